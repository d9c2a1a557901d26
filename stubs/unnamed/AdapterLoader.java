package unnamed;

/** Stand-in for the mobile ads SDK's adapter loader tuple: target, request, config and executors (MediationAdListener's; the app's ValueHolder holds one value). */
public final class AdapterLoader {
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
}
