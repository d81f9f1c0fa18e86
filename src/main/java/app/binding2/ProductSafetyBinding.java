package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_product_detail_product_safety: the two selector buttons (product safety image
 * and supplier info), the safety image, the info text and the divider. ProductDetailProductSafetyFragment
 * builds it in inflateBinding; SafetyImageClickListener reads the same views under its own names
 * (imageTab, infoTab, safetyImage, safetyMessage).
 */
public final class ProductSafetyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatButton productSafetyInfoSelector;
    @NonNull public final AppCompatButton supplierInfoSelector;
    @NonNull public final ImageView productSafetyInfo;
    @NonNull public final MaterialTextView supplierInfoTextView;
    @NonNull public final View divider;
    /** Same view as productSafetyInfoSelector. */
    @NonNull public final AppCompatButton imageTab;
    /** Same view as supplierInfoSelector. */
    @NonNull public final AppCompatButton infoTab;
    /** Same view as productSafetyInfo. */
    @NonNull public final ImageView safetyImage;
    /** Same view as supplierInfoTextView. */
    @NonNull public final MaterialTextView safetyMessage;

    public ProductSafetyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton productSafetyImageButton,
            @NonNull AppCompatButton supplierInfoButton, @NonNull ImageView productSafetyImageView,
            @NonNull MaterialTextView productSafetyTextView, @NonNull View divider) {
        this.rootView = rootView;
        this.productSafetyInfoSelector = productSafetyImageButton;
        this.supplierInfoSelector = supplierInfoButton;
        this.productSafetyInfo = productSafetyImageView;
        this.supplierInfoTextView = productSafetyTextView;
        this.divider = divider;
        this.imageTab = productSafetyImageButton;
        this.infoTab = supplierInfoButton;
        this.safetyImage = productSafetyImageView;
        this.safetyMessage = productSafetyTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
