// Stand-in servers (stubs/servers): the sign-in and company-documents service ("Cassiopea") under /cassiopea/
// (R.string.login_url, Koin cassiopea_url, R.string.doc_endpoint). Users come from data/users.json and documents
// from data/documents.json; the login data a device posts (device, firebase regid) is kept per user.
//   POST any path, JSON {"docIn":[LoginData]}: mytoken "user|||md5(password)" is checked; area "_DOCZ" asks for the
//        document list ({"docz_t":{...}}), anything else is a login ({"res":{...}}); errors are {"res":[{"errmsg"}]}.
//   POST any path, form (OAuth password grant of GgpLogin): {"access_token":...} or {"error":"invalid_grant"}.
//   GET  any path: the page of one document (what the browser opens from doc_endpoint), credentials as
//        login+password(md5) or token=base64("user:md5").
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class SignInStandIn implements Call.Service {
    private final JsonArray users;
    private final JsonArray documents;

    SignInStandIn(JsonObject usersFile, JsonObject documentsFile) {
        users = Call.array(usersFile, "users");
        documents = Call.array(documentsFile, "documents");
    }

    @Override
    public synchronized Call.Reply handle(Call c) {
        if (c.method.equals("GET")) return page(c);
        if (!c.method.equals("POST")) return Call.Reply.notFound(c);
        if (c.isForm()) return passwordGrant(c.form());

        JsonArray docIn = Call.array(c.jsonObject(), "docIn");
        if (docIn.size() == 0 || !docIn.get(0).isJsonObject())
            return Call.Reply.json(400, errors("Richiesta non valida"));
        JsonObject data = docIn.get(0).getAsJsonObject();
        String token = String.valueOf(Call.str(data, "mytoken"));
        int sep = token.indexOf("|||");
        JsonObject user = user(sep < 0 ? token : token.substring(0, sep));
        if (user == null) return Call.Reply.json(200, errors("Utente non presente in Cassiopea"));
        if (sep < 0 || !token.substring(sep + 3).equalsIgnoreCase(md5(Call.str(user, "password"))))
            return Call.Reply.json(200, errors("Non autorizzato: utente o password non validi"));

        // keep what the device sent (device data and firebase regid), one entry per device uuid
        JsonArray devices = Call.array(user, "devices");
        for (int i = devices.size() - 1; i >= 0; i--)
            if (String.valueOf(Call.str(devices.get(i).getAsJsonObject(), "uuid")).equals(Call.str(data, "uuid"))) devices.remove(i);
        devices.add(data.deepCopy());

        if ("_DOCZ".equals(Call.str(data, "area"))) return Call.Reply.json(200, documentList(user));
        JsonObject res = new JsonObject();
        for (String key : new String[]{"nomeUte", "cognomeUte", "num", "idUtente", "datiazi"})
            if (user.has(key)) res.add(key, user.get(key).deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("res", res);
        return Call.Reply.json(200, reply);
    }

    /**
     * Any grant_type other than password also gets invalid_grant here, whereas an OAuth 2.0 token
     * endpoint answers unsupported_grant_type.
     */
    private Call.Reply passwordGrant(Map<String, String> form) {
        JsonObject user = user(form.get("username"));
        if (!"password".equals(form.get("grant_type")) || user == null || !String.valueOf(form.get("password")).equals(Call.str(user, "password")))
            return Call.Reply.json(400, Call.object("error", "invalid_grant", "error_description", "wrong user or password"));
        // The issued token is not stored, so nothing here checks it later, and the fixed
        // expires_in of 3600 seconds is never enforced, unlike a real OAuth 2.0 server, where the
        // token stops working once it expires.
        JsonObject reply = Call.object("access_token", UUID.randomUUID().toString(), "token_type", "bearer", "scope", "profile");
        reply.addProperty("expires_in", 3600);
        return Call.Reply.json(200, reply);
    }

    /** The documents of the user's companies, as {"docz_t":{"filtrone":[areas],"filt_key":[area ids],"docz":[...]}}. */
    private JsonObject documentList(JsonObject user) {
        Set<String> companies = new LinkedHashSet<>();
        for (JsonElement c : Call.array(user, "datiazi")) companies.add(Call.str(c.getAsJsonObject(), "idAzienda"));
        JsonArray docz = new JsonArray();
        Set<String> areas = new LinkedHashSet<>();
        Set<String> areaIds = new LinkedHashSet<>();
        for (JsonElement e : documents) {
            JsonObject doc = e.getAsJsonObject();
            if (!companies.contains(Call.str(doc, "id_ditta"))) continue;
            JsonObject copy = doc.deepCopy();
            copy.remove("content");
            copy.remove("link");
            docz.add(copy);
            areas.add(Call.str(doc, "area"));
            areaIds.add(Call.str(doc, "id_area"));
        }
        JsonObject body = new JsonObject();
        body.add("filtrone", Call.GSON.toJsonTree(areas));
        body.add("filt_key", Call.GSON.toJsonTree(areaIds));
        body.add("docz", docz);
        JsonObject reply = new JsonObject();
        reply.add("docz_t", body);
        return reply;
    }

    /** The page of one document or communication; the text comes from its "content" in the data file. */
    private Call.Reply page(Call c) {
        String login = c.query.get("login");
        String md5 = c.query.get("password");
        String token = c.query.get("token");
        if (token != null) {
            String decoded = new String(Base64.getMimeDecoder().decode(token.replace(' ', '+').trim()), StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            login = colon < 0 ? decoded : decoded.substring(0, colon);
            md5 = colon < 0 ? "" : decoded.substring(colon + 1).trim();
        }
        JsonObject user = user(login);
        if (user == null || md5 == null || !md5.equalsIgnoreCase(md5(Call.str(user, "password"))))
            return Call.Reply.html(401, html("Non autorizzato", "Credenziali non valide."));

        JsonObject doc = null;
        for (JsonElement e : documents) {
            JsonObject d = e.getAsJsonObject();
            if (matches(c.query.get("idDocumentazioneT"), Call.str(d, "id_doc_t"))
                    || matches(c.query.get("idComunicazioniT"), Call.str(d, "idComT"))
                    || (c.query.get("link") != null && c.query.get("link").equals(Call.str(d, "link")))) {
                doc = d;
                break;
            }
        }
        if (doc == null) return Call.Reply.html(404, html("Documento non trovato", "Nessun documento per questa richiesta."));
        String lang = c.query.get("idLingua") != null ? c.query.get("idLingua") : Call.str(doc, "id_lg_base");
        JsonObject content = doc.has("content") ? doc.getAsJsonObject("content") : new JsonObject();
        String text = content.has(lang) ? Call.str(content, lang) : Call.str(content, String.valueOf(Call.str(doc, "id_lg_base")));
        return Call.Reply.html(200, html(Call.str(doc, "titolo"), text == null ? "" : text));
    }

    private static boolean matches(String asked, String stored) {
        if (asked == null || stored == null) return false;
        try {
            return Double.parseDouble(asked) == Double.parseDouble(stored);
        } catch (NumberFormatException e) {
            return asked.equals(stored);
        }
    }

    private JsonObject user(String name) {
        if (name == null) return null;
        for (JsonElement e : users)
            if (name.equalsIgnoreCase(Call.str(e.getAsJsonObject(), "username"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject errors(String message) {
        JsonArray res = new JsonArray();
        res.add(Call.object("errmsg", message));
        JsonObject o = new JsonObject();
        o.add("res", res);
        return o;
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
