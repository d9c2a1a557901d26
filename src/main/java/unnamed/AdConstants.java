/*
 * Holds a single feature flag definition whose default is false.
 */
package unnamed;

public abstract class AdConstants {
    public static final FlagDefinition debugKey = FlagDefinition.of("45786131", false);
}
