package unnamed;

/** Stand-in for the mobile ads SDK's adapter holder. */
public final class AdapterHolder {
  public Object adapter;
  public Object listener;
  public String adapterName;
}
