/*
 * Singleton test environment supplying a constant REST base URL over the credentials inherited
 * from RemoteEnvironment; it is the tenth entry (index 9) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class F1Environment extends RemoteEnvironment {
    public static final F1Environment INSTANCE = new F1Environment();

    @Override
    public final String getRestUrl() {
        return "https://test-f1.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class only, matching the fixed hashCode.
        if (!(o instanceof F1Environment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1499364603;
    }

    public final String toString() {
        return "F1";
    }
}
