/*
 * Scroll-change listener whose behavior depends on kind. Kind 0 invokes the target as an h1_2. Any
 * other kind treats the target as a PopupHolder: while its weakly held anchor still exists and its
 * popup is showing, it switches which of two anchor views is visible according to the popup's
 * side. Popup handling is skipped once CrashShieldHandler's blacklist contains PopupHolder, and
 * any throwable is reported to CrashShieldHandler instead of being thrown.
 */
package com.branotra.sm.util.ext;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.compose.material.h1_2;

import crashshield.CrashShieldHandler;
import login.AnchorViews;
import login.PopupHolder;

import java.lang.ref.WeakReference;

public final class ScrollChangeDispatcher implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollChangeDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        switch (this.kind) {
            // The target cast throws ClassCastException if a kind-0 dispatcher was built with any
            // other object.
            case 0:
                ((h1_2) this.target).invoke();
                return;
            default:
                PopupHolder popupHolder = (PopupHolder) this.target;
                // Once PopupHolder is on the blacklist, every later scroll does nothing for
                // popups.
                if (CrashShieldHandler.blacklist.contains(PopupHolder.class)) {
                    return;
                }
                try {
                    // anchorRef is a weak reference; once the anchor has been collected, nothing
                    // is changed.
                    if (((WeakReference) popupHolder.anchorRef).get() != null) {
                        PopupWindow popupWindow = (PopupWindow) popupHolder.popup;
                        // A null or dismissed popup leaves both views as they are.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            // Exactly one of the two views is visible, depending on the popup's
                            // side. The other is INVISIBLE, not GONE, so it keeps its layout
                            // space.
                            if (popupWindow.isAboveAnchor()) {
                                // The popup sits above the anchor, so the below view is the one
                                // shown.
                                AnchorViews anchorViews = (AnchorViews) popupHolder.anchorViews;
                                // A null anchorViews is skipped in both branches.
                                if (anchorViews != null) {
                                    anchorViews.aboveView.setVisibility(View.INVISIBLE);
                                    anchorViews.belowView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                AnchorViews anchorViews2 = (AnchorViews) popupHolder.anchorViews;
                                if (anchorViews2 != null) {
                                    anchorViews2.aboveView.setVisibility(View.VISIBLE);
                                    anchorViews2.belowView.setVisibility(View.INVISIBLE);
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // Errors are caught along with exceptions, so a failure here is reported and
                    // scroll dispatch continues.
                    CrashShieldHandler.report(PopupHolder.class, e);
                    return;
                }
        }
    }
}
