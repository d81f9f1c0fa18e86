/*
 * Serializable wrapper pairing an email string with an EnforcementInfo; both start null, and
 * getEnforcementInfo returns the same object, so edits through it change this wrapper's data.
 */
package com.branotra.sm.data.model.response.agreement;

import java.io.Serializable;

public class EnforcementInfoData implements Serializable {

    private String  email;
    private EnforcementInfo enforcementInfo;

    public String getEmail() {
        return email;
    }

    public EnforcementInfo getEnforcementInfo() {
        return enforcementInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnforcementInfo(EnforcementInfo enforcementInfo) {
        this.enforcementInfo = enforcementInfo;
    }
}
