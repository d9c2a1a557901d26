package unnamed;

/** Another name for the snackbar host (see SnackbarState): b shows a message. */
public interface gd2 {
  static void b(gd2 host, String message) {
    ((SnackbarState) host).showSnackbar(message);
  }
}
