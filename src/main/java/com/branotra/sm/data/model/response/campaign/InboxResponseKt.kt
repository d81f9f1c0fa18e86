package com.branotra.sm.data.model.response.campaign

// Number of entries without an action description
val List<InboxResponse>.activeCouponSize: Int
    get() {
        // An entry counts as active when actionDescription is null or empty. An empty list gives
        // 0.
        return if (this.isEmpty()) 0
        else
            this.count { it.actionDescription.isNullOrEmpty() }
    }
