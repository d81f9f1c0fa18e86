package eg;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_bag_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBagInfoSw600dpBinding extends FragmentBagInfoBinding {

    public FragmentBagInfoSw600dpBinding(DataBindingComponent arg0, View arg1, ConstraintLayout arg2, ConstraintLayout arg3, BagInfoSubBindingOne arg4, TextView arg5, TextView arg6, TextView arg7, TextView arg8, BagInfoSubBindingTwo arg9) {
        super(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }
}
