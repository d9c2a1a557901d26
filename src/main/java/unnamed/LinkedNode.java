/*
 * Immutable link holding a timestamp, a path and a parent reference, so nodes form a chain through
 * parent.
 */
package unnamed;

public final class LinkedNode
{
    public final long timestamp;
    public final String path;
    public final LinkedNode parent;
    
    public LinkedNode(final long timestamp, final String path, final LinkedNode parent) {
        this.timestamp = timestamp;
        this.path = path;
        this.parent = parent;
    }
}
