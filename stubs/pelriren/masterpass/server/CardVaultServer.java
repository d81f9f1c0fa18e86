package pelriren.masterpass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import pelriren.masterpass.management.MasterPassCrypto;

/**
 * Stand-in for the card-vault service the card-vault SDK talks to (see README): a JDK HTTP server
 * answering the SDK's request paths in the SDK's answer form
 * ({"Data":{"Body":{"Response":{"Result":{"TransactionBody":…}}},"Fault":{"Detail":{"ServiceFaultDetail":…}}}}).
 * The SDK reaches it through MasterPassInfo.setUrl (the app sets it from its environment's URL).
 *
 * State (in memory): vault accounts by phone number (msisdn), each with its stored cards and the
 * client ids (merchants) it is linked to, and pending transactions. Registering a card, paying,
 * linking and adding a card only open a pending transaction that asks for the bank's OTP
 * (response code 5001); it completes only when /validateTransaction brings the code the bank sent,
 * and the bank sends one only through the control path POST /stub/otp?msisdn=&code= (a test or an
 * operator). So this server never approves a payment or a card registration by itself.
 * POST /stub/cards?msisdn=&clientId=&name=&pan= stores a card directly (a vault that already holds one).
 * (&secure3D=true: the card's bank enrolled it in 3-D Secure). A purchase with a card enrolled in 3-D Secure asks
 * for the bank's 3-D Secure page instead of an OTP (response code 5010 with Url3D/Url3DSuccess/Url3DError): GET /3d?token= is that page, which waits for the card holder; the bank's
 * verdict on what the holder entered there comes only through POST /stub/3d?msisdn=&result=approve|fail, after
 * which the page goes on to the success address with the payment's token (or to the error address).
 *
 * Run: java pelriren.masterpass.server.CardVaultServer [port=8091]
 */
public final class CardVaultServer {
    private static final String NEEDS_OTP = "5001";
    private static final String ALREADY_STORED = "5196";

    private static final class Account {
        final Set<String> linkedClients = new HashSet<>();
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final Set<String> secure3DCards = new HashSet<>();
    }

    private static final class Pending {
        final String kind;
        final String msisdn;
        final String clientId;
        final JsonObject request;
        String otp;
        String verdict; // 3-D Secure purchases: the bank's verdict on the holder's entry on its page
        String okUrl; // a shop's own 3-D Secure page (open3DPage): where the bank's page goes on to
        String failUrl;

        Pending(String kind, String msisdn, String clientId, JsonObject request) {
            this.kind = kind;
            this.msisdn = msisdn;
            this.clientId = clientId;
            this.request = request;
        }
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, String> latestPending = new HashMap<>();
    /** Purchases the bank's code approved, by the shop's payment token they were made with. */
    private final Set<String> approvedPurchases = new HashSet<>();
    /** The bank's verdicts on the shops' 3-D Secure pages the holder went through (token: approve|fail). */
    private final Map<String, String> finished3D = new HashMap<>();
    /** The Host the request being answered was sent to (the 3-D Secure page's addresses name it). */
    private String currentHost;

    /** The path this server's requests start with on the server that serves it ("" when it runs alone). */
    private final String prefix;

    private CardVaultServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        prefix = "";
        server.createContext("/", this::handle);
    }

    private CardVaultServer(HttpServer host, String prefix) {
        server = host;
        this.prefix = prefix;
        host.createContext(prefix + "/", this::handle);
    }

    /** Serves this stand-in under the path prefix on another stand-in's server (the app's local environment host). */
    public static CardVaultServer mount(HttpServer host, String prefix) {
        return new CardVaultServer(host, prefix);
    }

    /** Starts a server on the port (0: any free port). */
    public static CardVaultServer start(int port) throws IOException {
        CardVaultServer s = new CardVaultServer(port);
        s.server.start();
        return s;
    }

    /** The masked numbers of the cards stored for the phone number (msisdn), in the order they were stored. */
    public synchronized java.util.List<String> storedCards(String msisdn) {
        Account account = accounts.get(msisdn);
        java.util.List<String> out = new java.util.ArrayList<>();
        if (account != null) account.cards.values().forEach(c -> out.add(c.get("MaskedPan").getAsString()));
        return out;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CardVaultServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("card-vault stand-in on http://localhost:" + s.port());
    }

    /**
     * Serves the SDK's paths also at the host's root (the app's card-vault SDK is given the local environment's own
     * URL), from this same vault.
     */
    public void alsoAtRoot(HttpServer host) {
        for (String path : new String[] {"/checkMasterPassEndUser", "/listManagement", "/register", "/remotePurchaseOther",
                "/linkCardToClient", "/addCardToMasterPass", "/deleteCard", "/resendOtp", "/validateTransaction"}) {
            host.createContext(path, this::handle);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(prefix + "/")) path = path.substring(prefix.length());
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/3d")) {
            page3D(ex, path, query);
            return;
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject req = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        currentHost = ex.getRequestHeaders().getFirst("Host");
        String clientId = ex.getRequestHeaders().getFirst("X-Client-Id");
        JsonObject answer;
        switch (path) {
            case "/stub/otp": answer = sendOtp(query.get("msisdn"), query.get("code")); break;
            case "/stub/cards": answer = storeCard(query); break;
            case "/stub/3d": answer = bankVerdict(query.get("msisdn"), query.get("result")); break;
            case "/checkMasterPassEndUser": answer = checkAccount(req, clientId); break;
            case "/listManagement": answer = listCards(req, clientId); break;
            case "/register": answer = register(req, clientId); break;
            case "/remotePurchaseOther": answer = purchase(req, clientId); break;
            case "/linkCardToClient": answer = open("LINK", req, clientId, requireAccount(req)); break;
            case "/addCardToMasterPass": answer = open("ADD", req, clientId, null); break;
            case "/deleteCard": answer = deleteCard(req); break;
            case "/resendOtp": answer = resendOtp(req); break;
            case "/validateTransaction": answer = validate(req); break;
            default:
                reply(ex, 404, "{\"error\":\"unknown path " + path + "\"}");
                return;
        }
        reply(ex, 200, answer.toString());
    }

    private JsonObject checkAccount(JsonObject req, String clientId) {
        Account account = accounts.get(str(req, "msisdn"));
        char[] flags = "0000000000".toCharArray();
        if (account != null) {
            flags[1] = '1';
            flags[2] = '1';
            flags[3] = account.linkedClients.contains(clientId) ? '1' : '0';
            flags[6] = account.cards.isEmpty() ? '0' : '1';
        }
        JsonObject body = new JsonObject();
        body.addProperty("RefNo", ref(req));
        body.addProperty("AccountStatus", new String(flags));
        return envelope(body, new JsonObject());
    }

    private JsonObject listCards(JsonObject req, String clientId) {
        Account account = accounts.get(str(req, "msisdn"));
        if (account == null) {
            return error(req, "1410", "No vault account for this phone number.");
        }
        if (!account.linkedClients.contains(clientId)) {
            return error(req, "1409", "The vault account is not linked to this merchant.");
        }
        JsonArray cards = new JsonArray();
        account.cards.values().forEach(cards::add);
        JsonObject body = new JsonObject();
        body.addProperty("RefNo", ref(req));
        body.add("Cards", cards);
        return envelope(body, new JsonObject());
    }

    private JsonObject register(JsonObject req, String clientId) {
        String pan;
        try {
            pan = MasterPassCrypto.decrypt(str(req, "rtaPan"));
        } catch (Exception e) {
            return error(req, "1401", "Card data could not be read.");
        }
        if (!pan.matches("[0-9]{15,19}") || !luhn(pan)) {
            return error(req, "1402", "Card number is not valid.");
        }
        String expiry = str(req, "expiryDate");
        if (!expiry.matches("[0-9]{4}") || YearMonth.of(2000 + Integer.parseInt(expiry.substring(0, 2)),
                Math.max(1, Math.min(12, Integer.parseInt(expiry.substring(2))))).isBefore(YearMonth.now())) {
            return error(req, "1403", "The card has expired.");
        }
        Account account = accounts.get(str(req, "msisdn"));
        String masked = mask(pan);
        if (account != null && account.cards.values().stream().anyMatch(c -> c.get("MaskedPan").getAsString().equals(masked))) {
            return error(req, ALREADY_STORED, "This card is already stored.");
        }
        req.addProperty("pan", masked);
        return open("REGISTER", req, clientId, null);
    }

    private JsonObject purchase(JsonObject req, String clientId) {
        Account account = accounts.get(str(req, "msisdn"));
        if (account == null || !account.linkedClients.contains(clientId)) {
            return error(req, "1409", "The vault account is not linked to this merchant.");
        }
        if (!account.cards.containsKey(decode(str(req, "listAccountName")))) {
            return error(req, "1404", "No stored card of this name.");
        }
        if (!str(req, "amount").matches("[1-9][0-9]*")) {
            return error(req, "1405", "Amount is not valid.");
        }
        if (account.secure3DCards.contains(decode(str(req, "listAccountName")))) {
            return open3D(req, clientId, "http://" + currentHost + prefix);
        }
        return open("PURCHASE", req, clientId, null);
    }

    private JsonObject requireAccount(JsonObject req) {
        return accounts.containsKey(str(req, "msisdn")) ? null
                : error(req, "1410", "No vault account for this phone number.");
    }

    /** Opens a pending transaction that waits for the bank's OTP. */
    private JsonObject open(String kind, JsonObject req, String clientId, JsonObject refusal) {
        if (refusal != null) {
            return refusal;
        }
        String token = UUID.randomUUID().toString();
        String msisdn = str(req, "msisdn");
        pending.put(token, new Pending(kind, msisdn, clientId, req));
        latestPending.put(msisdn, token);
        return needsOtp(req, token);
    }

    private JsonObject deleteCard(JsonObject req) {
        Account account = accounts.get(str(req, "msisdn"));
        if (account == null || account.cards.remove(decode(str(req, "accountAliasName"))) == null) {
            return error(req, "1404", "No stored card of this name.");
        }
        JsonObject body = new JsonObject();
        body.addProperty("RefNo", ref(req));
        return envelope(body, new JsonObject());
    }

    private JsonObject resendOtp(JsonObject req) {
        String token = str(req, "validationRefNo");
        Pending p = pending.get(token);
        if (p == null) {
            return error(req, "1406", "No pending transaction.");
        }
        p.otp = null; // a new code is on its way; the old one no longer counts
        return needsOtp(req, token);
    }

    private JsonObject validate(JsonObject req) {
        String token = str(req, "validationRefNo");
        Pending p = pending.get(token);
        if (p == null) {
            return error(req, "1406", "No pending transaction.");
        }
        String code;
        try {
            code = MasterPassCrypto.decrypt(str(req, "validationCode"));
        } catch (Exception e) {
            return error(req, "1401", "Validation code could not be read.");
        }
        if (p.otp == null || !p.otp.equals(code)) {
            return error(req, "1407", "Validation code is not correct.");
        }
        pending.remove(token);
        Account account = accounts.computeIfAbsent(p.msisdn, m -> new Account());
        JsonObject body = new JsonObject();
        body.addProperty("RefNo", ref(req));
        body.addProperty("Token", UUID.randomUUID().toString());
        switch (p.kind) {
            case "REGISTER":
                account.linkedClients.add(p.clientId);
                String name = decode(str(p.request, "accountAliasName"));
                account.cards.put(name, card(name, str(p.request, "pan")));
                break;
            case "LINK":
            case "ADD":
                account.linkedClients.add(p.clientId);
                break;
            default: // PURCHASE: the token is the approved payment's
                approvedPurchases.add(str(p.request, "token"));
                break;
        }
        return envelope(body, new JsonObject());
    }

    private JsonObject sendOtp(String msisdn, String code) {
        String token = latestPending.get(msisdn);
        Pending p = token == null ? null : pending.get(token);
        JsonObject answer = new JsonObject();
        if (p != null && code != null) {
            p.otp = code;
            answer.addProperty("token", token);
        }
        return answer;
    }

    private JsonObject storeCard(Map<String, String> q) {
        Account account = accounts.computeIfAbsent(q.get("msisdn"), m -> new Account());
        account.linkedClients.add(q.get("clientId"));
        account.cards.put(q.get("name"), card(q.get("name"), mask(q.get("pan"))));
        if ("true".equals(q.get("secure3D"))) account.secure3DCards.add(q.get("name"));
        return new JsonObject();
    }

    private static JsonObject card(String name, String maskedPan) {
        JsonObject card = new JsonObject();
        card.addProperty("Name", name);
        card.addProperty("MaskedPan", maskedPan);
        card.addProperty("BankIca", "0000");
        card.addProperty("CardStatus", "0000000001");
        return card;
    }

    private static String mask(String pan) {
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = digits.charAt(i) - '0';
            if (n % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static JsonObject needsOtp(JsonObject req, String token) {
        JsonObject fault = new JsonObject();
        fault.addProperty("RefNo", ref(req));
        fault.addProperty("Token", token);
        fault.addProperty("ResponseCode", NEEDS_OTP);
        fault.addProperty("ResponseDesc", "Enter the verification code your bank sent.");
        return envelope(new JsonObject(), fault);
    }

    private static JsonObject error(JsonObject req, String code, String desc) {
        JsonObject fault = new JsonObject();
        fault.addProperty("RefNo", ref(req));
        fault.addProperty("ResponseCode", code);
        fault.addProperty("ResponseDesc", desc);
        return envelope(new JsonObject(), fault);
    }

    private static JsonObject envelope(JsonObject transactionBody, JsonObject faultDetail) {
        JsonObject result = new JsonObject();
        result.add("TransactionBody", transactionBody);
        JsonObject response = new JsonObject();
        response.add("Result", result);
        JsonObject detail = new JsonObject();
        detail.add("ServiceFaultDetail", faultDetail);
        JsonObject fault = new JsonObject();
        fault.add("Detail", detail);
        JsonObject body = new JsonObject();
        body.add("Response", response);
        body.add("Fault", fault);
        JsonObject data = new JsonObject();
        data.add("Body", body);
        JsonObject root = new JsonObject();
        root.add("Data", data);
        return root;
    }

    private static String ref(JsonObject req) {
        String ref = str(req, "referenceNo");
        return ref.isEmpty() ? UUID.randomUUID().toString() : ref;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 3-D Secure purchase: pending until the bank's verdict on its page (POST /stub/3d). */
    private JsonObject open3D(JsonObject req, String clientId, String base) {
        String token = UUID.randomUUID().toString();
        String msisdn = str(req, "msisdn");
        pending.put(token, new Pending("PURCHASE_3D", msisdn, clientId, req));
        latestPending.put(msisdn, token);
        JsonObject fault = new JsonObject();
        fault.addProperty("RefNo", ref(req));
        fault.addProperty("Token", token);
        fault.addProperty("ResponseCode", "5010");
        fault.addProperty("ResponseDesc", "Complete the payment on your bank's 3-D Secure page.");
        fault.addProperty("Url3D", base + "/3d?token=" + token);
        fault.addProperty("Url3DSuccess", base + "/3d/success");
        fault.addProperty("Url3DError", base + "/3d/error");
        return envelope(new JsonObject(), fault);
    }

    /**
     * A shop's card payment that its bank checks on its 3-D Secure page (GET /3d?token=): pending until the bank's
     * verdict (POST /stub/3d), after which the page goes on to the shop's okUrl or failUrl. Answers the token.
     */
    public synchronized String open3DPage(String msisdn, String clientId, String okUrl, String failUrl) {
        String token = UUID.randomUUID().toString();
        Pending p = new Pending("PURCHASE_3D", msisdn, clientId, new JsonObject());
        p.okUrl = okUrl;
        p.failUrl = failUrl;
        pending.put(token, p);
        latestPending.put(msisdn, token);
        return token;
    }

    /** Whether a stored card's purchase made with the shop's payment token got the bank's code (POST /stub/otp). */
    public synchronized boolean purchaseApproved(String shopToken) {
        return approvedPurchases.contains(shopToken);
    }

    /** The bank's verdict (approve|fail) on a shop's 3-D Secure page the holder went through; null while it waits. */
    public synchronized String verdict3D(String token) {
        return finished3D.get(token);
    }

    private JsonObject bankVerdict(String msisdn, String result) {
        String token = latestPending.get(msisdn);
        Pending p = token == null ? null : pending.get(token);
        JsonObject answer = new JsonObject();
        if (p != null && p.kind.equals("PURCHASE_3D") && result != null) {
            p.verdict = result;
            answer.addProperty("token", token);
        }
        return answer;
    }

    /** The bank's 3-D Secure page: waits for the holder until the bank's verdict, then goes on to the result address. */
    private void page3D(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + prefix;
        String html = "<html><body>3-D Secure</body></html>";
        if (path.equals("/3d")) {
            Pending p = pending.get(query.getOrDefault("token", ""));
            if (p == null) {
                html = "<html><body>No pending transaction.</body></html>";
            } else if (p.verdict == null) {
                html = "<html><body><form>Enter the code your bank sent to your phone.<input name=\"code\"/></form></body></html>";
            } else {
                pending.remove(query.get("token"));
                String to = p.okUrl != null ? (p.verdict.equals("approve") ? p.okUrl : p.failUrl) : p.verdict.equals("approve")
                        ? base + "/3d/success?responseCode=0000&token=" + UUID.randomUUID() + "&message=Approved"
                        : base + "/3d/error?responseCode=1408&mdStatus=0&mdErrorMsg=Not+authenticated";
                if (p.okUrl != null) finished3D.put(query.get("token"), p.verdict);
                ex.getResponseHeaders().set("Location", to);
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
