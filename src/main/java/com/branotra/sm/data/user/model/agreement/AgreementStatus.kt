/*
 * Lists three agreement enforcement actions; each carries its own name as actionType.
 */
package com.branotra.sm.data.user.model.agreement

import java.io.Serializable

enum class AgreementStatus(val actionType: String) : Serializable {
    FORCE("FORCE"),
    SHOW("SHOW"),
    NONE("NONE")
}
