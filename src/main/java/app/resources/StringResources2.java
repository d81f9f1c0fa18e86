/*
 * Holds nine static, non-final int fields read by name. No field holds text itself, only an int.
 */
package app.resources;

public abstract class StringResources2 {
    public StringResources2() {
    }

    public static int delete_product_warning_macrocenter = 2131820545;
    /**
     * delete_product_warning is declared second but holds the smallest value, 2131820544, below
     * the field declared before it. Declaration order and value order do not match here.
     */
    public static int delete_product_warning = 2131820544;
    public static int lottery_ticket = 2131820546;
    public static int order_both_undeliverable_and_different_gram_deliver_info_text = 2131820548;
    public static int order_detail_delivery_form_title_undelivered_items = 2131820549;
    public static int order_different_gram_deliver_info_text = 2131820550;
    public static int order_undeliverable_item_info_text = 2131820551;
    public static int past_time_period_month = 2131820552;
    public static int past_time_period_year = 2131820553;
}
