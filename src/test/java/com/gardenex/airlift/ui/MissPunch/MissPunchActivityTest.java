/*
 * Drives the miss-punch request screen against the stub server after logging in. One test picks a
 * kind, a date, a time, an approver and a reason, then checks the record the server stored and the
 * return to the dashboard. The other checks that no request is sent without a kind or a reason.
 * Pickers whose rows come from the server are opened through firstRow, which waits for a new
 * dialog holding the row.
 */
package com.gardenex.airlift.ui.MissPunch;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import stubserver.MissPunchRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MissPunchActivityTest extends ScreenTest {

    /** The first row of the picker a click on view opens, once the server's answer is in. */
    private View firstRow(MissPunchActivity activity, int view, int row) throws Exception {
        // Running pending work first makes the dialog taken as "before" the latest one ahead of
        // the click, so an older dialog still reported by ShadowDialog is not mistaken for the new
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(view).performClick();
        // Waits for the row as well as the dialog, because the list fills only once the server's
        // reply arrives.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(row) != null);
        return ShadowDialog.getLatestDialog().findViewById(row);
    }

    @Test
    public void anInPunchRequestIsStoredForTheColleague() throws Exception {
        login("asha@airlift.test", "asha123");
        MissPunchActivity activity = Robolectric.setupActivity(MissPunchActivity.class);
        // Taking the first kind gives "In Punch Missing", which shows the in/out punch area.
        firstRow(activity, R.id.request_for, R.id.view_foreground).performClick();
        assertEquals("In Punch Missing", activity.request_for.getText().toString());
        assertTrue(activity.in_out_punch.isShown());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        activity.date_of_misspunch.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based like the picker's, so no month shift is needed here,
        // unlike pickDate with LocalDate.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date listener's posted work before the time picker is opened.
        shadowOf(Looper.getMainLooper()).idle();
        activity.punch_time.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 9 and minute 5 are shown zero-padded with seconds added, as "09:05:00".
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("09:05:00", activity.punch_time.getText().toString());

        // The first approver row is Ravi; the stored forward_to of [2] shows his id on the stub
        // server.
        firstRow(activity, R.id.forward_to, R.id.select_product).performClick();
        assertEquals("Ravi", activity.misspunchstatus.getText().toString());
        // Reopened, the list shows Ravi still chosen.
        assertTrue(((CheckBox) firstRow(activity, R.id.forward_to, R.id.select_product)).isChecked());
        activity.punch_reason.setText("Forgot to punch in");
        activity.findViewById(R.id.request_button).performClick();

        // The send is asynchronous, so the test waits for the started dashboard.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("Miss punch request sent", ShadowToast.getTextOfLatestToast());
        MissPunchRoutes.MissPunch stored = server.missPunches.get(0);
        // The expected date goes through the app's own getCalenderDate, so the test does not fix
        // its format.
        assertEquals(iFiveEngine.myInstance.getCalenderDate(yesterday), stored.date);
        assertEquals("In Punch Missing", stored.lookup_meaning);
        assertEquals("09:05:00", stored.in_time);
        assertEquals("Forgot to punch in", stored.reason);
        assertEquals("INITIATED", stored.status);
        assertEquals(List.of(2), stored.forward_to);
    }

    @Test
    public void withoutAKindOrAReasonNothingIsSent() throws Exception {
        login("asha@airlift.test", "asha123");
        MissPunchActivity activity = Robolectric.setupActivity(MissPunchActivity.class);
        // With nothing chosen, the kind is checked first and a toast names it.
        activity.findViewById(R.id.request_button).performClick();
        assertEquals("Select request type", ShadowToast.getTextOfLatestToast());

        firstRow(activity, R.id.request_for, R.id.view_foreground).performClick();
        // Once a kind is chosen, the empty reason is the next check and marks the field.
        activity.findViewById(R.id.request_button).performClick();
        assertEquals("Required", activity.punch_reason.getError().toString());
        // Gives a wrongly sent request time to reach the server before checking that none arrived.
        Thread.sleep(200);
        assertTrue(server.missPunches.isEmpty());
    }
}
