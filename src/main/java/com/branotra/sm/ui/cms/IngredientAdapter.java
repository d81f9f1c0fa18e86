/*
 * Lists IngredientItem entries in a RecyclerView as single text rows. onCreateViewHolder inflates
 * the row layout, finds its text view and pairs it with the root layout in a DelegatingHolder kept
 * by IngredientViewHolder. onBindViewHolder then sets that text to the item's spanned ingredient
 * name, which is built with the row's context. getItemViewType is not overridden, so every row
 * shares one layout.
 */
package com.branotra.sm.ui.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.data.cms.IngredientItem;

import app.dispatch2.DelegatingHolder;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

public final class IngredientAdapter extends RecyclerView.Adapter {
    public final List ingredients;

    public IngredientAdapter(List ingredients) {
        super();
        ingredients.getClass();
        this.ingredients = ingredients;
    }

    @Override
    public final int getItemCount() {
        return ingredients.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from this adapter's onCreateViewHolder; a holder of any
        // other class throws ClassCastException.
        IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) holder;
        ingredientViewHolder.getClass();
        IngredientItem item = (IngredientItem) ingredients.get(position);
        item.getClass();

        DelegatingHolder binding = ingredientViewHolder.binding;
        TextView textView = (AppCompatTextView) binding.child;
        // The context is taken from the row's root view because building the spanned ingredient
        // name needs one.
        Context context = ((LinearLayoutCompat) binding.root).getContext();
        context.getClass();
        textView.setText(item.getIngredientNameSpanned(context));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        int layoutId = LayoutIds.item_cms_ingredient_row;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        int viewId = ViewIds.textViewCmsIngredientItem;
        View child = ViewBindings.findChildViewById(view, viewId);
        // If the text view is absent, no holder is built and the resource name of the expected ID
        // is reported instead.
        if (child != null) {
            AppCompatTextView candidate = (AppCompatTextView) child;

            LinearLayoutCompat layout = (LinearLayoutCompat) view;
            DelegatingHolder binding = new DelegatingHolder(29, layout, candidate);

            return new IngredientViewHolder(binding);
        } else {
            String resourceName = view.getResources().getResourceName(viewId);
            ErrorReporter.fail("Missing required view with ID: ".concat(resourceName));
            return null;
        }
    }
}
