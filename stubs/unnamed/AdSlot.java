package unnamed;

/** Stand-in for the mobile ads SDK's ad slot. */
public final class AdSlot {
}
