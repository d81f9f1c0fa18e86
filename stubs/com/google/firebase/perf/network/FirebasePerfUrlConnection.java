package com.google.firebase.perf.network;

/**
 * Stand-in for firebase-perf's FirebasePerfUrlConnection (firebase-perf is not served; see README):
 * instrument() hands the connection back unchanged, no performance data is recorded.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
