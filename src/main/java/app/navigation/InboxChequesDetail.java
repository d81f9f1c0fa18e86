/*
 * Defines the inbox cheques detail route with a shared constant named
 * "Inbox-Cheques-ChequeDetail"; toString returns "InboxChequesDetail".
 */
package app.navigation;

public final class InboxChequesDetail extends ScreenRoute {
    public static final InboxChequesDetail INBOX_CHEQUES_DETAIL = new InboxChequesDetail("Inbox-Cheques-ChequeDetail");

    public InboxChequesDetail(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class only, so the name passed in never affects it.
        return this == other || other instanceof InboxChequesDetail;
    }

    @Override
    public int hashCode() {
        return -1509345225;
    }

    @Override
    public String toString() {
        return "InboxChequesDetail";
    }
}
