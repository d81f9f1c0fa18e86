package unimoney;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

/**
 * View binding for the Uni Money verification state card. The views are kept as View; callers
 * cast them to the widget they expect (card, badge image, title and description texts).
 */
public final class UniMoneyStateBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /** The card holding the whole state; also the card that gets the state colour. */
    @NonNull
    public final View cardContainer;

    @NonNull
    public final View statusCard;

    @NonNull
    public final View statusIcon;

    @NonNull
    public final View titleText;

    @NonNull
    public final View descriptionText;

    private UniMoneyStateBinding(@NonNull View rootView, @NonNull View cardContainer, @NonNull View statusIcon,
            @NonNull View titleText, @NonNull View descriptionText) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.statusCard = cardContainer;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static UniMoneyStateBinding bind(@NonNull View rootView) {
        int id = ViewIds.cardViewUnimoneyVerificationStateContainer;
        missingId:
        {
            View cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                // The included layout's root may itself be the card.
                if (rootView.getId() == id) {
                    cardContainer = rootView;
                } else {
                    break missingId;
                }
            }
            id = ViewIds.imageViewUnimoneyVerificationStateBadge;
            View statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) break missingId;
            id = ViewIds.textViewUnimoneyVerificationStateTitle;
            View titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = ViewIds.textViewUnimoneyVerificationStateDescription;
            View descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) break missingId;
            return new UniMoneyStateBinding(rootView, cardContainer, statusIcon, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
