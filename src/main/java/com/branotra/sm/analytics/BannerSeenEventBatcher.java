package com.branotra.sm.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.logging2.AppLogger;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import io.reactivex.Completable;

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

    /** The distinct banners seen since the last flush, in the order they were first seen. */
    public final ArrayList pendingEvents = new ArrayList();

    public BannerSeenEventBatcher(AnalyticsContext holder) {
        this.holder = holder;
        eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        seenFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        seenBannerIds = new LinkedHashSet();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowCollectTask(this));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        AppLogger.log("BannerSeenEventBatcher onDestroy.");
        if (!seenBannerIds.isEmpty()) {
            // Both steps run only when ids are pending, so with an empty set onDestroy only logs.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheAfterEmitA(this));
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        AppLogger.log("BannerSeenEventBatcher onPause");
        if (!seenBannerIds.isEmpty()) {
            // Unlike onDestroy, pausing never passes scope to e0.i, so the task started in the
            // constructor is left alone.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheAfterEmitB(this));
        }
    }

    /** A banner the screen saw; the collector started in the constructor takes it from seenFlow. */
    public final void enqueue(BannerSeen bannerSeen) {
        seenFlow.tryEmit(bannerSeen);
    }

    /**
     * Keeps a banner once per id (its stable id when the id is 0) and gives the banners waiting
     * for the next flush.
     */
    public final synchronized List toSeenEvents(BannerSeen bannerSeen) {
        long id = bannerSeen.getBanner().getId();
        boolean isNew = id != 0L ? seenBannerIds.add(id) : seenBannerIds.add(bannerSeen.getMimedaStableId());
        if (isNew) {
            pendingEvents.add(bannerSeen);
        }
        return new ArrayList(pendingEvents);
    }

    /** Flushes once every banner of the page has been seen. */
    public final void onSeenEvents(List events) {
        new BannerThresholdCheck(this).check();
    }

    /** Sends the waiting banners as one Mixpanel event and starts a new batch. */
    public final synchronized void sendEvents(List events) {
        if (events.isEmpty()) {
            return;
        }
        AppLogger.debug("BannerSeenEventBatcher Flushed.:" + events.size());
        holder.execute(Completable.fromAction(new MixpanelEventTask(holder, events, 1)));
        pendingEvents.removeAll(events);
    }
}
