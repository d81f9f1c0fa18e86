/*
 * One View.OnClickListener class shared by several click targets, with behaviour chosen by the
 * kind given at construction. onClick switches on kind, and kinds 2 through 6 each pass the
 * clicked view to a static method of another class.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.View;

import com.fentavio.peltedor.storylypresenter.storylylayer.c3_2;
import com.branotra.sm.util.DialogUtils;

import java.util.Vector;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public ClickDispatcher(int kind) {
        this.kind = kind;
    }

    private void dispatch(View view) {
    }

    @Override
    public final void onClick(View view) {
        // Every case returns right after its action, so none falls through; values outside 0 to 6
        // reach default and do nothing.
        switch (kind) {
            case 0: {
                int value = StarDiscountProgressWidget.DEFAULT_VALUE;
                return;
            }
            case 1: {
                Vector queue = DialogUtils.queue;
                return;
            }
            case 2: {
                c3_2.a(view);
                return;
            }
            case 3: {
                c3_2.b(view);
                return;
            }
            case 4: {
                com.fentavio.peltedor.storylypresenter.storylylayer.j_2.i(view);
                return;
            }
            case 5: {
                com.fentavio.peltedor.util.ui.c.a(view);
                return;
            }
            case 6: {
                com.fentavio.peltedor.util.ui.f.a(view);
                return;
            }
            default: {
                return;
            }
        }
    }
}
