package unnamed;

/**
 * Adds nothing to vx5; exists as its own type.
 */
public final class SessionStateHolder extends vx5
{
    public SessionStateHolder(final yx5 yx5) {
        super(yx5);
    }
}
