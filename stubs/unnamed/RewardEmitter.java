package unnamed;

/** Stand-in for the mobile ads SDK's reward event emitter. */
public interface RewardEmitter {
}
