/*
 * Handles both outcomes of an HMS location settings check for a HuaweiLocationChecker. Success
 * sets the checker's gpsEnabled to TRUE. Failure branches on the status code: code 6 forwards a
 * resolution PendingIntent, code 8502 shows a message, and other codes are ignored.
 */
package app.location;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.widget.Toast;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;

import app.logging2.AppLogger;

import kotlin.jvm.functions.Function1;

public final class LocationSettingsCallback implements com.huawei.hmf.tasks.OnSuccessListener, com.huawei.hmf.tasks.OnFailureListener {
    public final HuaweiLocationChecker checker;

    public LocationSettingsCallback(HuaweiLocationChecker huaweiLocationChecker) {
        this.checker = huaweiLocationChecker;
    }

    @Override // OnFailureListener
    public void onFailure(Exception exc) {
        // Assumes the task fails with an ApiException; any other exception type throws
        // ClassCastException here.
        int statusCode = ((ApiException) exc).getStatusCode();
        HuaweiLocationChecker huaweiLocationChecker = this.checker;
        if (statusCode == 6) {
            try {
                // Makes the checked exception below catchable.
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // Code 6 is handled as a ResolvableApiException; its PendingIntent goes to the
                // checker's current handler, and the method returns.
                ResolvableApiException resolvable = (ResolvableApiException) exc;
                Function1 resolutionHandler = huaweiLocationChecker.resolutionHandler;
                PendingIntent resolution = resolvable.getResolution();
                resolutionHandler.invoke(resolution);
                return;
            } catch (IntentSender.SendIntentException ignored) {
                AppLogger.info("PendingIntent unable to execute request.");
                return;
            }
        }
        // Codes other than 6 and 8502 end here with no log, toast or state change.
        if (statusCode != 8502) {
            return;
        }
        AppLogger.debug("L\u00fctfen GPS ayarlar\u0131n\u0131z\u0131 a\u00e7mak i\u00e7in telefon ayarlar\u0131n\u0131z\u0131 kullan\u0131n\u0131z.", null);
        // A long toast, and the same text is logged first.
        Toast.makeText(huaweiLocationChecker.context, "L\u00fctfen GPS ayarlar\u0131n\u0131z\u0131 a\u00e7mak i\u00e7in telefon ayarlar\u0131n\u0131z\u0131 kullan\u0131n\u0131z.", Toast.LENGTH_LONG).show();
    }

    @Override // OnSuccessListener
    public void onSuccess(Object response) {
        this.checker.gpsEnabled.setValue(Boolean.TRUE);
    }
}
