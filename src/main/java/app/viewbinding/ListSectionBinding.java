package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ProductListAdapter's horizontal list rows (item_edsa_product_list and
 * item_recommendation_product_list): the row root, its nested RecyclerView and title. The EDSA row
 * also has the sponsored badge; the recommendation row has none. kind is the layout variant the
 * adapter passes.
 */
public final class ListSectionBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;
    @Nullable
    public final View sponsoredBadge;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    public final int kind;

    public ListSectionBinding(@NonNull ViewGroup root, @Nullable View sponsoredBadge, @NonNull RecyclerView recyclerView,
                              @NonNull TextView titleView, int kind) {
        this.root = root;
        this.sponsoredBadge = sponsoredBadge;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.kind = kind;
    }

    public ListSectionBinding(@NonNull ViewGroup root, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, int kind) {
        this(root, null, recyclerView, titleView, kind);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
