/*
 * Binds a map banner layout built on the hms maps MapView, with a card, two text views and an info
 * image passed in directly. Only three ids get slots in the static table, and the binding has no
 * variables. Its one shared state is the dirty-flag word, which invalidateAll sets to all ones,
 * executeBindings clears and hasPendingBindings tests.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.huawei.hms.maps.MapView;

/**
 * Binding for layout/fragment_banner_huawei_map.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBannerHuaweiMapBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots used are 1, 2 and 5. nameText and priceText have no id entry here, so the
        // constructor is their only source.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.orderCircumstanceCardView, 2);
        sViewsWithIds.put(R.id.imageViewDeliveryFeeInfo, 5);
    }

    public final MaterialTextView nameText;
    public final AppCompatImageView imageViewDeliveryFeeInfo;
    public final com.huawei.hms.maps.MapView mapView;
    public final MaterialTextView priceText;
    public final CardView orderCircumstanceCardView;
    public long mDirtyFlags = -1L;

    /**
     * Parameter order is nameText, info image, map, priceText, card; each is stored unchanged in
     * the final field of the same name.
     */
    public FragmentBannerHuaweiMapBinding(DataBindingComponent bindingComponent, View root, MaterialTextView nameText, AppCompatImageView imageViewDeliveryFeeInfo, com.huawei.hms.maps.MapView mapView, MaterialTextView priceText, CardView orderCircumstanceCardView) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.imageViewDeliveryFeeInfo = imageViewDeliveryFeeInfo;
        this.mapView = mapView;
        this.priceText = priceText;
        this.orderCircumstanceCardView = orderCircumstanceCardView;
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
        // Returns false for every variable id, because no variables are handled here.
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
