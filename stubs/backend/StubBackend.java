/*
 * Serves each request in `dispatch` through the same steps. The raw path, with its leading slashes
 * removed, is matched against the routes in the order `routes()` registered them. The first route
 * whose pattern and method both match handles the request. A path that some route matches only
 * under another method gets 405, and any other unmatched path gets 404. A request whose path
 * matches `heldPaths` waits on the latch before it takes the object lock. Inside that lock,
 * `authorise` runs first and then the handler, so every in-memory map is read and changed by one
 * thread at a time. `Fail` keeps its own status code. JSON, number and cast errors become 400, and
 * any other exception becomes 500. Every answer is sent as JSON unless the handler returns a `Raw`
 * body.
 */
package stubs.backend;

import static stubs.backend.Listings.*;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in of the listings backend ({@code https://api.listings.example}) for tests and the local
 * start of the app. It listens on 127.0.0.1 only and answers every endpoint of
 * {@code app.api.ApiService} and {@code app.api.MiscService} that a job calls, under the same paths
 * ({@code app/2/...}, {@code app/oauth/authorize}), with state kept in memory: sessions by
 * {@code ucd}, accounts, hearts, notes, contact events, notifications and recents. Listings, agents
 * and locations come from {@code stubs/backend/listings.json}.
 * <p>
 * Access: {@code POST app/oauth/authorize} issues a bearer token that lives
 * {@link #setTokenTtl(Duration)} (start argument, or system property
 * {@code stub.backend.tokenTtlSeconds}, default 3600 s); authorised endpoints answer 401 to an
 * expired or unknown token. {@code GET app/2/zalberio} issues a fresh {@code ucd} (or confirms the
 * one in the {@code ucd} header); every other authorised endpoint needs that header. Errors come in
 * the ApiError shape {@code {"title": ..., "invalidParams": [{"name": ..., "reason": ...}]}}.
 * Photos and share links point back at this server ({@code img/...}, {@code s/...}).
 */
public final class StubBackend {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String T = "app/2/(ad|investment|investment-ad)/(\\d+)";
    private static final int OPEN = 0, TOKEN = 1, UCD = 2;
    private static final SecureRandom RANDOM = new SecureRandom();

    private interface Handler { Object handle(Call c) throws IOException; }

    private record Route(String method, Pattern path, int auth, Handler handler) {}

    private record Raw(String type, byte[] body) {}

    /** An error answer in the ApiError shape; nameReason pairs become invalidParams. */
    static final class Fail extends RuntimeException {
        final int code;
        final List<Object> params = new ArrayList<>();

        Fail(int code, String title, String... nameReason) {
            super(title);
            this.code = code;
            for (int k = 0; k + 1 < nameReason.length; k += 2) params.add(m("name", nameReason[k], "reason", nameReason[k + 1]));
        }

        Object body() { return m("title", getMessage(), "invalidParams", params.isEmpty() ? null : params); }
    }

    private static final class Session {
        final String ucd;
        String login;
        boolean deviceConnected;
        String udid;

        Session(String ucd) { this.ucd = ucd; }
    }

    private static final class Account {
        String login, name, password;
        final Set<String> social = new HashSet<>();
        List<Object> legal;
        int recoveries;
    }

    /** What one anonymous ucd or one account has gathered. */
    private static final class Owner {
        final Map<String, String> hearts = new LinkedHashMap<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        final List<Map<String, Object>> agentMessages = new ArrayList<>();
        final Map<Integer, Map<String, Object>> notifications = new LinkedHashMap<>();
        final LinkedList<String> recentRecords = new LinkedList<>();
        final LinkedList<Map<String, Object>> recentSearches = new LinkedList<>();
        final LinkedList<Map<String, Object>> recentLocations = new LinkedList<>();
    }

    private final class Call {
        final HttpExchange ex;
        final Matcher path;
        final Map<String, List<String>> query = new HashMap<>();
        Session session;
        private Map<String, Object> body;

        Call(HttpExchange ex, Matcher path) {
            this.ex = ex;
            this.path = path;
            form(ex.getRequestURI().getRawQuery(), query);
        }

        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }

        double qd(String name) {
            try { return Double.parseDouble(q(name)); } catch (RuntimeException e) { throw new Fail(400, "Invalid query parameter " + name, name, "invalid"); }
        }

        int qi(String name, int def) { return q(name) == null || q(name).isBlank() ? def : (int) qd(name); }

        Map<String, Object> body() throws IOException {
            if (body != null) return body;
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded") && !text.trim().startsWith("{")) {
                body = new LinkedHashMap<>();
                form(text, new HashMap<>()).forEach((k, v) -> body.put(k, v.get(0)));
            } else {
                Object parsed = text.isBlank() ? new LinkedHashMap<>() : Listings.whole(Listings.JSON.fromJson(text));
                if (!(parsed instanceof Map)) throw new Fail(400, "JSON object expected");
                body = map(parsed);
            }
            return body;
        }

        /** The record type of the path ({@code investment-ad} is {@code investmentad}). */
        String type() { return path.group(1).replace("-", ""); }

        int id(int group) { return Integer.parseInt(path.group(group)); }

        Owner owner() { return ownerOf(session); }

        Predicate<String> hearts() { Owner o = owner(); return o.hearts::containsKey; }
    }

    private final Listings data;
    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final int pageSize = Integer.getInteger("stub.backend.pageSize", 5);
    private volatile long tokenTtlMillis;
    /** Requests to paths that match wait here until released, as over a slow network (none held when null). */
    private volatile Pattern heldPaths;
    private volatile CountDownLatch heldUntil;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Owner> owners = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();
    private final List<Object> legal;
    private int nextId = 1000;

    /** Starts the stub on 127.0.0.1:port (0 = any free port); token lifetime from stub.backend.tokenTtlSeconds or 3600 s. */
    public static StubBackend start(int port) throws IOException {
        return start(port, Duration.ofSeconds(Long.getLong("stub.backend.tokenTtlSeconds", 3600)));
    }

    /** Starts the stub on 127.0.0.1:port (0 = any free port) with the given access-token lifetime. */
    public static StubBackend start(int port, Duration tokenTtl) throws IOException {
        return new StubBackend(port, tokenTtl);
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Lifetime of tokens issued from now on. */
    public void setTokenTtl(Duration ttl) { tokenTtlMillis = ttl.toMillis(); }

    /** Answers requests whose path (e.g. "app/2/agent/\d+/search") matches only after release(), as a slow network would. */
    public void hold(String pathRegex) {
        heldUntil = new CountDownLatch(1);
        heldPaths = Pattern.compile(pathRegex);
    }

    /** Answers the held requests, and holds no more. */
    public void release() {
        heldPaths = null;
        if (heldUntil != null) heldUntil.countDown();
    }

    /** Makes every token issued so far expired, so the next authorised call gets 401. */
    public synchronized void expireTokens() { tokens.replaceAll((t, at) -> 0L); }

    public static void main(String[] args) throws IOException {
        StubBackend stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
    }

    private StubBackend(int port, Duration tokenTtl) throws IOException {
        data = Listings.load();
        tokenTtlMillis = tokenTtl.toMillis();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::dispatch);
        baseUrl = "http://127.0.0.1:" + port() + "/";
        legal = new ArrayList<>();
        for (Map<String, Object> l : maps(data.root.get("legal"))) {
            for (Map<String, Object> item : maps(l.get("items"))) {
                for (Map<String, Object> ref : maps(map(item.get("body")).get("refs"))) {
                    if (!s(ref.get("url")).startsWith("http")) ref.put("url", baseUrl + "legal/" + ref.get("url"));
                }
            }
            legal.add(l);
        }
        routes();
        server.start();
    }

    private void route(String method, String path, int auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    private void routes() {
        route("POST", "app/oauth/authorize", OPEN, this::authorize);
        route("GET", "app/2/filters", OPEN, c -> m("version", version("filters"), "filters", data.filtersTree()));
        route("GET", "app/2/agents/filters", OPEN, c -> m("filters", List.of(m("type", "select", "label", "Specjalizacja", "isAdvanced", false,
                "isImportant", true, "parameter", "idSpecialisation", "data", data.root.get("specialisations"))), "version", version("agents")));
        route("GET", "app/2/locations/query", OPEN, c -> m("matches", data.locationsByQuery(s(c.q("query"))), "distanceAvailable", true, "version", version("locations")));
        route("GET", "app/2/zalberio", TOKEN, this::zalberio);
        route("GET", "app/2/locations/coordinates", UCD, c -> m("matches", data.locationsNear(c.qd("latitude"), c.qd("longitude")),
                "distanceAvailable", true, "version", version("locations")));
        route("POST", "app/2/search", UCD, this::search);
        route("POST", "app/2/search/counter", UCD, c -> {
            int n = data.search(criteria(c)).size();
            return m("result", m("total", n, "label", Listings.countLabel(n)));
        });
        route("POST", "app/2/search-map", UCD, this::searchMap);
        route("POST", "app/2/search/notifications", UCD, c -> subscribe(c, criteria(c), null));
        route("GET", "app/2/search/notifications", UCD, this::notificationResults);
        route("GET", "app/2/notifications", UCD, this::notifications);
        route("DELETE", "app/2/notifications/(\\d+)", UCD, c -> {
            if (c.owner().notifications.remove(c.id(1)) == null) throw new Fail(404, "Notification not found");
            return ack(null);
        });
        route("POST", T + "/notifications", UCD, c -> subscribe(c, null, record(c)));
        route("POST", "app/2/(investment|investment-ad)/(\\d+)/search", UCD, this::unitSearch);
        route("POST", T + "/heart", UCD, c -> {
            c.owner().hearts.putIfAbsent(key(c.type(), i(record(c).get("id"))), now());
            return ack(true);
        });
        route("DELETE", T + "/heart", UCD, c -> {
            c.owner().hearts.remove(key(c.type(), i(record(c).get("id"))));
            return ack(false);
        });
        route("GET", "app/2/favourites", UCD, this::favourites);
        route("DELETE", T + "/favourite", UCD, c -> {
            String k = key(c.type(), i(record(c).get("id")));
            Owner o = c.owner();
            if (o.hearts.remove(k) == null & !o.events.removeIf(e -> k.equals(e.get("key")))) throw new Fail(404, "Not in favourites");
            return ack(false);
        });
        route("POST", T + "/note", UCD, c -> {
            String note = s(c.body().get("note"));
            if (note == null || note.isBlank()) throw new Fail(400, "Note is empty", "note", "empty");
            return m("event", event(addEvent(c, "note", note.trim(), null)));
        });
        route("DELETE", T + "/note/(\\d+)", UCD, c -> {
            String k = key(c.type(), i(record(c).get("id")));
            if (!c.owner().events.removeIf(e -> k.equals(e.get("key")) && "note".equals(e.get("type")) && i(e.get("id")) == c.id(3))) {
                throw new Fail(404, "Note not found");
            }
            return ack(null);
        });
        route("GET", "app/2/records", UCD, c -> {
            List<Object> out = new ArrayList<>();
            for (String[] kind : new String[][]{{"ad[]", "ad"}, {"inv[]", "investment"}}) {
                for (String id : c.query.getOrDefault(kind[0], List.of())) {
                    Map<String, Object> r = data.records.get(key(kind[1], (int) Double.parseDouble(id)));
                    if (r != null) out.add(data.listRecord(r, c.hearts(), baseUrl));
                }
            }
            return m("records", out);
        });
        route("GET", "app/2/(ad|investment-ad)/(\\d+)", UCD, this::recordDetails);
        route("POST", "app/2/(investment)/(\\d+)", UCD, this::recordDetails);
        route("GET", "app/2/agent/(\\d+)", UCD, c -> {
            Map<String, Object> a = agent(c.id(1));
            return m("primary", data.agentPrimary(a, baseUrl), "details", m("aboutMeDescription", a.get("about"), "hasActiveAds", !agentListings(a).isEmpty(),
                    "services", List.of(m("name", "Pośrednictwo", "description", String.join(", ", data.specialisationLabels(a).stream().map(String::valueOf).toList()))),
                    "contact", m("person", m("name", a.get("name") + " " + a.get("surname"), "gender", a.get("gender")), "callback", false,
                            "phone", m("call", s(a.get("phone")).replace(" ", ""), "display", a.get("phone")), "message", m("idMessage", 1, "body", "",
                            "notifications", m("offer", false, "text", "Powiadamiaj mnie o ofertach tego agenta"), "legal", contactLegal()))));
        });
        route("GET", "app/2/agent/(\\d+)/search", UCD, c -> {
            List<Map<String, Object>> found = agentListings(agent(c.id(1)));
            int page = Math.max(1, c.qi("page", 1));
            return m("result", paging(found.size(), page, "moddate", "desc", m()), "records", pageOf(found, page, c, null));
        });
        route("POST", "app/2/agents", UCD, this::agents);
        route("GET", "app/2/featured", UCD, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : data.records.values()) if (b(r.get("featured"))) out.add(data.listRecord(r, c.hearts(), baseUrl));
            return m("records", out);
        });
        route("GET", "app/2/recents/records", UCD, c -> {
            List<Object> out = new ArrayList<>();
            for (String k : c.owner().recentRecords) out.add(data.listRecord(data.records.get(k), c.hearts(), baseUrl));
            return m("records", out);
        });
        route("GET", "app/2/recents/searches", UCD, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> criteria : c.owner().recentSearches) {
                List<Map<String, Object>> found = data.search(criteria);
                Map<String, Object> loc = map(criteria.get("location"));
                // The row's category is the filters' key ("flats", "houses", ...): the app picks the row's icon by it.
                out.add(m("criteria", criteria, "name", data.locationDisplay(loc), "category", Listings.category(maps(criteria.get("filters"))),
                        "details", details(criteria), "photos", photos(found), "polygon", map(loc.get("map")).get("polygon")));
            }
            return m("result", m("badgeCounter", out.size()), "records", out);
        });
        route("GET", "app/2/recents/locations", UCD, c -> m("matches", new ArrayList<>(c.owner().recentLocations)));
        route("POST", T + "/share", UCD, c -> {
            shares.merge(key(c.type(), i(record(c).get("id"))), 1, Integer::sum);
            return ack(null);
        });
        route("POST", T + "/message", UCD, this::message);
        route("POST", "app/2/(agent)/(\\d+)/message", UCD, this::message);
        route("POST", T + "/phone", UCD, c -> {
            addEvent(c, "phone", s(map(data.contact(record(c), List.of()).get("phone")).get("call")), null);
            return ack(null);
        });
        route("POST", "app/2/(ad|investment-ad)/(\\d+)/callback", UCD, c -> {
            String phone = s(map(c.body().get("from")).get("phone"));
            if (phone == null || !phone.replaceAll("[\\s-]", "").matches("\\+?\\d{9,12}")) throw new Fail(400, "Invalid phone number", "phone", "invalid");
            addEvent(c, "callback", "Prośba o kontakt", phone);
            return ack(null);
        });
        route("POST", "app/2/user/join", UCD, c -> {
            String email = email(c.body().get("email"), "email");
            Account a = accounts.get(email);
            return m("exists", a != null, "name", a == null ? null : a.name, "continue", m("ref", a != null ? "/user/login" : "/user/register"));
        });
        route("POST", "app/2/user/recover", UCD, c -> {
            Account a = accounts.get(email(c.body().get("email"), "email"));
            if (a == null) throw new Fail(404, "No account with this e-mail", "email", "not_found");
            a.recoveries++;
            return ack(null);
        });
        route("POST", "app/2/user/login", UCD, c -> {
            Account a = accounts.get(fold(s(c.body().get("login"))).trim());
            if (a == null || a.password == null || !a.password.equals(s(c.body().get("password")))) {
                throw new Fail(400, "Wrong login or password", "password", "invalid");
            }
            c.session.login = a.login;
            return user(c.session);
        });
        route("POST", "app/2/user/register", UCD, this::register);
        route("POST", "app/2/user/login/social", UCD, this::socialLogin);
        route("POST", "app/2/user/login/social/connect", UCD, c -> {
            // The ID token's identity joins the account of its e-mail, and the session logs in to it.
            String[] id = socialIdentity(c);
            Account a = id[1] == null ? null : accounts.get(id[1]);
            if (a == null) throw new Fail(404, "No account with this e-mail", "email", "not_found");
            a.social.add(id[0]);
            c.session.login = a.login;
            return user(c.session);
        });
        route("POST", "app/2/user/logout", UCD, c -> {
            c.session.login = null;
            return user(c.session);
        });
        route("POST", "app/2/user/clear", UCD, c -> {
            owners.remove(ownerKey(c.session));
            return user(c.session);
        });
        route("DELETE", "app/2/user", UCD, c -> {
            String login = c.session.login;
            if (login == null) throw new Fail(403, "Log in again to delete the account");
            accounts.remove(login);
            owners.remove("a:" + login);
            for (Session s : sessions.values()) if (login.equals(s.login)) s.login = null;
            return user(c.session);
        });
        route("POST", "app/2/user/device", UCD, c -> {
            String udid = s(c.body().get("udid"));
            if (udid == null || udid.isBlank()) throw new Fail(400, "Device id missing", "udid", "empty");
            c.session.udid = udid;
            c.session.deviceConnected = true;
            return user(c.session);
        });
        route("DELETE", "app/2/user/device", UCD, c -> {
            // A guest's saved searches live on the device: turning its notifications off removes them.
            if (c.session.login == null) c.owner().notifications.clear();
            c.session.udid = null;
            c.session.deviceConnected = false;
            return user(c.session);
        });
        route("GET", "img/([\\w-]+)\\.png", OPEN, this::image);
        route("GET", "(s|legal)/(.+)", OPEN, c -> {
            String[] p = c.path.group(2).split("/");
            Map<String, Object> r = p.length == 2 && p[1].matches("\\d+") ? data.records.get(key(p[0], Integer.parseInt(p[1]))) : null;
            String title = r != null ? s(r.get("name")) : c.path.group(2);
            return new Raw("text/html; charset=utf-8", ("<html><body><h1>" + title.replace("<", "&lt;") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---------------------------------------------------------------- dispatch and access

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Route route = null;
            Matcher matcher = null;
            boolean known = false;
            for (Route r : routes) {
                Matcher x = r.path.matcher(path);
                if (x.matches()) {
                    known = true;
                    if (r.method.equals(ex.getRequestMethod())) {
                        route = r;
                        matcher = x;
                        break;
                    }
                }
            }
            if (route == null) throw new Fail(known ? 405 : 404, known ? "Method not allowed" : "Not found: " + path);
            Call c = new Call(ex, matcher);
            Pattern held = heldPaths;
            CountDownLatch until = heldUntil;
            if (held != null && held.matcher(path).matches()) {
                try {
                    until.await();
                } catch (InterruptedException stopped) {
                    Thread.currentThread().interrupt();
                }
            }
            synchronized (this) {
                authorise(route.auth, c);
                out = route.handler.handle(c);
            }
        } catch (Fail f) {
            status = f.code;
            out = f.body();
        } catch (JsonDataException | JsonEncodingException | EOFException | NumberFormatException | ClassCastException e) {
            status = 400;
            out = new Fail(400, "Bad request: " + e.getMessage()).body();
        } catch (RuntimeException | IOException e) {
            status = 500;
            out = new Fail(500, "Stub error: " + e).body();
        }
        byte[] body;
        if (out instanceof Raw raw) {
            ex.getResponseHeaders().set("Content-Type", raw.type());
            body = raw.body();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            body = Listings.JSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    private void authorise(int auth, Call c) {
        if (auth == OPEN) return;
        String header = c.ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        Long expiresAt = token == null ? null : tokens.get(token);
        if (expiresAt == null) throw new Fail(401, token == null ? "Access token missing" : "Unknown access token");
        if (expiresAt <= System.currentTimeMillis()) throw new Fail(401, "Access token expired");
        if (auth == UCD) {
            String ucd = c.ex.getRequestHeaders().getFirst("ucd");
            if (ucd == null || ucd.isBlank()) throw new Fail(400, "Header ucd required", "ucd", "empty");
            c.session = sessions.get(ucd);
            if (c.session == null) throw new Fail(400, "Unknown ucd", "ucd", "invalid");
        }
    }

    /** Any client is accepted: the app's client credentials come from a native library that can't be had here. */
    private Object authorize(Call c) {
        long now = System.currentTimeMillis();
        tokens.values().removeIf(at -> at <= now);
        String token = randomHex(32);
        tokens.put(token, now + tokenTtlMillis);
        return m("token_type", "Bearer", "access_token", token, "expires_in", (int) ((tokenTtlMillis + 999) / 1000));
    }

    private Object zalberio(Call c) {
        String ucd = c.ex.getRequestHeaders().getFirst("ucd");
        Session session;
        if (ucd == null || ucd.isBlank()) {
            session = new Session(randomHex(16));
            sessions.put(session.ucd, session);
        } else {
            session = sessions.get(ucd);
            if (session == null) throw new Fail(400, "Unknown ucd", "ucd", "invalid");
        }
        long ads = data.records.values().stream().filter(r -> !"investment".equals(r.get("type"))).count();
        return m("user", user(session), "legal", legal,
                "version", m("api", m("current", version("api"), "newest", version("api")), "filters", version("filters"),
                        "locations", m("query", version("locations")), "agents", m("filters", version("agents"))),
                "adsCounter", String.valueOf(ads));
    }

    // ---------------------------------------------------------------- helpers

    private int version(String name) { return i(map(data.root.get("versions")).get(name)); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Decodes a query string or form body into name -> values. */
    private static Map<String, List<String>> form(String raw, Map<String, List<String>> out) {
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String ownerKey(Session s) { return s.login != null ? "a:" + s.login : "u:" + s.ucd; }

    private Owner ownerOf(Session s) { return owners.computeIfAbsent(ownerKey(s), k -> new Owner()); }

    /**
     * Logs a guest session in to the account it has just created: what the guest gathered (hearts, notes,
     * contacts, saved searches, recents) is the new account's, so the user keeps it ("Załóż konto, aby je zachować").
     */
    private void adopt(Session s, String login) {
        Owner guest = s.login == null ? owners.remove(ownerKey(s)) : null;
        s.login = login;
        if (guest != null) owners.put(ownerKey(s), guest);
    }

    private Map<String, Object> user(Session s) {
        Account a = s.login == null ? null : accounts.get(s.login);
        return m("ucd", s.ucd, "isLoggedIn", a != null, "name", a == null ? null : a.name, "deviceConnected", s.deviceConnected);
    }

    private static Map<String, Object> ack(Boolean heart) {
        return m("acknowledged", true, "affected", m("heart", heart));
    }

    private Map<String, Object> record(Call c) {
        Map<String, Object> r = data.records.get(key(c.type(), c.id(2)));
        if (r == null) throw new Fail(404, "Record not found");
        return r;
    }

    private Map<String, Object> agent(int id) {
        Map<String, Object> a = data.agent(id);
        if (a == null) throw new Fail(404, "Agent not found");
        return a;
    }

    private List<Map<String, Object>> agentListings(Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : data.records.values()) if (i(r.get("agentId")) == i(a.get("id"))) out.add(r);
        Listings.sort(out, "moddate", "desc");
        return out;
    }

    private Map<String, Object> criteria(Call c) throws IOException {
        Object criteria = c.body().get("criteria");
        if (!(criteria instanceof Map)) throw new Fail(400, "criteria required", "criteria", "empty");
        return map(criteria);
    }

    private static String order(Object value, String def, String... allowed) {
        String v = value == null || s(value).isBlank() ? def : s(value);
        if (!List.of(allowed).contains(v)) throw new Fail(400, "Invalid order " + v, "order", "invalid");
        return v;
    }

    private Map<String, Object> paging(int total, int page, String orderType, String orderMethod, Map<String, Object> criteria) {
        Map<String, Object> loc = map(criteria.get("location"));
        return m("total", total, "pages", (total + pageSize - 1) / pageSize, "page", page, "orderAvailable", true,
                "ordertype", orderType, "ordermethod", orderMethod, "notifications", m("offer", true, "position", Math.min(3, total)),
                "locationDisplay", data.locationDisplay(loc), "validLocation", true, "showMap", true);
    }

    private List<Object> pageOf(List<Map<String, Object>> found, int page, Call c, List<Map<String, Object>> filters) {
        List<Object> out = new ArrayList<>();
        for (int k = (page - 1) * pageSize; k >= 0 && k < Math.min(found.size(), page * pageSize); k++) {
            Map<String, Object> rec = data.listRecord(found.get(k), c.hearts(), baseUrl);
            if (filters != null && "investment".equals(found.get(k).get("type"))) {
                map(rec.get("data")).put("contextInfo", contextInfo(found.get(k), filters));
            }
            out.add(rec);
        }
        return out;
    }

    private Map<String, Object> contextInfo(Map<String, Object> investment, List<Map<String, Object>> filters) {
        int matching = data.matchingUnits(i(investment.get("id")), filters).size();
        List<Map<String, Object>> units = data.units(i(investment.get("id")));
        long active = units.stream().filter(u -> "available".equals(u.get("status"))).count();
        return m("matchCounter", matching, "activeAdsCounter", active, "label", "Pasujące lokale", "value", matching + " z " + units.size());
    }

    private List<Object> details(Map<String, Object> criteria) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : maps(criteria.get("filters"))) {
            String name = s(f.get("name")), label = name, value = s(f.get("value"));
            if (List.of("category", "transaction").contains(name) || value == null || value.isBlank()) continue;
            for (Map<String, Object> def : maps(data.root.get("filters"))) {
                String p = s(def.get("parameter"));
                if (name.equals(p)) label = s(def.get("label"));
                if (name.equals(p + "From") || name.equals(p + "To")) label = def.get("label") + (name.endsWith("From") ? " od" : " do");
            }
            out.add(label + ": " + value);
        }
        return out;
    }

    private List<Object> photos(List<Map<String, Object>> found) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : found.subList(0, Math.min(3, found.size()))) {
            out.add(map(map(list(data.media(r, baseUrl).get("photos")).get(0)).get("urls")).get("c"));
        }
        return out;
    }

    private Map<String, Object> addEvent(Call c, String type, String content, String additional) {
        Map<String, Object> r = record(c);
        Map<String, Object> e = m("id", ++nextId, "key", key(c.type(), i(r.get("id"))), "type", type, "time", now(), "content", content, "additional", additional);
        c.owner().events.add(e);
        return e;
    }

    /** FavouritesEvent JSON of a stored event. */
    private static Map<String, Object> event(Map<String, Object> e) {
        return m("type", e.get("type"), "delete", "note".equals(e.get("type")) ? m("id", e.get("id"), "ref", "note") : null,
                "time", e.get("time"), "content", e.get("content"), "additional", e.get("additional"));
    }

    private static String email(Object value, String field) {
        String email = value == null ? "" : fold(s(value)).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid e-mail", field, "invalid");
        return email;
    }

    // ---------------------------------------------------------------- search

    private Object search(Call c) throws IOException {
        Map<String, Object> criteria = criteria(c);
        Map<String, Object> body = c.body();
        int page = Math.max(1, body.get("page") == null ? 1 : i(body.get("page")));
        String type = order(body.get("ordertype"), "moddate", "moddate", "price", "pricepm", "area");
        String method = order(body.get("ordermethod"), "desc", "asc", "desc");
        List<Map<String, Object>> found = data.search(criteria);
        Listings.sort(found, type, method);
        if (page == 1) remember(c.owner(), criteria);
        return m("criteria", criteria, "result", paging(found.size(), page, type, method, criteria),
                "records", pageOf(found, page, c, maps(criteria.get("filters"))));
    }

    private void remember(Owner o, Map<String, Object> criteria) {
        o.recentSearches.removeIf(criteria::equals);
        o.recentSearches.addFirst(criteria);
        while (o.recentSearches.size() > 10) o.recentSearches.removeLast();
        Map<String, Object> input = map(map(criteria.get("location")).get("input"));
        for (String idName : List.of("idStreet", "idQuarter", "idCity")) {
            for (Object id : list(input.get(idName))) {
                Map<String, Object> p = data.place(idName, i(id));
                if (p == null) continue;
                Map<String, Object> loc = data.location(p, 0);
                o.recentLocations.removeIf(l -> loc.get("display").equals(l.get("display")));
                o.recentLocations.addFirst(loc);
            }
        }
        while (o.recentLocations.size() > 10) o.recentLocations.removeLast();
    }

    private Object searchMap(Call c) throws IOException {
        Map<String, Object> criteria = criteria(c);
        boolean withInvestments = c.body().get("requestInvestments") == null || b(c.body().get("requestInvestments"));
        List<Map<String, Object>> found = data.search(criteria);
        Map<String, List<Object>> adMarkers = new LinkedHashMap<>(), quarters = new LinkedHashMap<>();
        List<Object> investments = new ArrayList<>(), noQuarter = new ArrayList<>();
        double[] bounds = {90, -90, 180, -180};
        for (Map<String, Object> r : found) {
            int id = i(r.get("id"));
            double[] pt = data.point(r);
            bounds = new double[]{Math.min(bounds[0], pt[0]), Math.max(bounds[1], pt[0]), Math.min(bounds[2], pt[1]), Math.max(bounds[3], pt[1])};
            if ("investment".equals(r.get("type"))) {
                if (withInvestments) investments.add(m("lat", pt[0], "lng", pt[1], "label", r.get("name"), "ids", List.of(id)));
            } else if (r.containsKey("lat")) {
                adMarkers.computeIfAbsent(pt[0] + "," + pt[1], k -> new ArrayList<>()).add(id);
            } else if (r.containsKey("idQuarter")) {
                quarters.computeIfAbsent(s(r.get("idQuarter")), k -> new ArrayList<>()).add(id);
            } else {
                noQuarter.add(id);
            }
        }
        List<Object> ads = new ArrayList<>(), noLocationQuarters = new ArrayList<>();
        adMarkers.forEach((at, ids) -> {
            Map<String, Object> r = data.records.get(key("ad", i(ids.get(0))));
            String[] ll = at.split(",");
            ads.add(m("lat", Double.parseDouble(ll[0]), "lng", Double.parseDouble(ll[1]), "label",
                    ids.size() > 1 ? ids.size() + " ogłoszenia" : Listings.money(d(r.get("price"))) + " zł", "ids", ids));
        });
        quarters.forEach((q, ids) -> {
            Map<String, Object> p = data.place("idQuarter", Integer.parseInt(q));
            noLocationQuarters.add(m("lat", p.get("lat"), "lng", p.get("lng"), "num", ids.size(), "radius", 1.0, "ids", ids));
        });
        Map<String, Object> area = map(map(criteria.get("location")).get("map"));
        double[] box = Listings.box(list(area.get("viewport")));
        if (box == null) box = found.isEmpty() ? new double[]{49.0, 54.9, 14.1, 24.2} : new double[]{bounds[0] - 0.02, bounds[1] + 0.02, bounds[2] - 0.02, bounds[3] + 0.02};
        List<Object> viewport = List.of(List.of(box[1], box[2]), List.of(box[0], box[3]));
        int current = found.size() - (withInvestments ? 0 : (int) found.stream().filter(r -> "investment".equals(r.get("type"))).count());
        return m("criteria", criteria,
                "result", m("total", found.size(), "current", current, "isFullResult", true,
                        "locationDisplay", data.locationDisplay(map(criteria.get("location"))), "containsInvestments", withInvestments,
                        "containsNoLocation", !quarters.isEmpty() || !noQuarter.isEmpty(),
                        "mapCenter", List.of((box[0] + box[1]) / 2, (box[2] + box[3]) / 2), "viewport", viewport,
                        "dataViewport", viewport, "investmentDataViewport", viewport, "investmentMixRatio", List.of(ads.size(), investments.size())),
                "records", m("ads", ads, "investments", investments, "noLocationQuarters", noLocationQuarters,
                        "noLocationNoQuarters", m("num", noQuarter.size(), "ids", noQuarter)));
    }

    /** Units of an investment (investment/{id}/search) or the other units beside one (investment-ad/{id}/search). */
    private Object unitSearch(Call c) throws IOException {
        Map<String, Object> r = record(c);
        Map<String, Object> body = c.body();
        Map<String, Object> criteria = map(body.get("criteria"));
        List<Map<String, Object>> filters = maps(criteria.get("filters"));
        int investment = "investment".equals(r.get("type")) ? i(r.get("id")) : i(r.get("investmentId"));
        List<Map<String, Object>> found = data.matchingUnits(investment, filters);
        found.remove(r);
        Listings.sort(found, order(body.get("ordertype"), "price", "moddate", "price", "pricepm", "area"), order(body.get("ordermethod"), "asc", "asc", "desc"));
        int page = Math.max(1, i(body.getOrDefault("page", 1)));
        int all = data.units(investment).size();
        List<Object> records = new ArrayList<>();
        for (Object o : pageOf(found, page, c, null)) {
            Map<String, Object> unit = new LinkedHashMap<>(map(map(o).get("data")));
            unit.put("data", map(o).get("data"));
            records.add(unit);
        }
        return m("criteria", criteria, "result", m("total", found.size(), "pages", (found.size() + pageSize - 1) / pageSize, "page", page,
                "label", "Pokaż więcej", "headers", m("primary", "Lokale w inwestycji", "secondary", found.size() + " z " + all)), "records", records);
    }

    private Object recordDetails(Call c) throws IOException {
        Map<String, Object> r = record(c);
        String k = key(c.type(), i(r.get("id")));
        Owner o = c.owner();
        o.recentRecords.remove(k);
        o.recentRecords.addFirst(k);
        while (o.recentRecords.size() > 10) o.recentRecords.removeLast();
        Map<String, Object> primary = data.primary(r, c.hearts(), baseUrl);
        if ("investment".equals(r.get("type"))) {
            List<Map<String, Object>> filters = maps(map(c.body().get("criteria")).get("filters"));
            if (filters.stream().anyMatch(f -> !s(f.get("value")).isBlank())) primary.put("contextInfo", contextInfo(r, filters));
        }
        return m("primary", primary, "details", data.details(r, contactLegal()));
    }

    /** The legal items of a contact message, as the message's model reads them (not their groups). */
    private List<Object> contactLegal() {
        List<Object> contactLegal = new ArrayList<>();
        for (Object l : legal) if ("/contact/message".equals(map(l).get("ref"))) contactLegal.addAll(list(map(l).get("items")));
        return contactLegal;
    }

    private Object agents(Call c) throws IOException {
        Map<String, Object> criteria = map(c.body().get("criteria"));
        Map<String, Object> loc = map(criteria.get("location"));
        List<Object> cities = list(loc.get("idCity"));
        String query = fold(s(loc.get("query"))).trim();
        Object spec = criteria.get("idSpecialisation");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : data.agents) {
            Map<String, Object> city = data.place("idCity", i(a.get("idCity")));
            boolean here = !cities.isEmpty() ? cities.stream().anyMatch(x -> i(x) == i(a.get("idCity")))
                    : query.isEmpty() || fold(city.get("display") + " " + map(a.get("agency")).get("address")).contains(query);
            boolean does = spec == null || list(a.get("specialisations")).stream().anyMatch(x -> i(x) == i(spec));
            if (here && does) found.add(a);
        }
        int page = Math.max(1, i(c.body().getOrDefault("page", 1)));
        List<Object> records = new ArrayList<>();
        for (int k = (page - 1) * pageSize; k < Math.min(found.size(), page * pageSize); k++) records.add(data.agentPrimary(found.get(k), baseUrl));
        return m("criteria", criteria, "result", m("total", found.size(), "pages", (found.size() + pageSize - 1) / pageSize, "page", page), "records", records);
    }

    // ---------------------------------------------------------------- favourites, contact, notifications

    private Object favourites(Call c) {
        String filter = c.q("filter") == null ? "hearts" : c.q("filter").toLowerCase();
        Owner o = c.owner();
        Map<String, List<String>> keys = new HashMap<>();
        keys.put("hearts", new ArrayList<>(o.hearts.keySet()));
        keys.put("notes", new ArrayList<>());
        keys.put("contacts", new ArrayList<>());
        for (Map<String, Object> e : o.events) {
            List<String> to = keys.get("note".equals(e.get("type")) ? "notes" : "contacts");
            to.remove(s(e.get("key")));
            to.add(s(e.get("key")));
        }
        List<String> chosen = keys.get(filter);
        if (chosen == null) throw new Fail(400, "Unknown filter " + filter, "filter", "invalid");
        Collections.reverse(chosen);
        int page = Math.max(1, c.qi("page", 1));
        List<Object> records = new ArrayList<>();
        for (int k = (page - 1) * pageSize; k < Math.min(chosen.size(), page * pageSize); k++) {
            String rk = chosen.get(k);
            Map<String, Object> r = data.records.get(rk);
            List<Object> events = new ArrayList<>();
            for (Map<String, Object> e : o.events) if (rk.equals(e.get("key"))) events.add(0, event(e));
            records.add(m("resource", m("type", r.get("type"), "ref", s(r.get("id"))), "data", data.primary(r, o.hearts::containsKey, baseUrl), "events", events));
        }
        return m("filter", filter, "counters", m("hearts", keys.get("hearts").size(), "notes", keys.get("notes").size(), "contacts", keys.get("contacts").size()),
                "result", paging(chosen.size(), page, "moddate", "desc", m()), "records", records);
    }

    private Object message(Call c) throws IOException {
        Map<String, Object> body = c.body();
        Map<String, Object> from = map(body.get("from"));
        String text = s(body.get("body")), mail = s(from.get("email")), phone = s(from.get("phone"));
        List<String> bad = new ArrayList<>();
        if (text == null || text.isBlank()) { bad.add("body"); bad.add("empty"); }
        if ((mail == null || mail.isBlank()) && (phone == null || phone.isBlank())) { bad.add("email"); bad.add("empty"); }
        if (mail != null && !mail.isBlank() && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) { bad.add("email"); bad.add("invalid"); }
        if (!bad.isEmpty()) throw new Fail(400, "Message not sent", bad.toArray(new String[0]));
        if ("agent".equals(c.type())) {
            // An agent's message is kept with the agent's id (it is no record's contact event).
            c.owner().agentMessages.add(m("agentId", i(agent(c.id(2)).get("id")), "body", text.trim(), "from", mail != null && !mail.isBlank() ? mail : phone));
            return ack(false);
        }
        addEvent(c, "message", text.trim(), mail != null && !mail.isBlank() ? mail : phone);
        if (b(body.get("notifications"))) subscribe(c, null, record(c));
        return ack(c.owner().hearts.containsKey(key(c.type(), c.id(2))));
    }

    private Object subscribe(Call c, Map<String, Object> criteria, Map<String, Object> record) {
        Owner o = c.owner();
        String k = record == null ? null : key(s(record.get("type")), i(record.get("id")));
        for (Map<String, Object> n : o.notifications.values()) {
            if (record == null ? n.get("key") == null && criteria.equals(n.get("criteria")) : k.equals(n.get("key"))) return ack(null);
        }
        int id = ++nextId;
        String name = record == null ? data.locationDisplay(map(criteria.get("location"))) : s(record.get("name"));
        // A record's alert follows the record's category and transaction in the record's city, as a search alert's
        // criteria carry a chosen city: its results are headed by them, and their filters screen shows the place.
        if (record != null) criteria = m("location", data.cityLocation(record), "filters", List.of(
                m("name", "category", "value", record.get("category")), m("name", "transaction", "value", record.get("transaction"))));
        List<Map<String, Object>> filters = maps(criteria.get("filters"));
        // The row's category is the filters' key ("flats", "houses", ...): the app picks the row's icon by it.
        o.notifications.put(id, m("id", id, "name", name, "category", Listings.category(filters), "criteria", criteria, "key", k,
                "lastVisit", LocalDateTime.now().minusDays(7).format(TIME)));
        return ack(null);
    }

    private List<Map<String, Object>> matches(Map<String, Object> n) {
        if (n.get("key") != null) return new ArrayList<>(List.of(data.records.get(s(n.get("key")))));
        return data.search(map(n.get("criteria")));
    }

    private Object notifications(Call c) {
        List<Object> out = new ArrayList<>();
        int badge = 0;
        for (Map<String, Object> n : c.owner().notifications.values()) {
            List<Map<String, Object>> found = matches(n);
            Listings.sort(found, "moddate", "desc");
            int fresh = (int) found.stream().filter(r -> s(r.get("modDate")).compareTo(s(n.get("lastVisit"))) > 0).count();
            if (fresh > 0) badge++;
            Map<String, Object> loc = map(map(n.get("criteria")).get("location"));
            out.add(m("idNotification", n.get("id"), "name", n.get("name"), "category", n.get("category"), "new", fresh,
                    "details", n.get("key") == null ? details(map(n.get("criteria"))) : List.of(s(found.get(0).get("name"))),
                    "photos", photos(found), "polygon", map(loc.get("map")).get("polygon"), "lastVisitDate", n.get("lastVisit")));
        }
        return m("result", m("badgeCounter", badge), "records", out);
    }

    private Object notificationResults(Call c) {
        Map<String, Object> n = c.owner().notifications.get(c.qi("idNotification", -1));
        if (n == null) throw new Fail(404, "Notification not found");
        String type = order(c.q("ordertype"), "moddate", "moddate", "price", "pricepm", "area");
        String method = order(c.q("ordermethod"), "desc", "asc", "desc");
        List<Map<String, Object>> found = matches(n);
        Listings.sort(found, type, method);
        int page = Math.max(1, c.qi("page", 1));
        Map<String, Object> criteria = map(n.get("criteria"));
        n.put("lastVisit", now());
        Map<String, Object> result = paging(found.size(), page, type, method, criteria);
        map(result.get("notifications")).put("offer", false); // the alert is saved already
        return m("criteria", criteria, "result", result,
                "records", pageOf(found, page, c, maps(criteria.get("filters"))));
    }

    // ---------------------------------------------------------------- user

    private Object register(Call c) throws IOException {
        Map<String, Object> body = c.body();
        String name = s(body.get("name")), password = s(body.get("password"));
        List<String> bad = new ArrayList<>();
        if (name == null || name.isBlank()) { bad.add("name"); bad.add("empty"); }
        if (password == null || password.length() < 6) { bad.add("password"); bad.add("too_short"); }
        List<Object> accepted = list(body.get("legal"));
        for (Object l : legal) {
            if (!"/user/register".equals(map(l).get("ref"))) continue;
            for (Map<String, Object> item : maps(map(l).get("items"))) {
                if (b(item.get("mandatory")) && !accepted.contains(item.get("name"))) { bad.add("legal"); bad.add("required"); }
            }
        }
        String login = email(body.get("login"), "login");
        if (!bad.isEmpty()) throw new Fail(400, "Registration data invalid", bad.toArray(new String[0]));
        if (accounts.containsKey(login)) throw new Fail(409, "Account exists", "login", "exists");
        Account a = new Account();
        a.login = login;
        a.name = name.trim();
        a.password = password;
        a.legal = accepted;
        accounts.put(login, a);
        adopt(c.session, login);
        return user(c.session);
    }

    /** [subject, email, name] of an ID token: the claims of a JWT payload (signature not checked), else the token itself. */
    private static String[] socialIdentity(Call c) throws IOException {
        String token = s(c.body().get("idToken"));
        if (token == null || token.isBlank()) throw new Fail(400, "idToken required", "idToken", "empty");
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                Map<String, Object> claims = map(Listings.JSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)));
                String mail = claims.get("email") == null ? null : fold(s(claims.get("email")));
                return new String[]{"sub:" + claims.getOrDefault("sub", mail), mail, s(claims.getOrDefault("name", mail))};
            } catch (RuntimeException | IOException e) {
                throw new Fail(400, "idToken invalid", "idToken", "invalid");
            }
        }
        String mail = token.contains("@") ? fold(token).trim() : null;
        return new String[]{"sub:" + token, mail, mail};
    }

    private Object socialLogin(Call c) throws IOException {
        String[] id = socialIdentity(c);
        Account found = null;
        for (Account a : accounts.values()) if (a.social.contains(id[0])) found = a;
        if (found == null && id[1] != null && accounts.containsKey(id[1])) throw new Fail(409, "An account with this e-mail exists", "email", "exists");
        if (found == null) {
            found = new Account();
            found.login = id[1] != null ? id[1] : id[0];
            found.name = id[2] != null ? id[2] : found.login;
            found.social.add(id[0]);
            accounts.put(found.login, found);
            adopt(c.session, found.login);
        }
        c.session.login = found.login;
        return user(c.session);
    }

    private Object image(Call c) throws IOException {
        String name = c.path.group(1);
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.replaceAll("-[a-z]$", "").hashCode() & 0xff) / 255f, 0.4f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, y > 36 ? color.darker().getRGB() : color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }
}
