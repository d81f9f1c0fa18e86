package app.clicks;

import android.view.ViewGroup;

import androidx.compose.ui.text.d;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each holder creates its own default provider. The field is mutable, so it can be replaced
     * per holder.
     */
    public Function2 placeholderProvider = new d(28);

    public BaseViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
