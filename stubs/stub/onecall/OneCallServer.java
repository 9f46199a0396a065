// Stand-in for the OpenWeatherMap One Call 2.5 server (GET /data/2.5/onecall), for local tests.
// Every answer is computed from the query (lat, lon, units, exclude) and the clock; no canned answers.
package stub.onecall;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class OneCallServer {
    private static final Gson GSON = new Gson();
    private HttpServer server;

    public static OneCallServer start(int port) throws IOException {
        OneCallServer o = new OneCallServer();
        o.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        o.server.createContext("/", OneCallServer::handle);
        o.server.start();
        return o;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String part : (raw == null ? "" : raw).split("[&?]")) {
                int eq = part.indexOf('=');
                try {
                    q.put(URLDecoder.decode(part.substring(0, eq), UTF_8).trim(),
                            URLDecoder.decode(part.substring(eq + 1), UTF_8).trim());
                } catch (RuntimeException e) { // no '=' or bad %-escape: skip this pair
                }
            }
            double lat = number(q.get("lat")), lon = number(q.get("lon"));
            if (!ex.getRequestURI().getRawPath().matches("/data/2\\.5/onecall/?")) {
                send(ex, 404, obj("cod", "404", "message", "Internal error"));
            } else if (!(Math.abs(lat) <= 90)) {
                send(ex, 400, obj("cod", "400", "message", "wrong latitude"));
            } else if (!(Math.abs(lon) <= 180)) {
                send(ex, 400, obj("cod", "400", "message", "wrong longitude"));
            } else if (q.getOrDefault("appid", "").isEmpty()) {
                send(ex, 401, obj("cod", 401, "message", "Invalid API key."));
            } else {
                send(ex, 200, forecast(lat, lon, q.getOrDefault("units", "standard"),
                        Arrays.asList(q.getOrDefault("exclude", "").split(","))));
            }
        }
    }

    private static JsonObject forecast(double lat, double lon, String u, List<String> exclude) {
        long now = System.currentTimeMillis() / 1000, noon = now - now % 86400 + 43200;
        double base = 30 - 0.5 * Math.abs(lat) + 2 * Math.sin(Math.toRadians(lon));
        JsonArray minutely = new JsonArray(), hourly = new JsonArray(), daily = new JsonArray();
        for (int i = 0; i < 60; i++) {
            long dt = now - now % 60 + 60L * i;
            minutely.add(obj("dt", dt, "precipitation", round(Math.max(0, sky(lat, lon, dt) - 0.6) * 3)));
        }
        for (int i = 0; i < 48; i++) {
            hourly.add(hour(lat, lon, base, now - now % 3600 + 3600L * i, u));
        }
        for (int i = 0; i < 8; i++) {
            long dt = noon + 86400L * i, shift = Math.round(lat * 60);
            double day = base + drift(lat, lon, dt);
            JsonObject temp = obj("day", temp(day, u), "min", temp(day - 10, u), "max", temp(day + 2, u),
                    "night", temp(day - 8, u), "eve", temp(day, u), "morn", temp(day - 8, u));
            JsonObject d = obj("dt", dt, "sunrise", dt - 21600 - shift, "sunset", dt + 21600 + shift, "temp", temp);
            JsonObject entry = common(d, lat, lon, sky(lat, lon, dt), u);
            double pop = entry.get("pop").getAsDouble();
            if (pop > 0) {
                entry.addProperty("rain", round(pop * 12)); // mm in any units; absent on dry days
            }
            daily.add(entry);
        }
        // The zone is always UTC with offset 0, whereas the real service returns the location's
        // own time zone and offset.
        JsonObject o = obj("lat", lat, "lon", lon, "timezone", "UTC", "timezone_offset", 0);
        Object[][] parts = {{"current", hour(lat, lon, base, now, u)}, {"minutely", minutely},
            {"hourly", hourly}, {"daily", daily}};
        for (Object[] p : parts) {
            if (!exclude.contains((String) p[0])) {
                o.add((String) p[0], GSON.toJsonTree(p[1]));
            }
        }
        return o;
    }

    private static JsonObject hour(double lat, double lon, double base, long dt, String u) {
        double c = base + drift(lat, lon, dt) - 4 + 6 * Math.sin((dt % 86400 / 3600.0 - 9) * Math.PI / 12);
        double s = sky(lat, lon, dt);
        return common(obj("dt", dt, "temp", temp(c, u), "feels_like", temp(c - 1.5 * s, u),
                "dew_point", temp(c - 12 + 9 * s, u)), lat, lon, s, u);
    }

    // Fields shared by current, hourly and daily entries; s in 0..1 drives clouds, rain chance and humidity.
    private static JsonObject common(JsonObject o, double lat, double lon, double s, String u) {
        long clouds = Math.round(100 * s);
        double pop = round(Math.max(0, s - 0.6) * 2.5), wind = 2 + 6 * Math.abs(Math.sin(Math.toRadians(lat + lon)));
        JsonObject w = pop > 0.3 ? obj("id", 500, "main", "Rain", "description", "light rain", "icon", "10d")
                : clouds < 15 ? obj("id", 800, "main", "Clear", "description", "clear sky", "icon", "01d")
                : clouds < 35 ? obj("id", 801, "main", "Clouds", "description", "few clouds", "icon", "02d")
                : clouds < 70 ? obj("id", 802, "main", "Clouds", "description", "scattered clouds", "icon", "03d")
                : obj("id", 804, "main", "Clouds", "description", "overcast clouds", "icon", "04d");
        JsonArray weather = new JsonArray();
        weather.add(w);
        return put(o, "pressure", 1013 + Math.round(8 * Math.sin(Math.toRadians(lat * 3 + lon))),
                "humidity", 30 + Math.round(65 * s), "uvi", round(11 * (1 - s) * Math.cos(Math.toRadians(lat))),
                "clouds", clouds, "wind_speed", round(u.equals("imperial") ? wind * 2.23694 : wind),
                "wind_deg", Math.floorMod(Math.round(lat * 7 + lon * 3), 360), "pop", pop, "weather", weather);
    }

    private static double sky(double lat, double lon, long dt) {
        return 0.5 + 0.5 * Math.sin(lat * 0.7 + lon * 0.3 + dt / 86400.0 * 1.3 + dt % 86400 / 43200.0);
    }

    private static double drift(double lat, double lon, long dt) {
        return 2 * Math.sin(dt / 86400 * 0.9 + lat + lon);
    }

    private static double temp(double celsius, String u) {
        return round(u.equals("metric") ? celsius : u.equals("imperial") ? celsius * 1.8 + 32 : celsius + 273.15);
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] b = body.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
