package app.ui.galneto;

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel;

import app.actions3.FilterItemClickAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QuickFilterClickAction implements Function0 {

    public QuickFilterClickAction(Function1 onSelect, QuickFilterBottomSheetItemModel model, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.model = model;
    }
    // Selects whether the model is wrapped in a click action (0) or passed on as is.
    public final int kind;
    public final Function1 onSelect;
    public final QuickFilterBottomSheetItemModel model;

    /**
     * Always returns Unit.INSTANCE. onSelect gets either a FilterItemClickAction wrapping the
     * model or the bare model, so its receiver must accept both types.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onSelect.invoke(new FilterItemClickAction(model));
                break;
            default:
                onSelect.invoke(model);
                break;
        }
        return Unit.INSTANCE;
    }
}
