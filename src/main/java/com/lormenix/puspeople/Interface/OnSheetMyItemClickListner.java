/*
 * Single-method listener that receives the index of the tapped item.
 */
package com.lormenix.puspeople.Interface;

public interface OnSheetMyItemClickListner {
    /**
     * 响应AlterSheetDialogView里面的item点击事件
     *
     * @param index
     */
    void onClickItem(int index);
}
