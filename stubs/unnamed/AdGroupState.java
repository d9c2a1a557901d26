package unnamed;

/** Stand-in for ExoPlayer's ad group: the arrays AdPlaybackState reads. */
public final class AdGroupState {
  public final int[] states;
  public final AdMedia[] items;
  public final long[] durations;
  public final String[] ids;
  public final AdItemInfo[] infos;

  /**
   * Count is dropped; ExoPlayer's ad group keeps it.
   */
  public AdGroupState(int count, int[] states, AdMedia[] items, long[] durations, String[] ids, AdItemInfo[] infos) {
    this.states = states;
    this.items = items;
    this.durations = durations;
    this.ids = ids;
    this.infos = infos;
  }
}
