/*
 * Holds the views of the recommendation cart screen: the add-products button, back and close
 * buttons, a description image and text, the list, the title and a divider. The class has no
 * inflate or bind method, so whoever creates it must find each view and pass it to the
 * constructor. getRoot hands back the same ConstraintLayout that was passed in as rootView, which
 * is the view the host displays.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_recommendation_cart.xml as RecommendationCartFragment.inflateBinding builds it (the four ConstraintLayouts are only checked for presence).
 */
public final class RecommendationCartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonRecommendationCartAddProducts;
    @NonNull
    public final ImageButton imageButtonRecommendationCartBack;
    @NonNull
    public final ImageButton imageButtonRecommendationCartClose;
    @NonNull
    public final ShapeableImageView imageViewDescription;
    @NonNull
    public final MaterialTextView materialTextViewDescription;
    @NonNull
    public final RecyclerView recyclerViewRecommendationCart;
    @NonNull
    public final MaterialTextView textViewRecommendationCartTitle;
    /**
     * Typed as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    @NonNull
    public final View viewRecommendationCartAddButtonDivider;

    public RecommendationCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonRecommendationCartAddProducts,
            @NonNull ImageButton imageButtonRecommendationCartBack,
            @NonNull ImageButton imageButtonRecommendationCartClose,
            @NonNull ShapeableImageView imageViewDescription,
            @NonNull MaterialTextView materialTextViewDescription,
            @NonNull RecyclerView recyclerViewRecommendationCart,
            @NonNull MaterialTextView textViewRecommendationCartTitle,
            @NonNull View viewRecommendationCartAddButtonDivider) {
        this.rootView = rootView;
        this.buttonRecommendationCartAddProducts = buttonRecommendationCartAddProducts;
        this.imageButtonRecommendationCartBack = imageButtonRecommendationCartBack;
        this.imageButtonRecommendationCartClose = imageButtonRecommendationCartClose;
        this.imageViewDescription = imageViewDescription;
        this.materialTextViewDescription = materialTextViewDescription;
        this.recyclerViewRecommendationCart = recyclerViewRecommendationCart;
        this.textViewRecommendationCartTitle = textViewRecommendationCartTitle;
        this.viewRecommendationCartAddButtonDivider = viewRecommendationCartAddButtonDivider;
    }

    /**
     * The override narrows the return type to ConstraintLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
