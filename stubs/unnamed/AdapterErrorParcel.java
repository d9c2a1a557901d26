package unnamed;

/** Stand-in for the mobile ads SDK's adapter error parcel type. */
public final class AdapterErrorParcel {
}
