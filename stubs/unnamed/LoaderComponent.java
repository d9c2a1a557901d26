package unnamed;

/** Stand-in for the mobile ads SDK's loader component. */
public interface LoaderComponent {
  Object providers();

  LoadResult load(Object providers);
}
