package e.a.b;

/**
 * Replaces Android-PickerView's IPickerViewData: the text a picker shows for an item.
 */
public interface a {
    String getPickerViewText();
}
