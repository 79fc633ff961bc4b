// StubServer: a local stand-in for the app's backend, for development and tests only.
// It is not the real service: it keeps everything in memory, sends no SMS and knows only the
// endpoints the app's jobs call. Seed data: stubs/server/seed.properties (or $PWDSPU_STUB_SEED).
// Settings (environment): PWDSPU_SERVER_KEY (header "serverkey", field "security_key"),
// PWDSPU_HASH_KEY (header "hashkey"), PWDSPU_STUB_PORT (port for main, default 8089).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import static stubserver.Http.obj;

public final class StubServer {
    static final int PER_PAGE = 5, ADVOCACY_PER_PAGE = 10, CODE_MINUTES = 10;
    static final Set<String> ATTACHMENT_TYPES = Set.of("multi_images", "file", "audio", "video");
    /** File name endings an attachment type accepts ("file" takes any). */
    static final Map<String, String> EXTENSIONS = Map.of("multi_images", "png|jpe?g|gif|webp",
            "audio", "mp3|m4a|aac|amr|wav|ogg|3gp", "video", "mp4|3gp|mkv|webm|mov");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Paths the app calls, with their HTTP method; "{id}" stands for the last path segment. */
    static final Map<String, String> ROUTES = Map.ofEntries(
            Map.entry("spu/login", "POST"), Map.entry("spu/user_register", "POST"), Map.entry("spu/logout", "POST"),
            Map.entry("spu/forget_password", "POST"), Map.entry("spu/verify_code", "POST"),
            Map.entry("spu/new_password", "POST"), Map.entry("spu/change_password", "POST"),
            Map.entry("spu/get-frequencies", "GET"), Map.entry("spu/get-activities", "GET"),
            Map.entry("spu/get-activity-form/{id}", "GET"), Map.entry("spu/submit-activity-form/{id}", "POST"),
            Map.entry("advocacy/get-activities", "GET"), Map.entry("advocacy/submit-activity-form/{id}", "POST"),
            Map.entry("email-support", "POST"));
    static final Set<String> PUBLIC = Set.of("spu/login", "spu/user_register", "spu/forget_password",
            "spu/verify_code", "spu/new_password");

    record Frequency(int id, String name, int days) {}
    record Field(int id, String name, String title, String type, double maxMb) {}
    record Act(int id, int itemId, int freq, String name, List<Field> form, boolean seededDone) {}
    record Location(int id, String name) {}
    record Advocacy(int itemId, int activityId, int freq, String name, List<Location> locations) {}

    static final class User {
        int id;
        String name, cnic, email, phone, password, type, createdAt;
        String code, lastCode;          // active and last issued reset code
        LocalDateTime codeIssued;
        boolean resetVerified;
    }

    /** Ends a request early with a JSON body. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final Map<String, Object> body;
        Reply(int http, Map<String, Object> body) { super(null, null, false, false); this.http = http; this.body = body; }
    }

    private final String serverKey, hashKey;
    private final SecureRandom random = new SecureRandom();
    private final String startedAt = now();
    private final Map<Integer, Frequency> frequencies = new TreeMap<>();
    private final Map<Integer, Act> activities = new LinkedHashMap<>();      // by assignment (DataItem) id
    private final Map<Integer, Advocacy> advocacy = new LinkedHashMap<>();   // by assignment id
    private final Map<Integer, String> modules = new TreeMap<>();
    private final Map<Integer, User> users = new TreeMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Map<Integer, String>> performed = new HashMap<>();    // user -> item -> performed at, oldest first
    private final Map<Integer, Map<Integer, Integer>> advocacyDone = new HashMap<>(); // user -> item -> location
    private int tickets;
    private String districtName = "District";
    private int districtId = 1;
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(String serverKey, String hashKey) {
        this.serverKey = serverKey;
        this.hashKey = hashKey;
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1:port (0 = any free port) with the keys from the environment. */
    public static StubServer start(int port) throws IOException {
        return start(port, setting("PWDSPU_SERVER_KEY"), setting("PWDSPU_HASH_KEY"));
    }

    /** Same as start(port), with the keys given directly (for tests that cannot set the environment). */
    public static StubServer start(int port, String serverKey, String hashKey) throws IOException {
        if (serverKey == null || serverKey.isEmpty() || hashKey == null || hashKey.isEmpty())
            throw new IllegalStateException("StubServer needs both keys; PWDSPU_SERVER_KEY and PWDSPU_HASH_KEY must be set");
        StubServer s = new StubServer(serverKey, hashKey);
        s.loadSeed(seedFile());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Last forget-password code issued for the account (CNIC, username or phone); null if none. */
    public synchronized String lastCode(String username) {
        User u = findUser(username);
        return u == null ? null : u.lastCode;
    }

    /** A session token for a seeded account, as signing in would give; tests start signed in with it. */
    public synchronized String signIn(String username) {
        return (String) session(findUser(username)).get("token");
    }

    /** Whether the account has performed the activity (assignment id). */
    public synchronized boolean hasPerformed(String username, int itemId) {
        return performedBy(findUser(username).id).containsKey(itemId);
    }

    /** Ends the reporting window of a frequency yesterday, so the forms of its activities are expired. */
    public synchronized void endWindow(int frequencyId) {
        Frequency f = frequencies.get(frequencyId);
        frequencies.put(frequencyId, new Frequency(f.id(), f.name(), 0));
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : Objects.requireNonNullElse(System.getenv("PWDSPU_STUB_PORT"), "8089");
        try {
            StubServer s = start(Integer.parseInt(p));
            System.out.println("StubServer (local stand-in backend) listening on http://127.0.0.1:" + s.port() + "/");
        } catch (IllegalStateException | NumberFormatException e) {
            System.err.println("StubServer: " + e.getMessage());
            System.exit(2);
        }
    }

    private static String setting(String name) {
        String v = System.getenv(name);
        if (v == null || v.isEmpty())
            throw new IllegalStateException(name + " is not set; export it (the value the app's native library returns) before starting");
        return v;
    }

    private static Path seedFile() {
        String env = System.getenv("PWDSPU_STUB_SEED");
        List<String> candidates = env != null ? List.of(env) : List.of("stubs/server/seed.properties", "seed.properties");
        for (String c : candidates) if (Files.isRegularFile(Path.of(c))) return Path.of(c);
        throw new IllegalStateException("seed file not found (tried " + candidates + " from " + Path.of("").toAbsolutePath()
                + "); run from the project root or set PWDSPU_STUB_SEED");
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed(Path file) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) { p.load(r); }
        Map<Integer, Field> fields = new TreeMap<>();
        seed(p, "district", (id, c) -> { districtId = id; districtName = c[0]; });
        seed(p, "frequency", (id, c) -> frequencies.put(id, new Frequency(id, c[0], Integer.parseInt(c[1]))));
        seed(p, "field", (id, c) -> fields.put(id, new Field(id, c[0], c[1], c[2], c.length > 3 ? Double.parseDouble(c[3]) : 0)));
        seed(p, "module", (id, c) -> modules.put(id, c[0]));
        seed(p, "activity", (id, c) -> {
            List<Field> form = Arrays.stream(c[3].split(",")).map(f -> fields.get(Integer.parseInt(f.trim()))).toList();
            activities.put(Integer.parseInt(c[0]), new Act(id, Integer.parseInt(c[0]), Integer.parseInt(c[1]), c[2], form, c[4].equals("1")));
        });
        seed(p, "advocacy", (id, c) -> {
            List<Location> locs = Arrays.stream(c[3].split(";"))
                    .map(l -> new Location(Integer.parseInt(l.substring(0, l.indexOf(':')).trim()), l.substring(l.indexOf(':') + 1).trim())).toList();
            advocacy.put(id, new Advocacy(id, Integer.parseInt(c[0]), Integer.parseInt(c[1]), c[2], locs));
        });
        seed(p, "user", (id, c) -> {
            User u = new User();
            u.id = id; u.name = c[0]; u.cnic = formatCnic(c[1]); u.email = c[2]; u.phone = normalizePhone(c[3]);
            u.password = c[4]; u.type = c[5]; u.createdAt = startedAt;
            users.put(id, u);
            // Seeded performed activities: one hour apart, the first listed the oldest (a seventh
            // column "0" gives the account none).
            if (c.length > 6 && c[6].equals("0")) return;
            Map<Integer, String> done = performedBy(id);
            List<Act> seeded = activities.values().stream().filter(Act::seededDone).toList();
            for (int i = 0; i < seeded.size(); i++)
                done.put(seeded.get(i).itemId(), LocalDateTime.now().minusHours(seeded.size() - i).format(STAMP));
        });
    }

    interface Row { void accept(int id, String[] columns); }

    private static void seed(Properties p, String prefix, Row row) {
        p.stringPropertyNames().stream().filter(k -> k.startsWith(prefix + "."))
                .sorted(Comparator.comparingInt(k -> Integer.parseInt(k.substring(prefix.length() + 1))))
                .forEach(k -> row.accept(Integer.parseInt(k.substring(prefix.length() + 1)),
                        Arrays.stream(p.getProperty(k).split("\\|", -1)).map(String::trim).toArray(String[]::new)));
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) {
        int status = 200;
        Map<String, Object> body;
        try {
            Http.Request r = new Http.Request(ex);
            synchronized (this) { body = route(r); }
        } catch (Reply e) {
            status = e.http;
            body = e.body;
        } catch (Http.BadRequest e) {
            status = 400;
            body = envelope(false, e.getMessage(), 400);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = envelope(false, "Stub server error: " + e, 500);
        }
        byte[] bytes = Http.json(body).getBytes(StandardCharsets.UTF_8);
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (IOException ignored) {
            // client went away
        }
    }

    private Map<String, Object> route(Http.Request r) {
        String[] seg = r.path.split("/");
        String key = r.path;
        if (seg.length == 3 && ROUTES.containsKey(seg[0] + "/" + seg[1] + "/{id}")) key = seg[0] + "/" + seg[1] + "/{id}";
        String method = ROUTES.get(key);
        if (method == null) throw new Reply(404, envelope(false, "No endpoint at /" + r.path, 404));
        if (!method.equals(r.method)) throw new Reply(405, envelope(false, "/" + r.path + " expects " + method + ", not " + r.method, 405));
        checkKeys(r);
        User u = PUBLIC.contains(key) ? null : user(r);
        String id = seg[seg.length - 1];
        return switch (key) {
            case "spu/login" -> login(r);
            case "spu/user_register" -> register(r);
            case "spu/logout" -> logout(r, u);
            case "spu/forget_password" -> forgetPassword(r);
            case "spu/verify_code" -> verifyCode(r);
            case "spu/new_password" -> newPassword(r);
            case "spu/change_password" -> changePassword(r, u);
            case "spu/get-frequencies" -> frequencies(u);
            case "spu/get-activities" -> activities(r, u);
            case "spu/get-activity-form/{id}" -> activityForm(u, id);
            case "spu/submit-activity-form/{id}" -> submitActivity(r, u, id);
            case "advocacy/get-activities" -> advocacyList(r, u);
            case "advocacy/submit-activity-form/{id}" -> submitAdvocacy(r, u, id);
            case "email-support" -> support(r, u);
            default -> throw new IllegalStateException(key);
        };
    }

    private void checkKeys(Http.Request r) {
        String wrong = !same(r.header("serverkey"), serverKey) ? "serverkey header"
                : !same(r.header("hashkey"), hashKey) ? "hashkey header"
                : r.field("security_key") != null && !same(r.field("security_key"), serverKey) ? "security_key field" : null;
        if (wrong != null) throw new Reply(403, envelope(false, "Access denied: missing or wrong " + wrong, 403));
    }

    private static boolean same(String given, String expected) {
        return given != null && MessageDigest.isEqual(given.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8));
    }

    /** The signed-in user of a Bearer token; otherwise a status_code 401 envelope (the app's re-login dialog). */
    private User user(Http.Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7) || auth.substring(7).isBlank())
            throw new Reply(200, envelope(false, "You are not logged in. Please login again.", 401));
        Integer id = tokens.get(auth.substring(7).trim());
        if (id == null) throw new Reply(200, envelope(false, "Your session has expired. Please login again.", 401));
        return users.get(id);
    }

    // ---------------------------------------------------------------- account endpoints

    private Map<String, Object> login(Http.Request r) {
        String username = r.field("username"), password = r.field("password");
        check(!blank(username) && !blank(password), "Please enter your CNIC or phone number and password.");
        User u = findUser(username);
        check(u != null && u.password.equals(password), "Invalid CNIC/phone number or password.");
        return ok("Login successful. Welcome " + u.name + ".", "data", session(u));
    }

    private Map<String, Object> register(Http.Request r) {
        String name = r.field("name"), cnic = r.field("cnic"), email = r.field("email"), phone = r.field("phone"), pass = r.field("password");
        check(!blank(name), "Please enter your name.");
        check(cnic != null && cnic.matches("[0-9-]+") && cnic.replace("-", "").length() == 13, "CNIC must have 13 digits, e.g. 35202-1234567-1.");
        check(blank(email) || email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Email address is not valid.");
        String intl = normalizePhone(phone);
        check(intl != null, "Phone number must be in international form, e.g. +923001234567.");
        check(pass != null && pass.length() >= 6, "Password must be at least 6 characters.");
        check(findUser(cnic) == null, "An account with CNIC " + formatCnic(cnic) + " already exists.");
        check(findUser(intl) == null, "An account with phone number " + intl + " already exists.");
        User u = new User();
        u.id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        u.name = name; u.cnic = formatCnic(cnic); u.email = blank(email) ? "" : email; u.phone = intl;
        u.password = pass; u.type = "spu"; u.createdAt = now();
        users.put(u.id, u);
        return ok("Account created for " + u.name + ".", "data", session(u));
    }

    private Map<String, Object> logout(Http.Request r, User u) {
        tokens.remove(r.header("Authorization").substring(7).trim());
        return ok("Logged out " + u.name + ".");
    }

    private Map<String, Object> forgetPassword(Http.Request r) {
        String who = r.field("phone") != null ? r.field("phone") : r.field("username");
        check(!blank(who), "Please enter your phone number.");
        User u = findUser(who);
        check(u != null, "No account is registered with " + who + ".");
        u.code = u.lastCode = String.format("%04d", random.nextInt(10000));
        u.codeIssued = LocalDateTime.now();
        u.resetVerified = false;
        System.out.println("[stub] verification code for " + u.cnic + " (" + u.phone + "): " + u.code);
        return ok("A 4-digit verification code has been sent to " + u.phone.substring(0, 6) + "*****" + u.phone.substring(u.phone.length() - 2) + ".");
    }

    private Map<String, Object> verifyCode(Http.Request r) {
        String who = r.field("username"), code = r.field("code");
        check(!blank(who) && !blank(code), "Please enter the verification code.");
        User u = findUser(who);
        check(u != null, "No account is registered with " + who + ".");
        check(u.code != null, "No active verification code for " + who + ". Please request a new one.");
        check(u.codeIssued.plusMinutes(CODE_MINUTES).isAfter(LocalDateTime.now()), "The verification code has expired. Please request a new one.");
        check(u.code.equals(code), "Invalid verification code.");
        u.code = null;
        u.resetVerified = true;
        return ok("Verification code confirmed. Please set a new password.", "user_id", String.valueOf(u.id),
                "data", obj("username", u.cnic, "created_at", u.createdAt, "signup_type", "0",
                        "device_type", Objects.requireNonNullElse(r.field("device_type"), "android")));
    }

    private Map<String, Object> newPassword(Http.Request r) {
        String id = r.field("user_id"), who = r.field("username"), pass = r.field("new_password");
        User u = id != null && id.matches("\\d{1,9}") ? users.get(Integer.parseInt(id)) : null;
        check(u != null, "Unknown user_id " + id + ".");
        check(u == findUser(who), "user_id " + id + " does not belong to " + who + ".");
        check(u.resetVerified, "Please verify the code sent to your phone first.");
        check(pass != null && pass.length() >= 6, "New password must be at least 6 characters.");
        u.password = pass;
        u.resetVerified = false;
        tokens.values().removeIf(v -> v == u.id);
        return ok("Password updated. Please login with your new password.", "is_old_user", "0",
                "user_id", String.valueOf(u.id), "user", userJson(u));
    }

    private Map<String, Object> changePassword(Http.Request r, User u) {
        String old = r.field("old_password"), pass = r.field("new_password");
        check(!blank(old), "Please enter your old password.");
        check(old.equals(u.password), "Old password is incorrect.");
        check(pass != null && pass.length() >= 6, "New password must be at least 6 characters.");
        check(!pass.equals(old), "New password must be different from the old password.");
        u.password = pass;
        return ok("Password changed for " + u.name + ".");
    }

    // ---------------------------------------------------------------- activities

    private Map<String, Object> frequencies(User u) {
        List<Object> list = new ArrayList<>();
        for (Frequency f : frequencies.values()) {
            long pending = activities.values().stream().filter(a -> a.freq() == f.id() && !performedBy(u.id).containsKey(a.itemId())).count();
            list.add(obj("id", f.id(), "name", f.name(), "activities_count", String.valueOf(pending)));
        }
        return ok(list.size() + " frequencies", "frequencies", list);
    }

    private Map<String, Object> activities(Http.Request r, User u) {
        String performedParam = r.query.get("performed");
        check("0".equals(performedParam) || "1".equals(performedParam), "performed must be 0 or 1.");
        Map<Integer, String> done = performedBy(u.id);
        if (performedParam.equals("0")) {
            String f = r.query.get("frequency");
            check(f != null && f.matches("\\d{1,9}") && frequencies.containsKey(Integer.parseInt(f)), "Unknown frequency " + f + ".");
            List<Object> items = activities.values().stream()
                    .filter(a -> a.freq() == Integer.parseInt(f) && !done.containsKey(a.itemId()))
                    .map(a -> dataItem(a, null)).collect(Collectors.toList());
            return ok(items.size() + " pending activities", "current_page", 1, "last_page", 1, "per_page", items.size(),
                    "total", items.size(), "data", items);
        }
        String pageParam = Objects.requireNonNullElse(r.query.get("page"), "1");
        check(pageParam.matches("\\d{1,6}") && Integer.parseInt(pageParam) >= 1, "page must be a number from 1.");
        int page = Integer.parseInt(pageParam);
        List<Map.Entry<Integer, String>> all = new ArrayList<>(done.entrySet());
        Collections.reverse(all); // most recent first
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        List<Object> items = all.stream().skip((long) (page - 1) * PER_PAGE).limit(PER_PAGE)
                .map(e -> dataItem(activities.get(e.getKey()), e.getValue())).collect(Collectors.toList());
        return ok("Page " + page + " of " + last, "current_page", page, "last_page", last, "per_page", PER_PAGE,
                "total", all.size(), "data", items);
    }

    private Map<String, Object> activityForm(User u, String id) {
        Act a = act(id);
        List<Object> form = new ArrayList<>();
        for (Field f : a.form())
            form.add(obj("id", f.id(), "name", f.name(), "title", f.title(), "type", f.type(), "default_value", "",
                    "file_size", f.maxMb(), "pivot", obj("activity_field_id", f.id(), "activity_id", a.id())));
        boolean done = performedBy(u.id).containsKey(a.itemId());
        return ok("Form of " + a.name() + (done ? " (already submitted)" : ""), "is_expired",
                LocalDate.parse(window(a.freq())[1]).isBefore(LocalDate.now()), "user_activity_count", performedBy(u.id).size(), "form", form);
    }

    /**
     * Every form item is required: text, integer, textarea and date need a non-blank text part
     * (integer: a whole number; date: dd-MM-yyyy or yyyy-MM-dd); multi_images, file, audio and
     * video need at least one non-empty file part of that name (not a text part), of a file type
     * the item takes and within its size limit.
     */
    private Map<String, Object> submitActivity(Http.Request r, User u, String id) {
        Act a = act(id);
        check(!performedBy(u.id).containsKey(a.itemId()), "Activity already submitted.");
        List<String> missing = new ArrayList<>(), invalid = new ArrayList<>();
        for (Field f : a.form()) {
            if (ATTACHMENT_TYPES.contains(f.type())) {
                check(r.field(f.name()) == null, f.title() + " must be sent as a file, not as a text field.");
                List<Http.FilePart> parts = r.files.getOrDefault(f.name(), List.of()).stream().filter(p -> p.size() > 0).toList();
                int bytes = parts.stream().mapToInt(Http.FilePart::size).sum();
                if (parts.isEmpty()) missing.add(f.title());
                else if (EXTENSIONS.containsKey(f.type())
                        && parts.stream().anyMatch(p -> !p.filename().toLowerCase().matches(".*\\.(" + EXTENSIONS.get(f.type()) + ")")))
                    invalid.add(f.title() + " does not take a file like " + parts.get(0).filename());
                else if (f.maxMb() > 0 && bytes > f.maxMb() * 1024 * 1024) invalid.add(f.title() + " is larger than " + new java.text.DecimalFormat("0.##").format(f.maxMb()) + " MB");
                continue;
            }
            String v = r.field(f.name());
            if (blank(v)) missing.add(f.title());
            else if (f.type().equals("integer") && !v.matches("-?\\d{1,12}")) invalid.add(f.title() + " must be a whole number");
            else if (f.type().equals("date") && parseDate(v) == null) invalid.add(f.title() + " must be a date (dd-MM-yyyy)");
        }
        check(missing.isEmpty(), "Required fields missing: " + String.join(", ", missing) + ".");
        check(invalid.isEmpty(), String.join("; ", invalid) + ".");
        performedBy(u.id).put(a.itemId(), now());
        return ok("Activity submitted successfully.");
    }

    private Map<String, Object> advocacyList(Http.Request r, User u) {
        String pageParam = Objects.requireNonNullElse(r.query.get("page"), "1");
        check(pageParam.matches("\\d{1,6}") && Integer.parseInt(pageParam) >= 1, "page must be a number from 1.");
        int page = Integer.parseInt(pageParam), total = advocacy.size();
        int last = Math.max(1, (total + ADVOCACY_PER_PAGE - 1) / ADVOCACY_PER_PAGE);
        Map<Integer, Integer> done = advocacyDone.getOrDefault(u.id, Map.of());
        List<Object> items = new ArrayList<>();
        int order = 0;
        for (Advocacy a : advocacy.values()) {
            order++;
            if (order <= (page - 1) * ADVOCACY_PER_PAGE || order > page * ADVOCACY_PER_PAGE) continue;
            List<Object> locs = a.locations().stream().map(l -> (Object) obj("id", l.id(), "name", l.name(),
                    "advocacy_activity_id", a.activityId())).toList();
            String[] w = window(a.freq());
            items.add(obj("id", a.itemId(),
                    "activity", obj("id", a.activityId(), "name", a.name(), "order", String.valueOf(order), "status", 1,
                            "created_at", startedAt, "updated_at", startedAt, "locations", locs),
                    "district", district(), "frequency", freqJson(a.freq()), "from_date", w[0], "to_date", w[1],
                    "is_assigned", 1, "is_performed", done.containsKey(a.itemId())));
        }
        String base = "http://" + Objects.requireNonNullElse(r.header("Host"), "127.0.0.1:" + port()) + "/advocacy/get-activities?page=";
        return ok(total + " advocacy activities", "current_page", page, "data", items, "first_page_url", base + 1,
                "last_page", last, "last_page_url", base + last, "per_page", ADVOCACY_PER_PAGE, "total", total);
    }

    private Map<String, Object> submitAdvocacy(Http.Request r, User u, String id) {
        Advocacy a = id.matches("\\d{1,9}") ? advocacy.get(Integer.parseInt(id)) : null;
        check(a != null, "No advocacy activity " + id + ".");
        Map<Integer, Integer> done = advocacyDone.computeIfAbsent(u.id, k -> new HashMap<>());
        check(!done.containsKey(a.itemId()), "Activity already submitted.");
        String loc = r.field("advocacy_activity_location_id");
        check(!blank(loc), "Please select a location.");
        Location l = a.locations().stream().filter(x -> String.valueOf(x.id()).equals(loc)).findFirst().orElse(null);
        check(l != null, "Location " + loc + " is not a location of " + a.name() + ".");
        check(r.files.getOrDefault("image", List.of()).stream().anyMatch(p -> p.size() > 0), "Please attach an image.");
        done.put(a.itemId(), l.id());
        return ok(a.name() + " at " + l.name() + " submitted successfully.");
    }

    private Map<String, Object> support(Http.Request r, User u) {
        String module = r.field("module"), message = r.field("message");
        check(!blank(module), "Please select a module.");
        check(!blank(message), "Please enter your message.");
        String title = modules.entrySet().stream().filter(e -> String.valueOf(e.getKey()).equals(module) || e.getValue().equalsIgnoreCase(module))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        check(title != null, "Unknown support module " + module + ".");
        tickets++;
        System.out.println("[stub] support ticket #" + tickets + " from " + u.cnic + " (" + title + "): " + message);
        return ok("Thank you " + u.name + ", your message about " + title + " has been received (ticket #" + tickets + ").");
    }

    // ---------------------------------------------------------------- helpers

    private Act act(String id) {
        Act a = id.matches("\\d{1,9}") ? activities.get(Integer.parseInt(id)) : null;
        check(a != null, "No activity " + id + ".");
        return a;
    }

    private Map<String, Object> dataItem(Act a, String performedAt) {
        String[] w = window(a.freq());
        Map<String, Object> m = obj("id", a.itemId(), "activity", obj("id", a.id(), "name", a.name()),
                "frequency", freqJson(a.freq()), "district", district(), "from_date", w[0], "to_date", w[1],
                "is_assigned", 1, "is_performed", performedAt != null);
        if (performedAt != null) m.put("performed_at", performedAt);
        return m;
    }

    /** Reporting window of a frequency: today until today + days - 1 (days 0: ended yesterday). */
    private String[] window(int freq) {
        LocalDate today = LocalDate.now();
        return new String[]{today.toString(), today.plusDays(frequencies.get(freq).days() - 1).toString()};
    }

    private Map<String, Object> freqJson(int id) { return obj("id", id, "name", frequencies.get(id).name()); }

    private Map<String, Object> district() {
        return obj("id", districtId, "name", districtName, "status", 1, "order_no", 1, "franchising_phase_no", 1,
                "franchising_status", 1, "created_at", startedAt, "updated_at", startedAt);
    }

    private Map<Integer, String> performedBy(int user) { return performed.computeIfAbsent(user, k -> new LinkedHashMap<>()); }

    private Map<String, Object> session(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, u.id);
        return obj("token", token, "user", userJson(u));
    }

    private static Map<String, Object> userJson(User u) {
        return obj("id", u.id, "user_id", String.valueOf(u.id), "name", u.name, "email", u.email, "username", u.cnic,
                "cnic", u.cnic, "phone", u.phone, "user_type", u.type, "created_at", u.createdAt);
    }

    /** An account by CNIC (with or without dashes) or phone number (international or 03xx form). */
    private User findUser(String who) {
        if (blank(who)) return null;
        String digits = who.replaceAll("\\D", ""), phone = normalizePhone(who);
        for (User u : users.values())
            if ((digits.length() == 13 && who.matches("[0-9-]+") && u.cnic.replace("-", "").equals(digits)) || u.phone.equals(phone)) return u;
        return null;
    }

    static String normalizePhone(String s) {
        if (s == null) return null;
        String p = s.replaceAll("[\\s()-]", "");
        if (p.matches("0\\d{10}")) p = "+92" + p.substring(1);
        else if (p.matches("92\\d{10}")) p = "+" + p;
        return p.matches("\\+\\d{10,15}") ? p : null;
    }

    static String formatCnic(String s) {
        String d = s.replace("-", "");
        return d.substring(0, 5) + "-" + d.substring(5, 12) + "-" + d.substring(12);
    }

    static LocalDate parseDate(String s) {
        for (String f : new String[]{"dd-MM-uuuu", "uuuu-MM-dd"}) {
            try { return LocalDate.parse(s, DateTimeFormatter.ofPattern(f).withResolverStyle(ResolverStyle.STRICT)); }
            catch (DateTimeParseException ignored) { }
        }
        return null;
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static String now() { return LocalDateTime.now().format(STAMP); }

    /** A failed check answers HTTP 200 with status/success false and the message. */
    static void check(boolean condition, String message) {
        if (!condition) throw new Reply(200, envelope(false, message, 200));
    }

    static Map<String, Object> envelope(boolean ok, String message, int statusCode) {
        return obj("status", ok, "success", ok, "status_code", statusCode, "code", statusCode, "message", message);
    }

    static Map<String, Object> ok(String message, Object... extra) {
        Map<String, Object> m = envelope(true, message, 200);
        m.putAll(obj(extra));
        return m;
    }
}
