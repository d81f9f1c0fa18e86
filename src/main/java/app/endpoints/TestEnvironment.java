/*
 * Singleton test environment with a constant REST base URL and credentials from RemoteEnvironment;
 * it is the third entry (index 2) in RemoteEnvironment.environments, ahead of Test1 to Test3.
 */
package app.endpoints;

public final class TestEnvironment extends RemoteEnvironment {
    public static final TestEnvironment INSTANCE = new TestEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any TestEnvironment equals INSTANCE, agreeing with the constant hash.
        if (!(o instanceof TestEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2075810050;
    }

    public final String toString() {
        return "Test";
    }
}
