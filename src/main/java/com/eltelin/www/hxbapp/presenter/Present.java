package com.eltelin.www.hxbapp.presenter;

/**
 * Presenter标记接口
 */

public interface Present {

}
