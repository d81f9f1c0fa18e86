package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.StagedDeliveryView;
import com.branotra.sm.view.browsebutton.BrowseButton;

import ui.views.BindingHolder;

/**
 * Binding for a checkout form layout. getRoot returns the first constructor argument, the
 * RelativeLayout stored in bottomBar.
 */
public final class CheckoutFormBinding implements ViewBinding {
    public final LinearLayout actionText;
    public final MaterialButton articleNextButton;
    public final MaterialTextView badgeText;
    public final RelativeLayout bottomBar;
    public final MaterialButton buyButton;
    public final BrowseButton browseButton;
    public final MaterialCardView cardView;
    public final AppCompatCheckBox cb;
    public final MaterialTextView deliveryDate;
    public final TextView deliveryInfo;
    public final ConstraintLayout firstConstraintLayout;
    public final DeliveryAddressView deliveryAddressView;
    public final RecyclerView firstRecyclerView;
    public final ConstraintLayout fourthConstraintLayout;
    public final RecyclerView fourthRecyclerView;
    public final StagedDeliveryView stagedDeliveryView;
    public final MaterialTextView footerText;
    public final MaterialTextView gift;
    public final MaterialTextView hintText;
    public final MaterialTextView ownAddress;
    public final MaterialTextView ownAddressFooterLayout;
    public final MaterialTextView pickupStoreButton;
    public final MaterialTextView otherStoreOfferFooterLayout;
    public final MoneyCardMembershipView moneyCardMembership;
    public final VisiblePositionsRecyclerView positionsRecyclerView;
    public final ConstraintLayout fifthConstraintLayout;
    public final RelativeLayout linearContainer;
    public final View ownAddresses;
    public final ConstraintLayout actionFooterLayout;
    public final ServiceOptionsView serviceOptionsView;
    public final MaterialTextView priseText;
    public final MaterialTextView priseTo;
    public final BindingHolder priceSummaryView;
    public final MaterialTextView priseGain;
    public final View priseTotal;
    public final View separatorTop;
    public final ConstraintLayout secondConstraintLayout;
    public final RecyclerView secondRecyclerView;
    public final ConstraintLayout thirdConstraintLayout;
    public final RecyclerView thirdRecyclerView;
    public final VisibleRectNestedScrollView nestedScrollView;

    /**
     * All 41 views are assigned by position. Many parameters share a type: six ConstraintLayouts,
     * four RecyclerViews, twelve MaterialTextViews and three plain Views. Passing two of the same
     * type in the wrong order still compiles and only shows up at runtime.
     */
    public CheckoutFormBinding(RelativeLayout relativeLayout, BrowseButton browseButton, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, View view, DeliveryAddressView deliveryAddressView, BindingHolder bindingHolder, ConstraintLayout constraintLayout6, LinearLayout linearLayout, MoneyCardMembershipView moneyCardMembershipView, VisiblePositionsRecyclerView visiblePositionsRecyclerView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RelativeLayout relativeLayout2, VisibleRectNestedScrollView visibleRectNestedScrollView, ServiceOptionsView serviceOptionsView, StagedDeliveryView stagedDeliveryView, MaterialTextView materialTextView, TextView textView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, View view2, View view3) {
        this.bottomBar = relativeLayout;
        this.browseButton = browseButton;
        this.buyButton = materialButton;
        this.articleNextButton = materialButton2;
        this.cardView = materialCardView;
        this.cb = appCompatCheckBox;
        this.firstConstraintLayout = constraintLayout;
        this.secondConstraintLayout = constraintLayout2;
        this.thirdConstraintLayout = constraintLayout3;
        this.fourthConstraintLayout = constraintLayout4;
        this.fifthConstraintLayout = constraintLayout5;
        this.separatorTop = view;
        this.deliveryAddressView = deliveryAddressView;
        this.priceSummaryView = bindingHolder;
        this.actionFooterLayout = constraintLayout6;
        // actionText holds a LinearLayout, not a text view. Among the text fields, deliveryInfo is
        // the only plain TextView rather than a MaterialTextView.
        this.actionText = linearLayout;
        this.moneyCardMembership = moneyCardMembershipView;
        this.positionsRecyclerView = visiblePositionsRecyclerView;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.thirdRecyclerView = recyclerView3;
        this.fourthRecyclerView = recyclerView4;
        this.linearContainer = relativeLayout2;
        this.nestedScrollView = visibleRectNestedScrollView;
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
        // priseTotal and ownAddresses are declared as plain View, so any widget-specific access
        // needs a cast to the concrete type.
        this.priseTotal = view2;
        this.ownAddresses = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The root is bottomBar, not nestedScrollView; this is the view to add when placing the
        // form in a parent.
        return this.bottomBar;
    }
}
