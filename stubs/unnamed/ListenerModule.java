package unnamed;

/** Stand-in for the mobile ads SDK's listener module. */
public final class ListenerModule {
  public ListenerModule(int kind, RtbAdapterWrapper wrapper, Object extra) {
  }
}
