package chars

/**
 * Character rules of the card form's name fields (card alias and card holder): besides letters and
 * digits a name may hold these characters. GUESS: the set is not known from the code base; it is
 * the punctuation of personal names (space, dot, hyphen, apostrophe).
 */
object CharRules {
    @JvmStatic
    fun isExtraNameChar(c: Char): Boolean = c == ' ' || c == '.' || c == '-' || c == '\''
}
