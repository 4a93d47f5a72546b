/*
 * Shows a user's attendance, leave and holidays on a month calendar for a chosen date range.
 * Choosing the end date starts a chain of three network calls: the range's attendance, then the
 * full leave list, then the holiday list, each started from the previous call's success callback.
 * Each result is sorted into per-kind day lists, drawn by adding a new decorator, and labelled in
 * meMap under a yyyy-MM-dd key. The date-selected listener looks the tapped day up in meMap and
 * shows its label. Later calls overwrite keys, so holidays beat leave reasons and leave beats
 * attendance labels.
 */
package com.gardenex.airlift.ui.calender;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gardenex.airlift.R;
import com.gardenex.airlift.datas.models.SessionManager;
import com.gardenex.airlift.datas.models.remote.ReqDate;
import com.gardenex.airlift.datas.models.remote.UserAPICall;
import com.gardenex.airlift.engine.RetroFitEngine;
import com.gardenex.airlift.engine.iFiveEngine;
import com.gardenex.airlift.ui.base.BaseActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalenderActivity extends BaseActivity {
    /**
     * Days of each kind, gathered across loads. The whole list is handed to a new decorator every
     * time a day is added to it.
     */
    private List<CalendarDay> events = new ArrayList<>();
    private List<CalendarDay> holidays = new ArrayList<>();
    private List<CalendarDay> presentDay = new ArrayList<>();
    private List<CalendarDay> absentDay = new ArrayList<>();
    private List<CalendarDay> halfDay = new ArrayList<>();
    private List<CalendarDay> misspunchDay = new ArrayList<>();

    /**
     * Each of these holds the yyyy-MM-dd keys of its matching days, except eventReason, which
     * holds the leave reason text.
     */
    private List<String> eventReason = new ArrayList<>();
    private List<String> holidayreason = new ArrayList<>();
    private List<String> presentDaysreason = new ArrayList<>();
    private List<String> absentDaysreason = new ArrayList<>();
    private List<String> halfDaysreason = new ArrayList<>();
    private List<String> misspunchDaysreason = new ArrayList<>();

    SessionManager sessionManager;
    MaterialCalendarView calendarView;

    TextView leaveReason;

    ProgressDialog pDialog;

    private Calendar fromCalendar;
    private Calendar toCalendar;
    Button fromDate;

    Button toDate;
    LeaveListResponse leaveListResponse;
    HolidayListResponse holidayListResponse;

    PresentDays presentDays;
    WeekOff weekOffs;

    DateFormat formatter;

    /**
     * Every day expanded from every leave range, in order. getAlldates appends to it, and
     * datecount marks how far it has been drawn.
     */
    List<Date> dates = new ArrayList<>();

    List<Leavehistory> leaveData;

    List<PresentDayValues> presentDaysList;

    List<Holidayhistory> holidata;

    CalendarDay min_date_c;

    /**
     * Maps a yyyy-MM-dd key to the label shown under the calendar when that day is tapped. The
     * last write for a key wins.
     */
    HashMap<String, String> meMap = new HashMap<>();
    HashMap<String, String> meMaps = new HashMap<>();


    int emp_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calender);
        // bind fills leaveReason, fromDate and toDate through the generated binding and wires
        // their clicks, so it must run before the buttons are used below.
        ButterKnife.bind(this);

        sessionManager = new SessionManager();
        calendarView = findViewById(R.id.calendarView);
        // Both calendars start at the current moment, so both buttons first show today's date, and
        // nothing loads until an end date is picked.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();

        pDialog = iFiveEngine.myInstance.getProgDialog(this);

        fromDate.setText(iFiveEngine.myInstance.getSimpleCalenderDate1(fromCalendar));
        toDate.setText(iFiveEngine.myInstance.getSimpleCalenderDate1(toCalendar));
        // The stored type must be an integer string, or parseInt throws NumberFormatException.
        emp_type = Integer.parseInt(sessionManager.getType(this));


    }

    private void loadpresentDay() {
        // Only this call's callbacks dismiss the dialog, so the later leave and holiday calls run
        // without it.
        pDialog.show();
        UserAPICall apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        ReqDate reqDate = new ReqDate();
        // The range comes from the button texts, not from fromCalendar and toCalendar.
        reqDate.setFromdate(fromDate.getText().toString().trim());
        reqDate.setTodate(toDate.getText().toString().trim());
        apiCall.getPresentHistory(sessionManager.getToken(this), reqDate).enqueue(new Callback<PresentDays>() {
            @Override
            public void onResponse(Call<PresentDays> call, Response<PresentDays> response) {

                // onResponse is reached for any HTTP status. Only a transport failure goes to
                // onFailure. An error status has no body, and it ends the load as a failure does.
                presentDays = response.body();
                if (presentDays == null) {
                    pDialog.dismiss();
                    Toast.makeText(CalenderActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                presentDaysList = presentDays.getPresentHistory();
                weekOffs = presentDays.getWeekOff();
                String weekOffDays = weekOffs.getWeekOff();
                // If the week-off string contains both 6 and 7, Saturday and Sunday decorators are
                // added. Any other value adds only the Sunday one.
                if (weekOffDays.contains("6") && weekOffDays.contains("7")) {
                    System.out.println("klfjsdbjvb" + weekOffDays.contains("6"));
                    calendarView.addDecorators(new SundayDecorator(CalenderActivity.this));
                    calendarView.addDecorators(new SaturdayDecorator(CalenderActivity.this));
                } else {
                    System.out.println("ireuyiut" + weekOffDays.contains("7"));
                    calendarView.addDecorators(new SundayDecorator(CalenderActivity.this));
                }


                // Each attendance row is routed by its name. Exactly LEAVE becomes an absent day
                // labelled ABSENT, and a HALF prefix becomes a half day labelled HALF DAY. A
                // MISSPUNCH prefix becomes a miss-punch day that keeps its own name, and exactly
                // Empty is skipped. Any other name marks a present day labelled with that name.
                for (PresentDayValues p : presentDaysList) {


                    String dateFormat = p.getDate();
                    String holidayName = p.getHolidayName();

                    // The helpers pass normalforamt's result through reformatdate and then parse
                    // it as yyyy-MM-dd.
                    String presentDates = iFiveEngine.myInstance.normalforamt(dateFormat);
                    if (holidayName.equals("LEAVE")) {
                        loadabsentdayoncalendar(presentDates, "ABSENT");
                    } else if (holidayName.startsWith("HALF")) {
                        loadhalfdayoncalendar(presentDates, "HALF DAY");
                    } else if (holidayName.startsWith("MISSPUNCH")) {
                        loadmisspunchdayoncalendar(presentDates, holidayName);
                    } else if (holidayName.equals("Empty")) {
                        continue;
                    } else {

                        loadpresentdayoncalendar(presentDates, holidayName);
                    }

                }
                // The leave load starts only after a response with a body, so a failed attendance
                // call also skips leave and holidays.
                loadData();

                // Dismissed right after loadData queues its call, so the dialog closes before
                // leave and holidays arrive.
                pDialog.dismiss();


            }

            @Override
            public void onFailure(Call<PresentDays> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(CalenderActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Records one present day and adds a present decorator. The absent, half-day, miss-punch and
     * holiday helpers follow the same steps, each with its own list and decorator.
     */
    private void loadpresentdayoncalendar(String presentDates, String holiday) {
        String dateKey = iFiveEngine.myInstance.reformatdate(presentDates);
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // A key that fails to parse goes to the catch below. That day then gets no list entry
            // and no label, yet the decorator is still added.
            Date date = simpleDateFormats.parse(dateKey);
            CalendarDay day = CalendarDay.from(date);

            // Stored before the listener is set, so a tap on this day finds its label.
            meMap.put(dateKey, holiday);
            presentDay.add(day);
            presentDaysreason.add(dateKey);
            // The view keeps one listener, so each call replaces the previous one. Every version
            // does the same meMap lookup, so whichever was set last behaves the same.
            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDay();
                    DecimalFormat mFormat = new DecimalFormat("00");
                    // Rebuilds the map key from the tapped day. getMonth is treated as zero-based,
                    // hence the plus one, and the 00 pattern pads, so month index 2 and day 5
                    // become 03 and 05 after the year.
                    String dateSt = mFormat.format(Double.valueOf(year)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(day));
                    String string = meMap.get(dateSt);

                    // meMap.get returns null for a day without a label, and the view is made
                    // visible either way.
                    leaveReason.setVisibility(View.VISIBLE);
                    leaveReason.setText(string);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new decorator is added for each day, built from the whole list so far, so the number
        // of decorators on the view grows with every day loaded.
        calendarView.addDecorators(new PresentDayDecorator(this, presentDay, presentDaysreason));
    }

    /**
     * Opens the start picker at fromCalendar's current date. The binding's click listener calls
     * it.
     */
    public void fromDate() {
        new DatePickerDialog(CalenderActivity.this, startDatePicker, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void toDate() {
        new DatePickerDialog(CalenderActivity.this, endDatePicker, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                toCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Picking a start date copies it into both buttons, which makes a single-day range ready.
     * toCalendar is not changed, so the end picker still opens at its old date. Nothing loads
     * here.
     */
    DatePickerDialog.OnDateSetListener startDatePicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            fromCalendar.set(Calendar.YEAR, year);
            fromCalendar.set(Calendar.MONTH, monthOfYear);
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            fromDate.setText(iFiveEngine.myInstance.getSimpleCalenderDate1(fromCalendar));
            toDate.setText(iFiveEngine.myInstance.getSimpleCalenderDate1(fromCalendar));
            iFiveEngine.myInstance.getSimpleCalenderDatetime(fromCalendar);

        }
    };

    /**
     * Only the end picker triggers loadpresentDay, and the request uses the texts now on both
     * buttons.
     */
    DatePickerDialog.OnDateSetListener endDatePicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            toCalendar.set(Calendar.YEAR, year);
            toCalendar.set(Calendar.MONTH, monthOfYear);
            toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            toDate.setText(iFiveEngine.myInstance.getSimpleCalenderDate1(toCalendar));
            iFiveEngine.myInstance.getSimpleCalenderDatetime(fromCalendar);
            iFiveEngine.myInstance.getSimpleCalenderDatetime(toCalendar);
            loadpresentDay();
        }
    };

    private void loadabsentdayoncalendar(String presentDates, String holiday) {
        String dateKey = iFiveEngine.myInstance.reformatdate(presentDates);
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = simpleDateFormats.parse(dateKey);
            CalendarDay day = CalendarDay.from(date);
            meMap.put(dateKey, holiday);
            absentDay.add(day);
            absentDaysreason.add(dateKey);

            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDay();
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String dateSt = mFormat.format(Double.valueOf(year)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(day));
                    String string = meMap.get(dateSt);
                    leaveReason.setVisibility(View.VISIBLE);
                    leaveReason.setText(string);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // AbsentDayDecorator copies absentDay into its own set, so each call needs a new decorator
        // to show the day just added.
        calendarView.addDecorators(new AbsentDayDecorator(this, absentDay, absentDaysreason));
    }

    private void loadhalfdayoncalendar(String presentDates, String holiday) {
        String dateKey = iFiveEngine.myInstance.reformatdate(presentDates);
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = simpleDateFormats.parse(dateKey);
            CalendarDay day = CalendarDay.from(date);
            meMap.put(dateKey, holiday);
            halfDay.add(day);
            halfDaysreason.add(dateKey);

            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDay();
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String dateSt = mFormat.format(Double.valueOf(year)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(day));
                    String string = meMap.get(dateSt);
                    leaveReason.setVisibility(View.VISIBLE);
                    leaveReason.setText(string);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        calendarView.addDecorators(new HalfDayDecorator(this, halfDay, halfDaysreason));
    }

    private void loadmisspunchdayoncalendar(String presentDates, String holiday) {
        String dateKey = iFiveEngine.myInstance.reformatdate(presentDates);
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = simpleDateFormats.parse(dateKey);
            CalendarDay day = CalendarDay.from(date);
            // Unlike the absent and half-day cases, the row's own name is stored, so the tap label
            // shows the full MISSPUNCH text.
            meMap.put(dateKey, holiday);
            misspunchDay.add(day);
            misspunchDaysreason.add(dateKey);

            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDay();
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String dateSt = mFormat.format(Double.valueOf(year)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(day));
                    String string = meMap.get(dateSt);

                    leaveReason.setVisibility(View.VISIBLE);
                    leaveReason.setText(string);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        calendarView.addDecorators(new MisspunchDayDecorator(this, misspunchDay, misspunchDaysreason));
    }

    /**
     * Fetches holidays without a date range. It runs last in the chain, so holiday names win in
     * meMap. Failure, or an error status, is ignored.
     */
    private void loadholiday() {


        UserAPICall api = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        api.getholidays(sessionManager.getToken(this)).enqueue(new Callback<HolidayListResponse>() {
            @Override
            public void onResponse(Call<HolidayListResponse> call, Response<HolidayListResponse> response) {

                // An error status gives no body, and holidays are then skipped without any
                // message.
                holidayListResponse = response.body();
                if (holidayListResponse == null) {
                    return;
                }
                holidata = holidayListResponse.getHolidayhistory();

                // Each holiday row is drawn with its holiday name as the tap label.
                for (Holidayhistory h : holidata) {

                    String sDateStart = h.getDate();
                    String sDateReason = h.getHolidayName();
                    String datesStartDate = iFiveEngine.myInstance.normalforamt(sDateStart);
                    loadholidaysoncalendar(datesStartDate, sDateReason);

                }

            }

            @Override
            public void onFailure(Call<HolidayListResponse> call, Throwable t) {
            }
        });
    }

    private void loadholidaysoncalendar(String sDateStart, String sDateReason) {
        String datesStartDateformate = iFiveEngine.myInstance.reformatdate(sDateStart);
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = simpleDateFormats.parse(datesStartDateformate);
            CalendarDay day = CalendarDay.from(date);
            // Overwrites any attendance or leave label for the same day, because this runs after
            // both.
            meMap.put(datesStartDateformate, sDateReason);

            holidays.add(day);
            holidayreason.add(datesStartDateformate);

            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDay();
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String dateSt = mFormat.format(Double.valueOf(year)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(day));
                    String string = meMap.get(dateSt);

                    leaveReason.setVisibility(View.VISIBLE);
                    leaveReason.setText(string);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        calendarView.addDecorators(new HolidayDecorator(this, holidays, holidayreason));

    }

    /**
     * Fetches the user's full leave list, not limited to the range. Holidays load afterwards
     * whether or not the list is empty, but not if this call fails, which is shown in a toast.
     */
    public void loadData() {

        UserAPICall apiCall = RetroFitEngine.getRetrofit().create(UserAPICall.class);
        apiCall.getLeaveList(sessionManager.getToken(this)).enqueue(new Callback<LeaveListResponse>() {
            @Override
            public void onResponse(Call<LeaveListResponse> call, Response<LeaveListResponse> response) {

                leaveListResponse = response.body();
                if (leaveListResponse == null) {
                    Toast.makeText(CalenderActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }

                leaveData = leaveListResponse.getLeavehistory();

                // Resets the walk over leave entries. getlist and getAlldates then call each other
                // once per entry, so the recursion depth grows with the number of leaves.
                sizeOfleaveData = leaveData.size();
                count = 0;

                // getlist reads entry 0 unconditionally, so an empty list must not reach it.
                if (leaveData.size() != 0) {
                    getlist(leaveData);
                }

                // Holidays are queued even when there are no leaves.
                loadholiday();

            }

            @Override
            public void onFailure(Call<LeaveListResponse> call, Throwable t) {
                Toast.makeText(CalenderActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * datecount and sizeofDate keep their values between calls; loadData resets count. count
     * indexes leaveData, and datecount indexes the shared dates list.
     */
    int count = 0;

    int sizeOfleaveData = 0;
    int datecount = 0;
    int sizeofDate = 0;

    /**
     * Reads the leave entry at count, converts both ends with normalforamt and hands them to
     * getAlldates. getAlldates advances count and calls back here for the next entry.
     */
    public void getlist(List<Leavehistory> leaveData) {
        String sDate = leaveData.get(count).getStartDate();
        String eDate = leaveData.get(count).getEndDate();
        String leaveReasons = leaveData.get(count).getLeaveReason();
        String newStartDate = iFiveEngine.myInstance.normalforamt(sDate);
        String newEndDate = iFiveEngine.myInstance.normalforamt(eDate);
        getAlldates(newStartDate, newEndDate, leaveReasons);


    }


    // Expands one leave range into single days, then moves on to the next leave entry.
    private void getAlldates(String sDate, String eDate, String leaveReasons) {


        // Values must follow dd/MM/yyyy to parse, so normalforamt's output has to use that layout.
        formatter = new SimpleDateFormat("dd/MM/yyyy");
        // In UTC every day has 24 hours, so the fixed step below lands on each day once even
        // across a daylight-saving change.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startDate = null, endDate = null;
        try {
            startDate = formatter.parse(sDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = formatter.parse(eDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // With both ends at UTC midnight, a leave from day 1 to day 3 has endTime minus curTime of
        // two intervals, so the loop adds 3 dates. Equal ends add one date, and an end before the
        // start adds none.
        long interval = 24 * 1000 * 60 * 60; // 1 day in millis
        long endTime = endDate.getTime();
        long curTime = startDate.getTime();
        while (curTime <= endTime) {
            dates.add(new Date(curTime));
            curTime += interval;
        }

        sizeofDate = dates.size();
        // Starts at datecount, not 0, so only the dates this call appended are drawn. Ranges
        // handled earlier stay in the list but are skipped.
        while (sizeofDate > datecount) {

            Date lDate = dates.get(datecount);
            // Formatting with the same UTC formatter returns the day that was parsed, not one
            // shifted by the device zone.
            String ds = formatter.format(lDate);
            System.out.println(" Date is ..." + ds);
            loaddatesoncalendar(ds, leaveReasons);
            String dateKey = iFiveEngine.myInstance.reformatdate(ds);

            lastLeaveDate = dateKey;
            // The leave reason replaces any attendance label for this day. loaddatesoncalendar
            // itself does not write meMap.
            meMap.put(dateKey, leaveReasons);

            datecount++;
        }

        // count advances only after the whole range is drawn. The recursion stops once every entry
        // up to sizeOfleaveData minus 1 is done.
        count = count + 1;

        if (sizeOfleaveData > count) {
            getlist(leaveData);
        }

    }

    /**
     * Key of the most recent leave day drawn.
     */
    String lastLeaveDate;

    /**
     * Leave days go into events and are drawn by CurrentDayDecorator. The label for a tap is read
     * from meMap.
     */
    private void loaddatesoncalendar(String ds, String leaveReason) {

        // ds comes from the UTC formatter as dd/MM/yyyy, and reformatdate's result is parsed here
        // as yyyy-MM-dd in the default zone.
        String dateKey = iFiveEngine.myInstance.reformatdate(ds);
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = simpleDateFormats.parse(dateKey);
            CalendarDay day = CalendarDay.from(date);

            events.add(day);
            eventReason.add(leaveReason);

            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    int year = date.getYear();
                    int month = date.getMonth();
                    int day = date.getDay();
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String dateSt = mFormat.format(Double.valueOf(year)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(day));
                    String string = meMap.get(dateSt);

                    // The parameter leaveReason hides the field, so the TextView is reached
                    // through CalenderActivity.this.
                    CalenderActivity.this.leaveReason.setVisibility(View.VISIBLE);
                    CalenderActivity.this.leaveReason.setText(string);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each leave day adds another CurrentDayDecorator that holds all events so far.
        calendarView.addDecorators(new CurrentDayDecorator(this, events, eventReason));
    }
}
