package app.json

/** A numbered text entry (AppUtils.putCodeEntry keys them in a map). */
class CodeEntry(val code: Int, val text: String)
