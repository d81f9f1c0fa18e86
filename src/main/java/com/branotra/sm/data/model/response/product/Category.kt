/*
 * Models a node in a category tree, with its own info in data and subcategories in children, and
 * helpers to test for children and root status.
 */
package com.branotra.sm.data.model.response.product

import android.os.Parcel
import android.os.Parcelable

class Category : Parcelable {
    var children: List<Category>? = null
    var data: CategoryInfo? = null
    override fun describeContents(): Int {
        return 0
    }

    fun hasChildren(): Boolean {
        // Both null and an empty list count as having no children.
        return !(children == null || children!!.isEmpty())
    }

    fun isRootCategory(parentId: Long?): Boolean {
        // True when data is null, when parentId is null, or when it equals the argument; parentId
        // 5 with argument 5 is root, with argument 7 it is not.
        return if (data?.parentId == null || data?.parentId == parentId) {
            true
        } else false
    }

    // Only a marker is written; the fields are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Category> {
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads back the marker and returns a fresh Category whose children and data are null.
         */
        override fun createFromParcel(source: Parcel): Category {
            source.readInt()
            return Category()
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
