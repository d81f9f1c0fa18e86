package unreachable;

/**
 * The branch an exhaustive type check can never reach (a result-list item that is neither a date title nor a
 * ticket): fails like Kotlin's exhaustive when.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
