package app.loadmore;

/**
 * Load-more state of a list adapter (the load-more row at the end of the list): the row shows "loading", "failed, tap
 * to retry" or "end", following {@link #status}.
 */
public final class LoadMoreModule {
    public static final int STATUS_COMPLETE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_END = 3;

    public int status;

    public LoadMoreModule(int status) {
        this.status = status;
    }

    /** A tap on a failed load-more row starts loading again; returns whether it did. */
    public boolean retryAfterFailure() {
        if (status != STATUS_FAIL) {
            return false;
        }
        status = STATUS_LOADING;
        return true;
    }
}
