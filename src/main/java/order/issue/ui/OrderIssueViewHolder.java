package order.issue.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ActivityHomeBinding;

import com.google.android.material.card.MaterialCardView;

public final class OrderIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final ActivityHomeBinding binding;

  public OrderIssueViewHolder(@NonNull ActivityHomeBinding binding) {
    // binding.root must be a MaterialCardView, or this cast throws ClassCastException.
    super((MaterialCardView) binding.root);
    this.binding = binding;
  }
}
