// Stand-in for the car-sharing backend, written for local runs and tests: every answer is computed
// from in-memory state seeded from stubs/server/data.json.
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.HttpsURLConnection;

public class Backend {
  static Backend instance;
  static final Gson GSON = new GsonBuilder().serializeNulls().create();
  static final SecureRandom RND = new SecureRandom();
  final Map<String, String> sessions = new ConcurrentHashMap<>();
  final Map<String, byte[]> files = new ConcurrentHashMap<>();
  public JsonObject db = load();

  static class Fail extends RuntimeException {
    final int status;
    Fail(int status, String message) { super(message); this.status = status; }
  }

  public static synchronized Backend start() {
    if (instance != null) return instance;
    Backend b = new Backend();
    call(() -> Keycloak.start(b.db.getAsJsonArray("keycloakUsers")));
    HttpServer s = call(() -> HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0));
    s.createContext("/", b::handle);
    s.setExecutor(Executors.newFixedThreadPool(4));
    s.start();
    return instance = b;
  }

  public synchronized void reset() {
    db = load();
    sessions.clear();
    files.clear();
    Keycloak.reset(db.getAsJsonArray("keycloakUsers"));
  }

  public synchronized JsonObject member(String email) { return find("members", "login", email); }

  public synchronized void addVehicle(String companyId, String plateNumber, String name) {
    db.getAsJsonArray("vehicles").add(o("id", "v-" + rnd(), "companyId", companyId, "plateNumber", plateNumber, "name", name));
  }

  static JsonObject load() { return call(() -> JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json")))).getAsJsonObject(); }

  void handle(HttpExchange x) {
    try {
      synchronized (this) { route(x); }
    } catch (Exception e) {
      Fail f = e instanceof Fail ff ? ff : new Fail(400, "The request is not valid.");
      json(x, f.status, o("status", f.status, "message", f.getMessage()));
    } finally {
      x.close();
    }
  }

  void route(HttpExchange x) throws Exception {
    String m = x.getRequestMethod(), p = x.getRequestURI().getPath(), id = p.replaceAll(".*/api/\\w+/([^/]+).*", "$1");
    Map<String, String> q = form(x.getRequestURI().getRawQuery());
    JsonObject mem, b;
    switch (m + " " + p) {
      case "POST /api/auth/login" -> {
        mem = find("members", "login", str(b = body(x), "login"));
        if (mem == null || !str(mem, "password").equals(str(b, "password"))) throw new Fail(401, "Wrong email or password.");
        json(x, 200, signIn(mem));
      }
      case "POST /api/auth/oauth" -> {
        mem = find("members", "keycloakSub", str(userinfo(bearer(x)), "sub"));
        if (mem == null) throw new Fail(404, "No account is linked to this sign-in.");
        json(x, 200, signIn(mem));
      }
      case "POST /api/auth/reset-password" -> {
        if (find("members", "login", str(body(x), "email")) == null) throw new Fail(404, "No account exists for this email.");
        send(x, 204, null, null);
      }
      case "GET /api/companies/app" -> json(x, 200, company(find("companies", "appId", q.get("appId"))));
      case "GET /api/members/me/bookings" -> {
        JsonArray up = new JsonArray();
        JsonObject r = o("upcoming", up, "inProgress", null, "bluetoothToken", null);
        for (JsonElement e : auth(x).getAsJsonArray("bookings")) {
          JsonObject v = o("id", (b = e.getAsJsonObject()).get("id"), "type", b.get("type"));
          if (!bool(b, "inProgress")) up.add(v);
          else {
            r.add("inProgress", v);
            r.add("bluetoothToken", o("vehicleKeys", b.get("vehicleKeys")));
          }
        }
        json(x, 200, r);
      }
      case "GET /api/members/me/payment" -> {
        JsonElement c = auth(x).get("card");
        if (c == null || c.isJsonNull()) send(x, 204, null, null);
        else json(x, 200, c);
      }
      case "GET /payment/page" -> cardPage(x, q, false);
      case "POST /payment/page" -> cardPage(x, form(new String(x.getRequestBody().readAllBytes(), UTF_8)), true);
      case "POST /api/members/me/identity-document" -> {
        mem = auth(x);
        b = body(x);
        JsonObject d = o("isEditable", true, "memberStatus", "PENDING"), old = obj(mem, "identityDocument");
        for (String side : new String[] {"front", "back"}) {
          String f = "f-" + rnd(), data = str(b, side);
          if (data != null) files.put(f, Base64.getMimeDecoder().decode(data));
          d.add(side + "File", data != null ? o("fileId", f) : old != null ? old.get(side + "File") : null);
        }
        mem.add("identityDocument", d);
        json(x, 200, memberJson(mem));
      }
      case "PUT /api/members/me/profile-language" -> {
        mem = auth(x);
        mem.addProperty("profileLanguage", str(body(x), "isoCode"));
        json(x, 200, memberJson(mem));
      }
      case "GET /api/technician/vehicles" -> {
        if (!bool(mem = auth(x), "technician")) throw new Fail(403, "Technician access only.");
        String want = plate(q.get("plate"));
        JsonArray r = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("vehicles")) {
          JsonObject v = e.getAsJsonObject();
          if (!want.isEmpty() && str(v, "companyId").equals(str(mem, "companyId")) && plate(str(v, "plateNumber")).contains(want))
            r.add(o("id", v.get("id"), "plateNumber", v.get("plateNumber"), "name", v.get("name")));
        }
        json(x, 200, r);
      }
      case "GET /sso-config" -> json(x, 200, db.get("ssoConfig"));
      default -> {
        if (m.equals("GET") && p.equals("/api/companies/" + id)) json(x, 200, company(find("companies", "id", id)));
        else if (m.equals("POST") && p.equals("/api/companies/" + id + "/members")) json(x, 201, register(company(find("companies", "id", id)), body(x)));
        else if (m.equals("GET") && p.equals("/api/files/" + id) && files.containsKey(id)) send(x, 200, "image/jpeg", files.get(id));
        else throw new Fail(404, "This page does not exist.");
      }
    }
  }

  JsonObject register(JsonObject company, JsonObject b) throws Exception {
    String email = str(b, "email"), password = str(b, "password"), token = str(b, "oauthAccessToken");
    if (find("members", "login", email) != null) throw new Fail(409, "This email is already used.");
    JsonObject info = token == null ? new JsonObject() : userinfo(token);
    JsonObject mem = o("id", "m-" + rnd(), "login", email, "password", password, "firstName", def(str(info, "given_name")),
        "lastName", def(str(info, "family_name")), "companyId", company.get("id"), "memberStatus", "PENDING",
        "profileReviewMemberStatus", "PENDING", "isSuspended", false, "technician", false, "profileCompletionRequired", false,
        "profileLanguage", null, "drivingLicence", null, "identityDocument", null, "card", null, "bookings", new JsonArray(),
        "keycloakSub", str(info, "sub"));
    db.getAsJsonArray("members").add(mem);
    return memberJson(mem);
  }

  void cardPage(HttpExchange x, Map<String, String> f, boolean post) throws Exception {
    String token = def(f.get("token")), n = def(f.get("number")).replace(" ", ""), error = "";
    JsonObject mem = find("members", "id", sessions.get(token));
    if (mem == null) {
      page(x, 401, "<p>Your session has expired. Please sign in again.</p>");
      return;
    }
    if (post) {
      int month = num(f.get("expiryMonth")), year = num(f.get("expiryYear"));
      if (!n.matches("\\d{16}")) error = "The card number must have 16 digits.";
      else if (month < 1 || month > 12) error = "The expiry month must be between 1 and 12.";
      else {
        String brand = n.startsWith("4") ? "VISA" : n.matches("5[1-5].*") ? "MASTERCARD" : "CB";
        mem.add("card", o("number", n, "brand", brand, "expiryMonth", month, "expiryYear", year));
        page(x, 200, "<h1>Card saved</h1>");
        return;
      }
    }
    page(x, error.isEmpty() ? 200 : 400, "<p>" + error + "</p><form method=\"post\" action=\"/payment/page\">"
        + "<input type=\"hidden\" name=\"token\" value=\"" + token + "\"><input name=\"number\"><input name=\"expiryMonth\">"
        + "<input name=\"expiryYear\"><button>Save</button></form>");
  }

  JsonObject signIn(JsonObject mem) {
    String t = rnd();
    sessions.put(t, str(mem, "id"));
    return o("token", t, "member", memberJson(mem), "company", find("companies", "id", str(mem, "companyId")));
  }

  static JsonObject memberJson(JsonObject mem) {
    JsonObject r = mem.deepCopy();
    for (String k : new String[] {"password", "keycloakSub", "card", "bookings"}) r.remove(k);
    r.addProperty("fullName", (def(str(mem, "firstName")) + " " + def(str(mem, "lastName"))).trim());
    r.add("status", mem.get("memberStatus"));
    return r;
  }

  JsonObject auth(HttpExchange x) {
    JsonObject mem = find("members", "id", sessions.get(def(bearer(x))));
    if (mem == null) throw new Fail(401, "Please sign in again.");
    return mem;
  }

  JsonObject userinfo(String token) throws Exception {
    if (token == null) throw new Fail(401, "Please sign in again.");
    HttpsURLConnection c = (HttpsURLConnection) URI.create("https://keycloak.sso-provider.example/auth/realms/"
        + str(obj(db, "ssoConfig"), "realmName") + "/protocol/openid-connect/userinfo").toURL().openConnection();
    c.setRequestProperty("Authorization", "Bearer " + token);
    if (c.getResponseCode() != 200) throw new Fail(401, "Your sign-in could not be verified. Please sign in again.");
    return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
  }

  static JsonObject company(JsonObject c) {
    if (c == null) throw new Fail(404, "This company does not exist.");
    return c;
  }

  JsonObject find(String list, String key, String value) {
    for (JsonElement e : db.getAsJsonArray(list))
      if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
    return null;
  }

  // Builds a JSON object from name/value pairs; JSON values are added as they are, not copied.
  static JsonObject o(Object... kv) {
    JsonObject r = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
    return r;
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static JsonObject obj(JsonObject o, String k) { return o.get(k) instanceof JsonObject r ? r : null; }

  static boolean bool(JsonObject o, String k) { return o.get(k) instanceof JsonPrimitive v && v.getAsBoolean(); }

  static String def(String s) { return s == null ? "" : s; }

  static int num(String v) { return v != null && v.trim().matches("\\d{1,4}") ? Integer.parseInt(v.trim()) : -1; }

  static String plate(String v) { return def(v).replaceAll("[\\s-]", "").toLowerCase(); }

  static String rnd() { return new java.math.BigInteger(128, RND).toString(36); }

  static <T> T call(Callable<T> c) {
    try {
      return c.call();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static JsonObject body(HttpExchange x) throws Exception {
    return JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), UTF_8)).getAsJsonObject();
  }

  static String bearer(HttpExchange x) {
    String h = x.getRequestHeaders().getFirst("Authorization");
    return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
  }

  static Map<String, String> form(String s) {
    Map<String, String> m = new HashMap<>();
    for (String kv : def(s).split("&")) {
      String[] a = kv.split("=", 2);
      m.put(URLDecoder.decode(a[0], UTF_8), a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
    }
    return m;
  }

  static void page(HttpExchange x, int status, String html) throws IOException {
    send(x, status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + html + "</body></html>").getBytes(UTF_8));
  }

  static void json(HttpExchange x, int status, JsonElement e) {
    try {
      send(x, status, "application/json; charset=utf-8", e.toString().getBytes(UTF_8));
    } catch (Exception ignored) {
      // the client has gone
    }
  }

  static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
    if (type != null) x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(status, b == null ? -1 : b.length);
    if (b != null) x.getResponseBody().write(b);
  }
}
