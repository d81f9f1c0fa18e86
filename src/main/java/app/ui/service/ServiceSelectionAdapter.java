/*
 * Shows a list of CompanyUiModel entries as image tiles in a RecyclerView and passes a tapped
 * entry to a caller-supplied callback. onCreateViewHolder inflates the tile layout, finds its
 * image child and wraps both in a binding. That binding is held by a ServiceViewHolder, which also
 * points back at this adapter. onBindViewHolder then wires the click through that back-reference
 * and loads the entry's image. It also registers a one-shot pre-draw listener that sets the tile's
 * height from its width.
 */
package app.ui.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.data.serviceselection.CompanyUiModel;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.List;

import app.binding2.ItemServiceSelectionNewBinding;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import inflation.LayoutInflaterHelper;

public final class ServiceSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the count and positions are read from it live.
     */
    public final List<CompanyUiModel> items;

    public final kotlin.jvm.functions.Function1<? super CompanyUiModel, kotlin.Unit> listener;

    public ServiceSelectionAdapter(List<CompanyUiModel> items, kotlin.jvm.functions.Function1<? super CompanyUiModel, kotlin.Unit> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyUiModel item = items.get(position);
        if (holder instanceof ServiceViewHolder) {
            ServiceViewHolder servicePageViewHolder = ((ServiceViewHolder) holder);
            ItemServiceSelectionNewBinding binding = servicePageViewHolder.binding;
            ServiceSelectionAdapter adapter = servicePageViewHolder.adapter;
            // The lambda captures this position's item, so each bind replaces a recycled holder's
            // click target with the current entry.
            binding.root.setOnClickListener(v -> adapter.listener.invoke(item));
            ImageViewExtKt.loadImage(binding.imageViewCompanyIcon, item.getImageUrl(), null, 6);
            // The tile is only an image: its company's name is what it reads out.
            binding.imageViewCompanyIcon.setContentDescription(item.getCompanyName());
            // A new listener is added on every bind. On its first pre-draw it removes itself and
            // sets the height to the multiplier times the width, truncated: a width of 301 with a
            // multiplier of 1.25 gives 376.
            binding.root.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(0, binding, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_service_selection_new, parent, false);
        int i = ViewIds.imageViewCompanyIcon;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            return null;
        }

        // The inflated root is cast to FrameLayout, so the tile layout's root must be one or this
        // line throws ClassCastException.
        ItemServiceSelectionNewBinding binding = new ItemServiceSelectionNewBinding((FrameLayout) inflate, imageView);
        return new ServiceViewHolder(this, binding);
    }
}
