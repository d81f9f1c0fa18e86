package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Ties an auto-scroll job to the owner's lifecycle: it starts on resume and is cancelled on pause
 * and on destroy.
 */
public final class AutoScrollState implements DefaultLifecycleObserver {
    public final int intValue1;
    public final int intValue2;
    public final LazyListState listState;
    public final LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;
    public final long duration;
    public Job job;
    public boolean paused;

    public kotlin.jvm.functions.Function1 firstAction;
    public final kotlin.jvm.functions.Function1 secondAction;
    /** Called after each automatic scroll (set by the banner row). */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onAutoScrolled;
    /** Last scrolling state seen by the scroll-state effect. */
    public boolean wasScrolling;

    public AutoScrollState(
            LazyListState listState,
            LifecycleOwner lifecycleOwner,
            CoroutineScope scope,
            long duration,
            int intValue1,
            int intValue2
    ) {
        listState.getClass();
        lifecycleOwner.getClass();
        scope.getClass();

        this.listState = listState;
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.duration = duration;
        this.intValue1 = intValue1;
        this.intValue2 = intValue2;

        // Initial actions only null-check their argument.
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> functionA = position -> { position.getClass(); return kotlin.Unit.INSTANCE; };
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> functionB = scrolling -> { scrolling.getClass(); return kotlin.Unit.INSTANCE; };

        this.firstAction = functionA;
        this.secondAction = functionB;
        // This must stay last. If the owner is already resumed, addObserver dispatches onResume at
        // once, which calls startIfIdle, so every field has to be set first.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    // Launches the scroll job unless paused or a job is already running.
    public final void startIfIdle() {
        if (this.paused) {
            return;
        }
        Job currentJob = this.job;
        // An active job blocks a second launch, while a finished or cancelled one is replaced.
        if (currentJob != null && currentJob.isActive()) {
            return;
        }

        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
                (jobScope, continuation) -> AutoScrollJobKt.AutoScrollJob(jobScope, this, continuation);
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getClass();
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        // Removing the observer stops further callbacks after destroy.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        owner.getClass();
        Job activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        // Nulling the job means the next onResume always launches a fresh one.
        this.job = null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        owner.getClass();
        this.startIfIdle();
    }

    /** True while auto-scroll is paused (the scroll loop stops). */
    public final boolean getStopped() {
        return this.paused;
    }

    /** Wait between two automatic scrolls. */
    public final long getDelayMillis() {
        return this.duration;
    }

    /** Scroll step in pixels, used to tell how much of the first item is visible. */
    public final int getScrollRange() {
        return this.intValue1;
    }

    /** Pixel offset applied when scrolling to the next item. */
    public final int getScrollOffset() {
        return this.intValue2;
    }

    public final Job getScrollJob() {
        return this.job;
    }

    public final void setScrollJob(Job scrollJob) {
        this.job = scrollJob;
    }

    /** Reports the position scrolled to, then the auto-scrolled callback. */
    public final void onScrollPosition(int position) {
        this.firstAction.invoke(position);
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.onAutoScrolled;
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Reports a change between scrolling and idle. */
    public final void onScrollChanged(boolean scrolling) {
        this.secondAction.invoke(scrolling);
    }

    /** Starts auto-scroll again unless paused or already running. */
    public final void restartAutoScroll() {
        this.startIfIdle();
    }

    /** A user drag pauses auto-scroll (the job is cancelled); when it ends auto-scroll restarts. */
    public final void onScrollInProgressChanged(boolean inProgress) {
        onScrollChanged(inProgress);
        if (inProgress) {
            this.paused = true;
            Job activeJob = this.job;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
            this.job = null;
        } else {
            this.paused = false;
            this.startIfIdle();
        }
    }
}
