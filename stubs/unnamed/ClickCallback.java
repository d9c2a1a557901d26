package unnamed;

/** Stand-in for the mobile ads SDK's click callback (implemented by DelegatingListener). */
public interface ClickCallback {
  void onClicked();
}
