package unnamed;

/** Stand-in for the mobile ads SDK's value StateHolderBase is built from. */
public final class HeldState {
}
