package app.resources;

/**
 * Marker of the application's component: BaseApplication's injection reads its fields through it.
 */
public interface BannerSheetKt {
}
