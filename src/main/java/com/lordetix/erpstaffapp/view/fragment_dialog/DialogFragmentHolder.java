/*
 * Wraps the content view of a dialog so that each child is found by id once and then served from a
 * SparseArray cache. setText builds on getView for the common case of filling a TextView.
 */
package com.lordetix.erpstaffapp.view.fragment_dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * @Description: 对话框布局的ViewHolder，按id查找并缓存子View
 */
public class DialogFragmentHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public DialogFragmentHolder(View view) {
        this.convertView = view;
    }

    /**
     * Looks the view up once and caches it. The caller's variable type decides the cast, so a
     * wrong type throws ClassCastException at the call site; a missing id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is stored as null, which the next get cannot tell from an absent entry,
            // so later calls for that id repeat the lookup.
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置文本，id必须是TextView
     */
    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }
}
