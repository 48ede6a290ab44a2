// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The in-memory records, by kind, in arrival order. Each record is a map of strings with an "id"
 * unique within its kind. Handlers that change a record do so inside synchronized (store).
 */
final class Store {
    private final Map<String, List<Map<String, String>>> kinds = new HashMap<>();
    private final Map<String, Long> lastId = new HashMap<>();

    /** Stores a record, giving it the next id of its kind unless it has one. */
    synchronized Map<String, String> add(String kind, Map<String, String> rec) {
        long id = lastId.merge(kind, 1L, Long::sum);
        rec.putIfAbsent("id", String.valueOf(id));
        kinds.computeIfAbsent(kind, k -> new ArrayList<>()).add(rec);
        return rec;
    }

    /** The live records of a kind that match, oldest first. */
    synchronized List<Map<String, String>> find(String kind, Predicate<Map<String, String>> p) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : kinds.getOrDefault(kind, List.of())) if (p.test(r)) out.add(r);
        return out;
    }

    /** The first live record of a kind whose field has this value, or null. */
    synchronized Map<String, String> first(String kind, String field, String value) {
        for (Map<String, String> r : kinds.getOrDefault(kind, List.of())) if (value.equals(r.get(field))) return r;
        return null;
    }

    /** Copies of all records of a kind. */
    synchronized List<Map<String, String>> snapshot(String kind) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : kinds.getOrDefault(kind, List.of())) out.add(new LinkedHashMap<>(r));
        return out;
    }
}
