/*
 * Binds a list of active lotteries to RecyclerView rows. Each row shows the remaining time, sold
 * percentage, prize details, price and draw date, plus either an add-to-cart card or a number
 * picker. Each bind looks up the lottery's amount in the current cart snapshot, stores it on the
 * model, and uses it to choose which control to show. Card taps and picker changes update the
 * model's cart amount and report to the listener. Tapping the row opens the detail screen through
 * owner, so owner must be set before any row is clicked.
 */
package com.branotra.sm.ui.lottery.active;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;



import app.binding2.ItemActiveLotteryBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.lottery.model.ImageModel;
import com.branotra.sm.data.lottery.model.LotteryModel;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.data.model.response.product.StatusEnum;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailFragment;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.TextExtKt;
import com.branotra.sm.util.AppUtils;

import dates.DateFormatter;

import errors.ErrorReporter;

import java.util.Date;
import java.util.Iterator;
import java.util.List;


import kotlin.collections.CollectionsKt;

/**
 * Rows come only from onCreateViewHolder, so onBindViewHolder can cast every holder it receives to
 * ActiveLotteryViewHolder.
 */
public final class ActiveLotteryAdapter extends RecyclerView.Adapter {
    /**
     * Resolves the color and string resources during binding; the row views also use their own
     * contexts for some lookups.
     */
    public final Context context;
    /**
     * Read by position for both the item count and binding. The add-to-cart click also searches it
     * with indexOf to report the model's index.
     */
    public final List<LotteryModel> lotteries;
    public final LotteryCartChangeListener listener;
    /** The list screen showing this adapter; set by ActiveLotteriesObserver, used to open a lottery's detail. */
    public ActiveLotteriesFragment owner;
    /**
     * Cart snapshot that is read again on every bind to restore each lottery's amount. When it is
     * null, every row starts at zero and shows the add-to-cart card.
     */
    public CartInfo cartInfo;

    public ActiveLotteryAdapter(Context context, List<LotteryModel> lotteries, CartInfo cartInfo, LotteryCartChangeListener listener) {
        // Calling getClass throws NullPointerException for a null list, so a missing list fails at
        // construction rather than at the first count.
        lotteries.getClass();
        this.context = context;
        this.lotteries = lotteries;
        this.cartInfo = cartInfo;
        this.listener = listener;
    }

    /**
     * Switches a row to the picker: caps it at the lottery's max amount, steps by 1, shows the
     * current cart amount, installs the over-max listener and hides the card. It is used both on
     * bind when the amount is non-zero and on an add-to-cart tap.
     */
    public static void bindItemControls(NumberPickerButton binding, MaterialCardView binding1, LotteryModel lottery) {
        binding.setMaxValue(lottery.getMaxAmount());
        binding.setStep(1);
        binding.applyValue(lottery.getCartAmount());
        binding.setExceedMaxValueListener(new MaxProductAmountListener(binding, 0));
        binding.setVisibility(View.VISIBLE);
        binding1.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        return lotteries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActiveLotteryViewHolder activeLotteryViewHolder = (ActiveLotteryViewHolder) holder;
        activeLotteryViewHolder.getClass();
        LotteryModel model = lotteries.get(position);
        model.getClass();
        ItemActiveLotteryBinding binding = activeLotteryViewHolder.binding;
        ActiveLotteryAdapter adapter = activeLotteryViewHolder.adapter;
        Context context = adapter.context;

        // The badge background and text colors both come from resource ids chosen by the model, so
        // the badge appearance depends entirely on the model's getters.
        ColorStateList remainingTimeColors = context.getColorStateList(model.getRemainingTimeLayoutBackgroundColorRes());
        remainingTimeColors.getClass();

        int textColorRes = model.getRemainingTimeTextColorRes();
        context.getClass();

        int textColor = ContextCompat.getColor(context, textColorRes);

        NumberPickerButton button = binding.numberPicker;
        MaterialCardView addToCartCard = binding.addToCartCard;
        MaterialTextView lotteryDate = binding.lotteryDate;

        String remainingDays = String.valueOf(model.getRemainingDays());
        MaterialTextView remainingTimeView = binding.remainingTime;
        String unboldedTx = remainingTimeView.getContext().getString(StringResources.lottery_remaining_time, remainingDays);
        unboldedTx.getClass();

        // boldMatch bolds the day count where it appears in the formatted sentence. For example,
        // with remainingDays "3", only that "3" inside the sentence is bold.
        android.text.Spanned remainingTimeText = TextExtKt.boldMatch(unboldedTx, remainingDays);
        remainingTimeView.setText(remainingTimeText);
        ColorStateList tintColor = remainingTimeView.getContext().getColorStateList(model.getRemainingTimeTextColorRes());
        remainingTimeView.setBackgroundTintList(remainingTimeColors);
        remainingTimeView.setCompoundDrawableTintList(tintColor);
        remainingTimeView.setTextColor(textColor);

        LinearProgressIndicator progressIndicator = binding.progressIndicator;
        Integer persentSold = model.getPercentageSold();
        // A null percentage becomes 0 progress; the sold-ticket text below uses the same default.
        progressIndicator.setProgress(persentSold != null ? persentSold : 0);

        List imageUrls = model.getImages();

        // Only the first image's PRODUCT_DETAIL url is loaded, and the load is skipped entirely
        // when the list is empty.
        if (!imageUrls.isEmpty()) {
            ShapeableImageView imageView = binding.imageLottery;
            String URL = ((ImageModel) CollectionsKt.first(imageUrls)).getUrls().get("PRODUCT_DETAIL");
            ImageViewExtKt.loadImage(imageView, URL, null, 6);
        }

        MaterialTextView prizeCount = binding.prizeCount;
        int noOfPrizes = model.getNoOfPrize();
        String prizeCountText = context.getString(StringResources.lottery_prize_count, noOfPrizes);
        prizeCount.setText(prizeCountText);

        MaterialTextView prizeName = binding.prizeName;
        String lotteryTitle = model.getTitle();
        prizeName.setText(lotteryTitle);

        Number valueNumber = model.getTotalApproximateValueOfPrize();
        String formattedValue = null;

        // The value is truncated to int before formatting, so 1499.9 becomes 1499. A null value
        // leaves formattedValue null, and the approximate-value text is then cleared.
        if (valueNumber != null) {
            int valueInt = valueNumber.intValue();
            List fixedIds = AppUtils.fixedIds;
            String currencyCode = context.getString(StringResources.tl_currency);
            currencyCode.getClass();
            formattedValue = AppUtils.formatPriceWithLabel(valueInt, currencyCode);
        }

        MaterialTextView approxValueView = binding.approxValue;
        if (formattedValue != null) {
            String approxText = context.getString(StringResources.lottery_approx_value, formattedValue);
            approxText.getClass();
            android.text.Spanned approxValueText = TextExtKt.boldMatch(approxText, formattedValue);
            approxValueView.setText(approxValueText);
        } else {
            approxValueView.setText("");
        }

        MaterialTextView soldStatusView = binding.soldTicketStatus;
        Integer soldPercentage = model.getPercentageSold();
        // The same string is used to format the sentence and to pick what boldMatch bolds, so the
        // two always agree.
        String soldPercentageStr = String.valueOf(soldPercentage != null ? soldPercentage : 0);

        String soldText = context.getString(StringResources.lottery_sold_ticket_progress, soldPercentageStr);
        soldText.getClass();

        android.text.Spanned soldStatusText = TextExtKt.boldMatch(soldText, soldPercentageStr);
        soldStatusView.setText(soldStatusText);

        MaterialTextView priceView = binding.price;
        int shownPrice = model.getShownPrice();
        String tlCurrency = context.getString(StringResources.tl_currency);
        tlCurrency.getClass();

        List fixedIds = AppUtils.fixedIds;
        // The price is formatted without the currency; the suffix is appended separately so that
        // it can carry its own span.
        String priceStr = AppUtils.formatCurrency(shownPrice);
        int priceLength = priceStr.length();

        // The currency suffix is drawn at half the size of the price
        SpannableStringBuilder priceText = new SpannableStringBuilder(priceStr + tlCurrency);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // The span runs from the end of the price to the end of the combined string. For example,
        // a 5-character price with a 2-character suffix gives span 5 to 7, which covers only the
        // suffix.
        priceText.setSpan(sizeSpan, priceLength, tlCurrency.length() + priceStr.length(), 33);
        priceView.setText(priceText);

        // Reset before the cart lookup so that a lottery no longer in the cart does not keep an
        // amount from an earlier bind.
        model.setCartAmount(0);

        // Take the amount already in the cart for this lottery, if any
        CartInfo cart = adapter.cartInfo;
        if (cart != null) {
            List<CartItemInfo> cartItems = cart.getItemInfos();
            if (cartItems != null) {
                Iterator<CartItemInfo> iterator = cartItems.iterator();
                CartItemInfo matchingItem = null;
                while (iterator.hasNext()) {
                    CartItemInfo item = iterator.next();
                    // The first cart item whose product id equals the lottery id wins; any later
                    // duplicates are ignored.
                    if (item.getItem().getProductId() == model.getId()) {
                        matchingItem = item;
                        break;
                    }
                }
                if (matchingItem != null) {
                    model.setCartAmount(matchingItem.getItem().getAmount());
                }
            }
        }

        // A zero amount shows only the card; any other amount shows the picker preset to that
        // amount.
        if (model.getCartAmount() == 0) {
            button.setVisibility(View.GONE);
            addToCartCard.setVisibility(View.VISIBLE);
        } else {
            bindItemControls(button, addToCartCard, model);
        }

        addToCartCard.setOnClickListener(v -> {
            // When cartAmount is 0, the picker and amount card are rebound and the picker starts
            // at 1. Otherwise the picker is shown, the card is hidden, and the listener receives
            // cartAmount + 1 and cartAmount along with the model's index (-1 if absent).
            if (model.getCartAmount() == 0) {
                ActiveLotteryAdapter.bindItemControls(button, addToCartCard, model);
                button.setValue(1);
            } else {
                button.setVisibility(View.VISIBLE);
                addToCartCard.setVisibility(View.GONE);
                button.setValue(model.getCartAmount());
                // The index comes from indexOf, which matches by equals and gives -1 if the model
                // is absent. The picker listener reports the holder's adapter position instead.
                adapter.listener.addToCart(model, model.getCartAmount() + 1, model.getCartAmount(), adapter.lotteries.indexOf(model), "", "");
            }
        });
        binding.root.setOnClickListener(v -> {
            // Opens the lottery's detail screen on the owning list screen's back stack.
            ActiveLotteryDetailFragment detailFragment = new ActiveLotteryDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("ARG_LOTTERY_ID", model.getId());
            detailFragment.setArguments(bundle);
            // Throws NullPointerException if owner was never assigned. The lottery id is the only
            // argument the detail fragment receives.
            adapter.owner.fragmentBackStackManager.push(detailFragment, true);
        });

        // Each change stores the new amount on the model and toggles card versus picker on whether
        // it is zero. It then reports the model, new value, old value and the holder's current
        // position, with two fixed label strings.
        button.setValueChangedListener((oldValue, newValue) -> {
            model.setCartAmount(newValue);
            if (newValue == 0) {
                binding.numberPicker.setVisibility(View.GONE);
                binding.addToCartCard.setVisibility(View.VISIBLE);
            } else {
                binding.numberPicker.setVisibility(View.VISIBLE);
                binding.addToCartCard.setVisibility(View.GONE);
            }
            adapter.listener.onCartAmountChanged(
                    model,
                    newValue,
                    oldValue,
                    activeLotteryViewHolder.getAbsoluteAdapterPosition(),
                    "sepetim",
                    "cart"
            );
        });

        StatusEnum status = model.getStatus();
        // Only IN_SALE lotteries show a draw date and an enabled card. Any other status shows the
        // all-sold text in the error color and disables and hides the card. This runs after the
        // earlier visibility choice, so it decides the card's final state.
        if (status == StatusEnum.IN_SALE) {
            Date lotteryDateObj = model.getLotteryDate();
            String formattedDate = null;

            if (lotteryDateObj != null) {
                // When the lottery date is null, formattedDate stays null and is passed as-is to
                // both the string format and boldMatch.
                formattedDate = DateFormatter.format(lotteryDateObj);
            }

            String lotteryDateText = context.getString(StringResources.lottery_date, formattedDate);
            lotteryDateText.getClass();

            android.text.Spanned lotteryDateSpannable = TextExtKt.boldMatch(lotteryDateText, formattedDate);
            lotteryDate.setText(lotteryDateSpannable);

            int primaryColor = ContextCompat.getColor(context, ColorResources.basic_color_900);
            lotteryDate.setTextColor(primaryColor);

            addToCartCard.setEnabled(true);
            // Repeats the zero check so that an in-sale lottery already in the cart keeps the
            // picker instead of the card.
            addToCartCard.setVisibility(model.getCartAmount() != 0 ? View.GONE : View.VISIBLE);
        } else {
            String soldOutText = context.getString(StringResources.lottery_all_tickets_sold);
            lotteryDate.setText(soldOutText);

            int errorColor = ContextCompat.getColor(context, ColorResources.brand_color_error_600);
            lotteryDate.setTextColor(errorColor);

            addToCartCard.setEnabled(false);
            addToCartCard.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_active_lottery, parent, false);

        int id = ViewIds.constraintLayoutAddToCartContainer;
        // The container is only checked for presence; it is not passed to the binding.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.cvAddToCart;
            MaterialCardView addToCartCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (addToCartCard != null) {
                id = ViewIds.imageLottery;
                ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.linearProgressIndicator;
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
                    if (progressIndicator != null) {
                        id = ViewIds.numberPickerButton;
                        NumberPickerButton numberPicker = (NumberPickerButton) ViewBindings.findChildViewById(view, id);
                        if (numberPicker != null) {
                            id = ViewIds.tvApproxValue;
                            MaterialTextView approxValue = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (approxValue != null) {
                                id = ViewIds.tvLotteryDate;
                                MaterialTextView lotteryDate = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (lotteryDate != null) {
                                    id = ViewIds.tvNoTax;
                                    MaterialTextView tvNoTax = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvNoTax != null) {
                                        id = ViewIds.tvPrice;
                                        MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvPrice != null) {
                                            id = ViewIds.tvPrizeCount;
                                            MaterialTextView tvPrizeCount = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvPrizeCount != null) {
                                                id = ViewIds.tvPrizeName;
                                                MaterialTextView tvPrizeName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPrizeName != null) {
                                                    id = ViewIds.tvRemainingTime;
                                                    MaterialTextView tvRemainingTime = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvRemainingTime != null) {
                                                        id = ViewIds.tvSoldTicketStatus;
                                                        MaterialTextView tvSoldTicketStatus = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvSoldTicketStatus != null) {
                                                            // The binding root is the inflated view itself, so
                                                            // the row layout's top element has to be a
                                                            // ConstraintLayout.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            ItemActiveLotteryBinding binding = new ItemActiveLotteryBinding(constraintLayout,
                                                                    addToCartCard, imageView, progressIndicator, numberPicker,
                                                                    approxValue, lotteryDate, tvPrice, tvPrizeCount,
                                                                    tvPrizeName, tvRemainingTime, tvSoldTicketStatus
                                                            );
                                                            return new ActiveLotteryViewHolder(this, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingIdName = view.getResources().getResourceName(id);
        // After reporting the missing view, the method returns null instead of a holder.
        ErrorReporter.fail("Missing required view with ID: ".concat(missingIdName));
        return null;
    }
}
