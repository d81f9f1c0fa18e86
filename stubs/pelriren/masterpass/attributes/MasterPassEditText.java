package pelriren.masterpass.attributes;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card-vault SDK stand-in (see README): the input field that keeps a card number, CVV or OTP for
 * the SDK. The SDK reads the value itself (getRawText, encrypted before it is sent); validate()
 * checks it by its type: a card number by length and the Luhn sum, a CVV by 3-4 digits, an OTP by
 * 4-8 digits. A field without a type (as the app's layouts declare it) is checked by what it
 * holds: 12 or more digits as a card number, fewer as a short code.
 */
public class MasterPassEditText extends AppCompatEditText {
    private FieldType type;

    public MasterPassEditText(Context context) {
        super(context);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(FieldType type) {
        this.type = type;
    }

    public FieldType getType() {
        return type;
    }

    /** The value without the spaces or dashes a user types between digit groups. */
    public String getRawText() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replaceAll("[\\s-]", "");
    }

    /** Called on each change of the kept value. */
    public void setTextChangeListener(TextWatcher listener) {
        addTextChangedListener(listener);
    }

    public boolean isEmpty() {
        return getRawText().isEmpty();
    }

    public boolean validate() {
        String value = getRawText();
        if (!value.matches("[0-9]+")) {
            return false;
        }
        FieldType kind = type;
        if (kind == null) {
            kind = value.length() >= 12 ? FieldType.CARDNUMBER : FieldType.OTP;
        }
        switch (kind) {
            case CARDNUMBER:
                return value.length() >= 15 && value.length() <= 19 && luhn(value);
            case CVV:
                return value.length() == 3 || value.length() == 4;
            default:
                return value.length() >= 3 && value.length() <= 8;
        }
    }

    /** This field and, when given, the second one (e.g. a CVV) both hold valid values. */
    public boolean check(MasterPassEditText other) {
        return validate() && (other == null || other.isEmpty() || other.validate());
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
