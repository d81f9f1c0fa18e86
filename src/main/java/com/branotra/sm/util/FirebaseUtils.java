package com.branotra.sm.util;

public abstract class FirebaseUtils {
    /**
     * The A/B test assignments HeaderInterceptor sends as X-AB-TESTS, read once from the remote config
     * (kept under the header's name; the tree names no other key).
     */
    public static final kotlin.Lazy<String> cache = kotlin.LazyKt.lazy(() -> getFirebase().getString("X-AB-TESTS"));

    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig getFirebase() {
        // The remote config of the default ("firebase") namespace.
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}
