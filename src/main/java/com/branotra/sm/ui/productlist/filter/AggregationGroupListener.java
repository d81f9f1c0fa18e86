package com.branotra.sm.ui.productlist.filter;

/**
 * İnteraction for Accessing the selected Group
 * */
public interface AggregationGroupListener {

    /**
     * Called when a group get selected
     * */
    void onGroupSelected(com.branotra.sm.data.model.response.product.AggregationGroup aggregationGroup);
}
