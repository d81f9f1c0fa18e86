/*
 * Retry button handler for the splash screen. With network available, the certificate verified and
 * noRetry false, it restarts setup through initSplash. Otherwise it replaces any visible error
 * toast with a short internet-error toast.
 */
package com.branotra.sm.ui.splash;

import android.view.View;
import android.widget.Toast;

import action.ActionHelper;
import app.resources.StringResources;

public final class SplashRetryClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final boolean noRetry;

    public SplashRetryClickListener(SplashActivity splashActivity, boolean z) {
        this.activity = splashActivity;
        this.noRetry = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionHelper actionHelper = SplashActivity.actionHelper;
        SplashActivity splashActivity = this.activity;
        if (!ActionHelper.isNetworkAvailable(splashActivity) || !splashActivity.certificateVerified || this.noRetry) {
            // Cancels the previous toast first so repeated taps do not stack toasts. The new toast
            // is stored on the activity so the next tap can cancel it.
            Toast toast = splashActivity.toast;
            if (toast != null) {
                toast.cancel();
            }
            Toast newToast = Toast.makeText(splashActivity, splashActivity.getString(StringResources.splash_internet_error_toast_message), Toast.LENGTH_SHORT);
            splashActivity.toast = newToast;
            if (newToast != null) {
                newToast.show();
                return;
            }
            return;
        }
        splashActivity.initSplash();
    }
}
