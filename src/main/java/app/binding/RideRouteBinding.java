/*
 * Holds the views of the activity_ride_route layout: a ConstraintLayout root holding a map view
 * and a title bar. inflate builds the tree and passes its root to bind. bind uses the root itself
 * as the constraintLayout field and looks up the two children by ID. A missing child stops binding
 * with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for activity_ride_route.xml layout file
 */
public final class RideRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final NormalTitleBar titleBar;

    private RideRouteBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull MapView mapView,
            @NonNull NormalTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.mapView = mapView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RideRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attach) {
        View root = inflater.inflate(R.layout.activity_ride_route, group, false);
        if (attach) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideRouteBinding bind(@NonNull View root) {
        int id;
        missingId: {
            // The root is taken directly, not searched for. A root that is not a ConstraintLayout
            // fails this cast with ClassCastException before any lookup runs.
            ConstraintLayout constraintLayout = (ConstraintLayout) root;

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(root, id);
            if (mapView == null) {
                break missingId;
            }

            // The title bar is found by the ntb ID, whose name does not match the field's.
            id = R.id.ntb;
            NormalTitleBar titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is passed twice, so getRoot and the constraintLayout field return the same
            // object.
            return new RideRouteBinding(constraintLayout, constraintLayout, mapView, titleBar);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
