// Stand-in for the card-vault (MasterPass) SDK (not served here): what the service read from a payment QR code.
package pelriren.masterpass.results;

public class ParseQrCodeResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String accountStatus;

    public String getAccountStatus() { return accountStatus; }
    public void setAccountStatus(String accountStatus) { this.accountStatus = accountStatus; }

    private String amount;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }

    private String orderNo;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }

    private String installmentCount;

    public String getInstallmentCount() { return installmentCount; }
    public void setInstallmentCount(String installmentCount) { this.installmentCount = installmentCount; }
}
