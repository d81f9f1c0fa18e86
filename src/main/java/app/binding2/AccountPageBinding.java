package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.AccountButton;

import ui.views.BindingHolder;

/**
 * Holds direct references to the views of one inflated account page so callers reach them without
 * repeated lookups. Every field is final and set once in the constructor, so a binding always
 * describes the single view tree it was built from; inflate again to get a fresh tree.
 */
public final class AccountPageBinding implements ViewBinding {
    /**
     * The binding keeps strong references to all of these views. Keeping it after its view is
     * discarded keeps the whole tree reachable, so drop it when the view goes away.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AccountButton accountButtonOne;
    @NonNull
    public final AccountButton accountButtonTwo;
    @NonNull
    public final AccountButton accountButtonThree;
    @NonNull
    public final AccountButton accountButtonFour;
    @NonNull
    public final AccountButton accountButtonFive;
    @NonNull
    public final MaterialCardView profileCard;
    /**
     * summaryCard is a plain CardView while profileCard is a MaterialCardView. Material-only
     * setters, such as the stroke colour, exist only on profileCard.
     */
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final AccountButton accountButtonSix;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final AccountButton accountButtonSeven;
    @NonNull
    public final MaterialTextView detailText;
    @NonNull
    public final MaterialTextView noteText;
    @NonNull
    public final AccountButton accountButtonEight;
    @NonNull
    public final AccountButton accountButtonNine;
    @NonNull
    public final AccountButton accountButtonTen;
    @NonNull
    public final AccountButton accountButtonEleven;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AccountButton accountButtonTwelve;
    @NonNull
    public final TypedBinding headerContent;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references at layout
     * time. Setting a member's visibility directly is overridden while its group says otherwise,
     * so toggle the group instead.
     */
    @NonNull
    public final Group groupOne;
    @NonNull
    public final Group groupTwo;
    @NonNull
    public final Group groupThree;
    @NonNull
    public final Group groupFour;
    @NonNull
    public final AccountButton accountButtonThirteen;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final AccountButton accountButtonFourteen;
    @NonNull
    public final PaymentBinder cardContent;
    @NonNull
    public final BindingHolder cardHeader;
    @NonNull
    public final AccountButton accountButtonFifteen;
    @NonNull
    public final AccountButton accountButtonSixteen;
    @NonNull
    public final AccountButton accountButtonSeventeen;
    @NonNull
    public final AccountButton accountButtonEighteen;
    @NonNull
    public final AccountButton accountButtonNineteen;
    @NonNull
    public final AccountButton accountButtonTwenty;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AccountButton accountButtonTwentyOne;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final MaterialTextView helperText;
    @NonNull
    public final MaterialTextView hintText;

    /**
     * Arguments are matched by position only. Long runs share one type (AccountButton,
     * MaterialTextView, Group), so swapping two neighbours still compiles and silently binds the
     * wrong view. Keep this order in step with the field list and with every caller.
     */
    public AccountPageBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final AccountButton accountButtonOne,
                              @NonNull final AccountButton accountButtonTwo,
                              @NonNull final AccountButton accountButtonThree,
                              @NonNull final AccountButton accountButtonFour,
                              @NonNull final AccountButton accountButtonFive,
                              @NonNull final MaterialCardView profileCard,
                              @NonNull final CardView summaryCard,
                              @NonNull final AccountButton accountButtonSix,
                              @NonNull final MaterialTextView titleText,
                              @NonNull final MaterialTextView subtitleText,
                              @NonNull final AccountButton accountButtonSeven,
                              @NonNull final MaterialTextView detailText,
                              @NonNull final MaterialTextView noteText,
                              @NonNull final AccountButton accountButtonEight,
                              @NonNull final AccountButton accountButtonNine,
                              @NonNull final AccountButton accountButtonTen,
                              @NonNull final AccountButton accountButtonEleven,
                              @NonNull final ImageView avatarImage,
                              @NonNull final AppCompatImageView badgeImage,
                              @NonNull final AccountButton accountButtonTwelve,
                              @NonNull final TypedBinding headerContent,
                              @NonNull final Group groupOne,
                              @NonNull final Group groupTwo,
                              @NonNull final Group groupThree,
                              @NonNull final Group groupFour,
                              @NonNull final AccountButton accountButtonThirteen,
                              @NonNull final MaterialTextView footerText,
                              @NonNull final AccountButton accountButtonFourteen,
                              @NonNull final PaymentBinder cardContent,
                              @NonNull final BindingHolder cardHeader,
                              @NonNull final AccountButton accountButtonFifteen,
                              @NonNull final AccountButton accountButtonSixteen,
                              @NonNull final AccountButton accountButtonSeventeen,
                              @NonNull final AccountButton accountButtonEighteen,
                              @NonNull final AccountButton accountButtonNineteen,
                              @NonNull final AccountButton accountButtonTwenty,
                              @NonNull final View dividerView,
                              @NonNull final AccountButton accountButtonTwentyOne,
                              @NonNull final TextView labelOne,
                              @NonNull final TextView labelTwo,
                              @NonNull final TextView labelThree,
                              @NonNull final TextView labelFour,
                              @NonNull final MaterialTextView helperText,
                              @NonNull final MaterialTextView hintText) {
        // @NonNull is only a lint hint and nothing here checks it. A null argument is stored as is
        // and fails only where that field is first used.
        this.rootLayout = rootLayout;
        this.accountButtonOne = accountButtonOne;
        this.accountButtonTwo = accountButtonTwo;
        this.accountButtonThree = accountButtonThree;
        this.accountButtonFour = accountButtonFour;
        this.accountButtonFive = accountButtonFive;
        this.profileCard = profileCard;
        this.summaryCard = summaryCard;
        this.accountButtonSix = accountButtonSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.accountButtonSeven = accountButtonSeven;
        this.detailText = detailText;
        this.noteText = noteText;
        this.accountButtonEight = accountButtonEight;
        this.accountButtonNine = accountButtonNine;
        this.accountButtonTen = accountButtonTen;
        this.accountButtonEleven = accountButtonEleven;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.accountButtonTwelve = accountButtonTwelve;
        this.headerContent = headerContent;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.accountButtonThirteen = accountButtonThirteen;
        this.footerText = footerText;
        this.accountButtonFourteen = accountButtonFourteen;
        this.cardContent = cardContent;
        this.cardHeader = cardHeader;
        this.accountButtonFifteen = accountButtonFifteen;
        this.accountButtonSixteen = accountButtonSixteen;
        this.accountButtonSeventeen = accountButtonSeventeen;
        this.accountButtonEighteen = accountButtonEighteen;
        this.accountButtonNineteen = accountButtonNineteen;
        this.accountButtonTwenty = accountButtonTwenty;
        this.dividerView = dividerView;
        this.accountButtonTwentyOne = accountButtonTwentyOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.helperText = helperText;
        this.hintText = hintText;
    }

    /**
     * Returns the same ConstraintLayout given as the first constructor argument. This is the view
     * to attach to a parent or set as content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
