/*
 * Shows a list of alternative choices as selectable cards in a RecyclerView, one card per entry of
 * the choices list. When a card is bound, it takes its title and HTML description from the
 * optional customTexts overrides for the three known keys. If no override applies, it falls back
 * to the choice's own value and description. A card is checked, with a primary-colour, wider
 * stroke, when its key matches the selected choice's key. Tapping a card stores that choice as
 * selected, rebinds every row so only that card looks selected, and then passes the choice to the
 * listener.
 */
package com.branotra.sm.ui.cart.alternativechoice;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.cart.model.AlternativeChoice;
import com.branotra.sm.data.cart.model.CartCustomTextModel;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import errors.ErrorReporter;

import java.util.List;

import app.resources.ColorResources;
import app.resources.DimensionResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.OrderTrackBinding;

public final class AlternativeChoiceAdapter extends RecyclerView.Adapter<AlternativeChoiceViewHolder> {
    /**
     * Row count and row order follow this list exactly; the constructor stores the reference as
     * given.
     */
    public final @NonNull List<AlternativeChoice> choices;
    public final @NonNull kotlin.jvm.functions.Function1<AlternativeChoice, kotlin.Unit> listener;
    /**
     * May be null, in which case no row is checked; rows compare against it by key, so another
     * instance with the same key still counts as selected.
     */
    public @Nullable AlternativeChoice selectedChoice;
    /**
     * Not set by the constructor; while null, every row shows the choice's own value and
     * description, and a later assignment only shows once rows are rebound.
     */
    public CartCustomTextModel customTexts;

    public AlternativeChoiceAdapter(@NonNull List<AlternativeChoice> choices, @Nullable AlternativeChoice selectedChoice, @NonNull kotlin.jvm.functions.Function1<AlternativeChoice, kotlin.Unit> listener) {
        super();
        // Throws NullPointerException at construction if the list is null, rather than later in
        // getItemCount.
        choices.getClass();
        this.choices = choices;
        this.selectedChoice = selectedChoice;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlternativeChoiceViewHolder holder, int position) {
        // Fails fast with NullPointerException if the list holds a null entry at this position.
        AlternativeChoice data = choices.get(position);
        data.getClass();
        final OrderTrackBinding binding = holder.binding;
        final TextView radioText = (MaterialTextView) binding.hemenOrderTrackView;
        final MaterialCardView root = (MaterialCardView) binding.root;
        // The same adapter that built the holder in onCreateViewHolder, so selection, texts and
        // listener all come from it.
        final AlternativeChoiceAdapter adapter = holder.adapter;
        // Title choice by key: for example, "UP_TO_CUSTOMER" shows
        // getAlternativeChoiceCallMeTitle() when customTexts is set and that title is non-null,
        // otherwise data.getValue(); any key not listed always uses getValue().
        radioText.setText(switch (data.getKey()) {
            case "NO_ALTERNATIVE" -> {
                final CartCustomTextModel temp = adapter.customTexts;
                yield (temp == null || temp.getAlternativeChoiceRemoveOrderTitle() == null) ? data.getValue() : temp.getAlternativeChoiceRemoveOrderTitle();
            }
            case "UP_TO_PERSONNEL" -> {
                final CartCustomTextModel temp = adapter.customTexts;
                yield (temp == null || temp.getAlternativeChoiceBringSimilarProductTitle() == null) ? data.getValue() : temp.getAlternativeChoiceBringSimilarProductTitle();
            }
            case "UP_TO_CUSTOMER" -> {
                final CartCustomTextModel temp = adapter.customTexts;
                yield (temp == null || temp.getAlternativeChoiceCallMeTitle() == null) ? data.getValue() : temp.getAlternativeChoiceCallMeTitle();
            }
            default -> data.getValue();
        });

        final MaterialTextView extraText = (MaterialTextView) binding.foodOrderTrackView;
        // Same override-or-fallback rule as the title, but for descriptions, and the result goes
        // through setHtmlText so markup in it is rendered.
        CommonViewExtensionsKt.setHtmlText(extraText, switch (data.getKey()) {
            case "NO_ALTERNATIVE" -> {
                final CartCustomTextModel temp = adapter.customTexts;
                yield (temp == null || temp.getAlternativeChoiceRemoveOrderDescription() == null) ? data.getDescription() : temp.getAlternativeChoiceRemoveOrderDescription();
            }

            case "UP_TO_PERSONNEL" -> {
                final CartCustomTextModel temp = adapter.customTexts;
                yield (temp == null || temp.getAlternativeChoiceBringSimilarProductDescription() == null) ? data.getDescription() : temp.getAlternativeChoiceBringSimilarProductDescription();
            }

            case "UP_TO_CUSTOMER" -> {
                final CartCustomTextModel temp = adapter.customTexts;
                yield (temp == null || temp.getAlternativeChoiceCallMeDescription() == null) ? data.getDescription() : temp.getAlternativeChoiceCallMeDescription();
            }

            default -> data.getDescription();
        });

        final CompoundButton radioButton = (MaterialRadioButton) binding.touchBar;
        // equals against null gives false, so with no selection every radio button is unchecked.
        radioButton.setChecked(data.getKey().equals(adapter.selectedChoice == null ? null : adapter.selectedChoice.getKey()));

        // Same key comparison as the radio button, reused to style the card stroke.
        boolean isSelected = data.getKey().equals(adapter.selectedChoice == null ? null : adapter.selectedChoice.getKey());

        if (root != null) {
            int color;
            if (isSelected) {
                Context context = root.getContext();
                context.getClass();
                TypedValue value = new TypedValue();
                // resolveRefs is true so value.data holds the final resolved colour value of the
                // theme attribute, not a reference to it.
                context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                color = value.data;
            } else {
                Context context = root.getContext();
                int resId = ColorResources.basic_color_300;
                // Unselected cards use a fixed colour resource instead of a theme attribute.
                color = ContextCompat.getColor(context, resId);
            }
            root.setStrokeColor(color);
            if (isSelected) {
                // Selected and unselected widths come from dimension resources converted to whole
                // pixels.
                int dimension = root.getResources().getDimensionPixelSize(DimensionResources.selected_card_view_stroke_width);
                root.setStrokeWidth(dimension);
            } else {
                int dimension2 = root.getResources().getDimensionPixelSize(DimensionResources.default_card_view_stroke_width);
                root.setStrokeWidth(dimension2);
            }
        }

        // Set on every bind so a recycled card always reports the item it currently shows.
        root.setOnClickListener(v -> {
            // Selection is stored before the rebind and before the listener runs, so both see the
            // new choice.
            adapter.selectedChoice = data;
            // Rebinds all rows because the previously selected card, wherever it is, must lose its
            // check and wide stroke.
            adapter.notifyDataSetChanged();
            ((kotlin.jvm.functions.Function1) adapter.listener).invoke(data);
        });
    }

    @Override
    public AlternativeChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_alternative_choice, parent, false);
        // Each required child is looked up in turn and id keeps the last one tried, so a failed
        // lookup reports the id of the view that was not found; the ConstraintLayout is only
        // checked for presence.
        int id = ViewIds.checkoutTimeSlotConstraint;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.extra_text;
            MaterialTextView foodOrderTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (foodOrderTextView != null) {
                id = ViewIds.radio;
                MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, id);
                if (radioButton != null) {
                    id = ViewIds.radio_text;
                    MaterialTextView hemenOrderTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (hemenOrderTextView != null) {
                        // The layout root is the card whose stroke onBindViewHolder styles.
                        MaterialCardView cardView = (MaterialCardView) view;
                        OrderTrackBinding binding = new OrderTrackBinding(cardView, foodOrderTextView, radioButton, hemenOrderTextView);
                        return new AlternativeChoiceViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached when any lookup returns null; reports the resource name of the failing id and
        // returns no holder.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
