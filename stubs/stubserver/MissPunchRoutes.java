/*
 * Part of the stand-in REST server (see StubServer): miss-punch kinds and shifts, miss-punch
 * requests, their approval, history and cancelling.
 */
package stubserver;

import java.util.List;

class MissPunchRoutes {

    static class Kind {
        int lookuplines_id;
        String lookup_meaning;
    }

    static class Shift {
        int shift_id;
        String shift_name;
        String start_time;
        String end_time;
    }

    /** A miss-punch request; date is yyyy-MM-dd. */
    static class MissPunch {
        int id;
        int employee_id;
        String date;
        String status = "INITIATED";
        List<Integer> forward_to;
    }

    static void register(StubServer server) {
    }
}
