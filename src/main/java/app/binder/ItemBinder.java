package app.binder;

import android.view.View;

/**
 * Renders one banner page: the layout to inflate for it and how a bean is bound into that view.
 */
public interface ItemBinder<T> {

    int getLayoutId();

    void bind(View itemView, T bean, int position);
}
