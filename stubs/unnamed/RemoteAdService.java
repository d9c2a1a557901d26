package unnamed;

/** Stand-in for the mobile ads SDK's remote ad request service. */
public interface RemoteAdService {
}
