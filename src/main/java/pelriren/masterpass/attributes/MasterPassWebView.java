package pelriren.masterpass.attributes;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RestrictTo;

import pelriren.masterpass.interfaces.LoanUrlListener;
import pelriren.masterpass.interfaces.Transaction3DListener;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

/**
 * Provides enabling webview for Js, settings and clients.
 * <p>
 * This object loads payment 3D and loan urls and checks if url pattern shifts to success or fail url dynamically,
 * if so, returns appropriate result via callback.
 */
public final class MasterPassWebView extends WebView {

    /**
     * Reference of 3D result callback.
     */
    public Transaction3DListener callback;

    /**
     * Reference of Installment result callback.
     */
    public LoanUrlListener loanCallback;

    /**
     * Service responser object.
     */
    public ServiceResponse response;

    /**
     * Return url of Installment request. Reaching it triggers the installment post callback.
     */
    public String returnUrl;

    /***
     * Reference of page load call back.
     */
    public PageLoadListener pageLoadListener;

    /**
     * Reference of SSL Error Callback.
     */
    public SSLErrorListener sslErrorListener;

    /**
     * Webclient internal job counter. Each 3D or Installment request issued increments this counter. Each finished
     * load of a 3D success or error page reduces this counter. Results are reported only while it is non-zero.
     */
    public int startedJobs = 0;

    /**
     * Constructor of WebView class. Its only parameter is necessary for objects that are created
     * dynamically.
     *
     * @param context is necessary for dynamic creation.
     */
    public MasterPassWebView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Constructor of WebView class. It supports initialization via XML file too. attrs parameter
     * adds this ability.
     *
     * @param context Necessary to create object based on XML file.
     * @param attrs   necessary parameter for XML object creation.
     */
    public MasterPassWebView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initialize();
    }

    /**
     * Add support for Lollipop and up objects.
     *
     * @param context      Necessary parameter for XML object creation.
     * @param attrs        Necessary parameter for object creation.
     * @param defStyleAttr Default style attribute.
     * @param defStyleRes  Default style resource.
     */
    @TargetApi(21)
    public MasterPassWebView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Initialization method. Encapsulates object initialization into single method. Initialization
     * of WebView object and WebViewClient object occurs.
     */
    private void initialize() {

        this.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webview, String url, Bitmap favicon) {

                if (returnUrl != null && !returnUrl.isEmpty() && url.startsWith(returnUrl)) {
                    loanCallback.onPost();
                    returnUrl = "";
                } else {

                    if (pageLoadListener != null) {
                        pageLoadListener.onPageStartLoad();
                    }
                    super.onPageStarted(webview, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageLoadListener != null) {
                    pageLoadListener.onPageFinishLoad();
                }
                if (startedJobs == 0) {
                    return;
                }
                Uri pageUri;
                String responseCode;
                String responseToken;
                String responseMessage;
                ServiceError postError;
                ServiceResponse postSuccess;
                ValidateTransaction3DResult result;
                // A finished 3D error or success page completes one started job.
                if (response.getUrl3DError() != null && !response.getUrl3DError().isEmpty()
                        && url.startsWith(response.getUrl3DError())) {
                    pageUri = Uri.parse(url);
                    responseCode = pageUri.getQueryParameter("responseCode");
                    postError = new ServiceError();
                    if (responseCode == null || responseCode.isEmpty()) {
                        postError.setResponseCode(InternalErrorCodes.E010.getName());
                    } else {
                        postError.setResponseCode(responseCode);
                        postError.setMdStatus(pageUri.getQueryParameter("mdStatus"));
                        postError.setMdErrorMsg(pageUri.getQueryParameter("mdErrorMsg"));
                    }
                    postError.setResponseDesc(InternalErrorCodes.E010.getValue());
                    callback.onServiceError(postError);
                    startedJobs--;
                } else if (response.getUrl3DSuccess() != null && !response.getUrl3DSuccess().isEmpty()
                        && url.startsWith(response.getUrl3DSuccess())) {
                    pageUri = Uri.parse(url);
                    responseCode = pageUri.getQueryParameter("responseCode");
                    responseToken = pageUri.getQueryParameter("token");
                    responseMessage = pageUri.getQueryParameter("message");
                    if ("5001".equalsIgnoreCase(responseCode) || "5002".equalsIgnoreCase(responseCode)
                            || "5007".equalsIgnoreCase(responseCode) || "5008".equalsIgnoreCase(responseCode)) {
                        postSuccess = new ServiceResponse();
                        postSuccess.setToken(responseToken);
                        postSuccess.setResponseCode(responseCode);
                        postSuccess.setResponseDesc(responseMessage);
                        callback.onServiceResponse(postSuccess);
                    } else {
                        result = new ValidateTransaction3DResult();
                        result.setToken(responseToken);
                        callback.onSuccess(result);
                    }
                    startedJobs--;
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (returnUrl != null && !returnUrl.isEmpty() && url.startsWith(returnUrl)) {
                    loanCallback.onPost();
                    returnUrl = "";
                } else {
                    super.onLoadResource(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                if (sslErrorListener != null) {
                    sslErrorListener.onSSLError(handler, error);
                }
            }
        });

        WebSettings attributes = this.getSettings();
        attributes.setJavaScriptEnabled(true);
        attributes.setGeolocationEnabled(true);
        attributes.setJavaScriptCanOpenWindowsAutomatically(true);

        this.setWebChromeClient(new WebChromeClient() {
        });
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void loadUrl(ServiceResponse response, Transaction3DListener callback) {

        if (response.getUrl3D() == null || response.getUrl3D().isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E009.getName());
            error.setErrorDesc(InternalErrorCodes.E009.getValue());
            callback.onInternalError(error);
            return;
        }
        this.callback = callback;
        this.response = response;
        startedJobs++;

        if (MasterPassInfo.getResultUrl3D() != null && !MasterPassInfo.getResultUrl3D().isEmpty()) {
            this.loadUrl(response.getUrl3D() + "&mobileReturnUrl=" + MasterPassInfo.getResultUrl3D());
        } else {
            this.loadUrl(response.getUrl3D());
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void loadUrl(ServiceResponse response, String iframeSignature, String returnUrl, LoanUrlListener callback) {

        if (response.getUrlLoan() == null || response.getUrlLoan().isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E024.getName());
            error.setErrorDesc(InternalErrorCodes.E024.getValue());
            callback.onInternalError(error);
            return;
        }
        if (iframeSignature != null && !iframeSignature.isEmpty()) {
            if (returnUrl != null && !returnUrl.isEmpty()) {
                this.returnUrl = returnUrl;
                this.loanCallback = callback;
                this.response = response;
                startedJobs++;
                this.loadUrl(response.getUrlLoan() + "&iframeSignature=" + iframeSignature + "&returnUrl=" + returnUrl);
            } else {
                InternalError error = new InternalError();
                error.setErrorCode(InternalErrorCodes.E023.getName());
                error.setErrorDesc(InternalErrorCodes.E023.getValue());
                callback.onInternalError(error);
            }
        } else {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E022.getName());
            error.setErrorDesc(InternalErrorCodes.E022.getValue());
            callback.onInternalError(error);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void loadUrl(ServiceResponse response, LoanUrlListener callback) {

        if (response.getUrlLoan() == null || response.getUrlLoan().isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E009.getName());
            error.setErrorDesc(InternalErrorCodes.E009.getValue());
            callback.onInternalError(error);
            return;
        }
        this.loanCallback = callback;
        this.response = response;
        startedJobs++;

        if (MasterPassInfo.getResultUrlLoan() != null && !MasterPassInfo.getResultUrlLoan().isEmpty()) {
            this.loadUrl(response.getUrlLoan() + "&mobileReturnUrl=" + MasterPassInfo.getResultUrlLoan());
        } else {
            this.loadUrl(response.getUrlLoan());
        }
    }

    public void setPageLoadCallback(PageLoadListener pageLoadCallback) {

        this.pageLoadListener = pageLoadCallback;
    }

    /**
     * Sets SSL Error callback.
     *
     * @param callback listener notified of SSL errors.
     */
    public void setSSLErrorCallback(SSLErrorListener callback) {
        sslErrorListener = callback;
    }
}
