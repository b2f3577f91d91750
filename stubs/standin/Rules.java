package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qd.eic.applets.model.AddressBean;
import com.qd.eic.applets.model.BrowseLogsBean;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.TicketBean;
import com.qd.eic.applets.model.UserInfo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the stand-in for the content servers: what a server works out from the app's writes and
 * query keys beyond keeping and selecting records. A new order is filled from the good, the address
 * and the coupon it names (which it uses) and paid from the profile's counter of its currency
 * (refused when that can't cover it), as a bean gift is, each with its line in that currency's
 * history; a cancel sets the order's state and gives the price and the coupon back. Records
 * written with a token carry their user (UserId), and the user-owned lists answer the user's
 * records only; a record made its owner's default (IsDefault) is the only one. A detail a
 * signed-in user reads is kept in the user's browse logs. A good read by its id is found among
 * both shops' goods.
 */
final class Rules {
    /** The resources whose records belong to a user (UserId): lists answer the user's own. */
    private static final Set<String> OWNED = new HashSet<>(Arrays.asList(
            "kpappapi.portal.example/api/Order", "kpappapi.portal.example/api/AddressBooks",
            "kpappapi.portal.example/api/Feedback", "kpappapi.portal.example/api/Collection",
            "kpappapi.portal.example/api/Messages", "kpappapi.portal.example/api/BrowseLogs",
            "kpappapi.portal.example/api/EicBeanPresented", "kpappapi.portal.example/api/Ticket",
            "passport.portal.example/api/v1/EicBeanTicket", "cmsapi.portal.example/api/WenJuan/SubmitAnswer",
            "kpappapi.portal.example/api/ProductPackage", "kpappapi.portal.example/api/Appointment",
            "kpappapi.portal.example/api/Integral", "kpappapi.portal.example/api/EicMoney",
            "passport.portal.example/api/v1/EmployeeMoney"));
    /** The bean gifts: each one spends the giver's beans. */
    private static final String GIFTS = "kpappapi.portal.example/api/EicBeanPresented";
    /** The detail reads kept in the browse logs, with their ModuleType (the tabs of 浏览记录). */
    private static final Map<String, Integer> MODULES = new LinkedHashMap<>();
    /** The state of a cancelled order; 2 (refunded) and 3 can't be cancelled again. */
    private static final int CANCELLED = 3;
    /** The case update (完善案例 → 提交), which puts the completed case under review. */
    private static final String CASE_UPDATE = "admin-py-cms-api.portal.example/api/case_base/improve_case_update";
    /** The state of a case under review (待审核); -1 is 待完善, 1 已审核. */
    private static final int IN_REVIEW = 0;
    /** The state of a used coupon (MyCouponActivity's 已使用); 0 is unused. */
    private static final int USED = 1;
    /** The history each counter's screen reads (积分明细, 收支明细 ...), where a spending writes its line. */
    private static final Map<String, String> HISTORIES = Map.of("IntegralCount", "kpappapi.portal.example/api/Integral",
            "EicMoneyCount", "kpappapi.portal.example/api/EicMoney", "EmployeeMoneyCount", "passport.portal.example/api/v1/EmployeeMoney");

    static {
        MODULES.put("kpappapi.portal.example/api/News", 6);
        MODULES.put("wxapi-kt.portal.example/WxApp/GetCourseDetail", 7);
        MODULES.put("www-api.site.example/api/product/detail", 8);
        MODULES.put("www-api.site.example/api/activity/detail", 9);
        MODULES.put("www-api.site.example/api/school_information/detail", 10);
        MODULES.put("kpappapi.portal.example/api/Major", 11);
        MODULES.put("www-api.site.example/api/case/detail", 12);
        MODULES.put("kpappapi.portal.example/api/Book", 13);
    }

    private final Api api;
    private final Store store;

    Rules(Api api, Store store) {
        this.api = api;
        this.store = store;
    }

    /** The records of a list the user sees: of a user-owned resource, those whose UserId is the user's. */
    JsonArray owned(String resource, JsonArray records, JsonObject user) {
        if (!OWNED.contains(store.resolve(resource))) return records;
        JsonArray out = new JsonArray();
        for (JsonElement r : records) {
            if (r.isJsonObject() && Select.matches(Select.value(r.getAsJsonObject(), "userid"), id(user))) out.add(r);
        }
        return out;
    }

    /**
     * What a write does to the records beside the one it wrote: a record made its owner's default
     * (IsDefault true, a new default address) is that user's one, and the user's other records of
     * the resource lose the flag. A case the case update completes goes under review (state 0).
     */
    void written(String resource, JsonObject record) {
        if (resource.equals(CASE_UPDATE)) record.addProperty(key(record, "state", "state"), IN_REVIEW);
        String flag = key(record, "isdefault", null);
        JsonElement records = store.get(resource);
        if (flag == null || !Select.matches(record.get(flag), "true") || records == null || !records.isJsonArray()) return;
        for (JsonElement r : records.getAsJsonArray()) {
            JsonObject o = r.isJsonObject() ? r.getAsJsonObject() : null;
            if (o != null && o != record && o.has(flag) && Objects.equals(Select.text(Select.value(o, "userid")), Select.text(Select.value(record, "userid")))) {
                o.addProperty(flag, false);
            }
        }
    }

    /** Where a record is looked up by its id: a good among both shops' goods, its own shop's first. */
    JsonArray lookup(String resource, JsonArray records) {
        List<String> goods = homes(GoodBean.class, null);
        if (!goods.contains(store.resolve(resource))) return records;
        JsonArray both = new JsonArray();
        both.addAll(records);
        goods.remove(store.resolve(resource));
        both.addAll(all(goods));
        return both;
    }

    /**
     * What reading one record does. A GET of …/Cancel sets the order's state to cancelled and gives
     * its price and its coupon back to its owner; a detail of a content type that 浏览记录 lists,
     * read by a signed-in user (null: none), goes first in that user's browse logs, in place of an
     * earlier visit.
     */
    void read(Api.Endpoint ep, JsonObject record, Map<String, String> keys, JsonObject user) {
        JsonElement state = Select.value(record, "state");
        if (ep.resource().toLowerCase(Locale.ROOT).endsWith("/cancel") && state != null) {
            int was = Select.number(Select.text(state), 0);
            if (was != CANCELLED && was != 2) {
                record.addProperty(key(record, "state", "State"), CANCELLED);
                JsonObject owner = profile(Select.text(Select.value(record, "userid")));
                if (owner != null) spend(owner, payType(record), -price(record), "退回" + Select.text(Select.value(record, "title")));
                JsonObject ticket = ticket(record, ep.host);
                if (ticket != null) ticket.addProperty(key(ticket, "state", "State"), 0);
            }
        }
        Integer module = MODULES.get(ep.resource());
        List<String> logs = homes(BrowseLogsBean.class, null);
        if (module == null || user == null || logs.isEmpty()) return;
        String content = keys.isEmpty() ? Select.text(record.get(Store.idField(record))) : keys.values().iterator().next();
        JsonArray records = store.list(logs.get(0));
        JsonObject log = new JsonObject();
        log.add("Id", ContentServer.nextId(records, Store.idField(records)));
        log.addProperty("ModuleType", module);
        log.addProperty("ContentId", content);
        log.addProperty("JsonStr", record.toString());
        log.addProperty("AddTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        log.addProperty("UserId", id(user));
        JsonArray updated = new JsonArray();
        updated.add(log);
        for (JsonElement r : records) {
            JsonObject o = r.getAsJsonObject();
            boolean again = Select.matches(Select.value(o, "userid"), id(user)) && Select.matches(Select.value(o, "moduletype"), module + "")
                    && Select.matches(Select.value(o, "contentid"), content);
            if (!again) updated.add(r);
        }
        store.put(logs.get(0), updated);
    }

    /**
     * Fills a new record before it is kept, for the request's user (its token, or the last one sent;
     * null: none):
     * its UserId; an order (a record naming a GoodId) from its good, its address (addressBooksId),
     * its city (getCityName, officeArea) and its coupon (ticketId, then used), paid from the user's
     * counter of its currency; a bean gift paid from the user's beans. Answers why it is refused (the
     * counter can't cover the price), else null.
     */
    String create(Api.Endpoint ep, JsonObject record, JsonArray records, JsonObject user) {
        if (user == null) return null;
        JsonObject sample = records.size() > 0 && records.get(0).isJsonObject() ? records.get(0).getAsJsonObject() : record;
        if (Select.value(record, "userid") == null) record.addProperty(key(sample, "userid", "UserId"), id(user));
        if (store.resolve(ep.resource()).equals(GIFTS)) {
            int count = Select.number(Select.text(Select.value(record, "count")), 0);
            return spend(user, 164, count, "赠送" + Objects.toString(Select.text(Select.value(record, "remark")), "")) ? null : "余额不足";
        }
        JsonObject good = find(all(homes(GoodBean.class, ep.host)), Select.text(Select.value(record, "goodid")));
        if (good == null) return null;
        int payType = Select.number(Select.text(Select.value(good, "paytype")), 0);
        int count = Math.max(1, Select.number(Select.text(Select.value(record, "count")), 1));
        int unit = Select.number(Select.text(Select.value(good, "conversionprice")), 0);
        String title = Select.text(Select.value(good, "title"));
        record.addProperty("Title", title);
        record.addProperty("GoodTitle", title);
        record.add("GoodImage", Select.value(good, "image"));
        record.add("GoodDesc", Select.value(good, "subtitle"));
        record.addProperty("GoodType", Select.number(Select.text(Select.value(good, "type")), 0));
        record.addProperty("PayType", payType);
        record.addProperty("getType", Select.number(Select.text(Select.value(good, "gettype")), 0));
        record.addProperty("Count", count);
        record.addProperty("UnitPrice", unit);
        record.addProperty("GoodPrice", unit);
        String sku = Select.text(Select.value(record, "goodsskuid"));
        JsonElement specs = Select.value(good, "speclist");
        JsonObject spec = sku == null || specs == null || !specs.isJsonArray() ? null : find(specs.getAsJsonArray(), sku);
        if (spec != null) record.add("GoodsSpec", Select.value(spec, "goodsspec"));
        JsonObject address = find(all(homes(AddressBean.class, null)), Select.text(Select.value(record, "addressbooksid")));
        if (address != null) {
            record.add("ShippingName", Select.value(address, "name"));
            record.add("ShippingPhone", Select.value(address, "phone"));
            List<String> parts = new ArrayList<>();
            for (String k : new String[]{"province", "city", "county", "detailedaddress"}) parts.add(Select.text(Select.value(address, k)));
            record.addProperty("ShippingAddress", String.join(" ", parts));
        }
        String city = Select.text(Select.value(record, "getcityname"));
        if (city == null || city.isEmpty()) city = Select.text(Select.value(record, "officearea"));
        record.addProperty("AgencyCity", city == null ? "" : city);
        int total = unit * count;
        JsonObject ticket = ticket(record, ep.host);
        if (ticket != null && Select.matches(Select.value(ticket, "state"), USED + "")) ticket = null;
        if (ticket != null) {
            int type = Select.number(Select.text(Select.value(ticket, "tickettype")), 0);
            int discount = Select.number(Select.text(Select.value(ticket, "discount")), 10);
            total = type == 3 ? total - Select.number(Select.text(Select.value(ticket, "fullreductioncount")), 0)
                    : Math.round(total * discount / 10f);
        }
        record.addProperty("TotalPrice", Math.max(0, total));
        String unitName = null;
        for (JsonElement r : records) {
            JsonObject o = r.getAsJsonObject();
            if (unitName == null && Select.matches(Select.value(o, "paytype"), payType + "")) unitName = Select.text(Select.value(o, "payingunit"));
        }
        if (unitName != null) record.addProperty("PayingUnit", unitName);
        if (!spend(user, payType, Math.max(0, total), "兑换" + title)) return (unitName == null ? "余额" : unitName) + "不足";
        if (ticket != null) ticket.addProperty(key(ticket, "state", "State"), USED);
        return null;
    }

    /**
     * Takes an amount (negative: gives it back) from the profile's counter of a pay type's currency,
     * as the shop's screens name them: coins (11) EicMoneyCount, beans (164, 0) EmployeeMoneyCount,
     * else points IntegralCount, and writes the line of these words in that counter's history. False,
     * and nothing taken, when the counter can't cover it.
     */
    private boolean spend(JsonObject user, int payType, int amount, String words) {
        String counter = payType == 11 ? "EicMoneyCount" : payType == 164 || payType == 0 ? "EmployeeMoneyCount" : "IntegralCount";
        JsonElement have = Select.value(user, counter.toLowerCase(Locale.ROOT));
        int left = (have == null ? 0 : Select.number(Select.text(have), 0)) - amount;
        if (left < 0 && amount > 0) return false;
        String k = key(user, counter.toLowerCase(Locale.ROOT), counter);
        if (have != null && have.isJsonPrimitive() && have.getAsJsonPrimitive().isString()) user.addProperty(k, left + "");
        else user.addProperty(k, left);
        if (amount != 0) history(HISTORIES.get(counter), user, -amount, words);
        return true;
    }

    /** Writes a line first in a currency's history, as the seed's lines look: the count, the words, the time, the user. */
    private void history(String resource, JsonObject user, int count, String words) {
        JsonArray records = store.list(resource);
        JsonObject line = new JsonObject();
        line.add("Id", ContentServer.nextId(records, Store.idField(records)));
        line.addProperty("Count", count);
        line.addProperty("Desc", words);
        line.addProperty("AddTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        line.addProperty("UserId", id(user));
        JsonArray updated = new JsonArray();
        updated.add(line);
        updated.addAll(records);
        store.put(resource, updated);
    }

    /** The coupon an order names (ticketId): one of its owner's, the host's coupons first; else null. */
    private JsonObject ticket(JsonObject order, String host) {
        String owner = Select.text(Select.value(order, "userid"));
        JsonArray owners = new JsonArray();
        for (JsonElement t : all(homes(TicketBean.class, host))) {
            if (owner != null && t.isJsonObject() && Select.matches(Select.value(t.getAsJsonObject(), "userid"), owner)) owners.add(t);
        }
        return find(owners, Select.text(Select.value(order, "ticketid")));
    }

    private static int payType(JsonObject order) {
        return Select.number(Select.text(Select.value(order, "paytype")), 10);
    }

    private static int price(JsonObject order) {
        return Select.number(Select.text(Select.value(order, "totalprice")), 0);
    }

    /** The resources a model's records live in, those on the host first (null: any host). */
    private List<String> homes(Class<?> model, String host) {
        List<String> list = new ArrayList<>();
        for (Api.Endpoint e : api.readersOf(model)) {
            String r = store.resolve(e.resource());
            if (!list.contains(r) && store.has(r)) {
                if (e.host.equalsIgnoreCase(host)) list.add(0, r);
                else list.add(r);
            }
        }
        return list;
    }

    /** The records of these resources, in their order. */
    private JsonArray all(List<String> resources) {
        JsonArray records = new JsonArray();
        for (String r : resources) records.addAll(store.list(r));
        return records;
    }

    /** The first record whose id is this one, else null. */
    private static JsonObject find(JsonArray records, String id) {
        if (id == null || id.isEmpty() || id.equals("0")) return null;
        for (JsonElement r : records) {
            if (r.isJsonObject() && Select.matches(r.getAsJsonObject().get(Store.idField(r.getAsJsonObject())), id)) return r.getAsJsonObject();
        }
        return null;
    }

    /** The profile with this Id, else null. */
    private JsonObject profile(String id) {
        return find(all(homes(UserInfo.class, null)), id);
    }

    private static String id(JsonObject user) {
        String id = user == null ? null : Select.text(user.get(Store.idField(user)));
        return id == null ? "" : id;
    }

    /** The record's spelling of a field (lower case given), else the name given. */
    static String key(JsonObject record, String lower, String otherwise) {
        for (String k : record.keySet()) {
            if (k.equalsIgnoreCase(lower)) return k;
        }
        return otherwise;
    }
}
