package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** A grocery company's home tab, its product lists, search and product pages, from the launch. */
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class HomeJobsTest {

    @BeforeClass
    public static void deviceWithASpeechRecognizer() {
        // Read by StartApplication (one JVM per test class): the Google app gives the device its speech recognizer.
        System.setProperty("installed", "com.google.android.googlequicksearchbox");
    }

    @AfterClass
    public static void noOtherApps() {
        // A JVM that runs further test classes after this one gives them the device without it.
        System.clearProperty("installed");
    }

    /** Launch, pick the Market tile and answer the location question: Sanalmarket's home tab. */
    private static void openMarketHome(AppDriver driver) throws Exception {
        driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
        driver.step("tap:Market");
        driver.step("tap:buttonAllowLocationPermission");
        driver.step("allow");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMarketHomeShowsItsBannersCmsSlidersAndPopUpBannerWhichClosesAsSeenItsBannerAndCmsSliderOpenDynamicPagesAndItsShoppingListsTheirProducts() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            String home = driver.screen();
            // The pop-up banner of the home's top (HOME_SCREEN_TOP_POPUP) over the home tab.
            assertTrue(home, home.contains("== dialog app.widget.BannerPopUpDialog =="));
            assertTrue(home, home.contains("[imageViewPopUpBanner]"));
            // The top banner pager, the CMS page-part sliders and the category row.
            assertTrue(home, home.contains("[ivBannerImage] AppCompatImageView \"Sanal Market'e hoş geldiniz\""));
            assertTrue(home, home.contains("[textViewCmsItemTitle] Günün fırsatları"));
            assertTrue(home, home.contains("[textViewCmsItemTitle] Kampanyalar"));
            assertTrue(home, home.contains("[textViewCmsContainerSubtitle] Haftanın tarifleri"));
            assertTrue(home, home.contains("[textViewCategoryHomeSanalMarketTitle] Temel Gıda"));
            driver.step("tap:imageViewPopUpBannerClose");
            String closed = driver.screen();
            assertTrue(closed, !closed.contains("BannerPopUpDialog"));
            // The stand-in keeps the pop-up as seen.
            Map<String, Object> popup = null;
            for (Object o : (List<Object>) driver.backend().get("banners")) {
                if ("HOME_SCREEN_TOP_POPUP".equals(((Map<String, Object>) o).get("placeholder"))) popup = (Map<String, Object>) o;
            }
            assertEquals(String.valueOf(popup), Boolean.TRUE, popup.get("viewed"));
            // The top banner links to a dynamic page (-x-<id>): its page opens over home, the stand-in counts the click.
            driver.step("tap:ivBannerImage");
            String page = driver.screen();
            assertTrue(page, page.contains("[titleTextView] Pratik akşam yemekleri"));
            assertTrue(page, page.contains("[contentWebView] WebView"));
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("bannerClicks")).get("3"));
            driver.step("back");
            String back = driver.screen();
            assertTrue(back, !back.contains("[titleTextView] Pratik akşam yemekleri"));
            assertTrue(back, back.contains("[textViewCmsItemTitle] Günün fırsatları"));
            // The top CMS slider's image links to a second dynamic page (-x-2): the stand-in counts the part's click.
            driver.step("tap:imageViewCmsSlaItem");
            String second = driver.screen();
            assertTrue(second, second.contains("[titleTextView] Sağlıklı kahvaltı"));
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("dynamicPagePartClicks")).get("2"));
            driver.step("back");
            back = driver.screen();
            assertTrue(back, !back.contains("[titleTextView] Sağlıklı kahvaltı"));
            // The home's shopping lists, each with its products; "Show all" lists the first one's products only.
            assertTrue(back, back.contains("[shopping_lists_recycler_view] VisiblePositionsRecyclerView (2 items)"));
            assertTrue(back, back.contains("[shopping_list_name_text_view] Kahvaltı sofrası"));
            assertTrue(back, back.contains("[shopping_list_name_text_view] Makarna akşamı"));
            assertTrue(back, back.contains("[tvProductTitle] Burgu Makarna 500 g"));
            driver.step("tap:Show all");
            String list = driver.screen();
            assertTrue(list, list.contains("[textViewSearchQuery] Kahvaltı sofrası"));
            assertTrue(list, list.contains("[textViewSearchCount] (2)"));
            assertTrue(list, list.contains("[textViewProductListProductName] Beyaz Peynir 500 g"));
            assertTrue(list, list.contains("[textViewProductListProductName] Domates 1 kg"));
            assertTrue(list, !list.contains("[textViewProductListProductName] Elma Starking 1 kg"));
        }
    }

    @Test
    public void aCategoryListSortsByPriceAndFiltersByBrandABrandShowsItsInfoAndALongListLoadsItsNextPageAtItsEnd() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Products");
            String tree = driver.screen();
            assertTrue(tree, tree.contains("[textViewCategorySanalMarketTitle] Temel Gıda"));
            driver.step("tap:Temel Gıda");
            String list = driver.screen();
            assertTrue(list, list.contains("[textViewSearchCount] (2)"));
            assertTrue(list, list.indexOf("Baldo Pirinç 1 kg") < list.indexOf("Burgu Makarna 500 g"));
            // Sort order: the stand-in's orders, cheapest first.
            driver.step("tap:linearLayoutOrder");
            String orders = driver.screen();
            assertTrue(orders, orders.contains("(compose, clickable) Artan fiyat"));
            driver.step("tap:Artan fiyat");
            String sorted = driver.screen();
            assertTrue(sorted, !sorted.contains("(compose, clickable) Azalan fiyat"));
            assertTrue(sorted, sorted.indexOf("Burgu Makarna 500 g") < sorted.indexOf("Baldo Pirinç 1 kg"));
            // Filter: the brands of the list, one chosen.
            driver.step("tap:linearLayoutFilter");
            driver.step("tap:Markalar");
            String brands = driver.screen();
            assertTrue(brands, brands.contains("(compose, clickable) Değirmen (1)"));
            driver.step("tap:Tarla (1)");
            driver.step("tap:buttonViewProducts");
            String chosen = driver.screen();
            assertTrue(chosen, chosen.contains("[tv_selected_filters] \"Tarla\""));
            driver.step("tap:btnViewProducts");
            String filtered = driver.screen();
            assertTrue(filtered, filtered.contains("[textViewSearchCount] (1)"));
            assertTrue(filtered, filtered.contains("[textViewProductListProductName] Baldo Pirinç 1 kg"));
            assertTrue(filtered, !filtered.contains("Burgu Makarna 500 g"));
            // A brand's list (its link, hex id 1) heads with the brand's panel, which opens the brand's page.
            driver.step("link:sanalmarket://bahce-b-1");
            String brand = driver.screen();
            assertTrue(brand, brand.contains("[tv_product_list_brand_title] Bahçe"));
            assertTrue(brand, brand.contains("[textViewProductListProductName] Elma Starking 1 kg"));
            driver.step("tap:cl_product_list_brand");
            String info = driver.screen();
            assertTrue(info, info.contains("[tv_brand_info_description] Bahçe, meyve ve sebzeyi bahçeden sofraya getirir."));
            // A second brand (hex id 5): its list and its page.
            driver.step("link:sanalmarket://mandira-b-5");
            String second = driver.screen();
            assertTrue(second, second.contains("[tv_product_list_brand_title] Mandıra"));
            assertTrue(second, second.contains("[textViewSearchCount] (22)"));
            driver.step("tap:cl_product_list_brand");
            String secondInfo = driver.screen();
            assertTrue(secondInfo, secondInfo.contains("[tv_brand_info_description] Mandıra, Kars yaylalarının sütünden peynir yapar."));
            driver.step("back");
            driver.step("back");
            // A second category, longer than a page (20): its list's end asks for page 2, whose products join the list.
            driver.step("tap:Products");
            driver.step("tap:Süt, Kahvaltılık");
            String firstPage = driver.screen();
            assertTrue(firstPage, firstPage.contains("[textViewSearchCount] (24)"));
            assertTrue(firstPage, firstPage.contains("[recyclerViewProducts] VisiblePositionsRecyclerView (21 items)"));
            driver.step("scroll:recyclerViewProducts");
            String secondPage = driver.screen();
            assertTrue(secondPage, secondPage.contains("[recyclerViewProducts] VisiblePositionsRecyclerView (25 items)"));
            driver.step("scroll:recyclerViewProducts");
            String end = driver.screen();
            assertTrue(end, end.contains("[textViewProductListProductName] Parmesan 100 g"));
            // A page-2 product's page: its nutrition table and properties (contents, manufacturer), each section opening its text.
            driver.step("tap:Parmesan 100 g");
            String product = driver.screen();
            assertTrue(product, product.contains("[productNameTextView] Parmesan 100 g"));
            assertTrue(product, product.contains("[recyclerViewProductDetailList] RecyclerView (6 items)"));
            // A second product's nutrition table.
            driver.step("tap:Nutritional title");
            String table = driver.screen();
            assertTrue(table, table.contains("[nameTextView] Protein"));
            assertTrue(table, table.contains("[valueTextView] 392 kcal"));
            driver.step("back");
            driver.step("tap:Contents");
            String contents = driver.screen();
            assertTrue(contents, contents.contains("[productGeneralPropertyDescriptionTextView] Pastörize inek sütü, tuz, peynir mayası"));
            driver.step("back");
            driver.step("tap:Manufacturer info");
            String maker = driver.screen();
            assertTrue(maker, maker.contains("[productGeneralPropertyDescriptionTextView] Mandıra Süt Ürünleri, Kars"));
            // The second category filtered by another brand and sorted the other way: its two products, dearest first.
            driver.step("back");
            driver.step("back");
            driver.step("tap:linearLayoutFilter");
            driver.step("tap:Markalar");
            driver.step("tap:Çiftlik (2)");
            driver.step("tap:buttonViewProducts");
            driver.step("tap:btnViewProducts");
            driver.step("tap:linearLayoutOrder");
            driver.step("tap:Azalan fiyat");
            String dearest = driver.screen();
            assertTrue(dearest, !dearest.contains("Parmesan 100 g"));
            assertTrue(dearest, dearest.contains("[textViewProductListProductName] Tam Yağlı Süt 1 L"));
            assertTrue(dearest, dearest.indexOf("Beyaz Peynir 500 g") < dearest.indexOf("Tam Yağlı Süt 1 L"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchSuggestsWhileTypingAndASearchWithNoResultShowsTheEmptyStateAndTakesProductAdvice() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Products");
            driver.step("tap:What do you need home");
            driver.step("type:searchTextInputEditText=mak");
            // The suggestions come after the typing's debounce (on the wall clock) and their answer.
            String typing = driver.screenWith("[rvAutoComplete] RecyclerView (1 items)");
            assertTrue(typing, typing.contains("[rvAutoComplete] RecyclerView (1 items)"));
            assertTrue(typing, typing.contains("[textViewAutoCompleteName] Burgu Makarna 500 g"));
            // A word no product holds: the list's empty state.
            driver.step("type:searchTextInputEditText=muz");
            driver.step("ime:searchTextInputEditText");
            String empty = driver.screen();
            assertTrue(empty, empty.contains("[textViewSearchQuery] muz"));
            assertTrue(empty, empty.contains("[textViewSearchCount] (0)"));
            assertTrue(empty, empty.contains("[textViewEmptySearchResultMessage] Empty product list message"));
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("searchCounts")).get("muz"));
            // Product advice from the empty list: the stand-in keeps what the user asked for.
            driver.step("tap:buttonSuggestProduct");
            driver.step("type:productNoteText=Muz 1 kg");
            driver.step("tap:save_product_note_button");
            String thanks = driver.screen();
            assertTrue(thanks, thanks.contains("[android:message] Text info thanks for advice"));
            List<Object> advices = (List<Object>) driver.backend().get("productAdvices");
            assertEquals(String.valueOf(advices), "Muz 1 kg", ((Map<String, Object>) advices.get(0)).get("messageText"));
            driver.step("tap:Ok");
            // The suggestion of a word that is found searches it.
            driver.step("back");
            driver.step("type:searchTextInputEditText=mak");
            driver.step("wait:1000");
            driver.step("tap:Burgu Makarna 500 g");
            String found = driver.screen();
            assertTrue(found, found.contains("[textViewSearchCount] (1)"));
            assertTrue(found, found.contains("[textViewProductListProductName] Burgu Makarna 500 g"));
            // A second word: its suggestions, one of them searched.
            driver.step("back");
            driver.step("type:searchTextInputEditText=tulum");
            String tulum = driver.screenWith("[rvAutoComplete] RecyclerView (2 items)");
            assertTrue(tulum, tulum.contains("[rvAutoComplete] RecyclerView (2 items)"));
            assertTrue(tulum, tulum.contains("[textViewAutoCompleteName] Tulum Peyniri 250 g"));
            driver.step("tap:Tulum Peyniri 500 g");
            String tulumFound = driver.screen();
            assertTrue(tulumFound, tulumFound.contains("[textViewSearchQuery] Tulum Peyniri 500 g"));
            assertTrue(tulumFound, tulumFound.contains("[textViewSearchCount] (1)"));
            // A second word no product holds; its advice sent empty is not sent (the sheet stays), then with a text.
            driver.step("back");
            driver.step("type:searchTextInputEditText=kivi");
            driver.step("ime:searchTextInputEditText");
            String kivi = driver.screen();
            assertTrue(kivi, kivi.contains("[textViewSearchQuery] kivi"));
            assertTrue(kivi, kivi.contains("[textViewSearchCount] (0)"));
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("searchCounts")).get("kivi"));
            driver.step("tap:buttonSuggestProduct");
            driver.step("tap:save_product_note_button");
            String unsent = driver.screen();
            assertTrue(unsent, unsent.contains("[save_product_note_button]"));
            assertTrue(unsent, !unsent.contains("Text info thanks for advice"));
            assertEquals(String.valueOf(advices), 1, advices.size());
            driver.step("type:productNoteText=Kivi 500 g");
            driver.step("tap:save_product_note_button");
            String thanksAgain = driver.screen();
            assertTrue(thanksAgain, thanksAgain.contains("[android:message] Text info thanks for advice"));
            assertEquals(String.valueOf(advices), 2, advices.size());
            assertEquals(String.valueOf(advices), "Kivi 500 g", ((Map<String, Object>) advices.get(1)).get("messageText"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUserMakesAProductAFavouriteOnItsPageAndOpensItsImageViewerAndNutritionTable() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            // A user whose delivery area is known (without one the product page asks for the area first).
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            driver.step("tap:Products");
            driver.step("tap:Meyve, Sebze");
            driver.step("tap:Elma Starking 1 kg");
            String page = driver.screen();
            assertTrue(page, page.contains("[productNameTextView] Elma Starking 1 kg"));
            // The page's sections from the product's texts and properties (the stand-in's nutrition values).
            assertTrue(page, page.contains("[recyclerViewProductDetailList] RecyclerView (3 items)"));
            assertTrue(page, page.contains("[productDetailItemTextView] Nutritional title"));
            driver.step("tap:likeImageview");
            Map<String, Object> user = (Map<String, Object>) ((List<Object>) driver.backend().get("users")).get(0);
            assertEquals(String.valueOf(user), List.of(1L), user.get("favouriteProductIds"));
            driver.step("tap:likeImageview");
            assertEquals(String.valueOf(user), List.of(), user.get("favouriteProductIds"));
            // The product's image opens the image viewer (a dialog over the page); back closes it.
            driver.step("tap:viewPagerImageSlider");
            String viewer = driver.screen();
            assertTrue(viewer, viewer.startsWith("== dialog android.app.Dialog =="));
            driver.step("back");
            String closed = driver.screen();
            assertTrue(closed, !closed.contains("== dialog android.app.Dialog =="));
            assertTrue(closed, closed.contains("[productNameTextView] Elma Starking 1 kg"));
            // The nutrition section opens its table: the product's nutritional properties with their values.
            driver.step("tap:Nutritional title");
            String table = driver.screen();
            assertTrue(table, table.contains("[tv_nutritional_facts_title] Nutritional facts"));
            assertTrue(table, table.contains("[nameTextView] Enerji"));
            assertTrue(table, table.contains("[valueTextView] 52 kcal"));
            assertTrue(table, table.contains("[nameTextView] Karbonhidrat"));
            assertTrue(table, table.contains("[valueTextView] 14 g"));
            // A second product of the list made a favourite.
            driver.step("back");
            driver.step("back");
            driver.step("back");
            String list = driver.screen();
            assertTrue(list, !list.contains("[productNameTextView] Elma Starking 1 kg"));
            driver.step("tap:Domates 1 kg");
            String second = driver.screen();
            assertTrue(second, second.contains("[productNameTextView] Domates 1 kg"));
            driver.step("tap:likeImageview");
            assertEquals(String.valueOf(user), List.of(2L), user.get("favouriteProductIds"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchBySpeechAndByBarcodeWhereAnUnknownCodeShowsItsMessage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            // A user whose delivery area is known (without one the product page asks for the area first).
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Products");
            // Speech: the products tab's microphone, the microphone permission, the words the recognizer heard.
            driver.step("tap:microphoneImageButton");
            driver.step("allow");
            String listening = driver.screen();
            assertTrue(listening, listening.contains("[recognizerTitleTextView] Speech recognizer header"));
            driver.step("speech:Elma");
            String spoken = driver.screen();
            assertTrue(spoken, spoken.contains("[textViewSearchQuery] elma"));
            assertTrue(spoken, spoken.contains("[textViewProductListProductName] Elma Starking 1 kg"));
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("searchCounts")).get("elma"));
            // Second words spoken from the products tab's microphone.
            driver.step("back");
            driver.step("tap:Products");
            driver.step("tap:microphoneImageButton");
            driver.step("speech:Tulum");
            String tulum = driver.screen();
            assertTrue(tulum, tulum.contains("[textViewSearchQuery] tulum"));
            assertTrue(tulum, tulum.contains("[textViewSearchCount] (2)"));
            assertTrue(tulum, tulum.contains("[textViewProductListProductName] Tulum Peyniri 500 g"));
            assertEquals(1L, ((Map<String, Object>) driver.backend().get("searchCounts")).get("tulum"));
            // Barcode: the search screen's barcode row, the camera permission, a code no product has, then one that is; the products tab's barcode button, another.
            driver.step("back");
            driver.step("tap:Search with barcode");
            driver.step("allow");
            assertTrue(driver.screen(), driver.screen().contains("[scannerTitleTextView] Barcode scanner header"));
            driver.step("scan:8690000000999");
            String unknown = driver.screen();
            assertTrue(unknown, unknown.contains("Error product not found"));
            assertTrue(unknown, !unknown.contains("[barcodeScannerView]"));
            driver.step("tap:Search with barcode");
            driver.step("scan:8690000000022");
            String found = driver.screen();
            assertTrue(found, found.contains("[productNameTextView] Baldo Pirinç 1 kg"));
            // The products tab's own barcode button opens the scanner at once (the camera is allowed by now).
            driver.step("tap:Products");
            driver.step("tap:barcodeImageButton");
            driver.step("scan:8690000000015");
            String second = driver.screen();
            assertTrue(second, second.contains("[productNameTextView] Burgu Makarna 500 g"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anElectronicsProductShowsItsInsuranceInstalmentsAndVideo() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // A user whose delivery area is known (without one the product page asks for the area first).
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            driver.step("tap:Ekstra");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:Elektronik");
            driver.step("tap:Kablosuz Kulaklık");
            String page = driver.screen();
            assertTrue(page, page.contains("[productNameTextView] Kablosuz Kulaklık"));
            // The insurance package of the product, its price, and its sections: video, instalments, return policy.
            assertTrue(page, page.contains("[textViewProductInsuranceTitle] 1 yıl ekran koruma"));
            assertTrue(page, page.contains("[textViewProductInsurancePrice] 199,00 TL"));
            assertTrue(page, page.contains("[recyclerViewProductDetailList] RecyclerView (3 items)"));
            assertTrue(page, page.contains("[productDetailItemTextView] Product detail video"));
            assertTrue(page, page.contains("[productDetailItemTextView] Installment info title"));
            driver.step("tap:Product detail video");
            String video = driver.screen();
            assertTrue(video, video.contains("[productVideoWebView] WebView <http://localhost:" + System.getProperty("backend.port", "8080") + "/video/product-7.mp4>"));
            // The section's close button takes it away, back to the product's page.
            driver.step("tap:closeButton");
            String closed = driver.screen();
            assertTrue(closed, !closed.contains("[productVideoWebView]"));
            assertTrue(closed, closed.contains("[productNameTextView] Kablosuz Kulaklık"));
            // Instalments: the text, then each bank's options (count, monthly amount, total).
            driver.step("tap:Installment info title");
            String instalments = driver.screen();
            assertTrue(instalments, instalments.contains("[paymentAndInstalmentInformationTextView] Kredi kartına 6 taksit"));
            assertTrue(instalments, instalments.contains("[recyclerViewInstallmentInfo] RecyclerView (2 items)"));
            assertTrue(instalments, instalments.contains("[textViewMonthlyAmount] 249,84 TL"));
            assertTrue(instalments, instalments.contains("[textViewTotalAmount] 1.499,00 TL"));
            driver.step("back");
            // The insurance card: its box checks; its check area opens the package's details.
            driver.step("tap:frameLayoutProductInsuranceInfoContainer");
            String checked = driver.screen();
            assertTrue(checked, checked.contains("\"Cd add product insurance Cd accessibility checked\""));
            driver.step("tap:constraintLayoutProductInsuranceCheckArea");
            String sheet = driver.screen();
            assertTrue(sheet, sheet.startsWith("== dialog ProductInsuranceInfoBottomSheetDialogFragment =="));
            assertTrue(sheet, sheet.contains("[textViewProductInsuranceBottomSheetDescription] Kırılma ve sıvı temasına karşı 1 yıl koruma."));
            // A second product: its own insurance package, instalments and video.
            driver.step("back");
            driver.step("back");
            String list = driver.screen();
            assertTrue(list, !list.contains("[productNameTextView] Kablosuz Kulaklık"));
            driver.step("tap:Bluetooth Hoparlör");
            String second = driver.screen();
            assertTrue(second, second.contains("[productNameTextView] Bluetooth Hoparlör"));
            assertTrue(second, second.contains("[textViewProductInsuranceTitle] 2 yıl ek garanti"));
            assertTrue(second, second.contains("[textViewProductInsurancePrice] 149,00 TL"));
            driver.step("tap:Installment info title");
            String secondInstalments = driver.screen();
            assertTrue(secondInstalments, secondInstalments.contains("[paymentAndInstalmentInformationTextView] Kredi kartına 3 taksit"));
            assertTrue(secondInstalments, secondInstalments.contains("[textViewMonthlyAmount] 299,67 TL"));
            driver.step("back");
            driver.step("tap:Product detail video");
            String secondVideo = driver.screen();
            assertTrue(secondVideo, secondVideo.contains("[productVideoWebView] WebView <http://localhost:" + System.getProperty("backend.port", "8080") + "/video/product-8.mp4>"));
        }
    }

    /** The home left for a link's screen and back, three times: its bus collectors stop with it, none is left over. */
    @Test
    public void theMarketHomeLeftAndReturnedToKeepsOneCollectorPerEventKind() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            driver.step("tap:imageViewPopUpBannerClose");
            int collectors = com.branotra.sm.bus.AppEventBus.busFlow.getSubscriptionCount().getValue();
            for (int i = 0; i < 3; i++) {
                driver.step("link:sanalmarket://kampanya/poltio/?link=https://www.poltio.example/anket-42");
                driver.step("back");
            }
            assertEquals(driver.screen(), collectors, (int) com.branotra.sm.bus.AppEventBus.busFlow.getSubscriptionCount().getValue());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUsersLongListAddsItsLastPageOnceWithItsFooter() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            openMarketHome(driver);
            driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            // 24 products: page 2 brings the last 4, then the signed-in user's footer (not the 4 again).
            driver.step("tap:Products");
            driver.step("tap:Süt, Kahvaltılık");
            driver.step("scroll:recyclerViewProducts");
            String end = driver.screen();
            assertTrue(end, end.contains("[recyclerViewProducts] VisiblePositionsRecyclerView (26 items)"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUserAsksForAReminderOfAProductOutOfStockFromTheInfiniteList() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // A user whose delivery area is known, signed in (a reminder is for a signed-in user only).
            ((Map<String, Object>) driver.backend().get("locationInfo")).put("serviceAreaObjectType", "DISTRICT");
            driver.step("tap:Taze ürünler");
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
            driver.step("tap:Bottom nav profile");
            driver.step("tap:loginOrSignUpButton");
            driver.step("type:phoneNumberEditText=5321234567");
            driver.step("tap:loginButton");
            Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
            String code = (String) ((Map<String, Object>) claims.values().iterator().next()).get("code");
            driver.step("type:otpNumberTextInputEditText=" + code);
            driver.step("tap:verifyButton");
            // The Taze company's products tab is its infinite list: each top category a page, its subcategories' rows.
            driver.step("tap:Products");
            driver.step("tap:Elektronik");
            String list = driver.screen();
            assertTrue(list, list.contains("[textViewSubCategoryTabItemTitle] Elektronik"));
            assertTrue(list, list.contains("[tvProductTitle] Kablosuz Kulaklık"));
            assertTrue(list, list.contains("[tvProductTitle] Bluetooth Hoparlör"));
            // The product out of stock offers a reminder; once asked, its button turns passive and the stand-in keeps it.
            assertTrue(list, list.contains("(compose, clickable) Product remind detail button"));
            driver.step("tap:Product remind detail button");
            String reminded = driver.screen();
            assertTrue(reminded, reminded.contains("(compose) Product remind passive button"));
            assertTrue(reminded, !reminded.contains("Product remind detail button"));
            List<Object> reminds = (List<Object>) driver.backend().get("productReminds");
            assertEquals(String.valueOf(reminds), 1, reminds.size());
            assertEquals(String.valueOf(reminds), 8L, ((Map<String, Object>) reminds.get(0)).get("productId"));
            assertEquals(String.valueOf(reminds), "user-1001", ((Map<String, Object>) reminds.get(0)).get("respondent"));
            // A second product out of stock, on another top category's page.
            driver.step("tap:Süt, Kahvaltılık");
            String cheese = driver.screen();
            assertTrue(cheese, cheese.contains("[tvProductTitle] Kaşar Peyniri 700 g"));
            driver.step("tap:Product remind detail button");
            assertEquals(String.valueOf(reminds), 2, reminds.size());
            assertEquals(String.valueOf(reminds), 103L, ((Map<String, Object>) reminds.get(1)).get("productId"));
            assertTrue(driver.screen(), !driver.screen().contains("Product remind detail button"));
        }
    }
}
