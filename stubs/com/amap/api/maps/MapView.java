/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not served and is a renderer with
 * native code. A plain FrameLayout: its AMap adds one child view per marker, and this view places each
 * with its bottom centre on the marker's point. There is no map engine to create, resume or pause.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private AMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE3));
        }
    }

    public AMap getMap() {
        if (mMap == null) {
            mMap = new AMap(this);
        }
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Drops the markers' views and the map with its listeners.
     */
    public void onDestroy() {
        removeAllViews();
        mMap = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Point point = mMap.toScreen(((Marker) child.getTag()).getPosition(), right - left, bottom - top);
            int x = point.x - child.getMeasuredWidth() / 2;
            int y = point.y - child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
