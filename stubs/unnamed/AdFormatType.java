package unnamed;

/** Stand-in for the mobile ads SDK's ad format. */
public enum AdFormatType {
  APP_OPEN_AD,
  INTERSTITIAL,
  REWARDED
}
