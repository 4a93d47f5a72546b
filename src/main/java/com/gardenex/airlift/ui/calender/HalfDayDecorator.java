package com.gardenex.airlift.ui.calender;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.gardenex.airlift.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Draws the half_days drawable behind every day in the given collection. The activity uses
 * it for half days.
 */
public class HalfDayDecorator implements DayViewDecorator {

    CalendarDay currentDay = CalendarDay.from(new Date());
    private HashSet<CalendarDay> dates;
    private Drawable drawable;

    private List<String> reason;


    public HalfDayDecorator(Activity context, Collection<CalendarDay> dates, List<String> reason) {

        drawable = ContextCompat.getDrawable(context, R.drawable.half_days);
        // This is a copy, so days the caller adds later are not drawn by this instance.
        this.dates = new HashSet<>(dates);
        // Keeps the caller's list itself, not a copy.
        this.reason = reason;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        return dates.contains(day);


    }


    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);

    }

}
