/*
 * Declares a two-argument match test and a way to receive a MatcherBinding.
 */
package unnamed;

public interface BindableMatcher {
    boolean matches(Object first, Object second);

    void bind(MatcherBinding binding);
}
