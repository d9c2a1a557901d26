package unnamed;

/** Stand-in for the mobile ads SDK's ad response info. */
public final class AdResponseInfo {
  public Object adapterData;
  public String bidResponse;
  public Object serverParameters;
  public Object formatSettings;
}
