/*
 * Lets a user mark each door frame of one node as signed and handed in, then save or submit those
 * marks. initViews reads projectName, nId and flag from the intent extras, and a non-empty nId
 * starts getDetail, which fills dataList, the list the adapter shows. Row toggles write "1" or "0"
 * straight into the DoorFrameBean objects in dataList, so save later reads the edited values from
 * that same list. Submitting first checks every row, then asks for confirmation in comDialog and
 * calls save with "submit"; the save button calls save with an empty string.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DoorFrameBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySubmitHiddenDataBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemHiddenDataListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitHiddenDataActivity extends BaseActivity<ActivitySubmitHiddenDataBinding> {
    private CommonAdapter<DoorFrameBean> adapter;
    /**
     * The adapter holds this list by reference, so getDetail replaces its contents in place rather
     * than assigning a new list.
     */
    private List<DoorFrameBean> dataList = new ArrayList<>();
    /**
     * Rebuilt from dataList on each save call and used only to produce the request JSON.
     */
    private DoorFrameAddBean doorFrameAddBean;
    /**
     * A non-empty flag puts the screen in view mode: llDo is hidden and rows stay editable only if
     * their type is "0".
     */
    private String projectName, nId, flag;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("提交隐检资料");
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectName = bundle.getString("projectName", "");
            nId = bundle.getString("nId");
            flag = bundle.getString("flag");
            bd.tvProjectName.setText(OftenUtils.getValue(projectName));
            // Any non-empty flag value hides llDo, whatever its content.
            if (!TextUtils.isEmpty(flag)){
                bd.llDo.setVisibility(View.GONE);
            }
            // Without nId nothing is loaded, and the list stays empty.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        initClick(bd.header.headBack, bd.tvSave, bd.tvSubmit);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.tv_save) {
            save("");
        } else if (viewId == R.id.tv_submit) {
            // Every row must have isSign and handIn set to something other than empty or "0". The
            // first row that fails stops the submit with a toast, before any dialog is shown. An
            // empty list passes straight to the confirmation dialog.
            for (int i = 0; i < dataList.size(); i++) {
                DoorFrameBean doorFrameBean = dataList.get(i);
                if (TextUtils.isEmpty(doorFrameBean.getIsSign())) {
                    showToast("请确保所有门框已签字");
                    return;
                }
                if (doorFrameBean.getIsSign().equals("0")) {
                    showToast("请确保所有门框已签字");
                    return;
                }
                if (TextUtils.isEmpty(doorFrameBean.getHandIn())) {
                    showToast("请确保所有门框已上交");
                    return;
                }
                if (doorFrameBean.getHandIn().equals("0")) {
                    showToast("请确保所有门框已上交");
                    return;
                }
            }
            comDialog("是否确认提交");
        }
    }

    /**
     * 列表
     */
    private void initRecycler() {
        adapter = new CommonAdapter<DoorFrameBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemHiddenDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DoorFrameBean doorFrameBean) {
                // Casts to the binding created in setComViewHolder. The stage column shows the raw
                // adapter position, so the first row reads 0.
                ItemHiddenDataListBinding bind = (ItemHiddenDataListBinding) holder.getBinding();
                //展示数据
                bind.tvStages.setText(position + "");
                bind.tvCode.setText(OftenUtils.getValue(doorFrameBean.getMaterialCode()));
                // A null isSign leaves the selected state as it is. Any value other than "0"
                // counts as signed.
                if (doorFrameBean.getIsSign() != null) {
                    if (doorFrameBean.getIsSign().equals("0")) {
                        bind.tvSignYes.setSelected(false);
                    } else {
                        bind.tvSignYes.setSelected(true);
                    }
                }
                // Same rule for handIn: null changes nothing, "0" unselects, any other value
                // selects.
                if (doorFrameBean.getHandIn() != null) {
                    if (doorFrameBean.getHandIn().equals("0")) {
                        bind.tvSubmitYes.setSelected(false);
                    } else {
                        bind.tvSubmitYes.setSelected(true);
                    }
                }
                // Listeners are attached only when flag is empty or the row's type is "0";
                // otherwise the row is display-only. Each tap flips the view's selected state and
                // writes "1" for selected or "0" for unselected into the bean, so the edit lands
                // in dataList and is picked up by save.
                if (TextUtils.isEmpty(flag) || (doorFrameBean.getType()!=null && doorFrameBean.getType().equals("0"))) {
                    bind.tvSignYes.setOnClickListener(view -> {
                        bind.tvSignYes.setSelected(!bind.tvSignYes.isSelected());
                        //修改列表数据
                        doorFrameBean.setIsSign(bind.tvSignYes.isSelected() ? "1" : "0");
                    });
                    //是否提交
                    bind.tvSubmitYes.setOnClickListener(view -> {
                        bind.tvSubmitYes.setSelected(!bind.tvSubmitYes.isSelected());
                        //修改列表数据
                        doorFrameBean.setHandIn(bind.tvSubmitYes.isSelected() ? "1" : "0");
                    });
                }
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setAdapter(adapter);
    }

    /**
     * 大弹窗
     *
     * @param title
     */
    private void comDialog(String title) {
        // Shows a centred confirm dialog at 90% of the width, with the caller's text as its title.
        // Cancel only dismisses it; confirm dismisses it and runs save("submit").
        CommonDialogFragment.newInstance().setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment baseDialogFragment, ViewBinding binding) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvLeft = holder.getView(R.id.tv_left);
                        TextView tvRight = holder.getView(R.id.tv_right);
                        tvLeft.setText("取消");
                        tvRight.setText("确认");
                        tvLeft.setOnClickListener(v -> {
                            baseDialogFragment.dismiss();
                        });
                        tvRight.setOnClickListener(v -> {
                            baseDialogFragment.dismiss();
                            //执行提交
                            save("submit");
                        });
                    }
                }).setGravity(Gravity.CENTER).setAnimStyle(R.style.CenterFragmentAnimation).setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * 保存
     */
    private void save(String submit) {
        // Builds one listBean per dataList row, in list order, carrying nId, the row id as
        // doorCode, and the row's current isSign and handIn, then posts the result as JSON. The
        // submit argument tells the two modes apart: "" from the save button, "submit" after
        // confirmation. On success the screen closes; on an error code the returned info is shown
        // as a toast and the screen stays open.
        showLoading(R.string.show_loading);
        //修改实体类
        List<DoorFrameAddBean.listBean> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            DoorFrameBean doorFrameBean = dataList.get(i);
            list.add(new DoorFrameAddBean.listBean(nId, doorFrameBean.getId(), doorFrameBean.getIsSign(), doorFrameBean.getHandIn()));
        }
        doorFrameAddBean = new DoorFrameAddBean(nId, list);
        doorFrameAddBean.setSubmit(submit);
        Gson gson = new Gson();
        // By default Gson leaves out null fields, so a row whose isSign or handIn is still null is
        // sent without those keys.
        String json = gson.toJson(doorFrameAddBean);
        // The call runs on the io scheduler and its callbacks arrive on the main thread, so they
        // can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addHideDataSave(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        finishThis();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 获取列表
     */
    private void getDetail() {
        // Loads the door frames for nId. A null result leaves dataList untouched; otherwise the
        // list is replaced in place and the adapter is redrawn.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getHideDataList(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoorFrameBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorFrameBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 门框列表 请求
     */
    static class DoorFrameAddBean {
        /**
         * nodeId : 40484775203921920
         * list : [{"nodeId":"40588455072833536","doorCode":"6552"},{"nodeId":"40589983450107904","doorCode":"655432"},{"nodeId":"40588455072833536","doorCode":"12345"}]
         */

        private String nodeId;
        /**
         * Gson takes the JSON keys nodeId, list and submit from these field names.
         */
        private List<listBean> list = new ArrayList<>();
        /**
         * Holds "" for a plain save or "submit" for final submission. save sets it through
         * setSubmit after construction.
         */
        private String submit;

        /**
         * Stores the given list as is, without copying it.
         */
        public DoorFrameAddBean(String nodeId, List<listBean> list) {
            this.nodeId = nodeId;
            this.list = list;
        }

        public DoorFrameAddBean() {
        }

        public List<listBean> getList() {
            return list;
        }

        public void setList(List<listBean> list) {
            this.list = list;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getSubmit() {
            return submit;
        }

        public void setSubmit(String submit) {
            this.submit = submit;
        }

        static class listBean {
            /**
             * nodeId : 40588455072833536
             * doorCode : 6552
             * isSign：0没签，1签了
             */

            private String nodeId;
            /**
             * save fills doorCode with the DoorFrameBean id. isSign and handIn hold what the
             * server sent, or "1"/"0" once the row has been toggled.
             */
            private String doorCode, isSign, handIn;//是否上交 1 是 0 否

            public listBean(String nodeId, String doorCode, String isSign, String handIn) {
                this.nodeId = nodeId;
                this.doorCode = doorCode;
                this.isSign = isSign;
                this.handIn = handIn;
            }

            public listBean() {
            }

            public String getNodeId() {
                return nodeId;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public String getDoorCode() {
                return doorCode;
            }

            public void setDoorCode(String doorCode) {
                this.doorCode = doorCode;
            }

            public String getIsSign() {
                return isSign;
            }

            public void setIsSign(String isSign) {
                this.isSign = isSign;
            }

            public String getHandIn() {
                return handIn;
            }

            public void setHandIn(String handIn) {
                this.handIn = handIn;
            }
        }
    }
}
