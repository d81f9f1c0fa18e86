// Stand-in for the Marketing Cloud SDK's identity component as a feature module reads it (the SDK
// core is not served by any registry here): where the contact's current identity is kept.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

interface IdentitySource {
    val identity: Identity
}
