/*
 * View binder for OTPFragment. The constructor looks up each required view in the given root,
 * casts it and stores it on the fragment, then attaches listeners for the code field's editor
 * action and text changes and for the two buttons. It keeps the views that carry listeners so that
 * unbind can detach those listeners after nulling every view field on the fragment. unbind may run
 * only once per binder.
 */
package com.branotra.sm.ui.otppayment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import bindingutils.ViewBindingHelper;

import butterknife.Unbinder;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.branotra.sm.R;
import com.branotra.sm.ui.account.orders.list.TextChangeListener;

import otplisteners.OtpClickListener;
import otplisteners.OtpEditorActionListener;

public class OTPFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first and uses null as the marker
   * that the binding is already released.
   */
  public OTPFragment target;

  /**
   * Views and the watcher are held only so that unbind can remove their listeners.
   */
  public View etSmsCodeView;

  public TextChangeListener etSmsCodeTextWatcher;

  public View btnSendSmsCodeView;

  public View btnRequestCodeView;

  @UiThread
  public OTPFragment_ViewBinding(OTPFragment target, View source) {
    this.target = target;

    target.emailVerifyImageView = (ImageView) ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.emailVerifyImageView, "field 'emailVerifyImageView'"), R.id.emailVerifyImageView, "field 'emailVerifyImageView'", ImageView.class);
    target.tvSmsCodeExplanation = (TextView) ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.tv_sms_code_explanation, "field 'tvSmsCodeExplanation'"), R.id.tv_sms_code_explanation, "field 'tvSmsCodeExplanation'", TextView.class);
    View view;
    // The lookup description names the field and both fragment methods bound to this view; it gets
    // an editor-action listener and a TextChangeListener.
    target.etSmsCode = (EditText) ViewBindingHelper.castView(view = ViewBindingHelper.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode', method 'onDoneButtonClickedFromKeyboard', and method 'codeChanged'"), R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    etSmsCodeView = view;
    ((TextView) view).setOnEditorActionListener(new OtpEditorActionListener(target));
    // The watcher is kept in a field because removeTextChangedListener needs the same instance
    // that was added.
    etSmsCodeTextWatcher = new TextChangeListener(target, 26);
    ((TextView) view).addTextChangedListener(etSmsCodeTextWatcher);
    target.smsCodeMasterpassEditText = (MasterPassEditText) ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.mp_et_sms_code, "field 'smsCodeMasterpassEditText'"), R.id.mp_et_sms_code, "field 'smsCodeMasterpassEditText'", MasterPassEditText.class);
    // The button lookups reuse the view variable; OtpClickListener index 0 goes to the send button
    // and index 1 to the request button.
    view = ViewBindingHelper.findRequiredView(source, R.id.btn_send_sms_code, "field 'btnSendSmsCode' and method 'sendCode'");
    target.btnSendSmsCode = (Button) ViewBindingHelper.castView(view, R.id.btn_send_sms_code, "field 'btnSendSmsCode'", Button.class);
    btnSendSmsCodeView = view;
    view.setOnClickListener(new OtpClickListener(target, 0));
    target.tvTimer = (TextView) ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'"), R.id.tv_timer, "field 'tvTimer'", TextView.class);
    view = ViewBindingHelper.findRequiredView(source, R.id.btn_request_code, "field 'btnRequestCode' and method 'requestCode'");
    target.btnRequestCode = (Button) ViewBindingHelper.castView(view, R.id.btn_request_code, "field 'btnRequestCode'", Button.class);
    btnRequestCodeView = view;
    view.setOnClickListener(new OtpClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    OTPFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before listeners are detached; detaching uses the views kept in
    // this binder, not those fields.
    target.emailVerifyImageView = null;
    target.tvSmsCodeExplanation = null;
    target.etSmsCode = null;
    target.smsCodeMasterpassEditText = null;
    target.btnSendSmsCode = null;
    target.tvTimer = null;
    target.btnRequestCode = null;

    ((TextView) etSmsCodeView).setOnEditorActionListener(null);
    ((TextView) etSmsCodeView).removeTextChangedListener(etSmsCodeTextWatcher);
    etSmsCodeTextWatcher = null;
    etSmsCodeView = null;
    btnSendSmsCodeView.setOnClickListener(null);
    btnSendSmsCodeView = null;
    btnRequestCodeView.setOnClickListener(null);
    btnRequestCodeView = null;
  }
}
