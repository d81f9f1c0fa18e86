package order.issue.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class NextIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final OrderTrackBinding binding;

  public NextIssueViewHolder(
      @NonNull OrderIssueAdapter adapter, @NonNull OrderTrackBinding binding) {
    // binding.root must be a LinearLayout, or this cast throws ClassCastException.
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
