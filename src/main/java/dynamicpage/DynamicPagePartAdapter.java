/*
 * RecyclerView adapter that shows one slider view for each dynamic page part. onCreateViewHolder
 * inflates the service-selection layout as a DynamicPagePartSlider and gives its holder this
 * adapter as listener. onBindViewHolder stores the row position on the part and wires the slider's
 * callback. When the slider reports a text, a ClickedDynamicPagePart is built and handed to
 * serviceSelectionAdapter, and that object's deferred action is what forwards the text to
 * serviceSelectionCallback.
 */
package dynamicpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import inflation.LayoutInflaterHelper;

import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.data.cms.ClickedDynamicPagePart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DynamicPagePartAdapter extends RecyclerView.Adapter {
    public final List parts;
    public final Function1<Object, Unit> serviceSelectionCallback;
    public final Function1<Object, Unit> serviceSelectionAdapter;

    public DynamicPagePartAdapter(List parts, Function1<Object, Unit> serviceSelectionCallback, Function1<Object, Unit> serviceSelectionAdapter) {
        super();
        // A null list fails here with NullPointerException, before any field is set.
        parts.getClass();
        this.parts = parts;
        this.serviceSelectionCallback = serviceSelectionCallback;
        this.serviceSelectionAdapter = serviceSelectionAdapter;
    }

    @Override
    public final int getItemCount() {
        return this.parts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicPagePartViewHolder viewHolder = (DynamicPagePartViewHolder) holder;
        viewHolder.getClass();
        DynamicPagePart part = (DynamicPagePart) this.parts.get(position);
        // The part is given its current row position on every bind, so a recycled row carries the
        // new index.
        part.setVerticalIndex(position);
        DynamicPagePartSlider slider = viewHolder.slider;
        // The callbacks go through the holder's adapter reference; for holders made by
        // onCreateViewHolder this is this same adapter.
        DynamicPagePartAdapter listener = viewHolder.listener;
        slider.setupWithCallbacks(part, text -> {
            String eventId = part.getEventId();
            // An event id such as "42" becomes 42L, and a null id gives a null value; a
            // non-numeric id makes parseLong throw NumberFormatException inside the callback.
            Long eventValue = eventId != null ? Long.parseLong(eventId) : null;
            // The text goes into the callback rather than the clicked part, whose text is empty.
            ClickedDynamicPagePart clicked = new ClickedDynamicPagePart(part.getId(), "", eventValue, false, null, () -> {
                listener.serviceSelectionCallback.invoke(text);
                return Unit.INSTANCE;
            });
            listener.serviceSelectionAdapter.invoke(clicked);
            return Unit.INSTANCE;
        });
        // Every bound row is made visible, whatever state a reused view had.
        slider.setVisibility(View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the view itself; the layout's root
        // must be a DynamicPagePartSlider or the cast below fails.
        View view = LayoutInflaterHelper.from(group).inflate(LayoutIds.item_adtech_service_selection, group, false);
        view.getClass();
        DynamicPagePartSlider slider = (DynamicPagePartSlider) view;
        return new DynamicPagePartViewHolder(this, slider);
    }
}
