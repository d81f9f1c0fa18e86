package collectionutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf (kotlin.collections) under the name the deep-link routes call it by. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
