/*
 * Singleton test environment returning its own REST base URL plus the test credentials from
 * RemoteEnvironment; it is the eleventh entry (index 10) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class ProtonEnvironment extends RemoteEnvironment {
    public static final ProtonEnvironment INSTANCE = new ProtonEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-proton.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type decides equality, so it stays consistent with the fixed hashCode.
        if (!(o instanceof ProtonEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1886006262;
    }

    public final String toString() {
        return "Proton";
    }
}
