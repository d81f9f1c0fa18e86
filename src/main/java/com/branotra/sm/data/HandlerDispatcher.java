/*
 * Adapts one object to two callback shapes. As a ValueConsumer it routes each pushed value to a
 * static RequestResponseHandler method chosen by kind. As a track-info factory it forwards
 * renderer and track-group data to DefaultTrackSelector.d. The untyped target and argument fields
 * hold whatever the chosen constructor stored, so each path casts them back to the types that
 * constructor supplied.
 */
package com.branotra.sm.data;

import com.fentavio.peltedor.exoplayer2.common.source.TrackGroup;
import com.fentavio.peltedor.exoplayer2.core.trackselection.DefaultTrackSelector;

import reactive.ValueConsumer;

import callbacks.ResultCallback;

import java.util.List;

// kind 0 forwards errors, other handler kinds forward results; kind 2 serves as a track-info factory
public final class HandlerDispatcher implements ValueConsumer, DefaultTrackSelector.TrackInfo.Factory {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * Handler-side constructor; the caller picks kind, and flag is passed unchanged to whichever
     * result method accept calls.
     */
    public HandlerDispatcher(boolean flag, RequestResponseHandler handler, ResultCallback callback, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = handler;
        this.argument = callback;
    }

    /**
     * Fixes kind at 2 and stores the selector and its parameters for create to pass on.
     */
    public HandlerDispatcher(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean flag) {
        this.kind = 2;
        this.target = defaultTrackSelector;
        this.argument = parameters;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RequestResponseHandler handler = (RequestResponseHandler) this.target;
                ResultCallback callback = (ResultCallback) this.argument;
                // With kind 0 the consumed value must be a Throwable, or this cast throws
                // ClassCastException.
                Throwable err = (Throwable) obj;
                RequestResponseHandler.onErrorResult(this.flag, handler, callback, err);
                return;
            default:
                RequestResponseHandler self = (RequestResponseHandler) this.target;
                ResultCallback response = (ResultCallback) this.argument;
                RequestResponseHandler.onSuccessResult(this.flag, self, response, obj);
                return;
        }
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.d((DefaultTrackSelector) this.target, (DefaultTrackSelector.Parameters) this.argument, this.flag, rendererIndex, trackGroup, formatSupport);
    }
}
