/*
 * Binds the cart's rows to item views and keeps the per-screen state they act on: the row list,
 * the current CartMode, the products selected for deletion keyed by product id, and the last
 * previous amount seen per product. In STANDARD mode each row shows an enabled amount picker whose
 * changes go to the cart change listener, and a row click goes to the item action. In DELETION
 * mode the picker is disabled, checkboxes appear and clicks toggle selection. Selection changes
 * end by telling selectionListener whether every row is selected. setCartMode pushes the mode to
 * the hosting fragment, toggles its delete panel and refreshes its menu.
 */
package com.branotra.sm.ui.lottery.cart;

import com.branotra.sm.data.model.converter.LotteryModelConverter;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import com.branotra.sm.ui.lottery.active.LotteryCartChangeListener;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;
import cart.CartMode;
import app.location.bridge.ItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.Unit;
import com.branotra.sm.data.model.response.cart.CartItem;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.data.model.response.cart.SimpleProduct;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * Gives access to the fragment that setCartMode updates and that the below-minimum dialog
     * opens on.
     */
    public final CartFragmentHolder modeListener;
    /**
     * Receives true when the selected count equals the row count; with an empty cart and nothing
     * selected that is 0 == 0, so true.
     */
    public final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> selectionListener;
    public final LotteryCartChangeListener actionListener;
    public final CartFragmentHolder fragmentHolder;
    public final CartActionHandler itemActions;
    public CartMode cartMode;
    /**
     * Maps a product id to the amount the picker held before its latest change; it is written on
     * every value change and read as the previous amount when selected items are zeroed.
     */
    public final HashMap<Long, Integer> amountsByProduct;
    /**
     * Maps a product id to its row, so a product appears at most once; two rows with the same
     * product id share one entry.
     */
    public final HashMap<Long, CartItemInfo> selectedItems;
    /**
     * Row list in display order; positions passed around by the callbacks index into it.
     */
    public final ArrayList<CartItemInfo> items;

    public CartAdapter(CartFragmentHolder modeListener, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> selectionListener, LotteryCartChangeListener actionListener,
            CartFragmentHolder fragmentHolder, CartActionHandler itemActions) {
        this.modeListener = modeListener;
        this.selectionListener = selectionListener;
        this.actionListener = actionListener;
        this.fragmentHolder = fragmentHolder;
        this.itemActions = itemActions;
        this.cartMode = CartMode.STANDARD;
        this.amountsByProduct = new HashMap<>();
        this.selectedItems = new HashMap<>();
        this.items = new ArrayList<>();
    }

    public final void setCartMode(CartMode cartMode0) {
        // The change is measured before assigning, so calling with the current mode does nothing
        // at all: no rebind and no fragment update.
        boolean z = this.cartMode != cartMode0;
        this.cartMode = cartMode0;
        if (z) {
            // Returning to STANDARD drops any deletion selection, so it cannot carry over into the
            // next deletion session.
            if (cartMode0 == CartMode.STANDARD) {
                this.selectedItems.clear();
            }
            // Every row is rebound because the mode controls each row's checkbox visibility and
            // whether its picker is enabled.
            this.notifyDataSetChanged();
            LotteryCartFragment lotteryCartFragment0 = this.modeListener.fragment;
            lotteryCartFragment0.setCartMode(cartMode0);
            boolean z1 = cartMode0 == CartMode.DELETION;
            // The delete panel is shown only in DELETION mode and is gone otherwise.
            lotteryCartFragment0.getBinding().constraintLayoutDeletePanel.setVisibility(z1 ? View.VISIBLE : View.GONE);
            lotteryCartFragment0.updateMenuState();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CartItemViewHolder holder = (CartItemViewHolder) viewHolder;
        CartItemInfo cartItemInfo = this.items.get(position);
        // holder.adapter is the adapter that created the holder, so the listeners below read its
        // live mode and selection at event time rather than at bind time.
        CartAdapter adapter = holder.adapter;
        ItemBinding binding = holder.binding;
        SimpleProduct simpleProduct = cartItemInfo.getProduct();
        Map<String, String> dimensionImageUrlMap = simpleProduct.getDimensionImageUrlMap();
        // Without a PRODUCT_LIST url the image view is cleared, so a recycled holder shows no
        // previous product's image.
        String imageUrl = dimensionImageUrlMap != null ? dimensionImageUrlMap.get("PRODUCT_LIST") : null;
        if (imageUrl != null && imageUrl.length() != 0) {
            ImageViewExtKt.loadImage((AppCompatImageView) binding.imageView, imageUrl, null, 6);
        } else {
            ((AppCompatImageView) binding.imageView).setImageDrawable(null);
        }
        TextView materialTextView = (MaterialTextView) binding.nameText;
        CheckBox checkBox = (CheckBox) binding.checkBox;
        materialTextView.setText(simpleProduct.getName());
        String drawDate = simpleProduct.getDrawDate();
        ((MaterialTextView) binding.dateText).setText(drawDate);
        TextView materialTextView3 = (MaterialTextView) binding.priceText;
        int shownPrice = simpleProduct.getShownPrice();
        String formattedPrice = AppUtils.formatCurrency(shownPrice);
        // The two letters appended after the formatted price get half the text size; for a
        // five-character price they are characters 5 and 6, a span from 5 to 7. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(formattedPrice.concat("TL"));
        spannableStringBuilder3.setSpan(new RelativeSizeSpan(0.5f), formattedPrice.length(), formattedPrice.length() + 2, 33);
        materialTextView3.setText(spannableStringBuilder3);
        CartItem item = cartItemInfo.getItem();
        SimpleProduct simpleProduct2 = cartItemInfo.getProduct();
        boolean z = adapter.cartMode == CartMode.STANDARD;
        NumberPickerButton numberPickerButtonLotteryCart = (NumberPickerButton) binding.numberPicker;
        // The picker's range runs from the increment amount up to the product's max amount, in
        // steps of the increment amount, and its value is the item's current amount.
        numberPickerButtonLotteryCart.setMaxValue(simpleProduct2.getMaxAmount());
        numberPickerButtonLotteryCart.setMinValue(simpleProduct2.getIncrementAmount());
        // The divider is the product unit's toBase(1.0), and integer priority is set only when
        // that unit's shift amount is 0.
        numberPickerButtonLotteryCart.setDivider(Unit.valueOf(simpleProduct2.getUnit()).toBase(1.0d));
        numberPickerButtonLotteryCart.setIntegerPriority(Unit.valueOf(simpleProduct2.getUnit()).getShiftAmount() == 0);
        numberPickerButtonLotteryCart.setStep(simpleProduct2.getIncrementAmount());
        numberPickerButtonLotteryCart.setValue(item.getAmount());
        // Amounts can be edited only in STANDARD mode.
        numberPickerButtonLotteryCart.setEnabled(z);
        // All listeners are replaced on each bind because holders are recycled and must not act on
        // an earlier item.
        // The message uses the number picker's context.
        numberPickerButtonLotteryCart.setExceedMaxValueListener(() -> DialogUtils.INSTANCE.showResourceMessageDialog(
                StringResources.error_max_product_amount_exceeded,
                ((NumberPickerButton) holder.binding.numberPicker).getContext()));
        numberPickerButtonLotteryCart.setExceedMinValueListener(
                // Below the minimum: the row's remove dialog (CartActionHandler's row-index case).
                () -> new CartActionHandler(adapter.modeListener.fragment, 2).invoke(holder.getBindingAdapterPosition()));
        numberPickerButtonLotteryCart.setValueChangedListener(
                (oldValue, newValue) -> {
                    // The previous amount is kept per product; the change goes to the cart listener.
                    adapter.amountsByProduct.put(cartItemInfo.getItem().getProductId(), oldValue);
                    // The position is read when the change happens, so it follows the row if the
                    // row moved after binding.
                    adapter.actionListener.changeLotteryCart(new LotteryModelConverter().convertToLotteryModel(cartItemInfo),
                            newValue, oldValue, holder.getBindingAdapterPosition(), null, null);
                });
        boolean z2 = adapter.cartMode == CartMode.DELETION;
        ((ConstraintLayout) binding.checkBoxContainer).setVisibility(z2 ? View.VISIBLE : View.GONE);
        // The check state is taken from selectedItems on every bind, so a recycled holder never
        // keeps another row's tick.
        checkBox.setChecked(adapter.selectedItems.containsKey(cartItemInfo.getItem().getProductId()));
        // A checkbox click needs no rebind because the box already shows its new state; only the
        // selection map and the listener are updated.
        checkBox.setOnClickListener(v -> adapter.toggleSelection(cartItemInfo));
        ((ConstraintLayout) binding.root).setOnClickListener(v -> {
            // In deletion mode a row click toggles its selection; otherwise it opens the lottery.
            if (adapter.cartMode == CartMode.DELETION) {
                adapter.toggleSelection(cartItemInfo);
                // A row click does not touch the checkbox view, so the row is rebound to redraw
                // the box from selectedItems.
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            } else {
                adapter.itemActions.invoke(cartItemInfo);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup0, int viewType) {
        // Each lookup first stores the view ID in id, so if a required child is missing, the
        // report below names the first one not found.
        View view0 = LayoutInflaterHelper.from(viewGroup0).inflate(LayoutIds.item_lottery_cart, viewGroup0, false);
        int id = ViewIds.checkboxLotteryItemDelete;
        CheckBox checkBox0 = (CheckBox) ViewBindings.findChildViewById(view0, id);
        if (checkBox0 != null) {
            id = ViewIds.constrainLayoutCheckBox;
            ConstraintLayout constraintLayout0 = (ConstraintLayout) ViewBindings.findChildViewById(view0, id);
            if (constraintLayout0 != null) {
                id = ViewIds.constraintLayoutLotteryCart;
                // This container is only checked for presence; it is not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view0, id) != null) {
                    id = ViewIds.imageViewLotteryCart;
                    AppCompatImageView appCompatImageView0 = (AppCompatImageView) ViewBindings.findChildViewById(view0, id);
                    if (appCompatImageView0 != null) {
                        id = ViewIds.numberPickerButtonLotteryCart;
                        NumberPickerButton numberPickerButton0 = (NumberPickerButton) ViewBindings.findChildViewById(view0, id);
                        if (numberPickerButton0 != null) {
                            id = ViewIds.textViewLotteryCartDate;
                            MaterialTextView materialTextView0 = (MaterialTextView) ViewBindings.findChildViewById(view0, id);
                            if (materialTextView0 != null) {
                                id = ViewIds.textViewLotteryCartTicketPrice;
                                MaterialTextView materialTextView1 = (MaterialTextView) ViewBindings.findChildViewById(view0, id);
                                if (materialTextView1 != null) {
                                    id = ViewIds.textViewLotteryTicketName;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view0, id);
                                    if (materialTextView2 != null) {
                                        ItemBinding itemBinding0 = new ItemBinding((ConstraintLayout) view0, checkBox0,
                                                constraintLayout0, appCompatImageView0, numberPickerButton0,
                                                materialTextView0, materialTextView1, materialTextView2, 6);
                                        return new CartItemViewHolder(this, itemBinding0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the report carries the missing view's resource
        // name, and no holder is built.
        ErrorReporter.report("Missing required view with ID: ".concat(view0.getResources().getResourceName(id)));
        return null;
    }

    /** Puts the row's product into the deletion selection or takes it out, and reports whether all rows are selected. */
    public final void toggleSelection(CartItemInfo cartItemInfo) {
        Long productId = cartItemInfo.getItem().getProductId();
        // Toggling is by product id, so a row whose product is already selected through another
        // row is removed instead of added.
        if (selectedItems.containsKey(productId)) {
            selectedItems.remove(productId);
        } else {
            selectedItems.put(productId, cartItemInfo);
        }
        // Example: with 4 rows, selecting the fourth makes the size 4, so the listener gets true;
        // deselecting any row gives 3 and false.
        selectionListener.invoke(selectedItems.size() == items.size());
    }
}
