/*
 * Singleton environment pointing at a remote mock server over HTTPS, with test credentials from
 * RemoteEnvironment; it is the second entry (index 1) in RemoteEnvironment.environments, after the
 * local mock.
 */
package app.endpoints;

public final class WireMockEnvironment extends RemoteEnvironment {
    public static final WireMockEnvironment INSTANCE = new WireMockEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://wiremock.grocery-dev.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class only, matching the fixed hashCode.
        if (!(o instanceof WireMockEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -35983329;
    }

    public final String toString() {
        return "WireMock";
    }
}
