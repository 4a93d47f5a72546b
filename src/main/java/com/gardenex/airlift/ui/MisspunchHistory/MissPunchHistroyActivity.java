/*
 * Shows the user's miss-punch requests for a date range chosen with two date pickers. onCreate
 * binds the views, sets both calendars to today, shows them in the date labels and builds the two
 * date-set listeners. startDate and endDate are the click handlers set up by the binding class,
 * and each opens a picker starting from its calendar. Only choosing an end date calls getListView,
 * so nothing loads when the screen opens and a new start date takes effect at the next end-date
 * pick. getListView posts the range with the session token, and a reply that has a list goes to
 * setItemsRecycler.
 */
package com.gardenex.airlift.ui.MisspunchHistory;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.leave_requested.LeaveRequested;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissPunchHistroyActivity extends BaseActivity {

    SessionManager sessionManager;
    ActionBar actionBar;
    /**
     * Holds the last parsed response. setItemsRecycler reads its list, so it must be assigned
     * before that call.
     */
    UserPunchhistory userPunchhistory;
    MissPunchhistoryAdapter missPunchhistoryAdapter;

    RecyclerView.LayoutManager mLayoutManager;
    LinearLayoutManager manager;
    /**
     * Request body holding the from and to dates. A new one is built on each load.
     */
    LeaveRequested leaveRequested;
    ProgressDialog pDialog;
    @BindView(R.id.punch_item_list)
    RecyclerView punch_item_list;
    @BindView(R.id.hide_view)
    LinearLayout hideView;
    @BindView(R.id.date_start)
    TextView dateStart;
    /**
     * Start of the range. It is created in onCreate and changed by startDatePicker, so startDate
     * must not run before onCreate.
     */
    Calendar startCalendar;
    @BindView(R.id.date_end)
    TextView dateEnd;
    Calendar endCalender;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_misspunchhistory);


        // Must follow setContentView, because binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);

        mLayoutManager = new LinearLayoutManager(this);
        punch_item_list.setLayoutManager(mLayoutManager);

        // One dialog shared by getListView's callbacks, which dismiss it only if it is showing.
        pDialog = iFiveEngine.myInstance.getProgDialog(this);

        actionBar = getSupportActionBar();
        actionBar.setTitle("Miss Punch Requested List");

        sessionManager = new SessionManager();

        // Both calendars start at the current time, so the first range is today to today.
        startCalendar = Calendar.getInstance();
        endCalender = Calendar.getInstance();

        dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
        dateEnd.setText(iFiveEngine.myInstance.getSimpleCalenderDate(endCalender));

        // Only updates startCalendar and its label, with no reload. The month from the picker is
        // zero-based like Calendar.MONTH, so March arrives as 2 and is stored unchanged.
        startDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
            }
        };

        // Picking the end date triggers the history reload
        endDatePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endCalender.set(Calendar.YEAR, year);
                endCalender.set(Calendar.MONTH, month);
                endCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateEnd.setText(iFiveEngine.myInstance.getSimpleCalenderDate(endCalender));
                getListView();
            }
        };

    }

    /**
     * Null until onCreate assigns it, so the pickers depend on onCreate having run.
     */
    DatePickerDialog.OnDateSetListener startDatePicker;

    public void startDate() {
        // Seeds the dialog from startCalendar, so it reopens on the last chosen start date.
        new DatePickerDialog(this, startDatePicker, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    DatePickerDialog.OnDateSetListener endDatePicker;

    public void endDate() {
        new DatePickerDialog(this, endDatePicker, endCalender.get(Calendar.YEAR), endCalender.get(Calendar.MONTH), endCalender.get(Calendar.DAY_OF_MONTH)).show();

    }



    /**
     * Without a network a snackbar is shown and no request is made. The body uses getCalenderDate,
     * a different formatter from the getSimpleCalenderDate used for the labels.
     */
    public void getListView() {
        if (iFiveEngine.myInstance.isNetworkAvailable(MissPunchHistroyActivity.this)) {
            pDialog.show();
        leaveRequested = new LeaveRequested();
        leaveRequested.setFromDate(iFiveEngine.myInstance.getCalenderDate(startCalendar));
        leaveRequested.setToDate(iFiveEngine.myInstance.getCalenderDate(endCalender));


        Call<UserPunchhistory> submit = RetroFitEngine.getRetrofit().create(UserAPICall.class).getUserpunchhistoryDetails(sessionManager.getToken(MissPunchHistroyActivity.this),leaveRequested);
        submit.enqueue(new Callback<UserPunchhistory>() {
            @Override
            public void onResponse(Call<UserPunchhistory> call, Response<UserPunchhistory> response) {
                // A null body or a null list leaves the current list and visibility as they were.
                // The dialog is still dismissed below.
                if (response.body() != null) {
                    userPunchhistory = response.body();
                    if (response.body().getMisspunchhistory() != null) {

                        Log.d("dhfghdsf",String.valueOf(userPunchhistory.getMisspunchhistory().size()));
                        setItemsRecycler();
                    }
                }
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UserPunchhistory> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }

                // Any transport failure shows the throwable's message and keeps the old list.
                Toast.makeText(MissPunchHistroyActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
        } else
            iFiveEngine.myInstance.snackbarNoInternet(this);

    }



    private void setItemsRecycler() {
        // A new adapter is built over the response list on each load instead of updating the old
        // one.
        missPunchhistoryAdapter = new MissPunchhistoryAdapter(MissPunchHistroyActivity.this,userPunchhistory.getMisspunchhistory(),this);
        punch_item_list.setAdapter(missPunchhistoryAdapter);
        punch_item_list.setItemAnimator(new DefaultItemAnimator());
        missPunchhistoryAdapter.notifyDataSetChanged();
        // An empty result shows the empty view, any other the list. INVISIBLE hides the list but
        // keeps its space in the layout.
        if (missPunchhistoryAdapter.getItemCount() == 0) {
            hideView.setVisibility(View.VISIBLE);
            punch_item_list.setVisibility(View.INVISIBLE);
        } else {
            hideView.setVisibility(View.INVISIBLE);
            punch_item_list.setVisibility(View.VISIBLE);
        }
    }
}
