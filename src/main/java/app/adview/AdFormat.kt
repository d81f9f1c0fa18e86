package app.adview

/**
 * Asset names of the Ad Manager custom native format the app's ad views use; performClick takes
 * the name of the asset that was clicked.
 */
enum class AdFormat(val key: String) {
    IMAGE("Image")
}
