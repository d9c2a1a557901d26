package unnamed;

import java.util.List;

/** Images that another app shared into this one. */
public final class SharedImageContent implements ScreenArgs {
  /**
   * This is a raw List; ArgsEffect hands each element to pickFile.
   */
  public final List uris;

  public SharedImageContent(List uris) {
    this.uris = uris;
  }
}
