package qrpayment;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the QR payment library's payment server, which can't be had (see README).
 * A JDK HTTP server (Gson reads the request bodies) answering the paths of com.welrorex.qrpaymentshared.domain.service in the
 * GenericResponse envelope ({"errorCode","errorMessage","errorDescription","response"}); errors
 * are a non-2xx status with that envelope. The library reaches it through its own setting:
 * networkclient.NetworkProvider.config's base URL (set by QRPayment from QREnvironmentManager).
 *
 * State (in memory): the user's wallet (PASSIVE until POST /wallets/v3/users/wallet creates it)
 * and the cashier transactions a QR code points at. Transactions are registered, approved or
 * failed only through the control paths under /stub/ (a test or an operator; POST /stub/transactions/wallet
 * {"balance"} sets the wallet's Money balance, which payment options offer first); a payment request
 * for a transaction that nobody approved answers PAYMENT_PENDING - this server never reports a
 * payment as made by itself.
 *
 * Run: java qrpayment.PaymentServer [port=8090]
 */
public final class PaymentServer {
    /** One cashier transaction: what the QR code points at, and whether its payment went through. */
    private static final class Transaction {
        final String id;
        final String qrType;
        final double amount;
        String state = "PENDING"; // PENDING, APPROVED, FAILED, CANCELLED, REBATED, PAID

        Transaction(String id, String qrType, double amount) {
            this.id = id;
            this.qrType = qrType;
            this.amount = amount;
        }
    }

    private final HttpServer server;
    private final Map<String, Transaction> transactions = new LinkedHashMap<>();
    private String walletStatus = "PASSIVE";
    private double walletBalance;

    private PaymentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /** Serves this stand-in's paths on another stand-in's server (the app's local environment host). */
    private PaymentServer(HttpServer host) {
        server = host;
        for (String path : new String[] {"/wallets/", "/api/payment/qr/", "/stub/transactions"}) {
            host.createContext(path, this::handle);
        }
    }

    /** Adds this stand-in's paths to a server that is already set up (its other paths stay its own). */
    public static PaymentServer mount(HttpServer host) {
        return new PaymentServer(host);
    }

    /** Starts a server on the port (0: any free port). */
    public static PaymentServer start(int port) throws IOException {
        PaymentServer s = new PaymentServer(port);
        s.server.start();
        return s;
    }

    /** The Money balance of the user's wallet as this server keeps it. */
    public synchronized double walletBalance() {
        return walletBalance;
    }

    /** The user's wallet status as this server keeps it (PASSIVE until created). */
    public synchronized String walletStatus() {
        return walletStatus;
    }

    /** The state of the cashier transaction (PENDING, APPROVED, FAILED, CANCELLED, REBATED, PAID), or null when there is none. */
    public synchronized String transactionState(String id) {
        Transaction t = transactions.get(id);
        return t == null ? null : t.state;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PaymentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("qrpayment stand-in on http://localhost:" + s.port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> body = fields(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        int status = 200;
        String out;
        String[] parts = path.split("/");
        if (path.equals("/stub/transactions") && method.equals("POST")) {
            Transaction t = new Transaction(body.getOrDefault("transactionId", UUID.randomUUID().toString()),
                    body.getOrDefault("qrType", "PAYMENT"), number(body.get("amount")));
            transactions.put(t.id, t);
            out = ok("{\"transactionId\":" + str(t.id) + "}");
        } else if (path.startsWith("/stub/transactions/") && parts.length == 5 && method.equals("POST")) {
            Transaction t = transactions.get(parts[3]);
            if (t == null) {
                status = 404;
                out = error("TRANSACTION_NOT_FOUND", "İşlem bulunamadı");
            } else {
                t.state = parts[4].equals("approve") ? "APPROVED" : "FAILED";
                out = ok("{}");
            }
        } else if (path.equals("/stub/transactions/wallet") && method.equals("POST")) {
            // The Money balance the user's wallet holds (topped up elsewhere).
            walletBalance = number(body.get("balance"));
            out = ok("{\"balance\":" + walletBalance + "}");
        } else if (path.equals("/wallets/v3/users/wallet")) {
            if (method.equals("POST")) {
                walletStatus = "ACTIVE";
            }
            out = ok("{\"balance\":" + walletBalance + ",\"status\":" + str(walletStatus) + "}");
        } else if (path.equals("/wallets/qr/info")) {
            Transaction t = transactions.get(body.get("transactionId"));
            if (t == null) {
                status = 404;
                out = error("QR_NOT_FOUND", "QR kod bulunamadı");
            } else {
                out = ok("{\"qrType\":" + str(t.qrType) + ",\"reconciliationId\":" + str("R-" + t.id) + "}");
            }
        } else if (path.equals("/wallets/qr/balance/options")) {
            Transaction t = transactions.get(body.get("cashierQrId"));
            if (t == null) {
                status = 404;
                out = error("QR_NOT_FOUND", "QR kod bulunamadı");
            } else {
                // The wallet's Money balance is offered first; the card pays the rest.
                String balances = walletBalance > 0 ? "[{\"balance\":" + walletBalance + ",\"accountType\":\"MONEY\"}]" : "[]";
                out = ok("{\"totalPaymentAmount\":" + t.amount + ",\"merchantLabel\":null,\"balances\":" + balances + ","
                        + "\"options\":[{\"type\":\"CARD\",\"available\":true,\"amounts\":[{\"balance\":" + t.amount
                        + ",\"accountType\":\"CARD\",\"priority\":1}]}]}");
            }
        } else if (path.equals("/wallets/qr/payment")) {
            Transaction t = transactions.get(body.get("transactionId"));
            if (t == null) {
                status = 404;
                out = error("TRANSACTION_NOT_FOUND", "İşlem bulunamadı");
            } else if (t.state.equals("PAID")) {
                status = 409;
                out = error("ALREADY_PAID", "Bu işlem zaten ödendi");
            } else if (!t.state.equals("APPROVED")) {
                status = 409;
                out = error(t.state.equals("FAILED") ? "PAYMENT_FAILED" : "PAYMENT_PENDING",
                        t.state.equals("FAILED") ? "Ödeme başarısız" : "Ödeme onay bekliyor");
            } else {
                // What the Money balance covers is taken from it (unless the card pays all), the card pays the rest.
                double fromBalance = "true".equals(body.get("onlyCreditAmount")) ? 0 : Math.min(walletBalance, t.amount);
                walletBalance -= fromBalance;
                t.state = "PAID";
                out = ok("{\"details\":[" + (fromBalance > 0 ? "{\"operationType\":\"MONEY\",\"description\":\"Money Cüzdan ile ödeme\",\"amount\":" + fromBalance + "}" : "")
                        + (fromBalance > 0 && t.amount > fromBalance ? "," : "")
                        + (t.amount > fromBalance ? "{\"operationType\":\"CARD\",\"description\":\"Kart ile ödeme\",\"amount\":" + (t.amount - fromBalance) + "}" : "") + "]}");
            }
        } else if (path.equals("/wallets/qr/cancelRebate")) {
            Transaction t = transactions.get(body.get("transactionId"));
            if (t == null) {
                status = 404;
                out = error("TRANSACTION_NOT_FOUND", "İşlem bulunamadı");
            } else {
                boolean rebate = t.qrType.equals("GENERATED_FOR_REBATE");
                t.state = rebate ? "REBATED" : "CANCELLED";
                out = ok("{\"cashierBarcodeType\":" + str(rebate ? "REBATE" : "CANCEL") + ",\"amount\":" + t.amount + "}");
            }
        } else if (path.equals("/wallets/qr/pending/transaction")) {
            Transaction pending = transactions.values().stream()
                    .filter(t -> t.state.equals("PENDING")).findFirst().orElse(null);
            out = ok(pending == null ? "{}" : "{\"transactionId\":" + str(pending.id) + ",\"amount\":" + pending.amount + "}");
        } else if (path.equals("/wallets/qr/token")) {
            out = ok("{\"masterPassToken\":" + str(UUID.randomUUID().toString()) + "}");
        } else if (path.equals("/api/payment/qr/3ds/start")) {
            if (transactions.containsKey(body.get("transactionId"))) {
                out = ok("{}");
            } else {
                status = 404;
                out = error("TRANSACTION_NOT_FOUND", "İşlem bulunamadı");
            }
        } else {
            status = 404;
            out = error("NOT_FOUND", method + " " + path);
        }
        System.out.println(method + " " + path + " -> " + status);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String ok(String response) {
        return "{\"errorCode\":null,\"errorMessage\":null,\"errorDescription\":null,\"response\":" + response + "}";
    }

    private static String error(String code, String message) {
        return "{\"errorCode\":" + str(code) + ",\"errorMessage\":" + str(message) + ",\"errorDescription\":null,\"response\":null}";
    }

    /** The top-level scalar fields of a JSON object body (none for an empty or non-object body). */
    private static Map<String, String> fields(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        JsonElement root = json.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(json);
        if (root.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) map.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return map;
    }

    private static double number(String value) {
        return value == null || value.equals("null") ? 0 : Double.parseDouble(value);
    }

    private static String str(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
