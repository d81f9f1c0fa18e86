package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Jobs of orders (cancelling with a reason, a guest's order, the e-invoice, the track map), rate order, inbox and surveys from the
 * launch, against the back end's stand-in. Signing in is PlacesJobsTest.signIn (the Market home's account page).
 */
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class OrdersJobsTest {

    @org.junit.BeforeClass
    public static void huaweiDevice() {
        // HMS Core on the device: Hemen's track map (StartApplication reads it before the app picks its map provider).
        System.setProperty("installed", "com.huawei.hwid");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> order(AppDriver driver, long id) {
        for (Object o : (List<Object>) driver.backend().get("orders")) {
            Map<String, Object> line = (Map<String, Object>) ((Map<String, Object>) o).get("line");
            if (((Number) line.get("id")).longValue() == id) return (Map<String, Object>) o;
        }
        throw new AssertionError("no order " + id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancellingAnActiveOrderAsksForAReasonAndSendsThePickedOne() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            PlacesJobsTest.signIn(driver);
            // The home tracks the active order (the back end's active orders).
            String home = driver.screen();
            assertTrue(home, home.contains("[textViewActiveOrderTitle] Order detail"));
            // Its track (orders/{id}/tracks): the status, and the day the order was given (a day ago).
            assertTrue(home, home.contains("[textViewActiveOrderStatus] Active"));
            // The home formats it in the device's zone (a SimpleDateFormat with the default time zone).
            String yesterday = java.time.LocalDate.now().minusDays(1)
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            assertTrue(home, home.contains("[textViewActiveOrderDate] " + yesterday));
            assertTrue(home, !home.contains("[recyclerViewUnRated]"));
            driver.step("tap:Bottom nav profile");
            driver.step("tap:My orders");
            String list = driver.screen();
            assertTrue(list, list.contains("Order status active | 69,00 TL"));
            assertTrue(list, list.contains("Order status delivered | 79,85 TL"));
            driver.step("tap:Order status delivered");
            String delivered = driver.screen();
            assertTrue(delivered, delivered.contains("Order #900101"));
            assertTrue(delivered, delivered.contains("[textViewOrderStatus] DELIVERED"));
            assertTrue(delivered, delivered.contains("[textViewOrderSummaryProductCount] 2"));
            // Its issue (orders/issues): the row with its state, and the issue's page with its steps.
            assertTrue(delivered, delivered.contains("[recyclerViewOrderIssues] RecyclerView (1 items)"));
            assertTrue(delivered, delivered.contains("[textViewIssueStatusTitle] Order issue status in resolution process"));
            driver.step("tap:textViewIssueStatusTitle");
            String issue = driver.screen();
            assertTrue(issue, issue.contains("[textViewIssueNumber] Order issue toolbar title TLP-41001"));
            assertTrue(issue, issue.contains("[recyclerViewOrderIssueStatuses] RecyclerView (3 items)"));
            assertTrue(issue, issue.contains("[textViewIssueStatus] Order issue status request resolved"));
            // The issue's live chat: a chat token about this order (livechats/ortus), its page with the token.
            assertNull(driver.backend().get("liveChatSessions"));
            driver.step("tap:buttonLiveChat");
            Map<String, Object> sessions = (Map<String, Object>) driver.backend().get("liveChatSessions");
            assertEquals(1, sessions.size());
            String token = sessions.keySet().iterator().next();
            Map<String, Object> session = (Map<String, Object>) sessions.get(token);
            assertEquals(900101L, ((Number) session.get("orderId")).longValue());
            assertEquals("ORTUS", session.get("channel"));
            String chat = driver.screen();
            assertTrue(chat, chat.contains("[liveChatWebView] WebView <https://support.example/centros/app/customer/cust.index.html?token=" + token + "&directChat=true"));
            driver.step("back");
            driver.step("back");
            driver.step("back");
            driver.step("tap:Order status active");
            driver.step("tap:linearLayoutCancelOrder");
            driver.step("tap:btn_cancel_order");
            // The confirmation brings the back end's cancel reasons: their sheet opens with the answer.
            String reasons = driver.screenWith("== dialog CancelReasonBottomSheetFragment ==");
            assertTrue(reasons, reasons.contains("== dialog CancelReasonBottomSheetFragment =="));
            assertTrue(reasons, reasons.contains("[textViewCancelReasonTitle] Why do you want to cancel your order"));
            assertTrue(reasons, reasons.contains("[textViewCancelReason] Yanlış adres seçtim"));
            assertTrue(reasons, reasons.contains("[textViewCancelReason] Siparişe artık ihtiyacım yok"));
            // No reason picked: the button does nothing, the order stays active.
            driver.step("tap:buttonCancelOrderReason");
            assertTrue(driver.screen().contains("== dialog CancelReasonBottomSheetFragment =="));
            Map<String, Object> order = order(driver, 900102L);
            assertEquals(Boolean.TRUE, ((Map<String, Object>) order.get("extra")).get("cancellable"));
            driver.step("tap:Yanlış adres seçtim");
            driver.step("tap:buttonCancelOrderReason");
            String cancelled = driver.screen();
            assertTrue(cancelled, cancelled.contains("(toast) Order status canceled"));
            assertTrue(cancelled, cancelled.contains("[textViewOrderStatus] CANCELLED"));
            assertTrue(cancelled, !cancelled.contains("CancelReasonBottomSheetFragment"));
            assertEquals("Yanlış adres seçtim", order.get("cancelReason"));
            Map<String, Object> status = (Map<String, Object>) ((Map<String, Object>) order.get("deliveryStatus")).get("currentStatusObject");
            assertEquals("CANCELLED", status.get("name"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGuestFollowsTheirOrderByNumberAndPhoneAndCancelsIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            if (driver.screen().contains("[buttonAllowLocationPermission]")) {
                driver.step("tap:buttonAllowLocationPermission");
                driver.step("allow");
            }
            driver.step("tap:elma");
            driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
            // Signed out: the account page's "Track order".
            driver.step("tap:Bottom nav profile");
            driver.step("tap:Track order");
            driver.step("type:orderCodeTextInputEditText=900103");
            // A number with its leading 0 is not a mobile number: the form's own message.
            driver.step("type:phoneNumberEditText=0533 987 65 43");
            driver.step("tap:showOrderButton");
            String wrong = driver.screen();
            assertTrue(wrong, wrong.contains("Error violation phone"));
            driver.step("type:phoneNumberEditText=533 987 65 43");
            driver.step("tap:showOrderButton");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("Order #900103"));
            assertTrue(detail, detail.contains("[textViewOrderStatus] ACTIVE"));
            driver.step("tap:linearLayoutCancelOrder");
            driver.step("tap:btn_cancel_order");
            driver.step("tap:Siparişe artık ihtiyacım yok");
            driver.step("tap:buttonCancelOrderReason");
            String cancelled = driver.screen();
            assertTrue(cancelled, cancelled.contains("(toast) Order status canceled"));
            assertTrue(cancelled, cancelled.contains("[textViewOrderStatus] CANCELLED"));
            Map<String, Object> order = (Map<String, Object>) ((List<Object>) driver.backend().get("guestOrders")).get(0);
            assertEquals("Siparişe artık ihtiyacım yok", order.get("cancelReason"));
            assertEquals(Boolean.FALSE, ((Map<String, Object>) order.get("extra")).get("cancellable"));
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void aSignedInUsersInboxListsTheirMessagesAndATapIsRecorded() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The device signed in before (the stand-in knows it as the user's).
            ((Map<String, Object>) driver.backend().get("devices")).put(QrStoriesJobsTest.DEVICE, new java.util.LinkedHashMap<>(Map.of("userId", 1001L)));
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // The service selection's bell: the inbox waits for the location permission first.
            driver.step("tap:checkAndPointConstraintLayout");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            String inbox = driver.screen();
            assertTrue(inbox, inbox.contains("[notificationsRecyclerView] RecyclerView (2 items)"));
            assertTrue(inbox, inbox.contains("[inboxNotificationTitleTextView] Yaz fırsatı başladı"));
            assertTrue(inbox, inbox.contains("[inboxNotificationDescriptionTextView] 900102 numaralı siparişiniz yola çıktı"));
            // Newest first.
            assertTrue(inbox, inbox.indexOf("Yaz fırsatı başladı") < inbox.indexOf("Siparişiniz yolda"));
            // The message opens its link: the campaign's detail on the Market home.
            driver.step("tap:Yaz fırsatı başladı");
            String opened = driver.screen();
            assertTrue(opened, opened.contains("== dialog CampaignDetailFragment =="));
            assertTrue(opened, opened.contains("[campaignDescriptionTextView] Meyve ve sebzede sepette yüzde 20 indirim."));
            // The campaign's products: its link's category.
            driver.step("tap:showProductsButton");
            String products = driver.screen();
            assertTrue(products, !products.contains("CampaignDetailFragment"));
            assertTrue(products, products.contains("[textViewProductListProductName] Elma Starking 1 kg"));
            assertTrue(products, products.contains("[recyclerViewProducts] VisiblePositionsRecyclerView (4 items)"));
            Map<String, Object> message = (Map<String, Object>) ((List<Object>) driver.backend().get("inboxMessages")).get(0);
            assertEquals(1L, ((Number) message.get("clicks")).longValue());
            assertEquals("READ", message.get("status"));
            Map<String, Object> other = (Map<String, Object>) ((List<Object>) driver.backend().get("inboxMessages")).get(1);
            assertEquals(null, other.get("clicks"));
            // The Market campaigns tab, made for the user signed in at launch: its pager keeps their campaign results.
            driver.step("tap:action_campaigns");
            String campaigns = driver.screen();
            assertTrue(campaigns, campaigns.contains("[tabLayoutCampaignsRootElements] TabLayout\nBottom nav campaigns\nUsable coupons\n"));
            assertTrue(campaigns, campaigns.contains("Campaign used badge | Meyve sebzede 50 TL indirim"));
            assertTrue(driver.backend().received("GET users/campaign-results") >= 1);
            // The user has special discounts (campaigns/checks/special): the static campaigns end with their tile, which lists
            // them (the local list -1).
            assertTrue(campaigns, campaigns.contains("(compose, clickable) Gor inan"));
            driver.step("tap:Gor inan");
            String special = driver.screen();
            assertTrue(special, special.contains("[textViewSearchCount] (2)"));
            assertTrue(special, special.contains("[textViewProductListProductName] Tam Yağlı Süt 1 L"));
            assertTrue(special, special.contains("[textViewProductListProductName] Beyaz Peynir 500 g"));
            assertTrue(!special.contains("Elma Starking"));
        }
    }

    @Test
    public void aSignedOutUserWithNotificationsOffIsShownTheNotificationPermissionScreen() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The device's notifications for the app are off.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // Asked once, a few seconds after the start.
            driver.step("wait:3000");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("[permissionButton] Notification permission options"));
            assertTrue(asked, asked.contains("[permissionInfoTextView] Info notification permission"));
            assertTrue(asked, asked.contains("[permissionInfoDescriptionTextView] Description notification permission"));
            android.content.SharedPreferences prefs = app.getSharedPreferences("SharedPrefHandler", android.content.Context.MODE_PRIVATE);
            assertTrue(prefs.getBoolean("KEY_NOTIFICATION_PERMISSION_SHOWN", false));
            // Not allowed: the button opens the app's system settings, the user comes back with notifications still
            // off; the screen stays and nothing is stored.
            driver.step("tap:permissionButton");
            driver.step("result:from=settings");
            assertTrue(driver.screen().contains("[permissionButton] Notification permission options"));
            assertTrue(!prefs.contains("KEY_NOTIFICATION_MARKETING_PERMISSION"));
            // Allowed: again to the settings, where the user turns notifications on and comes back; the screen
            // closes and the marketing permission is stored.
            driver.step("tap:permissionButton");
            org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(true);
            driver.step("result:from=settings");
            String allowed = driver.screen();
            assertTrue(prefs.getBoolean("KEY_NOTIFICATION_MARKETING_PERMISSION", false));
            assertTrue(allowed, !allowed.contains("[permissionButton]"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDeliveredOrderIsRatedFromTheHomeThenItsCourier() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // The user's active order has been delivered meanwhile: the home tracks no order (no active orders from
            // the back end) and offers the delivered order the back end lets be rated.
            Map<String, Object> active = order(driver, 900102L);
            ((Map<String, Object>) active.get("line")).put("deliveryStatus", "DELIVERED");
            ((Map<String, Object>) active.get("deliveryStatus")).put("currentStatusObject", Map.of("name", "DELIVERED", "label", "Teslim edildi"));
            PlacesJobsTest.signIn(driver);
            String home = driver.screen();
            assertTrue(home, home.contains("[recyclerViewUnRated] RecyclerView (1 items)"));
            assertTrue(home, home.contains("[textRateSuggestionTitle] Rate order title"));
            assertTrue(home, !home.contains("[textViewActiveOrderTitle]"));
            driver.step("tap:textRateSuggestionTitle");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.contains("== dialog RateOrderBottomSheetFragment =="));
            assertTrue(sheet, sheet.contains("[rateOrderTitle] Satisfied with the order"));
            // No star yet: the sheet's own message, nothing sent.
            driver.step("tap:buttonRateOrderContinue");
            assertTrue(driver.screen().contains("Please select a star"));
            Map<String, Object> feedback = (Map<String, Object>) order(driver, 900101L).get("simpleOrderFeedback");
            assertEquals(null, feedback.get("orderRate"));
            driver.step("rate:ratingBarRateOrder=5");
            driver.step("tap:buttonRateOrderContinue");
            String courier = driver.screen();
            assertTrue(courier, courier.contains("[rateOrderTitle] Satisfied with the courier"));
            assertTrue(courier, courier.contains("[buttonRateOrderContinue] Send"));
            assertEquals(5L, ((Number) feedback.get("orderRate")).longValue());
            assertEquals(Boolean.TRUE, feedback.get("showRate"));
            driver.step("rate:ratingBarRateOrder=4");
            driver.step("type:textInputEditTextComment=Kapıya kadar getirdi");
            driver.step("tap:buttonRateOrderContinue");
            String rated = driver.screen();
            assertTrue(rated, !rated.contains("RateOrderBottomSheetFragment"));
            // Rated well: the home's order-rated sheet, once.
            assertEquals(rated, rated.indexOf("== dialog OrderRatedBottomSheetFragment =="), rated.lastIndexOf("== dialog OrderRatedBottomSheetFragment =="));
            assertTrue(rated, rated.contains("[textOrderRated] Order rated"));
            assertEquals(4L, ((Number) feedback.get("delivererRate")).longValue());
            assertEquals(Boolean.FALSE, feedback.get("showRate"));
            List<Object> ratings = (List<Object>) order(driver, 900101L).get("ratings");
            assertEquals("DELIVERY_SCORE", ((Map<String, Object>) ratings.get(1)).get("category"));
            assertEquals("Kapıya kadar getirdi", ((Map<String, Object>) ratings.get(1)).get("messageText"));
            // Rated: the order list offers no rating any more.
            driver.step("back");
            assertTrue(!driver.screen().contains("OrderRatedBottomSheetFragment"));
            driver.step("tap:Bottom nav profile");
            driver.step("tap:My orders");
            String list = driver.screen();
            assertTrue(list, list.contains("Order status delivered | 79,85 TL"));
            assertTrue(list, !list.contains("Order status delivered | 79,85 TL\n  (compose, clickable) Rate order title"));
            // The order delivered just now has no e-invoice yet (no row); the one rated has: its PDF from the back end on
            // the form screen, then shared.
            driver.step("tap:69,00 TL");
            String fresh = driver.screen();
            assertTrue(fresh, fresh.contains("Order #900102") && !fresh.contains("[textViewOrderDetailInvoiceForm]"));
            driver.step("back");
            driver.step("tap:79,85 TL");
            String delivered = driver.screen();
            assertTrue(delivered, delivered.contains("[textViewOrderDetailInvoiceForm] Electronic invoice form title"));
            driver.step("tap:layoutElectronicInvoiceForm");
            String invoice = driver.screen();
            assertTrue(invoice, invoice.contains("Electronic invoice form title\n[publishAction]"));
            assertTrue(invoice, invoice.contains("[pdfView] PDFView"));
            assertEquals(1L, ((Number) ((Map<String, Object>) driver.backend().get("electronicInvoiceRequests")).get("900101")).longValue());
            driver.step("tap:publishAction");
            java.io.File[] shared = driver.current().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)
                    .listFiles((dir, name) -> name.startsWith("Electronic invoice form title") && name.endsWith(".pdf"));
            assertEquals(1, shared.length);
            String pdf = new String(java.nio.file.Files.readAllBytes(shared[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Siparis 900101") && pdf.contains("Toplam 79,85 TL"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUserIsAskedTheNpsSurveyOnTheHome() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The user has not answered the survey yet (the data's user answered it before); a new process has not
            // asked it yet (the earlier tests of this JVM have).
            ((Map<String, Object>) driver.backend().get("surveyAnswers")).clear();
            com.branotra.sm.util.NpsState.setNpsShowStatus(com.branotra.sm.data.nps.model.NpsShowStatus.WAITING);
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            PlacesJobsTest.signIn(driver);
            // Signed in: the home on show (not the other tabs' hidden homes) asks the back end's NPS survey once.
            String asked = driver.screen();
            assertEquals(asked, asked.indexOf("== dialog NpsBottomSheetDialogFragment =="), asked.lastIndexOf("== dialog NpsBottomSheetDialogFragment =="));
            assertTrue(asked, asked.contains("[npsRatingViewNps] NpsRatingView"));
            // A low score offers the survey's reasons for it; a high one its own.
            driver.step("tap:3");
            String low = driver.screen();
            assertTrue(low, low.contains("[recyclerViewNpsReasonItems] RecyclerView (2 items)"));
            assertTrue(low, low.contains("[textViewNpsReasonItem] Teslimat geç geldi"));
            driver.step("tap:9");
            driver.step("tap:Ürünler taze");
            driver.step("tap:buttonNpsSend");
            String thanks = driver.screen();
            assertTrue(thanks, thanks.contains("== dialog NpsSurveyThanksBottomSheetDialogFragment =="));
            assertTrue(thanks, thanks.contains("[textViewNpsThanks] Nps thank you feedback"));
            assertTrue(thanks, !thanks.contains("dialog NpsBottomSheetDialogFragment"));
            // The back end holds the answer: the score and the one reason picked.
            Map<String, Object> answer = (Map<String, Object>) ((List<Object>) ((Map<String, Object>) driver.backend().get("surveyAnswers")).get("user-1001")).get(0);
            Map<String, Object> question = (Map<String, Object>) ((List<Object>) answer.get("surveyQuestionAnswers")).get(0);
            assertEquals("9", question.get("answer"));
            assertEquals(List.of("Ürünler taze"), ((List<Object>) question.get("answerReasonInfos")).stream().map(r -> ((Map<String, Object>) r).get("reasonText")).toList());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hemensActiveOrderIsTrackedOnTheMapFromTheHome() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // Hemen (HMS Core on the device for its map) at the device's place, then signed in from its profile tab.
            driver.step("location:41.0802,29.0108");
            driver.step("tap:Hızlı teslimat");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            driver.step("type:otpNumberTextInputEditText=" + ((Map<String, Object>) claims.values().iterator().next()).get("code"));
            driver.step("tap:verifyButton");
            // The home tracks Hemen's order on its way: the status and the minutes left (its track).
            String home = driver.screen();
            assertTrue(home, home.contains("[textViewActiveOrderTitle] Track order"));
            assertTrue(home, home.contains("[textViewActiveOrderStatus] In delivery"));
            assertTrue(home, home.matches("(?s).*\\[textViewActiveOrderDate\\] Order track eta 1[01][0-9]\n.*"));
            long tracked = ((Number) ((Map<String, Object>) driver.backend().get("orderTrackRequests")).get("900105")).longValue();
            // The header opens the order with its track map: the Hemen steps, the order on its way.
            driver.step("tap:textViewActiveOrderTitle");
            String map = driver.screen();
            assertTrue(map, map.contains("Order #900105"));
            assertTrue(map, map.contains("[mapViewHuaweiOrderTrack] MapView"));
            assertTrue(map, map.contains("[goToOrderDetailButton] Order detail"));
            assertTrue(map, map.contains("[orderInDeliveryText] Order track in delivery"));
            assertTrue(((Number) ((Map<String, Object>) driver.backend().get("orderTrackRequests")).get("900105")).longValue() > tracked);
            // "Order detail" puts the map away; back brings it again.
            driver.step("tap:Order detail");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[textViewOrderStatus] ON_DELIVERY"));
            assertTrue(detail, !detail.contains("[mapViewHuaweiOrderTrack]"));
            driver.step("back");
            assertTrue(driver.screen().contains("[mapViewHuaweiOrderTrack] MapView"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDeliveredShipmentOrderGetsAReturnShipmentCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            PlacesJobsTest.signIn(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:My orders");
            // The delivered shipment order (searched by its product) is open to a return.
            driver.step("type:Order list search in orders=Pirinç");
            driver.step("tap:Order status delivered");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("Order #900104"));
            assertTrue(detail, detail.contains("[textViewCreateReturnRequest] Create return request"));
            // Its issue, just received.
            assertTrue(detail, detail.contains("[textViewIssueStatusTitle] Order issue status request received"));
            // Its cargo tracking row: the carrier's tracking number, opening the carrier's tracking page outside the app.
            assertTrue(detail, detail.contains("[textViewCargoTrackingNo] YK4100900104"));
            int outside = driver.startedOutside.size();
            driver.step("tap:constraintLayoutCargoTracking");
            assertEquals(outside + 1, driver.startedOutside.size());
            assertEquals("http://localhost:" + driver.backend().port() + "/cargo/YK4100900104",
                    String.valueOf(driver.startedOutside.get(outside).getData()));
            // Its e-invoice too (a second order's PDF).
            driver.step("tap:layoutElectronicInvoiceForm");
            assertTrue(driver.screen().contains("[pdfView] PDFView"));
            assertEquals(1L, ((Number) ((Map<String, Object>) driver.backend().get("electronicInvoiceRequests")).get("900104")).longValue());
            driver.step("back");
            driver.step("tap:linearLayoutCreateReturnRequest");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.contains("== dialog ReturnShipmentBottomSheetDialogFragment =="));
            assertTrue(sheet, sheet.contains("[returnShipmentButton] Create return request"));
            driver.step("tap:returnShipmentButton");
            // The back end's return code for the order, shown spaced out on the return screen.
            String code = driver.screen();
            assertTrue(code, !code.contains("ReturnShipmentBottomSheetDialogFragment"));
            assertTrue(code, code.contains("[textViewReturnShipment] Return shipment code"));
            assertTrue(code, code.contains("[returnCodeTextView] Y U 9 0 0 1 0 4"));
            Map<String, Object> order = order(driver, 900104L);
            Map<String, Object> line = (Map<String, Object>) order.get("line");
            assertTrue(String.valueOf(line.get("embeddedShipmentProviderInfo")).contains("\"returnCode\":\"YU900104\""));
            assertEquals(Boolean.FALSE, ((Map<String, Object>) order.get("extra")).get("returnEnabled"));
        }
    }

    // campaigns
    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUsersCrossRetentionCardAndListShowTheirGoalsAndAGoalsDetail() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            String anonymous = driver.screen();
            assertTrue(anonymous, !anonymous.contains("[textViewCrossRetentionTitle]"));
            PlacesJobsTest.signIn(driver);
            // The Market home's card: the signed-in user's first goal (users/goals/single/v2) and the count of their goals.
            String home = driver.screen();
            assertTrue(home, home.contains("[textViewCrossRetentionTitle] 3 yemek siparişine 50 TL"));
            assertTrue(home, home.contains("[textViewCrossRetentionDescription] Yemek'ten 3 sipariş ver, Market'te 50 TL indirim kazan"));
            assertTrue(home, home.contains("[textViewCrossRetentionProgressSummary] 3 siparişten 1'i tamam"));
            assertTrue(home, home.contains("[textViewCrossRetentionAll] Cross retention all 2"));
            // The goal's detail page: its steps done of all, its call to action and its last day.
            driver.step("tap:imageViewCrossRetentionNavigateDetails");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[textViewCrossRetentionProgressFirstNumber] 1"));
            assertTrue(detail, detail.contains("[textViewCrossRetentionProgressSecondNumber] /3"));
            assertTrue(detail, detail.contains("[buttonCrossRetentionDetail] Sipariş ver"));
            assertTrue(detail, detail.contains("[textViewCrossRetentionRemainingTime] Last day 31 Aralık"));
            driver.step("back");
            // The card's link to the goal's company (its target's deep link) restarts Home into Yemek; Yemek's campaigns
            // pager, made for the signed-in user, has the cross-retention page, which lists the user's goals (users/goals).
            driver.step("tap:linearLayoutCrossRetentionVerticalDirectionContainer");
            assertTrue(driver.screen().contains("[companyToolbarFood]"));
            driver.step("tap:action_campaigns");
            driver.step("tap:Cross retention all %1$s");
            driver.step("wait:1000");
            String list = driver.screen();
            assertTrue(list, list.contains("3 yemek siparişine 50 TL | 3 siparişten 1'i tamam | 1. sipariş"));
            driver.step("tap:3 yemek siparişine 50 TL");
            String listDetail = driver.screen();
            assertTrue(listDetail, listDetail.contains("[buttonCrossRetentionDetail] Sipariş ver"));
            // The stand-in holds the user's two goals; the card shows the first.
            List<Object> goals = (List<Object>) driver.backend().get("userGoals");
            long mine = goals.stream().filter(g -> ((Number) ((Map<String, Object>) g).get("userId")).longValue() == 1001L).count();
            assertEquals(2L, mine);
            assertEquals("3 yemek siparişine 50 TL", ((Map<String, Object>) goals.get(0)).get("title"));
        }
    }

    /** A goal the back end sends without a finish date: its detail opens, its last day left blank. */
    @Test
    @SuppressWarnings("unchecked")
    public void aGoalWithoutAFinishDateOpensItsDetail() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            ((Map<String, Object>) ((List<Object>) driver.backend().get("userGoals")).get(0)).remove("finishDate");
            PlacesJobsTest.signIn(driver);
            driver.step("tap:imageViewCrossRetentionNavigateDetails");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[buttonCrossRetentionDetail] Sipariş ver"));
            assertTrue(detail, detail.contains("[textViewCrossRetentionRemainingTime] Last day"));
        }
    }

    // surveys
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void afterAnOrderTheSuccessPagesDrawerSurveyOpensTheNewSurveySheet() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // A home-delivery district (as the cart's checkout needs).
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            // The order success survey is running (a drawer survey of the back end's).
            ((Map<String, Object>) ((Map<String, Object>) driver.backend().get("newSurveys")).get("ORDER_SUCCESS")).put("active", true);
            PlacesJobsTest.signIn(driver);
            driver.step("tap:action_migros");
            // Nine apples (over the cart's minimum), paid at the door in cash.
            driver.step("tap:Meyve, Sebze");
            driver.step("tap:Add to cart");
            driver.step("wait:1000");
            driver.step("tap:action_cart");
            driver.step("wait:1000");
            for (int i = 0; i < 8; i++) {
                driver.step("tap:add_button");
                driver.step("wait:400");
            }
            driver.step("tap:buyButton");
            driver.step("wait:1000");
            driver.step("tap:14:00 - 16:00");
            driver.step("wait:500");
            driver.step("tap:sendCartButton");
            driver.step("wait:1500");
            driver.step("tap:Ok");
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
            // The order placed, the success page asks for its survey (surveys/v3, ORDER_SUCCESS): a drawer survey, the sheet.
            assertEquals(1, driver.backend().received("POST user-bff/surveys/v3"));
            String sheet = driver.screenWith("== dialog NewSurveyBottomSheetDialogFragment ==");
            assertTrue(sheet, sheet.startsWith("== dialog NewSurveyBottomSheetDialogFragment =="));
            assertTrue(sheet, sheet.contains("(compose) Sipariş verme deneyimini nasıl buldun?\n  (compose, clickable) 1\n"));
            assertTrue(sheet, sheet.contains("(compose) Çok kötü\n  (compose) Çok iyi"));
            assertTrue(sheet, sheet.contains("== CheckoutActivity ==\n") && sheet.contains("[infoCard] MaterialCardView"));
            // Nothing chosen yet: the sheet offers no send button (its own guard).
            assertFalse(sheet, sheet.contains("(compose, clickable) Send"));
            // Two stars: the bad reasons show, and the send button.
            driver.step("tap:2");
            String two = driver.screen();
            assertTrue(two, two.contains("(compose, clickable) Ödeme adımı uzun sürdü\n  (compose, clickable) Teslimat saati bulamadım\n  (compose, clickable) Send"));
            // Four stars instead: the good reason only; it is chosen and the answer sent.
            driver.step("tap:4");
            String four = driver.screen();
            assertTrue(four, four.contains("(compose, clickable) Hızlı ve kolaydı\n  (compose, clickable) Send") && !four.contains("Ödeme adımı"));
            driver.step("tap:Hızlı ve kolaydı");
            driver.step("tap:Send");
            driver.step("wait:1000");
            // The sheet closes and the thanks sheet shows; the stand-in keeps the answer with its reason.
            String thanks = driver.screen();
            assertTrue(thanks, thanks.startsWith("== dialog NewSurveyThanksBottomSheetDialogFragment =="));
            assertTrue(thanks, thanks.contains("(compose) New survey thanks your feedback") && !thanks.contains("NewSurveyBottomSheetDialogFragment =="));
            assertEquals(1, driver.backend().received("POST user-bff/surveys/v2/answers"));
            List<Map<String, Object>> answers = (List<Map<String, Object>>) ((Map<String, Object>) driver.backend().get("surveyAnswers")).get("user-1001");
            Map<String, Object> sent = answers.get(answers.size() - 1);
            assertEquals(21, ((Number) sent.get("surveyId")).intValue());
            Map<String, Object> answer = ((List<Map<String, Object>>) sent.get("surveyQuestionAnswers")).get(0);
            assertEquals("4", answer.get("answer"));
            assertEquals(3, ((Number) ((List<Map<String, Object>>) answer.get("answerReasonInfos")).get(0).get("optionId")).intValue());
            driver.step("tap:Cd bottom sheet tab bar close button");
            assertFalse(driver.screen().contains("NewSurveyThanksBottomSheetDialogFragment"));
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            assertEquals("CASH_ON_DELIVERY", ((Map<String, Object>) ((List<Object>) orders.get(orders.size() - 1).get("payments")).get(0)).get("type"));
        }
    }
}
