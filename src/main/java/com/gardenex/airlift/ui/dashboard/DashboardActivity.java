/*
 * Opens one screen per dashboard button by pairing two arrays by index, and onCreate gives each
 * button a click listener that starts the screen at the same index.
 */
package com.gardenex.airlift.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ui.MissPunch.MissPunchActivity;
import com.gardenex.airlift.ui.MissPunchList.MissPunchListActivity;
import com.gardenex.airlift.ui.MisspunchHistory.MissPunchHistroyActivity;
import com.gardenex.airlift.ui.PunchListHistory.PunchHistoryActivity;
import com.gardenex.airlift.ui.attendance.AttendanceActivity;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.calender.CalenderActivity;
import com.gardenex.airlift.ui.leave_request.LeaveRequestActivity;
import com.gardenex.airlift.ui.leave_request.MyLeaveRequestActivity;
import com.gardenex.airlift.ui.my_action_leave_list.MyActionLeaveListActivity;
import com.gardenex.airlift.ui.overall_attendance.OverallAttendanceActivity;

/**
 * The hub: one button for each screen.
 */
public class DashboardActivity extends BaseActivity {

    /**
     * BUTTONS and SCREENS are parallel: entry i of one goes with entry i of the other, so both
     * must keep the same length and order; if BUTTONS grew longer, the loop would throw
     * ArrayIndexOutOfBoundsException on SCREENS.
     */
    private static final int[] BUTTONS = {R.id.attendance, R.id.overall_attendance, R.id.calender,
            R.id.leave_request, R.id.my_leave_request, R.id.my_leave_actions, R.id.miss_punch,
            R.id.miss_punch_list, R.id.miss_punch_history, R.id.punch_history};
    private static final Class<?>[] SCREENS = {AttendanceActivity.class, OverallAttendanceActivity.class,
            CalenderActivity.class, LeaveRequestActivity.class, MyLeaveRequestActivity.class,
            MyActionLeaveListActivity.class, MissPunchActivity.class, MissPunchListActivity.class,
            MissPunchHistroyActivity.class, PunchHistoryActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        for (int i = 0; i < BUTTONS.length; i++) {
            // The class is copied into a local because the lambda may not capture the changing
            // loop index i; each listener keeps its own screen.
            Class<?> screen = SCREENS[i];
            // Each id must exist in activity_dashboard, since findViewById returns null for a
            // missing view and this call would then throw.
            findViewById(BUTTONS[i]).setOnClickListener(view -> startActivity(new Intent(this, screen)));
        }
    }
}
