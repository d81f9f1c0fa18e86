package ui.studentguide;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ui.views.BindingHolder;

public final class StudentGuideViewHolder extends RecyclerView.ViewHolder {
    public final BindingHolder binding;

    public StudentGuideViewHolder(BindingHolder binding) {
        // The binding's root must be a MaterialCardView or this cast throws.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
