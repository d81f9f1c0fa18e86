/*
 * Singleton test environment overriding only the REST base URL and inheriting test credentials
 * from RemoteEnvironment; it is the fifth entry (index 4) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class Test2Environment extends RemoteEnvironment {
    public static final Test2Environment INSTANCE = new Test2Environment();

    @Override
    public final String getRestUrl() {
        return "https://test2-rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every instance of this class equals every other, matching the constant hash.
        if (!(o instanceof Test2Environment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -74397840;
    }

    public final String toString() {
        return "Test2";
    }
}
