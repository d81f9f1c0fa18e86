/*
 * Feeds a RecyclerView of FAQ rows from a list of items whose type field picks one of three row
 * kinds: 0 a section title, 1 an expandable question with yes/no feedback and a contact button, 2
 * a link that opens another FAQ screen. onCreateViewHolder inflates the matching layout, checks
 * that each required child view exists and wraps the views in a binding and a holder.
 * onBindViewHolder hands question holders the shared rowClick, binds the item and then runs the
 * holder's post-bind hook. The host, enabled flag, company store and analytics given to the
 * constructor are passed unchanged to every question holder, and the host also to redirect
 * holders.
 */
package com.branotra.sm.ui.account.support.faq;

import android.view.LayoutInflater;
import android.view.View;
import app.ui.items.RowItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.TextRowBinding;
import bindings.AddressItemBinding;
import errors.ErrorReporter;
import app.holders.BaseFaqViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.items.BaseItem;
import common.BaseBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.analytics.AnalyticsContext;
import com.branotra.sm.data.CompanyStore;

import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FaqGroupAdapter extends RecyclerView.Adapter<BaseFaqViewHolder> {
    /**
     * Passed to each question holder as its allowed flag; when false, the holder hides the
     * feedback and contact controls.
     */
    public final boolean enabled;
    public final FaqFragmentHost callback;
    /**
     * Backing list, read by position for the count, the view type and binding; the constructor
     * rejects null.
     */
    public final List<BaseItem> items;
    public final AnalyticsContext analytics;
    public final CompanyStore companyStore;
    /**
     * Called after a question row's title toggles: (group index, title view, chevron view or null, answer
     * view or null, the row, last index of its group). Set by the screen; null means no extra handling.
     */
    public kotlin.jvm.functions.Function6<Integer, View, View, View, RowItem, Integer, kotlin.Unit> rowClick;

    public FaqGroupAdapter(List<BaseItem> items, FaqFragmentHost callback, boolean enabled, CompanyStore companyStore, AnalyticsContext analytics) {
        this.items = Objects.requireNonNull(items);
        this.callback = callback;
        this.enabled = enabled;
        this.companyStore = companyStore;
        this.analytics = analytics;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseFaqViewHolder holder, int position) {
        // rowClick is copied on every bind, so a new value set on the adapter reaches a recycled
        // question holder the next time it is bound.
        if (holder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) holder).rowClick = rowClick;
        }
        // bind runs first because the post-bind hook is created inside bind and reads the indices
        // that bind sets; holders whose hook is null are skipped.
        holder.bind(items.get(position));
        if (holder.bindListener != null) {
            holder.bindListener.onBound();
        }
    }

    @Override
    public BaseFaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Objects.requireNonNull(parent);
        // Any view type other than 0, 1 or 2 falls to default and gets null.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_tazedirekt_faq_title, parent, false);
                // missingId always holds the ID looked up last, so on failure the message names
                // the first child that was not found.
                int missingId = ViewIds.textViewTazedirekHead;
                MaterialTextView headText = ViewBindings.findChildViewById(view, missingId);
                if (headText == null) {
                    ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                TextRowBinding binding = new TextRowBinding((ConstraintLayout) view, headText, 2);
                return new TitleViewHolder(binding);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_question, parent, false);
                // Ten children are looked up in a fixed order, and each check runs only if the
                // previous one found its view. Example: with buttonContactUs present and buttonNo
                // absent, missingId is left at buttonNo and control drops to the failure report
                // below.
                int missingId = ViewIds.buttonContactUs;
                MaterialButton contactButton = ViewBindings.findChildViewById(view, missingId);
                if (contactButton != null) {
                    missingId = ViewIds.buttonNo;
                    MaterialButton noButton = ViewBindings.findChildViewById(view, missingId);
                    if (noButton != null) {
                        missingId = ViewIds.buttonYes;
                        MaterialButton yesButton = ViewBindings.findChildViewById(view, missingId);
                        if (yesButton != null) {
                            missingId = ViewIds.buttonsLayout;
                            ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(view, missingId);
                            if (buttonsLayout != null) {
                                missingId = ViewIds.constraintLayoutRoot;
                                // This child is only checked for existence; the binding takes the
                                // inflated root view instead.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                    missingId = ViewIds.dividerView;
                                    View divider = ViewBindings.findChildViewById(view, missingId);
                                    if (divider != null) {
                                        missingId = ViewIds.expandableLayout;
                                        ExpandableLayout expandableLayout = ViewBindings.findChildViewById(view, missingId);
                                        if (expandableLayout != null) {
                                            missingId = ViewIds.textViewAnswer;
                                            MaterialTextView answerText = ViewBindings.findChildViewById(view, missingId);
                                            if (answerText != null) {
                                                missingId = ViewIds.textViewFeedBack;
                                                MaterialTextView feedbackText = ViewBindings.findChildViewById(view, missingId);
                                                if (feedbackText != null) {
                                                    missingId = ViewIds.textViewQuestion;
                                                    MaterialTextView questionText = ViewBindings.findChildViewById(view, missingId);
                                                    if (questionText != null) {
                                                        AddressItemBinding binding = new AddressItemBinding((ConstraintLayout) view, contactButton, noButton, yesButton,
                                                                buttonsLayout, divider, expandableLayout, answerText, feedbackText, questionText, 5);
                                                        return new QuestionViewHolder(binding, callback, enabled, companyStore, analytics);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the ten lookups above returns null; the failure is reported
                // and no holder is created.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 2: {
                // Redirect rows need three children, and the inflated root must be a LinearLayout
                // for the binding cast.
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_faq_redirect, parent, false);
                int missingId = ViewIds.constraintLayoutRoot;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = ViewIds.dividerView;
                    View divider = ViewBindings.findChildViewById(view, missingId);
                    if (divider != null) {
                        missingId = ViewIds.textViewQuestion;
                        MaterialTextView questionText = ViewBindings.findChildViewById(view, missingId);
                        if (questionText != null) {
                            BaseBinding binding = new BaseBinding((LinearLayout) view, divider, questionText, 22);
                            return new RedirectViewHolder(binding, callback);
                        }
                    }
                }
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Brings a toggled row's chevron in line with its title: pointing up while the row is open (the title
     * is selected), down otherwise. The holder has already toggled the row itself.
     */
    public void toggleFaqItem(Integer contentIndex, Integer currentItemIndex, View titleView, View chevronView, View subtitleView) {
        // A missing title or chevron leaves everything unchanged; the indices and the subtitle
        // view are not used.
        if (titleView == null || chevronView == null) {
            return;
        }
        // Example: a title just selected by opening its row gives 180 degrees, and deselecting it
        // returns the chevron to 0.
        chevronView.setRotation(titleView.isSelected() ? 180f : 0f);
    }
}
