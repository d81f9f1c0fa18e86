package com.branotra.sm.ui.common.expandablerecyclerview;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.ui.expandable.ExpandableStateCreator;
import app.ui.expandable.ExpandableViewHolder;

/**
 * Adapter of a list whose items each have a header row and an expandable body; one item is open
 * (selected) at a time. Subclasses describe the items as a plain adapter would (getItemCount,
 * getItemViewType and onCreateViewHolder/onBindViewHolder for the bodies) and add the header row
 * (onCreateRowViewHolder/onBindFirstItem). ExpandableRecyclerView shows the adapter through
 * {@link #getExpandableWrapper()}, which lays out row and body of item n at positions 2n and 2n+1.
 * Tapping a row opens its body (and closes the open one); tapping the open row closes it, and
 * onItemSelectionChanged reports each change.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<ExpandableViewHolder> {

    /** View type of the header rows in the wrapper; body view types are the subclass's own. */
    static final int ROW_VIEW_TYPE = -0x45A1;

    private final Wrapper wrapper = new Wrapper();
    @Nullable
    private RecyclerView attachedRecyclerView;
    /** Item whose body is shown, -1 when none is open. */
    private int expandedPosition = -1;

    public ExpandableAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (expandedPosition >= getItemCount()) {
                    expandedPosition = -1;
                }
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyItemRangeChanged(positionStart * 2, itemCount * 2);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                wrapper.notifyItemRangeChanged(positionStart * 2, itemCount * 2, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (expandedPosition >= positionStart) {
                    expandedPosition += itemCount;
                }
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (expandedPosition >= positionStart + itemCount) {
                    expandedPosition -= itemCount;
                } else if (expandedPosition >= positionStart) {
                    expandedPosition = -1;
                }
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (expandedPosition >= fromPosition && expandedPosition < fromPosition + itemCount) {
                    expandedPosition += toPosition - fromPosition;
                } else if (fromPosition < toPosition && expandedPosition >= fromPosition + itemCount
                        && expandedPosition < toPosition + itemCount) {
                    expandedPosition -= itemCount;
                } else if (toPosition < fromPosition && expandedPosition >= toPosition
                        && expandedPosition < fromPosition) {
                    expandedPosition += itemCount;
                }
                onChanged();
            }
        });
    }

    /** Creates the header row of an item. */
    @NonNull
    public abstract ExpandableViewHolder onCreateRowViewHolder(@NonNull ViewGroup parent);

    /** Binds the header row of the item at position. */
    public abstract void onBindFirstItem(@NonNull ExpandableViewHolder holder, int position, @NonNull List<Object> payloads);

    /**
     * Called on the header row when its item opens (isSelectionAction true) or closes (false).
     */
    public abstract void onItemSelectionChanged(@NonNull ExpandableViewHolder holder, int position, boolean isSelectionAction);

    @Override
    public void onBindViewHolder(@NonNull ExpandableViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    /** The adapter ExpandableRecyclerView hands to RecyclerView. */
    @NonNull
    public RecyclerView.Adapter<ExpandableViewHolder> getExpandableWrapper() {
        return wrapper;
    }

    /** Position of the open item, -1 when none is open. */
    public int getExpandedPosition() {
        return expandedPosition;
    }

    public boolean isExpanded(int position) {
        return position >= 0 && position == expandedPosition;
    }

    /** Scrolls the list to the header row of the item at position. */
    public void scrollToPosition(int position) {
        if (attachedRecyclerView != null && position >= 0) {
            attachedRecyclerView.scrollToPosition(position * 2);
        }
    }

    /** Opens the item at position (closing the open one), or closes it when it is already open. */
    public void toggle(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (expandedPosition == position) {
            expandedPosition = -1;
            dispatchSelection(position, false);
            wrapper.notifyItemChanged(position * 2 + 1);
            return;
        }
        int previous = expandedPosition;
        expandedPosition = position;
        if (previous >= 0) {
            dispatchSelection(previous, false);
            wrapper.notifyItemChanged(previous * 2 + 1);
        }
        dispatchSelection(position, true);
        wrapper.notifyItemChanged(position * 2 + 1);
    }

    private void dispatchSelection(int position, boolean selected) {
        ExpandableViewHolder row = null;
        if (attachedRecyclerView != null) {
            RecyclerView.ViewHolder holder = attachedRecyclerView.findViewHolderForAdapterPosition(position * 2);
            if (holder instanceof ExpandableViewHolder) {
                row = (ExpandableViewHolder) holder;
            }
        }
        if (row != null) {
            onItemSelectionChanged(row, position, selected);
        } else {
            // The row is off screen: it shows the new state when it is bound again.
            wrapper.notifyItemChanged(position * 2);
        }
    }

    /** The open item, saved with the list's state. */
    @NonNull
    public ExpandableState saveExpandableState() {
        SparseBooleanArray expanded = new SparseBooleanArray();
        if (expandedPosition >= 0) {
            expanded.put(expandedPosition, true);
        }
        return new ExpandableState(expanded);
    }

    public void restoreExpandableState(@Nullable ExpandableState state) {
        if (state == null) {
            return;
        }
        expandedPosition = -1;
        for (int i = 0; i < state.expanded.size(); i++) {
            if (state.expanded.valueAt(i) && state.expanded.keyAt(i) < getItemCount()) {
                expandedPosition = state.expanded.keyAt(i);
                break;
            }
        }
        wrapper.notifyDataSetChanged();
    }

    /** Open items of an ExpandableAdapter (position to open flag). */
    public static final class ExpandableState implements Parcelable {

        @SuppressWarnings("rawtypes")
        public static final Parcelable.Creator CREATOR = new ExpandableStateCreator();

        public final SparseBooleanArray expanded;

        public ExpandableState(@Nullable SparseBooleanArray expanded) {
            this.expanded = expanded != null ? expanded : new SparseBooleanArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeSparseBooleanArray(expanded);
        }
    }

    /** Lays out row n at 2n and its body at 2n+1; a closed item's body is an empty, unbound view. */
    private final class Wrapper extends RecyclerView.Adapter<ExpandableViewHolder> {

        @Override
        public int getItemCount() {
            return ExpandableAdapter.this.getItemCount() * 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position % 2 == 0 ? ROW_VIEW_TYPE : ExpandableAdapter.this.getItemViewType(position / 2);
        }

        @NonNull
        @Override
        public ExpandableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ROW_VIEW_TYPE) {
                return onCreateRowViewHolder(parent);
            }
            return ExpandableAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ExpandableViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ExpandableViewHolder holder, int position, @NonNull List<Object> payloads) {
            int itemPosition = position / 2;
            if (position % 2 == 0) {
                holder.itemView.setOnClickListener(v -> {
                    // Disabled rows (the subclass turns them off while binding) do not open.
                    if (!v.isEnabled()) {
                        return;
                    }
                    int adapterPosition = holder.getBindingAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        toggle(adapterPosition / 2);
                    }
                });
                onBindFirstItem(holder, itemPosition, payloads);
                return;
            }
            boolean open = isExpanded(itemPosition);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params != null) {
                params.height = open ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                holder.itemView.setLayoutParams(params);
            }
            holder.itemView.setVisibility(open ? View.VISIBLE : View.GONE);
            // Bodies are bound only while open, so binding one can act as opening it.
            if (open) {
                ExpandableAdapter.this.onBindViewHolder(holder, itemPosition, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            attachedRecyclerView = recyclerView;
            ExpandableAdapter.this.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            if (attachedRecyclerView == recyclerView) {
                attachedRecyclerView = null;
            }
            ExpandableAdapter.this.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewRecycled(@NonNull ExpandableViewHolder holder) {
            ExpandableAdapter.this.onViewRecycled(holder);
        }
    }
}
