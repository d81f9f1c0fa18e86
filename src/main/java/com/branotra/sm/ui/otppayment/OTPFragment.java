/*
 * Screen where the user enters a verification code, either for a Masterpass transaction or for the
 * app's own phone and e-mail checks. onCreate reads the factory arguments into flags, the request
 * and the operation type. onViewCreated builds the view model, binds the views and calls
 * setupViews, which starts the countdown and fills the title, text and hint. requestCode and
 * sendCode branch the same way. With the Masterpass flag they call masterPassViewModel's services
 * and raise its pending count and loading value; otherwise they launch phone or e-mail blocks on
 * otpViewModel, whose four LiveData streams are observed. The remaining time survives recreation
 * through the saved state.
 */
package com.branotra.sm.ui.otppayment;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import pelriren.masterpass.MasterPassServices;
import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.firebase.messaging.s_2;
import com.branotra.sm.R;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.bus.OtpEventType;
import com.branotra.sm.data.model.MccSource;
import com.branotra.sm.data.model.request.EmailOtpVerificationRequest;
import com.branotra.sm.data.model.request.OtpVerificationRequest;
import com.branotra.sm.ui.cart.fragment.BannerImageFragment;
import com.branotra.sm.ui.checkout.payment.otp.RequestEmailOtpBlock;
import com.branotra.sm.ui.checkout.payment.otp.RequestPhoneOtpBlock;
import com.branotra.sm.ui.checkout.payment.otp.VerifyEmailOtpBlock;
import com.branotra.sm.ui.checkout.payment.otp.VerifyPhoneOtpBlock;
import com.branotra.sm.ui.checkout.payment.otp.OtpViewModel;
import com.branotra.sm.ui.checkout.payment.CheckoutSessionStore;
import com.branotra.sm.util.ext.ContextUtils;
import com.branotra.sm.util.ext.ViewModelExt;

import java.util.Locale;

import navigation.NavigationClickListener;

import otplisteners.OtpObserver;

import repositories.CheckoutRepository2;

import otptype.OtpOperationType;

/**
 * Verification code screen for phone, e-mail and Masterpass/bank OTP.
 */
public class OTPFragment extends BannerImageFragment {

    /**
     * The factory methods set only phone, e-mail, event type, MCC source, request, both time
     * values and operation type; the flag keys are public, so callers can add those flags to the
     * bundle themselves.
     */
    public static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";
    public static final String ARG_EMAIL = "ARG_EMAIL";
    public static final String ARG_IS_BANK_VALIDATION = "ARG_IS_BANK_VALIDATION";
    public static final String ARG_IS_MP_OTP = "ARG_IS_MP_OTP";
    public static final String ARG_IS_UPDATING_MP_USER = "ARG_IS_UPDATING_MP_USER";
    public static final String ARG_REQUEST = "ARG_REQUEST";
    public static final String ARG_MCC_SOURCE = "ARG_MCC_SOURCE";
    public static final String ARG_EXPIRE_IN_SECONDS = "ARG_EXPIRE_IN_SECONDS";
    public static final String ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS = "ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS";
    public static final String ARG_EVENT_TYPE = "ARG_EVENT_TYPE";
    public static final String ARG_OPERATION_TYPE = "ARG_OPERATION_TYPE";
    /**
     * Key for the remaining milliseconds, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String ARG_REMAINED_TIME = "ARG_REMAINED_TIME";
    private static final String ARG_IS_PAYMENT = "ARG_IS_PAYMENT";
    /**
     * Countdown length in milliseconds given to the resend timer; setupViews overwrites it, and
     * 180000 ms (three minutes) survives only when isPayment is set and no time was passed or
     * restored.
     */
    public Long remainingTimeDefault = 180000L;
    /**
     * 30 * 1000 = 30000 ms, the length used for the Masterpass timer started at the end of
     * setupViews.
     */
    public final Long resendDelayMillis = 30 * 1000L;
    @BindView(R.id.emailVerifyImageView)
    ImageView emailVerifyImageView;
    @BindView(R.id.tv_sms_code_explanation)
    TextView tvSmsCodeExplanation;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.mp_et_sms_code)
    MasterPassEditText smsCodeMasterpassEditText;
    @BindView(R.id.btn_send_sms_code)
    Button btnSendSmsCode;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.btn_request_code)
    Button btnRequestCode;
    public String phoneNumber;
    public String email;
    public CheckoutSessionStore masterPassViewModel;
    public CheckoutRepository2 analyticsTracker;
    public OtpCountDownTimer resendTimer; //Resend Sms Timer
    public com.branotra.sm.ui.checkout.payment.otp.RetryCountDownTimer expiryTimer; // Master Pass otp Repeat timer
    /**
     * onCreate overwrites this with the argument seconds times 1000, which gives 0 when the
     * argument is missing.
     */
    public Long tryAgainEnableTime = 2 * 60 * 1000L;
    public OtpViewModel otpViewModel;
    public boolean isBankValidation = false;
    public boolean isMasterPassOtp = false;
    public boolean isUpdatingMasterPassUser = false;
    public boolean isPayment = false;
    public OtpVerificationRequest otpRequest;
    public OtpEventType eventType;
    public OtpOperationType operationType;
    /**
     * Milliseconds left on the code; 0 means nothing was restored or passed, and setupViews then
     * falls back to a default.
     */
    public long remainedTime = 0L;

    public OTPFragment() {
        super(2);
    }

    /**
     * Only phone, event type and MCC source are stored, so operationType stays null, and
     * requestCode and sendCode then take neither the phone nor the e-mail branch unless the
     * Masterpass flag is set.
     */
    public static OTPFragment newInstance(String phone, OtpEventType eventType, MccSource mccSource) {
        Bundle args = new Bundle();
        OTPFragment fragment = new OTPFragment();
        args.putString(ARG_PHONE_NUMBER, phone);
        args.putSerializable(ARG_EVENT_TYPE, eventType);
        args.putSerializable(ARG_MCC_SOURCE, mccSource);
        fragment.setArguments(args);
        return fragment;
    }

    public static OTPFragment newInstanceWithRequest(String phone, String email,
                                                     OtpEventType eventType,
                                                     MccSource mccSource,
                                                     OtpVerificationRequest request,
                                                     Integer expireInSeconds,
                                                     Integer tryAgainEnableTimeInSeconds,
                                                     OtpOperationType operationType) {
        // Adds the remaining values to the bundle made by newInstance; putInt unboxes both Integer
        // arguments, so passing null throws NullPointerException.
        OTPFragment fragment = OTPFragment.newInstance(phone, eventType, mccSource);
        Bundle args = fragment.getArguments();
        args.putString(ARG_EMAIL, email);

        args.putSerializable(ARG_REQUEST, request);

        args.putInt(ARG_EXPIRE_IN_SECONDS, expireInSeconds);
        args.putInt(ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS, tryAgainEnableTimeInSeconds);

        args.putSerializable(ARG_OPERATION_TYPE, operationType);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Formats a duration in milliseconds as minutes:seconds.
     */
    public static String formatTime(OTPFragment self, Long millis) {
        // Example: 125000 ms gives 125000 / 60000 = 2 minutes and 125 % 60 = 5 seconds, formatted
        // as 2:05.
        long minutes = millis / 60000L;
        long seconds = millis / 1000L % 60L;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    @OnTextChanged
    public void codeChanged(Editable editable) {
        // The send button is enabled once the text is exactly six characters long; any other
        // length leaves its state as it was.
        int smsCodeLength = editable.toString().length();
        if (smsCodeLength == 6) {
            btnSendSmsCode.setEnabled(true);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_otp;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A restored time takes priority: remainedTime is taken from the arguments below only
        // while it is still 0, and a saved bundle without the key yields remainingTimeDefault.
        if (savedInstanceState != null) {
            remainedTime = savedInstanceState.getLong(ARG_REMAINED_TIME, remainingTimeDefault);
        }
        if (args != null) {
            phoneNumber = args.getString(ARG_PHONE_NUMBER);
            email = args.getString(ARG_EMAIL);
            isBankValidation = args.getBoolean(ARG_IS_BANK_VALIDATION, false);
            isMasterPassOtp = args.getBoolean(ARG_IS_MP_OTP, false);
            isUpdatingMasterPassUser = args.getBoolean(ARG_IS_UPDATING_MP_USER, false);
            isPayment = args.getBoolean(ARG_IS_PAYMENT, false);
            eventType = (OtpEventType) args.getSerializable(ARG_EVENT_TYPE);
            MccSource mccSource = (MccSource) args.getSerializable(ARG_MCC_SOURCE);

            int expireSeconds = args.getInt(ARG_EXPIRE_IN_SECONDS, 0);
            if (remainedTime == 0) {
                // Example: 120 seconds becomes 120000 ms; a missing argument yields 0, which
                // leaves the choice to setupViews.
                remainedTime = expireSeconds * 1000L;
            }

            int tryAgainEnableTimeInSeconds = args.getInt(ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS, 0);
            tryAgainEnableTime = tryAgainEnableTimeInSeconds * 1000L;

            // Request and operation type are assigned only when present, so otherwise they stay
            // null.
            if (args.getSerializable(ARG_REQUEST) != null)
                this.otpRequest = (OtpVerificationRequest) args.getSerializable(ARG_REQUEST);
            if (args.getSerializable(ARG_OPERATION_TYPE) != null) {
                this.operationType = (OtpOperationType) args.getSerializable(ARG_OPERATION_TYPE);
            }
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both timers are cancelled and dropped together with the view, so they stop running once
        // the view is gone.
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @OnEditorAction(R.id.et_sms_code)
    public boolean onDoneButtonClickedFromKeyboard(int actionId) {
        // Only the keyboard's Done action submits the code; returning true consumes it, and other
        // actions go on to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sendCode();
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only bank validation reports the BankOTP screen view, and it does so on every resume.
        if (isBankValidation == true) {
            analyticsTracker.trackScreenView(ScreenViewEvent.BankOTP.INSTANCE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the remaining milliseconds so that onCreate can restore them when the fragment is
        // recreated.
        outState.putLong(ARG_REMAINED_TIME, remainedTime);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so it lasts as long as the fragment, across
        // view recreation.
        this.otpViewModel = new ViewModelProvider(OTPFragment.this).get(OtpViewModel.class);
        Toolbar toolbar = initToolbarBase();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        ButterKnife.a(view, OTPFragment.this);
        // setupViews must run after binding because it writes to the bound text views, edit field
        // and buttons.
        setupViews();

        // All four observers use the same class and differ only by the index 0 to 3; they are tied
        // to the view lifecycle owner.
        this.otpViewModel.loadingState.observe(getViewLifecycleOwner(), new OtpObserver(this, 0));

        this.otpViewModel.errorEvent.observe(getViewLifecycleOwner(), new OtpObserver(this, 1));

        this.otpViewModel.codeRequested.observe(getViewLifecycleOwner(), new OtpObserver(this, 2));

        this.otpViewModel.codeVerified.observe(getViewLifecycleOwner(), new OtpObserver(this, 3));

    }

    @OnClick(R.id.btn_request_code)
    public void requestCode() {
        ContextUtils.hideKeyboard(getActivity(), null);
        // The Masterpass resend goes through masterPassViewModel: its pending count is incremented
        // and loading set to true before the service call, which receives a ResendOtpListener.
        if (isMasterPassOtp) {
            ResendOtpListener listener = new ResendOtpListener(this);
            MasterPassServices services = masterPassViewModel.getMasterPassServices();
            masterPassViewModel.pendingRequestCount.incrementAndGet();
            masterPassViewModel.loading.setValue(Boolean.TRUE);
            services.resendOtp("123123", new callbacks.ServiceResultCallback(26, masterPassViewModel, listener));
        } else {
            // When operationType is null, neither branch runs and the only effect is the hidden
            // keyboard.
            if (operationType == OtpOperationType.PHONE) {
                // Each block is launched on otpViewModel through ViewModelExt.launch with the same
                // trailing arguments.
                ViewModelExt.launch(otpViewModel, null, new RequestPhoneOtpBlock(phoneNumber, otpViewModel, null), 3);
            } else if (operationType == OtpOperationType.EMAIL) {
                ViewModelExt.launch(otpViewModel, null, new RequestEmailOtpBlock(email, otpViewModel, null), 3);

            }
        }
    }


    @OnClick(R.id.btn_send_sms_code)
    public void sendCode() {
        ContextUtils.hideKeyboard(getActivity(), null);
        if (isMasterPassOtp) {
            // The typed code is copied into a char array, the plain field is cleared, and the
            // array is moved into the MasterPassEditText, which is the view passed to
            // validateTransaction.
            char[] smsCode = etSmsCode.getText().toString().toCharArray();
            etSmsCode.setText("");
            smsCodeMasterpassEditText.setText(smsCode, 0, smsCode.length);
            MasterPassServices services = masterPassViewModel.getMasterPassServices();
            masterPassViewModel.pendingRequestCount.incrementAndGet();
            masterPassViewModel.loading.setValue(Boolean.TRUE);
            // Uses the same pending-count and loading steps as requestCode, and passes three
            // OtpValidationHandler instances with indexes 0, 2 and 1 along with
            // masterPassViewModel.
            services.validateTransaction(smsCodeMasterpassEditText, "1211232",
                    new s_2(masterPassViewModel, new otplisteners.OtpValidationHandler(this, 0),
                            new otplisteners.OtpValidationHandler(this, 2),
                            new otplisteners.OtpValidationHandler(this, 1), 1));
        } else {
            if (operationType == OtpOperationType.PHONE) {
                // Phone verification needs the request from the arguments, and nothing is sent
                // without it; the typed code is stored on the request as its claim token before
                // the launch.
                if (otpRequest != null) {
                    otpRequest.setPhoneNumberClaimToken(etSmsCode.getText().toString());
                    ViewModelExt.launch(otpViewModel, null, new VerifyPhoneOtpBlock(otpViewModel, otpRequest, null), 3);
                }
            } else if (operationType == OtpOperationType.EMAIL) {
                // E-mail verification pairs the request's e-mail claim id, or an empty string when
                // that is null, with the typed code.
                String emailClaimId = otpRequest.getEmailClaimId();
                String tokenCode = emailClaimId != null ? emailClaimId : "";
                EmailOtpVerificationRequest requestParam = new EmailOtpVerificationRequest(tokenCode, etSmsCode.getText().toString());
                ViewModelExt.launch(otpViewModel, null, new VerifyEmailOtpBlock(otpViewModel, requestParam, null), 3);
            }
        }
    }

    public final void setupViews() {

        // A passed or restored time is used as it is; otherwise payment screens keep 180000 ms and
        // all others use the configured minutes, so 3 minutes gives 3 * 60 * 1000 = 180000 ms.
        if (remainedTime == 0)
            remainingTimeDefault = isPayment == true ? remainingTimeDefault : otpconfig.OtpConfig.getOtpTimeoutMinutes() * 60 * 1000L;
        else remainingTimeDefault = remainedTime;

        // The request button starts disabled while the resend timer runs.
        btnRequestCode.setEnabled(false);
        this.resendTimer = new OtpCountDownTimer(this, remainingTimeDefault);
        this.resendTimer.start();

        String header;
        String bodyExplanation;
        String bodyPlaceholder;
        String truckerHint;
        // In the Masterpass branch, the brand, code type and header depend on the bank-validation
        // and user-update flags, and the user-update header takes priority over the bank one.
        if (isMasterPassOtp) {
            String brand = isBankValidation ? "Bankanız" : "Masterpass";
            String bizName = "bankacılık sisteminde";
            String codeType = isBankValidation ? "Banka Doğrulama Kodu" : "Doğrulama Kodu";
            header = isUpdatingMasterPassUser ? "Masterpass Kullanıcı Güncelleme" : isBankValidation ? "Banka Doğrulama Adımı" : "Masterpass Doğrulama Adımı";
            setToolbarTitle(header);
            if (isUpdatingMasterPassUser) {
                bodyExplanation = getString(R.string.masterpass_user_update_otp_info_text);
                tvSmsCodeExplanation.setText(bodyExplanation);
                tvSmsCodeExplanation.setGravity(Gravity.LEFT);
                bodyPlaceholder = getString(R.string.hint_sms_code);
                etSmsCode.setHint(bodyPlaceholder);
                emailVerifyImageView.setVisibility(View.GONE);
            } else {
                // The last of the four format arguments is the configured timeout in minutes, not
                // the remaining countdown.
                bodyExplanation = getString(R.string.masterpass_otp_info_text, brand, bizName, codeType, String.valueOf(otpconfig.OtpConfig.getOtpTimeoutMinutes()));
                tvSmsCodeExplanation.setText(bodyExplanation);
                tvSmsCodeExplanation.setGravity(Gravity.LEFT);
                bodyPlaceholder = getString(R.string.hint_sms_code);
                etSmsCode.setHint(bodyPlaceholder);
                emailVerifyImageView.setVisibility(View.GONE);

            }
        } else {
            // The phone layout appears only for PHONE; any other type, null included, gets the
            // e-mail layout with centred text and the e-mail image shown.
            if (operationType == OtpOperationType.PHONE) {
                header = getString(R.string.sms_verification_code);
                setToolbarTitle(header);
                // The minutes shown are the countdown divided by 60000 with integer division, so
                // 150000 ms shows 2.
                bodyExplanation = getString(R.string.info_text_otp, phoneNumber, String.valueOf(remainingTimeDefault / 60000L));
                tvSmsCodeExplanation.setText(bodyExplanation);
                tvSmsCodeExplanation.setGravity(Gravity.LEFT);
                truckerHint = getString(R.string.hint_sms_code);
                etSmsCode.setHint(truckerHint);
                emailVerifyImageView.setVisibility(View.GONE);
            } else {
                header = getString(R.string.update_email);
                bodyExplanation = getString(R.string.verify_email_description);
                bodyPlaceholder = getString(R.string.verify_email_hint);
                setToolbarTitle(header);
                tvSmsCodeExplanation.setText(bodyExplanation);
                tvSmsCodeExplanation.setGravity(Gravity.CENTER);
                etSmsCode.setHint(bodyPlaceholder);
                emailVerifyImageView.setVisibility(View.VISIBLE);
            }

        }

        // A second timer, built from the 30000 ms resendDelayMillis, 1000 and 1, runs only for
        // Masterpass and is cancelled in onDestroyView.
        if (isMasterPassOtp == true) {
            this.expiryTimer = new com.branotra.sm.ui.checkout.payment.otp.RetryCountDownTimer(resendDelayMillis, 1000L, 1);
            expiryTimer.start();
        }
    }

}
