/*
 * Callback for a long press on a list item, giving the view and its position.
 */
package com.eltelin.www.hxbapp.base;

import android.view.View;

/**
 * 列表项长按
 */
public interface OnItemLongClickListener {
    void onClick(View v, int position);
}
