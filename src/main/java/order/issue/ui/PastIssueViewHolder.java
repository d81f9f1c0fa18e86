/*
 * Holds a past-issue row: the binding's rootView becomes the item view. The owning
 * OrderIssueAdapter is kept so that onBindViewHolder can read the shared issue through it.
 */
package order.issue.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemIssuePastBinding;

public final class PastIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final OrderIssueAdapter adapter;

  @NonNull public final ItemIssuePastBinding binding;

  public PastIssueViewHolder(@NonNull OrderIssueAdapter adapter, @NonNull ItemIssuePastBinding binding) {
    super(binding.rootView);
    this.adapter = adapter;
    this.binding = binding;
  }
}
