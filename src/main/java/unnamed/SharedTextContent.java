package unnamed;

/** Text that another app shared into this one. */
public final class SharedTextContent implements ScreenArgs {
  /**
   * ArgsEffect sends this as it is, without trimming.
   */
  public final String text;

  public SharedTextContent(String text) {
    this.text = text;
  }
}
