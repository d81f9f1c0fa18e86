/*
 * Holds the integer resource ids of 22 array resources as public static int fields that other code
 * reads by name. The fields are not final, so they are not compile-time constants: callers read
 * the current value at run time, and any code can overwrite one.
 */
package app.resources;

/**
 * Abstract yet without abstract members, so it cannot be created with new and serves only as a
 * holder of static fields.
 */
public abstract class ArrayIds {
   public static int autosize_delivery_text_sizes = 2130903040;
   public static int autosize_spinner_text_sizes = 2130903041;
   public static int campaigns_story_border_colors = 2130903042;
   public static int endpoints = 2130903046;
   public static int expiration_months_array = 2130903047;
   public static int healthy_life_story_not_seen_border_colors = 2130903048;
   public static int healthy_life_story_seen_border_colors = 2130903049;
   public static int kurban_tutorial_descriptions = 2130903050;
   public static int kurban_tutorial_images = 2130903051;
   public static int kurban_tutorial_titles = 2130903052;
   public static int macrocenter_tutorial_images = 2130903053;
   public static int masterpass_client_ids = 2130903054;
   public static int masterpass_endpoints = 2130903055;
   public static int mion_tutorial_images = 2130903056;
   public static int money_wallet_tutorial_descriptions = 2130903057;
   public static int money_wallet_tutorial_images = 2130903058;
   public static int money_wallet_tutorial_titles = 2130903059;
   public static int product_detail_list_title_auto_size_text_sizes = 2130903060;
   public static int step_title_list = 2130903061;
   public static int tazedirekt_tutorial_images = 2130903062;
   public static int wallet_masterpass_client_ids = 2130903063;
   public static int wallet_masterpass_macro_merchant_ids = 2130903064;
}
