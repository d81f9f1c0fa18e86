package os;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions.checkState under its short name: throws IllegalStateException(message) when the state is false. */
public final class b_2 {
    private b_2() {
    }

    public static void b(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
