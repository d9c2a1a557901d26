package unnamed;

/** Another name for the UI toolkit's font weight (see TextWeight), with the weights of the room bar's texts. */
public interface FontWeightSpec {
  FontWeightSpec titleWeight = new TextWeight(600);
  FontWeightSpec statusWeight = new TextWeight(500);
  FontWeightSpec emphasized = new TextWeight(600);
}
