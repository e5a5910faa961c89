// Stand-in for Keycloak (the token, userinfo and logout endpoints of any realm) over HTTPS on 127.0.0.1:443,
// written for local runs and tests: users come from the seed, codes and tokens live in memory; issueCode
// stands for the user's sign-in in the browser.
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static standin.Backend.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

public class Keycloak {
  static JsonArray users;
  // code -> user, session id -> user, access or refresh token -> session id
  static final Map<String, JsonObject> codes = new ConcurrentHashMap<>(), sessions = new ConcurrentHashMap<>();
  static final Map<String, String> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();

  static HttpsServer start(JsonArray seedUsers) throws Exception {
    reset(seedUsers);
    char[] pw = "changeit".toCharArray();
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
    kmf.init(KeyStore.getInstance(new File("stubs/keycloak.jks"), pw), pw);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
    s.setHttpsConfigurator(new HttpsConfigurator(ssl));
    s.createContext("/auth/realms/", Keycloak::handle);
    s.setExecutor(Executors.newFixedThreadPool(4));
    s.start();
    return s;
  }

  static void reset(JsonArray seedUsers) {
    users = seedUsers;
    for (Map<?, ?> m : List.of(codes, sessions, access, refresh)) m.clear();
  }

  public static String issueCode(String username) { return code(Objects.requireNonNull(user(username, null), username)); }

  public static String issueRefreshToken(String username) {
    return str(tokens(session(Objects.requireNonNull(user(username, null), username))), "refresh_token");
  }

  // The seed user with this username; the password is checked unless null.
  static JsonObject user(String name, String password) {
    for (JsonElement e : users) {
      JsonObject u = e.getAsJsonObject();
      if (str(u, "username").equalsIgnoreCase(name) && (password == null || password.equals(str(u, "password")))) return u;
    }
    return null;
  }

  static String code(JsonObject user) {
    String c = rnd();
    codes.put(c, user);
    return c;
  }

  static String session(JsonObject user) {
    String sid = rnd();
    sessions.put(sid, user);
    return sid;
  }

  /**
   * Tokens here are random strings, not the signed JWTs Keycloak issues, and expires_in is a fixed
   * 300 that nothing checks, so a token stays valid until reset or logout.
   */
  static JsonObject tokens(String sid) {
    String a = rnd(), r = rnd();
    access.put(a, sid);
    refresh.put(r, sid);
    return o("access_token", a, "refresh_token", r, "token_type", "Bearer", "expires_in", 300, "scope", "openid email profile");
  }

  static <V> V take(Map<String, V> m, String key) { return key == null ? null : m.remove(key); }

  static void handle(HttpExchange x) throws IOException {
    try {
      String[] p = x.getRequestURI().getPath().split("/");
      String action = p.length == 7 && (p[4] + "/" + p[5]).equals("protocol/openid-connect") ? x.getRequestMethod() + " " + p[6] : "";
      Map<String, String> f = form(x.getRequestURI().getRawQuery());
      f.putAll(form(new String(x.getRequestBody().readAllBytes(), UTF_8)));
      switch (action) {
        case "POST token" -> {
          String grant = def(f.get("grant_type"));
          // Only the code itself is checked; client_id, redirect_uri and any PKCE verifier in the
          // form are ignored, whereas Keycloak rejects an exchange that does not match them.
          JsonObject u = grant.equals("authorization_code") ? take(codes, f.get("code")) : null;
          String sid = grant.equals("refresh_token") ? take(refresh, f.get("refresh_token")) : u == null ? null : session(u);
          if (sid != null) json(x, 200, tokens(sid));
          else error(x, 400, "invalid_grant", grant.equals("refresh_token") ? "Token is not active" : "Code not valid");
        }
        case "GET userinfo" -> {
          String sid = access.get(def(bearer(x)));
          if (sid == null) error(x, 401, "invalid_token", "Token verification failed");
          else {
            JsonObject u = sessions.get(sid).deepCopy();
            u.remove("password");
            u.add("preferred_username", u.remove("username"));
            json(x, 200, u);
          }
        }
        case "POST logout" -> {
          String sid = take(refresh, f.get("refresh_token"));
          if (sid == null) error(x, 400, "invalid_grant", "Invalid refresh token");
          else {
            access.values().removeIf(sid::equals);
            refresh.values().removeIf(sid::equals);
            sessions.remove(sid);
            send(x, 204, null, null);
          }
        }
        default -> error(x, 404, "not_found", "Unknown endpoint");
      }
    } catch (RuntimeException e) {
      error(x, 400, "invalid_request", "Bad request");
    } finally {
      x.close();
    }
  }

  static void error(HttpExchange x, int status, String error, String description) {
    json(x, status, o("error", error, "error_description", description));
  }
}
