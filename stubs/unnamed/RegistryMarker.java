package unnamed;

/** Stand-in for a marker of the UI toolkit's snapshot system. */
public final class RegistryMarker {
  RegistryMarker() {
  }
}
