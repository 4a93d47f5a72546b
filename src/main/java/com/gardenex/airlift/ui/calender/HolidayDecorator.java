package com.gardenex.airlift.ui.calender;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.gardenex.airlift.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.List;

/**
 * Draws the holiday_days drawable behind every day in the given collection. The activity uses it
 * for holidays.
 */
public class HolidayDecorator extends CurrentDayDecorator {

    private Drawable drawable;

    public HolidayDecorator(Activity context, Collection<CalendarDay> dates, List<String> reason) {
        super(context, dates, reason);
        drawable = ContextCompat.getDrawable(context, R.drawable.holiday_days);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}
