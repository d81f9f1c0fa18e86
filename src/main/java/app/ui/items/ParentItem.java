package app.ui.items;

import com.branotra.sm.data.model.response.faq.FaqResponse;

/**
 * An FAQ entry that opens its own page (view type 2 of the FAQ list): index is its position in
 * its group, count the size of the group (boxed, so either may be null).
 */
public final class ParentItem extends BaseItem {
    public FaqResponse faq;
    public Integer index;
    public Integer count;

    public ParentItem(int type) {
        super(type);
    }

    /** The FAQ entry the page is opened with. */
    public FaqResponse getFaqResponse() {
        return faq;
    }
}
