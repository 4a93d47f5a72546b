/*
 * Checks the list of the user's own leave requests. It shows an empty view when there are none. It
 * loads twenty rows at first and the next five only after scrolling to the end, with no row
 * repeated. Rows come newest first, and the row texts are checked for dates, type, reason, status
 * and the people the request was forwarded to.
 */
package com.gardenex.airlift.ui.leave_request;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;

import stubserver.LeaveRoutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyLeaveRequestActivityTest extends ScreenTest {

    @Test
    public void noRequestsShowTheEmptyView() throws Exception {
        login("asha@airlift.test", "asha123");
        MyLeaveRequestActivity activity = Robolectric.setupActivity(MyLeaveRequestActivity.class);

        // The progress dialog closing marks the end of the load; after that the empty view and an
        // empty adapter are expected.
        waitFor(() -> !activity.pDialog.isShowing());
        assertEquals(View.VISIBLE, activity.hideView.getVisibility());
        assertEquals(0, activity.itemsDataList.getAdapter().getItemCount());
    }

    @Test
    public void twentyFiveRequestsLoadAsTwentyThenFiveWithoutRepeats() throws Exception {
        LocalDate day = LocalDate.now();
        for (int i = 1; i <= 25; i++) {
            // Odd i get a two-day range and even i a single day. For example, i = 1 gives day+1 to
            // day+2, and i = 2 gives day+2 to day+2.
            seed(i, 1, day.plusDays(i).toString(), day.plusDays(i + (i % 2)).toString(), "reason " + i);
        }
        // This request belongs to employee 2 and must not show in Asha's list.
        seed(26, 2, day.toString(), day.toString(), "Ravi's own");
        login("asha@airlift.test", "asha123");
        MyLeaveRequestActivity activity = Robolectric.setupActivity(MyLeaveRequestActivity.class);

        waitFor(() -> activity.leaveListReponse.getLeaveList().size() == 20);
        // The pause and the looper run show that no second page loads until the list is scrolled.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, activity.leaveListReponse.getLeaveList().size());
        RecyclerView list = activity.itemsDataList;
        // Scrolling to the last loaded row asks for the next page.
        list.scrollToPosition(19);
        waitFor(() -> activity.leaveListReponse.getLeaveList().size() == 25);
        for (int i = 0; i < 25; i++) {
            // Newest first: index 0 holds reason 25 and index 24 holds reason 1.
            assertEquals("reason " + (25 - i), activity.leaveListReponse.getLeaveList().get(i).getReason());
        }
        assertEquals(View.VISIBLE, list.getVisibility());
        list.scrollToPosition(24);
        waitFor(() -> list.findViewHolderForAdapterPosition(24) != null);
        // Row 24 is i = 1, a two-day request, so both dates are shown; row 23 is i = 2, a single
        // day, so only one date is shown.
        assertEquals(" :     " + format(day.plusDays(1)) + " to " + format(day.plusDays(2)), text(list, 24, R.id.request_date));
        assertEquals(" :     " + format(day.plusDays(2)), text(list, 23, R.id.request_date));
        assertEquals("Casual Leave", text(list, 24, R.id.l_type));
        assertEquals(" :     reason 1", text(list, 24, R.id.request_reason));
        assertEquals(" :     INITIATED", text(list, 24, R.id.request_status));
        // forward_to 2 and 3 is shown by first names, joined by a comma and a space.
        assertEquals(" :     Ravi, Meena", text(list, 24, R.id.action_by));
    }

    private void seed(int id, int employee, String from, String to, String reason) {
        LeaveRoutes.Leave leave = new LeaveRoutes.Leave();
        leave.id = id;
        leave.employee_id = employee;
        leave.from_date = from;
        leave.to_date = to;
        leave.reason = reason;
        leave.leave_mode_id = 11;
        leave.forward_to = List.of(2, 3);
        server.leaves.add(leave);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String format(LocalDate day) {
        // Dates appear in the list as two-digit day and month and a full year, joined by hyphens.
        return String.format("%02d-%02d-%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear());
    }
}
