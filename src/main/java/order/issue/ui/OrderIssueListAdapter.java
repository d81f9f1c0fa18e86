/*
 * Lists order issues one per row, all with a single card layout. onCreateViewHolder inflates and
 * binds that layout. onBindViewHolder fills title, description and change date from the issue at
 * that position and wires a tap to the onIssueClick callback.
 */
package order.issue.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LayoutItemOrderIssueBinding;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.model.response.order.OrderIssue;

import java.util.ArrayList;

import inflation.LayoutInflaterHelper;

import app.resources.LayoutIds;

public final class OrderIssueListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The list is held by reference, not copied, so the caller's later changes show once
   * RecyclerView is notified of them.
   */
  @NonNull public final ArrayList<OrderIssue> issues;

  /** A row's tap: the owning screen opens the issue's details (set by the order detail). */
  public kotlin.jvm.functions.Function1<? super OrderIssue, kotlin.Unit> onIssueClick;

  public OrderIssueListAdapter(@NonNull ArrayList<OrderIssue> issues) {
    super();
    this.issues = issues;
  }

  @Override
  public final int getItemCount() {
    return this.issues.size();
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Context ctx = ((OrderIssueViewHolder) holder)
                      .binding.rootView
                      .getContext();
    // The issue is fetched on every bind, so the click lambda below captures this row's issue. A
    // null change date is shown as "", which clears any text left over from a recycled row.
    OrderIssue issue = this.issues.get(position);

    ((OrderIssueViewHolder) holder)
        .binding.statusTitle.setText(
            issue.getStatusTitle(ctx));
    ((OrderIssueViewHolder) holder)
        .binding.statusChangeDate.setText(
            issue.getCurrentStatusChangeDate() != null ? issue.getCurrentStatusChangeDate() : "");
    ((OrderIssueViewHolder) holder)
        .binding.statusDescription.setText(
            issue.getStatusDescription(ctx));
    ((OrderIssueViewHolder) holder).binding.rootView.setOnClickListener(v -> {
      // onIssueClick is read at tap time, so setting it after binding still works, and a null
      // callback makes taps do nothing.
      if (onIssueClick != null) onIssueClick.invoke(issue);
    });
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Every row uses the same layout, so viewType is ignored.
    View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_order_issue, parent, false);

    LayoutItemOrderIssueBinding binding = LayoutItemOrderIssueBinding.bind(view);
    return (RecyclerView.ViewHolder) (new OrderIssueViewHolder(binding));
  }
}
