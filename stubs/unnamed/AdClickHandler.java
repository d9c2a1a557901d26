package unnamed;

/** Stand-in for the mobile ads SDK's ad click handler (AdEventForwarder's; the app's ClickHandler is a UI callback). */
public interface AdClickHandler {
  void handleClick(ClickReasons reason);

  void refresh();
}
