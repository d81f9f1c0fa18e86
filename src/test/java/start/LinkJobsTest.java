package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;

import org.junit.BeforeClass;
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
@Config(application = StartApplication.class, shadows = ShadowMixpanelHttpService.class)
public class LinkJobsTest {

    @BeforeClass
    public static void huaweiDevice() {
        // Read by StartApplication before the app picks its map provider (one JVM per test class): HMS Core is on the
        // device, so the pick-up store screen has its map preview.
        System.setProperty("installed", "com.huawei.hwid");
        // The Remote Config server's flag that starts Mixpanel (its library posts to the back end's stand-in).
        System.setProperty("remoteConfig", "mixpanelStageProd=true");
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aProductLinkOpensTheProductThroughSplashThenCategoryAndBrandLinksOpenTheirLists() throws Exception {
        // The Facebook SDK's own log of the app events it creates (kept on the device until it flushes them).
        com.facebook.FacebookSdk.setIsDebugEnabled(true);
        com.facebook.FacebookSdk.addLoggingBehavior(com.facebook.LoggingBehavior.APP_EVENTS);
        try (AppDriver driver = new AppDriver()) {
            // The app is not running: DeepLinkActivity -> SplashActivity -> HomeActivity, which opens the product.
            driver.launchUntil(link("sanalmarket://elma-starking-p-1"), "HomeActivity", Duration.ofSeconds(60));
            String product = driver.screen();
            assertTrue(product, product.contains("[productNameTextView] Elma Starking 1 kg"));
            assertTrue(product, product.contains("[productBrandTextView] Bahçe"));
            // The product's view reached the Facebook SDK as its content-view event, with the product's SKU and price.
            String sku = ((List<Map<String, Object>>) driver.backend().get("products")).stream()
                    .filter(p -> ((Number) p.get("id")).longValue() == 1).findFirst().orElseThrow().get("sku").toString();
            // (The analytics worker hands it on off the main thread.)
            List<String> created = List.of();
            for (int i = 0; i < 30 && created.isEmpty(); i++) {
                driver.step("wait:100");
                created = org.robolectric.shadows.ShadowLog.getLogsForTag("FacebookSDK.AppEvents").stream()
                        .map(l -> l.msg).filter(m -> m.startsWith("Created app event")).collect(java.util.stream.Collectors.toList());
            }
            assertTrue(String.valueOf(created), created.stream().anyMatch(m -> m.contains("\"_eventName\":\"fb_mobile_content_view\"")
                    && m.contains("\"fb_content_id\":\"" + sku + "\"") && m.contains("\"_valueToSum\":29.95")));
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
        } finally {
            com.facebook.FacebookSdk.removeLoggingBehavior(com.facebook.LoggingBehavior.APP_EVENTS);
            com.facebook.FacebookSdk.setIsDebugEnabled(false);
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
            // The user leaves the app: Mixpanel sends what it holds, the account's view among it, to its server (the
            // stand-in), with the company it was seen in.
            driver.step("back");
            driver.step("back");
            List<Map<String, Object>> mixpanel = List.of();
            for (int i = 0; i < 50 && mixpanel.isEmpty(); i++) {
                driver.step("wait:200");
                Object kept = driver.backend().get("mixpanelEvents");
                mixpanel = kept == null ? List.of() : ((List<Map<String, Object>>) kept).stream()
                        .filter(e -> "My Account Viewed".equals(e.get("event"))).collect(java.util.stream.Collectors.toList());
            }
            assertEquals(String.valueOf(driver.backend().get("mixpanelEvents")), 1, mixpanel.size());
            Map<String, Object> properties = (Map<String, Object>) mixpanel.get(0).get("properties");
            assertEquals(String.valueOf(properties), "sanalmarket", properties.get("vertical_name"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedOutOrdersLinkAsksToSignInThenOrdersInboxPointsAndPickUpStoreLinksOpenTheirScreens() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The orders link while the app is not running, signed out: the orders need a signed-in user, so the
            // sign-in screen comes first; signed in with the code the stand-in sent, the orders list opens.
            driver.launchUntil(link("sanalmarket://siparislerim"), "HomeActivity", Duration.ofSeconds(60));
            String login = driver.screen();
            assertTrue(login, login.contains("[phoneNumberEditText]"));
            assertTrue(login, !login.contains("My orders"));
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("wait:1500");
            String orders = driver.screen();
            assertTrue(orders, orders.contains("(compose) My orders"));
            assertTrue(orders, orders.contains("Order status active | 69,00 TL"));
            assertTrue(orders, orders.contains("Order status delivered | 79,85 TL"));
            // While the app runs: the inbox link opens the user's messages (the stand-in's two).
            driver.step("link:sanalmarket://inbox");
            String inbox = driver.screen();
            assertTrue(inbox, inbox.contains("[notificationsRecyclerView] RecyclerView (2 items)"));
            assertTrue(inbox, inbox.contains("[inboxNotificationTitleTextView] Siparişiniz yolda"));
            // The points and cheques links, in both their forms: the user's money points and shopping code.
            driver.step("link:sanalmarket://app/uyelik/puanlarim");
            String points = driver.screen();
            assertTrue(points, points.contains("(compose) My points cap sentences\n  (compose) Money Puan\n  (compose) 12.550 TL"));
            assertTrue(points, points.contains("(compose) Dijital Alışveriş Kodu\n  (compose) 5.000 TL"));
            driver.step("link:sanalmarket://puanlarim");
            // The pick-up store launcher link (the pick-up routes' own scheme): the pick-up store screen with the
            // stand-in's stores; the scheme's other pick-up link closes the screens over Home.
            driver.step("link:migrosonline://app/tgalauncher");
            String stores = driver.screen();
            assertTrue(stores, stores.contains("Pick up store screen name"));
            int storeCount = ((List<Object>) driver.backend().get("pickupStores")).size();
            assertTrue(stores, stores.contains("[recyclerViewAllStoreList] RecyclerView (" + storeCount + " items)"));
            // The first company's card shows the best of the user's coupons for it (25 TL off beats 10% of a 100 TL cart).
            assertTrue(stores, stores.contains("[textViewCompanyStoreCouponName] Sepette 25 TL indirim\n[textViewCompanyStoreName] Pick up store migros"));
            driver.step("link:migrosonline://app/tga");
            String home = driver.screen();
            assertTrue(home, !home.contains("Pick up store screen name"));
            assertTrue(home, home.contains("[overlayFragmentContainerView] FrameLayout\n\n") || home.endsWith("[overlayFragmentContainerView] FrameLayout\n"));
            // The screens' views reached the back end in the order the links opened them.
            List<Map<String, Object>> views = (List<Map<String, Object>>) driver.backend().get("screenViews");
            List<Object> names = views.stream().map(v -> v.get("screenName")).collect(java.util.stream.Collectors.toList());
            int orderList = names.indexOf("Order List"), inboxView = names.indexOf("Inbox"), myPoints = names.indexOf("My Points"),
                    pickup = names.indexOf("Pickup Store");
            assertTrue(String.valueOf(names), names.indexOf("Login Otp") < orderList && orderList < inboxView && inboxView < myPoints && myPoints < pickup);
            assertEquals(String.valueOf(names), 2, names.stream().filter("My Points"::equals).count());
        }
    }

    /** A coupon of the user's (the inbox's campaigns tab lists them) whose link goes to a partner's web site. */
    @SuppressWarnings("unchecked")
    private static void partnerCoupon(AppDriver driver, long id, String name, String url) {
        List<Object> coupons = (List<Object>) driver.backend().get("coupons");
        Map<String, Object> coupon = new java.util.LinkedHashMap<>((Map<String, Object>) coupons.get(0));
        coupon.put("id", id);
        coupon.put("name", name);
        coupon.put("shortDescription", name);
        coupon.put("callToActionUrl", url);
        coupon.put("callToActionUrlWithHost", url);
        coupons.add(coupon);
    }

    @SuppressWarnings("unchecked")
    private static long clicks(AppDriver driver, long couponId) {
        return ((List<Map<String, Object>>) driver.backend().get("coupons")).stream()
                .filter(c -> ((Number) c.get("id")).longValue() == couponId)
                .mapToLong(c -> ((Number) c.getOrDefault("clicks", 0L)).longValue()).sum();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPickUpStoreLinkOpensItsScreenThroughSplashAndPartnerSiteLinksOfTheInboxLeaveTheApp() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // Two coupons of the user's whose links go to the healthy-life partner's web sites.
            partnerCoupon(driver, 8101, "Sağlıklı yaşam yolculuğu", "https://journey.healthylife.example/yolculuk");
            partnerCoupon(driver, 8102, "Sağlıklı tarifler", "https://www.healthylife.example/tarifler");
            // The pick-up store launcher link while the app is not running: through Splash to the pick-up store screen.
            driver.launchUntil(link("migrosonline://tgalauncher"), "HomeActivity", Duration.ofSeconds(60));
            String stores = driver.screen();
            assertTrue(stores, stores.contains("Pick up store screen name"));
            assertTrue(stores, stores.contains("[recyclerViewCompanyStore] RecyclerView ("));
            // Without the location permission the stores list shows its permission banner; it asked for the stores
            // once or twice (its first load, the permission state), not again and again; the company cards asked for
            // their best coupons.
            String storesAsked = "POST delivery-bff/click-and-collect/pickup-points";
            int fetched = driver.backend().received(storesAsked);
            assertTrue(stores, stores.contains("[constraintLayoutPermissionLocation] ConstraintLayout"));
            assertTrue("stores asked " + fetched + " times", fetched >= 1 && fetched <= 2);
            assertEquals(1, driver.backend().received("GET pickpoint-coupons/best-for-each-company"));
            // Signed out, no company card has a coupon (the user's coupons are a signed-in user's).
            assertTrue(stores, stores.contains("[textViewCompanyStoreName] Pick up store migros") && !stores.contains("[textViewCompanyStoreCouponName] Sepette"));
            // The banner's button asks for the location; denied, the banner stays and nothing more is asked.
            driver.step("tap:materialButtonGoSettings");
            driver.step("deny");
            driver.step("wait:1000");
            String denied = driver.screen();
            assertTrue(denied, denied.contains("[constraintLayoutPermissionLocation] ConstraintLayout"));
            assertTrue(denied, !denied.contains("Stores nearest to you"));
            assertEquals(fetched, driver.backend().received(storesAsked));
            // Asked again and allowed, the device's fix comes: the stores nearest to it, asked for once, the banner
            // gone, the preview map shown.
            driver.step("tap:materialButtonGoSettings");
            driver.step("allow");
            driver.step("location:41.08,29.01");
            driver.step("wait:1000");
            String nearest = driver.screen();
            assertTrue(nearest, !nearest.contains("[constraintLayoutPermissionLocation]"));
            assertTrue(nearest, nearest.contains("[textViewTitle] Stores nearest to you\n[recyclerViewAllStoreList] RecyclerView (3 items)"));
            assertTrue(nearest, nearest.contains("[materialTextViewDistance] 1,5 km\n[materialTextViewStoreInfo] Store info\n[materialTextViewStoreName] Zorlu 5M"));
            assertTrue(nearest, nearest.contains("[mapViewHuaweiPreview] MapView"));
            assertEquals(fetched + 1, driver.backend().received(storesAsked));
            // The map of the stores: the filters and the nearest store's card.
            driver.step("tap:buttonPickupStoreShowMap");
            String map = driver.screen();
            assertTrue(map, map.contains("[textViewPickupFilterName] MM Mağaza"));
            assertTrue(map, map.contains("[materialTextViewDistance] 0,1 km\n[materialTextViewStoreInfo] Store info\n[materialTextViewStoreName] Levent MM"));
            driver.step("back");
            // A store's info in the list opens its detail (asked of the back end by its pick point).
            driver.step("tap:Store info");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[textViewToolbarTitleStoreDetail] Store info"));
            assertTrue(detail, detail.contains("[tvStoreAddress] Koru Sk. No:2, Beşiktaş\n[tvStoreName] Zorlu 5M"));
            assertEquals(1, driver.backend().received("GET delivery-bff/click-and-collect/pickup-points/7002"));
            driver.step("link:migrosonline://app/tga");
            assertTrue(!driver.screen().contains("Pick up store screen name"));
            // Signed out, the inbox link opens nothing (the inbox is a signed-in user's).
            driver.step("link:sanalmarket://inbox");
            assertTrue(!driver.screen().contains("[tabLayoutInboxElements]"));
            // The points link asks to sign in first, then shows the points.
            driver.step("link:sanalmarket://puanlarim");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("wait:1000");
            String points = driver.screen();
            assertTrue(points, points.contains("(compose) Money Puan\n  (compose) 12.550 TL"));
            // Signed in, the inbox; its campaigns tab lists the coupons, and a partner coupon's link opens the
            // partner's site outside the app (the stand-in keeps the click).
            driver.step("link:sanalmarket://inbox");
            driver.step("tap:Cd campaigns");
            driver.step("wait:500");
            String campaigns = driver.screen();
            assertTrue(campaigns, campaigns.contains("[titleTextView] Sağlıklı yaşam yolculuğu"));
            assertTrue(campaigns, campaigns.contains("[titleTextView] Sağlıklı tarifler"));
            // (The permission dialogs of the pick-up store screen were started outside the app before.)
            int outside = driver.startedOutside.size();
            driver.step("tap:Sağlıklı yaşam yolculuğu");
            assertEquals(outside + 1, driver.startedOutside.size());
            assertEquals(Intent.ACTION_VIEW, driver.startedOutside.get(outside).getAction());
            assertEquals("https://journey.healthylife.example/yolculuk", String.valueOf(driver.startedOutside.get(outside).getData()));
            driver.step("tap:Sağlıklı tarifler");
            assertEquals(outside + 2, driver.startedOutside.size());
            assertEquals("https://www.healthylife.example/tarifler", String.valueOf(driver.startedOutside.get(outside + 1).getData()));
            assertEquals(1L, clicks(driver, 8101));
            assertEquals(1L, clicks(driver, 8102));
            // The orders link of Yemek: Yemek's own orders list.
            driver.step("link:yemek://siparislerim");
            String food = driver.screen();
            assertTrue(food, food.contains("Food order list title"));
            assertTrue(food, food.contains("[materialTextViewFoodOrderListItemOrderPrice] 360,00 TL"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnknownLinkOpensHomeWhetherTheAppRunsOrNotAndARegisterLinkKeepsItsInvitationCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil(link("sanalmarket://bilinmeyen-sayfa"), "HomeActivity", Duration.ofSeconds(60));
            String home = driver.screen();
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            assertTrue(home, home.contains("[recyclerViewServiceSelection] RecyclerView (10 items)"));
            driver.step("link:hemen://bilinmeyen-sayfa");
            assertEquals("HomeActivity", driver.current().getClass().getSimpleName());
            String again = driver.screen();
            assertTrue(again, again.contains("[recyclerViewServiceSelection] RecyclerView (10 items)"));
            // A register link with Ayşe's invitation code (signed out): Hemen's register form, the code kept for the
            // device; the new user registered there is Ayşe's referee.
            driver.step("link:hemen://kayit?ref=DAVET1001");
            String form = driver.screen();
            assertTrue(form, form.contains("[referralInvitationTextView]"));
            assertTrue(form, form.contains("[registerButton] Button text register"));
            assertEquals(1001L, ((Number) device(driver).get("referredBy")).longValue());
            driver.step("type:phoneNumberEditText=5351112233");
            driver.step("type:emailEditText=deniz.ak@example.com");
            driver.step("tap:privacyAgreementCheckBox");
            driver.step("tap:registerButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("registerClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            Map<String, Object> created = ((List<Map<String, Object>>) driver.backend().get("users")).stream()
                    .filter(u -> "5351112233".equals(u.get("phoneNumber"))).findFirst().orElseThrow();
            assertEquals(1001L, ((Number) created.get("referredBy")).longValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> device(AppDriver driver) {
        return (Map<String, Object>) ((Map<String, Object>) driver.backend().get("devices")).get(QrStoriesJobsTest.DEVICE);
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

    /** The intent of one of the app's launcher shortcuts, read as the launcher reads it (the manifest's shortcuts xml). */
    private static Intent shortcut(String id) throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ActivityInfo launcher = app.getPackageManager().getActivityInfo(
                new android.content.ComponentName(app, com.branotra.sm.ui.splash.SplashActivity.class), android.content.pm.PackageManager.GET_META_DATA);
        int xml = launcher.metaData.getInt("android.app.shortcuts");
        try (android.content.res.XmlResourceParser parser = app.getResources().getXml(xml)) {
            String current = null;
            for (int event = parser.next(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("shortcut")) {
                    current = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "shortcutId");
                } else if (parser.getName().equals("intent") && id.equals(current)) {
                    return Intent.parseIntent(app.getResources(), parser, android.util.Xml.asAttributeSet(parser));
                }
            }
        }
        throw new AssertionError("no shortcut " + id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFavouritesShortcutAsksToSignInThenOpensTheFoodFavourites() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The launcher's app shortcut (the launcher activity's android.app.shortcuts, AppShortcut.YEMEK_FAVORITES)
            // while the app is not running: Yemek's home, and the favourites need a signed-in user, so the sign-in
            // screen comes first.
            Intent shortcut = shortcut("yemek_favorites");
            assertEquals("yemek://favorites?source=shortcut", String.valueOf(shortcut.getData()));
            driver.launchUntil(shortcut, "HomeActivity", Duration.ofSeconds(60));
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
            // The pager shows its coupons page, the tab row has it selected.
            androidx.viewpager2.widget.ViewPager2 pager = driver.current().findViewById(app.resources.ViewIds.viewPagerCampaignsRoot);
            com.google.android.material.tabs.TabLayout tabRow = driver.current().findViewById(app.resources.ViewIds.tabLayoutCampaignsRootElements);
            assertEquals(1, pager.getCurrentItem());
            assertEquals(1, tabRow.getSelectedTabPosition());
            // The user taps the campaigns tab, then a second coupons link comes while the tab is open: the coupons page again.
            tabRow.getTabAt(0).view.performClick();
            driver.step("wait:500");
            assertEquals(0, pager.getCurrentItem());
            driver.step("link:sanalmarket://cheque");
            assertEquals(1, pager.getCurrentItem());
            assertEquals(1, tabRow.getSelectedTabPosition());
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
