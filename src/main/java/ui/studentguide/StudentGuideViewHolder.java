/*
 * Keeps a card's binding with its holder, so each bind reuses the views found once at creation;
 * the card root serves as the item view.
 */
package ui.studentguide;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.ItemStudentGuideBinding;

public final class StudentGuideViewHolder extends RecyclerView.ViewHolder {
    public final ItemStudentGuideBinding binding;

    public StudentGuideViewHolder(ItemStudentGuideBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
