package app.widget;

/**
 * Callbacks that MembershipClickListener calls only when the view holds a listener.
 */
public interface MembershipActions {
    public void onInfoClick();

    public void onMembershipClick();

    public void onSignInClick();

    public void onToggle(boolean enabled);
}
