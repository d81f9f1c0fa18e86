package viewmodel;

/**
 * Marker of the activity component through which an activity's view model factory is found.
 */
public interface ViewModelComponent {
}
