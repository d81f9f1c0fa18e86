package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import com.branotra.sm.ui.cms.dynamicpagepart.HeroProductCardView;

/**
 * View binding of layout/item_hero_product.xml, whose root is the HeroProductCardView itself.
 */
public final class ItemHeroProductBinding implements ViewBinding {
    @NonNull
    public final HeroProductCardView rootView;

    public ItemHeroProductBinding(@NonNull HeroProductCardView rootView) {
        this.rootView = rootView;
    }

    /** Inflates the layout into parent's context without attaching it (the RecyclerView attaches rows itself). */
    @NonNull
    public static ItemHeroProductBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemHeroProductBinding((HeroProductCardView) inflater.inflate(LayoutIds.item_hero_product, parent, false));
    }

    @Override
    @NonNull
    public HeroProductCardView getRoot() {
        return rootView;
    }
}
