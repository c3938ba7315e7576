/*
 * Callback for a tap on a list item, giving the tapped view and its position.
 */
package com.eltelin.www.hxbapp.base;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onClick(View view, int position);
}
