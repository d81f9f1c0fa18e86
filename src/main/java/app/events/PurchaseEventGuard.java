/*
 * Decides whether purchase events can be forwarded by checking whether a receiver service is
 * installed. The check reads and fills ReceiverServiceClient.installCheckResult directly. So the
 * first successful lookup stores a Boolean, and later calls reuse it even if installed packages
 * change. A crash-shield flag on either class, or a caught throwable, makes the answer false.
 */
package app.events;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.utils.StringUtils;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class PurchaseEventGuard {

    public static final PurchaseEventGuard INSTANCE = new PurchaseEventGuard();

    public static final Set purchaseEvents = ArraysKt.toSet(new String[]{
            "fb_mobile_purchase",
            "StartTrial",
            "Subscribe"
    });

    public static final boolean isPurchaseTrackingEnabled() {
        ReceiverServiceClient client = ReceiverServiceClient.INSTANCE;
        if (CrashShieldHandler.isObjectCrashing(PurchaseEventGuard.class)) {
            return false;
        }
        try {
            // The service lookup is consulted only when both of these checks pass; otherwise the
            // result is false.
            if (!FacebookSdk.isInitialized(FacebookSdk.getApplicationContext())
                    && !StringUtils.isRestrictedMode()) {
                boolean serviceAvailable;
                if (!CrashShieldHandler.isObjectCrashing(ReceiverServiceClient.class)) {
                    try {
                        // The lookup of the receiver service is done once and cached.
                        if (ReceiverServiceClient.installCheckResult == null) {
                            ReceiverServiceClient.installCheckResult =
                                    client.findReceiverServiceIntent(FacebookSdk.getApplicationContext()) != null;
                        }
                        Boolean cached = ReceiverServiceClient.installCheckResult;
                        if (cached != null) {
                            serviceAvailable = cached;
                        } else {
                            serviceAvailable = false;
                        }
                    } catch (Throwable t) {
                        // A throwable returns false. If it came before the assignment,
                        // installCheckResult stays null and the next call looks the service up
                        // again.
                        CrashShieldHandler.handleThrowable(t, ReceiverServiceClient.class);
                        serviceAvailable = false;
                    }
                } else {
                    serviceAvailable = false;
                }
                return serviceAvailable;
            }
            return false;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, PurchaseEventGuard.class);
            return false;
        }
    }
}
