/*
 * Collects a leave or permission request and posts it, step by step. The leave-type list comes
 * from the server, and a pick returns through setLeaveTypeList. The mode list needs a type, and a
 * pick returns through setLeaveModeList, which then fetches the remaining balance; the forward-to
 * list returns each checked employee through setForwardToList. Date and time pickers write their
 * values onto buttons, and the day count is recomputed after each date pick. The chosen ids, the
 * forward list and the button texts are the shared state that submitRequest checks in a fixed
 * order before sending, and every server call checks the network first and shows pDialog while it
 * runs.
 */
package com.gardenex.airlift.ui.leave_request;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.ModeRequest;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.datas.models.responses.Message;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The leave request form. The chosen leave type decides the rows shown: "Permission" asks for one
 * date and a start and end time, "Comp Off" for one date, every other type for a from and to date
 * with the day count.
 */
public class LeaveRequestActivity extends BaseActivity {
    @BindView(R.id.bal_leave)
    LinearLayout bal_leave;
    @BindView(R.id.balance_leave)
    TextView balance_leave;
    @BindView(R.id.combo_date)
    Button dateCombo;
    @BindView(R.id.date_combo)
    LinearLayout date_comboll;
    @BindView(R.id.date_to)
    LinearLayout date_to;
    @BindView(R.id.end_time)
    Button end_time;
    @BindView(R.id.forward_to)
    Button forward;
    @BindView(R.id.from_date)
    Button fromDate;
    @BindView(R.id.leave_mode)
    TextView leaveMode;
    @BindView(R.id.leave_type)
    TextView leaveType;
    @BindView(R.id.mode_leave)
    LinearLayout mode_leave;
    @BindView(R.id.noDays)
    LinearLayout no_days_text;
    @BindView(R.id.no_days)
    TextView noofdays;
    @BindView(R.id.permissionDate)
    LinearLayout permissionDate;
    @BindView(R.id.permission_date)
    TextView permission_date;
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.start_time)
    Button start_time;
    @BindView(R.id.leave_status)
    TextView status;
    @BindView(R.id.time_permission)
    LinearLayout time_permission;
    @BindView(R.id.to_date)
    Button toDate;

    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    /**
     * The date buttons start empty (their hints show) and take the picked date as yyyy-MM-dd, so
     * an empty text means no date was picked.
     */
    Calendar fromCalendar, toCalendar, comboCalendar, permissionCalendar;
    /**
     * 0 means nothing has been picked; the mode list and submit both test for 0, and the current
     * value is handed to the list adapters.
     */
    int leaveTypeId = 0, leaveModeId = 0;
    /**
     * The same list is handed to each new ForwardToAdapter and to setForwardTo, and submit reads
     * it through forwardtoId; while it is empty, submit refuses to send.
     */
    List<Forwardto> forwardToList = new ArrayList<>();
    /**
     * Holds whichever list dialog was last opened (type, mode or forward-to); it stays null until
     * a list has been shown, and the type and mode setters dismiss it.
     */
    AlertDialog listDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Leave Request");
        sessionManager = new SessionManager();
        // One progress dialog is shared by all the calls on this screen, and each callback
        // dismisses it only if it is still showing.
        pDialog = iFiveEngine.myInstance.getProgDialog(this);
        // Each picker keeps its own calendar, so reopening a picker starts at the date it last
        // took, or at today before any pick.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        comboCalendar = Calendar.getInstance();
        permissionCalendar = Calendar.getInstance();
    }

    @OnClick(R.id.leave_type)
    public void fromArea() {
        if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).leaveType(sessionManager.getToken(this)).enqueue(new Callback<leavemodetype>() {
                @Override
                public void onResponse(Call<leavemodetype> call, Response<leavemodetype> response) {
                    // The dialog is dismissed before the body is checked, so an empty reply still
                    // clears the spinner.
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    // Retrofit gives a null body for a non-2xx reply; in that case, or when the
                    // list is missing, nothing is shown and no message appears.
                    if (response.body() != null && response.body().getLeavetype() != null) {
                        final LeaveTypeAdapter adapter = new LeaveTypeAdapter(LeaveRequestActivity.this, response.body().getLeavetype(), LeaveRequestActivity.this, leaveTypeId);
                        // The returned dialog is kept in listDialog so that setLeaveTypeList can
                        // dismiss it once a row is picked.
                        listDialog = showList("Leave Type", adapter, adapter::filter);
                    }
                }

                @Override
                public void onFailure(Call<leavemodetype> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    Toast.makeText(LeaveRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * A picked type clears the mode and its balance, since the modes belong to the type, and shows
     * the rows that type uses.
     */
    public void setLeaveTypeList(Integer id, String name) {
        // listDialog must be the type dialog opened by fromArea; it is dismissed before the form
        // changes.
        listDialog.dismiss();
        leaveTypeId = id;
        leaveType.setText(name);
        // Resetting the mode id to 0 makes both the mode list and submit ask for a mode again
        // under the new type.
        leaveModeId = 0;
        leaveMode.setText("");
        bal_leave.setVisibility(View.GONE);
        mode_leave.setVisibility(View.VISIBLE);
        // Names are compared exactly, case included, so a type named "Comp off" would get the
        // from/to layout.
        boolean permission = name.equals("Permission"), single = name.equals("Comp Off");
        // Trace: "Permission" hides from, to and the count and shows the permission date and time
        // rows; "Comp Off" shows only the combo date row; any other type shows from, to and the
        // count.
        fromDate.setVisibility(permission || single ? View.GONE : View.VISIBLE);
        date_to.setVisibility(permission || single ? View.GONE : View.VISIBLE);
        no_days_text.setVisibility(permission || single ? View.GONE : View.VISIBLE);
        date_comboll.setVisibility(single ? View.VISIBLE : View.GONE);
        permissionDate.setVisibility(permission ? View.VISIBLE : View.GONE);
        time_permission.setVisibility(permission ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.leave_mode)
    public void leavemodetype() {
        // The mode list is asked for per type through ModeRequest, so no call is made until a type
        // is set.
        if (leaveTypeId == 0) {
            Toast.makeText(this, "Select Leave Type", Toast.LENGTH_SHORT).show();
        } else if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            ModeRequest modeRequest = new ModeRequest();
            modeRequest.setLeaveTypeId(leaveTypeId);
            RetroFitEngine.getRetrofit().create(UserAPICall.class).leavemode(sessionManager.getToken(this), modeRequest).enqueue(new Callback<Leavemode>() {
                @Override
                public void onResponse(Call<Leavemode> call, Response<Leavemode> response) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    if (response.body() != null && response.body().getLeavemode() != null) {
                        // The adapter gets the current mode id in the same way the type adapter
                        // gets the type id.
                        final LeaveModeAdapter adapter = new LeaveModeAdapter(LeaveRequestActivity.this, response.body().getLeavemode(), LeaveRequestActivity.this, leaveModeId);
                        listDialog = showList("Leave Mode", adapter, adapter::filter);
                    }
                }

                @Override
                public void onFailure(Call<Leavemode> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    Toast.makeText(LeaveRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * A picked mode at once fetches the balance for this type and mode pair; changing the type
     * hides it again.
     */
    public void setLeaveModeList(Integer id, String name) {
        listDialog.dismiss();
        leaveModeId = id;
        leaveMode.setText(name);
        getBalance();
    }

    /**
     * The balance row becomes visible only when a body arrives; on failure or a null body, it
     * stays hidden as setLeaveTypeList left it.
     */
    private void getBalance() {
        if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            LeaveModeRequest leaveModeRequest = new LeaveModeRequest();
            leaveModeRequest.setLeaveTypeId(leaveTypeId);
            leaveModeRequest.setLeaveModeId(leaveModeId);
            RetroFitEngine.getRetrofit().create(UserAPICall.class).balanceLeave(sessionManager.getToken(this), leaveModeRequest).enqueue(new Callback<LeaveDaysReaponse>() {
                @Override
                public void onResponse(Call<LeaveDaysReaponse> call, Response<LeaveDaysReaponse> response) {
                    if (response.body() != null) {
                        balance_leave.setText(response.body().getRemainingDays());
                        bal_leave.setVisibility(View.VISIBLE);
                    }
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<LeaveDaysReaponse> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    Toast.makeText(LeaveRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * Each date button is paired with its own calendar, and the pairs must stay matched, because
     * setNoDays reads fromCalendar and toCalendar directly.
     */
    @OnClick(R.id.from_date)
    public void fromDate() {
        pickDate(fromCalendar, fromDate);
    }

    @OnClick(R.id.to_date)
    public void toDate() {
        pickDate(toCalendar, toDate);
    }

    @OnClick(R.id.combo_date)
    public void comboDate() {
        pickDate(comboCalendar, dateCombo);
    }

    @OnClick(R.id.permission_date)
    public void setPermission_date() {
        pickDate(permissionCalendar, permission_date);
    }

    /**
     * The calendar keeps the time of day it got from getInstance; only the date changes, so from
     * and to differ by whole days apart from daylight-saving shifts.
     */
    private void pickDate(final Calendar calendar, final TextView view) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // DatePicker and Calendar both count months from 0, so the month passes through
                // unchanged.
                calendar.set(year, month, day);
                view.setText(iFiveEngine.myInstance.getSimpleCalenderDate(calendar));
                // Runs after every pick, the combo and permission dates included; those leave from
                // and to untouched, so the count only changes with them.
                setNoDays();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the day count, both ends included, once both dates are picked; it stays empty while a
     * date is missing or the to date is before the from date.
     */
    private void setNoDays() {
        // Round, not truncate: the two calendars were created a few milliseconds apart, and a
        // daylight-saving change can make a day 23 or 25 hours. From the 1st to the 3rd: 172800000
        // / 86400000.0 = 2.0, round 2, plus 1 = 3 days; one hour short gives 1.958, which still
        // rounds to 2.
        long days = Math.round((toCalendar.getTimeInMillis() - fromCalendar.getTimeInMillis()) / 86400000.0) + 1;
        // A to date before the from date gives days below 1, e.g. the 5th to the 3rd gives -2 + 1
        // = -1, so the count stays blank and submit later reports "Select Date".
        if (fromDate.getText().length() == 0 || toDate.getText().length() == 0 || days < 1) {
            noofdays.setText("");
        } else {
            noofdays.setText(String.valueOf(days));
        }
    }

    @OnClick(R.id.start_time)
    public void inpunch() {
        pickTime(start_time);
    }

    @OnClick(R.id.end_time)
    public void punchtime() {
        pickTime(end_time);
    }

    /**
     * The picker opens at the current time in 12-hour mode (the false), and no calendar is kept,
     * so submit reads the time only from the button text.
     */
    private void pickTime(final Button view) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hour, int minute) {
                view.setText(iFiveEngine.myInstance.getFormatedTime(hour, minute, LeaveRequestActivity.this));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    @OnClick(R.id.forward_to)
    public void forwardedTo() {
        if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).forwardto(sessionManager.getToken(this)).enqueue(new Callback<ForwartoResponse>() {
                @Override
                public void onResponse(Call<ForwartoResponse> call, Response<ForwartoResponse> response) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    if (response.body() != null && response.body().getForwardto() != null) {
                        final ForwardToAdapter adapter = new ForwardToAdapter(LeaveRequestActivity.this, response.body().getForwardto(), LeaveRequestActivity.this, forwardToList, 0);
                        // The forward dialog is stored too, but setForwardToList does not dismiss
                        // it, so several employees can be checked in one opening.
                        listDialog = showList("Forward To", adapter, adapter::filter);
                    }
                }

                @Override
                public void onFailure(Call<ForwartoResponse> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    Toast.makeText(LeaveRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * Keeps one entry per checked employee and shows their names on the forward_to button.
     */
    public void setForwardToList(Forwardto forwardto, boolean checked, int empid) {
        // The list is rebuilt first, so the names shown always follow the checked entries,
        // including after an uncheck.
        iFiveEngine.myInstance.setForwardTo(forwardToList, forwardto, checked, empid);
        forward.setText(iFiveEngine.myInstance.getForwardToNames(forwardToList));
    }

    /**
     * A one-day type sends its date as both from and to, with one day; a permission also sends
     * its start and end time.
     */
    @OnClick(R.id.request_button)
    public void submitRequest() {
        // The type text chooses the date source. For Permission or Comp Off, the single date fills
        // both ends and the count is forced to "1", and the from/to buttons are ignored.
        String type = leaveType.getText().toString();
        boolean permission = type.equals("Permission");
        String from = fromDate.getText().toString(), to = toDate.getText().toString(), days = noofdays.getText().toString();
        if (permission) {
            from = to = permission_date.getText().toString();
            days = "1";
        } else if (type.equals("Comp Off")) {
            from = to = dateCombo.getText().toString();
            days = "1";
        }

        // Checks run in this order and only the first failure is reported, so the user fixes one
        // field at a time.
        if (leaveTypeId == 0) {
            Toast.makeText(this, "Select Leave Type", Toast.LENGTH_SHORT).show();
        } else if (leaveModeId == 0) {
            Toast.makeText(this, "Select Leave Mode", Toast.LENGTH_SHORT).show();
        } else if (from.isEmpty() || to.isEmpty() || days.isEmpty()) {
            Toast.makeText(this, "Select Date", Toast.LENGTH_SHORT).show();
        } else if (permission && (start_time.getText().length() == 0 || end_time.getText().length() == 0)) {
            Toast.makeText(this, "Select Time", Toast.LENGTH_SHORT).show();
        } else if (reason.getText().toString().trim().equals("")) {
            reason.setError("Required");
        } else if (forwardToList.size() == 0) {
            Toast.makeText(this, "Select Forward To", Toast.LENGTH_SHORT).show();
        } else if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            LeaveRequest leaveRequest = new LeaveRequest();
            leaveRequest.setLeaveTypeId(leaveTypeId);
            leaveRequest.setLeaveModeId(leaveModeId);
            leaveRequest.setFromDate(from);
            leaveRequest.setToDate(to);
            // Times are set only for a permission; for other types they stay null in the body.
            if (permission) {
                leaveRequest.setStartTime(start_time.getText().toString());
                leaveRequest.setEndTime(end_time.getText().toString());
            }
            leaveRequest.setNoOfDays(days);
            leaveRequest.setReason(reason.getText().toString().trim());
            leaveRequest.setForwardTo(iFiveEngine.myInstance.forwardtoId(forwardToList));
            RetroFitEngine.getRetrofit().create(UserAPICall.class).requestLeave(sessionManager.getToken(this), leaveRequest).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    // Only a reply with a body leaves the form. With FLAG_ACTIVITY_CLEAR_TOP, an
                    // existing dashboard in the task is brought back with the screens above it
                    // cleared, and finish drops this form as well.
                    if (response.body() != null) {
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of passing null to the toast.
                        Toast.makeText(LeaveRequestActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LeaveRequestActivity.this, DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing())
                        pDialog.dismiss();
                    Toast.makeText(LeaveRequestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }
}
