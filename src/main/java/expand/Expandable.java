package expand;

/**
 * A view that can be expanded or collapsed; ExpandableHelper keeps its state and tells a
 * CoordinatorLayout parent when it changes.
 */
public interface Expandable {

    boolean isExpanded();

    /** Returns true when the state changed. */
    boolean setExpanded(boolean expanded);
}
