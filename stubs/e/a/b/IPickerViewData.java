package e.a.b;

/**
 * Replaces Android-PickerView's IPickerViewData under its real simple name; the same contract as a.
 */
public interface IPickerViewData extends a {
}
