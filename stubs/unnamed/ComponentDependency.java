package unnamed;

/** Stand-in for the mobile ads SDK's component dependency. */
public final class ComponentDependency {
}
