package mvp;

import android.app.Activity;

import com.solrito.commons.base.rx.DisposableManager;

/**
 * Holds the activity, the view (in data), the model (in extra), and the Rx subscriptions to
 * dispose.
 */
public abstract class BasePresenter<T, E> {

    public Activity activity;
    public T data;
    public DisposableManager disposables = new DisposableManager();
    public E extra;

    public void clearData() {
        data = null;
        extra = null;
    }

    /**
     * Disposes subscriptions only. Data, extra and activity stay set until clearData or a new
     * setData.
     */
    public void dispose() {
        disposables.disposeAll();
    }

    public void onDataSet() {
    }

    /**
     * Both fields are assigned before onDataSet, so overrides see the new values.
     */
    public void setData(T data, E extra) {
        this.data = data;
        this.extra = extra;
        onDataSet();
    }
}
