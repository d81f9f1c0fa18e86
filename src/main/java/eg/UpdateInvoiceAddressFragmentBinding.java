/*
 * Binds an invoice-address update screen: a text view, a button and a recycler view inside a
 * linear-layout root, all passed in directly. The static table assigns slots 3, 4 and 5. One
 * dirty-flag word, locked on the instance, links invalidateAll, hasPendingBindings and
 * executeBindings, while setVariable and onFieldChange accept nothing.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_update_invoice_address.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class UpdateInvoiceAddressFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots start at 3 here: recycler view 3, text view 4, button 5; rootView has no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerViewUpdateInvoiceAddress, 3);
        viewsWithIds.put(R.id.textViewUpdateInvoiceAddress, 4);
        viewsWithIds.put(R.id.buttonUpdateInvoiceAddress, 5);
    }

    public final TextView textViewUpdateInvoiceAddress;
    public final AppCompatButton buttonUpdateInvoiceAddress;
    public final RecyclerView recyclerViewUpdateInvoiceAddress;
    public final LinearLayout rootView;
    public long dirtyFlags = -1L;

    /**
     * Each argument is stored as given. The constructor neither reads the id table nor calls
     * invalidateAll, yet dirtyFlags already starts at -1.
     */
    public UpdateInvoiceAddressFragmentBinding(DataBindingComponent bindingComponent, View root, TextView textViewUpdateInvoiceAddress, AppCompatButton buttonUpdateInvoiceAddress, RecyclerView recyclerViewUpdateInvoiceAddress, LinearLayout rootView) {
        super(bindingComponent, root, 0);
        this.textViewUpdateInvoiceAddress = textViewUpdateInvoiceAddress;
        this.buttonUpdateInvoiceAddress = buttonUpdateInvoiceAddress;
        this.recyclerViewUpdateInvoiceAddress = recyclerViewUpdateInvoiceAddress;
        this.rootView = rootView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // requestRebind is called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, dirtyFlags of -1 after invalidateAll gives true, and after
            // executeBindings sets it to 0 the result is false.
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
}
