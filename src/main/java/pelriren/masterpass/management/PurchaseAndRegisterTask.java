/*
 * Runs a combined purchase and card registration and reports the outcome only through the
 * RegisterAndPurchaseListener. It proceeds when the remember-card box is checked or a system ID
 * and key are both set, then requires a non-empty, valid card number and encrypts the CVV only
 * when it is filled and valid. If the box exists but is unchecked while system credentials are
 * set, nothing is sent: a feature check decides between an unregistered result holding the plain
 * card details and E011. Otherwise a non-empty user name is required, and a
 * RegisterAndPurchaseRequest is posted to /purchaseAndRegister and its parsed reply routed to the
 * listener by type.
 */
package pelriren.masterpass.management;

import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterAndPurchaseResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import com.mirovia.MasterPassException;
import com.mirovia.RegisterAndPurchaseRequest;

import java.net.URLEncoder;

import com.mirovia.ErrorHelper;

public class PurchaseAndRegisterTask implements Runnable{
    public final RegisterAndPurchaseListener listener;
    public final CompoundButton rememberCardCheckBox;
    public final MasterPassEditText cardNumberField;
    public final MasterPassEditText cvvField;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cardholderName;
    public final String userName;
    public final String mobileNumber;
    public final int amount;
    public final String currencyCode;
    public final String locale;
    public final Integer installmentCount;
    public final String referenceNo;
    public final String orderId;
    public final MasterPassManager manager;

    public PurchaseAndRegisterTask(
            MasterPassManager manager,
            CompoundButton rememberCardCheckBox,
            RegisterAndPurchaseListener listener,
            MasterPassEditText cardNumberField,
            MasterPassEditText cvvField,
            int expiryMonth,
            int expiryYear,
            String cardholderName,
            String userName,
            String mobileNumber,
            int amount,
            String currencyCode,
            String locale,
            Integer installmentCount,
            String referenceNo,
            String orderId
    ) {
        this.manager = manager;
        this.rememberCardCheckBox = rememberCardCheckBox;
        this.listener = listener;
        this.cardNumberField = cardNumberField;
        this.cvvField = cvvField;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardholderName = cardholderName;
        this.userName = userName;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.locale = locale;
        this.installmentCount = installmentCount;
        this.referenceNo = referenceNo;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        pelriren.masterpass.response.InternalError iError;
        try {
            //Check if the "Remember Your Card" checkbox is checked or system ID and key are set
            if ((rememberCardCheckBox != null && rememberCardCheckBox.isChecked()) || (MasterPassInfo.getSystemID() != null && !MasterPassInfo.getSystemID().isEmpty()
                    && MasterPassInfo.getSystemKey() != null && !MasterPassInfo.getSystemKey().isEmpty())) {

                //Check card number EditText object is null or empty or not
                if (cardNumberField != null && !cardNumberField.isEmpty()) {

                    //Check if card number value is valid or not
                    if (!cardNumberField.validate()) {
                        // The card-number field has text but fails validate(): stop with E003
                        // before anything is encrypted.
                        iError = new pelriren.masterpass.response.InternalError();
                        iError.setErrorCode(InternalErrorCodes.E003.getName());
                        iError.setErrorDesc(InternalErrorCodes.E003.getValue());
                        listener.onInternalError(iError);
                        return;
                    }

                    // Unlike the card number, an invalid or missing CVV is not an error here;
                    // encCVV simply stays the empty string and the request goes out without it.
                    String encCVV = "";
                    //Encrypt CVV only if its EditText is filled and valid
                    if (cvvField != null && !cvvField.isEmpty() && cvvField.validate()) {
                        encCVV = manager.encryptionHelper.getEncData(cvvField);
                    }

                    // encodeExpiryDate is called on both paths below, so an exception from it ends
                    // the flow in the catch even when no request would be sent.
                    String expireDateEnc = manager.apiClient.encodeExpiryDate(expiryMonth, expiryYear);
                    // Case trace: box checked goes to the request path; box unchecked with system
                    // ID and key set takes this local branch; box null with system ID and key set
                    // also goes to the request path, because the null check fails here.
                    if (rememberCardCheckBox != null && !rememberCardCheckBox.isChecked() && MasterPassInfo.getSystemID() != null &&
                            !MasterPassInfo.getSystemID().isEmpty() && MasterPassInfo.getSystemKey() != null && !MasterPassInfo.getSystemKey().isEmpty()) {

                        // The argument is an opaque feature identifier string passed as is; when
                        // the feature is on, no purchase or registration is sent and the listener
                        // gets a result marked false that carries the card.
                        if (manager.apiClient.isFeatureEnabled("50757263686173655265676973746572")) {
                            RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
                            result.setResult(false);
                            Card card = new Card();
                            // The card holds plain text read from the fields, not encrypted data;
                            // the CVV is left unset when there is no CVV field and is copied even
                            // if it failed validation.
                            card.setCardNumber(manager.textHelper.getText(cardNumberField));
                            card.setExpiryMonth(expiryMonth);
                            card.setExpiryYear(expiryYear);
                            if (cvvField != null) {
                                card.setCvv(manager.textHelper.getText(cvvField));
                            }
                            card.setCardholderName(cardholderName);
                            result.setCard(card);
                            listener.onSuccess(result);
                        } else {
                            iError = new pelriren.masterpass.response.InternalError();
                            iError.setErrorCode(InternalErrorCodes.E011.getName());
                            iError.setErrorDesc(InternalErrorCodes.E011.getValue());
                            listener.onInternalError(iError);
                        }

                        // Both outcomes of the feature check end here, without any network call.
                        return;
                    }

                    //Check if user name is null or empty or not
                    if (userName != null && !userName.isEmpty()) {
                        // The card number is encrypted only now, once every earlier check has
                        // passed.
                        String cardNumberEncData = manager.encryptionHelper.getEncData(cardNumberField);

                        // Only the user name is URL-encoded as UTF-8, so a space becomes "+";
                        // mobile number, card holder name and the other values go into the request
                        // unchanged.
                        String encodedUserName = URLEncoder.encode(userName, "utf-8");
                        // Arguments must follow the RegisterAndPurchaseRequest constructor's
                        // order; the amount goes as its decimal string, so 2500 becomes "2500".
                        RegisterAndPurchaseRequest request = new RegisterAndPurchaseRequest(
                                mobileNumber,
                                manager.apiKey,
                                cardNumberEncData,
                                expireDateEnc,
                                String.valueOf(amount),
                                currencyCode,
                                encodedUserName,
                                locale,
                                MasterPassInfo.getMacroMerchantId(),
                                installmentCount,
                                referenceNo,
                                orderId,
                                cardholderName,
                                encCVV,
                                MasterPassInfo.getAdditionalParameters()
                        );
                        String response = manager.apiClient.sendRequest(request, "/purchaseAndRegister");
                        Object o = request.parseResponse(response);
                        // A ServiceResponse overwrites the shared static lastResponse and is
                        // reported through onVerifyUser; a parsed object of any type not checked
                        // here produces no callback.
                        if (o instanceof ServiceResponse) {
                            ServiceResponse serviceResponse = (ServiceResponse) o;
                            MasterPassManager.lastResponse = serviceResponse;

                            ServiceResult result = new ServiceResult();
                            result.setRefNo(serviceResponse.getRefNo());
                            result.setResponseCode(serviceResponse.getResponseCode());
                            result.setResponseDesc(serviceResponse.getResponseDesc());
                            listener.onVerifyUser(result);

                        } else if (o instanceof RegisterAndPurchaseResult) {
                            listener.onSuccess((RegisterAndPurchaseResult) o);
                        } else if (o instanceof ServiceError) {
                            listener.onServiceError((ServiceError) o);
                        } else if (o instanceof pelriren.masterpass.response.InternalError) {
                            listener.onInternalError((pelriren.masterpass.response.InternalError) o);
                        }

                    } else {
                        // The user name is null or empty: E006.
                        iError = new pelriren.masterpass.response.InternalError();
                        iError.setErrorCode(InternalErrorCodes.E006.getName());
                        iError.setErrorDesc(InternalErrorCodes.E006.getValue());
                        listener.onInternalError(iError);
                    }

                } else {
                    // The card-number field is missing or empty: E002.
                    iError = new pelriren.masterpass.response.InternalError();
                    iError.setErrorCode(InternalErrorCodes.E002.getName());
                    iError.setErrorDesc(InternalErrorCodes.E002.getValue());
                    listener.onInternalError(iError);
                }

            } else {
                // Neither a checked box nor both system credentials: E011, the same code returned
                // when the feature check above is off.
                iError = new pelriren.masterpass.response.InternalError();
                iError.setErrorCode(InternalErrorCodes.E011.getName());
                iError.setErrorDesc(InternalErrorCodes.E011.getValue());
                listener.onInternalError(iError);
            }
        } catch (Exception e) {
            // A MasterPassException gets code E001 and, when setErrorCodeNeedsDefault returns true, the E001
            // description; otherwise it gets the exception's own message. Every other exception,
            // including one thrown by a listener callback above, becomes E000.
            iError = new pelriren.masterpass.response.InternalError();
            if (e instanceof MasterPassException) {
                if (ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001, iError, e))
                    iError.setErrorDesc(InternalErrorCodes.E001.getValue());
                else
                    iError.setErrorDesc(e.getMessage());
            } else {
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, iError);
            }
            listener.onInternalError(iError);
            e.printStackTrace();
        }
    }
}
