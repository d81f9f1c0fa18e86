// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served here): BaseQuickAdapter under its R8 name d2.c.
package d2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseQuickAdapter: one row layout for every item, inflated into a {@link d} (BaseViewHolder);
 * subclasses fill a row in {@link #a(d, Object)} (convert).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c extends RecyclerView.Adapter<d> {

    /** Row layout (mLayoutResId). */
    protected final int layoutResId;
    /** Items shown (mData). */
    protected List data;

    public c(int layoutResId, @Nullable List data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList();
    }

    /** convert: fills the row of item. */
    protected abstract void a(d helper, Object item);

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
    public d onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new d(view);
    }

    @Override
    public void onBindViewHolder(@NonNull d holder, int position) {
        a(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
