/*
 * Drives the app's food ordering and lottery screens end to end, one AppDriver per test, each
 * closed by try-with-resources so no state carries from test to test. Each test launches until
 * HomeActivity and walks the app through text steps such as "tap:", "type:", "touch:", "wait:" and
 * "back". It then checks the screen text, whose lines read "[viewId] text" and stand one view per
 * line, so a "\n" in an expected string pins two views as neighbours. Back end state is read and,
 * before a screen opens, seeded through the maps driver.backend() returns. keepAddress seeds an
 * address, foodCartItems flattens the kept food carts, and food finds the live FoodFragment.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Food ordering (Yemek) and lottery (Çekiliş) jobs from the service selection, against the back end's stand-in. */
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class FoodJobsTest {

    /**
     * Opens the kebab restaurant from the food home's list of all restaurants, then checks its
     * menu, a menu search, its info and its reviews. Back on the home it opens the same restaurant
     * from the kebab list, then opens the pizza restaurant from the all-restaurants list. The back
     * end counts each pick under the title of the list it came from.
     */
    @Test
    // A screen tall enough that the food home's first list is not under the bottom navigation.
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void aRestaurantFromTheFoodHomeOpensItsPageWithItsMenuInfoAndReviews() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Restoranlar");
            // Entering the food section asks for location first; the in-app button is tapped, then
            // the system permission is granted.
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            // The kebab place stands in two lists; its row in the list of all restaurants (the first there).
            driver.step("tap:materialTextViewAllRestaurantsItemRestaurantName");
            String page = driver.screen();
            assertTrue(page, page.contains("[titleText] Lezzet Kebap Salonu"));
            assertTrue(page, page.contains("[cuisinesText] Kebap"));
            assertTrue(page, page.contains("[textViewDeliveryMinAmount] Min. 150 TL"));
            // The menu: its first category with the kebabs and their prices.
            assertTrue(page, page.contains("[tvMenuCategoryTitle] Kebaplar"));
            assertTrue(page, page.contains("[tvMenuTitle] Adana Kebap"));
            assertTrue(page, page.contains("[tvDiscountedPrice] 180,00 TL"));
            assertTrue(page, page.contains("[tvMenuTitle] Urfa Kebap"));
            // The pizza restaurant's food must not show here, so the menu on screen is this
            // restaurant's own.
            assertTrue(page, !page.contains("Margherita"));
            // A search in the menu matching a food in each category ("an": Adana Kebap, Ayran) keeps each under its own;
            // the bar's field has no id: it is found by its hint, then by its text to clear it.
            driver.step("type:What do you need home=an");
            String found = driver.screen();
            assertTrue(found, found.contains("[tvMenuTitle] Ayran") && !found.contains("Urfa Kebap"));
            assertTrue(found, !found.contains("[rcMenus] RecyclerView (2 items)"));
            driver.step("type:an=");
            // Its info: description, payment types and working hours.
            driver.step("tap:imageViewRestaurantDetailInformation");
            String info = driver.screen();
            assertTrue(info, info.contains("[textViewRestaurantDescription] Ocakbaşı kebapları"));
            assertTrue(info, info.contains("[textViewPaymentTitle] Kapıda Nakit"));
            assertTrue(info, info.contains("[textViewHours] 11:00 - 23:00"));
            driver.step("back");
            // Its reviews: the ratings and the newest comment with the restaurant's answer.
            driver.step("tap:informationRateAndCommentsView");
            String reviews = driver.screen();
            assertTrue(reviews, reviews.contains("[textViewRestaurantTasteRating] 4.8"));
            assertTrue(reviews, reviews.contains("[recyclerViewRestaurantReviews] RecyclerView (2 items)"));
            assertTrue(reviews, reviews.contains("[materialTextViewReviewDesc] Kebap çok lezzetliydi, sıcak geldi."));
            assertTrue(reviews, reviews.contains("[restaurantAnswerTextView] Afiyet olsun!"));
            // The back end counted the click on the list the restaurant was picked from.
            Map<String, Object> clicks = (Map<String, Object>) driver.backend().get("foodPlaceholderClicks");
            // One pick so far from "Tüm restoranlar". The pick from the kebab list below is
            // counted under its own title, and the later pizza pick makes this title's count 2.
            assertEquals(String.valueOf(clicks), 1L, clicks.get("Tüm restoranlar"));
            // Back on the food home, the row under the cuisines (the kebab list) opens its restaurant too.
            driver.step("back");
            driver.step("back");
            String home = driver.screen();
            assertTrue(home, home.contains("[materialTextViewFoodHomeUnderCuisinesFirstTitle] Kebap lezzetleri"));
            driver.step("tap:materialTextViewCampaignRestaurantsItemRestaurantName");
            // screen() is called twice, once for the failure message and once for the check.
            assertTrue(driver.screen(), driver.screen().contains("[titleText] Lezzet Kebap Salonu"));
            clicks = (Map<String, Object>) driver.backend().get("foodPlaceholderClicks");
            assertEquals(String.valueOf(clicks), 1L, clicks.get("Kebap lezzetleri"));
            // A second restaurant from the list: the pizza place, its menu (a discounted drink), info and no reviews yet.
            driver.step("back");
            driver.step("tap:Napoli Pizza");
            String pizza = driver.screen();
            assertTrue(pizza, pizza.contains("[titleText] Napoli Pizza"));
            assertTrue(pizza, pizza.contains("[textViewDeliveryMinAmount] Min. 200 TL"));
            assertTrue(pizza, pizza.contains("[tvMenuTitle] Margherita"));
            // The newline ties the drink's title to its detail line, so the detail must be the
            // next view after the title.
            assertTrue(pizza, pizza.contains("[tvMenuTitle] Kola\n[tvMenuDetail] 330 ml"));
            // Price then discounted price as adjacent views: the drink's 40,00 TL is shown cut to
            // 35,00 TL.
            assertTrue(pizza, pizza.contains("[tvPrice] 40,00 TL\n[tvDiscountedPrice] 35,00 TL"));
            assertTrue(pizza, !pizza.contains("Adana Kebap"));
            driver.step("tap:imageViewRestaurantDetailInformation");
            String pizzaInfo = driver.screen();
            assertTrue(pizzaInfo, pizzaInfo.contains("[textViewRestaurantDescription] Odun fırınında pizza"));
            assertTrue(pizzaInfo, pizzaInfo.contains("[textViewPaymentTitle] Kredi / Banka Kartı"));
            assertTrue(pizzaInfo, pizzaInfo.contains("[textViewHours] 12:00 - 23:30"));
            driver.step("back");
            driver.step("tap:informationRateAndCommentsView");
            String pizzaReviews = driver.screen();
            assertTrue(pizzaReviews, pizzaReviews.contains("[textViewRestaurantTasteRating] 4.5"));
            // With no reviews the empty text shows and the list holds 0 items, while the taste
            // rating still comes from the restaurant.
            assertTrue(pizzaReviews, pizzaReviews.contains("[textViewEmptyReview] Restaurant reviews empty"));
            assertTrue(pizzaReviews, pizzaReviews.contains("[recyclerViewRestaurantReviews] RecyclerView (0 items)"));
            clicks = (Map<String, Object>) driver.backend().get("foodPlaceholderClicks");
            // 2L: the kebab pick earlier and this pizza pick, both from the all-restaurants list,
            // while the kebab-list pick stays 1 under its own title.
            assertEquals(String.valueOf(clicks), 2L, clicks.get("Tüm restoranlar"));
        }
    }

    /**
     * A star discount running (the back end's campaign for the kebab and pizza restaurants): the food home's bar counts
     * down, its sheet lists the two restaurants and opens one (the back end counts the ones shown); then the food cart
     * tab shows the empty cart.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theStarDiscountBarOpensItsRestaurantsAndTheFoodCartTabShowsTheEmptyCart() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // The campaign is seeded into the back end's starDiscount map after launch but before
            // the food section is opened, so the food home reads it on entry.
            Map<String, Object> star = (Map<String, Object>) driver.backend().get("starDiscount");
            star.put("status", "AVAILABLE");
            // 1800 seconds is 30 minutes, yet the count checked below is 29, so this check relies
            // on the bar showing whole minutes once the countdown has begun to run.
            star.put("countDownWidget", Map.of("countDownInSecond", 1800, "isExpired", false,
                    "shortDescriptionNotExpired", "Yıldız indirimi için kalan süre", "shortDescriptionExpired", "Süre doldu"));
            // Store ids 501 and 502 are the kebab and the pizza restaurant, as the favourites
            // test's stored ids show; the sheet lists both.
            star.put("storeIds", List.of(501L, 502L));
            driver.step("tap:Restoranlar");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            String home = driver.screen();
            assertTrue(home, home.contains("[textViewStarDiscountWidgetInfo] Yıldız indirimi için kalan süre"));
            // The count and its unit label must be neighbouring views.
            assertTrue(home, home.contains("[textViewStarDiscountCountDown] 29\n[textViewStarDiscountCountDownLabel] Short minute"));
            driver.step("tap:starDiscountWidgetFood");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.contains("== dialog StarDiscountBottomSheetFragment =="));
            assertTrue(sheet, sheet.contains("[restaurantsRecyclerView] RecyclerView (2 items)"));
            assertTrue(sheet, sheet.contains("[materialTextViewAllRestaurantsItemRestaurantName] Lezzet Kebap Salonu"));
            assertTrue(sheet, sheet.contains("[materialTextViewAllRestaurantsItemRestaurantName] Napoli Pizza"));
            driver.step("tap:Napoli Pizza");
            String page = driver.screen();
            // Picking a restaurant closes the sheet before its page opens.
            assertTrue(page, !page.contains("StarDiscountBottomSheetFragment"));
            assertTrue(page, page.contains("[titleText] Napoli Pizza"));
            assertTrue(page, page.contains("[tvMenuTitle] Margherita"));
            // No progress of its own for this restaurant (the back end enables none): its progress widget stays hidden.
            assertTrue(page, !page.contains("[starDiscountProgressWidgetRestaurantDetail]"));
            Map<String, Object> shown = (Map<String, Object>) driver.backend().get("starDiscountStoreDisplays");
            // Each restaurant the sheet showed is counted once, keyed by its id as a string.
            assertEquals(String.valueOf(shown), 1L, shown.get("501"));
            assertEquals(String.valueOf(shown), 1L, shown.get("502"));
            driver.step("back");
            driver.step("tap:action_cart");
            String cart = driver.screen();
            assertTrue(cart, cart.contains("[textViewFoodCartEmptyMessage] Food empty cart info"));
            assertTrue(cart, cart.contains("[rvCartItems] RecyclerView (0 items)"));
            assertTrue(cart, cart.contains("[start_shopping_button]"));
            // The back end holds no food cart for this device.
            Object carts = driver.backend().get("foodCarts");
            // Either no foodCarts entry at all or an empty one passes: nothing was ever added.
            assertTrue(String.valueOf(carts), carts == null || ((Map<?, ?>) carts).isEmpty());
        }
    }

    /**
     * Enters the lottery section, checks the on-sale list, checks a ticket while signed out and
     * then views the drawn lottery's results. The back end holds three lotteries: two on sale,
     * which the home lists, and one already drawn, which only the results tab shows.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theLotteryListsActiveLotteriesChecksATicketByNumberAndShowsResults() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Çekiliş");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            String home = driver.screen();
            assertTrue(home, home.contains("[action_lottery_ticket]"));
            assertTrue(home, home.contains("Active lottery tickets title"));
            // The two lotteries on sale, not the drawn one.
            assertTrue(home, home.contains("[recyclerView] RecyclerView (2 items)"));
            assertTrue(home, home.contains("[tvPrizeName] Sıfır otomobil"));
            assertTrue(home, home.contains("[tvPrice] 50,00Tl currency"));
            assertTrue(home, home.contains("[tvLotteryDate] Lottery date 31.12.2026"));
            assertTrue(home, !home.contains("Akıllı telefon"));
            // The tickets tab (signed out): a ticket checked by its number and order; a wrong number is not found.
            driver.step("tap:action_lottery_ticket");
            driver.step("type:textInputEditTextLotteryTicketNumber=3019999");
            // The order number is typed once. The second search below retypes only the ticket
            // number, so 9001 stays in its field for both searches.
            driver.step("type:textInputEditTextLotteryOrderNumber=9001");
            driver.step("tap:buttonSearchByTicketNumber");
            String notFound = driver.screen();
            // 3019999 with order 9001 matches no ticket, so only the not-found message shows.
            assertTrue(notFound, notFound.contains("Lottery order or ticket not found message"));
            driver.step("type:textInputEditTextLotteryTicketNumber=3010007");
            driver.step("tap:buttonSearchByTicketNumber");
            String found = driver.screen();
            assertTrue(found, found.contains("[textViewAnonymousLotterySearchResultTitle]"));
            assertTrue(found, found.contains("[textViewAnonymousDrawName] Yılbaşı Otomobil Çekilişi"));
            assertTrue(found, found.contains("[textViewAnonymousDrawTicketCode] 3010007"));
            // The results tab: the drawn lottery with its winning ticket.
            driver.step("tap:action_lottery_result");
            String results = driver.screen();
            assertTrue(results, results.contains("[textViewTicketTitle] Akıllı telefon"));
            assertTrue(results, results.contains("TKT-290-0042"));
            List<Object> lotteries = (List<Object>) driver.backend().get("lotteries");
            // Three lotteries in all, though the home list showed 2 items: the drawn one stays out
            // of the on-sale list.
            assertEquals(3, lotteries.size());
        }
    }

    /**
     * The food orders tab first asks a signed-out user to sign in through a dialog. Sign-in is by
     * phone number and a one-time code read back from the back end. The tab then lists the user's
     * delivered food order and opens its detail, and rating it is tried first without stars, then
     * with stars and a comment.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theFoodOrdersTabAsksASignedOutUserToSignInThenOpensTheirOrdersAnOrdersDetailAndRatesIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Restoranlar");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:action_my_orders");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("== dialog LoginOrRegisterDialogFragment =="));
            assertTrue(asked, asked.contains("(compose, clickable) Button text register or login"));
            driver.step("tap:Button text register or login");
            String login = driver.screen();
            assertTrue(login, login.contains("[phoneNumberEditText]"));
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            // The one-time code is not shown on any screen, so it is read from the back end's
            // otpClaims map.
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            // Takes the code of the first claim the map yields; this reads the claim just
            // requested as long as it is the only one held.
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            // Signed in, the tab opens the user's food orders: their delivered one (not the market orders).
            driver.step("tap:action_my_orders");
            String orders = driver.screen();
            assertTrue(orders, orders.contains("Food order list title"));
            // One item: the user's food order only, with market orders kept out of this list.
            assertTrue(orders, orders.contains("[recyclerViewFoodOrderList] RecyclerView (1 items)"));
            assertTrue(orders, orders.contains("[materialTextViewFoodOrderListItemOrderPrice] 360,00 TL"));
            assertTrue(orders, orders.contains("[materialTextViewFoodOrderListItemStatusText] Food order list status delivered"));
            assertTrue(orders, !orders.contains("LoginOrRegisterDialogFragment"));
            // Its detail: the address, the payment and the total.
            driver.step("tap:relativeLayoutFoodOrderListItemParent");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[sellerText] Levent Mh. Büyükdere Cd. No:185, Beşiktaş/İstanbul"));
            assertTrue(detail, detail.contains("[warrantyText] Order detail pay with dynamic name Kapıda Nakit"));
            assertTrue(detail, detail.contains("[footerText] 360,00 TL"));
            driver.step("back");
            // Rating it: sent with no stars the back end answers its message; with stars and a comment it is kept.
            driver.step("tap:materialTextViewFoodOrderListItemRate");
            String rate = driver.screen();
            assertTrue(rate, rate.contains("[materialTextViewRateFoodOrderRestaurantName] Lezzet Kebap Salonu"));
            // Every score starts at 0, so sending now must fail.
            assertTrue(rate, rate.contains("[materialTextViewRateFoodOrderTasteScore] 0"));
            driver.step("tap:materialButtonRateFoodOrderSend");
            String unrated = driver.screen();
            // The back end refuses the unrated feedback and its message is shown in a dialog,
            // closed with Ok before the stars are set.
            assertTrue(unrated, unrated.contains("[android:message] Rate the speed from 1 to 5"));
            driver.step("tap:Ok");
            // The number after "@" picks where the bar is touched. By the scores checked below,
            // 0.9 gives 5.0 and 0.7 gives 4.0.
            driver.step("touch:scaleRatingBarRateFoodOrderTaste@0.9");
            driver.step("touch:scaleRatingBarRateFoodOrderService@0.7");
            driver.step("touch:scaleRatingBarRateFoodOrderDelivery@0.9");
            driver.step("type:textInputEditTextRateOrderFoodComment=Sıcak ve lezzetliydi");
            driver.step("tap:materialButtonRateFoodOrderSend");
            assertTrue(driver.screen(), driver.screen().contains("== dialog OrderRatedBottomSheetFragment =="));
            // Feedbacks are kept per store under the id as a string; "501" is the kebab restaurant
            // the order came from.
            List<Object> feedbacks = (List<Object>) ((Map<String, Object>) driver.backend().get("storeFeedbacks")).get("501");
            // The last entry is the one just sent, as new feedback is appended at the end.
            Map<String, Object> rated = (Map<String, Object>) feedbacks.get(feedbacks.size() - 1);
            assertEquals("Sıcak ve lezzetliydi", rated.get("comment"));
            assertEquals("5.0", ((Map<String, Object>) rated.get("tasteRating")).get("score"));
            assertEquals("4.0", ((Map<String, Object>) rated.get("serviceRating")).get("score"));
            // 910101 is the delivered order's id, so the rating is tied to that order.
            assertEquals(910101L, ((Number) rated.get("orderId")).longValue());
            Map<String, Object> devices = (Map<String, Object>) driver.backend().get("devices");
            // Signing in linked this device's record to user 1001, the same user the placed order
            // carries in the checkout test.
            assertTrue(String.valueOf(devices), devices.values().stream()
                    .anyMatch(d -> Long.valueOf(1001L).equals(((Map<String, Object>) d).get("userId"))));
        }
    }

    /**
     * Signs in, marks the kebab and then the pizza restaurant as favourites and checks the
     * favourites tab. It then removes one favourite from that list and opens the food referral
     * card from the profile: its terms, its invite button and its status.
     */
    @Test
    // A screen tall enough that the food home's first list is not under the bottom navigation.
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void aSignedInUserAddsARestaurantToFavouritesRemovesItAndInvitesFriendsToFoodOrdering() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Restoranlar");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            // Sign-in is reached through the orders tab's dialog, as in the orders test, with the
            // code read back from otpClaims.
            driver.step("tap:action_my_orders");
            driver.step("tap:Button text register or login");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("tap:Lezzet Kebap Salonu");
            String page = driver.screen();
            assertTrue(page, page.contains("[titleText] Lezzet Kebap Salonu"));
            driver.step("tap:imageViewFavorite");
            List<Object> users = (List<Object>) driver.backend().get("users");
            // The stored favourite ids follow the order the hearts were tapped: [501] after the
            // kebab restaurant.
            assertEquals(String.valueOf(users), List.of(501L), ((Map<String, Object>) users.get(0)).get("favouriteStoreIds"));
            driver.step("back");
            // A second one: the pizza place.
            driver.step("tap:Napoli Pizza");
            driver.step("tap:imageViewFavorite");
            // [501, 502] after the pizza restaurant's heart.
            assertEquals(String.valueOf(users), List.of(501L, 502L), ((Map<String, Object>) users.get(0)).get("favouriteStoreIds"));
            driver.step("back");
            driver.step("tap:Bottom nav favorites");
            String favourites = driver.screen();
            // The count in the title, 2, matches the two rows listed below it.
            assertTrue(favourites, favourites.contains("[textViewFavoriteRestaurantsTitle] My favorite restaurants 2"));
            assertTrue(favourites, favourites.contains("[recyclerViewFavoriteRestaurants] RecyclerView (2 items)"));
            assertTrue(favourites, favourites.contains("[materialTextViewAllRestaurantsItemRestaurantName] Lezzet Kebap Salonu"));
            assertTrue(favourites, favourites.contains("[materialTextViewAllRestaurantsItemRestaurantName] Napoli Pizza"));
            // The first one's heart in the list takes it out of the favourites again.
            driver.step("tap:imageViewAllRestaurantsFavorite");
            users = (List<Object>) driver.backend().get("users");
            // [501, 502] with 501 taken out leaves [502].
            assertEquals(String.valueOf(users), List.of(502L), ((Map<String, Object>) users.get(0)).get("favouriteStoreIds"));
            // The food referral from the profile: its texts, the terms, inviting (shared; the back end counts the click), the status.
            driver.step("back");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:cardViewFoodReferralCard");
            String referral = driver.screen();
            assertTrue(referral, referral.contains("[textViewReferralHeader] Arkadaşını davet et, ikiniz de kazanın"));
            assertTrue(referral, referral.contains("[buttonInviteYourFriendsReferral] Invite your friends"));
            driver.step("tap:textViewTermsAndConditions");
            assertTrue(driver.screen(), driver.screen().contains("[android:message] Davet kodu en fazla 10 arkadaşın için geçerlidir"));
            driver.step("tap:Ok");
            driver.step("tap:buttonInviteYourFriendsReferral");
            // The invite's click is counted once under the user's invite code.
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("referralClicks")).get("DAVET1001"));
            driver.step("tap:buttonInvitationStatusReferral");
            String stats = driver.screen();
            // The left count of 10 matches the terms' limit of ten friends, with 0 invites used so
            // far.
            assertTrue(stats, stats.contains("[textViewFoodReferralLeftCount] 10"));
            assertTrue(stats, stats.contains("[tvReferralStatsCount] 0"));
            assertTrue(stats, stats.contains("[textViewFoodReferralLeftTitle] Kalan davet hakkın"));
        }
    }
    /**
     * The food home's search bar opens the restaurant search: a typed query lists the restaurants and foods that hold
     * it (the back end's autocomplete), a query nothing holds shows the no-result state, and a listed restaurant opens
     * its page.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theFoodSearchListsTheRestaurantsAndFoodsOfATypedQueryAndTheCuisinesListTheirRestaurants() throws Exception {
        // The star discount is seeded to end almost at once, so the expired state of the bar is
        // checked before the search.
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // A star discount in its last seconds: once its time is over the bar says so and opens nothing.
            Map<String, Object> star = (Map<String, Object>) driver.backend().get("starDiscount");
            star.put("status", "AVAILABLE");
            // countDownInSecond 2 with the 3000 ms wait below: by then the countdown has run out,
            // and the bar shows the expired text.
            star.put("countDownWidget", Map.of("countDownInSecond", 2, "isExpired", false,
                    "shortDescriptionNotExpired", "Yıldız indirimi için kalan süre", "shortDescriptionExpired", "Süre doldu"));
            star.put("storeIds", List.of(501L));
            driver.step("tap:Restoranlar");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("wait:3000");
            assertTrue(driver.screen(), driver.screen().contains("[textViewStarDiscountWidgetInfo] Süre doldu"));
            driver.step("tap:starDiscountWidgetFood");
            // Once expired, tapping the bar opens no sheet.
            assertTrue(driver.screen(), !driver.screen().contains("StarDiscountBottomSheetFragment"));
            driver.step("tap:linearLayoutFoodHomeSearchBar");
            assertTrue(driver.screen(), driver.screen().contains("[foodSearchBarViewSearchRestaurant] FoodSearchBarView"));
            driver.step("type:editTextFoodSearchBar=urfa");
            String urfa = driver.screen();
            // "urfa" matches only a food, so only the foods list (recyclerViewSearchRestaurant2)
            // shows: 1 item, the Urfa kebab, followed by its name.
            assertTrue(urfa, urfa.contains("[recyclerViewSearchRestaurant2] RecyclerView (1 items)\n[textViewFoodName] Urfa Kebap"));
            // The "]" closes the id, so this checks that the restaurant list alone is absent, not
            // the foods list.
            assertTrue(urfa, !urfa.contains("[recyclerViewSearchRestaurant]"));
            driver.step("type:editTextFoodSearchBar=pizza");
            String pizza = driver.screen();
            // "pizza" matches both a restaurant and a food, so both lists show one item each, and
            // the kebab restaurant is in neither.
            assertTrue(pizza, pizza.contains("[recyclerViewSearchRestaurant] RecyclerView (1 items)"));
            assertTrue(pizza, pizza.contains("[materialTextViewAllRestaurantsShrinkedItemRestaurantName] Napoli Pizza"));
            assertTrue(pizza, pizza.contains("[textViewFoodName] Pizza"));
            assertTrue(pizza, !pizza.contains("Lezzet Kebap Salonu"));
            driver.step("type:editTextFoodSearchBar=sushi");
            String none = driver.screen();
            assertTrue(none, none.contains("[layoutRestaurantSearchResultItemInfo] FrameLayout\nRestaurant search not found title without filters"));
            // With no "]" this prefix matches both lists' ids, so neither list may be on screen.
            assertTrue(none, !none.contains("[recyclerViewSearchRestaurant"));
            driver.step("type:editTextFoodSearchBar=kebap");
            // A row of the "kebap" results is tapped by the restaurant's shown name, which opens
            // its page and menu.
            driver.step("tap:Lezzet Kebap Salonu");
            String page = driver.screen();
            assertTrue(page, page.contains("[titleText] Lezzet Kebap Salonu"));
            assertTrue(page, page.contains("[tvMenuTitle] Adana Kebap"));
            // Back on the food home, all cuisines: the cuisine screen; a cuisine lists its restaurants only.
            driver.step("back");
            // Two backs: from the restaurant page to the search, then from the search to the food
            // home.
            driver.step("back");
            driver.step("tap:materialTextViewAllCuisines");
            String cuisines = driver.screen();
            assertTrue(cuisines, cuisines.contains("[recyclerViewCuisines] RecyclerView (4 items)"));
            assertTrue(cuisines, cuisines.contains("[materialTextViewCuisinesItemName] Ev Yemekleri"));
            driver.step("tap:Kebap");
            String kebab = driver.screen();
            // The Kebap cuisine lists two restaurants, one of them the home-cooking place that the
            // open-only filter below leaves out as closed.
            assertTrue(kebab, kebab.contains("[recyclerViewSearchResultList] PaginatedRecyclerView (2 items)"));
            assertTrue(kebab, kebab.contains("[materialTextViewAllRestaurantsItemRestaurantName] Anne Eli Ev Yemekleri"));
            assertTrue(kebab, !kebab.contains("Napoli Pizza"));
            // The results' quick-filter chips: open ones only leaves out the closed one; again, both; discounted: none.
            driver.step("tap:Restaurant filter open restaurants");
            String open = driver.screen();
            // Open-only drops the closed restaurant: 2 items become 1.
            assertTrue(open, open.contains("[recyclerViewSearchResultList] PaginatedRecyclerView (1 items)"));
            assertTrue(open, open.contains("[materialTextViewAllRestaurantsItemRestaurantName] Lezzet Kebap Salonu"));
            assertTrue(open, !open.contains("Anne Eli Ev Yemekleri"));
            // A second tap on the same chip turns it off, and the list is back to 2.
            driver.step("tap:Restaurant filter open restaurants");
            assertTrue(driver.screen(), driver.screen().contains("[recyclerViewSearchResultList] PaginatedRecyclerView (2 items)"));
            driver.step("tap:Restaurant filter promotional restaurants");
            // Promotional alone matches neither restaurant: 0 items.
            assertTrue(driver.screen(), driver.screen().contains("[recyclerViewSearchResultList] PaginatedRecyclerView (0 items)"));
            // Removing the filters searches again without them.
            driver.step("tap:relativeLayoutRestaurantSearchResultRemoveFilter");
            assertTrue(driver.screen(), !driver.screen().contains("[recyclerViewSearchResultList] PaginatedRecyclerView (0 items)"));
            Map<String, Object> clicks = (Map<String, Object>) driver.backend().get("foodCuisineClicks");
            // One cuisine opened, counted once under key "1".
            assertEquals(String.valueOf(clicks), 1L, clicks.get("1"));
            // The food home's filter sheet: sorted by rating, only pizza: the list shows the pizza restaurant only.
            driver.step("back");
            driver.step("back");
            driver.step("tap:imageViewFilterRestaurants");
            driver.step("tap:Restaurant filter sort by rating");
            driver.step("tap:Pizza");
            // The sort and the cuisine are chosen on the sheet but sent only on apply; the 2000 ms
            // wait below lets the filtered list load.
            driver.step("tap:Restaurant filter apply");
            driver.step("wait:2000");
            String filtered = driver.screen();
            // The list under its header: the one pizza restaurant (three with no cuisine chosen).
            assertTrue(filtered, filtered.contains("[recyclerViewRestaurantList] PaginatedRecyclerView (2 items)"));
            assertTrue(filtered, !filtered.contains("== dialog GalneToFragment =="));
            Map<String, Object> filters = (Map<String, Object>) driver.backend().get("foodFilterClicks");
            // The applied sort is counted under its sort key, OVERALL_SCORE_DESC, once.
            assertEquals(String.valueOf(filters), 1L, filters.get("OVERALL_SCORE_DESC"));
        }
    }

    /**
     * A signed-in user with a kept address (the food screen chooses it for them) opens a food's detail: leaving its
     * portion out shows the detail's own message; with a portion and an ingredient left out, two of it go to the
     * food cart, then another kebab; the cart approved opens the checkout, paid at the door: the back end holds the order.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void aFoodWithItsOptionsGoesToTheFoodCartAndItsCheckoutPlacesTheOrder() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // Seeded after launch but before sign-in, so signing in can pick this kept address as
            // the delivery address.
            keepAddress(driver);
            driver.step("tap:Restoranlar");
            driver.step("tap:action_my_orders");
            driver.step("tap:Button text register or login");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            // Signing in chose the kept address as the delivery address.
            assertEquals(5001L, ((Number) ((Map<String, Object>) driver.backend().get("locationInfo")).get("addressId")).longValue());
            driver.step("tap:action_explore");
            driver.step("tap:Lezzet Kebap Salonu");
            driver.step("tap:Adana Kebap");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[titleText] Adana Kebap"));
            assertTrue(detail, detail.contains("[textViewMenuItemTitle] Porsiyon seçimi"));
            assertTrue(detail, detail.contains("[textViewOptionName] 1,5 porsiyon"));
            // 180,00 TL is the base price, shown with no portion chosen yet.
            assertTrue(detail, detail.contains("[totalPrice] 180,00 TL"));
            // The portion is a required choice.
            driver.step("tap:addToCartButton");
            String missing = driver.screen();
            // The warning names the required group that was left empty.
            assertTrue(missing, missing.contains("[tvAlertMessage] Food menu promotion option warning message body Porsiyon seçimi"));
            // The failed add put nothing into any food cart.
            assertTrue(String.valueOf(driver.backend().get("foodCarts")), foodCartItems(driver).isEmpty());
            // The 1,5 portion, then Soğan tapped to leave it out, then plus for a second piece;
            // only then is the food added.
            driver.step("tap:1,5 porsiyon Plus item price");
            driver.step("tap:Soğan");
            driver.step("tap:buttonPlus");
            driver.step("tap:addToCartButton");
            // After adding, the restaurant's menu is shown again, so the next food can be tapped
            // at once.
            driver.step("tap:Urfa Kebap");
            driver.step("tap:1 porsiyon");
            driver.step("tap:addToCartButton");
            driver.step("tap:action_cart");
            String cart = driver.screen();
            assertTrue(cart, cart.contains("[rvCartItems] RecyclerView (2 items)"));
            assertTrue(cart, cart.contains("[textViewFoodInfoDescription] 1,5 porsiyon, Soğan olmasın"));
            // 540,00 TL for two pieces is 270,00 TL each: the 180,00 TL base plus what the 1,5
            // portion adds.
            assertTrue(cart, cart.contains("[textViewName] Adana Kebap\n[textViewPrice] 540,00 TL"));
            assertTrue(cart, cart.contains("[textViewFoodInfoDescription] 1 porsiyon\n"));
            assertTrue(cart, cart.contains("[textViewName] Urfa Kebap\n[textViewPrice] 170,00 TL"));
            driver.step("tap:buttonApproveCart");
            String checkout = driver.screen();
            assertTrue(checkout, checkout.contains("== CheckoutActivity =="));
            // 540,00 + 170,00 = 710,00 TL, the two cart lines together.
            assertTrue(checkout, checkout.contains("[textViewOrderAmount] 710,00 TL"));
            driver.step("tap:buttonChangePaymentType");
            // The waits let the payment sheet and its cash-on-delivery choices open before they
            // are tapped.
            driver.step("wait:1000");
            driver.step("tap:Teslimatta ödeme");
            driver.step("wait:500");
            driver.step("tap:Kapıda Nakit");
            driver.step("tap:buttonPaymentContinue");
            driver.step("wait:1000");
            // The order count is taken just before placing, so the new order is the one at index
            // known.
            int known = ((List<?>) driver.backend().get("orders")).size();
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:1500");
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            assertEquals(String.valueOf(orders), known + 1, orders.size());
            Map<String, Object> order = orders.get(known);
            assertEquals("yemek", order.get("company"));
            assertEquals(1001L, ((Number) order.get("userId")).longValue());
            // 710,00 TL is stored as 71000, the total in hundredths of a lira.
            assertEquals(71000L, ((Number) order.get("totalPrice")).longValue());
            assertEquals("CASH_ON_DELIVERY", ((Map<String, Object>) ((List<Object>) order.get("payments")).get(0)).get("type"));
            // Two item lines: the two Adana kebab pieces make one line and the Urfa kebab the
            // other.
            assertEquals(2, ((List<?>) order.get("itemInfos")).size());
            // Placing the order emptied the food cart.
            assertTrue(String.valueOf(driver.backend().get("foodCarts")), foodCartItems(driver).isEmpty());
            assertTrue(driver.screen(), driver.screen().contains("[infoCard] MaterialCardView"));
            // The orders tab lists it, taken, above the delivered one; its detail has the address, the payment and the total.
            driver.step("back");
            driver.step("tap:action_my_orders");
            String list = driver.screen();
            // Two orders now: the one just placed, which is active, and the delivered one.
            assertTrue(list, list.contains("[recyclerViewFoodOrderList] RecyclerView (2 items)"));
            assertTrue(list, list.contains("[materialTextViewFoodOrderListItemOrderPrice] 710,00 TL\n"));
            assertTrue(list, list.contains("[materialTextViewFoodOrderListItemStatusText] Food order list status active"));
            driver.step("tap:relativeLayoutFoodOrderListItemParent");
            String placed = driver.screen();
            assertTrue(placed, placed.contains("[sellerText] Levent Mh. Büyükdere Cd. No:185, Beşiktaş/İstanbul"));
            assertTrue(placed, placed.contains("[warrantyText] Order detail pay with dynamic name Kapıda Nakit"));
            assertTrue(placed, placed.contains("[footerText] 710,00 TL"));
        }
    }

    /**
     * Gathers the items of every food cart the back end keeps into one new list. With no foodCarts
     * entry the result is empty rather than null, so the callers can test isEmpty on it either
     * way.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> foodCartItems(AppDriver driver) {
        Map<String, Object> carts = (Map<String, Object>) driver.backend().get("foodCarts");
        List<Object> all = new java.util.ArrayList<>();
        if (carts != null) for (Object c : carts.values()) all.addAll((List<Object>) c);
        return all;
    }

    /**
     * Checks that hitting the end of the restaurant list while a reload is still pending sends no
     * extra page request. The placeholders POSTs are counted for a reload alone and then for a
     * reload with the load-more listener fired before any answer. The two counts must be equal.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void theFoodHomeAsksForNoNextRestaurantsPageWhileItsRestaurantListReloads() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Restoranlar");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            // The restaurant list must be showing before the fragment is looked up and driven
            // directly.
            driver.screenWith("materialTextViewAllRestaurantsItemRestaurantName");
            com.branotra.sm.ui.food.FoodFragment food = food(((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager());
            String asked = "POST food-bff/api/search/food/placeholders";
            // A reload alone, then a reload with the list's end reached before it answers: the same requests.
            int start = driver.backend().received(asked);
            food.getFoodViewModel().reloadRestaurants();
            // settle(3000) lets the reload's requests finish before they are counted.
            driver.settle(3000);
            int reloadAlone = driver.backend().received(asked) - start;
            start = driver.backend().received(asked);
            food.getFoodViewModel().reloadRestaurants();
            // Fired right after the reload and before it answers, this is a load-more at the
            // list's end in the middle of a reload.
            food.getBinding().scrollView.getOnLoadMoreListener().invoke();
            driver.settle(3000);
            assertEquals(reloadAlone, driver.backend().received(asked) - start);
        }
    }

    /**
     * Searches depth first for the FoodFragment, through the given manager's fragments and each
     * one's child fragments, and returns the first it finds or null. The child manager of a
     * fragment not added to its host cannot be fetched, so only added fragments are searched.
     */
    private static com.branotra.sm.ui.food.FoodFragment food(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof com.branotra.sm.ui.food.FoodFragment) return (com.branotra.sm.ui.food.FoodFragment) f;
            com.branotra.sm.ui.food.FoodFragment inner = f.isAdded() ? food(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The user's delivery address as the stand-in keeps it (saved earlier through the address form, as the places
     * test does): Levent, Beşiktaş/İstanbul.
     */
    @SuppressWarnings("unchecked")
    static void keepAddress(AppDriver driver) {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> info = new java.util.LinkedHashMap<>();
        info.put("id", 5001L);
        info.put("name", "Ev");
        info.put("firstName", "Ayşe");
        info.put("lastName", "Yılmaz");
        info.put("city", Map.of("id", 34L, "name", "İstanbul"));
        info.put("town", Map.of("id", 3402L, "cityId", 34L, "name", "Beşiktaş"));
        info.put("district", Map.of("id", 340202L, "townId", 3402L, "name", "Levent"));
        info.put("cityId", 34L);
        info.put("townId", 3402L);
        info.put("streetName", "Büyükdere Cd.");
        info.put("buildingNumber", "185");
        info.put("latitude", 41.0422);
        info.put("longitude", 29.0083);
        // This full address is what the placed order's detail shows as its address.
        info.put("fullAddress", "Levent Mh. Büyükdere Cd. No:185, Beşiktaş/İstanbul");
        info.put("storeId", 702L);
        info.put("regionId", 82L);
        // The region and store ids stand both inside addressInfo and on the outer entry below.
        info.put("storeDeliveryModel", "LAST_MILE");
        info.put("shipTo", true);
        Map<String, Object> address = new java.util.LinkedHashMap<>();
        address.put("addressInfo", info);
        address.put("regionId", 82L);
        address.put("storeId", 702L);
        address.put("minimumCartAmount", 200L);
        address.put("deliveryFee", 0L);
        // Stored unselected: the selection is made by the app after sign-in, as the order test
        // checks through locationInfo.
        address.put("selected", false);
        ((List<Object>) driver.backend().get("addresses")).add(address);
    }
}
