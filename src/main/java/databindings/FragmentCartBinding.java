/*
 * Holds the cart screen's views as public final fields for callers to use directly, plus one
 * nested binding, cartInclude, whose pending state it forwards. Static tables record which
 * resource ids and which include map to which slot numbers. The constructor receives every view
 * already resolved and only stores them. The binding has no variables and observes no fields, so a
 * rebind only clears mDirtyFlags and passes execution on to cartInclude. Dirty state starts fully
 * set from the field initializer, so the binding reports pending work until executeBindings first
 * runs.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.StagedDeliveryView;
import com.branotra.sm.view.browsebutton.BrowseButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.binding2.IncludedLayoutBinding;

/**
 * Binding for layout/fragment_cart.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCartBinding extends ViewDataBinding {

    /**
     * Maps each view's resource id to its slot number, e.g. R.id.scrollViewCart to 5 and
     * R.id.buttonSendCart to 53. The listed slots run from 5 to 53, and not every number in that
     * range appears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Include table sized for 56 slots and filled once in the static block below.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(56);
        // Registers a single include under index 0: the name cart_include at slot 4 with layout
        // R.layout.cart_include. Slot 4 is not reused in the id map that follows.
        sIncludes.setIncludes(0, new String[] {"cart_include"}, new int[] {4}, new int[] {R.layout.cart_include});
        // Filled in static-init order; SparseIntArray.put replaces an existing key, so a repeated
        // id would keep only the later slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewCart, 5);
        sViewsWithIds.put(R.id.layoutEmptyCart, 6);
        sViewsWithIds.put(R.id.checkBoxCart, 7);
        sViewsWithIds.put(R.id.textViewCartItems, 8);
        sViewsWithIds.put(R.id.viewCartStatus, 9);
        sViewsWithIds.put(R.id.layoutCart2, 10);
        sViewsWithIds.put(R.id.textViewCartStatus, 12);
        sViewsWithIds.put(R.id.viewClickAddToCartArea, 13);
        sViewsWithIds.put(R.id.cardViewProductsInCart, 14);
        sViewsWithIds.put(R.id.textViewCartProductCountQuick, 15);
        sViewsWithIds.put(R.id.recyclerViewRecommendationsForCart, 17);
        sViewsWithIds.put(R.id.layoutCart3, 18);
        sViewsWithIds.put(R.id.textViewCartAmountTitle, 20);
        sViewsWithIds.put(R.id.textViewLotteryEmptyCartInfo, 21);
        sViewsWithIds.put(R.id.buttonAddToCart, 22);
        sViewsWithIds.put(R.id.recyclerViewCart, 23);
        sViewsWithIds.put(R.id.cardViewReturnToCart, 24);
        sViewsWithIds.put(R.id.layoutCheckoutTimeSelectionCart, 25);
        sViewsWithIds.put(R.id.textViewLotteryCartTotalPrice, 28);
        sViewsWithIds.put(R.id.textViewCartItemCount, 29);
        sViewsWithIds.put(R.id.textViewCartDiscountTitle, 30);
        sViewsWithIds.put(R.id.textViewCartDiscountValue, 31);
        sViewsWithIds.put(R.id.recyclerViewLotteryCartTicket, 32);
        sViewsWithIds.put(R.id.textViewFoodCartEmptyMessage, 33);
        sViewsWithIds.put(R.id.recyclerViewRecommendationCart, 34);
        sViewsWithIds.put(R.id.textViewLotteryCartDate, 35);
        sViewsWithIds.put(R.id.recyclerViewCartItems, 36);
        sViewsWithIds.put(R.id.buttonAddCart, 39);
        sViewsWithIds.put(R.id.layoutCart, 40);
        sViewsWithIds.put(R.id.moneyCardMembershipViewCart, 41);
        sViewsWithIds.put(R.id.stagedDeliveryViewCart, 42);
        sViewsWithIds.put(R.id.layoutAddToCart, 43);
        sViewsWithIds.put(R.id.layoutCart4, 44);
        sViewsWithIds.put(R.id.textViewCartDiscountQuick, 45);
        sViewsWithIds.put(R.id.textViewLotteryCartTicketPrice, 48);
        sViewsWithIds.put(R.id.textViewRecommendationCartTitle, 49);
        sViewsWithIds.put(R.id.viewLotteryCartPriceDivider, 50);
        sViewsWithIds.put(R.id.layoutLotteryCartTotalPrice, 51);
        sViewsWithIds.put(R.id.textViewCartTotal, 52);
        sViewsWithIds.put(R.id.buttonSendCart, 53);
    }

    public final BrowseButton buttonAddCart;
    public final MaterialButton buttonSendCart;
    public final MaterialButton buttonAddToCart;
    public final MaterialCardView cardViewReturnToCart;
    public final MaterialCardView cardViewProductsInCart;
    public final AppCompatCheckBox checkBoxCart;
    public final ConstraintLayout layoutEmptyCart;
    public final ConstraintLayout layoutAddToCart;
    public final ConstraintLayout layoutLotteryCartTotalPrice;
    public final ConstraintLayout layoutCheckoutTimeSelectionCart;
    public final ConstraintLayout layoutCart;
    public final ConstraintLayout layoutCart2;
    public final View viewCartStatus;
    /**
     * Nested binding for the cart_include layout; every lifecycle method below checks it for null
     * before forwarding, so null is accepted here and simply skips the forwarding.
     */
    public final CartIncludeBinding cartInclude;
    public final IncludedLayoutBinding o;
    public final ConstraintLayout layoutCart3;
    public final LinearLayout headerLayout;
    public final LinearLayout layoutCart4;
    public final MoneyCardMembershipView moneyCardMembershipViewCart;
    public final VisiblePositionsRecyclerView recyclerViewCart;
    public final RecyclerView recyclerViewCartItems;
    public final RecyclerView recyclerViewLotteryCartTicket;
    public final RecyclerView recyclerViewRecommendationCart;
    public final RecyclerView recyclerViewRecommendationsForCart;
    public final RelativeLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final VisibleRectNestedScrollView scrollViewCart;
    public final StagedDeliveryView stagedDeliveryViewCart;
    public final MaterialTextView textViewCartTotal;
    public final TextView textViewCartItems;
    public final MaterialTextView textViewCartStatus;
    public final MaterialTextView textViewCartItemCount;
    public final MaterialTextView textViewCartAmountTitle;
    public final MaterialTextView textViewLotteryCartDate;
    public final MaterialTextView textViewCartDiscountTitle;
    public final MaterialTextView textViewCartDiscountValue;
    public final MaterialTextView textViewCartDiscountQuick;
    public final MaterialTextView textViewFoodCartEmptyMessage;
    public final MaterialTextView textViewLotteryEmptyCartInfo;
    public final MaterialTextView textViewLotteryCartTotalPrice;
    public final MaterialTextView textViewCartProductCountQuick;
    public final MaterialTextView textViewLotteryCartTicketPrice;
    public final MaterialTextView textViewRecommendationCartTitle;
    public final View viewClickAddToCartArea;
    public final View viewLotteryCartPriceDivider;
    /**
     * All 64 bits are set (-1L) from construction, so hasPendingBindings returns true until
     * executeBindings writes 0. Every method that touches this field reads or writes it under this
     * object's monitor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores each view as given, with no lookup or cast, so the caller must pass views in this
     * parameter order and any null checks are the caller's. Unlike the other bindings here, this
     * constructor neither calls invalidateAll nor touches the root's tag; pending state comes only
     * from the mDirtyFlags initializer.
     */
    public FragmentCartBinding(DataBindingComponent bindingComponent, View root, BrowseButton buttonAddCart, MaterialButton buttonSendCart, MaterialButton buttonAddToCart, MaterialCardView cardViewReturnToCart, MaterialCardView cardViewProductsInCart, AppCompatCheckBox checkBoxCart, ConstraintLayout layoutEmptyCart, ConstraintLayout layoutAddToCart, ConstraintLayout layoutLotteryCartTotalPrice, ConstraintLayout layoutCheckoutTimeSelectionCart, ConstraintLayout layoutCart, ConstraintLayout layoutCart2, View viewCartStatus, CartIncludeBinding cartInclude, IncludedLayoutBinding o, ConstraintLayout layoutCart3, LinearLayout headerLayout, LinearLayout layoutCart4, MoneyCardMembershipView moneyCardMembershipViewCart, VisiblePositionsRecyclerView recyclerViewCart, RecyclerView recyclerViewCartItems, RecyclerView recyclerViewLotteryCartTicket, RecyclerView recyclerViewRecommendationCart, RecyclerView recyclerViewRecommendationsForCart, RelativeLayout contentLayout, RelativeLayout rootLayout, VisibleRectNestedScrollView scrollViewCart, StagedDeliveryView stagedDeliveryViewCart, MaterialTextView textViewCartTotal, TextView textViewCartItems, MaterialTextView textViewCartStatus, MaterialTextView textViewCartItemCount, MaterialTextView textViewCartAmountTitle, MaterialTextView textViewLotteryCartDate, MaterialTextView textViewCartDiscountTitle, MaterialTextView textViewCartDiscountValue, MaterialTextView textViewCartDiscountQuick, MaterialTextView textViewFoodCartEmptyMessage, MaterialTextView textViewLotteryEmptyCartInfo, MaterialTextView textViewLotteryCartTotalPrice, MaterialTextView textViewCartProductCountQuick, MaterialTextView textViewLotteryCartTicketPrice, MaterialTextView textViewRecommendationCartTitle, View viewClickAddToCartArea, View viewLotteryCartPriceDivider) {
        super(bindingComponent, root, 0);
        this.buttonAddCart = buttonAddCart;
        this.buttonSendCart = buttonSendCart;
        this.buttonAddToCart = buttonAddToCart;
        this.cardViewReturnToCart = cardViewReturnToCart;
        this.cardViewProductsInCart = cardViewProductsInCart;
        this.checkBoxCart = checkBoxCart;
        this.layoutEmptyCart = layoutEmptyCart;
        this.layoutAddToCart = layoutAddToCart;
        this.layoutLotteryCartTotalPrice = layoutLotteryCartTotalPrice;
        this.layoutCheckoutTimeSelectionCart = layoutCheckoutTimeSelectionCart;
        this.layoutCart = layoutCart;
        this.layoutCart2 = layoutCart2;
        this.viewCartStatus = viewCartStatus;
        this.cartInclude = cartInclude;
        this.o = o;
        this.layoutCart3 = layoutCart3;
        this.headerLayout = headerLayout;
        this.layoutCart4 = layoutCart4;
        this.moneyCardMembershipViewCart = moneyCardMembershipViewCart;
        this.recyclerViewCart = recyclerViewCart;
        this.recyclerViewCartItems = recyclerViewCartItems;
        this.recyclerViewLotteryCartTicket = recyclerViewLotteryCartTicket;
        this.recyclerViewRecommendationCart = recyclerViewRecommendationCart;
        this.recyclerViewRecommendationsForCart = recyclerViewRecommendationsForCart;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.scrollViewCart = scrollViewCart;
        this.stagedDeliveryViewCart = stagedDeliveryViewCart;
        this.textViewCartTotal = textViewCartTotal;
        this.textViewCartItems = textViewCartItems;
        this.textViewCartStatus = textViewCartStatus;
        this.textViewCartItemCount = textViewCartItemCount;
        this.textViewCartAmountTitle = textViewCartAmountTitle;
        this.textViewLotteryCartDate = textViewLotteryCartDate;
        this.textViewCartDiscountTitle = textViewCartDiscountTitle;
        this.textViewCartDiscountValue = textViewCartDiscountValue;
        this.textViewCartDiscountQuick = textViewCartDiscountQuick;
        this.textViewFoodCartEmptyMessage = textViewFoodCartEmptyMessage;
        this.textViewLotteryEmptyCartInfo = textViewLotteryEmptyCartInfo;
        this.textViewLotteryCartTotalPrice = textViewLotteryCartTotalPrice;
        this.textViewCartProductCountQuick = textViewCartProductCountQuick;
        this.textViewLotteryCartTicketPrice = textViewLotteryCartTicketPrice;
        this.textViewRecommendationCartTitle = textViewRecommendationCartTitle;
        this.viewClickAddToCartArea = viewClickAddToCartArea;
        this.viewLotteryCartPriceDivider = viewLotteryCartPriceDivider;
    }

    /**
     * Marks everything dirty again and forwards the invalidation to cartInclude before asking for
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock covers only the flag write; the include call and requestRebind run after it is
        // released.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        if (cartInclude != null) cartInclude.invalidateAll();
        // requestRebind comes last, so both this binding and cartInclude are already marked dirty
        // when it is called.
        requestRebind();
    }

    /**
     * Pending when this binding has any dirty bit, or when cartInclude reports pending bindings of
     * its own; e.g. with mDirtyFlags at 0 and a dirty include, the result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked first under the lock; a nonzero value returns true at once without asking
            // the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartInclude != null && cartInclude.hasPendingBindings()) return true;
        return false;
    }

    /**
     * No layout variables exist, so every id is rejected and false is returned whatever variable
     * is passed, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so a change notification never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags first, then runs the include's bindings through executeBindingsOn. No view
     * of this layout is written, because there are no variables to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (cartInclude != null) executeBindingsOn(cartInclude);
    }
}
