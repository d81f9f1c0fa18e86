/*
 * Kotlin Function1 callback whose id picks one of three reactions for the product note fragment.
 * Id 0 enables the save button only for non-empty note text. Id 1 puts the product-note error
 * message on the input field. Any other id hides the keyboard and reports the view model's save
 * status, with the item position, to the cart listener.
 */
package com.branotra.sm.ui.cart.productnote;

import android.widget.TextView;

import app.binding2.ProductNoteBinding;
import com.branotra.sm.ui.cart.fragment.CartItemCancelListener;
import com.branotra.sm.util.ext.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.resources.StringResources;

public final class ProductNoteHandler implements Function1 {
    public final int _id;
    public final com.branotra.sm.ui.cart.productnote.ProductNoteFragment f;

    public ProductNoteHandler(com.branotra.sm.ui.cart.productnote.ProductNoteFragment f, int _id) {
        this._id = _id;
        this.f = f;
    }

    @Override
    public final Object invoke(Object value) {
        switch (_id) {
            case 0:
                String it = (String) value;
                com.branotra.sm.ui.cart.productnote.ProductNoteFragment f = this.f;
                // Null and "" both disable the button; for example, "a" enables it and "" disables
                // it.
                boolean disable = it == null || it.length() == 0;
                ((ProductNoteBinding) f.getBinding()).saveButton.setEnabled(!disable);
                ((ProductNoteBinding) f.getBinding()).saveButton.setClickable(!disable);
                return Unit.INSTANCE;
            case 1:
                Boolean error = (Boolean) value;
                com.branotra.sm.ui.cart.productnote.ProductNoteFragment f1 = this.f;
                TextView editText;
                // The message is set only when the input layout has an EditText; otherwise nothing
                // is shown.
                if ((editText = ((ProductNoteBinding) f1.getBinding()).noteInputLayout.getEditText()) != null) {
                    editText.setError(f1.getString(StringResources.error_message_add_product_note));
                }
                return Unit.INSTANCE;
            default:
                String saveStatus = (String) value;
                com.branotra.sm.ui.cart.productnote.ProductNoteFragment f2 = this.f;
                // Hides the keyboard before notifying the listener.
                ContextUtils.hideKeyboard(f2.getContext(), null);
                CartItemCancelListener listener = f2.listener;
                // Without a listener, the keyboard still hides but nobody is told about the save.
                if (listener != null) {
                    String note = (String) f2.getViewModel().saveStatus.getValue();
                    listener.callback.onPriceCalculated(note, listener.position);
                }
                // Kotlin's Function1 callers expect Unit.INSTANCE as the return value for Unit
                // functions.
                return Unit.INSTANCE;
        }
    }
}
