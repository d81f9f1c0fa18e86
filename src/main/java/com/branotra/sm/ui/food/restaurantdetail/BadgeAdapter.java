/*
 * Shows a row of special badge icons, at most five, in a RecyclerView. Each row inflates the small
 * brand badge layout and wraps its icon view in an ImageLayoutBinding held by BadgeViewHolder.
 * Binding a row sets the badge's card icon or clears it.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ImageLayoutBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge;

import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.util.List;

public final class BadgeAdapter extends RecyclerView.Adapter<BadgeViewHolder> {
    public final List<SpecialBadge> badges;

    public BadgeAdapter(List<SpecialBadge> badges) {
        this.badges = badges;
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_brand_badge_small, parent, false);
        int iconId = ViewIds.imageViewBrandBadgeSmallIcon;
        // If the layout lacks the icon view, ErrorReporter.fail reports the missing resource name
        // and the method returns null instead of a holder.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, iconId);
        if (icon != null) {
            ImageLayoutBinding binding = new ImageLayoutBinding((ConstraintLayout) view, icon, 0);
            return new BadgeViewHolder(binding);
        }
        ErrorReporter.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(iconId)));
        return null;
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
        SpecialBadge currentBadge = badges.get(position);
        // Badges without a card icon clear the recycled image.
        Number resource = currentBadge.getIconResForCard();
        if (resource != null) {
            holder.binding.imageView.setImageResource(resource.intValue());
        } else {
            holder.binding.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at five: 8 badges show the first 5, and 3 badges show all 3. Positions
        // therefore stay within the list for badges.get.
        return badges.size() > 5 ? 5 : badges.size();
    }
}
