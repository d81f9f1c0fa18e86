/*
 * Builds numeric ids from the clock, a counter shared across all instances and the cached user's
 * master id, remembering the last two ids it produced.
 */
package app.navigation;

import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.user.UserCacheHelper;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import dagger.Lazy;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

    public final Lazy userCache;

    public static final AtomicLong ID_SEQUENCE = new AtomicLong(1L);
    public boolean initialized;
    public long previousId;
    public long currentId;

    public UniqueIdGenerator(Lazy userCache) {
        this.userCache = userCache;
    }

    public long nextId() {
        User user = ((UserCacheHelper) userCache.get()).getUser();
        long masterId = CommonViewExtensionsKt.orZeroLong(user != null ? user.getMasterId() : null);
        long currentTimeMillis = new Date().getTime();
        long sequence = ID_SEQUENCE.getAndIncrement();
        // The id is millis times 1000000 plus the counter and master id each reduced mod 1000000;
        // e.g. millis 1000, counter 5, master id 1234567 give 1000234572.
        long timePart = (currentTimeMillis * 1000000);
        long sequencePart = sequence % 1000000;
        long masterPart = masterId % 1000000;
        long id = timePart + sequencePart + masterPart;
        pushId(Long.valueOf(id));
        return id;
    }

    public void pushId(Long id) {
        if (id == null) {
            return;
        }
        initialized = true;
        previousId = currentId;
        currentId = id;
    }

    public long getPreviousId(boolean isLearnOpen) {
        if (isLearnOpen) {
            // With isLearnOpen, a previous id of zero or less falls back to the current id; both
            // are zero until an id is pushed.
            Long prev = previousId > 0 ? Long.valueOf(previousId) : null;
            return prev != null ? prev.longValue() : currentId;
        } else {
            return currentId;
        }
    }
}
