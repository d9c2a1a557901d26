package unnamed;

/** Stand-in for the UI toolkit's holder of a saveable value: keeps the value and its inputs and, while remembered, a provider of its saved form registered with the registry under its key. */
public final class SaveableHolder implements RememberObserver {
  private Saver saver;
  private SaveableRegistry registry;
  private String key;
  public Object value;
  public Object[] inputs;
  private Runnable entry;

  public SaveableHolder(Saver saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
    this.saver = saver;
    this.registry = registry;
    this.key = key;
    this.value = value;
    this.inputs = inputs;
  }

  /** The latest of each; under another registry or key the provider is registered anew. */
  public void update(Saver saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
    boolean moved = this.registry != registry || !this.key.equals(key);
    this.saver = saver;
    this.registry = registry;
    this.key = key;
    this.value = value;
    this.inputs = inputs;
    if (entry != null && moved) {
      onForgotten();
      onRemembered();
    }
  }

  @Override
  public void onRemembered() {
    if (registry != null) {
      // Unlike Compose, no check that the saved form can go in a Bundle.
      entry = registry.registerProvider(key, () -> saver.save(value));
    }
  }

  @Override
  public void onForgotten() {
    if (entry != null) {
      entry.run();
      entry = null;
    }
  }
}
