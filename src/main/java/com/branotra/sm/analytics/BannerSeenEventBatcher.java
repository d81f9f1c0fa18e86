package com.branotra.sm.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashSet;

import app.logging2.AppLogger;
import kotlinx.coroutines.e0;
import kotlinx.coroutines.flow.h2_2;
import kotlinx.coroutines.flow.l_2;

/**
 * Lifecycle observer holding seen banner ids in insertion order in a LinkedHashSet, so a repeated
 * id is kept once, at its first position.
 */
public final class BannerSeenEventBatcher implements DefaultLifecycleObserver {

    public final AnalyticsContext holder;
    public final h2_2 eventFlow;
    public final h2_2 seenFlow;
    public final LinkedHashSet seenBannerIds;
    public final ow.d scope;

    public int batchCounter;

    public BannerSeenEventBatcher(AnalyticsContext holder) {
        this.holder = holder;
        eventFlow = l_2.b(0,0,null,7);
        seenFlow = l_2.b(0,64,null,4);
        seenBannerIds = new LinkedHashSet();
        scope = e0.c(qw.d.a);
        e0.B(scope, null, null, new StateFlowCollectTask(this, null), 3);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        AppLogger.log("BannerSeenEventBatcher onDestroy.", null, 6);
        if (!seenBannerIds.isEmpty()) {
            // Both steps run only when ids are pending, so with an empty set onDestroy only logs.
            e0.B(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new ClearCacheAfterEmitA(this, null), 3);
            e0.i(scope, null);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        AppLogger.log("BannerSeenEventBatcher onPause", null, 6);
        if (!seenBannerIds.isEmpty()) {
            // Unlike onDestroy, pausing never passes scope to e0.i, so the task started in the
            // constructor is left alone.
            e0.B(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new ClearCacheAfterEmitB(this, null), 3);
        }
    }
}
