/*
 * Registers a card with the service and reports the outcome only through the RegisterCardListener.
 * It proceeds when the remember-card box is checked or a system ID and key are both set, requires
 * a non-empty, valid card number, and encrypts the CVV only when it is filled and valid. If the
 * box exists but is unchecked while system credentials are set, nothing is sent and a feature
 * check picks between an unregistered result with the plain card details and E011. Otherwise a
 * non-empty user name is required, and a RegisterCardRequest is posted to /register and its parsed
 * reply routed to the listener by type.
 */
package pelriren.masterpass.management;

import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import com.mirovia.MasterPassException;
import com.mirovia.RegisterCardRequest;

import java.net.URLEncoder;

import com.mirovia.ErrorHelper;

public class RegisterCardTask implements Runnable{
    public final RegisterCardListener listener;
    public final CompoundButton rememberCardCheckBox;
    public final MasterPassEditText cardNumberField;
    public final MasterPassEditText cvvField;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cardholderName;
    public final String userName;
    public final String mobileNumber;
    public final String cardAlias;
    public final MasterPassManager manager;

    public RegisterCardTask(
            MasterPassManager manager,
            CompoundButton rememberCardCheckBox,
            RegisterCardListener listener,
            MasterPassEditText cardNumberField,
            MasterPassEditText cvvField,
            int expiryMonth,
            int expiryYear,
            String cardholderName,
            String userName,
            String mobileNumber,
            String cardAlias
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
        this.cardAlias = cardAlias;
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
                        // before anything is encrypted or sent.
                        iError = new pelriren.masterpass.response.InternalError();
                        iError.setErrorCode(InternalErrorCodes.E003.getName());
                        iError.setErrorDesc(InternalErrorCodes.E003.getValue());
                        listener.onInternalError(iError);
                        return;
                    }

                    // An invalid or missing CVV is not an error in this flow; encCVV stays the
                    // empty string and the request is sent without it.
                    String encCVV = "";
                    //Encrypt CVV only if its EditText is filled and valid
                    if (cvvField != null && !cvvField.isEmpty() && cvvField.validate()) {
                        encCVV = manager.encryptionHelper.getEncData(cvvField);
                    }

                    // Encoded before the branch below, so an exception from encodeExpiryDate ends
                    // the flow in the catch even on the local path that sends nothing.
                    String expireDateEnc = manager.apiClient.encodeExpiryDate(expiryMonth, expiryYear);
                    // Taken only when the box exists, is unchecked and both system credentials are
                    // set; a null box with those credentials falls through to the request path
                    // instead.
                    if (rememberCardCheckBox != null && !rememberCardCheckBox.isChecked() && MasterPassInfo.getSystemID() != null &&
                            !MasterPassInfo.getSystemID().isEmpty() && MasterPassInfo.getSystemKey() != null && !MasterPassInfo.getSystemKey().isEmpty()) {

                        // The argument is an opaque feature identifier string passed as is; when
                        // the feature is on, the listener gets a result marked false that carries
                        // the card instead of a registration.
                        if (manager.apiClient.isFeatureEnabled("52656769737465722043617264")) {
                            RegisterCardResult result = new RegisterCardResult();
                            result.setResult(false);
                            Card card = new Card();
                            // Plain field text, not encrypted data, goes into the card; the CVV is
                            // copied whenever a CVV field exists, even if it failed validation.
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

                        // Both outcomes of the feature check end here without a network call.
                        return;
                    }

                    //Check if user name is null or empty or not
                    if (userName != null && !userName.isEmpty()) {

                        // The card number is encrypted only after every check has passed; the user
                        // name is URL-encoded as UTF-8, so "a b" becomes "a+b".
                        String cardNumberEncData = manager.encryptionHelper.getEncData(cardNumberField);
                        String encodedUserName = URLEncoder.encode(userName, "utf-8");

                        // Arguments must follow the RegisterCardRequest constructor's order; card
                        // alias and card holder name are passed unencoded, and no amount or
                        // currency is sent.
                        RegisterCardRequest request = new RegisterCardRequest(
                                mobileNumber,
                                manager.apiKey,
                                cardNumberEncData,
                                expireDateEnc,
                                encodedUserName,
                                cardAlias,
                                cardholderName,
                                encCVV
                        );
                        String response = manager.apiClient.sendRequest(request, "/register");
                        Object o = request.parseResponse(response);
                        // A ServiceResponse overwrites the shared static lastResponse and only its
                        // reference number, code and description reach onVerifyUser; a parsed
                        // object of any other unchecked type gets no callback.
                        if (o instanceof ServiceResponse) {
                            ServiceResponse serviceResponse = (ServiceResponse) o;
                            MasterPassManager.lastResponse = serviceResponse;
                            ServiceResult result = new ServiceResult();
                            result.setRefNo(serviceResponse.getRefNo());
                            result.setResponseCode(serviceResponse.getResponseCode());
                            result.setResponseDesc(serviceResponse.getResponseDesc());
                            listener.onVerifyUser(result);
                        } else if (o instanceof RegisterCardResult) {
                            listener.onSuccess((RegisterCardResult) o);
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
                // Neither a checked box nor both system credentials: E011, the same code used when
                // the feature check is off.
                iError = new pelriren.masterpass.response.InternalError();
                iError.setErrorCode(InternalErrorCodes.E011.getName());
                iError.setErrorDesc(InternalErrorCodes.E011.getValue());
                listener.onInternalError(iError);
            }
        } catch (Exception e) {
            // MasterPassException maps to E001 with the default E001 description when
            // setErrorCodeNeedsDefault returns true, otherwise with the exception's message;
            // anything else, including a listener that throws, maps to E000.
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
