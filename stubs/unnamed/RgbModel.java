package unnamed;

/** Stand-in for the UI toolkit's RGB colour space: every colour here is sRGB, with components from 0 to 1. */
public final class RgbModel extends ColorModel {
  RgbModel(int id, String name) {
    super(id, 3L << 32, name);
  }

  @Override
  public float minValue(int component) {
    return 0f;
  }

  @Override
  public float maxValue(int component) {
    return 1f;
  }

  @Override
  public float toComponent(float c0, float c1, float c2) {
    return c2;
  }

  /**
   * Always 0 here, while Compose's RGB colour space converts the colour.
   */
  @Override
  public long convertToColor(float x, float y, float z, float alpha, ColorModel target) {
    return 0L;
  }

  @Override
  public long packToLong(float c0, float c1, float c2) {
    return 0L;
  }
}
