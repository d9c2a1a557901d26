package unnamed;

/**
 * Stand-in for material3's SnackbarHostState: showing a message makes it the current one (nothing is
 * drawn, and a show does not wait for the message to go). MessageHost, gd2 and ChatRepository are the
 * other names the files give it.
 */
public class SnackbarState implements MessageHost, gd2, ChatRepository {
  public volatile String currentMessage;

  public void showSnackbar(String message) {
    currentMessage = message;
  }

  @Override
  public void postSystemMessage(String message) {
    showSnackbar(message);
  }
}
