/*
 * Holds the views of the ticket search screen: the root layout, a search button, and two text
 * inputs whose names refer to an order number and a ticket number. The views are passed in already
 * located; the class performs no inflation or lookup.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_search_by_ticket_number.xml as SearchByTicketNumberFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class SearchByTicketNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonSearchByTicketNumber;
    @NonNull
    public final TextInputEditText textInputEditTextLotteryOrderNumber;
    @NonNull
    public final TextInputEditText textInputEditTextLotteryTicketNumber;

    /**
     * The two TextInputEditText parameters are adjacent and share a type. Swapping them compiles,
     * but would read each input as the other.
     */
    public SearchByTicketNumberBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final MaterialButton buttonSearchByTicketNumber,
                                       @NonNull final TextInputEditText textInputEditTextLotteryOrderNumber,
                                       @NonNull final TextInputEditText textInputEditTextLotteryTicketNumber) {
        this.rootView = rootView;
        this.buttonSearchByTicketNumber = buttonSearchByTicketNumber;
        this.textInputEditTextLotteryOrderNumber = textInputEditTextLotteryOrderNumber;
        this.textInputEditTextLotteryTicketNumber = textInputEditTextLotteryTicketNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
