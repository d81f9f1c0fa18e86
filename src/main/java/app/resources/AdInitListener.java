/*
 * Handles the mobile ads SDK's initialization-complete callback, whose handler reads
 * BaseApplication's static state into a local variable.
 */
package app.resources;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.branotra.sm.BaseApplication;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int state = BaseApplication.state;
    }
}
