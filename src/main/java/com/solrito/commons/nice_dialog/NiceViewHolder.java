/*
 * Wraps one inflated view and finds its descendants by id, keeping each found view in a
 * SparseArray so later lookups skip walking the view tree. Every setter goes through getView, so
 * the type of the variable it assigns to decides the view type.
 */
package com.solrito.commons.nice_dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up (and caches) the views of a dialog's layout by id, with setters for the common cases.
 */
public class NiceViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public NiceViewHolder(View view) {
        this.convertView = view;
    }

    public static NiceViewHolder create(View view) {
        return new NiceViewHolder(view);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // An id that findViewById cannot find is stored as null, which get reads as absent, so
        // that id is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a wrong type fails with ClassCastException where the result is
        // assigned, for example setText on an ImageView id.
        return (T) view;
    }

    public <T extends View> T findViewById(int viewId) {
        return getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }
}
