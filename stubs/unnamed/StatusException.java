package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for play services' ApiException. */
public final class StatusException extends Exception {
  public StatusException(Status status) {
  }
}
