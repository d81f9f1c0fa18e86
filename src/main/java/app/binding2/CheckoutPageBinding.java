/*
 * Describes one large binding that several checkout pages share. The constructor stores
 * seventy-eight views and nested bindings into final fields. The static bind method fills it only
 * for the success page: it passes the root plus two looked-up children and null for everything
 * else. It then sets four mutable fields by id lookup, wraps the info card in InfoCardBinding and
 * wraps the pager controls in a lambda ViewBinding. Code that reads a field must know which page
 * the binding came from, because most fields are null on a success-page binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.view.PickUpStoreWithNavView;


public final class CheckoutPageBinding implements ViewBinding {
    /**
     * This is the root that getRoot returns. bind casts the view it receives to FrameLayout, so a
     * layout with any other root type fails there with a ClassCastException.
     */
    public final FrameLayout rootFrame;
    public final CardView headerCard;
    public final ImageView productImage;
    /**
     * The seven action buttons, primary through seventh, take constructor parameters four through
     * ten in order. Swapping two same-typed arguments compiles but binds the wrong button.
     */
    public final MaterialButton primaryActionButton;
    public final MaterialButton secondaryActionButton;
    public final MaterialButton tertiaryActionButton;
    public final MaterialButton quaternaryActionButton;
    public final MaterialButton fifthActionButton;
    public final MaterialButton sixthActionButton;
    public final MaterialButton seventhActionButton;
    public final MaterialTextView campaignTextView;
    public final MaterialCardView firstInfoCard;
    public final MaterialCardView secondInfoCard;
    public final MaterialCardView thirdInfoCard;
    public final MaterialCardView fourthInfoCard;
    public final CardView promoCard;
    public final MaterialCardView footerCard;
    public final MaterialTextView noteTextView;
    public final MaterialTextView pickupTextView;
    public final MaterialTextView shippingTextView;
    public final MaterialTextView labelThreeTextView;
    public final ImageView badgeImage;
    public final MaterialButton checkoutButton;
    public final ConstraintLayout detailsLayout;
    /**
     * bind fills this from R.id.firstComposeView. ViewBindings.findChildViewById returns null when
     * no such child exists and bind does not check, so this field can be null on the success page.
     */
    public final ComposeView firstComposeView;
    public final ComposeView secondComposeView;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout bottomLayout;
    public final MaterialTextView installmentTextView;
    public final MaterialTextView statusTextView;
    public final MaterialTextView captionEightTextView;
    public final View dividerView;
    /**
     * This is a ConstraintLayout Group, which draws nothing itself and applies its visibility to
     * the views it references.
     */
    public final Group groupView;
    public final ImageView infoImage;
    /**
     * Typed only as ViewBinding, so callers get no typed child fields and can reach the included
     * layout only through getRoot. The same holds for sectionBinding.
     */
    public final ViewBinding walletPreferenceBinding;
    public final ViewBinding sectionBinding;
    public final MaterialTextView captionOneTextView;
    public final MaterialTextView captionTwoTextView;
    public final LinearLayoutCompat optionsLayout;
    public final MaterialTextView captionThreeTextView;
    public final MaterialTextView captionFourTextView;
    public final ImageView arrowImage;
    public final CardView cardContainer;
    public final MaterialCardView pickUpCard;
    public final MaterialTextView captionFiveTextView;
    public final MaterialTextView captionSixTextView;
    public final MaterialTextView captionSevenTextView;
    /**
     * bind fills this from R.id.captionNineTextView, the only caption it looks up, so the sibling
     * captions stay null on the success page.
     */
    public final MaterialTextView captionNineTextView;
    public final MaterialTextView captionTenTextView;
    public final PickUpStoreWithNavView pickUpStoreView;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollContainer;
    public final MaterialTextView captionElevenTextView;
    public final MaterialTextView captionTwelveTextView;
    public final ShimmerFrameLayout shimmerContainer;
    public final MaterialTextView captionThirteenTextView;
    public final MaterialTextView labelFourTextView;
    public final MaterialTextView labelFiveTextView;
    /**
     * This is a plain TextView, unlike the MaterialTextView fields around it. A MaterialTextView
     * still fits this slot because it extends TextView, but a plain TextView cannot fill a
     * MaterialTextView slot.
     */
    public final TextView legacyTextOne;
    public final TextView legacyTextTwo;
    public final MaterialTextView priceTextView;
    public final MaterialTextView oldPriceTextView;
    public final MaterialTextView discountTextView;
    public final MaterialTextView deliveryTextView;
    public final MaterialTextView vatTextView;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView titleTextView;
    public final MaterialTextView quantityTextView;
    public final MaterialTextView totalTextView;
    public final MaterialTextView cashbackTextView;
    public final MaterialTextView warrantyTextView;
    public final MaterialTextView labelOneTextView;
    public final MaterialTextView labelTwoTextView;
    public final TextView legacyTextThree;
    public final TextView legacyTextFour;
    public final View bottomDividerView;
    /**
     * imagePager and homeBinding are the last two constructor parameters, and bind passes null for
     * both.
     */
    public final ViewPager2 imagePager;
    /**
     * Like the other nested bindings here, held as a plain ViewBinding (its merged class is in no file).
     */
    public final ViewBinding homeBinding;

    /** The success page's login prompt and the view that replaces it once the user logs in. */
    public View loginPromptView;
    /**
     * These four fields are neither final nor constructor parameters. Only bind assigns them, so a
     * binding created directly through the constructor leaves all four null.
     */
    public View loggedInView;
    /** The success page's info card (hidden by CheckoutSuccessCollector 1). */
    public InfoCardBinding infoCard;
    /** The verification pager's controls (hidden once a reminder is sent). */
    public ViewBinding pagerControlBinding;

    /**
     * Stores every argument by position in field order, without null checks. With seventy-eight
     * parameters, many of them same-typed MaterialTextViews, a shifted argument compiles and
     * silently binds the wrong view, so call sites must match the declaration order exactly.
     */
    public CheckoutPageBinding(FrameLayout rootFrame, CardView headerCard, ImageView productImage,
            MaterialButton primaryActionButton, MaterialButton secondaryActionButton,
            MaterialButton tertiaryActionButton, MaterialButton quaternaryActionButton,
            MaterialButton fifthActionButton, MaterialButton sixthActionButton, MaterialButton seventhActionButton,
            MaterialTextView campaignTextView, MaterialCardView firstInfoCard, MaterialCardView secondInfoCard,
            MaterialCardView thirdInfoCard, MaterialCardView fourthInfoCard, CardView promoCard,
            MaterialCardView footerCard, MaterialTextView noteTextView, MaterialTextView pickupTextView,
            MaterialTextView shippingTextView, MaterialTextView labelThreeTextView, ImageView badgeImage,
            MaterialButton checkoutButton, ConstraintLayout detailsLayout, ComposeView firstComposeView,
            ComposeView secondComposeView, ConstraintLayout summaryLayout, ConstraintLayout bottomLayout,
            MaterialTextView installmentTextView, MaterialTextView statusTextView,
            MaterialTextView captionEightTextView, View dividerView, Group groupView, ImageView infoImage,
            ViewBinding walletPreferenceBinding, ViewBinding sectionBinding,
            MaterialTextView captionOneTextView, MaterialTextView captionTwoTextView,
            LinearLayoutCompat optionsLayout, MaterialTextView captionThreeTextView,
            MaterialTextView captionFourTextView, ImageView arrowImage, CardView cardContainer,
            MaterialCardView pickUpCard, MaterialTextView captionFiveTextView, MaterialTextView captionSixTextView,
            MaterialTextView captionSevenTextView, MaterialTextView captionNineTextView,
            MaterialTextView captionTenTextView, PickUpStoreWithNavView pickUpStoreView,
            ConstraintLayout contentLayout, ScrollView scrollContainer, MaterialTextView captionElevenTextView,
            MaterialTextView captionTwelveTextView, ShimmerFrameLayout shimmerContainer,
            MaterialTextView captionThirteenTextView, MaterialTextView labelFourTextView,
            MaterialTextView labelFiveTextView, TextView legacyTextOne, TextView legacyTextTwo,
            MaterialTextView priceTextView, MaterialTextView oldPriceTextView, MaterialTextView discountTextView,
            MaterialTextView deliveryTextView, MaterialTextView vatTextView, MaterialTextView subtitleTextView,
            MaterialTextView titleTextView, MaterialTextView quantityTextView, MaterialTextView totalTextView,
            MaterialTextView cashbackTextView, MaterialTextView warrantyTextView, MaterialTextView labelOneTextView,
            MaterialTextView labelTwoTextView, TextView legacyTextThree, TextView legacyTextFour,
            View bottomDividerView, ViewPager2 imagePager, ViewBinding homeBinding) {
        this.rootFrame = rootFrame;
        this.headerCard = headerCard;
        this.productImage = productImage;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.tertiaryActionButton = tertiaryActionButton;
        this.quaternaryActionButton = quaternaryActionButton;
        this.fifthActionButton = fifthActionButton;
        this.sixthActionButton = sixthActionButton;
        this.seventhActionButton = seventhActionButton;
        this.campaignTextView = campaignTextView;
        this.firstInfoCard = firstInfoCard;
        this.secondInfoCard = secondInfoCard;
        this.thirdInfoCard = thirdInfoCard;
        this.fourthInfoCard = fourthInfoCard;
        this.promoCard = promoCard;
        this.footerCard = footerCard;
        this.noteTextView = noteTextView;
        this.pickupTextView = pickupTextView;
        this.shippingTextView = shippingTextView;
        this.labelThreeTextView = labelThreeTextView;
        this.badgeImage = badgeImage;
        this.checkoutButton = checkoutButton;
        this.detailsLayout = detailsLayout;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
        this.summaryLayout = summaryLayout;
        this.bottomLayout = bottomLayout;
        this.installmentTextView = installmentTextView;
        this.statusTextView = statusTextView;
        this.captionEightTextView = captionEightTextView;
        this.dividerView = dividerView;
        this.groupView = groupView;
        this.infoImage = infoImage;
        this.walletPreferenceBinding = walletPreferenceBinding;
        this.sectionBinding = sectionBinding;
        this.captionOneTextView = captionOneTextView;
        this.captionTwoTextView = captionTwoTextView;
        this.optionsLayout = optionsLayout;
        this.captionThreeTextView = captionThreeTextView;
        this.captionFourTextView = captionFourTextView;
        this.arrowImage = arrowImage;
        this.cardContainer = cardContainer;
        this.pickUpCard = pickUpCard;
        this.captionFiveTextView = captionFiveTextView;
        this.captionSixTextView = captionSixTextView;
        this.captionSevenTextView = captionSevenTextView;
        this.captionNineTextView = captionNineTextView;
        this.captionTenTextView = captionTenTextView;
        this.pickUpStoreView = pickUpStoreView;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.captionElevenTextView = captionElevenTextView;
        this.captionTwelveTextView = captionTwelveTextView;
        this.shimmerContainer = shimmerContainer;
        this.captionThirteenTextView = captionThirteenTextView;
        this.labelFourTextView = labelFourTextView;
        this.labelFiveTextView = labelFiveTextView;
        this.legacyTextOne = legacyTextOne;
        this.legacyTextTwo = legacyTextTwo;
        this.priceTextView = priceTextView;
        this.oldPriceTextView = oldPriceTextView;
        this.discountTextView = discountTextView;
        this.deliveryTextView = deliveryTextView;
        this.vatTextView = vatTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.quantityTextView = quantityTextView;
        this.totalTextView = totalTextView;
        this.cashbackTextView = cashbackTextView;
        this.warrantyTextView = warrantyTextView;
        this.labelOneTextView = labelOneTextView;
        this.labelTwoTextView = labelTwoTextView;
        this.legacyTextThree = legacyTextThree;
        this.legacyTextFour = legacyTextFour;
        this.bottomDividerView = bottomDividerView;
        this.imagePager = imagePager;
        this.homeBinding = homeBinding;
    }

    @Override
    public final View getRoot() {
        // Returns rootFrame, which is exactly the view bind received after its FrameLayout cast.
        return rootFrame;
    }

    /**
     * Binds the success page (layout fragment_checkout_success): its root, the views the page
     * reads, and null for the views of the other pages this binding also describes.
     */
    public static CheckoutPageBinding bind(View rootView) {
        // findChildViewById is generic, so each lookup's type is inferred from the parameter it
        // fills. A child whose id matches but whose class differs fails with a ClassCastException
        // at this call.
        CheckoutPageBinding binding = new CheckoutPageBinding(
                (FrameLayout) rootView, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                ViewBindings.findChildViewById(rootView, R.id.firstComposeView), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                ViewBindings.findChildViewById(rootView, R.id.captionNineTextView), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
        // findViewById searches rootView and all its descendants and returns null when the id is
        // absent. Code that toggles loginPromptView or loggedInView must therefore handle null.
        binding.loginPromptView = rootView.findViewById(R.id.loginPromptView);
        binding.loggedInView = rootView.findViewById(R.id.loggedInView);
        // If R.id.infoCard is absent, InfoCardBinding is still built around a null card. infoCard
        // is then never null after bind, but its getRoot can return null.
        binding.infoCard = new InfoCardBinding(ViewBindings.findChildViewById(rootView, R.id.infoCard));
        // Looked up once here. The lambda below captures this reference, so every later
        // pagerControlBinding.getRoot call returns this same view.
        View pagerControls = rootView.findViewById(R.id.pagerControlView);
        // ViewBinding has the single abstract method getRoot, so a lambda can implement it.
        // pagerControls must stay effectively final for the capture to compile.
        binding.pagerControlBinding = () -> pagerControls;
        return binding;
    }

    /** An info card included in the page; cardView is its root. */
    public static final class InfoCardBinding implements ViewBinding {
        /**
         * The card doubles as the root that getRoot returns and is whatever the caller passed,
         * null included.
         */
        public final MaterialCardView cardView;

        /**
         * Stores the card without a null check; CheckoutPageBinding.bind passes its lookup result
         * straight in.
         */
        public InfoCardBinding(MaterialCardView cardView) {
            this.cardView = cardView;
        }

        @Override
        public View getRoot() {
            return cardView;
        }
    }
}
