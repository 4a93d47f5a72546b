package com.gardenex.airlift.ui.calender;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.gardenex.airlift.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Draws the week_off_days drawable behind every Saturday of the calendar. The activity adds it when
 * Saturday is one of the user's week-off days.
 */
public class SaturdayDecorator implements DayViewDecorator {

    private Drawable drawable;


    public SaturdayDecorator(Activity context) {

        drawable = ContextCompat.getDrawable(context, R.drawable.week_off_days);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        // getCalendar() returns a fresh copy, so reading it leaves the day untouched.
        return day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;


    }


    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);

    }

}
