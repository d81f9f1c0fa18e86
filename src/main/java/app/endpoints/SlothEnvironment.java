/*
 * Singleton test environment whose REST base URL is constant, with credentials from
 * RemoteEnvironment; it is the thirteenth entry (index 12) in RemoteEnvironment.environments,
 * placed before Sardes.
 */
package app.endpoints;

public final class SlothEnvironment extends RemoteEnvironment {
    public static final SlothEnvironment INSTANCE = new SlothEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-sloth.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any SlothEnvironment counts as equal, in agreement with the fixed hash.
        if (!(o instanceof SlothEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -75116614;
    }

    public final String toString() {
        return "Sloth";
    }
}
