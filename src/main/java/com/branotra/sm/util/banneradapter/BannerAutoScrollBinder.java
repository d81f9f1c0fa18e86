/*
 * Wires a BannerPagerAdapter into a ViewPager2 and an AutoScrollController, and keeps an optional
 * page counter in step with the selected page. The constructor hooks the controller's
 * onPageSelected so that it updates the counter and passes a newly selected banner to
 * pendingAction. It also ties the timer to the owner's lifecycle, launching it on resume and
 * cancelling it on pause. bind() sets the pager up once, and on every call refreshes the offscreen
 * limit and the counter and, when showCounter is set, launches the timer. Sliding can happen only
 * when showCounter is true, since the controller starts paused otherwise.
 */
package com.branotra.sm.util.banneradapter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import java.util.List;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the {@link BannerPagerAdapter} to {@link ViewPager2} and slides its pages automatically
 * through an {@link AutoScrollController}.
 * */
public final class BannerAutoScrollBinder {
    public final ViewPager2 pager;
    public final LifecycleOwner lifecycleOwner;
    public final TextView counterView;
    public final boolean showCounter;

    public final AutoScrollController scroller;
    /**
     * Last position passed on to pendingAction. It starts at -1, so the first selection always
     * counts as new.
     */
    public int currentPage;

    /**
     * Called with the banner and its position each time a different page that carries a banner is
     * selected. It does nothing until the screen replaces it.
     */
    public kotlin.jvm.functions.Function2 pendingAction;

    public BannerAutoScrollBinder(
            LifecycleOwner lifecycleOwner,
            ViewPager2 pager,
            BannerPagerAdapter adapter,
            TextView counterView,
            int flags
    ) {
        // A set bit in flags picks the default value: 8 no counter view, 0x10 showCounter
        this(lifecycleOwner, pager, adapter, (flags & 8) != 0 ? null : counterView, (flags & 0x10) != 0);
    }

    /**
     * @param counterView TextView instance to show the page count
     */
    public BannerAutoScrollBinder(
            LifecycleOwner lifecycleOwner,
            ViewPager2 pager,
            BannerPagerAdapter adapter,
            TextView counterView,
            boolean showCounter
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.pager = pager;
        this.adapter = adapter;
        this.counterView = counterView;
        this.showCounter = showCounter;
        this.scroller = new AutoScrollController(pager, this.lifecycleOwner);
        // With showCounter false the controller stays paused, so canAutoScroll() is false and
        // pages never slide by themselves.
        this.scroller.paused = !showCounter;
        // No banner action until the screen sets one.
        this.pendingAction = (banner, position) -> Unit.INSTANCE;

        this.currentPage = -1;
        this.scroller.onPageSelected = (kotlin.jvm.functions.Function1<Integer, Unit>) position -> {
            BannerPagerAdapter pagerAdapter = this.adapter;
            // When looping, a submitted list of at least 4 has 2 taken off its size. For example,
            // 6 submitted items give a total of 4, while 3 give 3.
            int count = (pagerAdapter.looping && pagerAdapter.submittedList.size() >= 4)
                    ? pagerAdapter.submittedList.size() - 2
                    : pagerAdapter.submittedList.size();
            if (this.counterView != null) {
                this.counterView.setText((position + 1) + "/" + count);
            }
            List<?> list = (List<?>) pagerAdapter.items;
            if (position != this.currentPage) {
                this.currentPage = position;
                // An out-of-range position gives null, so no action fires. MapItem entries carry
                // no banner and are skipped too.
                Object item = (position >= 0 && position < list.size()) ? list.get(position) : null;
                com.branotra.sm.data.model.response.Banner banner = null;
                if (item instanceof BannerItem) {
                    banner = ((BannerItem) item).getBanner();
                } else if (item instanceof AdViewItem) {
                    banner = ((AdViewItem) item).getBanner();
                }
                if (banner != null) {
                    this.pendingAction.invoke(banner, position);
                }
            }
            return Unit.INSTANCE;
        };

        // Sliding follows the owner's lifecycle: the timer restarts when it resumes and stops when it pauses.
        this.lifecycleOwner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                scroller.pause();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                if (scroller.timer != null) {
                    scroller.timer.cancel();
                }
            }
        });

    }

    public final BannerPagerAdapter adapter;
    /**
     * Guards the one-time pager setup; later bind() calls only refresh the limit, the counter and
     * the timer.
     */
    public boolean bound;

    public void bind(List<BannerItem2> items) {
        // Adapter init
        if (!bound) {
            pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            Integer count = adapter.getItemCount();
            if (count <= 0) {
                count = null;
            }
            // -1 is ViewPager2's default limit and is used when the adapter is empty; otherwise
            // every page is kept alive.
            pager.setOffscreenPageLimit(count != null ? count : -1);
            pager.setAdapter(adapter);

            int startPos;
            // Trace: looping with 5 shown items gives 3, which is above 1, so the pager starts at
            // 1, the first real item after the leading clone. Without looping, or with no items
            // shown yet, it starts at 0.
            if (adapter.looping && adapter.looping && ((List) adapter.items).size() >= 4) {
                startPos = ((List) adapter.items).size() - 2;
            } else {
                startPos = ((List) adapter.items).size();
            }
            // Start on the first real item when the first page is a clone
            if (adapter.looping && startPos > 1) {
                startPos = 1;
            } else {
                startPos = 0;
            }

            // Set without animation, so the start position is not shown as a scroll.
            pager.setCurrentItem(startPos, false);

            bound = true;
        }
        // Repeated on every call so the limit follows the current item count.
        Integer count = adapter.getItemCount();
        if (count <= 0) {
            count = null;
        }
        pager.setOffscreenPageLimit(count != null ? count : -1);

        // Counter init
        int count1 = items.size();
        TextView counter = counterView;
        if (counter != null) {
            counter.setVisibility(View.VISIBLE);
            // The counter starts at the first page, out of the size of the list passed in.
            counter.setText("1/" + count1);
        }

        // Controller init
        if (showCounter) {
            scroller.pause();
        }

    }
}
