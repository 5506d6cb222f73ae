package mvp;

/**
 * Marks the model (data source) side of a contract. BaseActivity and BaseFragment create the
 * concrete model named by their second type argument and hand it to the presenter.
 */
public interface BaseModel {
}
