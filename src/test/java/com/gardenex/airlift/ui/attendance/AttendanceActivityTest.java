/*
 * Runs the start/end work screen with location, battery and network faked under Robolectric. The
 * main test starts and ends a day, then checks the server record, the button colours, and that a
 * reopened screen with the locally kept times cleared takes both times from the server. The other
 * two check that a start the stopped server never gets ends in a toast, and that with no network a
 * tap keeps and sends nothing.
 */
package com.gardenex.airlift.ui.attendance;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.datas.models.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.AttendanceRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceActivityTest extends ScreenTest {

    /** The screen's form of a server timestamp: day-month-year hour:minute. */
    private static String shown(String timestamp) {
        // Parses the server's form and writes it without zero-padding on day and hour and without
        // seconds, so 09:05:07 on day 3 becomes "3-MM-yyyy 9:05" with that month and year.
        return LocalDateTime.parse(timestamp, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .format(DateTimeFormatter.ofPattern("d-MM-yyyy H:mm"));
    }

    @Test
    public void startThenEndWorkIsShownAndKeptOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission and setting the last GPS fix makes the screen report 12.97 and
        // 77.59, which the record must carry.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A sticky battery broadcast of level 45 out of 100 becomes the record's battery of 45.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        login("asha@airlift.test", "asha123");

        AttendanceActivity activity = Robolectric.setupActivity(AttendanceActivity.class);
        // Waits for the first load's dialog to close before tapping.
        waitFor(() -> !activity.pDialog.isShowing());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        int white = app.getResources().getColor(R.color.white);
        int grey = app.getResources().getColor(R.color.lite_grey);
        // Both buttons are white before the day begins; each turns lite_grey once its time is in.
        assertEquals(white, activity.workStarted.getCurrentTextColor());
        assertEquals(white, activity.workEnded.getCurrentTextColor());
        // The start area stays hidden until a start exists.
        assertEquals(View.GONE, activity.startLayout.getVisibility());

        activity.workStarted.performClick();
        // Shown from the locally kept start before the server answers.
        assertTrue(activity.startTime.getText().toString()
                .startsWith(LocalDate.now().format(DateTimeFormatter.ofPattern("d-MM-yyyy "))));
        // Waits until the server holds the record and the shown start has changed to its
        // s_timestamp.
        waitFor(() -> server.attendance.size() == 1
                && activity.startTime.getText().toString().equals(shown(server.attendance.get(0).s_timestamp)));
        AttendanceRoutes.Attendance record = server.attendance.get(0);
        // The record is tied to employee 1, the logged-in user.
        assertEquals(1, record.employee_id);
        assertEquals(LocalDate.now().toString(), record.date);
        assertEquals(12.97, record.latitude, 0);
        assertEquals(77.59, record.longitude, 0);
        assertEquals(45, record.battery);
        assertEquals(grey, activity.workStarted.getCurrentTextColor());

        Thread.sleep(1000); // the times have whole seconds: the end must come a second later
        activity.workEnded.performClick();
        // The record's end reads as a zero date until the end is stored, and the shown end must
        // then match it.
        waitFor(() -> !record.e_timestamp.startsWith("0000") && activity.endLayout.getVisibility() == View.VISIBLE
                && activity.endTime.getText().toString().equals(shown(record.e_timestamp)));
        assertEquals(grey, activity.workEnded.getCurrentTextColor());

        // Clearing both locally kept times makes the reopened screen rely on the server alone for
        // the day.
        new SessionManager().setStartEmployeeNull(app);
        new SessionManager().setEndEmployeeNull(app);
        AttendanceActivity reopened = Robolectric.setupActivity(AttendanceActivity.class);
        waitFor(() -> reopened.endLayout.getVisibility() == View.VISIBLE);
        assertEquals(shown(record.s_timestamp), reopened.startTime.getText().toString());
        assertEquals(shown(record.e_timestamp), reopened.endTime.getText().toString());
    }

    @Test
    public void aStartTheServerNeverGetsIsToldInAToast() throws Exception {
        login("asha@airlift.test", "asha123");
        AttendanceActivity activity = Robolectric.setupActivity(AttendanceActivity.class);
        waitFor(() -> !activity.pDialog.isShowing());
        // Stopped only after the first load, so that only the start tap fails.
        server.stop();

        activity.workStarted.performClick();
        // Any toast text passes, since the message comes from the failure.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void withNoNetworkATapSendsNothing() throws Exception {
        login("asha@airlift.test", "asha123");
        AttendanceActivity activity = Robolectric.setupActivity(AttendanceActivity.class);
        // A null active network makes the screen see no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        activity.workStarted.performClick();
        waitFor(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("No Network Connection!",
                ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // Neither a local start time nor a server record exists, so the network check comes before
        // anything is kept.
        assertNull(new SessionManager().getStartTime(activity));
        assertTrue(server.attendance.isEmpty());
    }
}
