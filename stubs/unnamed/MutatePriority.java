package unnamed;

/** Stand-in for the UI toolkit's mutate priority (DownloadCoroutine kinds 4 and 5), lowest first. */
public enum MutatePriority {
  Default, UserInput, PreventUserInput
}
