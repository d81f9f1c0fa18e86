/*
 * Holds twelve static, non-final int fields naming menus, which other code reads by name. No
 * behaviour lives here.
 */
package app.resources;

public abstract class MenuResources {
    public MenuResources() {
    }

    public static int hemen_bottom_navigation_menu = 2131755011;
    public static int kurban_bottom_navigation_menu = 2131755012;
    public static int lottery_bottom_navigation_menu = 2131755013;
    public static int sm_bottom_navigation_menu = 2131755021;
    public static int yemek_bottom_navigation_menu = 2131755022;
    /**
     * Declaration order differs from value order. ai_results_toolbar_menu is declared sixth, yet
     * its value 2131755008 is the smallest in the class, so sorting by value reorders the list.
     */
    public static int ai_results_toolbar_menu = 2131755008;
    public static int cms_share_and_favorite_menu = 2131755009;
    public static int menu_bottom_navigation_default = 2131755014;
    public static int menu_cart_fragment = 2131755015;
    public static int menu_electronic_invoice_form = 2131755016;
    public static int mion_bottom_navigation_menu = 2131755017;
    public static int product_detail_menu = 2131755019;
}
