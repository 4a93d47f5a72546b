/*
 * Part of the stand-in REST server (see StubServer): leave types and modes, balances, leave
 * requests and the paged lists of them (the forward-to employees are served by StubServer).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class LeaveRoutes {

    /** A leave mode with its yearly entitlement in days; the balance counts this year's requests. */
    public static class Mode {
        public int lookuplines_id;
        public String lookup_meaning;
        public int days;
    }

    public static class LeaveType {
        public int lookuplines_id;
        public String lookup_meaning;
        public List<Mode> modes;
    }

    /** A leave request; from_date and to_date are yyyy-MM-dd, the times a permission's only. */
    public static class Leave {
        public int id;
        public int employee_id;
        public String from_date;
        public String to_date;
        public String reason;
        public String status = "INITIATED";
        public List<Integer> forward_to;
        public int leave_type_id;
        public int leave_mode_id;
        public String start_time;
        public String end_time;
    }

    static void register(StubServer server) {
        server.serve("public/api-leave-type", (caller, body) -> Map.of("leavetype", server.seed.leave_types.stream()
                .map(type -> Map.of("lookuplines_id", type.lookuplines_id, "lookup_meaning", type.lookup_meaning)).toList()));
        server.serve("public/api-leave-mode", (caller, body) -> Map.of("leavemode", server.seed.leave_types.stream()
                .filter(type -> String.valueOf(type.lookuplines_id).equals(StubServer.text(body, "leave_type_id")))
                .flatMap(type -> type.modes.stream()).toList()));
        server.serve("public/api-balanceleave", (caller, body) -> {
            Mode mode = mode(server, Integer.parseInt(StubServer.text(body, "leave_mode_id")));
            long taken = server.leaves.stream().filter(leave -> leave.employee_id == caller.id
                            && leave.leave_mode_id == mode.lookuplines_id
                            && LocalDate.parse(leave.from_date).getYear() == LocalDate.now().getYear()
                            && !leave.status.equals("REJECTED") && !leave.status.equals("CANCELLED"))
                    .mapToLong(leave -> ChronoUnit.DAYS.between(LocalDate.parse(leave.from_date), LocalDate.parse(leave.to_date)) + 1)
                    .sum();
            return Map.of("remaining_days", String.valueOf(mode.days - taken));
        });
        server.serve("public/api-leave-request", (caller, body) -> {
            Leave leave = new Leave();
            leave.from_date = StubServer.text(body, "from_date");
            leave.to_date = StubServer.text(body, "to_date");
            leave.reason = StubServer.text(body, "reason");
            if (leave.from_date == null || leave.to_date == null || StubServer.text(body, "leave_mode_id") == null
                    || leave.reason == null || leave.reason.isBlank()) {
                throw new IllegalArgumentException("Dates, leave mode and reason are required");
            }
            leave.id = server.leaves.stream().mapToInt(other -> other.id).max().orElse(0) + 1;
            leave.employee_id = caller.id;
            leave.leave_type_id = Integer.parseInt(StubServer.text(body, "leave_type_id"));
            leave.leave_mode_id = Integer.parseInt(StubServer.text(body, "leave_mode_id"));
            leave.start_time = StubServer.text(body, "start_time");
            leave.end_time = StubServer.text(body, "end_time");
            leave.forward_to = StubServer.ids(StubServer.text(body, "forward_to"));
            server.leaves.add(leave);
            return StubServer.message("Leave request submitted");
        });
        server.serve("esunmr/public/api-leave-list", (caller, body) -> page(server, body, leave -> leave.employee_id == caller.id));
        server.serve("esunmr/public/api-action-leave-list", (caller, body) -> page(server, body,
                leave -> leave.forward_to != null && leave.forward_to.contains(caller.id)));
    }

    private static Mode mode(StubServer server, int id) {
        return server.seed.leave_types.stream().flatMap(type -> type.modes.stream())
                .filter(mode -> mode.lookuplines_id == id).findFirst().orElse(null);
    }

    /** The requests that match, newest first, one page of page_no (from 1) and limit. */
    private static Map<String, Object> page(StubServer server, JsonObject body, Predicate<Leave> filter) {
        int pageNo = Integer.parseInt(StubServer.text(body, "page_no"));
        int limit = Integer.parseInt(StubServer.text(body, "limit"));
        List<Leave> matching = server.leaves.stream().filter(filter)
                .sorted(Comparator.comparingInt((Leave leave) -> leave.id).reversed()).toList();
        List<Map<String, Object>> rows = matching.stream().skip((long) (pageNo - 1) * limit).limit(limit).map(leave -> {
            Mode mode = mode(server, leave.leave_mode_id);
            String forwardedTo = leave.forward_to == null ? "" : leave.forward_to.stream()
                    .map(id -> server.employee(id).first_name).collect(Collectors.joining(", "));
            Map<String, Object> row = new HashMap<>();
            row.put("leave_date", leave.from_date);
            row.put("to_date", leave.to_date);
            row.put("status", mode == null ? null : mode.lookup_meaning);
            row.put("reason", leave.reason);
            row.put("leave_status", leave.status);
            row.put("employee_name", server.employee(leave.employee_id).first_name);
            row.put("first_name", forwardedTo);
            row.put("action_done_by", forwardedTo);
            return row;
        }).toList();
        Map<String, Object> pagination = new HashMap<>();
        pagination.put("page_no", pageNo);
        pagination.put("next_page", pageNo * limit < matching.size() ? pageNo + 1 : null);
        return Map.of("leave_list", rows, "pagination", pagination);
    }
}
