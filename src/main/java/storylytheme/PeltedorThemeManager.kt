package storylytheme

/**
 * Holds whether the story (Peltedor) bar of a CMS page is shown in its dark theme.
 * Declared nowhere else in the tree; written from CmsAdapter.peltedorThemeManager (GUESS: no member is read yet).
 */
class PeltedorThemeManager {
    var isDarkTheme: Boolean = false
}
