package unnamed;

/** Stand-in for a UI library's event handler. */
public interface EventHandler {
  void handle(Object event);
}
