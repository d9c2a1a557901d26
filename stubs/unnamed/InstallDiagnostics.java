package unnamed;

/** Stand-in for androidx.profileinstaller's diagnostics callback (implemented by DispatchAdapter). */
public interface InstallDiagnostics {
  void logCompressedDiagnostic();

  void reportResult(int code, Object data);
}
