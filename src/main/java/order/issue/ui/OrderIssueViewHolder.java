/*
 * Wraps one card's LayoutItemOrderIssueBinding for OrderIssueListAdapter. It passes the binding's
 * rootView to RecyclerView as the item view and keeps the binding for later binds.
 */
package order.issue.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LayoutItemOrderIssueBinding;

import com.google.android.material.card.MaterialCardView;

public final class OrderIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final LayoutItemOrderIssueBinding binding;

  public OrderIssueViewHolder(@NonNull LayoutItemOrderIssueBinding binding) {
    super(binding.rootView);
    this.binding = binding;
  }
}
