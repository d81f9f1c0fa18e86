package adview

/**
 * Custom-targeting tags of the Ad Manager requests AdView makes: the keys of the search and
 * category targeting, and the category value that marks a home page ad unit.
 */
enum class AdTag(private val value: String) {
    TAG_MAIN_PAGE("main_page"),
    TAG_SEARCH("search"),
    TAG_CATEGORY("category");

    fun tagValue(): String = value
}
