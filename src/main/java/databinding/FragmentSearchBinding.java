/*
 * Exposes the twenty-one views of the search screen, among them a toolbar, a text input, four
 * RecyclerViews, three ConstraintLayout Groups and dividers, as public final fields for fragment
 * code to drive directly. Binding state lives in one long of dirty bits: invalidateAll fills it
 * and requests a rebind, executeBindings empties it, and hasPendingBindings tests it. Because
 * setVariable and onFieldChange both refuse everything, all visibility, text and list content has
 * to be set by callers on the fields, not through binding expressions.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_search.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    /**
     * Null, so this layout defines no id-keyed slot table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialTextView voiceSearchButton;
    public final MaterialTextView barcodeSearchButton;
    public final ConstraintLayout searchBarConstraintLayout;
    public final ConstraintLayout constraintLayoutSearchBarParent;
    public final ConstraintLayout constraintLayoutSearchInlineBanner;
    public final View midDivider;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
     * toggling historyGroup keeps those members in step instead of setting each one.
     */
    public final Group historyGroup;
    public final Group groupAutoComplete;
    public final AppCompatImageView imageViewClearSearch;
    public final View dividerBottom;
    public final RecyclerView recommendationsRecyclerView;
    public final RecyclerView trendKeywordsRecyclerView;
    public final ConstraintLayout constraintLayoutGartaRoSearch;
    public final RecyclerView searchHistoryRecyclerView;
    public final TextInputEditText searchTextInputEditText;
    public final TextInputLayout searchTextInputLayout;
    public final MaterialTextView clearLastSearchesTextView;
    public final MaterialToolbar toolbar;
    public final Group trendKeywordsGroup;
    public final RecyclerView recyclerViewSearchResult;
    public final MaterialTextView textViewGartaRoTitleBarcodeSearch;
    /**
     * Public and non-volatile; the methods below touch it only inside synchronized(this), and
     * other code that reads or writes it should take the same lock to see current values.
     */
    public long mDirtyFlags = -1L;

    /**
     * The twenty-one views follow root in field order, and several types repeat (four
     * ConstraintLayout, four RecyclerView, three Group), so a misordered call still compiles.
     */
    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root, MaterialTextView voiceSearchButton, MaterialTextView barcodeSearchButton, ConstraintLayout searchBarConstraintLayout, ConstraintLayout constraintLayoutSearchBarParent, ConstraintLayout constraintLayoutSearchInlineBanner, View midDivider, Group historyGroup, Group groupAutoComplete, AppCompatImageView imageViewClearSearch, View dividerBottom, RecyclerView recommendationsRecyclerView, RecyclerView trendKeywordsRecyclerView, ConstraintLayout constraintLayoutGartaRoSearch, RecyclerView searchHistoryRecyclerView, TextInputEditText searchTextInputEditText, TextInputLayout searchTextInputLayout, MaterialTextView clearLastSearchesTextView, MaterialToolbar toolbar, Group trendKeywordsGroup, RecyclerView recyclerViewSearchResult, MaterialTextView textViewGartaRoTitleBarcodeSearch) {
        super(bindingComponent, root, 0);
        this.voiceSearchButton = voiceSearchButton;
        this.barcodeSearchButton = barcodeSearchButton;
        this.searchBarConstraintLayout = searchBarConstraintLayout;
        this.constraintLayoutSearchBarParent = constraintLayoutSearchBarParent;
        this.constraintLayoutSearchInlineBanner = constraintLayoutSearchInlineBanner;
        this.midDivider = midDivider;
        this.historyGroup = historyGroup;
        this.groupAutoComplete = groupAutoComplete;
        this.imageViewClearSearch = imageViewClearSearch;
        this.dividerBottom = dividerBottom;
        this.recommendationsRecyclerView = recommendationsRecyclerView;
        this.trendKeywordsRecyclerView = trendKeywordsRecyclerView;
        this.constraintLayoutGartaRoSearch = constraintLayoutGartaRoSearch;
        this.searchHistoryRecyclerView = searchHistoryRecyclerView;
        this.searchTextInputEditText = searchTextInputEditText;
        this.searchTextInputLayout = searchTextInputLayout;
        this.clearLastSearchesTextView = clearLastSearchesTextView;
        this.toolbar = toolbar;
        this.trendKeywordsGroup = trendKeywordsGroup;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
        this.textViewGartaRoTitleBarcodeSearch = textViewGartaRoTitleBarcodeSearch;
    }

    /**
     * Setting -1L marks every possible bit dirty at once, not one flag per field.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero value, including the -1L left by construction or by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false for every field id, so a change reported for any observed object never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
