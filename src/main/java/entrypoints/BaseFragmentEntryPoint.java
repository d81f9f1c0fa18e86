package entrypoints;

/**
 * BaseFragment's injection entry point, implemented by the fragment component (ScreenHost).
 */
public interface BaseFragmentEntryPoint {
}
