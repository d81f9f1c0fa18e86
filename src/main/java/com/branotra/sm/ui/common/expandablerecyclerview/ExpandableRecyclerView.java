/*
 * Wraps a RecyclerView around an ExpandableAdapter. setAdapter keeps that adapter in a field and
 * hands RecyclerView the adapter's wrapper instead; any other adapter is passed through and clears
 * the field. On save, the field decides the shape of the state: with an expandable adapter, the
 * list's own state is bundled with the adapter's open-item state in SavedState, otherwise the
 * plain state is returned. Restoring unwraps SavedState and passes the open-item state back, so
 * the adapter has to be set before the view's state is restored.
 */
package com.branotra.sm.ui.common.expandablerecyclerview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for an ExpandableAdapter: shows it through the adapter's row/body wrapper and keeps
 * the open item across state saves. Other adapters are shown as they are.
 */
public class ExpandableRecyclerView extends RecyclerView {

    /**
     * Set only by setAdapter; it is null whenever the current adapter is not an ExpandableAdapter,
     * which also turns off the extra saved state.
     */
    @Nullable
    private ExpandableAdapter expandableAdapter;

    public ExpandableRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Keeps a layout manager the super constructor already set from XML attributes; otherwise
        // a vertical LinearLayoutManager is used.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof ExpandableAdapter) {
            expandableAdapter = (ExpandableAdapter) adapter;
            // RecyclerView binds the wrapper, so getAdapter() returns the wrapper and not the
            // ExpandableAdapter; getExpandableAdapter gives the latter.
            super.setAdapter(expandableAdapter.getExpandableWrapper());
        } else {
            expandableAdapter = null;
            super.setAdapter(adapter);
        }
    }

    /** The ExpandableAdapter set on this list, if any. */
    @Nullable
    public ExpandableAdapter getExpandableAdapter() {
        return expandableAdapter;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (expandableAdapter == null) {
            return superState;
        }
        // AbsSavedState does not accept a null super state, hence EMPTY_STATE when the list saved
        // none.
        return new SavedState(superState != null ? superState : AbsSavedState.EMPTY_STATE,
                expandableAdapter.saveExpandableState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A plain state, saved while no ExpandableAdapter was set, goes to RecyclerView unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The open-item state is dropped if no ExpandableAdapter is set at this point.
        if (expandableAdapter != null) {
            expandableAdapter.restoreExpandableState(savedState.expandableState);
        }
    }

    /** The list's own state plus the adapter's open item. */
    public static class SavedState extends AbsSavedState {

        @SuppressWarnings("rawtypes")
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        @Nullable
        final ExpandableAdapter.ExpandableState expandableState;

        SavedState(@NonNull Parcelable superState, @Nullable ExpandableAdapter.ExpandableState expandableState) {
            super(superState);
            this.expandableState = expandableState;
        }

        public SavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
            super(source, loader);
            // Read after the super state, in the same order writeToParcel writes them; a null
            // loader falls back to ExpandableState's own class loader.
            this.expandableState = source.readParcelable(
                    loader != null ? loader : ExpandableAdapter.ExpandableState.class.getClassLoader());
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(expandableState, flags);
        }
    }
}
