/*
 * Defines the inbox cheques route with a shared constant named "Inbox-Cheques"; toString drops the
 * hyphen.
 */
package app.navigation;

public final class InboxCheques extends ScreenRoute {
    public static final InboxCheques INBOX_CHEQUES = new InboxCheques("Inbox-Cheques");

    public InboxCheques(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any InboxCheques instance equals any other, whatever its name.
        return this == other || other instanceof InboxCheques;
    }

    @Override
    public int hashCode() {
        return -1580859322;
    }

    @Override
    public String toString() {
        return "InboxCheques";
    }
}
