/*
 * Singleton test environment with its own REST base URL and shared test credentials from
 * RemoteEnvironment; it is the fourteenth entry (index 13) in RemoteEnvironment.environments,
 * listed after Sloth.
 */
package app.endpoints;

public final class SardesEnvironment extends RemoteEnvironment {
    public static final SardesEnvironment INSTANCE = new SardesEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-sardes.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type-only equality keeps this consistent with the constant hashCode.
        if (!(o instanceof SardesEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1956267550;
    }

    public final String toString() {
        return "Sardes";
    }
}
