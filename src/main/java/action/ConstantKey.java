/*
 * Wraps a fixed, non-null string as a key that never expires; its equality, hash and text form all
 * come from that string alone.
 */
package action;

public final class ConstantKey implements Keyed {
    public final String value;

    public ConstantKey(String value) {
        // Dereferences the argument so that a null value fails here with a NullPointerException.
        value.getClass();
        this.value = value;
    }

    @Override
    public final String key() {
        return this.value;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConstantKey) {
            return this.value.equals(((ConstantKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
