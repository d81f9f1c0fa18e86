/*
 * Global-layout callback that keeps fragment content above whatever covers the bottom of the
 * window, such as the soft keyboard, by setting bottom padding. For the cart screen it instead
 * updates a visible rectangle. The int kind chooses the fragment class and the branch: 0 is the
 * help-and-support web page, 1 is the cart, and any other value is live chat. The listener runs on
 * every layout pass, so each branch only writes padding when the value differs from the current
 * one.
 */
package com.branotra.sm.ui.account.helpandsupport;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.binding2.CheckoutFormBinding;
import databinding.FragmentLiveChatBinding;
import app.binding2.HelpAndSupportWebBinding;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.cart.fragment.CartFragment;
import com.branotra.sm.ui.livechat.LiveChatFragment;
import com.branotra.sm.util.ListUtils;

import java.util.List;

public final class NavigationBarPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which fragment's layout this listener adjusts.
    public final int kind;
    /**
     * Cast to a concrete class in onGlobalLayout, so it must match kind.
     */
    public final BaseBindingFragment fragment;

    public NavigationBarPaddingListener(BaseBindingFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                HelpAndSupportWebFragment fragment = (HelpAndSupportWebFragment) this.fragment;
                Activity mActivity = fragment.getActivity();
                // Stops without changing anything when the activity, window or decor view is
                // missing.
                if (mActivity != null) {
                    Window mWindow = mActivity.getWindow();
                    if (mWindow != null) {
                        View decorView = mWindow.getDecorView();
                        if (decorView != null) {
                            Rect rect = new Rect();
                            decorView.getWindowVisibleDisplayFrame(rect);
                            Resources resources = fragment.getResources();
                            // Looks up the platform navigation bar height. A missing resource
                            // gives an identifier of 0 and a height of 0.
                            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                            int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                            // The hidden height is the part of the decor view below the visible
                            // frame, minus the navigation bar. For example, a decor height of
                            // 2400, a visible bottom of 1500 and a bar of 120 give a padding of
                            // 780.
                            int height2 = (decorView.getHeight() - rect.bottom) - dimensionPixelSize;
                            View contentContainer = ((HelpAndSupportWebBinding) fragment.getBinding()).contentContainer;
                            if (height2 != 0) {
                                if (contentContainer.getPaddingBottom() != height2) {
                                    // Also sets left, top and right padding to 0.
                                    contentContainer.setPadding(0, 0, 0, height2);
                                    return;
                                }
                                return;
                            }
                            if (contentContainer.getPaddingBottom() != 0) {
                                contentContainer.setPadding(0, 0, 0, 0);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CartFragment fragment2 = (CartFragment) this.fragment;
                CheckoutFormBinding checkoutFormBinding = (CheckoutFormBinding) fragment2.getBinding();
                View scrollView = checkoutFormBinding.scrollView;
                // Reuses the fragment's own Rect, so each layout pass needs no new allocation. The
                // list reads the same object.
                Rect rect2 = fragment2.visibleRect;
                scrollView.getGlobalVisibleRect(rect2);
                ((CheckoutFormBinding) fragment2.getBinding()).positionsList.updateVisibleRect(rect2);
                return;
            default:
                LiveChatFragment fragment3 = (LiveChatFragment) this.fragment;
                // Stays empty, with bottom 0, when the activity, window or decor view is missing.
                // The hidden height then equals the full screen height.
                Rect rect3 = new Rect();
                Activity mActivity2 = fragment3.getActivity();
                if (mActivity2 != null) {
                    Window mWindow2 = mActivity2.getWindow();
                    if (mWindow2 != null) {
                        View decorView2 = mWindow2.getDecorView();
                        if (decorView2 != null) {
                            decorView2.getWindowVisibleDisplayFrame(rect3);
                        }
                    }
                }
                List list = ListUtils.fixedIds;
                Resources resources2 = fragment3.getResources();
                int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize2 = identifier2 > 0 ? resources2.getDimensionPixelSize(identifier2) : 0;
                // Measured against the display height, not the decor view. For example, 2280
                // pixels minus a visible bottom of 1400 gives 880.
                int height3 = ((FragmentLiveChatBinding) fragment3.getBinding()).contentContainer.getContext().getResources().getDisplayMetrics().heightPixels - rect3.bottom;
                if (height3 != 0) {
                    if (((FragmentLiveChatBinding) fragment3.getBinding()).contentContainer.getPaddingBottom() != height3) {
                        ((FragmentLiveChatBinding) fragment3.getBinding()).contentContainer.setPadding(0, 0, 0, height3 + dimensionPixelSize2);
                        return;
                    }
                    return;
                }
                if (((FragmentLiveChatBinding) fragment3.getBinding()).contentContainer.getPaddingBottom() != 0) {
                    ((FragmentLiveChatBinding) fragment3.getBinding()).contentContainer.setPadding(0, 0, 0, 0);
                    return;
                }
                return;
        }
    }
}
