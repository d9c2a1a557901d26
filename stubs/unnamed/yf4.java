package unnamed;

/** Stand-in for the mobile ads SDK's event emitter interface that AdEventListener calls. */
public interface yf4 {
  void f();

  void w2(int code);
}
