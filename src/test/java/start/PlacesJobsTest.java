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

/**
 * Jobs of delivery addresses, location, orders, campaigns and coupons from the launch, against the back end's
 * stand-in. The device is a Huawei phone with HMS Core (the map and location stand-ins are HMS's).
 */
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class PlacesJobsTest {

    @BeforeClass
    public static void huaweiDevice() {
        // Read by StartApplication before the app picks its map provider (one JVM per test class).
        System.setProperty("installed", "com.huawei.hwid");
    }

    @AfterClass
    public static void noOtherApps() {
        // A JVM that runs further test classes after this one gives them the device without it.
        System.clearProperty("installed");
    }

    /** The stores the pick-up map's markers stand for (the map stand-in keeps them), by name. */
    private static List<String> storeMarkers(AppDriver driver) throws InterruptedException {
        List<String> names = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(driver.current().getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof com.huawei.hms.maps.MapView && v.isShown()) {
                ((com.huawei.hms.maps.MapView) v).getMapAsync(map -> {
                    for (com.huawei.hms.maps.model.Marker m : map.getMarkers()) {
                        names.add(((com.branotra.sm.data.model.response.pickupstore.StoreCard) m.getTag()).getName());
                    }
                });
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // The map view hands its map over on the main thread.
        driver.settle(100);
        return names;
    }

    /** The store name of the first card shown in the pick-up map's card list. */
    private static String firstCard(String screen) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[materialTextViewStoreName\\] (.*)").matcher(screen);
        return m.find() ? m.group(1) : null;
    }

    /** Taps the pick-up map's marker of the named store (the map stand-in's click, as a drawn map reports it). */
    private static void tapStoreMarker(AppDriver driver, String name) throws InterruptedException {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(driver.current().getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof com.huawei.hms.maps.MapView && v.isShown()) {
                ((com.huawei.hms.maps.MapView) v).getMapAsync(map -> {
                    for (com.huawei.hms.maps.model.Marker m : map.getMarkers()) {
                        if (name.equals(((com.branotra.sm.data.model.response.pickupstore.StoreCard) m.getTag()).getName())) map.clickMarker(m);
                    }
                });
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        driver.settle(1000);
    }

    /** Where the camera of the shown map view of that id looks (the map stand-in keeps it). */
    private static com.huawei.hms.maps.model.LatLng cameraOf(AppDriver driver, String id) throws InterruptedException {
        com.huawei.hms.maps.model.LatLng[] target = new com.huawei.hms.maps.model.LatLng[1];
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(driver.current().getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof com.huawei.hms.maps.MapView && v.isShown() && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
                ((com.huawei.hms.maps.MapView) v).getMapAsync(map -> target[0] = map.getCameraPosition().target);
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        driver.settle(100);
        return target[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSearchWithNoResultOffersPickUpAndTheStoreMapShowsTheStandInsStoresFilteredByTypeTheirDetailAndFavourites() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The back end turns click-and-collect on (its state packs) before the app reads them.
            for (Object o : (List<Object>) driver.backend().get("statePacks")) {
                Map<String, Object> pack = (Map<String, Object>) o;
                if ("clickAndCollectEnabled".equals(pack.get("key"))) pack.put("value", "true");
            }
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("location:41.0422,29.0083");
            // Signed in (favourites are a signed-in user's); that ends on the Market home.
            signIn(driver);
            if (driver.screen().contains("[imageViewPopUpBannerClose]")) driver.step("tap:imageViewPopUpBannerClose");
            driver.step("tap:Products");
            driver.step("tap:What do you need home");
            driver.step("type:searchTextInputEditText=muz");
            driver.step("ime:searchTextInputEditText");
            String empty = driver.screen();
            assertTrue(empty, empty.contains("[textViewClickAndCollectAttribute] Aradığın ürünü mağazadan teslim al"));
            driver.step("tap:btnClickAndCollectAttribute");
            driver.step("wait:1000");
            String map = driver.screen();
            assertTrue(map, map.contains("[recyclerViewPickupStoreFilter] RecyclerView (3 items)"));
            assertTrue(map, map.contains("[textViewPickupFilterName] Jet Mağaza"));
            // Nearest first, from the device's location (Beşiktaş).
            assertEquals(List.of("Zorlu 5M", "Levent MM", "Kadıköy Jet"), storeMarkers(driver));
            // The card list under the map holds the same stores.
            assertTrue(map, map.contains("[recyclerViewStoreList] RecyclerView (3 items)"));
            assertEquals("Zorlu 5M", firstCard(map));
            // A tapped marker: the map moves there, its store's card comes first.
            tapStoreMarker(driver, "Levent MM");
            String tapped = driver.screen();
            assertEquals(tapped, "Levent MM", firstCard(tapped));
            // The card's store info opens the store's detail (from the stand-in's pick-up point).
            driver.step("tap:materialTextViewStoreInfo");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("[tvStoreName] Levent MM"));
            assertTrue(detail, detail.contains("[tvStoreAddress] Büyükdere Cd. No:185, Beşiktaş"));
            // Its toolbar's heart makes it a favourite of the user.
            driver.step("tap:imageViewToolbarFavorite");
            Map<String, Object> user = (Map<String, Object>) ((List<Object>) driver.backend().get("users")).get(0);
            assertEquals(List.of(7001L), user.get("favouriteStoreIds"));
            driver.step("tap:imageViewToolbarNavigateBack");
            // Back on the map (around the device again): the first card's heart makes Zorlu 5M one too.
            String back = driver.screen();
            assertEquals(back, "Zorlu 5M", firstCard(back));
            driver.step("tap:imageViewFavorite");
            assertEquals(List.of(7001L, 7002L), user.get("favouriteStoreIds"));
            driver.step("tap:Jet Mağaza");
            driver.step("wait:1000");
            assertEquals(List.of("Kadıköy Jet"), storeMarkers(driver));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enterAddressOpensTheMapAndTheFormSavesANewDeliveryAddress() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("location:41.0422,29.0083");
            driver.step("tap:Hızlı teslimat");
            driver.step("wait:500");
            driver.step("tap:buttonEnterAddress");
            // No location yet: the map asks for it from its "use current location" row.
            driver.step("tap:currentLocationText");
            driver.step("allow");
            driver.step("tap:currentLocationText");
            String map = driver.screen();
            assertTrue(map, map.contains("[mapView] MapView"));
            driver.step("tap:confirmButton");
            // The form: saving before a city is picked shows the form's own error.
            driver.step("tap:saveButton");
            String empty = driver.screen();
            assertTrue(empty, empty.contains("[textinput_error] Error address form city"));
            // City, town and district lists come from the back end (deliverable ones only: no İzmir).
            driver.step("tap:citySpinner");
            String cities = driver.screen();
            assertTrue(cities, cities.contains("[android:text1] İstanbul"));
            assertTrue(cities, !cities.contains("İzmir"));
            driver.step("tap:İstanbul");
            driver.step("tap:townSpinner");
            driver.step("tap:Beşiktaş");
            driver.step("tap:districtSpinner");
            driver.step("tap:Levent");
            driver.step("type:editTextStreet=Büyükdere Cd.");
            driver.step("type:buildingNoEditText=185");
            driver.step("type:floorEditText=3");
            driver.step("type:doorNumberEditText=12");
            driver.step("type:addressDirectionEditText=Metro yanı");
            driver.step("type:addressNameEditText=Ev");
            driver.step("type:firstNameEditText=Ayşe");
            driver.step("type:lastNameEditText=Yılmaz");
            driver.step("tap:saveButton");
            String confirm = driver.screen();
            assertTrue(confirm, confirm.contains("[tvAddressInfo] Levent Büyükdere Cd."));
            driver.step("tap:buttonConfirm");
            List<Object> addresses = (List<Object>) driver.backend().get("addresses");
            assertEquals(String.valueOf(addresses), 1, addresses.size());
            Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) addresses.get(0)).get("addressInfo");
            assertEquals("Ev", info.get("name"));
            assertEquals(340202L, ((Number) ((Map<String, Object>) info.get("district")).get("id")).longValue());
            assertEquals(41.0422, ((Number) info.get("latitude")).doubleValue(), 0.001);
            // The new address is the chosen delivery area (Hemen saves it as the default address).
            Map<String, Object> location = (Map<String, Object>) driver.backend().get("locationInfo");
            assertEquals(info.get("id"), location.get("addressId"));
            assertEquals(340202L, ((Number) location.get("serviceAreaObjectId")).longValue());
        }
    }

    @Test
    public void aPlaceTypedOnTheAddressMapIsListedAndChosenAndTheFormOpensOnIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("location:41.0422,29.0083");
            driver.step("tap:Hızlı teslimat");
            driver.step("wait:500");
            driver.step("tap:buttonEnterAddress");
            driver.step("tap:currentLocationText");
            driver.step("allow");
            driver.step("tap:currentLocationText");
            // The search field: the Places client's stand-in asks the back end's places (after the field's 1 s wait).
            driver.step("tap:searchTextInputEditText");
            driver.step("type:searchTextInputEditText=zzqx");
            driver.step("wait:1000");
            String none = driver.screen();
            assertTrue(none, none.contains("[searchResultList] RecyclerView\n") && !none.contains("[textViewAddressDescription]"));
            // A word two places share, typed as a user does (no capital İ).
            driver.step("type:searchTextInputEditText=iskele");
            driver.step("wait:1000");
            String found = driver.screen();
            assertTrue(found, found.contains("[searchResultList] RecyclerView (2 items)\n"
                    + "[textViewAddressDescription] Kadıköy İskelesi, Rıhtım Cd. No:1, Caferağa/İstanbul\n"
                    + "[textViewAddressDescription] Beşiktaş İskelesi, Barbaros Blv. No:2, Sinanpaşa/İstanbul"));
            // Chosen: its place is fetched and the map moves there.
            driver.step("tap:Kadıköy İskelesi, Rıhtım Cd. No:1, Caferağa/İstanbul");
            String map = driver.screen();
            assertTrue(map, map.contains("[mapView] MapView") && !map.contains("[searchResultList]"));
            com.huawei.hms.maps.model.LatLng there = cameraOf(driver, "mapView");
            assertEquals(40.9917, there.latitude, 1e-6);
            assertEquals(29.0225, there.longitude, 1e-6);
            // Confirmed: the address form on that point (its map preview there).
            driver.step("tap:confirmButton");
            assertTrue(driver.screen(), driver.screen().contains("Add location form title"));
            com.huawei.hms.maps.model.LatLng form = cameraOf(driver, "mapViewHuaweiPreview");
            assertEquals(40.9917, form.latitude, 1e-6);
            assertEquals(29.0225, form.longitude, 1e-6);
        }
    }

    @Test
    public void aPlaceChosenInThePickUpStoreSearchListsTheStoresNearestIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // The device in Beşiktaş; the pick-up store page from its launcher link, then its map and the map's search.
            driver.step("location:41.0422,29.0083");
            driver.step("link:migrosonline://tgalauncher");
            driver.step("tap:materialButtonGoSettings");
            driver.step("allow");
            driver.step("tap:buttonPickupStoreShowMap");
            driver.step("tap:textInputEditTextSearch");
            driver.step("type:textInputEditTextSearch=zzqx");
            String none = driver.screen();
            assertTrue(none, none.contains("[recyclerViewSearchResult] RecyclerView (0 items)") && !none.contains("[textViewAddressDescription]"));
            // Typed without Turkish letters.
            driver.step("type:textInputEditTextSearch=kadikoy");
            String found = driver.screen();
            assertTrue(found, found.contains("[recyclerViewSearchResult] RecyclerView (1 items)\n"
                    + "[textViewAddressDescription] Kadıköy İskelesi, Rıhtım Cd. No:1, Caferağa/İstanbul"));
            // Chosen: the pick-up map around it, its nearest store's card first.
            driver.step("tap:Kadıköy İskelesi, Rıhtım Cd. No:1, Caferağa/İstanbul");
            String map = driver.screen();
            map = map.substring(map.lastIndexOf("[recyclerViewStoreList]"));
            assertTrue(map, map.contains("[materialTextViewDistance] 0,6 km\n[materialTextViewStoreInfo] Store info\n"
                    + "[materialTextViewStoreName] Kadıköy Jet"));
        }
    }

    /** A drag of the shown pick-up map to that point: the map reports a gesture and its camera comes to rest there. */
    private static void dragStoreMapTo(AppDriver driver, double latitude, double longitude) throws InterruptedException {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> fragments = new java.util.ArrayDeque<>(
                ((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            androidx.fragment.app.Fragment f = fragments.poll();
            if (f instanceof com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment && f.isVisible()) {
                com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment map = (com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment) f;
                map.onCameraMoveStarted(com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE);
                map.getHuaweiMap().moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                        new com.huawei.hms.maps.model.LatLng(latitude, longitude), map.getHuaweiMap().getCameraPosition().zoom));
            } else if (f.isAdded()) {
                fragments.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        driver.settle(500);
    }

    @Test
    public void theStoreMapsSearchThisAreaButtonListsTheStoresAroundWhereTheMapWasDragged() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // The device in Beşiktaş; the pick-up store page from its launcher link, then its map.
            driver.step("location:41.0422,29.0083");
            driver.step("link:migrosonline://tgalauncher");
            driver.step("tap:materialButtonGoSettings");
            driver.step("allow");
            driver.step("tap:buttonPickupStoreShowMap");
            driver.step("wait:1000");
            String map = driver.screen();
            map = map.substring(map.lastIndexOf("[recyclerViewStoreList]"));
            assertEquals(map, "Zorlu 5M", firstCard(map));
            // Dragged to Kadıköy, "search this area" lists the stores around there, not around the device.
            dragStoreMapTo(driver, 40.9903, 29.029);
            driver.step("tap:buttonPickUpStoreSearchArea");
            driver.step("wait:1000");
            String area = driver.screen();
            area = area.substring(area.lastIndexOf("[recyclerViewStoreList]"));
            assertEquals(area, "Kadıköy Jet", firstCard(area));
        }
    }

    /** Signs in as the stand-in's user from the Market home's account page (the code is the one the stand-in sent). */
    @SuppressWarnings("unchecked")
    static void signIn(AppDriver driver) throws Exception {
        driver.step("tap:textInputEditTextServiceSelectionSearch");
        // Asked only while the device has no delivery address.
        if (driver.screen().contains("[buttonAllowLocationPermission]")) {
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("allow");
        }
        driver.step("tap:elma");
        driver.step("tap:relativeLayoutServiceSelectionSearchResultShowAllRestaurants");
        driver.step("tap:Bottom nav profile");
        driver.step("tap:loginOrSignUpButton");
        driver.step("type:phoneNumberEditText=5321234567");
        driver.step("tap:loginButton");
        Map<String, Object> claims = (Map<String, Object>) driver.backend().get("otpClaims");
        driver.step("type:otpNumberTextInputEditText=" + ((Map<String, Object>) claims.values().iterator().next()).get("code"));
        driver.step("tap:verifyButton");
    }

    @Test
    public void denyingTheLocationPermissionOpensTheMapToPickTheAddress() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:Hızlı teslimat");
            driver.step("wait:500");
            String asked = driver.screen();
            assertTrue(asked, asked.contains("[buttonAllowLocationPermission] Sent location permission"));
            driver.step("tap:buttonAllowLocationPermission");
            driver.step("deny");
            // Without the device's location the map opens to pick the address by hand.
            String map = driver.screen();
            assertTrue(map, map.contains("[searchTextInputEditText]"));
            assertTrue(map, map.contains("[currentLocationText] Use current location"));
            assertTrue(map, map.contains("[confirmButton] Button add location"));
            assertTrue(String.valueOf(driver.backend().get("locationInfo")),
                    ((java.util.Map<?, ?>) driver.backend().get("locationInfo")).get("addressId") == null);
        }
    }

    /** Keeps a delivery address in the stand-in through its own route (as a user's earlier session would have). */
    static void keepAddress(AppDriver driver, String body) throws Exception {
        java.net.http.HttpResponse<String> res = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://localhost:" + driver.backend().port() + "/delivery-bff/delivery-addresses"))
                        .header("Content-Type", "application/json").POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        assertEquals(res.body(), 200, res.statusCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAddressIsChosenFromHomeAndTheAddressListDeletesItAndEditsTheOther() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            keepAddress(driver, "{\"cityId\":34,\"townId\":3402,\"districtId\":340202,\"name\":\"Ev\",\"firstName\":\"Ayşe\",\"lastName\":\"Yılmaz\","
                    + "\"streetName\":\"Büyükdere Cd.\",\"buildingNumber\":\"185\",\"latitude\":41.08,\"longitude\":29.01}");
            keepAddress(driver, "{\"cityId\":34,\"townId\":3401,\"districtId\":340102,\"name\":\"İş\",\"firstName\":\"Ayşe\",\"lastName\":\"Yılmaz\","
                    + "\"streetName\":\"Moda Cd.\",\"buildingNumber\":\"12\",\"latitude\":40.98,\"longitude\":29.03}");
            driver.step("location:41.0422,29.0083");
            signIn(driver);
            // Choosing one: the home's delivery preference row opens the list to choose from.
            driver.step("tap:deliveryPreferenceConstraint");
            String choose = driver.screen();
            assertTrue(choose, choose.contains("Choose delivery address title"));
            assertTrue(choose, choose.contains("[radioButtonAddressListSelect] MaterialRadioButton"));
            // Not editable here: the rows have a delete button but no edit button.
            assertTrue(choose, !choose.contains("[frameLayoutAddressListEditAddress]"));
            assertTrue(choose, choose.contains("[frameLayoutAddressListDeleteAddress]"));
            driver.step("tap:Ev");
            Map<String, Object> chosen = (Map<String, Object>) driver.backend().get("locationInfo");
            assertEquals(5001L, ((Number) chosen.get("addressId")).longValue());
            assertEquals(340202L, ((Number) chosen.get("serviceAreaObjectId")).longValue());
            driver.step("tap:Bottom nav profile");
            driver.step("tap:addressesButton");
            String list = driver.screen();
            assertTrue(list, list.contains("[recyclerViewDeliveryAddressList] RecyclerView (2 items)"));
            assertTrue(list, list.contains("[textViewAddressListAddressDetail] Levent Mh. Büyükdere Cd. No:185, Beşiktaş/İstanbul"));
            assertTrue(list, list.contains("[textViewAddressListAddressDetail] Moda Mh. Moda Cd. No:12, Kadıköy/İstanbul"));
            // Deleting the first row asks first; the stand-in keeps the other one.
            driver.step("tap:frameLayoutAddressListDeleteAddress");
            assertTrue(driver.screen(), driver.screen().contains("[android:message] Delete address confirmation"));
            driver.step("tap:Yes");
            List<Object> addresses = (List<Object>) driver.backend().get("addresses");
            assertEquals(String.valueOf(addresses), 1, addresses.size());
            // The chosen address went with it.
            assertTrue(String.valueOf(driver.backend().get("locationInfo")), ((Map<String, Object>) driver.backend().get("locationInfo")).isEmpty());
            String left = driver.screen();
            assertTrue(left, left.contains("[recyclerViewDeliveryAddressList] RecyclerView (1 items)"));
            assertTrue(left, !left.contains("Büyükdere Cd."));
            // Editing the other: the map on it, then the form in edit mode.
            driver.step("tap:frameLayoutAddressListEditAddress");
            driver.step("tap:confirmButton");
            String form = driver.screen();
            assertTrue(form, form.contains("Update location form title"));
            assertTrue(form, form.contains("[editTextStreet] Moda Cd."));
            // Its city, town and district fill the region fields; the district list is its town's.
            assertTrue(form, form.contains("[citySpinner] İstanbul"));
            assertTrue(form, form.contains("[townSpinner] Kadıköy"));
            assertTrue(form, form.contains("[districtSpinner] Moda"));
            driver.step("tap:districtSpinner");
            driver.step("tap:Caferağa");
            driver.step("type:editTextStreet=Bahariye Cd.");
            driver.step("type:floorEditText=2");
            // The form's own check: a floor without a door number.
            driver.step("tap:saveButton");
            assertTrue(driver.screen(), driver.screen().contains("[textinput_error] Error address form flat number"));
            driver.step("type:doorNumberEditText=5");
            driver.step("type:addressDirectionEditText=Operanın yanı");
            driver.step("tap:saveButton");
            assertTrue(driver.screen(), driver.screen().contains("Caferağa Bahariye Cd."));
            driver.step("tap:buttonConfirm");
            Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) addresses.get(0)).get("addressInfo");
            assertEquals("İş", info.get("name"));
            assertEquals("Bahariye Cd.", info.get("streetName"));
            assertEquals("5", String.valueOf(info.get("doorNumber")));
            assertEquals(340101L, ((Number) ((Map<String, Object>) info.get("district")).get("id")).longValue());
            // The edited address is the chosen delivery area.
            Map<String, Object> location = (Map<String, Object>) driver.backend().get("locationInfo");
            assertEquals(info.get("id"), location.get("addressId"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUserJoinsACampaignAndOpensAJoinedOnesProducts() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            Map<String, Object> user = (Map<String, Object>) ((List<Object>) driver.backend().get("users")).get(0);
            // The user has already joined the dairy campaign.
            user.put("joinedOffers", new java.util.ArrayList<>(List.of(7002L)));
            signIn(driver);
            driver.step("tap:action_campaigns");
            driver.step("wait:1000");
            String campaigns = driver.screen();
            assertTrue(campaigns, campaigns.contains("Meyve sebzede 50 TL indirim"));
            assertTrue(campaigns, campaigns.contains("(compose, clickable) Added to money club card"));
            // Tapping a campaign card joins it.
            driver.step("tap:Meyve sebzede 50 TL indirim");
            assertTrue(String.valueOf(user), ((List<Object>) user.get("joinedOffers")).contains(7001L));
            // A joined campaign's button opens its products.
            driver.step("tap:Added to money club card");
            driver.step("wait:1000");
            String products = driver.screen();
            assertTrue(products, products.contains("[textViewSearchQuery] Süt ürünlerinde %20"));
            assertTrue(products, products.contains("[textViewProductListProductName] Elma Starking 1 kg"));
        }
    }

    @Test
    public void aSignedInUsersCouponsListAndACouponsDetailShowsItsCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            signIn(driver);
            driver.step("tap:action_campaigns");
            driver.step("wait:1000");
            driver.step("tap:Usable coupons");
            driver.step("wait:1000");
            String coupons = driver.screen();
            assertTrue(coupons, coupons.contains("Sepette 25 TL indirim"));
            driver.step("tap:Sepette 25 TL indirim");
            String detail = driver.screen();
            assertTrue(detail, detail.contains("== dialog CouponDetailBottomSheetFragment =="));
            assertTrue(detail, detail.contains("[couponTitleTextView] Sepette 25 TL indirim"));
            assertTrue(detail, detail.contains("[textViewCode] SEPET25"));
            assertTrue(detail, detail.contains("[textViewMinAmountValue] 250 TL"));
        }
    }

    @Test
    public void withTheDevicesLocationOffTheAllowedMapsCurrentLocationRowAsksToTurnItOnNotForThePermission() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            // The device's location is switched off (a device-wide setting: both providers off).
            android.location.LocationManager lm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
            org.robolectric.Shadows.shadowOf(lm).setLocationEnabled(false);
            driver.step("tap:Hızlı teslimat");
            driver.step("wait:500");
            driver.step("tap:buttonEnterAddress");
            driver.step("tap:currentLocationText");
            driver.step("allow");
            int outside = driver.startedOutside.size();
            driver.step("tap:currentLocationText");
            // Allowed: the row asks to turn the location on, and then opens the system's location settings.
            String map = driver.screenWith("[currentLocationText] Activate gps");
            assertTrue(map, map.contains("[currentLocationText] Activate gps"));
            driver.step("tap:currentLocationText");
            driver.until(() -> driver.startedOutside.size() > outside);
            // Not the permission again.
            List<android.content.Intent> started = driver.startedOutside.subList(outside, driver.startedOutside.size());
            assertEquals(String.valueOf(started), 1, started.size());
            assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.get(0).getAction());
        }
    }
}
