/*
 * Enum of two document types, each holding a lowercase string key that getKey returns.
 */
package com.branotra.sm.analytics;

public enum DocumentType {
    TC_ID("tcid"),
    STUDENT_DOCUMENT("student");

    private final String key;

    DocumentType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
