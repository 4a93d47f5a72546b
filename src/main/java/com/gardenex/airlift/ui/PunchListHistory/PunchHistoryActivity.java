/*
 * Shows the user's punch records between two chosen dates. onCreate binds the views, sets both
 * calendars to today and labels them. Tapping a date label opens a picker, and its listener writes
 * the chosen date into the shared calendar and its label. Only picking an end date calls
 * getListView, which posts the range with the session token. On a usable reply it hands the list
 * to setItemsRecycler, which fills the RecyclerView and switches between the list and the empty
 * view. Nothing is fetched in onCreate, so the list stays blank until an end date is picked.
 */
package com.gardenex.airlift.ui.PunchListHistory;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class PunchHistoryActivity extends BaseActivity {
    /**
     * Shown for each request and dismissed on both the success and failure paths; the isShowing
     * check skips dismissing a dialog that is not up.
     */
    ProgressDialog pDialog;
    LinearLayout hideView;
    RecyclerView.LayoutManager mLayoutManager;
    LinearLayoutManager manager;
    ActionBar actionBar;
    LeaveRequested leaveRequested;
    punch_history punchHistory;
    PunchhistoryAdapter punchhistoryAdapter;
    SessionManager sessionManager;
    /**
     * Hold the chosen range. Both start at the current date and time, and the pickers change only
     * year, month and day, so the time of day stays the one taken in onCreate.
     */
    Calendar startCalendar,endCalender;
    RecyclerView punch_item_list;
    TextView dateStart;
    TextView dateEnd;
    DatePickerDialog.OnDateSetListener startDatePicker,endDatePicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punchhistory);
        // Must follow setContentView, since binding searches the window's view tree, and must
        // precede the use of punch_item_list on the next lines, which it assigns.
        ButterKnife.bind(this);
        mLayoutManager = new LinearLayoutManager(this);
        punch_item_list.setLayoutManager(mLayoutManager);
        pDialog = iFiveEngine.myInstance.getProgDialog(this);
        actionBar=getSupportActionBar();
        actionBar.setTitle("Punch History");
        sessionManager =new SessionManager();
        startCalendar = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
        dateEnd.setText(iFiveEngine.myInstance.getSimpleCalenderDate(endCalender));
        startDatePicker=new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                startCalendar.set(Calendar.YEAR, year);
                // Calendar months run 0 to 11, the same range the picker passes in, so no offset
                // is needed.
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, day);
                dateStart.setText(iFiveEngine.myInstance.getSimpleCalenderDate(startCalendar));
            }
        };

        endDatePicker=new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                endCalender.set(Calendar.YEAR, year);
                endCalender.set(Calendar.MONTH, month);
                endCalender.set(Calendar.DAY_OF_MONTH, day);
                dateEnd.setText(iFiveEngine.myInstance.getSimpleCalenderDate(endCalender));
                // Only the end picker triggers a fetch; a new start date takes effect at the next
                // end-date pick.
                getListView();
            }
        };
    }

    /**
     * Opens a picker preset to the current start date; its result goes to startDatePicker.
     */
    public void startDate(){

        new DatePickerDialog(PunchHistoryActivity.this, startDatePicker, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    public void endDate(){
        new DatePickerDialog(PunchHistoryActivity.this, endDatePicker, endCalender.get(Calendar.YEAR), endCalender.get(Calendar.MONTH),
                endCalender.get(Calendar.DAY_OF_MONTH)).show();
    }
    /**
     * Fetches punch records for the range from startCalendar to endCalender. A new LeaveRequested
     * is built on each call as the request body carrying fromDate and toDate, and the token comes
     * from SessionManager. Retrofit runs the callback on the main thread, so views can be touched
     * there. When offline, nothing is sent and a snackbar is shown instead.
     */
    public void getListView() {
        if (iFiveEngine.myInstance.isNetworkAvailable(this)) {
            pDialog.show();
            leaveRequested =new LeaveRequested();
            leaveRequested.setFromDate(iFiveEngine.myInstance.getCalenderDate(startCalendar));
            leaveRequested.setToDate(iFiveEngine.myInstance.getCalenderDate(endCalender));
            UserAPICall apiService = RetroFitEngine.getRetrofit().create(UserAPICall.class);
            Call<punch_history> call = apiService.getPunchDetails(sessionManager.getToken(PunchHistoryActivity.this),leaveRequested);
            call.enqueue(new Callback<punch_history>() {
                @Override
                public void onResponse(@NonNull Call<punch_history> call, @NonNull Response<punch_history> response) {
                    // A null body or null list leaves the previous rows on screen; a present list,
                    // even an empty one, refreshes the view.
                    if(response.body()!=null) {
                        punchHistory = response.body();
                        if(response.body().getPunchhistory()!=null) {
                            Log.d("dhfghdsf",String.valueOf(punchHistory.getPunchhistory().size()));
                            setItemsRecycler();
                        }
                    }
                    // Dismissed whether or not the body was usable.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<punch_history> call, @NonNull Throwable t) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    // Shows the throwable's raw message to the user.
                    Toast.makeText(PunchHistoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            iFiveEngine.myInstance.snackbarNoInternet(this);
        }
    }
    /**
     * Builds a fresh adapter for each result instead of updating the old one, so each response
     * replaces the whole list.
     */
    private void setItemsRecycler() {

        punchhistoryAdapter = new PunchhistoryAdapter(PunchHistoryActivity.this,punchHistory.getPunchhistory(),PunchHistoryActivity.this);
        punch_item_list.setAdapter(punchhistoryAdapter);
        punch_item_list.setItemAnimator(new DefaultItemAnimator());
        punchhistoryAdapter.notifyDataSetChanged();
        // An empty result hides the list and shows hideView instead; any other shows the list.
        if(punchhistoryAdapter.getItemCount()==0) {
            hideView.setVisibility(View.VISIBLE);
            punch_item_list.setVisibility(View.INVISIBLE);
        } else {
            hideView.setVisibility(View.INVISIBLE);
            punch_item_list.setVisibility(View.VISIBLE);
        }
    }
}
