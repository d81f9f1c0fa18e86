/*
 * Singleton test environment with a constant REST base URL and test credentials from
 * RemoteEnvironment; it is the fourth entry (index 3) in RemoteEnvironment.environments, right
 * after Test.
 */
package app.endpoints;

public final class Test1Environment extends RemoteEnvironment {
    public static final Test1Environment INSTANCE = new Test1Environment();

    @Override
    public final String getRestUrl() {
        return "https://test1-rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any Test1Environment equals INSTANCE, in line with the fixed hashCode.
        if (!(o instanceof Test1Environment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -74397841;
    }

    public final String toString() {
        return "Test1";
    }
}
