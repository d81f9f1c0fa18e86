/*
 * Implements three dialogs in one class, chosen by the constructor and recorded in mode: 0 is the
 * MCC registration success card, 1 hosts the MasterPass 3D Secure web view, and 2 is a plain
 * themed dialog. The untyped content, host and payload fields are filled per mode and cast back
 * inside the lifecycle overrides. For that reason each override branches on mode and must only
 * read the fields that mode set. In mode 1, onStart starts validation and raises the manager's
 * pending count, and either onBackPressed or the error path closes the dialog. In mode 0, dismiss
 * runs the dispatcher.
 */
package com.branotra.sm.ui.mccregistration

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.attributes.SSLErrorListener
import com.branotra.sm.R
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import errors.ErrorReporter
import unnamed.ComposeNodeHelper

/**
 * Birden fazla Dialog türünü [mode] değerine göre ayıran birleşik sınıf.
 */

class MccDialog : Dialog {

    /**
     * Set once by the constructor that ran; every override reads it to pick a branch.
     */
    var mode: Int
        private set
    /**
     * Mode 1 sets this to the web view in the constructor, mode 0 sets it only in onCreate after
     * the image check passes, and mode 2 never sets it.
     */
    private lateinit var content: Any
    /**
     * Holds the MasterPassManager in mode 1 and the FragmentActivity in mode 0; mode 2 leaves it
     * uninitialised.
     */
    private lateinit var host: Any
    /**
     * Holds the callback in mode 1 and, in mode 0, the dispatcher lambda that dismiss invokes.
     */
    private lateinit var payload: Any

    /** Mode 2 (theme only) as DialogUtils' rate dialog uses it: its buttons run these. */
    var onRateNow: (() -> Unit)? = null
    var onRemindLater: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    /**
     * MasterPass 3D Secure işlemleri için kullanılan Dialog.
     */
    constructor(
        context: Context,
        manager: MasterPassManager,
        callback: Any,
    ) : super(context, R.style.LoadingDialogTheme) {
        this.mode = 1
        host = manager
        payload = callback
        // Android requires window features to be requested before setContentView, so this must
        // stay above the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_masterpass_three_d)
        window?.let { ComposeNodeHelper.setWindowBackground(it, Color.WHITE) }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The non-null assertion makes a layout without masterpassWebView fail here at
        // construction rather than later in onStart.
        content = findViewById<MasterPassWebView>(R.id.masterpassWebView)!!
        // The close icon goes through onBackPressed, so it decrements the pending count exactly as
        // the back key does.
        findViewById<ImageView>(R.id.iv_close)!!
            .setOnClickListener { onBackPressed() }
    }

    /**
     * MCC Kayıt işleminde kullanılan başarılı işlem Dialog'u.
     */
    constructor(
        activity: FragmentActivity,
        dispatcher: () -> Unit,
    ) : super(activity) {
        this.mode = 0
        host = activity
        payload = dispatcher
    }

    /**
     * Yalnızca tema ile oluşturulan basit Dialog.
     */
    constructor(
        context: Context,
        themeResId: Int,
    ) : super(context, themeResId) {
        this.mode = 2
    }

    override fun onStart() {
        when (mode) {
            // This runs on every start of the dialog, and each run raises pendingCount once;
            // onBackPressed or dispatchResult must later bring it back down.
            1 -> {
                super.onStart()
                val webView = content as MasterPassWebView
                val callback = payload
                (host as MasterPassManager).run {
                    // Both success and verify-user close through onBackPressed, which decrements
                    // the count and dismisses.
                    val verifyHandler = Runnable { this@MccDialog.onBackPressed() }
                    val errorHandler = Runnable {
                        // Closes without the back press's decrementPending: dispatchResult drops the
                        // count once, after its message. The payload must be attached.
                        this@MccDialog.dismiss()
                        callback.javaClass
                    }
                    // Marks the request as in flight and turns loading on before validation
                    // begins.
                    pendingCount.incrementAndGet()
                    loading.value = true
                    // SSL errors are refused: the page does not load past a bad certificate.
                    webView.sslErrorListener = SSLErrorListener { handler, _ -> handler.cancel() }
                    val manager = this@run
                    val redirectHandler = object : ValidateTransaction3DListener {
                        override fun onSuccess(result: ValidateTransaction3DResult?) = manager.runOnMain(verifyHandler)
                        override fun onVerifyUser(result: ServiceResult?) = manager.runOnMain(verifyHandler)
                        override fun onServiceError(error: ServiceError) =
                            MasterPassManager.dispatchResult(manager, errorHandler, error.responseDesc)
                        override fun onInternalError(error: InternalError) =
                            MasterPassManager.dispatchResult(manager, errorHandler, error.errorDesc)
                    }
                    val services = configureServices()
                    // Validation loads into this web view and reports back through
                    // redirectHandler; errors reach dispatchResult together with the description
                    // text.
                    services.validateTransaction3D(webView, redirectHandler)
                }
            }
            else -> super.onStart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                // Here the feature request sits after super.onCreate but before setContentView,
                // which Android requires.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.let { ComposeNodeHelper.setWindowBackground(it, Color.TRANSPARENT) }
                // Unlike mode 1, the back key and outside touches close this dialog, and because
                // cancelling ends in dismiss, each close runs the dispatcher.
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                // Inflating with no parent means the root's own layout params are not applied, so
                // the window size is set explicitly below instead.
                val layoutInflater = LayoutInflater.from(host as FragmentActivity)
                val root = layoutInflater.inflate(
                    R.layout.dialog_mcc_registration_success,
                    null,
                    false,
                )
                val rootLayout = root as ConstraintLayout
                val ivMoneyRectangle = ViewBindings.findChildViewById<ImageView>(
                    root,
                    R.id.imageMoneyRectangle,
                )
                // If the image view is missing, the error is reported and onCreate returns without
                // setting any content, leaving content uninitialised.
                if (ivMoneyRectangle == null) {
                    val missingId = root.getResources().getResourceName(R.id.imageMoneyRectangle)
                    ErrorReporter.report("Missing required view with ID: ".plus(missingId))
                    return
                }
                content = rootLayout
                // After the content is set, the window is widened to full width and a tap anywhere
                // on the card dismisses it, which runs the dispatcher.
                setContentView(rootLayout)
                // Full width, with height fitted to
                // the content.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                (content as ConstraintLayout)
                    .setOnClickListener { dismiss() }
            }
            else -> super.onCreate(savedInstanceState)
        }
    }

    override fun onBackPressed() {
        when (mode) {
            1 -> {
                // Because the constructor called setCancelable(false), this base call does not
                // cancel, so the dialog actually closes through the dismiss below.
                super.onBackPressed()
                val manager = host as MasterPassManager
                // errorHandler does not decrement, so a failed request is counted down only once,
                // by dispatchResult.
                manager.decrementPending()
                dismiss()
                payload
            }
            else -> super.onBackPressed()
        }
    }

    override fun dismiss() {
        when (mode) {
            0 -> {
                // The dispatcher runs after every mode-0 dismissal, whether it comes from a tap,
                // the back key, an outside touch or a direct call.
                super.dismiss()
                (payload as () -> Unit).invoke()
            }
            else -> super.dismiss()
        }
    }
}
