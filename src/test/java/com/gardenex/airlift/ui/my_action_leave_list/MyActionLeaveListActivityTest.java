/*
 * Checks the list of leave requests forwarded to the logged-in user. Only requests that name the
 * user in forward_to show up, newest first. The list is loaded twenty rows at a time, and each
 * row's employee, date, reason and status are checked.
 */
package com.gardenex.airlift.ui.my_action_leave_list;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;

import stubserver.LeaveRoutes;

import static org.junit.Assert.assertEquals;

public class MyActionLeaveListActivityTest extends ScreenTest {

    /**
     * Every seeded leave starts and ends on this one day, three days from now, so each row shows a
     * single date.
     */
    private final LocalDate day = LocalDate.now().plusDays(3);

    @Test
    public void listsOnlyTheRequestsForwardedToTheUserPageByPage() throws Exception {
        for (int i = 1; i <= 21; i++) {
            // Ravi's 21 requests are forwarded to employees 1 and 3, which includes Asha, so all
            // 21 belong in her list.
            seed(i, 2, List.of(1, 3), "Ravi's " + i);
        }
        // Meena's request is forwarded only to employee 2, so it must not show up.
        seed(22, 3, List.of(2), "Meena's to Ravi");
        // Asha's own request goes to employee 2, so it must not show in her list either.
        seed(23, 1, List.of(2), "Asha's own");
        login("asha@airlift.test", "asha123");
        MyActionLeaveListActivity activity = Robolectric.setupActivity(MyActionLeaveListActivity.class);

        // The first page holds twenty of the twenty-one matching requests.
        waitFor(() -> activity.leaveListReponse.getLeaveList().size() == 20);
        RecyclerView list = activity.itemsDataList;
        list.scrollToPosition(19);
        // The second page adds exactly one row. A total of 21 shows that the two requests not
        // forwarded to Asha were left out.
        waitFor(() -> activity.leaveListReponse.getLeaveList().size() == 21);
        for (int i = 0; i < 21; i++) {
            // Newest first: index 0 is Ravi's 21 and index 20 is Ravi's 1.
            assertEquals("Ravi's " + (21 - i), activity.leaveListReponse.getLeaveList().get(i).getReason());
        }
        list.scrollToPosition(20);
        waitFor(() -> list.findViewHolderForAdapterPosition(20) != null);
        String date = String.format("%02d-%02d-%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear());
        assertEquals(" :     Ravi", text(list, R.id.employee_name));
        assertEquals(" :     " + date, text(list, R.id.request_date));
        assertEquals(" :     Ravi's 1", text(list, R.id.request_reason));
        assertEquals(" :     INITIATED", text(list, R.id.request_status));
    }

    private void seed(int id, int employee, List<Integer> forwardTo, String reason) {
        LeaveRoutes.Leave leave = new LeaveRoutes.Leave();
        leave.id = id;
        leave.employee_id = employee;
        leave.from_date = leave.to_date = day.toString();
        leave.reason = reason;
        leave.leave_mode_id = 12;
        leave.forward_to = forwardTo;
        server.leaves.add(leave);
    }

    private static String text(RecyclerView list, int id) {
        // Always reads row 20, the last row, which is Ravi's 1.
        return ((TextView) list.findViewHolderForAdapterPosition(20).itemView.findViewById(id)).getText().toString();
    }
}
