/*
 * Indexed read access to items: count, item by position, and position of an item.
 */
package app.collection;

public interface ItemList<T> {

    int size();

    T getItem(int position);

    int indexOf(T item);
}
