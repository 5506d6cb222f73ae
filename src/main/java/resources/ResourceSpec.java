/*
 * Exposes a drawable resource id, a text label and a default drawable id.
 */
package resources;

import androidx.annotation.DrawableRes;

public interface ResourceSpec {
    @DrawableRes
    int getResourceId();

    String getLabel();

    @DrawableRes
    int getDefaultResId();
}
