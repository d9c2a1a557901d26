package unnamed;

/** Stand-in for the mobile ads SDK's service connection callback. */
public interface ServiceConnectionListener {
  void onDisconnected(DisconnectReason cause);
}
