// Stand-in for the pick-time dialog module (cn.lansus.wj.picktimedialog): an item that gives the
// text an OptionsPickerView shows for it.
package cn.lansus.wj.picktimedialog.model;

public interface IPickerViewData {

    String getPickerViewText();
}
