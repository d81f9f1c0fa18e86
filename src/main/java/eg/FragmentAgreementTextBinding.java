/*
 * Holds the WebView, a container view and a return button of fragment_agreement_text, and adds a
 * static bind(View) entry point that goes through the base class's three-argument bind.
 * mDirtyFlags starts at -1L. invalidateAll resets it to that value and requests a rebind, and
 * executeBindings zeroes it without writing to any view.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_agreement_text.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAgreementTextBinding extends ViewDataBinding {

    /**
     * Three ids on consecutive slots, 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.viewAgreementText, 2);
        sViewsWithIds.put(R.id.materialButtonInformativeTurnBack, 3);
    }

    public final MaterialButton materialButtonInformativeTurnBack;
    public final View viewAgreementText;
    public final WebView webView;
    /**
     * Non-zero means a rebind is pending; only the synchronized blocks below change it.
     */
    public long mDirtyFlags = -1L;

    public FragmentAgreementTextBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButtonInformativeTurnBack, View viewAgreementText, WebView webView) {
        super(bindingComponent, root, 0);
        this.materialButtonInformativeTurnBack = materialButtonInformativeTurnBack;
        this.viewAgreementText = viewAgreementText;
        this.webView = webView;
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

    /**
     * No variables exist, so this returns false for every id.
     */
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

    /**
     * Passes a null DataBindingComponent and this layout's id to the base class. The cast throws
     * ClassCastException if the returned object is a binding of another type.
     */
    @NonNull
    public static FragmentAgreementTextBinding bind(@NonNull View view) {
        return (FragmentAgreementTextBinding) bind(null, view, R.layout.fragment_agreement_text);
    }
}
