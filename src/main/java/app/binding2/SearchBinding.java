/*
 * Holds the views of the product search screen, whose root is a ScrollView. They cover the toolbar
 * and search field, barcode and voice search entries, an inline banner, lists for autocomplete,
 * history, trend keywords and recommendations, and three visibility groups. The constructor takes
 * views the caller has already located, and getRoot returns the ScrollView typed as such.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_search.xml as SearchFragment.inflateBinding builds it (views only checked for presence are not kept).
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final MaterialTextView barcodeSearchButton;
    @NonNull
    public final MaterialTextView clearLastSearchesTextView;
    @NonNull
    public final ConstraintLayout constraintLayoutSearchBarParent;
    @NonNull
    public final ConstraintLayout constraintLayoutSearchInlineBanner;
    @NonNull
    public final ConstraintLayout constraintLayoutGartaRoSearch;
    @NonNull
    public final View dividerBottom;
    /**
     * groupAutoComplete, historyGroup and trendKeywordsGroup are ConstraintLayout Groups. Setting
     * visibility on a Group applies it to every view it references, so showing or hiding a whole
     * section goes through these rather than through each member view.
     */
    @NonNull
    public final Group groupAutoComplete;
    @NonNull
    public final Group historyGroup;
    @NonNull
    public final AppCompatImageView imageViewSearchInlineBanner;
    @NonNull
    public final View midDivider;
    /**
     * Each of the four RecyclerViews needs its own adapter and LayoutManager before it shows
     * anything.
     */
    @NonNull
    public final RecyclerView recommendationsRecyclerView;
    @NonNull
    public final RecyclerView rvAutoComplete;
    @NonNull
    public final ConstraintLayout searchBarConstraintLayout;
    @NonNull
    public final RecyclerView searchHistoryRecyclerView;
    /**
     * The edit text holds the query. The enclosing TextInputLayout carries the hint and any error
     * state, so both references are kept.
     */
    @NonNull
    public final TextInputEditText searchTextInputEditText;
    @NonNull
    public final TextInputLayout searchTextInputLayout;
    @NonNull
    public final MaterialTextView textViewGartaRoTitleBarcodeSearch;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Group trendKeywordsGroup;
    @NonNull
    public final RecyclerView trendKeywordsRecyclerView;
    @NonNull
    public final MaterialTextView voiceSearchButton;

    /**
     * Twenty-two positional parameters, several of them sharing a type: five ConstraintLayouts,
     * four RecyclerViews, four MaterialTextViews and three Groups. Every caller must follow this
     * exact order, because a swapped pair of the same type still compiles.
     */
    public SearchBinding(@NonNull ScrollView rootView,
            @NonNull MaterialTextView barcodeSearchButton,
            @NonNull MaterialTextView clearLastSearchesTextView,
            @NonNull ConstraintLayout constraintLayoutSearchBarParent,
            @NonNull ConstraintLayout constraintLayoutSearchInlineBanner,
            @NonNull ConstraintLayout constraintLayoutGartaRoSearch,
            @NonNull View dividerBottom,
            @NonNull Group groupAutoComplete,
            @NonNull Group historyGroup,
            @NonNull AppCompatImageView imageViewSearchInlineBanner,
            @NonNull View midDivider,
            @NonNull RecyclerView recommendationsRecyclerView,
            @NonNull RecyclerView rvAutoComplete,
            @NonNull ConstraintLayout searchBarConstraintLayout,
            @NonNull RecyclerView searchHistoryRecyclerView,
            @NonNull TextInputEditText searchTextInputEditText,
            @NonNull TextInputLayout searchTextInputLayout,
            @NonNull MaterialTextView textViewGartaRoTitleBarcodeSearch,
            @NonNull MaterialToolbar toolbar,
            @NonNull Group trendKeywordsGroup,
            @NonNull RecyclerView trendKeywordsRecyclerView,
            @NonNull MaterialTextView voiceSearchButton) {
        this.rootView = rootView;
        this.barcodeSearchButton = barcodeSearchButton;
        this.clearLastSearchesTextView = clearLastSearchesTextView;
        this.constraintLayoutSearchBarParent = constraintLayoutSearchBarParent;
        this.constraintLayoutSearchInlineBanner = constraintLayoutSearchInlineBanner;
        this.constraintLayoutGartaRoSearch = constraintLayoutGartaRoSearch;
        this.dividerBottom = dividerBottom;
        this.groupAutoComplete = groupAutoComplete;
        this.historyGroup = historyGroup;
        this.imageViewSearchInlineBanner = imageViewSearchInlineBanner;
        this.midDivider = midDivider;
        this.recommendationsRecyclerView = recommendationsRecyclerView;
        this.rvAutoComplete = rvAutoComplete;
        this.searchBarConstraintLayout = searchBarConstraintLayout;
        this.searchHistoryRecyclerView = searchHistoryRecyclerView;
        this.searchTextInputEditText = searchTextInputEditText;
        this.searchTextInputLayout = searchTextInputLayout;
        this.textViewGartaRoTitleBarcodeSearch = textViewGartaRoTitleBarcodeSearch;
        this.toolbar = toolbar;
        this.trendKeywordsGroup = trendKeywordsGroup;
        this.trendKeywordsRecyclerView = trendKeywordsRecyclerView;
        this.voiceSearchButton = voiceSearchButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
