/*
 * Wraps a task row binding and the adapter that created it; onBindViewHolder reads both to fill
 * the row and reach the click callback.
 */
package app.tasks2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eg.EcosystemCampaignTaskItemBinding;

public final class EcoSystemTaskViewHolder extends RecyclerView.ViewHolder {

	public final EcoSystemCampaignAdapter adapter;
	public final EcosystemCampaignTaskItemBinding binding;

	public EcoSystemTaskViewHolder(EcoSystemCampaignAdapter adapter, EcosystemCampaignTaskItemBinding binding) {

		// The binding root must be a ConstraintLayout, or the cast throws.
		super((ConstraintLayout) binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
	}
}
