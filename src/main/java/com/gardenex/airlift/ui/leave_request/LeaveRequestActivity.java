package com.gardenex.airlift.ui.leave_request;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.ui.base.BaseActivity;

// SKELETON: to be written
public class LeaveRequestActivity extends BaseActivity {
    LinearLayout bal_leave;
    TextView balance_leave;
    Button dateCombo;
    LinearLayout date_comboll;
    LinearLayout date_to;
    Button end_time;
    Button forward;
    Button fromDate;
    TextView leaveMode;
    TextView leaveType;
    LinearLayout mode_leave;
    LinearLayout no_days_text;
    TextView noofdays;
    LinearLayout permissionDate;
    TextView permission_date;
    EditText reason;
    Button start_time;
    TextView status;
    LinearLayout time_permission;
    Button toDate;

    public void comboDate() {
    }

    public void forwardedTo() {
    }

    public void fromArea() {
    }

    public void fromDate() {
    }

    public void inpunch() {
    }

    public void leavemodetype() {
    }

    public void punchtime() {
    }

    public void setPermission_date() {
    }

    public void submitRequest() {
    }

    public void toDate() {
    }

    public void setCustomerList(Integer id, String name) {
    }

    public void setLeaveList(Integer id, String name) {
    }

    public void setForwardToList(Forwardto forwardto, boolean checked, int position) {
    }
}
