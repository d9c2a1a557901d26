package unnamed;

/** Stand-in for the mobile ads SDK's event emitter interface that AdEventListener calls. */
public interface AdPlaybackListener {
  void f();

  void w2(int code);
}
