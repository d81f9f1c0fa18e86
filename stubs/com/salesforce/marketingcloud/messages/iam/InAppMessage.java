// Stand-in for the Marketing Cloud MobilePush SDK's in-app message (the SDK is not served by any
// registry here): a message the in-app message manager asks the app's listener about, with the title,
// body and close button text the SDK's message view shows.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessage {
    private final String id;
    private final String title;
    private final String body;
    private final String closeButtonText;

    public InAppMessage(String id) {
        this(id, null, null, null);
    }

    public InAppMessage(String id, String title, String body, String closeButtonText) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.closeButtonText = closeButtonText;
    }

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String body() {
        return body;
    }

    public String closeButtonText() {
        return closeButtonText;
    }
}
