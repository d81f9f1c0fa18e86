/*
 * Exposes the web view and register button of the gold landing layout, and keeps one word of dirty
 * bits that says whether a binding pass is owed. invalidateAll sets every bit, executeBindings
 * clears the word, and hasPendingBindings reports true in between. No variable or observable field
 * is bound.
 */
package databinding;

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
 * Binding for layout/fragment_money_gold_landing.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentMoneyGoldLandingBinding extends ViewDataBinding {

    /**
     * Maps resource id to slot index: webview is 1 and registerButton is 2. The constructor takes
     * the views as arguments and does not read this table.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webview, 1);
        VIEW_IDS.put(R.id.registerButton, 2);
    }

    public final MaterialButton registerButton;
    public final WebView webview;
    /**
     * -1L sets all 64 bits, so a new binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public FragmentMoneyGoldLandingBinding(DataBindingComponent bindingComponent, View root, MaterialButton registerButton, WebView webview) {
        super(bindingComponent, root, 0);
        this.registerButton = registerButton;
        this.webview = webview;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMoneyGoldLandingBinding bind(@NonNull View view) {
        // Passes no binding component and this layout's id to the base three-argument bind. The
        // cast throws ClassCastException if that call returns a binding for another layout.
        return (FragmentMoneyGoldLandingBinding) bind(null, view, R.layout.fragment_money_gold_landing);
    }
}
