package order.issue.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.views.BindingHolder;

public final class PastIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final OrderIssueAdapter adapter;

  @NonNull public final BindingHolder binding;

  public PastIssueViewHolder(@NonNull OrderIssueAdapter adapter, @NonNull BindingHolder binding) {
    // binding.root must be a LinearLayout. The adapter is kept so binding can read its shared
    // issue.
    super((LinearLayout) binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }
}
