/*
 * Serializable pair of a severity string and a name string, with getType mapping the name onto
 * EnforcementType by exact, case-sensitive comparison with the constant names.
 */
package com.branotra.sm.data.model.response.agreement;

import java.io.Serializable;

public class Enforcement implements Serializable {

    private String enforcementSeverity;
    private String name;

    public String getEnforcementSeverity() {
        return enforcementSeverity;
    }

    public String getName() {
        return name;
    }

    /**
     * Maps the name to its type; any unmatched name is treated as PRIVACY_AGREEMENT.
     */
    public EnforcementType getType() {

        // Throws NullPointerException if name was never set; a lower-case name such as "migration"
        // does not match and falls to the last branch.
        if (name.equals(EnforcementType.MIGRATION.name())) {
            return EnforcementType.MIGRATION;

        } else if (name.equals(EnforcementType.MEMBERSHIP_AGREEMENT.name())) {
            return EnforcementType.MEMBERSHIP_AGREEMENT;
        } else {
            return EnforcementType.PRIVACY_AGREEMENT;
        }
    }

    public void setEnforcementSeverity(String enforcementSeverity) {
        this.enforcementSeverity = enforcementSeverity;
    }

    public void setName(String name) {
        this.name = name;
    }
}
