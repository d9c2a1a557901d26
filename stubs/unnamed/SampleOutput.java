package unnamed;

/** Stand-in for the media player's track output. */
public interface SampleOutput {
}
