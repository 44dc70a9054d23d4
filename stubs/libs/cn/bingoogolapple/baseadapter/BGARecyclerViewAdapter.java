// Stand-in for BGABaseAdapter (cn.bingoogolapple:bga-baseadapter): a RecyclerView.Adapter that inflates one item
// layout per row and lets the subclass bind each row in fillData.
package cn.bingoogolapple.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are inflated from {@code defaultItemLayoutId} into the RecyclerView, wrapped in a
 * {@link BGAViewHolderHelper}, and bound by {@link #fillData}.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final int mDefaultItemLayoutId;
    protected List<M> mData = new ArrayList<>();

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    /** Binds the row of {@code position} (its views are reached through helper.getConvertView()). */
    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Replaces all rows with {@code data} (null means no rows) and redraws the list. */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mDefaultItemLayoutId, parent, false);
        BGAViewHolderHelper helper = new BGAViewHolderHelper(itemView);
        Holder holder = new Holder(itemView, helper);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        fillData(((Holder) holder).helper, position, mData.get(position));
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView, BGAViewHolderHelper helper) {
            super(itemView);
            this.helper = helper;
        }
    }
}
