package unnamed;

/** Stand-in for the mobile ads SDK's load listener. */
public interface LoadSink {
  void onLoaded(LoadResult result);
}
