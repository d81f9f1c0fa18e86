/*
 * Shows company pick-up stores in a RecyclerView, one card per CampaignClickAction in items.
 * onCreateViewHolder inflates the card layout, finds each required child view and wraps them in a
 * ScheduledDeliveryBinding held by a CompanyViewHolder. onBindViewHolder then fills that binding
 * from the item at the given position: texts, visibility, image and tint. CouponClickListener
 * reads items by adapter position and reports navigation events through listener. Assigning items
 * only swaps the field, so the list shows new data only after one of the adapter's notify methods
 * is called.
 */
package com.branotra.sm.ui.pickupstore;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon;
import com.branotra.sm.ui.campaigns.DashesView;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.binding2.ScheduledDeliveryBinding;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CompanyStoreAdapter extends RecyclerView.Adapter {
    /**
     * Receives the PickupStoreEvent objects built by CouponClickListener. The value that invoke
     * returns is not used there.
     */
    public final kotlin.jvm.functions.Function1 listener;
    /**
     * Starts empty, so getItemCount is 0 until data is assigned. CouponClickListener indexes this
     * list with adapter positions, so it must match what the RecyclerView was last told about.
     */
    public List items = CollectionsKt.emptyList();

    public CompanyStoreAdapter(kotlin.jvm.functions.Function1 pickupStoreActionHandler) {
        this.listener = pickupStoreActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts assume the holder came from onCreateViewHolder and that every element of items
        // is a CampaignClickAction. The getClass calls throw NullPointerException if the holder or
        // the element is null.
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) viewHolder;
        companyViewHolder.getClass();
        CampaignClickAction campaignClickAction = (CampaignClickAction) this.items.get(position);
        campaignClickAction.getClass();
        ScheduledDeliveryBinding scheduledDeliveryBinding = companyViewHolder.binding;
        PickUpStoreCompanyCoupon coupon = campaignClickAction.coupon;
        ((MaterialTextView) scheduledDeliveryBinding.deliveryDaysList).setText(coupon != null ? coupon.getName() : null);
        MaterialTextView materialTextView = (MaterialTextView) scheduledDeliveryBinding.separatorBottom;
        // nameRes is used as a string resource ID, so it must name an existing string or getString
        // throws Resources.NotFoundException.
        materialTextView.setText(materialTextView.getContext().getString(campaignClickAction.nameRes));
        PickUpStoreCompanyCoupon pickUpStoreCompanyCoupon = campaignClickAction.coupon;
        String cartMinimumRevenue = pickUpStoreCompanyCoupon != null ? pickUpStoreCompanyCoupon.getCartMinimumRevenue() : null;
        // If there is no minimum revenue, this text is cleared.
        if (cartMinimumRevenue != null) {
            MaterialTextView materialTextView2 = (MaterialTextView) scheduledDeliveryBinding.choiceButton;
            String string2 = materialTextView2.getContext().getString(StringResources.pick_up_store_coupon_code_info);
            string2.getClass();
            // The resource string is a format pattern with one argument. For example, a minimum
            // revenue of "50" is placed at its single placeholder. String.format uses the default
            // locale here.
            materialTextView2.setText(String.format(string2, Arrays.copyOf(new Object[]{cartMinimumRevenue}, 1)));
        } else {
            ((MaterialTextView) scheduledDeliveryBinding.choiceButton).setText((CharSequence) null);
        }
        MaterialTextView materialTextView3 = (MaterialTextView) scheduledDeliveryBinding.titleText;
        PickUpStoreCompanyCoupon pickUpStoreCompanyCoupon2 = campaignClickAction.coupon;
        String code = pickUpStoreCompanyCoupon2 != null ? pickUpStoreCompanyCoupon2.getCode() : null;
        // A null code leaves the earlier text in place.
        if (code != null) {
            String string3 = materialTextView3.getContext().getString(StringResources.pick_up_store_coupon_code);
            string3.getClass();
            // Same pattern as the info line, with the coupon code as the only argument.
            materialTextView3.setText(String.format(string3, Arrays.copyOf(new Object[]{code}, 1)));
        }
        // The coupon block and its divider appear only
        // when a coupon exists.
        boolean hasCoupon = campaignClickAction.coupon != null;
        // couponVisibility is computed once for the block, while the divider below repeats the
        // same test inline. Both always end up equal.
        int couponVisibility = hasCoupon ? View.VISIBLE : View.GONE;
        ConstraintLayout constraintLayout = (ConstraintLayout) scheduledDeliveryBinding.vanImage;
        constraintLayout.setVisibility(couponVisibility);
        ((DashesView) scheduledDeliveryBinding.separatorTop).setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        PickUpStoreCompanyCoupon pickUpStoreCompanyCoupon3 = campaignClickAction.coupon;
        // The code line has its own rule beyond the coupon block. It is visible only when orFalse
        // of the nullable getHasCode result is true, so a coupon without that flag keeps its block
        // but hides this line.
        materialTextView3.setVisibility(CommonViewExtensionsKt.orFalse(pickUpStoreCompanyCoupon3 != null ? pickUpStoreCompanyCoupon3.getHasCode() : null) ? View.VISIBLE : View.GONE);
        int imageRes = campaignClickAction.imageRes;
        // The image depends only on imageRes, not on whether a coupon exists.
        ImageViewExtKt.setImageResourceOrHide((ImageView) scheduledDeliveryBinding.timeText, imageRes);
        FrameLayout frameLayout = (FrameLayout) scheduledDeliveryBinding.pickUpStoreImage;
        Context context = frameLayout.getContext();
        // colorRes is resolved to a color through the view's context and then wrapped in a
        // single-color ColorStateList, so every view state gets the same background tint.
        frameLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, campaignClickAction.colorRes)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_company_pick_up_store, viewGroup, false);
        // buttonSeeDetail is reused to hold the ID currently being looked up. When a lookup fails,
        // it still holds the missing ID, which the report below names.
        int buttonSeeDetail = ViewIds.buttonSeeDetail;
        // Each lookup runs only if the previous view was found, so the chain stops at the first
        // missing child.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
        if (materialButton != null) {
            buttonSeeDetail = ViewIds.constraintLayoutCoupon;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
            if (constraintLayout != null) {
                buttonSeeDetail = ViewIds.constraintLayoutPickUpCompanyStore;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                if (constraintLayout2 != null) {
                    buttonSeeDetail = ViewIds.frameLayoutCompanyStoreImage;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                    if (frameLayout != null) {
                        buttonSeeDetail = ViewIds.imageViewCompanyStore;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                        if (imageView != null) {
                            buttonSeeDetail = ViewIds.linearLayoutPickUpStoreCoupon;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                            if (linearLayout != null) {
                                buttonSeeDetail = ViewIds.textViewCompanyStoreCouponCode;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                                if (materialTextView != null) {
                                    buttonSeeDetail = ViewIds.textViewCompanyStoreCouponInfo;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                                    if (materialTextView2 != null) {
                                        buttonSeeDetail = ViewIds.textViewCompanyStoreCouponName;
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                                        if (materialTextView3 != null) {
                                            buttonSeeDetail = ViewIds.textViewCompanyStoreName;
                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                                            if (materialTextView4 != null) {
                                                buttonSeeDetail = ViewIds.viewDivider;
                                                DashesView dashesView = (DashesView) ViewBindings.findChildViewById(inflate, buttonSeeDetail);
                                                if (dashesView != null) {
                                                    // The inflated root is cast to MaterialCardView, so
                                                    // the layout's root must be one. The root and the
                                                    // ten children are passed in a fixed order that the
                                                    // binding's constructor relies on.
                                                    return new CompanyViewHolder(this, new ScheduledDeliveryBinding((MaterialCardView) inflate, materialButton, constraintLayout, constraintLayout2, frameLayout, imageView, materialTextView, materialTextView2, materialTextView3, materialTextView4, dashesView));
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
        // Reached only when some child lookup returned null. getResourceName turns the numeric ID
        // into its resource name for the report.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(buttonSeeDetail)));
        return null;
    }
}
