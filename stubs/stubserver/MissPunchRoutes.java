/*
 * Part of the stand-in REST server (see StubServer): miss-punch kinds and shifts, miss-punch
 * requests, their approval, history and cancelling.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MissPunchRoutes {

    public static class Kind {
        public int lookuplines_id;
        public String lookup_meaning;
    }

    public static class Shift {
        public int shift_id;
        public String shift_name;
        public String start_time;
        public String end_time;
    }

    /**
     * A miss-punch request; date (the first day) and to_date are yyyy-MM-dd, and a time the request
     * doesn't carry is "00:00:00". Answered as it is.
     */
    public static class MissPunch {
        public int id;
        public int employee_id;
        public String username;
        public String date;
        public String to_date;
        public String lookup_meaning;
        public Integer shift_id;
        public String in_time;
        public String out_time;
        public String reason;
        public String status = "INITIATED";
        public String comments;
        public List<Integer> forward_to;
    }

    static void register(StubServer server) {
        server.serve("public/api-misspunch", (caller, body) -> Map.of("misspunch", server.seed.misspunch_kinds));
        server.serve("public/api-shiftmode", (caller, body) -> Map.of("shift_timing", server.seed.shifts));
        server.serve("public/api-misspunchsave", (caller, body) -> {
            MissPunch punch = new MissPunch();
            punch.date = StubServer.text(body, "from_date");
            punch.reason = StubServer.text(body, "reason");
            if (punch.date == null || punch.reason == null || punch.reason.trim().isEmpty()) {
                throw new IllegalArgumentException("Date and reason are required");
            }
            int kind = Integer.parseInt(StubServer.text(body, "misspunch_type_id"));
            punch.lookup_meaning = server.seed.misspunch_kinds.stream()
                    .filter(k -> k.lookuplines_id == kind).findFirst().orElseThrow().lookup_meaning;
            punch.id = server.missPunches.stream().mapToInt(other -> other.id).max().orElse(0) + 1;
            punch.employee_id = caller.id;
            punch.username = caller.first_name;
            punch.to_date = StubServer.text(body, "to_date");
            String shift = StubServer.text(body, "shift_id");
            punch.shift_id = shift == null ? null : Integer.valueOf(shift);
            punch.in_time = Objects.requireNonNullElse(StubServer.text(body, "in_time"), "00:00:00");
            punch.out_time = Objects.requireNonNullElse(StubServer.text(body, "out_time"), "00:00:00");
            punch.forward_to = StubServer.ids(StubServer.text(body, "forward_to"));
            server.missPunches.add(punch);
            return StubServer.message("Miss punch request sent");
        });
        server.serve("public/api-misspunchlist", (caller, body) -> Map.of("misspunchlist", server.missPunches.stream()
                .filter(punch -> punch.status.equals("INITIATED") && punch.forward_to.contains(caller.id)
                        && inRange(punch, body)).toList()));
        server.serve("public/api-misspunchupdate", (caller, body) -> {
            String status = StubServer.text(body, "status");
            if (!status.equals("APPROVED") && !status.equals("REJECTED")) {
                throw new IllegalArgumentException("Unknown status");
            }
            MissPunch punch = find(server, StubServer.text(body, "leave_request_id"));
            if (!punch.status.equals("INITIATED") || !punch.forward_to.contains(caller.id)) {
                throw new IllegalArgumentException("Not a request waiting for you");
            }
            punch.status = status;
            return StubServer.message("Miss punch request " + status.toLowerCase());
        });
        server.serve("public/api-misspunch-history", (caller, body) -> Map.of("misspunchhistory", server.missPunches.stream()
                .filter(punch -> punch.employee_id == caller.id && inRange(punch, body)).toList()));
        server.serve("public/api-cancel-misspunch", (caller, body) -> {
            MissPunch punch = find(server, StubServer.text(body, "id"));
            if (punch.employee_id != caller.id || !punch.status.equals("INITIATED")) {
                throw new IllegalArgumentException("Only your own pending request can be cancelled");
            }
            punch.status = "CANCELLED";
            punch.comments = StubServer.text(body, "comments");
            return StubServer.message("Miss punch request cancelled");
        });
    }

    private static boolean inRange(MissPunch punch, JsonObject body) {
        return punch.date.compareTo(StubServer.text(body, "from_date")) >= 0
                && punch.date.compareTo(StubServer.text(body, "to_date")) <= 0;
    }

    private static MissPunch find(StubServer server, String id) {
        return server.missPunches.stream().filter(punch -> String.valueOf(punch.id).equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No such request"));
    }
}
