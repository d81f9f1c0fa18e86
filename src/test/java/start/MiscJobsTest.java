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

/** Seasonal ordering (Kurban), AI recipes and the web views, from the launch, against the back end's stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class MiscJobsTest {

    /** Signs in from the dialog a logged-out user gets, with the code the stand-in sent. */
    @SuppressWarnings("unchecked")
    private static void signInFromDialog(AppDriver driver) throws Exception {
        driver.step("tap:Button text register or login");
        driver.step("type:phoneNumberEditText=5321234567");
        driver.step("tap:loginButton");
        Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
        String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
        driver.step("type:otpNumberTextInputEditText=" + code);
        driver.step("tap:verifyButton");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void a_kurbanHomeListsTheSharesAndBuyingOneGoesThroughRepresentativeInfoAndExtraServiceToCheckout() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            Map<String, Object> location = (Map<String, Object>) driver.backend().get("locationInfo");
            location.put("serviceAreaObjectType", "PICK_POINT");
            location.put("serviceAreaObjectId", 7);
            location.put("fullServiceAreaObjectName", "Kurban Teslim Noktası");
            driver.step("tap:Kurban");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            String home = driver.screen();
            assertTrue(home, home.contains("[productNameTextView] Büyükbaş Hisse (1/7)"));
            assertTrue(home, home.contains("[productNameTextView] Küçükbaş Koyun"));
            driver.step("tap:buyProductButton");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("== dialog UserNotLoggedInDialogFragment =="));
            signInFromDialog(driver);
            driver.step("tap:buyProductButton");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.contains("== dialog KurbanRepresentativeFragment =="));
            assertTrue(sheet, sheet.contains("[kurbanRepresentativePhoneNoEditText]"));
            driver.step("type:kurbanRepresentativeEditText=Ayşe Yılmaz adına");
            driver.step("type:kurbanRepresentativePhoneNoEditText=5321234567");
            // The terms box left unticked: the sheet's own check answers.
            driver.step("tap:kurbanRepresentativeConfirmText");
            String unticked = driver.screen();
            assertTrue(unticked, unticked.contains("[android:message] Kurban representative checkbox error"));
            driver.step("tap:android:button1");
            // The representative info sheet: its confirmation ticks the terms box.
            driver.step("tap:kurbanNoteInfoImage");
            String info = driver.screen();
            assertTrue(info, info.contains("== dialog KurbanRepresentativeInfoFragment =="));
            assertTrue(info, info.contains("[kurbanNoteInfoText] Kurbanınızın kesimi için vekâlet verirsiniz."));
            driver.step("tap:kurbanRepresentativeConfirmText");
            driver.step("tap:kurbanRepresentativeConfirmText");
            // A pick point with the store's extra service on: the extra-service sheet comes before checkout.
            String extra = driver.screen();
            assertTrue(extra, extra.contains("== dialog KurbanExtraServiceFragment =="));
            assertTrue(extra, extra.contains("[kurbanExtraServiceTitle] Kesim ve paylaştırma hizmeti"));
            driver.step("tap:checkBoxKurbanAgreement");
            driver.step("tap:kurbanExtraServiceConfirmText");
            String checkout = driver.screen();
            assertTrue(checkout, checkout.contains("== CheckoutActivity =="));
            assertTrue(checkout, checkout.contains("[checkBoxKurbanAgreement]"));
            // The back end holds the Kurban order of the first share, with its representative and phone.
            List<Object> orders = (List<Object>) driver.backend().get("kurbanCheckouts");
            assertEquals(String.valueOf(orders), 1, orders.size());
            Map<String, Object> order = (Map<String, Object>) orders.get(0);
            assertEquals(2201L, ((Number) order.get("productId")).longValue());
            assertEquals("Ayşe Yılmaz adına", order.get("note"));
            assertEquals("5321234567", order.get("phoneNumber"));
            assertEquals(Boolean.TRUE, order.get("operationNeeded"));
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void b_healthyLifeLinkAsksToSignInThenOpensTheJourneyPage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("link:sanalmarket://healthy-life");
            String login = driver.screen();
            assertTrue(login, login.contains("[phoneNumberEditText]"));
            // The company's pop-up banner comes up with its home when its timer has run; it is closed if it shows.
            if (login.contains("[imageViewPopUpBannerClose]")) driver.step("tap:imageViewPopUpBannerClose");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            String page = driver.screen();
            assertTrue(page, page.contains("[webViewHealthyLife]"));
            android.webkit.WebView web = driver.current().findViewById(app.resources.ViewIds.webViewHealthyLife);
            assertEquals("https://www.market.example/uyelik/webview/saglikli-yasam",
                    org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
            // The back end holds the signed-in device and the journey page's screen view.
            Map<String, Object> devices = (Map<String, Object>) driver.backend().get("devices");
            assertTrue(String.valueOf(devices), String.valueOf(devices).contains("userId=1001"));
            List<Object> views = (List<Object>) driver.backend().get("screenViews");
            assertTrue(String.valueOf(views), String.valueOf(views.get(views.size() - 1)).contains("screenName=Healthy Life Journey"));
        }
    }
}
