/*
 * Groups the views of a checkout payment screen, rooted at a ScrollView, into one object whose
 * final fields are filled only by its constructor. Unlike the classes here that have a bind
 * method, this one has no lookup step. Whoever builds it must already hold every view and every
 * helper object and pass them in the constructor's order. getRoot returns that ScrollView for the
 * caller to display.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.support.ActivityHomeBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView;
import com.branotra.sm.ui.checkout.payment.views.CheckoutAddressView;
import com.branotra.sm.ui.checkout.payment.views.CheckoutDeliveryMethodView;
import com.branotra.sm.ui.checkout.payment.views.CheckoutOtherPaymentView;
import com.branotra.sm.ui.checkout.payment.views.CheckoutSelectTimeView;
import com.branotra.sm.ui.checkout.payment.wallet.CheckoutWalletView;

public final class CheckoutPaymentBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final CheckoutAddressView addressView;
    @NonNull
    public final ConstraintLayout selectAddressLayout;
    @NonNull
    public final MaterialTextView addressText;
    @NonNull
    public final CheckoutSelectTimeView timeSelectView;
    @NonNull
    public final CheckoutDeliveryMethodView deliveryMethodView;
    @NonNull
    public final ConstraintLayout deliveryLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialCardView thirdCard;
    @NonNull
    public final MaterialCardView fourthCard;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ImageView arrowIcon;
    /**
     * From here to paymentSelector, the fields are typed by other classes (CardFormBinding,
     * app.support.MultiViewBinding, ErrorViewBinding, NoteFieldBinding,
     * databinding.LayoutProtectEnvironmentBinding) rather than by widgets, so the views inside
     * them are reached through these objects.
     */
    @NonNull
    public final CardFormBinding couponSection;
    /**
     * Written with its full package name because this file does not import it; keep the prefix or
     * add an import when editing.
     */
    @NonNull
    public final app.support.MultiViewBinding priceSummary;
    @NonNull
    public final ErrorViewBinding cartItems;
    @NonNull
    public final NoteFieldBinding couponList;
    @NonNull
    public final databinding.LayoutProtectEnvironmentBinding paymentSelector;
    @NonNull
    public final LoanPaymentView loanPaymentView;
    @NonNull
    public final CheckoutOtherPaymentView otherPaymentView;
    @NonNull
    public final MaterialRadioButton cashRadio;
    @NonNull
    public final MaterialRadioButton cardRadio;
    @NonNull
    public final MaterialRadioButton walletRadio;
    /**
     * A ScrollView held separately from rootView, which is also a ScrollView; both come straight
     * from constructor arguments.
     */
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final MaterialTextView deliveryText;
    @NonNull
    public final MaterialTextView feeText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final MaterialTextView discountTitle;
    @NonNull
    public final MaterialTextView servicePriceText;
    @NonNull
    public final MaterialTextView totalLabel;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final CheckoutWalletView walletView;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final ConstraintLayout walletLayout;
    @NonNull
    public final ConstraintLayout loanLayout;
    @NonNull
    public final ConstraintLayout otherLayout;
    /**
     * Typed by the class ChecksOrPointsBinding rather than by a widget; it is set from the summary
     * parameter.
     */
    @NonNull
    public final ChecksOrPointsBinding summary;
    /**
     * A ComposeView hosts Jetpack Compose UI inside this View-based screen; its content comes from
     * a setContent call, and none is made in this class.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final MaterialCardView timeCard;

    /**
     * Takes 44 arguments in an order unrelated to the field declarations. Many neighbouring
     * parameters share a type: five MaterialCardView, five ConstraintLayout, three
     * MaterialRadioButton and eleven MaterialTextView. A transposed pair therefore still compiles
     * and binds the wrong view. Several parameter names also differ from the fields they fill.
     */
    public CheckoutPaymentBinding(
            @NonNull ScrollView rootView,
            @NonNull CheckoutAddressView addressItems,
            @NonNull MaterialButton submitButton,
            @NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard,
            @NonNull MaterialCardView thirdCard,
            @NonNull MaterialCardView fourthCard,
            @NonNull ChecksOrPointsBinding summary,
            @NonNull ConstraintLayout selectAddressLayout,
            @NonNull ConstraintLayout deliveryLayout,
            @NonNull ComposeView composeView,
            @NonNull ConstraintLayout walletLayout,
            @NonNull ConstraintLayout loanLayout,
            @NonNull ConstraintLayout otherLayout,
            @NonNull MaterialCardView timeCard,
            @NonNull CheckoutDeliveryMethodView deliveryMethodView,
            @NonNull TextInputEditText noteInput,
            @NonNull AppCompatImageView closeIcon,
            @NonNull ImageView arrowIcon,
            @NonNull CardFormBinding couponSection,
            @NonNull app.support.MultiViewBinding priceSummary,
            @NonNull ErrorViewBinding cartItems,
            @NonNull NoteFieldBinding couponList,
            @NonNull databinding.LayoutProtectEnvironmentBinding orderSummary,
            @NonNull LoanPaymentView loanPaymentView,
            @NonNull CheckoutOtherPaymentView otherPaymentView,
            @NonNull MaterialRadioButton cashRadio,
            @NonNull MaterialRadioButton cardRadio,
            @NonNull MaterialRadioButton walletRadio,
            @NonNull ScrollView scrollContent,
            @NonNull CheckoutSelectTimeView timeSelectView,
            @NonNull MaterialTextView selectionHeader,
            @NonNull MaterialTextView paymentHeader,
            @NonNull MaterialTextView selectAddressText,
            @NonNull MaterialTextView totalText,
            @NonNull MaterialTextView deliveryText,
            @NonNull MaterialTextView feeText,
            @NonNull MaterialTextView discountText,
            @NonNull MaterialTextView discountTitle,
            @NonNull MaterialTextView servicePriceText,
            @NonNull MaterialTextView totalLabel,
            @NonNull MaterialTextView footerText,
            @NonNull ViewPager2 pager,
            @NonNull CheckoutWalletView walletView) {
        // Each of the 44 final fields is assigned exactly once below, and the compiler rejects the
        // class if one is missed, so adding a field means adding both a parameter and an
        // assignment.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        // The parameter addressItems is stored in the field addressView.
        this.addressView = addressItems;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.couponSection = couponSection;
        this.priceSummary = priceSummary;
        this.cartItems = cartItems;
        this.couponList = couponList;
        this.cashRadio = cashRadio;
        this.cardRadio = cardRadio;
        this.walletRadio = walletRadio;
        this.scrollContent = scrollContent;
        this.walletView = walletView;
        this.summary = summary;
        this.composeView = composeView;
        this.timeCard = timeCard;
        this.selectAddressLayout = selectAddressLayout;
        this.deliveryLayout = deliveryLayout;
        this.walletLayout = walletLayout;
        this.loanLayout = loanLayout;
        this.otherLayout = otherLayout;
        this.timeSelectView = timeSelectView;
        this.deliveryMethodView = deliveryMethodView;
        this.pager = pager;
        this.noteInput = noteInput;
        // The parameter orderSummary is stored as paymentSelector, the protect-environment card's binding.
        this.paymentSelector = orderSummary;
        // selectionHeader is stored as headerText and paymentHeader as subtitleText; check this
        // mapping before reordering or renaming these arguments.
        this.headerText = selectionHeader;
        this.subtitleText = paymentHeader;
        // selectAddressText is stored as addressText, alongside the separate selectAddressLayout
        // field.
        this.addressText = selectAddressText;
        this.loanPaymentView = loanPaymentView;
        this.otherPaymentView = otherPaymentView;
        this.totalText = totalText;
        this.deliveryText = deliveryText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.discountTitle = discountTitle;
        this.servicePriceText = servicePriceText;
        this.totalLabel = totalLabel;
        this.footerText = footerText;
    }

    /**
     * Returns the rootView ScrollView passed to the constructor, not scrollContent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
