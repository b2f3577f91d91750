package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the content servers: records that hold records, and the word lists that
 * the word rounds write. A record is picked by the ids that name what it holds (a unit's words by
 * its bookId and unitId, or its bookList and unitList by their id). A list kept in groups
 * ({"A": [...], "B": [...]}) is filtered group by group, several records read as one free object
 * join their groups (the units a review names), and a record written to such a list joins the
 * group of its initial, with the fields of the word it names (vocabularyId), and a write whose
 * path names a delete removes the records its keys select; read in order 2 (Unit排序), such a list
 * is grouped by unit. The words of a round (JSON text under jsonStr) answered wrong (isYes 2) join
 * the wrong words, a wrong-word review counts the right answers to them (times), a read of the
 * wrong words leaves out those whose count reaches the user's setting (wrongTimes, which
 * setUserTimes keeps), and a round on units marks them practised and gets its rate (proportion).
 * A unit pushed (pushUserUnit) or played is the one being studied: the book list's row, whose
 * book its counts count. A query whose path names a like (getLikeVocabulary) keeps the records
 * whose field contains the text sent.
 */
final class Words {
    private static final String HOST = "api-word.portal.example/api/words/";
    /** every word of every book: where a written record finds the fields of the word it names */
    static final String WORDS = HOST + "books/getLikeVocabulary";
    /** the wrong words, which the words a round answered wrong join */
    static final String WRONG = HOST + "wrongTopic/getWrongTopicV2";
    /** the books with their units (unitList: id, name, isPractice): a round on a unit marks it practised */
    static final String BOOKS = HOST + "v5/booksList";
    /** the user's word settings (wrongTimes: the right answers that take a word off the wrong words; consolidateTimes) */
    static final String USER = HOST + "behavior/getUserInfo";
    /** the setting a setUserTimes of each type keeps: 1 the wrong words' (错词本), 2 the review list's (复习巩固) */
    private static final Map<String, String> TIMES = Map.of("1", "wrongTimes", "2", "consolidateTimes");
    /** the order that asks for a list kept in groups by unit (Unit排序); 1 (顺序排序) keeps it by initial */
    private static final String BY_UNIT = "2";

    private Words() {
    }

    /**
     * The records the request picks: those Select keeps, then for each id key that names no field
     * of theirs (bookId, unitId), those holding it: in a field of their nested records, or as the
     * id of their object named for it (bookList, unitInfo). A key that names nothing within them,
     * or the value 0, picks all.
     */
    static JsonArray pick(Select select, JsonArray records) {
        JsonArray found = select.filter(records);
        Set<String> fields = Select.fields(records);
        for (Map.Entry<String, String> c : select.criteria.entrySet()) {
            String k = c.getKey().toLowerCase(Locale.ROOT);
            if (!k.endsWith("id") || k.length() < 5 || Select.field(k, fields) != null || c.getValue().trim().equals("0")) continue;
            JsonArray kept = new JsonArray();
            boolean named = false;
            for (JsonElement r : found) {
                JsonArray values = new JsonArray();
                if (r.isJsonObject()) nested(r.getAsJsonObject(), k, true, values);
                named |= values.size() > 0;
                if (Select.matches(values, c.getValue())) kept.add(r);
            }
            if (named) found = kept;
        }
        return found;
    }

    /** The values a key (lower case, …id) names within a record. */
    private static void nested(JsonObject o, String key, boolean top, JsonArray values) {
        String f = top ? null : Select.field(key, o.keySet());
        if (f != null) values.add(Select.value(o, f));
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                JsonElement id = Select.value(v.getAsJsonObject(), "id");
                if (top && id != null && e.getKey().toLowerCase(Locale.ROOT).startsWith(key.substring(0, key.length() - 2))) values.add(id);
                nested(v.getAsJsonObject(), key, false, values);
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) nested(x.getAsJsonObject(), key, false, values);
                }
            }
        }
    }

    /**
     * The resource's content as a read answers it: the wrong words ({@link #WRONG}) leave out those
     * whose right answers (times) reach the user's setting (wrongTimes in {@link #USER}), whether
     * an answer or a lower setting got them there, so a higher setting brings them back. Other
     * content as it is kept.
     */
    static JsonElement content(Store store, String resource) {
        JsonElement content = store.get(resource);
        if (!grouped(content) || !store.resolve(resource).equals(WRONG)) return content;
        int leaves = wrongTimes(store);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> g : content.getAsJsonObject().entrySet()) {
            JsonArray due = new JsonArray();
            for (JsonElement r : g.getValue().getAsJsonArray()) if (!r.isJsonObject() || times(r.getAsJsonObject()) < leaves) due.add(r);
            out.add(g.getKey(), due);
        }
        return out;
    }

    /** The right answers that take a word off the wrong words: the user's setting (wrongTimes in {@link #USER}), else none do. */
    private static int wrongTimes(Store store) {
        JsonElement user = store.get(USER);
        return Select.number(String.valueOf(Select.text(user != null && user.isJsonObject() ? Select.value(user.getAsJsonObject(), "wrongtimes") : null)), Integer.MAX_VALUE);
    }

    /** The right answers a wrong word has had (times). */
    private static int times(JsonObject record) {
        return Select.number(String.valueOf(Select.text(record.get("times"))), 0);
    }

    /** Whether the content is a list kept in groups: an object whose every value is a list. */
    static boolean grouped(JsonElement content) {
        if (content == null || !content.isJsonObject() || content.getAsJsonObject().size() == 0) return false;
        for (Map.Entry<String, JsonElement> g : content.getAsJsonObject().entrySet()) {
            if (!g.getValue().isJsonArray()) return false;
        }
        return true;
    }

    /**
     * A list kept in groups as the request filters it, group by group (emptied groups left out), and
     * in order 2 regrouped by unit; other content as it is.
     */
    static JsonElement groups(Store store, Select select, JsonElement content) {
        if (!grouped(content)) return content;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> g : content.getAsJsonObject().entrySet()) {
            JsonArray kept = select.filter(g.getValue().getAsJsonArray());
            if (kept.size() > 0) out.add(g.getKey(), kept);
        }
        boolean byUnit = false;
        for (Map.Entry<String, String> c : select.criteria.entrySet()) byUnit |= c.getKey().equalsIgnoreCase("order") && c.getValue().trim().equals(BY_UNIT);
        return byUnit ? byUnit(store, out) : out;
    }

    /**
     * The records of groups regrouped by their unit (unitId), in unit order: one group per unit,
     * under the name its unit record gives it ({@link #BOOKS}), else its id.
     */
    private static JsonObject byUnit(Store store, JsonObject groups) {
        Map<String, String> names = new HashMap<>();
        for (JsonObject u : units(store)) names.put(Select.text(Select.value(u, "id")), Select.text(Select.value(u, "name")));
        List<JsonObject> records = new ArrayList<>();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            for (JsonElement r : g.getValue().getAsJsonArray()) if (r.isJsonObject()) records.add(r.getAsJsonObject());
        }
        records.sort(Comparator.comparingInt(r -> Select.number(String.valueOf(Select.text(Select.value(r, "unitid"))), 0)));
        JsonObject out = new JsonObject();
        for (JsonObject r : records) {
            String unit = Select.text(Select.value(r, "unitid"));
            String name = names.getOrDefault(unit, unit == null ? "" : unit);
            if (!out.has(name)) out.add(name, new JsonArray());
            out.getAsJsonArray(name).add(r);
        }
        return out;
    }

    /** The unit records of {@link #BOOKS}: the objects of its books' unitLists, live. */
    private static List<JsonObject> units(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : books(store)) out.addAll(units(book));
        return out;
    }

    /** The unit records of a book: the objects of its unitList, live. */
    private static List<JsonObject> units(JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = Select.value(book, "unitlist");
        for (JsonElement u : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) if (u.isJsonObject()) out.add(u.getAsJsonObject());
        return out;
    }

    /** The books of {@link #BOOKS}: the records that hold a unitList, live. */
    private static List<JsonObject> books(Store store) {
        List<JsonObject> out = new ArrayList<>();
        books(store.get(BOOKS), out);
        return out;
    }

    private static void books(JsonElement e, List<JsonObject> out) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) books(x, out);
        } else if (e.isJsonObject() && Select.value(e.getAsJsonObject(), "unitlist") != null) {
            out.add(e.getAsJsonObject());
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) books(x.getValue(), out);
        }
    }

    /**
     * Makes a unit the one being studied: the book list's row ({@link #BOOKS}) names it and its book,
     * and the list's counts of a book's words (a $count naming a bookId) count that book's.
     */
    private static void studying(Store store, String unitId) {
        JsonElement content = store.get(BOOKS);
        JsonElement row = content != null && content.isJsonObject() ? Select.value(content.getAsJsonObject(), "row") : null;
        if (row == null || !row.isJsonObject() || unitId == null) return;
        JsonObject r = row.getAsJsonObject();
        for (JsonObject book : books(store)) {
            for (JsonObject unit : units(book)) {
                if (!Select.matches(Select.value(unit, "id"), unitId)) continue;
                r.add(Rules.key(r, "activityid", "activityId"), Select.value(book, "activityid"));
                r.add(Rules.key(r, "bookid", "bookId"), Select.value(book, "id"));
                r.add(Rules.key(r, "bookname", "bookName"), Select.value(book, "name"));
                r.add(Rules.key(r, "unitid", "unitId"), Select.value(unit, "id"));
                r.add(Rules.key(r, "unitname", "unitName"), Select.value(unit, "name"));
                for (Map.Entry<String, JsonElement> c : content.getAsJsonObject().entrySet()) {
                    JsonObject count = c.getValue().isJsonObject() ? c.getValue().getAsJsonObject() : new JsonObject();
                    if (count.has("$count") && Select.value(count, "bookid") != null) count.add(Rules.key(count, "bookid", "bookId"), Select.value(book, "id"));
                }
            }
        }
    }

    /** The groups of several records (the units a review names) joined: each group's lists end to end. */
    static JsonObject joined(JsonArray records) {
        JsonObject out = new JsonObject();
        for (JsonElement r : records) {
            if (!r.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> g : r.getAsJsonObject().entrySet()) {
                if (!g.getValue().isJsonArray()) continue;
                if (!out.has(g.getKey())) out.add(g.getKey(), new JsonArray());
                out.getAsJsonArray(g.getKey()).addAll(g.getValue().getAsJsonArray());
            }
        }
        return out;
    }

    /** The records a list query keeps: where its path names a like, a text sent keeps those whose field contains it. */
    static JsonArray filter(Api.Endpoint ep, Select select, JsonArray records) {
        if (!ep.words().contains("like")) return select.filter(records);
        Select exact = new Select();
        exact.keys.putAll(select.keys);
        Map<String, String> like = new HashMap<>();
        for (Map.Entry<String, String> c : select.criteria.entrySet()) {
            (c.getValue().matches("[\\d.,\\s-]*") ? exact.criteria : like).put(c.getKey(), c.getValue());
        }
        Set<String> fields = Select.fields(records);
        JsonArray out = new JsonArray();
        for (JsonElement r : exact.filter(records)) {
            boolean keep = true;
            for (Map.Entry<String, String> c : like.entrySet()) {
                String f = Select.field(c.getKey(), fields);
                String text = f == null ? "" : Select.text(Select.value(r.getAsJsonObject(), f));
                keep &= f == null || (text != null && text.toLowerCase(Locale.ROOT).contains(c.getValue().toLowerCase(Locale.ROOT)));
            }
            if (keep) out.add(r);
        }
        return out;
    }

    /**
     * A POST to a list kept in groups: where its path names a delete (deleteVocabularyV2), the
     * records the body's keys select leave it; else the body joins it (joinVocabularyV2). A
     * setUserTimes keeps the user's setting of its type ({@link #TIMES}) in {@link #USER}. False
     * when the list is not kept in groups.
     */
    static boolean write(Store store, String target, JsonObject body, Api.Endpoint ep) {
        JsonElement content = store.get(target);
        List<String> words = ep.words();
        JsonElement user = store.get(USER);
        String setting = TIMES.get(String.valueOf(Select.text(Select.value(body, "type"))));
        if (target.startsWith(HOST) && words.contains("set") && words.contains("time") && setting != null && user != null && user.isJsonObject()) {
            user.getAsJsonObject().add(Rules.key(user.getAsJsonObject(), setting.toLowerCase(Locale.ROOT), setting), Select.value(body, "times"));
            return true;
        }
        if (!grouped(content)) return false;
        if (words.contains("delete") || words.contains("remove")) {
            Select select = Select.of(new HashMap<>(), body, new HashMap<>());
            if (select.criteria.isEmpty() && select.keys.isEmpty()) return true;
            for (Map.Entry<String, JsonElement> g : content.getAsJsonObject().entrySet()) {
                for (JsonElement r : select.filter(g.getValue().getAsJsonArray())) g.getValue().getAsJsonArray().remove(r);
            }
        } else {
            add(store, content.getAsJsonObject(), body);
        }
        return true;
    }

    /**
     * The words of a round sent as JSON text (jsonStr): those answered wrong (isYes 2) join the wrong
     * words with times 0 (a word already off the list, its times at the user's setting, starts again
     * at 0); in a review of the wrong words (a path naming wrong) each right answer (isYes 1) to one
     * of them counts one more (times: the right answers that 正确作答N次 asks for).
     * A round on units (a path naming no review, collect or memorize: pushUserVocabulary,
     * inputUserConsolidate) marks the units of its words practised (isPractice 1 in {@link #BOOKS}),
     * makes its unit the one being studied, as pushing a unit does (pushUserUnit), and gets its rate.
     */
    static void answers(Store store, JsonObject body, Api.Endpoint ep) {
        JsonElement text = Select.value(body, "jsonstr");
        JsonElement wrong = store.get(WRONG);
        List<String> path = ep.words();
        if (path.contains("push") && path.contains("unit")) studying(store, Select.text(Select.value(body, "unitid")));
        if (text == null || !text.isJsonPrimitive() || ep.segments.isEmpty()) return;
        boolean review = path.contains("review") || path.contains("collect") || path.contains("memorize");
        JsonElement words;
        try {
            words = JsonParser.parseString(text.getAsString());
        } catch (RuntimeException e) {
            return;
        }
        if (!words.isJsonArray()) return;
        String round = null;
        int count = 0, right = 0, answered = 0, unmarked = 0;
        int leaves = wrongTimes(store);
        for (JsonElement w : words.getAsJsonArray()) {
            if (!w.isJsonObject()) continue;
            JsonObject word = w.getAsJsonObject();
            String unitId = Select.text(Select.value(word, "unitid"));
            for (JsonObject unit : review || unitId == null ? List.<JsonObject>of() : units(store)) {
                if (!Select.matches(Select.value(unit, "id"), unitId)) continue;
                unit.addProperty(Rules.key(unit, "ispractice", "isPractice"), 1);
                round = unitId;
            }
            count++;
            right += Select.matches(Select.value(word, "isyes"), "1") ? 1 : 0;
            answered += Select.matches(Select.value(word, "isyes"), "1,2") ? 1 : 0;
            unmarked += Select.matches(Select.value(word, "isstop"), "2") ? 0 : 1;
            if (!grouped(wrong)) continue;
            JsonObject record = found(wrong.getAsJsonObject(), word);
            if ((record == null || times(record) >= leaves) && Select.matches(Select.value(word, "isyes"), "2")) {
                add(store, wrong.getAsJsonObject(), word).addProperty("times", 0);
            } else if (record != null && path.contains("wrong") && Select.matches(Select.value(word, "isyes"), "1")) {
                record.addProperty("times", times(record) + 1);
            }
        }
        if (round != null) {
            studying(store, round);
            rate(store, ep, body, round, answered > 0 ? right : unmarked, count, answered > 0);
        }
    }

    /**
     * Where a round is answered by one record per unit that holds the unit's last rate (proportion:
     * pushUserVocabulary), the round's unit gets its rate: the share of its words answered right
     * (isYes 1), or, in the check of a round (its words sent again without answers), of those not
     * marked as not known (isStop 2). A round with answers moves the unit's last rate to
     * upperProportion; its check gives the round's rate in place of the answers' and keeps the one
     * before. The request is then answered as one for that unit (unitId).
     */
    private static void rate(Store store, Api.Endpoint ep, JsonObject body, String unit, int right, int count, boolean answered) {
        JsonElement records = store.get(ep.resource());
        for (JsonElement r : records != null && records.isJsonArray() ? records.getAsJsonArray() : new JsonArray()) {
            JsonObject o = r.isJsonObject() ? r.getAsJsonObject() : new JsonObject();
            String last = Select.text(Select.value(o, "proportion"));
            if (last == null || count == 0 || !Select.matches(Select.value(o, "unitid"), unit)) continue;
            if (answered) o.addProperty(Rules.key(o, "upperproportion", "upperProportion"), last.replaceAll("[^\\d%]", ""));
            o.addProperty(Rules.key(o, "proportion", "proportion"), last.replaceAll("\\d+%", Math.round(right * 100f / count) + "%"));
            body.addProperty(Rules.key(body, "unitid", "unitId"), unit);
        }
    }

    /** The record of the list that the sent numbers (ids, type) select, else null. */
    private static JsonObject found(JsonObject groups, JsonObject sent) {
        Select select = new Select();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) select.criteria.put(e.getKey(), Select.text(e.getValue()));
        }
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            JsonArray found = select.filter(g.getValue().getAsJsonArray());
            if (found.size() > 0) return found.get(0).getAsJsonObject();
        }
        return null;
    }

    /**
     * The record of the list that the sent numbers (ids, type) select, else a new one: the fields
     * of the word it names (vocabularyId, in {@link #WORDS}) and the sent fields it lacks that the
     * list's records carry (type), in the group of its initial (A–Z).
     */
    private static JsonObject add(Store store, JsonObject groups, JsonObject sent) {
        JsonObject kept = found(groups, sent);
        if (kept != null) return kept;
        Map<String, String> spelling = new HashMap<>();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            for (JsonElement r : g.getValue().getAsJsonArray()) {
                if (r.isJsonObject()) r.getAsJsonObject().keySet().forEach(k -> spelling.put(k.toLowerCase(Locale.ROOT), k));
            }
        }
        JsonElement id = Select.value(sent, "vocabularyid");
        JsonObject record = new JsonObject();
        JsonElement all = store.get(WORDS);
        for (JsonElement w : all != null && all.isJsonArray() ? all.getAsJsonArray() : new JsonArray()) {
            if (id != null && w.isJsonObject() && Select.matches(Select.value(w.getAsJsonObject(), "vocabularyid"), Select.text(id))) record = w.getAsJsonObject().deepCopy();
        }
        for (String k : record.keySet()) spelling.put(k.toLowerCase(Locale.ROOT), k);
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            String k = spelling.get(e.getKey().toLowerCase(Locale.ROOT));
            if (k != null && !record.has(k)) record.add(k, e.getValue());
        }
        String name = Select.text(Select.value(record, "name"));
        String initial = Select.text(Select.value(record, "initials"));
        if (initial == null || initial.isEmpty()) initial = name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
        if (!groups.has(initial)) {
            groups.add(initial, new JsonArray());
            List<String> keys = new ArrayList<>(groups.keySet());
            Collections.sort(keys);
            for (String k : keys) groups.add(k, groups.remove(k));
        }
        groups.getAsJsonArray(initial).add(record);
        return record;
    }
}
