package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (not part of the app): a small HTTP server on 127.0.0.1 that
 * answers the app's endpoints from the sample data file stubs/backend/data.json, routing by path,
 * id, day and query. Stream and track URLs it hands out point back at itself ("{base}" in the data
 * becomes http://host:port of the request); images are relative /uploads/... paths as the real
 * service sends them. It also serves placeholder images, silent MP3 audio (plain, .m3u and a live
 * HLS playlist) and the /page/*.html web views.
 *
 * Start: java -cp target/classes backend.BackendServer [PORT] (default 8088), or start(port) from a
 * test (port 0 = any free port; returns the bound port). The data file is -Dbackend.data=PATH, else
 * stubs/backend/data.json found from the working directory or from target/classes. -Dbackend.now=
 * 2026-12-15T19:00 fixes the clock (Europe/Madrid) for tests.
 */
public final class BackendServer {
    private static final ZoneId ZONE = ZoneId.of("Europe/Madrid");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A match's day as the match rows read it (utils.parseIsoDate). */
    private static final DateTimeFormatter MATCH_DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final Map<Integer, HttpServer> RUNNING = new ConcurrentHashMap<>();

    private final Map<String, Object> data;
    private final String dataText;
    private final Map<String, byte[]> imageCache = new ConcurrentHashMap<>();

    private BackendServer(String dataText) {
        this.dataText = dataText;
        this.data = map(Json.parse(dataText));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ (data " + dataFile() + ")");
        new CountDownLatch(1).await();
    }

    /** Starts a server on 127.0.0.1 and returns its port; port 0 picks a free one. */
    public static int start(int port) throws IOException {
        BackendServer backend = new BackendServer(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", backend::handle);
        // Started from a daemon thread, so the dispatcher thread is a daemon too: a test that
        // never calls stop() does not keep its JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        int bound = server.getAddress().getPort();
        RUNNING.put(bound, server);
        return bound;
    }

    public static void stop(int port) {
        HttpServer server = RUNNING.remove(port);
        if (server != null) server.stop(0);
    }

    static Path dataFile() {
        String given = System.getProperty("backend.data");
        if (given != null) return Paths.get(given);
        List<Path> roots = new ArrayList<>();
        roots.add(Paths.get("").toAbsolutePath());
        try {
            roots.add(Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
        }
        for (Path root : roots) {
            for (Path p = root; p != null; p = p.getParent()) {
                Path candidate = p.resolve("stubs/backend/data.json");
                if (Files.isRegularFile(candidate)) return candidate;
            }
        }
        throw new IllegalStateException("stubs/backend/data.json not found; set -Dbackend.data=PATH");
    }

    // ---- HTTP ----

    private static final class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Status notFound(String what) {
        return new Status(404, "not found: " + what);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) throw new Status(405, "method not allowed");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            route(ex, ex.getRequestURI().getRawPath(), query(ex.getRequestURI().getRawQuery()), base);
        } catch (Status s) {
            send(ex, s.code, "application/json", Json.write(obj("error", s.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", Json.write(obj("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private void json(HttpExchange ex, Object value, String base) throws IOException {
        String text = Json.write(value).replace("{base}", base);
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private void route(HttpExchange ex, String path, Map<String, String> q, String base) throws IOException {
        Matcher m;
        if (path.equals("/setting/render/app-config")) {
            json(ex, appConfig(), base);
        } else if (path.equals("/ws/ply/emds")) {
            json(ex, stations(), base);
        } else if ((m = match("/ws/grp/id/(\\d+)", path)) != null) {
            json(ex, cover(Long.parseLong(m.group(1))), base);
        } else if ((m = match("/ws/cat/(\\d+)", path)) != null) {
            json(ex, programDetail(program(Long.parseLong(m.group(1)))), base);
        } else if ((m = match("/ws/cnt/id/(\\d+)", path)) != null) {
            json(ex, episodeDetail(episode(Long.parseLong(m.group(1)))), base);
        } else if ((m = match("/ws/lst/cat/3130/(\\d+)", path)) != null && data.get("frontPages") != null && map(data.get("frontPages")).containsKey(m.group(1))) {
            json(ex, frontPage(m.group(1)), base);
        } else if ((m = match("/ws/lst/cat/(\\d+)/(\\d+)", path)) != null) {
            json(ex, moduleList(m.group(1), program(Long.parseLong(m.group(2)))), base);
        } else if ((m = match("/ws/prg/dia/([0-6])", path)) != null) {
            json(ex, obj("es", emissions(Integer.parseInt(m.group(1)), null)), base);
        } else if (path.equals("/ws/prg/semana")) {
            Map<String, Object> week = new LinkedHashMap<>();
            for (int d = 0; d < 7; d++) week.put("d" + d, obj("es", emissions(d, null)));
            json(ex, obj("prg", week), base);
        } else if (path.equals("/ws/menu")) {
            json(ex, obj("id", 1L, "name", "menu", "items", data.get("menu")), base);
        } else if (path.equals("/ws/whatsnew")) {
            json(ex, data.get("whatsNew"), base);
        } else if (path.equals("/ws/news")) {
            json(ex, obj("news", news(q.get("category"))), base);
        } else if (path.equals("/ws/recommended")) {
            json(ex, recommended(Map.of()), base);
        } else if ((m = match("/ws/recommended/(\\d+)", path)) != null) {
            json(ex, recommended(episode(Long.parseLong(m.group(1)))), base);
        } else if (path.endsWith("/scripts/api/api.php")) {
            json(ex, football(q), base);
        } else if ((m = match("/live/([a-z0-9-]+)\\.mp3\\.m3u", path)) != null) {
            String slug = stream(m.group(1));
            send(ex, 200, "audio/x-mpegurl", ("#EXTM3U\n#EXTINF:-1," + slug + "\n" + base + "/audio/live-" + slug + ".mp3\n").getBytes(StandardCharsets.UTF_8));
        } else if ((m = match("/live/([a-z0-9-]+)\\.m3u8", path)) != null) {
            send(ex, 200, "application/vnd.apple.mpegurl", hlsPlaylist(stream(m.group(1)), base).getBytes(StandardCharsets.UTF_8));
        } else if ((m = match("/live/([a-z0-9-]+)/(\\d+)\\.mp3", path)) != null) {
            stream(m.group(1));
            send(ex, 200, "audio/mpeg", silentMp3(10));
        } else if ((m = match("/audio/live-([a-z0-9-]+)\\.mp3", path)) != null) {
            stream(m.group(1));
            send(ex, 200, "audio/mpeg", silentMp3(600));
        } else if ((m = match("/audio/episode-(\\d+)\\.mp3", path)) != null) {
            send(ex, 200, "audio/mpeg", silentMp3((int) num(episode(Long.parseLong(m.group(1))), "duration")));
        } else if ((m = match("/videos/[a-z0-9-]+\\.mp4", path)) != null) {
            // A vertical video clip of the data, as silent audio of its duration (no video frames).
            Matcher clip = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote("\"track\": \"" + path + "\", \"duration\": ") + "(\\d+)").matcher(dataText);
            if (!clip.find()) throw notFound(path);
            send(ex, 200, "audio/mpeg", silentMp3(Integer.parseInt(clip.group(1))));
        } else if (path.startsWith("/uploads/") && (m = match(".*\\.(png|jpe?g)", path)) != null) {
            if (!dataText.contains(path)) throw notFound(path);
            send(ex, 200, m.group(1).equals("png") ? "image/png" : "image/jpeg", image(path, m.group(1)));
        } else if ((m = match("/page/([a-z0-9-]+)\\.html", path)) != null) {
            send(ex, 200, "text/html; charset=utf-8", page(m.group(1)).getBytes(StandardCharsets.UTF_8));
        } else {
            throw notFound(path);
        }
    }

    // ---- data access ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? 0 : ((Number) v).longValue();
    }

    private static boolean flag(Map<String, Object> m, String key) {
        return Boolean.TRUE.equals(m.get(key));
    }

    /** An object from key/value pairs; null values are left out. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) if (kv[k + 1] != null) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String key, String id, String what) {
        for (Map<String, Object> item : items) if (id.equals(str(item, key))) return item;
        throw notFound(what + " " + id);
    }

    private Map<String, Object> program(long id) {
        return byId(list(data, "programs"), "id", String.valueOf(id), "category");
    }

    private Map<String, Object> episode(long id) {
        return byId(list(data, "episodes"), "id", String.valueOf(id), "content");
    }

    private String stream(String slug) {
        for (Map<String, Object> s : list(data, "stations")) if (slug.equals(str(s, "slug"))) return slug;
        for (Object s : (List<?>) data.getOrDefault("extraStreams", new ArrayList<>())) if (slug.equals(s)) return slug;
        throw notFound("stream " + slug);
    }

    private static LocalDateTime now() {
        String fixed = System.getProperty("backend.now");
        return fixed != null ? LocalDateTime.parse(fixed) : LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS);
    }

    /** 0 = Monday .. 6 = Sunday. */
    private static int today() {
        return now().getDayOfWeek().getValue() - 1;
    }

    private static String slugify(String s) {
        return s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static String hhmm(long minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    // ---- app config and stations ----

    private Map<String, Object> appConfig() {
        Map<String, Object> config = new LinkedHashMap<>(map(data.get("appConfig")));
        List<Object> competitions = new ArrayList<>();
        for (Map<String, Object> c : list(map(data.get("football")), "competitions")) {
            competitions.add(obj("id", c.get("id"), "title", c.get("title"), "shield_img_url", c.get("shield")));
        }
        config.put("competitions", competitions);
        return config;
    }

    private static String streamUrl(String slug) {
        return "{base}/live/" + slug + ".mp3.m3u";
    }

    private List<Object> stations() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : list(data, "stations")) {
            out.add(obj("slug", s.get("slug"), "title", s.get("title"), "image", s.get("image"),
                    "track", obj("track", streamUrl(str(s, "slug")), "type", s.get("type"))));
        }
        return out;
    }

    private List<Object> coverStations() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : list(data, "stations")) {
            out.add(obj("slug", s.get("slug"), "title", s.get("title"), "image", s.get("image"), "track", streamUrl(str(s, "slug"))));
        }
        return out;
    }

    // ---- programs (categories) and episodes ----

    private static long programImageId(Map<String, Object> p) {
        return 400000 + num(p, "id");
    }

    private static Map<String, Object> category(Map<String, Object> p) {
        return obj("id", p.get("id"), "slug", p.get("slug"), "title", p.get("title"), "presentador", p.get("presentador"),
                "horario", p.get("horario"), "image", p.get("image"));
    }

    private static Map<String, Object> programDetail(Map<String, Object> p) {
        // A section (a card of template "section") reports its kind here: programa, content, mono or news.
        return obj("id", p.get("id"), "title", p.get("title"), "sectionType", p.getOrDefault("detailType", p.get("sectionType")), "slug", p.get("slug"),
                "description", p.get("description"), "mainimage", p.get("image"), "rrssimage", p.get("image"),
                "entradilla", p.get("entradilla"), "presentador", p.get("presentador"), "horario", p.get("horario"));
    }

    private static Map<String, Object> header(Map<String, Object> p) {
        Map<String, Object> h = programDetail(p);
        h.remove("rrssimage");
        return h;
    }

    private static Map<String, Object> programItem(Map<String, Object> p) {
        return obj("id", p.get("id"), "title", p.get("title"), "slug", p.get("slug"), "template", p.get("sectionType"),
                "mainImageId", programImageId(p), "category", category(p), "playAsVideo", false,
                "contentmodels", obj("image", List.of(obj("id", programImageId(p), "url", p.get("image")))));
    }

    /** A FeaturedMediaDto for a program; its image goes into the cover's content models. */
    private static Map<String, Object> featured(Map<String, Object> p, Map<String, List<Object>> cm) {
        cm.computeIfAbsent("image", k -> new ArrayList<>()).add(obj("id", programImageId(p), "url", p.get("image")));
        return obj("title", List.of(obj("role", "title", "content", p.get("title"))),
                "subtitle", List.of(obj("role", "subtitle", "content", p.get("entradilla"))),
                "presenter", List.of(obj("role", "presenter", "content", p.get("presentador"))),
                "schedule", List.of(obj("role", "schedule", "content", p.get("horario"))),
                "__contentModels", List.of(obj("id", programImageId(p), "type", "image"), obj("id", p.get("id"), "type", "category")));
    }

    private static LocalDateTime episodeTime(Map<String, Object> e) {
        String[] t = str(e, "time").split(":");
        return now().toLocalDate().plusDays(num(e, "day")).atTime(Integer.parseInt(t[0]), Integer.parseInt(t[1]));
    }

    private static Map<String, Object> published(Map<String, Object> e) {
        return obj("date", episodeTime(e).format(STAMP) + ".000000", "timezone_type", 3, "timezone", ZONE.getId());
    }

    private List<Object> authors(Map<String, Object> e) {
        List<Object> out = new ArrayList<>();
        if (e.get("author") != null) out.add(byId(list(data, "authors"), "id", str(e, "author"), "author"));
        return out;
    }

    private Map<String, Object> contentModels(Map<String, Object> e) {
        long id = num(e, "id");
        List<Object> video = new ArrayList<>();
        if (flag(e, "playAsVideo")) video.add(obj("id", 700000 + id, "track", "{base}/live/demo-tv.m3u8", "duration", e.get("duration")));
        return obj("image", List.of(obj("id", 500000 + id, "url", e.get("image"))),
                "audio", List.of(obj("id", 600000 + id, "track", "{base}/audio/episode-" + id + ".mp3", "duration", e.get("duration"))),
                "video", video, "category", List.of(obj("status", "published")), "page", new ArrayList<>());
    }

    private String episodeSlug(Map<String, Object> e) {
        return "/" + str(program(num(e, "category")), "slug") + "/" + slugify(str(e, "title")) + "_" + e.get("id");
    }

    /** ListingItemDto; with first = true a DetailModuleDto (adds firstPublishedAt). */
    private Map<String, Object> episodeItem(Map<String, Object> e, boolean first) {
        Map<String, Object> p = program(num(e, "category"));
        return obj("id", e.get("id"), "title", e.get("title"), "slug", episodeSlug(e), "template", e.get("template"),
                "category", category(p), "readTime", e.get("duration"), "mainImageId", 500000 + num(e, "id"),
                "playAsVideo", flag(e, "playAsVideo"), "authors", authors(e), "publishedAt", published(e),
                "firstPublishedAt", first ? published(e) : null, "contentmodels", contentModels(e));
    }

    private Map<String, Object> episodeDetail(Map<String, Object> e) {
        Map<String, Object> p = program(num(e, "category"));
        long imageId = 500000 + num(e, "id");
        return obj("id", e.get("id"), "template", e.get("template"), "slug", episodeSlug(e), "categoryId", p.get("id"),
                "categoryTitle", p.get("title"), "title", e.get("title"), "publishedAt", published(e), "firstPublishedAt", published(e),
                "mainImageId", imageId, "playAsVideo", flag(e, "playAsVideo"), "authors", authors(e),
                "modules", obj("title", List.of(obj("role", "title", "content", e.get("title"))),
                        "posttitle", List.of(obj("role", "posttitle", "content", p.get("entradilla"))),
                        "main_image_bulletin", List.of(obj("__contentModels", List.of(obj("id", imageId, "type", "image"))))),
                "contentmodels", contentModels(e));
    }

    /** Episodes, newest first, of one category and/or one template (null = any). */
    private List<Map<String, Object>> episodes(Long category, String template) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : list(data, "episodes")) {
            if (category != null && num(e, "category") != category) continue;
            if (template != null && !template.equals(str(e, "template"))) continue;
            out.add(e);
        }
        out.sort(Comparator.comparing(BackendServer::episodeTime).reversed());
        return out;
    }

    private List<Object> moduleList(String type, Map<String, Object> p) {
        String template = str(map(data.get("listTypes")), type);
        if (template == null) throw notFound("list type " + type);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : episodes(num(p, "id"), template)) out.add(episodeItem(e, true));
        return out;
    }

    /** A front page's news modules (the news list of the menu's news entry's apiId): its news items, each under the template the page gives it. */
    private List<Object> frontPage(String id) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) map(data.get("frontPages")).get(id)) {
            Map<String, Object> item = episodeItem(episode(num(map(o), "news")), true);
            item.put("template", map(o).get("template"));
            out.add(item);
        }
        return out;
    }

    /** The day's programming (ProgramDto list) of all programs, or of one. */
    private List<Object> emissions(int day, Map<String, Object> only) {
        List<Map<String, Object>> out = new ArrayList<>();
        int nowMinute = now().getHour() * 60 + now().getMinute();
        for (Map<String, Object> p : list(data, "programs")) {
            if (only != null && only != p) continue;
            Map<String, Object> track = obj("track", streamUrl(str(p, "station")), "type", "audio");
            for (Map<String, Object> slot : list(p, "schedule")) {
                if (!((List<?>) slot.get("days")).contains((long) day)) continue;
                List<Object> se = new ArrayList<>();
                for (Map<String, Object> s : list(slot, "se")) {
                    se.add(obj("from", s.get("from"), "to", s.get("to"), "title", s.get("title"), "lead", "",
                            "horario", hhmm(num(s, "from")) + "-" + hhmm(num(s, "to")), "platform", "radio", "image", p.get("image"),
                            "head", p.get("presentador"), "track", track, "priority", false));
                }
                long from = num(slot, "from"), to = num(slot, "to");
                out.add(obj("from", from, "to", to, "title", p.get("title"), "lead", p.get("entradilla"),
                        "horario", hhmm(from) + "-" + hhmm(to), "platform", "radio", "image", p.get("image"), "head", p.get("presentador"),
                        "track", track, "priority", flag(p, "priority"), "se", se, "categoryId", p.get("id"), "category", category(p),
                        "directo", day == today() && from <= nowMinute && nowMinute < to));
            }
        }
        out.sort(Comparator.comparingLong(x -> num(x, "from")));
        return new ArrayList<>(out);
    }

    /** NewsResponseDto items: the "noticia" episodes, newest first, of one category or all. */
    private List<Object> news(String category) {
        List<Object> out = new ArrayList<>();
        Long id = category == null || category.isEmpty() ? null : num(program(Long.parseLong(category)), "id");
        for (Map<String, Object> e : episodes(id, str(map(data.get("listTypes")), "3130"))) {
            out.add(obj("id", e.get("id"), "slug", episodeSlug(e), "mainImageId", 500000 + num(e, "id"),
                    "modules", obj("title", List.of(obj("content", e.get("title"))),
                            "subtitle", List.of(obj("content", program(num(e, "category")).get("title")))),
                    "contentmodels", contentModels(e)));
        }
        return out;
    }

    /** RenneVanDto list: up to five other episodes, those of the same category first (none given: the newest). */
    private List<Object> recommended(Map<String, Object> of) {
        List<Map<String, Object>> pool = new ArrayList<>(episodes(num(of, "category"), null));
        pool.addAll(episodes(null, null));
        List<Object> out = new ArrayList<>();
        List<Object> ids = new ArrayList<>(java.util.Collections.singletonList(of.get("id")));
        for (Map<String, Object> e : pool) {
            if (out.size() == 5 || ids.contains(e.get("id"))) continue;
            ids.add(e.get("id"));
            Map<String, Object> p = program(num(e, "category"));
            boolean video = flag(e, "playAsVideo");
            out.add(obj("id", e.get("id"), "template", e.get("template"), "image", e.get("image"), "title", e.get("title"),
                    "slug", episodeSlug(e), "category", obj("id", p.get("id"), "horario", p.get("horario"), "presenter", p.get("presentador"),
                            "title", p.get("title"), "parentTitle", p.get("sectionType")),
                    "track", obj("type", video ? "video" : "audio", "track", "{base}/audio/episode-" + e.get("id") + ".mp3", "canDownload", !video),
                    "playAsVideo", video));
        }
        return out;
    }

    // ---- covers ----

    private List<Object> cover(long id) {
        Object spec = map(data.get("covers")).get(String.valueOf(id));
        List<Object> out = new ArrayList<>();
        if (spec == null) {
            // A program's own cover, shaped as the covers in the data are (568's): its header with today's
            // broadcasts, then a module listing whose episode list holds its episodes, newest first. Each item's
            // template is the kind of content it is, "episode" (the app reads an item's template as its section
            // type, and an episode opens its episode page).
            Map<String, Object> p = program(id);
            out.add(obj("template", "program_header", "header", header(p), "broadcasts", obj("emisiones", emissions(today(), p)),
                    "contentmodels", obj("image", List.of(obj("id", programImageId(p), "url", p.get("image"))))));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> e : episodes(id, null)) {
                Map<String, Object> item = episodeItem(e, false);
                item.put("template", "episode");
                items.add(item);
            }
            out.add(obj("template", "module_listing", "modules", obj("listings_title", List.of(obj("content", p.get("title"))),
                    "module_listing", List.of(obj("title", p.get("title"), "template", "episode_list", "items", items)))));
            return out;
        }
        for (Object o : (List<?>) spec) {
            Map<String, Object> section = map(o);
            Map<String, List<Object>> cm = new LinkedHashMap<>();
            Object modules = section.get("modules") == null ? null : expand(section.get("modules"), cm);
            // A section's own content models (the vertical videos' clips and pages) go with those its references bring.
            if (section.get("contentmodels") != null) map(section.get("contentmodels")).forEach((k, v) -> cm.computeIfAbsent(k, x -> new ArrayList<>()).addAll((List<?>) v));
            Object head = section.get("header") == null ? null : header(program(num(map(section.get("header")), "$program")));
            out.add(obj("template", section.get("template"), "modules", modules,
                    "streamings", flag(section, "streamings") ? coverStations() : null,
                    "broadcasts", flag(section, "broadcasts") ? obj("emisiones", emissions(today(), null)) : null,
                    "contentmodels", cm.isEmpty() ? null : cm, "header", head));
        }
        return out;
    }

    private static boolean isExpansion(Object node) {
        return node instanceof Map && ((Map<?, ?>) node).size() == 1 && ((Map<?, ?>) node).keySet().iterator().next().toString().startsWith("$");
    }

    /** Copies a cover's module spec, replacing {"$...": ...} references by data. */
    private Object expand(Object node, Map<String, List<Object>> cm) {
        if (node instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) node) {
                Object v = expand(item, cm);
                if (isExpansion(item) && v instanceof List) out.addAll((List<?>) v);
                else out.add(v);
            }
            return out;
        }
        if (!(node instanceof Map)) return node;
        Map<String, Object> m = map(node);
        if (!isExpansion(m)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), expand(e.getValue(), cm));
            return out;
        }
        String op = m.keySet().iterator().next();
        Object arg = m.get(op);
        List<Object> out = new ArrayList<>();
        switch (op) {
            case "$episode":
                return episodeItem(episode(((Number) arg).longValue()), false);
            case "$episodes":
                for (Object id : (List<?>) arg) out.add(episodeItem(episode(((Number) id).longValue()), false));
                return out;
            case "$latest": {
                Map<String, Object> a = map(arg);
                Long category = a.get("category") == null ? null : num(a, "category");
                for (Map<String, Object> e : episodes(category, str(a, "template"))) {
                    if (out.size() < num(a, "count")) out.add(episodeItem(e, false));
                }
                return out;
            }
            case "$program":
                return programItem(program(((Number) arg).longValue()));
            case "$featured":
                return featured(program(((Number) arg).longValue()), cm);
            case "$programs":
            case "$featuredAll": {
                Map<String, Object> a = map(arg);
                for (Map<String, Object> p : list(data, "programs")) {
                    if (!str(p, "sectionType").equals(str(a, "sectionType"))) continue;
                    if (op.equals("$programs")) out.add(programItem(p));
                    else if (a.get("key") == null) out.add(featured(p, cm));
                    else out.add(obj(str(a, "key"), List.of(featured(p, cm))));
                }
                return out;
            }
            default:
                throw new IllegalArgumentException("unknown cover reference " + op);
        }
    }

    // ---- football API (scripts/api/api.php?req=...) ----

    private Map<String, Object> football() {
        return map(data.get("football"));
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Status(400, "missing " + key);
        return v;
    }

    private LocalDateTime kickoff(Map<String, Object> m) {
        String time = str(m, "time");
        if (time.startsWith("now")) return now().truncatedTo(ChronoUnit.MINUTES).plusMinutes(Long.parseLong(time.substring(3)));
        return episodeTime(m);
    }

    private long elapsed(Map<String, Object> m) {
        return Duration.between(kickoff(m), now()).toMinutes();
    }

    /** -1 not started, 0 playing, 1 finished. */
    private int status(Map<String, Object> m) {
        long t = elapsed(m);
        return t < 0 ? -1 : t < 110 ? 0 : 1;
    }

    private int minute(Map<String, Object> m) {
        long t = elapsed(m);
        if (status(m) == 1) return 90;
        return (int) Math.max(0, t <= 45 ? t : t < 60 ? 45 : Math.min(90, t - 15));
    }

    private int[] score(Map<String, Object> m) {
        int[] goals = new int[2];
        if (status(m) == -1) return goals;
        for (Object g : (List<?>) m.getOrDefault("goals", new ArrayList<>())) {
            List<?> goal = (List<?>) g;
            if (((Number) goal.get(1)).intValue() <= minute(m)) goals["local".equals(goal.get(0)) ? 0 : 1]++;
        }
        return goals;
    }

    private Map<String, Object> team(Map<String, Object> m, String side) {
        return byId(list(football(), "teams"), "id", str(m, side), "team");
    }

    private Map<String, Object> competition(String id) {
        return byId(list(football(), "competitions"), "id", id, "league");
    }

    /** Penalties as the API sends them: the count as a string once decided, else the number 0. */
    private Object penalty(Map<String, Object> m, int side) {
        List<?> pens = (List<?>) m.get("penalties");
        return pens != null && status(m) == 1 ? pens.get(side) : (Object) 0L;
    }

    private Map<String, Object> matchDto(Map<String, Object> m) {
        Map<String, Object> local = team(m, "local"), visitor = team(m, "visitor");
        int[] s = score(m);
        int st = status(m);
        LocalDateTime k = kickoff(m);
        return obj("id", m.get("id"), "round", str(m, "round"), "local", local.get("name"), "visitor", visitor.get("name"),
                "local_abbr", local.get("abbr"), "visitor_abbr", visitor.get("abbr"),
                "local_shield", local.get("shield"), "visitor_shield", visitor.get("shield"),
                "schedule", k.format(STAMP), "live_minute", st == 0 ? String.valueOf(minute(m)) : "",
                "date", k.format(MATCH_DAY), "hour", String.format("%02d", k.getHour()), "minute", String.format("%02d", k.getMinute()),
                "result", st == -1 ? "" : s[0] + "-" + s[1], "local_goals", st == -1 ? "" : String.valueOf(s[0]),
                "visitor_goals", st == -1 ? "" : String.valueOf(s[1]), "status", st,
                "extraTxt", penalty(m, 0) instanceof String ? "Pen. " + penalty(m, 0) + "-" + penalty(m, 1) : "",
                "penaltis1", penalty(m, 0), "penaltis2", penalty(m, 1));
    }

    private Map<String, Object> todayMatch(Map<String, Object> m) {
        Map<String, Object> d = matchDto(m);
        return obj("id", d.get("id"), "local", d.get("local"), "visitor", d.get("visitor"),
                "local_abbr", d.get("local_abbr"), "visitor_abbr", d.get("visitor_abbr"),
                "local_shield", d.get("local_shield"), "visitor_shield", d.get("visitor_shield"),
                "round_name", "Round " + m.get("round"), "result", d.get("result"), "status", d.get("status"),
                "extraTxt", d.get("extraTxt"), "schedule", d.get("schedule"),
                "playoffs", flag(competition(str(m, "league")), "playoff"), "pen1", d.get("penaltis1"), "pen2", d.get("penaltis2"));
    }

    private List<Object> comments(Map<String, Object> m) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : list(m, "comments")) all.add(c);
        for (Object g : (List<?>) m.getOrDefault("goals", new ArrayList<>())) {
            List<?> goal = (List<?>) g;
            all.add(obj("minute", goal.get(1), "comment", "Goal for " + team(m, (String) goal.get(0)).get("name") + "!", "img", "goal"));
        }
        List<Object> out = new ArrayList<>();
        if (status(m) == -1) return out;
        all.sort(Comparator.comparingLong((Map<String, Object> c) -> num(c, "minute")).reversed());
        for (Map<String, Object> c : all) {
            if (num(c, "minute") > minute(m)) continue;
            out.add(obj("date", kickoff(m).plusMinutes(num(c, "minute")).format(STAMP), "minute", str(c, "minute"),
                    "comment", c.get("comment"), "img", "{base}/uploads/2026/01/05/action-" + c.get("img") + ".png"));
        }
        return out;
    }

    private List<Map<String, Object>> leagueMatches(String league, Long round) {
        competition(league);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(football(), "matches")) {
            if (league.equals(str(m, "league")) && (round == null || num(m, "round") == round)) out.add(m);
        }
        return out;
    }

    private long currentRound(String league) {
        long round = 1;
        for (Map<String, Object> m : leagueMatches(league, null)) if (status(m) != -1) round = Math.max(round, num(m, "round"));
        return round;
    }

    /** Standings after the finished matches up to a round: [team id, played points, w, d, l, gf, ga]. */
    private List<long[]> standings(String league, long round, List<String> ids) {
        Map<String, long[]> rows = new LinkedHashMap<>();
        for (Map<String, Object> t : list(football(), "teams")) {
            rows.put(str(t, "id"), new long[6]);
        }
        for (Map<String, Object> m : leagueMatches(league, null)) {
            if (num(m, "round") > round || status(m) != 1) continue;
            int[] s = score(m);
            long[] a = rows.get(str(m, "local")), b = rows.get(str(m, "visitor"));
            a[4] += s[0]; a[5] += s[1]; b[4] += s[1]; b[5] += s[0];
            if (s[0] > s[1]) { a[0] += 3; a[1]++; b[3]++; } else if (s[0] < s[1]) { b[0] += 3; b[1]++; a[3]++; } else { a[0]++; b[0]++; a[2]++; b[2]++; }
        }
        List<String> order = new ArrayList<>(rows.keySet());
        order.sort(Comparator.comparingLong((String t) -> -rows.get(t)[0]).thenComparingLong(t -> -(rows.get(t)[4] - rows.get(t)[5]))
                .thenComparingLong(t -> -rows.get(t)[4]));
        ids.addAll(order);
        List<long[]> out = new ArrayList<>();
        for (String t : order) out.add(rows.get(t));
        return out;
    }

    private List<Object> table(String league, long round) {
        List<String> ids = new ArrayList<>(), before = new ArrayList<>();
        List<long[]> rows = standings(league, round, ids);
        if (round > 1) standings(league, round - 1, before);
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < ids.size(); k++) {
            long[] r = rows.get(k);
            Map<String, Object> t = byId(list(football(), "teams"), "id", ids.get(k), "team");
            int moved = before.isEmpty() ? 0 : before.indexOf(ids.get(k)) - k;
            out.add(obj("id", t.get("id"), "team", t.get("name"), "points", String.valueOf(r[0]), "wins", r[1], "draws", r[2],
                    "losses", r[3], "shield", t.get("shield"), "gf", String.valueOf(r[4]), "ga", String.valueOf(r[5]),
                    "avg", r[4] - r[5], "pos", String.valueOf(k + 1), "abbr", t.get("abbr"),
                    "direction", moved > 0 ? "up" : moved < 0 ? "down" : "",
                    "direction_num", moved != 0 ? (Object) (long) Math.abs(moved) : ""));
        }
        return out;
    }

    private Object football(Map<String, String> q) {
        String req = need(q, "req");
        switch (req) {
            case "live_results_today": {
                String wanted = q.getOrDefault("competitions", "");
                List<String> leagues = wanted.isEmpty() ? null : List.of(wanted.split(","));
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> m : list(football(), "matches")) {
                    if (leagues != null && !leagues.contains(str(m, "league"))) continue;
                    if (num(m, "day") == 0) out.add(todayMatch(m));
                }
                return obj("data", out);
            }
            case "live":
                return obj("items", comments(byId(list(football(), "matches"), "id", need(q, "id"), "match")));
            case "match":
                return matchDto(byId(list(football(), "matches"), "id", need(q, "id"), "match"));
            case "matchs": {
                List<Object> out = new ArrayList<>();
                String league = need(q, "league");
                String round = q.get("round");
                // Without a round, the current one (as for the table).
                for (Map<String, Object> m : leagueMatches(league, round == null || round.isEmpty() ? currentRound(league) : Long.parseLong(round))) out.add(matchDto(m));
                return obj("match", out.isEmpty() ? (Object) Boolean.FALSE : out);
            }
            case "league_status": {
                Map<String, Object> c = competition(need(q, "id"));
                return obj("league", obj("current_round", String.valueOf(currentRound(need(q, "id"))),
                        "total_rounds", str(c, "total_rounds"), "playoff", flag(c, "playoff") ? "1" : "0"));
            }
            case "tables": {
                String league = need(q, "league");
                String round = q.get("round");
                return obj("table", table(league, round == null || round.isEmpty() ? currentRound(league) : Long.parseLong(round)));
            }
            default:
                throw notFound("req " + req);
        }
    }

    // ---- static files ----

    /** Live HLS playlist: three 10-second silent MP3 segments, moving on with the clock. */
    private static String hlsPlaylist(String slug, String base) {
        long seq = System.currentTimeMillis() / 10000 - 3;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
        for (long s = seq; s < seq + 3; s++) b.append("#EXTINF:10.0,\n").append(base).append("/live/").append(slug).append('/').append(s).append(".mp3\n");
        return b.toString();
    }

    /**
     * Silent MPEG-2 Layer III, 16 kHz mono, 8 kbit/s: 36-byte frames (header FF F3 18 C0, zero side
     * info and main data decode to silence) of 576 samples each.
     */
    static byte[] silentMp3(int seconds) {
        int frames = (int) Math.ceil(seconds * 16000 / 576.0);
        byte[] out = new byte[frames * 36];
        for (int f = 0; f < frames; f++) {
            out[f * 36] = (byte) 0xFF;
            out[f * 36 + 1] = (byte) 0xF3;
            out[f * 36 + 2] = (byte) 0x18;
            out[f * 36 + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** A plain placeholder picture whose colour comes from its path. */
    private byte[] image(String path, String ext) {
        return imageCache.computeIfAbsent(path, p -> {
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = Color.getHSBColor((p.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            g.setColor(c);
            g.fillRect(0, 0, 160, 160);
            g.setColor(c.darker());
            g.fillOval(40, 40, 80, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, ext.equals("png") ? "png" : "jpg", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    private String page(String name) {
        Object p = map(data.get("pages")).get(name);
        if (p == null) throw notFound("page " + name);
        Map<String, Object> page = map(p);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + page.get("title") + "</title></head><body><h1>" + page.get("title") + "</h1><p>" + page.get("body") + "</p></body></html>";
    }
}
