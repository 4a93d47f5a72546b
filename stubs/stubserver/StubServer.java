/*
 * Stand-in for the app's REST server, which can't be had here: a small working replacement on
 * the JDK's HTTP server and Gson. It serves the paths UserAPICall names for the calls the screens
 * make, keeps its state in memory, seeded from stubs/seed.json, and refuses every call but login
 * that lacks a token login handed out. Run alone with the port as its argument (default 8089).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    /** What one served call answers for the calling employee, given the JSON body (empty for a GET). */
    interface Route {
        Object answer(Employee caller, JsonObject body) throws Exception;
    }

    public static class Employee {
        public int id;
        public String first_name;
        public String email;
        public String password;
        public String type;
    }

    /** The seed file's shape; the lists the routes add to start empty. */
    public static class Seed {
        public List<Employee> employees;
        List<LeaveRoutes.LeaveType> leave_types;
        List<MissPunchRoutes.Kind> misspunch_kinds;
        List<MissPunchRoutes.Shift> shifts;
        public List<CalendarRoutes.Holiday> holidays;
        public String week_off;
    }

    final Gson gson = new Gson();
    public final Seed seed;
    public final List<AttendanceRoutes.Attendance> attendance = new ArrayList<>();
    public final List<LeaveRoutes.Leave> leaves = new ArrayList<>();
    public final List<MissPunchRoutes.MissPunch> missPunches = new ArrayList<>();
    private final Map<String, Employee> sessions = new HashMap<>();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        try (Reader reader = new FileReader("stubs/seed.json", StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, Seed.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/public/api-mobile-login", exchange -> respond(exchange, 200, login(body(exchange))));
        serve("public/api-leave-forward", (caller, body) -> Map.of("employee_name", seed.employees.stream()
                .filter(employee -> employee.id != caller.id)
                .map(employee -> Map.of("employee_id", employee.id, "first_name", employee.first_name)).toList()));
        AttendanceRoutes.register(this);
        LeaveRoutes.register(this);
        MissPunchRoutes.register(this);
        CalendarRoutes.register(this);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    private Object login(JsonObject body) {
        for (Employee employee : seed.employees) {
            if (employee.email.equals(text(body, "email")) && employee.password.equals(text(body, "password"))) {
                String token = UUID.randomUUID().toString();
                synchronized (this) {
                    sessions.put(token, employee);
                }
                return Map.of("token", token, "type", employee.type);
            }
        }
        return message("Invalid email or password");
    }

    /** Serves a path as UserAPICall writes it, for callers with a valid token only. */
    void serve(String path, Route route) {
        server.createContext("/" + path, exchange -> {
            Employee caller;
            synchronized (this) {
                caller = sessions.get(exchange.getRequestHeaders().getFirst("token"));
            }
            if (caller == null) {
                respond(exchange, 401, message("Unauthorized"));
                return;
            }
            try {
                Object answer;
                synchronized (this) {
                    answer = route.answer(caller, body(exchange));
                }
                respond(exchange, 200, answer);
            } catch (Exception e) {
                respond(exchange, 400, message(String.valueOf(e.getMessage())));
            }
        });
    }

    /** The employee ids of a forward-to list as iFiveEngine.forwardtoId joins them. */
    static List<Integer> ids(String joined) {
        return Arrays.stream(joined.split(",")).map(String::trim).map(Integer::valueOf).toList();
    }

    Employee employee(int id) {
        return seed.employees.stream().filter(employee -> employee.id == id).findFirst().orElse(null);
    }

    static Map<String, String> message(String message) {
        return Map.of("message", message);
    }

    /** A body member as text, or null where it is missing or JSON null. */
    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private void respond(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }
}
