package unnamed;

/** Stand-in for the mobile ads SDK's scale listener (implemented by DispatchAdapter). */
public interface ScaleListener {
  void setScale(float scale);
}
