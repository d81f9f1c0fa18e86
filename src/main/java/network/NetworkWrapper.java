/*
 * Wraps a NetworkClient and delegates equality and hashing to it, so two wrappers are equal
 * exactly when their clients are; toString prints Network(client=...).
 */
package network;

public final class NetworkWrapper {
    public final NetworkClient client;

    public NetworkWrapper(NetworkClient networkClient) {
        this.client = networkClient;
    }

    @Override
    public int hashCode() {
        return this.client.hashCode();
    }

    @Override
    public String toString() {
        return "Network(client=" + this.client + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetworkWrapper) && this.client.equals(((NetworkWrapper) obj).client);
        }
        return true;
    }
}
