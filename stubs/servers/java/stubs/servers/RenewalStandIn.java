// Stand-in servers (stubs/servers): the renewal/voucher shop under /renewal/ (Koin renewal_base_url). It sells
// vouchers, so this stand-in answers UNPAID: an order is kept as "unpaid" with no vouchers (HTTP 402), and a
// subscription renewal with a voucher is refused as unpaid (402). Accounts, catalogue and orders: data/renewal.json.
//   POST auth                      {username,password} -> {"token"} | 401          (RenewalAuthService)
//   GET  items?infinity=           -> {"items":[CatalogItem]}                       (Bearer token needed from here on)
//   GET  orders/{appId}/{userId}?status=all|unpaid  -> {"orders":[CustomerOrder]}   (appId/userId also as query)
//   POST orders, orders/raw        VoucherOrder -> 402 {"code","message","type":"unpaid"}, order kept
//   POST vouchers/share            Voucher -> 200 {"type":"shared"} when the code is a kept voucher, else 404
//   POST vouchers/renew            Voucher -> 402 {"type":"unpaid"}, request kept
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class RenewalStandIn implements Call.Service {
    private final JsonObject data;
    private final Set<String> tokens = new HashSet<>();

    RenewalStandIn(JsonObject data) {
        this.data = data;
    }

    @Override
    public synchronized Call.Reply handle(Call c) {
        String[] s = c.segments();
        if (c.method.equals("POST") && s.length == 1 && s[0].equals("auth")) return auth(c.jsonObject());

        String authorization = c.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7)))
            return answer(401, "Unauthorized: log in first", "error");

        if (c.method.equals("GET") && s.length == 1 && s[0].equals("items")) return items(c.query.get("infinity"));
        if (c.method.equals("GET") && s.length >= 1 && s[0].equals("orders"))
            return orders(s.length >= 3 ? s[1] : c.query.get("appId"), s.length >= 3 ? s[2] : c.query.get("userId"), c.query.get("status"));
        if (c.method.equals("POST") && s.length >= 1 && s[0].equals("orders")) return newOrder(c.jsonObject());
        if (c.method.equals("POST") && s.length == 2 && s[0].equals("vouchers") && s[1].equals("share")) return share(c.jsonObject());
        if (c.method.equals("POST") && s.length == 2 && s[0].equals("vouchers") && s[1].equals("renew")) {
            Call.array(data, "renewals").add(c.jsonObject().deepCopy());
            return answer(402, "Payment required: voucher " + Call.str(c.jsonObject(), "voucher") + " is not paid", "unpaid");
        }
        return Call.Reply.notFound(c);
    }

    private Call.Reply auth(JsonObject login) {
        for (JsonElement e : Call.array(data, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(Call.str(a, "username")).equals(Call.str(login, "username"))
                    && String.valueOf(Call.str(a, "password")).equals(Call.str(login, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return Call.Reply.json(200, Call.object("token", token));
            }
        }
        return answer(401, "Unauthorized: wrong user or password", "error");
    }

    private Call.Reply items(String infinity) {
        JsonArray items = new JsonArray();
        for (JsonElement e : Call.array(data, "items"))
            if (infinity == null || infinity.equals(Call.str(e.getAsJsonObject(), "infinity"))) items.add(e.deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        return Call.Reply.json(200, reply);
    }

    private Call.Reply orders(String appId, String userId, String status) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : Call.array(data, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(appId).equals(Call.str(o, "appId")) && String.valueOf(userId).equals(Call.str(o, "username"))
                    && (status == null || status.equals("all") || status.equals(Call.str(o, "status"))))
                orders.add(o.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("orders", orders);
        return Call.Reply.json(200, reply);
    }

    /** The order is kept unpaid: no voucher is issued. */
    private Call.Reply newOrder(JsonObject order) {
        JsonObject item = null;
        for (JsonElement e : Call.array(data, "items"))
            if (String.valueOf(Call.str(order, "zoneId")).equals(Call.str(e.getAsJsonObject(), "id"))) item = e.getAsJsonObject();
        if (item == null) return answer(404, "Unknown catalogue item " + Call.str(order, "zoneId"), "error");
        JsonObject operator = order.has("user") && order.get("user").isJsonObject() ? order.getAsJsonObject("user") : new JsonObject();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject kept = Call.object("appId", Call.str(order, "appId"), "username", Call.str(operator, "username"),
                "zoneId", Call.str(order, "zoneId"), "status", "unpaid", "operator", Call.str(operator, "operator"),
                "userCountry", Call.str(operator, "userCountry"), "timestamp", iso.format(new Date()));
        kept.add("amount", order.get("amount"));
        kept.add("item", item.deepCopy());
        kept.add("vouchers", new JsonArray());
        Call.array(data, "orders").add(kept);
        return answer(402, "Payment required: the order of " + Call.str(order, "amount") + " x " + Call.str(item, "name") + " is unpaid", "unpaid");
    }

    private Call.Reply share(JsonObject voucher) {
        for (JsonElement e : Call.array(data, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!String.valueOf(Call.str(voucher, "appId")).equals(Call.str(o, "appId"))) continue;
            for (JsonElement v : Call.array(o, "vouchers")) {
                if (String.valueOf(Call.str(voucher, "voucher")).equals(Call.str(v.getAsJsonObject(), "code"))) {
                    v.getAsJsonObject().addProperty("used", 2);
                    return answer(200, "Voucher shared", "shared");
                }
            }
        }
        return answer(404, "Unknown voucher " + Call.str(voucher, "voucher"), "error");
    }

    /** The ApiResponse of the renewal API: {"code","message","type"}. */
    private static Call.Reply answer(int status, String message, String type) {
        JsonObject o = Call.object("message", message, "type", type);
        o.addProperty("code", status);
        return Call.Reply.json(status, o);
    }
}
