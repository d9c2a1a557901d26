package unnamed;

/** Stand-in for the UI toolkit's arrangement of a row's or column's children (nothing is laid out). */
public class Arrangement implements VerticalArrangement {
}
