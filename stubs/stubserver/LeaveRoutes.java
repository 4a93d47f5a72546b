/*
 * Part of the stand-in REST server (see StubServer): leave types and modes, balances, forward-to
 * employees, leave requests and the paged lists of them.
 */
package stubserver;

import java.util.List;

class LeaveRoutes {

    static class Mode {
        int lookuplines_id;
        String lookup_meaning;
        int days;
    }

    static class LeaveType {
        int lookuplines_id;
        String lookup_meaning;
        List<Mode> modes;
    }

    /** A leave request; from_date and to_date are yyyy-MM-dd. */
    static class Leave {
        int id;
        int employee_id;
        String from_date;
        String to_date;
        String reason;
        String status = "INITIATED";
        List<Integer> forward_to;
    }

    static void register(StubServer server) {
    }
}
