package unnamed;

/** Stand-in for the mobile ads SDK's reward item. */
public final class RewardMetadata {
}
