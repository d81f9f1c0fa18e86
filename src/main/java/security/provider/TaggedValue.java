/*
 * String holder tagged with a kind code. The no-argument constructor gives kind 1 with a null
 * value, the two-argument one ignores flags and gives kind 3, and the three-argument one uses the
 * given kind and ignores the byte. getValue returns the value for every kind.
 */
package security.provider;

import app.values.ValueSource;

public final class TaggedValue implements ValueSource {
    public String value;
    public final int kind;

    public TaggedValue() {
        this.kind = 1;
    }

    public TaggedValue(String value, int flags) {
        this.kind = 3;
        this.value = value;
    }

    public TaggedValue(String value, int kind, byte b) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        // Only kind 2 builds its text from "<", the value and '>'; every other kind uses Object's
        // default toString.
        switch (this.kind) {
            case 2:
                return androidx.compose.animation.Outlines.finish(new StringBuilder("<"), this.value, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
