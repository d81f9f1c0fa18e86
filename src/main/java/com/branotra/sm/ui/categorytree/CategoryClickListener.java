/*
 * Click listener for category rows that sends a CategoryClick, made from the row's current adapter
 * position and its Category, to a one-argument callback. The type given at construction picks a
 * switch branch: values 0 to 9 each invoke the callback directly and return, and any other value
 * reaches a final branch that first checks the callback for null.
 */
package com.branotra.sm.ui.categorytree;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.model.CategoryClick;
import com.branotra.sm.data.model.response.product.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Position is read from this holder at click time, not stored, so it reflects inserts or
     * removals made after binding; during a pending removal it can be RecyclerView.NO_POSITION
     * (-1), which is passed on unchanged.
     */
    public final CategoryViewHolder viewHolder;
    public final Function1 listener;
    public final Category category;

    /**
     * Argument order differs from field order: the type int comes last.
     */
    public CategoryClickListener(Function1 function1, CategoryViewHolder categoryViewHolder, Category category, int n) {
        this.type = n;
        this.listener = function1;
        this.viewHolder = categoryViewHolder;
        this.category = category;
    }

    public final void onClick(View view) {
        Function1 function1;
        switch (this.type) {
            case 0: {
                function1 = this.listener;
                // Example: a row bound at position 3 with one item above it removed sends position
                // 2 with the same Category.
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 1: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 2: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 3: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 4: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 5: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 6: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 7: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 8: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
            case 9: {
                function1 = this.listener;
                function1.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
                return;
            }
        }
        // Reached only for a type outside 0 to 9; here a null listener makes the click a no-op,
        // while in the numbered branches it would throw.
        Function1 function12 = this.listener;
        if (function12 != null) {
            function12.invoke((Object)new CategoryClick(this.viewHolder.getBindingAdapterPosition(), this.category));
        }
    }
}
