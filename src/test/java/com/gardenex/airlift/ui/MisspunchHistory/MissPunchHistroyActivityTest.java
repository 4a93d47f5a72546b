package com.gardenex.airlift.ui.MisspunchHistory;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import stubserver.MissPunchRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that both rows are laid out. */
@Config(qualifiers = "h1200dp")
public class MissPunchHistroyActivityTest extends ScreenTest {

    private MissPunchRoutes.MissPunch request(int id, Calendar day, String status) {
        MissPunchRoutes.MissPunch punch = new MissPunchRoutes.MissPunch();
        punch.id = id;
        punch.employee_id = 1;
        punch.date = iFiveEngine.myInstance.getCalenderDate(day);
        punch.lookup_meaning = "In Punch Missing";
        punch.in_time = "09:05:00";
        punch.reason = "Reason " + id;
        punch.status = status;
        punch.forward_to = List.of(2);
        server.missPunches.add(punch);
        return punch;
    }

    private void pickDate(View view, Calendar day) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTheRequestsAndCancelsThePendingOne() throws Exception {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        MissPunchRoutes.MissPunch pending = request(1, yesterday, "INITIATED");
        request(2, today, "APPROVED");
        login("asha@airlift.test", "asha123");
        MissPunchHistroyActivity activity = Robolectric.setupActivity(MissPunchHistroyActivity.class);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        pickDate(activity.dateStart, lastYear);
        pickDate(activity.dateEnd, lastYear);
        waitFor(() -> activity.hideView.getVisibility() == View.VISIBLE);
        pickDate(activity.dateStart, yesterday);
        pickDate(activity.dateEnd, today);
        waitFor(() -> activity.punch_item_list.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.punch_item_list.getVisibility());

        View approved = activity.punch_item_list.getChildAt(1);
        TextView status = approved.findViewById(R.id.request_status);
        assertEquals("APPROVED", status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.pressed_color), status.getCurrentTextColor());
        assertEquals("09:05:00", ((TextView) approved.findViewById(R.id.misspunch_time)).getText().toString());
        approved.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.punch_item_list.getChildAt(0).performClick();
        Intent cancel = shadowOf(activity).getNextStartedActivity();

        PunchCancelActivity cancelActivity = Robolectric.buildActivity(PunchCancelActivity.class, cancel).setup().get();
        assertEquals(pending.date, cancelActivity.date.getText().toString());
        assertEquals("Reason 1", cancelActivity.reason.getText().toString());
        cancelActivity.comments.setText("Punched after all");
        cancelActivity.reject.performClick();
        waitFor(() -> shadowOf(cancelActivity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(cancelActivity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("Miss punch request cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("CANCELLED", pending.status);
        assertEquals("Punched after all", pending.comments);
    }

    @Test
    public void anEmptyCommentSendsNothing() throws Exception {
        MissPunchRoutes.MissPunch pending = request(1, Calendar.getInstance(), "INITIATED");
        login("asha@airlift.test", "asha123");
        Intent intent = new Intent().putExtra("mid", "1").putExtra("id", "1").putExtra("Time", "09:05:00 - \nnull");
        PunchCancelActivity activity = Robolectric.buildActivity(PunchCancelActivity.class, intent).setup().get();
        activity.comments.setText("  ");
        activity.reject.performClick();

        assertEquals("Required", activity.comments.getError().toString());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INITIATED", pending.status);
    }
}
