// Stand-in for BGABaseAdapter (cn.bingoogolapple:bga-baseadapter): the helper that holds one inflated row view.
package cn.bingoogolapple.baseadapter;

import android.view.View;

/**
 * Holds the row view of one RecyclerView item, so that
 * {@link BGARecyclerViewAdapter#fillData} can bind the row from it.
 */
public class BGAViewHolderHelper {
    private final View mConvertView;

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    /** The inflated row view. */
    public View getConvertView() {
        return mConvertView;
    }
}
