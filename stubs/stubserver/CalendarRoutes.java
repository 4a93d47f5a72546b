/*
 * Part of the stand-in REST server (see StubServer): what the calendar shows, computed from the
 * attendance records, miss-punch and leave requests, holidays and week-off days.
 */
package stubserver;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarRoutes {

    /** A holiday; date is yyyy-MM-dd. */
    public static class Holiday {
        public String date;
        public String holiday_name;
    }

    private static final DateTimeFormatter RANGE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        server.serve("public/api-present-history", (caller, body) -> {
            List<Map<String, String>> days = new ArrayList<>();
            LocalDate to = LocalDate.parse(StubServer.text(body, "to_date"), RANGE);
            for (LocalDate day = LocalDate.parse(StubServer.text(body, "from_date"), RANGE); !day.isAfter(to); day = day.plusDays(1)) {
                days.add(Map.of("date", day.toString(), "holiday_name", label(server, caller, day)));
            }
            return Map.of("present_history", days, "week_off", Map.of("week_off", server.seed.week_off));
        });
        server.serve("public/api-leave-history", (caller, body) -> Map.of("leavehistory", server.leaves.stream()
                .filter(leave -> leave.employee_id == caller.id)
                .map(leave -> Map.of("start_date", leave.from_date, "end_date", leave.to_date, "leave_reason", leave.reason)).toList()));
        server.serve("public/api-holiday-history", (caller, body) -> Map.of("holidayhistory", server.seed.holidays));
    }

    /** The label CalenderActivity dispatches on; week_off holds ISO day numbers ("6" Saturday, "7" Sunday). */
    private static String label(StubServer server, StubServer.Employee caller, LocalDate day) {
        String date = day.toString();
        if (day.isAfter(LocalDate.now()) || server.seed.week_off.contains(String.valueOf(day.getDayOfWeek().getValue()))) {
            return "Empty";
        }
        if (server.missPunches.stream().anyMatch(miss -> miss.employee_id == caller.id && miss.date.equals(date))) {
            return "MISSPUNCH";
        }
        for (AttendanceRoutes.Attendance record : server.attendance) {
            if (record.employee_id == caller.id && record.date.equals(date)) {
                boolean ended = !record.e_timestamp.startsWith("0000");
                return ended && Duration.between(LocalDateTime.parse(record.s_timestamp, TIME), LocalDateTime.parse(record.e_timestamp, TIME)).toHours() < 4 ? "HALF DAY" : "PRESENT";
            }
        }
        return day.isBefore(LocalDate.now()) ? "LEAVE" : "Empty";
    }
}
