package unnamed;

/** Stand-in for the mobile ads SDK's source of a parcel for a remote call. */
public interface ParcelSource {
  Object toParcel();
}
