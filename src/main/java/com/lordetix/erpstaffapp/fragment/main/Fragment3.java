/*
 * Shows a staff address book that fetches every staff record matching the search box in one
 * request, sorts the records with LetterComparator and lists each record's name, role, avatar and
 * a dial button. A side letter bar jumps to the first record whose jianPin equals the touched
 * letter, and tapping a row opens a detail screen with that record. Data reloads on first view
 * (with a loading dialog), on pull-to-refresh, on every change in the search text and on a
 * RefreshCompany event. searchContent is shared between the text watcher and the network callback,
 * so a response is dropped when the text changed after that request was sent.
 */
package com.lordetix.erpstaffapp.fragment.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.universalAdd.AddressBookInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.RefreshCompany;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.Fragment3Binding;
import com.lordetix.erpstaffapp.databinding.ItemMailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.LetterComparator;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Fragment3 extends BaseFragment<Fragment3Binding> {

    private final List<AddressBook.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<AddressBook.RecordsBean> adapter;

    private String searchContent = "";

    @Override
    protected void initViews(View view) {
        // Registration is required for onRefresh below to receive RefreshCompany events.
        EventBus.getDefault().register(this);
        initView();
        initAdapter();
        initData(true);
    }

    private void initView() {
        bd.waveSide.setOnTouchLetterChangeListener(s -> {
            int position = getLetterPosition(s);
            // A letter with no matching record returns -1 and leaves the list where it is.
            if (position != -1) {
                bd.recycler.baseRecycle.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) bd.recycler.baseRecycle.getLayoutManager();
                // The cast relies on the LinearLayoutManager set in initAdapter; the listener only
                // fires on touch, after that has run. An offset of 0 puts the matched record at
                // the top rather than just making it visible.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        bd.recycler.baseRefresh.setOnRefreshListener(refreshLayout -> initData(false));

        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit trims the text and sends a new request; for example, typing "ab"
                // sends one request for "a" and then one for "ab".
                searchContent = editable.toString().trim();
                initData(false);
            }
        });

    }

    private void initAdapter() {
        adapter = new CommonAdapter<AddressBook.RecordsBean>(getActivity(), dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View viewByPosition, int position, ViewGroup baseParent) {
                return new SingleViewHolder(ItemMailBinding.inflate(LayoutInflater.from(baseParent.getContext()), baseParent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AddressBook.RecordsBean itemObj) {
                ItemMailBinding binding = (ItemMailBinding) holder.getBinding();
                binding.itemName.setText(itemObj.getStaffName());
                binding.itemPosition.setText(itemObj.getRoleName());
                // A non-null portrait field selects a load of getFilePath with the default head as
                // placeholder; otherwise the default head is shown directly, both with corner
                // radius 8.
                if (itemObj.getStaffHeadPortrait()!=null){
                    GlideUtils.intoRadius(getActivity(), itemObj.getFilePath(), binding.itemHead, R.mipmap.default_f_head, 8);
                }else{
                    GlideUtils.intoRadius(getActivity(),R.mipmap.default_f_head,binding.itemHead,8);
                }

                binding.itemPhone.setOnClickListener(view -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + itemObj.getStaffPhone());
                    intent.setData(data);
                    startActivity(intent);
                });
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycler.baseRecycle.setLayoutManager(manager);
        bd.recycler.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, viewByPosition) -> {
            Bundle bundle = new Bundle();
            // The whole record travels to the detail screen as a Serializable extra under
            // "addressBook".
            bundle.putSerializable("addressBook", dataList.get(position));
            goToActivity(AddressBookInfoActivity.class, bundle);
        });

    }

    private void initData(boolean flag) {
        // Only the first load shows the loading dialog; search, pull and event reloads pass false.
        if (flag) {
            showLoading("加载中...");
        }
        JSONObject staffMap = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            // Page 1 with size 99999 asks for the full matching list in one page, so the letter
            // bar can index every record.
            staffMap.put("pageIndex", 1);
            staffMap.put("pageSize", 99999);
            staffMap.put("search", searchContent);
            staffMap.put("addressBook", "addressBook");
            json.put("staffMap", staffMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The search text is captured at send time so the callback can tell whether the user has
        // typed since.
        final String requestSearch = searchContent;

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAddressBook(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressBook>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<AddressBook> baseResponse) {
                        // A stale response is ignored; for example, the reply for "a" arriving
                        // after the text became "ab" does not overwrite the "ab" results.
                        if (!requestSearch.equals(searchContent)) {
                            return;
                        }
                        // The list is cleared before the null check, so a null result leaves an
                        // empty list and ends the refresh as failed.
                        dataList.clear();
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                dataList.addAll(baseResponse.getResult().getRecords());
                                // Sorting runs only when records were added, which keeps the order
                                // the letter bar search depends on.
                                Collections.sort(dataList, new LetterComparator());
                            }
                            bd.recycler.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycler.baseRefresh.finishRefresh(false);
                        }
                        // Runs in both branches so the view always matches dataList after
                        // clearing.
                        adapter.notifyDataSetChanged();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        bd.recycler.baseRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Compares the whole jianPin string for equality, skips records whose jianPin is null and
     * returns -1 when nothing matches.
     */
    private int getLetterPosition(String letter) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getJianPin() != null) {
                if (dataList.get(i).getJianPin().equals(letter)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompany refreshCompany) {
        // Only a true flag reloads, using the current searchContent and no loading dialog.
        if (refreshCompany.isRefresh()) {
            initData(false);
        }
    }

}
