/*
 * Holds the views of the service selection search screen: a text input with back and clear icons,
 * a voice search container, a search history section with its list and clear action, and a trend
 * keyword label with its list. The constructor receives views the caller has already found, and
 * getRoot returns the ConstraintLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_service_selection_search.xml as ServiceSelectionSearchFragment.inflateBinding builds it: search field, back and clear icons, voice search, history and trend-keyword lists (the results parent is only checked for presence).
 */
public final class ServiceSelectionSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView imageViewRemoveSearch;
    @NonNull
    public final ImageView imageViewServiceSelectionSearchSearchResultBack;
    /**
     * linearLayoutSearchHistory and voiceSearchServiceSelectionSearchButton are LinearLayoutCompat
     * containers, not Button subclasses, so click listeners and visibility are set on the
     * container itself.
     */
    @NonNull
    public final LinearLayoutCompat linearLayoutSearchHistory;
    /**
     * This field is an AppCompatEditText, an editable input. Its text is read and written through
     * the EditText API.
     */
    @NonNull
    public final AppCompatEditText materialTextViewServiceSelectionSearchSearchResultSearch;
    /**
     * Both RecyclerViews need an adapter and a LayoutManager before they show items.
     */
    @NonNull
    public final RecyclerView recyclerViewServiceSelectionSearchHistory;
    @NonNull
    public final MaterialTextView textViewClearLastSearches;
    @NonNull
    public final MaterialTextView trendKeywordsServiceSelection;
    @NonNull
    public final RecyclerView trendKeywordsServiceSelectionRecyclerView;
    @NonNull
    public final LinearLayoutCompat voiceSearchServiceSelectionSearchButton;

    /**
     * Stores eleven references in positional order. Two ImageViews, two RecyclerViews, two
     * MaterialTextViews and two LinearLayoutCompats share types, so a swap within any of those
     * pairs compiles silently.
     */
    public ServiceSelectionSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerBottom,
            @NonNull ImageView imageViewRemoveSearch,
            @NonNull ImageView imageViewServiceSelectionSearchSearchResultBack,
            @NonNull LinearLayoutCompat linearLayoutSearchHistory,
            @NonNull AppCompatEditText materialTextViewServiceSelectionSearchSearchResultSearch,
            @NonNull RecyclerView recyclerViewServiceSelectionSearchHistory,
            @NonNull MaterialTextView textViewClearLastSearches,
            @NonNull MaterialTextView trendKeywordsServiceSelection,
            @NonNull RecyclerView trendKeywordsServiceSelectionRecyclerView,
            @NonNull LinearLayoutCompat voiceSearchServiceSelectionSearchButton) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.imageViewRemoveSearch = imageViewRemoveSearch;
        this.imageViewServiceSelectionSearchSearchResultBack = imageViewServiceSelectionSearchSearchResultBack;
        this.linearLayoutSearchHistory = linearLayoutSearchHistory;
        this.materialTextViewServiceSelectionSearchSearchResultSearch = materialTextViewServiceSelectionSearchSearchResultSearch;
        this.recyclerViewServiceSelectionSearchHistory = recyclerViewServiceSelectionSearchHistory;
        this.textViewClearLastSearches = textViewClearLastSearches;
        this.trendKeywordsServiceSelection = trendKeywordsServiceSelection;
        this.trendKeywordsServiceSelectionRecyclerView = trendKeywordsServiceSelectionRecyclerView;
        this.voiceSearchServiceSelectionSearchButton = voiceSearchServiceSelectionSearchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
