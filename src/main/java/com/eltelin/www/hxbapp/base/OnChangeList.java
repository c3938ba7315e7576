/*
 * Callback that switches a list between its edit state and its normal state.
 */
package com.eltelin.www.hxbapp.base;

/**
 * 列表状态切换
 */
public interface OnChangeList {
    /**
     * edit is true to enter the edit state and false to leave it.
     */
    void set(boolean edit);
}
