/*
 * Runs account journeys end to end on an AppDriver, whose back-end state the tests read and change
 * through driver.backend(). The methods run in name order. Each test opens its own driver in
 * try-with-resources so that it is closed afterwards. Most tests reach a company home through
 * toCompanyHome; signIn then logs in with the newest code the back end issued. The assertions
 * check both the screen text from driver.screen() and the back end's maps and lists, so each flow
 * is confirmed on screen and in stored state.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
 * Account jobs from the start, against the back end's stand-in: signing in (a wrong code, a new code, the code's SMS) and out,
 * registering, help and support with the FAQ, personal details, the can't-log-in page, student membership (a new
 * document from the student card), Macrocenter's dietary preferences (the onboarding's preference page), saved cards
 * (listed, deleted, one added with the bank's code) and the Kurban company's tutorial. Most start on a grocery
 * company's home (search, then "show all"), as JobsTest does; others on Macrocenter's, Kurban's or the food home.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class AccountJobsTest {

    /**
     * The number the sign-in helpers type. The back end knows it as user 1001, and storeVaultCard
     * and bankSendsCode put 90 in front of it for the vault.
     */
    private static final String PHONE = "5321234567";

    /**
     * Waits up to 60 seconds for HomeActivity, then searches for the service, grants location and
     * opens the show-all list from the elma result. The steps run strictly in order, and the tests
     * that call it carry on from the home this leaves on screen.
     */
    private static void toCompanyHome(AppDriver driver) throws Exception {
        driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
        driver.step("tap:textInputEditTextServiceSelectionSearch");
        driver.step("tap:buttonAllowLocationPermission");
        driver.step("allow");
        driver.step("tap:elma");
        driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
    }

    /** The code of the newest claim the stand-in keeps under this name (what the SMS carried). */
    @SuppressWarnings("unchecked")
    private static String lastCode(AppDriver driver, String claims) {
        String code = null;
        // Starting from 0 and comparing with >= means the first claim is taken even if its
        // expiresAt is 0. When two claims expire at the same time, the one met later in iteration
        // wins.
        long at = 0;
        // The named entry is a map of claims. Only each claim's expiresAt and code are read; the
        // keys are ignored.
        for (Object c : ((Map<String, Object>) driver.backend().get(claims)).values()) {
            Map<String, Object> claim = (Map<String, Object>) c;
            long expires = ((Number) claim.get("expiresAt")).longValue();
            if (expires >= at) {
                at = expires;
                code = (String) claim.get("code");
            }
        }
        // Null when the map holds no claims.
        return code;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> device(AppDriver driver) {
        Map<String, Object> devices = (Map<String, Object>) driver.backend().get("devices");
        // Exactly one device must be registered; if not, the assertion message prints the whole
        // devices map.
        assertEquals(String.valueOf(devices), 1, devices.size());
        return (Map<String, Object>) devices.values().iterator().next();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> user(AppDriver driver, String phone) {
        for (Object u : (List<Object>) driver.backend().get("users")) {
            if (phone.equals(((Map<String, Object>) u).get("phoneNumber"))) return (Map<String, Object>) u;
        }
        // Null when no user has this number; the registration test uses this to find the new user.
        return null;
    }

    /** What the stand-in keeps of the signed-in user's onboarding choices (empty before any). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> onboardingChoices(AppDriver driver) {
        // The user's choices sit under users with the key "1001". A missing preferences block, or
        // a missing users map inside it, gives an empty map, so get returns null before anything
        // is saved.
        Map<String, Object> prefs = (Map<String, Object>) driver.backend().get("onboardingPreferences");
        if (prefs == null || prefs.get("users") == null) return Map.of();
        return (Map<String, Object>) ((Map<String, Object>) prefs.get("users")).getOrDefault("1001", Map.of());
    }

    /** Stores a card in the card vault for the user's phone and this app (the vault's own control path). */
    private static void storeVaultCard(String name, String pan) throws Exception {
        // The name is URL-encoded because card names such as Maaş kartı contain a space and
        // non-ASCII letters. The phone number gets the 90 prefix the vault uses.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + AppDriver.PORT
                + "/masterpass/stub/cards?msisdn=90" + PHONE + "&clientId=YOUR_TEST_CLIENT_ID&name="
                + java.net.URLEncoder.encode(name, "UTF-8") + "&pan=" + pan).openConnection();
        c.setRequestMethod("POST");
        // A POST with no body; any status other than 200 stops the test before the app looks for
        // the card.
        assertEquals(200, c.getResponseCode());
    }

    /** The bank's SMS to the user's phone: the card vault's pending transaction gets this code (its control path). */
    private static void bankSendsCode(String code) throws Exception {
        // The code goes into the query unencoded; callers pass only digits.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + AppDriver.PORT
                + "/masterpass/stub/otp?msisdn=90" + PHONE + "&code=" + code).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Opens the login from the profile tab, asks for a code for PHONE and types the newest
     * otpClaims code, then taps the profile tab again so the account page is showing. It expects a
     * screen with the bottom navigation and a signed-out user, since it taps loginOrSignUpButton.
     */
    private static void signIn(AppDriver driver) throws Exception {
        driver.step("tap:Bottom nav profile");
        driver.step("tap:loginOrSignUpButton");
        driver.step("type:phoneNumberEditText=" + PHONE);
        driver.step("tap:loginButton");
        driver.step("type:otpNumberTextInputEditText=" + lastCode(driver, "otpClaims"));
        driver.step("tap:verifyButton");
        driver.step("tap:Bottom nav profile");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWrongCodeShowsItsErrorANewCodeSignsInAndLoggingOutSignsTheDeviceOut() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            // The stand-in lets a new code be asked for after a second.
            ((Map<String, Object>) driver.backend().get("otpSettings")).put("tryAgainSeconds", 1L);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("type:phoneNumberEditText=" + PHONE);
            driver.step("tap:loginButton");
            String first = lastCode(driver, "otpClaims");
            // Picks six digits that are sure to differ from the issued code, so the wrong-code
            // path runs whatever code the back end generated.
            String wrong = first.equals("000000") ? "111111" : "000000";
            driver.step("type:otpNumberTextInputEditText=" + wrong);
            driver.step("tap:verifyButton");
            String error = driver.screen();
            assertTrue(error, error.contains("The code is wrong or has expired"));
            assertTrue(error, error.contains("[sendCodeAgainTextView] Send code again"));
            // The device record has no userId yet, because the failed code signed nobody in.
            assertNull(String.valueOf(device(driver)), device(driver).get("userId"));
            // A new code: the first claim is gone from what the phone can use, the new one signs in.
            driver.step("wait:1500");
            driver.step("tap:sendCodeAgainTextView");
            String second = lastCode(driver, "otpClaims");
            // Both claims are still stored, two in all. lastCode picks the newer one by its
            // expiresAt.
            assertEquals(2, ((Map<?, ?>) driver.backend().get("otpClaims")).size());
            driver.step("type:otpNumberTextInputEditText=" + second);
            driver.step("tap:verifyButton");
            driver.step("tap:Bottom nav profile");
            String account = driver.screen();
            assertTrue(account, account.contains("[usernameTextView] Ayşe Yılmaz"));
            // The device record is now bound to user 1001.
            assertEquals(1001L, device(driver).get("userId"));
            // Logging out asks first, then signs the device out; the account page offers signing in again.
            driver.step("tap:logoutButton");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("[android:message] Logout confirmation"));
            driver.step("tap:Yes");
            driver.step("tap:Bottom nav profile");
            String out = driver.screen();
            assertTrue(out, out.contains("[text] Button text register or login"));
            assertTrue(out, !out.contains("[usernameTextView] Ayşe Yılmaz"));
            // Logging out removes the userId key entirely rather than setting it to null, hence
            // the containsKey check.
            assertFalse(String.valueOf(device(driver)), device(driver).containsKey("userId"));
        }
    }

    @Test
    public void anUnknownPhoneNumberShowsTheLoginError() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            // The stand-in knows no user with this number: the code request fails (404).
            driver.step("type:phoneNumberEditText=5009998877");
            driver.step("tap:loginButton");
            String error = driver.screen();
            assertTrue(error, error.contains("No user with this phone number"));
            // No code field on screen, so the flow stayed on the phone-number step.
            assertTrue(error, !error.contains("[otpNumberTextInputEditText]"));
        }
    }

    @Test
    public void theCodeSmsFillsAndSignsInAfterATextNotStartingWithTheCodeIsIgnored() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("type:phoneNumberEditText=" + PHONE);
            driver.step("tap:loginButton");
            // The code screen's SMS reader takes only a text that starts with six digits.
            driver.step("sms:Your code is " + lastCode(driver, "otpClaims"));
            String ignored = driver.screen();
            // The code field shows only its type name, with no code filled in, and the device is
            // still signed out.
            assertTrue(ignored, ignored.contains("[otpNumberTextInputEditText] TextInputEditText"));
            assertNull(String.valueOf(device(driver)), device(driver).get("userId"));
            // Back to the number and a new code: the new code screen asks for the SMS, which fills and submits it.
            driver.step("back");
            // Asking again gives a new code screen, and the bare sms step below answers that
            // screen's request.
            driver.step("tap:loginButton");
            driver.step("sms");
            driver.step("tap:Bottom nav profile");
            String account = driver.screen();
            assertTrue(account, account.contains("[usernameTextView] Ayşe Yılmaz"));
            assertEquals(1001L, device(driver).get("userId"));
        }
    }

    @Test
    public void aNewPhoneNumberRegistersAfterAnInvalidEmailIsRefusedAndSignsIn() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("tap:tvRegister");
            String form = driver.screen();
            assertTrue(form, form.contains("[registerButton] Button text register"));
            // This number belongs to none of the back end's users, so it goes through
            // registration; user() finds it afterwards.
            driver.step("type:phoneNumberEditText=5339876543");
            // The address has no domain suffix. The app refuses it before any code is sent, as the
            // missing code field below shows.
            driver.step("type:emailEditText=mehmet.kaya@example");
            driver.step("tap:privacyAgreementCheckBox");
            driver.step("tap:registerButton");
            String refused = driver.screen();
            assertTrue(refused, refused.contains("The e-mail address is not valid"));
            assertTrue(refused, !refused.contains("[otpNumberTextInputEditText]"));
            driver.step("type:emailEditText=mehmet.kaya@example.com");
            driver.step("tap:registerButton");
            String otp = driver.screen();
            assertTrue(otp, otp.contains("[otpNumberTextInputEditText]"));
            // Registration codes are kept under registerClaims, apart from the login codes in
            // otpClaims.
            driver.step("type:otpNumberTextInputEditText=" + lastCode(driver, "registerClaims"));
            driver.step("tap:verifyButton");
            driver.step("tap:Bottom nav profile");
            String account = driver.screen();
            assertTrue(account, account.contains("[emailTextView] mehmet.kaya@example.com"));
            assertTrue(account, !account.contains("[text] Button text register or login"));
            Map<String, Object> created = user(driver, "5339876543");
            assertNotNull(created);
            assertEquals("mehmet.kaya@example.com", created.get("email"));
            // The device is bound to whatever id the back end gave the new user.
            assertEquals(created.get("id"), device(driver).get("userId"));
        }
    }

    @Test
    public void theHelpDeskIconOpensHelpAndSupportAndItsFaqShowsTheGroupsAndAnAnswer() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            driver.step("tap:Bottom nav help desk");
            String help = driver.screen();
            assertTrue(help, help.contains("[titleTextView] Faq title"));
            driver.step("tap:Faq title");
            String faq = driver.screen();
            // The company's two groups with their three questions.
            assertTrue(faq, faq.contains("[recyclerViewFaq] RecyclerView (5 items)"));
            assertTrue(faq, faq.contains("[textViewTazedirekHead] Siparişler"));
            assertTrue(faq, faq.contains("[textViewTazedirekHead] Ödeme"));
            // No answer is expanded before a question is tapped.
            assertTrue(faq, !faq.contains("[expandableLayout]"));
            driver.step("tap:Siparişimi iptal edebilir miyim?");
            String answer = driver.screen();
            // indexOf returns -1 when the text is not found, so at > 0 proves the tapped question
            // is listed. The search for the expanded layout then starts at that position, so the
            // expanded answer must come after the question in the dump.
            int at = answer.indexOf("[textViewQuestion] Siparişimi iptal edebilir miyim?");
            assertTrue(answer, at > 0);
            assertTrue(answer, answer.indexOf("[expandableLayout] ExpandableLayout", at) > 0);
            assertTrue(answer, answer.contains("[textViewAnswer] Siparişin hazırlanmaya başlamadan önce"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void accountSettingsSavePersonalDetailsContactPermissionsAndAVerifiedEmailListTheLoginsAndTakeADeletionRequest() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            signIn(driver);
            // The account page's money-gold banner opens the money-gold page (its web page and register button).
            driver.step("tap:moneyGoldBannerLayout");
            String gold = driver.screen();
            // The banner must open the page with its web view and register button before back
            // returns to the account page.
            assertTrue(gold, gold.contains("[webview] WebView <Money gold landing page url>"));
            assertTrue(gold, gold.contains("[registerButton] MaterialButton"));
            driver.step("back");
            driver.step("tap:Account settings");
            String settings = driver.screen();
            assertTrue(settings, settings.contains("[personalInformationTextView] Update personal details"));
            assertTrue(settings, settings.contains("[updateEmailTextView] Update email"));
            assertTrue(settings, settings.contains("[accountLoginHistoryTextView] Account login history"));
            driver.step("tap:Update personal details");
            String form = driver.screen();
            assertTrue(form, form.contains("[firstNameInput] Ayşe"));
            assertTrue(form, form.contains("[lastNameInput] Yılmaz"));
            // Typing replaces each field's text, and the submit sends both new names together.
            driver.step("type:firstNameInput=Ayşen");
            driver.step("type:lastNameInput=Yıldız");
            driver.step("tap:submitButton");
            String saved = driver.screen();
            assertTrue(saved, saved.contains("[firstNameInput] Ayşen"));
            assertTrue(saved, saved.contains("[lastNameInput] Yıldız"));
            // Fetched once. The later checks on contact permissions, login history, e-mail and
            // deletion all read this same map, so they see what the back end changes after this
            // point.
            Map<String, Object> user = user(driver, PHONE);
            assertEquals("Ayşen", user.get("firstName"));
            assertEquals("Yıldız", user.get("lastName"));
            // Contact permissions: each switch saves at once (the user allows SMS, not e-mail).
            driver.step("back");
            driver.step("tap:Update contact");
            String contact = driver.screen();
            assertTrue(contact, contact.contains("[emailTextView] Notification settings email"));
            driver.step("tap:emailSwitch");
            driver.step("tap:smsSwitch");
            // After one tap on each switch, permitEmail reads true and permitSms reads false.
            // permitCall, never touched, stays false.
            assertEquals(Boolean.TRUE, user.get("permitEmail"));
            assertEquals(Boolean.FALSE, user.get("permitSms"));
            assertEquals(Boolean.FALSE, user.get("permitCall"));
            // The login history lists this sign-in.
            driver.step("back");
            driver.step("tap:Account login history");
            String history = driver.screen();
            // One entry only: the sign-in done by signIn in this test.
            assertTrue(history, history.contains("[rvLoginHistory] RecyclerView (1 items)"));
            assertTrue(history, history.contains("[textViewAccountLoginHistoryLoginSuccess] Successful login"));
            // The stored history's first entry has the status GRANTED, which matches the
            // successful line on screen.
            assertEquals("GRANTED", ((Map<String, Object>) ((List<Object>) user.get("loginHistory")).get(0)).get("status"));
            // A new e-mail address: a malformed one is refused, a good one gets a code that verifies it.
            driver.step("back");
            driver.step("tap:Update email");
            driver.step("type:newEmailEditText=ayse.new@example");
            driver.step("tap:updateButton");
            String malformed = driver.screen();
            assertTrue(malformed, malformed.contains("The e-mail address is not valid"));
            // A malformed address is refused on the form itself, so no code screen opens.
            assertTrue(malformed, !malformed.contains("[otpNumberTextInputEditText]"));
            driver.step("type:newEmailEditText=ayse.new@example.com");
            driver.step("tap:updateButton");
            String code = driver.screen();
            assertTrue(code, code.contains("[textDescription] Verify email description"));
            // Before the code is entered, the stored address is still the old one; only
            // verification changes it.
            assertEquals("ayse.yilmaz@example.com", user.get("email"));
            driver.step("type:otpNumberTextInputEditText=" + lastCode(driver, "emailClaims"));
            driver.step("tap:verifyButton");
            String verified = driver.screen();
            assertTrue(verified, !verified.contains("[otpNumberTextInputEditText]"));
            assertEquals("ayse.new@example.com", user.get("email"));
            // Verification replaces the stored address and sets emailVerified to true at the same
            // time.
            assertEquals(Boolean.TRUE, user.get("emailVerified"));
            driver.step("back");
            driver.step("tap:Update email");
            String current = driver.screen();
            // Reopening the e-mail page shows the verified address as the current one.
            assertTrue(current, current.contains("[currentEmailEditText] ayse.new@example.com"));
            // Deleting the account: the confirmation tells until when the phone number can't register again (the
            // stand-in's 30 days), then the request is received.
            driver.step("back");
            driver.step("tap:Delete account");
            driver.step("tap:buttonProceed");
            // 30 days in milliseconds is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. That is more
            // than an int can hold, so the 30L literal keeps the product in long arithmetic. The
            // date is formatted dd/MM/yyyy, as the sheet shows it.
            String until = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
            // The sheet shows the date once the registration-block answer is in.
            String confirm = driver.screenWith("[textViewBottomSheetDeleteConfirmationExpireDate] " + until);
            assertTrue(confirm, confirm.contains("== dialog AccountDeleteConfirmationBottomSheetDialogFragment =="));
            assertTrue(confirm, confirm.contains("[textViewBottomSheetDeleteConfirmationExpireDate] " + until));
            // Nothing is closed until the final tap.
            assertNull(driver.backend().get("closedAccounts"));
            driver.step("tap:buttonProceedToDeleteAccount");
            String requested = driver.screen();
            assertTrue(requested, requested.contains("== dialog AccountDeleteRequestedBottomSheetDialogFragment =="));
            assertTrue(requested, requested.contains("[titleTextView] Delete account requested title"));
            assertTrue(requested, !requested.contains("AccountDeleteConfirmationBottomSheetDialogFragment"));
            List<Object> closed = (List<Object>) driver.backend().get("closedAccounts");
            assertEquals(1, closed.size());
            // One closure record for user 1001, and the same user map now has crmStatus DELETED.
            assertEquals(1001L, ((Map<String, Object>) closed.get(0)).get("userId"));
            assertEquals("DELETED", user.get("crmStatus"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDemandFormSendsASuggestionAFavouritePageIsTakenOffFriendsAreInvitedACardIsDeletedTwoAreAddedWithTheBanksCodeAndEnglishIsChosen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            signIn(driver);
            driver.step("tap:demandSuggestionsButton");
            driver.step("wait:300");
            String form = driver.screen();
            // Filled from the signed-in user; the first subject is chosen.
            assertTrue(form, form.contains("[etName] Ayşe"));
            assertTrue(form, form.contains("[etEmail] ayse.yilmaz@example.com"));
            assertTrue(form, form.contains("(compose, clickable) Öneri"));
            // Clearing the e-mail and phone, with the message still empty, leaves nothing to send.
            // The app refuses locally with a toast, and the back end never gets a feedbacks list.
            driver.step("type:etEmail=");
            driver.step("type:etPhoneNumber=");
            driver.step("tap:btnSend");
            String refused = driver.screen();
            assertTrue(refused, refused.contains("(toast) Please enter your email, phone number or message."));
            assertNull(driver.backend().get("feedbacks"));
            driver.step("type:etMessage=Glutensiz ekmek çeşitleri gelsin");
            driver.step("tap:btnSend");
            String back = driver.screen();
            assertTrue(back, !back.contains("[btnSend]"));
            List<Object> feedbacks = (List<Object>) driver.backend().get("feedbacks");
            // Exactly one feedback is stored, so the earlier refused attempt sent nothing.
            assertEquals(String.valueOf(feedbacks), 1, feedbacks.size());
            Map<String, Object> sent = (Map<String, Object>) feedbacks.get(0);
            assertEquals("SUGGESTION", sent.get("reason"));
            assertEquals("Glutensiz ekmek çeşitleri gelsin", sent.get("messageText"));
            // The e-mail was cleared before sending, so the stored feedback has none, but the user
            // id 1001 is still attached.
            assertNull(sent.get("email"));
            assertEquals(1001L, sent.get("userId"));
            // Favourite dynamic pages: the one the user favoured is listed; its bookmark takes it off.
            driver.step("tap:My favourite dynamic pages");
            String favourites = driver.screen();
            assertTrue(favourites, favourites.contains("[recyclerViewFavouriteDynamicPages] PaginatedRecyclerView (1 items)"));
            assertTrue(favourites, favourites.contains("[textViewFavoriteDynamicPageTitle] Pratik akşam yemekleri"));
            driver.step("tap:imageViewFavoriteDynamicPageBookmark");
            String unfavoured = driver.screen();
            assertTrue(unfavoured, unfavoured.contains("[recyclerViewFavouriteDynamicPages] PaginatedRecyclerView (0 items)"));
            Map<String, Object> page = (Map<String, Object>) ((List<Object>) driver.backend().get("dynamicPages")).get(0);
            // The page's favouredBy list is now empty, so the bookmark tap removed the user on the
            // back end as well.
            assertEquals(List.of(), page.get("favouredBy"));
            driver.step("back");
            // The referral page: inviting shares the user's code (the stand-in counts the click), then the status.
            driver.step("tap:cardViewReferralCard");
            String referral = driver.screen();
            assertTrue(referral, referral.contains("[buttonInviteYourFriendsReferral] Invite your friends"));
            driver.step("tap:buttonInviteYourFriendsReferral");
            // The referral-click counter shows exactly one click under DAVET1001 after one tap.
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("referralClicks")).get("DAVET1001"));
            driver.step("tap:buttonInvitationStatusReferral");
            String stats = driver.screen();
            // No friend has joined, so the status page shows zero invited.
            assertTrue(stats, stats.contains("[tvReferralStatsTitle] Invited friends: 0"));
            driver.step("back");
            // Two steps back leave the referral pages for the account page, where the cards entry
            // is tapped next.
            driver.step("back");
            // Saved cards: the card vault holds two of the user's cards for this app; one is deleted.
            storeVaultCard("Maaş kartı", "5406675406675403");
            storeVaultCard("Market kartı", "4546711234567894");
            driver.step("tap:Cards title");
            String cards = driver.screen();
            assertTrue(cards, cards.contains("[cardsRecyclerView] RecyclerView (2 items)"));
            assertTrue(cards, cards.contains("[textViewCardName] Maaş kartı"));
            // The list has two entries, and the other card appears by its masked number.
            assertTrue(cards, cards.contains("[textViewMaskedCardNumber] 454671******7894"));
            // The delete icon tapped is the one for Maaş kartı, the card that is gone afterwards.
            driver.step("tap:imageViewDeleteMasterpassCard");
            String ask = driver.screen();
            assertTrue(ask, ask.contains("[android:message] Masterpass delete card confirmation"));
            driver.step("tap:Yes");
            driver.step("wait:2000");
            String left = driver.screen();
            assertTrue(left, left.contains("[cardsRecyclerView] RecyclerView (1 items)"));
            assertTrue(left, !left.contains("Maaş kartı"));
            // The vault keeps only the other card, listed by its masked number.
            assertEquals(List.of("454671******7894"), driver.backend().cardVault().storedCards("90" + PHONE));
            // Adding a card: a wrong number is refused (the card SDK's own check), so is a past expiry (the vault's);
            // a good card waits for the bank's code (sent by the test's call), then it is listed.
            driver.step("tap:Add new card");
            driver.step("type:cardNameEditText=Maaş kartım");
            driver.step("type:creditCardOwnerNameEditText=AYSE YILMAZ");
            // This number differs from the good one used later only in its last digit, and the app
            // answers with "Check card infos".
            driver.step("type:creditCardNumberEditText=5406675406675404");
            driver.step("type:cvvCodeEditText=123");
            // The dates are built from YearMonth.now() so the test holds in any year. For example,
            // a run in March picks month 01 of this year, which is already past, while month 06
            // four years ahead is always in the future.
            java.time.YearMonth now = java.time.YearMonth.now();
            driver.step("tap:Month");
            driver.step("tap:01");
            driver.step("tap:Year");
            driver.step("tap:" + now.getYear());
            driver.step("tap:Masterpass save cards");
            driver.step("tap:Save");
            String wrongNumber = driver.screen();
            assertTrue(wrongNumber, wrongNumber.contains("Check card infos"));
            driver.step("wait:600");
            driver.step("type:creditCardNumberEditText=5406675406675403");
            if (now.getMonthValue() > 1) { // January of this year is past from February on
                driver.step("tap:Save");
                String expired = driver.screen();
                assertTrue(expired, expired.contains("The card has expired."));
                assertTrue(expired, !expired.contains("[otpNumberTextInputEditText]"));
                driver.step("wait:600");
            }
            // The month and year dropdowns are reopened by their ids, since their fields now show
            // the chosen values.
            driver.step("tap:expirationMonthAutoCompleteTextView");
            driver.step("tap:06");
            driver.step("tap:expirationYearAutoCompleteTextView");
            driver.step("tap:" + (now.getYear() + 4));
            driver.step("tap:Save");
            String bankCode = driver.screen();
            assertTrue(bankCode, bankCode.contains("[textTitle] Bank otp title"));
            // Until the bank's code arrives, the vault still holds only the one card; the new card
            // waits on the code screen.
            assertEquals(List.of("454671******7894"), driver.backend().cardVault().storedCards("90" + PHONE));
            // The vault gets the code first and the same digits are typed after it, so validation
            // matches.
            bankSendsCode("246810");
            driver.step("type:otpNumberTextInputEditText=246810");
            driver.step("tap:Verify");
            String added = driver.screen();
            assertTrue(added, added.contains("[cardsRecyclerView] RecyclerView (2 items)"));
            assertTrue(added, added.contains("[textViewCardName] Maaş kartım"));
            assertTrue(added, added.contains("[textViewMaskedCardNumber] 540667******5403"));
            // The new card goes after the existing one; the vault lists cards in the order they
            // were stored.
            assertEquals(List.of("454671******7894", "540667******5403"), driver.backend().cardVault().storedCards("90" + PHONE));
            // A second card the same way.
            driver.step("tap:Add new card");
            driver.step("type:cardNameEditText=Yedek kart");
            driver.step("type:creditCardOwnerNameEditText=AYSE YILMAZ");
            driver.step("type:creditCardNumberEditText=4111111111111111");
            driver.step("type:cvvCodeEditText=456");
            driver.step("tap:Month");
            driver.step("tap:03");
            driver.step("tap:Year");
            driver.step("tap:" + (now.getYear() + 2));
            driver.step("tap:Masterpass save cards");
            // No screen check comes before the code this time; the bank's code is sent straight
            // after the save.
            driver.step("tap:Save");
            bankSendsCode("135790");
            driver.step("type:otpNumberTextInputEditText=135790");
            driver.step("tap:Verify");
            String second = driver.screen();
            assertTrue(second, second.contains("[cardsRecyclerView] RecyclerView (3 items)"));
            assertTrue(second, second.contains("[textViewMaskedCardNumber] 411111******1111"));
            // The three masked numbers are in storage order, with the newest card last.
            assertEquals(List.of("454671******7894", "540667******5403", "411111******1111"),
                    driver.backend().cardVault().storedCards("90" + PHONE));
            driver.step("back");
            // Language and app settings: English chosen, the app starts again from the splash in English.
            driver.step("tap:Language app settings");
            driver.step("tap:layoutLanguage");
            String languages = driver.screen();
            assertTrue(languages, languages.contains("[radioButtonEn] Text en"));
            // Keeps the activity shown before applying, to prove afterwards that it is finishing
            // and that a different one replaced it.
            android.app.Activity before = driver.current();
            driver.step("tap:radioButtonEn");
            driver.step("tap:btnApply");
            driver.step("wait:1000");
            String restarted = driver.screen();
            assertTrue(restarted, restarted.contains("== HomeActivity =="));
            assertTrue(restarted, !restarted.contains("LanguageSelectionBottomSheetDialogFragment"));
            assertTrue(before.isFinishing());
            assertNotEquals(before, driver.current());
            assertEquals("en", app.parsing2.LanguageManager.getLanguage());
            // Both the language manager and the new activity's resource locale must read en, so
            // the restart took the choice.
            assertEquals("en", driver.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
            // Apply on the sheet untouched keeps English, the language it shows checked: no restart.
            driver.step("tap:Market");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:Language app settings");
            driver.step("tap:layoutLanguage");
            android.app.Activity english = driver.current();
            driver.step("tap:btnApply");
            assertEquals("en", app.parsing2.LanguageManager.getLanguage());
            // The same activity object is still current, so no restart happened.
            assertEquals(english, driver.current());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCantLogInPageRefusesAnInvalidAddressAndSendsTheRecoveryMail() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            // A number typed, then the FAQ link: the guide opens and no code is asked for.
            driver.step("tap:phoneNumberEditText");
            driver.step("type:phoneNumberEditText=" + PHONE);
            driver.step("tap:faqTextView");
            // Counts the requests the back end received for the login code; zero shows the FAQ
            // link asked for nothing.
            assertEquals(0, driver.backend().received("POST user-bff/auth/login/otp"));
            driver.step("back");
            driver.step("tap:cannotLoginTextView");
            // An address with nothing after @ is refused in an alert, which the back step then
            // closes.
            driver.step("type:emailTextInputEditText=ayse@");
            driver.step("tap:verifyButton");
            String invalid = driver.screen();
            assertTrue(invalid, invalid.contains("[android:message] Error message invalid email"));
            driver.step("back");
            driver.step("type:emailTextInputEditText=ayse.yilmaz@example.com");
            driver.step("tap:verifyButton");
            String sent = driver.screen();
            assertTrue(sent, sent.contains("[alertTitle] Recovery mail sent"));
            List<Object> mails = (List<Object>) driver.backend().get("recoveryMails");
            assertNotNull(mails);
            assertEquals(1, mails.size());
            assertEquals(1001L, ((Map<String, Object>) mails.get(0)).get("userId"));
            // The single recovery mail is for user 1001 and has a sending time.
            assertNotEquals(null, ((Map<String, Object>) mails.get(0)).get("sentAt"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMinorUpdateAskedForByTheAppSettingsIsOfferedAndContinuingOpensHome() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // Every settings pack with the key update gets the value soft before launch, so the
            // splash finds it on its first check.
            for (Object o : (List<Object>) driver.backend().get("settingPacks")) {
                Map<String, Object> setting = (Map<String, Object>) o;
                if ("update".equals(setting.get("key"))) setting.put("value", "soft");
            }
            // The device's network is off: the splash shows its no-network message and goes no further.
            org.robolectric.shadows.ShadowConnectivityManager network = org.robolectric.Shadows.shadowOf(
                    org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class));
            network.setDefaultNetworkActive(false);
            // HomeActivity never comes while offline; after eight seconds the test goes on and
            // reads the splash as it stands.
            driver.launchUntil("HomeActivity", Duration.ofSeconds(8));
            String offline = driver.screen();
            assertTrue(offline, offline.contains("[textViewInternetErrorDescription] No internet connection. Please check your connection and try again."));
            assertTrue(offline, offline.contains("[buttonRetry] Try again"));
            // The update dialog is absent: the no-network state stops the splash before it gets
            // that far.
            assertTrue(offline, !offline.contains("A new version of the app is available."));
            // The network is back: "Try again" runs the splash's checks again.
            network.setDefaultNetworkActive(true);
            driver.step("tap:Try again");
            String splash = driver.screen();
            assertTrue(splash, splash.contains("[android:message] A new version of the app is available."));
            // The update prompt shows on the splash, which stays until Continue is tapped.
            assertTrue(splash, splash.contains("== SplashActivity =="));
            driver.step("tap:Continue");
            String home = driver.screen();
            assertTrue(home, home.contains("== HomeActivity =="));
            assertTrue(home, !home.contains("A new version of the app is available."));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aForcedUpdateAskedForByTheAppSettingsOpensTheStoreAndTheAppGoesNoFurther() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The same loop as in the soft-update test, with the value force.
            for (Object o : (List<Object>) driver.backend().get("settingPacks")) {
                Map<String, Object> setting = (Map<String, Object>) o;
                if ("update".equals(setting.get("key"))) setting.put("value", "force");
            }
            driver.launchUntil("HomeActivity", Duration.ofSeconds(8));
            String splash = driver.screen();
            assertTrue(splash, splash.contains("[android:message] A new version is required to continue. Please update the app."));
            assertTrue(splash, splash.contains("[android:button1] Update"));
            // Back does not let the user past it.
            driver.step("back");
            assertTrue(driver.screen(), driver.screen().contains("A new version is required to continue."));
            // The store is another app: the driver tells of it on its output.
            java.io.PrintStream out = System.out;
            java.io.ByteArrayOutputStream told = new java.io.ByteArrayOutputStream();
            // System.out is swapped for an auto-flushing buffer for this one tap only. The finally
            // block restores it even if the step throws, so later output goes to the real stream
            // again.
            System.setOut(new java.io.PrintStream(told, true));
            try {
                driver.step("tap:Update");
            } finally {
                System.setOut(out);
            }
            // The captured text must show a VIEW intent aimed at the store's details page.
            assertTrue(told.toString(), told.toString().contains("(started outside the app: Intent { act=android.intent.action.VIEW dat=market://details/"));
            String store = driver.screen();
            assertTrue(store, store.contains("== SplashActivity =="));
            // The app stays on the splash, and HomeActivity never appears.
            assertTrue(store, !store.contains("HomeActivity"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aStudentSendsANewDocumentFromTheStudentCardAndTheStateShowsItInReview() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            // A student whose document was not accepted: the account page shows the student card.
            Map<String, Object> student = new java.util.LinkedHashMap<>();
            // A status of NOT_VERIFIED is what makes the page show the join button and the
            // campaign sheet offer joining.
            student.put("status", "NOT_VERIFIED");
            student.put("universityName", "Ege Üniversitesi");
            // The student block is put on the user's record before signing in, so the account page
            // that signIn opens already has the student card.
            user(driver, PHONE).put("student", student);
            ((List<Object>) driver.backend().get("studentCampaigns")).add(new java.util.LinkedHashMap<>(Map.of(
                    "offerName", "Kampüs kahvesi", "offerDesc", "Kampüs kafelerinde.", "endDate", "31.12.2026", "type", "brandCoop")));
            signIn(driver);
            driver.step("tap:layoutUniMoneyAccount");
            String state = driver.screen();
            assertTrue(state, state.contains("[textViewUnimoneyVerificationStateTitle] Unimoney student verification title not verified"));
            // Two guides are listed, and the first question is shown.
            assertTrue(state, state.contains("[recyclerViewStudentVerificationGuides] RecyclerView (2 items)"));
            assertTrue(state, state.contains("[textViewStudentGuideQuestion] Belgem ne zaman onaylanır?"));
            assertTrue(state, state.contains("[buttonStudentVerificationJoinOrUpdateAction] Unimoney student verification join now"));
            // A brand campaign's card opens its sheet: the campaign's details, and for a student not verified, joining, not its coupon.
            driver.step("tap:imageViewStudentBrandCampaign");
            String campaign = driver.screen();
            assertTrue(campaign, campaign.contains("[textViewStudentCampaignDetailTitle] Kampüs kahvesi"));
            assertTrue(campaign, campaign.contains("[textViewStudentCampaignDetailExpirationDate] 31.12.2026"));
            assertTrue(campaign, campaign.contains("[buttonStudentCampaignDetailJoin]") && !campaign.contains("[buttonStudentCampaignDetailTakeCoupon]"));
            driver.step("tap:imageViewStudentCampaignDetailDismiss");
            // The profile sheet's "update document" opens the registration pager on its document step.
            driver.step("tap:imageViewToolbarStudentVerificationProfile");
            driver.step("tap:linearLayoutStudentVerificationProfileUpdateDocument");
            driver.step("type:textInputEditTextStudentAddDocumentIdentityNumber=10000000146");
            // ABC123 is refused by the barcode check on the form. The status stays NOT_VERIFIED,
            // and no studentDocuments list reaches the back end.
            driver.step("type:textInputEditTextStudentAddBarcodeNumber=ABC123");
            driver.step("tap:checkboxStudentAddExplicitConsentAccept");
            driver.step("tap:buttonStudentRegistrationAction");
            String refused = driver.screen();
            assertTrue(refused, refused.contains("[textinput_error] Unimoney student barcode number error"));
            assertEquals("NOT_VERIFIED", student.get("status"));
            assertNull(driver.backend().get("studentDocuments"));
            driver.step("type:textInputEditTextStudentAddBarcodeNumber=YOKOG4TXRQ81PB");
            driver.step("tap:buttonStudentRegistrationAction");
            String sent = driver.screen();
            assertTrue(sent, sent.contains("[textInputEditTextStudentAddDocumentIdentityNumberConfirmed] 10000000146"));
            assertTrue(sent, !sent.contains("[textinput_error]"));
            // The accepted barcode moves the student to IN_PROGRESS and stores the identity number
            // and the barcode on the same map.
            assertEquals("IN_PROGRESS", student.get("status"));
            // The identity number is stored as a Long, not as the typed string.
            assertEquals(10000000146L, student.get("identityNumber"));
            assertEquals("YOKOG4TXRQ81PB", student.get("barcode"));
            // Exactly one document is stored, so the refused attempt before it sent nothing.
            assertEquals(1, ((List<Object>) driver.backend().get("studentDocuments")).size());
            // Back to the account page: the student card opens the state, now in review, with no join button.
            driver.step("back");
            driver.step("back");
            driver.step("tap:layoutUniMoneyAccount");
            String review = driver.screen();
            assertTrue(review, review.contains("[textViewUnimoneyVerificationStateTitle] Unimoney student verification title in progress"));
            // In review, the state page shows no join or update button.
            assertTrue(review, !review.contains("[buttonStudentVerificationJoinOrUpdateAction]"));
        }
    }

    /**
     * Searches the fragment tree depth first for the StudentInfoBottomSheetFragment and returns
     * the first one found, or null. Only added fragments are searched further down, because
     * androidx throws when a fragment that is not attached is asked for its child manager.
     */
    private static androidx.fragment.app.Fragment sheet(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof com.branotra.sm.ui.account.student.info.StudentInfoBottomSheetFragment) return f;
            androidx.fragment.app.Fragment inner = f.isAdded() ? sheet(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theLeaveProgramSheetOpenStillLetsTheScreensStateBeSaved() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            toCompanyHome(driver);
            Map<String, Object> student = new java.util.LinkedHashMap<>();
            // VERIFIED gives the state page its leave-program link, which the steps below tap.
            student.put("status", "VERIFIED");
            student.put("universityName", "Ege Üniversitesi");
            user(driver, PHONE).put("student", student);
            signIn(driver);
            driver.step("tap:layoutUniMoneyAccount");
            driver.step("tap:textViewStudentVerificationLeaveProgram");
            assertTrue(driver.screen(), driver.screen().contains("Unimoney student info leave program"));
            // The app goes to the background: the saved state, the sheet's arguments in it, is written to a parcel.
            androidx.fragment.app.Fragment sheet = sheet(((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager());
            // The sheet must be found open before its arguments are used.
            assertNotNull(sheet);
            android.os.Parcel parcel = android.os.Parcel.obtain();
            // Writing the arguments bundle fails on any value that can't go into a parcel, so the
            // test passes if writeBundle returns.
            parcel.writeBundle(sheet.requireArguments());
            // recycle gives the parcel back to Android's pool once it is no longer needed.
            parcel.recycle();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void macrocentersDietaryPreferencesAskForThreeCategoriesThenSaveThemWithTheProperties() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // A delivery area is chosen: the recommendation cart's products can go into the cart.
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            // The Toptan tile opens the company whose onboarding the dietary-preferences button
            // starts.
            driver.step("tap:Toptan");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            signIn(driver);
            driver.step("tap:dietaryPreferencesButton");
            driver.step("wait:500");
            String categories = driver.screen();
            assertTrue(categories, categories.contains("(compose) Macro onboarding category title"));
            assertTrue(categories, categories.contains("(compose, clickable) Organik"));
            // Two categories are not enough: the button stays off and tells how many are left.
            driver.step("tap:Gurme");
            driver.step("tap:Organik");
            String two = driver.screen();
            assertTrue(two, two.contains("(compose, disabled) Macro onboarding next remaining 1"));
            // Tapping the disabled button stores nothing, so categoryIds is still absent.
            driver.step("tap:Macro onboarding next remaining 1");
            assertNull(onboardingChoices(driver).get("categoryIds"));
            driver.step("tap:İçecek");
            driver.step("tap:Macro onboarding next continue");
            String properties = driver.screen();
            assertTrue(properties, properties.contains("(compose) Macro onboarding property title"));
            assertTrue(properties, properties.contains("(compose, clickable) Glutensiz"));
            driver.step("tap:Vegan");
            driver.step("tap:Macro onboarding update preference");
            // The pause gives the recommendation lookup time to answer before the screen is read.
            driver.step("wait:500");
            // The recommendation lookup for the chosen properties opens the recommendation cart with its products.
            String reco = driver.screen();
            assertTrue(reco, reco.contains("[recyclerViewRecommendationCart] RecyclerView (2 items)"));
            assertTrue(reco, reco.contains("[textViewTitle] Elma Starking 1 kg"));
            assertTrue(reco, reco.contains("[textViewTitle] Domates 1 kg"));
            assertTrue(reco, !reco.contains("Macro onboarding property title"));
            driver.step("tap:buttonRecommendationCartAddProducts");
            driver.step("wait:2000");
            String cart = driver.screen();
            assertTrue(cart, cart.contains("[positionsList] VisiblePositionsRecyclerView (2 items)"));
            assertTrue(cart, cart.contains("[cartItemName] Elma Starking 1 kg"));
            assertTrue(cart, cart.contains("[cartItemName] Domates 1 kg"));
            List<Long> inCart = new java.util.ArrayList<>();
            // Goes through the items of the cart stored under this company's key and reads each
            // productId as a long, whatever number type it was stored as.
            for (Object item : (List<Object>) ((Map<String, Object>) ((Map<String, Object>) driver.backend().get("carts")).get("macrocenter")).get("items")) {
                inCart.add(((Number) ((Map<String, Object>) item).get("productId")).longValue());
            }
            // Products 1 and 2, in the order the recommendation cart showed them.
            assertEquals(List.of(1L, 2L), inCart);
            Map<String, Object> saved = onboardingChoices(driver);
            // Three category ids for the three tapped categories, and one property id for the
            // single tapped property.
            assertEquals(List.of(301L, 302L, 303L), saved.get("categoryIds"));
            assertEquals(List.of(402L), saved.get("propertyIds"));
        }
    }

    @Test
    public void theKurbanHomesShoppingProcessCardOpensTheCompanyTutorialWhichPagesThroughAndIsMarkedSeen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Kurban");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            // Reads the app's SharedPrefHandler preferences file directly, to check the seen flag
            // before and after the tutorial.
            android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                    .getSharedPreferences("SharedPrefHandler", android.content.Context.MODE_PRIVATE);
            assertFalse(prefs.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_KURBAN", false));
            driver.step("tap:Home new kurban about shopping process");
            String first = driver.screen();
            assertTrue(first, first.contains("[tvShoppingProcessTitle] Company onboarding shopping process"));
            assertTrue(first, first.contains("Choose your sacrifice share"));
            assertTrue(first, first.contains("[btnNext] AppCompatImageView"));
            assertTrue(first, !first.contains("Button text start shopping"));
            // Four pages: the arrow goes on to the last, where "start shopping" takes its place.
            driver.step("tap:btnNext");
            driver.step("tap:btnNext");
            driver.step("tap:btnNext");
            String last = driver.screen();
            assertTrue(last, last.contains("[btnStartShopping] Button text start shopping"));
            assertTrue(last, !last.contains("[btnNext]"));
            driver.step("tap:Button text start shopping");
            String home = driver.screen();
            assertTrue(home, !home.contains("[tvShoppingProcessTitle]"));
            assertTrue(home, home.contains("[productNameTextView] Büyükbaş Hisse (1/7)"));
            // Finishing with "start shopping" sets the seen flag for this company.
            assertTrue(prefs.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_KURBAN", false));
            // Opened again, "skip" leaves it from the first page.
            driver.step("tap:Home new kurban about shopping process");
            // On the first page, skip is offered and closes the tutorial straight away.
            assertTrue(driver.screen(), driver.screen().contains("[tvSkip] Button text skip"));
            driver.step("tap:Button text skip");
            assertTrue(driver.screen(), !driver.screen().contains("[tvShoppingProcessTitle]"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInFoodUsersHelpDeskOpensTheLiveChatWelcomeThenTheChatWithItsSessionAndItsSurveyWhenItEnds() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The chat's page address is a state pack (a stand-in chat host here).
            Map<String, Object> pack = new java.util.LinkedHashMap<>();
            pack.put("key", "serviceCloudBotScript");
            pack.put("value", "http://localhost:" + AppDriver.PORT + "/livechat/bot.html");
            ((List<Object>) driver.backend().get("statePacks")).add(pack);
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Restoranlar");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            signIn(driver);
            driver.step("back");
            driver.step("tap:Bottom nav help desk");
            String welcome = driver.screen();
            assertTrue(welcome, welcome.contains("Live chat title"));
            assertTrue(welcome, welcome.contains("[liveChatConnectButton] Live chat button"));
            // No session exists before the connect button is tapped.
            assertNull(driver.backend().get("liveChatSessions"));
            driver.step("tap:liveChatConnectButton");
            driver.step("wait:1000");
            String chat = driver.screen();
            Map<String, Object> sessions = (Map<String, Object>) driver.backend().get("liveChatSessions");
            assertEquals(1, sessions.size());
            // The only session is keyed by its token, which the chat page's address must carry.
            String token = sessions.keySet().iterator().next();
            assertEquals(1001L, ((Map<String, Object>) sessions.get(token)).get("userId"));
            assertEquals("yemek", ((Map<String, Object>) sessions.get(token)).get("company"));
            // The web view's address is the configured page plus the session token, id 1001 as
            // both master and user id, and the company in upper case.
            assertTrue(chat, chat.contains("[liveChatWebView] WebView <http://localhost:" + AppDriver.PORT
                    + "/livechat/bot.html?token=" + token + "&masterid=1001&userid=1001&company=YEMEK"));
            // The user ends the chat (the page goes to its #close): the food chat's survey follows.
            driver.step("page:#close");
            String survey = driver.screen();
            assertTrue(survey, survey.contains("[textViewSurveyQuestion] Yemek canlı desteğimizi nasıl buldun?"));
            assertTrue(survey, !survey.contains("[textViewSurveyAnswerEmptyError]"));
            // Sent with no star and no answer: the screen's own check marks it and nothing is sent.
            driver.step("tap:buttonSurveyComplete");
            String empty = driver.screen();
            assertTrue(empty, empty.contains("[textViewSurveyAnswerEmptyError]"));
            // One answer for user-1001 is already stored, so a count of one after the empty
            // attempt shows that nothing was added.
            List<Object> answers = (List<Object>) ((Map<String, Object>) driver.backend().get("surveyAnswers")).get("user-1001");
            assertEquals(1, answers.size());
            // Four stars and a comment: the answer to the food chat's survey, with the chat's session as its reference.
            driver.step("rate:ratingBarSurvey=4");
            driver.step("type:editTextSurveyAnswer=Sorunum hızlı çözüldü");
            driver.step("tap:buttonSurveyComplete");
            String sent = driver.screen();
            assertTrue(sent, !sent.contains("[textViewSurveyAnswerEmptyError]"));
            answers = (List<Object>) ((Map<String, Object>) driver.backend().get("surveyAnswers")).get("user-1001");
            // The second answer is the one just sent, with four stars and the comment.
            assertEquals(2, answers.size());
            Map<String, Object> answer = (Map<String, Object>) answers.get(1);
            assertEquals(12L, ((Number) answer.get("surveyId")).longValue());
            assertEquals(4L, ((Number) answer.get("rating")).longValue());
            assertEquals("Sorunum hızlı çözüldü", answer.get("comment"));
            assertEquals("SALESFORCE_CHAT_ID_YEMEK_ANDROID", answer.get("choice"));
            // The answer's referenceId is the chat session's token, which links the survey to that
            // chat.
            assertEquals(token, answer.get("referenceId"));
        }
    }
}
