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
        // Account (issue 31): the app's own card-vault SDK (the saved cards) is given this host's URL itself.
        cardVault.alsoAtRoot(server);
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        // The data's own URLs (images, links) name this stand-in at its default port.
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("http://localhost:8080", "http://localhost:" + port);
        Object loaded = GSON.fromJson(text, Object.class);
        BackendServer backend = new BackendServer(port, (Map<String, Object>) loaded);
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
            // Home area: search suggestions while typing; a product the user asks the shop to sell
            case "GET search/auto-complete/autocomplete-infos":
                return ok(autoComplete(r.query.get("query")));
            case "POST user-bff/feedbacks/product-advices":
                return productAdvice(r);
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
            // Food ordering (issue 35): placeholder clicks, restaurant page, menus, food options, food cart, checkout, orders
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
            // Lottery (issue 36): active draws, winners, the user's tickets, tickets by number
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
            // QR payment and stories (issue 37): the token the QR payment library is started with
            case "GET moneypay/users/qr-payments/tokens":
                return ok(qrPaymentsToken(r));
            // Seasonal ordering (kurban): the shares on sale
            case "GET kurbans":
                return ok(kurbanProducts());
            case "POST kurbans":
            case "POST kurbans/payments":
                return ok(kurbanCheckout(r));
            // Account (issue 31): until when a closed account's phone number can't register again (DeleteUserExpirationModel)
            case "GET user-bff/users/registration-blocks":
                return registrationBlock(r);
            // Account (issue 31): the card vault's token for the signed-in user's saved cards (MasterpassTokenResponse)
            case "GET payments/tokens/masterpass":
                return ok(masterpassToken(r));
            default:
                break;
        }
        java.util.regex.Matcher invoicePath = java.util.regex.Pattern.compile("delivery-bff/invoice-addresses/(\\d+)/(individual|corporate)").matcher(r.route);
        if (r.method.equals("PUT") && invoicePath.matches()) {
            return saveInvoiceAddress(r, Long.parseLong(invoicePath.group(1)), invoicePath.group(2).toUpperCase());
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
        // Lottery (issue 36): a draw by its id
        if (r.method.equals("GET") && r.route.matches("draws/\\d+")) {
            long id = Long.parseLong(r.route.substring("draws/".length()));
            for (Object o : lotteries(r, null)) if (num(((Map<String, Object>) o).get("id")) == id) return ok(o);
            throw new Fail(404, "Not Found", "No draw " + id);
        }
        // Food ordering (issue 35): routes with the store or product in the path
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
            if (r.query.get("brand-id") != null && !p.get("brandName").equals(brandName(Long.parseLong(r.query.get("brand-id"))))) continue;
            hits.add(storeProductInfo(p));
        }
        if (query != null && !query.isBlank()) count("searchCounts", query.trim().toLowerCase(tr));
        List<Object> aggregationGroups = brandAggregations(hits, r.query.get("markalar"));
        hits = filterAndSort(hits, r.query.get("markalar"), r.query.get("sort"));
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
        m.put("aggregationGroups", aggregationGroups);
        m.put("sortCriteria", sortCriteria(r.query.get("sort")));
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
        m.put("productTags", new ArrayList<>());
        m.put("propertyInfosMap", p.getOrDefault("propertyInfosMap", new LinkedHashMap<>()));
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
        // Lottery (issue 36): a lottery's tickets are sold as its product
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
        System.out.println("SMS to " + phone + ": code " + claim.get("code"));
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
        line.put("anonymous", false);
        line.put("deliveryAddressId", checkout.get("deliveryAddressId"));
        line.put("deliveryModel", "LAST_MILE");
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
            default:
                return null;
        }
    }

    /**
     * Places the checkout's order (it needs a delivery slot and a payment type of the data's groups): the order
     * keeps the cart's lines and prices and the slot; the company's cart is emptied. Answers the OrderInfo.
     */
    private Map<String, Object> placeOrder(Req r, Map<String, Object> checkout, String paymentType, Map<String, Object> body) {
        if (checkout.get("timeSlotId") == null) throw new Fail(400, "Bad Request", "Choose a delivery time first");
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
        payment.put("paymentType", paymentType);
        payment.put("price", cartInfo.get("totalPrice"));
        order.put("payments", List.of(payment));
        order.put("discounts", new ArrayList<>());
        order.put("deliveryStatus", Map.of("currentStatus", "NEW"));
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", orderId);
        line.put("status", "NEW");
        line.put("creationDate", System.currentTimeMillis());
        line.put("timeSlotId", checkout.get("timeSlotId"));
        line.put("timeSlotDetails", checkout.get("deliveryDate") + " " + checkout.get("timeSlot"));
        line.put("deliveryAddressId", checkout.get("deliveryAddressId"));
        line.put("paymentType", paymentType);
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
        ((List<Object>) cart(r).get("items")).clear();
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
        address.put("invoiceType", type);
        address.put("fullAddress", body.get("streetName") + " No:" + body.get("buildingNumber") + " Kat:" + body.get("floorNumber") + " Daire:" + body.get("doorNumber"));
        return address;
    }

    // ---- food ordering (issue 35)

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

    // ---- lottery (issue 36)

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
        Map<String, Object> order = userOrder(r, id);
        String reason = str(((Map<String, Object>) r.body).get("cancelReason"));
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

    // QR payment and stories (issue 37)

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

    // Account (issue 31)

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
}
