package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding build step normally generates. The
 * app's layouts use no binding adapters that need instances, so it declares no getters; the mapper
 * and the bindings only hand it on.
 */
public interface DataBindingComponent {
}
