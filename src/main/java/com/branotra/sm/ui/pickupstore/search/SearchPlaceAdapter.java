/*
 * Lists Places autocomplete predictions as tappable text rows. ListAdapter compares submitted
 * lists through the shared PredictionDiffCallback. onCreateViewHolder inflates a row and wraps it
 * in a SearchPlaceViewHolder, and onBindViewHolder shows a prediction's full text and sends the
 * tapped prediction to the click function given at construction.
 */
package com.branotra.sm.ui.pickupstore.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.TextRowBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.material.textview.MaterialTextView;


import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

public final class SearchPlaceAdapter extends ListAdapter {
    public static final PredictionDiffCallback DIFF_CALLBACK = new PredictionDiffCallback();
    public final kotlin.jvm.functions.Function1 clickListener;

    public SearchPlaceAdapter(kotlin.jvm.functions.Function1 clickListener) {
        super(SearchPlaceAdapter.DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchPlaceViewHolder searchPlaceViewHolder = (SearchPlaceViewHolder)holder;
        AutocompletePrediction autocompletePrediction = (AutocompletePrediction)this.getCurrentList().get(position);
        TextRowBinding textRowBinding = searchPlaceViewHolder.binding;
        // Passing null to getFullText returns the text with no style on the matched parts, and
        // toString drops any spans.
        textRowBinding.textView.setText(autocompletePrediction.getFullText(null).toString());
        final SearchPlaceAdapter adapter = searchPlaceViewHolder.adapter;
        // The listener is replaced on every bind, so a recycled row always reports the prediction
        // it currently shows.
        textRowBinding.rootView.setOnClickListener(v -> adapter.clickListener.invoke(autocompletePrediction));
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_pick_up_store_search_place, parent, false);
        int textViewAddressDescription = ViewIds.textViewAddressDescription;
        // findChildViewById returns null if the inflated layout lacks this ID; then
        // ErrorReporter.fail is called with the resource name and the method returns null.
        MaterialTextView addressTextView = (MaterialTextView)ViewBindings.findChildViewById(view, textViewAddressDescription);
        if(addressTextView != null) {
            TextRowBinding textRowBinding = new TextRowBinding((ConstraintLayout)view, addressTextView, 0);
            return new SearchPlaceViewHolder(this, textRowBinding);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewAddressDescription)));
        return null;
    }
}
