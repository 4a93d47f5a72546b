/*
 * Part of the stand-in REST server (see StubServer): miss-punch kinds and shifts, miss-punch
 * requests, their approval, history and cancelling.
 */
package stubserver;

import java.util.List;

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

    /** A miss-punch request; date is yyyy-MM-dd. */
    public static class MissPunch {
        public int id;
        public int employee_id;
        public String date;
        public String status = "INITIATED";
        public List<Integer> forward_to;
    }

    static void register(StubServer server) {
    }
}
