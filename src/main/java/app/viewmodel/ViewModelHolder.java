package app.viewmodel;

/**
 * Marker of the fragment component (ScreenHost) through which a fragment's view-model factory is
 * found.
 */
public interface ViewModelHolder {
}
