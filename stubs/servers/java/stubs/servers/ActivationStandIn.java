// Stand-in servers (stubs/servers): the licence (feature activation) server under /activation/ (Koin
// activation_url), paths of ActivationApiService. It grants licences, so this stand-in ALWAYS REFUSES: a request
// is kept as refused (activation_status -1) and answered 403; verifying a code and approving/rejecting (PUT) are
// answered 403 and change nothing. Seed list: data/activations.json.
//   GET  activations/?user_type=&brand_id=&token_id=   -> [Activation] (filtered by brand_id and token_id = deviceId)
//   POST activations/                                 ActivationRequest -> 403, kept with activation_status -1
//   GET  activations/verify/{code}?device_id=          -> 403
//   PUT  activations/{id}                              ActivationApprovation -> 403
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class ActivationStandIn implements Call.Service {
    private final JsonArray activations;

    ActivationStandIn(JsonObject data) {
        activations = Call.array(data, "activations");
    }

    @Override
    public synchronized Call.Reply handle(Call c) {
        String[] s = c.segments();
        if (s.length == 0 || !s[0].equals("activations")) return Call.Reply.notFound(c);
        if (c.method.equals("GET") && s.length == 1) return list(c.query.get("brand_id"), c.query.get("token_id"));
        if (c.method.equals("POST") && s.length == 1) return request(c.jsonObject());
        if (c.method.equals("GET") && s.length == 3 && s[1].equals("verify"))
            return refused("activation code " + s[2] + " is not granted for device " + c.query.get("device_id"));
        if (c.method.equals("PUT") && s.length == 2) return refused("activation " + s[1] + " cannot be processed");
        return Call.Reply.notFound(c);
    }

    private Call.Reply list(String brandId, String deviceId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : activations) {
            JsonObject a = e.getAsJsonObject();
            if ((brandId == null || brandId.equals(Call.str(a, "brand_id"))) && (deviceId == null || deviceId.equals(Call.str(a, "deviceId"))))
                out.add(a.deepCopy());
        }
        return Call.Reply.json(200, out);
    }

    /** The request is kept, refused. */
    private Call.Reply request(JsonObject r) {
        int id = 0;
        for (JsonElement e : activations) id = Math.max(id, e.getAsJsonObject().get("activation_id").getAsInt());
        JsonObject a = Call.object("brand_id", Call.str(r, "brand_id"), "deviceId", Call.str(r, "device_id"),
                "user_name", Call.str(r, "user_name"), "user_email", Call.str(r, "user_email"), "user_company", Call.str(r, "user_company"),
                "activation_request_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        a.addProperty("activation_id", id + 1);
        a.add("usage_count", r.get("usage_count"));
        a.add("activation_type", r.get("activation_type"));
        a.addProperty("activation_status", -1);
        activations.add(a);
        return refused("activation request " + (id + 1) + " refused");
    }

    private static Call.Reply refused(String message) {
        return Call.Reply.json(403, Call.object("error", "refused", "message", message));
    }
}
