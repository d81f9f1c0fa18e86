/*
 * Stand-in for the app's back end, which can't be reached from here. A small HTTP server on this
 * machine (JDK com.sun.net.httpserver, Gson for JSON) that answers the requests the app makes from the
 * splash screen to the first Home tab, in the JSON forms the app's response models parse. It
 * serves from the data file stubs/backend/backend-data.json, loaded at start, and keeps what the
 * requests change (registered devices, app states, selected company, carts, seen banners, screen
 * views, sign-ins, favourites, survey answers) in that data while it runs. It also serves the food (Yemek)
 * home's cuisines, restaurant lists by placeholder and star discount from the data's restaurants. The app
 * reaches it through its stored API URL,
 * LocalWireMockEnvironment = http://localhost:8080.
 *
 * Run: java -cp <classes> backend.BackendServer [port, default 8080] [data file]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class BackendServer {

    /** The first path segments that ServicePathInterceptor keeps ahead of the company segment. */
    private static final Set<String> PREFIXES = Set.of(
            "user-bff", "order-legacy-bff", "order-bff", "food-bff", "delivery-bff", "event-bff");
    /** Company path keys (CompanyTypes.getTypeKey and the interceptors' aliases) to company ids. */
    private static final Map<String, Integer> COMPANY_IDS = Map.ofEntries(
            Map.entry("sanalmarket", 20), Map.entry("ekstra", 21), Map.entry("elektronik", 21),
            Map.entry("kurban", 22), Map.entry("yemek", 23), Map.entry("mion", 24),
            Map.entry("lottery", 25), Map.entry("cekilis", 25), Map.entry("pet", 26),
            Map.entry("petimo", 26), Map.entry("tazedirekt", 10), Map.entry("macroonline", 30),
            Map.entry("macrocenter", 30), Map.entry("hemen", 40));
    private static final Object EMPTY = new Object();
    /** One plain grey 8x8 PNG: every image URL in the data points at /img/ and gets it. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGM4gwMwDC0JAMg9mQEkEhIxAAAAAElFTkSuQmCC");

    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

    private final Map<String, Object> data;
    private final HttpServer server;

    private BackendServer(int port, Map<String, Object> data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        // The data's own URLs (images, links) name this stand-in at its default port.
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("http://localhost:8080", "http://localhost:" + port);
        Object loaded = GSON.fromJson(text, Object.class);
        BackendServer backend = new BackendServer(port, (Map<String, Object>) loaded);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What the back end keeps under this name (e.g. "searchCounts"), as it stands now. */
    public synchronized Object get(String name) {
        return data.get(name);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/backend/backend-data.json");
        BackendServer backend = start(port, file);
        System.out.println("back-end stand-in on http://localhost:" + backend.port() + " with " + file);
    }

    /** One request after the interceptors: /[prefix]/[company]/rest... */
    private static final class Req {
        String method;
        String path;
        String route;
        String company;
        Map<String, String> query = new LinkedHashMap<>();
        Object body;
        String device;
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                r.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        r.device = ex.getRequestHeaders().getFirst("X-Device-Identifier");
        List<String> segs = new ArrayList<>();
        for (String s : r.path.split("/")) if (!s.isEmpty()) segs.add(s);
        String prefix = !segs.isEmpty() && PREFIXES.contains(segs.get(0)) ? segs.remove(0) : null;
        if (!segs.isEmpty() && COMPANY_IDS.containsKey(segs.get(0).toLowerCase())) {
            r.company = segs.remove(0).toLowerCase();
        }
        r.route = (prefix == null ? "" : prefix + "/") + String.join("/", segs);

        int status = 200;
        Object result;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            r.body = GSON.fromJson(text, Object.class);
            synchronized (this) {
                result = route(r);
            }
        } catch (Fail f) {
            status = f.status;
            result = error(f.status, f.title, f.getMessage(), r.path);
        } catch (IllegalArgumentException | ClassCastException | NullPointerException | com.google.gson.JsonParseException e) {
            status = 400;
            result = error(400, "Bad Request", "Body or query not understood: " + e, r.path);
        } catch (RuntimeException e) {
            status = 500;
            result = error(500, "Internal Server Error", String.valueOf(e), r.path);
        }
        System.out.println(r.method + " " + ex.getRequestURI() + " -> " + status);
        byte[] out;
        if (result instanceof byte[]) {
            out = (byte[]) result;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            out = result == EMPTY ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer other than 200, sent in the error form below. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String title;

        Fail(int status, String title, String detail) {
            super(detail);
            this.status = status;
            this.title = title;
        }
    }

    private Object route(Req r) {
        String key = r.method + " " + r.route;
        switch (key) {
            // Splash: app state, device, setting and state packs, money sync, custom texts, user
            case "POST app-states/opened":
            case "POST app-states/resumed":
            case "POST app-states/in-background":
                return appState(r);
            case "POST user-bff/devices":
                return registerDevice(r);
            case "GET user-bff/settingpacks":
                return data.get("settingPacks");
            case "GET user-bff/statepacks":
                return data.get("statePacks");
            case "PUT user-bff/money/sync":
                device(r).put("moneySyncedAt", System.currentTimeMillis());
                return EMPTY;
            case "GET user-bff/custom-texts":
                return data.get("customTexts");
            case "GET user-bff/users":
                return userInfo(r);
            // Sign-in with a one-time code sent to the phone (kept in "otpClaims", the stand-in's SMS)
            case "POST user-bff/auth/login/otp":
                return loginOtp(r);
            case "POST user-bff/auth/login":
                return login(r);
            case "POST user-bff/auth/exit":
                device(r).remove("userId");
                return EMPTY;
            case "POST user-bff/states/permissions/locations":
                return locationPermission(r);
            case "PUT user-bff/audiences/google-play":
                device(r).put("playTargetList", false);
                return EMPTY;
            // Companies (showcases)
            case "GET app-showcases":
                return ok(data.get("showcases"));
            case "GET app-showcases/company-showcase":
                return ok(showcases("COMPANY_SHOWCASE"));
            case "GET app-showcases/shortcut-showcase":
                return ok(showcases("SHORTCUT_SHOWCASE"));
            case "GET app-showcases/dynamic-showcase":
                return ok(showcases("DYNAMIC_SHOWCASE"));
            case "POST app-showcases/clicked":
            case "POST app-showcases/click":
                return showcaseClick(r);
            case "POST screen-views":
                return screenView(r);
            // Location and addresses of the anonymous user
            case "GET delivery-bff/locations/info/current":
                return data.get("locationInfo");
            case "GET delivery-bff/delivery-addresses":
                return list("addresses");
            case "POST delivery-bff/delivery-addresses/select-nearest":
                // With no device location in the request, the nearest kept address is the first one.
                if (list("addresses").isEmpty()) throw new Fail(404, "Not Found", "No delivery address to select");
                return list("addresses").get(0);
            case "GET delivery-bff/delivery-addresses/exist":
                return !list("addresses").isEmpty();
            // Home tab: banners, CMS page parts, categories, cart, goals, coupons
            case "POST banners":
            case "POST global-banners":
                return ok(banners(r, str(((Map<String, Object>) r.body).get("placeholder"))));
            case "POST banners/popups":
                return ok(popups(r));
            case "POST banners/seen":
                return bannerSeen(r);
            case "POST banners/click":
                return bannerClick(r);
            case "POST banners/count-and-rank":
                count("bannerCountAndRank", str(((Map<String, Object>) r.body).get("placeholder")));
                return ok("OK");
            case "POST dynamic-page-parts/click":
                count("dynamicPagePartClicks", str(((Map<String, Object>) r.body).get("dynamicPagePartId")));
                return ok(referrer());
            case "GET categories":
                return ok(data.get("categories"));
            case "GET carts":
                return ok(cartInfo(r));
            case "PUT carts/items":
                return ok(updateCart(r));
            case "GET carts/screens/V2":
                return ok(cartScreen(cartInfo(r)));
            case "POST carts/screens/items/replace":
                return ok(cartScreen(updateCart(r)));
            case "POST carts/reset":
                cart(r).put("items", new ArrayList<>());
                return ok(cartInfo(r));
            case "GET users/goals":
                return ok(list("userGoals"));
            case "GET users/goals/single/v2": {
                List<Object> goals = list("userGoals");
                Map<String, Object> single = new LinkedHashMap<>();
                single.put("totalCount", goals.size());
                single.put("userGoal", goals.isEmpty() ? null : goals.get(0));
                return ok(single);
            }
            // Search: trend keywords (most searched first, then the data's list)
            case "GET api/trend-keywords":
                return ok(trendKeywords());
            case "GET products/search":
                return ok(searchProducts(r));
            case "POST recommendations/products":
                return ok(recommendations(r));
            case "GET users/coupons/count":
                return ok(Map.of("count", list("coupons").size()));
            // The signed-in user's favourites, student status and orders
            case "GET user-bff/favourite-products":
            case "POST user-bff/favourite-products":
            case "PUT user-bff/favourite-products":
                return Map.of("data", favourites(r, "favouriteProductIds", "productId"));
            case "GET user-bff/favourite-stores":
            case "GET user-bff/favourite-stores/all":
            case "POST user-bff/favourite-stores":
            case "PUT user-bff/favourite-stores":
            case "POST user-bff/favourite-stores/all":
            case "PUT user-bff/favourite-stores/all":
                return Map.of("data", favourites(r, "favouriteStoreIds", "storeId"));
            case "GET user-bff/money/students":
                return student(r);
            case "GET order-bff/orders/users":
                return orders(r, Integer.parseInt(r.query.get("monthCount")), Integer.parseInt(r.query.get("offset")),
                        Integer.parseInt(r.query.get("limit")));
            case "GET order-legacy-bff/orders/users/address-filter":
                return ok(orders(r, 0, 0, Integer.parseInt(r.query.getOrDefault("limit", "5"))));
            case "POST user-bff/surveys/v2":
                return survey(r);
            case "POST user-bff/surveys/v2/answers":
                return surveyAnswer(r);
            // Food (Yemek): cuisines, restaurant lists by placeholder, sponsored store groups, search-area texts
            case "GET food-bff/cuisines":
                return cuisines();
            case "POST food-bff/api/search/food/placeholders":
                return foodPlaceholder(r);
            case "GET food-bff/api/store-group-recommendations":
                return storeGroupRecommendations(r);
            case "GET food-bff/api/star-discount":
                return starDiscount(r);
            case "GET search-area-promotes":
                return ok(searchAreaPromotes(r));
            // Seasonal ordering (kurban): the shares on sale
            case "GET kurbans":
                return ok(kurbanProducts());
            case "POST kurbans":
            case "POST kurbans/payments":
                return ok(kurbanCheckout(r));
            default:
                break;
        }
        if (r.method.equals("GET") && r.route.startsWith("kurbans/extra/store-id/")) {
            return ok(kurbanExtra(r.route.substring("kurbans/extra/store-id/".length())));
        }
        if (r.method.equals("GET") && r.route.startsWith("shopping-lists/placeholder/")) {
            return ok(shoppingLists(r, r.route.substring("shopping-lists/placeholder/".length())));
        }
        if (r.method.equals("GET") && r.route.startsWith("banners/")) {
            return ok(banners(r, r.route.substring("banners/".length())));
        }
        if (r.method.equals("GET") && r.route.startsWith("global-banners/")) {
            return ok(banners(r, r.route.substring("global-banners/".length())));
        }
        if (r.method.equals("GET") && r.route.startsWith("dynamic-page-parts/")) {
            Object parts = ((Map<String, Object>) data.get("dynamicPageParts"))
                    .get(r.route.substring("dynamic-page-parts/".length()));
            return ok(parts == null ? new ArrayList<>() : parts);
        }
        if (r.method.equals("GET") && r.route.startsWith("search/screens/")) {
            return ok(searchScreen(r, r.route.substring("search/screens/".length())));
        }
        if (r.method.equals("GET") && r.route.matches("products/\\d+")) {
            return ok(productDetail(Long.parseLong(r.route.substring("products/".length()))));
        }
        if (r.method.equals("GET") && r.route.startsWith("img/")) {
            return PLACEHOLDER_PNG;
        }
        if (r.method.equals("POST") && r.route.startsWith("peltedor/list/")) {
            // The stories SDK's list request (PeltedorView): the story groups kept for the token, in
            // the SDK's own form {"story_groups": [...]}, not the app's AppResponse.
            Object groups = ((Map<String, Object>) data.getOrDefault("peltedorLists", Map.of()))
                    .get(r.route.substring("peltedor/list/".length()));
            return Map.of("story_groups", groups == null ? new ArrayList<>() : groups);
        }
        throw new Fail(404, "Not Found", "No handler for " + r.method + " " + r.path);
    }

    // ---- the app's two body forms

    /** AppResponse<T>: {successful, errorCode, errorTitle, errorDetail, violations, data}. */
    private static Map<String, Object> ok(Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("successful", true);
        m.put("data", payload);
        return m;
    }

    /** NetworkError (parsed by NetworkResultCall) with AppResponse's error fields alongside. */
    private static Map<String, Object> error(int status, String title, String detail, String instance) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "about:blank");
        m.put("title", title);
        m.put("status", status);
        m.put("detail", detail);
        m.put("instance", instance);
        m.put("errorCode", title.toUpperCase().replace(' ', '_'));
        m.put("successful", false);
        m.put("errorTitle", title);
        m.put("errorDetail", detail);
        return m;
    }

    // ---- state

    private List<Object> list(String name) {
        return (List<Object>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> map(Map<String, Object> in, String name) {
        return (Map<String, Object>) in.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> device(Req r) {
        return map(map(data, "devices"), r.device == null ? "unknown" : r.device);
    }

    private String company(Req r) {
        return r.company != null ? r.company : str(data.get("selectedCompany"));
    }

    private int companyId(Req r) {
        return COMPANY_IDS.getOrDefault(company(r), 20);
    }

    private long nextEventId() {
        long id = ((Number) data.get("nextEventId")).longValue();
        data.put("nextEventId", id + 1);
        return id;
    }

    private Map<String, Object> referrer() {
        return Map.of("referrerEventId", String.valueOf(nextEventId()));
    }

    private void count(String counter, String key) {
        Map<String, Object> counts = map(data, counter);
        counts.put(key, num(counts.get(key)) + 1);
    }

    private static String str(Object o) {
        return o == null ? null : o instanceof Number ? String.valueOf(((Number) o).longValue()) : o.toString();
    }

    private static long num(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    // ---- handlers

    private Object appState(Req r) {
        String state = r.route.substring("app-states/".length());
        Map<String, Object> device = device(r);
        device.put("appState", state);
        device.put("appStateAt", System.currentTimeMillis());
        count("appStates", state);
        return ok(referrer());
    }

    private Object registerDevice(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        if (body == null || body.get("fcmToken") == null) {
            throw new Fail(400, "Bad Request", "fcmToken is required");
        }
        Map<String, Object> device = device(r);
        device.put("appName", body.get("appName"));
        device.put("fcmToken", body.get("fcmToken"));
        device.put("nativeToken", body.get("nativeToken"));
        device.put("registeredAt", System.currentTimeMillis());
        return EMPTY;
    }

    /** The user info of the request's device: the data's state and agreement, with the signed-in user if any. */
    private Object userInfo(Req r) {
        Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) data.get("userInfo"));
        Object userId = device(r).get("userId");
        if (userId != null) {
            for (Object u : list("users")) {
                if (num(((Map<String, Object>) u).get("id")) == num(userId)) info.put("user", u);
            }
        }
        return info;
    }

    private static String digits(Object phone) {
        return phone == null ? "" : phone.toString().replaceAll("\\D", "");
    }

    /**
     * OtpResponse for a registered phone number: a claim with a new six-digit code, kept in "otpClaims"
     * (what the SMS would carry) for three minutes; an unknown number is 404.
     */
    private Object loginOtp(Req r) {
        String phone = digits(((Map<String, Object>) r.body).get("phoneNumber"));
        Map<String, Object> user = null;
        for (Object u : list("users")) {
            String known = digits(((Map<String, Object>) u).get("phoneNumber"));
            if (!phone.isEmpty() && (known.endsWith(phone) || phone.endsWith(known))) user = (Map<String, Object>) u;
        }
        if (user == null) throw new Fail(404, "Not Found", "No user with this phone number");
        String claimId = java.util.UUID.randomUUID().toString();
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("userId", user.get("id"));
        claim.put("phoneNumber", user.get("phoneNumber"));
        claim.put("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        claim.put("expiresAt", System.currentTimeMillis() + 180_000L);
        map(data, "otpClaims").put(claimId, claim);
        System.out.println("SMS to " + user.get("phoneNumber") + ": code " + claim.get("code"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("claimId", claimId);
        m.put("companyId", companyId(r));
        m.put("expireInSeconds", 180);
        m.put("objectId", user.get("phoneNumber"));
        m.put("objectType", "PHONE_NUMBER");
        m.put("tryAgainEnableInSeconds", 60);
        m.put("phoneNumberClaimTryAgainEnableInSeconds", 60);
        return m;
    }

    /** Signs the device in when the claim's code is given before it expires; the claim is used up. */
    private Object login(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> claims = map(data, "otpClaims");
        Map<String, Object> claim = (Map<String, Object>) claims.get(str(body.get("phoneNumberClaimId")));
        if (claim == null || num(claim.get("expiresAt")) < System.currentTimeMillis()
                || !claim.get("code").equals(str(body.get("phoneNumberClaimToken")))) {
            throw new Fail(400, "Bad Request", "The code is wrong or has expired");
        }
        claims.remove(str(body.get("phoneNumberClaimId")));
        device(r).put("userId", claim.get("userId"));
        return EMPTY;
    }

    /** The user the request's device is signed in as; 401 for an anonymous device. */
    private Map<String, Object> signedInUser(Req r) {
        Object userId = device(r).get("userId");
        for (Object u : list("users")) {
            if (userId != null && num(((Map<String, Object>) u).get("id")) == num(userId)) return (Map<String, Object>) u;
        }
        throw new Fail(401, "Unauthorized", "Sign in first");
    }

    /**
     * The signed-in user's favourite ids kept under this name: POST adds the body's id, PUT takes it out,
     * GET reads them.
     */
    private List<Object> favourites(Req r, String name, String idField) {
        List<Object> ids = (List<Object>) signedInUser(r).computeIfAbsent(name, k -> new ArrayList<>());
        if (!r.method.equals("GET")) {
            Object id = ((Map<String, Object>) r.body).get(idField);
            if (id == null) throw new Fail(400, "Bad Request", idField + " is required");
            ids.removeIf(x -> num(x) == num(id));
            if (r.method.equals("POST")) ids.add(num(id));
        }
        return ids;
    }

    /** StudentResponseModel of the signed-in user: the user's student record, or status NA when there is none. */
    private Object student(Req r) {
        Object student = signedInUser(r).get("student");
        if (student != null) return student;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "NA");
        return m;
    }

    /**
     * Orders of the request's company placed by the signed-in user (an anonymous device: its own), newest
     * first, within the last monthCount months (0: any), from offset, at most limit.
     */
    private List<Object> orders(Req r, int monthCount, int offset, int limit) {
        Object userId = device(r).get("userId");
        long since = monthCount <= 0 ? 0 : java.time.ZonedDateTime.now().minusMonths(monthCount).toInstant().toEpochMilli();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Object o : list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            boolean owner = userId != null ? num(order.get("userId")) == num(userId)
                    : order.get("userId") == null && String.valueOf(r.device).equals(order.get("deviceId"));
            if (owner && company(r).equals(order.get("company")) && num(order.get("createdAt")) >= since) mine.add(order);
        }
        mine.sort((a, b) -> Long.compare(num(b.get("createdAt")), num(a.get("createdAt"))));
        return new ArrayList<>(mine.subList(Math.min(offset, mine.size()), Math.min(mine.size(), offset + Math.max(0, limit))));
    }

    /** Who answers: the signed-in user, else the device. */
    private String respondent(Req r) {
        Object userId = device(r).get("userId");
        return userId != null ? "user-" + str(userId) : "device-" + r.device;
    }

    /** NpsResponse: the data's survey of the requested type, answered or not by this respondent; 404 when none. */
    private Object survey(Req r) {
        String type = str(((Map<String, Object>) r.body).get("surveyType"));
        Map<String, Object> survey = (Map<String, Object>) map(data, "surveys").get(type);
        if (survey == null) throw new Fail(404, "Not Found", "No survey of type " + type);
        Map<String, Object> m = new LinkedHashMap<>(survey);
        List<Object> answered = (List<Object>) map(data, "surveyAnswers").getOrDefault(respondent(r), List.of());
        m.put("isAnswered", answered.stream().anyMatch(a -> num(((Map<String, Object>) a).get("surveyId")) == num(survey.get("surveyId"))));
        m.put("referrerEventId", referrer().get("referrerEventId"));
        return m;
    }

    /** Keeps the respondent's answers to a survey of the data. */
    private Object surveyAnswer(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        boolean known = false;
        for (Object s : map(data, "surveys").values()) known |= num(((Map<String, Object>) s).get("surveyId")) == num(body.get("surveyId"));
        if (!known) throw new Fail(404, "Not Found", "No such survey");
        ((List<Object>) map(data, "surveyAnswers").computeIfAbsent(respondent(r), k -> new ArrayList<>())).add(body);
        return referrer();
    }

    /** The data's cuisines as AllCuisines, each with a referrer event. */
    private List<Object> cuisines() {
        List<Object> out = new ArrayList<>();
        for (Object o : list("cuisines")) out.add(cuisine(o));
        return out;
    }

    private Map<String, Object> cuisine(Object o) {
        Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
        c.put("eventMetadata", Map.of("referrerEventId", referrer().get("referrerEventId")));
        return c;
    }

    /** A restaurant of the data as NearbyRestaurants: its cuisines from cuisineIds, favourite for the signed-in user. */
    private Map<String, Object> restaurant(Req r, Map<String, Object> rest) {
        Map<String, Object> m = new LinkedHashMap<>(rest);
        List<Object> cuisines = new ArrayList<>();
        for (Object id : (List<Object>) rest.get("cuisineIds")) {
            for (Object c : list("cuisines")) if (num(((Map<String, Object>) c).get("id")) == num(id)) cuisines.add(cuisine(c));
        }
        m.remove("cuisineIds");
        m.put("cuisines", cuisines);
        Object userId = device(r).get("userId");
        boolean favourite = false;
        if (userId != null) {
            for (Object id : (List<Object>) signedInUser(r).getOrDefault("favouriteStoreIds", List.of())) favourite |= num(id) == num(rest.get("id"));
        }
        m.put("isFavorite", favourite);
        m.put("eventMetadata", Map.of("referrerEventId", referrer().get("referrerEventId")));
        return m;
    }

    /**
     * FoodPlaceholdersResponse of a placeholder of the data ("foodPlaceholders": title, call to action, and which
     * restaurants: those of a cuisineId, or the signed-in user's favourites, else all); onlyOpen / onlyClosed
     * narrow by status; pageNumber (from 1) and pageSize page them. A placeholder the data lacks lists none.
     */
    private Object foodPlaceholder(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        String name = str(body.get("placeholder"));
        Map<String, Object> def = (Map<String, Object>) map(data, "foodPlaceholders").get(name);
        List<Object> hits = new ArrayList<>();
        if (def != null) {
            List<Object> favourites = Boolean.TRUE.equals(def.get("favourites"))
                    ? (List<Object>) signedInUser(r).getOrDefault("favouriteStoreIds", List.of()) : null;
            for (Object o : list("restaurants")) {
                Map<String, Object> rest = (Map<String, Object>) o;
                boolean open = "OPEN".equals(rest.get("status"));
                if (def.get("cuisineId") != null && ((List<Object>) rest.get("cuisineIds")).stream().noneMatch(id -> num(id) == num(def.get("cuisineId")))) continue;
                if (favourites != null && favourites.stream().noneMatch(id -> num(id) == num(rest.get("id")))) continue;
                if (Boolean.TRUE.equals(body.get("onlyOpen")) && !open) continue;
                if (Boolean.TRUE.equals(body.get("onlyClosed")) && open) continue;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("store", restaurant(r, rest));
                info.put("storeProducts", new ArrayList<>());
                hits.add(info);
            }
        }
        int size = body.get("pageSize") == null ? Math.max(1, hits.size()) : (int) num(body.get("pageSize"));
        int page = body.get("pageNumber") == null ? 1 : (int) Math.max(1, num(body.get("pageNumber")));
        int from = Math.min(hits.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("callToActionName", def == null ? "" : def.getOrDefault("callToActionName", ""));
        m.put("callToActionUrl", def == null ? "" : def.getOrDefault("callToActionUrl", ""));
        m.put("storeInfos", new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))));
        m.put("title", def == null ? "" : def.getOrDefault("title", ""));
        m.put("iconUrl", def == null ? null : def.get("iconUrl"));
        m.put("eventMetadata", Map.of("referrerEventId", referrer().get("referrerEventId")));
        m.put("pageCount", (hits.size() + size - 1) / size);
        m.put("hitCount", hits.size());
        return m;
    }

    /** ChainRestaurantItemResponse of the store groups the data promotes in this context ("storeGroupRecommendations"). */
    private List<Object> storeGroupRecommendations(Req r) {
        Object groups = map(data, "storeGroupRecommendations").get(r.query.get("context"));
        return groups == null ? new ArrayList<>() : (List<Object>) groups;
    }

    /** StarDiscountResponse: the data's star discount (status, banners, count-down) with its restaurants (storeIds). */
    private Object starDiscount(Req r) {
        Map<String, Object> m = new LinkedHashMap<>(map(data, "starDiscount"));
        List<Object> ids = (List<Object>) m.remove("storeIds");
        List<Object> stores = new ArrayList<>();
        for (Object o : list("restaurants")) {
            Map<String, Object> rest = (Map<String, Object>) o;
            if (ids != null && ids.stream().anyMatch(id -> num(id) == num(rest.get("id")))) stores.add(restaurant(r, rest));
        }
        m.put("stores", stores);
        return m;
    }

    /** The data's search-area texts of the request's company. */
    private List<Object> searchAreaPromotes(Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("searchAreaPromotes")) {
            if (company(r).equalsIgnoreCase(str(((Map<String, Object>) o).get("company")))) out.add(o);
        }
        return out;
    }

    /** ShoppingListInfo of the request's company shown at this placeholder ("shoppingLists", each with its placeholders). */
    private List<Object> shoppingLists(Req r, String placeholder) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("shoppingLists")) {
            Map<String, Object> l = (Map<String, Object>) o;
            if (num(l.get("companyId")) == companyId(r) && ((List<Object>) l.getOrDefault("placeholders", List.of())).contains(placeholder)) {
                Map<String, Object> m = new LinkedHashMap<>(l);
                m.remove("placeholders");
                out.add(m);
            }
        }
        return out;
    }

    private Object locationPermission(Req r) {
        boolean permission = Boolean.parseBoolean(r.query.get("permission"));
        device(r).put("locationPermission", permission);
        Map<String, Object> stateInfo = map(map(data, "userInfo"), "stateInfo");
        stateInfo.put("showLocationPermissionRequest", false);
        return EMPTY;
    }

    private List<Object> showcases(String placeholder) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("showcases")) {
            if (placeholder.equals(((Map<String, Object>) o).get("placeholder"))) out.add(o);
        }
        return out;
    }

    /** A showcase click selects its company for the requests that carry no company segment. */
    private Object showcaseClick(Req r) {
        long companyId = num(((Map<String, Object>) r.body).get("companyId"));
        for (Map.Entry<String, Integer> e : COMPANY_IDS.entrySet()) {
            if (e.getValue() == companyId && !e.getKey().equals("elektronik") && !e.getKey().equals("cekilis")
                    && !e.getKey().equals("petimo") && !e.getKey().equals("macrocenter")) {
                data.put("selectedCompany", e.getKey());
            }
        }
        count("showcaseClicks", String.valueOf(companyId));
        return ok(referrer());
    }

    private Object screenView(Req r) {
        List<Object> views = list("screenViews");
        views.add(r.body);
        if (views.size() > 100) views.remove(0);
        return ok(null);
    }

    /** Banners of this placeholder for the request's company, or for every company (companyId 0). */
    private List<Object> banners(Req r, String placeholder) {
        List<Object> out = new ArrayList<>();
        int companyId = companyId(r);
        for (Object o : list("banners")) {
            Map<String, Object> b = (Map<String, Object>) o;
            long owner = num(b.get("companyId"));
            if (b.get("placeholder").equals(placeholder) && (owner == 0 || owner == companyId)) out.add(b);
        }
        return out;
    }

    /** Pop-ups already seen are not shown again unless permanent. */
    private List<Object> popups(Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : banners(r, "POPUP")) {
            Map<String, Object> b = (Map<String, Object>) o;
            if (!Boolean.TRUE.equals(b.get("viewed")) || Boolean.TRUE.equals(b.get("permanent"))) out.add(b);
        }
        return out;
    }

    private Map<String, Object> banner(Object id) {
        for (Object o : list("banners")) {
            if (num(((Map<String, Object>) o).get("id")) == num(id)) return (Map<String, Object>) o;
        }
        return null;
    }

    private Object bannerSeen(Req r) {
        Map<String, Object> b = banner(((Map<String, Object>) r.body).get("bannerId"));
        if (b == null) throw new Fail(404, "Not Found", "No such banner");
        b.put("viewed", true);
        return ok(null);
    }

    private Object bannerClick(Req r) {
        Map<String, Object> b = banner(((Map<String, Object>) r.body).get("bannerId"));
        if (b == null) throw new Fail(404, "Not Found", "No such banner");
        count("bannerClicks", str(b.get("id")));
        return ok(referrer());
    }

    /** The keywords searched most (counted in "searchCounts"), then the data's "trendKeywords", without repeats. */
    private List<Object> trendKeywords() {
        List<Map.Entry<String, Object>> searched = new ArrayList<>(map(data, "searchCounts").entrySet());
        searched.sort((a, b) -> Long.compare(num(b.getValue()), num(a.getValue())));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : searched) out.add(e.getKey());
        for (Object k : list("trendKeywords")) if (!out.contains(k)) out.add(k);
        return out;
    }

    /**
     * ProductSearchInfo: the products whose name, brand or category holds the query (any case), or that
     * are in the category (or under it), 20 a page; each query searched is counted for the trend keywords.
     */
    private Object searchProducts(Req r) {
        java.util.Locale tr = java.util.Locale.forLanguageTag("tr");
        String query = r.query.get("query");
        String categoryId = r.query.get("category-id");
        List<Object> hits = new ArrayList<>();
        for (Object o : list("products")) {
            Map<String, Object> p = product(num(((Map<String, Object>) o).get("id")));
            String text = (p.get("name") + " " + p.get("brandName") + " " + p.get("categoryName") + " " + p.get("rootCategoryName")).toLowerCase(tr);
            if (query != null && !query.isBlank() && !text.contains(query.trim().toLowerCase(tr))) continue;
            if (categoryId != null && !inCategory(num(p.get("categoryId")), Long.parseLong(categoryId))) continue;
            hits.add(storeProductInfo(p));
        }
        if (query != null && !query.isBlank()) count("searchCounts", query.trim().toLowerCase(tr));
        int pageSize = 20;
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int from = Math.min(hits.size(), (page - 1) * pageSize);
        Map<String, Object> recommendation = new LinkedHashMap<>();
        recommendation.put("storeProductInfos", new ArrayList<>());
        recommendation.put("pageMetaData", new LinkedHashMap<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageCount", (hits.size() + pageSize - 1) / pageSize);
        m.put("hitCount", hits.size());
        m.put("storeProductInfos", new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + pageSize))));
        m.put("aggregationGroups", new ArrayList<>());
        m.put("sortCriteria", new ArrayList<>());
        m.put("metaData", new LinkedHashMap<>());
        m.put("productRecommendationInfo", recommendation);
        m.put("companyBasedProductRecommendationInfo", recommendation);
        m.put("bannersMap", new LinkedHashMap<>());
        m.put("postSearchRecommendationInfos", new ArrayList<>());
        return m;
    }

    /**
     * SearchScreen of a pretty name: "<name>-c-<id>" lists that category (the kategori query narrows it to a
     * subcategory), any other name is searched as words; the page's products are those of products/search.
     */
    private Object searchScreen(Req r, String prettyName) {
        java.util.regex.Matcher category = java.util.regex.Pattern.compile("-c-(\\d+)$").matcher(prettyName);
        Req search = new Req();
        search.query.put("page", r.query.getOrDefault("page", "1"));
        String title = prettyName;
        if (r.query.get("kategori") != null) {
            search.query.put("category-id", r.query.get("kategori"));
        } else if (category.find()) {
            search.query.put("category-id", category.group(1));
        } else {
            search.query.put("query", prettyName.replace('-', ' '));
        }
        if (search.query.get("category-id") != null) {
            for (Object o : list("categories")) {
                Map<String, Object> node = (Map<String, Object>) o;
                List<Object> nodes = new ArrayList<>(List.of(node));
                nodes.addAll((List<Object>) node.get("children"));
                for (Object n : nodes) {
                    Map<String, Object> d = (Map<String, Object>) ((Map<String, Object>) n).get("data");
                    if (str(d.get("id")).equals(search.query.get("category-id"))) title = str(d.get("name"));
                }
            }
        }
        Map<String, Object> hits = (Map<String, Object>) searchProducts(search);
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : Arrays.asList("pageCount", "hitCount", "storeProductInfos", "sortCriteria", "aggregationGroups")) {
            info.put(k, hits.get(k));
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("title", title);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bannersMap", hits.get("bannersMap"));
        m.put("searchInfo", info);
        m.put("metaInfo", meta);
        m.put("companyBasedProductRecommendationInfo", hits.get("companyBasedProductRecommendationInfo"));
        m.put("productRecommendationInfo", hits.get("productRecommendationInfo"));
        return m;
    }

    /** True when the category is the wanted one or lies under it in the data's category tree. */
    private boolean inCategory(long category, long wanted) {
        if (category == wanted) return true;
        for (Object o : list("categories")) {
            Map<String, Object> node = (Map<String, Object>) o;
            if (num(((Map<String, Object>) node.get("data")).get("id")) != wanted) continue;
            for (Object c : (List<Object>) node.get("children")) {
                if (num(((Map<String, Object>) ((Map<String, Object>) c).get("data")).get("id")) == category) return true;
            }
        }
        return false;
    }

    /**
     * Recommendations for the products asked about (productIds/productId, else the company's cart): the other
     * products of their root categories, not those asked about nor in the cart.
     */
    private Object recommendations(Req r) {
        java.util.Set<Long> asked = new java.util.HashSet<>();
        Map<String, Object> body = r.body instanceof Map ? (Map<String, Object>) r.body : Map.of();
        if (body.get("productIds") instanceof List) for (Object id : (List<Object>) body.get("productIds")) asked.add(num(id));
        if (body.get("productId") != null && num(body.get("productId")) > 0) asked.add(num(body.get("productId")));
        java.util.Set<Long> inCart = new java.util.HashSet<>();
        for (Object o : (List<Object>) cart(r).get("items")) inCart.add(num(((Map<String, Object>) o).get("productId")));
        if (asked.isEmpty()) asked.addAll(inCart);
        java.util.Set<Object> roots = new java.util.HashSet<>();
        for (long id : asked) {
            Map<String, Object> p = product(id);
            if (p != null) roots.add(p.get("rootCategoryName"));
        }
        List<Object> out = new ArrayList<>();
        for (Object o : list("products")) {
            Map<String, Object> p = product(num(((Map<String, Object>) o).get("id")));
            long id = num(p.get("id"));
            if (roots.contains(p.get("rootCategoryName")) && !asked.contains(id) && !inCart.contains(id)) out.add(storeProductInfo(p));
        }
        return out;
    }

    /** A product of the data as a StoreProductInfoDisplay (the form of search and list results). */
    private static Map<String, Object> storeProductInfo(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : Arrays.asList("id", "storeId", "sku", "name", "prettyName", "status", "unit", "initialIncrementAmount",
                "incrementAmount", "maxAmount", "alternativeUnit", "alternativeUnitValue", "alternativeUnitInitialIncrementAmount",
                "alternativeUnitIncrementAmount", "alternativeUnitMaxAmount", "unitAmount", "regularPrice", "shownPrice",
                "discountRate", "badges", "crmDiscountTags")) {
            m.put(k, p.get(k));
        }
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("name", p.get("brandName"));
        m.put("brand", brand);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", p.get("categoryId"));
        category.put("name", p.get("categoryName"));
        category.put("prettyName", p.get("categoryName"));
        m.put("category", category);
        List<Object> images = new ArrayList<>();
        for (Object urls : (List<Object>) p.get("images")) images.add(Map.of("urls", urls));
        m.put("images", images);
        m.put("referrerEventId", str(p.get("referrerEventId")));
        m.put("categoryAscendants", new ArrayList<>());
        return m;
    }

    /** StoreProductDetailInfo of the product page: the list form with the product's own detail texts and prices. */
    private Object productDetail(long id) {
        Map<String, Object> p = product(id);
        if (p == null) throw new Fail(404, "Not Found", "No such product: " + id);
        Map<String, Object> m = storeProductInfo(p);
        m.put("basePrice", p.get("regularPrice"));
        m.put("salePrice", p.get("shownPrice"));
        m.put("loyaltyPrice", p.get("shownPrice"));
        m.put("newProduct", p.get("isNewProduct"));
        for (String k : Arrays.asList("description", "discountDescriptions", "discounts", "externalCategoryId", "isMigroskop",
                "storePortfolio", "attributeTags", "specialDietTags")) {
            m.put(k, p.get(k));
        }
        for (String k : Arrays.asList("shortDescription", "information", "propertyLegalText", "maxAmountDescription",
                "stockLegalAmountDescription")) {
            m.put(k, p.getOrDefault(k, ""));
        }
        m.put("productTags", new ArrayList<>());
        m.put("propertyInfosMap", new LinkedHashMap<>());
        m.put("sponsored", false);
        m.put("groupId", 0);
        m.put("productNoteAppendable", false);
        return m;
    }

    // ---- cart (one per company, as the app keeps one per company)

    private Map<String, Object> cart(Req r) {
        Map<String, Object> cart = map(map(data, "carts"), company(r));
        cart.computeIfAbsent("items", k -> new ArrayList<>());
        return cart;
    }

    /** The product with this id as a SimpleProduct: its entry over the shared defaults. */
    private Map<String, Object> product(long id) {
        for (Object o : concat(list("products"), list("kurbanProducts"))) {
            if (num(((Map<String, Object>) o).get("id")) == id) {
                Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) data.get("productDefaults"));
                p.putAll((Map<String, Object>) o);
                return p;
            }
        }
        return null;
    }

    /** Each request item sets the new amount of its product; 0 takes the product out. */
    private Object updateCart(Req r) {
        List<Object> items = (List<Object>) cart(r).get("items");
        List<Object> requested = (List<Object>) ((Map<String, Object>) r.body).get("items");
        if (requested == null) requested = List.of();
        for (Object o : requested) {
            long productId = num(((Map<String, Object>) o).get("productId"));
            if (product(productId) == null) throw new Fail(404, "Not Found", "No such product: " + productId);
        }
        long now = System.currentTimeMillis();
        for (Object o : requested) {
            Map<String, Object> req = (Map<String, Object>) o;
            long productId = num(req.get("productId"));
            Object amountValue = req.get("amount") != null ? req.get("amount")
                    : req.get("quantity") != null ? req.get("quantity") : req.get("quantityCount");
            long amount = num(amountValue);
            Map<String, Object> product = product(productId);
            Map<String, Object> existing = null;
            for (Object i : items) {
                if (num(((Map<String, Object>) i).get("productId")) == productId) existing = (Map<String, Object>) i;
            }
            if (amount <= 0) {
                if (existing != null) items.remove(existing);
                continue;
            }
            long max = num(product.get("maxAmount"));
            if (max > 0 && amount > max) amount = max;
            if (existing == null) {
                existing = new LinkedHashMap<>();
                existing.put("id", nextEventId());
                existing.put("productId", productId);
                existing.put("createdAt", now);
                items.add(existing);
            }
            existing.put("amount", amount);
            existing.put("unit", req.get("unit") != null ? req.get("unit") : product.get("unit"));
            existing.put("lastUpdatedAt", now);
        }
        return cartInfo(r);
    }

    /** CartInfoScreen: the cart with the campaign lists of the cart screen (none here). */
    private static Map<String, Object> cartScreen(Object cartInfo) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartInfo", cartInfo);
        m.put("skuPromoteCampaigns", new ArrayList<>());
        m.put("specialDiscountCampaigns", new ArrayList<>());
        m.put("popUpCampaigns", new ArrayList<>());
        return m;
    }

    /** CartInfo with its items priced from the product list. Prices are in kuruş. */
    private Object cartInfo(Req r) {
        Map<String, Object> cart = cart(r);
        Map<String, Object> rules = (Map<String, Object>) data.get("cartRules");
        long lineId = Math.abs((long) company(r).hashCode());
        List<Object> infos = new ArrayList<>();
        long total = 0;
        for (Object o : (List<Object>) cart.get("items")) {
            Map<String, Object> item = (Map<String, Object>) o;
            Map<String, Object> simple = product(num(item.get("productId")));
            long price = num(simple.get("shownPrice"));
            long amount = num(item.get("amount"));
            long line = price * amount;
            total += line;
            Map<String, Object> cartItem = new LinkedHashMap<>(item);
            cartItem.put("externalId", String.valueOf(item.get("productId")));
            cartItem.put("lineId", lineId);
            cartItem.put("note", null);
            cartItem.put("storeId", simple.get("storeId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("loyalty", false);
            info.put("loyaltyDiscount", 0);
            info.put("otherDiscount", 0);
            info.put("product", simple);
            info.put("promotion", 0);
            info.put("revenue", line);
            info.put("shownAmount", amount + " " + simple.get("unit"));
            info.put("singleShownPrice", price);
            info.put("totalDiscount", 0);
            info.put("totalPrice", line);
            info.put("totalRegularPrice", num(simple.get("regularPrice")) * amount);
            info.put("referrerEventId", simple.get("referrerEventId"));
            info.put("refunded", false);
            info.put("item", cartItem);
            info.put("moneyPriceInfo", line);
            info.put("moneyPriceTextInfo", "");
            info.put("itemNoteAppendable", false);
            infos.add(info);
        }
        long minimum = num(rules.get("minimumRequiredRevenue"));
        long delivery = infos.isEmpty() || total >= num(rules.get("freeDeliveryFrom")) ? 0 : num(rules.get("deliveryPrice"));
        Map<String, Object> c = new LinkedHashMap<>();
        for (String zero : Arrays.asList("lineSpecialDiscount", "promotion", "shownLineDiscount",
                "shownProductDiscount", "totalDiscount", "servicePrice")) {
            c.put(zero, 0);
        }
        c.put("deliveryPrice", delivery);
        c.put("shownDeliveryFee", delivery);
        c.put("productPrice", total);
        c.put("revenue", total);
        c.put("totalPrice", total + delivery);
        c.put("itemInfos", infos);
        c.put("line", Map.of("anonymous", true));
        c.put("minimumRequiredRevenue", minimum);
        c.put("priceLeftForCheckout", Math.max(0, minimum - total));
        c.put("shortfallItems", new ArrayList<>());
        c.put("unavailableItems", new ArrayList<>());
        return c;
    }

    // Seasonal ordering (kurban)

    /** The data's kurban shares in the list form (StoreProductInfoDisplay). */
    private Object kurbanProducts() {
        List<Object> out = new ArrayList<>();
        for (Object p : list("kurbanProducts")) out.add(storeProductInfo((Map<String, Object>) p));
        return out;
    }

    private static List<Object> concat(List<Object> a, List<Object> b) {
        List<Object> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /** KurbanExtraResponse of a store: its own settings in "kurbanExtra", else the "default" entry. */
    private Object kurbanExtra(String storeId) {
        Map<String, Object> extras = (Map<String, Object>) data.get("kurbanExtra");
        Object own = extras.get(storeId);
        return own != null ? own : extras.get("default");
    }

    /**
     * A Kurban checkout (CreateKurbanCheckoutRequest): the share must be on sale and a given phone number a mobile
     * one (5 and nine digits); the order is kept in "kurbanCheckouts" and the share becomes the Kurban cart's only
     * line, which comes back as the CheckoutInfo's cart.
     */
    private Object kurbanCheckout(Req r) {
        Map<String, Object> req = (Map<String, Object>) r.body;
        long productId = num(req.get("productId"));
        Map<String, Object> share = null;
        for (Object o : list("kurbanProducts")) {
            if (num(((Map<String, Object>) o).get("id")) == productId) share = (Map<String, Object>) o;
        }
        if (share == null) throw new Fail(404, "Not Found", "No such Kurban share: " + productId);
        if (!"IN_SALE".equals(share.get("status"))) throw new Fail(409, "Conflict", "The share is not on sale");
        Object phone = req.get("phoneNumber");
        if (phone != null && !String.valueOf(phone).replaceAll("\\D", "").matches("5\\d{9}")) {
            throw new Fail(400, "Bad Request", "Phone number is not a mobile number: " + phone);
        }
        Map<String, Object> order = new LinkedHashMap<>(req);
        order.put("user", r.device);
        order.put("price", share.get("shownPrice"));
        list("kurbanCheckouts").add(order);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", nextEventId());
        line.put("productId", productId);
        line.put("amount", 1);
        line.put("unit", share.get("unit"));
        line.put("createdAt", System.currentTimeMillis());
        List<Object> items = (List<Object>) cart(r).get("items");
        items.clear();
        items.add(line);
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("checkoutInfo", cartInfo(r));
        checkout.put("paymentGroups", new ArrayList<>());
        checkout.put("preferences", new ArrayList<>());
        checkout.put("invoiceAddressRequired", false);
        return checkout;
    }
}
