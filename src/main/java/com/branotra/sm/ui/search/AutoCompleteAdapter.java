/*
 * Shows search suggestions in a RecyclerView. Each row shows a name with the current query bolded,
 * and a label that is "category" for CATEGORY items and "keyword" otherwise. Tapping the name
 * passes the row's model to listener. The rows and the query are swapped together by submitList,
 * which redraws every row. Each holder keeps a reference to this adapter, so binding reads the
 * query and listener current at bind time.
 */
package com.branotra.sm.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.AutoCompleteItemBinding;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.search.AutoCompleteModel;
import com.branotra.sm.data.model.response.search.Type;
import com.branotra.sm.data.model.response.search.AutoCompleteResult;
import com.branotra.sm.util.ext.TextExtKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows auto complete suggestions, highlighting the typed query in each name.
 */
public final class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteViewHolder> {
    /**
     * The highlighted text; a submitted result replaces it together with the rows.
     */
    public String query;
    /**
     * Called with the tapped model. Its Unit result is discarded.
     */
    public final Function1<AutoCompleteModel, Unit> listener;
    /**
     * Must be non-null, because getItemCount calls size() on it directly. submitList replaces a
     * null list with an empty one.
     */
    public List<AutoCompleteModel> items;

    public AutoCompleteAdapter(final List<AutoCompleteModel> items, final String query,
            final Function1<AutoCompleteModel, Unit> listener) {
        this.items = items;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public AutoCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_auto_complete, parent, false);
        // Tracks the ID being checked, so the report below names the first child that is missing.
        int missingId = ViewIds.textViewAutoCompleteName;
        MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
        if (nameView != null) {
            missingId = ViewIds.textViewAutoCompleteType;
            MaterialTextView typeView = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
            if (typeView != null) {
                missingId = ViewIds.viewAutoCompleteDivider;
                View divider = ViewBindings.findChildViewById(view, missingId);
                if (divider != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    AutoCompleteItemBinding binding = new AutoCompleteItemBinding(layout, nameView, typeView, divider);
                    return new AutoCompleteViewHolder(this, binding);
                }
            }
        }
        // Reached when any of the three children is missing. The error is reported and no holder
        // is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AutoCompleteViewHolder holder, int position) {
        AutoCompleteModel model = items.get(position);
        // Reads the adapter through the holder, so the query and listener are the ones current at
        // bind time.
        AutoCompleteAdapter adapter = holder.adapter;
        AutoCompleteItemBinding binding = holder.binding;
        Context context = binding.rootView.getContext();
        MaterialTextView nameView = binding.textViewAutoCompleteName;
        String objectName = model.getObjectName();
        // A null name clears the text rather than calling boldMatch.
        nameView.setText(objectName != null ? TextExtKt.boldMatch(objectName, adapter.query) : null);
        TextView typeView = binding.textViewAutoCompleteType;
        Type objectType = model.getObjectType();
        // Any type other than CATEGORY, including null, shows the keyword label.
        typeView.setText(objectType == Type.CATEGORY
                ? context.getString(StringResources.search_type_category)
                : context.getString(StringResources.search_type_keyword));
        // Only the name view is clickable. The lambda captures this position's model, and
        // rebinding the row replaces the listener.
        nameView.setOnClickListener(v -> adapter.listener.invoke(model));
    }

    /**
     * Shows the suggestions of a result (none for a null result or list), highlighting its query.
     */
    public void submitList(AutoCompleteResult result) {
        List<AutoCompleteModel> infos = result != null ? result.getAutoCompleteInfos() : null;
        // Example: a result whose list is null still shows no rows, but its query is kept.
        items = infos != null ? infos : java.util.Collections.emptyList();
        // Set together with items, so the highlight always matches the list being shown.
        query = result != null ? result.getSearchQuery() : null;
        notifyDataSetChanged();
    }

    /** The same as submitList, for the product suggestions stream. */
    public void submitProducts(AutoCompleteResult result) {
        submitList(result);
    }

    @Override
    public int getItemCount() {
        // Equals the size of the last list set by the constructor or by submitList.
        return items.size();
    }
}
