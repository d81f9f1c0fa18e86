package app.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.ui.account.support.faq.BindListener;

import app.ui.items.BaseItem;

/**
 * Row holder of the FAQ list (FaqGroupAdapter): bind draws an item, and a holder may set bindListener,
 * which the adapter runs right after bind.
 */
public abstract class BaseFaqViewHolder extends RecyclerView.ViewHolder {
    public BindListener bindListener;

    public BaseFaqViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NonNull BaseItem item);
}
