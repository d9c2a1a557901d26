package unnamed;

/** Stand-in for the mobile ads SDK's request parameters (read by RtbAdLoaderAdapter and DispatchAdapter). */
public final class RequestParams {
  public Object body;
  public Object requestData;
  public FormatInfo formatInfo;

  /** The ad format of the request. */
  public static final class FormatInfo {
    public int formatCode;
  }
}
