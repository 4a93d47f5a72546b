/*
 * Part of the stand-in REST server (see StubServer): the attendance records, their start and end,
 * the overall attendance of a day and the punch history.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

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
        server.serve("public/api-attendance-status", (caller, body) -> {
            Attendance today = today(server, caller);
            Map<String, String> details = new HashMap<>();
            if (today != null) {
                details.put("s_timestamp", today.s_timestamp);
                details.put("e_timestamp", today.e_timestamp);
            }
            return Map.of("work_details", details);
        });
        // Starting again the same day moves the start and keeps the day's end, if any.
        server.serve("public/api-start-attendance", (caller, body) -> {
            Attendance today = today(server, caller);
            if (today == null) {
                today = new Attendance();
                today.employee_attendance_id = server.attendance.size() + 1;
                today.employee_id = caller.id;
                today.date = LocalDate.now().toString();
                server.attendance.add(today);
            }
            today.s_timestamp = StubServer.text(body, "mobile_time");
            JsonObject geo = body.getAsJsonObject("geo_location");
            today.latitude = geo.get("latitude").getAsDouble();
            today.longitude = geo.get("longitude").getAsDouble();
            today.battery = body.get("battery").getAsInt();
            return StubServer.message("Work started");
        });
        server.serve("public/api-end-attendance", (caller, body) -> {
            Attendance today = today(server, caller);
            if (today == null) {
                throw new Exception("Work not started today");
            }
            today.e_timestamp = StubServer.text(body, "mobile_time");
            return StubServer.message("Work ended");
        });
        server.serve("public/api-overall-attendance", (caller, body) -> server.attendance.stream()
                .filter(record -> record.date.equals(StubServer.text(body, "date_attendance")))
                .map(record -> {
                    Map<String, Object> row = new HashMap<>();
                    row.put("employee_attendance_id", record.employee_attendance_id);
                    row.put("employee_id", record.employee_id);
                    row.put("first_name", server.employee(record.employee_id).first_name);
                    row.put("s_timestamp", record.s_timestamp);
                    row.put("e_timestamp", end(record));
                    return row;
                }).toList());
        server.serve("public/api-punch-history", (caller, body) -> Map.of("punchhistory", server.attendance.stream()
                .filter(record -> record.employee_id == caller.id
                        && record.date.compareTo(StubServer.text(body, "from_date")) >= 0
                        && record.date.compareTo(StubServer.text(body, "to_date")) <= 0)
                .sorted(Comparator.comparing(record -> record.date))
                .map(record -> {
                    Map<String, String> row = new HashMap<>();
                    row.put("atten_date", record.date);
                    row.put("check_in", record.s_timestamp);
                    row.put("check_out", end(record));
                    return row;
                }).toList()));
    }

    /** The caller's record for today, or null before work starts. */
    private static Attendance today(StubServer server, StubServer.Employee caller) {
        String date = LocalDate.now().toString();
        return server.attendance.stream()
                .filter(record -> record.employee_id == caller.id && record.date.equals(date))
                .findFirst().orElse(null);
    }

    /** The end of work, or null (left out of the answer) while it has not ended. */
    private static String end(Attendance record) {
        return record.e_timestamp.startsWith("0000") ? null : record.e_timestamp;
    }
}
