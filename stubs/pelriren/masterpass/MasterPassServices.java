package pelriren.masterpass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import com.mirovia.AddCardToMasterPassTask;
import com.mirovia.CheckMasterPassTask;
import com.mirovia.DeleteCardTask;
import com.mirovia.GetCardsTask;
import com.mirovia.LinkCardToClientTask;
import com.mirovia.ResendOtpTask;
import com.mirovia.Transaction3DForwarder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassWebView;
import pelriren.masterpass.interfaces.AddCardToMasterPassListener;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.interfaces.ResendOtpListener;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.PurchaseTask;
import pelriren.masterpass.management.RegisterCardTask;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.management.ValidateTransactionTask;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.util.InternalErrorCodes;

/**
 * Card-vault SDK stand-in (see README): the SDK's entry point. Each call runs the SDK's own task
 * (com.mirovia / pelriren.masterpass.management) on the SDK's background thread; the task sends
 * its request to MasterPassInfo.getUrl() (the card-vault service; stand-in server:
 * pelriren.masterpass.server.CardVaultServer) and calls the listener on that thread.
 * The msisdn given here is the user the requests speak for.
 */
public class MasterPassServices {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "MasterPassServices");
        thread.setDaemon(true);
        return thread;
    });

    private final MasterPassManager manager;

    public MasterPassServices(Context context, String msisdn) {
        manager = new MasterPassManager(context, msisdn);
        MasterPassManager.setInitialized(true);
    }

    public void setMsisdn(String msisdn) {
        manager.apiKey = msisdn;
    }

    /**
     * The caller's current token: it names the pending transaction for a resend or validation
     * when no request of this SDK has opened one yet.
     */
    public void setLastToken(String token) {
        if (MasterPassManager.lastResponse == null) {
            ServiceResponse response = new ServiceResponse();
            response.setToken(token);
            MasterPassManager.lastResponse = response;
        }
    }

    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        EXECUTOR.execute(new CheckMasterPassTask(manager, token, referenceNo, listener));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        EXECUTOR.execute(new GetCardsTask(manager, token, referenceNo, listener));
    }

    public void linkCardToClient(String token, String referenceNo, LinkCardToClientListener listener) {
        EXECUTOR.execute(new LinkCardToClientTask(manager, token, referenceNo, listener));
    }

    public void addCardToMasterPass(String token, String cardName, String referenceNo, AddCardToMasterPassListener listener) {
        EXECUTOR.execute(new AddCardToMasterPassTask(manager, cardName, listener, token, referenceNo));
    }

    public void deleteCard(String token, String cardName, String referenceNo, DeleteCardListener listener) {
        EXECUTOR.execute(new DeleteCardTask(manager, cardName, listener, token, referenceNo));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo, PurchaseListener listener) {
        purchase(token, cardName, amount, orderNo, referenceNo, null, null, null, null, listener);
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo,
                         Integer installmentCount, MasterPassEditText cvv, String rewardName, String rewardValue,
                         PurchaseListener listener) {
        EXECUTOR.execute(new PurchaseTask(manager, cardName, listener, cvv, token, amount, orderNo, referenceNo,
                installmentCount, rewardName, rewardValue));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                             String cardName, String referenceNo, String cardholderName, MasterPassEditText cvv,
                             CompoundButton consent, RegisterCardListener listener) {
        EXECUTOR.execute(new RegisterCardTask(manager, consent, listener, cardNumber, cvv, expiryMonth, expiryYear,
                cardholderName, cardName, token, referenceNo));
    }

    public void resendOtp(String referenceNo, ResendOtpListener listener) {
        EXECUTOR.execute(new ResendOtpTask(manager, referenceNo, listener));
    }

    public void validateTransaction(MasterPassEditText validationCode, String referenceNo, ValidateTransactionListener listener) {
        EXECUTOR.execute(new ValidateTransactionTask(manager, validationCode, null, listener, referenceNo));
    }

    /** Opens the pending transaction's 3-D Secure page in the web view (on the main thread). */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        ServiceResponse pending = MasterPassManager.lastResponse;
        if (pending == null || pending.getUrl3D() == null) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E009.getName());
            error.setErrorDesc(InternalErrorCodes.E009.getValue());
            listener.onInternalError(error);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> webView.loadUrl(pending, new Transaction3DForwarder(manager, listener)));
    }
}
