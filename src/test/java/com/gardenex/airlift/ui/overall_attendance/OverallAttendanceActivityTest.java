/*
 * Checks the overall attendance list for a chosen day. Today's two seeded records are shown with
 * name, start time and end time, and a record still in progress has an empty end. Picking a day
 * with no records shows "No Record" and empties the list, and picking today again brings both rows
 * back.
 */
package com.gardenex.airlift.ui.overall_attendance;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.AttendanceRoutes;

import static org.junit.Assert.assertEquals;

public class OverallAttendanceActivityTest extends ScreenTest {

    private void work(int employee, String start, String end) {
        AttendanceRoutes.Attendance record = new AttendanceRoutes.Attendance();
        // Ids count up from 1 in the order records are added.
        record.employee_attendance_id = server.attendance.size() + 1;
        record.employee_id = employee;
        record.date = LocalDate.now().toString();
        record.s_timestamp = record.date + " " + start;
        // With no end given, the record keeps its default end, which stands for work not yet
        // ended.
        if (end != null) record.e_timestamp = record.date + " " + end;
        server.attendance.add(record);
    }

    /** Read from a holder that showed the first row, which has an end, before. */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) recycled(list, 0, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheDaysTwoRecordsAndNoRecordForAnEmptyDay() throws Exception {
        work(1, "09:00:00", "17:30:00");
        // Ravi started work but has not ended it, so his row must show an empty end time.
        work(2, "09:15:00", null);
        login("asha@airlift.test", "asha123");
        OverallAttendanceActivity activity = Robolectric.setupActivity(OverallAttendanceActivity.class);
        RecyclerView list = activity.itemsDataList;
        // The adapter may not be set until the first load is done, hence the null check.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The date field starts out on today.
        assertEquals(LocalDate.now().toString(), activity.dateStart.getText().toString());
        assertEquals("Asha", text(list, 0, R.id.employee_name));
        // Times are shown as hours and minutes only, without the seconds.
        assertEquals("09:00", text(list, 0, R.id.start_time));
        assertEquals("17:30", text(list, 0, R.id.end_time));
        assertEquals("Ravi", text(list, 1, R.id.employee_name));
        assertEquals("09:15", text(list, 1, R.id.start_time));
        // Read through a holder that showed Asha's 17:30 before, so an empty text here also shows
        // the old end is cleared.
        assertEquals("", text(list, 1, R.id.end_time));

        pickDate(activity.dateStart, LocalDate.now().minusDays(1));
        // Yesterday has no records, so a "No Record" toast appears and the list is emptied.
        waitFor(() -> "No Record".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());

        pickDate(activity.dateStart, LocalDate.now());
        // Going back to today fills the list with both records again.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
