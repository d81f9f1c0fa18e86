/*
 * Lists food autocomplete results, one row per result, showing the object name with its first
 * letter upper-cased. Tapping a row passes that result's search term to listener. items and
 * listener are public and set outside any constructor, so both must be assigned before
 * RecyclerView asks for a count or a click fires.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteInfo;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import java.util.List;
import java.util.Locale;

public final class FoodResultAdapter extends RecyclerView.Adapter<FoodResultViewHolder> {

    /**
     * Must be non-null before the first getItemCount.
     */
    public List<FoodAutocompleteInfo> items;
    /** Called with the tapped item's search term. */
    public kotlin.jvm.functions.Function1<String, ?> listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(FoodResultViewHolder holder, int position) {
        FoodAutocompleteInfo item = items.get(position);
        // The search term, not the shown name, is what a click sends.
        TextView nameView = holder.nameView;
        // Only the first char changes; "pizza" becomes "Pizza", and an empty name is shown as it
        // is.
        String objectName = item.getObjectName();
        // capitalize the first letter
        if (objectName.length() > 0) {
            String first = String.valueOf(objectName.charAt(0));
            // Locale.ROOT keeps the result independent of the device language, for example the
            // Turkish rules for i.
            String upper = first.toUpperCase(Locale.ROOT);
            objectName = upper + objectName.substring(1);
        }
        nameView.setText(objectName);
        View root = holder.payload;
        // The listener is read at click time, so a listener assigned after binding still applies.
        root.setOnClickListener(v -> holder.listener.listener.invoke(item.getSearchTerm()));
    }

    @Override
    public final FoodResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root must be a LinearLayoutCompat, which the cast below requires.
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_foods_result, parent, false);
        int id = ViewIds.textViewFoodName;
        MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (nameView != null) {
            return new FoodResultViewHolder(this, (LinearLayoutCompat) view, nameView);
        }
        // Runs when textViewFoodName is missing from the inflated row.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
