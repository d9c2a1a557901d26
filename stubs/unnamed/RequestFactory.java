package unnamed;

/** Stand-in for the mobile ads SDK's request factory (implemented by DispatchAdapter). */
public interface RequestFactory {
  RequestFuture createRequest(RequestParams params);
}
