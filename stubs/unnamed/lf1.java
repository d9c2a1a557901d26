package unnamed;

/** Stand-in for the UI toolkit's mutate priority (DownloadCoroutine kinds 4 and 5), lowest first. */
public enum lf1 {
  Default, UserInput, PreventUserInput
}
