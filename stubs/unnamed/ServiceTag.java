package unnamed;

/** Stand-in for the mobile ads SDK's service marker interface. */
public interface ServiceTag {
}
