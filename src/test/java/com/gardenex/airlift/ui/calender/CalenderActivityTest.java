/*
 * Drives CalenderActivity against seeded attendance, leave, miss-punch and holiday records, then
 * picks a from and to date. Each result is read back through reflection. decorators() gets the
 * calendar's private decorator list, mark() names the decorator that draws a day, and tap() runs
 * the calendar's private day-click handler and returns the text put in leaveReason. The tests
 * check the mark and label of each kind of day, that a leave reason survives a second pick, and
 * that an error answer closes the progress dialog with a toast.
 */
package com.gardenex.airlift.ui.calender;

import android.content.Context;

import com.gardenex.airlift.R;
import com.gardenex.airlift.ScreenTest;
import com.gardenex.airlift.datas.models.SessionManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import stubserver.AttendanceRoutes;
import stubserver.CalendarRoutes;
import stubserver.LeaveRoutes;
import stubserver.MissPunchRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CalenderActivityTest extends ScreenTest {

    @Test
    public void aPickedRangeMarksEachKindOfDayAndATapShowsItsLabel() throws Exception {
        login("asha@airlift.test", "asha123");
        // Every seeded day is an offset from this Monday, so the weekday of each offset is fixed:
        // +2 is a Wednesday, +5 a Saturday, +6 a Sunday and +7 the next Monday.
        LocalDate monday = firstMonday();
        // 09:00 to 17:30 is eight and a half hours of work, which the seeded server labels
        // PRESENT.
        work(monday, "17:30:00");
        // 09:00 to 11:00 is two hours, under the four hours the seeded server needs for PRESENT,
        // so this day comes back as HALF DAY.
        work(monday.plusDays(1), "11:00:00");
        // A two-day leave on the Thursday and Friday, which then carry the leave mark and the
        // reason "Family function".
        leave(monday.plusDays(3), monday.plusDays(4), "Family function");
        // Employee 1 is the id the logged-in user gets in these tests; the overall attendance test
        // shows that id with the name Asha.
        MissPunchRoutes.MissPunch missPunch = new MissPunchRoutes.MissPunch();
        missPunch.employee_id = 1;
        missPunch.date = monday.plusDays(7).toString();
        server.missPunches.add(missPunch);
        CalendarRoutes.Holiday holiday = new CalendarRoutes.Holiday();
        holiday.date = monday.plusDays(8).toString();
        holiday.holiday_name = "Founders Day";
        server.seed.holidays.add(holiday);

        // The decorators() list is read right after setup and before any pick, so every decorator
        // the range load adds shows up in it later.
        CalenderActivity activity = Robolectric.setupActivity(CalenderActivity.class);
        List<DayViewDecorator> decorators = decorators(activity);
        // The range is the whole month of the Monday, from its first to its last day, so it holds
        // every seeded day.
        pickDate(activity.findViewById(R.id.from_date), monday.withDayOfMonth(1));
        pickDate(activity.findViewById(R.id.to_date), monday.withDayOfMonth(monday.lengthOfMonth()));
        // The wait ends only when the holiday mark is on day +8, and the assertions below count on
        // the other marks being in place by that time.
        waitFor(() -> "HolidayDecorator".equals(mark(decorators, monday.plusDays(8))));

        assertEquals("PresentDayDecorator", mark(decorators, monday));
        assertEquals("HalfDayDecorator", mark(decorators, monday.plusDays(1)));
        // Wednesday has no attendance and is in the past, so the server labels it as a day without
        // a record and it gets the absent mark.
        assertEquals("AbsentDayDecorator", mark(decorators, monday.plusDays(2)));
        // The leave mark wins over any earlier mark because mark() takes the last decorator in the
        // list that matches the day.
        assertEquals("CurrentDayDecorator", mark(decorators, monday.plusDays(3)));
        assertEquals("CurrentDayDecorator", mark(decorators, monday.plusDays(4)));
        // Saturday has no record either, so it gets the same absent mark as Wednesday, while
        // Sunday gets its own decorator below.
        assertEquals("AbsentDayDecorator", mark(decorators, monday.plusDays(5)));
        assertEquals("SundayDecorator", mark(decorators, monday.plusDays(6)));
        assertEquals("MisspunchDayDecorator", mark(decorators, monday.plusDays(7)));
        // The label shown for a day depends on its kind: the status text for absent and half days,
        // the leave reason for leave days, and the holiday name for holidays.
        assertEquals("ABSENT", tap(activity, monday.plusDays(2)));
        assertEquals("HALF DAY", tap(activity, monday.plusDays(1)));
        assertEquals("Family function", tap(activity, monday.plusDays(4)));
        assertEquals("Founders Day", tap(activity, monday.plusDays(8)));
    }

    /** With no holiday loading after them, the leave days' listener is the last one set. */
    @Test
    public void aLeaveDayShowsItsReasonWithNoHolidayAndAfterASecondPick() throws Exception {
        login("asha@airlift.test", "asha123");
        // Clearing the seeded holidays leaves only the attendance and leave loads to add
        // decorators.
        server.seed.holidays.clear();
        LocalDate first = firstMonday();
        leave(first, first.plusDays(1), "Wedding");

        CalenderActivity activity = Robolectric.setupActivity(CalenderActivity.class);
        List<DayViewDecorator> decorators = decorators(activity);
        pickDate(activity.findViewById(R.id.from_date), first);
        pickDate(activity.findViewById(R.id.to_date), first.plusDays(1));
        waitFor(() -> "CurrentDayDecorator".equals(mark(decorators, first.plusDays(1))));
        // The number of decorators after one full load. The second pick below must add the same
        // number again.
        int marked = decorators.size();
        // Picking the same end date again starts a second load over the same range.
        pickDate(activity.findViewById(R.id.to_date), first.plusDays(1));
        // The wait needs the count to double, which shows that decorators are added to the list
        // and never replace earlier ones.
        waitFor(() -> decorators.size() == 2 * marked);

        assertEquals("Wedding", tap(activity, first));
    }

    @Test
    public void anErrorStatusEndsTheLoadWithItsMessage() throws Exception {
        login("asha@airlift.test", "asha123");
        Context app = RuntimeEnvironment.getApplication();
        // Stores the token "expired" and keeps the stored type, so the next request the activity
        // sends is refused.
        new SessionManager().setLogin("expired", new SessionManager().getType(app), app);

        CalenderActivity activity = Robolectric.setupActivity(CalenderActivity.class);
        // Picking an end date is enough to start a load, and that load fails with the refused
        // token.
        pickDate(activity.findViewById(R.id.to_date), LocalDate.now());
        waitFor(() -> "Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be closed on the error path too, not only after a successful
        // load.
        assertFalse(activity.pDialog.isShowing());
    }

    /** A day safely in the past, with the next two weeks in the same month. */
    private static LocalDate firstMonday() {
        // Example: if the month two months back starts on a Saturday, its first Monday is the 3rd
        // and day +8 is the 11th. Since the first Monday is never later than the 7th, +8 is at
        // most the 15th and stays in the same month.
        return LocalDate.now().minusMonths(2).withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
    }

    private void work(LocalDate day, String end) {
        AttendanceRoutes.Attendance record = new AttendanceRoutes.Attendance();
        record.employee_id = 1;
        record.date = day.toString();
        // Every day starts at 09:00, so the end time alone decides between PRESENT and HALF DAY.
        record.s_timestamp = day + " 09:00:00";
        record.e_timestamp = day + " " + end;
        server.attendance.add(record);
    }

    private void leave(LocalDate from, LocalDate to, String reason) {
        LeaveRoutes.Leave leave = new LeaveRoutes.Leave();
        leave.employee_id = 1;
        leave.from_date = from.toString();
        leave.to_date = to.toString();
        leave.reason = reason;
        server.leaves.add(leave);
    }

    private static CalendarDay day(LocalDate date) {
        // The month is passed zero-based, as this CalendarDay.from expects, so May (month 5 in
        // LocalDate) goes in as 4.
        return CalendarDay.from(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    @SuppressWarnings("unchecked")
    private static List<DayViewDecorator> decorators(CalenderActivity activity) throws Exception {
        // This reads the calendar's private field and returns that same list object, not a copy.
        Field field = MaterialCalendarView.class.getDeclaredField("dayViewDecorators");
        field.setAccessible(true);
        return (List<DayViewDecorator>) field.get(activity.calendarView);
    }

    /** The decorator that draws the day: the last added that marks it, as the calendar applies them. */
    private static String mark(List<DayViewDecorator> decorators, LocalDate date) {
        String mark = null;
        for (DayViewDecorator decorator : decorators) {
            // Each decorator is asked about every day, and a later match overwrites an earlier
            // one. If no decorator matches, the result is null.
            if (decorator.shouldDecorate(day(date))) {
                mark = decorator.getClass().getSimpleName();
            }
        }
        return mark;
    }

    /** Taps the day as the calendar's own day click does, and answers the reason line. */
    private static String tap(CalenderActivity activity, LocalDate date) throws Exception {
        // onDateClicked is private, so it is called through reflection. The true argument marks
        // the day as selected, so the activity's date listener runs as it would on a real tap.
        Method click = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        click.setAccessible(true);
        click.invoke(activity.calendarView, day(date), true);
        return activity.leaveReason.getText().toString();
    }
}
