package banner;

/**
 * Gives a banner the view type of a position and the binder that renders pages of that type.
 */
public interface BinderFactory<T extends ItemBinder> {

    T getDelegate(int viewType);

    int getItemViewType(int position);
}
