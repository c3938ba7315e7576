/*
 * Supplies an AdapterView with the name of each phone brand entry, drawn into a layout whose root
 * is itself a TextView. The same list is handed to ArrayAdapter and kept in mList, and getView
 * reads mList directly.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.usecase.GsonPhoneBands;

import java.util.List;

public class BandsAdapter extends ArrayAdapter<GsonPhoneBands.DataEntity> {
    private List<GsonPhoneBands.DataEntity> mList;
    private Context mContext;

    public BandsAdapter(Context context, List<GsonPhoneBands.DataEntity> objects) {
        super(context, 0, objects);
        this.mList = objects;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.text_view, null);
        }
        (
                (TextView) convertView).setText(mList.get(position).getName()

        );
        return convertView;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }
}
