package unnamed;

/** Stand-in for the mobile ads SDK's base class of SessionStateHolder. */
public class vx5 {
  public vx5(yx5 value) {
  }
}
