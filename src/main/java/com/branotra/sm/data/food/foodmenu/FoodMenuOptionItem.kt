/*
 * Models a food menu option group and its selectable items, and lets the whole tree be passed
 * through Android Parcels. The outer item holds a header, choice-quantity bounds and a list of
 * item infos. Each info wraps a basic record that may carry further FoodMenuOptionItem lists, so
 * the structure nests recursively. Every class writes its fields in a fixed order in writeToParcel
 * and reads them back in that same order in its Parcel constructor. Nullable values are preceded
 * by a 0/1 flag int, lists by their size, and enums travel as their constant names.
 */
package com.branotra.sm.data.food.foodmenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The two parent ids are vars, so they can be set after construction; they are parceled with
 * whatever value they hold when writeToParcel runs.
 */
open class FoodMenuOptionItem(
   val id: Long,
   val viewType: FoodViewType,
   val optionHeaderDTO: OptionHeader,
   val ownerId: Long,
   val isOwnerProduct: Boolean,
   val priority: Int,
   val minItemChoiceQuantity: Int?,
   val maxItemChoiceQuantity: Int?,
   val objectOptionItemInfos: List<FoodOptionItemInfo>,
   var parentObjectId: Long?,
   var parentOptionHeaderId: Long?
) : Parcelable {
  /**
   * Reads must mirror writeToParcel exactly. One misplaced read shifts every later field. valueOf
   * throws if the stored name matches no FoodViewType constant.
   */
  constructor(parcel: Parcel) : this(
     parcel.readLong(),
     FoodViewType.valueOf(parcel.readString()!!),
     OptionHeader.CREATOR.createFromParcel(parcel),
     parcel.readLong(),
     parcel.readInt() != 0,
     parcel.readInt(),
     if (parcel.readInt() == 0) null else parcel.readInt(),
     if (parcel.readInt() == 0) null else parcel.readInt(),
     parcel.readInt().let { size ->
       buildList<FoodOptionItemInfo>(size) {
         // Infos are written with their own writeToParcel and no class name, so they are read back
         // through the CREATOR directly rather than readParcelable.
         repeat(size) {
           add(FoodOptionItemInfo.CREATOR.createFromParcel(parcel))
         }
       }
     },
     if (parcel.readInt() == 0) null else parcel.readLong(),
     if (parcel.readInt() == 0) null else parcel.readLong(),
  ) {
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(viewType.name)
    optionHeaderDTO.writeToParcel(parcel, flags)
    parcel.writeLong(ownerId)
    parcel.writeInt(if (isOwnerProduct) 1 else 0)
    parcel.writeInt(priority)
    // Example: a minimum of 2 writes 1 then 2, while null writes only 0. The reader then skips the
    // second int, keeping later fields aligned.
    if (minItemChoiceQuantity == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(minItemChoiceQuantity)
    }
    if (maxItemChoiceQuantity == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(maxItemChoiceQuantity)
    }
    // The size goes first so the reading side's repeat knows how many infos follow.
    parcel.writeInt(objectOptionItemInfos.size)
    objectOptionItemInfos.forEach {
      it.writeToParcel(parcel, flags)
    }
    if (parentObjectId == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeLong(parentObjectId!!)
    }
    if (parentOptionHeaderId == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeLong(parentOptionHeaderId!!)
    }
  }

  /**
   * Parceling stores only the constant name, not value or type. Here value always equals the name
   * and type runs 0 to 3.
   */
  enum class FoodViewType(val value: String, val type: Int) {
    ONE_SELECT("ONE_SELECT", 0),
    MULTI_SELECT_ADD("MULTI_SELECT_ADD", 1),
    MULTI_SELECT_REMOVE("MULTI_SELECT_REMOVE", 2),
    MULTI_SELECT_PLUS("MULTI_SELECT_PLUS", 3)
  }

  data class OptionHeader(
     val id: Long,
     val name: String,
     val description: String,
     val isInclude: Boolean
  ) : Parcelable {
    /**
     * readString()!! throws if name or description was written as null.
     */
    constructor(parcel: Parcel) : this(
       parcel.readLong(),
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
      parcel.writeString(description)
      parcel.writeInt(if (isInclude) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OptionHeader> = object : Parcelable.Creator<OptionHeader> {
        override fun createFromParcel(parcel: Parcel): OptionHeader {
          return OptionHeader(parcel)
        }

        override fun newArray(size: Int): Array<OptionHeader?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Gson fills foodOptionItemBasic from the JSON key optionItemBasicDTO. selectedItem and quantity
   * are vars defaulting to false and 0, so they can hold selection state.
   */
  data class FoodOptionItemInfo(
     val id: Long,
     @JsonKey("optionItemBasicDTO") val foodOptionItemBasic: FoodOptionItemBasic,
     val primaryPrice: Int,
     val primaryPriceText: String,
     val priority: Int,
     var selectedItem: Boolean = false,
     var quantity: Int = 0,
     val foodProductDiscountText: String? = null
  ) : Parcelable {
    /**
     * foodProductDiscountText needs no flag int because writeString and readString carry null
     * themselves, so it is read without !!.
     */
    constructor(parcel: Parcel) : this(
       parcel.readLong(),
       FoodOptionItemBasic.CREATOR.createFromParcel(parcel),
       parcel.readInt(),
       parcel.readString()!!,
       parcel.readInt(),
       parcel.readInt() != 0,
       parcel.readInt(),
       parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      foodOptionItemBasic.writeToParcel(parcel, flags)
      parcel.writeInt(primaryPrice)
      parcel.writeString(primaryPriceText)
      parcel.writeInt(priority)
      parcel.writeInt(if (selectedItem) 1 else 0)
      parcel.writeInt(quantity)
      parcel.writeString(foodProductDiscountText)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FoodOptionItemInfo> = object :
         Parcelable.Creator<FoodOptionItemInfo> {
        override fun createFromParcel(parcel: Parcel): FoodOptionItemInfo {
          return FoodOptionItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<FoodOptionItemInfo?> {
          return arrayOfNulls(size)
        }
      }
    }

  }

  data class FoodOptionItemBasic(
     val id: Long,
     val name: String,
     val objectId: Long?,
     val objectType: FoodObjectType?,
     val hasChildOptions: Boolean,
     val subHeaderOptions: List<FoodMenuOptionItem>?
  ) : Parcelable {
    /**
     * This is where the tree recurses. subHeaderOptions is read as a flag, then a size, then each
     * child FoodMenuOptionItem, which can itself contain further infos.
     */
    constructor(parcel: Parcel) : this(
       parcel.readLong(),
       parcel.readString()!!,
       if (parcel.readInt() == 0) null else parcel.readLong(),
       if (parcel.readInt() == 0) null else FoodObjectType.valueOf(parcel.readString()!!),
       parcel.readInt() != 0,
       if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
         buildList<FoodMenuOptionItem>(size) {
           repeat(size) {
             // readParcelable expects the class name written by writeParcelable before each child.
             // The !! fails if a child was written as null.
             add(parcel.readParcelable<FoodMenuOptionItem>(FoodOptionItemBasic::class.java.classLoader)!!)
           }
         }
       }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
      if (objectId == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeLong(objectId!!)
      }
      if (objectType == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeString(objectType.name)
      }
      parcel.writeInt(if (hasChildOptions) 1 else 0)
      if (subHeaderOptions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(subHeaderOptions.size)
        // writeParcelable prefixes each child with its class name. This differs from the bare
        // writeToParcel used for infos, and the read side must match.
        subHeaderOptions.forEach { option ->
          parcel.writeParcelable(option, flags)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FoodOptionItemBasic> = object :
         Parcelable.Creator<FoodOptionItemBasic> {
        override fun createFromParcel(parcel: Parcel): FoodOptionItemBasic {
          return FoodOptionItemBasic(parcel)
        }

        override fun newArray(size: Int): Array<FoodOptionItemBasic?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Only the constant name is parceled, and value equals it for each entry.
   */
  enum class FoodObjectType(val value: String) {
    PRODUCT("PRODUCT"),
    OPTION("OPTION"),
    INGREDIENT("INGREDIENT"),
    NONE("NONE");
  }

  /**
   * Recreates outer items from a Parcel. Child options are rebuilt through this path via
   * readParcelable.
   */
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FoodMenuOptionItem> {
      override fun createFromParcel(parcel: Parcel) = FoodMenuOptionItem(parcel)
      override fun newArray(size: Int) = arrayOfNulls<FoodMenuOptionItem>(size)
    }
  }
}
