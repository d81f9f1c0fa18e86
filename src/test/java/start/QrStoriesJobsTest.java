package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The QR payment library's jobs from the service selection's pay-with-QR row, and the stories viewer from the
 * campaigns tab's bar, against the back end's stand-in (which also serves the QR payment server's and the card
 * vault's stand-ins). In name order, as the QR library keeps its user's state in process-wide objects.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class QrStoriesJobsTest {

    private static void step(AppDriver driver, String step) throws Exception {
        driver.step(step);
        if (Boolean.getBoolean("qr.print")) System.out.println("-- " + step + "\n" + driver.screen());
    }

    /** The stand-in's state for a user who signed in on this device on an earlier run, with the QR row switched on. */
    @SuppressWarnings("unchecked")
    static void signedInWithQr(AppDriver driver) {
        ((Map<String, Object>) driver.backend().get("devices")).put(DEVICE, new java.util.LinkedHashMap<>(Map.of("userId", 1001L)));
        for (Object pack : (List<Object>) driver.backend().get("settingPacks")) {
            Map<String, Object> setting = (Map<String, Object>) pack;
            if (setting.get("key").equals("serviceSelectionQREnabled")) setting.put("value", "true");
        }
    }

    /** A control call of a stand-in (its /stub/... path), as a test or an operator makes it; the answer's body. */
    static String stub(String pathAndQuery) throws Exception {
        return stub(pathAndQuery, "");
    }

    static String stub(String pathAndQuery, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.API_URL + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(pathAndQuery, 200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The bank's SMS to the user's phone: the card vault's pending transaction gets this code. */
    static void bankSendsCode(String code) throws Exception {
        stub("/masterpass/stub/otp?msisdn=%2B905321234567&code=" + code);
    }

    /** The device identifier the app sends (ANDROID_ID, set by StartApplication). */
    static final String DEVICE = "5f3a9c1e7b2d4068";

    @Test
    public void activatingTheWalletFromTheOnboardingThePayWithQrRowOpens() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            signedInWithQr(driver);
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            String home = driver.screen();
            assertTrue(home, home.contains("[linearLayoutPayWithQr] LinearLayout"));
            step(driver, "tap:linearLayoutPayWithQr");
            // The app fetched the user's QR payments token and started the library with it: its own activity.
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertEquals("com.welrorex.qrpaymentlib.presentation", driver.current().getClass().getPackageName());
            assertTrue(String.valueOf(driver.backend().get("qrPaymentsTokens")),
                    ((Map<?, ?>) driver.backend().get("qrPaymentsTokens")).containsKey("1001"));
            String onboarding = driver.screen();
            assertTrue(onboarding, onboarding.contains("(compose) Cüzdanını Aktifleştir"));
            assertTrue(onboarding, onboarding.contains("(compose) Kartlarını Ekle"));
            assertEquals("PASSIVE", driver.backend().qrPayment().walletStatus());
            step(driver, "tap:Cüzdanı Aktifleştir");
            // The sheet's button stays off until the agreement is ticked.
            String sheet = driver.screen();
            assertTrue(sheet, sheet.contains("(compose, disabled) Cüzdanı Aktifleştir"));
            step(driver, "tap:Cüzdanı Aktifleştir");
            assertEquals("PASSIVE", driver.backend().qrPayment().walletStatus());
            step(driver, "tap:(unlabelled) beside Money Cüzdan Ön Bilgilendirme Koşulları 'nı okudum, onaylıyorum..");
            step(driver, "tap:Cüzdanı Aktifleştir");
            String active = driver.screen();
            assertTrue(active, active.contains("(compose) Cüzdanın Aktif"));
            assertTrue(active, active.contains("(compose, clickable) Kart Eklemeye Devam Et"));
            assertEquals("ACTIVE", driver.backend().qrPayment().walletStatus());
        }
    }

    @Test
    public void addingACardWithTheBanksCodeThenAScannedCodesPaymentStaysPendingUntilTheTestApprovesIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            signedInWithQr(driver);
            // The user activated the wallet on an earlier run, and holds 50 TL of Money in it.
            stub("/wallets/v3/users/wallet", "{\"firstName\":\"Ayşe\",\"lastName\":\"Yılmaz\"}");
            stub("/stub/transactions/wallet", "{\"balance\":50}");
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            step(driver, "tap:linearLayoutPayWithQr");
            String onboarding = driver.screen();
            assertTrue(onboarding, onboarding.contains("(compose) Cüzdanın Aktif"));
            step(driver, "tap:Kart Eklemeye Devam Et");
            step(driver, "type:Kart İsmi=Maaş kartım");
            step(driver, "type:Kart Üzerindeki İsim=AYSE YILMAZ");
            step(driver, "type:Kart Numarası=5406675406675403");
            step(driver, "tap:Ay");
            step(driver, "tap:12");
            step(driver, "tap:Yıl");
            step(driver, "tap:2030");
            step(driver, "type:CVV=123");
            step(driver, "tap:Kredi kartı bilgilerimi masterpass altyapısıyla saklamak istiyorum.");
            step(driver, "tap:Kaydet");
            // The vault waits for the bank's code; the bank sends it to the phone.
            String otp = driver.screen();
            assertTrue(otp, otp.contains("(compose) 0(532) 123 45 67 numaralı"));
            assertTrue(driver.backend().cardVault().storedCards("+905321234567").isEmpty());
            bankSendsCode("482913");
            step(driver, "type:(keyboard)=482913");
            step(driver, "tap:Onayla");
            String ready = driver.screen();
            assertTrue(ready, ready.contains("(compose) Kartlarını Ekledin"));
            assertEquals(List.of("540667******5403"), driver.backend().cardVault().storedCards("+905321234567"));
            step(driver, "tap:Qr ile Ödemeye Başla");
            step(driver, "tap:İzin Ver");
            step(driver, "allow");
            step(driver, "tap:Tamam");
            // The cashier's code points at a transaction of 42.50 TL.
            stub("/stub/transactions", "{\"transactionId\":\"T-1001\",\"qrType\":\"GENERATED_FOR_PAYMENT\",\"amount\":42.5}");
            step(driver, "scan:T-1001");
            String payment = driver.screen();
            assertTrue(payment, payment.contains("(compose) Sipariş Toplamı\n  (compose) 42,50 TL"));
            assertTrue(payment, payment.contains("(compose) 540667******5403"));
            assertTrue(payment, payment.contains("(compose, clickable) 50,00 TL | Chevron"));
            // The card's button lists the stored cards.
            step(driver, "tap:(unlabelled) after 540667******5403");
            String cards = driver.screen();
            assertTrue(cards, cards.contains("(compose) Kayıtlı Kartlarım"));
            assertTrue(cards, cards.contains("(compose, clickable) 0000 | 540667******5403"));
            step(driver, "tap:Devam Et");
            step(driver, "tap:Öde");
            String pending = driver.screen();
            assertTrue(pending, pending.contains("(compose) Ödeme onay bekliyor"));
            assertEquals("PENDING", driver.backend().qrPayment().transactionState("T-1001"));
            step(driver, "tap:Tamam");
            stub("/stub/transactions/T-1001/approve");
            step(driver, "tap:Öde");
            String paid = driver.screen();
            assertTrue(paid, paid.contains("(compose) Ödeme işleminiz gerçekleşmiştir."));
            assertTrue(paid, paid.contains("(compose) Money Cüzdan ile ödeme\n  (compose) 42,50 TL"));
            assertEquals("PAID", driver.backend().qrPayment().transactionState("T-1001"));
            assertEquals(7.5, driver.backend().qrPayment().walletBalance(), 0.001);
        }
    }

    @Test
    public void addingACardWithTheNumberTypedInGroupsOfFourStoresTheWholeNumber() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            signedInWithQr(driver);
            stub("/wallets/v3/users/wallet", "{\"firstName\":\"Ayşe\",\"lastName\":\"Yılmaz\"}");
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            step(driver, "tap:linearLayoutPayWithQr");
            step(driver, "tap:Kart Eklemeye Devam Et");
            step(driver, "type:Kart İsmi=Maaş kartım");
            step(driver, "type:Kart Üzerindeki İsim=AYSE YILMAZ");
            // The number as printed on the card, in groups of four.
            step(driver, "type:Kart Numarası=5406 6754 0667 5403");
            step(driver, "tap:Ay");
            step(driver, "tap:12");
            step(driver, "tap:Yıl");
            step(driver, "tap:2030");
            step(driver, "type:CVV=123");
            step(driver, "tap:Kredi kartı bilgilerimi masterpass altyapısıyla saklamak istiyorum.");
            step(driver, "tap:Kaydet");
            String otp = driver.screen();
            assertTrue(otp, otp.contains("(compose) 0(532) 123 45 67 numaralı"));
            bankSendsCode("482913");
            step(driver, "type:(keyboard)=482913");
            step(driver, "tap:Onayla");
            assertEquals(List.of("540667******5403"), driver.backend().cardVault().storedCards("+905321234567"));
        }
    }

    @Test
    public void cancelAndRebateCodesScannedEndInTheirSuccessScreensAndAnUnknownCodeIsRefused() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            signedInWithQr(driver);
            // A returning user: the wallet is active and the vault holds a card linked to the QR merchant.
            stub("/wallets/v3/users/wallet", "{}");
            stub("/masterpass/stub/cards?msisdn=%2B905321234567&clientId=PROD_STORE_KEY&name=Maa%C5%9F+kart%C4%B1m&pan=5406675406675403");
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            step(driver, "tap:linearLayoutPayWithQr");
            step(driver, "tap:Qr ile Ödemeye Başla");
            step(driver, "tap:İzin Ver");
            step(driver, "allow");
            step(driver, "tap:Tamam");
            // A code no cashier made.
            step(driver, "scan:NOPE-1");
            String refused = driver.screen();
            assertTrue(refused, refused.contains("QR kod bulunamadı"));
            stub("/stub/transactions", "{\"transactionId\":\"C-2001\",\"qrType\":\"GENERATED_FOR_CANCEL\",\"amount\":42.5}");
            step(driver, "scan:C-2001");
            String cancelled = driver.screen();
            assertTrue(cancelled, cancelled.contains("(compose) İptal işlemin gerçekleşmiştir."));
            assertEquals("CANCELLED", driver.backend().qrPayment().transactionState("C-2001"));
            // Back in the app; the row opens the library again, whose scanner reads a rebate code.
            step(driver, "tap:Ana Sayfaya Dön");
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            step(driver, "tap:linearLayoutPayWithQr");
            step(driver, "tap:Qr ile Ödemeye Başla");
            stub("/stub/transactions", "{\"transactionId\":\"R-3001\",\"qrType\":\"GENERATED_FOR_REBATE\",\"amount\":12}");
            step(driver, "scan:R-3001");
            String rebated = driver.screen();
            assertTrue(rebated, rebated.contains("(compose) İade işlemin gerçekleşmiştir."));
            assertTrue(rebated, rebated.contains("(compose) Toplam iade tutarı 12,00TL"));
            assertEquals("REBATED", driver.backend().qrPayment().transactionState("R-3001"));
        }
    }

    @Test
    public void aCardPaymentWithA3DSecureCardGoesThroughTheBanksPageWhichRefusesOnceThenApproves() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            signedInWithQr(driver);
            // A returning user with an active wallet (no Money in it) and a stored card linked to the QR merchant,
            // which its bank enrolled in 3-D Secure.
            stub("/wallets/v3/users/wallet", "{}");
            stub("/masterpass/stub/cards?msisdn=%2B905321234567&clientId=PROD_STORE_KEY&name=Maa%C5%9F+kart%C4%B1m&pan=5406675406675403&secure3D=true");
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            step(driver, "tap:linearLayoutPayWithQr");
            step(driver, "tap:Qr ile Ödemeye Başla");
            step(driver, "tap:İzin Ver");
            step(driver, "allow");
            step(driver, "tap:Tamam");
            // The cashier's code points at 2.450 TL; the cashier's side approved it.
            stub("/stub/transactions", "{\"transactionId\":\"P-4001\",\"qrType\":\"GENERATED_FOR_PAYMENT\",\"amount\":2450}");
            stub("/stub/transactions/P-4001/approve");
            step(driver, "scan:P-4001");
            step(driver, "tap:Öde");
            String page = driver.screen();
            assertTrue(page, page.contains("(compose) 3D Secure"));
            // The bank refuses what the holder entered on its page: the payment is not made.
            stub("/masterpass/stub/3d?msisdn=%2B905321234567&result=fail");
            step(driver, "page");
            String refused = driver.screen();
            assertTrue(refused, refused.contains("3D Ödeme İşlemi Başarılı Değil. Tekrar Dene"));
            assertEquals("APPROVED", driver.backend().qrPayment().transactionState("P-4001"));
            step(driver, "tap:Tamam");
            step(driver, "tap:Öde");
            stub("/masterpass/stub/3d?msisdn=%2B905321234567&result=approve");
            step(driver, "page");
            String paid = driver.screen();
            assertTrue(paid, paid.contains("(compose) Ödeme işleminiz gerçekleşmiştir."));
            assertTrue(paid, paid.contains("(compose) Kart ile ödeme\n  (compose) 2.450,00 TL"));
            assertEquals("PAID", driver.backend().qrPayment().transactionState("P-4001"));
        }
    }

    @Test
    public void storyGroupOfTheCampaignsBarOpensTheViewerWhosePagesAdvanceAndClose() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            step(driver, "tap:textInputEditTextServiceSelectionSearch");
            step(driver, "tap:buttonAllowLocationPermission");
            step(driver, "allow");
            step(driver, "tap:elma");
            step(driver, "tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            step(driver, "tap:action_campaigns");
            step(driver, "wait:2000");
            step(driver, "tap:Kampanyalar");
            // The group's first story (the stand-in's list for the company's token), with its action button.
            String first = driver.screen();
            assertTrue(first, first.startsWith("== dialog android.app.Dialog ==\nHaftanın fırsatları\n✕\nTamam\n"));
            step(driver, "tap:Haftanın fırsatları");
            String second = driver.screen();
            assertTrue(second, second.startsWith("== dialog android.app.Dialog ==\nYeni ürünler\n✕\n== HomeActivity"));
            // After the group's last story the next group opens.
            step(driver, "tap:Yeni ürünler");
            String next = driver.screen();
            assertTrue(next, next.startsWith("== dialog android.app.Dialog ==\nKahvaltı\n✕\n== HomeActivity"));
            step(driver, "tap:✕");
            String closed = driver.screen();
            assertTrue(closed, closed.startsWith("== HomeActivity"));
            assertTrue(closed, closed.contains("[viewPagerCampaignsRoot]"));
            // A story's action button hands its link to the app and closes the viewer.
            step(driver, "tap:Tarifler");
            assertTrue(driver.screen(), driver.screen().startsWith("== dialog android.app.Dialog ==\nKahvaltı\n✕\n== HomeActivity"));
            step(driver, "back");
            step(driver, "tap:Kampanyalar");
            step(driver, "tap:Tamam");
            String handled = driver.screen();
            assertTrue(handled, handled.startsWith("== HomeActivity"));
        }
    }
}
