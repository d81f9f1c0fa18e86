/*
 * Fixed test environment with a constant REST base URL and credentials inherited from
 * RemoteEnvironment; it is the twelfth entry (index 11) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class SapiensEnvironment extends RemoteEnvironment {
    public static final SapiensEnvironment INSTANCE = new SapiensEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-sapiens.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every SapiensEnvironment equals every other one, matching the constant hash.
        if (!(o instanceof SapiensEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 513053779;
    }

    public final String toString() {
        return "Sapiens";
    }
}
