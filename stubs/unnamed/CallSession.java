package unnamed;

/** Stand-in for the mobile ads SDK's call session. */
public interface CallSession {
  void end();
}
