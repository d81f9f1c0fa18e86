// Stand-in for the Marketing Cloud MobilePush SDK entry (the SDK is not served by any registry here):
// a local SDK with no marketing server, ready at once. requestSdk hands each caller the one
// instance; its registration manager reports the identity's profile id as the contact key and a
// device id made once per process, and its in-app message manager keeps the app's listener (no
// message ever arrives without a server). Written from the callers' use.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import java.util.UUID;

public final class MarketingCloudSdk {

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk marketingCloudSdk);
    }

    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final String deviceId = UUID.randomUUID().toString();

    private final RegistrationManager registrationManager = new RegistrationManager() {
        @Override
        public String getContactKey() {
            final String[] profileId = new String[1];
            SFMCSdk.Companion.requestSdk(sdk -> profileId[0] = sdk.getIdentity().getProfileId());
            return profileId[0];
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();

    private MarketingCloudSdk() {
    }

    public static void requestSdk(WhenReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }
}
