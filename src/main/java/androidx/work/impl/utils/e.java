/*
 * Bundles a list with a kind code into a single-argument function. Kind 0 passes the list and a
 * WorkDatabase to StatusRunnable.d. Any other kind adds one lazy-list item per list element to a
 * Compose LazyListScope.
 */
package androidx.work.impl.utils;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.work.impl.WorkDatabase;

import app.checkout.ListItemGetter;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import orderdetail.components.ChipListItemContent;

public final class e implements Function1 {
    public final List items;
    public final int kind;

    public e(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StatusRunnable.d(this.items, (WorkDatabase) obj);
            default:
                List list = this.items;
                ((LazyListScope) obj).items(list.size(), null, new ListItemGetter(list, 21), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ChipListItemContent(list, 0)));
                return Unit.INSTANCE;
        }
    }
}
