// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server core: HTTP on 127.0.0.1, routing by path, form parsing, bearer-token sessions,
 * JSON and time helpers, and the public API that tests use.
 *
 * Record kinds kept (see {@link #records(String)}), each row holding the form fields the app sent
 * plus "id", "userId" (the signed-in user) and "at" (yyyy-MM-dd HH:mm):
 *   token            sign-in attempts at /token (username, partnerCode, loginId, result; no password)
 *   login            MarkLogin
 *   session          CheckSession calls (result "valid" or "refused")
 *   photo            ChangeUserPhoto
 *   attendance       MarkSelfieAttendance (online duty punches)
 *   offlineAttendance MarkOfflineSelfieAttendance
 *   otherAttendance  MarkSelfieOtherAttendance (userId = who marked, otherUserId = the employee)
 *   duty             one row per duty built from the punches above (checkInId, inAt, outAt, ...)
 *   fieldReport      MarkFieldReporting (online and offline)
 *   autoCheckin      MarkAutoCheckin (online and offline)
 *   siteVisit        MarkSiteVisit (online and offline)
 *   recruit          recruits: CreateRecruitmentApp then UpdateRecruitmentApp01..04 (id = recruit's userId)
 *   otp              aadhaarRecruitment OTPs (aadhaarNo, otp, verified)
 */
public final class ErpServer {

    /** One request: method, path, form fields (body and query), and the signed-in user if any. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> form;
        final JsonObject user;

        Req(HttpExchange ex, String path, Map<String, String> form, JsonObject user) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.form = form;
            this.user = user;
        }

        /** A form field, "" when absent. */
        String f(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        /** The signed-in user's id. */
        String uid() {
            return Data.s(user, "userId");
        }
    }

    /** An answer: HTTP status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(String s) {
            return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private record Route(boolean auth, Handler handler) { }

    private record Session(String userId, Instant expires) { }

    static final long TOKEN_SECONDS = 86399;
    static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Data data;
    final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile Clock clock = Clock.systemDefaultZone();
    /** While false, every request is dropped unanswered, as by a server that can't be reached. */
    private volatile boolean reachable = true;

    final SessionApi session;
    final AttendanceApi attendance;
    final SiteApi sites;
    final RecruitApi recruits;
    final TeamApi team;

    private ErpServer(int port) throws IOException {
        data = Data.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "erp-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        session = new SessionApi(this);
        attendance = new AttendanceApi(this);
        sites = new SiteApi(this);
        recruits = new RecruitApi(this);
        team = new TeamApi(this);
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server on 127.0.0.1 at this port (0 = any free port). */
    public static ErpServer start(int port) {
        try {
            ErpServer s = new ErpServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("ERP stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value to point the app's base URL at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Copies of the stored records of one kind, oldest first (kinds: see the class comment). */
    public List<Map<String, String>> records(String kind) {
        return store.snapshot(kind);
    }

    /** The OTP issued by the last aadhaarRecruitment call, or null. */
    public String lastOtp() {
        return recruits.lastOtp();
    }

    /** Replaces the server's clock (GetCurrentDate, "today" in the team counts, pay-slip months). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Issues a token for a user id of the data file, as a sign-in would. */
    public String issueToken(String userId) {
        if (data.user(userId) == null) throw new IllegalArgumentException("no user " + userId);
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, new Session(userId, Instant.now(clock).plusSeconds(TOKEN_SECONDS)));
        return token;
    }

    /** false: requests are dropped without an answer (the app sees no response); true: answered again. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    /** Ends every session, so that CheckSession and the other paths refuse the old tokens. */
    public void revokeTokens() {
        tokens.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ErpServer s = start(port);
        System.out.println("ERP stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /** Registers a path (matched without case, trailing "/" ignored); auth = needs a bearer token. */
    void on(String path, boolean auth, Handler h) {
        routes.put(norm(path), new Route(auth, h));
    }

    private static String norm(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        if (!reachable) {
            ex.close();
            return;
        }
        Reply reply;
        try {
            String path = norm(ex.getRequestURI().getPath());
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
            }
            Req req = new Req(ex, path, form, userOf(ex.getRequestHeaders().getFirst("Authorization")));
            Route route = routes.get(path);
            if (path.startsWith("/payslips/")) {
                reply = session.payslipFile(req);
            } else if (route == null) {
                reply = json(404, obj("message", "No HTTP resource was found that matches the request URI '" + ex.getRequestURI().getPath() + "'."));
            } else if (route.auth && req.user == null) {
                reply = json(401, obj("message", "Authorization has been denied for this request."));
            } else {
                reply = route.handler.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, obj("message", "An error has occurred.", "exceptionMessage", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    /** Adds the fields of an x-www-form-urlencoded text (body or query) to the map. */
    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The user of "Bearer <token>", or null when missing, unknown or expired. */
    private JsonObject userOf(String header) {
        if (header == null) return null;
        String h = header.trim();
        if (!h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = h.substring(7).trim();
        Session s = tokens.get(token);
        if (s == null) return null;
        if (Instant.now(clock).isAfter(s.expires)) {
            tokens.remove(token);
            return null;
        }
        return data.user(s.userId);
    }

    // ---------------------------------------------------------------- JSON helpers

    Reply json(Object body) {
        return json(200, body);
    }

    Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** An ordered JSON object from key, value, key, value... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {"table": rows} */
    static Map<String, Object> table(List<?> rows) {
        return obj("table", rows);
    }

    /** The app's ApiResponse {code, status, message}. */
    static Map<String, Object> api(String code, String status, String message) {
        return obj("code", code, "status", status, "message", message);
    }

    /** A new record: the form as sent plus userId and the time it happened. */
    static Map<String, String> record(Req r, LocalDateTime at) {
        Map<String, String> m = new LinkedHashMap<>(r.form);
        m.put("userId", r.user == null ? "" : r.uid());
        m.put("at", at.format(AT));
        return m;
    }

    // ---------------------------------------------------------------- time helpers

    LocalDateTime now() {
        return LocalDateTime.now(clock).withSecond(0).withNano(0);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    private static final List<DateTimeFormatter> APP_TIMES = new ArrayList<>();
    static {
        for (String p : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yy HH:mm", "dd-MM-yyyy HH:mm", "dd/MM/yyyy HH:mm", "dd-MM-yyyy hh:mm a"}) {
            APP_TIMES.add(DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
        }
    }

    /** A time the app sent, in any of its shapes; the server's clock when it can't be read. */
    LocalDateTime appTime(String text) {
        String t = text == null ? "" : text.trim();
        for (DateTimeFormatter f : APP_TIMES) {
            try {
                return LocalDateTime.parse(t, f);
            } catch (RuntimeException ignored) { }
        }
        return now();
    }

    /** A stored "yyyy-MM-dd HH:mm" time, or null. */
    static LocalDateTime at(String stored) {
        if (stored == null || stored.isEmpty()) return null;
        return LocalDateTime.parse(stored, AT);
    }

    /** A date the app sent as yyyy-MM-dd or dd-MM-yyyy; today when it can't be read. */
    LocalDate appDate(String text) {
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(p));
            } catch (RuntimeException ignored) { }
        }
        return today();
    }

    static String fmt(LocalDateTime t, String pattern) {
        return t == null ? "" : t.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /** "H:mm" between two times. */
    static String hours(LocalDateTime in, LocalDateTime out) {
        long m = Duration.between(in, out).toMinutes();
        return (m / 60) + ":" + String.format("%02d", Math.abs(m % 60));
    }
}
