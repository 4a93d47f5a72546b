package com.gardenex.airlift.ui.calender;

import android.app.Activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;

/**
 * Draws the week_off_days drawable behind every Saturday of the calendar, as SundayDecorator does
 * for Sundays. The activity adds it when Saturday is one of the user's week-off days.
 */
public class SaturdayDecorator extends SundayDecorator {

    public SaturdayDecorator(Activity context) {
        super(context);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }
}
