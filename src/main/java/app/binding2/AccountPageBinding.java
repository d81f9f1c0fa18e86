/*
 * Holds direct references to the views of the account screen so callers can reach each one without
 * looking it up again. The single constructor stores every reference it is given without checking
 * it. Only titleText is found by the constructor itself, by id under rootLayout, and it is the one
 * field that may be null. The class has no bind method, so whoever builds it must find all 45
 * views first and pass them in the constructor's order. getRoot hands back rootLayout so the
 * screen can be attached.
 */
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

import bindings.MoneyGoldBannerBinding;
import bindings.UniMoneyAccountBinding;
import layouts.MoneyBannerBinding;

/**
 * Every field is final and set once in the constructor, so a binding never switches to other
 * views; showing a different inflated layout means building a new binding.
 */
public final class AccountPageBinding implements ViewBinding {
    /**
     * getRoot returns this view, and the constructor searches under it for titleText, so it must
     * already hold its children when the binding is built.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AccountButton accountSettingsButton;
    @NonNull
    public final AccountButton addressesButton;
    @NonNull
    public final AccountButton ballotCheckButton;
    @NonNull
    public final AccountButton buttonAccountMyFavoriteFoods;
    @NonNull
    public final AccountButton buttonHelpAndSupportRequests;
    @NonNull
    public final MaterialCardView cardViewFoodReferralCard;
    /**
     * cardViewReferralCard is a plain CardView while cardViewFoodReferralCard is a MaterialCardView. Material-only
     * setters, such as the stroke colour, exist only on cardViewFoodReferralCard.
     */
    @NonNull
    public final CardView cardViewReferralCard;
    @NonNull
    public final AccountButton cardsButton;
    @NonNull
    public final MaterialTextView demandSuccessTextView;
    /**
     * It is typed as MaterialTextView despite its name, so only TextView and View calls such as
     * setText and setOnClickListener are available through it; the same holds for
     * enlightenmentInfoButton and logoutButton.
     */
    @NonNull
    public final MaterialTextView demandSuggestionsButton;
    @NonNull
    public final AccountButton dietaryPreferencesButton;
    @NonNull
    public final MaterialTextView emailTextView;
    @NonNull
    public final MaterialTextView enlightenmentInfoButton;
    @NonNull
    public final AccountButton faqButton;
    @NonNull
    public final AccountButton favouriteDynamicPagesButton;
    @NonNull
    public final AccountButton healthyLifeJourneyButton;
    @NonNull
    public final AccountButton helpAndSupportButton;
    /**
     * This is a plain ImageView, while imageViewAccountEndpointSelection below is an
     * AppCompatImageView, so calls specific to AppCompat work only through the latter.
     */
    @NonNull
    public final ImageView imageViewAccountCallCenter;
    @NonNull
    public final AppCompatImageView imageViewAccountEndpointSelection;
    @NonNull
    public final AccountButton languageAppSettingsButton;
    /**
     * This is a binding object for an included layout, not a View, so its widgets are reached
     * through that object's own fields. It is stored as given, with no lookup here.
     * moneyGoldBannerLayout and moneyLayout are held the same way, each through its own binding
     * type.
     */
    @NonNull
    public final UniMoneyAccountBinding layoutUniMoneyAccount;
    /**
     * This is one of four separate ConstraintLayout Group fields. A Group applies its visibility
     * to the views it references, and setting one Group leaves the other three as they were. The
     * logged-in and logged-out sets, both plain and ForLotteryVertical, are therefore each
     * switched on their own.
     */
    @NonNull
    public final Group loggedInUserGroup;
    @NonNull
    public final Group loggedInUserGroupForLotteryVertical;
    @NonNull
    public final Group loggedOutUserGroup;
    @NonNull
    public final Group loggedOutUserGroupForLotteryVertical;
    @NonNull
    public final AccountButton loginOrSignUpButton;
    @NonNull
    public final MaterialTextView logoutButton;
    @NonNull
    public final AccountButton migrosWalletButton;
    @NonNull
    public final MoneyGoldBannerBinding moneyGoldBannerLayout;
    @NonNull
    public final MoneyBannerBinding moneyLayout;
    @NonNull
    public final AccountButton myCreditsButton;
    @NonNull
    public final AccountButton myFavoritesButton;
    @NonNull
    public final AccountButton myMoneyCardsButton;
    @NonNull
    public final AccountButton myOrdersButton;
    @NonNull
    public final AccountButton myPointsButton;
    @NonNull
    public final AccountButton receiptAddressButton;
    /**
     * It is typed only as View, so it offers just base View methods such as setVisibility and
     * getLayoutParams.
     */
    @NonNull
    public final View spacer;
    @NonNull
    public final AccountButton trackOrdersButton;
    @NonNull
    public final TextView tvFoodReferralPart1;
    @NonNull
    public final TextView tvFoodReferralPart2;
    @NonNull
    public final TextView tvReferralPart1;
    @NonNull
    public final TextView tvReferralPart2;
    @NonNull
    public final MaterialTextView usernameTextView;
    @NonNull
    public final MaterialTextView versionInfoTextView;
    /** The title text the account screen shows for a while after an account event; looked up under the root. */
    public final MaterialTextView titleText;

    public AccountPageBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final AccountButton accountSettingsButton,
                              @NonNull final AccountButton addressesButton,
                              @NonNull final AccountButton ballotCheckButton,
                              @NonNull final AccountButton buttonAccountMyFavoriteFoods,
                              @NonNull final AccountButton buttonHelpAndSupportRequests,
                              @NonNull final MaterialCardView cardViewFoodReferralCard,
                              @NonNull final CardView cardViewReferralCard,
                              @NonNull final AccountButton cardsButton,
                              @NonNull final MaterialTextView demandSuccessTextView,
                              @NonNull final MaterialTextView demandSuggestionsButton,
                              @NonNull final AccountButton dietaryPreferencesButton,
                              @NonNull final MaterialTextView emailTextView,
                              @NonNull final MaterialTextView enlightenmentInfoButton,
                              @NonNull final AccountButton faqButton,
                              @NonNull final AccountButton favouriteDynamicPagesButton,
                              @NonNull final AccountButton healthyLifeJourneyButton,
                              @NonNull final AccountButton helpAndSupportButton,
                              @NonNull final ImageView imageViewAccountCallCenter,
                              @NonNull final AppCompatImageView imageViewAccountEndpointSelection,
                              @NonNull final AccountButton languageAppSettingsButton,
                              @NonNull final UniMoneyAccountBinding layoutUniMoneyAccount,
                              @NonNull final Group loggedInUserGroup,
                              @NonNull final Group loggedInUserGroupForLotteryVertical,
                              @NonNull final Group loggedOutUserGroup,
                              @NonNull final Group loggedOutUserGroupForLotteryVertical,
                              @NonNull final AccountButton loginOrSignUpButton,
                              @NonNull final MaterialTextView logoutButton,
                              @NonNull final AccountButton migrosWalletButton,
                              @NonNull final MoneyGoldBannerBinding moneyGoldBannerLayout,
                              @NonNull final MoneyBannerBinding moneyLayout,
                              @NonNull final AccountButton myCreditsButton,
                              @NonNull final AccountButton myFavoritesButton,
                              @NonNull final AccountButton myMoneyCardsButton,
                              @NonNull final AccountButton myOrdersButton,
                              @NonNull final AccountButton myPointsButton,
                              @NonNull final AccountButton receiptAddressButton,
                              @NonNull final View spacer,
                              @NonNull final AccountButton trackOrdersButton,
                              @NonNull final TextView tvFoodReferralPart1,
                              @NonNull final TextView tvFoodReferralPart2,
                              @NonNull final TextView tvReferralPart1,
                              @NonNull final TextView tvReferralPart2,
                              @NonNull final MaterialTextView usernameTextView,
                              @NonNull final MaterialTextView versionInfoTextView) {
        this.rootLayout = rootLayout;
        this.accountSettingsButton = accountSettingsButton;
        this.addressesButton = addressesButton;
        this.ballotCheckButton = ballotCheckButton;
        this.buttonAccountMyFavoriteFoods = buttonAccountMyFavoriteFoods;
        this.buttonHelpAndSupportRequests = buttonHelpAndSupportRequests;
        this.cardViewFoodReferralCard = cardViewFoodReferralCard;
        this.cardViewReferralCard = cardViewReferralCard;
        this.cardsButton = cardsButton;
        this.demandSuccessTextView = demandSuccessTextView;
        this.demandSuggestionsButton = demandSuggestionsButton;
        this.dietaryPreferencesButton = dietaryPreferencesButton;
        this.emailTextView = emailTextView;
        this.enlightenmentInfoButton = enlightenmentInfoButton;
        this.faqButton = faqButton;
        this.favouriteDynamicPagesButton = favouriteDynamicPagesButton;
        this.healthyLifeJourneyButton = healthyLifeJourneyButton;
        this.helpAndSupportButton = helpAndSupportButton;
        this.imageViewAccountCallCenter = imageViewAccountCallCenter;
        this.imageViewAccountEndpointSelection = imageViewAccountEndpointSelection;
        this.languageAppSettingsButton = languageAppSettingsButton;
        this.layoutUniMoneyAccount = layoutUniMoneyAccount;
        this.loggedInUserGroup = loggedInUserGroup;
        this.loggedInUserGroupForLotteryVertical = loggedInUserGroupForLotteryVertical;
        this.loggedOutUserGroup = loggedOutUserGroup;
        this.loggedOutUserGroupForLotteryVertical = loggedOutUserGroupForLotteryVertical;
        this.loginOrSignUpButton = loginOrSignUpButton;
        this.logoutButton = logoutButton;
        this.migrosWalletButton = migrosWalletButton;
        this.moneyGoldBannerLayout = moneyGoldBannerLayout;
        this.moneyLayout = moneyLayout;
        this.myCreditsButton = myCreditsButton;
        this.myFavoritesButton = myFavoritesButton;
        this.myMoneyCardsButton = myMoneyCardsButton;
        this.myOrdersButton = myOrdersButton;
        this.myPointsButton = myPointsButton;
        this.receiptAddressButton = receiptAddressButton;
        this.spacer = spacer;
        this.trackOrdersButton = trackOrdersButton;
        this.tvFoodReferralPart1 = tvFoodReferralPart1;
        this.tvFoodReferralPart2 = tvFoodReferralPart2;
        this.tvReferralPart1 = tvReferralPart1;
        this.tvReferralPart2 = tvReferralPart2;
        this.usernameTextView = usernameTextView;
        this.versionInfoTextView = versionInfoTextView;
        // Runs last, after rootLayout is stored. findViewById checks rootLayout and all its
        // descendants and returns null when no view carries the id, so titleText is null on a
        // layout without it. If the matching view is not a MaterialTextView, the assignment throws
        // ClassCastException. The search happens only once, so a matching view added to the tree
        // later is not picked up.
        this.titleText = rootLayout.findViewById(com.branotra.sm.R.id.titleText);
    }

    /**
     * Satisfies ViewBinding by returning the same rootLayout instance on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
