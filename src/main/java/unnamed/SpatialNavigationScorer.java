/*
 * Abstract scorer: subclasses give a distance and bounds for two navigation targets.
 */
package unnamed;

import android.graphics.Rect;

public abstract class SpatialNavigationScorer {
    public abstract float measureDistance(NavigationTarget rect1, NavigationTarget rect2);

    public abstract Rect getBounds(NavigationTarget rect1, NavigationTarget rect2);
}
