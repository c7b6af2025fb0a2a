/*
 * Loads listing data from a JSON file (the stub.backend.data property, the class path, or a
 * stubs/backend/listings.json found by walking up from the working folder or the class location),
 * turns whole numbers into Integer, and indexes its records by type:id. Units point to their
 * investment through investmentId, and base and point fall back to that record. The builder
 * methods turn a record into maps for lists, details, contacts, agents and filters. Search keeps
 * records that lie in the criteria location and pass its filters, skips investmentad records, and
 * keeps an investment when any of its units passes.
 */
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.*;
import java.util.function.Predicate;

/**
 * The listings data of {@link StubBackend}: reads listings.json and turns its compact records into
 * the JSON shapes the app reads (AdRecordPrimary, PelnoRioPrimary, WelreVexPrimary, details,
 * locations, agents, filters), and decides which records a search criteria matches.
 */
final class Listings {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    final Map<String, Object> root;
    final Map<String, Map<String, Object>> records = new LinkedHashMap<>();
    final List<Map<String, Object>> locations;
    final List<Map<String, Object>> agents;

    Listings(Map<String, Object> root) {
        this.root = root;
        for (Object o : list(root.get("listings"))) {
            Map<String, Object> r = map(o);
            records.put(key(s(r.get("type")), i(r.get("id"))), r);
        }
        locations = maps(root.get("locations"));
        agents = maps(root.get("agents"));
    }

    /** Reads the data file: system property stub.backend.data, the class path, or stubs/backend/listings.json upwards of the working folder or of the class location. */
    static Listings load() throws IOException {
        String text = null;
        String prop = System.getProperty("stub.backend.data");
        if (prop != null) {
            text = Files.readString(Path.of(prop));
        } else {
            try (InputStream in = Listings.class.getResourceAsStream("listings.json")) {
                if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (Path start : List.of(Path.of("").toAbsolutePath(), codeSource())) {
                for (Path dir = start; text == null && dir != null; dir = dir.getParent()) {
                    Path f = dir.resolve("stubs/backend/listings.json");
                    if (Files.isRegularFile(f)) text = Files.readString(f);
                }
            }
        }
        if (text == null) throw new IOException("stubs/backend/listings.json not found (set -Dstub.backend.data=<file>)");
        return new Listings(map(whole(JSON.fromJson(text))));
    }

    private static Path codeSource() {
        try {
            return Path.of(Listings.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toAbsolutePath();
        } catch (Exception e) {
            return Path.of("").toAbsolutePath();
        }
    }

    /** Moshi reads every number as Double; whole ones become Integer so that they are written back as 1, not 1.0. */
    static Object whole(Object o) {
        if (o instanceof Double v && v == Math.rint(v) && Math.abs(v) < Integer.MAX_VALUE) return v.intValue();
        if (o instanceof Map) map(o).replaceAll((k, v) -> whole(v));
        if (o instanceof List) list(o).replaceAll(Listings::whole);
        return o;
    }

    // ---------------------------------------------------------------- small JSON helpers

    static String key(String type, int id) { return type + ":" + id; }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object e : list(o)) out.add(map(e));
        return out;
    }

    static String s(Object o) { return o == null ? null : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o); }

    static int i(Object o) { return o instanceof Number ? ((Number) o).intValue() : o == null || s(o).isBlank() ? 0 : (int) Double.parseDouble(s(o).trim()); }

    static double d(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(s(o).trim()); }

    static boolean b(Object o) { return o instanceof Boolean ? (Boolean) o : o instanceof Number && ((Number) o).doubleValue() != 0; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) out.put((String) kv[k], kv[k + 1]);
        return out;
    }

    static String fold(String text) {
        String t = Normalizer.normalize(text == null ? "" : text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD);
        return t.replaceAll("\\p{M}", "").replace('ł', 'l');
    }

    static String money(double v) { return String.format(Locale.ROOT, "%,d", Math.round(v)).replace(',', ' '); }

    // ---------------------------------------------------------------- locations

    Map<String, Object> place(String idName, int id) {
        for (Map<String, Object> l : locations) {
            boolean deeper = idName.equals("idCity") ? l.containsKey("idQuarter") : idName.equals("idQuarter") && l.containsKey("idStreet");
            if (i(l.get(idName)) == id && !deeper) return l;
        }
        return null;
    }

    /** The most exact known place of a record (street, quarter, city). */
    Map<String, Object> placeOf(Map<String, Object> r) {
        Map<String, Object> p = r.containsKey("idStreet") ? place("idStreet", i(r.get("idStreet"))) : null;
        if (p == null && r.containsKey("idQuarter")) p = place("idQuarter", i(r.get("idQuarter")));
        return p != null ? p : place("idCity", i(r.get("idCity")));
    }

    /** A record's point: its own coordinates, else its investment's, else the centre of its place. */
    double[] point(Map<String, Object> r) {
        if (r.containsKey("lat")) return new double[]{d(r.get("lat")), d(r.get("lng"))};
        if (r.containsKey("investmentId")) return point(records.get(key("investment", i(r.get("investmentId")))));
        Map<String, Object> p = placeOf(r);
        return new double[]{d(p.get("lat")), d(p.get("lng"))};
    }

    Map<String, Object> base(Map<String, Object> r) {
        return r.containsKey("investmentId") ? records.get(key("investment", i(r.get("investmentId")))) : r;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The Location JSON (model.location.Location). */
    Map<String, Object> location(Map<String, Object> l, double distance) {
        Map<String, Object> city = place("idCity", i(l.get("idCity")));
        Map<String, Object> quarter = l.containsKey("idQuarter") ? place("idQuarter", i(l.get("idQuarter"))) : null;
        return m("display", l.get("display"), "query", s(l.get("display")).toLowerCase(Locale.ROOT), "displayMore", l.get("displayMore"),
                "idCity", l.get("idCity"), "cityName", city.get("cityName"),
                "idQuarter", l.get("idQuarter"), "quarterName", quarter == null ? null : quarter.get("quarterName"),
                "idStreet", l.get("idStreet"), "streetName", l.get("streetName"),
                "distance", distance, "latitude", l.get("lat"), "longitude", l.get("lng"));
    }

    List<Object> locationsByQuery(String query) {
        List<Object> out = new ArrayList<>();
        String q = fold(query).trim();
        for (Map<String, Object> l : locations) {
            if (!q.isEmpty() && fold(s(l.get("display"))).contains(q) && out.size() < 10) out.add(location(l, 0));
        }
        return out;
    }

    List<Object> locationsNear(double lat, double lng) {
        List<Map<String, Object>> sorted = new ArrayList<>(locations);
        sorted.sort(Comparator.comparingDouble(l -> km(lat, lng, d(l.get("lat")), d(l.get("lng")))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : sorted.subList(0, Math.min(5, sorted.size()))) {
            out.add(location(l, Math.round(km(lat, lng, d(l.get("lat")), d(l.get("lng"))) * 10) / 10.0));
        }
        return out;
    }

    // ---------------------------------------------------------------- record shapes

    static String areaD(Map<String, Object> r) { return money(d(r.get("area"))) + " m²"; }

    Map<String, Object> media(Map<String, Object> r, String base) {
        List<Object> photos = new ArrayList<>();
        for (int n = 1; n <= Math.max(1, i(r.get("photos"))); n++) {
            String p = base + "img/" + r.get("type") + "-" + i(r.get("id")) + "-" + n;
            photos.add(m("urls", m("c", p + "-c.png", "l", p + "-l.png", "x", p + "-x.png")));
        }
        // The same photos as the app's gallery items (GalleryItem "photo"), which its galleries show;
        // a listing with "fullScreen": false keeps them out of the full-screen gallery.
        List<Object> gallery = new ArrayList<>();
        for (Object photo : photos) {
            gallery.add(m("type", "photo", "display", m("listCarousel", true, "recordCarousel", true, "halfStep", true,
                    "full", !Boolean.FALSE.equals(r.get("fullScreen")), "overlay", false),
                    "fitType", "fill", "urls", map(photo).get("urls")));
        }
        Map<String, Object> media = m("firstPhotoAsOverlayOnList", false, "photos", photos, "gallery", gallery);
        // A listing with a film or a virtual walk names its page (Media.Video, Media.Virtualtour).
        if (r.containsKey("video")) media.put("video", m("provider", "youtube", "url", base + r.get("video")));
        if (r.containsKey("virtualTour")) media.put("virtualTour", m("approved", true, "url", base + r.get("virtualTour")));
        return media;
    }

    Map<String, Object> share(Map<String, Object> r, String base) {
        String path = "s/" + r.get("type") + "/" + i(r.get("id"));
        return m("text", r.get("name"), "url", m("short", base + path, "full", base + path + "?full=1"));
    }

    Map<String, Object> analytics(Map<String, Object> r) {
        return m("location", s(placeOf(base(r)).get("display")), "market", r.get("market"));
    }

    List<Object> features(Map<String, Object> r) {
        List<Object> out = new ArrayList<>();
        if (i(r.get("rooms")) > 0) out.add(m("asset", "rooms", "title", "Pokoje", "text", s(r.get("rooms"))));
        out.add(m("asset", "area", "title", "Powierzchnia", "text", areaD(r)));
        out.add(m("asset", "market", "title", "Rynek", "text", "primary".equals(r.get("market")) ? "pierwotny" : "wtórny"));
        if (b(r.get("balcony"))) out.add(m("asset", "balcony", "title", "Balkon", "text", "tak"));
        return out;
    }

    /** The Listing JSON of a record: AdRecordPrimary, PelnoRioPrimary or WelreVexPrimary by its type. */
    Map<String, Object> primary(Map<String, Object> r, Predicate<String> hearted, String base) {
        String type = s(r.get("type"));
        int id = i(r.get("id"));
        Map<String, Object> p = m("id", id, "type", type, "analytics", analytics(r), "name", r.get("name"),
                "heart", hearted.test(key(type, id)), "modDate", r.get("modDate"));
        if (type.equals("investment")) {
            int flats = 0, houses = 0, premisses = 0;
            for (Map<String, Object> u : units(id)) {
                String c = s(u.get("category"));
                if (c.equals("flats")) flats++; else if (c.equals("houses")) houses++; else premisses++;
            }
            p.put("address", placeOf(r).get("display"));
            p.put("subName", r.get("subName"));
            p.put("totalAvailable", m("label", "Dostępne lokale: " + (flats + houses + premisses),
                    "counters", m("flats", flats, "houses", houses, "premisses", premisses)));
        } else {
            if (b(r.get("featured"))) p.put("badge", m("type", "featured", "text", "Wyróżnione"));
            p.put("priceD", money(d(r.get("price"))) + ("forRent".equals(r.get("transaction")) ? " zł/mc" : " zł"));
            p.put("areaD", areaD(r));
            p.put("areaPriceD", d(r.get("area")) > 0 ? money(d(r.get("price")) / d(r.get("area"))) + " zł/m²" : "");
        }
        p.put("share", share(r, base));
        if (type.equals("ad")) p.put("live", true);
        if (type.equals("investmentad")) {
            boolean free = "available".equals(r.get("status"));
            p.put("status", m("type", r.get("status"), "text", free ? "Dostępne" : "Zarezerwowane"));
            p.put("investmentPrimary", primary(base(r), hearted, base));
            String head = s(r.get("name")).split(",")[0];
            p.put("sign", head.substring(head.lastIndexOf(' ') + 1));
        }
        p.put("media", media(r, base));
        p.put("features", features(r));
        return p;
    }

    /** A ListRecord {data: Listing}. */
    Map<String, Object> listRecord(Map<String, Object> r, Predicate<String> hearted, String base) {
        return m("data", primary(r, hearted, base));
    }

    List<Map<String, Object>> units(int investmentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records.values()) if (i(r.get("investmentId")) == investmentId) out.add(r);
        return out;
    }

    Map<String, Object> agent(int id) {
        for (Map<String, Object> a : agents) if (i(a.get("id")) == id) return a;
        return null;
    }

    Map<String, Object> contact(Map<String, Object> r, List<Object> legal) {
        Map<String, Object> a = agent(i(base(r).get("agentId")));
        String phone = s(a.get("phone"));
        Map<String, Object> c = m("person", m("name", a.get("name") + " " + a.get("surname"), "gender", a.get("gender")),
                "callback", !"investment".equals(r.get("type")),
                "phone", m("call", phone.replace(" ", ""), "display", phone.substring(0, Math.min(phone.length(), 8)) + "..."),
                "message", m("idMessage", 1, "body", "Dzień dobry, proszę o kontakt w sprawie: " + r.get("name"),
                        "notifications", m("offer", true, "text", "Powiadamiaj mnie o podobnych ofertach"), "legal", legal));
        if ("investment".equals(r.get("type"))) c.put("rooms", m("name", "Liczba pokoi", "options", roomOptions(i(r.get("id")), false)));
        return c;
    }

    List<Object> roomOptions(int investmentId, boolean filterRooms) {
        Map<Integer, List<Map<String, Object>>> byRooms = new TreeMap<>();
        for (Map<String, Object> u : units(investmentId)) byRooms.computeIfAbsent(i(u.get("rooms")), k -> new ArrayList<>()).add(u);
        List<Object> out = new ArrayList<>();
        int order = 0;
        for (Map.Entry<Integer, List<Map<String, Object>>> e : byRooms.entrySet()) {
            double min = e.getValue().stream().mapToDouble(u -> d(u.get("price"))).min().orElse(0);
            Map<String, Object> o = m("label", e.getKey() + (e.getKey() == 1 ? " pokój" : " pokoje"), "value", e.getKey(), "order", order++, "selected", false);
            if (filterRooms) {
                List<Object> ids = new ArrayList<>();
                for (Map<String, Object> u : e.getValue()) ids.add(i(u.get("id")));
                o.put("price", "od " + money(min) + " zł");
                o.put("formSelect", ids);
            }
            out.add(o);
        }
        return out;
    }

    /** AdRecordDetails / PelnoRioDetails / WelreVexDetails. */
    Map<String, Object> details(Map<String, Object> r, List<Object> legal) {
        double[] pt = point(r);
        Map<String, Object> place = placeOf(base(r));
        List<Object> fields = new ArrayList<>();
        for (Object f : features(r)) fields.add(map(f).get("title") + ": " + map(f).get("text"));
        Map<String, Object> out = m(
                "location", m("description", List.of(m("title", "Lokalizacja", "text", place.get("display"))),
                        "map", m("exact", base(r).containsKey("lat") && b(base(r).get("exact")), "latitude", pt[0], "longitude", pt[1])),
                "description", m("sections", List.of(m("title", "Szczegóły", "fields", fields)), "full", r.get("description")),
                "contact", contact(r, legal));
        if ("investment".equals(r.get("type"))) {
            out.put("filters", m("rooms", roomOptions(i(r.get("id")), true)));
            // An investment's sections (pelnoRioDetails.Description) hold labelled values, not lines.
            List<Object> values = new ArrayList<>();
            for (Object f : features(r)) values.add(m("label", map(f).get("title"), "values", List.of(map(f).get("text"))));
            out.put("description", m("sections", List.of(m("title", "Szczegóły", "counter", values.size(), "values", values)),
                    "full", r.get("description")));
        }
        return out;
    }

    Map<String, Object> agentPrimary(Map<String, Object> a, String base) {
        String p = base + "img/agent-" + i(a.get("id"));
        Map<String, Object> agency = map(a.get("agency"));
        return m("id", i(a.get("id")), "name", a.get("name"), "surname", a.get("surname"), "isProfessional", b(a.get("isProfessional")),
                "gender", a.get("gender"), "positionsInAgency", a.get("position"),
                "sections", List.of(m("title", "Specjalizacje", "content", specialisationLabels(a))),
                "photo", m("urls", m("c", p + "-c.png", "l", p + "-l.png", "k", p + "-k.png")),
                "agency", m("name", agency.get("name"), "address", agency.get("address"),
                        "photo", m("urls", m("c", p + "-agency-c.png", "m", p + "-agency-m.png", "l", p + "-agency-l.png"))));
    }

    List<Object> specialisationLabels(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Object id : list(a.get("specialisations"))) {
            for (Map<String, Object> sp : maps(root.get("specialisations"))) if (i(sp.get("value")) == i(id)) out.add(sp.get("label"));
        }
        return out;
    }

    // ---------------------------------------------------------------- filters

    /** FiltersTree JSON; each option carries "type" (range/select/checkbox/input) as its subtype label. */
    Map<String, Object> filtersTree() {
        Map<String, Object> tree = new LinkedHashMap<>();
        for (String category : List.of("flats", "houses", "plots", "premisses", "buildings", "rooms")) {
            Map<String, Object> cat = new LinkedHashMap<>();
            for (String transaction : category.equals("rooms") ? List.of("forRent") : List.of("forSale", "forRent")) {
                List<Object> options = new ArrayList<>();
                for (Map<String, Object> f : maps(root.get("filters"))) {
                    if (!list(f.get("categories")).contains(category)) continue;
                    String kind = s(f.get("kind"));
                    Map<String, Object> o = m("type", kind, "label", f.get("label"), "isAdvanced", b(f.get("isAdvanced")), "isImportant", f.get("isImportant"));
                    if (kind.equals("range")) {
                        o.put("unit", f.get("unit"));
                        o.put("childs", List.of(m("label", "od", "parameter", f.get("parameter") + "From", "data", List.of()),
                                m("label", "do", "parameter", f.get("parameter") + "To", "data", List.of())));
                    } else {
                        o.put("parameter", f.get("parameter"));
                        if (kind.equals("select")) o.put("data", f.get("data"));
                        if (kind.equals("checkbox")) o.put("value", i(f.get("value")));
                    }
                    options.add(o);
                }
                cat.put(transaction, options);
            }
            tree.put(category, cat);
        }
        return tree;
    }

    // ---------------------------------------------------------------- search

    /** Whether a record passes the criteria filters (not the location). Range filters are NameFrom/NameTo, "5+" means at least 5, a,b means any of. */
    static boolean passes(Map<String, Object> r, List<Map<String, Object>> filters) {
        for (Map<String, Object> f : filters) {
            String name = s(f.get("name")), value = s(f.get("value"));
            if (value == null || value.isBlank()) continue;
            if (name.equals("keyword")) {
                if (!fold(r.get("name") + " " + r.get("description")).contains(fold(value).trim())) return false;
            } else if (name.endsWith("From") || name.endsWith("To")) {
                String attr = name.substring(0, name.length() - (name.endsWith("From") ? 4 : 2));
                if (!r.containsKey(attr)) continue;
                double v = d(r.get(attr)), limit = d(value);
                if (name.endsWith("From") ? v < limit : v > limit) return false;
            } else if (r.containsKey(name)) {
                boolean any = false;
                for (String one : value.split(",")) {
                    one = one.trim();
                    any |= one.endsWith("+") ? d(r.get(name)) >= d(one.substring(0, one.length() - 1)) : one.equals(s(r.get(name)));
                }
                if (!any) return false;
            }
        }
        return true;
    }

    /** Whether a record lies in the criteria location (input ids/query/radius or map polygon/viewport). */
    boolean inLocation(Map<String, Object> r, Map<String, Object> location) {
        if (location.isEmpty()) return true;
        Map<String, Object> rb = base(r);
        double[] pt = point(r);
        if (isMap(location)) {
            Map<String, Object> area = map(location.get("map"));
            List<Object> polygon = list(area.get("polygon"));
            if (polygon.size() >= 3) return inPolygon(pt, polygon);
            double[] box = box(list(area.get("viewport")));
            return box == null || (pt[0] >= box[0] && pt[0] <= box[1] && pt[1] >= box[2] && pt[1] <= box[3]);
        }
        Map<String, Object> in = map(location.get("input"));
        List<Map<String, Object>> centres = new ArrayList<>();
        boolean any = false, hit = false;
        for (String idName : List.of("idStreet", "idQuarter", "idCity")) {
            for (Object id : list(in.get(idName))) {
                any = true;
                hit |= i(rb.get(idName)) == i(id);
                Map<String, Object> p = place(idName, i(id));
                if (p != null) centres.add(p);
            }
            if (any) break;
        }
        if (!any) {
            String q = fold(s(in.get("query"))).trim();
            return q.isEmpty() || fold(s(placeOf(rb).get("display"))).contains(q) || fold(s(r.get("name"))).contains(q);
        }
        int radius = i(in.get("radius"));
        for (Map<String, Object> c : centres) hit |= radius > 0 && km(pt[0], pt[1], d(c.get("lat")), d(c.get("lng"))) <= radius;
        return hit;
    }

    /** A map location has type "map" (or, without a type, a "map" object). */
    static boolean isMap(Map<String, Object> location) {
        return "map".equals(location.get("type")) || location.get("type") == null && location.get("map") instanceof Map;
    }

    /** [minLat, maxLat, minLng, maxLng] of two [lat, lng] corners, in either corner order. */
    static double[] box(List<Object> corners) {
        if (corners.size() != 2) return null;
        List<Object> a = list(corners.get(0)), c = list(corners.get(1));
        return new double[]{Math.min(d(a.get(0)), d(c.get(0))), Math.max(d(a.get(0)), d(c.get(0))),
                Math.min(d(a.get(1)), d(c.get(1))), Math.max(d(a.get(1)), d(c.get(1)))};
    }

    static boolean inPolygon(double[] pt, List<Object> polygon) {
        boolean inside = false;
        for (int k = 0, j = polygon.size() - 1; k < polygon.size(); j = k++) {
            List<Object> a = list(polygon.get(k)), c = list(polygon.get(j));
            double ay = d(a.get(0)), ax = d(a.get(1)), cy = d(c.get(0)), cx = d(c.get(1));
            if ((ay > pt[0]) != (cy > pt[0]) && pt[1] < (cx - ax) * (pt[0] - ay) / (cy - ay) + ax) inside = !inside;
        }
        return inside;
    }

    /** Units of an investment that pass the filters. */
    List<Map<String, Object>> matchingUnits(int investmentId, List<Map<String, Object>> filters) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : units(investmentId)) if (passes(u, filters)) out.add(u);
        return out;
    }

    /** Ads and investments matching the criteria; an investment matches when one of its units does. */
    List<Map<String, Object>> search(Map<String, Object> criteria) {
        List<Map<String, Object>> filters = maps(criteria.get("filters"));
        Map<String, Object> location = map(criteria.get("location"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records.values()) {
            String type = s(r.get("type"));
            if (type.equals("investmentad") || !inLocation(r, location)) continue;
            if (type.equals("ad") ? passes(r, filters) : !matchingUnits(i(r.get("id")), filters).isEmpty()) out.add(r);
        }
        return out;
    }

    static void sort(List<Map<String, Object>> list, String orderType, String orderMethod) {
        Comparator<Map<String, Object>> by;
        switch (orderType == null ? "moddate" : orderType) {
            case "price": by = Comparator.comparingDouble(r -> d(r.get("price"))); break;
            case "pricepm": by = Comparator.comparingDouble(r -> d(r.get("price")) / Math.max(1, d(r.get("area")))); break;
            case "area": by = Comparator.comparingDouble(r -> d(r.get("area"))); break;
            default: by = Comparator.comparing(r -> s(r.get("modDate")));
        }
        if ("desc".equals(orderMethod == null ? "desc" : orderMethod)) by = by.reversed();
        list.sort(by.thenComparing(r -> i(r.get("id"))));
    }

    /** Text of the criteria location for locationDisplay. */
    String locationDisplay(Map<String, Object> location) {
        if (isMap(location)) return "Obszar zaznaczony na mapie";
        Map<String, Object> in = map(location.get("input"));
        List<String> names = new ArrayList<>();
        for (String idName : List.of("idStreet", "idQuarter", "idCity")) {
            for (Object id : list(in.get(idName))) {
                Map<String, Object> p = place(idName, i(id));
                if (p != null) names.add(s(p.get("display")));
            }
            if (!names.isEmpty()) break;
        }
        String text = names.isEmpty() ? (in.get("query") == null || s(in.get("query")).isBlank() ? "Cała Polska" : s(in.get("query"))) : String.join(", ", names);
        return i(in.get("radius")) > 0 ? text + " +" + i(in.get("radius")) + " km" : text;
    }

    /** The location of a record's city in criteria, as the app sends a chosen city: {type: input, input: {query, idCity, radius}}. */
    Map<String, Object> cityLocation(Map<String, Object> r) {
        Map<String, Object> city = place("idCity", i(base(r).get("idCity")));
        return m("type", "input", "input", m("query", city.get("display"), "idCity", List.of(i(city.get("idCity"))), "radius", 0));
    }

    /** The category key of the filters ("flats", "houses", ...): flats when none is given. */
    static String category(List<Map<String, Object>> filters) {
        for (Map<String, Object> f : filters) if ("category".equals(f.get("name")) && f.get("value") != null && !s(f.get("value")).isBlank()) return s(f.get("value"));
        return "flats";
    }

    static String countLabel(int n) {
        int t = n % 10, h = n % 100;
        String word = n == 1 ? "ogłoszenie" : t >= 2 && t <= 4 && (h < 12 || h > 14) ? "ogłoszenia" : "ogłoszeń";
        return "Pokaż " + n + " " + word;
    }
}
