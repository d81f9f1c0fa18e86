/*
 * Keeps the ten views of the service-selection search layout: an AppCompatEditText input, remove
 * and back ImageViews, history and trend-keyword RecyclerViews, two LinearLayoutCompat containers
 * and two text views. Rebind bookkeeping is one long, with all bits set at creation and on
 * invalidateAll and zero after executeBindings; any nonzero value makes hasPendingBindings true.
 * No variable or observed field is accepted, so every text and list is driven by callers.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_service_selection_search.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentServiceSelectionSearchBinding extends ViewDataBinding {

    /**
     * Null; this layout defines no id-to-slot entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final View viewServiceSelectionSearch;
    public final ImageView imageViewRemoveSearch;
    public final ImageView imageViewServiceSelectionSearchSearchResultBack;
    public final LinearLayoutCompat layoutServiceSelectionSearch;
    /**
     * Whatever its name suggests, this field is an AppCompatEditText, an editable input, not a
     * MaterialTextView.
     */
    public final AppCompatEditText materialTextViewServiceSelectionSearchSearchResultSearch;
    public final RecyclerView recyclerViewServiceSelectionSearchHistory;
    public final MaterialTextView textViewClearLastSearches;
    public final MaterialTextView selectAllText;
    public final RecyclerView trendKeywordsServiceSelectionRecyclerView;
    public final LinearLayoutCompat layoutServiceSelectionSearch2;
    /**
     * -1L means all 64 bits set; hasPendingBindings only tests for nonzero, so no single bit is
     * ever inspected.
     */
    public long mDirtyFlags = -1L;

    /**
     * The two ImageView, two RecyclerView and two LinearLayoutCompat parameters share types, so
     * the argument order must follow the field list.
     */
    public FragmentServiceSelectionSearchBinding(DataBindingComponent bindingComponent, View root, View viewServiceSelectionSearch, ImageView imageViewRemoveSearch, ImageView imageViewServiceSelectionSearchSearchResultBack, LinearLayoutCompat layoutServiceSelectionSearch, AppCompatEditText materialTextViewServiceSelectionSearchSearchResultSearch, RecyclerView recyclerViewServiceSelectionSearchHistory, MaterialTextView textViewClearLastSearches, MaterialTextView selectAllText, RecyclerView trendKeywordsServiceSelectionRecyclerView, LinearLayoutCompat layoutServiceSelectionSearch2) {
        super(bindingComponent, root, 0);
        this.viewServiceSelectionSearch = viewServiceSelectionSearch;
        this.imageViewRemoveSearch = imageViewRemoveSearch;
        this.imageViewServiceSelectionSearchSearchResultBack = imageViewServiceSelectionSearchSearchResultBack;
        this.layoutServiceSelectionSearch = layoutServiceSelectionSearch;
        this.materialTextViewServiceSelectionSearchSearchResultSearch = materialTextViewServiceSelectionSearchSearchResultSearch;
        this.recyclerViewServiceSelectionSearchHistory = recyclerViewServiceSelectionSearchHistory;
        this.textViewClearLastSearches = textViewClearLastSearches;
        this.selectAllText = selectAllText;
        this.trendKeywordsServiceSelectionRecyclerView = trendKeywordsServiceSelectionRecyclerView;
        this.layoutServiceSelectionSearch2 = layoutServiceSelectionSearch2;
    }

    /**
     * Refills the flags under the lock before requesting the rebind, so hasPendingBindings already
     * reports true when the request is made.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no value reaches these views through binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing is the whole pass; only a later invalidateAll makes hasPendingBindings true again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
