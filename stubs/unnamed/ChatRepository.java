package unnamed;

/** Another name for the snackbar host (see SnackbarState), as the file upload posts its notice. */
public interface ChatRepository {
  void postSystemMessage(String message);
}
