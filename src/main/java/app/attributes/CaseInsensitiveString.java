/*
 * Wraps a string so that equality ignores letter case, which lets it act as a map key for names
 * that differ only in case. The hash is fixed once in the constructor from lower-cased characters,
 * and equals compares values with equalsIgnoreCase.
 */
package app.attributes;

public final class CaseInsensitiveString {

    public final String value;
    public final int hash;

    public boolean equals(Object other) {
        CaseInsensitiveString otherString;
        // The labeled block is left by break only on a case-insensitive match; every other path
        // returns false.
        matched: {
            if (other instanceof CaseInsensitiveString) {
                otherString = (CaseInsensitiveString) other;
            } else {
                otherString = null;
            }

            if (otherString != null) {
                String otherValue = otherString.value;
                if (otherValue != null && otherValue.equalsIgnoreCase(this.value)) {
                    break matched;
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.hash;
    }

    public String toString() {
        return this.value;
    }

    public CaseInsensitiveString(String value) {
        value.getClass();
        this.value = value;
        int index = 0;
        int hashValue = 0;

        // Hash of the lower-cased characters, consistent with equalsIgnoreCase
        for (int length = this.value.length(); index < length; index++) {
            char current = this.value.charAt(index);
            // Example: "Ab" and "aB" both hash as 'a' then 'b': 97*31+98 = 3105.
            hashValue = hashValue * 31 + Character.toLowerCase(current);
        }

        this.hash = hashValue;
    }

}
