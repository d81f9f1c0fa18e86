/*
 * Holds nullable references to the views of a selectable list row, such as a radio button, title
 * and subtitle, a badge and cards. The constructor assigns none of them, so each stays null until
 * it is set.
 */
package app.checkout.slots;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    public @Nullable
    ConstraintLayout container;
    public @Nullable
    RadioButton radioButton;
    public @Nullable
    TextView titleView;
    public @Nullable
    MaterialTextView badgeView;
    public @Nullable
    MaterialCardView cardView;
    public @Nullable
    TextView subtitleView;
    public @Nullable
    MaterialCardView secondaryCardView;

    public SelectableItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
