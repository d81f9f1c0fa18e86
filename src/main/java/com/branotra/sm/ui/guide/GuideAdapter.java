/*
 * Shows a list of GuideInfo question-and-answer entries in a RecyclerView. onCreateViewHolder
 * inflates one row layout, finds its two required text views by id and wraps them in a binding
 * held by GuideItemViewHolder. onBindViewHolder then fills that row's text views from the entry at
 * the bound position. The row count is the current size of the list passed to the constructor.
 */
package com.branotra.sm.ui.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.StarDiscountCountdownBinding;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.GuideInfo;
import com.branotra.sm.util.ext.TextExtKt;

import errors.ErrorReporter;

import java.util.List;

import inflation.LayoutInflaterHelper;

public final class GuideAdapter extends RecyclerView.Adapter {
    public final List<GuideInfo> items;

    public GuideAdapter(List<GuideInfo> items) {
        // getClass() on a null list throws NullPointerException, so a null list fails here and not
        // at the first getItemCount. The caller's list reference is stored as is, so getItemCount
        // and binding see its current contents.
        items.getClass();
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates GuideItemViewHolder
        // instances.
        GuideItemViewHolder guideItemViewHolder = (GuideItemViewHolder) holder;
        guideItemViewHolder.getClass();
        GuideInfo guideInfo = this.items.get(i);
        // A null entry in the list throws NullPointerException here, before any text is set.
        guideInfo.getClass();

        StarDiscountCountdownBinding itemBinding = guideItemViewHolder.binding;
        TextView questionView = itemBinding.countdownLabelTextView;
        String question = guideInfo.getQuestion();
        // A null question is shown as an empty string.
        questionView.setText(question == null ? "" : question);
        itemBinding.countdownTextView.setText(TextExtKt.stripHtml(guideInfo.getAnswer()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_faq, viewGroup, false);
        // i2 always holds the id currently being looked up, so the failure message names the first
        // view not found. With no answerTextView, i2 still holds that id; otherwise it has moved
        // on to questionTextView.
        int i2 = ViewIds.answerTextView;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i2);
        if (materialTextView != null) {
            i2 = ViewIds.questionTextView;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i2);
            if (materialTextView2 != null) {
                return new GuideItemViewHolder(new StarDiscountCountdownBinding((ConstraintLayout) inflate, materialTextView, materialTextView2, 0));
            }
        }
        // Reached only when one of the two required child views is missing from the inflated
        // layout, and reports the resource name held in i2.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
