package unnamed;

/** Stand-in for the mobile ads SDK's leave-application listener. */
public interface LeaveListener {
  void onLeave();
}
