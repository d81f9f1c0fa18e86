package navigation

/**
 * The screen a view model's actions start from, so the actions it triggers can carry their
 * origin. Only the sources that screens set are listed.
 */
enum class ScreenSource {
    MyAccount,
}
