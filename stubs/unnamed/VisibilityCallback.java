package unnamed;

/** Stand-in for the mobile ads SDK's visibility callbacks (implemented by DelegatingListener). */
public interface VisibilityCallback {
  void onOpened();

  void onShown();

  void onRendered();

  void onExpanded();

  void onCollapsed();
}
