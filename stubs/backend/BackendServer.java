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
    private final qrpayment.PaymentServer qrPayment;
    private final pelriren.masterpass.server.CardVaultServer cardVault;

    private BackendServer(int port, Map<String, Object> data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        // The QR payment library's server (stubs/qrpayment) shares the app's local environment host.
        qrPayment = qrpayment.PaymentServer.mount(server);
        // The card vault the QR payment library stores and pays with cards through (stubs/pelriren), under /masterpass.
        cardVault = pelriren.masterpass.server.CardVaultServer.mount(server, "/masterpass");
        // Account: the app's own card-vault SDK (the saved cards) is given this host's URL itself.
        cardVault.alsoAtRoot(server);
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        // The data's own URLs (images, links) name this stand-in at its default port.
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("http://localhost:8080", "http://localhost:" + port);
        Object loaded = GSON.fromJson(text, Object.class);
        BackendServer backend = new BackendServer(port, (Map<String, Object>) loaded);
        // Food ordering: the users' past food orders ("foodOrders") are orders of the Yemek company.
        backend.list("orders").addAll(backend.list("foodOrders"));
        backend.ordersFromNow();
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The QR payment server's stand-in served beside this one. */
    public qrpayment.PaymentServer qrPayment() {
        return qrPayment;
    }

    /** The card vault's stand-in served beside this one (under /masterpass). */
    public pelriren.masterpass.server.CardVaultServer cardVault() {
        return cardVault;
    }

    /** What the back end keeps under this name (e.g. "searchCounts"), as it stands now. */
    public synchronized Object get(String name) {
        return data.get(name);
    }

    /** The text of the last SMS sent (to any phone), or null. */
    public synchronized String lastSms() {
        List<Object> last = null;
        for (Object texts : map(data, "sms").values()) last = (List<Object>) texts;
        return last == null ? null : (String) last.get(last.size() - 1);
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

    /** Requests being answered, and when the last one was sent (System.nanoTime()). */
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    /** No request is being answered, and none was for the given real time: a test driver waits for this. */
    public boolean quiet(long millis) {
        return answering.get() == 0 && System.nanoTime() - lastAnswered > millis * 1_000_000L;
    }

    private void handle(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswered = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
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
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = type != null && type.startsWith("application/x-www-form-urlencoded") ? form(text) : GSON.fromJson(text, Object.class);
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
        received.merge(r.method + " " + r.route, 1, Integer::sum);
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
                // With no device location in the request, the nearest kept address is the first one: it becomes the
                // chosen delivery area, answered as its SelectedDeliveryAddressInfo.
                if (list("addresses").isEmpty()) throw new Fail(404, "Not Found", "No delivery address to select");
                selectArea(r, ((Map<String, Object>) ((Map<String, Object>) list("addresses").get(0)).get("addressInfo")).get("id"), null);
                return map(data, "locationInfo").get("selectedDeliveryAddressInfo");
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
                return ok(userGoals(r));
            case "GET users/goals/single/v2": {
                List<Object> goals = userGoals(r);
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
            // Home area: search suggestions while typing; a product the user asks the shop to sell
            case "GET search/auto-complete/autocomplete-infos":
                return ok(autoComplete(r.query.get("query")));
            case "POST user-bff/feedbacks/product-advices":
                return productAdvice(r);
            // Home area: a back-in-stock reminder for a product not on sale, and the ids reminded of in a store
            case "POST user-bff/product-reminds":
                return productRemind(r);
            case "POST user-bff/product-reminds/product-ids":
                return ok(remindedProductIds(r));
            // Account and help: FAQ groups, the signed-in user's details, permissions and e-mail change
            case "GET user-bff/faqs":
                return faqs(r);
            case "PUT user-bff/accounts":
                return updateAccount(r);
            case "PUT user-bff/accounts/permissions":
                return updatePermissions(r);
            case "POST user-bff/accounts/emails/otp":
                return emailOtp(r);
            case "PUT user-bff/accounts/emails":
                return verifyEmail(r);
            case "POST user-bff/recovery/mail":
                return recoveryMail(r);
            case "POST user-bff/auth/register/otp":
                return registerOtp(r);
            case "POST user-bff/auth/register":
                return register(r);
            case "GET user-bff/claims/histories/logins":
                return loginHistory(r);
            case "POST user-bff/users/closed-accounts":
                return closeAccount(r);
            case "GET user-bff/livechats/service-cloud":
                return liveChatToken(r);
            case "GET user-bff/referrals/referrers/codes":
                return referralCode(r);
            case "GET user-bff/referrals/referrers/stats":
                return referralStats(r);
            case "POST user-bff/referrals/clicks":
                count("referralClicks", str(((Map<String, Object>) r.body).get("referralCode")));
                return referrer();
            case "GET favorite-dynamic-pages":
                return ok(favouriteDynamicPages(r, Integer.parseInt(r.query.getOrDefault("offset", "0")),
                        Integer.parseInt(r.query.getOrDefault("limit", "20"))));
            case "POST user-bff/favourite-dynamic-pages":
            case "PUT user-bff/favourite-dynamic-pages":
                favourDynamicPage(r);
                return EMPTY;
            case "POST user-bff/feedbacks/reasons":
                return feedbackReasons(str(((Map<String, Object>) r.body).get("category")));
            case "POST user-bff/feedbacks":
                feedback(r);
                return EMPTY;
            // Account: student membership (its guides, campaigns, agreements, documents and leaving)
            case "GET user-bff/guides/students":
                return list("studentGuides");
            case "GET user-bff/money/students/campaigns":
                return studentCampaigns(r);
            case "GET user-bff/agreements/personal-data":
            case "GET user-bff/agreements/student-explicit-consent":
            case "GET user-bff/agreements/kvk/membership":
                return agreement(r.route.substring("user-bff/agreements/".length()));
            case "POST user-bff/money/students":
            case "PUT user-bff/money/students":
                return studentDocument(r);
            case "PUT user-bff/money/students/exit":
                return leaveStudentProgram(r);
            // Account: the Macrocenter onboarding (its offer, the preference page's categories and properties)
            case "GET macro/onboarding/categories":
                return ok(list("onboardingCategories"));
            case "GET macro/onboarding/properties":
                return ok(list("onboardingProperties"));
            case "GET user-bff/onboarding-preferences/attributes":
                return Map.of("isOnboardingDisplayEligible", !onboarding(r).containsKey("seenAt"));
            case "PUT user-bff/onboarding-preferences/attributes":
                onboarding(r).put("seenAt", System.currentTimeMillis());
                return EMPTY;
            case "GET user-bff/onboarding-preferences/categories":
                return onboardingChoices(r, "categoryIds", "productCategoryId");
            case "GET user-bff/onboarding-preferences/properties":
                return onboardingChoices(r, "propertyIds", "productPropertyId");
            case "PUT user-bff/onboarding-preferences/categories":
                return saveOnboardingChoices(r, "categoryIds", "onboardingCategories");
            case "PUT user-bff/onboarding-preferences/properties":
                return saveOnboardingChoices(r, "propertyIds", "onboardingProperties");
            // Checkout (cart area): a checkout of the company's cart, its delivery day and time slot, paying at the door
            case "POST checkouts/screens/single":
            case "POST checkouts/screens/schedules":
                return ok(createCheckout(r));
            case "GET moneypay/users/loan-payments/tokens":
                // The pay-later wallet's access token of the signed-in user (the bank wallet's stand-in reports nothing).
                return ok("loan-token-" + str(signedInUser(r).get("id")));
            case "POST moneypay/users/status": {
                // MoneyPayUserStatusResponse for the token the loan-payments route gave: the user's kept status, else not registered.
                Map<String, Object> user = signedInUser(r);
                if (!("loan-token-" + str(user.get("id"))).equals(str(((Map<String, Object>) r.body).get("token")))) {
                    throw new Fail(401, "Unauthorized", "Unknown wallet token");
                }
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("status", user.getOrDefault("moneyPayStatus", "NOT_REGISTER_USER"));
                return ok(status);
            }
            case "GET user-bff/money/points": {
                // PointsResponse: the signed-in user's balances of "moneyPoints" (by user id) keyed by their code; 401 signed out.
                Map<String, Object> balances = new LinkedHashMap<>();
                Object kept = map(data, "moneyPoints").get(str(signedInUser(r).get("id")));
                if (kept != null) for (Object b : (List<Object>) kept) balances.put(str(((Map<String, Object>) b).get("code")), b);
                return Map.of("balanceCodeMap", balances);
            }
            // Invoice addresses of the signed-in user (kept on the user as "invoiceAddresses")
            case "GET delivery-bff/invoice-addresses":
                return signedInUser(r).computeIfAbsent("invoiceAddresses", k -> new ArrayList<>());
            case "POST delivery-bff/invoice-addresses/individual":
                return saveInvoiceAddress(r, null, "INDIVIDUAL");
            case "POST delivery-bff/invoice-addresses/corporate":
                return saveInvoiceAddress(r, null, "CORPORATE");
            // Food ordering: placeholder clicks, restaurant page, menus, food options, food cart, checkout, orders
            case "POST food-bff/api/search/food/placeholder/click":
            case "POST food-bff/api/search/food/placeholders/click":
                return foodPlaceholderClick(r);
            case "POST users/goals/by-store":
                return ok(storeGoal(r));
            case "GET food-carts":
                return ok(foodCartResponse(r));
            case "POST user-bff/store-feedbacks/stores":
                return storeFeedbacks(r);
            case "POST food-bff/menus":
                return foodMenus(r);
            case "POST food-bff/menu-items":
                return foodMenuItem(r);
            case "POST food-bff/api/food-options/v2":
                return foodOptions(r);
            case "POST user-bff/store-feedbacks":
                return rateFoodOrder(r);
            case "POST checkouts/screens/hexapolygons":
                return ok(createCheckout(r));
            case "POST carts/items/upserts/single":
                return ok(((Map<String, Object>) foodCartResponse(putFoodInCart(r, (Map<String, Object>) ((Map<String, Object>) r.body).get("item")))).get("cartInfo"));
            case "POST food-carts/v2":
                return ok(foodCartResponse(putFoodInCart(r, (Map<String, Object>) ((Map<String, Object>) r.body).get("cartItem"))));
            case "POST food-bff/search/autocomplete/food":
                return foodAutocomplete(r);
            case "POST food-bff/api/search/food":
                return foodSearch(r);
            case "GET food-bff/api/payment-types":
                return foodPaymentTypes();
            case "POST api/cuisines/click":
                // A cuisine picked on the food home (no id: the whole cuisine list), counted by its id.
                count("foodCuisineClicks", String.valueOf(((Map<String, Object>) r.body).get("cuisineId")));
                return ok(referrer());
            // Lottery: active draws, winners, the user's tickets, tickets by number
            case "GET draws":
                return ok(lotteries(r, false));
            case "GET draws/internal-winners":
            case "GET draws/general-winners":
                return ok(lotteries(r, true));
            case "GET order-legacy-bff/draws/tickets":
                return ok(lotteryTickets(r));
            case "POST order-legacy-bff/draws/tickets/anonymous":
                return ok(lotteryTicketsByNumber(r));
            // Places: the city, town and district lists of the address form, delivery addresses (add, edit,
            // delete), the chosen delivery area (by address or region)
            case "GET delivery-bff/locations/cities":
                return regions("cities", null, null, false);
            case "GET delivery-bff/locations/cities/deliverable":
                return regions("cities", null, null, true);
            case "POST delivery-bff/delivery-addresses":
                return saveAddress(r, null);
            case "POST delivery-bff/preferences/select-by-point":
                return selectArea(r, ((Map<String, Object>) r.body).get("addressId"), null);
            case "POST delivery-bff/preferences/select":
                return selectArea(r, ((Map<String, Object>) r.body).get("addressId"),
                        ((Map<String, Object>) r.body).get("serviceAreaObjectId"));
            // Places: orders (a signed-in user's order, its cancel reasons and cancelling)
            case "GET order-bff/orders/cancel/user-reasons":
                return list("orderCancelReasons");
            case "GET order-legacy-bff/orders/issues":
                // An order's reported issues: kept under "orderIssues" by order id (none unless reported).
                userOrder(r, Long.parseLong(r.query.get("orderId")));
                return ok(((Map<String, Object>) data.getOrDefault("orderIssues", Map.of())).getOrDefault(r.query.get("orderId"), new ArrayList<>()));
            // Places: the signed-in user's loyalty campaigns and joining one
            case "GET user-bff/money/campaigns":
                return moneyCampaigns(r);
            case "POST user-bff/money/campaigns":
                return enrollCampaign(r);
            // Places: the signed-in user's coupons (the inbox's campaigns) of the request's company
            case "GET user-bff/inboxes/campaigns":
                return userCoupons(r);
            // QR payment and stories: the token the QR payment library is started with
            case "GET moneypay/users/qr-payments/tokens":
                return ok(qrPaymentsToken(r));
            // Seasonal ordering (kurban): the shares on sale
            case "GET kurbans":
                return ok(kurbanProducts());
            case "POST kurbans":
            case "POST kurbans/payments":
                return ok(kurbanCheckout(r));
            // Cart: a cart line's product notes
            case "POST carts/item/notes":
                return ok(updateNotes(r));
            // Cart: a guest at checkout: the register claim's code makes an anonymous account, signed in on the device
            case "POST user-bff/auth/register/anonymous":
                return anonymousRegister(r);
            // Cart: the pay-later wallet's options for the amount, of the user its token names
            case "POST moneypay/payments/options":
                return ok(moneyPayOptions(r));
            // Cart: Money loyalty card registration: its agreements, the code sent to the user's phone, registering with it
            case "GET user-bff/money/agreements":
                return Map.of("agreementMap", data.getOrDefault("moneyAgreements", Map.of()));
            case "GET user-bff/money/otp":
                moneyOtp(r);
                return EMPTY;
            case "PUT user-bff/money/register":
                return registerMoney(r);
            // Cart: the Money wallet's access token of the signed-in user, and its profile page for that token
            case "GET moneypay/users/wallet-payments/tokens":
                return ok("wallet-token-" + str(signedInUser(r).get("id")));
            case "POST moneypay/users/wallets/profile":
                return ok(walletProfile(r));
            case "POST checkouts/screens/single/anonymous/v2":
            case "POST checkouts/screens/schedules/anonymous/v2":
                return ok(anonymousCheckout(r));
            // Places: the instant-delivery estimate of the chosen delivery area's store
            case "GET delivery-bff/deliveries/estimated-delivery-time":
                return estimatedDeliveryTime();
            // Places: pick-up stores (the map's type filters, the stores nearest the asked point)
            case "GET delivery-bff/click-and-collect/filters":
                return Map.of("filters", list("pickupStoreFilters"));
            case "POST delivery-bff/click-and-collect/pickup-points":
                return pickupPoints((Map<String, Object>) r.body);
            // Places: the map screens' place search (the Places client's stand-in): the places the typed text
            // finds, and a place by its id
            case "GET places/autocomplete":
                return placePredictions(r.query.getOrDefault("input", ""));
            case "GET places/details":
                return place(r.query.get("placeId"));
            // Orders: a guest's order followed by its number and phone number, and cancelling it
            case "POST order-bff/orders/anonymous":
                return guestOrder((Map<String, Object>) r.body);
            case "POST order-bff/orders/anonymous/cancel":
                return cancel(guestOrder((Map<String, Object>) r.body), str(((Map<String, Object>) r.body).get("cancelReason")));
            // Orders: the signed-in user's inbox messages and a message's tap
            case "GET user-bff/inboxes":
                return inboxMessages(r);
            case "POST user-bff/inboxes/clicks":
                return inboxClick(r);
            // Orders: rating a delivered order and its courier
            case "POST user-bff/feedbacks/orders":
                rateOrder(r);
                return EMPTY;
            case "GET order-bff/orders/users/unrated":
                return unratedOrders(r);
            // Orders: the signed-in user's orders not yet delivered or cancelled (the home's track-order header)
            case "GET order-bff/orders/users/active":
                return activeOrders(r);
            // Lottery cart: the identity check against the registry's records, the lottery checkout
            case "POST user-bff/mernis":
                mernisCheck(r, (Map<String, Object>) r.body);
                return EMPTY;
            case "POST draws/checkouts":
                return ok(lotteryCheckout(r));
            // Web views: the signed-in user's game session, whose token the playable factory's pages get
            case "GET user-bff/games/sessions":
                return gameSession(r);
            // Account: until when a closed account's phone number can't register again (DeleteUserExpirationModel)
            case "GET user-bff/users/registration-blocks":
                return registrationBlock(r);
            // Account: the card vault's token for the signed-in user's saved cards (MasterpassTokenResponse)
            case "GET payments/tokens/masterpass":
                return ok(masterpassToken(r));
            // Food: the filter sheet's applied filters, counted by their sort criteria
            case "POST food-bff/api/search/food/filters/click":
                count("foodFilterClicks", String.valueOf(((Map<String, Object>) r.body).getOrDefault("sortCriteria", "SUGGESTED")));
                return ok(referrer());
            // Food: the star discount's restaurants the sheet showed, counted by store id
            case "POST food-bff/api/star-discount/events/on-store-display":
                for (Object id : (List<Object>) ((Map<String, Object>) r.body).getOrDefault("storeIds", List.of())) {
                    count("starDiscountStoreDisplays", String.valueOf(num(id)));
                }
                return ok(new LinkedHashMap<>());
            // Orders: an order's track-order header (the status, the courier and the time left), an e-invoice
            // Links and analytics: a button's click (ClickButtonRequest), kept with the event id it is answered
            case "POST button-clicks/click":
                return ok(buttonClick(r));
            // Links, pick-up stores: the best pick-up coupon of each company with pick-up stores (PickUpStoreCompanyCoupon)
            case "GET pickpoint-coupons/best-for-each-company":
                return ok(bestPickupCoupons(r));
            // Surveys: the survey after a live chat, by its identifier (SurveyResponse), and its answer kept
            case "POST user-bff/surveys":
                return chatSurvey(r);
            case "POST user-bff/surveys/answers":
                return chatSurveyAnswer(r);
            // Links and analytics: Mixpanel's batches (its events, its people profile updates), kept
            case "POST track":
                return mixpanelBatch(r, "mixpanelEvents");
            case "POST engage":
                return mixpanelBatch(r, "mixpanelProfiles");
            // Orders: a live chat about an order (an order issue's chat): its token (LiveChatResponse), the
            // session kept in "liveChatSessions" with the order and whether it was rated low
            case "POST user-bff/livechats/ortus":
                return ortusChatToken(r);
            // Campaigns: the signed-in user's campaign results (InboxResponse), which the campaigns pager keeps
            case "GET users/campaign-results":
                return ok(campaignResults(r));
            // Campaigns: whether the campaigns tab shows its special discount tile (the signed-in user has discounts)
            case "GET campaigns/checks/special":
                return ok(!specialDiscountProductIds(r).isEmpty());
            // Surveys: the new survey of a screen (NewSurveyResponse) by its type, from "newSurveys"; its answers go
            // to surveys/v2/answers
            case "POST user-bff/surveys/v3":
                return newSurvey(r);
            // Cart: the recommendation cart's products after the onboarding preferences
            case "GET recommendation-carts/products":
                return ok(onboardingRecommendations(r));
            default:
                // Card payment: the shop's check of a 3-D Secure card payment after the bank's page (by checkout id);
                // the OrderInfo itself, as the order's detail answers (NetworkResult, no envelope)
                if (r.method.equals("GET") && r.route.matches("order-bff/orders/\\d+/payment-callbacks")) {
                    return cardPaymentCallback(r, Long.parseLong(r.route.split("/")[2]));
                }
                if (r.method.equals("GET") && r.route.matches("order-bff/orders/\\d+/tracks")) {
                    return orderTrack(r, Long.parseLong(r.route.split("/")[2]));
                }
                // Orders: a delivered order's e-invoice (its PDF)
                if (r.method.equals("GET") && r.route.matches("order-bff/orders/invoice/\\d+")) {
                    return electronicInvoice(r, Long.parseLong(r.route.substring("order-bff/orders/invoice/".length())));
                }
                break;
        }
        // Places: a pick-up store's detail
        if (r.method.equals("GET") && r.route.matches("delivery-bff/click-and-collect/pickup-points/\\d+")) {
            return pickupPointDetail(r, Long.parseLong(r.route.substring("delivery-bff/click-and-collect/pickup-points/".length())));
        }
        java.util.regex.Matcher invoicePath = java.util.regex.Pattern.compile("delivery-bff/invoice-addresses/(\\d+)/(individual|corporate)").matcher(r.route);
        if (r.method.equals("PUT") && invoicePath.matches()) {
            return saveInvoiceAddress(r, Long.parseLong(invoicePath.group(1)), invoicePath.group(2).toUpperCase(java.util.Locale.ROOT));
        }
        java.util.regex.Matcher checkoutPath = java.util.regex.Pattern.compile("checkouts/(screens/)?(\\d+)/(.+)").matcher(r.route);
        if (checkoutPath.matches()) {
            Object answer = checkoutAction(r, Long.parseLong(checkoutPath.group(2)), checkoutPath.group(3));
            if (answer != null) return answer;
        }
        if (r.method.equals("GET") && r.route.matches("delivery-bff/locations/(towns|districts)/\\d+(/deliverable)?")) {
            String[] parts = r.route.split("/");
            boolean towns = parts[2].equals("towns");
            return regions(towns ? "towns" : "districts", towns ? "cityId" : "townId", Long.parseLong(parts[3]), parts.length > 4);
        }
        if (r.method.equals("PUT") && r.route.matches("delivery-bff/delivery-addresses/\\d+")) {
            return saveAddress(r, Long.parseLong(r.route.substring("delivery-bff/delivery-addresses/".length())));
        }
        if (r.method.equals("DELETE") && r.route.matches("delivery-bff/v2/addresses/\\d+")) {
            return deleteAddress(Long.parseLong(r.route.substring("delivery-bff/v2/addresses/".length())));
        }
        if (r.method.equals("GET") && r.route.matches("order-bff/orders/\\d+")) {
            return userOrder(r, Long.parseLong(r.route.substring("order-bff/orders/".length())));
        }
        // Orders: a delivered shipment order's return shipment
        if (r.method.equals("POST") && r.route.matches("order-bff/orders/shipment/returns/\\d+")) {
            return returnShipment(r, Long.parseLong(r.route.substring("order-bff/orders/shipment/returns/".length())));
        }
        if (r.method.equals("POST") && r.route.matches("order-bff/orders/cancel/\\d+")) {
            return cancelOrder(r, Long.parseLong(r.route.substring("order-bff/orders/cancel/".length())));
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
        // Home area: a dynamic page opened by its link (-x-<hex id>), DynamicPageService.getDynamicPageById
        if (r.method.equals("GET") && r.route.matches("dynamic-pages/\\d+")) {
            return ok(dynamicContent(r, Long.parseLong(r.route.substring("dynamic-pages/".length()))));
        }
        // Home area: a product found by a scanned barcode (ProductService.getProductByBarcode)
        if (r.method.equals("GET") && r.route.startsWith("products/barcode/")) {
            return productByBarcode(r.route.substring("products/barcode/".length()));
        }
        // Home area: a brand's page (ProductService.getBrandById)
        if (r.method.equals("GET") && r.route.matches("brands/\\d+")) {
            return ok(brandResponse(Long.parseLong(r.route.substring("brands/".length()))));
        }
        // Home area: a category's products grouped by its subcategories (ProductService.getByParentCategoryId, the infinite list)
        if (r.method.equals("GET") && r.route.matches("products/categorized/\\d+/v2")) {
            return ok(categorizedProducts(Long.parseLong(r.route.split("/")[2])));
        }
        if (r.method.equals("GET") && r.route.matches("products/\\d+")) {
            return ok(productDetail(Long.parseLong(r.route.substring("products/".length()))));
        }
        // Links: a category opened by its id (CategoryService.getCategoryById)
        if (r.method.equals("GET") && r.route.matches("categories/\\d+")) {
            return ok(categoryById(Long.parseLong(r.route.substring("categories/".length()))));
        }
        // Links: a campaign's detail by its pretty name (CampaignService.getCampaignsDetails)
        if (r.method.equals("GET") && r.route.startsWith("campaigns/")) {
            Object detail = map(data, "campaignDetails").get(r.route.substring("campaigns/".length()));
            if (detail == null) throw new Fail(404, "Not Found", "No campaign " + r.route.substring("campaigns/".length()));
            return ok(detail);
        }
        // Links: the invitation code of a register link, kept for the device's sign-up
        if (r.method.equals("POST") && r.route.equals("user-bff/referrals/referees/codes")) {
            return ok(refereeCode(r));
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
        // Lottery: a draw by its id
        if (r.method.equals("GET") && r.route.matches("draws/\\d+")) {
            long id = Long.parseLong(r.route.substring("draws/".length()));
            for (Object o : lotteries(r, null)) if (num(((Map<String, Object>) o).get("id")) == id) return ok(o);
            throw new Fail(404, "Not Found", "No draw " + id);
        }
        // Food ordering: routes with the store or product in the path
        Object food = foodRoute(r);
        if (food != null) {
            return food;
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

    /**
     * An SMS with a code to a phone, in the form the app's SMS reader takes (the code first): kept in "sms" by phone
     * number with the others sent there, the phone last sent to last; printed too.
     */
    private void sms(Object phone, Object code) {
        Map<String, Object> sent = map(data, "sms");
        List<Object> texts = (List<Object>) sent.remove(str(phone));
        if (texts == null) texts = new ArrayList<>();
        texts.add(code + " is your verification code");
        sent.put(str(phone), texts);
        System.out.println("SMS to " + phone + ": code " + code);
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
        sms(user.get("phoneNumber"), claim.get("code"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("claimId", claimId);
        m.put("companyId", companyId(r));
        m.put("expireInSeconds", 180);
        m.put("objectId", user.get("phoneNumber"));
        m.put("objectType", "PHONE_NUMBER");
        long tryAgain = otpTryAgainSeconds();
        m.put("tryAgainEnableInSeconds", tryAgain);
        m.put("phoneNumberClaimTryAgainEnableInSeconds", tryAgain);
        return m;
    }

    /** Signs the device in when the claim's code is given before it expires; the claim is used up. */
    private Object login(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> claims = map(data, "otpClaims");
        Map<String, Object> claim = (Map<String, Object>) claims.get(str(body.get("phoneNumberClaimId")));
        if (claim == null || num(claim.get("expiresAt")) < System.currentTimeMillis()
                || !claim.get("code").equals(str(body.get("phoneNumberClaimToken")))) {
            if (claim != null) recordLogin(r, claim.get("userId"), "DENIED");
            throw new Fail(400, "Bad Request", "The code is wrong or has expired");
        }
        claims.remove(str(body.get("phoneNumberClaimId")));
        device(r).put("userId", claim.get("userId"));
        recordLogin(r, claim.get("userId"), "GRANTED");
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
        for (Object s : map(data, "newSurveys").values()) known |= num(((Map<String, Object>) s).get("surveyId")) == num(body.get("surveyId"));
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
                // Home area: a list's products ("productIds") as its itemInfos, in the list form of products.
                if (m.containsKey("productIds")) {
                    List<Object> items = new ArrayList<>();
                    for (Object id : (List<Object>) m.remove("productIds")) items.add(storeProductInfo(product(num(id))));
                    m.put("itemInfos", items);
                }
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
            if (r.query.get("brand-id") != null && !p.get("brandName").equals(brandName(Long.parseLong(r.query.get("brand-id"))))) continue;
            // Home area: a shopping list's "Show all" (shoppinglist-id): the list's products only.
            // Campaigns: the list -1 is the campaigns tab's special discount tile (the user's own discounts).
            if (r.query.get("shoppinglist-id") != null && !listProductIds(r, Long.parseLong(r.query.get("shoppinglist-id"))).contains(num(p.get("id")))) continue;
            hits.add(storeProductInfo(p));
        }
        if (query != null && !query.isBlank()) count("searchCounts", query.trim().toLowerCase(tr));
        List<Object> aggregationGroups = brandAggregations(hits, r.query.get("markalar"));
        hits = filterAndSort(hits, r.query.get("markalar"), r.query.get("sort"));
        int pageSize = Math.max(1, Integer.parseInt(r.query.getOrDefault("page-size", "20")));
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int from = Math.min(hits.size(), (page - 1) * pageSize);
        Map<String, Object> recommendation = new LinkedHashMap<>();
        recommendation.put("storeProductInfos", new ArrayList<>());
        recommendation.put("pageMetaData", new LinkedHashMap<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageCount", (hits.size() + pageSize - 1) / pageSize);
        m.put("hitCount", hits.size());
        m.put("storeProductInfos", new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + pageSize))));
        m.put("aggregationGroups", aggregationGroups);
        m.put("sortCriteria", sortCriteria(r.query.get("sort")));
        // Home area: a brand's list (brand-id) carries the brand's title, description and image as its metaData.
        m.put("metaData", r.query.get("brand-id") != null ? brandMetaData(Long.parseLong(r.query.get("brand-id"))) : new LinkedHashMap<>());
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
        for (String k : Arrays.asList("sort", "markalar")) if (r.query.get(k) != null) search.query.put(k, r.query.get(k));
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
        // Home area: the product's instalments, insurance packages, return policy and label images, where the data has them.
        for (String k : Arrays.asList("productInstallmentInfo", "insuranceProductDetails", "returnPolicy", "legalImages",
                "energyImages", "generalInformation", "unitPrice")) {
            m.put(k, p.get(k));
        }
        m.put("productTags", new ArrayList<>());
        m.put("propertyInfosMap", p.getOrDefault("propertyInfosMap", new LinkedHashMap<>()));
        m.put("sponsored", false);
        m.put("groupId", 0);
        // Cart: a note may go with the products listed in "noteProducts".
        m.put("productNoteAppendable", ((List<Object>) data.getOrDefault("noteProducts", List.of())).stream().anyMatch(n -> num(n) == id));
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
        // Lottery: a lottery's tickets are sold as its product
        for (Object o : list("lotteries")) {
            if (num(((Map<String, Object>) o).get("id")) == id) {
                Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) data.get("productDefaults"));
                p.putAll((Map<String, Object>) o);
                p.remove("winnerTickets");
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

    /** CartInfoScreen: the cart with the campaign lists of the cart screen (its special campaigns). */
    private Map<String, Object> cartScreen(Object cartInfo) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartInfo", cartInfo);
        m.put("skuPromoteCampaigns", new ArrayList<>());
        m.put("specialDiscountCampaigns", specialCampaigns(cartInfo));
        m.put("popUpCampaigns", new ArrayList<>());
        return m;
    }

    /** CartInfo with its items priced from the product list. Prices are in kuruş. */
    private Object cartInfo(Req r) {
        // Food: the Yemek company's cart is the device's food cart.
        if ("yemek".equals(company(r))) return foodCartAsCartInfo(r);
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
            cartItem.put("note", item.get("note"));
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
        // Lottery tickets are not delivered: no delivery fee.
        boolean lottery = Arrays.asList("cekilis", "lottery").contains(company(r));
        long delivery = infos.isEmpty() || lottery || total >= num(rules.get("freeDeliveryFrom")) ? 0 : num(rules.get("deliveryPrice"));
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
        // Cart: the bags the cart's pieces need of each bag type of the data, with their price.
        if (!infos.isEmpty()) c.put("bagInfo", bagInfo(infos, total));
        return c;
    }

    // ---- product lists: sort order and brand filter (home, lists, search and product pages)

    /** The data's sort orders ("sortCriteria") as SortCriteria, the requested one (else the first) selected. */
    private List<Object> sortCriteria(String sort) {
        List<Object> out = new ArrayList<>();
        List<Object> all = list("sortCriteria");
        for (Object o : all) {
            Map<String, Object> c = (Map<String, Object>) o;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", c.get("name"));
            m.put("label", c.get("label"));
            m.put("requestParam", c.get("requestParam"));
            m.put("selected", sort == null ? o == all.get(0) : sort.equals(c.get("requestParam")));
            out.add(m);
        }
        return out;
    }

    /** The brands of the hits as a BRAND AggregationGroup (key "markalar"), with counts; the requested ones checked. */
    private static List<Object> brandAggregations(List<Object> hits, String brands) {
        List<String> wanted = brands == null ? List.of() : Arrays.asList(brands.split(","));
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (Object o : hits) counts.merge(str(((Map<String, Object>) ((Map<String, Object>) o).get("brand")).get("name")), 1, Integer::sum);
        List<Object> infos = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", e.getKey());
            a.put("checked", wanted.contains(e.getKey()));
            a.put("count", e.getValue());
            a.put("label", e.getKey());
            a.put("requestParameter", e.getKey());
            infos.add(a);
        }
        List<Object> groups = new ArrayList<>();
        if (infos.isEmpty()) return groups;
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("aggregationInfos", infos);
        g.put("label", "Markalar");
        g.put("requestParamKey", "markalar");
        g.put("type", "BRAND");
        groups.add(g);
        return groups;
    }

    /**
     * The hits of the requested brands (all when none), ordered by the requested sort order of the data
     * (its "field" ascending, or descending with "descending"); an unknown order keeps the data's order.
     */
    private List<Object> filterAndSort(List<Object> hits, String brands, String sort) {
        List<Object> out = new ArrayList<>();
        List<String> wanted = brands == null ? List.of() : Arrays.asList(brands.split(","));
        for (Object o : hits) {
            if (wanted.isEmpty() || wanted.contains(str(((Map<String, Object>) ((Map<String, Object>) o).get("brand")).get("name")))) out.add(o);
        }
        for (Object o : list("sortCriteria")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (sort == null || !sort.equals(c.get("requestParam")) || c.get("field") == null) continue;
            java.util.Comparator<Object> byField = java.util.Comparator.comparingLong(h -> num(((Map<String, Object>) h).get(str(c.get("field")))));
            out.sort(Boolean.TRUE.equals(c.get("descending")) ? byField.reversed() : byField);
        }
        return out;
    }

    /**
     * AutoCompleteResult of a typed query: the categories (CATEGORY) and product names (SEARCH_KEYWORD) of the
     * data that hold it, any case; none for a query nothing holds.
     */
    private Object autoComplete(String query) {
        java.util.Locale tr = java.util.Locale.forLanguageTag("tr");
        String q = query == null ? "" : query.trim().toLowerCase(tr);
        List<Object> infos = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Object o : list("categories")) {
                Map<String, Object> node = (Map<String, Object>) o;
                List<Object> nodes = new ArrayList<>(List.of(node));
                nodes.addAll((List<Object>) node.get("children"));
                for (Object n : nodes) {
                    Map<String, Object> c = (Map<String, Object>) ((Map<String, Object>) n).get("data");
                    if (!str(c.get("name")).toLowerCase(tr).contains(q)) continue;
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("objectId", c.get("id"));
                    a.put("objectName", c.get("name"));
                    a.put("objectType", "CATEGORY");
                    a.put("pathName", c.get("name"));
                    a.put("prettyName", c.get("prettyName"));
                    infos.add(a);
                }
            }
            for (Object o : list("products")) {
                Map<String, Object> p = (Map<String, Object>) o;
                if (!str(p.get("name")).toLowerCase(tr).contains(q)) continue;
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("objectId", p.get("id"));
                a.put("objectName", p.get("name"));
                a.put("objectType", "SEARCH_KEYWORD");
                a.put("pathName", p.get("name"));
                a.put("prettyName", p.get("prettyName"));
                infos.add(a);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("searchQuery", query);
        m.put("autoCompleteInfos", infos);
        return m;
    }

    /** Keeps a product advice (FeedbackProductAdviceRequest) with its company and respondent in "productAdvices". */
    private Object productAdvice(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        if (body == null || str(body.get("messageText")) == null || str(body.get("messageText")).isBlank()) {
            throw new Fail(400, "Bad Request", "messageText is required");
        }
        Map<String, Object> advice = new LinkedHashMap<>(body);
        advice.put("company", company(r));
        advice.put("respondent", respondent(r));
        list("productAdvices").add(advice);
        return EMPTY;
    }

    // ---- account and help

    /** The FAQ groups of the request's company (a group without companyId is every company's), priority first. */
    private List<Object> faqs(Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("faqs")) {
            Object id = ((Map<String, Object>) o).get("companyId");
            if (id == null || num(id) == companyId(r)) out.add(o);
        }
        out.sort((a, b) -> Long.compare(num(((Map<String, Object>) a).get("priority")), num(((Map<String, Object>) b).get("priority"))));
        return out;
    }

    /** Changes the signed-in user's personal details (the fields the request has); a blank name is 400. */
    private Object updateAccount(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> body = (Map<String, Object>) r.body;
        for (String f : List.of("firstName", "lastName")) {
            if (body.containsKey(f) && (body.get(f) == null || str(body.get(f)).isBlank())) {
                throw new Fail(400, "Bad Request", f + " must not be blank");
            }
        }
        for (String f : List.of("firstName", "lastName", "gender", "birthdate")) {
            if (body.get(f) != null) user.put(f, body.get(f));
        }
        return user;
    }

    /** Sets the signed-in user's contact permissions (e-mail, SMS, call). */
    private Object updatePermissions(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> body = (Map<String, Object>) r.body;
        for (String f : List.of("permitEmail", "permitSms", "permitCall")) {
            if (!(body.get(f) instanceof Boolean)) throw new Fail(400, "Bad Request", f + " is required");
            user.put(f, body.get(f));
        }
        return user;
    }

    /**
     * A code for changing the signed-in user's e-mail to the request's address, kept as a claim in
     * "emailClaims" (what the e-mail would carry); a malformed or taken address is 400.
     */
    private Object emailOtp(Req r) {
        Map<String, Object> user = signedInUser(r);
        String email = str(((Map<String, Object>) r.body).get("email"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "Bad Request", "The e-mail address is not valid");
        }
        for (Object u : list("users")) {
            if (u != user && email.equalsIgnoreCase(str(((Map<String, Object>) u).get("email")))) {
                throw new Fail(400, "Bad Request", "The e-mail address is in use");
            }
        }
        String claimId = java.util.UUID.randomUUID().toString();
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("userId", user.get("id"));
        claim.put("email", email);
        claim.put("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        claim.put("expiresAt", System.currentTimeMillis() + 180_000L);
        map(data, "emailClaims").put(claimId, claim);
        System.out.println("E-mail to " + email + ": code " + claim.get("code"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expireInSeconds", 180);
        m.put("claimId", claimId);
        m.put("tryAgainEnableInSeconds", otpTryAgainSeconds());
        m.put("objectId", email);
        m.put("objectType", "EMAIL");
        return m;
    }

    /** Changes the signed-in user's e-mail when the claim's code is given before it expires. */
    private Object verifyEmail(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> claims = map(data, "emailClaims");
        Map<String, Object> claim = (Map<String, Object>) claims.get(str(body.get("emailClaimId")));
        if (claim == null || num(claim.get("userId")) != num(user.get("id")) || num(claim.get("expiresAt")) < System.currentTimeMillis()
                || !claim.get("code").equals(str(body.get("emailClaimToken")))) {
            throw new Fail(400, "Bad Request", "The code is wrong or has expired");
        }
        claims.remove(str(body.get("emailClaimId")));
        user.put("email", claim.get("email"));
        user.put("emailVerified", true);
        return user;
    }

    /** The account-recovery mail to a user's e-mail address, kept in "recoveryMails"; an unknown address is 404. */
    private Object recoveryMail(Req r) {
        String email = str(((Map<String, Object>) r.body).get("email"));
        for (Object u : list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (email != null && email.equalsIgnoreCase(str(user.get("email")))) {
                Map<String, Object> mail = new LinkedHashMap<>();
                mail.put("userId", user.get("id"));
                mail.put("email", user.get("email"));
                mail.put("sentAt", System.currentTimeMillis());
                list("recoveryMails").add(mail);
                return EMPTY;
            }
        }
        throw new Fail(404, "Not Found", "No account with this e-mail address");
    }

    /**
     * EmailOtpResponse for a new phone number and e-mail address: a claim with a new six-digit code
     * (what the SMS would carry) and the e-mail's claim token, kept in "registerClaims" for three minutes.
     * A malformed number or address, or one an account already has, is 400.
     */
    private Object registerOtp(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        String phone = digits(body.get("phoneNumber"));
        String email = str(body.get("email"));
        if (phone.length() != 10) throw new Fail(400, "Bad Request", "The phone number is not valid");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "Bad Request", "The e-mail address is not valid");
        }
        for (Object u : list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (phone.equals(digits(user.get("phoneNumber")))) throw new Fail(400, "Bad Request", "An account has this phone number");
            if (email.equalsIgnoreCase(str(user.get("email")))) throw new Fail(400, "Bad Request", "An account has this e-mail address");
        }
        String claimId = java.util.UUID.randomUUID().toString();
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("phoneNumber", phone);
        claim.put("email", email);
        claim.put("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        claim.put("emailClaimId", java.util.UUID.randomUUID().toString());
        claim.put("emailClaimToken", java.util.UUID.randomUUID().toString());
        claim.put("expiresAt", System.currentTimeMillis() + 180_000L);
        map(data, "registerClaims").put(claimId, claim);
        sms(phone, claim.get("code"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phoneNumberClaimId", claimId);
        m.put("phoneNumberClaimExpireInSeconds", 180);
        m.put("phoneNumberClaimTryAgainEnableInSeconds", otpTryAgainSeconds());
        m.put("emailClaimId", claim.get("emailClaimId"));
        m.put("emailClaimToken", claim.get("emailClaimToken"));
        m.put("email", email);
        return m;
    }

    /** A new account from a register claim whose code is given before it expires; the device is signed in as it. */
    private Object register(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> claims = map(data, "registerClaims");
        Map<String, Object> claim = (Map<String, Object>) claims.get(str(body.get("phoneNumberClaimId")));
        if (claim == null || num(claim.get("expiresAt")) < System.currentTimeMillis()
                || !claim.get("code").equals(str(body.get("phoneNumberClaimToken")))
                || !claim.get("emailClaimId").equals(str(body.get("emailClaimId")))
                || !claim.get("emailClaimToken").equals(str(body.get("emailClaimToken")))) {
            throw new Fail(400, "Bad Request", "The code is wrong or has expired");
        }
        claims.remove(str(body.get("phoneNumberClaimId")));
        long id = 0;
        for (Object u : list("users")) id = Math.max(id, num(((Map<String, Object>) u).get("id")));
        boolean permit = Boolean.TRUE.equals(body.get("permitContact"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id + 1);
        user.put("firstName", null);
        user.put("lastName", null);
        user.put("email", claim.get("email"));
        user.put("crmStatus", "NONE");
        user.put("phoneNumber", claim.get("phoneNumber"));
        user.put("isStudent", false);
        user.put("permitEmail", permit);
        user.put("permitSms", permit);
        user.put("permitCall", permit);
        user.put("phoneNumberVerified", true);
        user.put("showMccMembershipForm", false);
        user.put("emailVerified", false);
        user.put("masterId", id + 1);
        user.put("anonymous", false);
        user.put("acceptedAgreement", Boolean.TRUE.equals(body.get("acceptAgreement")));
        user.put("favouriteProductIds", new ArrayList<>());
        user.put("favouriteStoreIds", new ArrayList<>());
        // Links: invited by a register link's code (refereeCode)
        if (device(r).get("referredBy") != null) user.put("referredBy", device(r).remove("referredBy"));
        list("users").add(user);
        device(r).put("userId", id + 1);
        return user;
    }

    /** How long the app waits before it offers to send a new code: "tryAgainSeconds" of the data's "otpSettings", else 60. */
    private long otpTryAgainSeconds() {
        Object seconds = map(data, "otpSettings").get("tryAgainSeconds");
        return seconds == null ? 60 : num(seconds);
    }

    /** The demand form's subjects for a category (FeedbackReason: message, name). */
    private List<Object> feedbackReasons(String category) {
        Object reasons = map(data, "feedbackReasons").get(category == null ? "DEFAULT" : category);
        return reasons == null ? new ArrayList<>() : (List<Object>) reasons;
    }

    /** Keeps a demand (suggestion) in "feedbacks": its subject must be one of the category's, and it needs a way to answer or a message. */
    private Object feedback(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        String category = body.get("category") == null ? "DEFAULT" : str(body.get("category"));
        boolean known = false;
        for (Object reason : feedbackReasons(category)) {
            if (((Map<String, Object>) reason).get("name").equals(body.get("reason"))) known = true;
        }
        if (!known) throw new Fail(400, "Bad Request", "Choose a subject");
        if (body.get("email") == null && body.get("phoneNumber") == null && body.get("messageText") == null) {
            throw new Fail(400, "Bad Request", "Give an e-mail address, a phone number or a message");
        }
        Map<String, Object> kept = new LinkedHashMap<>(body);
        kept.put("category", category);
        kept.put("company", company(r));
        kept.put("userId", device(r).get("userId"));
        list("feedbacks").add(kept);
        return "OK";
    }

    /** Keeps a sign-in attempt in the user's "loginHistory" (LoginHistoryInfo: status GRANTED or DENIED). */
    private void recordLogin(Req r, Object userId, String status) {
        for (Object u : list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (num(user.get("id")) != num(userId)) continue;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("status", status);
            entry.put("deviceIdentifier", r.device == null ? "" : r.device);
            entry.put("deviceVersion", "");
            entry.put("deviceType", "MOBILE");
            entry.put("devicePlatform", "ANDROID");
            entry.put("createdAt", System.currentTimeMillis());
            entry.put("deviceChannel", "APP");
            entry.put("ip", "127.0.0.1");
            ((List<Object>) user.computeIfAbsent("loginHistory", k -> new ArrayList<>())).add(entry);
        }
    }

    /** The signed-in user's sign-in attempts, newest first. */
    private List<Object> loginHistory(Req r) {
        List<Object> history = new ArrayList<>((List<Object>) signedInUser(r).getOrDefault("loginHistory", new ArrayList<>()));
        java.util.Collections.reverse(history);
        return history;
    }

    /** An account deletion request: the signed-in user is marked closed (kept in "closedAccounts") and the device signed out. */
    private Object closeAccount(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> closed = new LinkedHashMap<>();
        closed.put("userId", user.get("id"));
        closed.put("requestedAt", System.currentTimeMillis());
        list("closedAccounts").add(closed);
        user.put("crmStatus", "DELETED");
        return EMPTY;
    }

    /** A chat session token for the signed-in user (LiveChatServiceCloudModel), kept in "liveChatSessions". */
    private Object liveChatToken(Req r) {
        Map<String, Object> user = signedInUser(r);
        String token = java.util.UUID.randomUUID().toString();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("userId", user.get("id"));
        session.put("company", company(r));
        session.put("startedAt", System.currentTimeMillis());
        map(data, "liveChatSessions").put(token, session);
        return Map.of("token", token);
    }

    /** The data's dynamic pages (DynamicPage) the signed-in user has favoured ("favouredBy" holds user ids), a page of them. */
    private List<Object> favouriteDynamicPages(Req r, int offset, int limit) {
        Object userId = signedInUser(r).get("id");
        List<Object> out = new ArrayList<>();
        for (Object o : list("dynamicPages")) {
            Map<String, Object> page = (Map<String, Object>) o;
            if (!((List<Object>) page.getOrDefault("favouredBy", new ArrayList<>())).stream().anyMatch(id -> num(id) == num(userId))) continue;
            Map<String, Object> shown = new LinkedHashMap<>(page);
            shown.remove("favouredBy");
            shown.put("isFavourite", true);
            shown.put("referrerEventId", String.valueOf(nextEventId()));
            out.add(shown);
        }
        return out.subList(Math.min(offset, out.size()), Math.min(offset + limit, out.size()));
    }

    /** POST favours the body's dynamic page for the signed-in user, PUT takes it back. */
    private void favourDynamicPage(Req r) {
        Object userId = signedInUser(r).get("id");
        Object pageId = ((Map<String, Object>) r.body).get("dynamicPageId");
        for (Object o : list("dynamicPages")) {
            Map<String, Object> page = (Map<String, Object>) o;
            if (num(page.get("id")) != num(pageId)) continue;
            List<Object> by = (List<Object>) page.computeIfAbsent("favouredBy", k -> new ArrayList<>());
            by.removeIf(id -> num(id) == num(userId));
            if (r.method.equals("POST")) by.add(num(userId));
            return;
        }
        throw new Fail(404, "Not Found", "No dynamic page " + pageId);
    }

    /** The signed-in user's invitation code (made once from the user's id, then kept on the user) with its link and message. */
    private Object referralCode(Req r) {
        Map<String, Object> user = signedInUser(r);
        String code = (String) user.computeIfAbsent("referralCode", k -> "DAVET" + num(user.get("id")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("link", "http://localhost:" + port() + "/referral/" + code);
        m.put("message", "Davet kodum " + code + " ile ilk siparişinde indirim kazan.");
        return m;
    }

    /** How many users signed up with the signed-in user's code ("referredBy" on them), of the data's "referralSettings" maximum. */
    private Object referralStats(Req r) {
        Map<String, Object> user = signedInUser(r);
        int referees = 0;
        for (Object u : list("users")) {
            if (num(((Map<String, Object>) u).get("referredBy")) == num(user.get("id"))) referees++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("referrerId", user.get("id"));
        m.put("companyId", companyId(r));
        m.put("refereeCount", referees);
        m.put("refereeFirstOrderCompletedCount", 0);
        m.put("maxRefereeCount", map(data, "referralSettings").getOrDefault("maxRefereeCount", 10L));
        return m;
    }

    // ---- checkout (cart area): checkouts kept in "checkouts" by id, orders added to "orders"

    /**
     * CheckoutInfo of a new checkout of the request's company cart for the signed-in user: the priced cart with
     * the checkout's line (id, delivery address, chosen slot), the data's payment groups and the delivery days'
     * time slots. A signed-out device is 401, an empty cart or one under the minimum revenue 400.
     */
    private Object createCheckout(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> cartInfo = (Map<String, Object>) cartInfo(r);
        if (((List<Object>) cartInfo.get("itemInfos")).isEmpty()) throw new Fail(400, "Bad Request", "The cart is empty");
        if (num(cartInfo.get("priceLeftForCheckout")) > 0) throw new Fail(400, "Bad Request", "The cart is under the minimum order amount");
        Map<String, Object> body = r.body instanceof Map ? (Map<String, Object>) r.body : Map.of();
        Object addressId = body.get("addressId");
        if (addressId == null && !list("addresses").isEmpty()) addressId = ((Map<String, Object>) list("addresses").get(0)).get("id");
        long id = nextEventId();
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("id", id);
        checkout.put("company", company(r));
        checkout.put("userId", user.get("id"));
        checkout.put("deviceId", r.device);
        checkout.put("deliveryAddressId", addressId == null ? 0 : num(addressId));
        checkout.put("alternativeProductChoice", body.get("alternativeProductChoice"));
        checkout.put("createdAt", System.currentTimeMillis());
        map(data, "checkouts").put(String.valueOf(id), checkout);
        return checkoutInfo(r, checkout);
    }

    private Map<String, Object> checkout(Req r, long id) {
        Map<String, Object> checkout = (Map<String, Object>) map(data, "checkouts").get(String.valueOf(id));
        if (checkout == null || checkout.get("orderId") != null) throw new Fail(404, "Not Found", "No open checkout " + id);
        if (num(checkout.get("userId")) != num(signedInUser(r).get("id"))) throw new Fail(403, "Forbidden", "Not this user's checkout");
        return checkout;
    }

    private Map<String, Object> checkoutInfo(Req r, Map<String, Object> checkout) {
        Map<String, Object> cartInfo = (Map<String, Object>) cartInfo(r);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", checkout.get("id"));
        line.put("anonymous", Boolean.TRUE.equals(signedInUser(r).get("anonymous")));
        line.put("deliveryAddressId", checkout.get("deliveryAddressId"));
        line.put("deliveryModel", checkout.getOrDefault("deliveryModel", "LAST_MILE"));
        line.put("serviceAreaObjectType", ((Map<String, Object>) data.get("locationInfo")).getOrDefault("serviceAreaObjectType", "DISTRICT"));
        if (checkout.get("timeSlotId") != null) {
            line.put("timeSlotId", checkout.get("timeSlotId"));
            line.put("timeSlotDetails", checkout.get("deliveryDate") + " " + checkout.get("timeSlot"));
        }
        cartInfo.put("line", line);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("checkoutInfo", cartInfo);
        m.put("paymentGroups", data.getOrDefault("paymentGroups", new ArrayList<>()));
        m.put("preferences", new ArrayList<>());
        m.put("bannersMap", new LinkedHashMap<>());
        m.put("actionDisabledPaymentTypesMap", null);
        m.put("scheduleInfo", timeSlots());
        m.put("invoiceAddressRequired", false);
        return m;
    }

    /**
     * TimeSlotsResponse: for each of the next "days" days of "deliverySlots" (from tomorrow), its slots; a slot
     * whose orders of that day reach its capacity is inactive with the data's full message.
     */
    private Map<String, Object> timeSlots() {
        Map<String, Object> def = (Map<String, Object>) data.get("deliverySlots");
        Map<String, Object> days = new LinkedHashMap<>();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        for (int d = 0; d < num(def.get("days")); d++, day = day.plusDays(1)) {
            List<Object> slots = new ArrayList<>();
            for (Object o : (List<Object>) def.get("slots")) {
                Map<String, Object> slot = new LinkedHashMap<>((Map<String, Object>) o);
                long booked = 0;
                for (Object order : list("orders")) {
                    Map<String, Object> od = (Map<String, Object>) order;
                    if (day.toString().equals(od.get("deliveryDay")) && num(od.get("timeSlotId")) == num(slot.get("id"))) booked++;
                }
                boolean free = booked < num(slot.get("capacity"));
                slot.remove("capacity");
                slot.put("active", free);
                slot.put("message", free ? null : def.get("fullMessage"));
                slot.put("day", day.toString());
                slots.add(slot);
            }
            days.put(day.toString(), slots);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dateTimeSlotMap", days);
        m.put("instantDelivery", false);
        m.put("instantDeliveryDurationInMins", 0);
        m.put("instantDeliveryStatusDetail", "");
        m.put("instantDeliveryFee", 0);
        m.put("instantDeliveryStatus", "NONE");
        return m;
    }

    /** The requests on an open checkout: its schedule, its payment (at the door), its balances. */
    private Object checkoutAction(Req r, long id, String action) {
        Map<String, Object> body = r.body instanceof Map ? (Map<String, Object>) r.body : Map.of();
        switch (r.method + " " + action) {
            case "PUT schedules": {
                Map<String, Object> checkout = checkout(r, id);
                String day = str(body.get("deliveryDate"));
                Map<String, Object> chosen = null;
                List<Object> slots = (List<Object>) ((Map<String, Object>) timeSlots().get("dateTimeSlotMap")).get(day);
                if (slots != null) for (Object o : slots) if (num(((Map<String, Object>) o).get("id")) == num(body.get("districtTimeSlotId"))) chosen = (Map<String, Object>) o;
                if (chosen == null) throw new Fail(400, "Bad Request", "No such delivery time slot");
                if (!Boolean.TRUE.equals(chosen.get("active"))) throw new Fail(400, "Bad Request", str(chosen.get("message")));
                checkout.put("deliveryDate", day);
                checkout.put("timeSlotId", chosen.get("id"));
                checkout.put("timeSlot", chosen.get("timeSlot"));
                checkout.put("ringDoorbell", body.get("ringDoorbell"));
                checkout.put("contactless", body.get("contactless"));
                return ok(checkoutInfo(r, checkout));
            }
            case "POST vouchers": {
                // A digital shopping code of the data's "vouchers" (by code), used once: it is kept on the checkout.
                Map<String, Object> checkout = checkout(r, id);
                String code = str(body.get("voucherCode"));
                Map<String, Object> voucher = (Map<String, Object>) ((Map<String, Object>) data.getOrDefault("vouchers", Map.of())).get(code);
                if (voucher == null) throw new Fail(400, "Bad Request", "No such digital shopping code");
                if (Boolean.TRUE.equals(voucher.get("used"))) throw new Fail(400, "Bad Request", "The digital shopping code was used before");
                checkout.put("voucherCode", code);
                checkout.put("voucherDiscount", voucher.get("discount"));
                Map<String, Object> coupon = new LinkedHashMap<>();
                coupon.put("id", voucher.get("id"));
                coupon.put("identifier", code);
                coupon.put("name", voucher.get("name"));
                coupon.put("discount", voucher.get("discount"));
                coupon.put("discountType", "VOUCHER");
                return ok(coupon);
            }
            case "POST discounts/applicable":
                checkout(r, id);
                return ok(data.getOrDefault("checkoutDiscounts", new ArrayList<>()));
            case "PUT invoice-addresses": {
                Map<String, Object> checkout = checkout(r, id);
                Object invoiceId = body.get("invoiceAddressId") != null ? body.get("invoiceAddressId") : body.get("id");
                boolean known = false;
                for (Object a : (List<Object>) signedInUser(r).getOrDefault("invoiceAddresses", List.of())) known |= num(((Map<String, Object>) a).get("id")) == num(invoiceId);
                if (!known) throw new Fail(404, "Not Found", "No such invoice address");
                checkout.put("invoiceAddressId", num(invoiceId));
                return ok(null);
            }
            case "POST purchase/offline":
                return ok(placeOrder(r, checkout(r, id), str(body.get("paymentType")), body));
            // Cart: paying with the pay-later wallet (MoneyPay loan)
            case "POST purchase/online/moneypay":
                return ok(loanPurchase(r, checkout(r, id), body));
            // Cart: the signed-in user's balances usable on this checkout (BonusInfo list), and the money points one.
            case "GET balances/v2": {
                List<Object> out = new ArrayList<>();
                for (String code : ((Map<String, Object>) data.getOrDefault("checkoutBalances", Map.of())).keySet()) {
                    Map<String, Object> b = checkoutBalance(r, checkout(r, id), code);
                    if (b != null) out.add(b);
                }
                return ok(out);
            }
            case "GET balances/money-point": {
                Map<String, Object> b = checkoutBalance(r, checkout(r, id), "MONEY");
                // A user without money points (a guest) has a zero balance, none of it usable.
                if (b == null) b = zeroBalance("MONEY");
                b.put("message", null);
                return ok(b);
            }
            // Card payment: the typed card's info (CardInfoRaw) and its payment through the bank's 3-D page
            case "POST card-infos":
                return ok(cardInfo(checkout(r, id), body));
            case "POST purchase/online/credit-card":
                return ok(cardPurchase(r, checkout(r, id), body));
            // Stored cards: the payment token a stored card's purchase in the card vault is made with, and the
            // order placed once the vault's bank approved that purchase
            case "POST token/masterpass":
                return ok(storedCardPaymentToken(r, checkout(r, id), body));
            case "POST purchase/online/masterpass":
                return ok(storedCardPurchase(r, checkout(r, id), body));
            default:
                return null;
        }
    }

    /**
     * Places the checkout's order (it needs a delivery slot and a payment type of the data's groups): the order
     * keeps the cart's lines and prices and the slot; the company's cart is emptied. Answers the OrderInfo.
     */
    private Map<String, Object> placeOrder(Req r, Map<String, Object> checkout, String paymentType, Map<String, Object> body) {
        // A food order goes out right away, with no delivery slot; a shipment (lottery tickets) has no delivery time.
        if (checkout.get("timeSlotId") == null && !"yemek".equals(checkout.get("company")) && !"SHIPMENT".equals(checkout.get("deliveryModel"))) throw new Fail(400, "Bad Request", "Choose a delivery time first");
        boolean known = false;
        for (Object g : (List<Object>) data.getOrDefault("paymentGroups", List.of())) {
            Map<String, Object> group = (Map<String, Object>) g;
            known |= String.valueOf(paymentType).equals(group.get("name"));
            for (Object sub : (List<Object>) group.getOrDefault("subPaymentTypes", List.of())) {
                known |= sub != null && String.valueOf(paymentType).equals(((Map<String, Object>) sub).get("name"));
            }
        }
        if (!known) throw new Fail(400, "Bad Request", "Payment type not offered: " + paymentType);
        Map<String, Object> cartInfo = (Map<String, Object>) cartInfo(r);
        long orderId = nextEventId();
        Map<String, Object> order = new LinkedHashMap<>();
        for (String k : Arrays.asList("deliveryPrice", "productPrice", "promotion", "revenue", "shownLineDiscount",
                "shownProductDiscount", "totalDiscount", "totalPrice", "shownDeliveryFee", "servicePrice")) {
            order.put(k, cartInfo.get(k));
        }
        // A digital shopping code used at payment comes off the total, and is used up.
        if (checkout.get("voucherCode") != null) {
            order.put("voucherCode", checkout.get("voucherCode"));
            order.put("totalDiscount", num(order.get("totalDiscount")) + num(checkout.get("voucherDiscount")));
            order.put("totalPrice", num(order.get("totalPrice")) - num(checkout.get("voucherDiscount")));
            ((Map<String, Object>) ((Map<String, Object>) data.get("vouchers")).get(str(checkout.get("voucherCode")))).put("used", true);
        }
        // Cart: a balance (money points, cheques) used at payment comes off the total and the user's balance.
        if (body != null && body.get("balanceType") != null && body.get("balanceValue") != null) {
            String own = null;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.getOrDefault("checkoutBalances", Map.of())).entrySet()) {
                if (str(body.get("balanceType")).equals(((Map<String, Object>) e.getValue()).get("code"))) own = e.getKey();
            }
            if (own != null) {
                Map<String, Object> usable = checkoutBalance(r, checkout, own);
                long used = Math.round(Double.parseDouble(str(body.get("balanceValue")).replace(",", ".")) * 100);
                if (usable == null || used < num(usable.get("minUsableAmount")) || used > num(usable.get("maxUsableAmount"))) {
                    throw new Fail(400, "Bad Request", "Balance amount not usable: " + body.get("balanceValue"));
                }
                Map<String, Object> balance = userBalance(r, own);
                balance.put("value", num(balance.get("value")) - used);
                order.put("balanceType", body.get("balanceType"));
                order.put("balanceAmount", used);
                order.put("totalDiscount", num(order.get("totalDiscount")) + used);
                order.put("totalPrice", num(order.get("totalPrice")) - used);
            }
        }
        // Cart: the bag type chosen at payment, its bags' price added to the total.
        Map<String, Object> bags = (Map<String, Object>) cartInfo.get("bagInfo");
        if (body != null && body.get("bagType") != null && bags != null && bags.get(str(body.get("bagType"))) != null) {
            order.put("bagType", body.get("bagType"));
            order.put("bagPrice", num(((Map<String, Object>) bags.get(str(body.get("bagType")))).get("amount")));
            order.put("totalPrice", num(order.get("totalPrice")) + num(order.get("bagPrice")));
        }
        order.put("productPriceWithoutPromotion", cartInfo.get("productPrice"));
        order.put("shownProductDiscountWithoutPromotion", 0);
        order.put("lineCouponDiscount", 0);
        order.put("lineSpecialDiscount", 0);
        List<Object> items = new ArrayList<>();
        for (Object o : (List<Object>) cartInfo.get("itemInfos")) {
            Map<String, Object> info = (Map<String, Object>) o;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("product", info.get("product"));
            item.put("item", info.get("item"));
            item.put("shownAmount", info.get("shownAmount"));
            item.put("totalPrice", info.get("totalPrice"));
            item.put("totalRegularPrice", info.get("totalRegularPrice"));
            items.add(item);
        }
        order.put("itemInfos", items);
        order.put("extra", new LinkedHashMap<>());
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("id", orderId);
        payment.put("orderId", orderId);
        payment.put("type", paymentType);
        payment.put("price", order.get("totalPrice"));
        order.put("payments", List.of(payment));
        order.put("discounts", new ArrayList<>());
        // A new order is taken (ACTIVE) and can be cancelled, with the statuses an order goes through.
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("name", "ACTIVE");
        status.put("label", "Alındı");
        Map<String, Object> deliveryStatus = new LinkedHashMap<>();
        deliveryStatus.put("currentStatusObject", status);
        deliveryStatus.put("statuses", List.of("ACTIVE", "PREPARING", "ON_DELIVERY", "DELIVERED"));
        order.put("deliveryStatus", deliveryStatus);
        ((Map<String, Object>) order.get("extra")).put("cancellable", true);
        ((Map<String, Object>) order.get("extra")).put("contactUsEnabled", true);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", orderId);
        line.put("isCancelled", false);
        line.put("isCompleted", false);
        line.put("deliveryStatus", "ACTIVE");
        line.put("creationDate", System.currentTimeMillis());
        line.put("timeSlotId", checkout.get("timeSlotId"));
        line.put("timeSlotDetails", checkout.get("deliveryDate") + " " + checkout.get("timeSlot"));
        line.put("deliveryAddressId", checkout.get("deliveryAddressId"));
        for (Object a : list("addresses")) {
            // A kept address holds its fields in its addressInfo (as the address routes keep it).
            Map<String, Object> address = (Map<String, Object>) ((Map<String, Object>) a).getOrDefault("addressInfo", a);
            if (num(address.get("id")) == num(checkout.get("deliveryAddressId"))) {
                line.put("embeddedDeliveryAddressInfo", GSON.toJson(Map.of("name", String.valueOf(address.get("name")))));
                line.put("deliveryAddressDetails", address.get("fullAddress"));
            }
        }
        line.put("serviceAreaObjectType", ((Map<String, Object>) data.get("locationInfo")).getOrDefault("serviceAreaObjectType", "DISTRICT"));
        line.put("deliveryModel", "LAST_MILE");
        line.put("type", "MAIN");
        line.put("itemCount", items.size());
        line.put("revenue", cartInfo.get("revenue"));
        line.put("mainPaymentType", paymentType);
        line.put("note", body.get("note"));
        order.put("line", line);
        order.put("refunds", new ArrayList<>());
        // Who and when, for the order lists and the slot capacity.
        order.put("userId", checkout.get("userId"));
        order.put("deviceId", checkout.get("deviceId"));
        order.put("company", checkout.get("company"));
        order.put("createdAt", System.currentTimeMillis());
        order.put("deliveryDay", checkout.get("deliveryDate"));
        order.put("timeSlotId", checkout.get("timeSlotId"));
        order.put("checkoutId", checkout.get("id"));
        list("orders").add(order);
        checkout.put("orderId", orderId);
        if (checkout.get("personalInfo") != null) lotteryTicketsOfOrder(checkout, order);
        ((List<Object>) cart(r).get("items")).clear();
        if ("yemek".equals(company(r))) ((List<Object>) map(data, "foodCarts").getOrDefault(r.device == null ? "unknown" : r.device, new ArrayList<>())).clear();
        return order;
    }

    /**
     * Adds (id null) or updates the signed-in user's invoice address from an Individual/CorporateInvoiceAddressRequest:
     * the request's fields, its type, and a full address text made of them. Answers the Address.
     */
    private Object saveInvoiceAddress(Req r, Long id, String type) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        for (String k : Arrays.asList("name", "streetName", "buildingNumber", "doorNumber")) {
            if (body.get(k) == null || str(body.get(k)).isBlank()) throw new Fail(400, "Bad Request", k + " is required");
        }
        List<Object> addresses = (List<Object>) signedInUser(r).computeIfAbsent("invoiceAddresses", k -> new ArrayList<>());
        Map<String, Object> address = null;
        if (id != null) {
            for (Object a : addresses) if (num(((Map<String, Object>) a).get("id")) == id) address = (Map<String, Object>) a;
            if (address == null) throw new Fail(404, "Not Found", "No such invoice address: " + id);
        } else {
            address = new LinkedHashMap<>();
            address.put("id", nextEventId());
            address.put("active", true);
            address.put("billTo", true);
            address.put("shipTo", false);
            addresses.add(address);
        }
        address.putAll(body);
        // The city, town and district as the address models read them (objects, as a delivery address has them).
        for (String[] level : new String[][] {{"cities", "cityId", "city"}, {"towns", "townId", "town"}, {"districts", "districtId", "district"}}) {
            if (body.get(level[1]) == null) continue;
            for (Object region : regions(level[0], null, null, false)) {
                if (num(((Map<String, Object>) region).get("id")) == num(body.get(level[1]))) address.put(level[2], region);
            }
        }
        address.put("invoiceType", type);
        // An individual's identity number is the address's tax number (Address.taxNumber).
        if (body.containsKey("identityNumber")) address.put("taxNumber", body.get("identityNumber"));
        address.put("fullAddress", body.get("streetName") + " No:" + body.get("buildingNumber") + " Kat:" + body.get("floorNumber") + " Daire:" + body.get("doorNumber"));
        return address;
    }

    // ---- food ordering

    /** ReferrerEventIdResponse of a click on a food list (placeholder), counted by its title in "foodPlaceholderClicks". */
    private Object foodPlaceholderClick(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        count("foodPlaceholderClicks", str(body.get("title")));
        return referrer();
    }

    /** The food routes that carry an id in their path; null for any other request. */
    private Object foodRoute(Req r) {
        if (r.method.equals("GET") && r.route.matches("food-bff/api/stores/\\d+/(time-slots|payment-types|store-info-items)")) {
            String[] parts = r.route.split("/");
            restaurantById(Long.parseLong(parts[3]));
            Map<String, Object> info = (Map<String, Object>) map(data, "restaurantInfos").getOrDefault(parts[3], Map.of());
            String key = parts[4].equals("time-slots") ? "timeSlots" : parts[4].equals("payment-types") ? "paymentTypes" : "legal";
            return info.getOrDefault(key, new ArrayList<>());
        }
        if (r.method.equals("POST") && r.route.matches("user-bff/store-feedbacks/stores/\\d+/score-reasons")) {
            return scoreReasons(Long.parseLong(r.route.split("/")[3]));
        }
        if (r.method.equals("POST") && r.route.matches("food-checkouts/\\d+/payments/conflicting-discounts/v2")) {
            // CheckoutDiscountDecisionModel of a food checkout's payment type: the stand-in's checkouts carry no
            // discount, so none conflicts with any offered payment type.
            Map<String, Object> checkout = checkout(r, Long.parseLong(r.route.split("/")[1]));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hasConflict", false);
            for (String k : Arrays.asList("title", "requiredPaymentTypesText", "info", "withDiscountText", "withoutDiscountText")) m.put(k, "");
            m.put("conflictingDiscountTypes", new ArrayList<>());
            m.put("checkoutInfo", checkoutInfo(r, checkout).get("checkoutInfo"));
            return ok(m);
        }
        if (r.method.equals("POST") && r.route.matches("food-bff/api/stores/\\d+")) {
            return restaurantDetail(r, Long.parseLong(r.route.substring("food-bff/api/stores/".length())));
        }
        return null;
    }

    private Map<String, Object> restaurantById(long id) {
        for (Object o : list("restaurants")) {
            if (num(((Map<String, Object>) o).get("id")) == id) return (Map<String, Object>) o;
        }
        throw new Fail(404, "Not Found", "No restaurant " + id);
    }

    /** GetRestaurantDetailResponse: the restaurant as listed, with its page's texts and ratings ("restaurantDetails"). */
    private Object restaurantDetail(Req r, long storeId) {
        Map<String, Object> rest = restaurantById(storeId);
        Map<String, Object> m = restaurant(r, rest);
        m.putAll((Map<String, Object>) map(data, "restaurantDetails").getOrDefault(String.valueOf(storeId), Map.of()));
        m.put("open", "OPEN".equals(rest.get("status")));
        m.put("isGroupOrder", false);
        m.put("isStarDiscountEnabled", false);
        return m;
    }

    /** GetRestaurantMenusResponse of the body's storeId ("foodMenus"), each item's countInCart from the food cart. */
    private Object foodMenus(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        long storeId = num(body.get("storeId"));
        restaurantById(storeId);
        Map<String, Object> menu = (Map<String, Object>) map(data, "foodMenus").get(String.valueOf(storeId));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", menu == null ? storeId : menu.get("id"));
        m.put("name", menu == null ? "" : menu.get("name"));
        m.put("menuHeaders", menu == null ? new ArrayList<>() : menu.get("menuHeaders"));
        m.put("famousFood", null);
        m.put("popularProducts", new ArrayList<>());
        m.put("foodProductDiscounts", new ArrayList<>());
        return m;
    }

    /** The menu item (MenuItemBasicModel) of a product in a store's menu. */
    private Map<String, Object> foodMenuItem(long storeId, long productId) {
        Map<String, Object> menu = (Map<String, Object>) map(data, "foodMenus").get(String.valueOf(storeId));
        if (menu != null) {
            for (Object h : (List<Object>) menu.get("menuHeaders")) {
                for (Object i : (List<Object>) ((Map<String, Object>) h).get("menuItems")) {
                    if (num(((Map<String, Object>) i).get("id")) == productId) return (Map<String, Object>) i;
                }
            }
        }
        throw new Fail(404, "Not Found", "No food " + productId + " in store " + storeId);
    }

    /** FoodMenuHeader of the body's storeId and productId. */
    private Object foodMenuItem(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> item = foodMenuItem(num(body.get("storeId")), num(body.get("productId")));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : Arrays.asList("id", "product", "price", "discountedPrice", "hasDiscount")) m.put(k, item.get(k));
        return m;
    }

    /** FoodMenu: the option headers of the body's owner (a product of the store, "foodOptions"). */
    private Object foodOptions(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        foodMenuItem(num(body.get("storeId")), num(body.get("ownerId")));
        Object headers = map(data, "foodOptions").get(String.valueOf(num(body.get("ownerId"))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("objectOptionHeaderInfos", headers == null ? new ArrayList<>() : headers);
        return m;
    }

    /** UserGoalResponse of the user's goal that names the body's store group ("storeGroupIds" of a goal), else none. */
    private Object storeGoal(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        for (Object g : list("userGoals")) {
            List<Object> groups = (List<Object>) ((Map<String, Object>) g).getOrDefault("storeGroupIds", List.of());
            if (groups.stream().anyMatch(id -> num(id) == num(body.get("storeGroupId")))) return g;
        }
        return null;
    }

    // ---- lottery

    /**
     * The data's lotteries as LotteryModel / WinnerModel: drawn ones (winners known) when drawn is true, those on
     * sale when false, all when null; each with its prize details and the request's cart amount.
     */
    private List<Object> lotteries(Req r, Boolean drawn) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("lotteries")) {
            Map<String, Object> l = new LinkedHashMap<>((Map<String, Object>) o);
            boolean isDrawn = !((List<Object>) l.getOrDefault("winnerTickets", List.of())).isEmpty();
            if (drawn != null && drawn != isDrawn) continue;
            Map<String, Object> prize = new LinkedHashMap<>();
            prize.put("drawId", l.get("drawId"));
            prize.put("prizeId", l.get("id"));
            prize.put("prizeName", l.get("title"));
            prize.put("prizeDescription", new ArrayList<>());
            prize.put("winningConditionText", 0);
            prize.put("winningConditionValue", 0);
            prize.put("assetsList", new ArrayList<>());
            prize.put("valueOfPrize", l.get("totalApproximateValueOfPrize"));
            prize.put("noOfPrize", l.get("noOfPrize"));
            prize.put("approximateValueOfPrize", (num(l.get("totalApproximateValueOfPrize")) / 100) + " TL");
            prize.put("categoryId", l.get("categoryId"));
            prize.put("categoryName", "Çekiliş");
            l.put("embeddedPrizeDetails", prize);
            l.put("categoryAscendants", new ArrayList<>());
            l.put("generalWinnerTickets", l.get("winnerTickets"));
            l.put("referrerEventId", nextEventId());
            out.add(l);
        }
        return out;
    }

    /** TicketDraw list of the signed-in user's tickets ("lotteryTickets" by user id); none for a guest. */
    private List<Object> lotteryTickets(Req r) {
        Object userId = device(r).get("userId");
        if (userId == null) return new ArrayList<>();
        Object kept = map(data, "lotteryTickets").get(str(userId));
        return kept == null ? new ArrayList<>() : (List<Object>) kept;
    }

    /** AnonymousTicketDraw list: the kept ticket draws of the body's order (if given) holding any of its ticket numbers (if given). */
    private List<Object> lotteryTicketsByNumber(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        List<Object> numbers = (List<Object>) body.get("ticketNumbers");
        List<Object> out = new ArrayList<>();
        for (Object draws : map(data, "lotteryTickets").values()) {
            for (Object d : (List<Object>) draws) {
                List<Object> infos = (List<Object>) ((Map<String, Object>) d).get("ticketInfos");
                boolean orderMatches = body.get("orderId") == null || num(body.get("orderId")) == num(((Map<String, Object>) d).get("orderId"));
                boolean numberMatches = numbers == null || numbers.isEmpty()
                        || infos.stream().anyMatch(t -> numbers.contains(((Map<String, Object>) t).get("ticketNumber")));
                if (orderMatches && numberMatches && (body.get("orderId") != null || numbers != null && !numbers.isEmpty())) out.add(d);
            }
        }
        return out;
    }

    /** FoodCartResponse of the device's food cart ("foodCarts": its items), totals computed from them. */
    private Object foodCartResponse(Req r) {
        List<Object> items = (List<Object>) map(data, "foodCarts").getOrDefault(r.device == null ? "unknown" : r.device, new ArrayList<>());
        long total = 0;
        List<Object> infos = new ArrayList<>();
        Object storeId = null;
        for (Object o : items) {
            Map<String, Object> item = (Map<String, Object>) o;
            storeId = item.get("storeId");
            long line = num(item.get("unitPrice")) * num(item.get("amount"));
            total += line;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("item", item);
            info.put("product", Map.of("id", item.get("productId"), "name", str(item.get("name"))));
            info.put("options", new ArrayList<>());
            info.put("shownDetail", item.get("shownDetail"));
            info.put("revenue", line);
            info.put("shownAmount", String.valueOf(num(item.get("amount"))));
            info.put("singleShownPrice", item.get("unitPrice"));
            info.put("totalDiscount", 0);
            info.put("totalPrice", line);
            info.put("totalRegularPrice", line);
            infos.add(info);
        }
        Map<String, Object> rest = storeId == null ? null : restaurantById(num(storeId));
        long minimum = 0;
        long delivery = 0;
        if (rest != null) {
            Map<String, Object> d = (Map<String, Object>) ((List<Object>) rest.get("deliveryDurations")).get(0);
            minimum = Math.round(((Number) d.get("minimumCartAmount")).doubleValue() * 100);
            delivery = num(d.get("deliveryFee"));
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("deliveryPrice", delivery);
        c.put("shownDeliveryFee", delivery);
        c.put("minimumRequiredRevenue", minimum);
        c.put("priceLeftForCheckout", Math.max(0, minimum - total));
        c.put("productPrice", total);
        c.put("totalProductPrice", total);
        c.put("revenue", total);
        c.put("totalPrice", infos.isEmpty() ? 0 : total + delivery);
        c.put("line", storeId == null ? null : Map.of("anonymous", device(r).get("userId") == null, "storeId", storeId));
        c.put("itemInfos", infos);
        c.put("shortfallItems", new ArrayList<>());
        c.put("unavailableItems", new ArrayList<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartInfo", c);
        m.put("foodProductDiscountSuggestions", new ArrayList<>());
        m.put("applicableCoupons", new ArrayList<>());
        m.put("appliedCoupon", null);
        return m;
    }

    /** RestaurantReviewsResponse: a page (offset, limit) of the body's store's feedbacks ("storeFeedbacks"), newest first. */
    private Object storeFeedbacks(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        List<Object> all = new ArrayList<>((List<Object>) map(data, "storeFeedbacks").getOrDefault(str(body.get("storeId")), new ArrayList<>()));
        all.sort((a, b) -> Long.compare(num(((Map<String, Object>) b).get("createdAt")), num(((Map<String, Object>) a).get("createdAt"))));
        int from = (int) Math.min(all.size(), num(body.get("offset")));
        int to = (int) Math.min(all.size(), from + (body.get("limit") == null ? all.size() : num(body.get("limit"))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeFeedbacks", new ArrayList<>(all.subList(from, to)));
        m.put("totalFeedbackCount", all.size());
        return m;
    }

    // ---- places: address form lists, delivery addresses, the chosen delivery area

    /** A district is deliverable when a store serves it; a town or city when one of its districts is. */
    private boolean deliverable(String level, Map<String, Object> region) {
        if (level.equals("districts")) return region.get("storeId") != null;
        String child = level.equals("cities") ? "towns" : "districts";
        String parentKey = level.equals("cities") ? "cityId" : "townId";
        for (Object o : list(child)) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (num(c.get(parentKey)) == num(region.get("id")) && deliverable(child, c)) return true;
        }
        return false;
    }

    /** The cities, or the towns of a city, or the districts of a town (only the deliverable ones if asked). */
    private List<Object> regions(String level, String parentKey, Long parentId, boolean onlyDeliverable) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(level)) {
            Map<String, Object> region = (Map<String, Object>) o;
            if (parentKey != null && num(region.get(parentKey)) != parentId) continue;
            if (onlyDeliverable && !deliverable(level, region)) continue;
            Map<String, Object> m = new LinkedHashMap<>(region);
            m.keySet().removeAll(List.of("storeId", "regionId", "minimumCartAmount", "deliveryFee"));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> region(String level, Object id, String what) {
        for (Object o : list(level)) {
            if (num(((Map<String, Object>) o).get("id")) == num(id)) return (Map<String, Object>) o;
        }
        throw new Fail(400, "Bad Request", what + " is required");
    }

    private static String text(Map<String, Object> body, String key, String what) {
        Object v = body.get(key);
        if (v == null || v.toString().isBlank()) throw new Fail(400, "Bad Request", what + " is required");
        return v.toString().trim();
    }

    /**
     * AddressWithStoreInfo for an AddLocationRequest (new, or the kept address of that id): the city, town and
     * district must belong together and the district be served; the store, region, minimum and fee are the
     * district's. Kept in "addresses".
     */
    private Object saveAddress(Req r, Long id) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> city = region("cities", body.get("cityId"), "City");
        Map<String, Object> town = region("towns", body.get("townId"), "Town");
        Map<String, Object> district = region("districts", body.get("districtId"), "District");
        if (num(town.get("cityId")) != num(city.get("id")) || num(district.get("townId")) != num(town.get("id"))) {
            throw new Fail(400, "Bad Request", "The district is not in that town and city");
        }
        if (!deliverable("districts", district)) throw new Fail(400, "Bad Request", "No delivery to " + district.get("name"));
        Map<String, Object> kept = null;
        if (id != null) {
            for (Object o : list("addresses")) {
                if (num(((Map<String, Object>) ((Map<String, Object>) o).get("addressInfo")).get("id")) == id) kept = (Map<String, Object>) o;
            }
            if (kept == null) throw new Fail(404, "Not Found", "No address " + id);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id != null ? id : nextAddressId());
        info.put("name", text(body, "name", "Address name"));
        info.put("firstName", text(body, "firstName", "First name"));
        info.put("lastName", text(body, "lastName", "Last name"));
        info.put("city", regions("cities", null, null, false).stream().filter(c -> num(((Map<String, Object>) c).get("id")) == num(city.get("id"))).findFirst().get());
        info.put("town", regions("towns", null, null, false).stream().filter(c -> num(((Map<String, Object>) c).get("id")) == num(town.get("id"))).findFirst().get());
        info.put("district", regions("districts", null, null, false).stream().filter(c -> num(((Map<String, Object>) c).get("id")) == num(district.get("id"))).findFirst().get());
        info.put("cityId", city.get("id"));
        info.put("townId", town.get("id"));
        info.put("streetName", text(body, "streetName", "Street"));
        info.put("buildingNumber", text(body, "buildingNumber", "Building number"));
        info.put("floorNumber", body.get("floorNumber"));
        info.put("doorNumber", body.get("doorNumber"));
        info.put("direction", body.get("direction"));
        info.put("detail", body.get("detail"));
        info.put("latitude", body.get("latitude"));
        info.put("longitude", body.get("longitude"));
        info.put("fullAddress", district.get("name") + " Mh. " + info.get("streetName") + " No:" + info.get("buildingNumber")
                + (body.get("floorNumber") == null ? "" : " Kat:" + body.get("floorNumber"))
                + (body.get("doorNumber") == null ? "" : " Daire:" + body.get("doorNumber"))
                + ", " + town.get("name") + "/" + city.get("name"));
        info.put("storeId", district.get("storeId"));
        info.put("regionId", district.get("regionId"));
        info.put("minimumCartAmount", district.get("minimumCartAmount"));
        info.put("deliveryFee", district.get("deliveryFee"));
        info.put("storeDeliveryModel", "LAST_MILE");
        info.put("shipTo", true);
        Map<String, Object> address = kept != null ? kept : new LinkedHashMap<>();
        address.put("addressInfo", info);
        address.put("minimumCartAmount", district.get("minimumCartAmount"));
        address.put("deliveryFeeTiersRange", null);
        address.put("regionId", district.get("regionId"));
        address.put("storeId", district.get("storeId"));
        address.put("storeInfo", null);
        address.put("deliveryFee", district.get("deliveryFee"));
        address.putIfAbsent("selected", false);
        if (kept == null) list("addresses").add(address);
        return address;
    }

    private long nextAddressId() {
        long id = 0;
        for (Object o : list("addresses")) id = Math.max(id, num(((Map<String, Object>) ((Map<String, Object>) o).get("addressInfo")).get("id")));
        return Math.max(id + 1, 5001);
    }

    /** Removes the kept address; if it was the chosen one, no delivery area stays chosen. */
    private Object deleteAddress(long id) {
        boolean removed = list("addresses").removeIf(o -> num(((Map<String, Object>) ((Map<String, Object>) o).get("addressInfo")).get("id")) == id);
        if (!removed) throw new Fail(404, "Not Found", "No address " + id);
        Map<String, Object> location = map(data, "locationInfo");
        if (num(location.get("addressId")) == id) location.clear();
        return EMPTY;
    }

    /**
     * The delivery area chosen: a kept address (its district, store and the selected-address info Home and the
     * toolbar show), or a district alone. Kept in "locationInfo", which locations/info/current answers.
     */
    private Object selectArea(Req r, Object addressId, Object districtId) {
        Map<String, Object> chosen = null;
        if (addressId != null) {
            for (Object o : list("addresses")) {
                Map<String, Object> a = (Map<String, Object>) o;
                boolean match = num(((Map<String, Object>) a.get("addressInfo")).get("id")) == num(addressId);
                a.put("selected", match);
                if (match) chosen = a;
            }
            if (chosen == null) throw new Fail(404, "Not Found", "No address " + str(addressId));
        }
        Map<String, Object> info = chosen == null ? null : (Map<String, Object>) chosen.get("addressInfo");
        Map<String, Object> district = region("districts", info != null ? ((Map<String, Object>) info.get("district")).get("id") : districtId, "District");
        Map<String, Object> town = region("towns", district.get("townId"), "Town");
        Map<String, Object> city = region("cities", town.get("cityId"), "City");
        Map<String, Object> location = map(data, "locationInfo");
        location.clear();
        location.put("serviceAreaObjectType", "DISTRICT");
        location.put("serviceAreaObjectId", district.get("id"));
        location.put("fullServiceAreaObjectName", district.get("name") + ", " + town.get("name") + "/" + city.get("name"));
        location.put("storeDeliveryModel", "LAST_MILE");
        if (info != null) {
            location.put("addressId", info.get("id"));
            Map<String, Object> selected = new LinkedHashMap<>();
            selected.put("id", info.get("id"));
            selected.put("addressName", info.get("name"));
            selected.put("latitude", info.get("latitude"));
            selected.put("longitude", info.get("longitude"));
            selected.put("fullAddress", info.get("fullAddress"));
            selected.put("storeId", district.get("storeId"));
            selected.put("storeDeliveryModel", "LAST_MILE");
            selected.put("minimumCartAmount", district.get("minimumCartAmount"));
            selected.put("deliveryFee", district.get("deliveryFee"));
            location.put("selectedDeliveryAddressInfo", selected);
        }
        return EMPTY;
    }

    // ---- places: orders

    /** An order's "createdDaysAgo" in the data becomes its time (and its line's creation date) counted from now. */
    private void ordersFromNow() {
        for (Object o : list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            Object days = order.remove("createdDaysAgo");
            if (days == null) continue;
            long at = System.currentTimeMillis() - num(days) * 86_400_000L;
            order.put("createdAt", at);
            Map<String, Object> line = (Map<String, Object>) order.get("line");
            if (line != null) {
                line.put("creationDate", at);
                line.put("deliveryDate", at + 7_200_000L);
            }
        }
    }

    /** The signed-in user's order of that id (its line id); 404 for another's or an unknown order. */
    private Map<String, Object> userOrder(Req r, long id) {
        Map<String, Object> user = signedInUser(r);
        for (Object o : list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            Map<String, Object> line = (Map<String, Object>) order.get("line");
            if (line != null && num(line.get("id")) == id && num(order.get("userId")) == num(user.get("id"))) return order;
        }
        throw new Fail(404, "Not Found", "No order " + id);
    }

    /** Cancels a cancellable order with a reason (kept with it): its status becomes CANCELLED. */
    private Object cancelOrder(Req r, long id) {
        return cancel(userOrder(r, id), str(((Map<String, Object>) r.body).get("cancelReason")));
    }

    private Object cancel(Map<String, Object> order, String reason) {
        if (reason == null || reason.isBlank()) throw new Fail(400, "Bad Request", "Choose a reason");
        Map<String, Object> extra = (Map<String, Object>) order.get("extra");
        if (!Boolean.TRUE.equals(extra.get("cancellable"))) throw new Fail(409, "Conflict", "The order can no longer be cancelled");
        extra.put("cancellable", false);
        extra.put("addable", false);
        Map<String, Object> line = (Map<String, Object>) order.get("line");
        line.put("isCancelled", true);
        line.put("deliveryStatus", "CANCELLED");
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("name", "CANCELLED");
        status.put("label", "İptal edildi");
        ((Map<String, Object>) order.get("deliveryStatus")).put("currentStatusObject", status);
        order.put("cancelReason", reason);
        return EMPTY;
    }

    // ---- places: loyalty campaigns

    /** The loyalty campaigns, each with optinFlag 1 when the signed-in user has joined it. */
    private List<Object> moneyCampaigns(Req r) {
        List<Object> joined = (List<Object>) signedInUser(r).computeIfAbsent("joinedOffers", k -> new ArrayList<>());
        List<Object> out = new ArrayList<>();
        for (Object o : list("moneyCampaigns")) {
            Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
            c.put("optinFlag", joined.stream().anyMatch(x -> num(x) == num(c.get("offerNo"))) ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    /** Joins the signed-in user to the campaign of the body's offer and promo numbers. */
    private Object enrollCampaign(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        boolean known = list("moneyCampaigns").stream().anyMatch(o -> num(((Map<String, Object>) o).get("offerNo")) == num(body.get("offerNo"))
                && num(((Map<String, Object>) o).get("promoNo")) == num(body.get("promoNo")));
        if (!known) throw new Fail(404, "Not Found", "No campaign " + str(body.get("offerNo")));
        List<Object> joined = (List<Object>) signedInUser(r).computeIfAbsent("joinedOffers", k -> new ArrayList<>());
        joined.removeIf(x -> num(x) == num(body.get("offerNo")));
        joined.add(num(body.get("offerNo")));
        return EMPTY;
    }

    // ---- places: coupons

    /** The kept coupons of the request's company (or of every company) that the signed-in user may use. */
    private List<Object> userCoupons(Req r) {
        Map<String, Object> user = signedInUser(r);
        List<Object> out = new ArrayList<>();
        for (Object o : list("coupons")) {
            Map<String, Object> c = (Map<String, Object>) o;
            Object owner = c.get("userId");
            boolean mine = owner == null || num(owner) == num(user.get("id"));
            if (mine && (Boolean.TRUE.equals(c.get("isGlobal")) || num(c.get("companyId")) == companyId(r))) out.add(c);
        }
        return out;
    }

    // ---- links: categories and brands by id

    /** CategoryInfo of the category (or subcategory) with the id in the data's category tree. */
    private Object categoryById(long id) {
        for (Object o : list("categories")) {
            Map<String, Object> node = (Map<String, Object>) o;
            List<Object> nodes = new ArrayList<>(List.of(node));
            nodes.addAll((List<Object>) node.get("children"));
            for (Object n : nodes) {
                Map<String, Object> d = (Map<String, Object>) ((Map<String, Object>) n).get("data");
                if (num(d.get("id")) == id) return d;
            }
        }
        throw new Fail(404, "Not Found", "No category " + id);
    }

    /** The name of the brand with the id in the data's brands, or null. */
    private String brandName(long id) {
        for (Object o : list("brands")) {
            Map<String, Object> b = (Map<String, Object>) o;
            if (num(b.get("id")) == id) return str(b.get("name"));
        }
        return null;
    }

    // Links

    /**
     * A register link's invitation code (ReferralService.setReferralCode): the user whose code it is (the code a
     * signed-in user was given, "DAVET" and the user's id) is kept on the device as "referredBy"; 404 for a code
     * no user has.
     */
    private Object refereeCode(Req r) {
        String code = str(((Map<String, Object>) r.body).get("referralCode"));
        for (Object u : list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (code.equals(user.getOrDefault("referralCode", "DAVET" + num(user.get("id"))))) {
                device(r).put("referredBy", user.get("id"));
                device(r).put("referralCode", code);
                return null;
            }
        }
        throw new Fail(404, "Not Found", "Davet kodu bulunamadı: " + code);
    }

    // QR payment and stories

    /**
     * The signed-in user's token for the QR payment server, kept in "qrPaymentsTokens" under the user's id
     * (a new one on each request, as a session token); 401 for an anonymous device.
     */
    private Object qrPaymentsToken(Req r) {
        Map<String, Object> user = signedInUser(r);
        String token = "qr-" + num(user.get("id")) + "-" + java.util.UUID.randomUUID();
        map(data, "qrPaymentsTokens").put(String.valueOf(num(user.get("id"))), token);
        return token;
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
     * line, and a checkout of it is kept in "checkouts" (its CheckoutInfo comes back).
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
        // A checkout of that one share, kept as the other checkouts are (its later steps and payment go through them).
        long id = nextEventId();
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("id", id);
        checkout.put("company", company(r));
        checkout.put("userId", signedInUser(r).get("id"));
        checkout.put("deviceId", r.device);
        checkout.put("deliveryAddressId", 0);
        checkout.put("kurban", order);
        checkout.put("createdAt", System.currentTimeMillis());
        map(data, "checkouts").put(String.valueOf(id), checkout);
        return checkoutInfo(r, checkout);
    }

    // ---- Home area: barcode search

    /**
     * The product page's StoreProductDetailInfo of the product whose barcode was scanned ("productBarcodes": code to
     * product id); a code no product has is the search's product-not-found answer (error code 92003, which the app's
     * SearchErrorHandler reads from a 200 body).
     */
    private Object productByBarcode(String code) {
        Object id = map(data, "productBarcodes").get(code);
        if (id == null || product(num(id)) == null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("successful", false);
            m.put("errorCode", "92003");
            m.put("errorTitle", "Not Found");
            m.put("errorDetail", "No product with barcode " + code);
            return m;
        }
        return ok(productDetail(num(id)));
    }

    /**
     * DynamicContent of one of the data's "dynamicPages": its name, its thumbnail as the header image and its
     * description as the page's content, for the company asked; 404 for an id no page has.
     */
    private Object dynamicContent(Req r, long id) {
        for (Object o : list("dynamicPages")) {
            Map<String, Object> page = (Map<String, Object>) o;
            if (num(page.get("id")) != id) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("active", true);
            m.put("companyId", companyId(r));
            m.put("content", "<p>" + str(page.get("description")) + "</p>");
            m.put("headerImageUrl", page.get("thumbnailUrl"));
            m.put("id", id);
            m.put("name", page.get("name"));
            return m;
        }
        throw new Fail(404, "Not Found", "No dynamic page " + id);
    }

    /** The ids of the products of the data's shopping list with this id ("productIds"; none for an unknown list). */
    private List<Long> shoppingListProductIds(long listId) {
        List<Long> ids = new ArrayList<>();
        for (Object o : list("shoppingLists")) {
            Map<String, Object> l = (Map<String, Object>) o;
            if (num(l.get("id")) != listId) continue;
            for (Object id : (List<Object>) l.getOrDefault("productIds", List.of())) ids.add(num(id));
        }
        return ids;
    }

    // ---- Account: student membership

    /** StudentCampaignsResponse: the data's student campaigns, and whether the signed-in user is a verified student. */
    private Object studentCampaigns(Req r) {
        Object student = signedInUser(r).get("student");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isMember", student != null && "VERIFIED".equals(((Map<String, Object>) student).get("status")));
        m.put("campaigns", list("studentCampaigns"));
        return m;
    }

    /** AgreementsData: the text the data keeps under "agreements" by the agreement's path; an unknown one is 404. */
    private Object agreement(String name) {
        Object text = ((Map<String, Object>) data.getOrDefault("agreements", Map.of())).get(name);
        if (text == null) throw new Fail(404, "Not Found", "No agreement " + name);
        return Map.of("data", text);
    }

    /**
     * A student's document (the identity number and the e-Devlet document's barcode): a POST answers
     * StudentStatusVerificationResponse and puts the signed-in user's student record in review (IN_PROGRESS);
     * a PUT (a verified student's new document) keeps the record verified and answers nothing. An identity
     * number that is not 11 digits, a barcode not starting with YOKOG, or no explicit consent is 400.
     */
    private Object studentDocument(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        String id = String.valueOf(num(body.get("nationalId")));
        String barcode = str(body.get("barcode"));
        if (!id.matches("[1-9]\\d{10}")) throw new Fail(400, "Bad Request", "The identity number is not valid");
        if (barcode == null || !barcode.startsWith("YOKOG")) throw new Fail(400, "Bad Request", "The document barcode is not valid");
        if (!Boolean.TRUE.equals(body.get("studentExplicitConsentAccepted"))) {
            throw new Fail(400, "Bad Request", "The explicit consent is needed");
        }
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> student = map(user, "student");
        boolean update = r.method.equals("PUT");
        if (update && !"VERIFIED".equals(student.get("status"))) throw new Fail(409, "Conflict", "The student is not verified");
        student.put("identityNumber", Long.parseLong(id));
        student.put("barcode", barcode);
        student.put("permitNotification", Boolean.TRUE.equals(body.get("permitNotification")));
        student.put("status", update ? "VERIFIED" : "IN_PROGRESS");
        student.put("crmLastUpdatedAt", java.time.OffsetDateTime.now().toString());
        user.put("isStudent", true);
        list("studentDocuments").add(new LinkedHashMap<>(Map.of("userId", user.get("id"), "identityNumber", Long.parseLong(id), "barcode", barcode)));
        return update ? EMPTY : Map.of("result", student.get("status"));
    }

    /** Leaving the student programme: the signed-in user's student record becomes EXITED. */
    private Object leaveStudentProgram(Req r) {
        Map<String, Object> user = signedInUser(r);
        Object student = user.get("student");
        if (student == null) throw new Fail(409, "Conflict", "Not a student member");
        ((Map<String, Object>) student).put("status", "EXITED");
        user.put("isStudent", false);
        return EMPTY;
    }

    // ---- Account: the Macrocenter onboarding

    /** The onboarding state of the signed-in user, or of the device when no one is signed in. */
    private Map<String, Object> onboarding(Req r) {
        Object userId = device(r).get("userId");
        return userId != null ? map(map(map(data, "onboardingPreferences"), "users"), String.valueOf(num(userId)))
                : map(device(r), "onboarding");
    }

    /** OnBoardingPreferenceResponse / OnBoardingPreferencePropertyResponse list of the ids chosen so far. */
    private Object onboardingChoices(Req r, String key, String idField) {
        List<Object> out = new ArrayList<>();
        for (Object id : (List<Object>) onboarding(r).getOrDefault(key, List.of())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", num(id));
            m.put(idField, num(id));
            out.add(m);
        }
        return out;
    }

    /** Keeps the chosen ids (each must be one of the data's categories or properties, else 400). */
    private Object saveOnboardingChoices(Req r, String key, String known) {
        List<Object> ids = new ArrayList<>();
        for (Object id : (List<Object>) ((Map<String, Object>) r.body).getOrDefault(key, List.of())) {
            boolean found = false;
            for (Object o : list(known)) found |= num(((Map<String, Object>) o).get("id")) == num(id);
            if (!found) throw new Fail(400, "Bad Request", "Unknown id " + id);
            ids.add(num(id));
        }
        onboarding(r).put(key, ids);
        return EMPTY;
    }

    // Cart: notes of the cart's products, kept on their cart items; a note of 255 characters or more, or
    // one for a product not in the cart, is refused.
    @SuppressWarnings("unchecked")
    private Object updateNotes(Req r) {
        List<Object> items = (List<Object>) cart(r).get("items");
        List<Object> notes = (List<Object>) ((Map<String, Object>) r.body).get("updateNotes");
        for (Object o : notes == null ? List.of() : notes) {
            Map<String, Object> update = (Map<String, Object>) o;
            String note = str(update.get("note"));
            if (note != null && note.length() >= 255) throw new Fail(400, "Bad Request", "Note too long");
            Map<String, Object> line = null;
            for (Object i : items) {
                if (num(((Map<String, Object>) i).get("productId")) == num(update.get("productId"))) line = (Map<String, Object>) i;
            }
            if (line == null) throw new Fail(404, "Not Found", "Product not in the cart: " + update.get("productId"));
            line.put("note", note == null || note.isEmpty() ? null : note);
        }
        return cartInfo(r);
    }

    // Cart: a BagTypeInfoWrapper: per bag type of "bagTypes", one bag for each "piecesPerBag" pieces of the
    // cart (rounded up), "amount" their price and "orderedAmountWithBag" the products' total with them.
    @SuppressWarnings("unchecked")
    private Map<String, Object> bagInfo(List<Object> infos, long total) {
        long pieces = 0;
        for (Object o : infos) pieces += num(((Map<String, Object>) ((Map<String, Object>) o).get("item")).get("amount"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) data.getOrDefault("bagTypes", Map.of())).entrySet()) {
            Map<String, Object> type = (Map<String, Object>) e.getValue();
            long perBag = Math.max(1, num(type.get("piecesPerBag")));
            long quantity = (pieces + perBag - 1) / perBag;
            long price = num(type.get("price"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("amount", quantity * price);
            info.put("orderedAmountWithBag", total + quantity * price);
            info.put("price", price);
            info.put("quantity", quantity);
            out.put(e.getKey(), info);
        }
        return out;
    }

    // ---- places: instant delivery estimate

    /**
     * EtaResponse for the store of the chosen delivery area ("instantDelivery" by store id): its preparing time
     * plus, for the orders waiting ahead, one delivery round of "minutesPerOrder" for each full set of couriers;
     * shown rounded up to 5 minutes, queued when more orders wait than three rounds of its couriers.
     */
    private Object estimatedDeliveryTime() {
        Map<String, Object> location = map(data, "locationInfo");
        Object districtId = location.get("serviceAreaObjectId");
        if (districtId == null) throw new Fail(400, "Bad Request", "Choose a delivery address first");
        Object storeId = region("districts", districtId, "District").get("storeId");
        Map<String, Object> store = (Map<String, Object>) map(data, "instantDelivery").get(str(storeId));
        if (store == null) throw new Fail(404, "Not Found", "No instant delivery from store " + str(storeId));
        long couriers = Math.max(1, num(store.get("couriers")));
        long waiting = num(store.get("waitingOrders"));
        long eta = num(store.get("prepareMinutes")) + (waiting / couriers) * num(store.get("minutesPerOrder"));
        long shown = (eta + 4) / 5 * 5;
        boolean queued = waiting > couriers * 3;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("eta", eta);
        m.put("shownEta", shown);
        m.put("isQueued", queued);
        m.put("queueEta", queued ? String.valueOf(shown) : null);
        return m;
    }

    // ---- places: pick-up stores

    /**
     * The pick-up stores of the data nearest the request's point first, each with its distance from it; only the
     * store types of the request's filters when it has some; the favourites the request names marked.
     */
    private Map<String, Object> pickupPoints(Map<String, Object> body) {
        Object lat = body.get("latitude"), lng = body.get("longitude");
        List<Object> filters = (List<Object>) body.get("filters");
        List<Object> favourites = (List<Object>) body.get("favouritePickPointIds");
        Set<String> types = new java.util.HashSet<>();
        if (filters != null) for (Object f : filters) types.add(str(((Map<String, Object>) f).get("key")));
        List<Map<String, Object>> points = new ArrayList<>();
        for (Object o : list("pickupStores")) {
            Map<String, Object> store = new LinkedHashMap<>((Map<String, Object>) o);
            if (!types.isEmpty() && !types.contains(str(store.get("warehouseType")))) continue;
            double km = lat == null || lng == null ? 0 : kmBetween(((Number) lat).doubleValue(), ((Number) lng).doubleValue(),
                    ((Number) store.get("latitude")).doubleValue(), ((Number) store.get("longitude")).doubleValue());
            store.put("km", km);
            store.put("distance", String.format(java.util.Locale.ROOT, "%.1f km", km).replace('.', ','));
            boolean favourite = false;
            if (favourites != null) for (Object id : favourites) favourite |= num(id) == num(store.get("pickPointId"));
            store.put("isFavourite", favourite);
            store.putIfAbsent("pickPointCoupons", new ArrayList<>());
            points.add(store);
        }
        points.sort(java.util.Comparator.comparingDouble(m -> (Double) m.get("km")));
        for (Map<String, Object> m : points) m.remove("km");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pickUpPoints", points);
        out.put("pickupPointDisplayLimit", 20);
        return out;
    }

    /**
     * PickUpStoreDetailResponse of one pick-up store of the data: the store (marked a favourite when the signed-in
     * user keeps it), its first time slot as the first available one.
     */
    private Map<String, Object> pickupPointDetail(Req r, long pickPointId) {
        for (Object o : list("pickupStores")) {
            Map<String, Object> store = new LinkedHashMap<>((Map<String, Object>) o);
            if (num(store.get("pickPointId")) != pickPointId) continue;
            boolean favourite = false;
            Object userId = device(r).get("userId");
            if (userId != null) {
                for (Object id : (List<Object>) signedInUser(r).getOrDefault("favouriteStoreIds", new ArrayList<>())) favourite |= num(id) == pickPointId;
            }
            store.put("isFavourite", favourite);
            store.putIfAbsent("pickPointCoupons", new ArrayList<>());
            List<Object> slots = (List<Object>) store.get("timeSlotTokens");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pickUpPoint", store);
            out.put("firstAvailableTimeSlotText", slots == null || slots.isEmpty() ? null : store.get("day") + " " + slots.get(0));
            return out;
        }
        throw new Fail(404, "Not Found", "No pick-up point " + pickPointId);
    }

    /** A text as a user may type it: Turkish upper and lower case alike, and ı, ö, ü, ş, ç, ğ as i, o, u, s, c, g. */
    private static String typed(String text) {
        String lower = text.trim().toLowerCase(java.util.Locale.forLanguageTag("tr"));
        StringBuilder out = new StringBuilder(lower.length());
        for (char c : lower.toCharArray()) {
            int i = "ıöüşçğ".indexOf(c);
            out.append(i < 0 ? c : "iouscg".charAt(i));
        }
        return out.toString();
    }

    /**
     * The data's places (the "places" list) whose name or address holds the typed text, in the list's order, as
     * predictions: the place's id, its name, and its address, district and city.
     */
    private Map<String, Object> placePredictions(String input) {
        String wanted = typed(input);
        List<Object> predictions = new ArrayList<>();
        for (Object o : list("places")) {
            Map<String, Object> place = (Map<String, Object>) o;
            if (wanted.isEmpty() || !(typed(str(place.get("name"))).contains(wanted) || typed(str(place.get("address"))).contains(wanted))) continue;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("placeId", place.get("id"));
            p.put("primaryText", place.get("name"));
            p.put("secondaryText", place.get("address") + ", " + place.get("district") + "/" + place.get("city"));
            predictions.add(p);
        }
        return Map.of("predictions", predictions);
    }

    /** A place of the data by its id; 404 for an id it does not hold. */
    private Map<String, Object> place(String id) {
        for (Object o : list("places")) {
            if (str(((Map<String, Object>) o).get("id")).equals(id)) return (Map<String, Object>) o;
        }
        throw new Fail(404, "Not Found", "No place " + id);
    }

    /** Great-circle distance in km. */
    private static double kmBetween(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
    // ---- orders

    /**
     * A guest's order (the data's "guestOrders", placed without an account) by its number ("id") and the phone number
     * given with it; 404 when no guest order has both. Its "createdDaysAgo" becomes its time counted from now.
     */
    private Map<String, Object> guestOrder(Map<String, Object> body) {
        String id = digits(body.get("id"));
        String phone = digits(body.get("phoneNumber"));
        for (Object o : list("guestOrders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            Map<String, Object> line = (Map<String, Object>) order.get("line");
            String known = digits(line.get("phoneNumber"));
            if (!id.isEmpty() && Long.parseLong(id) == num(line.get("id")) && !phone.isEmpty() && (known.endsWith(phone) || phone.endsWith(known))) {
                Object days = order.remove("createdDaysAgo");
                if (days != null) {
                    long at = System.currentTimeMillis() - num(days) * 86_400_000L;
                    order.put("createdAt", at);
                    line.put("creationDate", at);
                    line.put("deliveryDate", at + 7_200_000L);
                }
                return order;
            }
        }
        throw new Fail(404, "Not Found", "No order " + id + " with this phone number");
    }

    /**
     * RestInboxResponse list: the signed-in user's messages of the data's "inboxMessages" (each "minutesAgo" becomes its
     * lastUpdatedAt counted from now), newest first.
     */
    private List<Object> inboxMessages(Req r) {
        Map<String, Object> user = signedInUser(r);
        List<Object> out = new ArrayList<>();
        for (Object o : list("inboxMessages")) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (num(m.get("userId")) != num(user.get("id"))) continue;
            Object minutes = m.remove("minutesAgo");
            if (minutes != null) m.put("lastUpdatedAt", System.currentTimeMillis() - num(minutes) * 60_000L);
            out.add(m);
        }
        out.sort((a, b) -> Long.compare(num(((Map<String, Object>) b).get("lastUpdatedAt")), num(((Map<String, Object>) a).get("lastUpdatedAt"))));
        return out;
    }

    /** A tap on one of the user's inbox messages: counted on the message ("clicks"); answers its referrer event id. */
    private Object inboxClick(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> body = (Map<String, Object>) r.body;
        for (Object o : list("inboxMessages")) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (num(m.get("id")) == num(body.get("inboxItemId")) && num(m.get("userId")) == num(user.get("id"))) {
                m.put("clicks", num(m.getOrDefault("clicks", 0L)) + 1);
                m.put("status", "READ");
                return Map.of("referrerEventId", String.valueOf(num(m.getOrDefault("referrerEventId", 0L))));
            }
        }
        // Links: a tap on a coupon of the inbox's campaigns tab is the same click, kept on the user's coupon
        for (Object o : list("coupons")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (num(c.get("id")) == num(body.get("inboxItemId")) && num(c.get("userId")) == num(user.get("id"))) {
                c.put("clicks", num(c.getOrDefault("clicks", 0L)) + 1);
                return Map.of("referrerEventId", String.valueOf(num(c.getOrDefault("referrerEventId", 0L))));
            }
        }
        throw new Fail(404, "Not Found", "No inbox message " + str(body.get("inboxItemId")));
    }

    /**
     * A FeedbackRequest for one of the signed-in user's orders that may be rated (its simpleOrderFeedback.showRate): a score of
     * 1-5 as ORDER_SCORE (orderRate) or DELIVERY_SCORE (delivererRate); a score under 3 needs a reason. Kept in the order's
     * "ratings"; rating is closed (showRate false) once the order and, where asked, the courier are rated.
     */
    private void rateOrder(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> order = userOrder(r, num(body.get("orderId")));
        Map<String, Object> feedback = (Map<String, Object>) order.get("simpleOrderFeedback");
        if (feedback == null || !Boolean.TRUE.equals(feedback.get("showRate")))
            throw new Fail(400, "Bad Request", "Order " + num(body.get("orderId")) + " can't be rated");
        long score = body.get("score") == null ? 0 : num(body.get("score"));
        if (score < 1 || score > 5) throw new Fail(400, "Bad Request", "Score must be 1-5");
        if (score < 3 && body.get("reason") == null) throw new Fail(400, "Bad Request", "A low score needs a reason");
        String key = "DELIVERY_SCORE".equals(str(body.get("category"))) ? "delivererRate" : "orderRate";
        if (feedback.get(key) != null) throw new Fail(400, "Bad Request", "Already rated");
        feedback.put(key, score);
        if (feedback.get("orderRate") != null && (feedback.get("delivererRate") != null || !Boolean.TRUE.equals(feedback.get("showDelivererRate"))))
            feedback.put("showRate", false);
        List<Object> ratings = (List<Object>) order.computeIfAbsent("ratings", k -> new ArrayList<>());
        ratings.add(new LinkedHashMap<>(body));
    }

    /** The signed-in user's orders still open to rating: their simpleOrderFeedback (SimpleOrderFeedback), newest first as kept. */
    private List<Object> unratedOrders(Req r) {
        Map<String, Object> user = signedInUser(r);
        List<Object> out = new ArrayList<>();
        for (Object o : list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            Map<String, Object> feedback = (Map<String, Object>) order.get("simpleOrderFeedback");
            if (num(order.get("userId")) == num(user.get("id")) && feedback != null && Boolean.TRUE.equals(feedback.get("showRate"))) out.add(feedback);
        }
        return out;
    }

    // ---- food ordering: the food cart's items

    /**
     * Puts a food (FoodCartItemRequest: store, product, count, note, chosen options) in the device's food cart
     * ("foodCarts"), or changes the cart item of that id (a count of 0 takes it out). The unit price is the menu's
     * price with the chosen options' prices; each option group's least and most choices are checked. A food of
     * another restaurant empties the cart first (the app asked the user before). Returns the request (for the cart).
     */
    private Req putFoodInCart(Req r, Map<String, Object> req) {
        List<Object> items = (List<Object>) map(data, "foodCarts").computeIfAbsent(r.device == null ? "unknown" : r.device, k -> new ArrayList<>());
        Map<String, Object> kept = null;
        for (Object o : items) if (req.get("id") != null && num(((Map<String, Object>) o).get("id")) == num(req.get("id"))) kept = (Map<String, Object>) o;
        if (req.get("id") != null && kept == null) throw new Fail(404, "Not Found", "No cart item " + str(req.get("id")));
        long storeId = kept != null ? num(kept.get("storeId")) : num(req.get("storeId"));
        long productId = kept != null ? num(kept.get("productId")) : num(req.get("productId"));
        long amount = req.get("amount") == null ? 1 : num(req.get("amount"));
        if (kept != null && amount <= 0) {
            items.remove(kept);
            return r;
        }
        if (amount <= 0) throw new Fail(400, "Bad Request", "Amount must be at least 1");
        Map<String, Object> menuItem = foodMenuItem(storeId, productId);
        Map<String, Object> product = (Map<String, Object>) menuItem.get("product");
        if (amount > num(product.get("maxAmount"))) throw new Fail(400, "Bad Request", "At most " + product.get("maxAmount") + " of " + product.get("name"));
        List<Object> chosen = req.get("options") != null ? (List<Object>) req.get("options")
                : kept != null ? (List<Object>) kept.get("options") : new ArrayList<>();
        long unitPrice = num(menuItem.get("discountedPrice"));
        List<String> detail = new ArrayList<>();
        for (Object h : (List<Object>) map(data, "foodOptions").getOrDefault(String.valueOf(productId), new ArrayList<>())) {
            Map<String, Object> header = (Map<String, Object>) h;
            Map<String, Object> dto = (Map<String, Object>) header.get("optionHeaderDTO");
            int count = 0;
            for (Object c : chosen) {
                Map<String, Object> option = (Map<String, Object>) c;
                if (num(option.get("optionHeaderId")) != num(header.get("id"))) continue;
                Map<String, Object> info = null;
                for (Object i : (List<Object>) header.get("objectOptionItemInfos")) {
                    if (num(((Map<String, Object>) i).get("id")) == num(option.get("optionId"))) info = (Map<String, Object>) i;
                }
                if (info == null) throw new Fail(400, "Bad Request", "No option " + str(option.get("optionId")) + " in " + dto.get("name"));
                long quantity = option.get("quantity") == null ? 1 : num(option.get("quantity"));
                count += quantity;
                unitPrice += num(info.get("primaryPrice")) * quantity;
                String name = str(((Map<String, Object>) info.get("optionItemBasicDTO")).get("name"));
                detail.add(Boolean.TRUE.equals(option.get("excluded")) ? name + " olmasın" : name);
            }
            if (count < num(header.get("minItemChoiceQuantity"))) throw new Fail(400, "Bad Request", "Choose " + dto.get("name"));
            if (header.get("maxItemChoiceQuantity") != null && count > num(header.get("maxItemChoiceQuantity"))) {
                throw new Fail(400, "Bad Request", "At most " + header.get("maxItemChoiceQuantity") + " of " + dto.get("name"));
            }
        }
        if (kept == null) {
            items.removeIf(o -> num(((Map<String, Object>) o).get("storeId")) != storeId);
            long id = 6000;
            for (Object o : map(data, "foodCarts").values()) for (Object i : (List<Object>) o) id = Math.max(id, num(((Map<String, Object>) i).get("id")));
            kept = new LinkedHashMap<>();
            kept.put("id", id + 1);
            kept.put("storeId", storeId);
            kept.put("productId", productId);
            kept.put("name", product.get("name"));
            kept.put("unit", "PIECE");
            items.add(kept);
        }
        kept.put("amount", amount);
        kept.put("unitPrice", unitPrice);
        if (req.get("note") != null) kept.put("note", req.get("note"));
        kept.put("options", chosen);
        kept.put("shownDetail", String.join(", ", detail));
        return r;
    }

    /** The device's food cart as a CartInfo (the checkout's form): its items with their options' detail and prices. */
    private Object foodCartAsCartInfo(Req r) {
        Map<String, Object> food = (Map<String, Object>) ((Map<String, Object>) foodCartResponse(r)).get("cartInfo");
        List<Object> infos = new ArrayList<>();
        for (Object o : (List<Object>) food.get("itemInfos")) {
            Map<String, Object> f = (Map<String, Object>) o;
            Map<String, Object> item = (Map<String, Object>) f.get("item");
            Map<String, Object> menuItem = foodMenuItem(num(item.get("storeId")), num(item.get("productId")));
            Map<String, Object> product = new LinkedHashMap<>((Map<String, Object>) data.get("productDefaults"));
            product.putAll((Map<String, Object>) menuItem.get("product"));
            product.put("shownPrice", item.get("unitPrice"));
            product.put("regularPrice", item.get("unitPrice"));
            product.put("storeId", item.get("storeId"));
            Map<String, Object> cartItem = new LinkedHashMap<>(item);
            cartItem.put("note", item.get("note"));
            Map<String, Object> info = new LinkedHashMap<>(f);
            info.put("product", product);
            info.put("item", cartItem);
            info.put("shownAmount", num(item.get("amount")) + " adet");
            info.put("promotion", 0);
            info.put("loyalty", false);
            info.put("refunded", false);
            infos.add(info);
        }
        Map<String, Object> c = new LinkedHashMap<>(food);
        for (String zero : Arrays.asList("lineSpecialDiscount", "promotion", "shownLineDiscount",
                "shownProductDiscount", "totalDiscount", "servicePrice")) {
            c.put(zero, 0);
        }
        c.put("itemInfos", infos);
        c.put("line", Map.of("anonymous", device(r).get("userId") == null));
        return c;
    }

    // ---- food ordering: rating a delivered food order

    /** ScoreReasons of a restaurant: its name, logo and rating, and the reasons to pick for each score ("foodScoreReasons"). */
    private Map<String, Object> scoreReasons(long storeId) {
        Map<String, Object> rest = restaurantById(storeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeName", rest.get("title"));
        m.put("logoPath", ((Map<String, Object>) ((Map<String, Object>) rest.get("images")).get("logoUrls")).get("STORE_GROUP_LOGO"));
        m.put("storeGroupId", rest.get("storeGroupId"));
        m.put("overallScore", rest.get("rating"));
        // The aspects' scores are the ones the rate screen starts its bars at: none given yet.
        for (String kind : Arrays.asList("speed", "taste", "service")) {
            m.put(kind + "Score", Map.of("score", "0.0", "text", "", "level", "NONE", "commentCount", 0));
        }
        Map<String, Object> reasons = map(data, "foodScoreReasons");
        for (String kind : Arrays.asList("speed", "taste", "service")) {
            List<Object> items = new ArrayList<>();
            for (Object o : (List<Object>) reasons.getOrDefault(kind, new ArrayList<>())) {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
                item.put("isChecked", false);
                items.add(item);
            }
            m.put(kind + "ScoreReasons", items);
        }
        return m;
    }

    /**
     * A FoodStoreFeedbackRequest on the signed-in user's delivered, not yet rated food order: each score 1-5, one
     * under 3 needs a reason; kept as the restaurant's newest feedback ("storeFeedbacks"), the order rated. Answers
     * ScoreReasonsModel.
     */
    private Object rateFoodOrder(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> order = userOrder(r, num(body.get("orderId")));
        Map<String, Object> line = (Map<String, Object>) order.get("line");
        Map<String, Object> feedback = (Map<String, Object>) line.get("simpleOrderFeedback");
        if (!"yemek".equals(order.get("company")) || feedback == null || !Boolean.TRUE.equals(feedback.get("showRate"))) {
            throw new Fail(409, "Conflict", "The order can't be rated");
        }
        long storeId = num(line.get("storeId"));
        if (num(body.get("storeId")) != storeId) throw new Fail(400, "Bad Request", "Not the order's restaurant");
        Map<String, Object> kept = new LinkedHashMap<>();
        for (String kind : Arrays.asList("speed", "taste", "service")) {
            long score = num(body.get(kind + "Score"));
            if (score < 1 || score > 5) throw new Fail(400, "Bad Request", "Rate the " + kind + " from 1 to 5");
            List<Object> why = body.get(kind + "ScoreReasons") == null ? List.of() : (List<Object>) body.get(kind + "ScoreReasons");
            if (score < 3 && why.isEmpty()) throw new Fail(400, "Bad Request", "Choose a reason for the " + kind);
            kept.put(kind + "Rating", Map.of("score", score + ".0", "text", "", "level", score >= 4 ? "EXCELLENT" : score >= 3 ? "GOOD" : "BAD"));
            kept.put(kind + "ScoreReasons", why);
        }
        kept.put("comment", str(body.get("comment")));
        kept.put("answer", null);
        kept.put("createdAt", System.currentTimeMillis());
        kept.put("orderId", line.get("id"));
        kept.put("userId", order.get("userId"));
        ((List<Object>) map(data, "storeFeedbacks").computeIfAbsent(String.valueOf(storeId), k -> new ArrayList<>())).add(kept);
        feedback.put("showRate", false);
        feedback.put("orderRate", Math.round((num(body.get("speedScore")) + num(body.get("tasteScore")) + num(body.get("serviceScore"))) / 3.0));
        return Map.of("data", scoreReasons(storeId));
    }

    // ---- lottery cart

    /**
     * The identity registry's check (UserMernisModel): the national id must be one of "mernisRecords" with the same
     * first and last name (Turkish case folded) and birth date (yyyy-MM-dd); else 400 with the registry's message.
     */
    private Map<String, Object> mernisCheck(Req r, Map<String, Object> person) {
        signedInUser(r);
        java.util.Locale tr = java.util.Locale.forLanguageTag("tr");
        for (Object o : list("mernisRecords")) {
            Map<String, Object> rec = (Map<String, Object>) o;
            if (num(rec.get("nationalId")) != num(person.get("nationalId"))) continue;
            boolean same = str(rec.get("firstName")).trim().toUpperCase(tr).equals(str(person.get("firstName")).trim().toUpperCase(tr))
                    && str(rec.get("lastName")).trim().toUpperCase(tr).equals(str(person.get("lastName")).trim().toUpperCase(tr))
                    && str(rec.get("birthDate")).equals(str(person.get(person.containsKey("birthDate") ? "birthDate" : "birthdate")));
            if (same) return rec;
        }
        throw new Fail(400, "Kimlik doğrulanamadı", "Kimlik bilgileri nüfus kayıtlarıyla eşleşmiyor.");
    }

    /**
     * A lottery checkout (PersonalInfoModel): the identity must pass the registry's check; a checkout of the
     * lottery cart is opened (as the company's other checkouts) and keeps the buyer's identity.
     */
    private Object lotteryCheckout(Req r) {
        Map<String, Object> person = (Map<String, Object>) r.body;
        Map<String, Object> user = signedInUser(r);
        mernisCheck(r, person);
        // Tickets are not delivered: no address and no minimum order amount.
        if (((List<Object>) ((Map<String, Object>) cartInfo(r)).get("itemInfos")).isEmpty()) throw new Fail(400, "Bad Request", "The cart is empty");
        long id = nextEventId();
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("id", id);
        checkout.put("company", company(r));
        checkout.put("userId", user.get("id"));
        checkout.put("deviceId", r.device);
        checkout.put("deliveryAddressId", 0);
        checkout.put("personalInfo", new LinkedHashMap<>(person));
        checkout.put("createdAt", System.currentTimeMillis());
        // Tickets are sent, not delivered to a door: the line is a shipment (no delivery time to choose).
        checkout.put("deliveryModel", "SHIPMENT");
        map(data, "checkouts").put(String.valueOf(id), checkout);
        return checkoutInfo(r, checkout);
    }

    /**
     * The tickets of a placed lottery order, kept under "lotteryTickets" by the buyer's id: one TicketDraw for each
     * cart line, its tickets numbered on from the last number of that product's tickets (product id, then 4 digits).
     */
    private void lotteryTicketsOfOrder(Map<String, Object> checkout, Map<String, Object> order) {
        List<Object> draws = (List<Object>) map(data, "lotteryTickets").computeIfAbsent(str(checkout.get("userId")), k -> new ArrayList<>());
        for (Object o : (List<Object>) order.get("itemInfos")) {
            Map<String, Object> product = (Map<String, Object>) ((Map<String, Object>) o).get("product");
            long productId = num(product.get("id"));
            long amount = num(((Map<String, Object>) ((Map<String, Object>) o).get("item")).get("amount"));
            Map<String, Object> lottery = null;
            for (Object l : list("lotteries")) if (num(((Map<String, Object>) l).get("id")) == productId) lottery = (Map<String, Object>) l;
            if (lottery == null) continue;
            long last = productId * 10000;
            for (Object kept : map(data, "lotteryTickets").values()) {
                for (Object d : (List<Object>) kept) {
                    if (num(((Map<String, Object>) d).get("productId")) != productId) continue;
                    for (Object t : (List<Object>) ((Map<String, Object>) d).get("ticketInfos")) last = Math.max(last, Long.parseLong(str(((Map<String, Object>) t).get("ticketNumber"))));
                }
            }
            List<Object> infos = new ArrayList<>();
            for (long i = 1; i <= amount; i++) {
                infos.add(new LinkedHashMap<>(Map.of("status", "IN_PROGRESS", "ticketNumber", String.valueOf(last + i),
                        "createdAt", System.currentTimeMillis())));
            }
            Map<String, Object> draw = new LinkedHashMap<>();
            draw.put("orderId", order.get("line") == null ? null : ((Map<String, Object>) order.get("line")).get("id"));
            draw.put("productId", productId);
            draw.put("dimensionImageUrlMap", Map.of("PRODUCT_LIST", ((Map<String, Object>) ((Map<String, Object>) ((List<Object>) lottery.get("images")).get(0)).get("urls")).get("PRODUCT_LIST")));
            draw.put("drawDate", java.time.LocalDateTime.parse(str(lottery.get("drawDate"))).atZone(java.time.ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli());
            draw.put("drawName", lottery.get("name"));
            draw.put("drawStatus", "IN_PROGRESS");
            draw.put("price", product.get("shownPrice") != null ? product.get("shownPrice") : lottery.get("shownPrice"));
            draw.put("quantity", amount);
            draw.put("ticketInfos", infos);
            draws.add(draw);
        }
    }

    // Cart: a guest's account from a register claim (as register: the code, before it expires), marked anonymous.
    @SuppressWarnings("unchecked")
    private Object anonymousRegister(Req r) {
        Map<String, Object> user = (Map<String, Object>) register(r);
        user.put("anonymous", true);
        return user;
    }

    // Cart: a guest's checkout (CreateAnonymousCheckoutRequest): as a signed-in user's, for a guest account only,
    // keeping the guest's name, e-mail and phone number on it.
    @SuppressWarnings("unchecked")
    private Object anonymousCheckout(Req r) {
        if (!Boolean.TRUE.equals(signedInUser(r).get("anonymous"))) throw new Fail(403, "Forbidden", "Not a guest account");
        Map<String, Object> info = (Map<String, Object>) createCheckout(r);
        Object id = ((Map<String, Object>) ((Map<String, Object>) info.get("checkoutInfo")).get("line")).get("id");
        Map<String, Object> checkout = (Map<String, Object>) map(data, "checkouts").get(String.valueOf(id));
        for (String key : new String[] {"firstName", "lastName", "email", "phoneNumber"}) checkout.put(key, ((Map<String, Object>) r.body).get(key));
        return info;
    }

    // Cart: MoneyPayPaymentOption list of "moneyPayOptions" for the token's user (as moneypay/users/status
    // checks it), each available when its balance covers the asked amount.
    @SuppressWarnings("unchecked")
    private List<Object> moneyPayOptions(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        if (!("loan-token-" + str(signedInUser(r).get("id"))).equals(str(body.get("token")))) throw new Fail(401, "Unauthorized", "Unknown wallet token");
        List<Object> out = new ArrayList<>();
        for (Object o : list("moneyPayOptions")) {
            Map<String, Object> option = new LinkedHashMap<>((Map<String, Object>) o);
            option.put("available", body.get("amount") != null && num(option.get("balance")) >= num(body.get("amount")));
            out.add(option);
        }
        return out;
    }

    // Cart: an order paid with the pay-later wallet (MoneyPayPaymentRequest): the token's user, an option of
    // "moneyPayOptions" (the one named, else the first) whose balance covers the total. The bank wallet confirms a loan
    // payment only by its own report, which its stand-in never sends: the order's payment stays pending.
    @SuppressWarnings("unchecked")
    private Map<String, Object> loanPurchase(Req r, Map<String, Object> checkout, Map<String, Object> body) {
        if (!("loan-token-" + str(signedInUser(r).get("id"))).equals(str(body.get("accessToken")))) throw new Fail(401, "Unauthorized", "Unknown wallet token");
        Map<String, Object> option = null;
        for (Object o : list("moneyPayOptions")) {
            Map<String, Object> each = (Map<String, Object>) o;
            if (option == null && (body.get("loanPaymentOption") == null || body.get("loanPaymentOption").equals(each.get("moneyPayPaymentType")))) option = each;
        }
        if (option == null) throw new Fail(400, "Bad Request", "No such pay-later option");
        if (num(option.get("balance")) < num(((Map<String, Object>) cartInfo(r)).get("totalPrice"))) throw new Fail(400, "Bad Request", "The pay-later limit does not cover the order");
        Map<String, Object> order = placeOrder(r, checkout, str(body.getOrDefault("paymentType", "LOAN")), body);
        order.put("paymentStatus", "PENDING");
        order.put("moneyPayOption", option.get("moneyPayPaymentType"));
        return order;
    }

    // Cart: a Money card registration code for the signed-in user's phone, kept three minutes in "moneyOtpClaims"
    // by user id (what the SMS would carry).
    private void moneyOtp(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        claim.put("expiresAt", System.currentTimeMillis() + 180_000L);
        map(data, "moneyOtpClaims").put(str(user.get("id")), claim);
        sms(user.get("phoneNumber"), claim.get("code"));
    }

    // Cart: RegisterMoneyRequest with the code sent before it expires: the user's details and accepted
    // agreements are kept, the user becomes a verified Money member (crmStatus VERIFIED). A wrong code is 400.
    @SuppressWarnings("unchecked")
    private Object registerMoney(Req r) {
        Map<String, Object> user = signedInUser(r);
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> claim = (Map<String, Object>) map(data, "moneyOtpClaims").get(str(user.get("id")));
        if (claim == null || num(claim.get("expiresAt")) < System.currentTimeMillis() || !claim.get("code").equals(str(body.get("otpCode")))) {
            throw new Fail(400, "Bad Request", "The code is wrong or has expired");
        }
        if ("VERIFIED".equals(user.get("crmStatus"))) throw new Fail(400, "Bad Request", "Already a Money member");
        map(data, "moneyOtpClaims").remove(str(user.get("id")));
        for (String key : new String[] {"firstName", "lastName", "gender"}) user.put(key, body.get(key));
        // The user's birthdate is kept as the app reads it (epoch milliseconds), from the request's yyyy-MM-dd day.
        user.put("birthdate", java.time.LocalDate.parse(str(body.get("birthDate"))).atStartOfDay(java.time.ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli());
        user.put("acceptedMoneyAgreements", body.get("acceptedAgreements"));
        user.put("permitCrmContact", body.get("permitCrmContact"));
        user.put("crmStatus", "VERIFIED");
        return user;
    }

    // Cart: the wallet provider's profile page (HTML) for the token the wallet-payments route gave: the holder's
    // name and phone number and the wallet's balance ("walletBalances" by user id, kuruş; none is 0).
    @SuppressWarnings("unchecked")
    private String walletProfile(Req r) {
        Map<String, Object> user = signedInUser(r);
        if (!("wallet-token-" + str(user.get("id"))).equals(str(((Map<String, Object>) r.body).get("token")))) throw new Fail(401, "Unauthorized", "Unknown wallet token");
        long balance = num(((Map<String, Object>) data.getOrDefault("walletBalances", Map.of())).getOrDefault(str(user.get("id")), 0));
        return "<html><body><h1>" + user.get("firstName") + " " + user.get("lastName") + "</h1><p>" + user.get("phoneNumber")
                + "</p><p>Bakiye: " + String.format(java.util.Locale.forLanguageTag("tr-TR"), "%,.2f TL", balance / 100.0) + "</p></body></html>";
    }

    // Cart: the "cartCampaigns" (ProductCampaign: title, name, description, its products) whose condition the
    // cart meets: at least "minPieces" pieces of products of its "category".
    @SuppressWarnings("unchecked")
    private List<Object> specialCampaigns(Object cartInfo) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("cartCampaigns")) {
            Map<String, Object> campaign = (Map<String, Object>) o;
            long pieces = 0;
            for (Object i : (List<Object>) ((Map<String, Object>) cartInfo).getOrDefault("itemInfos", List.of())) {
                Map<String, Object> info = (Map<String, Object>) i;
                Map<String, Object> product = product(num(((Map<String, Object>) info.get("product")).get("id")));
                if (product != null && String.valueOf(campaign.get("category")).equals(product.get("categoryName"))) {
                    pieces += num(((Map<String, Object>) info.get("item")).get("amount"));
                }
            }
            if (pieces < num(campaign.get("minPieces"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[] {"title", "name", "description"}) m.put(k, campaign.get(k));
            List<Object> products = new ArrayList<>();
            for (Object id : (List<Object>) campaign.get("productIds")) products.add(storeProductInfo(product(num(id))));
            m.put("storeProductInfos", products);
            out.add(m);
        }
        return out;
    }

    // Cart: a BonusInfo of no balance of a code of "checkoutBalances" (nothing usable).
    @SuppressWarnings("unchecked")
    private Map<String, Object> zeroBalance(String code) {
        Map<String, Object> kind = (Map<String, Object>) ((Map<String, Object>) data.getOrDefault("checkoutBalances", Map.of())).get(code);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("code", kind.get("code"));
        info.put("minValue", 0);
        info.put("unitCode", "TL");
        info.put("value", 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("balanceInfo", info);
        out.put("minUsableAmount", num(kind.get("minUsable")));
        out.put("maxUsableAmount", 0);
        return out;
    }

    // Cart: the user's "moneyPoints" balance of a code, or null.
    @SuppressWarnings("unchecked")
    private Map<String, Object> userBalance(Req r, String code) {
        Object kept = map(data, "moneyPoints").get(str(signedInUser(r).get("id")));
        if (kept != null) for (Object b : (List<Object>) kept) if (code.equals(((Map<String, Object>) b).get("code"))) return (Map<String, Object>) b;
        return null;
    }

    // Cart: a BonusInfo of the user's balance of a code on a checkout: its checkout code of "checkoutBalances",
    // usable from that entry's "minUsable" up to the balance or the cart's total, whichever is less; null with none.
    @SuppressWarnings("unchecked")
    private Map<String, Object> checkoutBalance(Req r, Map<String, Object> checkout, String code) {
        Map<String, Object> kind = (Map<String, Object>) ((Map<String, Object>) data.getOrDefault("checkoutBalances", Map.of())).get(code);
        Map<String, Object> balance = userBalance(r, code);
        if (kind == null || balance == null || num(balance.get("value")) <= 0) return null;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("code", kind.get("code"));
        info.put("minValue", balance.getOrDefault("minValue", 0));
        info.put("unitCode", balance.getOrDefault("unit", "TL"));
        info.put("value", num(balance.get("value")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("balanceInfo", info);
        out.put("minUsableAmount", num(kind.get("minUsable")));
        out.put("maxUsableAmount", Math.min(num(balance.get("value")), num(((Map<String, Object>) cartInfo(r)).get("totalPrice"))));
        return out;
    }

    // Web views

    /** GameSessionsModel of the signed-in user: a new session token, kept under "gameSessions" by user id. */
    private Object gameSession(Req r) {
        Map<String, Object> user = signedInUser(r);
        String token = "game-" + num(user.get("id")) + "-" + java.util.UUID.randomUUID();
        map(data, "gameSessions").put(String.valueOf(num(user.get("id"))), token);
        return new LinkedHashMap<>(Map.of("userToken", token));
    }

    /**
     * The return shipment of the user's delivered shipment order that is open to returns (ShipmentProviderInfo): its
     * provider's return code, made from the provider and the order's number, valid 15 days, kept in the line's
     * embedded shipment info; the order is no longer open to a new return. 409 for another order.
     */
    private Object returnShipment(Req r, long id) {
        Map<String, Object> order = userOrder(r, id);
        Map<String, Object> line = (Map<String, Object>) order.get("line");
        Map<String, Object> extra = (Map<String, Object>) order.get("extra");
        if (!"SHIPMENT".equals(line.get("deliveryModel")) || !"DELIVERED".equals(line.get("deliveryStatus"))
                || !Boolean.TRUE.equals(extra.get("returnEnabled"))) {
            throw new Fail(409, "Conflict", "The order can't be returned");
        }
        // The line carries its shipment info as embedded JSON (OrderLine.embeddedShipmentProviderInfo).
        Object embedded = line.get("embeddedShipmentProviderInfo");
        Map<String, Object> info = embedded == null || str(embedded).isBlank() ? new LinkedHashMap<>()
                : (Map<String, Object>) GSON.fromJson(str(embedded), Object.class);
        String provider = str(line.get("shipmentProvider"));
        java.time.LocalDate today = java.time.LocalDate.now();
        info.put("shipmentProvider", provider);
        info.put("returnCode", (provider == null ? "RT" : provider.substring(0, 2)) + id);
        info.put("startDate", today.toString());
        info.put("expireDate", today.plusDays(15).toString());
        line.put("embeddedShipmentProviderInfo", GSON.toJson(info));
        extra.put("returnEnabled", false);
        return info;
    }

    /**
     * FoodAutocompleteSearchResults of a typed query (any case): the restaurants whose name or cuisine holds it
     * (as the placeholders list them; onlyOpen leaves out the closed ones), and the foods of their menus
     * ("foodMenus") and the cuisines whose name holds it (objectType PRODUCT / CUISINE, searched by their name).
     */
    @SuppressWarnings("unchecked")
    private Object foodAutocomplete(Req r) {
        java.util.Locale tr = java.util.Locale.forLanguageTag("tr");
        Map<String, Object> body = (Map<String, Object>) r.body;
        String query = str(body.get("query")).trim().toLowerCase(tr);
        List<Object> stores = new ArrayList<>();
        List<Object> infos = new ArrayList<>();
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (Object o : list("restaurants")) {
            Map<String, Object> rest = (Map<String, Object>) o;
            Map<String, Object> store = restaurant(r, rest);
            StringBuilder text = new StringBuilder(str(rest.get("title")));
            for (Object c : (List<Object>) store.get("cuisines")) text.append(' ').append(((Map<String, Object>) c).get("label"));
            if (Boolean.TRUE.equals(body.get("onlyOpen")) && !"OPEN".equals(rest.get("status"))) continue;
            if (!query.isEmpty() && text.toString().toLowerCase(tr).contains(query)) stores.add(store);
        }
        for (Object c : list("cuisines")) {
            String name = str(((Map<String, Object>) c).get("label"));
            if (!query.isEmpty() && name.toLowerCase(tr).contains(query) && names.add(name)) {
                infos.add(Map.of("objectType", "CUISINE", "objectName", name, "searchTerm", name));
            }
        }
        for (Object menu : map(data, "foodMenus").values()) {
            for (Object h : (List<Object>) ((Map<String, Object>) menu).get("menuHeaders")) {
                for (Object i : (List<Object>) ((Map<String, Object>) h).get("menuItems")) {
                    String name = str(((Map<String, Object>) ((Map<String, Object>) i).get("product")).get("name"));
                    if (!query.isEmpty() && name.toLowerCase(tr).contains(query) && names.add(name)) {
                        infos.add(Map.of("objectType", "PRODUCT", "objectName", name, "searchTerm", name));
                    }
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeInfos", stores);
        m.put("foodAutocompleteInfos", infos);
        return m;
    }

    /** FilterPaymentMethod: the payment types any restaurant takes ("restaurantInfos"), each once, by priority. */
    @SuppressWarnings("unchecked")
    private List<Object> foodPaymentTypes() {
        Map<String, Object> byName = new LinkedHashMap<>();
        for (Object info : map(data, "restaurantInfos").values()) {
            for (Object t : (List<Object>) ((Map<String, Object>) info).getOrDefault("paymentTypes", List.of())) {
                byName.putIfAbsent(str(((Map<String, Object>) t).get("name")), t);
            }
        }
        List<Object> out = new ArrayList<>(byName.values());
        out.sort(java.util.Comparator.comparingDouble(t -> num(((Map<String, Object>) t).get("priority"))));
        return out;
    }

    /**
     * FoodSearchResponse of a FoodSearchRequest: the restaurants of its cuisines, whose name, cuisine or food holds
     * the query, open ones only (onlyOpen), at most its minimum cart amount (maxMinimumCartAmount), scored above
     * scoreBiggerThan, taking all its payment types, with a discounted food (hasDiscount); sorted by its sortCriteria
     * (OVERALL_SCORE_DESC: best score first, MIN_CART_AMOUNT_ASC: lowest minimum first, else as the data lists them),
     * paged by pageNumber (from 1) and pageSize; the filters it was given come back with it.
     */
    @SuppressWarnings("unchecked")
    private Object foodSearch(Req r) {
        java.util.Locale tr = java.util.Locale.forLanguageTag("tr");
        Map<String, Object> body = (Map<String, Object>) r.body;
        List<Object> cuisineIds = (List<Object>) body.get("cuisineIds");
        String query = body.get("query") == null ? "" : str(body.get("query")).trim().toLowerCase(tr);
        List<Object> paymentTypes = (List<Object>) body.get("paymentTypes");
        String sort = body.get("sortCriteria") == null ? "SUGGESTED" : str(body.get("sortCriteria"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Object o : list("restaurants")) {
            Map<String, Object> rest = (Map<String, Object>) o;
            Map<String, Object> store = restaurant(r, rest);
            if (cuisineIds != null && !cuisineIds.isEmpty() && ((List<Object>) rest.get("cuisineIds")).stream()
                    .noneMatch(id -> cuisineIds.stream().anyMatch(c -> num(c) == num(id)))) continue;
            if (Boolean.TRUE.equals(body.get("onlyOpen")) && !"OPEN".equals(rest.get("status"))) continue;
            double minimum = minimumCart(rest);
            if (body.get("maxMinimumCartAmount") != null && minimum > num(body.get("maxMinimumCartAmount"))) continue;
            double score = Double.parseDouble(str(((Map<String, Object>) rest.get("rating")).get("score")));
            if (body.get("scoreBiggerThan") != null && score <= num(body.get("scoreBiggerThan"))) continue;
            Map<String, Object> menu = (Map<String, Object>) map(data, "foodMenus").get(String.valueOf(num(rest.get("id"))));
            StringBuilder text = new StringBuilder(str(rest.get("title")));
            for (Object c : (List<Object>) store.get("cuisines")) text.append(' ').append(((Map<String, Object>) c).get("label"));
            boolean discounted = false;
            if (menu != null) {
                for (Object h : (List<Object>) menu.get("menuHeaders")) {
                    for (Object i : (List<Object>) ((Map<String, Object>) h).get("menuItems")) {
                        Map<String, Object> item = (Map<String, Object>) i;
                        text.append(' ').append(((Map<String, Object>) item.get("product")).get("name"));
                        discounted |= num(item.get("discountedPrice")) < num(item.get("price"));
                    }
                }
            }
            if (Boolean.TRUE.equals(body.get("hasDiscount")) && !discounted) continue;
            if (!query.isEmpty() && !text.toString().toLowerCase(tr).contains(query)) continue;
            if (paymentTypes != null && !paymentTypes.isEmpty()) {
                List<Object> takes = (List<Object>) ((Map<String, Object>) map(data, "restaurantInfos")
                        .getOrDefault(String.valueOf(num(rest.get("id"))), Map.of())).getOrDefault("paymentTypes", List.of());
                if (!paymentTypes.stream().allMatch(p -> takes.stream().anyMatch(t -> str(p).equals(str(((Map<String, Object>) t).get("name")))))) continue;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("store", store);
            info.put("storeProducts", new ArrayList<>());
            info.put("_score", score);
            info.put("_minimum", minimum);
            hits.add(info);
        }
        if (sort.equals("OVERALL_SCORE_DESC")) hits.sort((a, b) -> Double.compare((double) b.get("_score"), (double) a.get("_score")));
        if (sort.equals("MIN_CART_AMOUNT_ASC")) hits.sort(java.util.Comparator.comparingDouble(a -> (double) a.get("_minimum")));
        for (Map<String, Object> h : hits) { h.remove("_score"); h.remove("_minimum"); }
        int size = body.get("pageSize") == null ? 20 : (int) Math.max(1, num(body.get("pageSize")));
        int page = body.get("pageNumber") == null ? 1 : (int) Math.max(1, num(body.get("pageNumber")));
        int from = Math.min(hits.size(), (page - 1) * size);
        List<Object> criteria = new ArrayList<>();
        for (String[] c : new String[][]{{"Önerilen", "SUGGESTED"}, {"Puana göre", "OVERALL_SCORE_DESC"},
                {"Minimum sepet tutarına göre", "MIN_CART_AMOUNT_ASC"}, {"Mesafeye göre", "DISTANCE"}}) {
            criteria.add(Map.of("label", c[0], "name", c[1], "requestParam", c[1], "selected", c[1].equals(sort)));
        }
        Map<String, Object> filters = new LinkedHashMap<>();
        filters.put("cuisineIds", cuisineIds);
        filters.put("hasDiscount", body.get("hasDiscount"));
        filters.put("minimumCartAmount", body.get("maxMinimumCartAmount"));
        filters.put("onlyOpen", body.get("onlyOpen"));
        filters.put("query", body.get("query"));
        filters.put("sortCriteria", body.get("sortCriteria"));
        filters.put("paymentTypes", paymentTypes);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paginationEnabled", true);
        m.put("sortCriteria", criteria);
        m.put("storeInfos", new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))));
        m.put("filters", filters);
        m.put("title", body.get("query") != null ? str(body.get("query")) : "");
        m.put("displayProducts", false);
        m.put("hitCount", hits.size());
        m.put("pageCount", (hits.size() + size - 1) / size);
        m.put("recommendationInfos", new ArrayList<>());
        return m;
    }

    /** The lowest minimum cart amount of a restaurant's delivery durations. */
    @SuppressWarnings("unchecked")
    private static double minimumCart(Map<String, Object> rest) {
        double min = Double.MAX_VALUE;
        for (Object d : (List<Object>) rest.getOrDefault("deliveryDurations", List.of())) min = Math.min(min, num(((Map<String, Object>) d).get("minimumCartAmount")));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    // ---- Home area: back-in-stock reminders

    /** Keeps a reminder (productId, storeId) of this respondent for a product that is not on sale; 404 for no such product, 400 for one on sale. */
    private Object productRemind(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        Map<String, Object> p = product(num(body.get("productId")));
        if (p == null) throw new Fail(404, "Not Found", "No such product: " + body.get("productId"));
        if ("IN_SALE".equals(p.get("status"))) throw new Fail(400, "Bad Request", "The product is on sale");
        for (Object o : list("productReminds")) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (num(m.get("productId")) == num(body.get("productId")) && num(m.get("storeId")) == num(body.get("storeId"))
                    && respondent(r).equals(m.get("respondent"))) return EMPTY;
        }
        Map<String, Object> remind = new LinkedHashMap<>();
        remind.put("productId", num(body.get("productId")));
        remind.put("storeId", num(body.get("storeId")));
        remind.put("company", company(r));
        remind.put("respondent", respondent(r));
        list("productReminds").add(remind);
        return EMPTY;
    }

    /** ReminderProductsResponse: the ids of the products this respondent is reminded of in the store asked. */
    private Object remindedProductIds(Req r) {
        long storeId = num(((Map<String, Object>) r.body).get("storeId"));
        List<Object> ids = new ArrayList<>();
        for (Object o : list("productReminds")) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (num(m.get("storeId")) == storeId && respondent(r).equals(m.get("respondent"))) ids.add(m.get("productId"));
        }
        return Map.of("productIds", ids);
    }

    // ---- Home area: the infinite list

    /**
     * CategorizedProductList of a category of the data's tree: one group a subcategory (the category itself when it
     * has none), each with its category and products in the list form; 404 for an id no top category has.
     */
    private Object categorizedProducts(long parentId) {
        for (Object o : list("categories")) {
            Map<String, Object> node = (Map<String, Object>) o;
            if (num(((Map<String, Object>) node.get("data")).get("id")) != parentId) continue;
            List<Object> groups = new ArrayList<>((List<Object>) node.get("children"));
            if (groups.isEmpty()) groups.add(node);
            List<Object> out = new ArrayList<>();
            for (Object g : groups) {
                Map<String, Object> category = (Map<String, Object>) ((Map<String, Object>) g).get("data");
                List<Object> products = new ArrayList<>();
                for (Object po : list("products")) {
                    Map<String, Object> p = product(num(((Map<String, Object>) po).get("id")));
                    if (inCategory(num(p.get("categoryId")), num(category.get("id")))) products.add(storeProductInfo(p));
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("categoryInfo", category);
                group.put("storeProductInfos", products);
                out.add(group);
            }
            Map<String, Object> recommendation = new LinkedHashMap<>();
            recommendation.put("storeProductInfos", new ArrayList<>());
            recommendation.put("pageMetaData", new LinkedHashMap<>());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("products", out);
            m.put("recommendationInfo", recommendation);
            return m;
        }
        throw new Fail(404, "Not Found", "No category " + parentId);
    }

    // ---- Home area: brand info

    private Map<String, Object> brandEntry(long id) {
        for (Object o : list("brands")) {
            if (num(((Map<String, Object>) o).get("id")) == id) return (Map<String, Object>) o;
        }
        throw new Fail(404, "Not Found", "No brand " + id);
    }

    /** ProductSearchMetaData of a brand's list: its name as the title, its description and image. */
    private Map<String, Object> brandMetaData(long id) {
        Map<String, Object> b = brandEntry(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", b.get("name"));
        m.put("description", b.get("description"));
        m.put("imageUrl", b.get("imageUrl"));
        m.put("legalDescription", null);
        return m;
    }

    /** BrandResponse of the data's brand: name, description, image, links. */
    private Map<String, Object> brandResponse(long id) {
        Map<String, Object> b = brandEntry(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", b.get("name"));
        m.put("placeholder", null);
        List<Object> images = new ArrayList<>();
        if (b.get("imageUrl") != null) images.add(Map.of("urls", Map.of("BRAND_LOGO", b.get("imageUrl"))));
        m.put("images", images);
        m.put("certificateUrl", null);
        m.put("description", b.get("description"));
        m.put("prettyName", str(b.get("name")).toLowerCase(java.util.Locale.forLanguageTag("tr")) + "-b-" + Long.toHexString(id));
        m.put("videoUrl", null);
        m.put("webSiteLink", b.get("webSiteLink"));
        m.put("referrerEventId", null);
        return m;
    }

    // Account

    /** A card-vault token for the signed-in user in the mode asked for, kept in "masterpassTokens" (token: user id and mode). */
    private Object masterpassToken(Req r) {
        Map<String, Object> user = signedInUser(r);
        String token = "mp-" + num(user.get("id")) + "-" + java.util.UUID.randomUUID();
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("userId", user.get("id"));
        kept.put("mode", r.query.get("mode"));
        map(data, "masterpassTokens").put(token, kept);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        return m;
    }

    /**
     * When a deletion of the signed-in user's account would stop blocking its phone number: "registrationBlockDays"
     * after its request (kept in "closedAccounts"), or after now while none is made.
     */
    @SuppressWarnings("unchecked")
    private Object registrationBlock(Req r) {
        Map<String, Object> user = signedInUser(r);
        long from = System.currentTimeMillis();
        for (Object o : (List<Object>) data.getOrDefault("closedAccounts", List.of())) {
            Map<String, Object> closed = (Map<String, Object>) o;
            if (num(closed.get("userId")) == num(user.get("id"))) from = num(closed.get("requestedAt"));
        }
        return Map.of("expireAt", from + num(data.get("registrationBlockDays")) * 24 * 60 * 60 * 1000L);
    }

    // ---- orders: the home's active orders

    /** The signed-in user's orders of the request's company whose line is neither delivered nor cancelled (OrderInfo), newest first. */
    private List<Object> activeOrders(Req r) {
        signedInUser(r);
        List<Object> out = new ArrayList<>();
        for (Object o : orders(r, 0, 0, Integer.MAX_VALUE)) {
            Map<String, Object> line = (Map<String, Object>) ((Map<String, Object>) o).get("line");
            String status = line == null ? null : str(line.get("deliveryStatus"));
            if (!"DELIVERED".equals(status) && !"CANCELLED".equals(status) && (line == null || !Boolean.TRUE.equals(line.get("isCancelled")))) out.add(o);
        }
        return out;
    }

    // ---- orders: an order's tracking

    /**
     * The signed-in user's order tracked (OrderTrackResponse): its status, whether it was cancelled, the delivery
     * address's point (the line's embedded address), the courier of `orderCouriers` (by line id) and the minutes
     * left until the line's delivery date. Each request is counted in `orderTrackRequests` by line id.
     */
    private Map<String, Object> orderTrack(Req r, long id) {
        Map<String, Object> order = userOrder(r, id);
        Map<String, Object> line = (Map<String, Object>) order.get("line");
        Map<String, Object> address = line.get("embeddedDeliveryAddressInfo") instanceof String s
                ? GSON.fromJson(s, Map.class) : Map.of();
        Map<String, Object> courier = (Map<String, Object>) ((Map<String, Object>) data.getOrDefault("orderCouriers", Map.of()))
                .getOrDefault(String.valueOf(id), Map.of());
        count("orderTrackRequests", String.valueOf(id));
        long eta = line.get("deliveryDate") == null ? 0
                : Math.max(0, (num(line.get("deliveryDate")) - System.currentTimeMillis()) / 60_000L);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("courierName", courier.getOrDefault("name", ""));
        out.put("eta", eta);
        out.put("cancelled", Boolean.TRUE.equals(line.get("isCancelled")));
        out.put("courierLatitude", courier.getOrDefault("latitude", 0.0));
        out.put("courierLongitude", courier.getOrDefault("longitude", 0.0));
        out.put("deliveryAddressLatitude", address.getOrDefault("latitude", 0.0));
        out.put("deliveryAddressLongitude", address.getOrDefault("longitude", 0.0));
        out.put("shownEta", eta + " dk");
        out.put("deliveryStatus", order.get("deliveryStatus"));
        return out;
    }

    /**
     * The e-invoice of the signed-in user's delivered order whose invoice is ready (`extra.invoiceFormReady`), as
     * OrderElectronicInvoiceResponse: a one-page PDF made from the order (its number, items and total), Base64.
     * Each request is counted in `electronicInvoiceRequests` by line id.
     */
    private Map<String, Object> electronicInvoice(Req r, long id) {
        Map<String, Object> order = userOrder(r, id);
        Map<String, Object> line = (Map<String, Object>) order.get("line");
        if (!"DELIVERED".equals(line.get("deliveryStatus"))
                || !Boolean.TRUE.equals(((Map<String, Object>) order.get("extra")).get("invoiceFormReady"))) {
            throw new Fail(409, "Conflict", "The e-invoice of order " + id + " is not ready yet");
        }
        List<String> text = new ArrayList<>();
        text.add("e-Arsiv Fatura - Siparis " + id);
        for (Object o : (List<Object>) order.getOrDefault("itemInfos", List.of())) {
            Map<String, Object> item = (Map<String, Object>) o;
            Map<String, Object> product = (Map<String, Object>) item.get("product");
            text.add(item.get("shownAmount") + " " + (product == null ? "" : product.get("name")) + " " + money(num(item.get("totalPrice"))));
        }
        text.add("Toplam " + money(num(order.get("totalPrice"))));
        count("electronicInvoiceRequests", String.valueOf(id));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("fileBytesBase64", java.util.Base64.getEncoder().encodeToString(pdf(text)));
        out.put("fileType", "PDF");
        out.put("invoiceUUID", java.util.UUID.nameUUIDFromBytes(("invoice-" + id).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
        out.put("orderId", id);
        return out;
    }

    private static String money(long kurus) {
        return String.format(java.util.Locale.ROOT, "%d,%02d TL", kurus / 100, kurus % 100);
    }

    /** A one-page PDF (Helvetica, ASCII) with the lines one under the other. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String l : lines) {
            String ascii = java.text.Normalizer.normalize(l, java.text.Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7E]", "")
                    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(ascii).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // ---- links and analytics

    /** A button's click (ClickButtonRequest: buttonName, eventId) kept in "buttonClicks" with the new event id it is answered. */
    private Map<String, Object> buttonClick(Req r) {
        Map<String, Object> click = new LinkedHashMap<>((Map<String, Object>) r.body);
        Map<String, Object> answer = referrer();
        click.put("referrerEventId", answer.get("referrerEventId"));
        list("buttonClicks").add(click);
        return answer;
    }

    // ---- links, pick-up stores

    /** How many requests of each "METHOD route" (e.g. "POST delivery-bff/click-and-collect/pickup-points") came in. */
    private final Map<String, Integer> received = new java.util.concurrent.ConcurrentHashMap<>();

    /** The number of requests of this "METHOD route" received so far. */
    public int received(String methodAndRoute) {
        return received.getOrDefault(methodAndRoute, 0);
    }

    /**
     * For each company with pick-up stores in the data, its best usable coupon (the signed-in user's own or no one's,
     * not finished): the most money off a cart of the coupon's minimum revenue (an amount in kuruş, or a percent of it).
     */
    private List<Object> bestPickupCoupons(Req r) {
        Object userId = device(r).get("userId");
        Set<Long> companies = new java.util.TreeSet<>();
        for (Object o : list("pickupStores")) companies.add(num(((Map<String, Object>) o).get("companyId")));
        List<Object> out = new ArrayList<>();
        for (long company : companies) {
            Map<String, Object> best = null;
            double bestOff = -1;
            for (Object o : list("coupons")) {
                Map<String, Object> c = (Map<String, Object>) o;
                Object owner = c.get("userId");
                if (num(c.get("companyId")) != company || !"USABLE".equals(c.get("status"))) continue;
                if (owner != null && (userId == null || num(owner) != num(userId))) continue;
                if (c.get("finishDate") != null && num(c.get("finishDate")) < System.currentTimeMillis()) continue;
                String minimum = String.valueOf(c.getOrDefault("cartMinimumRevenue", "")).replaceAll("[^0-9,]", "").replace(',', '.');
                double cart = minimum.isEmpty() ? 0 : Double.parseDouble(minimum);
                double off = "PERCENT".equals(c.get("discountType")) ? cart * num(c.get("discountValue")) / 100.0 : num(c.get("discountValue")) / 100.0;
                if (off > bestOff) {
                    best = c;
                    bestOff = off;
                }
            }
            if (best != null) out.add(best);
        }
        return out;
    }

    // Surveys: the surveys asked by identifier (a live chat's end), answered with a rating and a comment

    /** SurveyResponse: the data's survey with the requested identifier, answered or not by this respondent; 404 when none. */
    private Object chatSurvey(Req r) {
        String identifier = str(((Map<String, Object>) r.body).get("identifier"));
        for (Object o : list("chatSurveys")) {
            Map<String, Object> survey = (Map<String, Object>) o;
            if (!identifier.equals(survey.get("identifier"))) continue;
            Map<String, Object> m = new LinkedHashMap<>(survey);
            List<Object> answered = (List<Object>) map(data, "surveyAnswers").getOrDefault(respondent(r), List.of());
            m.put("isAnsweredByUser", answered.stream().anyMatch(a -> num(((Map<String, Object>) a).get("surveyId")) == num(survey.get("surveyId"))));
            return m;
        }
        throw new Fail(404, "Not Found", "No survey " + identifier);
    }

    /** Keeps the respondent's answer (SurveyAnswerRequest) to a survey of the data; a rating of 1 to 5 is needed. */
    private Object chatSurveyAnswer(Req r) {
        Map<String, Object> body = (Map<String, Object>) r.body;
        boolean known = false;
        for (Object o : list("chatSurveys")) known |= num(((Map<String, Object>) o).get("surveyId")) == num(body.get("surveyId"));
        if (!known) throw new Fail(404, "Not Found", "No such survey");
        if (body.get("rating") == null || num(body.get("rating")) < 1 || num(body.get("rating")) > 5) throw new Fail(400, "Bad Request", "A rating of 1 to 5 is needed");
        ((List<Object>) map(data, "surveyAnswers").computeIfAbsent(respondent(r), k -> new ArrayList<>())).add(body);
        return new LinkedHashMap<>();
    }

    // ---- orders

    /**
     * A live chat's token for the signed-in user (LiveChatResponse): the chat about the body's order (LiveChatRequest),
     * which must be one of the user's; kept in "liveChatSessions" with the order id and the low-rate flag.
     */
    @SuppressWarnings("unchecked")
    private Object ortusChatToken(Req r) {
        Map<String, Object> body = r.body instanceof Map ? (Map<String, Object>) r.body : new LinkedHashMap<>();
        Map<String, Object> user = signedInUser(r);
        Object orderId = body.get("orderId");
        if (orderId != null) userOrder(r, num(orderId));
        String token = java.util.UUID.randomUUID().toString();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("userId", user.get("id"));
        session.put("company", company(r));
        session.put("channel", "ORTUS");
        session.put("orderId", orderId == null ? null : num(orderId));
        session.put("lowRateOrder", Boolean.TRUE.equals(body.get("isLowRateOrder")));
        session.put("startedAt", System.currentTimeMillis());
        map(data, "liveChatSessions").put(token, session);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("channel", "ORTUS");
        out.put("platform", "ANDROID");
        out.put("token", token);
        return out;
    }

    /**
     * The data's new survey (NewSurveyResponse) of the requested type while it is "active", answered or not by this
     * respondent; 404 when none is running.
     */
    @SuppressWarnings("unchecked")
    private Object newSurvey(Req r) {
        String type = str(((Map<String, Object>) r.body).get("surveyType"));
        Map<String, Object> survey = (Map<String, Object>) map(data, "newSurveys").get(type);
        if (survey == null || !Boolean.TRUE.equals(survey.get("active"))) throw new Fail(404, "Not Found", "No survey of type " + type);
        Map<String, Object> m = new LinkedHashMap<>(survey);
        m.remove("active");
        List<Object> answered = (List<Object>) map(data, "surveyAnswers").getOrDefault(respondent(r), List.of());
        m.put("isAnswered", answered.stream().anyMatch(a -> num(((Map<String, Object>) a).get("surveyId")) == num(survey.get("surveyId"))));
        m.put("referrerEventId", String.valueOf(referrer().get("referrerEventId")));
        return m;
    }

    // ---- campaigns

    /** The product ids of the special discounts ("specialDiscounts") of the user the device is signed in as; none for a guest. */
    @SuppressWarnings("unchecked")
    private List<Long> specialDiscountProductIds(Req r) {
        Object userId = device(r).get("userId");
        List<Long> ids = new ArrayList<>();
        for (Object o : list("specialDiscounts")) {
            Map<String, Object> d = (Map<String, Object>) o;
            if (userId == null || num(d.get("userId")) != num(userId)) continue;
            for (Object id : (List<Object>) d.getOrDefault("productIds", List.of())) ids.add(num(id));
        }
        return ids;
    }

    /** A shopping list's product ids; the list -1 (the local special discount list) holds the user's special discounts. */
    private List<Long> listProductIds(Req r, long listId) {
        return listId == -1 ? specialDiscountProductIds(r) : shoppingListProductIds(listId);
    }

    /**
     * The campaign entries (the data's "coupons", InboxResponse) given to the signed-in user themselves, of the
     * request's company or global: what their campaigns brought them. Entries for everyone (no "userId") are left out.
     */
    @SuppressWarnings("unchecked")
    private List<Object> campaignResults(Req r) {
        Map<String, Object> user = signedInUser(r);
        List<Object> out = new ArrayList<>();
        for (Object o : list("coupons")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (c.get("userId") == null || num(c.get("userId")) != num(user.get("id"))) continue;
            if (Boolean.TRUE.equals(c.get("isGlobal")) || num(c.get("companyId")) == companyId(r)) out.add(c);
        }
        return out;
    }

    /** The goals (cross-retention campaigns) of the user the device is signed in as; none for an anonymous device. */
    @SuppressWarnings("unchecked")
    private List<Object> userGoals(Req r) {
        Object userId = device(r).get("userId");
        List<Object> out = new ArrayList<>();
        for (Object g : list("userGoals")) {
            if (userId != null && num(((Map<String, Object>) g).get("userId")) == num(userId)) out.add(g);
        }
        return out;
    }

    // ---- card payment

    /** The card's bank and scheme from the data's "cardBins" (by the number's first six digits); no installments or points. */
    private Map<String, Object> cardInfo(Map<String, Object> checkout, Map<String, Object> body) {
        String number = str(body.get("cardNumber")).replace(" ", "");
        Map<String, Object> bin = (Map<String, Object>) ((Map<String, Object>) data.getOrDefault("cardBins", Map.of()))
                .get(number.length() >= 6 ? number.substring(0, 6) : number);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("association", bin == null ? (number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : null) : bin.get("association"));
        detail.put("bank", bin == null ? null : bin.get("bank"));
        detail.put("binCode", number.length() >= 6 ? number.substring(0, 6) : number);
        detail.put("type", bin == null ? "CREDIT" : bin.get("type"));
        Map<String, Object> installments = new LinkedHashMap<>();
        installments.put("variants", new ArrayList<>());
        installments.put("available", false);
        installments.put("maxCount", 1);
        Map<String, Object> rewards = new LinkedHashMap<>();
        rewards.put("available", false);
        rewards.put("rewardInfos", new ArrayList<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("installmentInfo", installments);
        m.put("cardDetail", detail);
        m.put("rewardInfo", rewards);
        m.put("canTryPayment", luhn(number));
        m.put("message", luhn(number) ? null : "Kart numarası geçersiz");
        m.put("discountInfo", null);
        return m;
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{15,16}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * A card payment (CreditCardPaymentRequest): the card's number, expiry and CVV are checked, then the card's bank
     * asks for its 3-D Secure page (the card vault's bank, GET /masterpass/3d?token=), which goes on to the shop's
     * return address on www.market.example once the bank has its verdict (the vault's POST /masterpass/stub/3d).
     * The payment waits on the checkout; the answer (ThreeDSecureResponse) is the bank's form, which posts itself.
     */
    private Map<String, Object> cardPurchase(Req r, Map<String, Object> checkout, Map<String, Object> body) {
        if (checkout.get("timeSlotId") == null) throw new Fail(400, "Bad Request", "Choose a delivery time first");
        String number = str(body.get("cardNumber")).replace(" ", "");
        if (!luhn(number)) throw new Fail(400, "Bad Request", "Kart numarası geçersiz");
        java.time.YearMonth now = java.time.YearMonth.now();
        long year = num(body.get("expireYear"));
        if (year < 100) year += 2000;
        if (body.get("expireMonth") == null || num(body.get("expireMonth")) < 1 || num(body.get("expireMonth")) > 12
                || java.time.YearMonth.of((int) year, (int) num(body.get("expireMonth"))).isBefore(now)) {
            throw new Fail(400, "Bad Request", "Kartın son kullanma tarihi geçmiş");
        }
        if (str(body.get("cvv2")).length() < 3) throw new Fail(400, "Bad Request", "CVV geçersiz");
        Map<String, Object> user = signedInUser(r);
        String back = "https://www.market.example/odeme/3d/" + checkout.get("id");
        String token = cardVault.open3DPage("+90" + user.get("phoneNumber"), "market", back + "?result=success", back + "?result=fail");
        Map<String, Object> payment = new LinkedHashMap<>(body);
        payment.remove("cardNumber");
        payment.remove("cvv2");
        payment.put("maskedPan", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        payment.put("token", token);
        checkout.put("cardPayment", payment);
        String page = "http://localhost:" + port() + "/masterpass/3d?token=" + token;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + page
                + "\"><input type=\"hidden\" name=\"token\" value=\"" + token + "\"/></form></body></html>");
        return m;
    }

    /**
     * After the bank's page: the checkout's waiting card payment, approved by the bank, places the order (payment type
     * CREDIT_CARD, the card's masked number); refused, it is dropped and the checkout stays open.
     */
    private Map<String, Object> cardPaymentCallback(Req r, long checkoutId) {
        Map<String, Object> checkout = checkout(r, checkoutId);
        Map<String, Object> payment = (Map<String, Object>) checkout.get("cardPayment");
        if (payment == null) throw new Fail(404, "Not Found", "No card payment on checkout " + checkoutId);
        String verdict = cardVault.verdict3D(str(payment.get("token")));
        if (verdict == null) throw new Fail(400, "Bad Request", "The 3-D Secure check is not finished");
        checkout.remove("cardPayment");
        if (!verdict.equals("approve")) throw new Fail(400, "Bad Request", "Ödeme bankanız tarafından onaylanmadı (3-D Secure)");
        Map<String, Object> order = placeOrder(r, checkout, str(payment.getOrDefault("paymentType", "CREDIT_CARD")), payment);
        Map<String, Object> paid = (Map<String, Object>) ((List<Object>) order.get("payments")).get(0);
        paid.put("maskedPan", payment.get("maskedPan"));
        paid.put("secure3D", true);
        order.put("paymentStatus", "PAID");
        return order;
    }

    /**
     * A stored card's payment token (MasterpassTokenResponse): the checkout's amount and order number for the card
     * vault's purchase, which the app makes with this token; kept on the checkout with the card.
     */
    private Map<String, Object> storedCardPaymentToken(Req r, Map<String, Object> checkout, Map<String, Object> body) {
        if (checkout.get("timeSlotId") == null) throw new Fail(400, "Bad Request", "Choose a delivery time first");
        Map<String, Object> payment = new LinkedHashMap<>(body);
        payment.put("token", "mpp-" + checkout.get("id") + "-" + java.util.UUID.randomUUID());
        checkout.put("storedCardPayment", payment);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", num(((Map<String, Object>) cartInfo(r)).get("revenue")));
        m.put("posOrderId", String.valueOf(checkout.get("id")));
        m.put("token", payment.get("token"));
        m.put("callbackUrl", null);
        m.put("merchantDetail", null);
        return m;
    }

    /**
     * The order paid with a stored card (MasterpassPaymentRequest): placed (payment type MASTERPASS, the card's masked
     * number, PAID) only when the card vault's bank approved the purchase made with the checkout's payment token.
     */
    private Map<String, Object> storedCardPurchase(Req r, Map<String, Object> checkout, Map<String, Object> body) {
        Map<String, Object> payment = (Map<String, Object>) checkout.get("storedCardPayment");
        if (payment == null || !cardVault.purchaseApproved(str(payment.get("token")))) {
            throw new Fail(400, "Bad Request", "Ödeme bankanız tarafından onaylanmadı");
        }
        checkout.remove("storedCardPayment");
        Map<String, Object> order = placeOrder(r, checkout, "MASTERPASS", body);
        Map<String, Object> paid = (Map<String, Object>) ((List<Object>) order.get("payments")).get(0);
        paid.put("maskedPan", body.get("cardNumber"));
        order.put("paymentStatus", "PAID");
        return order;
    }

    // ---- links and analytics: Mixpanel

    /** A form-encoded body (Mixpanel's library posts its batches so) as its fields. */
    private static Map<String, Object> form(String text) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A batch of Mixpanel records (the form's data: a JSON array, maybe base64-encoded) added to the list under key; answered 1 (taken), as Mixpanel's server does. */
    private int mixpanelBatch(Req r, String key) {
        Object data = ((Map<String, Object>) r.body).get("data");
        if (data == null) throw new Fail(400, "Bad Request", "no data");
        // The JSON array as it is, or base64-encoded (the Android library's form).
        String json = data.toString().trim();
        if (!json.startsWith("[")) json = new String(java.util.Base64.getMimeDecoder().decode(json), StandardCharsets.UTF_8);
        List<Object> records = (List<Object>) GSON.fromJson(json, Object.class);
        list(key).addAll(records);
        return 1;
    }

    // ---- Cart

    /**
     * The recommendation cart's products (StoreProductInfoDisplay list): those "onboardingRecommendations" names for
     * each property the user (or the device) chose in the onboarding preferences, each once; none chosen, none.
     */
    @SuppressWarnings("unchecked")
    private List<Object> onboardingRecommendations(Req r) {
        Map<String, Object> byProperty = (Map<String, Object>) data.getOrDefault("onboardingRecommendations", Map.of());
        Set<Long> ids = new java.util.LinkedHashSet<>();
        for (Object property : (List<Object>) onboarding(r).getOrDefault("propertyIds", List.of())) {
            for (Object id : (List<Object>) byProperty.getOrDefault(String.valueOf(num(property)), List.of())) ids.add(num(id));
        }
        List<Object> out = new ArrayList<>();
        for (long id : ids) {
            Map<String, Object> p = product(id);
            if (p != null) out.add(storeProductInfo(p));
        }
        return out;
    }
}
