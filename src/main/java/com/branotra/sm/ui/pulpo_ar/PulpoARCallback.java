/*
 * Function object that PulpoARWebViewFragment uses for two callbacks, picked by kind. Kind 0 takes
 * a JSON message string and, on the UI thread, hands the parsed survey response to the fragment.
 * Any other kind takes a ProductSearchInfo, gives it the skin-products title, and pushes a
 * ProductListFragment built from it. Both branches return Unit.
 */
package com.branotra.sm.ui.pulpo_ar;

import android.app.Activity;
import android.os.Bundle;

public final class PulpoARCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment fragment;

    public PulpoARCallback(com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment pulpoARWebViewFragment, int i) {
        this.kind = i;
        this.fragment = pulpoARWebViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                java.lang.String msg = (java.lang.String) obj;
                com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment pulpoARWebViewFragment = com.branotra.sm.ui.pulpo_ar.PulpoARCallback.this.fragment;
                Activity activity = pulpoARWebViewFragment.getActivity();
                // With no activity, as after detach, the message is dropped.
                if (activity != null) {
                    // Parsing runs inside the UI-thread task, so malformed JSON throws Gson's
                    // JsonSyntaxException on that thread.
                    activity.runOnUiThread(() -> pulpoARWebViewFragment.setSurveyResponse(new com.google.gson.Gson().fromJson(msg, com.branotra.sm.data.model.request.PulpoARSurveyResponse.class)));
                }
                return kotlin.Unit.INSTANCE;
            default:
                com.branotra.sm.data.model.response.product.ProductSearchInfo it = (com.branotra.sm.data.model.response.product.ProductSearchInfo) obj;
                com.branotra.sm.data.model.response.product.ProductSearchMetaData metaData = it.getMetaData();
                int i2 = app.resources.StringResources.products_for_your_skin;
                com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment pulpoARWebViewFragment2 = com.branotra.sm.ui.pulpo_ar.PulpoARCallback.this.fragment;
                // Changes the passed object's metadata in place, so the criteria below are built
                // from this new title rather than the original one.
                metaData.setTitle(pulpoARWebViewFragment2.getString(i2));
                com.branotra.sm.ui.productlist.ProductListFragment productListFragment = new com.branotra.sm.ui.productlist.ProductListFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_PRODUCT_SEARCH_INFO", it);
                bundle.putSerializable("criteria", com.branotra.sm.data.model.response.product.ProductListCriteria.Companion.createFromSearchQuery(it.getMetaData().getTitle(), null));
                // Marks the list as opened from this AR flow.
                bundle.putBoolean("ARG_DIRECTED_FROM_IS_PULPO_AR", true);
                productListFragment.setArguments(bundle);
                pulpoARWebViewFragment2.getFragmentBackStackManager().reselectTab();
                pulpoARWebViewFragment2.getFragmentBackStackManager().push(productListFragment, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
