/*
 * Tests the approver's list of miss-punch requests. Two requests forwarded to id 1 are put
 * straight into the stub server, the list is loaded for yesterday, and the rows' texts and time
 * visibility are checked. Approving one and rejecting the other removes each row and sets its
 * status on the server record. An empty result, at the start and again at the end, shows hideView
 * instead of the list.
 */
package com.gardenex.airlift.ui.MissPunchList;

import android.view.View;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.engine.iFiveEngine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import stubserver.MissPunchRoutes;

import static org.junit.Assert.assertEquals;

/** A tall screen, so that both rows are laid out. */
@Config(qualifiers = "h1200dp")
public class MissPunchListActivityTest extends ScreenTest {

    /**
     * Fixed once so that the seeded dates and the picked date match.
     */
    private final LocalDate yesterday = LocalDate.now().minusDays(1);

    /**
     * Returns the same object the server holds, so the test can later read the status the server
     * writes into it.
     */
    private MissPunchRoutes.MissPunch request(int id, int employee, String name, String kind, String in, String out) {
        MissPunchRoutes.MissPunch punch = new MissPunchRoutes.MissPunch();
        punch.id = id;
        punch.employee_id = employee;
        punch.username = name;
        punch.date = yesterday.toString();
        punch.lookup_meaning = kind;
        punch.in_time = in;
        punch.out_time = out;
        punch.reason = "Reason " + id;
        punch.forward_to = List.of(1);
        server.missPunches.add(punch);
        return punch;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        // Ravi's request has no kind and no out time; Meena's has a kind and both times.
        MissPunchRoutes.MissPunch ravi = request(1, 2, "Ravi", null, "09:05:00", null);
        MissPunchRoutes.MissPunch meena = request(2, 3, "Meena", "In-Out Punch Missing", "09:00:00", "17:30:00");
        login("asha@airlift.test", "asha123");
        MissPunchListActivity activity = Robolectric.setupActivity(MissPunchListActivity.class);
        // Waits for the first, empty load to settle so it cannot race the load started below.
        waitFor(() -> activity.hideView.getVisibility() == View.VISIBLE);
        // Only the start date is set; the load itself starts with the tap on proceed_view.
        pickDate(activity.findViewById(R.id.start_date), yesterday);
        activity.findViewById(R.id.proceed_view).performClick();
        // Counts laid-out children, which is why the class asks for a tall screen.
        waitFor(() -> activity.itemsDataList.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.itemsDataList.getVisibility());
        assertEquals(View.INVISIBLE, activity.hideView.getVisibility());
        View row = activity.itemsDataList.getChildAt(1);
        assertEquals("Meena", text(row, R.id.employee_detail));
        assertEquals("In-Out Punch Missing", text(row, R.id.leave_mode));
        assertEquals(iFiveEngine.myInstance.formatDate(meena.date), text(row, R.id.request_date));
        // The in and out times are joined by a dash with no spaces.
        assertEquals("09:00:00-17:30:00", text(row, R.id.miss_time));
        assertEquals("Reason 2", text(row, R.id.request_reason));
        // Ravi's request has no kind, so his row hides the time; a holder reused for Meena shows it.
        assertEquals(View.GONE, activity.itemsDataList.getChildAt(0).findViewById(R.id.time12).getVisibility());
        // recycled binds Ravi's row and then Meena's to one holder, so VISIBLE here shows that
        // binding resets the time row and does not only hide it.
        assertEquals(View.VISIBLE, recycled(activity.itemsDataList, 0, 1).findViewById(R.id.time12).getVisibility());

        activity.itemsDataList.getChildAt(0).findViewById(R.id.accept_button).performClick();
        // The approved row leaves the list, and the one left is Meena's.
        waitFor(() -> activity.itemsDataList.getChildCount() == 1);
        assertEquals("Updated Succesfully", ShadowToast.getTextOfLatestToast());
        assertEquals("APPROVED", ravi.status);
        assertEquals("Meena", text(activity.itemsDataList.getChildAt(0), R.id.employee_detail));
        activity.itemsDataList.getChildAt(0).findViewById(R.id.reject_button).performClick();
        waitFor(() -> activity.itemsDataList.getChildCount() == 0);
        assertEquals("REJECTED", meena.status);

        // With both requests handled, the same range returns nothing and hideView shows again.
        activity.findViewById(R.id.proceed_view).performClick();
        waitFor(() -> activity.hideView.getVisibility() == View.VISIBLE);
    }
}
