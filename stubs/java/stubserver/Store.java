/*
 * Stand-in of the school's REST server, written for local runs and tests (not the real server).
 * Store: the in-memory data, loaded from stubs/seed.json, with the look-ups, dates and paging the
 * handlers in SchoolServer share.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter UI_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("dd-MMM", Locale.ENGLISH);
    private static final Pattern TODAY = Pattern.compile("TODAY(?:([+-])(\\d+))?");

    /** A file uploaded (or generated) and served back under /files/{name}. */
    record StoredFile(byte[] bytes, String contentType) {}

    final List<JsonObject> accounts, students, notices, homework, leaves, fees, holidays, quotes;
    final Map<String, List<JsonObject>> lookups = new LinkedHashMap<>();
    final JsonObject pages;
    final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    private Store(JsonObject seed) {
        JsonObject lk = seed.getAsJsonObject("lookups");
        for (String kind : lk.keySet()) lookups.put(kind, objects(lk, kind));
        accounts = objects(seed, "accounts");
        students = objects(seed, "students");
        notices = objects(seed, "announcements");
        homework = objects(seed, "homework");
        leaves = objects(seed, "leaves");
        fees = objects(seed, "fees");
        holidays = objects(seed, "holidays");
        quotes = objects(seed, "quotes");
        pages = seed.getAsJsonObject("pages");
    }

    /** Reads the seed afresh (every start gets its own copy) and resolves TODAY±n dates. */
    static Store load(Path seedFile) {
        try {
            String text = Files.readString(seedFile, StandardCharsets.UTF_8);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            resolveDates(seed, LocalDate.now());
            return new Store(seed);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed " + seedFile.toAbsolutePath() + ": " + e, e);
        }
    }

    private static void resolveDates(JsonElement e, LocalDate today) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(k);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = TODAY.matcher(v.getAsString());
                    if (m.matches()) {
                        long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
                        o.addProperty(k, today.plusDays("-".equals(m.group(1)) ? -n : n).toString());
                    }
                } else {
                    resolveDates(v, today);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) resolveDates(v, today);
        }
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- JSON helpers ----

    /** The value of key as text, or null when absent or null. */
    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String v) {
        return v == null || v.isBlank();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) put(o, (String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, null);
        else if (v instanceof JsonElement e) o.add(key, e);
        else if (v instanceof Number n) o.addProperty(key, n);
        else if (v instanceof Boolean b) o.addProperty(key, b);
        else o.addProperty(key, v.toString());
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        if (id == null) return null;
        for (JsonObject o : list) if (id.equals(s(o, "unique_id"))) return o;
        return null;
    }

    /** A new id: ANN-101, ANN-102, HW-101, ... (seeded ids stay below 100). */
    String newId(String prefix) {
        return prefix + "-" + lastIds.merge(prefix, 101, (old, one) -> old + 1);
    }

    // ---- accounts and people ----

    JsonObject account(String email) {
        if (email == null) return null;
        for (JsonObject a : accounts) if (email.trim().equalsIgnoreCase(s(a, "email"))) return a;
        return null;
    }

    static String fullName(JsonObject person) {
        if (person == null) return null;
        if (s(person, "full_name") != null) return s(person, "full_name");
        if (person.has("firstname")) return (nz(s(person, "firstname")) + " " + nz(s(person, "lastname"))).trim();
        return s(person, "father_name") != null ? s(person, "father_name") : s(person, "mother_name");
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    List<JsonObject> childrenOf(JsonObject parent) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = parent.getAsJsonArray("children");
        if (ids != null) for (JsonElement id : ids) {
            JsonObject st = byId(students, id.getAsString());
            if (st != null) out.add(st);
        }
        return out;
    }

    JsonObject parentOf(String studentId) {
        for (JsonObject a : accounts) {
            if (!"parent".equals(s(a, "role"))) continue;
            for (JsonObject c : childrenOf(a)) if (c.get("unique_id").getAsString().equals(studentId)) return a;
        }
        return null;
    }

    /** "Grade 5 - A". */
    String gradeFormatted(JsonObject student) {
        return nz(lookupName("grades", s(student, "grade_id"))) + " - " + nz(lookupName("sections", s(student, "section_id")));
    }

    // ---- look-ups ----

    /** The look-up item whose unique_id or name (any case) is value; null for empty, "N/A" or unknown. */
    JsonObject lookup(String kind, String value) {
        if (blank(value) || value.trim().equalsIgnoreCase("N/A")) return null;
        for (JsonObject item : lookups.getOrDefault(kind, List.of())) {
            if (value.trim().equalsIgnoreCase(s(item, "unique_id")) || value.trim().equalsIgnoreCase(s(item, "name"))) return item;
        }
        return null;
    }

    String lookupName(String kind, String id) {
        JsonObject item = lookup(kind, id);
        return item == null ? null : s(item, "name");
    }

    /**
     * A list filter on a look-up: true when the filter is empty, else when the record's id field is
     * the item the filter names (by id or by name). A filter naming nothing known matches nothing.
     */
    boolean matches(String kind, String filter, String recordId) {
        if (blank(filter)) return true;
        JsonObject item = lookup(kind, filter);
        return item != null && s(item, "unique_id").equals(recordId);
    }

    // ---- dates ----

    /** Parses yyyy-MM-dd or dd MMM yyyy (English); null when neither fits. */
    static LocalDate date(String v) {
        if (blank(v)) return null;
        try {
            return LocalDate.parse(v.trim());
        } catch (DateTimeParseException e) {
            try {
                return LocalDate.parse(v.trim(), UI_DATE);
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }

    /** A stored yyyy-MM-dd date as the app shows and re-edits it: "05 Mar 2025". */
    static String ui(String iso) {
        LocalDate d = date(iso);
        return d == null ? iso : d.format(UI_DATE);
    }

    // ---- paging ----

    /** Page (1-based) of items, PAGE_SIZE a page: {key: [...], pagination: {...}}. */
    static JsonObject page(List<JsonObject> items, int page, String key) {
        int current = Math.max(page, 1);
        int total = items.size();
        int pages = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(total, (current - 1) * PAGE_SIZE);
        int to = Math.min(total, from + PAGE_SIZE);
        return obj(key, array(items.subList(from, to)),
                "pagination", obj("total_records", total, "total_pages", pages, "current_page", current, "limit", PAGE_SIZE));
    }
}
