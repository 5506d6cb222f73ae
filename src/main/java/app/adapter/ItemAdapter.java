package app.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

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

    public abstract ItemView createItemView(Context context);

    public abstract ItemHolder createHolder(Context context, int position);

    public float getItemWeight(Context context, int position) {
        return 1.0f;
    }

}
