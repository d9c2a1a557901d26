package unnamed;

/** Stand-in for the media player's caption reader; it reads nothing. */
public final class SeiConsumer {
  public static void consume(long timeUs, ByteCursor buffer, SampleOutput[] outputs) {
  }
}
