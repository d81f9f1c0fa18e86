package com.branotra.sm.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashSet;

import app.logging2.AppLogger;
import kotlinx.coroutines.e0;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Lifecycle observer holding seen banner ids in insertion order in a LinkedHashSet, so a repeated
 * id is kept once, at its first position.
 */
public final class BannerSeenEventBatcher implements DefaultLifecycleObserver {

    public final AnalyticsContext holder;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow seenFlow;
    public final LinkedHashSet seenBannerIds;
    public final CoroutineScope scope;

    public int batchCounter;

    public BannerSeenEventBatcher(AnalyticsContext holder) {
        this.holder = holder;
        eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        seenFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        seenBannerIds = new LinkedHashSet();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowCollectTask(this, null));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        AppLogger.log("BannerSeenEventBatcher onDestroy.", null, 6);
        if (!seenBannerIds.isEmpty()) {
            // Both steps run only when ids are pending, so with an empty set onDestroy only logs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheAfterEmitA(this, null));
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        AppLogger.log("BannerSeenEventBatcher onPause", null, 6);
        if (!seenBannerIds.isEmpty()) {
            // Unlike onDestroy, pausing never passes scope to e0.i, so the task started in the
            // constructor is left alone.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheAfterEmitB(this, null));
        }
    }
}
