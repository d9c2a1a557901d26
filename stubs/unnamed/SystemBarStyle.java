package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity's SystemBarStyle: the scrims of a system bar and how dark mode is detected. */
public final class SystemBarStyle {
  public final int lightScrim;
  public final int darkScrim;
  public final int nightMode;
  public final Function1<Resources, Boolean> detectDarkMode;

  public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
    this.nightMode = nightMode;
    this.detectDarkMode = detectDarkMode;
  }

  final int scrim(Resources resources) {
    return detectDarkMode.invoke(resources) ? darkScrim : lightScrim;
  }
}
