/*
 * Part of the stand-in REST server (see StubServer): what the calendar shows, computed from the
 * attendance records, miss-punch and leave requests, holidays and week-off days.
 */
package stubserver;

public class CalendarRoutes {

    /** A holiday; date is yyyy-MM-dd. */
    public static class Holiday {
        public String date;
        public String holiday_name;
    }

    static void register(StubServer server) {
    }
}
