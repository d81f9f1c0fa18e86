package app.json

import handlers.ParseHandler

/** The value JsonUtil.putEntry stores: the handler with the low and high bits it was registered for. */
class ComposableBridgeLambda(val lowBits: Int, val highBits: Int, val handler: ParseHandler)
