package unnamed;

/** Stand-in for the mobile ads SDK's adapter callback listener. */
public interface AdapterCallbackListener {
}
