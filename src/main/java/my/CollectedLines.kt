package my

/** The lines AppUtils.addStrings collects, in the order added. */
class CollectedLines {
    val lines = ArrayList<String>()

    fun add(line: String) {
        lines.add(line)
    }
}
