/*
 * Lists an organization level as one flat RecyclerView, with all sections first and then all
 * staff, each in the given order. Positions below sectionList.size() map to sections. The rest are
 * shifted down by that size to index staffList. Each part binds its own layout and reports taps
 * through its own callback, using its own index.
 */
package com.lordetix.erpstaffapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.List;

public class OrganizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These type constants only steer onCreateViewHolder: any type other than ITEM_SECTION,
     * including ITEM_DEFAULT, gets the staff layout.
     */
    private static final int ITEM_DEFAULT = 3;
    private static final int ITEM_SECTION = 1;
    private static final int ITEM_STAFF = 2;
    private Context context;
    private List<SectionBean> sectionList;
    private List<SelectStaffListBean.RecordsBean> staffList;
    private onItemClickListener listener;

    public OrganizationAdapter(Context context, List<SectionBean> sectionList, List<SelectStaffListBean.RecordsBean> staffList) {
        this.context = context;
        this.sectionList = sectionList;
        this.staffList = staffList;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // ITEM_DEFAULT only comes back when both lists are empty, and then getItemCount is 0, so
        // no position is requested.
        if (getCount() > 0) {
            if (position < sectionList.size()) {
                return ITEM_SECTION;
            }
            return ITEM_STAFF;
        }
        return ITEM_DEFAULT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_SECTION) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_organization, parent, false);
            return new SectionViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_organization_staff, parent, false);
        return new StaffViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            // Section rows use the adapter position directly, which equals the index in
            // sectionList because sections come first.
            SectionBean bean = sectionList.get(position);
            sectionViewHolder.tvName.setText(bean.getOrgNameNum());
            // A click handler is only attached when a listener was set before binding; with none
            // set, the row keeps whatever handler it already had.
            if (listener != null) {
                holder.itemView.setOnClickListener(view -> {
                    listener.onSectionItemClick(bean, position);
                });
            }
        } else if (holder instanceof StaffViewHolder) {
            // Example: with 3 sections and 5 staff, position 4 maps to staffList index 1, and that
            // index, not the position, goes to onStaffItemClick.
            int index = position - sectionList.size();
            SelectStaffListBean.RecordsBean bean = staffList.get(index);
            StaffViewHolder staffViewHolder = (StaffViewHolder) holder;
            staffViewHolder.tvStaffName.setText(bean.getStaffName());
            staffViewHolder.tvStaffDuty.setText(bean.getRoleName());
            // Staff without a file path show the default head directly; otherwise the default head
            // serves as the placeholder. Both cases round the image with 8.
            if (TextUtils.isEmpty(bean.getFilePath())) {
                GlideUtils.intoRadius(context, R.mipmap.default_f_head, staffViewHolder.ivHead, 8);
            } else {
                GlideUtils.intoRadius(context, bean.getFilePath(), staffViewHolder.ivHead, R.mipmap.default_f_head, 8);
            }
            if (listener != null) {
                holder.itemView.setOnClickListener(view -> {
                    listener.onStaffItemClick(bean, index);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    private int getCount() {
        // Both lists must be non-null. The count is read on every layout query, so after a notify
        // the adapter follows changes to the caller's lists.
        return sectionList.size() + staffList.size();
    }

    static class StaffViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvStaffName;
        private TextView tvStaffDuty;
        private ImageView ivMore;

        public StaffViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvStaffName = itemView.findViewById(R.id.tv_staff_name);
            tvStaffDuty = itemView.findViewById(R.id.tv_staff_duty);
            ivMore = itemView.findViewById(R.id.iv_more);
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        private View vLine;
        private TextView tvName;

        public SectionViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Callback for row taps. The position argument is relative to the list the bean came from.
     */
    public interface onItemClickListener {
        void onSectionItemClick(SectionBean bean, int position);

        void onStaffItemClick(SelectStaffListBean.RecordsBean bean, int position);
    }
}
