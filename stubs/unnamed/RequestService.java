package unnamed;

/** Stand-in for the mobile ads SDK's request service. */
public interface RequestService {
  RequestFuture newRequest(Object body);
}
