/*
 * Models one item option that Gson fills from the groupName, itemName and itemValue keys;
 * groupName has no getter, and keys absent from the JSON leave fields null.
 */
package app.id;

import com.google.gson.annotations.SerializedName;

public class ItemOption {
   @SerializedName("groupName")
   private String groupName;
   @SerializedName("itemName")
   private String itemName;
   @SerializedName("itemValue")
   private String itemValue;

   public final String getItemName() {
      return this.itemName;
   }

   public final String getItemValue() {
      return this.itemValue;
   }
}
