/*
 * Shows a list of question-and-answer items as expandable cards. onCreateViewHolder inflates a
 * card and gathers its four child views into a binding, or reports the first one missing.
 * onBindViewHolder fills the texts and restores each card's open or closed state from its item.
 * The item's expanded flag is the shared state: a tap flips it and animates the layout, and the
 * arrow icon turns when the animation settles.
 */
package ui.studentguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.util.ext.TextExtKt;

import errors.ErrorReporter;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.binding2.ItemStudentGuideBinding;

public final class StudentGuideAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the adapter is used; getItemCount and binding read it with no null
     * check.
     */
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
        ItemStudentGuideBinding binding = viewHolder.binding;
        // The answer passes through stripHtml, while the question is set as is.
        binding.textViewStudentGuideAnswer.setText(TextExtKt.stripHtml(item.answer));
        binding.textViewStudentGuideQuestion.setText(item.question);
        ExpandableLayout expandableLayout = binding.expandableLayoutStudentGuide;
        // Restores the card from the item's flag, so the state survives scrolling and holder
        // reuse.
        expandableLayout.setExpanded(item.expanded);
        // Listeners are replaced on every bind so a reused holder acts on its current item, not a
        // previous one.
        // Only the collapsed and expanded end states reach the action, as false and true.
        expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.COLLAPSED || state == ExpandableLayout.EXPANDED) {
                // The click has already flipped the flag, so when an opening animation ends it
                // reads true and the arrow turns to 180 degrees; when a closing one ends it
                // returns to 0.
                binding.imageViewStudentGuideExpand.setRotation(item.expanded ? 180.0F : 0.0F);
            }
        });
        binding.root.setOnClickListener(v -> {
            // Flips the stored flag first, then toggles the layout from its own current state; the
            // two agree as long as each bind has set the layout from the flag.
            item.expanded ^= true;
            expandableLayout.setExpanded(!expandableLayout.isExpanded(), true);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.item_student_guide,
                parent,
                false
        );
        // id always holds the last ID looked up, so when a lookup returns null the report names
        // that view; for example, a missing image view reports imageViewStudentGuideExpand.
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
                        // label holds the answer view and extra holds the question view.
                        ItemStudentGuideBinding binding = new ItemStudentGuideBinding(root, expandableLayout, imageView, label, extra);
                        return new StudentGuideViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a required child is missing; the error is reported and null is
        // returned instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
