/*
 * An analytics event whose getName always reports "credentialFromString".
 */
package app.core;

import app.analytics.AnalyticsEvent;

public final class CredentialFromStringType extends AnalyticsEvent {
    @Override
    public final String getName() {
        return "credentialFromString";
    }
}
