/*
 * Three banks, each with a bankName equal to its constant's name.
 */
package com.branotra.sm.data.model

enum class Bank(val bankName: String) {
    GARANTI("GARANTI"),
    ISBANK("ISBANK"),
    YAPIKREDI("YAPIKREDI")
}
