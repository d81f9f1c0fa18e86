/*
 * Singleton test environment with its own REST base URL and the shared test credentials; it is the
 * sixth entry (index 5) in RemoteEnvironment.environments, the last of the numbered Test entries.
 */
package app.endpoints;

public final class Test3Environment extends RemoteEnvironment {
    public static final Test3Environment INSTANCE = new Test3Environment();

    @Override
    public final String getRestUrl() {
        return "https://test3-rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type-only equality, consistent with the fixed hashCode below.
        if (!(o instanceof Test3Environment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -74397839;
    }

    public final String toString() {
        return "Test3";
    }
}
