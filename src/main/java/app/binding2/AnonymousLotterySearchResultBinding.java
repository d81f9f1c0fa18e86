/*
 * Keeps references to the anonymous ticket search result views: a back button, a divider, the
 * ticket list and its title. The caller finds these views and hands them to the constructor, which
 * only assigns them. getRoot exposes the root layout as a plain View.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_anonymous_lottery_search_result.xml as AnonymousLotterySearchResultFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class AnonymousLotterySearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonBackToSearchByTicketNumber;
    @NonNull
    public final View divider;
    /**
     * The RecyclerView holding the tickets shows no rows until an adapter is set on it.
     */
    @NonNull
    public final RecyclerView recyclerViewAnonymousTickets;
    @NonNull
    public final TextView textViewAnonymousLotterySearchResultTitle;

    public AnonymousLotterySearchResultBinding(@NonNull final ConstraintLayout rootView,
                                               @NonNull final MaterialButton buttonBackToSearchByTicketNumber,
                                               @NonNull final View divider,
                                               @NonNull final RecyclerView recyclerViewAnonymousTickets,
                                               @NonNull final TextView textViewAnonymousLotterySearchResultTitle) {
        this.rootView = rootView;
        this.buttonBackToSearchByTicketNumber = buttonBackToSearchByTicketNumber;
        this.divider = divider;
        this.recyclerViewAnonymousTickets = recyclerViewAnonymousTickets;
        this.textViewAnonymousLotterySearchResultTitle = textViewAnonymousLotterySearchResultTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
