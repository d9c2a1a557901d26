/*
 * Three-valued dispatch status: Unknown, Dispatching or NotDispatching.
 */
package unnamed;

public enum DispatchState {
    Unknown, Dispatching, NotDispatching;

    DispatchState() {
    }
}
