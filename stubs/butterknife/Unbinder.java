package butterknife;

/**
 * Replaces ButterKnife's Unbinder: what a _ViewBinding gives back. Some bindings have nothing to
 * release, so unbind() does nothing unless overridden.
 */
public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
    };

    default void unbind() {
    }
}
