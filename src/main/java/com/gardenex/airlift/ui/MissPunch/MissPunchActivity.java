/*
 * Collects a miss-punch request: three network pickers (request kind, shift, forward-to employees)
 * fill fields through callbacks from their adapters, date and time dialogs fill text views, and
 * submitRequest validates and posts the whole form. The kind chosen in setPunchList sets the
 * visibility of the row groups, and submitRequest later reads that visibility back to decide which
 * views supply the dates and times, so the two must stay in step. misspunchTypeId, shiftId and
 * forwardToList hold the picked values between calls; listDialog holds whichever picker is open so
 * its callback can close it.
 */
package com.gardenex.airlift.ui.MissPunch;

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

import butterknife.ButterKnife;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.ShiftResponse;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.datas.models.responses.Message;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;
import com.gardenex.airlift.ui.leave_request.ForwartoResponse;
import com.gardenex.airlift.ui.leave_request.Forwardto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form of a miss-punch request. The kind picked decides the rows shown: one punch (in_out_punch: a
 * date, one time and a reason), both punches (inout_punch: a date, a shift, in and out times and a
 * reason) or, for "Work from Home" and "Out-door Duty", the same with a date range (to_datell) in
 * place of the date.
 */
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

    SessionManager sessionManager;
    ProgressDialog pDialog;
    ActionBar actionBar;
    AlertDialog listDialog;
    /**
     * Null until a kind is picked; submitRequest refuses to send while it is null.
     */
    Integer misspunchTypeId;
    /**
     * Set only by setShift and sent only with two-punch kinds.
     */
    Integer shiftId;
    /**
     * Passed by reference to every ForwardToAdapterMiss made in forwardedTos, and submitRequest
     * refuses to send while it is empty.
     */
    List<Forwardto> forwardToList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_punch);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Miss Punch Request");
        sessionManager = new SessionManager();
        // One progress dialog reused by every call; each callback dismisses it on both success and
        // failure.
        pDialog = iFiveEngine.myInstance.getProgDialog(this);
    }

    /**
     * Fetches the request kinds and shows them as a searchable list; the adapter reports a choice
     * through setPunchList, which closes listDialog.
     */
    public void misspunchtype() {
        if (iFiveEngine.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).misspunchrequest(sessionManager.getToken(this)).enqueue(new Callback<MissPunchResponse>() {
                @Override
                public void onResponse(Call<MissPunchResponse> call, Response<MissPunchResponse> response) {
                    // A reply without a body or without the misspunch list opens no picker but
                    // still ends the progress dialog.
                    if (response.body() != null && response.body().getMisspunch() != null) {
                        MisspunchAdapter adapter = new MisspunchAdapter(MissPunchActivity.this, response.body().getMisspunch(), MissPunchActivity.this, 0);
                        listDialog = showList("Request for", adapter, adapter::filter);
                    }
                    pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<MissPunchResponse> call, Throwable t) {
                    pDialog.dismiss();
                    Toast.makeText(MissPunchActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * Worked: "In Punch Missing" shows the one-punch group and hides the two-punch one; "Work from
     * Home" shows the two-punch group with the to-date row and hides inout_date; any other name
     * shows the two-punch group with its single date.
     */
    public void setPunchList(Integer id, String name) {
        misspunchTypeId = id;
        request_for.setText(name);
        // Exact, case-sensitive matches: a kind whose name differs in any letter falls into the
        // two-punch, single-date layout.
        boolean onePunch = name.equals("In Punch Missing") || name.equals("Out Punch Missing");
        boolean dateRange = name.equals("Work from Home") || name.equals("Out-door Duty");
        in_out_punch.setVisibility(onePunch ? View.VISIBLE : View.GONE);
        inout_punch.setVisibility(onePunch ? View.GONE : View.VISIBLE);
        to_datell.setVisibility(dateRange ? View.VISIBLE : View.GONE);
        inout_date.setVisibility(dateRange ? View.GONE : View.VISIBLE);
        listDialog.dismiss();
    }

    /**
     * Fetches the shift timings into the same kind of picker; setShift receives the pick.
     */
    public void shiftType() {
        if (iFiveEngine.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).shiftmode(sessionManager.getToken(this)).enqueue(new Callback<ShiftResponse>() {
                @Override
                public void onResponse(Call<ShiftResponse> call, Response<ShiftResponse> response) {
                    if (response.body() != null && response.body().getShiftLists() != null) {
                        ShiftAdapter adapter = new ShiftAdapter(MissPunchActivity.this, response.body().getShiftLists(), MissPunchActivity.this, 0);
                        listDialog = showList("Shift", adapter, adapter::filter);
                    }
                    pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ShiftResponse> call, Throwable t) {
                    pDialog.dismiss();
                    Toast.makeText(MissPunchActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * Picking a shift pre-fills the in and out times from the shift's start and end, which the
     * user can still change with the time pickers.
     */
    public void setShift(Integer id, String name, String startTime, String endTime) {
        shiftId = id;
        shiftType.setText(name);
        in_time.setText(startTime);
        out_time.setText(endTime);
        listDialog.dismiss();
    }

    public void forwardedTos() {
        if (iFiveEngine.isNetworkAvailable(this)) {
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).forwardto(sessionManager.getToken(this)).enqueue(new Callback<ForwartoResponse>() {
                @Override
                public void onResponse(Call<ForwartoResponse> call, Response<ForwartoResponse> response) {
                    if (response.body() != null && response.body().getForwardto() != null) {
                        ForwardToAdapterMiss adapter = new ForwardToAdapterMiss(MissPunchActivity.this, response.body().getForwardto(), MissPunchActivity.this, forwardToList, 0);
                        listDialog = showList("Forward to", adapter, adapter::filter);
                    }
                    pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ForwartoResponse> call, Throwable t) {
                    pDialog.dismiss();
                    Toast.makeText(MissPunchActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * Keeps every checked employee once in forwardToList, the list the adapter reads back to
     * restore its checks, and shows their names.
     */
    public void setForwardToList(Forwardto forwardto, boolean checked, int empId) {
        iFiveEngine.myInstance.setForwardTo(forwardToList, forwardto, checked, empId);
        misspunchstatus.setText(iFiveEngine.myInstance.getForwardToNames(forwardToList));
    }

    /**
     * Each entry point fills the field submitRequest reads for one layout: date_of_misspunch is
     * the one-punch date, punch_date and to_date the ends of a range, inout_date the two-punch
     * single date.
     */
    public void missDate() {
        pickDate(date_of_misspunch);
    }

    public void indate() {
        pickDate(punch_date);
    }

    public void outdate() {
        pickDate(to_date);
    }

    public void inoutdate() {
        pickDate(inout_date);
    }

    /**
     * punch_time is the one-punch time, sent as in or out time according to the kind's name;
     * in_time and out_time are the two-punch pair.
     */
    public void outtime() {
        pickTime(punch_time);
    }

    public void inpunch() {
        pickTime(in_time);
    }

    public void punchtime() {
        pickTime(out_time);
    }

    private void pickDate(final TextView view) {
        // Opens on today; the picked day is written into this same calendar before formatting, so
        // the month stays zero-based as DatePicker gives it.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                calendar.set(year, month, day);
                view.setText(iFiveEngine.myInstance.getCalenderDate(calendar));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hour, int minute) {
                // 24-hour clock with seconds fixed at zero, and Locale.ENGLISH keeps the digits
                // ASCII: 9:05 in the evening gives "21:05:00".
                view.setText(String.format(Locale.ENGLISH, "%02d:%02d:00", hour, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Sends the rows the kind shows: a one-punch kind sends its date as both from and to and its
     * time as the in or the out time.
     */
    public void submitRequest() {
        // Checked first because every other branch depends on the layout a kind sets.
        if (misspunchTypeId == null) {
            Toast.makeText(this, "Select request type", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reading visibility instead of the kind's name keeps this in step with whatever
        // setPunchList last showed.
        boolean onePunch = in_out_punch.getVisibility() == View.VISIBLE;
        boolean dateRange = to_datell.getVisibility() == View.VISIBLE;
        TextView reason = onePunch ? punch_reason : inout_reason;
        // Worked: one punch takes date_of_misspunch for both ends; a range takes punch_date to
        // to_date; two punches take inout_date for both.
        String fromDate = (onePunch ? date_of_misspunch : dateRange ? punch_date : inout_date).getText().toString();
        String toDate = dateRange ? to_date.getText().toString() : fromDate;
        // Checks run in order and stop at the first failure: reason, then dates, then forward-to,
        // then network; only the reason shows an inline error.
        if (iFiveEngine.myInstance.isEmpty(reason.getText().toString())) {
            reason.setError("Required");
        } else if (iFiveEngine.myInstance.isEmpty(fromDate) || iFiveEngine.myInstance.isEmpty(toDate)) {
            Toast.makeText(this, "Select date", Toast.LENGTH_SHORT).show();
        } else if (forwardToList.size() == 0) {
            Toast.makeText(this, "Select forward to", Toast.LENGTH_SHORT).show();
        } else if (iFiveEngine.isNetworkAvailable(this)) {
            MisspunchRequest misspunchRequest = new MisspunchRequest();
            misspunchRequest.setMisspunchTypeId(misspunchTypeId);
            misspunchRequest.setFromDate(fromDate);
            misspunchRequest.setToDate(toDate);
            if (onePunch) {
                // The one-punch time goes to in_time only for "In Punch Missing"; the other
                // one-punch kind sends it as out_time and leaves in_time unset.
                if (request_for.getText().toString().equals("In Punch Missing")) {
                    misspunchRequest.setInTime(punch_time.getText().toString());
                } else {
                    misspunchRequest.setOutTime(punch_time.getText().toString());
                }
            } else {
                // Two-punch kinds send the shift and both times as they stand on screen.
                misspunchRequest.setShiftId(shiftId);
                misspunchRequest.setInTime(in_time.getText().toString());
                misspunchRequest.setOutTime(out_time.getText().toString());
            }
            // Only the reason is trimmed; dates and times go as the pickers wrote them.
            misspunchRequest.setReason(reason.getText().toString().trim());
            misspunchRequest.setForwardTo(iFiveEngine.myInstance.forwardtoId(forwardToList));
            pDialog.show();
            RetroFitEngine.getRetrofit().create(UserAPICall.class).misspunchsave(sessionManager.getToken(this), misspunchRequest).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    // On any body the server's message is shown and the dashboard opens, whatever
                    // the message says; an HTTP error with no body only closes the progress
                    // dialog.
                    if (response.body() != null) {
                        Toast.makeText(MissPunchActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(MissPunchActivity.this, DashboardActivity.class));
                    }
                    pDialog.dismiss();
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    pDialog.dismiss();
                    Toast.makeText(MissPunchActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }
}
