package dr;

/** The provider type of the *_Factory classes: Dagger's Provider under its short name. */
public interface c<T> extends dagger.internal.Provider<T> {
}
