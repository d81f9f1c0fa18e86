/*
 * Holds the arguments of one bannerSnapRow call and replays them as a Compose restart lambda that
 * receives a Composer and an int. Each invoke passes the stored state, both callbacks, the
 * interval and the lifecycle owner back unchanged. The Composer comes from the first argument, and
 * the second argument is ignored.
 */
package com.branotra.sm.ui.serviceselection.view.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    public final int classId;
    public final BannerViewUiState state;
    public final Function1 callback;
    public final long interval;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 secondCallback;
    /**
     * These are the changed flags from the original call. Invoke ORs in 1 and runs them through
     * updateChangedFlags before calling bannerSnapRow again.
     */
    public final int changedFlags;

    public BannerContentLambda(BannerViewUiState bannerViewUiState, Function1 callback, long interval, LifecycleOwner lifecycleOwner, Function1 secondCallback, int changedFlags, int classId) {
        this.classId = classId;
        this.state = bannerViewUiState;
        this.callback = callback;
        this.interval = interval;
        this.lifecycleOwner = lifecycleOwner;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Both branches make the identical call, so classId has no effect on what invoke does.
        switch (this.classId) {
            case 0:
                BannerViewComposableKt.bannerSnapRow(this.state, this.callback, this.interval, this.lifecycleOwner, this.secondCallback, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BannerViewComposableKt.bannerSnapRow(this.state, this.callback, this.interval, this.lifecycleOwner, this.secondCallback, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
