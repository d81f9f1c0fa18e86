// Stand-in for the Marketing Cloud MobilePush SDK's registration manager (the SDK is not served by
// any registry here): the contact key and device id the app reads. Written from the callers' use.
package com.salesforce.marketingcloud.registration;

public interface RegistrationManager {
    String getContactKey();

    String getDeviceId();
}
