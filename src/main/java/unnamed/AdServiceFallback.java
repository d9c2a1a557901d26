/*
 * Empty class that only implements ServiceTag and adds no members.
 */
package unnamed;

public final class AdServiceFallback implements ServiceTag {
}
