// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served here): BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseQuickAdapter: one row layout for every item, inflated into a {@link BaseViewHolder};
 * subclasses fill a row in {@link #convert(BaseViewHolder, Object)}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** Row layout (mLayoutResId). */
    protected final int layoutResId;
    /** Items shown (mData). */
    protected List data;

    public BaseQuickAdapter(int layoutResId, @Nullable List data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList();
    }

    /** Fills the row of item. */
    protected abstract void convert(BaseViewHolder helper, Object item);

    /** getData */
    @NonNull
    public List getData() {
        return data;
    }

    /** setNewData: replaces the items and redraws the list. */
    public void setNewData(@Nullable List newData) {
        this.data = newData != null ? newData : new ArrayList();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
