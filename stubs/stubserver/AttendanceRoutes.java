/*
 * Part of the stand-in REST server (see StubServer): the attendance records, their start and end,
 * the overall attendance of a day and the punch history.
 */
package stubserver;

class AttendanceRoutes {

    /** One employee's work on one day; e_timestamp stays all zeros until work ends. */
    static class Attendance {
        int employee_attendance_id;
        int employee_id;
        String date;
        String s_timestamp;
        String e_timestamp = "0000-00-00 00:00:00";
        double latitude;
        double longitude;
        int battery;
    }

    static void register(StubServer server) {
    }
}
