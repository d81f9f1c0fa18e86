package start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Mixpanel's HTTP service, except its ad-blocker check: the library looks up api.mixpanel.com's address when it
 * starts (a name query that would leave the machine); here the check finds it not blocked, as on a device whose
 * name server answers. Its posts go to the server set in MPConfig (the back end's stand-in).
 */
@Implements(className = "com.mixpanel.android.util.HttpService")
public class ShadowMixpanelHttpService {

    @Implementation
    protected void checkIsMixpanelBlocked() {
    }
}
