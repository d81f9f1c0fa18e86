package app.ui.items;

/**
 * List model carrying one text string plus BaseItem's type.
 */
public final class TextItem extends BaseItem {
    public String text;

    public TextItem(int type) {
        super(type);
    }
}
