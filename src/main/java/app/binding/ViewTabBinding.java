/*
 * Binds view_tab, a LinearLayout root holding a MagicIndicator and a RecyclerViewPager. bind finds
 * the indicator, then the pager, then takes the root as container, and throws naming the first id
 * that is absent. inflate inflates the layout, adds it to a parent if asked, and delegates to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.recommend.RecyclerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found under the id indicator_container, not under an id matching the field name.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final RecyclerViewPager pager;

    @NonNull
    public final LinearLayout container;

    private ViewTabBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
            @NonNull RecyclerViewPager pager, @NonNull LinearLayout container) {
        this.root = rootView;
        this.indicator = indicator;
        this.pager = pager;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        View root = inflater.inflate(R.layout.view_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id set to that lookup's id, skipping the return.
        missingId: {
            id = R.id.indicator_container;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // This id comes from com.solrito.cmb.R rather than the app's R, so the pager is found
            // only if the layout uses that id value.
            id = com.solrito.cmb.R.id.pager;
            RecyclerViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Taken from the root by cast after both lookups, so a root that is not a LinearLayout
            // fails with ClassCastException only once both children were found.
            LinearLayout container = (LinearLayout) rootView;

            return new ViewTabBinding((LinearLayout) rootView, indicator, pager, container);
        }
        // For example, a layout lacking the indicator stops at the first break with id =
        // R.id.indicator_container, so the message names that id and the pager is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
