package app.ui.items;

public final class RowItem extends BaseItem {
    public String title;
    public String subtitle;
    public boolean visible;
    public boolean highlighted;
    /**
     * Boxed Integer, so minValue and maxValue may be null, unlike the primitive flags.
     */
    public Integer minValue;
    public Integer maxValue;

    public RowItem(int type) {
        super(type);
    }
}
