/*
 * Butter Knife binder for MapFragment: bind finds the map and toolbar views by id in the source
 * and assigns them to the fragment's fields, failing if either id is absent; unbind sets both
 * fields back to null.
 */
package com.eltelin.www.hxbapp.ui.recycleshop;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.eltelin.www.hxbapp.R;

// Generated code from Butter Knife. Do not modify!
public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
    target.mToolbar = null;
  }
}
