package unnamed;

/** Stand-in for the image loader's EXIF orientation policy. */
public enum LoadPolicy {
  RESPECT_PERFORMANCE
}
