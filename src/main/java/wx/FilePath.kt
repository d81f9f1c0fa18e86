package wx

/** A file path that AppUtils.prefixWith appends to a prefix as its text. */
class FilePath(val path: String) {
    override fun toString(): String = path
}
