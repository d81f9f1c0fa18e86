/*
 * Feeds a RecyclerView with store feedback rows and, when showLoading is set, one extra loading
 * row after the last feedback. getItemCount and getItemViewType both key off feedbacks.size(), so
 * the loading row always sits at index size and binding never reads feedbacks at that index.
 * Review rows are built by inflating the item layout, checking every required child and wrapping
 * the kept views in an ItemBinding. Binding then fills in the text, ratings, date and the optional
 * restaurant answer.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.location.bridge.ItemBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.feedbacks.StoreFeedback;
import com.branotra.sm.util.banneradapter.LoadingViewBinding;

import errors.ErrorReporter;
import holders.LoadingViewHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null before the adapter is queried, since the count and view-type methods call
     * size() on it.
     */
    public ArrayList<StoreFeedback> feedbacks;
    /**
     * When true, one loading row is added after the feedbacks, so the count becomes size plus one.
     */
    public boolean showLoading;

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 feedbacks and showLoading true, positions 0 to 2 give type 0 (review)
        // and position 3 gives type 1 (loading). With showLoading false, every position gives 0.
        return showLoading && position == feedbacks.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        switch (viewType) {
            // Loading row: inflates the loading layout into the parent and wraps its root. No data
            // is bound to it later.
            case 1:
                LinearLayout loadingRoot = LoadingViewBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent
                ).root;

                return new LoadingViewHolder(Objects.requireNonNull(loadingRoot));
        }

        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_restaurant_reviews, parent, false);

        // the id of the view looked up last, reported if it is missing
        int id = ViewIds.linearLayoutReviewerIcon;
        // Each lookup runs only if the previous one succeeded. Some children are checked but not
        // stored; only the score, date, description and answer views go into the binding.
        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.materialTextViewRateFoodOrderTaste;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.materialTextViewRateFoodService;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.materialTextViewRateFoodSpeed;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.materialTextViewRestaurantReviewServiceScore;
                        MaterialTextView serviceScore = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (serviceScore != null) {
                            id = ViewIds.materialTextViewRestaurantReviewSpeedScore;
                            MaterialTextView speedScore = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (speedScore != null) {
                                id = ViewIds.materialTextViewRestaurantReviewTasteScore;
                                MaterialTextView tasteScore = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (tasteScore != null) {
                                    id = ViewIds.materialTextViewReviewDate;
                                    MaterialTextView reviewDate = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (reviewDate != null) {
                                        id = ViewIds.materialTextViewReviewDesc;
                                        MaterialTextView reviewDesc = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (reviewDesc != null) {
                                            id = ViewIds.relativeLayoutService;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = ViewIds.relativeLayoutSpeed;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = ViewIds.relativeLayoutTaste;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.restaurantAnswerCardView;
                                                        MaterialCardView answerCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                        if (answerCard != null) {
                                                            id = ViewIds.restaurantAnswerTextView;
                                                            MaterialTextView answerText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (answerText != null) {
                                                                // Reached only when every required child exists; the
                                                                // root itself is cast without a check.
                                                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                                ItemBinding binding = new ItemBinding(root, serviceScore, speedScore,
                                                                        tasteScore, reviewDate, reviewDesc, answerCard, answerText, 9);
                                                                return new ReviewViewHolder(binding);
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
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds the id that failed, so the report
        // names the first missing view, and the method then returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // Loading rows are not ReviewViewHolders, so nothing is bound for them.
        if (holder instanceof ReviewViewHolder) {
            StoreFeedback feedback = feedbacks.get(position);
            ItemBinding binding = ((ReviewViewHolder) holder).binding;
            TextView reviewDesc = (MaterialTextView) binding.reviewDesc;
            View answerCard = (MaterialCardView) binding.answerCard;
            reviewDesc.setText(feedback.getComment());
            // Each score label gets its own rating's icon, colour and score through bindRating.
            ReviewViewHolder.bindRating((MaterialTextView) binding.speedScore, feedback.getSpeedRating());
            ReviewViewHolder.bindRating((MaterialTextView) binding.serviceScore, feedback.getServiceRating());
            ReviewViewHolder.bindRating((MaterialTextView) binding.tasteScore, feedback.getTasteRating());
            TextView reviewDate = (MaterialTextView) binding.reviewDate;
            Context context = ((LinearLayoutCompat) binding.root).getContext();
            // The review time is formatted with the row's own context.
            reviewDate.setText(feedback.getReviewTime(context));
            String answer = feedback.getAnswer();
            // Both branches set visibility because holders are reused; otherwise a row recycled
            // from a feedback with an answer would keep showing the card.
            if (answer != null && answer.length() != 0) {
                answerCard.setVisibility(View.VISIBLE);
                ((MaterialTextView) binding.answerText).setText(feedback.getAnswer());
                return;
            }
            // A null or empty answer hides the card so that it takes up no space.
            answerCard.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 feedbacks with showLoading true give 6 rows, and the last one is the loading
        // row.
        return showLoading ? feedbacks.size() + 1 : feedbacks.size();
    }
}
