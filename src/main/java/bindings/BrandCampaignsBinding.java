package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the student brand campaigns block (a ConstraintLayout holding the campaigns
 * list). Built by hand by the screen that includes it, after it has checked the block's views.
 */
public final class BrandCampaignsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /** Which screen built the binding (0: student verification). */
    public final int kind;

    public BrandCampaignsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, int kind) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
