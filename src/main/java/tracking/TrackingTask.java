package tracking;

import io.reactivex.functions.Action;

/** An analytics job run once by the analytics worker: RxJava's Action under the name the trackers use. */
public interface TrackingTask extends Action {
}
