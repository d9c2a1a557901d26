/*
 * Fixed option set: every field is final with a constant initializer, so all instances hold
 * identical values.
 */
package unnamed;

public final class ConfigOptions {

    public final boolean enableKerning = true;

    public final boolean enableLineBreak = true;


    public final boolean enableTrim = true;

    public final int maxLines = 4;

    public final LoadPolicy breakStrategy = LoadPolicy.RESPECT_PERFORMANCE;
}
