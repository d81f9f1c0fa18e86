// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served here): BaseViewHolder under its R8 name d2.d.
package d2;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseViewHolder: row views looked up by id once and cached.
 */
public class d extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public d(@NonNull View view) {
        super(view);
    }

    /** getView */
    @SuppressWarnings("unchecked")
    public <T extends View> T b(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** setText */
    public d d(@IdRes int viewId, CharSequence value) {
        TextView view = b(viewId);
        view.setText(value);
        return this;
    }
}
