/*
 * RecyclerView item-touch listener that, for each touch the list is offered, asks the list's
 * parent not to intercept touch events, so an enclosing scrolling view leaves the gesture to the
 * list.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ParentTouchInterceptor implements RecyclerView.OnItemTouchListener {

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event to the list's own handling, so onTouchEvent is never
        // called for this listener.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
