/*
 * Seeds attendance days on the stub server and checks that the punch history screen lists the
 * logged-in employee's days in a picked range, with date, check-in, check-out and worked hours.
 * Each row is read through a holder that showed the first, closed day just before, so a value left
 * over from that bind would fail the test.
 */
package com.gardenex.airlift.ui.PunchListHistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.AttendanceRoutes;

import static org.junit.Assert.assertEquals;

public class PunchHistoryActivityTest extends ScreenTest {

    /**
     * A null end leaves e_timestamp unset, giving a day with a start and no end.
     */
    private void work(int employee, LocalDate date, String start, String end) {
        AttendanceRoutes.Attendance record = new AttendanceRoutes.Attendance();
        record.employee_id = employee;
        record.date = date.toString();
        record.s_timestamp = date + " " + start;
        if (end != null) record.e_timestamp = date + " " + end;
        server.attendance.add(record);
    }

    /** Read from a holder that showed the first, closed day before. */
    private static String text(RecyclerView list, int position, int id) {
        // For position 0 the same day is bound twice.
        return ((TextView) recycled(list, 0, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheDaysOfTheRangeWithWorkedHours() throws Exception {
        LocalDate first = LocalDate.now().minusDays(10);
        work(1, first, "09:00:00", "17:40:00");
        work(1, first.plusDays(1), "09:00:00", "17:30:00");
        work(1, first.plusDays(2), "09:00:00", null);
        // Employee 2's day on the same date must not be listed; the count of 3 shows that only
        // employee 1's days are.
        work(2, first, "08:00:00", "18:00:00");
        login("asha@airlift.test", "asha123");
        PunchHistoryActivity activity = Robolectric.setupActivity(PunchHistoryActivity.class);
        RecyclerView list = activity.punch_item_list;
        // An earlier, empty range first, so the empty view and hidden list are seen before any
        // rows.
        pickDate(activity.dateStart, first.minusDays(20));
        pickDate(activity.dateEnd, first.minusDays(15));
        waitFor(() -> activity.hideView.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, list.getVisibility());

        pickDate(activity.dateStart, first);
        pickDate(activity.dateEnd, first.plusDays(2));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, list.getVisibility());
        // 09:00 to 17:40 is 8 h 40 min and shows "9hrs"; 09:00 to 17:30 shows "8hrs"; the open day
        // shows blanks for both out time and hours.
        String[] hours = {"9hrs", "8hrs", ""};
        String[] checkOut = {"17:40:00", "17:30:00", ""};
        for (int i = 0; i < 3; i++) {
            // Row dates are shown as dd-MM-yyyy.
            assertEquals(first.plusDays(i).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(list, i, R.id.punch_history_date));
            assertEquals("09:00:00", text(list, i, R.id.punch_check_in));
            assertEquals(checkOut[i], text(list, i, R.id.punch_check_out));
            assertEquals(hours[i], text(list, i, R.id.working_hours));
        }
    }
}
