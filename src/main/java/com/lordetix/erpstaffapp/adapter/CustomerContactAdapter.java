/*
 * Shows customer contacts in a list where a row with a non-empty code becomes a letter header and
 * any other row shows a person with name, company and a round avatar. A Filter narrows the shown
 * list by phone, contact name or customer name, searching a saved full list, and swaps the shown
 * list when results are published, so searching and clearing work from the same source. Taps reach
 * the caller through the listener passed to each holder.
 */
package com.lordetix.erpstaffapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.sales.CustomerContactActivity.ContactsBean;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class CustomerContactAdapter extends RecyclerView.Adapter<CustomerContactAdapter.ViewHolder> {

    /**
     * dataList is what the RecyclerView shows; saveList is what the filter searches. The
     * constructor points both at the same list object, so until publishResults replaces dataList,
     * clearing or filling one also changes the other.
     */
    private List<ContactsBean> dataList, saveList;
    private String filterNum;
    private Context context;

    public CustomerContactAdapter(List<ContactsBean> dataList, Context context) {
        this.dataList = dataList;
        this.saveList = dataList;
        this.context = context;
    }

    /**
     * Replaces the contents in place rather than the reference, and does not notify the adapter.
     */
    public void setDataList(List<ContactsBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void setSaveList(List<ContactsBean> dataList) {
        this.saveList.clear();
        this.saveList.addAll(dataList);
    }

    private ComViewHolder.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ComViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_contact_name, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.onItemClickListener(onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactsBean contactsBean = dataList.get(position);
        // A non-empty code marks a section header: only the letter view is shown and the person
        // block is hidden, and the reverse for person rows, so a recycled row never shows both.
        if (!TextUtils.isEmpty(contactsBean.code)) {
            holder.tv_word.setVisibility(View.VISIBLE);
            holder.tv_word.setText(contactsBean.code);
            holder.ll_person.setVisibility(View.GONE);
        } else {
            holder.tv_word.setVisibility(View.GONE);
            holder.ll_person.setVisibility(View.VISIBLE);
            holder.tv_name.setText(contactsBean.contacts);
            holder.tv_company.setText(contactsBean.customerName);
            // The avatar is center-cropped, then rounded by GlideRoundTransform with 100, and the
            // default head image shows while it loads.
            Glide.with(context).load(contactsBean.headPortraitPath).transform(new CenterCrop(), new GlideRoundTransform(100)).placeholder(R.mipmap.default_head_portrait).into(holder.iv_header);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends ComViewHolder {
        ImageView iv_header;
        TextView tv_name, tv_company;
        TextView tv_word;
        LinearLayout ll_person;
        View view_line;

        ViewHolder(View view) {
            super(view);
            iv_header = view.findViewById(R.id.iv_header);
            tv_name = view.findViewById(R.id.tv_name);
            tv_company = view.findViewById(R.id.tv_company);
            tv_word = view.findViewById(R.id.tv_word);
            ll_person = view.findViewById(R.id.ll_person);
            view_line = view.findViewById(R.id.view_line);
        }
    }

    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // constraint must be non-null here, since toString is called before the empty
                // check.
                filterNum = constraint.toString();
                List<ContactsBean> FilteredArrList = new ArrayList<>();
                // An empty query restores the saved full list. Example: typing "138" keeps rows
                // whose phone contains it, and clearing the box shows saveList again.
                if (TextUtils.isEmpty(constraint)) {
                    results.values = saveList;
                } else {
                    // Matching runs over the full saved list. Each row is added at most once:
                    // the first field that contains the text wins, in the order phone, contact,
                    // customer name. contains() is case-sensitive.
                    for (int i = 0; i < saveList.size(); i++) {
                        if (saveList.get(i).mobilePhone.contains(constraint)) {
                            FilteredArrList.add(saveList.get(i));
                        } else if (saveList.get(i).contacts.contains(constraint)) {
                            FilteredArrList.add(saveList.get(i));
                        } else if (saveList.get(i).customerName.contains(constraint)) {
                            FilteredArrList.add(saveList.get(i));
                        }
                    }
                    results.values = FilteredArrList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. The shown list is replaced by reference, so later
                // setDataList calls change either the filtered list or saveList, depending on
                // which one was published.
                dataList = (List<ContactsBean>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    private void setHtmlText(TextView textView) {
    }

}
