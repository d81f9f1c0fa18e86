/*
 * Holds seven static, non-final int fields whose values are not the amounts their names describe.
 * For example, max_value_for_per_item_in_cart is 2131492916, not a cart limit.
 */
package app.resources;

public abstract class IntegerResources {
    public IntegerResources() {
    }

    public static int btn_percent = 2131492868;
    public static int max_rate_order_comment_length = 2131492915;
    public static int max_value_for_per_item_in_cart = 2131492916;
    public static int service_selection_region_status_animation_duration = 2131492939;
    public static int size_max_text_input = 2131492943;
    public static int size_name_on_credit_card = 2131492944;
    public static int size_otp = 2131492945;
}
