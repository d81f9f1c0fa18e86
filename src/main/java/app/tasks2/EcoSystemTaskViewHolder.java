package app.tasks2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.views.BindingHolder;

/**
 * Task row holder. The binding root must be a ConstraintLayout or the cast throws.
 */
public final class EcoSystemTaskViewHolder extends RecyclerView.ViewHolder {

	public final EcoSystemCampaignAdapter adapter;
	public final BindingHolder binding;

	public EcoSystemTaskViewHolder(EcoSystemCampaignAdapter adapter, BindingHolder binding) {

		super((ConstraintLayout) binding.root);
		this.adapter = adapter;
		this.binding = binding;
	}
}
