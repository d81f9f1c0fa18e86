/*
 * Fixed test environment whose REST base URL is a constant; client and merchant values come from
 * RemoteEnvironment, and it is the eighth entry (index 7) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class ApolloEnvironment extends RemoteEnvironment {
    public static final ApolloEnvironment INSTANCE = new ApolloEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-apollo.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type alone, so any ApolloEnvironment equals INSTANCE, which agrees with
        // the constant hashCode.
        if (!(o instanceof ApolloEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1454714175;
    }

    public final String toString() {
        return "Apollo";
    }
}
