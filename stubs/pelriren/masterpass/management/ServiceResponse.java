package pelriren.masterpass.management;

import pelriren.masterpass.response.ServiceResult;

/**
 * Card-vault SDK stand-in (see README): a service answer that asks for a further step (OTP, 3-D
 * Secure, loan page); its token carries that step on.
 */
public class ServiceResponse extends ServiceResult {
    private String token;
    private String url3D;
    private String url3DSuccess;
    private String url3DError;
    private String urlLoan;
    private String urlLoanSuccess;
    private String urlLoanError;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUrl3D() { return url3D; }
    public void setUrl3D(String url3D) { this.url3D = url3D; }
    public String getUrl3DSuccess() { return url3DSuccess; }
    public void setUrl3DSuccess(String url3DSuccess) { this.url3DSuccess = url3DSuccess; }
    public String getUrl3DError() { return url3DError; }
    public void setUrl3DError(String url3DError) { this.url3DError = url3DError; }
    public String getUrlLoan() { return urlLoan; }
    public void setUrlLoan(String urlLoan) { this.urlLoan = urlLoan; }
    public String getUrlLoanSuccess() { return urlLoanSuccess; }
    public void setUrlLoanSuccess(String urlLoanSuccess) { this.urlLoanSuccess = urlLoanSuccess; }
    public String getUrlLoanError() { return urlLoanError; }
    public void setUrlLoanError(String urlLoanError) { this.urlLoanError = urlLoanError; }
}
