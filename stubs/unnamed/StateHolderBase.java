package unnamed;

/** Stand-in for the mobile ads SDK's base class of SessionStateHolder. */
public class StateHolderBase {
  public StateHolderBase(HeldState value) {
  }
}
