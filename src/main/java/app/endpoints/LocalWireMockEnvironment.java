/*
 * Environment pointing at a mock server on localhost, port 8080, over plain HTTP, with test
 * credentials from RemoteEnvironment; it is the first entry (index 0) in
 * RemoteEnvironment.environments.
 */
package app.endpoints;

public final class LocalWireMockEnvironment extends RemoteEnvironment {
    public static final LocalWireMockEnvironment INSTANCE = new LocalWireMockEnvironment();

    @Override
    public final String getRestUrl() {
        return "http://localhost:8080";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalWireMockEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1589918348;
    }

    public final String toString() {
        // The display name WireMockLocal differs from the class name.
        return "WireMockLocal";
    }
}
