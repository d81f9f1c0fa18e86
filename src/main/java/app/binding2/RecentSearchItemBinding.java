/*
 * Inflates one recent-search row and wraps its root ChipGroup together with the chip found inside
 * it. Both inflate overloads end in bind. bind looks the chip up through find, which throws a
 * NullPointerException naming the resource when the id is absent, so a binding is never built with
 * a missing chip.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of layout/item_recent_search.xml (a ChipGroup holding one chip) as RecentSearchAdapter builds it.
 */
public final class RecentSearchItemBinding implements ViewBinding {
    @NonNull
    public final ChipGroup rootView;
    @NonNull
    public final Chip chipRecentSearch;

    public RecentSearchItemBinding(@NonNull ChipGroup rootView,
            @NonNull Chip chipRecentSearch) {
        this.rootView = rootView;
        this.chipRecentSearch = chipRecentSearch;
    }

    @Override
    @NonNull
    public ChipGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied to the inflated root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and then attached by hand. Passing
        // attachToParent true with a null parent therefore throws a NullPointerException from
        // addView.
        View root = inflater.inflate(LayoutIds.item_recent_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The return type T is inferred from the assignment target. A view of another class therefore
     * fails with a ClassCastException at the caller's assignment, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static RecentSearchItemBinding bind(@NonNull View root) {
        Chip chipRecentSearch = find(root, ViewIds.chipRecentSearch);
        // The root is cast to ChipGroup, so binding a view whose root is another layout type
        // throws a ClassCastException.
        return new RecentSearchItemBinding((ChipGroup) root, chipRecentSearch);
    }
}
