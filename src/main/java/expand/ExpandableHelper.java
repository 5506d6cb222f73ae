/*
 * Holds an expanded flag and a view id hint for an Expandable view and saves both to a Bundle and
 * restores them from it. When the flag changes it tells a CoordinatorLayout parent to update the
 * views that depend on this one.
 */
package expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {
    private boolean expanded = false;
    @IdRes
    private int expandedComponentIdHint = 0;
    @NonNull
    private final View view;

    public ExpandableHelper(Expandable expandable) {
        // The cast throws ClassCastException unless the Expandable is also a View.
        this.view = (View) expandable;
    }

    private void notifyParentLayout() {
        ViewParent parent = this.view.getParent();
        // Only a CoordinatorLayout parent is notified; any other parent is left alone.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void restoreState(@NonNull Bundle bundle) {
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        // Missing keys restore as collapsed and 0. Only a restored expanded state sends a
        // notification, since collapsed matches the field's initial value.
        if (this.expanded) {
            notifyParentLayout();
        }
    }

    @NonNull
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public boolean setExpanded(boolean expanded) {
        // An unchanged state returns false and sends no notification; for example, calling
        // setExpanded(true) twice on a collapsed helper returns true, then false.
        if (this.expanded == expanded) {
            return false;
        }
        this.expanded = expanded;
        notifyParentLayout();
        return true;
    }

    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
