package pelriren.masterpass.response;

/** Card-vault SDK stand-in (see README): an error the SDK itself finds (code Exxx and its text). */
public class InternalError {
    private String errorCode;
    private String errorDesc;

    public String getErrorCode() { return errorCode; }
    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
    public String getErrorDesc() { return errorDesc; }
    public void setErrorDesc(String errorDesc) { this.errorDesc = errorDesc; }
}
