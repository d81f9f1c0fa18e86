/*
 * Gives the confirm-location dialog typed access to its confirm and edit buttons and its address
 * text. The binding is built one of two ways: by inflating the layout and checking children by id,
 * or by wrapping an existing root. inflate checks six ids but keeps only three, then calls the
 * private CardView constructor. The public constructor instead looks the three views up with
 * findViewById. Both routes share the flag handling, in which executeBindings only clears the
 * flags.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/dialog_confirm_location.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class DialogConfirmLocationBinding extends ViewDataBinding {

    /**
     * No id-to-slot map is kept, so mapBindings in the public constructor receives null.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * All bits are set at creation. The CardView constructor depends on this alone, since it never
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // Views the confirm-location dialog reads (root is the CardView of layout/dialog_confirm_location).
    public MaterialButton buttonConfirm;
    public MaterialButton buttonEdit;
    public MaterialTextView tvAddressInfo;

    /**
     * Inflates layout/dialog_confirm_location without a parent. Required children are checked in order, and
     * the error names the first missing id.
     */
    public static DialogConfirmLocationBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root. That
        // root is later cast to CardView, and a root of any other type throws ClassCastException.
        View view = inflater.inflate(R.layout.dialog_confirm_location, null, false);
        // id is reassigned before each lookup, so when a check fails it still holds the missing
        // id. For example, if buttonConfirm and buttonEdit are found but imageMapMark is not, the
        // message names imageMapMark.
        int id = R.id.buttonConfirm;
        MaterialButton buttonConfirm = ViewBindings.findChildViewById(view, id);
        if (buttonConfirm != null) {
            id = R.id.buttonEdit;
            MaterialButton buttonEdit = ViewBindings.findChildViewById(view, id);
            if (buttonEdit != null) {
                id = R.id.imageMapMark;
                // imageMapMark, tvAddressInfoTitle and tvTitle must be present, but they are not
                // kept in fields.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvAddressInfo;
                    MaterialTextView tvAddressInfo = ViewBindings.findChildViewById(view, id);
                    if (tvAddressInfo != null) {
                        id = R.id.tvAddressInfoTitle;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tvTitle;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                return new DialogConfirmLocationBinding((CardView) view, buttonConfirm, buttonEdit, tvAddressInfo);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the held id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passes a null component to the base class and does not call invalidateAll, unlike the
     * constructor that wraps an existing root.
     */
    private DialogConfirmLocationBinding(CardView root, MaterialButton buttonConfirm, MaterialButton buttonEdit,
            MaterialTextView tvAddressInfo) {
        super(null, root, 0);
        this.buttonConfirm = buttonConfirm;
        this.buttonEdit = buttonEdit;
        this.tvAddressInfo = tvAddressInfo;
    }

    /**
     * Wraps a root view that already exists. mapBindings is given one slot and no id map.
     */
    public DialogConfirmLocationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private DialogConfirmLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The views come from findViewById rather than from the bindings array, so an absent id
        // leaves its field null instead of failing as inflate does.
        this.buttonConfirm = root.findViewById(R.id.buttonConfirm);
        this.buttonEdit = root.findViewById(R.id.buttonEdit);
        this.tvAddressInfo = root.findViewById(R.id.tvAddressInfo);
        // Clears any tag already on the root before setRootTag is called on it, then marks every
        // flag dirty.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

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
