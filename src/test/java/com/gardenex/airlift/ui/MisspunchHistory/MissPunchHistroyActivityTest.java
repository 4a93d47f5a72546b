/*
 * Checks an employee's own miss-punch history and the cancel screen it leads to. Requests seeded
 * on the stub server are listed once a range holding them is picked, a tap on an approved row
 * starts nothing, and a tap on the pending row opens PunchCancelActivity. Cancelling there with a
 * comment stores CANCELLED and the comment on the server record. A second test starts the cancel
 * screen from a hand-built intent and checks that a blank comment sends nothing.
 */
package com.gardenex.airlift.ui.MisspunchHistory;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import stubserver.MissPunchRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that both rows are laid out. */
@Config(qualifiers = "h1200dp")
public class MissPunchHistroyActivityTest extends ScreenTest {

    /**
     * Every seeded request belongs to employee 1, is an "In Punch Missing" with only an in time,
     * and is forwarded to id 2.
     */
    private MissPunchRoutes.MissPunch request(int id, LocalDate day, String status) {
        MissPunchRoutes.MissPunch punch = new MissPunchRoutes.MissPunch();
        punch.id = id;
        punch.employee_id = 1;
        punch.date = day.toString();
        punch.lookup_meaning = "In Punch Missing";
        punch.in_time = "09:05:00";
        punch.reason = "Reason " + id;
        punch.status = status;
        punch.forward_to = List.of(2);
        server.missPunches.add(punch);
        return punch;
    }

    @Test
    public void listsTheRequestsAndCancelsThePendingOne() throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        MissPunchRoutes.MissPunch pending = request(1, yesterday, "INITIATED");
        request(2, today, "APPROVED");
        login("asha@airlift.test", "asha123");
        MissPunchHistroyActivity activity = Robolectric.setupActivity(MissPunchHistroyActivity.class);
        // Picking both ends loads the list; a range a year back holds nothing, so the empty view
        // shows first and the later rows can only come from the second range.
        pickDate(activity.dateStart, today.minusYears(1));
        pickDate(activity.dateEnd, today.minusYears(1));
        waitFor(() -> activity.hideView.getVisibility() == View.VISIBLE);
        // Yesterday to today covers both seeded requests.
        pickDate(activity.dateStart, yesterday);
        pickDate(activity.dateEnd, today);
        waitFor(() -> activity.punch_item_list.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.punch_item_list.getVisibility());

        View approved = activity.punch_item_list.getChildAt(1);
        TextView status = approved.findViewById(R.id.request_status);
        assertEquals("APPROVED", status.getText().toString());
        // An approved status is drawn in pressed_color.
        assertEquals(activity.getResources().getColor(R.color.pressed_color), status.getCurrentTextColor());
        // With no out time, only the in time is shown.
        assertEquals("09:05:00", ((TextView) approved.findViewById(R.id.misspunch_time)).getText().toString());
        approved.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.punch_item_list.getChildAt(0).performClick();
        // Takes the intent the list started and feeds it to buildActivity, so the cancel screen
        // gets the same extras the list sent.
        Intent cancel = shadowOf(activity).getNextStartedActivity();

        PunchCancelActivity cancelActivity = Robolectric.buildActivity(PunchCancelActivity.class, cancel).setup().get();
        assertEquals(pending.date, cancelActivity.date.getText().toString());
        assertEquals("Reason 1", cancelActivity.reason.getText().toString());
        cancelActivity.comments.setText("Punched after all");
        // The reject button is the cancel action on this screen.
        cancelActivity.reject.performClick();
        waitFor(() -> shadowOf(cancelActivity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(cancelActivity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("Miss punch request cancelled", ShadowToast.getTextOfLatestToast());
        // The server wrote into the object request() returned, so the stored status and comment
        // can be read from it directly.
        assertEquals("CANCELLED", pending.status);
        assertEquals("Punched after all", pending.comments);
    }

    @Test
    public void anEmptyCommentSendsNothing() throws Exception {
        MissPunchRoutes.MissPunch pending = request(1, LocalDate.now(), "INITIATED");
        login("asha@airlift.test", "asha123");
        // The extras are built by hand: the Time value holds the in time, a dash, a newline and
        // "null" for the missing out time.
        Intent intent = new Intent().putExtra("mid", "1").putExtra("id", "1").putExtra("Time", "09:05:00 - \nnull");
        PunchCancelActivity activity = Robolectric.buildActivity(PunchCancelActivity.class, intent).setup().get();
        // A comment of only spaces still counts as empty and gets the error.
        activity.comments.setText("  ");
        activity.reject.performClick();

        assertEquals("Required", activity.comments.getError().toString());
        // The sleep and idle give a wrongly sent call time to land and its callback time to run
        // before checking that the status is unchanged.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INITIATED", pending.status);
    }
}
