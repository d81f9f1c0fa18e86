package app.id;

import app.json.JsonKey;

/**
 * Holds one option's group, name and value; each getter returns null if never assigned.
 */
public class ItemOption {
   @JsonKey("groupName")
   private String groupName;
   @JsonKey("itemName")
   private String itemName;
   @JsonKey("itemValue")
   private String itemValue;

   public final String getItemName() {
      return this.itemName;
   }

   public final String getItemValue() {
      return this.itemValue;
   }
}
