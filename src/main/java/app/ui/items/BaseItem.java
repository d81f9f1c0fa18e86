package app.ui.items;

/**
 * Base list model with a fixed view type and a mutable selected flag.
 */
public abstract class BaseItem {
    public final int type;
    public boolean selected;

    public BaseItem(int type) {
        this.type = type;
    }
}
