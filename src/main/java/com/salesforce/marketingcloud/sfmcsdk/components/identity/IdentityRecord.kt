/*
 * Holds an identity's stored fields, each defaulting to null, with attributes defaulting to an
 * empty map.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity

data class IdentityRecord(
    val profileId: String? = null,
    val partyIdentificationName: String? = null,
    val partyIdentificationNumber: String? = null,
    val partyIdentificationType: String? = null,
    val attributes: Map<String, String> = mapOf()

) {

}
