/*
 * Binds the cart screen's layout to a CartFragment in the Butter Knife manner. The constructor
 * looks up each required view by resource id inside the given source view, checks its type and
 * stores it in a fragment field, and attaches click or checked-change listeners to some of these
 * views. Views that get a listener are also kept in this binding's own fields, because some of
 * them have no fragment field and unbind needs a reference to detach their listeners. The
 * constructor runs once on the UI thread against an inflated layout, and unbind may then run
 * exactly once; a second call throws.
 */
package com.branotra.sm.ui.cart.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.R;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.browsebutton.BrowseButton;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implementing Unbinder lets the owner keep this object as a single handle and later release,
 * through unbind, every view reference and listener the constructor created.
 */
public class CartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as the marker that the
     * bindings were already cleared, so this field is the binding's only lifecycle state.
     */
    public CartFragment cartFragment;

    /**
     * These twelve fields each hold a view that received a listener in the constructor. They are
     * set there and nulled in unbind after that view's listener is removed, so unbind can reach
     * every listener it must detach.
     */
    public View plasticBagRadioView;
    public View shoppingBagRadioView;
    public View plasticBagInfoView;
    public View shoppingBagInfoView;
    public View startShoppingView;
    public View cancelDeletionView;
    public View bagInfoButtonView;
    public View expandTouchAreaView;
    public View alternativeChoiceView;
    public View plasticBagIconView;
    public View shoppingBagIconView;
    public View cancelAdditionModeView;

    /**
     * Every lookup is required. If source has no view with a given id, findRequiredView throws
     * IllegalStateException with the quoted description in its message, and castView throws if the
     * found view is not of the expected class. So a layout that drops or retypes one of these ids
     * fails here, not later with a null field. Assignments run top to bottom, so a failure partway
     * leaves earlier fields set and later ones untouched.
     */
    @UiThread
    public CartFragment_ViewBinding(final CartFragment cartFragment, View source) {
        // Stored before any lookup, so the listeners below and unbind all refer to the same
        // fragment instance.
        this.cartFragment = cartFragment;

        // castView both checks and narrows the type. This field needs the custom
        // VisiblePositionsRecyclerView, so a plain RecyclerView with id cart_recycler_view would
        // make the bind throw, naming "field 'cartRecyclerView'" in the message.
        cartFragment.cartRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.cart_recycler_view, "field 'cartRecyclerView'"), R.id.cart_recycler_view, "field 'cartRecyclerView'", VisiblePositionsRecyclerView.class);
        cartFragment.specialDiscountsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.special_discounts_recycler_view, "field 'specialDiscountsRecyclerView'"), R.id.special_discounts_recycler_view, "field 'specialDiscountsRecyclerView'", RecyclerView.class);
        cartFragment.specialDiscountsCardView = Utils.castView(Utils.findRequiredView(source, R.id.special_discounts_card_view, "field 'specialDiscountsCardView'"), R.id.special_discounts_card_view, "field 'specialDiscountsCardView'", MaterialCardView.class);
        cartFragment.specialDiscountsTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.special_discounts_title_text_view, "field 'specialDiscountsTitleTextView'"), R.id.special_discounts_title_text_view, "field 'specialDiscountsTitleTextView'", MaterialTextView.class);
        cartFragment.selectedAlternativeProductText = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_alternative_product, "field 'selectedAlternativeProductText'"), R.id.tv_selected_alternative_product, "field 'selectedAlternativeProductText'", MaterialTextView.class);
        cartFragment.alternativeChoiceCardView = Utils.castView(Utils.findRequiredView(source, R.id.alternative_choice_card_view, "field 'alternativeChoiceCardView'"), R.id.alternative_choice_card_view, "field 'alternativeChoiceCardView'", CardView.class);
        cartFragment.cartStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.cartStatusTextView, "field 'cartStatusTextView'"), R.id.cartStatusTextView, "field 'cartStatusTextView'", MaterialTextView.class);
        cartFragment.cartStatusConstraintLayout = Utils.castView(Utils.findRequiredView(source, R.id.cartStatusConstraintLayout, "field 'cartStatusConstraintLayout'"), R.id.cartStatusConstraintLayout, "field 'cartStatusConstraintLayout'", ConstraintLayout.class);
        // There is no castView here, so the field gets the raw View and any view class with this
        // id is accepted. The same holds for discountsLayout, bagSelectionLayout,
        // deletePanelLayout, deliveryPriceLayout and deliveryPriceSpace.
        cartFragment.orderAdditionLayout = Utils.findRequiredView(source, R.id.cl_addition_mode_layout, "field 'orderAdditionLayout'");
        cartFragment.additionToOrderTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_addition_info, "field 'additionToOrderTextView'"), R.id.tv_addition_info, "field 'additionToOrderTextView'", MaterialTextView.class);
        cartFragment.productCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.product_count_text_view, "field 'productCountTextView'"), R.id.product_count_text_view, "field 'productCountTextView'", TextView.class);
        cartFragment.cartTotalTextView = Utils.castView(Utils.findRequiredView(source, R.id.cart_total_text_view, "field 'cartTotalTextView'"), R.id.cart_total_text_view, "field 'cartTotalTextView'", TextView.class);
        cartFragment.cartLayout = Utils.castView(Utils.findRequiredView(source, R.id.cart_layout, "field 'cartLayout'"), R.id.cart_layout, "field 'cartLayout'", RelativeLayout.class);
        cartFragment.emptyCartLayout = Utils.castView(Utils.findRequiredView(source, R.id.empty_cart_layout, "field 'emptyCartLayout'"), R.id.empty_cart_layout, "field 'emptyCartLayout'", ConstraintLayout.class);
        cartFragment.itemStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.itemStatusTextView, "field 'itemStatusTextView'"), R.id.itemStatusTextView, "field 'itemStatusTextView'", TextView.class);
        cartFragment.itemStatusLayout = Utils.castView(Utils.findRequiredView(source, R.id.itemStatusLayout, "field 'itemStatusLayout'"), R.id.itemStatusLayout, "field 'itemStatusLayout'", RelativeLayout.class);
        cartFragment.mainScrollView = Utils.castView(Utils.findRequiredView(source, R.id.main_scroll_view, "field 'mainScrollView'"), R.id.main_scroll_view, "field 'mainScrollView'", VisibleRectNestedScrollView.class);
        cartFragment.checkoutAmountTextView = Utils.castView(Utils.findRequiredView(source, R.id.checkoutAmountTextView, "field 'checkoutAmountTextView'"), R.id.checkoutAmountTextView, "field 'checkoutAmountTextView'", TextView.class);
        cartFragment.migrosDiscountTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.migrosDiscountTitleTextView, "field 'migrosDiscountTitleTextView'"), R.id.migrosDiscountTitleTextView, "field 'migrosDiscountTitleTextView'", TextView.class);
        cartFragment.migrosDiscountTextView = Utils.castView(Utils.findRequiredView(source, R.id.migrosDiscountTextView, "field 'migrosDiscountTextView'"), R.id.migrosDiscountTextView, "field 'migrosDiscountTextView'", TextView.class);
        cartFragment.cartDiscountTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.cartDiscountTitleTextView, "field 'cartDiscountTitleTextView'"), R.id.cartDiscountTitleTextView, "field 'cartDiscountTitleTextView'", TextView.class);
        cartFragment.cartDiscountTextView = Utils.castView(Utils.findRequiredView(source, R.id.cartDiscountTextView, "field 'cartDiscountTextView'"), R.id.cartDiscountTextView, "field 'cartDiscountTextView'", TextView.class);
        cartFragment.specialDiscountTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.specialDiscountTitleTextView, "field 'specialDiscountTitleTextView'"), R.id.specialDiscountTitleTextView, "field 'specialDiscountTitleTextView'", TextView.class);
        cartFragment.specialDiscountTextView = Utils.castView(Utils.findRequiredView(source, R.id.specialDiscountTextView, "field 'specialDiscountTextView'"), R.id.specialDiscountTextView, "field 'specialDiscountTextView'", TextView.class);
        cartFragment.discountsLayout = Utils.findRequiredView(source, R.id.cl_discounts_layout, "field 'discountsLayout'");
        cartFragment.plasticBagWarningTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_plastic_bag_warning, "field 'plasticBagWarningTextView'"), R.id.tv_plastic_bag_warning, "field 'plasticBagWarningTextView'", TextView.class);
        // Reused local for views that need both a field and a listener. Each such view is looked
        // up once, cast into its fragment field, remembered in a binding field and then given its
        // listener.
        View view;
        // The description names both the field and the method, so a missing rb_plastic_bag
        // produces a message that identifies everything this id feeds.
        view = Utils.findRequiredView(source, R.id.rb_plastic_bag, "field 'plasticBagRadioButton' and method 'onBagChoiceChanged'");
        cartFragment.plasticBagRadioButton = Utils.castView(view, R.id.rb_plastic_bag, "field 'plasticBagRadioButton'", RadioButton.class);
        // Kept as an uncast View. unbind casts it back to CompoundButton to clear the
        // checked-change listener; the radio button type checked by castView guarantees that cast
        // holds.
        plasticBagRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new BagChoiceListener(cartFragment, 0));
        // Same sequence as the plastic bag radio button but with index 1. The two
        // BagChoiceListener instances differ only in that number, which is the only thing
        // separating the two radio buttons' events.
        view = Utils.findRequiredView(source, R.id.rb_shopping_bag, "field 'shoppingBagRadioButton' and method 'onBagChoiceChanged'");
        cartFragment.shoppingBagRadioButton = Utils.castView(view, R.id.rb_shopping_bag, "field 'shoppingBagRadioButton'", RadioButton.class);
        shoppingBagRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new BagChoiceListener(cartFragment, 1));
        // The info text views take click listeners rather than checked-change listeners. This one
        // gets CartClickListener index 3, and its shopping bag counterpart below gets index 4.
        view = Utils.findRequiredView(source, R.id.tv_plastic_bag_info, "field 'plasticBagInfoTextView' and method 'plasticBagSelectionClicked'");
        cartFragment.plasticBagInfoTextView = Utils.castView(view, R.id.tv_plastic_bag_info, "field 'plasticBagInfoTextView'", AppCompatTextView.class);
        plasticBagInfoView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 3));
        view = Utils.findRequiredView(source, R.id.tv_shopping_bag_info, "field 'shoppingBagInfoTextView' and method 'shoppingBagSelectionClicked'");
        cartFragment.shoppingBagInfoTextView = Utils.castView(view, R.id.tv_shopping_bag_info, "field 'shoppingBagInfoTextView'", AppCompatTextView.class);
        shoppingBagInfoView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 4));
        // castView accepts ExpandableLayout or a subclass of it. The expandablelayout library
        // supplies that class, so a layout using any other container under id el_cart_info fails
        // the bind.
        cartFragment.bottomExpandableLayout = Utils.castView(Utils.findRequiredView(source, R.id.el_cart_info, "field 'bottomExpandableLayout'"), R.id.el_cart_info, "field 'bottomExpandableLayout'", ExpandableLayout.class);
        cartFragment.expandIndicatorImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_indicator, "field 'expandIndicatorImageView'"), R.id.iv_arrow_indicator, "field 'expandIndicatorImageView'", ImageView.class);
        cartFragment.bagSelectionLayout = Utils.findRequiredView(source, R.id.layout_bag_info, "field 'bagSelectionLayout'");
        cartFragment.deletePanelLayout = Utils.findRequiredView(source, R.id.cl_delete_panel, "field 'deletePanelLayout'");
        // A CheckBox is bound as a field only. No listener is attached here, so unbind has nothing
        // to detach for it beyond clearing the field.
        cartFragment.selectAllOrClearCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.cb_selection_for_deletion, "field 'selectAllOrClearCheckBox'"), R.id.cb_selection_for_deletion, "field 'selectAllOrClearCheckBox'", CheckBox.class);
        cartFragment.sendCartButton = Utils.castView(Utils.findRequiredView(source, R.id.send_cart_button, "field 'sendCartButton'"), R.id.send_cart_button, "field 'sendCartButton'", MaterialButton.class);
        cartFragment.emptyCartBackgroundImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_empty_cart_background, "field 'emptyCartBackgroundImageView'"), R.id.iv_empty_cart_background, "field 'emptyCartBackgroundImageView'", ImageView.class);
        cartFragment.emptyCartFirstMessageTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_message, "field 'emptyCartFirstMessageTextView'"), R.id.tv_first_message, "field 'emptyCartFirstMessageTextView'", TextView.class);
        // The start-shopping button gets both a typed Button field and a click listener with index
        // 5. Because castView accepts subclasses, a MaterialButton in the layout would also pass.
        view = Utils.findRequiredView(source, R.id.start_shopping_button, "field 'startShoppingButton' and method 'startShopping'");
        cartFragment.startShoppingButton = Utils.castView(view, R.id.start_shopping_button, "field 'startShoppingButton'", Button.class);
        startShoppingView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 5));
        cartFragment.recommendationsTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_recommendations_title, "field 'recommendationsTitle'"), R.id.tv_recommendations_title, "field 'recommendationsTitle'", TextView.class);
        cartFragment.recommendationsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_recommendations, "field 'recommendationsRecyclerView'"), R.id.rv_recommendations, "field 'recommendationsRecyclerView'", RecyclerView.class);
        cartFragment.cardBottomLayoutRoot = Utils.castView(Utils.findRequiredView(source, R.id.cart_bottom_layout_root, "field 'cardBottomLayoutRoot'"), R.id.cart_bottom_layout_root, "field 'cardBottomLayoutRoot'", ConstraintLayout.class);
        cartFragment.tvChange = Utils.castView(Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange'"), R.id.tv_change, "field 'tvChange'", TextView.class);
        cartFragment.bottomInfoLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_bottom_info_layout, "field 'bottomInfoLayout'"), R.id.cl_bottom_info_layout, "field 'bottomInfoLayout'", ConstraintLayout.class);

        // The delivery price views below are field-only. Three of them are cast to specific
        // classes and two stay plain View, so only the cast ones constrain the layout's element
        // types.
        cartFragment.deliveryPriceLayout = Utils.findRequiredView(source, R.id.deliveryPriceLayout, "field 'deliveryPriceLayout'");
        cartFragment.constraintLayoutDeliveryPriceCart = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayoutDeliveryPriceCart, "field 'constraintLayoutDeliveryPriceCart'"), R.id.constraintLayoutDeliveryPriceCart, "field 'constraintLayoutDeliveryPriceCart'", ConstraintLayout.class);
        cartFragment.deliveryPriceSpace = Utils.findRequiredView(source, R.id.deliveryPriceSpace, "field 'deliveryPriceSpace'");
        cartFragment.tvDeliveryPriceTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvDeliveryPriceTitle, "field 'tvDeliveryPriceTitle'"), R.id.tvDeliveryPriceTitle, "field 'tvDeliveryPriceTitle'", TextView.class);
        cartFragment.tvDeliveryPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvDeliveryPrice, "field 'tvDeliveryPrice'"), R.id.tvDeliveryPrice, "field 'tvDeliveryPrice'", TextView.class);
        cartFragment.tvOldDeliveryPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvDeliveryPriceOld, "field 'tvOldDeliveryPrice'"), R.id.tvDeliveryPriceOld, "field 'tvOldDeliveryPrice'", TextView.class);

        cartFragment.tvPreviouslyAddedProductsForCartTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_previously_added_products_for_cart_title, "field 'tvPreviouslyAddedProductsForCartTitle'"), R.id.tv_previously_added_products_for_cart_title, "field 'tvPreviouslyAddedProductsForCartTitle'", MaterialTextView.class);
        cartFragment.rvRecommendationsForCart = Utils.castView(Utils.findRequiredView(source, R.id.rv_recommendations_for_cart, "field 'rvRecommendationsForCart'"), R.id.rv_recommendations_for_cart, "field 'rvRecommendationsForCart'", RecyclerView.class);
        cartFragment.rvPreviouslyAddedProducts = Utils.castView(Utils.findRequiredView(source, R.id.rv_previously_added_products, "field 'rvPreviouslyAddedProducts'"), R.id.rv_previously_added_products, "field 'rvPreviouslyAddedProducts'", RecyclerView.class);

        cartFragment.textViewFreeDeliveryRecommendationsTitle = Utils.castView(Utils.findRequiredView(source, R.id.textViewFreeDeliveryRecommendationsTitle, "field 'textViewFreeDeliveryRecommendationsTitle'"), R.id.textViewFreeDeliveryRecommendationsTitle, "field 'textViewFreeDeliveryRecommendationsTitle'", MaterialTextView.class);
        cartFragment.recyclerViewFreeDeliveryRecommendations = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewFreeDeliveryRecommendations, "field 'recyclerViewFreeDeliveryRecommendations'"), R.id.recyclerViewFreeDeliveryRecommendations, "field 'recyclerViewFreeDeliveryRecommendations'", RecyclerView.class);
        cartFragment.linearLayoutFreeDeliveryInfo = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutFreeDeliveryInfo, "field 'linearLayoutFreeDeliveryInfo'"), R.id.linearLayoutFreeDeliveryInfo, "field 'linearLayoutFreeDeliveryInfo'", LinearLayout.class);
        cartFragment.textViewPriceLeftForFreeDelivery = Utils.castView(Utils.findRequiredView(source, R.id.textViewPriceLeftForFreeDelivery, "field 'textViewPriceLeftForFreeDelivery'"), R.id.textViewPriceLeftForFreeDelivery, "field 'textViewPriceLeftForFreeDelivery'", MaterialTextView.class);
        // MoneyCardMembershipView and BrowseButton are project view classes. The layout must use
        // them, or subclasses, under these ids for the casts to succeed.
        cartFragment.moneyCardMembershipView = Utils.castView(Utils.findRequiredView(source, R.id.moneyMembershipViewCart, "field 'moneyCardMembershipView'"), R.id.moneyMembershipViewCart, "field 'moneyCardMembershipView'", MoneyCardMembershipView.class);

        cartFragment.browseButton = Utils.castView(Utils.findRequiredView(source, R.id.browseButton, "field 'browseButton'"), R.id.browseButton, "field 'browseButton'", BrowseButton.class);

        // From here on each view is bound only for a listener. No fragment field is set, so the
        // binding field is the only reference this class keeps, and unbind uses it to remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel_deletion, "method 'exitDeleteMode'");
        cancelDeletionView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 6));

        view = Utils.findRequiredView(source, R.id.iv_bag_info_button, "method 'bagInfoButtonClicked'");
        bagInfoButtonView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 7));

        // Index 8 goes to a separate touch-area view rather than to the expand indicator image, so
        // the clickable region is whatever expand_touch_area covers in the layout.
        view = Utils.findRequiredView(source, R.id.expand_touch_area, "method 'clickedExpandOrCollapse'");
        expandTouchAreaView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 8));

        view = Utils.findRequiredView(source, R.id.cl_alternative_choice, "method 'clickedChangeProductAlternative'");
        alternativeChoiceView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 9));

        // Gets index 0, while the plastic bag info text, whose description names the same method,
        // got index 3. The two CartClickListener instances therefore differ only in that number.
        // The shopping bag icon and info text likewise get 1 and 4.
        view = Utils.findRequiredView(source, R.id.iv_plastic_bag, "method 'plasticBagSelectionClicked'");
        plasticBagIconView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 0));

        view = Utils.findRequiredView(source, R.id.iv_shopping_bag, "method 'shoppingBagSelectionClicked'");
        shoppingBagIconView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 1));

        // With index 2 here, CartClickListener indices 0 through 9 are each used exactly once in
        // this constructor, and BagChoiceListener uses 0 and 1.
        view = Utils.findRequiredView(source, R.id.button_cancel_addition_mode, "method 'quitAdditionMode'");
        cancelAdditionModeView = view;
        view.setOnClickListener(new CartClickListener(cartFragment, 2));
    }

    /**
     * Reverses the constructor. It nulls every fragment field that was assigned and removes every
     * listener that was attached, so the fragment keeps no references to the bound views and those
     * views keep no listeners built around the fragment.
     */
    @Override
    public final void unbind() {
        // Copied to a local first, because the field is nulled next but the fragment is still
        // needed to clear its view fields.
        CartFragment cartFragment = this.cartFragment;
        // A null field means unbind already ran. A second call throws instead of silently doing
        // nothing, which also catches an unbind with no matching bind.
        if (cartFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call throws regardless of how the rest
        // of this call ends.
        this.cartFragment = null;
        // The fragment fields are nulled in the same set the constructor assigned. A field added
        // to the constructor must also be cleared here, or the fragment keeps that view after
        // unbind.
        cartFragment.cartRecyclerView = null;
        cartFragment.specialDiscountsRecyclerView = null;
        cartFragment.specialDiscountsCardView = null;
        cartFragment.specialDiscountsTitleTextView = null;
        cartFragment.selectedAlternativeProductText = null;
        cartFragment.alternativeChoiceCardView = null;
        cartFragment.cartStatusTextView = null;
        cartFragment.cartStatusConstraintLayout = null;
        cartFragment.orderAdditionLayout = null;
        cartFragment.additionToOrderTextView = null;
        cartFragment.productCountTextView = null;
        cartFragment.cartTotalTextView = null;
        cartFragment.cartLayout = null;
        cartFragment.emptyCartLayout = null;
        cartFragment.itemStatusTextView = null;
        cartFragment.itemStatusLayout = null;
        cartFragment.mainScrollView = null;
        cartFragment.checkoutAmountTextView = null;
        cartFragment.migrosDiscountTitleTextView = null;
        cartFragment.migrosDiscountTextView = null;
        cartFragment.cartDiscountTitleTextView = null;
        cartFragment.cartDiscountTextView = null;
        cartFragment.specialDiscountTitleTextView = null;
        cartFragment.specialDiscountTextView = null;
        cartFragment.discountsLayout = null;
        cartFragment.plasticBagWarningTextView = null;
        cartFragment.plasticBagRadioButton = null;
        cartFragment.shoppingBagRadioButton = null;
        cartFragment.plasticBagInfoTextView = null;
        cartFragment.shoppingBagInfoTextView = null;
        cartFragment.bottomExpandableLayout = null;
        cartFragment.expandIndicatorImageView = null;
        cartFragment.bagSelectionLayout = null;
        cartFragment.deletePanelLayout = null;
        cartFragment.selectAllOrClearCheckBox = null;
        cartFragment.sendCartButton = null;
        cartFragment.emptyCartBackgroundImageView = null;
        cartFragment.emptyCartFirstMessageTextView = null;
        cartFragment.startShoppingButton = null;
        cartFragment.recommendationsTitle = null;
        cartFragment.recommendationsRecyclerView = null;
        cartFragment.cardBottomLayoutRoot = null;
        cartFragment.tvChange = null;
        cartFragment.bottomInfoLayout = null;
        cartFragment.deliveryPriceLayout = null;
        cartFragment.constraintLayoutDeliveryPriceCart = null;
        cartFragment.deliveryPriceSpace = null;
        cartFragment.tvDeliveryPriceTitle = null;
        cartFragment.tvDeliveryPrice = null;
        cartFragment.tvOldDeliveryPrice = null;
        cartFragment.tvPreviouslyAddedProductsForCartTitle = null;
        cartFragment.rvRecommendationsForCart = null;
        cartFragment.rvPreviouslyAddedProducts = null;
        cartFragment.textViewFreeDeliveryRecommendationsTitle = null;
        cartFragment.recyclerViewFreeDeliveryRecommendations = null;
        cartFragment.linearLayoutFreeDeliveryInfo = null;
        cartFragment.textViewPriceLeftForFreeDelivery = null;
        cartFragment.moneyCardMembershipView = null;
        // After the fragment fields, each listener-bearing view has its listener removed through
        // the type it was set with: CompoundButton for the two radio buttons and View for the
        // rest.
        cartFragment.browseButton = null;
        ((CompoundButton) this.plasticBagRadioView).setOnCheckedChangeListener(null);
        // Dropped only after its listener is detached, since this reference is the one used for
        // that call. Reversing the two steps would throw a NullPointerException.
        this.plasticBagRadioView = null;
        ((CompoundButton) this.shoppingBagRadioView).setOnCheckedChangeListener(null);
        this.shoppingBagRadioView = null;
        // Click listeners are removed with setOnClickListener(null). This mirrors the ten
        // setOnClickListener calls in the constructor, one per tracked view.
        this.plasticBagInfoView.setOnClickListener(null);
        this.plasticBagInfoView = null;
        this.shoppingBagInfoView.setOnClickListener(null);
        this.shoppingBagInfoView = null;
        this.startShoppingView.setOnClickListener(null);
        this.startShoppingView = null;
        this.cancelDeletionView.setOnClickListener(null);
        this.cancelDeletionView = null;
        this.bagInfoButtonView.setOnClickListener(null);
        this.bagInfoButtonView = null;
        this.expandTouchAreaView.setOnClickListener(null);
        this.expandTouchAreaView = null;
        this.alternativeChoiceView.setOnClickListener(null);
        this.alternativeChoiceView = null;
        this.plasticBagIconView.setOnClickListener(null);
        this.plasticBagIconView = null;
        this.shoppingBagIconView.setOnClickListener(null);
        this.shoppingBagIconView = null;
        // This is the last listener-bearing view. Every setOnClickListener and
        // setOnCheckedChangeListener call in the constructor matches a tracked field, so after
        // this no listener added by the binding remains and all of its fields are null.
        this.cancelAdditionModeView.setOnClickListener(null);
        this.cancelAdditionModeView = null;
    }
}
