package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** Launch, pick the Market tile and answer the location question: Sanalmarket's home tab. */
    private static void openMarketHome(AppDriver driver) throws Exception {
        driver.launchUntil("HomeActivity", Duration.ofSeconds(60));
        driver.step("tap:Market");
        driver.step("tap:buttonAllowLocationPermission");
        driver.step("allow");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMarketHomeShowsItsBannersCmsSlidersAndPopUpBannerWhichClosesAsSeen() throws Exception {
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
        }
    }
}
