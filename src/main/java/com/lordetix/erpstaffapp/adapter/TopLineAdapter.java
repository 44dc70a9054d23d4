/*
 * Feeds a list of strings to a banner as text pages. onCreateHolder inflates item_banner_text for
 * each holder, and TopLineHolder finds its item_content view once. onBindView then only sets the
 * page's string, so reused holders need no further view lookups.
 */
package com.lordetix.erpstaffapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<String, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<String> mData) {
        super(mData);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_banner_text));
    }

    @Override
    public void onBindView(TopLineHolder holder, String data, int position, int size) {
        holder.title.setText(data);
    }

    class TopLineHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TopLineHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.item_content);
        }

    }

}
