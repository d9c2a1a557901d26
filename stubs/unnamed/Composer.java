package unnamed;

/** Stand-in for the UI toolkit's composer, which runs composable code. */
public class Composer {
}
