/*
 * Base RecyclerView holder for product cards; its default two-argument callback unboxes the first
 * argument as a Long and returns Unit.
 */
package app.clicks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public Function2 placeholderProvider = (first, second) -> {
        ((Long) first).longValue();
        return Unit.INSTANCE;
    };

    public BaseViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
