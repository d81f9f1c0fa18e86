/*
 * Holds a next-issue row's ItemIssueNextBinding and hands its rootView to RecyclerView as the item
 * view; binding reads only this field.
 */
package order.issue.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemIssueNextBinding;

public final class NextIssueViewHolder extends RecyclerView.ViewHolder {
  @NonNull public final ItemIssueNextBinding binding;

  public NextIssueViewHolder(
      @NonNull OrderIssueAdapter adapter, @NonNull ItemIssueNextBinding binding) {
    super(binding.rootView);
    this.binding = binding;
  }
}
