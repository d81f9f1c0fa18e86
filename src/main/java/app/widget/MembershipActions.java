package app.widget;

/**
 * Callbacks that MembershipClickListener calls only when the view holds a listener.
 */
public interface MembershipActions {
    public void onInfoClick();

    public void onMembershipClick();

    public void onSignInClick();

    public void onToggle(boolean enabled);

    /** The widget's close button. */
    public void onCloseMoneyWidget();

    /** The money button: opens the CRM (money membership) web page. */
    public void onOpenCrmWeb();
}
