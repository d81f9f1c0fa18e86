package holders;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The loading row at the end of a product list; it only shows its progress layout.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(@NonNull LinearLayout view) {
        super(view);
    }
}
