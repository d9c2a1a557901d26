package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes yf4. */
public interface AdRevenueEmitter extends yf4 {
}
