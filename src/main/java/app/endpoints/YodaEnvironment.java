/*
 * Singleton test environment with a constant REST base URL and credentials inherited from
 * RemoteEnvironment; it is the fifteenth and last entry (index 14) in
 * RemoteEnvironment.environments.
 */
package app.endpoints;

public final class YodaEnvironment extends RemoteEnvironment {
    public static final YodaEnvironment INSTANCE = new YodaEnvironment();

    @Override
    public final String getRestUrl() {
        // Unlike the other environments in this package, this URL ends with a slash.
        return "https://test-yoda.rest.shop.example/";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any YodaEnvironment equals every other one, in agreement with the constant hashCode.
        if (!(o instanceof YodaEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2075968131;
    }

    public final String toString() {
        return "Yoda";
    }
}
