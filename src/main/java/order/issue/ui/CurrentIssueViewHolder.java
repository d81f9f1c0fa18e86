/*
 * Holds a current-issue row: the binding's root becomes the item view. The owning
 * OrderIssueAdapter is kept so that binding can read its issue through this holder.
 */
package order.issue.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemIssueCurrentBinding;

public final class CurrentIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final OrderIssueAdapter adapter;

  @NonNull public final ItemIssueCurrentBinding binding;

  public CurrentIssueViewHolder(
      @NonNull OrderIssueAdapter adapter, @NonNull ItemIssueCurrentBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
