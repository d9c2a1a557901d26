package unnamed;

/** Stand-in for the UI toolkit's colour space: its id, packed model (component count in the upper 32 bits) and name, and the conversions a space defines. */
public abstract class ColorModel {
  public final int id;
  public final long packedModel;
  public final String name;

  public ColorModel(int id, long model, String name) {
    this.id = id;
    this.packedModel = model;
    this.name = name;
  }

  /** sRGB is the space of id 0. */
  public boolean isSrgb() {
    return id == 0;
  }

  public abstract float minValue(int component);

  public abstract float maxValue(int component);

  public abstract float toComponent(float c0, float c1, float c2);

  public abstract long convertToColor(float x, float y, float z, float alpha, ColorModel target);

  public abstract long packToLong(float c0, float c1, float c2);
}
