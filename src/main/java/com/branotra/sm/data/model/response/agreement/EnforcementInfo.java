/*
 * Serializable holder for a list of Enforcement entries plus a token string; both are null until
 * set, and getEnforcements returns the stored list itself.
 */
package com.branotra.sm.data.model.response.agreement;

import java.io.Serializable;
import java.util.List;

public class EnforcementInfo implements Serializable {

    private List<Enforcement> enforcements;
    private String token;

    public List<Enforcement> getEnforcements() {
        return enforcements;
    }

    public String getToken() {
        return token;
    }

    public void setEnforcements(List<Enforcement> enforcements) {
        this.enforcements = enforcements;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
