/*
 * Part of the stand-in REST server (see StubServer): leave types and modes, balances, forward-to
 * employees, leave requests and the paged lists of them.
 */
package stubserver;

import java.util.List;

public class LeaveRoutes {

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

    /** A leave request; from_date and to_date are yyyy-MM-dd. */
    public static class Leave {
        public int id;
        public int employee_id;
        public String from_date;
        public String to_date;
        public String reason;
        public String status = "INITIATED";
        public List<Integer> forward_to;
    }

    static void register(StubServer server) {
    }
}
