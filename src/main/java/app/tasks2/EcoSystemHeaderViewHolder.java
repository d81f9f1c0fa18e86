/*
 * Holds the header binding plus the context and pixel sizes needed to bind the step indicators.
 * These are read once per holder, so every rebind reuses them.
 */
package app.tasks2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DimensionResources;

import databinding.LayoutHeaderEcosystemDetailBinding;

public final class EcoSystemHeaderViewHolder extends RecyclerView.ViewHolder {

	public final EcoSystemCampaignAdapter adapter;
	public final LayoutHeaderEcosystemDetailBinding binding;
	public final Context context;
	public final int dp24Pixels;
	public final int tinySpacingPixels;
	public final int smallSpacingPixels;

	public EcoSystemHeaderViewHolder(EcoSystemCampaignAdapter adapter, LayoutHeaderEcosystemDetailBinding binding) {

		super((ConstraintLayout) binding.getRoot());
		this.adapter = adapter;
		View view = itemView;
		this.binding = binding;
		Context viewContext = view.getContext();
		viewContext.getClass();
		this.context = viewContext;
		Resources resources = view.getResources();
		resources.getClass();
		// getDimensionPixelOffset drops the fraction: for example, 24dp at a density of 1.33 is
		// 31.92, kept as 31.
		this.dp24Pixels = resources.getDimensionPixelOffset(DimensionResources.dp_24);
		this.tinySpacingPixels = resources.getDimensionPixelOffset(DimensionResources.spacing_tiniest);
		this.smallSpacingPixels = resources.getDimensionPixelOffset(DimensionResources.spacing_smallest);
	}
}
