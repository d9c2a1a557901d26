package unnamed;

/** Stand-in for the mobile ads SDK's parameter merger. */
public class ParamMerger {
  public static final ParamMerger DEFAULT = new ParamMerger();

  public String merge(String current, String value) {
    return null;
  }
}
