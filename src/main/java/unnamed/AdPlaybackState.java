/*
 * Holds an array of ad groups and returns them by index, with one shared fallback group for
 * negative indices. Equality and hashing look only at the array contents. The static block builds
 * that fallback once: it starts from an empty group whose count is -1, copies its arrays, and
 * gives the result a count of 0.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
  /** Instance without ad groups. */
  public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroupState[0]);

  /** Ad group returned for negative indices. */
  public static final AdGroupState initialState;

  /**
   * The ad groups.
   *
   */
  public final AdGroupState[] adGroups;

  /**
   * Any negative index returns the shared initialState instead of throwing. An index at or past
   * adGroups.length throws ArrayIndexOutOfBoundsException from the array access.
   */
  public final AdGroupState getAdGroup(int i){
    if(i<0){
      return initialState;
    }
    return adGroups[i];
  }

  /**
   * The array is kept as passed, with no copy, so later writes by the caller show through
   * getAdGroup and equals.
   */
  public AdPlaybackState(AdGroupState[] adGroups) {
    this.adGroups = adGroups;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdPlaybackState that = (AdPlaybackState) o;
    return Arrays.equals(adGroups, that.adGroups)
        ;
  }

  @Override
  public final int hashCode() {
    // Starts from 961, which is 31 squared, and adds the array hash, so two states with equal
    // groups get the same hash.
    int result = 961;
    result += Arrays.hashCode(adGroups);
    return result;
  }

  @Override
  public final String toString() {
    return TextUtil.combine("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
  }

  static {
    AdGroupState emptyAdGroup =
        new AdGroupState(
            -1,
            new int[0],
            new AdMedia[0],
            new long[0],
            new String[0],
            new AdItemInfo[0]);
    int[] states = emptyAdGroup.states;
    int stateCount = states.length;
    int newStateCount = Math.max(0, stateCount);
    int[] copiedStates = Arrays.copyOf(states, newStateCount);
    Arrays.fill(copiedStates, stateCount, newStateCount, 0);
    long[] durations = emptyAdGroup.durations;
    int durationCount = durations.length;
    int newDurationCount = Math.max(0, durationCount);
    long[] durationsUs = Arrays.copyOf(durations, newDurationCount);
    // Any new duration slots would be filled with Long.MIN_VALUE + 1; with an empty source both
    // counts are 0 and nothing is filled.
    Arrays.fill(durationsUs, durationCount, newDurationCount, -9223372036854775807L);
    AdMedia[] items = Arrays.copyOf(emptyAdGroup.items, 0);
    String[] ids = Arrays.copyOf(emptyAdGroup.ids, 0);
    AdItemInfo[] infos = emptyAdGroup.infos;
    AdItemInfo[] copiedInfos = Arrays.copyOf(infos, Math.max(0, infos.length));
    // The fallback differs from its source only in its count, 0 instead of -1, and it holds its
    // own copies of the arrays.
    initialState =
        new AdGroupState(
            0,
            copiedStates,
            items,
            durationsUs,
            ids,
            copiedInfos);
    String info = RuntimeInfo.text;
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
  }
}
