package unnamed;

/** Stand-in for a lookup of an item by index (implemented by DispatchAdapter). */
public interface ItemLookup {
  SharedItem get(int index);
}
