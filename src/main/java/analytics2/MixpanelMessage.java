/*
 * Root of the message types; it holds the token each message is built with.
 */
package analytics2;

public abstract class MixpanelMessage {
    public final String token;

    public MixpanelMessage(String token2) {
        this.token = token2;
    }
}
