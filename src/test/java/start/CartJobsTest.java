package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Cart and checkout jobs from the launch, against the back end's stand-in: changing amounts in the cart, removing
 * a product and emptying the cart; checking out signed out (the not-logged-in dialog) and signed in (day and time
 * slot, a digital shopping code, a new invoice address from the payment screen, paying at the door, the placed
 * order, back to the home and the order list); the account's invoice addresses, the Money card registration and the
 * wallet profile; the bag type and money points chosen at payment; a guest's checkout and a change of payment type; the
 * pay-later wallet's loan; a product added from the cart's recommendations; a new card paid through the bank's 3-D
 * Secure page.
 */
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class CartJobsTest {

    /** Launch, a known delivery area, then Sanalmarket's fruit and vegetable list (search "elma", show all). */
    private static void openFruitList(AppDriver driver) throws Exception {
        driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
        locationInfo(driver).put("serviceAreaObjectType", "DISTRICT");
        driver.step("tap:textInputEditTextServiceSelectionSearch");
        driver.step("tap:buttonAllowLocationPermission");
        driver.step("allow");
        driver.step("tap:elma");
        driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
    }

    /** Signs in from the account page with the code the stand-in sent (as JobsTest does). */
    @SuppressWarnings("unchecked")
    private static void signIn(AppDriver driver) throws Exception {
        driver.step("tap:Bottom nav profile");
        driver.step("tap:loginOrSignUpButton");
        driver.step("type:phoneNumberEditText=5321234567");
        driver.step("tap:loginButton");
        Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
        driver.step("type:otpNumberTextInputEditText=" + ((Map<String, Object>) claims.values().iterator().next()).get("code"));
        driver.step("tap:verifyButton");
    }

    /** Nine apples (269,55 TL, over the 250 TL minimum) in the cart, the cart tab open. */
    private static void cartOverTheMinimum(AppDriver driver) throws Exception {
        driver.step("tap:Meyve, Sebze");
        driver.step("tap:Add to cart");
        driver.step("wait:1000");
        driver.step("tap:action_cart");
        driver.step("wait:1000");
        for (int i = 0; i < 8; i++) {
            driver.step("tap:add_button");
            driver.step("wait:400");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> locationInfo(AppDriver driver) {
        return (Map<String, Object>) driver.backend().get("locationInfo");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cartItems(AppDriver driver) {
        Map<String, Object> cart = (Map<String, Object>) ((Map<String, Object>) driver.backend().get("carts")).get("sanalmarket");
        return (List<Map<String, Object>>) cart.get("items");
    }

    private static long amountOf(AppDriver driver, long productId) {
        for (Map<String, Object> item : cartItems(driver)) {
            if (((Number) item.get("productId")).longValue() == productId) return ((Number) item.get("amount")).longValue();
        }
        return 0;
    }

    @Test
    public void theCartsPickerChangesAmountsAndTheDeleteActionRemovesAProductThenEmptiesTheCart() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openFruitList(driver);
            driver.step("tap:Meyve, Sebze");
            driver.step("tap:Add to cart");
            driver.step("wait:1000");
            driver.step("tap:Domates 1 kg");
            driver.step("tap:addToCartButton");
            driver.step("wait:1000");
            driver.step("back");
            driver.step("tap:action_cart");
            driver.step("wait:1500");
            String cart = driver.screen();
            assertTrue(cart, cart.contains("[positionsList] VisiblePositionsRecyclerView (2 items)"));
            assertTrue(cart, cart.contains("[cartItemName] Elma Starking 1 kg"));
            assertTrue(cart, cart.contains("[cartItemName] Domates 1 kg"));
            // Up twice and down once on the first row (the apples).
            driver.step("tap:add_button");
            driver.step("wait:500");
            driver.step("tap:add_button");
            driver.step("wait:500");
            assertEquals(3L, amountOf(driver, 1));
            driver.step("tap:subtract_button");
            driver.step("wait:500");
            assertEquals(2L, amountOf(driver, 1));
            String changed = driver.screen();
            assertTrue(changed, changed.contains("[cartItemAmount] 2 PIECE"));
            assertTrue(changed, changed.contains("[cartItemPrice] 59,90"));
            // Delete mode, the apples chosen, confirmed: only the tomatoes stay.
            driver.step("tap:cartDeleteAction");
            driver.step("tap:cartItemName");
            driver.step("tap:cartDeleteAction");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("[dialog_delete_product_title_text_view]"));
            driver.step("tap:dialog_accept");
            driver.step("wait:1500");
            assertEquals(0L, amountOf(driver, 1));
            assertEquals(1L, amountOf(driver, 2));
            // The last product chosen is all of the cart: the cart is emptied.
            driver.step("tap:cartDeleteAction");
            driver.step("tap:cartItemName");
            driver.step("tap:cartDeleteAction");
            driver.step("tap:dialog_accept");
            driver.step("wait:1500");
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
            String empty = driver.screen();
            assertTrue(empty, empty.contains("[positionsList] VisiblePositionsRecyclerView (0 items)"));
        }
    }

    @Test
    public void checkingOutSignedOutShowsTheNotLoggedInDialog() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openFruitList(driver);
            cartOverTheMinimum(driver);
            driver.step("tap:add_button");
            driver.step("wait:400");
            assertEquals(10L, amountOf(driver, 1));
            // The cart's recommended products: the tomatoes are added from their row.
            String cart = driver.screen();
            assertTrue(cart, cart.contains("[secondList] RecyclerView (1 items)\n[carouselProductImage] AppCompatImageView \"Domates 1 kg\""));
            driver.step("tap:carouselAddButton");
            driver.step("wait:1000");
            assertEquals(1L, amountOf(driver, 2));
            String added = driver.screen();
            assertTrue(added, added.contains("[cartItemName] Domates 1 kg\n[cartItemAmount] 1 PIECE"));
            assertTrue(added, added.contains("[carouselRegularPriceText] 34,50 Currency\n[carouselQuantityPicker] NumberPickerButton"));
            // The bottom panel: products, with the delivery fee (29,99 TL under the free-delivery amount).
            assertTrue(added, added.contains("[priseText] 334,00\n[priseTo] 363,99\n[deliveryInfo] 29,99"));
            // With a tenth piece of fruit the cart meets the special campaign of the stand-in's data (milk with ten pieces of
            // fruit): the cart shown again previews it; its page adds the milk.
            driver.step("tap:action_migros");
            driver.step("wait:500");
            driver.step("tap:action_cart");
            driver.step("wait:1500");
            assertTrue(driver.screen(), driver.screen().contains("[fourthList] RecyclerView (1 items)"));
            driver.step("tap:cardView");
            driver.step("wait:1000");
            String campaigns = driver.screen();
            assertTrue(campaigns, campaigns.contains("[campaignsRecyclerView] RecyclerView (1 items)\n[titleTextView] Meyve sepetine süt\n[productsRecyclerView] RecyclerView (1 items)"));
            assertTrue(campaigns, campaigns.contains("[carouselProductName] Tam Yağlı Süt 1 L"));
            driver.step("tap:carouselAddButton");
            driver.step("wait:1000");
            assertEquals(1L, amountOf(driver, 3));
            // The page stays open after the add; its continue button goes back to the cart.
            assertTrue(driver.screen(), driver.screen().contains("[campaignsRecyclerView] RecyclerView (1 items)"));
            driver.step("tap:continueCartButton");
            driver.step("wait:500");
            assertTrue(driver.screen(), driver.screen().contains("[cartItemName] Tam Yağlı Süt 1 L"));
            driver.step("tap:buyButton");
            driver.step("wait:1000");
            String screen = driver.screen();
            assertTrue(screen, screen.contains("== dialog UserNotLoggedInDialogFragment =="));
            assertTrue(screen, screen.contains("(compose, clickable) Button text register or login"));
            assertTrue(String.valueOf(driver.backend().get("checkouts")), ((Map<?, ?>) driver.backend().get("checkouts")).isEmpty());
        }
    }

    /** A tall screen: the payment types' bodies lie below the fold of the default one, and the driver does not scroll. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void checkingOutSignedInPicksAFreeSlotAndPaysAtTheDoorAndTheBackEndHoldsTheOrder() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openFruitList(driver);
            signIn(driver);
            driver.step("tap:action_migros");
            cartOverTheMinimum(driver);
            driver.step("tap:buyButton");
            driver.step("wait:1000");
            // Time selection: the back end's days and slots; its full slot shows as full, with no choice button.
            String slots = driver.screen();
            assertTrue(slots, slots.contains("[timeSlotDayRecyclerView] RecyclerView (2 items)"));
            assertTrue(slots, slots.contains("[textViewTimeInterval] 10:00 - 12:00\n[textViewPrice] Slots full"));
            assertTrue(slots, slots.contains("[radioButtonTimeHour] MaterialRadioButton\n[textViewTimeInterval] 14:00 - 16:00"));
            driver.step("tap:14:00 - 16:00");
            driver.step("wait:500");
            driver.step("tap:sendCartButton");
            driver.step("wait:1500");
            Map<String, Object> checkout = (Map<String, Object>) ((Map<String, Object>) driver.backend().get("checkouts")).values().iterator().next();
            assertEquals(502L, ((Number) checkout.get("timeSlotId")).longValue());
            driver.step("tap:Ok");
            // A digital shopping code: a short one is refused by the sheet itself, a known one comes off the total.
            driver.step("tap:constraintLayoutDigitalCode");
            driver.step("type:textInputEditTextDigitalCode=12345");
            driver.step("tap:buttonApply");
            assertTrue(driver.screen(), driver.screen().contains("[android:message] Voucher error"));
            driver.step("tap:Ok");
            driver.step("type:textInputEditTextDigitalCode=1234567890123456");
            driver.step("tap:buttonApply");
            driver.step("wait:1000");
            String discounted = driver.screen();
            assertFalse(discounted, discounted.contains("DigitalShoppingCodeBottomSheetDialogFragment"));
            assertTrue(discounted, discounted.contains("[textViewSelectedDiscountTitle] Dijital Alışveriş Kodu\n[textViewSelectedDiscountValue] -25,00 TL"));
            assertEquals("1234567890123456", checkout.get("voucherCode"));
            // The delivery address row opens the invoice addresses; a new one is added there and set on the checkout.
            driver.step("tap:clAddress");
            driver.step("wait:1000");
            assertTrue(driver.screen(), driver.screen().contains("[recyclerViewInvoiceAddresses] RecyclerView (0 items)"));
            driver.step("tap:buttonAddNewInvoiceAddress");
            driver.step("wait:1000");
            driver.step("type:textInputEditTextAddNewInvoiceAddressName=İş faturası");
            driver.step("type:textInputEdittextAddNewInvoiceAddressNameField=Ayşe");
            driver.step("type:textInputEdittextAddNewInvoiceAddressSurnameField=Yılmaz");
            driver.step("type:textInputEdittextAddNewInvoiceIdentificationIdNumber=10000000146");
            driver.step("tap:autoCompleteTextViewAddNewInvoiceAddressCity");
            driver.step("tap:İstanbul");
            driver.step("wait:500");
            // Typed letters filter a list; the row picked is the one kept (Beşiktaş and Levent are second in theirs).
            driver.step("type:autoCompleteTextViewAddNewInvoiceAddressDistrict=Beş");
            driver.step("tap:autoCompleteTextViewAddNewInvoiceAddressDistrict");
            driver.step("tap:Beşiktaş");
            driver.step("wait:500");
            driver.step("type:autoCompleteTextViewAddNewInvoiceAddressTown=Lev");
            driver.step("tap:autoCompleteTextViewAddNewInvoiceAddressTown");
            driver.step("tap:Levent");
            driver.step("type:textInputEdittextAddNewInvoiceAddressStreet=Büyükdere Cd.");
            driver.step("type:textInputEdittextAddNewInvoiceAddressBuildingNo=185");
            driver.step("type:textInputEdittextAddNewInvoiceAddressFloor=3");
            driver.step("type:textInputEdittextAddNewInvoiceAddressDoorNumber=12");
            driver.step("tap:buttonAddNewInvoiceAddressSave");
            driver.step("wait:1500");
            String invoices = driver.screen();
            assertTrue(invoices, invoices.contains("[recyclerViewInvoiceAddresses] RecyclerView (1 items)\nİş faturası\nBüyükdere Cd. No:185 Kat:3 Daire:12"));
            Map<String, Object> user = ((List<Map<String, Object>>) driver.backend().get("users")).get(0);
            Map<String, Object> invoice = ((List<Map<String, Object>>) user.get("invoiceAddresses")).get(0);
            assertEquals(((Number) invoice.get("id")).longValue(), ((Number) checkout.get("invoiceAddressId")).longValue());
            assertEquals(3402L, ((Number) invoice.get("townId")).longValue());
            assertEquals(340202L, ((Number) invoice.get("districtId")).longValue());
            driver.step("back");
            driver.step("wait:500");
            // The payment types of the back end; at the door, in cash.
            driver.step("tap:buttonChangePaymentType");
            driver.step("wait:1000");
            String types = driver.screen();
            assertTrue(types, types.contains("[textViewTitle] Kredi / Banka Kartı"));
            assertTrue(types, types.contains("[textViewTitle] Kapıda Ödeme"));
            driver.step("tap:Teslimatta ödeme");
            driver.step("wait:500");
            driver.step("tap:Kapıda Nakit");
            driver.step("tap:buttonPaymentContinue");
            driver.step("wait:1000");
            // Without the agreements ticked the order is not sent.
            int known = ((List<?>) driver.backend().get("orders")).size();
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:500");
            assertEquals(known, ((List<?>) driver.backend().get("orders")).size());
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:1500");
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            assertEquals(String.valueOf(orders), known + 1, orders.size());
            Map<String, Object> order = orders.get(known);
            assertEquals("CASH_ON_DELIVERY", ((Map<String, Object>) ((List<Object>) order.get("payments")).get(0)).get("type"));
            assertEquals(502L, ((Number) order.get("timeSlotId")).longValue());
            assertEquals(29954L - 2500L, ((Number) order.get("totalPrice")).longValue());
            assertEquals("1234567890123456", order.get("voucherCode"));
            assertEquals(1001L, ((Number) order.get("userId")).longValue());
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
            // The success screen replaced the payment screen.
            String success = driver.screen();
            assertTrue(success, success.contains("[infoCard] MaterialCardView"));
            assertFalse(success, success.contains("[btnCheckoutButton]"));
            // Back leaves the success screen for the home; the account's order list shows the new order, taken.
            driver.step("back");
            driver.step("wait:1000");
            assertTrue(driver.screen(), driver.screen().startsWith("== dialog app.widget.BannerPopUpDialog =="));
            driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:My orders");
            driver.step("wait:1000");
            String list = driver.screen();
            assertTrue(list, list.contains("Order status active | 269,55 TL"));
        }
    }

    /**
     * A guest at checkout: the not-logged-in dialog's continue-anonymously button, the guest's details, the register
     * code (a wrong one is refused), the checkout of the guest account, paid at the door: card at the door first, then the
     * payment type changed to cash.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void aGuestChecksOutWithTheCodeSentToTheirPhoneAndPaysAtTheDoor() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openFruitList(driver);
            cartOverTheMinimum(driver);
            driver.step("tap:buyButton");
            driver.step("wait:1000");
            driver.step("tap:Continue anonymously button");
            driver.step("wait:1000");
            String form = driver.screen();
            assertTrue(form, form.contains("Continue checkout anonymously header title"));
            assertTrue(form, form.contains("[textViewAgreement] Kvkk agreement text 3"));
            driver.step("type:editTextFirstName=Ayşe");
            driver.step("type:editTextSurname=Yılmaz");
            driver.step("type:editTextEmail=ayse@example.com");
            driver.step("type:editTextPhoneNumber=5551112233");
            driver.step("tap:buttonContinue");
            driver.step("wait:1500");
            assertTrue(driver.screen(), driver.screen().contains("Screen otp"));
            Map<String, Object> claim = (Map<String, Object>) ((Map<String, Object>) driver.backend().get("registerClaims")).values().iterator().next();
            assertEquals("5551112233", claim.get("phoneNumber"));
            String code = (String) claim.get("code");
            int users = ((List<?>) driver.backend().get("users")).size();
            // A wrong code: the back end's message, no account.
            driver.step("type:otpNumberTextInputEditText=" + (code.startsWith("1") ? "2" : "1") + code.substring(1));
            driver.step("tap:verifyButton");
            assertTrue(driver.screen(), driver.screen().contains("The code is wrong or has expired"));
            assertEquals(users, ((List<?>) driver.backend().get("users")).size());
            driver.step("wait:1000");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("wait:2000");
            assertEquals("CheckoutActivity", driver.current().getClass().getSimpleName());
            Map<String, Object> guest = ((List<Map<String, Object>>) driver.backend().get("users")).get(users);
            assertEquals(Boolean.TRUE, guest.get("anonymous"));
            Map<String, Object> checkout = (Map<String, Object>) ((Map<String, Object>) driver.backend().get("checkouts")).values().iterator().next();
            assertEquals("Ayşe", checkout.get("firstName"));
            assertEquals("Yılmaz", checkout.get("lastName"));
            assertEquals("ayse@example.com", checkout.get("email"));
            driver.step("tap:14:00 - 16:00");
            driver.step("wait:500");
            driver.step("tap:sendCartButton");
            driver.step("wait:1500");
            driver.step("tap:Ok");
            driver.step("tap:buttonChangePaymentType");
            driver.step("wait:1000");
            // First by card at the door; then the payment type is changed to cash.
            driver.step("tap:Teslimatta ödeme");
            driver.step("wait:500");
            driver.step("tap:Kapıda Kredi Kartı");
            driver.step("tap:buttonPaymentContinue");
            driver.step("wait:1000");
            String byCard = driver.screen();
            assertTrue(byCard, byCard.contains("[textViewSelectedCardText] Fragment checkout payment at door title\n[textViewCardNumber] Fragment checkout payment pay at door card subtitle"));
            driver.step("tap:buttonChangePaymentType");
            driver.step("wait:1000");
            driver.step("tap:Teslimatta ödeme");
            driver.step("wait:500");
            driver.step("tap:Kapıda Nakit");
            driver.step("tap:buttonPaymentContinue");
            driver.step("wait:1000");
            String inCash = driver.screen();
            assertTrue(inCash, inCash.contains("[textViewCardNumber] Fragment checkout payment pay at door cash subtitle"));
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:1500");
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            Map<String, Object> order = orders.get(orders.size() - 1);
            assertEquals(((Number) guest.get("id")).longValue(), ((Number) order.get("userId")).longValue());
            assertEquals("CASH_ON_DELIVERY", ((Map<String, Object>) ((List<Object>) order.get("payments")).get(0)).get("type"));
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
            assertTrue(driver.screen(), driver.screen().contains("[infoCard] MaterialCardView"));
        }
    }

    /**
     * A user with an active pay-later wallet account: its options at payment (the shopping loan covers the order, the
     * wallet balance does not), the order paid with the loan; the bank wallet reports nothing, so its payment stays
     * pending.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void signedInThePayLaterWalletsLoanPaysTheOrderWhosePaymentStaysPending() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            ((List<Map<String, Object>>) driver.backend().get("users")).get(0).put("moneyPayStatus", "ACTIVE_USER");
            openFruitList(driver);
            signIn(driver);
            driver.step("tap:action_migros");
            cartOverTheMinimum(driver);
            driver.step("tap:buyButton");
            driver.step("wait:1000");
            driver.step("tap:14:00 - 16:00");
            driver.step("wait:500");
            driver.step("tap:sendCartButton");
            driver.step("wait:1500");
            driver.step("tap:Ok");
            driver.step("tap:constraintLayoutLoanPaymentUnSelected");
            driver.step("wait:1500");
            String options = driver.screen();
            assertTrue(options, options.contains("[securedBalance] 5.000,00 TL\n[recyclerPaymentOption] RecyclerView (2 items)"));
            assertTrue(options, options.contains("[textViewLoanPaymentOptionTitle] Alışveriş Kredisi"));
            assertTrue(options, options.contains("[textViewLoanPaymentOptionErrorDescription] Cüzdan bakiyesi\n[textViewLoanPaymentOptionTitle] MoneyPay Cüzdan"));
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            driver.step("wait:1500");
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            Map<String, Object> order = orders.get(orders.size() - 1);
            assertEquals(1001L, ((Number) order.get("userId")).longValue());
            assertEquals("LOAN", ((Map<String, Object>) ((List<Object>) order.get("payments")).get(0)).get("type"));
            assertEquals("PENDING", order.get("paymentStatus"));
            assertEquals(29954L, ((Number) order.get("totalPrice")).longValue());
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
            assertTrue(driver.screen(), driver.screen().contains("[infoCard] MaterialCardView"));
        }
    }

    @Test
    public void signedOutTheAccountPagesWalletShowsItsOnboardingAndMoneyPointsAsksTheBackEnd() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openFruitList(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:migrosWalletButton");
            driver.step("wait:500");
            String wallet = driver.screen();
            assertTrue(wallet, wallet.contains("[onBoardingViewPager] ViewPager"));
            assertTrue(wallet, wallet.contains("[textViewTitle] Your Money Wallet"));
            driver.step("back");
            // Signed out the back end answers 401; the screen stays up (the load failed outside its handler before).
            driver.step("tap:My money points");
            driver.step("wait:1000");
            String points = driver.screen();
            assertTrue(points, points.contains("(compose) My points cap sentences"));
        }
    }

    /**
     * The account page's invoice addresses (added with the form's door-number check, listed, updated), then the Money
     * loyalty card registration with its code, and the Money wallet's profile.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void signedInTheAccountsInvoiceAddressesAreAddedListedAndUpdated() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // A user who is not yet a Money (loyalty card) member.
            ((List<Map<String, Object>>) driver.backend().get("users")).get(0).put("crmStatus", "NONE");
            openFruitList(driver);
            signIn(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:receiptAddressButton");
            driver.step("wait:1000");
            assertTrue(driver.screen(), driver.screen().contains("[recyclerViewInvoiceAddresses] RecyclerView (0 items)"));
            // A new personal invoice address: the names come from the user; without a door number the form says so.
            driver.step("tap:buttonInvoiceAddressListAddNew");
            driver.step("wait:1000");
            driver.step("tap:citySpinner");
            driver.step("tap:İstanbul");
            driver.step("tap:townSpinner");
            driver.step("tap:Beşiktaş");
            driver.step("tap:districtSpinner");
            driver.step("tap:Levent");
            driver.step("type:addressNameEditText=Ev faturası");
            driver.step("type:identityNumberEditText=10000000146");
            driver.step("type:editTextStreet=Büyükdere Cd.");
            driver.step("type:buildingNoEditText=185");
            driver.step("type:floorEditText=3");
            driver.step("tap:btnSave");
            String form = driver.screen();
            assertTrue(form, form.contains("[snackbar_text] Error door no"));
            assertTrue(form, form.contains("[nameEditText] Ayşe"));
            driver.step("type:doorNumberEditText=12");
            driver.step("tap:btnSave");
            driver.step("wait:1000");
            String list = driver.screen();
            assertTrue(list, list.contains("[recyclerViewInvoiceAddresses] RecyclerView (1 items)\n[textViewAddressListAddressName] Ev faturası"));
            assertTrue(list, list.contains("[textViewAddressListAddressDetail] Büyükdere Cd. No:185 Kat:3 Daire:12"));
            List<Map<String, Object>> users = (List<Map<String, Object>>) driver.backend().get("users");
            Map<String, Object> saved = ((List<Map<String, Object>>) users.get(0).get("invoiceAddresses")).get(0);
            assertEquals("INDIVIDUAL", saved.get("invoiceType"));
            assertEquals("10000000146", saved.get("identityNumber"));
            // Its edit button opens the form filled in; a new street and door number are saved and listed.
            driver.step("tap:frameLayoutAddressListEditAddress");
            driver.step("wait:1000");
            String filled = driver.screen();
            assertTrue(filled, filled.contains("[citySpinner] İstanbul"));
            assertTrue(filled, filled.contains("[identityNumberEditText] 10000000146"));
            driver.step("type:editTextStreet=Levent Cd.");
            driver.step("type:doorNumberEditText=14");
            driver.step("tap:btnSave");
            driver.step("wait:1000");
            String updated = driver.screen();
            assertTrue(updated, updated.contains("[recyclerViewInvoiceAddresses] RecyclerView (1 items)"));
            assertTrue(updated, updated.contains("[textViewAddressListAddressDetail] Levent Cd. No:185 Kat:3 Daire:14"));
            assertEquals("Levent Cd.", saved.get("streetName"));
            assertEquals("14", saved.get("doorNumber"));
            // Money loyalty card registration from the account page's money cards: without a birth date and gender the
            // form says so; then the code sent to the phone (a wrong one is refused) makes the user a Money member.
            driver.step("back");
            driver.step("wait:500");
            driver.step("tap:myMoneyCardsButton");
            driver.step("wait:1000");
            driver.step("tap:registerMoneyButton");
            driver.step("wait:1500");
            String registration = driver.screen();
            assertTrue(registration, registration.contains("[firstNameEditText] Ayşe\n[lastNameEditText] Yılmaz"));
            driver.step("tap:cbPermitAggreement");
            driver.step("tap:btnContinue");
            assertTrue(driver.screen(), driver.screen().contains("[android:message] Required field warning"));
            driver.step("tap:Ok");
            driver.step("type:birthdateTextView=10.05.1990");
            driver.step("tap:rbFemale");
            driver.step("tap:btnContinue");
            driver.step("wait:1500");
            driver.step("tap:sendCodeAgainTextView");
            driver.step("wait:1000");
            String code = (String) ((Map<String, Object>) ((Map<String, Object>) driver.backend().get("moneyOtpClaims")).get("1001")).get("code");
            driver.step("type:otpNumberTextInputEditText=" + (code.startsWith("1") ? "2" : "1") + code.substring(1));
            driver.step("tap:verifyButton");
            assertTrue(driver.screen(), driver.screen().contains("The code is wrong or has expired"));
            assertEquals("NONE", users.get(0).get("crmStatus"));
            driver.step("wait:500");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("wait:500");
            assertEquals("VERIFIED", users.get(0).get("crmStatus"));
            assertEquals("F", users.get(0).get("gender"));
            assertEquals(List.of("KVKK", "AYDINLATMA"), users.get(0).get("acceptedMoneyAgreements"));
            assertFalse(driver.screen(), driver.screen().contains("[otpNumberTextInputEditText]"));
            // The Money wallet: past its onboarding, the wallet provider's profile page of the user (name, balance).
            driver.step("back");
            driver.step("wait:500");
            driver.step("tap:migrosWalletButton");
            driver.step("wait:1000");
            driver.step("tap:tvSkip");
            driver.step("wait:1000");
            android.webkit.WebView profile = driver.current().findViewById(com.branotra.sm.R.id.webViewMoneyWalletProfile);
            String page = org.robolectric.Shadows.shadowOf(profile).getLastLoadDataWithBaseURL().data;
            assertTrue(page, page.contains("<h1>Ayşe Yılmaz</h1><p>5321234567</p><p>Bakiye: 125,00 TL</p>"));
        }
    }

    /**
     * Bag choice switched on in the state packs; at payment the bag row opens the bag types, cloth is taken; money
     * points are used.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void signedInTheBagTypeAndMoneyPointsChosenAtPaymentGoWithTheOrder() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            for (Object o : (List<Object>) driver.backend().get("statePacks")) {
                Map<String, Object> pack = (Map<String, Object>) o;
                if ("bagChoiceEnabled".equals(pack.get("key"))) pack.put("value", "true");
            }
            openFruitList(driver);
            signIn(driver);
            driver.step("tap:action_migros");
            cartOverTheMinimum(driver);
            driver.step("tap:buyButton");
            driver.step("wait:1000");
            driver.step("tap:14:00 - 16:00");
            driver.step("wait:500");
            driver.step("tap:sendCartButton");
            driver.step("wait:1500");
            driver.step("tap:Ok");
            // Nine pieces: two plastic bags (the default type) at 0,25 TL.
            String payment = driver.screen();
            assertTrue(payment, payment.contains("[tvOrderBagCount] Plastic bag count 2\n[tvOrderBagPrice] Price template 0,50"));
            driver.step("tap:cvBagInfo");
            driver.step("wait:500");
            String bags = driver.screen();
            assertTrue(bags, bags.startsWith("== dialog SelectBagTypeDialogFragment =="));
            assertTrue(bags, bags.contains("[textViewPaperBagTitle] Bag type paper bag title"));
            // Cloth: one bag at 15,00 TL; the sheet closes.
            driver.step("tap:cardViewClothBag");
            driver.step("wait:500");
            String chosen = driver.screen();
            assertFalse(chosen, chosen.contains("SelectBagTypeDialogFragment"));
            assertTrue(chosen, chosen.contains("[tvOrderBagCount] Plastic bag count 1\n[tvOrderBagPrice] Price template 15,00"));
            // Money points: the sheet shows the stand-in's balance (125,50 TL); 10,00 TL of it is used.
            driver.step("tap:constraintLayoutPoints");
            driver.step("wait:500");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.startsWith("== dialog MoneyPointsBottomSheetDialogFragment =="));
            assertTrue(sheet, sheet.contains("[textViewMoneyPointsAmount] 125 TL"));
            driver.step("type:textInputEditTextAmount=1000");
            driver.step("tap:buttonApply");
            driver.step("wait:500");
            String used = driver.screen();
            assertFalse(used, used.contains("MoneyPointsBottomSheetDialogFragment"));
            assertTrue(used, used.contains("[textViewSelectedDiscountTitle] My money point\n[textViewSelectedDiscountValue] -10,00 TL"));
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
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            Map<String, Object> order = orders.get(orders.size() - 1);
            assertEquals("CLOTH_BAG", order.get("bagType"));
            assertEquals(1500L, ((Number) order.get("bagPrice")).longValue());
            assertEquals("MONEY_POINT_MP", order.get("balanceType"));
            assertEquals(1000L, ((Number) order.get("balanceAmount")).longValue());
            assertEquals(26955L + 2999L + 1500L - 1000L, ((Number) order.get("totalPrice")).longValue());
            Map<String, Object> money = ((List<Map<String, Object>>) ((Map<String, Object>) driver.backend().get("moneyPoints")).get("1001")).get(0);
            assertEquals(12550L - 1000L, ((Number) money.get("value")).longValue());
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
        }
    }

    /**
     * Card payment at checkout: the payment types' card row opens the new card's form; a wrong number shows its error;
     * the card paid through the bank's 3-D Secure page (the card vault's page goes on only after the test's own
     * /masterpass/stub/3d call, to the shop's return address): refused once (the back end's message, no order), then
     * approved: the order placed with its card payment, the success screen. The cart holds nine apples from the start
     * (the cart's own jobs are the tests above).
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void signedInANewCardPaysTheOrderThroughTheBanks3DSecurePage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Map<String, Object> apples = new java.util.LinkedHashMap<>(Map.of("id", 9990001L, "productId", 1L, "amount", 9L, "unit", "PIECE"));
            ((Map<String, Object>) driver.backend().get("carts")).put("sanalmarket", new java.util.LinkedHashMap<>(Map.of("items", new java.util.ArrayList<>(List.of(apples)))));
            openFruitList(driver);
            signIn(driver);
            driver.step("tap:action_migros");
            driver.step("tap:action_cart");
            driver.step("tap:buyButton");
            driver.step("tap:14:00 - 16:00");
            driver.step("tap:sendCartButton");
            driver.step("tap:Ok");
            driver.step("tap:buttonChangePaymentType");
            driver.step("tap:Kredi / Banka Kartı");
            String form = driver.screen();
            assertTrue(form, form.contains("[textInputLayoutCreditCardNumber] TextInputLayout\n[textInputEditTextCreditCardNumber] TextInputEditText"));
            assertTrue(form, form.contains("[checkBoxUseThreeDSecure] Pay with 3d secure"));
            // A number that fails the card check shows its error; the right one clears it.
            driver.step("type:textInputEditTextCreditCardOwnerName=Ayşe Yılmaz");
            driver.step("type:textInputEditTextCreditCardNumber=4111111111111112");
            String wrong = driver.screen();
            assertTrue(wrong, wrong.contains("[textInputEditTextCreditCardNumber] 4111111111111112\n[text_input_error_icon] CheckableImageButton \"Hata\"\n[textinput_error] Payment empty field warning"));
            driver.step("type:textInputEditTextCreditCardNumber=4111111111111111");
            assertFalse(driver.screen(), driver.screen().contains("[textinput_error]"));
            driver.step("tap:autoCompleteTextViewExpirationMonth");
            driver.step("tap:05");
            driver.step("tap:autoCompleteTextViewExpirationYear");
            driver.step("tap:2030");
            driver.step("type:textInputEditTextCvvCode=123");
            driver.step("tap:buttonPaymentContinue");
            String chosen = driver.screen();
            assertTrue(chosen, chosen.contains("[textViewCardNumber] 411111***1111"));
            // The bank's page; the bank refuses: the back end's message, no order.
            int known = ((List<?>) driver.backend().get("orders")).size();
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            assertTrue(driver.screen(), driver.screen().contains("[webViewCreditCardThreeD] WebView"));
            driver.step("page");
            QrStoriesJobsTest.stub("/masterpass/stub/3d?msisdn=%2B905321234567&result=fail");
            driver.step("page");
            String refused = driver.screen();
            assertTrue(refused, refused.startsWith("== dialog androidx.appcompat.app.AlertDialog =="));
            assertTrue(refused, refused.contains("Ödeme bankanız tarafından onaylanmadı (3-D Secure)"));
            assertEquals(known, ((List<?>) driver.backend().get("orders")).size());
            // Again: the bank approves; the order is placed with the card, the cart is empty, the success screen shows.
            driver.step("tap:Ok");
            driver.step("tap:btnCheckoutButton");
            driver.step("page");
            QrStoriesJobsTest.stub("/masterpass/stub/3d?msisdn=%2B905321234567&result=approve");
            driver.step("page");
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            assertEquals(String.valueOf(orders), known + 1, orders.size());
            Map<String, Object> order = orders.get(known);
            Map<String, Object> payment = (Map<String, Object>) ((List<Object>) order.get("payments")).get(0);
            assertEquals("CREDIT_CARD", payment.get("type"));
            assertEquals("411111******1111", payment.get("maskedPan"));
            assertEquals("PAID", order.get("paymentStatus"));
            assertEquals(1001L, ((Number) order.get("userId")).longValue());
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
            String success = driver.screen();
            assertTrue(success, success.contains("[infoCard] MaterialCardView"));
            assertFalse(success, success.contains("[btnCheckoutButton]"));
        }
    }

    /**
     * A product note, from the page of a product in the cart: its note button (shown for the products the back end
     * lets take a note, `noteProducts`, once in the cart) opens the note sheet; the note typed is saved on the cart
     * line, and the button then offers to edit it.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void aProductNoteIsAddedFromThePageOfAProductInTheCart() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openFruitList(driver);
            driver.step("tap:Meyve, Sebze");
            driver.step("tap:Domates 1 kg");
            driver.step("wait:500");
            // Not in the cart yet: no note button.
            assertFalse(driver.screen(), driver.screen().contains("[textViewAddProductNote]"));
            driver.step("tap:addToCartButton");
            driver.step("wait:1500");
            String page = driver.screen();
            assertTrue(page, page.contains("[textViewAddProductNote] Text add note"));
            driver.step("tap:textViewAddProductNote");
            driver.step("wait:500");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.startsWith("== dialog ProductNoteFragment =="));
            // 255 characters are too many: the sheet's own check shows its message and nothing is sent.
            driver.step("type:productNoteText=" + "a".repeat(255));
            driver.step("tap:save_product_note_button");
            driver.step("wait:500");
            String tooLong = driver.screen();
            assertTrue(tooLong, tooLong.startsWith("== dialog ProductNoteFragment =="));
            assertTrue(tooLong, tooLong.contains("[textinput_error] Ürün notları karakter uyarısı"));
            for (Map<String, Object> item : cartItems(driver)) assertEquals(null, item.get("note"));
            driver.step("type:productNoteText=Kırmızı ve sert olsun");
            driver.step("tap:save_product_note_button");
            driver.step("wait:1500");
            String saved = driver.screen();
            assertFalse(saved, saved.contains("ProductNoteFragment"));
            assertTrue(saved, saved.contains("[textViewAddProductNote] Text edit note"));
            for (Map<String, Object> item : cartItems(driver)) {
                if (((Number) item.get("productId")).longValue() == 2) assertEquals("Kırmızı ve sert olsun", item.get("note"));
            }
            assertEquals(1L, amountOf(driver, 2));
            // Opened again, the sheet holds the note and offers to delete it.
            driver.step("tap:textViewAddProductNote");
            driver.step("wait:500");
            String again = driver.screen();
            assertTrue(again, again.contains("[productNoteText] Kırmızı ve sert olsun"));
            assertTrue(again, again.contains("[product_note_delete_button] Delete note"));
        }
    }

    /**
     * Stored cards at checkout: the user's two cards in the card vault (stored through the vault's control path) show in
     * the online card payment's MasterPass row; the second one is chosen and paid for. The vault's purchase waits for
     * the bank's code, which only the test sends (/masterpass/stub/otp); a wrong code shows the vault's message, the
     * right one places the order (MASTERPASS, the card's masked number, paid) and the cart is empty.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    @SuppressWarnings("unchecked")
    public void signedInAStoredCardPaysTheOrderWithTheBanksCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Map<String, Object> apples = new java.util.LinkedHashMap<>(Map.of("id", 9990001L, "productId", 1L, "amount", 9L, "unit", "PIECE"));
            ((Map<String, Object>) driver.backend().get("carts")).put("sanalmarket", new java.util.LinkedHashMap<>(Map.of("items", new java.util.ArrayList<>(List.of(apples)))));
            QrStoriesJobsTest.stub("/masterpass/stub/cards?msisdn=905321234567&clientId=YOUR_TEST_CLIENT_ID&name=Maas%20Karti&pan=5400010000000001");
            QrStoriesJobsTest.stub("/masterpass/stub/cards?msisdn=905321234567&clientId=YOUR_TEST_CLIENT_ID&name=Alisveris&pan=4111111111111111");
            openFruitList(driver);
            signIn(driver);
            driver.step("tap:action_migros");
            driver.step("tap:action_cart");
            driver.step("tap:buyButton");
            driver.step("tap:14:00 - 16:00");
            driver.step("tap:sendCartButton");
            driver.step("tap:Ok");
            driver.step("tap:buttonChangePaymentType");
            driver.step("tap:Kredi / Banka Kartı");
            driver.step("wait:1000");
            String cards = driver.screen();
            assertTrue(cards, cards.contains("[recyclerViewMasterpassCard] RecyclerView (2 items)"));
            assertTrue(cards, cards.contains("[textViewCardName] Maas Karti\n[textViewMaskedCardNumber] 540001******0001"));
            assertTrue(cards, cards.contains("[textViewCardName] Alisveris\n[textViewMaskedCardNumber] 411111******1111"));
            driver.step("tap:Alisveris");
            driver.step("tap:buttonPaymentContinue");
            String chosen = driver.screen();
            assertTrue(chosen, chosen.contains("[textViewSelectedCardText] Alisveris\n[textViewCardNumber] 411111***1111"));
            int known = ((List<?>) driver.backend().get("orders")).size();
            driver.step("tap:checkBoxDistanceSalesAgreement");
            driver.step("tap:checkBoxPriorInformationCondition");
            driver.step("tap:btnCheckoutButton");
            assertTrue(driver.screen(), driver.screen().contains("[masterPassEditSmsCode] MasterPassEditText"));
            // The bank sends its code; a wrong one typed is refused by the vault: its message, no order.
            QrStoriesJobsTest.stub("/masterpass/stub/otp?msisdn=905321234567&code=482913");
            driver.step("type:otpNumberTextInputEditText=111111");
            driver.step("tap:verifyButton");
            String wrong = driver.screen();
            assertTrue(wrong, wrong.contains("[android:message] Validation code is not correct."));
            assertEquals(known, ((List<?>) driver.backend().get("orders")).size());
            driver.step("tap:Ok");
            driver.step("type:otpNumberTextInputEditText=482913");
            driver.step("tap:verifyButton");
            driver.step("wait:1000");
            List<Map<String, Object>> orders = (List<Map<String, Object>>) driver.backend().get("orders");
            assertEquals(String.valueOf(orders), known + 1, orders.size());
            Map<String, Object> order = orders.get(known);
            Map<String, Object> payment = (Map<String, Object>) ((List<Object>) order.get("payments")).get(0);
            assertEquals("MASTERPASS", payment.get("type"));
            assertEquals("411111******1111", payment.get("maskedPan"));
            assertEquals("PAID", order.get("paymentStatus"));
            assertEquals(1001L, ((Number) order.get("userId")).longValue());
            assertTrue(String.valueOf(cartItems(driver)), cartItems(driver).isEmpty());
            String success = driver.screen();
            assertTrue(success, success.contains("[infoCard] MaterialCardView"));
            assertFalse(success, success.contains("[btnCheckoutButton]"));
        }
    }
}
