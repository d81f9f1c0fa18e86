/*
 * Message wrapping plain text and a token; toString() returns the text unchanged, so a null text
 * yields null.
 */
package analytics2;

public final class StringMessage extends MixpanelMessage {
    public final String text;

    public StringMessage(String text2, String token) {
        super(token);
        this.text = text2;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
