// Stand-in servers (stubs/servers): the warranty ("rimessaggio", winter storage) and syslog-report document service
// under /warranty/ (Koin warranty_url; WarrantyService and the syslog report SyslogService share that base).
// Seed data: data/warranty.json (winter storages per mower serial) and data/syslog_docs.json (syslog documents).
//   POST GetRimessaggio  {"data":{"serial"}}                  -> {"result":{"mower_serial","winter_storages":[WarrantyDoc]}}
//   POST SetRimessaggio  {"data":WarrantyDoc}                 -> kept under its mower_serial; same reply as Get
//   POST GetDiagnostics  {"data":{"mower_serial","doc_uuid"}} -> {"result":[SyslogDoc]} (factory.robot_serial, docUUID)
//   POST SetDiagnostics  {"data":SyslogDoc}                   -> kept (docUUID given if missing); {"result":{"docUUID"}}
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class WarrantyStandIn implements Call.Service {
    private final JsonArray mowers;
    private final JsonArray syslogDocs;

    WarrantyStandIn(JsonObject warranty, JsonObject syslog) {
        mowers = Call.array(warranty, "mowers");
        syslogDocs = Call.array(syslog, "documents");
    }

    @Override
    public synchronized Call.Reply handle(Call c) {
        if (!c.method.equals("POST")) return Call.Reply.notFound(c);
        JsonElement data = c.jsonObject().get("data");
        // A callable may send its object as JSON text (SyslogRepositoryFirebaseImpl does).
        if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString())
            data = new com.google.gson.JsonParser().parse(data.getAsString());
        if (data == null || !data.isJsonObject()) return Call.Reply.json(400, Call.object("error", "bad_request", "message", "no \"data\" object"));
        JsonObject d = data.getAsJsonObject();
        switch (c.path) {
            case "GetRimessaggio":
                return storages(Call.str(d, "serial"));
            case "SetRimessaggio": {
                String serial = Call.str(d, "mower_serial");
                if (serial == null || serial.isEmpty()) return Call.Reply.json(400, Call.object("error", "bad_request", "message", "no mower_serial"));
                Call.array(mower(serial, true), "winter_storages").add(d.deepCopy());
                return storages(serial);
            }
            case "GetDiagnostics": {
                JsonArray found = new JsonArray();
                for (JsonElement e : syslogDocs) {
                    JsonObject doc = e.getAsJsonObject();
                    JsonObject factory = doc.has("factory") && doc.get("factory").isJsonObject() ? doc.getAsJsonObject("factory") : new JsonObject();
                    String uuid = Call.str(d, "doc_uuid");
                    if (String.valueOf(Call.str(d, "mower_serial")).equals(Call.str(factory, "robot_serial"))
                            && (uuid == null || uuid.equals(Call.str(doc, "docUUID"))))
                        found.add(doc.deepCopy());
                }
                JsonObject reply = new JsonObject();
                reply.add("result", found);
                return Call.Reply.json(200, reply);
            }
            case "SetDiagnostics": {
                JsonObject doc = d.deepCopy();
                if (Call.str(doc, "docUUID") == null) doc.addProperty("docUUID", UUID.randomUUID().toString());
                syslogDocs.add(doc);
                JsonObject reply = new JsonObject();
                reply.add("result", Call.object("docUUID", Call.str(doc, "docUUID")));
                return Call.Reply.json(200, reply);
            }
            default:
                return Call.Reply.notFound(c);
        }
    }

    private Call.Reply storages(String serial) {
        JsonObject m = mower(serial, false);
        JsonObject result = m != null ? m.deepCopy() : Call.object("mower_serial", serial);
        if (m == null) result.add("winter_storages", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return Call.Reply.json(200, reply);
    }

    private JsonObject mower(String serial, boolean create) {
        for (JsonElement e : mowers)
            if (String.valueOf(serial).equals(Call.str(e.getAsJsonObject(), "mower_serial"))) return e.getAsJsonObject();
        if (!create) return null;
        JsonObject m = Call.object("mower_serial", serial);
        m.add("winter_storages", new JsonArray());
        mowers.add(m);
        return m;
    }
}
