package unnamed;

/** Stand-in for kotlinx-coroutines' continuation that a cancellable one resumes. */
public interface ResumeTarget {
}
