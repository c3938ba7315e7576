package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the share setting (GetShareSetting). The app keeps and posts it without reading any
 * of its fields, so it declares none.
 */
public class GsonShareData {
}
