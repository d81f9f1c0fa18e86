package ui.studentguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dynamicpage.ui.PartActionLambda;
import app.listeners2.DispatchClickListener;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.util.ext.TextExtKt;

import errors.ErrorReporter;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import ui.views.BindingHolder;

/**
 * Shows guide entries as expandable cards; items must be set before RecyclerView asks for a count,
 * since getItemCount reads it without a null check.
 */
public final class StudentGuideAdapter extends RecyclerView.Adapter {
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentGuideViewHolder viewHolder = (StudentGuideViewHolder) holder;
        viewHolder.getClass();
        StudentGuideItem item = (StudentGuideItem) this.items.get(position);
        item.getClass();
        BindingHolder binding = viewHolder.binding;
        ((AppCompatTextView) binding.label).setText(TextExtKt.stripHtml(item.answer));
        ((AppCompatTextView) binding.extra).setText(item.question);
        ExpandableLayout expandableLayout = (ExpandableLayout) binding.holder;
        // Expansion state lives in the item, not the view, so a recycled holder is reset to the
        // state of the item it now shows.
        expandableLayout.setExpanded(item.expanded);
        PartActionLambda action = new PartActionLambda(4, item, viewHolder);
        // Listeners are replaced on every bind so a reused holder acts on its current item, not a
        // previous one.
        // Only the collapsed and expanded end states reach the action, as false and true.
        expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.COLLAPSED) {
                action.invoke(false);
            } else if (state == ExpandableLayout.EXPANDED) {
                action.invoke(true);
            }
        });
        ((MaterialCardView) binding.root).setOnClickListener(new DispatchClickListener(3, item, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToRoot is false because RecyclerView attaches item views itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.item_student_guide,
                parent,
                false
        );
        // id always holds the view being looked up, so the report below names the first missing
        // one.
        int id = ViewIds.expandableLayoutStudentGuide;
        ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
        if (expandableLayout != null) {
            id = ViewIds.imageViewStudentGuideExpand;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ViewIds.textViewStudentGuideAnswer;
                AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = ViewIds.textViewStudentGuideQuestion;
                    AppCompatTextView extra = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (extra != null) {
                        MaterialCardView root = (MaterialCardView) rootView;
                        // Field mapping: holder is the expandable layout, label the answer view,
                        // extra the question view.
                        BindingHolder binding = new BindingHolder(root, expandableLayout, imageView, label, extra, 15);
                        return new StudentGuideViewHolder(binding);
                    }
                }
            }
        }
        // Reports the missing view by resource name, then returns null instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
