package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend server (ApiConstants.API_URL), which cannot be had here. Serves
 * the two calls the app makes, computed from the sample data in backend-data.json beside this
 * file (class path /backend/backend-data.json):
 * <ul>
 * <li>POST /{company}/api/mobile/ with a MobileRequestDto: the MobileDto of that company's dealer
 * whose specialCode was sent; unknown company or code answers 404.</li>
 * <li>GET /sharing/api/notification/getList/{dealerSpecialCode}: that dealer's notifications,
 * newest first, dates as ISO 8601 UTC ("2026-11-20T10:15:30Z"); unknown code answers [].</li>
 * </ul>
 * Anything else answers 404. Listens on 127.0.0.1 only.
 */
public class UssdBackend {

    private static final Pattern MOBILE_PATH = Pattern.compile("^/([^/]+)/api/mobile/?$");
    private static final Pattern NOTIFICATION_PATH =
            Pattern.compile("^/sharing/api/notification/getList/([^/]+)/?$");
    private static final String[] MOBILE_LISTS = {
            "advertDtoList", "internetPackageGroupDtoList", "internetPackageDtoList",
            "minutePackageDtoList", "smsPackageDtoList", "standardUssdDtoList", "tariffDtoList"};

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    private UssdBackend(int port) throws IOException {
        try (InputStream in = UssdBackend.class.getResourceAsStream("/backend/backend-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port (see getPort()). */
    public static UssdBackend start(int port) {
        try {
            return new UssdBackend(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL with the trailing slash Retrofit needs, e.g. "http://127.0.0.1:8080/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        JsonElement answer = null;

        Matcher mobile = MOBILE_PATH.matcher(path);
        Matcher notification = NOTIFICATION_PATH.matcher(path);
        if (method.equals("POST") && mobile.matches()) {
            JsonElement request;
            try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = new JsonParser().parse(body);
            }
            answer = mobileDto(mobile.group(1), request);
        } else if (method.equals("GET") && notification.matches()) {
            answer = notificationList(notification.group(1));
        }

        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The MobileDto for the dealer of this company with the sent specialCode, or null if none. */
    private JsonObject mobileDto(String company, JsonElement request) {
        JsonObject companies = data.getAsJsonObject("companies");
        if (!companies.has(company) || !request.isJsonObject()) return null;
        JsonElement specialCode = request.getAsJsonObject().get("specialCode");
        if (specialCode == null || !specialCode.isJsonPrimitive()) return null;

        JsonObject companyData = companies.getAsJsonObject(company);
        JsonObject dealer = null;
        for (JsonElement element : companyData.getAsJsonArray("dealers")) {
            if (element.getAsJsonObject().get("specialCode").getAsString().equals(specialCode.getAsString())) {
                dealer = element.getAsJsonObject();
            }
        }
        if (dealer == null) return null;

        JsonObject mobileDto = new JsonObject();
        mobileDto.add("dealerDto", dealer.deepCopy());
        for (String list : MOBILE_LISTS) {
            mobileDto.add(list, companyData.get(list).deepCopy());
        }
        mobileDto.add("devContactDto", companyData.get("devContactDto").deepCopy());
        return mobileDto;
    }

    /** This dealer's notifications, newest first, each date rewritten as ISO 8601 in UTC. */
    private JsonArray notificationList(String dealerSpecialCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (notification.get("dealerSpecialCode").getAsString().equals(dealerSpecialCode)) {
                JsonObject copy = notification.deepCopy();
                copy.addProperty("date", instant(notification).toString());
                found.add(copy);
            }
        }
        found.sort(Comparator.comparing(UssdBackend::instant).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject notification : found) {
            answer.add(notification);
        }
        return answer;
    }

    private static Instant instant(JsonObject notification) {
        return OffsetDateTime.parse(notification.get("date").getAsString()).toInstant();
    }

    /** Serves on 127.0.0.1 at the port in args[0] (default 8080) until the process is ended. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        UssdBackend backend = start(port);
        System.out.println(backend.getBaseUrl());
    }
}
