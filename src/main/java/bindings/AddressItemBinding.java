/*
 * Stores ten views of one list row and then exposes them again under three further sets of names,
 * so one class serves address cards, FAQ rows, drink recommendation rows and lottery ticket rows.
 * The FAQ and lottery sets leave out the root. Every alias is a plain copy of a reference made in
 * the constructor, and no view is looked up or cast here. The variant number travels with the
 * binding so a reader can tell which set of names fits the row it holds.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_address (an address card), as the address list adapter looks them up and reads them.
 * The views its readers cast are held as View. variant names the layout (1: item_address).
 */
public final class AddressItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final View root;
    @NonNull
    public final View cardView;
    @NonNull
    public final View deliveryContainer;
    @NonNull
    public final View deleteContainer;
    @NonNull
    public final View editContainer;
    @NonNull
    public final View imageView;
    @NonNull
    public final View selectRadio;
    @NonNull
    public final View detailText;
    @NonNull
    public final View nameText;
    @NonNull
    public final View validationText;
    /**
     * Stored as given and never checked against the views passed, so a wrong number points readers
     * at the wrong set of names with no error.
     */
    public final int variant;
    /** Variant 5 (item_question, FAQ row) names of the same views. */
    @NonNull
    public final View contactButton, noButton, yesButton, buttonsLayout, dividerView, expandableLayout,
            subtitleText, feedbackText, titleText;
    /** Variant 2 (item_drink_recommendation, food cart recommendation row) names of the same views. */
    @NonNull
    public final View rootLayout, buttonAddToCart, cardViewProductImage, cardViewSponsoredLogo, imageViewProduct,
            imageViewSponsoredIcon, numberPickerButtonRecommendation, textViewFinalPrice, textViewRegularPrice, textViewTitle;
    /** Variant 4 (item_lottery_ticket, lottery ticket row) names of the same views. */
    @NonNull
    public final View couponLayout, imageViewRafflePrize, imageViewStatusIcon, linearLayoutTicketDrawDate, textViewDrawnInfo,
            textViewStatus, textViewTicketPrice, textViewTicketTitle, viewLeftBar;

    /**
     * Positions are fixed: the second argument becomes cardView, contactButton, buttonAddToCart
     * and couponLayout at once, the third becomes deliveryContainer, noButton,
     * cardViewProductImage and imageViewRafflePrize, and so on down to validationText, titleText,
     * textViewTitle and viewLeftBar. Reordering a parameter therefore renames the view under all
     * four sets.
     */
    public AddressItemBinding(@NonNull View rootView, @NonNull View cardView, @NonNull View deliveryContainer,
                              @NonNull View deleteContainer, @NonNull View editContainer, @NonNull View imageView,
                              @NonNull View selectRadio, @NonNull View detailText, @NonNull View nameText,
                              @NonNull View validationText, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.cardView = cardView;
        this.deliveryContainer = deliveryContainer;
        this.deleteContainer = deleteContainer;
        this.editContainer = editContainer;
        this.imageView = imageView;
        this.selectRadio = selectRadio;
        this.detailText = detailText;
        this.nameText = nameText;
        this.validationText = validationText;
        this.variant = variant;
        // From here on every field is an alias; for example a view passed in the selectRadio slot
        // is also expandableLayout, numberPickerButtonRecommendation and textViewStatus, all the
        // same object.
        this.contactButton = cardView;
        this.noButton = deliveryContainer;
        this.yesButton = deleteContainer;
        this.buttonsLayout = editContainer;
        this.dividerView = imageView;
        this.expandableLayout = selectRadio;
        this.subtitleText = detailText;
        this.feedbackText = nameText;
        this.titleText = validationText;
        this.rootLayout = rootView;
        this.buttonAddToCart = cardView;
        this.cardViewProductImage = deliveryContainer;
        this.cardViewSponsoredLogo = deleteContainer;
        this.imageViewProduct = editContainer;
        this.imageViewSponsoredIcon = imageView;
        this.numberPickerButtonRecommendation = selectRadio;
        this.textViewFinalPrice = detailText;
        this.textViewRegularPrice = nameText;
        this.textViewTitle = validationText;
        this.couponLayout = cardView;
        this.imageViewRafflePrize = deliveryContainer;
        this.imageViewStatusIcon = deleteContainer;
        this.linearLayoutTicketDrawDate = editContainer;
        this.textViewDrawnInfo = imageView;
        this.textViewStatus = selectRadio;
        this.textViewTicketPrice = detailText;
        this.textViewTicketTitle = nameText;
        this.viewLeftBar = validationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, which root and rootLayout also hold.
        return rootView;
    }
}
