/*
 * Shows endpoints in a RecyclerView list. Each row shows the item's title, its endpoint URL and a
 * check image that is visible only for the selected item. Rows are inflated from the item_endpoint
 * layout into a TwoTextImageBinding held by EndpointViewHolder, and a row tap passes its item to
 * the handler given at construction.
 */
package com.branotra.sm.ui.endpoint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding2.TwoTextImageBinding;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class EndpointAdapter extends ListAdapter<EndpointAdapterModel, EndpointViewHolder> {

    public final kotlin.jvm.functions.Function1<EndpointAdapterModel, kotlin.Unit> handler;

    public EndpointAdapter(kotlin.jvm.functions.Function1<EndpointAdapterModel, kotlin.Unit> handler) {
        super(EndpointDiffCallback.INSTANCE);
        this.handler = handler;
    }

    @Override
    public final EndpointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_endpoint, parent, false);
        // missingId always holds the ID being looked up. The three lookups run in order and stop
        // at the first miss, so the error names the first view that is absent.
        int missingId = ViewIds.imageViewItemEndpointSelected;
        AppCompatImageView selectedImage = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
        if (selectedImage != null) {
            missingId = ViewIds.textViewItemEndpointTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (titleText != null) {
                missingId = ViewIds.textViewItemEndpointUrl;
                TextView urlText = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (urlText != null) {
                    TwoTextImageBinding binding = new TwoTextImageBinding((ConstraintLayout) view, selectedImage, titleText, urlText, 4);
                    return new EndpointViewHolder(this, binding);
                }
            }
        }
        // Reached only when one of the three views is absent; null is returned only if fail itself
        // returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(EndpointViewHolder holder, int position) {
        EndpointAdapterModel item = getItem(position);
        TwoTextImageBinding binding = holder.binding;
        binding.firstText.setText(item.getTitle());
        binding.secondText.setText(item.getEndpoint().getUrl());
        binding.imageView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        View root = binding.root;
        EndpointAdapter adapter = holder.adapter;
        // 28 selects the endpoint-item click action of the shared listener
        root.setOnClickListener(v -> {
            // A tap on the row that is already selected does nothing, so the handler runs only
            // when the endpoint changes.
            if (!item.isSelected()) {
                adapter.handler.invoke(item);
            }
        });
    }
}
