/*
 * Keeps the card-not-linked bottom sheet's two buttons and description text under one object. The
 * constructor assigns the views it receives, which the caller has already found, and getRoot
 * returns the root layout so the sheet can be shown.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_bottom_sheet_card_not_linked.xml as CardNotLinkedFragment binds
 * it: the link button, the description and the "not now" button (title and icon are only checked).
 */
public final class CardNotLinkedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton cardLinkButton;
    @NonNull
    public final MaterialTextView cardNotLinkedDescription;
    @NonNull
    public final MaterialButton notNowButton;

    /**
     * cardLinkButton and notNowButton share a type, so passing them in the wrong order compiles
     * but swaps their roles.
     */
    public CardNotLinkedBinding(@NonNull final ConstraintLayout rootView,
                                @NonNull final MaterialButton cardLinkButton,
                                @NonNull final MaterialTextView cardNotLinkedDescription,
                                @NonNull final MaterialButton notNowButton) {
        this.rootView = rootView;
        this.cardLinkButton = cardLinkButton;
        this.cardNotLinkedDescription = cardNotLinkedDescription;
        this.notNowButton = notNowButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
