package order.issue.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiTypeBinding;

public final class CurrentIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final OrderIssueAdapter adapter;

  @NonNull public final MultiTypeBinding binding;

  public CurrentIssueViewHolder(
      @NonNull OrderIssueAdapter adapter, @NonNull MultiTypeBinding binding) {
    // binding.first must be a LinearLayout, or this cast throws ClassCastException.
    super((LinearLayout) binding.first);
    // The adapter is kept so binding can read its shared issue.
    this.adapter = adapter;
    this.binding = binding;
  }
}
