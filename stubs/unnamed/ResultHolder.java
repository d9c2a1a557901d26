package unnamed;

/** Stand-in for Guava's future: the fields its atomic helper sets. */
public class ResultHolder {
  public ListenerNode state;
  public Object item;
  public WaiterNode tail;
}
