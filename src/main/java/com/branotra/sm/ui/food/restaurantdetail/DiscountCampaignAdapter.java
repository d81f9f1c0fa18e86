/*
 * Shows a restaurant's discount campaigns as rows, each with a title, a reminder line and a
 * Compose product pager. onCreateViewHolder inflates a row and checks that its required views
 * exist. onBindViewHolder fills those views from the campaign at that position and installs a
 * DiscountCampaignLambda as the Compose content. getItemCount follows the campaigns list. Every
 * row is dimmed and disabled unless the shared status is OPEN.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.OrderTrackBinding;
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import errors.ErrorReporter;

import java.util.List;

public final class DiscountCampaignAdapter extends RecyclerView.Adapter {

    /**
     * Read at every bind, so all rows share one open or closed look.
     */
    public final RestaurantStatus status;
    public final RestaurantDetailFragment fragment;
    /**
     * Not final, and read live by getItemCount and onBindViewHolder. RecyclerView only redraws
     * rows after it is notified of a change, so replacing this list needs a notify call on the
     * adapter.
     */
    public List campaigns;

    public DiscountCampaignAdapter(
            RestaurantStatus status,
            RestaurantDetailFragment fragment,
            List campaigns
    ) {
        this.status = status;
        this.fragment = fragment;
        this.campaigns = campaigns;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_food_discount_campaign, parent, false);
        // This variable always holds the id looked up most recently, so a failed check makes the
        // report below name the first missing view. For example, a missing title view reports
        // textViewFoodDiscountCampaignTitle.
        int composeViewFoodDiscountCampaignProduct = ViewIds.composeViewFoodDiscountCampaignProduct;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(itemView, composeViewFoodDiscountCampaignProduct);

        if (composeView != null) {
            composeViewFoodDiscountCampaignProduct = ViewIds.constraintLayoutFoodDiscountCampaignDividerBottom;
            // The two divider layouts and the icon must exist, but they are not handed to the
            // binding. The binding keeps only the root, the compose view, the description and the
            // title.
            if ((ConstraintLayout) ViewBindings.findChildViewById(itemView, composeViewFoodDiscountCampaignProduct) != null) {
                composeViewFoodDiscountCampaignProduct = ViewIds.constraintLayoutFoodDiscountCampaignDividerTop;
                if ((ConstraintLayout) ViewBindings.findChildViewById(itemView, composeViewFoodDiscountCampaignProduct) != null) {
                    composeViewFoodDiscountCampaignProduct = ViewIds.imageViewFoodDiscountCampaignIcon;
                    if ((ImageView) ViewBindings.findChildViewById(itemView, composeViewFoodDiscountCampaignProduct) != null) {
                        composeViewFoodDiscountCampaignProduct = ViewIds.textViewFoodDiscountCampaignDesc;
                        TextView descView = (TextView) ViewBindings.findChildViewById(itemView, composeViewFoodDiscountCampaignProduct);
                        if (descView != null) {
                            composeViewFoodDiscountCampaignProduct = ViewIds.textViewFoodDiscountCampaignTitle;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, composeViewFoodDiscountCampaignProduct);
                            if (titleView != null) {
                                return new DiscountCampaignViewHolder(
                                        this,
                                        new OrderTrackBinding((ConstraintLayout) itemView,
                                                composeView, descView, titleView, 9)
                                );
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; after reporting, the method returns
        // null instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(composeViewFoodDiscountCampaignProduct)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiscountCampaignViewHolder holder = (DiscountCampaignViewHolder) viewHolder;
        // The holder was created with this adapter, so the campaigns and status read here come
        // from the same instance.
        DiscountCampaignAdapter adapter = holder.adapter;
        // Each row binds the campaign at its own position in the list.
        FoodDiscountCampaign campaign = (FoodDiscountCampaign) adapter.campaigns.get(position);
        OrderTrackBinding binding = holder.binding;
        ((TextView) binding.touchBar).setText(campaign.getTitle());
        ((TextView) binding.hemenOrderTrackView).setText(campaign.getReminderInfo());
        ComposeView composeView = (ComposeView) binding.foodOrderTrackView;
        DiscountCampaignLambda discountCampaignLambda = new DiscountCampaignLambda(campaign, holder, 0);
        // setContent replaces the row's composition on each bind, so a recycled row shows the new
        // campaign. Kind 0 selects the outer, themed branch of DiscountCampaignLambda.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(555710253, true, discountCampaignLambda));
        ConstraintLayout root = (ConstraintLayout) binding.root;
        // For example, status OPEN gives alpha 1.0 and an enabled root; any other status gives
        // alpha 0.4 and a disabled root.
        boolean z = adapter.status == RestaurantStatus.OPEN;
        float f = z ? 1.0f : 0.4f;
        root.setAlpha(f);
        root.setEnabled(z);
    }

    @Override
    public final int getItemCount() {
        // One row per campaign; an empty list shows nothing.
        return campaigns.size();
    }
}
