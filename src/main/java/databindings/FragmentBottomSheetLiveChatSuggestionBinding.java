/*
 * Exposes the views of a bottom sheet suggesting live chat: a button, an InformationView and two
 * text views. The constructor receives these views from its caller and assigns them to final
 * fields; it does not consult the id map. No variables are bound, so the lifecycle methods only
 * set, test and clear the dirty-flag word.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.view.InformationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_live_chat_suggestion.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetLiveChatSuggestionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The map puts textViewDescription first, while the constructor lists it last, so the slot
        // numbers here do not follow the parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDescription, 1);
        sViewsWithIds.put(R.id.textViewDescriptionTitle, 2);
        sViewsWithIds.put(R.id.informationViewLiveChatSuggestion, 3);
        sViewsWithIds.put(R.id.buttonLiveChat, 4);
    }

    public final MaterialButton buttonLiveChat;
    public final InformationView informationViewLiveChatSuggestion;
    public final MaterialTextView textViewDescriptionTitle;
    public final MaterialTextView textViewDescription;
    public long mDirtyFlags = -1L;

    /**
     * The two MaterialTextView parameters share a type, so swapping title and description compiles
     * but mixes up the fields.
     */
    public FragmentBottomSheetLiveChatSuggestionBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonLiveChat, InformationView informationViewLiveChatSuggestion, MaterialTextView textViewDescriptionTitle, MaterialTextView textViewDescription) {
        super(bindingComponent, root, 0);
        this.buttonLiveChat = buttonLiveChat;
        this.informationViewLiveChatSuggestion = informationViewLiveChatSuggestion;
        this.textViewDescriptionTitle = textViewDescriptionTitle;
        this.textViewDescription = textViewDescription;
    }

    @Override
    public void invalidateAll() {
        // Marks every bit dirty under the instance lock, then requests a rebind outside it.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1L from the field initializer makes this true until the first
            // executeBindings, even though this constructor never invalidates.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no field is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
