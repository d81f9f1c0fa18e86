package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.x1;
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
    public x1 job;
    public boolean paused;

    public kotlin.jvm.functions.Function1 firstAction;
    public final AccountDeleteViewModelAction secondAction;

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

        AccountDeleteViewModelAction functionA = new AccountDeleteViewModelAction(0);
        AccountDeleteViewModelAction functionB = new AccountDeleteViewModelAction(1);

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

        AutoScrollJob block = new AutoScrollJob(this, null);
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
}
