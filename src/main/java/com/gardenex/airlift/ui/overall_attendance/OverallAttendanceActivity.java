/*
 * Shows every employee's attendance for one chosen date. startCalendar holds that date: it starts
 * as now, is shown on the dateStart button, is changed by the picker opened from startDate, and is
 * sent by getOverallAttendance, which runs on each onResume and after each pick. Each fetch is
 * recorded in latestCall, and only the reply to that call replaces attendanceDataList and rebuilds
 * the adapter, with the shimmer running until then. Pressing back always leads to the dashboard.
 */
package com.gardenex.airlift.ui.overall_attendance;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverallAttendanceActivity extends BaseActivity {

    RecyclerView itemsDataList;
    Button dateStart;
    ShimmerFrameLayout mShimmerViewContainer;
    ActionBar actionBar;
    SessionManager sessionManager;
    ProgressDialog pDialog;
    LinearLayoutManager manager;
    RecyclerView.LayoutManager mLayoutManager;
    OverallAttendanceAdapter overallAttendanceAdapter;
    OverallAttendanceRequest overallAttendanceRequest;
    // The last fetch sent; only its reply fills the list.
    Call<List<AttendanceData>> latestCall;
    List<AttendanceData> attendanceDataList ;

    DatePickerDialog.OnDateSetListener startDatePicker;
    Calendar startCalendar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overall_attendance);
        // Must follow setContentView; it fills itemsDataList, dateStart and mShimmerViewContainer,
        // which onCreate and onResume use.
        ButterKnife.bind(this);


        actionBar = getSupportActionBar();

        sessionManager = new SessionManager();

        mLayoutManager = new LinearLayoutManager(OverallAttendanceActivity.this);

        // Holds the current date and time; the picker changes only its year, month and day.
        startCalendar = Calendar.getInstance();

        pDialog = iFiveEngine.myInstance.getProgDialog(this);

        manager = new LinearLayoutManager(OverallAttendanceActivity.this);
        itemsDataList.setLayoutManager(manager);

        // The button shows the date in getSimpleCalenderDate's form, while the request sends
        // getCalenderDate's form of the same calendar.
        dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));

        startDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored as given.
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
                // A new pick fetches at once; the shimmer is not restarted here.
                getOverallAttendance();
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();

            // The shimmer stops when a response arrives with a non-null body, or the call fails.
            mShimmerViewContainer.startShimmerAnimation();

        // Runs on every return to the screen, reloading the list for the date currently in
        // startCalendar.
        getOverallAttendance();

    }

    /**
     * Opens the picker on the currently chosen date; the listener built in onCreate handles the
     * choice.
     */
    public void startDate() {

        new DatePickerDialog(OverallAttendanceActivity.this, startDatePicker, startCalendar
                .get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Sends the chosen date with the session token. While offline it only shows a snackbar, and a
     * shimmer started in onResume keeps running.
     */
    public void getOverallAttendance(){


        if (iFiveEngine.myInstance.isNetworkAvailable(OverallAttendanceActivity.this)) {

            overallAttendanceRequest = new OverallAttendanceRequest();

            overallAttendanceRequest.setDateAttendance(iFiveEngine.myInstance.getCalenderDate(startCalendar));

            UserAPICall overallAttendence =   RetroFitEngine.getRetrofit().create(UserAPICall.class);

            Call<List<AttendanceData>> call = overallAttendence.overallAttendance(sessionManager.getToken(OverallAttendanceActivity.this), overallAttendanceRequest);
            latestCall = call;

            call.enqueue(new Callback<List<AttendanceData>>() {
                @Override
                public void onResponse(Call<List<AttendanceData>> call, Response<List<AttendanceData>> response) {


                    // A reply for an earlier date, overtaken by a newer pick, is dropped.
                    if (call == latestCall && response.body()!=null){

                        // The reply replaces the previous list rather than adding to it.
                        attendanceDataList = response.body();

                        // An empty reply shows a "No Record" toast and still rebuilds the adapter,
                        // which clears the rows of an earlier date.
                        if (attendanceDataList.size() == 0) {
                            Toast.makeText(OverallAttendanceActivity.this, "No Record", Toast.LENGTH_SHORT).show();
                        }

                        mShimmerViewContainer.stopShimmerAnimation();


                        setItemsRecycler();

                    }

                }

                // Failures are not checked against latestCall, so a failed older call also stops
                // the shimmer and shows its message.
                @Override
                public void onFailure(Call<List<AttendanceData>> call, Throwable t) {
                    mShimmerViewContainer.stopShimmerAnimation();
                    Toast.makeText(OverallAttendanceActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {

            iFiveEngine.myInstance.snackbarNoInternet(OverallAttendanceActivity.this);

        }

    }

    /**
     * A new adapter is attached each time, over the current attendanceDataList.
     */
    private void setItemsRecycler() {

        overallAttendanceAdapter = new OverallAttendanceAdapter(OverallAttendanceActivity.this, attendanceDataList, OverallAttendanceActivity.this);

        itemsDataList.setAdapter(overallAttendanceAdapter);
        itemsDataList.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void onBackPressed() {
        // When a DashboardActivity is already in this task, CLEAR_TOP closes the activities above
        // it; super then finishes this one.
        Intent intent = new Intent(OverallAttendanceActivity.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        startActivity(intent);
        super.onBackPressed();
    }

}
