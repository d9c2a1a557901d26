package unnamed;

/** One of the room screen's values that the room bar's title click captures; the copy of the token does not use it. */
public interface DeleteAllHandler {
}
