package com.fentavio.peltedor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a story may be shared; Disabled hides the share button. */
@Serializable
enum class ShareType {
    @SerialName("disabled") Disabled,
    @SerialName("link") Link,
}
