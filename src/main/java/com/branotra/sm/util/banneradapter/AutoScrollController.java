/*
 * Drives timed sliding of a ViewPager2. A DelayedRunner built on the lifecycle owner's scope runs
 * slide(), which advances one page and wraps from the last page to the first. Callers restart the
 * timer through pause(), which launches it only while canAutoScroll() holds. PageChangeListener
 * cancels the timer while the pager scrolls and calls pause() again once scrolling is idle. Touch
 * drags on the inner RecyclerView set touchPaused and are reported through onTap, while the paused
 * flag is set from outside. With accessibility services on, the timer gets no action and
 * canAutoScroll() is false, so pages never move by themselves.
 */
package com.branotra.sm.util.banneradapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.branotra.sm.util.DelayedRunner;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger2;


import java.util.Iterator;

public final class AutoScrollController {
    public final ViewPager2 pager;
    /**
     * Timer whose action is slide(), or null when accessibility was on at construction.
     */
    public DelayedRunner timer;

    /**
     * Set by the owner to keep sliding off, and read by canAutoScroll().
     */
    public boolean paused;
    /**
     * Set by PageChangeListener while the pager scrolls, and cleared by pause() once the timer is
     * launched again.
     */
    public boolean resumePending;
    /**
     * True from the first ACTION_MOVE of a touch until ACTION_UP or ACTION_CANCEL arrives.
     */
    public boolean touchPaused;
    public boolean userInteracting;

    // Callbacks set by the classes that use this controller
    public Function1 onTap;
    /**
     * Receives the selected page as PageChangeListener reports it, already shifted past the
     * leading clone when looping.
     */
    public Function1 onPageSelected;

    /**
     * Read once here, so a later change in accessibility state is not seen by this controller.
     */
    public final boolean accessibilityEnabled;
    public final PageChangeListener pageListener;

    public AutoScrollController(
            ViewPager2 pager,
            LifecycleOwner lifecycleOwner
    ) {

        this.pager = pager;

        this.timer = new DelayedRunner(5000L, LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));

        Object accessibilityService = this.pager.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.accessibilityEnabled = ((AccessibilityManager) accessibilityService).isEnabled();
        this.onPageSelected = position -> Unit.INSTANCE;
        this.onTap = view -> Unit.INSTANCE;

        this.pageListener = new PageChangeListener(this);
        this.pager.registerOnPageChangeCallback(this.pageListener);

        // Touches are tracked on the pager's inner RecyclerView
        Iterator iterator = ViewGroupKt.getChildren(this.pager).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            if (child instanceof RecyclerView) {
                // The listener returns false, so the RecyclerView still handles each event and
                // dragging works as usual.
                child.setOnTouchListener((touched, motionEvent) -> {
                    Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
                    // ACTION_MOVE pauses; onTap(true) fires only on the change into the paused state.
                    // ACTION_UP or ACTION_CANCEL resumes; onTap(false) fires only if a move had paused first.
                    if (action != null && action.intValue() == MotionEvent.ACTION_MOVE) {
                        if (!this.touchPaused) {
                            this.onTap.invoke(Boolean.TRUE);
                        }
                        this.touchPaused = true;
                    } else if (action != null && (action.intValue() == MotionEvent.ACTION_UP || action.intValue() == MotionEvent.ACTION_CANCEL)) {
                        if (this.touchPaused) {
                            this.onTap.invoke(Boolean.FALSE);
                        }
                        this.touchPaused = false;
                    }
                    return false;
                });
                // Only the first RecyclerView child gets the listener.
                break;
            }
        }
        if (this.accessibilityEnabled) {
            this.timer.action = null;
        } else {
            this.timer.action = () -> {
                slide();
                return Unit.INSTANCE;
            };
        }
    }

    // Fetch current adapter and cast it to access its "looping" flag
    public static BannerPagerAdapter getBannerAdapter(AutoScrollController controller) {
        ViewPager2 pager = controller.pager;
        if (pager.getAdapter() instanceof BannerPagerAdapter) {
            RecyclerView.Adapter adapter = pager.getAdapter();
            return (BannerPagerAdapter) adapter;
        }
        // Any other adapter type, or no adapter, logs an error and gives null.
        Logger2.error("Only BannerAdapter supported.");
        return null;
    }

    /**
     * Counts the adapter's items, including the clones added when looping.
     */
    public int getPageCount() {
        RecyclerView.Adapter adapter = this.pager.getAdapter();
        return CommonViewExtensionsKt.orZero(adapter != null ? Integer.valueOf(adapter.getItemCount()) : null);
    }

    /**
     * Needs accessibility off, none of paused, userInteracting and touchPaused set, and at least
     * two pages, so a single page never slides.
     */
    public boolean canAutoScroll() {
        RecyclerView.Adapter adapter = this.pager.getAdapter();
        return (!this.accessibilityEnabled & (!this.paused & !this.userInteracting & !this.touchPaused)) & CommonViewExtensionsKt.orZero(adapter != null ? Integer.valueOf(adapter.getItemCount()) : null) >= 2;
    }

    public void slide() {
        if (!canAutoScroll()) {
            return;
        }
        ViewPager2 pager = this.pager;

        int nextItem;
        // With 5 pages, current 4 wraps to 0 and current 2 goes to 3. When looping, a landing on a
        // clone is swapped by PageChangeListener once scrolling turns idle.
        if (pager.getCurrentItem() == getPageCount() - 1) {
            nextItem = 0;
        } else {
            nextItem = pager.getCurrentItem() + 1;
        }
        // Animated, so the change passes through the scroll states that PageChangeListener reacts
        // to.
        pager.setCurrentItem(nextItem, true);
    }

    /**
     * Launches the timer so the next slide() is scheduled. While canAutoScroll() is false it does
     * nothing, and resumePending keeps its value.
     */
    public void pause() {
        if (!canAutoScroll()) {
            return;
        }
        this.timer.launch();
        this.resumePending = false;
    }
}
