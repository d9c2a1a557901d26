package unnamed;

/** Stand-in for the mobile ads SDK's remote service client. */
public interface AdServiceClient {
  boolean isConnected();

  boolean isConnecting();

  void disconnect();
}
