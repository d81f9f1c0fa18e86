package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

/** Card-vault SDK stand-in (see README): reads and writes the value a MasterPassEditText keeps. */
class MasterPassTextHelper {
    String getText(MasterPassEditText field) {
        return field.getRawText();
    }

    void setText(MasterPassEditText field, String value) {
        field.setText(value);
    }
}
