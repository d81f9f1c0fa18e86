/*
 * End-to-end UI tests drive the app from its service selection screen through an AppDriver, which
 * launches the app, runs scripted steps ("tap:", "type:id=value", "allow", "wait:ms") and returns
 * a text dump of the current screen. Each test checks that dump with substring assertions, where
 * bracketed names are view ids, quoted text is content descriptions and "(compose ...)" marks
 * Compose nodes. Several tests also read what the back end recorded through driver.backend(), a
 * map with keys such as "searchCounts", "carts" and "otpClaims", to prove that a UI action reached
 * it. Each test owns one driver, opened in try-with-resources.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

/**
 * The app's main jobs from Home's service selection, against the back end's stand-in. In name order: the
 * service selection's company list is rebuilt from a static event (ServiceSelectionFragment.unitEvents), and
 * after a test has restarted Home into a company, a later test's list is not laid out at first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class JobsTest {

    @Test
    public void choosingACompanyFromTheListAsksWhereToDeliverThenOpensItsHome() throws Exception {
        // Try-with-resources closes the driver even when an assertion throws partway through the
        // flow.
        try (AppDriver driver = new AppDriver()) {
            // Every test starts here, waiting up to 60 seconds for HomeActivity before the first
            // step.
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            String home = driver.screen();
            // Passing the dump as the assertion message prints the whole screen when a check
            // fails, which is the main way to see what the app showed instead.
            assertTrue(home, home.contains("\"Market\""));
            assertTrue(home, home.contains("\"Hızlı teslimat\""));
            // Taps can target visible text, as here, or a view id, as in the later steps.
            driver.step("tap:Hızlı teslimat");
            String asked = driver.screen();
            // Before a company opens, the app asks where to deliver, offering either the location
            // permission or a typed address.
            assertTrue(asked, asked.contains("[buttonAllowLocationPermission]"));
            assertTrue(asked, asked.contains("[buttonEnterAddress]"));
            // The button raises the runtime permission request, and the next "allow" step grants
            // it. Only after that does the company home open.
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            String companyHome = driver.screen();
            // The Hemen-specific category title shows that the company home loaded and not the
            // service selection again.
            assertTrue(companyHome, companyHome.contains("[textViewCategoryHomeHemenTitle] Meyve, Sebze"));
            assertTrue(companyHome, companyHome.contains("[bottom_navigation]"));
            // Home is rebuilt for the company: Hemen's bottom menu (search tab).
            assertTrue(companyHome, companyHome.contains("[action_products] BottomNavigationItemView \"Bottom nav search\""));
        }
    }

    @Test
    public void choosingADynamicShowcaseInComposeAsksWhereToDeliverThenOpensTheFoodHome() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            String home = driver.screen();
            // The showcase is a Compose node, so it is matched by its "(compose, clickable)"
            // prefix rather than by a bracketed view id.
            assertTrue(home, home.contains("(compose, clickable) Restoranlar"));
            driver.step("tap:Restoranlar");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("[buttonAllowLocationPermission]"));
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            // Home is rebuilt for Yemek: the food home and Yemek's bottom menu.
            String foodHome = driver.screen();
            // After the same delivery prompt, the food toolbar shows that Home switched to the
            // food company.
            assertTrue(foodHome, foodHome.contains("[companyToolbarFood]"));
            assertTrue(foodHome, foodHome.contains("[action_my_orders] BottomNavigationItemView"));
            // The missing Sanalmarket category title rules out the grocery home being shown in
            // place of the food home.
            assertTrue(foodHome, !foodHome.contains("[textViewCategoryHomeSanalMarketTitle]"));
            // The nearby list: the stand-in's open restaurants (the closed one comes after them, on paging).
            assertTrue(foodHome, foodHome.contains("[materialTextViewFoodHomeNearbyRestaurantsTitle] Tüm restoranlar"));
            // The item count is exact. It fails if the back end's first page of restaurants
            // changes size.
            assertTrue(foodHome, foodHome.contains("[recyclerViewNearbyRestaurants] RecyclerView (3 items)"));
            assertTrue(foodHome, foodHome.contains("[materialTextViewAllRestaurantsItemRestaurantName] Lezzet Kebap Salonu"));
        }
    }

    @Test
    public void searchWithLocationAllowedShowsTrendKeywordsAndSearchesOne() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // Tapping the search field raises the same delivery-location prompt as choosing a
            // company, so the next two steps answer it before any results appear.
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            String search = driver.screen();
            // The trend keywords are chips. The next step taps "elma" by its text.
            assertTrue(search, search.contains("[chipTrendyKeywords] elma"));
            driver.step("tap:elma");
            String results = driver.screen();
            assertTrue(results, results.contains("[materialTextViewServiceSelectionSearchSearchResultSearch] elma"));
            assertTrue(results, results.contains("[tabLayoutActiveCompanies]"));
            // The count is compared with the Long 1L, so the back end must store a Long. An
            // Integer 1 would fail Object equality.
            assertEquals(1L, ((Map<?, ?>) driver.backend().get("searchCounts")).get("elma"));
            // The found product is listed (first tab: Sanalmarket); picking it opens its page.
            assertTrue(results, results.contains("[recyclerViewProdutcs] RecyclerView (1 items)"));
            assertTrue(results, results.contains("[tvProductTitle] Elma Starking 1 kg"));
            driver.step("tap:tvProductTitle");
            String page = driver.screen();
            assertTrue(page, page.contains("[productNameTextView] Elma Starking 1 kg"));
        }
    }

    @Test
    public void showAllFromSearchOpensTheCompanyHomeAndACategoryListsItsProducts() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:elma");
            // This tap leaves the search results and lands on the company home with its bottom
            // navigation. The next checks confirm that by two category titles.
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            String home = driver.screen();
            assertTrue(home, home.contains("[bottom_navigation]"));
            assertTrue(home, home.contains("[action_products]"));
            assertTrue(home, home.contains("[textViewCategoryHomeSanalMarketTitle] Meyve, Sebze"));
            assertTrue(home, home.contains("[textViewCategoryHomeSanalMarketTitle] Temel Gıda"));
            driver.step("tap:Meyve, Sebze");
            String list = driver.screen();
            assertTrue(list, list.contains("[textViewSearchQuery] Meyve, Sebze"));
            // A count of (2) matches the two fruit-and-vegetable products checked below. The milk
            // belongs to another category and must not appear.
            assertTrue(list, list.contains("[textViewSearchCount] (2)"));
            assertTrue(list, list.contains("[textViewProductListProductName] Elma Starking 1 kg"));
            assertTrue(list, list.contains("[textViewProductListProductName] Domates 1 kg"));
            assertTrue(list, !list.contains("Tam Yağlı Süt"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showAllThenAddingAProductPutsItInTheBackEndsCart() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // A user whose delivery area is known (without one the app asks for the area instead of changing the cart).
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:elma");
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            driver.step("tap:Meyve, Sebze");
            // The add tap is followed by a 1500 ms wait, so the cart request can finish before the
            // counter and the back end are read.
            driver.step("tap:Add to cart");
            driver.step("wait:1500");
            String list = driver.screen();
            assertTrue(list, list.contains("[number_counter_text_view] 1 adet"));
            // Carts are keyed by company. "sanalmarket" is the company the show-all step opened.
            Map<String, Object> cart = (Map<String, Object>) ((Map<String, Object>) driver.backend().get("carts")).get("sanalmarket");
            java.util.List<Map<String, Object>> items = (java.util.List<Map<String, Object>>) cart.get("items");
            // Exactly one line with productId 1 and amount 1 means the product was added once, not
            // once per tap or refresh.
            assertEquals(String.valueOf(cart), 1, items.size());
            assertEquals(String.valueOf(cart), 1L, ((Number) items.get(0).get("productId")).longValue());
            assertEquals(String.valueOf(cart), 1L, ((Number) items.get(0).get("amount")).longValue());
            // Opening the cart tab fetches the cart and lists the product.
            driver.step("tap:action_cart");
            driver.step("wait:1500");
            String cartScreen = driver.screen();
            // The cart tab shows one position, matching the single line the back end holds.
            assertTrue(cartScreen, cartScreen.contains("[positionsList] VisiblePositionsRecyclerView (1 items)"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showAllThenAProductsPageShowsItAndAddsItToTheBackEndsCart() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:elma");
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            driver.step("tap:Meyve, Sebze");
            // Tapping the product's name opens its page instead of adding it, unlike the "Add to
            // cart" tap in the list test.
            driver.step("tap:Elma Starking 1 kg");
            String page = driver.screen();
            assertTrue(page, page.contains("[productNameTextView] Elma Starking 1 kg"));
            assertTrue(page, page.contains("[productBrandTextView] Bahçe"));
            // The price uses a decimal comma, 29,95 TL, as the app formats it.
            assertTrue(page, page.contains("[textViewPriceDefault] 29,95 TL"));
            // Adding from the product page must leave the same cart as adding from the list, so
            // the same three back-end checks follow.
            driver.step("tap:addToCartButton");
            driver.step("wait:1500");
            String added = driver.screen();
            assertTrue(added, added.contains("[number_counter_text_view] 1 adet"));
            Map<String, Object> cart = (Map<String, Object>) ((Map<String, Object>) driver.backend().get("carts")).get("sanalmarket");
            java.util.List<Map<String, Object>> items = (java.util.List<Map<String, Object>>) cart.get("items");
            assertEquals(String.valueOf(cart), 1, items.size());
            assertEquals(String.valueOf(cart), 1L, ((Number) items.get(0).get("productId")).longValue());
            assertEquals(String.valueOf(cart), 1L, ((Number) items.get(0).get("amount")).longValue());
        }
    }

    @Test
    public void theAccountIconOpensTheAccountPageAndItsLoginButtonTheLoginScreen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:elma");
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            // The account tab is reached by its content description, from the company home opened
            // through search.
            driver.step("tap:Bottom nav profile");
            String account = driver.screen();
            assertTrue(account, account.contains("[loginOrSignUpButton] AccountButton"));
            // When signed out, the account page shows the combined register-or-login button and
            // the version line.
            assertTrue(account, account.contains("[text] Button text register or login"));
            assertTrue(account, account.contains("[versionInfoTextView] Version info"));
            driver.step("tap:loginOrSignUpButton");
            String login = driver.screen();
            assertTrue(login, login.contains("[phoneNumberEditText]"));
            assertTrue(login, login.contains("[loginButton]"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signingInWithTheCodeSentToThePhoneShowsTheUsersAccount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:elma");
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            // The "type:" step puts the text after "=" into the view with the id before it.
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            String otp = driver.screen();
            assertTrue(otp, otp.contains("[otpNumberTextInputEditText]"));
            // The code the back end sent to the phone.
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            // Exactly one claim means the login tap asked the back end for a single code.
            assertEquals(String.valueOf(claims), 1, claims.size());
            // The code is read from what the back end issued rather than fixed in the test, so the
            // test follows whatever code was generated.
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            // The profile tab is opened again after verification, so the account page renders for
            // the signed-in user.
            driver.step("tap:Bottom nav profile");
            String account = driver.screen();
            assertTrue(account, account.contains("[usernameTextView] Ayşe Yılmaz"));
            assertTrue(account, account.contains("[emailTextView] ayse.yilmaz@example.com"));
            // The missing login button confirms the signed-in state rather than a stale page that
            // also shows the name.
            assertTrue(account, !account.contains("[loginOrSignUpButton]"));
        }
    }

    @Test
    public void theCampaignsTabShowsTheStoriesBarWithTheGroupsOfItsToken() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:elma");
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            driver.step("tap:action_campaigns");
            // The 2 second wait gives the stories bar time to load its groups before the dump.
            driver.step("wait:2000");
            // The stories bar asks the story list server (the stand-in) for the company's token and shows its groups.
            String campaigns = driver.screen();
            assertTrue(campaigns, campaigns.contains("[viewPagerCampaignsRoot]"));
            // The two group titles come from the story list the campaigns tab loaded for the
            // company.
            assertTrue(campaigns, campaigns.contains("Kampanyalar"));
            assertTrue(campaigns, campaigns.contains("Tarifler"));
        }
    }
}
