package banner;

import android.view.View;

/**
 * Renders one banner page: the layout to inflate for it and how a bean is filled into that view.
 */
public interface ItemBinder<T> {

    void convert(View holder, T bean, int position);

    int getLayoutId();
}
