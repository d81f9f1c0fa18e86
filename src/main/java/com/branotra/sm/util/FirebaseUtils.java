package com.branotra.sm.util;

public abstract class FirebaseUtils {
    public static final kotlin.Lazy<String> cache = new kotlinresults.LazyValue<>(new coil3.e(20));

    public static mb.b_2 getFirebase() {
        // Looked up on every call under the key "firebase"; the result is not stored.
        return ((mb.h_2) n9.h_2.d().b(mb.h_2.class)).a("firebase");
    }
}
