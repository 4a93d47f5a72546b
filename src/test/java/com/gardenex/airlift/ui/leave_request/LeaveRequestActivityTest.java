/*
 * Fills in the leave request form through the same list dialogs, date pickers and time pickers a
 * user would use, then submits it. Each test checks what the server stored, the error shown on the
 * form, or what a list shows when it is reopened. startForm logs in and chooses the type and mode.
 * pick and named find rows in the open listDialog by their exact text. date and time act on the
 * newest picker dialog, so they must run right after the click that opens that dialog.
 */
package com.gardenex.airlift.ui.leave_request;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.LeaveRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveRequestActivityTest extends ScreenTest {

    @Test
    public void aTwoDayLeaveIsStoredAndLowersTheBalance() throws Exception {
        Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
        // The range runs from today to tomorrow, which is two days counted inclusively.
        to.add(Calendar.DAY_OF_MONTH, 1);
        LeaveRequestActivity activity = startForm("Leave", "Casual Leave");
        // The Casual Leave balance before any request is made.
        assertEquals("12", activity.balance_leave.getText().toString());
        // For the type Leave the form hides the single permission date and shows the from and to
        // dates.
        assertEquals(View.GONE, activity.permissionDate.getVisibility());
        date(activity.fromDate, from);
        date(activity.toDate, to);
        assertEquals("2", activity.noofdays.getText().toString());
        forwardTo(activity, "Ravi", "Meena");
        // The chosen names are joined by a comma and a line break.
        assertEquals("Ravi,\nMeena", activity.forward.getText().toString());
        activity.reason.setText("Family function");
        activity.findViewById(R.id.request_button).performClick();

        // A successful submit opens the dashboard, and waiting for that also means the leave has
        // been stored.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        LeaveRoutes.Leave leave = server.leaves.get(0);
        assertEquals(1, leave.employee_id);
        // 11 is the mode id for Casual Leave; the list test shows the same id as "Casual Leave".
        assertEquals(11, leave.leave_mode_id);
        assertEquals(day(from) + " " + day(to), leave.from_date + " " + leave.to_date);
        assertEquals("Family function", leave.reason);
        assertEquals("INITIATED", leave.status);
        // Ravi and Meena are stored as employee ids 2 and 3, in the order they were picked.
        assertEquals(List.of(2, 3), leave.forward_to);
        // Opening a new form reloads the balance: 12 less the two days just requested gives 10.
        assertEquals("10", startForm("Leave", "Casual Leave").balance_leave.getText().toString());
    }

    @Test
    public void aPermissionStoresItsDateAndTimes() throws Exception {
        Calendar today = Calendar.getInstance();
        LeaveRequestActivity activity = startForm("Permission", "Personal Permission");
        // For the type Permission the from and to dates are hidden and only permission_date is
        // used.
        assertEquals(View.GONE, activity.fromDate.getVisibility());
        date(activity.permission_date, today);
        // Clicking start_time opens the time picker that time() then sets, so these two steps must
        // stay in this order.
        activity.start_time.performClick();
        time(9, 30);
        activity.end_time.performClick();
        time(11, 0);
        forwardTo(activity, "Ravi");
        activity.reason.setText("Bank visit");
        activity.findViewById(R.id.request_button).performClick();

        waitFor(() -> server.leaves.size() == 1);
        LeaveRoutes.Leave leave = server.leaves.get(0);
        // A permission is stored with the same date as both its start and its end.
        assertEquals(day(today) + " " + day(today), leave.from_date + " " + leave.to_date);
        assertEquals(activity.start_time.getText().toString(), leave.start_time);
        // Only the hour and minute prefix is checked, so whatever format follows the minutes is
        // not fixed by this test.
        assertTrue(leave.start_time.startsWith("09:30") && leave.end_time.startsWith("11:00"));
    }

    @Test
    public void anEmptyReasonSendsNothing() throws Exception {
        LeaveRequestActivity activity = startForm("Comp Off", "Comp Off");
        date(activity.dateCombo, Calendar.getInstance());
        forwardTo(activity, "Meena");
        // The reason is only spaces, so the form must trim it before the check and show
        // "Required".
        activity.reason.setText("  ");
        activity.findViewById(R.id.request_button).performClick();

        assertEquals("Required", activity.reason.getError().toString());
        // The 200 ms pause gives any request that was wrongly sent time to reach the server before
        // the store is checked.
        Thread.sleep(200);
        assertTrue(server.leaves.isEmpty());
    }

    @Test
    public void reopenedListsShowWhatWasChosen() throws Exception {
        LeaveRequestActivity activity = startForm("Leave", "Casual Leave");
        forwardTo(activity, "Ravi");
        // The forward dialog is closed and opened again, so the check below sees a freshly built
        // list.
        activity.listDialog.dismiss();
        activity.forward.performClick();
        // The row that holds Ravi's name also holds the checkbox, so the checkbox is looked up
        // from the name's parent.
        assertTrue(((CheckBox) ((View) named(activity, "Ravi").getParent()).findViewById(R.id.select_product)).isChecked());
        int white = activity.getResources().getColor(R.color.white);
        activity.leaveType.performClick();
        // A chosen entry is drawn in white text when its list is reopened.
        assertEquals(white, named(activity, "Leave").getCurrentTextColor());
        activity.leaveMode.performClick();
        assertEquals(white, named(activity, "Casual Leave").getCurrentTextColor());
    }

    /** Logs in as Asha, opens the form and picks the type and mode from their lists. */
    private LeaveRequestActivity startForm(String type, String mode) throws Exception {
        login("asha@airlift.test", "asha123");
        LeaveRequestActivity activity = Robolectric.setupActivity(LeaveRequestActivity.class);
        activity.leaveType.performClick();
        pick(activity, type);
        activity.leaveMode.performClick();
        pick(activity, mode);
        // Returns only once bal_leave is visible, so callers can read balance_leave right away.
        waitFor(() -> activity.bal_leave.getVisibility() == View.VISIBLE);
        return activity;
    }

    private void forwardTo(LeaveRequestActivity activity, String... names) throws Exception {
        // The forward dialog stays open after the names are picked; callers that need it closed
        // dismiss it themselves.
        activity.forward.performClick();
        for (String name : names) {
            pick(activity, name);
        }
    }

    /** The text showing the name in the open list dialog. */
    private TextView named(LeaveRequestActivity activity, String name) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // The search runs again on each check until exactly one matching view is found.
        waitFor(() -> {
            found.clear();
            // The dialog may not be built or shown yet while the click is still being handled.
            if (activity.listDialog != null && activity.listDialog.isShowing()) {
                activity.listDialog.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText matches parts of the text and ignores case, so "Leave" would
                // also find "Casual Leave". Only views whose whole text is the name are kept.
                found.removeIf(view -> !((TextView) view).getText().toString().equals(name));
            }
            return found.size() == 1;
        });
        return (TextView) found.get(0);
    }

    /** Clicks the row showing the name in the open list dialog (its checkbox in a multi-select). */
    private void pick(LeaveRequestActivity activity, String name) throws Exception {
        View row = (View) named(activity, name).getParent();
        // Rows in a multi-select list have a select_product checkbox, which takes the click. Rows
        // in a single-choice list take the click on the row itself.
        View box = row.findViewById(R.id.select_product);
        (box != null ? box : row).performClick();
        // Running the main looper's pending work lets the click's effects land before the next
        // step looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void date(TextView button, Calendar day) throws Exception {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as DatePickerDialog.updateDate expects, so no
        // shift is needed.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the button shows the chosen day in the same form day() gives.
        waitFor(() -> button.getText().toString().equals(day(day)));
    }

    private void time(int hour, int minute) throws Exception {
        // Acts on the newest dialog, which is the time picker opened by the click just before this
        // call.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String day(Calendar day) {
        // %tF writes a four-digit year, a two-digit month and a two-digit day joined by hyphens.
        return String.format("%tF", day);
    }
}
