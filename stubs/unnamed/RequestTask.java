package unnamed;

/** Stand-in for the mobile ads SDK's request task. */
public interface RequestTask {
  Object prepare();

  ListenableResult execute(Object prepared);
}
