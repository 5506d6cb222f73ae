/*
 * Expandable contract that adds a stored view id hint for the expanded component.
 */
package expand;

import androidx.annotation.IdRes;

public interface ExpandableComponent extends Expandable {
    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
