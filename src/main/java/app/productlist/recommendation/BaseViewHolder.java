/*
 * Row holder that remembers child views by id in a SparseArray, so repeated lookups of the same id
 * skip findViewById.
 */
package app.productlist.recommendation;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray views = new SparseArray();
    public final View rootView;

    public BaseViewHolder(View view) {
        super(view);
        new LinkedHashSet();
        new LinkedHashSet();
        new HashSet();
        this.rootView = view;
    }

    /**
     * A miss stores the findViewById result even when it is null. A stored null reads back as a
     * miss, so an id that has no view is searched again on every call.
     */
    public final View getView(int i) {
        SparseArray sparseArray = this.views;
        View view = (View) sparseArray.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = this.itemView.findViewById(i);
        sparseArray.put(i, findViewById);
        return findViewById;
    }

    /** getView cast to the caller's view type. */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int i) {
        return (T) getView(i);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    public final void setText2(int i, String charSequence) {
        ((TextView) getView(i)).setText(charSequence);
    }

    public final void setVisible(int i, boolean z) {
        // true gives VISIBLE and false gives GONE, so a hidden view takes no layout space.
        getView(i).setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
