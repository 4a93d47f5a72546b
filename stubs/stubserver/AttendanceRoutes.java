/*
 * Part of the stand-in REST server (see StubServer): the attendance records, their start and end,
 * the overall attendance of a day and the punch history.
 */
package stubserver;

public class AttendanceRoutes {

    /** One employee's work on one day; e_timestamp stays all zeros until work ends. */
    public static class Attendance {
        public int employee_attendance_id;
        public int employee_id;
        public String date;
        public String s_timestamp;
        public String e_timestamp = "0000-00-00 00:00:00";
        public double latitude;
        public double longitude;
        public int battery;
    }

    static void register(StubServer server) {
    }
}
