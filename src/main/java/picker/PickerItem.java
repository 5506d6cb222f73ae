package picker;

/**
 * picker 需要实现的接口
 *
 */
public interface PickerItem {

    /**
     * 显示在视图上的 item 名称
     *
     * @return 名称
     */
    String getPickerViewText();
}
