/*
 * Environment built from one URL supplied at runtime, used as the REST base URL, with test
 * credentials from RemoteEnvironment; it has no INSTANCE and is not in
 * RemoteEnvironment.environments.
 */
package app.endpoints;

public final class CustomEnvironment extends RemoteEnvironment {
    public final String customUrl;
    public final String restUrl;

    public CustomEnvironment(final String customUrl) {
        this.customUrl = customUrl;
        // restUrl is always the same string as customUrl.
        this.restUrl = customUrl;
    }

    @Override
    public final String getRestUrl() {
        return this.restUrl;
    }

    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof CustomEnvironment) {
                // Equality and hashCode depend only on customUrl, so two instances built from
                // equal strings are interchangeable as map keys; a null customUrl throws
                // NullPointerException here and in hashCode.
                if (this.customUrl.equals(((CustomEnvironment) obj).customUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.customUrl.hashCode();
    }

    public final String toString() {
        return "Custom(customUrl=" + this.customUrl + ")";
    }
}
