package unnamed;

/**
 * Adds nothing to StateHolderBase; exists as its own type.
 */
public final class SessionStateHolder extends StateHolderBase
{
    public SessionStateHolder(final HeldState HeldState) {
        super(HeldState);
    }
}
