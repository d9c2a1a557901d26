package unnamed;

/** Stand-in for the media player's caption sample consumer (implemented by DispatchAdapter). */
public interface SampleConsumer {
  void execute(long timeUs, ByteCursor buffer);
}
