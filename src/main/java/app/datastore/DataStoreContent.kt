/*
 * Holds a data value of any type, possibly null, together with an integer version code.
 */
package app.datastore

data class DataStoreContent<T : Any?>(val versionCode: Int, val data: T)
