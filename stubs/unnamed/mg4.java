package unnamed;

/** Stand-in for the mobile ads SDK's event emitter interface that AdEventListener calls. */
public interface mg4 {
  void l2(Object event);
}
