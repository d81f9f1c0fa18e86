/*
 * Gives each company a distinct integer id, declared out of numeric order.
 */
package com.branotra.sm.data.company

enum class CompanyId(val value: Int) {
    SANALMARKET(20),
    ELEKTRONIK(21),
    KURBAN(22),
    YEMEK(23),
    TAZEDIREKT(10),
    MACROCENTER(30),
    MION(24),
    HEMEN(40),
    LOTTERY(25),
    PET(26)
}
