/*
 * Carries an email, a token and the accepted agreement list as one mutable request object; fields
 * start null and setters store values without checks, the list by reference.
 */
package com.branotra.sm.data.model.request;

import java.util.List;

public class AgreementEnforcementRequest {
    private List<String> acceptedAgreements;
    private String email;
    private String token;

    public List<String> getAcceptedAgreements() {
        return acceptedAgreements;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public void setAcceptedAgreements(List<String> acceptedAgreements) {
        this.acceptedAgreements = acceptedAgreements;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
