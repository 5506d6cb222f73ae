/*
 * MVP contract whose model and view add nothing to their bases; the presenter just binds them.
 */
package app.takeout;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class EmptyContract {

    public interface EmptyModel extends BaseModel {
    }

    public interface EmptyView extends BaseView {
    }

    public abstract static class EmptyPresenter extends BasePresenter<EmptyView, EmptyModel> {
    }
}
