/*
 * Holds the root and the draw-date text of one date row. The constructor only stores views the
 * caller found, so no lookup or check happens here.
 */
package app.binding2;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_lottery_result_date.xml as LotteryResultAdapter builds it: the date header text. */
public final class LotteryResultDateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewDrawDate;

    public LotteryResultDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewDrawDate) {
        this.rootView = rootView;
        this.textViewDrawDate = textViewDrawDate;
    }

    /**
     * Typed as ConstraintLayout to spare callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
