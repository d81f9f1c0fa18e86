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
 * order, back to the home and the order list); the account's invoice addresses; the bag type and money points
 * chosen at payment.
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
            driver.step("tap:autoCompleteTextViewAddNewInvoiceAddressDistrict");
            driver.step("tap:Beşiktaş");
            driver.step("wait:500");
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

    @Test
    @SuppressWarnings("unchecked")
    public void signedInTheAccountsInvoiceAddressesAreAddedListedAndUpdated() throws Exception {
        try (AppDriver driver = new AppDriver()) {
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
}
