// Stand-in servers (stubs/servers): the cloud sync and user-registry server. It answers both clients of the app:
// the legacy HttpURLConnection calls of sync.SyncControllerService (R.string.cloud_url = /sync/records,
// cloud_alias_url = /sync/alias, cloud_stats_url = /sync/stats, cloud_syslog_failures|states = /sync/syslog/...,
// user_registry_url = /sync/user_registry) and the Retrofit SyncApiService / UserRegistryApiService (base URL = the
// server root: restapi/sync, restapi/alias, restapi/stats/..., restapi/syslog/..., ambrogio/custromer|installation,
// {variant}/sync/). Data is kept per account_uuid + appid; seed: data/sync.json.
//   POST records: a record set {"record":[{record_id..}], "garage":[..], ...} -> {"sync_index":n,"result":{"result","errors"}}
//        (a set with a known record_id gets its new rows and keeps its index; record rows get sync_id = n)
//   GET  records?sync_index=n -> that set, or {"record":[]} past the last one
//   GET  stats -> {"record_count":n};  restapi/stats/all -> {"record_count":n,"tables":{table:rows}}
//   POST alias {"alias_table":[..]} -> {"result":"success","errors":0};  GET alias -> {"alias_table":[..]}
//   POST syslog/{failures|states|failed_charge} {"syslog_failure|syslog_state|syslog_failed_charge":[..]}; GET ?record_id=
//   POST user registry {"customer":[..],"installation":[..],"garage"|"mower":[..]} (upsert by robot_id) -> all rows of the account
//   GET  ambrogio/custromer|installation[/{account}[/{robot_id}]] -> {"customer":[..]} | {"installation":[..]}
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SyncStandIn implements Call.Service {
    private final JsonArray accounts;

    SyncStandIn(JsonObject data) {
        accounts = Call.array(data, "accounts");
    }

    @Override
    public synchronized Call.Reply handle(Call c) {
        String p = c.path.endsWith("/") ? c.path.substring(0, c.path.length() - 1) : c.path;
        String[] s = c.segments();
        boolean get = c.method.equals("GET");
        boolean post = c.method.equals("POST");
        JsonObject body = post ? c.jsonObject() : new JsonObject();
        String accountId = post ? Call.str(body, "account_uuid") : c.query.get("account_uuid");
        String appId = post ? Call.str(body, "appid") : c.query.get("appid");

        if (p.equals("sync/records") || p.equals("restapi/sync")) {
            if (get) return recordSet(account(accountId, appId), c.query.get("sync_index"));
            if (post) return storeRecordSet(account(accountId, appId), body);
        }
        if (p.equals("sync/alias") || p.equals("restapi/alias")) {
            JsonArray alias = Call.array(account(accountId, appId), "alias_table");
            if (get) return reply("alias_table", alias.deepCopy());
            if (post) {
                for (JsonElement row : Call.array(body, "alias_table")) if (!alias.contains(row)) alias.add(row.deepCopy());
                return Call.Reply.json(200, result(0));
            }
        }
        if (get && (p.equals("sync/stats") || p.equals("restapi/stats/availablerecords") || p.equals("restapi/stats/all"))) {
            JsonArray sets = Call.array(account(accountId, appId), "records");
            JsonObject stats = new JsonObject();
            stats.addProperty("record_count", sets.size());
            if (p.equals("restapi/stats/all")) {
                JsonObject tables = new JsonObject();
                for (JsonElement set : sets)
                    for (Map.Entry<String, JsonElement> t : set.getAsJsonObject().entrySet())
                        if (t.getValue().isJsonArray())
                            tables.addProperty(t.getKey(), (tables.has(t.getKey()) ? tables.get(t.getKey()).getAsInt() : 0) + t.getValue().getAsJsonArray().size());
                stats.add("tables", tables);
            }
            return Call.Reply.json(200, stats);
        }
        if (s.length == 3 && (s[0].equals("sync") || s[0].equals("restapi")) && s[1].equals("syslog")) {
            String table = s[2].equals("failures") ? "syslog_failure" : s[2].equals("states") ? "syslog_state"
                    : s[2].equals("failed_charge") ? "syslog_failed_charge" : null;
            if (table != null) {
                JsonArray rows = Call.array(account(accountId, appId), table);
                if (get) {
                    JsonArray found = new JsonArray();
                    for (JsonElement row : rows)
                        if (String.valueOf(c.query.get("record_id")).equals(Call.str(row.getAsJsonObject(), "record_id"))) found.add(row.deepCopy());
                    return reply(table, found);
                }
                if (post) {
                    for (JsonElement row : Call.array(body, table)) if (!rows.contains(row)) rows.add(row.deepCopy());
                    JsonObject r = new JsonObject();
                    r.add("result", result(0));
                    return Call.Reply.json(200, r);
                }
            }
        }
        if (post && (p.equals("sync/user_registry") || (s.length == 2 && s[1].equals("sync"))))
            return userRegistry(account(accountId, appId), body);
        if (get && s.length >= 2 && s[0].equals("ambrogio") && (s[1].equals("custromer") || s[1].equals("installation"))) {
            String table = s[1].equals("custromer") ? "customer" : "installation";
            JsonArray found = new JsonArray();
            for (JsonElement a : accounts) {
                if (s.length >= 3 && !s[2].equals(Call.str(a.getAsJsonObject(), "account_uuid"))) continue;
                for (JsonElement row : Call.array(a.getAsJsonObject(), table))
                    if (s.length < 4 || s[3].equals(Call.str(row.getAsJsonObject(), "robot_id"))) found.add(row.deepCopy());
            }
            return reply(table, found);
        }
        return Call.Reply.notFound(c);
    }

    private Call.Reply recordSet(JsonObject account, String syncIndex) {
        JsonObject out = Call.object("account_uuid", Call.str(account, "account_uuid"), "appid", Call.str(account, "appid"));
        for (JsonElement e : Call.array(account, "records")) {
            JsonObject set = e.getAsJsonObject();
            if (String.valueOf(syncIndex).equals(Call.str(set, "sync_index"))) {
                for (Map.Entry<String, JsonElement> t : set.entrySet())
                    if (t.getValue().isJsonArray()) out.add(t.getKey(), t.getValue().deepCopy());
                return Call.Reply.json(200, out);
            }
        }
        out.add("record", new JsonArray());
        return Call.Reply.json(200, out);
    }

    private Call.Reply storeRecordSet(JsonObject account, JsonObject body) {
        JsonArray record = Call.array(body, "record");
        String recordId = record.size() > 0 ? Call.str(record.get(0).getAsJsonObject(), "record_id") : null;
        if (recordId == null) {
            JsonObject r = result(1);
            r.addProperty("sync_index", 0);
            return Call.Reply.json(400, r);
        }
        JsonArray sets = Call.array(account, "records");
        JsonObject set = null;
        for (JsonElement e : sets) {
            JsonArray rows = Call.array(e.getAsJsonObject(), "record");
            if (rows.size() > 0 && recordId.equals(Call.str(rows.get(0).getAsJsonObject(), "record_id"))) set = e.getAsJsonObject();
        }
        if (set == null) {
            set = new JsonObject();
            set.addProperty("sync_index", sets.size() + 1);
            sets.add(set);
        }
        int index = set.get("sync_index").getAsInt();
        int errors = 0;
        for (Map.Entry<String, JsonElement> t : body.entrySet()) {
            if (!t.getValue().isJsonArray()) continue;
            JsonArray kept = Call.array(set, t.getKey());
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                if (!row.isJsonObject() || Call.str(row.getAsJsonObject(), "record_id") == null) {
                    errors++;
                    continue;
                }
                JsonObject copy = row.getAsJsonObject().deepCopy();
                if (t.getKey().equals("record")) {
                    copy.addProperty("sync_id", index);
                    for (int i = kept.size() - 1; i >= 0; i--)
                        if (recordId.equals(Call.str(kept.get(i).getAsJsonObject(), "record_id"))) kept.remove(i);
                }
                if (!kept.contains(copy)) kept.add(copy);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("sync_index", index);
        r.add("result", result(errors));
        return Call.Reply.json(200, r);
    }

    /** Rows are upserted by robot_id; the reply holds all rows of the account. */
    private Call.Reply userRegistry(JsonObject account, JsonObject body) {
        for (Map.Entry<String, JsonElement> t : body.entrySet()) {
            if (!t.getValue().isJsonArray()) continue;
            JsonArray kept = Call.array(account, t.getKey());
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                if (!row.isJsonObject()) continue;
                String robot = Call.str(row.getAsJsonObject(), "robot_id");
                for (int i = kept.size() - 1; robot != null && i >= 0; i--)
                    if (robot.equals(Call.str(kept.get(i).getAsJsonObject(), "robot_id"))) kept.remove(i);
                kept.add(row.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        for (String table : new String[]{"customer", "installation", "garage", "mower"})
            if (account.has(table)) out.add(table, account.get(table).deepCopy());
        return Call.Reply.json(200, out);
    }

    /** The stored data of one account and app; created on first use. */
    private JsonObject account(String accountId, String appId) {
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(accountId).equals(Call.str(a, "account_uuid")) && String.valueOf(appId).equals(Call.str(a, "appid"))) return a;
        }
        JsonObject a = Call.object("account_uuid", String.valueOf(accountId), "appid", String.valueOf(appId));
        accounts.add(a);
        return a;
    }

    private static JsonObject result(int errors) {
        JsonObject r = Call.object("result", errors == 0 ? "success" : "fail");
        r.addProperty("errors", errors);
        return r;
    }

    private static Call.Reply reply(String key, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add(key, rows);
        return Call.Reply.json(200, o);
    }
}
