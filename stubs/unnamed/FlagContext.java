package unnamed;

/** Stand-in for the mobile ads SDK's flag registry under its other name. */
public final class FlagContext {
  public static final FlagContext INSTANCE = new FlagContext();
  public FlagReader flags;

  /** Reads a flag's value. */
  public interface FlagReader {
    Object read(Object key);
  }
}
