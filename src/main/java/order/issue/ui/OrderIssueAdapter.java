/*
 * Shows one order issue as a fixed three-row timeline. getItemViewType compares each position with
 * the size of the issue's order-issue list to pick a past (0), current (1) or next (2) row.
 * onCreateViewHolder inflates the matching layout and builds a binding after checking every
 * required child, and onBindViewHolder fills text, icons and dividers by position. The public
 * issue field is shared state: past and current holders read it back through their adapter
 * reference.
 */
package order.issue.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ItemIssueNextBinding;
import app.binding2.ItemIssuePastBinding;
import app.binding2.LayoutItemOrderIssueBinding;

import app.binding2.ItemIssueCurrentBinding;

import com.branotra.sm.data.model.response.order.OrderIssue;

import errors.ErrorReporter;

import unnamed.ComposeNodeHelper;
import inflation.LayoutInflaterHelper;
import logging.Logger2;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

public final class OrderIssueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * This must be set before RecyclerView asks for view types, since getItemViewType dereferences
   * it. Replacing it afterwards only shows once RecyclerView is notified.
   */
  public OrderIssue issue;

  @Override
  public final int getItemCount() {
    // There are always three rows, whatever the size of the order-issue list, and positions past
    // the list's end become next rows.
    return 3;
  }

  @Override
  public final int getItemViewType(int position) {
    // With n order issues, position n-1 is current (1), lower positions are past (0) and higher
    // ones are next (2). For n=2 the rows are past, current, next; for n=1 they are current, next,
    // next; for n=3 they are past, past, current; for n=0 all three are next.
    return
        position == this.issue.getOrderIssues()
                          .size()
                  - 1
            ? 1
            :
            position
                    < this.issue.getOrderIssues()
                                .size()
                            - 1
            ? 0
            : 2;
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int color;
    String statusText;
    Context pastContext;
    int dividerVisibility;
    int statusResId;
    ItemIssuePastBinding pastBinding;
    if (holder instanceof PastIssueViewHolder) {
      OrderIssue issue =
          ((PastIssueViewHolder) holder)
              .adapter.issue;

      pastBinding = ((PastIssueViewHolder) holder)
          .binding;
      pastContext = pastBinding.rootView.getContext();
      // Position 1 reads as in resolution, and any other past position reads as request received.
      statusText = pastContext.getString(position == 1
                                  ? StringResources.order_issue_status_in_resolution_process
                                  : StringResources.order_issue_status_request_received);

      // Only the row directly above the current row (position n-2) gets the success color, and the
      // others get the neutral one. The chosen color goes on this row's bottom divider.
      int trailingIconColor = position == issue.getOrderIssues().size() - 2
              ? ColorResources.system_color_success_600
              : ColorResources.basic_color_200;
      // The first row hides this view but keeps its space.
      if (position != 0) {
        dividerVisibility = View.VISIBLE;
      } else {
        dividerVisibility = View.INVISIBLE;
      }
      pastBinding.textViewIssueStatus.setText(statusText);
      // Past positions are below n-1, so this index always falls within the list.
      pastBinding.textViewIssueStatusChangeDate.setText(issue.getOrderIssues().get(position).getFormattedDate());
      pastBinding.viewDividerPastTop.setVisibility(dividerVisibility);
      color = pastContext.getColor(trailingIconColor);
      pastBinding.viewDividerBottom.setBackgroundColor(color);
    } else if (holder instanceof CurrentIssueViewHolder) {
        // ItemIssueCurrentBinding holds the status icon, the nested status binding and the
        // bottom and top dividers.
        ItemIssueCurrentBinding currentIssueViewHolder1 = ((CurrentIssueViewHolder) holder).binding;
        OrderIssue issue = ((CurrentIssueViewHolder) holder).adapter.issue;
        LayoutItemOrderIssueBinding b = currentIssueViewHolder1.layoutItemOrderIssue;
        Context context = b.statusTitle.getContext();
        TextView statusTitle = b.statusTitle;
        statusTitle.setText(issue.getStatusTitle(context));
        b.statusDescription.setText(issue.getStatusDescription(context));
        // The current row sits at position n-1, the list's last entry, so this shows the latest
        // date.
        b.statusChangeDate.setText(
                issue.getOrderIssues().get(position)
                        .getFormattedDate());
        // The leading icon still reserves its space, while the trailing icon takes none.
        b.leadingIcon.setVisibility(View.INVISIBLE);
        b.trailingIcon.setVisibility(View.GONE);
        // The bottom divider is reset to visible on every bind, because a recycled holder may have
        // had it hidden at position 2.
        currentIssueViewHolder1.viewDividerBottom.setVisibility(View.VISIBLE);
        // A current item in the first row (n=1) has no line above it, and the early return skips
        // the position-2 changes.
        if (position == 0) {
            currentIssueViewHolder1.viewDividerTop.setVisibility(View.GONE);
            return;
        }
        currentIssueViewHolder1.viewDividerTop.setVisibility(View.VISIBLE);
        // A current row at position 2 (n=3) is the final state, so it gets no line below and a
        // solid check icon.
        if (position == 2) {
            currentIssueViewHolder1.viewDividerBottom.setVisibility(View.GONE);
            currentIssueViewHolder1.imageViewIssueStatusIcon.setImageResource(DrawableIds.ic_solid_check_circle);
        }
    } else if (holder instanceof NextIssueViewHolder) {
      ItemIssueNextBinding b = ((NextIssueViewHolder)holder).binding;
      // Position 1 can be a next row only when the list has at most one entry, and it reads as in
      // resolution; position 2 reads as resolved.
      if (position == 1) {
        statusResId = StringResources.order_issue_status_in_resolution_process;
      } else {
        statusResId = StringResources.order_issue_status_request_resolved;
      }

      TextView statusView = b.textViewIssueStatus;
      Context nextContext = statusView.getContext();
      statusView.setText(nextContext.getString(statusResId));
      // The third row removes this view from layout with GONE.
      if (position == 2) {
        b.viewDividerBottom.setVisibility(View.GONE);
      } else {
        b.viewDividerBottom.setVisibility(View.VISIBLE);
      }
    }
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Each case inflates without attaching to the parent, because RecyclerView adds the view
    // itself, and then checks the required children one by one. While this happens, id always
    // names the child being checked.
    LayoutInflater inflater = LayoutInflaterHelper.from(parent);
    View view;
    int id;
    switch (viewType) {
      case 0 -> {
        view =
            inflater.inflate(LayoutIds.item_issue_past, parent, false);

        id = ViewIds.imageViewPastIssueIcon;
        // The icon is only checked for presence, because ItemIssuePastBinding does not take it.
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
          id = ViewIds.textViewIssueStatus;
          TextView statusView = (TextView) ViewBindings.findChildViewById(view, id);
          if (statusView != null) {
            id = ViewIds.textViewIssueStatusChangeDate;
            TextView dateView = (TextView) ViewBindings.findChildViewById(view, id);
            if (dateView != null) {
              id = ViewIds.viewDividerBottom;
              View bottomDivider = ViewBindings.findChildViewById(view, id);
              if (bottomDivider != null) {
                id = ViewIds.viewDividerPastTop;
                View topDivider = ViewBindings.findChildViewById(view, id);
                if (topDivider != null) {
                  // The root is cast to LinearLayout, so a layout with any other root type throws
                  // ClassCastException.
                  ItemIssuePastBinding binding = new ItemIssuePastBinding((LinearLayout) view, statusView, dateView, bottomDivider, topDivider);
                  return (RecyclerView.ViewHolder) (new PastIssueViewHolder(this, binding));
                }

              }
            }
          }
        }
      }

      case 1 -> {
        view =
            inflater.inflate(LayoutIds.item_issue_current, parent, false);

        id = ViewIds.imageViewIssueStatusIcon;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (statusIcon != null) {
          id = ViewIds.layoutItemOrderIssue;
          View issueLayout = ViewBindings.findChildViewById(view, id);
          if (issueLayout != null) {
            // The nested status card is bound here and later read back as
            // binding.layoutItemOrderIssue.
            LayoutItemOrderIssueBinding statusBinding = LayoutItemOrderIssueBinding.bind(issueLayout);
            id = ViewIds.viewDividerBottom;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider != null) {
              id = ViewIds.viewDividerTop;
              View topDivider = ViewBindings.findChildViewById(view, id);
              if (topDivider != null) {
                ItemIssueCurrentBinding binding = new ItemIssueCurrentBinding((LinearLayout) view, statusIcon, statusBinding, bottomDivider, topDivider);
                return (RecyclerView.ViewHolder) (new CurrentIssueViewHolder(this, binding));
              }

            }
          }
        }
      }

      case 2 -> {
        view =
            inflater.inflate(LayoutIds.item_issue_next, parent, false);

        id = ViewIds.imageViewNextIssueIcon;
        // This is only a presence check, because the next-row icon is not stored in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
          id = ViewIds.textViewIssueStatus;
          TextView statusView = (TextView) ViewBindings.findChildViewById(view, id);
          if (statusView != null) {
            id = ViewIds.viewDividerBottom;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider != null) {
              id = ViewIds.viewDividerTop;
              View topDivider = ViewBindings.findChildViewById(view, id);
              if (topDivider != null) {
                ItemIssueNextBinding binding = new ItemIssueNextBinding((LinearLayout) view, statusView, bottomDivider, topDivider);
                return (RecyclerView.ViewHolder) (new NextIssueViewHolder(this, binding));
              }

            }
          }
        }
      }

      default -> {
        // Unknown view types are logged and yield null without a further report.
        Logger2.error(ComposeNodeHelper.concatIntAndString(viewType, "Invalid view type: "));
        return null;
      }
    }

    // Control reaches this point only when a case's block ends without returning, which means some
    // child was missing. Because id still holds that child's ID, the report names it, and null is
    // returned.
    ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
