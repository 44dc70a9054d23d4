// Stand-in for BGABaseAdapter (cn.bingoogolapple:bga-baseadapter): the helper that holds one inflated row view.
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row view of one RecyclerView item (and the holder it sits in), so that
 * {@link BGARecyclerViewAdapter#fillData} can bind the row from it.
 */
public class BGAViewHolderHelper {
    private final View mConvertView;
    private RecyclerView.ViewHolder mViewHolder;

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = viewHolder;
    }

    /** The inflated row view. */
    public View getConvertView() {
        return mConvertView;
    }

    /** Adapter position of the row, or RecyclerView.NO_POSITION when not bound. */
    public int getPosition() {
        return mViewHolder == null ? RecyclerView.NO_POSITION : mViewHolder.getAdapterPosition();
    }
}
