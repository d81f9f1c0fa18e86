/*
 * Binds one carousel product row: bind casts the row's root to ConstraintLayout and the private
 * constructor looks each child up by id once, so holders read fields instead of searching on every
 * bind. inflate creates the row and passes it to bind, optionally adding it to a parent first. The
 * price views include a nested MoneyViewBinding built from its own include root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.R;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;

import moneyview.MoneyViewBinding;

/**
 * Binding of item_carousel_product: one row of the ImageRequest2 product carousel as
 * app.ui.productlist.ProductViewHolder reads it.
 */
public final class CarouselProductBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ProductNoteButton noteButton;
    @NonNull public final LinearLayout crossPromotedBadgeLayout;
    @NonNull public final TextView crossPromotedBadgeText;
    @NonNull public final LinearLayout crmTagLayout;
    @NonNull public final TextView crmTagText;
    @NonNull public final ImageView productImage;
    @NonNull public final TextView productName;
    @NonNull public final MoneyViewBinding moneyView;
    @NonNull public final LinearLayout priceLayout;
    @NonNull public final TextView oldPriceText;
    @NonNull public final TextView regularPriceText;
    @NonNull public final ImageView addButton;
    @NonNull public final NumberPickerButton quantityPicker;

    /**
     * Private, so bind is the only way to build this binding from outside the class.
     */
    private CarouselProductBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.noteButton = rootView.findViewById(R.id.carouselNoteButton);
        this.crossPromotedBadgeLayout = rootView.findViewById(R.id.carouselCrossPromotedBadgeLayout);
        this.crossPromotedBadgeText = rootView.findViewById(R.id.carouselCrossPromotedBadgeText);
        this.crmTagLayout = rootView.findViewById(R.id.carouselCrmTagLayout);
        this.crmTagText = rootView.findViewById(R.id.carouselCrmTagText);
        this.productImage = rootView.findViewById(R.id.carouselProductImage);
        this.productName = rootView.findViewById(R.id.carouselProductName);
        // The money view is an include, so its own binding is built from that include's root
        // rather than from this row's root.
        this.moneyView = MoneyViewBinding.bind(rootView.findViewById(R.id.carouselMoneyView));
        this.priceLayout = rootView.findViewById(R.id.carouselPriceLayout);
        this.oldPriceText = rootView.findViewById(R.id.carouselOldPriceText);
        this.regularPriceText = rootView.findViewById(R.id.carouselRegularPriceText);
        this.addButton = rootView.findViewById(R.id.carouselAddButton);
        this.quantityPicker = rootView.findViewById(R.id.carouselQuantityPicker);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent but never attaches here, so layout parameters come from the
        // parent while the returned view stays the row root; inflating with attach true would
        // return the parent instead.
        View root = inflater.inflate(R.layout.item_carousel_product, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselProductBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new CarouselProductBinding((ConstraintLayout) rootView);
    }
}
