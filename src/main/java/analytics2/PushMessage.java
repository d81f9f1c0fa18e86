/*
 * Message that pairs a token with a PeopleMessage payload and a MixpanelPersistentState target,
 * storing both as given.
 */
package analytics2;

public final class PushMessage extends MixpanelMessage {
    public final PeopleMessage payload;
    public final MixpanelPersistentState target;

    public PushMessage(String token, PeopleMessage payload, MixpanelPersistentState target) {
        super(token);
        this.payload = payload;
        this.target = target;
    }
}
