/*
 * Part of the stand-in for the app's server (see StandInServer): its data, as collections of JSON objects kept in
 * memory, seeded from the data files in seed/ beside it. Every object gets an int "id" unique in its collection.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();

    /** Adds the collections of the data file seed/{name} (an object of arrays) to the store. */
    public synchronized void seed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("seed/" + name)) {
            if (in == null) {
                throw new IllegalStateException("no seed file " + name);
            }
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    insert(e.getKey(), item.getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized JsonObject insert(String collection, JsonObject doc) {
        List<JsonObject> list = list(collection);
        int next = nextIds.containsKey(collection) ? nextIds.get(collection) : 1;
        if (doc.has("id") && !doc.get("id").isJsonNull()) {
            next = Math.max(next, doc.get("id").getAsInt() + 1);
        } else {
            doc.addProperty("id", next++);
        }
        nextIds.put(collection, next);
        list.add(doc);
        return doc;
    }

    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(list(collection));
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(collection)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized JsonObject find(String collection, String field, Object value) {
        for (JsonObject o : list(collection)) {
            if (is(o, field, value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized JsonObject byId(String collection, int id) {
        return find(collection, "id", id);
    }

    public synchronized int remove(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = list(collection);
        int before = list.size();
        list.removeIf(test);
        return before - list.size();
    }

    /** Whether o's field, read as a string, equals value's string form (numbers compare by value). */
    public static boolean is(JsonObject o, String field, Object value) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || value == null) {
            return (e == null || e.isJsonNull()) && value == null;
        }
        if (!e.isJsonPrimitive()) {
            return false;
        }
        String s = e.getAsString();
        String v = String.valueOf(value);
        if (s.equals(v)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(v);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /** Page pageNum (from 1) of pageSize items; pageSize <= 0 gives all. */
    public static <T> List<T> page(List<T> items, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            return items;
        }
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        if (from >= items.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    private List<JsonObject> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }
}
