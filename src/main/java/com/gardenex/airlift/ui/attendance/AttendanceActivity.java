/*
 * Records the start and end of a work day. On creation it draws the screen from start and end
 * times kept in SessionManager, then asks the server for the current status. The reply is written
 * back into SessionManager off the main thread, and the screen is redrawn from it. Pressing a
 * button stamps the current time locally, redraws, and posts location, battery level and device
 * time to the server. The status is then fetched again, so a reply with a body replaces the local
 * stamp with the server's times. myCalendar and endCalendar carry the parsed times between the
 * layout code and the click handlers.
 */
package com.gardenex.airlift.ui.attendance;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardenex.airlift.EasunApplication;
import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.datas.models.requests.AttendanceNewRequest;
import com.gardenex.airlift.datas.models.requests.GeoLocation;
import com.gardenex.airlift.datas.models.responses.GeoLocationResponse;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.gardenex.airlift.ui.dashboard.DashboardActivity;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceActivity extends BaseActivity {

    @BindView(R.id.work_started)
    Button workStarted;
    @BindView(R.id.work_ended)
    Button workEnded;
    @BindView(R.id.start_layout)
    LinearLayout startLayout;
    @BindView(R.id.end_layout)
    LinearLayout endLayout;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.start_time)
    TextView startTime;
    /**
     * Start time, parsed from SessionManager in setAttendanceLayout or set to the moment of the
     * latest start press; workEnded and updateEndWork compare it with endCalendar.
     */
    Calendar myCalendar;
    /**
     * End time, parsed the same way; it only reflects a real end after setAttendanceLayout found a
     * stored end or updateEndWork ran.
     */
    Calendar endCalendar;
    SessionManager sessionManager;
    Typeface typeface;
    ProgressDialog pDialog;
    ActionBar actionBar;
    private LocationManager locationManager;
    /**
     * Counts location attempts in getLatLonFromGPS. It is only ever incremented, so over the
     * activity's lifetime at most two retries are made in total, shared by every request.
     */
    int checkGeo=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // Must follow setContentView, since binding finds the buttons and panels in the layout
        // just set.
        ButterKnife.bind(this);
        actionBar= getSupportActionBar();
        myCalendar= Calendar.getInstance();
        endCalendar= Calendar.getInstance();
        sessionManager=new SessionManager();
        pDialog= iFiveEngine.myInstance.getProgDialog(this);
        // getLatLonFromGPS reads the last known location, which needs this permission at run time.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        // Draws from times stored by an earlier visit, so they show while the status request is in
        // flight.
        setAttendanceLayout();
        getAttendanceStatus();
    }

    private void getAttendanceStatus() {
        // Both callbacks dismiss the dialog, so every status request ends by hiding it.
        pDialog.show();


        // The token from SessionManager authorises the call. enqueue runs it off the main thread,
        // and Retrofit on Android delivers the callbacks on the main thread, so they can touch the
        // dialog and views.
        RetroFitEngine.getRetrofit().create(UserAPICall.class).getAttendanceStatus(sessionManager.getToken(this))
                .enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        // A reply without a body, as Retrofit gives for an HTTP error, leaves the
                        // stored times and the screen as they were.
                        if (response.body() != null) {
                            setMyLayout(response.body());
                        }
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }
                });

    }

    private void setMyLayout(AttendanceResponse body) {
        // SessionManager writes run on a background thread. onPostExecute then redraws on the main
        // thread, after the writes, so the layout reads the values just stored.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {

                // Without workDetails nothing is stored, and the redraw shows the previous times.
                if (body.getWorkDetails() != null) {
                    if (body.getWorkDetails().getSTimestamp() != null) {
                        sessionManager.setStartEmployeeWorkTime(body.getWorkDetails()
                                .getSTimestamp(), AttendanceActivity.this);
                    } else {
                        sessionManager.setStartEmployeeNull(AttendanceActivity.this);
                    }
                    if (body.getWorkDetails().getETimestamp() != null) {
                        // The server's all-zero timestamp is treated like a missing end, so the
                        // stored end is cleared rather than parsed.
                        if (body.getWorkDetails().getETimestamp().equals("0000-00-00 00:00:00")) {
                            sessionManager.setEndEmployeeNull(AttendanceActivity.this);
                        } else {
                            sessionManager.setEndEmployeeWorkTime(body.getWorkDetails()
                                    .getETimestamp(), AttendanceActivity.this);
                        }
                    } else {
                        sessionManager.setEndEmployeeNull(AttendanceActivity.this);
                    }
                }
           return null;
            }
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                setAttendanceLayout();
            }
        }.execute();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    private void turnGPSOn() {
        Toast.makeText(this, "Please Enable GPS", Toast.LENGTH_SHORT).show();
        try {
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (Exception e) {

        }
    }

    /**
     * Sets one of three states. With no start, both panels are hidden and both buttons are blue.
     * With a start but no end, or an end that is not after the start, the start panel shows and
     * the end panel is hidden. With an end after the start, both panels show and both buttons are
     * gray.
     */
    private void setAttendanceLayout() {
        if (sessionManager.getStartTime(this) == null) {
            startLayout.setVisibility(View.GONE);
            endLayout.setVisibility(View.GONE);
            workStarted.setBackground(getResources().getDrawable(R.drawable.sky_blue_button));
            workStarted.setTextColor(getResources().getColor(R.color.white));
            workEnded.setBackground(getResources().getDrawable(R.drawable.sky_blue_button));
            workEnded.setTextColor(getResources().getColor(R.color.white));
        } else {
            workStarted.setBackground(getResources().getDrawable(R.drawable.gray_button));
            workStarted.setTextColor(getResources().getColor(R.color.lite_grey));
            startLayout.setVisibility(View.VISIBLE);
            myCalendar.setTime(iFiveEngine.myInstance.getStringToCalendar1(sessionManager.getStartTime(this)));
            startTime.setText(iFiveEngine.myInstance.getCalenderTimeNoS2(myCalendar));

            if (sessionManager.getEndTime(this) != null) {

                endCalendar.setTime(iFiveEngine.myInstance.getStringToCalendar1(sessionManager.getEndTime(this)));

                // For example, a start of 09:00 and an end of 17:30 the same day shows the end. A
                // start of 08:00 today against a stored end of 18:00 yesterday fails before(), so
                // the old end is hidden and the end button turns blue again.
                if (myCalendar.before(endCalendar)) {
                    endLayout.setVisibility(View.VISIBLE);
                    endTime.setText(iFiveEngine.myInstance.getCalenderTimeNoS2(endCalendar));
                    workEnded.setBackground(getResources().getDrawable(R.drawable.gray_button));
                    workEnded.setTextColor(getResources().getColor(R.color.lite_grey));

                } else {
                    endLayout.setVisibility(View.GONE);
                    workEnded.setBackground(getResources().getDrawable(R.drawable.sky_blue_button));
                    workEnded.setTextColor(getResources().getColor(R.color.white));
                }

            } else {
                endLayout.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.work_started)
    public void workStarted() {
        if (!iFiveEngine.myInstance.isNetworkAvailable(this)) {
            iFiveEngine.myInstance.snackbarNoInternet(this);
            return;
        }
        // A second start press asks first, because updateStartedWork overwrites the stored start.
        if (sessionManager.getStartTime(this) == null) {
            updateStartedWork();
        } else {
            alertConfirmation();
        }
    }

    private void alertConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Already Work Started");
        builder.setMessage("Do you want to change the start work?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                updateStartedWork();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * The new start is saved locally and shown before the request is sent. A failed call is shown
     * in a toast and the server's times are fetched again.
     */
    private void updateStartedWork() {
        myCalendar=Calendar.getInstance();
        // The start is stored before the request is sent, so setAttendanceLayout two lines below
        // sees it and grays the start button.
        sessionManager.setStartEmployeeWorkTime(iFiveEngine.myInstance.getCalenderTime(myCalendar),AttendanceActivity.this);
        startTime.setText(iFiveEngine.myInstance.getCalenderTimeNoS(myCalendar));
        setAttendanceLayout();
        updateWorkStartStatus();
    }

    private void updateWorkStartStatus() {
        AttendanceNewRequest attendanceNewRequest=new AttendanceNewRequest();
        // Location is read synchronously from last known fixes and falls back to 0.0, 0.0.
        attendanceNewRequest.setGeoLocation(getLatLonFromGPS());
 attendanceNewRequest.setBattery(getBatteryPercentage(this));
 attendanceNewRequest.setMobileTime(iFiveEngine.myInstance.getMobileServerCurrentDateTime());
 RetroFitEngine.getRetrofit().create(UserAPICall.class).updateStartLocation(sessionManager.getToken(this), attendanceNewRequest)
                .enqueue(new Callback<GeoLocationResponse>() {
                    @Override
                    public void onResponse(Call<GeoLocationResponse> call, Response<GeoLocationResponse> response) {
                        // The response body is not read; both outcomes reload the status so the
                        // screen follows the server's times.
                        getAttendanceStatus();
                    }

                    @Override
                    public void onFailure(Call<GeoLocationResponse> call, Throwable t) {
                        Toast.makeText(AttendanceActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        getAttendanceStatus();
                    }
                });
    }
    /**
     * Builds the same request as updateWorkStartStatus but sends it to the end endpoint; both
     * outcomes reload the status.
     */
    private void updateWorkStatus(boolean tag) {
        AttendanceNewRequest attendanceNewRequest=new AttendanceNewRequest();
        attendanceNewRequest.setGeoLocation(getLatLonFromGPS());
        attendanceNewRequest.setBattery(getBatteryPercentage(this));
        attendanceNewRequest.setMobileTime(iFiveEngine.myInstance.getMobileServerCurrentDateTime());
        RetroFitEngine.getRetrofit().create(UserAPICall.class).updateEndLocation(sessionManager.getToken(this), attendanceNewRequest)
                .enqueue(new Callback<GeoLocationResponse>() {
                    @Override
                    public void onResponse(Call<GeoLocationResponse> call, Response<GeoLocationResponse> response) {

                        getAttendanceStatus();
                    }

                    @Override
                    public void onFailure(Call<GeoLocationResponse> call, Throwable t) {
                        Toast.makeText(AttendanceActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        getAttendanceStatus();
                    }
                });
    }

    /**
     * registerReceiver with a null receiver returns the last sticky battery broadcast without
     * registering anything. The level is scaled to a percent and the cast truncates: level 2 and
     * scale 3 give 66.
     */
    public static int getBatteryPercentage(Context context) {
        Intent iBattery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = iBattery != null ? iBattery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = iBattery != null ? iBattery.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        return (int) ((level / (float)scale) * 100.0f);
    }
    @OnClick(R.id.work_ended)
    public void workEnded() {
        if (!iFiveEngine.myInstance.isNetworkAvailable(this)) {
            iFiveEngine.myInstance.snackbarNoInternet(this);
            return;
        }

        // A first end press records at once. With an end already stored, a press only counts when
        // that end is not after the start, meaning it belongs to an earlier shift. Otherwise the
        // press does nothing.
        if (sessionManager.getEndTime(this) == null ) {
            updateEndWork();
        } else {
            if (!myCalendar.before(endCalendar)) {
                updateEndWork();
            }}
    }


    private void alertEndConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Already Work Ended");
        builder.setMessage("DO you want to change the end work?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                updateEndWork();
                Intent intent = new Intent(AttendanceActivity.this, DashboardActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void updateEndWork() {
        // A fresh instance, so endCalendar never shares an object with myCalendar, which still
        // holds the start.
        endCalendar= Calendar.getInstance();
        sessionManager.setEndEmployeeWorkTime(iFiveEngine.myInstance.getCalenderTime(endCalendar),AttendanceActivity.this);
        // setAttendanceLayout, called next, sets endLayout visibility in each of its branches. The
        // screen therefore ends up with the visibility based on the stored times.
        if (myCalendar.before(endCalendar)) {
            endLayout.setVisibility(View.GONE);
        } else {
            endLayout.setVisibility(View.VISIBLE);
            endTime.setText(iFiveEngine.myInstance.getCalenderTimeNoS(myCalendar));
        }
        setAttendanceLayout();
        updateWorkStatus(false);

    }


    /**
     * Prefers the GPS provider's last fix over the network provider's; neither call waits for a
     * new fix. Without permission a SecurityException is thrown, which leaves the 0.0, 0.0
     * default.
     */
    public GeoLocation getLatLonFromGPS() {
        GeoLocation geoLocation = new GeoLocation();
        geoLocation.setLatitude(0.0);
        geoLocation.setLongitude(0.0);
        try {
            locationManager = (LocationManager) EasunApplication.getAppContext().getSystemService
                    (Context.LOCATION_SERVICE);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (gpsLocation != null) {
                geoLocation.setLatitude(gpsLocation.getLatitude());
                geoLocation.setLongitude(gpsLocation.getLongitude());
            } else if (networkLocation != null) {
                geoLocation.setLatitude(networkLocation.getLatitude());
                geoLocation.setLongitude(networkLocation.getLongitude());
            } else {

                // no fix yet: retry a limited number of times
                if (checkGeo < 3) {
                    checkGeo = checkGeo + 1;
                    // The retry reads both providers again at once. Once checkGeo reaches 3, later
                    // calls return 0.0, 0.0 whenever both fixes are missing.
                    geoLocation = getLatLonFromGPS();
                }


            }
        } catch (SecurityException ignore) {}

        return geoLocation;
    }


    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, a dashboard already in the task is brought forward and the activities
        // above it are closed. super then finishes this screen.
        Intent intent = new Intent(AttendanceActivity.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        super.onBackPressed();
    }
}
