package kotlinresults;

/** Helpers for results held as a plain Object: a ResultFailure, or the success value. */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
