package unnamed;

/** Stand-in for the mobile ads SDK's future callback (implemented by DispatchAdapter). */
public interface FutureListener {
  void onFailure(Throwable error);

  void onSuccess(Object result);
}
