/*
 * Holds direct references to the views of the cart screen so callers can reach each one without
 * searching the tree. bind() resolves every view under the given root through required(), which
 * throws on the first missing id. It hands most views to the constructor by position, then fills
 * the five non-final fields with separate assignments. getRoot() returns the root view given to
 * bind(), which is stored in bottomBar. The delivery address, service options and cart summary are
 * built through those types' own static bind methods rather than cast from the found view.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.StagedDeliveryView;
import com.branotra.sm.view.browsebutton.BrowseButton;


public final class CheckoutFormBinding implements ViewBinding {
    public final LinearLayout actionText;
    public final MaterialButton articleNextButton;
    public final MaterialTextView badgeText;
    /**
     * Holds the root view passed to bind() itself, not a child found by id.
     */
    public final RelativeLayout bottomBar;
    public final MaterialButton buyButton;
    public final BrowseButton browseButton;
    public final MaterialCardView cardView;
    public final AppCompatCheckBox checkBox;
    public final MaterialTextView deliveryDate;
    public final TextView deliveryInfo;
    public final ConstraintLayout firstSection;
    /**
     * Built by DeliveryAddressView.bind from the child with id deliveryAddressView, not cast from
     * it.
     */
    public final DeliveryAddressView deliveryAddressView;
    public final RecyclerView firstList;
    public final ConstraintLayout fourthSection;
    public final RecyclerView fourthList;
    public final StagedDeliveryView stagedDeliveryView;
    public final MaterialTextView footerText;
    public final MaterialTextView gift;
    public final MaterialTextView hintText;
    public final MaterialTextView ownAddress;
    public final MaterialTextView ownAddressFooterLayout;
    public final MaterialTextView pickupStoreButton;
    public final MaterialTextView otherStoreOfferFooterLayout;
    public final MoneyCardMembershipView membershipCard;
    public final VisiblePositionsRecyclerView positionsList;
    public final ConstraintLayout fifthSection;
    public final RelativeLayout linearContainer;
    public final View ownAddresses;
    public final ConstraintLayout footerLayout;
    /**
     * Built by ServiceOptionsView.bind from the child with this id, like deliveryAddressView.
     */
    public final ServiceOptionsView serviceOptionsView;
    public final MaterialTextView priseText;
    public final MaterialTextView priseTo;
    /**
     * Holds the CartSummaryBinding that bind() builds from the cartSummary id. It is typed only as
     * the ViewBinding interface, so reaching its views needs a cast.
     */
    public final androidx.viewbinding.ViewBinding priceSummaryView;
    public final MaterialTextView priseGain;
    /**
     * priseTotal, like separatorBottom and ownAddresses, stays a plain View. bind() passes the
     * found view without a cast, so any widget type under this id is accepted.
     */
    public final View priseTotal;
    public final View separatorBottom;
    public final ConstraintLayout secondSection;
    public final RecyclerView secondList;
    public final ConstraintLayout thirdSection;
    public final RecyclerView thirdList;
    public final VisibleRectNestedScrollView scrollView;
    // Titles the cart's callers read; set by bind().
    public MaterialTextView statusText;
    public MaterialTextView shippingText;
    public MaterialTextView discountText;
    public MaterialTextView titleText;
    /** The collapsible cart summary (cartSummary frame); set by bind(). */
    public CartSummaryBinding cartSummary;

    /**
     * Assigns purely by position, in an order that differs from the field declarations. With
     * twelve MaterialTextView, six ConstraintLayout and four RecyclerView parameters, swapping two
     * same-typed arguments in bind() still compiles but binds the wrong views. The four text
     * fields and cartSummary stay null here until bind() sets them.
     */
    public CheckoutFormBinding(RelativeLayout relativeLayout, BrowseButton browseButton, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, View view, DeliveryAddressView deliveryAddressView, androidx.viewbinding.ViewBinding bindingHolder, ConstraintLayout constraintLayout6, LinearLayout linearLayout, MoneyCardMembershipView moneyCardMembershipView, VisiblePositionsRecyclerView visiblePositionsRecyclerView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RelativeLayout relativeLayout2, VisibleRectNestedScrollView visibleRectNestedScrollView, ServiceOptionsView serviceOptionsView, StagedDeliveryView stagedDeliveryView, MaterialTextView materialTextView, TextView textView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, View view2, View view3) {
        this.bottomBar = relativeLayout;
        this.browseButton = browseButton;
        this.buyButton = materialButton;
        this.articleNextButton = materialButton2;
        this.cardView = materialCardView;
        this.checkBox = appCompatCheckBox;
        this.firstSection = constraintLayout;
        this.secondSection = constraintLayout2;
        this.thirdSection = constraintLayout3;
        this.fourthSection = constraintLayout4;
        this.fifthSection = constraintLayout5;
        this.separatorBottom = view;
        this.deliveryAddressView = deliveryAddressView;
        this.priceSummaryView = bindingHolder;
        this.footerLayout = constraintLayout6;
        this.actionText = linearLayout;
        this.membershipCard = moneyCardMembershipView;
        this.positionsList = visiblePositionsRecyclerView;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
        this.fourthList = recyclerView4;
        this.linearContainer = relativeLayout2;
        this.scrollView = visibleRectNestedScrollView;
        this.serviceOptionsView = serviceOptionsView;
        this.stagedDeliveryView = stagedDeliveryView;
        this.badgeText = materialTextView;
        this.deliveryInfo = textView;
        this.deliveryDate = materialTextView2;
        this.footerText = materialTextView3;
        this.gift = materialTextView4;
        this.hintText = materialTextView5;
        this.ownAddress = materialTextView6;
        this.ownAddressFooterLayout = materialTextView7;
        this.pickupStoreButton = materialTextView8;
        this.otherStoreOfferFooterLayout = materialTextView9;
        this.priseText = materialTextView10;
        this.priseTo = materialTextView11;
        this.priseGain = materialTextView12;
        this.priseTotal = view2;
        this.ownAddresses = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Because bottomBar holds the root, this returns the same view that was passed into
        // bind().
        return this.bottomBar;
    }
    /**
     * Binds the cart layout (layout/fragment_cart): every view is required and looked up by the id
     * named like its field; a missing one throws, naming the id.
     */
    public static CheckoutFormBinding bind(View rootView) {
        // Arguments are evaluated left to right. The root is cast to RelativeLayout first,
        // throwing ClassCastException if it is another type. Then each required() lookup runs in
        // order, and the first missing id stops the whole bind. Each cast also throws if the view
        // under an id has a different class. The argument order must track the constructor's
        // parameter order exactly, and the cartSummary lookup here feeds priceSummaryView.
        CheckoutFormBinding binding = new CheckoutFormBinding((RelativeLayout) rootView,
                (BrowseButton) required(rootView, R.id.browseButton),
                (MaterialButton) required(rootView, R.id.buyButton),
                (MaterialButton) required(rootView, R.id.articleNextButton),
                (MaterialCardView) required(rootView, R.id.cardView),
                (AppCompatCheckBox) required(rootView, R.id.checkBox),
                (ConstraintLayout) required(rootView, R.id.firstSection),
                (ConstraintLayout) required(rootView, R.id.secondSection),
                (ConstraintLayout) required(rootView, R.id.thirdSection),
                (ConstraintLayout) required(rootView, R.id.fourthSection),
                (ConstraintLayout) required(rootView, R.id.fifthSection),
                required(rootView, R.id.separatorBottom),
                DeliveryAddressView.bind(required(rootView, R.id.deliveryAddressView)),
                CartSummaryBinding.bind(required(rootView, R.id.cartSummary)),
                (ConstraintLayout) required(rootView, R.id.footerLayout),
                (LinearLayout) required(rootView, R.id.actionText),
                (MoneyCardMembershipView) required(rootView, R.id.membershipCard),
                (VisiblePositionsRecyclerView) required(rootView, R.id.positionsList),
                (RecyclerView) required(rootView, R.id.firstList),
                (RecyclerView) required(rootView, R.id.secondList),
                (RecyclerView) required(rootView, R.id.thirdList),
                (RecyclerView) required(rootView, R.id.fourthList),
                (RelativeLayout) required(rootView, R.id.linearContainer),
                (VisibleRectNestedScrollView) required(rootView, R.id.scrollView),
                ServiceOptionsView.bind(required(rootView, R.id.serviceOptionsView)),
                (StagedDeliveryView) required(rootView, R.id.stagedDeliveryView),
                (MaterialTextView) required(rootView, R.id.badgeText),
                (TextView) required(rootView, R.id.deliveryInfo),
                (MaterialTextView) required(rootView, R.id.deliveryDate),
                (MaterialTextView) required(rootView, R.id.footerText),
                (MaterialTextView) required(rootView, R.id.gift),
                (MaterialTextView) required(rootView, R.id.hintText),
                (MaterialTextView) required(rootView, R.id.ownAddress),
                (MaterialTextView) required(rootView, R.id.ownAddressFooterLayout),
                (MaterialTextView) required(rootView, R.id.pickupStoreButton),
                (MaterialTextView) required(rootView, R.id.otherStoreOfferFooterLayout),
                (MaterialTextView) required(rootView, R.id.priseText),
                (MaterialTextView) required(rootView, R.id.priseTo),
                (MaterialTextView) required(rootView, R.id.priseGain),
                required(rootView, R.id.priseTotal),
                required(rootView, R.id.ownAddresses));
        // These lookups run only after the constructor call has succeeded, so a missing statusText
        // is reported only once every view above was found.
        binding.statusText = (MaterialTextView) required(rootView, R.id.statusText);
        binding.shippingText = (MaterialTextView) required(rootView, R.id.shippingText);
        binding.discountText = (MaterialTextView) required(rootView, R.id.discountText);
        binding.titleText = (MaterialTextView) required(rootView, R.id.titleText);
        // Calls CartSummaryBinding.bind a second time on the same cartSummary view; the first
        // call, among the constructor arguments, fed priceSummaryView.
        binding.cartSummary = CartSummaryBinding.bind(required(rootView, R.id.cartSummary));
        // Reached only if every lookup succeeded, so bind() returns a binding or throws and never
        // yields null.
        return binding;
    }

    /**
     * Searches rootView's descendants with ViewBindings.findChildViewById, which returns null when
     * nothing matches. Instead of passing null on, this throws NullPointerException. The message
     * carries the full name from getResourceName in package:type/entry form, for example "Missing
     * required view with ID: <package>:id/buyButton" when the buy button is absent.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
