/*
 * Two Robolectric tests run under StartApplication and drive the app through AppDriver, which is
 * closed after each one. Each test launches until HomeActivity appears, then checks the text that
 * screen() returns for bracketed view ids. The second test also taps search and presses back.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The start job (launcher, splash, Home) and Home's first step, against the back end's stand-in. */
@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class StartTest {

    @Test
    public void launcherReachesHomeWithTheServiceSelection() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity home = driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            assertEquals("HomeActivity", home.getClass().getSimpleName());
            String screen = driver.screen();
            // The screen text is passed as the assertion message, so a failure prints what was on
            // screen.
            assertTrue(screen, screen.contains("[recyclerViewServiceSelection] RecyclerView"));
            assertTrue(screen, screen.contains("[textInputEditTextServiceSelectionSearch]"));
        }
    }

    @Test
    public void searchWithoutADeliveryAddressAsksForLocationAndBackClosesIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            driver.step("tap:textInputEditTextServiceSelectionSearch");
            String asked = driver.screen();
            // With no delivery address chosen, tapping search is expected to open the location
            // prompt.
            assertTrue(asked, asked.contains("[buttonAllowLocationPermission]"));
            assertTrue(asked, asked.contains("[buttonEnterAddress]"));
            driver.step("back");
            String home = driver.screen();
            // Home's list showing again without the prompt's button means back closed only the
            // prompt.
            assertTrue(home, !home.contains("[buttonAllowLocationPermission]"));
            assertTrue(home, home.contains("[recyclerViewServiceSelection] RecyclerView"));
        }
    }
}
