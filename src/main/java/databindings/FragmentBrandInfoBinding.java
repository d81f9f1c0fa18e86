/*
 * Holds the three views of the brand info screen: an image, a description text and a
 * YouTubePlayerView. No values are bound from data. mDirtyFlags is the only state: invalidateAll
 * sets it to all ones, executeBindings clears it and hasPendingBindings tests it.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for layout/fragment_brand_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBrandInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 2, 3 and 4; slots 0 and 1 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBrandInfo, 2);
        sViewsWithIds.put(R.id.ypBrandVideoPlayer, 3);
        sViewsWithIds.put(R.id.tvBrandInfoDescription, 4);
    }

    public final AppCompatImageView imageViewBrandInfo;
    public final AppCompatTextView tvBrandInfoDescription;
    public final YouTubePlayerView ypBrandVideoPlayer;
    public long mDirtyFlags = -1L;

    public FragmentBrandInfoBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageViewBrandInfo, AppCompatTextView tvBrandInfoDescription, YouTubePlayerView ypBrandVideoPlayer) {
        // Passes zero as the local field count; onFieldChange below returns false for any field.
        super(bindingComponent, root, 0);
        this.imageViewBrandInfo = imageViewBrandInfo;
        this.tvBrandInfoDescription = tvBrandInfoDescription;
        this.ypBrandVideoPlayer = ypBrandVideoPlayer;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting -1L marks every bit, so the next hasPendingBindings call is true whatever
            // was cleared before.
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
        // No variable is stored; false tells the caller the id was not taken.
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
