/*
 * Fetches the miss-punch requests for a chosen date range, lists them, and lets the user approve
 * or reject each one. onCreate sets both range ends to the current day, shows them in dateStart
 * and dateEnd, wires the two date pickers and runs the first fetch at once. Picking a date only
 * changes a calendar and its label. Tapping proceed calls getLeaveRequested again with the new
 * range. Each row's buttons call back into changePunchStatus, which posts the decision and removes
 * the row from the current adapter when the server answers with a body. Both network calls share
 * one progress dialog.
 */
package com.gardenex.airlift.ui.MissPunchList;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.datas.models.responses.Message;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.leave_requested.LeaveRequested;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissPunchListActivity extends BaseActivity {
    @BindView(R.id.items_data_list)
    RecyclerView itemsDataList;
    @BindView(R.id.date_start)
    TextView dateStart;
    @BindView(R.id.date_end)
    TextView dateEnd;
    @BindView(R.id.hide_view)
    LinearLayout hideView;
    /**
     * Start of the range. The start listener writes it and getLeaveRequested reads it, so a fetch
     * uses whatever dateStart last showed.
     */
    Calendar startCalendar;
    DatePickerDialog.OnDateSetListener startDatePicker;
    ActionBar actionBar;

    /**
     * End of the range, written by the end listener and read by getLeaveRequested in the same way
     * as startCalendar.
     */
    Calendar endCalender;
    DatePickerDialog.OnDateSetListener endDatePicker;
    /**
     * One progress dialog shared by the list fetch and the status update; each of their callbacks
     * dismisses it.
     */
    ProgressDialog pDialog;
    LinearLayoutManager manager;
    RecyclerView.LayoutManager mLayoutManager;
    SessionManager sessionManager;
    LeaveRequested leaveRequested;
    /**
     * Replaced by each list fetch that returns a list. changePunchStatus removes rows from
     * whichever adapter is current.
     */
    MissPunchRequestAdapter missPunchRequestAdapter;
    /**
     * Last non-null list response; setItemsRecycler reads its list from here.
     */
    ModineAllmisspunch misspunchResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misspunch_requested);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Misspunch Requested List");
        sessionManager = new SessionManager();
        mLayoutManager = new LinearLayoutManager(MissPunchListActivity.this);
        pDialog = iFiveEngine.myInstance.getProgDialog(this);
        manager = new LinearLayoutManager(this);
        itemsDataList.setLayoutManager(manager);
        // Both calendars start at the current moment, so the fetch on open asks for a range whose
        // start and end fall on the same day.
        startCalendar = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
        dateEnd.setText(iFiveEngine.myInstance.getSimpleCalenderDate(endCalender));
        // The listeners only update a calendar and its label; nothing is fetched again until
        // proceed is tapped.
        startDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based like Calendar.MONTH, so the value passes
                // straight through; March, for example, arrives as 2.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, day);

                dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
            }
        };

        endDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                endCalender.set(Calendar.YEAR, year);
                endCalender.set(Calendar.MONTH, month);
                endCalender.set(Calendar.DAY_OF_MONTH, day);
                dateEnd.setText(iFiveEngine.myInstance.getSimpleCalenderDate(endCalender));
            }
        };

        // Same method the proceed button is bound to; here it loads the list for today's range.
        getLeaveRequested();

    }

    @OnClick(R.id.start_date)
    public void startDate() {
        // The picker opens preset to the current start date, so cancelling it leaves the range
        // unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(MissPunchListActivity.this, startDatePicker,
                startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.end_date)
    public void endDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(MissPunchListActivity.this, endDatePicker,
                endCalender.get(Calendar.YEAR), endCalender.get(Calendar.MONTH),
                endCalender.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.proceed_view)
    public void getLeaveRequested() {
        if (iFiveEngine.isNetworkAvailable(MissPunchListActivity.this)) {

            pDialog.show();
            leaveRequested = new LeaveRequested();
            leaveRequested.setFromDate(iFiveEngine.myInstance.getCalenderDate(startCalendar));
            leaveRequested.setToDate(iFiveEngine.myInstance.getCalenderDate(endCalender));
            UserAPICall uploadAPIs = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<ModineAllmisspunch> call = uploadAPIs.misspunchlist(sessionManager.getToken(this), leaveRequested);
            call.enqueue(new Callback<ModineAllmisspunch>() {
                @Override
                public void onResponse(Call<ModineAllmisspunch> call, Response<ModineAllmisspunch> response) {
                    // A null body, as Retrofit gives for a non-2xx reply, leaves the current list
                    // on screen and says why in a toast. The dialog is dismissed either way.
                    if (response.body() != null) {
                        misspunchResponse = response.body();
                        // A body whose list is null keeps the previous adapter and leaves the
                        // hideView and list visibility as they were.
                        if (response.body().getMisspunchlist() != null) {
                            setItemsRecycler();
                        }
                    } else {
                        Toast.makeText(MissPunchListActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }


                }

                @Override
                public void onFailure(Call<ModineAllmisspunch> call, Throwable t) {
                    // Any transport or parsing error ends here. The dialog closes before the toast
                    // shows the error message.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    Toast.makeText(MissPunchListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }

    /**
     * Builds a fresh adapter over the response's list, not a copy of it, so the adapter's
     * removeItem changes the same list that misspunchResponse holds.
     */
    private void setItemsRecycler() {
        missPunchRequestAdapter = new MissPunchRequestAdapter(MissPunchListActivity.this,
                misspunchResponse.getMisspunchlist(), MissPunchListActivity.this);

        itemsDataList.setAdapter(missPunchRequestAdapter);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());
        // An empty result shows hideView in place of the list, any other shows the list again.
        if (missPunchRequestAdapter.getItemCount() == 0) {
            hideView.setVisibility(View.VISIBLE);
            itemsDataList.setVisibility(View.INVISIBLE);
        } else {
            hideView.setVisibility(View.INVISIBLE);
            itemsDataList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the adapter's buttons with "APPROVED" or "REJECTED". It sends the entry's miss ID
     * as the leave request ID, together with the status. A body in the reply removes the row. A
     * null body only closes the dialog, with no message, and the row stays.
     */
    public void changePunchStatus(String status, MisspunchList misspunch, int position) {
        if (iFiveEngine.isNetworkAvailable(MissPunchListActivity.this)) {
            PunchStatusUpdate punchStatusUpdate = new PunchStatusUpdate();
            punchStatusUpdate.setLeaveRequestId(misspunch.getMissId());
            punchStatusUpdate.setStatus(status);
            pDialog.show();
            UserAPICall uploadAPIs = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<Message> call = uploadAPIs.updatePunchStatus(sessionManager.getToken(this), punchStatusUpdate);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    if (response.body() != null) {
                        Toast.makeText(MissPunchListActivity.this, "Updated Succesfully", Toast.LENGTH_SHORT).show();
                        // removeItem has already announced the removal. notifyDataSetChanged then
                        // rebinds every row, so each row's click listeners capture its new
                        // position.
                        missPunchRequestAdapter.removeItem(position);
                        missPunchRequestAdapter.notifyDataSetChanged();
                    }
                    pDialog.dismiss();

                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    pDialog.dismiss();
                    Toast.makeText(MissPunchListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else iFiveEngine.myInstance.snackbarNoInternet(this);
    }
}
