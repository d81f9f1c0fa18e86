package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Links, pushes and shortcuts from the start: a link tapped in another app reaches DeepLinkActivity (the manifest's
 * filters), which publishes it and, when the app is not running, goes through Splash to Home; Home opens the link's
 * screen. The back end's stand-in answers the screens' requests. In name order, as JobsTest (static state of the
 * app outlives a test).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class LinkJobsTest {

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void aProductLinkOpensTheProductThroughSplashThenCategoryAndBrandLinksOpenTheirLists() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The app is not running: DeepLinkActivity -> SplashActivity -> HomeActivity, which opens the product.
            driver.launchUntil(link("sanalmarket://elma-starking-p-1"), "HomeActivity", Duration.ofSeconds(60));
            String product = driver.screen();
            assertTrue(product, product.contains("[productNameTextView] Elma Starking 1 kg"));
            assertTrue(product, product.contains("[productBrandTextView] Bahçe"));
            // The app is running: the link's activity closes and Home opens the category's products.
            driver.step("link:sanalmarket://meyve-sebze-c-1");
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            String category = driver.screen();
            assertTrue(category, category.contains("[textViewSearchQuery] Meyve, Sebze"));
            assertTrue(category, category.contains("[textViewSearchCount] (2)"));
            // A brand's link (hex id 3): only that brand's products.
            driver.step("link:sanalmarket://ciftlik-b-3");
            String brand = driver.screen();
            assertTrue(brand, brand.contains("[textViewSearchCount] (2)"));
            assertTrue(brand, brand.contains("[textViewProductListProductName] Tam Yağlı Süt 1 L"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void whileTheAppRunsSearchCampaignAndAccountLinksOpenTheirScreensAfterAnInAppMessage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The in-app message the marketing server (the SDK's stand-in) holds for the user.
            InAppMessageManager.clearStubMessages();
            InAppMessageManager.stubMessage(new InAppMessage("iam-1", "Hoş geldin", "İlk siparişine 50 TL indirim", "Kapat"));
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("link:sanalmarket://arama?q=domates");
            // Home lets the SDK show in-app messages a second after it opened a link: the message comes up.
            String message = driver.screen();
            assertTrue(message, message.contains("Hoş geldin\n"));
            assertTrue(message, message.contains("İlk siparişine 50 TL indirim"));
            driver.step("tap:Kapat");
            String search = driver.screen();
            assertTrue(search, !search.contains("Hoş geldin"));
            assertTrue(search, search.contains("[textViewSearchQuery] domates"));
            assertTrue(search, search.contains("[textViewProductListProductName] Domates 1 kg"));
            // The stand-in counted the search the link made.
            assertEquals(1L, ((Number) ((Map<String, Object>) driver.backend().get("searchCounts")).get("domates")).longValue());
            driver.step("link:sanalmarket://kampanyalar/yaz-firsati-id-1a");
            String campaign = driver.screen();
            assertTrue(campaign, campaign.contains("== dialog CampaignDetailFragment =="));
            assertTrue(campaign, campaign.contains("[campaignDescriptionTextView] Meyve ve sebzede sepette yüzde 20 indirim."));
            driver.step("tap:closeButton");
            driver.step("link:sanalmarket://hesabim");
            String account = driver.screen();
            assertTrue(account, account.contains("[text] Account settings"));
            assertTrue(account, account.contains("[loginOrSignUpButton] AccountButton"));
        }
    }

    @Test
    public void anUnknownLinkOpensHomeWhetherTheAppRunsOrNot() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil(link("sanalmarket://bilinmeyen-sayfa"), "HomeActivity", Duration.ofSeconds(60));
            String home = driver.screen();
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            assertTrue(home, home.contains("[recyclerViewServiceSelection] RecyclerView (10 items)"));
            driver.step("link:hemen://bilinmeyen-sayfa");
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            String again = driver.screen();
            assertTrue(again, again.contains("[recyclerViewServiceSelection] RecyclerView (10 items)"));
        }
    }

    @Test
    public void aMarketingPushShowsANotificationWhoseTapOpensItsLinkAnAdjustCheckIsDroppedAndANewTokenReachesBoth() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            android.app.NotificationManager notifications = org.robolectric.RuntimeEnvironment.getApplication()
                    .getSystemService(android.app.NotificationManager.class);
            driver.step("push:_sid=SFMC,_m=m1,title=Fırsat,alert=Domates indirimde,_od=sanalmarket://domates-p-2");
            List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf(notifications).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("Fırsat", String.valueOf(shown.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
            assertEquals("Domates indirimde", String.valueOf(shown.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
            driver.step("notification");
            String product = driver.screen();
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            assertTrue(product, product.contains("[productNameTextView] Domates 1 kg"));
            // Adjust's uninstall check is dropped: no notification.
            driver.step("push:adjust_purpose=uninstall detection");
            assertEquals(1, org.robolectric.Shadows.shadowOf(notifications).getAllNotifications().size());
            // A new token: Marketing Cloud's push storage and Adjust keep it.
            driver.step("token:fcm-token-2");
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            assertEquals("fcm-token-2", app.getSharedPreferences("com.branotra.sm_push_feature_module_storage", 0).getString("push_token", null));
            assertEquals("fcm-token-2", app.getSharedPreferences("adjust_preferences", 0).getString("push_token", null));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFavouritesShortcutAsksToSignInThenOpensTheFoodFavourites() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The app shortcut's URI (AppShortcut.YEMEK_FAVORITES) while the app is not running: Yemek's home, and
            // the favourites need a signed-in user, so the sign-in screen comes first.
            driver.launchUntil(link("yemek://favorites"), "HomeActivity", Duration.ofSeconds(60));
            String login = driver.screen();
            assertTrue(login, login.contains("[companyToolbarFood]"));
            assertTrue(login, login.contains("[phoneNumberEditText]"));
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("wait:1500");
            // Home stays open (the code screen closes, not Home's activity).
            assertTrue(!driver.current().isFinishing());
            // Signed in, Home opens the shortcut's link again: the food favourites (restaurants and meals).
            String favourites = driver.screen();
            assertTrue(favourites, favourites.contains("Bottom nav favorites\n[viewFoodFavouritesPager]"));
            assertTrue(favourites, favourites.contains("[viewPagerFoodFavourites] ViewPager2"));
            assertTrue(favourites, favourites.contains("Restaurant\nMeal"));
            // The screens' views reached the back end, the favourites last.
            List<Map<String, Object>> views = (List<Map<String, Object>>) driver.backend().get("screenViews");
            assertEquals(String.valueOf(views), "Favorite Foods", views.get(views.size() - 1).get("screenName"));
            assertTrue(String.valueOf(views), views.stream().anyMatch(v -> "Login Otp".equals(v.get("screenName"))));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void whileTheAppRunsCouponMoneyServiceSelectionAndWebSiteLinksOpenTheirScreens() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // Coupons: the campaigns tab with its coupons page.
            driver.step("link:sanalmarket://cheque");
            String coupons = driver.screen();
            assertTrue(coupons, coupons.contains("[tabLayoutCampaignsRootElements] TabLayout\nBottom nav campaigns\nUsable coupons"));
            // A money page: the money landing page.
            driver.step("link:sanalmarket://app/money-intro");
            String money = driver.screen();
            assertTrue(money, money.contains("[registerMoneyButton] MaterialButton"));
            // The service selection.
            driver.step("link:hemen://app/serviceselection");
            String services = driver.screen();
            assertTrue(services, services.contains("[recyclerViewServiceSelection] RecyclerView (10 items)"));
            // A link of the shop's web site: its product, in the site's company (Hemen).
            driver.step("link:https://www.store-one.example/domates-p-2");
            String web = driver.screen();
            assertTrue(web, web.contains("[productNameTextView] Domates 1 kg"));
            assertTrue(web, web.contains("[textViewCategoryHomeHemenTitle]"));
            List<Map<String, Object>> views = (List<Map<String, Object>>) driver.backend().get("screenViews");
            // The screens' views reached the back end: the money landing page and the service selection.
            assertTrue(String.valueOf(views), views.stream().anyMatch(v -> "Money Landing Page".equals(v.get("screenName"))));
            assertTrue(String.valueOf(views), views.stream().anyMatch(v -> "Service Selection".equals(v.get("screenName"))));
        }
    }
}
