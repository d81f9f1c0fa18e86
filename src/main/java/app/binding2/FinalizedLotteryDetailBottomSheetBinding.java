/*
 * Keeps references to the views of a bottom sheet so its fragment can fill them without repeated
 * lookups. These are a ConstraintLayout root, an image, a RecyclerView, two plain Views and a
 * WebView. The constructor only stores what it is given, in that order. getRoot returns the
 * ConstraintLayout, which is a separate field from viewRootBottomSheet; the two should not be
 * confused.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_bottom_sheet_finalized_lottery_detail.xml as
 * FinalizedLotteryDetailBottomSheetFragment.inflateBinding builds it: the draw image, the winner tickets list, the
 * sheet root and top divider, and the description web view.
 */
public final class FinalizedLotteryDetailBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageViewFinalizedLotteryDrawAsset;
    @NonNull
    public final RecyclerView recyclerViewFinalizedLotteryWinnerTickets;
    @NonNull
    public final View viewRootBottomSheet;
    @NonNull
    public final View viewTopDivider;
    @NonNull
    public final WebView webViewFinalizedLotteryDrawCombinedDescription;

    public FinalizedLotteryDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewFinalizedLotteryDrawAsset,
            @NonNull RecyclerView recyclerViewFinalizedLotteryWinnerTickets,
            @NonNull View viewRootBottomSheet,
            @NonNull View viewTopDivider,
            @NonNull WebView webViewFinalizedLotteryDrawCombinedDescription) {
        this.rootView = rootView;
        this.imageViewFinalizedLotteryDrawAsset = imageViewFinalizedLotteryDrawAsset;
        this.recyclerViewFinalizedLotteryWinnerTickets = recyclerViewFinalizedLotteryWinnerTickets;
        this.viewRootBottomSheet = viewRootBottomSheet;
        this.viewTopDivider = viewTopDivider;
        this.webViewFinalizedLotteryDrawCombinedDescription = webViewFinalizedLotteryDrawCombinedDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
