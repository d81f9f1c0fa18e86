/*
 * Abstract RecyclerView adapter base that holds a public, untyped list of items for its
 * subclasses.
 */
package app.ui.recommended;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    public List items;
}
