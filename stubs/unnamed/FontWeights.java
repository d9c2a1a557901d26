package unnamed;

/** Another name for the UI toolkit's font weights (see FontWeightSpec). */
public interface FontWeights extends FontWeightSpec {
}
