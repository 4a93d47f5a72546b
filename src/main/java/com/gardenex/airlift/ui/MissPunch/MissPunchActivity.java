package com.gardenex.airlift.ui.MissPunch;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenex.airlift.ui.leave_request.Forwardto;
import com.gardenex.airlift.ui.base.BaseActivity;

// SKELETON: to be written
public class MissPunchActivity extends BaseActivity {
    TextView date_of_misspunch;
    Button forward_to;
    LinearLayout in_out_punch;
    TextView in_time;
    TextView inout_date;
    LinearLayout inout_punch;
    TextView inout_reason;
    TextView misspunchstatus;
    TextView out_time;
    TextView punch_date;
    EditText punch_reason;
    TextView punch_time;
    TextView request_for;
    TextView shiftType;
    TextView to_date;
    LinearLayout to_datell;

    public void forwardedTos() {
    }

    public void indate() {
    }

    public void inoutdate() {
    }

    public void inpunch() {
    }

    public void missDate() {
    }

    public void misspunchtype() {
    }

    public void outdate() {
    }

    public void outtime() {
    }

    public void punchtime() {
    }

    public void shiftType() {
    }

    public void submitRequest() {
    }

    public void setPunchList(Integer id, String name) {
    }

    public void setShift(Integer id, String name, String startTime, String endTime) {
    }

    public void setForwardToList(Forwardto forwardto, boolean checked, int position) {
    }
}
