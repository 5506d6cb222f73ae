package app.binder;

/**
 * Gives a banner the view type of a page and the binder that renders pages of that type.
 */
public interface BinderFactory<T extends ItemBinder<?>> {

    int getItemViewType(int viewType);

    T createBinder(int viewType);
}
