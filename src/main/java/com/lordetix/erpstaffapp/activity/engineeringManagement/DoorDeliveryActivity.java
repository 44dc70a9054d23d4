/*
 * Shows the delivery batches for one project node as a list of status rows, in one of two modes
 * chosen by the "type" intent extra: type 1 uses DoorDeliveryK items and type 2 (or any other
 * value) uses DoorDeliveryS items. initView reads the extras, builds the matching adapter and
 * starts the first load; tapping a row opens DoorDeliveryInfoActivity, and the submit button posts
 * a completion request for the whole node. The type, nId and isInfo fields set once in initView
 * steer every later call: loads, row clicks, submit, and reloads triggered by RefreshDoorDelivery
 * events.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DoorDeliveryK;
import com.lordetix.erpstaffapp.bean.project.DoorDeliveryS;
import com.lordetix.erpstaffapp.bean.project.RefreshDoorDelivery;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorDeliveryBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorDeliveryBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorDeliveryActivity extends BaseActivity<ActivityDoorDeliveryBinding> {

    /**
     * Mode switch read from the extras: 1 selects the DoorDeliveryK list, endpoints and adapter,
     * and every other value, including the default 0, selects the DoorDeliveryS ones.
     */
    private int type;
    /**
     * Project node id from the extras, used as the path argument for loading and as the request
     * body value on submit.
     */
    private String nId;

    /**
     * Backing lists handed to the adapters by reference, so loads must clear and refill them in
     * place rather than replace them.
     */
    private List<DoorDeliveryS>listDataS=new ArrayList<>();
    private List<DoorDeliveryK>listDataK=new ArrayList<>();

    /**
     * Only the adapter matching type is created, so the other stays null and must not be touched
     * outside its own branch.
     */
    private CommonAdapter<DoorDeliveryS>adapterS;
    private CommonAdapter<DoorDeliveryK>adapterK;
    private String deliveryTime;
    /**
     * Read-only viewing flag: it hides the submit area and makes every row open in details mode.
     */
    private boolean isInfo;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Registers this activity's onClick for the back button and the submit button only.
        initClick(bd.header.headBack,bd.submit);
    }

    private void initView() {
        // With no extras nothing is set up: no title, no adapter and no load happen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString("projectName");
            type = bundle.getInt("type");
            bd.name.setText(name);
            nId = bundle.getString("nId");
            isInfo=bundle.getBoolean("isInfo");
            if (isInfo){
                bd.linerSubmit.setVisibility(View.GONE);
            }else{
                bd.linerSubmit.setVisibility(View.VISIBLE);
            }
            // The adapter must exist before the load starts, because the load callback calls
            // notifyDataSetChanged on it.
            if (type==1){
                bd.header.headTitle.setText("门框发货");
                initAdapter(type);
                initData1(nId,true);
            }else{
                bd.header.headTitle.setText("门扇发货");
                initAdapter(type);
                initData2(nId,true);
            }
        }
    }

    private void initAdapter(int type) {
        if (type==1){
             // Frame-mode adapter over listDataK; every row reuses the same item layout as the
             // sash mode.
             adapterK=new CommonAdapter<DoorDeliveryK>(this, listDataK) {
                 @Override
                 protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                     return new SingleViewHolder(ItemDoorDeliveryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                 }

                 @SuppressLint("SetTextI18n")
                 @Override
                 public void onBindItem(SingleViewHolder viewHolder, int position, DoorDeliveryK item) {
                     ItemDoorDeliveryBinding b = (ItemDoorDeliveryBinding) viewHolder.getBinding();
                     // The row label is built from the adapter position, not from the item's sort
                     // field, so it numbers rows in list order starting at position 0.
                     b.itemName.setText("第" + OftenUtils.getShiftName(position) + "批发货时间");
                     String auditStatus = item.getAuditStatus();
                     // auditStatus must be non-null, since switching on a null String throws.
                     // "failed" and "applydelivery" share the grey apply label, so a rejected
                     // batch shows as applicable again. Values other than the listed cases set no
                     // text or background here.
                     switch (auditStatus) {
                         case "failed":
                         case "applydelivery":
                             b.itemState.setText("申请发货");
                             b.itemState.setBackgroundResource(R.drawable.shape_dddddd);
                             break;
                         case "pass":
                             b.itemState.setText("已发货");
                             b.itemState.setBackgroundResource(R.drawable.shape_6abf47);
                             break;
                         case "inreview":
                             b.itemState.setText("审核中");
                             b.itemState.setBackgroundResource(R.drawable.shape_faae14);
                             break;
                     }
                 }

             };
            // The list itself never scrolls vertically; it lays out all rows, leaving any
            // scrolling to the surrounding layout.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bd.recycle.setLayoutManager(linearLayoutManager);
            bd.recycle.setAdapter(adapterK);
            // Passes the row position, mode, node id, displayed project name, delivery time and
            // the whole item (as Serializable) to the detail screen.
            adapterK.setOnItemClickListener((pos, view) -> {
                Bundle bundle=new Bundle();
                bundle.putInt("pos",pos);
                bundle.putInt("type",1);
                bundle.putString("nId",nId);
                bundle.putString("name",bd.name.getText().toString());
                // Only frame rows carry a sort value; the sash listener sends no "sort" extra.
                bundle.putInt("sort",listDataK.get(pos).getSort());
                bundle.putString("deliveryTime",listDataK.get(pos).getDeliveryTime());
                bundle.putSerializable("data",listDataK.get(pos));
                // isDetails is false only when editing is allowed and the batch is still
                // applicable. For example, a "failed" row opens editable, while "pass" or
                // "inreview" rows, or any row in isInfo mode, open as details.
                if (!isInfo){
                    if (listDataK.get(pos).getAuditStatus().equals("applydelivery")||listDataK.get(pos).getAuditStatus().equals("failed")){
                        bundle.putBoolean("isDetails",false);
                    }else{
                        bundle.putBoolean("isDetails",true);
                    }
                }else{
                    bundle.putBoolean("isDetails",true);
                }
                goToActivity(DoorDeliveryInfoActivity.class,bundle);
            });
        }else{
             // Sash-mode adapter over listDataS, used for every type other than 1.
             adapterS=new CommonAdapter<DoorDeliveryS>(this, listDataS) {
                 @Override
                 protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                     return new SingleViewHolder(ItemDoorDeliveryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                 }

                 @SuppressLint("SetTextI18n")
                 @Override
                 public void onBindItem(SingleViewHolder viewHolder, int position, DoorDeliveryS item) {
                     ItemDoorDeliveryBinding b = (ItemDoorDeliveryBinding) viewHolder.getBinding();
                     b.itemName.setText("第" + OftenUtils.getShiftName(position) + "批发货时间");
                     String auditStatus = item.getAuditStatus();
                     // Sash statuses use different strings from frame statuses: "unshipped" and
                     // "underReview" in place of "applydelivery" and "inreview". A null status
                     // throws here as well.
                     switch (auditStatus) {
                         case "unshipped":
                             b.itemState.setText("申请发货");
                             b.itemState.setBackgroundResource(R.drawable.shape_dddddd);
                             break;
                         case "pass":
                             b.itemState.setText("已发货");
                             b.itemState.setBackgroundResource(R.drawable.shape_6abf47);
                             break;
                         case "underReview":
                             b.itemState.setText("审核中");
                             b.itemState.setBackgroundResource(R.drawable.shape_faae14);
                             break;
                     }
                 }

             };
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bd.recycle.setLayoutManager(linearLayoutManager);
            bd.recycle.setAdapter(adapterS);
            // Same hand-off as the frame listener, but with type 2 and the delivery time taken
            // from getDeliverGoodsTime.
            adapterS.setOnItemClickListener((pos, view) -> {
                Bundle bundle=new Bundle();
                bundle.putInt("pos",pos);
                bundle.putInt("type",2);
                bundle.putString("nId",nId);
                bundle.putString("name",bd.name.getText().toString());
                bundle.putString("deliveryTime",listDataS.get(pos).getDeliverGoodsTime());
                bundle.putSerializable("data",listDataS.get(pos));
                if (!isInfo){
                    // Only "unshipped" rows open editable when not in isInfo mode; all other sash
                    // rows open as details.
                    if (listDataS.get(pos).getAuditStatus().equals("unshipped")){
                        bundle.putBoolean("isDetails",false);
                    }else{
                        bundle.putBoolean("isDetails",true);
                    }
                }else{
                    bundle.putBoolean("isDetails",true);
                }
                goToActivity(DoorDeliveryInfoActivity.class,bundle);
            });
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.submit:
                // Submit completes the whole node, not a single batch. It uses the same type split
                // as loading: 1 goes to the frame endpoint, anything else to the sash endpoint.
                if (type==1){
                    finishDoorDelivery();
                }else{
                    finishDoorDeliveryS();
                }
                break;
            default:break;
        }
    }
    //门框确认
    private void finishDoorDelivery() {
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            // The frame endpoint takes the node id under the key "projectNodeId"; the sash call
            // below uses "nodeId". If put fails, the exception is only printed and the request is
            // still sent with an empty object.
            object.put("projectNodeId",nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .finishDoorDelivery(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        //项目列表刷新
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //门扇确认
    private void finishDoorDeliveryS() {
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            // Body key differs from the frame submit: this endpoint expects "nodeId".
            object.put("nodeId",nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .finishDoorDeliveryS(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        //项目列表刷新
                        EventBus.getDefault().post(new RefreshProject(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }



    /**
     * Loads sash batches for the node. isLoad is true on the first load and false on event-driven
     * refreshes, so refreshes skip the dialog, though hideLoading is still called on every
     * outcome.
     */
    private void initData2(String nId,boolean isLoad) {
        if (isLoad){
            showLoading("加载中...");
        }
        // In RxJava the position of subscribeOn in the chain does not matter, so the request runs
        // on the io scheduler while callbacks arrive on the main thread where the list and adapter
        // are touched.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDoorDeliveryS(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoorDeliveryS>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorDeliveryS>> baseResponse) {
                        // A null result leaves the current rows as they are; an empty list clears
                        // them.
                        if (baseResponse.getResult()!=null){
                            listDataS.clear();
                            listDataS.addAll(baseResponse.getResult());
                            adapterS.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Frame counterpart of initData2, filling listDataK through adapterK with the same loading,
     * null-result and error handling.
     */
    private void initData1(String nId,boolean isLoad) {
        if (isLoad){
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDoorDeliveryK(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<DoorDeliveryK>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<DoorDeliveryK>> baseResponse) {
                        // Replace the rows in place so adapterK, which holds this same list, sees
                        // the new data after notifyDataSetChanged.
                        if (baseResponse.getResult()!=null){
                            listDataK.clear();
                            listDataK.addAll(baseResponse.getResult());
                            adapterK.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(RefreshDoorDelivery doorDelivery) {
        // Main-thread EventBus handler that reloads the current mode's list without a loading
        // dialog. It runs only when the event's refresh flag is true, for example after a batch is
        // changed on the detail screen this activity opened.
        if (doorDelivery.isRefresh()){
            if (type==1){
                initData1(nId,false);
            }else{
                initData2(nId,false);
            }
        }
    }

}
