package unnamed;

/** Stand-in for the mobile ads SDK's reward callback (implemented by DelegatingListener). */
public interface RewardCallback {
}
