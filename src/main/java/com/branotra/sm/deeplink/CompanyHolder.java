/*
 * Holds one CompanyStore; getClass on it makes a null store throw NullPointerException.
 */
package com.branotra.sm.deeplink;

import com.branotra.sm.data.CompanyStore;

public final class CompanyHolder {

    public final CompanyStore store;

    public CompanyHolder(CompanyStore store) {
        store.getClass();
        this.store = store;
    }
}
