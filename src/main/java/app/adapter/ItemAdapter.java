/*
 * Abstract adapter for a MagicIndicator navigator. Subclasses give a count, one IPagerIndicator
 * and one IPagerTitleView per position. Changes reach listeners through a private
 * DataSetObservable: call notifyDataChanged or notifyDataInvalidated after the data behind
 * getCount changes, and every registered DataSetObserver is told.
 */
package app.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class ItemAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    public final void notifyDataInvalidated() {
        observable.notifyInvalidated();
    }

    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public abstract int getCount();

    /**
     * Takes only a context, so it builds one indicator for the whole navigator rather than one per
     * position.
     */
    public abstract IPagerIndicator createItemView(Context context);

    public abstract IPagerTitleView createHolder(Context context, int position);

    /**
     * Returns 1.0 for every position unless overridden; context and position are ignored here.
     */
    public float getItemWeight(Context context, int position) {
        return 1.0f;
    }

}
