/*
 * Generic ListView adapter over dataList: the count and items come straight from the list, and an
 * item's id is its position. Each row is inflated from layoutId only when no recycled row is
 * given, and it carries a ViewHolder in its tag that caches child lookups. Subclasses bind a row
 * in initViewData. setDataList only swaps the reference and does not notify the view.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter over dataList whose rows all use one layout; subclasses fill a row through its
 * ViewHolder.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected List<T> dataList;
    private final LayoutInflater inflater;
    private final int layoutId;

    public BaseAdapter(Context context, List<T> dataList, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.layoutId = layoutId;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // dataList must not be null, since getCount calls size() on it.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row. attachToRoot false applies the
        // parent's layout params without adding the row, because ListView adds it.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // A recycled row keeps its earlier holder and old contents, so initViewData must set every
        // view it uses.
        initViewData((ViewHolder) convertView.getTag(), position);
        return convertView;
    }

    protected abstract void initViewData(ViewHolder viewHolder, int position);

    /** One row; each child view is looked up once. */
    public static class ViewHolder {
        private final View root;
        /**
         * Cache keyed by view id; each id costs one findViewById per row.
         */
        private final SparseArray<View> views = new SparseArray<View>();

        public ViewHolder(View root) {
            this.root = root;
        }

        public View findViewById(int id) {
            View view = views.get(id);
            // A null entry cannot be told apart from an id that is not cached, so an id missing
            // from the row is looked up again on each call.
            if (view == null) {
                view = root.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
