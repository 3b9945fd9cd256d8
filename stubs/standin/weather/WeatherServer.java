package standin.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stands in for the OpenWeatherMap current-weather API (api.openweathermap.org), which this machine
 * cannot reach. Serves GET /data/2.5/weather?q=CITY&units=metric&APPID=KEY on 127.0.0.1 (a free port)
 * from its own data file, weather-standin.json on the class path: {"city in lower case": reply}.
 * A known city gets its reply (name, weather[0].main, main.temp); an unknown one 404 as the API does.
 * The app reads the base address from the system property "weather.api.base" (WeatherFetchTask).
 */
public final class WeatherServer {
    public static final String BASE_PROPERTY = "weather.api.base";

    private final HttpServer server;
    private final JSONObject cities;

    public WeatherServer() throws IOException {
        this(WeatherServer.class.getClassLoader().getResourceAsStream("weather-standin.json"));
    }

    public WeatherServer(InputStream data) throws IOException {
        try (InputStream in = data) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            cities = new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data/2.5/weather", this::answer);
        server.start();
    }

    /** The base address to put in the "weather.api.base" setting, e.g. http://127.0.0.1:41234. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String city = null;
        boolean hasKey = false;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (name.equals("q")) {
                    city = value.trim().toLowerCase(Locale.ROOT);
                } else if (name.equalsIgnoreCase("APPID")) {
                    // Any non-empty key passes here, while the real API answers 401 to keys it
                    // does not know.
                    hasKey = !value.isEmpty();
                }
            }
        }
        int status;
        String body;
        if (!hasKey) {
            status = 401;
            body = "{\"cod\":401,\"message\":\"Invalid API key.\"}";
        } else if (city == null || city.isEmpty()) {
            status = 400;
            body = "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
        } else if (cities.has(city)) {
            status = 200;
            body = cities.optJSONObject(city).toString();
        } else {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
