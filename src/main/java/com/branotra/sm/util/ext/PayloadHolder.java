/*
 * Holds a ProductListV2ItemBinding in a final field named payload and has no behavior of its own.
 */
package com.branotra.sm.util.ext;

import app.binding2.ProductListV2ItemBinding;

public final class PayloadHolder {
    public final ProductListV2ItemBinding payload;

    public PayloadHolder(ProductListV2ItemBinding productListV2ItemBinding) {
        this.payload = productListV2ItemBinding;
    }
}
