/*
 * An Action that hides a RequestResponseHandler's loading dialog when run; the kind stored at
 * construction picks a branch, but each branch makes the same call, so any kind behaves alike.
 */
package com.branotra.sm.data;

import io.reactivex.functions.Action;

public final class HandlerRunnable implements Action {
    public final int kind;
    public final RequestResponseHandler handler;

    public HandlerRunnable(RequestResponseHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.handler.hideLoadingDialog();
                return;
            default:
                this.handler.hideLoadingDialog();
                return;
        }
    }
}
