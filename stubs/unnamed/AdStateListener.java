package unnamed;

/** Stand-in for the mobile ads SDK's state event emitter; AdEventListener locks on it and reads its flag. */
public class AdStateListener {
  public boolean j;

  public void l2(Object event) {
  }
}
