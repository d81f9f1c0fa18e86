/*
 * Singleton test environment that overrides only the REST base URL, inheriting test credentials
 * from RemoteEnvironment; it is the ninth entry (index 8) in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class AtomEnvironment extends RemoteEnvironment {
    public static final AtomEnvironment INSTANCE = new AtomEnvironment();

    @Override
    public final String getRestUrl() {
        return "https://test-atom.rest.shop.example";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type-only equality: every AtomEnvironment matches INSTANCE, so it agrees with the
        // constant hashCode.
        if (!(o instanceof AtomEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2075258305;
    }

    public final String toString() {
        return "Atom";
    }
}
