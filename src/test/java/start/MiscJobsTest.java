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
 * Seasonal ordering (Kurban), the healthy-life journey page, the generic web view from a second link (a game page with its session) and the lottery (search, cart, payment,
 * tickets, results), from the launch, against the back end's stand-in. Not yet: AI recipes (their ways in are the CMS page, which only a CmsDeepLink opens and no route
 * makes, and the home's AI header, which no view model feeds; the CMS rows' actions also need the adapter's
 * action listener, a left-out hub); the skin-analysis sheet (its home card is hidden, PulpoArDeepLink is made by no
 * route, and the Mion home's own onboarding needs the Mion company tutorial shown, which only the Kurban summary card
 * opens).
 */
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

    /** A tall screen, as for the lottery below: the payment types' bodies lie below the fold of the default one. */
    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void a_kurbanHomeListsTheSharesAndBuyingOneGoesThroughRepresentativeInfoAndExtraServiceToAPaidCheckout() throws Exception {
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
            driver.step("wait:1000");
            // The checkout of the share at the pick point: its delivery time first.
            String checkout = driver.screen();
            assertTrue(checkout, checkout.contains("== CheckoutActivity =="));
            assertTrue(checkout, checkout.contains("[textViewTimeInterval] 14:00 - 16:00"));
            driver.step("tap:14:00 - 16:00");
            driver.step("wait:500");
            driver.step("tap:sendCartButton");
            driver.step("wait:1500");
            driver.step("tap:buttonChangePaymentType");
            driver.step("wait:1000");
            driver.step("tap:Teslimatta ödeme");
            driver.step("wait:500");
            driver.step("tap:Kapıda Nakit");
            driver.step("tap:buttonPaymentContinue");
            driver.step("wait:1000");
            // Payment: the share's price, the Kurban conditions and its agreement; paid at the door, in cash.
            String payment = driver.screen();
            assertTrue(payment, payment.contains("[textViewOrderAmount] 14.500,00 TL"));
            assertTrue(payment, payment.contains("[tvKurbanCondition] Checkout payment kurban slaughtering condition"));
            assertTrue(payment, payment.contains("[checkBoxKurbanAgreement]"));
            driver.step("tap:checkBoxKurbanAgreement");
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:1500");
            String done = driver.screen();
            assertTrue(done, done.contains("[infoCard] MaterialCardView"));
            // The back end holds the Kurban order: the share, its slot, paid in cash.
            List<Map<String, Object>> placed = (List<Map<String, Object>>) driver.backend().get("orders");
            Map<String, Object> placedOrder = placed.get(placed.size() - 1);
            assertEquals("kurban", placedOrder.get("company"));
            assertEquals(1450000L, ((Number) placedOrder.get("totalPrice")).longValue());
            assertEquals(502L, ((Number) placedOrder.get("timeSlotId")).longValue());
            assertEquals("CASH_ON_DELIVERY", ((Map<String, Object>) ((List<Object>) placedOrder.get("payments")).get(0)).get("type"));
            Map<String, Object> share = (Map<String, Object>) ((List<Object>) placedOrder.get("itemInfos")).get(0);
            assertEquals(2201L, ((Number) ((Map<String, Object>) share.get("item")).get("productId")).longValue());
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
    public void b_healthyLifeLinkAsksToSignInThenOpensTheJourneyPageAndCampaignLinksTheWebViewWithAGameSession() throws Exception {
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
            // A second link, signed in: a survey campaign's page in the generic web view, with the member's id for its
            // placeholder.
            driver.step("link:sanalmarket://kampanya/poltio/?link=https://www.poltio.example/anket-42?uuid=%%Poltio_ID__c%%");
            driver.step("wait:500");
            String survey = driver.screen();
            assertTrue(survey, survey.contains("[webview] WebView <https://www.poltio.example/anket-42?uuid=1001>"));
            assertTrue(survey, !survey.contains("== DeepLinkActivity =="));
            // A campaign link to a page of the playable factory (its address from the back end's state pack): the web view
            // opens it with the user's game session token, which the back end keeps.
            driver.step("back");
            driver.step("link:sanalmarket://kampanya/poltio/?link=https://oyun.market.example/cark?uuid=%%Poltio_ID__c%%");
            driver.step("wait:500");
            String game = driver.screen();
            String token = (String) ((Map<String, Object>) driver.backend().get("gameSessions")).get("1001");
            assertTrue(String.valueOf(token), token != null && token.startsWith("game-1001-"));
            assertTrue(game, game.contains("[webview] WebView <https://oyun.market.example/cark?uuid=1001&userToken=" + token + ">"));
        }
    }

    /** A tall screen: the payment types' bodies lie below the fold of the default one, and the driver does not scroll. */
    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void c_lotteryTicketSearchThenATicketThroughTheIdentityCheckPaidShowsInItsTabResultsShowWinnersAndTheCartIsEmpty() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Çekiliş");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            // A guest's tickets tab is the search by order and ticket number; both fields are required.
            driver.step("tap:action_lottery_ticket");
            driver.step("type:textInputEditTextLotteryOrderNumber=9001");
            driver.step("tap:buttonSearchByTicketNumber");
            String required = driver.screen();
            assertTrue(required, required.contains("[textinput_error] Required field warning"));
            driver.step("type:textInputEditTextLotteryTicketNumber=3010008");
            driver.step("tap:buttonSearchByTicketNumber");
            String found = driver.screen();
            assertTrue(found, found.contains("[recyclerViewAnonymousTickets] RecyclerView (2 items)"));
            assertTrue(found, found.contains("[textViewAnonymousDrawTicketCode] 3010008"));
            driver.step("tap:action_lottery_home");
            // A ticket of the first lottery into the cart; its tab lists it.
            driver.step("tap:cvAddToCart");
            // The cart change goes out after its 500 ms debounce on the wall clock.
            assertTrue(driver.until(() -> driver.backend().received("PUT carts/items") == 1));
            driver.step("tap:action_cart");
            String cart = driver.screen();
            assertTrue(cart, cart.contains("[recyclerViewLotteryCartTicket] RecyclerView (1 items)"));
            assertTrue(cart, cart.contains("[textViewLotteryTicketName] Yılbaşı Otomobil Çekilişi"));
            assertTrue(cart, cart.contains("[textViewLotteryCartTicketPrice] 50,00TL"));
            // Buying asks a guest to sign in first.
            driver.step("tap:buttonLotteryCartConfirm");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("== dialog UserNotLoggedInDialogFragment =="));
            signInFromDialog(driver);
            driver.step("tap:action_cart");
            driver.step("tap:buttonLotteryCartConfirm");
            String identity = driver.screen();
            assertTrue(identity, identity.contains("Lottery identity verification screen name"));
            driver.step("type:textInputEditVerificationName=Ayşe");
            driver.step("type:textInputEditTextVerificationSurname=Yılmaz");
            // A wrong identity number (its check digit): the field's own error.
            driver.step("type:textInputEditTextVerificationIdentityNumber=10000000147");
            String wrong = driver.screen();
            assertTrue(wrong, wrong.contains("[textinput_error] Lottery identity verification tc error message"));
            driver.step("type:textInputEditTextVerificationIdentityNumber=10000000146");
            // The birth date from the picker: it opens at the youngest allowed (18 years ago today).
            driver.step("tap:textInputEditTextVerificationBirthday");
            assertTrue(driver.screen(), driver.screen().contains("== dialog android.app.DatePickerDialog =="));
            driver.step("tap:android:button1");
            // The registry holds Ayşe Yılmaz with another birth date: its message.
            driver.step("tap:buttonVerification");
            String mismatch = driver.screen();
            assertTrue(mismatch, mismatch.contains("[android:message] Kimlik bilgileri nüfus kayıtlarıyla eşleşmiyor."));
            driver.step("tap:android:button1");
            assertTrue(String.valueOf(driver.backend().get("checkouts")),
                    driver.backend().get("checkouts") == null || ((Map<?, ?>) driver.backend().get("checkouts")).isEmpty());
            // A registry record of this birth date: the check passes and the lottery checkout opens.
            String born = java.time.LocalDate.now().minusYears(18).toString();
            ((List<Object>) driver.backend().get("mernisRecords")).add(new java.util.LinkedHashMap<>(Map.of(
                    "nationalId", 10000000146L, "firstName", "Ayşe", "lastName", "Yılmaz", "birthDate", born)));
            driver.step("tap:buttonVerification");
            String checkout = driver.screen();
            assertTrue(checkout, checkout.contains("== CheckoutActivity =="));
            // Tickets are a shipment: straight to payment, with the lottery's invoice-address block and the ticket's price.
            assertTrue(checkout, checkout.contains("[layoutAddressShipmentLottery]"));
            assertTrue(checkout, checkout.contains("[textViewOrderAmount] 50,00 TL"));
            assertTrue(checkout, !checkout.contains("[timeSelectionView]"));
            // The back end holds the checkout with the buyer's identity.
            Map<String, Object> checkouts = (Map<String, Object>) driver.backend().get("checkouts");
            assertEquals(String.valueOf(checkouts), 1, checkouts.size());
            Map<String, Object> person = (Map<String, Object>) ((Map<String, Object>) checkouts.values().iterator().next()).get("personalInfo");
            assertEquals(10000000146L, ((Number) person.get("nationalId")).longValue());
            assertEquals(born, person.get("birthdate"));
            // Paying: the payment types the back end offers; at the door, in cash (a card or wallet awaits approval).
            driver.step("tap:buttonChangePaymentType");
            driver.step("wait:1000");
            driver.step("tap:Teslimatta ödeme");
            driver.step("wait:500");
            driver.step("tap:Kapıda Nakit");
            driver.step("tap:buttonPaymentContinue");
            driver.step("wait:1000");
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:1500");
            String paid = driver.screen();
            assertTrue(paid, paid.contains("[infoCard] MaterialCardView"));
            // The back end holds the order, paid in cash, without a delivery fee or time; and its ticket.
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            Map<String, Object> order = orders.get(orders.size() - 1);
            assertEquals("CASH_ON_DELIVERY", ((Map<String, Object>) ((List<Object>) order.get("payments")).get(0)).get("type"));
            assertEquals(5000L, ((Number) order.get("totalPrice")).longValue());
            List<Object> mine = (List<Object>) ((Map<String, Object>) driver.backend().get("lotteryTickets")).get("1001");
            Map<String, Object> bought = (Map<String, Object>) mine.get(mine.size() - 1);
            String number = (String) ((Map<String, Object>) ((List<Object>) bought.get("ticketInfos")).get(0)).get("ticketNumber");
            assertEquals("3010009", number);
            // The tickets tab (its list as loaded with the home; a period of its sheet loads it again): the bought one too.
            driver.step("back");
            driver.step("wait:500");
            driver.step("tap:action_lottery_ticket");
            driver.step("tap:textViewTimePeriod");
            String periods = driver.screen();
            assertTrue(periods, periods.contains("[recyclerViewOrderListTimeFilter] RecyclerView (4 items)"));
            driver.step("tap:6 months");
            driver.step("wait:1000");
            String tickets = driver.screen();
            assertTrue(tickets, tickets.contains("[recyclerViewTickets] RecyclerView (2 items)"));
            assertTrue(tickets, tickets.contains("[textViewTicketPrice] Lottery ticket price 50,00 TL (1 ticket)"));
            assertTrue(tickets, tickets.contains("[textViewTicketPrice] Lottery ticket price 50,00 TL (2 tickets)"));
            driver.step("tap:action_lottery_result");
            driver.step("wait:1000");
            String results = driver.screen();
            assertTrue(results, results.contains("[recyclerViewLotteryResult] RecyclerView (2 items)"));
            assertTrue(results, results.contains("[textViewTicketTitle] Akıllı telefon"));
            driver.step("tap:Akıllı telefon");
            // A drawn lottery's sheet, once the back end's draw is in: its winning ticket.
            String winners = driver.screenWith("== dialog FinalizedLotteryDetailBottomSheetFragment ==");
            assertTrue(winners, winners.contains("== dialog FinalizedLotteryDetailBottomSheetFragment =="));
            assertTrue(winners, winners.contains("[recyclerViewFinalizedLotteryWinnerTickets] RecyclerView (1 items)\nTKT-290-0042"));
            // The cart after the order: empty, without the total and its confirm button, nor the delete action.
            driver.step("back");
            driver.step("tap:action_cart");
            String emptied = driver.screen();
            assertTrue(emptied, emptied.contains("[recyclerViewLotteryCartTicket] RecyclerView (0 items)"));
            assertTrue(emptied, emptied.contains("[textViewLotteryEmptyCartInfo] Lottery empty cart info"));
            assertTrue(emptied, !emptied.contains("[buttonLotteryCartConfirm]") && !emptied.contains("[cartDeleteAction]"));
        }
    }

    @Test
    public void d_lotteryCartTicketsSelectedForDeletionAreDeletedByTheDeleteAction() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Çekiliş");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:cvAddToCart");
            assertTrue(driver.until(() -> driver.backend().received("PUT carts/items") == 1));
            driver.step("tap:action_cart");
            // Deletion mode, all selected, the delete action and its confirmation: the cart is emptied.
            driver.step("tap:cartDeleteAction");
            driver.step("tap:checkboxSelectionForDeletion");
            driver.step("tap:cartDeleteAction");
            driver.step("tap:dialog_accept");
            String emptied = driver.screen();
            assertEquals(1, driver.backend().received("POST carts/reset"));
            assertTrue(emptied, emptied.contains("[recyclerViewLotteryCartTicket] RecyclerView (0 items)"));
        }
    }
}
