package unnamed;

import java.io.File;

/** Stand-in for a supplier of a file (implemented by DispatchAdapter). */
public interface FileSupplier {
  File getFile();
}
