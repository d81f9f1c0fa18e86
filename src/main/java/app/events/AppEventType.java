/*
 * Names the two app event kinds; toString gives the string EventBundleBuilder writes under the
 * "event" key.
 */
package app.events;

public enum AppEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    private final String eventType;

    AppEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public final String toString() {
        return eventType;
    }
}
