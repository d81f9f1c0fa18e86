/*
 * The start command (README): starts the back-end stand-in, launches the app from its launcher activity, runs
 * to Home, prints that screen, then runs the steps given in -Dsteps (separated by ';') and prints the screen
 * after each. With -Dlink=<uri> the app starts from that link (tapped in another app while it is not running)
 * instead of its launcher. Not a test by name: run it with
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dsteps='tap:<id or text>;back'
 */
package start;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(AppTestRunner.class)
@Config(application = StartApplication.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            String link = System.getProperty("link", "");
            if (link.isEmpty()) driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
            else driver.launchUntil(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE),
                    "HomeActivity", Duration.ofSeconds(60));
            System.out.println(driver.screen());
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (step.isBlank()) continue;
                System.out.println("-- " + step.trim());
                driver.step(step.trim());
                System.out.println(driver.screen());
            }
        }
    }
}
