package kotlinresults;

/**
 * The failed value of a runCatching-style result held as a plain Object (the other value is the
 * success value itself): it carries the exception.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
