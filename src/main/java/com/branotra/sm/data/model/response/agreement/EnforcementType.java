/*
 * Three enforcement kinds; Enforcement.getType matches names against these constant names exactly.
 */
package com.branotra.sm.data.model.response.agreement;

public enum EnforcementType {
    MIGRATION,MEMBERSHIP_AGREEMENT,PRIVACY_AGREEMENT
}
