package unnamed;

/** Stand-in for the mobile ads SDK's media view. */
public final class MediaViewController {
  public MediaViewDelegate delegate;
}
