/*
 * Singleton test environment with its own REST base URL and the shared test credentials from
 * RemoteEnvironment; it is the seventh entry (index 6) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class ArtemisEnvironment extends RemoteEnvironment {
    public static final ArtemisEnvironment INSTANCE = new ArtemisEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-artemis.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class is equal to any other, consistent with the fixed hash below.
        if (!(o instanceof ArtemisEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2086832571;
    }

    public final String toString() {
        return "Artemis";
    }
}
