package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
