/*
 * Inflates or wraps one trend keyword item and exposes its chip group root and its single chip.
 * Both inflate overloads end in bind, which finds the chip by id and casts the root. A missing
 * chip throws a NullPointerException naming the resource, so a broken layout fails when the item
 * is created, not when the chip is first used.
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
 * View binding of layout/item_trend_keywords.xml (a ChipGroup holding one chip) as KeywordAdapter builds it.
 */
public final class TrendKeywordItemBinding implements ViewBinding {
    @NonNull
    public final ChipGroup rootView;
    @NonNull
    public final Chip chipTrendyKeywords;

    public TrendKeywordItemBinding(@NonNull ChipGroup rootView,
            @NonNull Chip chipTrendyKeywords) {
        this.rootView = rootView;
        this.chipTrendyKeywords = chipTrendyKeywords;
    }

    @Override
    @NonNull
    public ChipGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TrendKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the layout's root parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrendKeywordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand afterwards, so bind receives
        // the layout's own root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(LayoutIds.item_trend_keywords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Generic lookup shared by bind; the NullPointerException message carries the resource name of
     * the missing id.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static TrendKeywordItemBinding bind(@NonNull View root) {
        Chip chipTrendyKeywords = find(root, ViewIds.chipTrendyKeywords);
        // The root itself is cast to ChipGroup, so binding a view whose root is not a ChipGroup
        // throws ClassCastException.
        return new TrendKeywordItemBinding((ChipGroup) root, chipTrendyKeywords);
    }
}
