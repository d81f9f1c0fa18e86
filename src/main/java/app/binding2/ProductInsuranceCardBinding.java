/*
 * Stores six views of the insurance card, including the MaterialCardView root, in final fields set
 * once by the constructor. getRoot returns the card as a plain View. No lookup or null check
 * happens here, so the caller must pass the card's own children in parameter order.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The product insurance card included in the product detail screen
 * (R.id.includeProductDetailProductInsuranceCard). ProductDetailFragment builds it in inflateBinding.
 */
public final class ProductInsuranceCardBinding implements ViewBinding {
    @NonNull public final MaterialCardView root;
    @NonNull public final CheckBox checkBoxProductInsurance;
    @NonNull public final ConstraintLayout constraintLayoutProductInsuranceCheckArea;
    /**
     * A FrameLayout is a container, so anything shown here is added to it as a child view rather
     * than set as text.
     */
    @NonNull public final FrameLayout frameLayoutProductInsuranceInfoContainer;
    @NonNull public final MaterialTextView textViewProductInsurancePrice;
    @NonNull public final MaterialTextView textViewProductInsuranceTitle;

    /**
     * The last two parameters are both MaterialTextView, price first and title second; passing
     * them reversed compiles and swaps the two texts.
     */
    public ProductInsuranceCardBinding(@NonNull MaterialCardView root, @NonNull CheckBox checkBoxProductInsurance,
            @NonNull ConstraintLayout constraintLayoutProductInsuranceCheckArea,
            @NonNull FrameLayout frameLayoutProductInsuranceInfoContainer,
            @NonNull MaterialTextView textViewProductInsurancePrice,
            @NonNull MaterialTextView textViewProductInsuranceTitle) {
        this.root = root;
        this.checkBoxProductInsurance = checkBoxProductInsurance;
        this.constraintLayoutProductInsuranceCheckArea = constraintLayoutProductInsuranceCheckArea;
        this.frameLayoutProductInsuranceInfoContainer = frameLayoutProductInsuranceInfoContainer;
        this.textViewProductInsurancePrice = textViewProductInsurancePrice;
        this.textViewProductInsuranceTitle = textViewProductInsuranceTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
