/*
 * Lets the user pick people to send to, from a list fetched by type. The list is fetched only when
 * the intent carries extras, and ids passed in under "ids" come back pre-selected. Tapping a row
 * flips its selection. Confirming collects every selected row into a SelectCc posted on EventBus
 * and closes the screen; if nothing is selected, a toast is shown and the screen stays open. The
 * item clicks, the fetch callback and the confirm handler all read or change the same list that
 * backs the adapter.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.CcPerson;
import com.lordetix.erpstaffapp.bean.SelectCc;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityCcPersonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCcPersonBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CcPersonActivity extends BaseActivity<ActivityCcPersonBinding> {

    /**
     * Backing list for the adapter; it is refilled in place, so the adapter keeps the same
     * reference.
     */
    private List<CcPerson> list = new ArrayList<>();
    private CommonAdapter<CcPerson> adapter;
    //记录已经选中的人员ID
    private ArrayList<Integer> listCcPerson;
    /**
     * Prefilled from the selectIds extra, but cleared and rebuilt from list on confirm, so only
     * the current row selections reach the posted result.
     */
    private ArrayList<SelectCc.CcPerson> personIds = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.header.headSure);
    }

    private void initView() {
        bd.header.headTitle.setText("发送到人");
        bd.header.headSure.setVisibility(View.VISIBLE);
        adapter = new CommonAdapter<CcPerson>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCcPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, CcPerson data) {
                ItemCcPersonBinding binding = (ItemCcPersonBinding) holder.getBinding();
                // The state view's selected flag mirrors the row's isSelect value, so the drawable
                // reflects the current choice.
                if (data.isSelect()) {
                    binding.itemState.setSelected(true);
                } else {
                    binding.itemState.setSelected(false);
                }
                // Rows without info fall back to the default head image; both paths round the
                // corners by 8.
                if (data.getInfo() != null) {
                    GlideUtils.intoRadius(CcPersonActivity.this, data.getInfo().getFilePath(), binding.itemHead, R.mipmap.default_f_head, 8);
                } else {
                    GlideUtils.intoRadius(CcPersonActivity.this, R.mipmap.default_f_head, binding.itemHead, 8);
                }
                binding.itemName.setText(data.getStaffName());
                binding.itemPosition.setText(data.getStaffName());
            }
        };
        // Vertical scrolling is always allowed, whatever the superclass would decide.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // A tap toggles that row's flag, and notifyDataSetChanged redraws every row so the state
        // view updates.
        adapter.setOnItemClickListener((position, view) -> {
            if (list.get(position).isSelect()) {
                list.get(position).setSelect(false);
            } else {
                list.get(position).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
        // Without extras, no request is made and the list stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            listCcPerson = bundle.getIntegerArrayList("ids");
            SelectCc selectCc = (SelectCc) bundle.getSerializable("selectIds");
            if (selectCc != null) {
                personIds.clear();
                personIds.addAll(selectCc.getCcPeople());
            }
            initData(type);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // The result is rebuilt from scratch from the rows' flags, not added onto earlier
                // entries.
                personIds.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        // Rows without info are sent with a null file path.
                        if (list.get(i).getInfo() != null) {
                            personIds.add(new SelectCc.CcPerson(list.get(i).getId(),
                                    list.get(i).getStaffName(),
                                    list.get(i).getInfo().getFilePath()));
                        } else {
                            personIds.add(new SelectCc.CcPerson(list.get(i).getId(),
                                    list.get(i).getStaffName(),
                                    null));
                        }
                    }
                }
                // For example, with five rows of which two are selected, a SelectCc holding those
                // two is posted; with none selected, the toast is shown and the screen stays open.
                if (personIds.size() > 0) {
                    SelectCc selectCc = new SelectCc(true, personIds);
                    EventBus.getDefault().post(selectCc);
                    finishThis();
                } else {
                    showToast("请选择后再确认");
                }
                break;
            default:
                break;
        }
    }

    private void initData(String type) {
        showLoading("加载中...");
        // The type extra is passed straight to the endpoint on the user-info base URL.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getCcPerson(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CcPerson>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<CcPerson>> baseResponse) {
                // A null result leaves the current list untouched, but the loading indicator is
                // still hidden below.
                if (baseResponse.getResult() != null) {
                    list.clear();
                    list.addAll(baseResponse.getResult());
                    // Each fetched row is checked against every passed id; a duplicate id just
                    // sets the same flag again.
                    if (listCcPerson != null && listCcPerson.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < listCcPerson.size(); j++) {
                                if (listCcPerson.get(j) == list.get(i).getId()) {
                                    list.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            // Transport failures are handled like server errors: the indicator is hidden and the
            // message is toasted.
            @Override
            public void onFailure(Throwable e, String msg) throws Exception {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
