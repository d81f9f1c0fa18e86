package pelriren.masterpass.response;

/** Card-vault SDK stand-in (see README): an error the card-vault service answered with. */
public class ServiceError extends ServiceResult {
    private String internalRespCode;
    private String internalRespDesc;
    private String mdStatus;
    private String mdErrorMsg;

    public String getInternalRespCode() { return internalRespCode; }
    public void setInternalRespCode(String internalRespCode) { this.internalRespCode = internalRespCode; }
    public String getInternalRespDesc() { return internalRespDesc; }
    public void setInternalRespDesc(String internalRespDesc) { this.internalRespDesc = internalRespDesc; }
    public String getMdStatus() { return mdStatus; }
    public void setMdStatus(String mdStatus) { this.mdStatus = mdStatus; }
    public String getMdErrorMsg() { return mdErrorMsg; }
    public void setMdErrorMsg(String mdErrorMsg) { this.mdErrorMsg = mdErrorMsg; }
}
