// Stand-in for the Marketing Cloud MobilePush SDK's in-app message (the SDK is not served by any
// registry here): a message the in-app message manager asks the app's listener about.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessage {
    private final String id;

    public InAppMessage(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
