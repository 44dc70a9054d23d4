/*
 * Lets the user pick one staff contact from an address book list and hands it back to the calling
 * screen. On start it loads the whole filtered contact list in a single request, sorts it with
 * LetterComparator, and quietly preloads the department tree for the department dialog. Search
 * text and the chosen department both feed the next reload. A row tap sets selectBean and
 * selectId, and the letter side bar scrolls to the first row whose getJianPin equals the touched
 * letter. The confirm button returns the chosen contact's fields with Constants.RESULT_CODE. Every
 * reload clears selectBean, and binding the row with the remembered id sets it again.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectSupplierContactListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSelectStaffBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.LetterComparator;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择联系人
 */
public class SelectContactList extends BaseActivity<ActivitySelectSupplierContactListBinding>
{

    /**
     * The adapter shows dataList itself, so the list is changed in place and each change must be
     * followed by notifyDataSetChanged.
     */
    private CommonAdapter<AddressBook.RecordsBean> adapter;
    private List<AddressBook.RecordsBean> dataList=new ArrayList<>();

    /**
     * Stays null until the section list request returns a result; onClick uses null to decide
     * whether to load it again.
     */
    private SectionBean departmentBean;
    /**
     * Built on first display only, with the departmentBean held at that moment, and then reused.
     */
    private SelectDepartmentDialog departmentDialog;
    private String searchContent="";
    /**
     * -1 means no department filter, and orgId is then left out of the request.
     */
    private int departmentId=-1;
    /**
     * Id of the highlighted contact, or -1 for none; the caller can preset it through the "id"
     * extra.
     */
    private int selectId=-1;
    /**
     * Null means nothing is chosen yet, and the confirm button refuses to return.
     */
    private AddressBook.RecordsBean selectBean;

    @Override
    protected void initViews()
    {
        fullScreen(this);
        bd.header.headTitle.setText("选择经手人");
        // The adapter must exist before getContactsList runs, because that method calls
        // adapter.notifyDataSetChanged before sending its request.
        initRecycler();
        getContactsList(true);
        loadDepartmentList(false);

        bd.waveSide
            .setOnTouchLetterChangeListener(s->{
                // -1 means no row has that letter, and the list is left where it is.
                int index=getLetterPosition(s);
                if (index!=-1){
                    bd.recycle.baseRecycle.scrollToPosition(index);
                    LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) bd.recycle.baseRecycle.getLayoutManager();
                    // An offset of 0 puts the matching row at the top; scrollToPosition alone only
                    // brings it into view.
                    mLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            });

        // Pull-to-refresh reloads without the loading dialog, because the refresh header already
        // shows progress.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> getContactsList(false));

        // The request started above answers later on the main thread, so selectId is already set
        // when the first rows are bound.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            selectId=bundle.getInt("id",-1);
            String title=bundle.getString("title","");
            if (!TextUtils.isEmpty(title)){
                bd.header.headTitle.setText(title);
            }
        }
        bd.etSearch.setOnEditorActionListener((v,actionId,event)->{
            // An unspecified action id is handled as a search too, so an enter key without a set
            // action also runs it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                searchContent=bd.etSearch.getText().toString().trim();
                getContactsList(true);
                return true;
            }
            return false;
        });

        initClick(bd.header.headBack,bd.tvDepartment,bd.tvSearch,bd.tvCancel,bd.tvSure);
    }

    private void initRecycler()
    {
        adapter=new CommonAdapter<AddressBook.RecordsBean>(mContext,dataList)
        {
            @Override
            protected SingleViewHolder setComViewHolder(View item_view, int type, ViewGroup parent)
            {
                // item_view is ignored; each row is inflated from its own binding.
                return new SingleViewHolder(ItemSelectStaffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, AddressBook.RecordsBean bean)
            {
                ItemSelectStaffBinding binding=(ItemSelectStaffBinding) holder.getBinding();
                binding.itemName.setText(bean.getStaffName());
                binding.itemPosition.setText(bean.getRoleName());
                // With a portrait present, the file path is loaded with the default head as
                // placeholder; otherwise the default head is drawn directly. Both use corner
                // radius 8.
                if (bean.getStaffHeadPortrait()!=null){
                    GlideUtils.intoRadius(SelectContactList.this.mContext,bean.getFilePath(),binding.itemHead,R.mipmap.default_f_head,8);
                }else {
                    GlideUtils.intoRadius(SelectContactList.this.mContext,R.mipmap.default_f_head,binding.itemHead,8);
                }

                // Besides drawing the marker, this captures selectBean, so a contact preset
                // through the "id" extra becomes confirmable once its row is bound after a reload.
                if (selectId!=-1&&bean.getId()==selectId){
                    selectBean=bean;
                    binding.ivSelected.setSelected(true);
                }else {
                    binding.ivSelected.setSelected(false);
                }
            }
        };
        // A full redraw is needed so the previously marked row loses its marker.
        adapter.setOnItemClickListener((p,v)->{
            selectBean=dataList.get(p);
            selectId=selectBean.getId();
            adapter.notifyDataSetChanged();
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     * 显示部门选择
     */
    private void showDepartmentDialog()
    {
        if (departmentDialog==null){
            departmentDialog=new SelectDepartmentDialog(this,departmentBean);
            // Picking a department stores its id and shows its name, then reloads the list with
            // the loading dialog.
            departmentDialog.setOnPublicClickListener((value,depId)->{
                departmentId=depId;
                bd.tvDepartment.setText(value);
                departmentDialog.dismiss();
                getContactsList(true);
            });
        }
        departmentDialog.show();
    }

    /***
     * 获部门列表数据请求
     */
    private void loadDepartmentList(boolean isShow)
    {
        // isShow is true only when the user tapped the department field before the data existed;
        // the dialog then opens as soon as the data arrives.
        if (isShow){
            showLoading("加载中...");
        }
        BaseRequest.getInstance()
            .getApiService(HttpUrl.BASE_URL)
            .getSectionList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseObserver<SectionBean>(this)
            {
                @Override
                public void onSuccess(BaseResponse<SectionBean> baseResponse)
                {
                    // A null result leaves departmentBean unchanged, so a later tap tries the
                    // request again if nothing was loaded.
                    if (baseResponse.getResult()!=null){
                        departmentBean=baseResponse.getResult();
                    }
                    if (isShow){
                        showDepartmentDialog();
                    }
                    hideLoading();
                }

                @Override
                public void onCodeError(int state,String info)
                {
                    hideLoading();
                    showToast(info);
                }
            });
    }

    /**
     * 联系人地址簿列表
     */
    private void getContactsList(boolean isLoad)
    {
        if (isLoad){
            showLoading("加载中...");
        }

        // Body sent, for example with departmentId 5 and search "li":
        // {"staffMap":{"pageIndex":1,"pageSize":99999,"orgId":5,"search":"li","addressBook":"addressBook"}}.
        JSONObject objectParams=new JSONObject();
        JSONObject staffMap=new JSONObject();

        try
        {
            // One very large first page brings back the whole list, so no load-more is needed and
            // the letter index can reach every row.
            staffMap.put("pageIndex",1);
            staffMap.put("pageSize",99999);
            if (departmentId!=-1){
                staffMap.put("orgId",departmentId);
            }
            staffMap.put("search",searchContent);
            staffMap.put("addressBook","addressBook");
            objectParams.put("staffMap",staffMap);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Clearing before the request means stale rows and a stale selection never stay visible
        // while new results are loading.
        selectBean=null;
        dataList.clear();
        adapter.notifyDataSetChanged();
        BaseRequest.getInstance()
            .getApiService(HttpUrl.BASE_URL)
            .getAddressBook(BaseRequest.toJson(objectParams.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<AddressBook>(this)
            {
                @Override
                public void onSuccess(BaseResponse<AddressBook> baseResponse)
                {
                    if (baseResponse.getResult()!=null){
                        // An empty record list leaves dataList empty, because it was already
                        // cleared above, and the empty view is shown below.
                        if (baseResponse.getResult().getRecords().size()>0){
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult().getRecords());
                            // The letter bar jumps to the first matching row, so this ordering
                            // decides where each letter lands.
                            Collections.sort(dataList,new LetterComparator());
                            adapter.notifyDataSetChanged();
                        }
                        bd.recycle.baseRefresh.finishRefresh(true);
                    }else {
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                    if (dataList.size()<=0){
                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    }else {
                        bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                        bd.recycle.noLiner.setVisibility(View.GONE);
                    }
                    hideLoading();
                }

                @Override
                public void onCodeError(int state,String info)
                {
                    hideLoading();
                    showToast(info);
                    // The list was cleared before the request, so a failure normally leaves the
                    // empty view showing.
                    if (dataList.size()<=0){
                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    }
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            });
    }

    //实现字母索引
    private int getLetterPosition(String let)
    {
        // Linear scan that returns the first row whose getJianPin equals the letter, or -1 when no
        // row matches.
        int index=-1;
        for(int i=0; i<dataList.size();i++){
            if(dataList.get(i).getJianPin()!=null&&dataList.get(i).getJianPin().equals(let)){
                index=i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
            case R.id.tv_cancel:
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_department:
                // If the department data has not arrived yet, it is loaded with the dialog, and
                // the department dialog opens on success.
                if (departmentBean==null){
                    loadDepartmentList(true);
                }else {
                    showDepartmentDialog();
                }
                break;
            case R.id.tv_search:
                // Same path as the keyboard search action: the trimmed text becomes the filter and
                // the list reloads.
                searchContent=bd.etSearch.getText().toString().trim();
                getContactsList(true);
                break;
            case R.id.tv_sure:
                if (selectBean==null){
                    showToast("你还未选择，请先选择");
                    return;
                }
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                // The caller reads the result under these keys; the id is also what it can pass
                // back later as the "id" extra.
                bundle.putInt("id",selectBean.getId());
                bundle.putString("handleName",selectBean.getStaffName());
                bundle.putString("phone",selectBean.getStaffPhone());
                bundle.putString("section",selectBean.getOrgName());
                bundle.putString("roleName",selectBean.getRoleName());
                bundle.putString("wokNumber",selectBean.getNumber());
                intent.putExtras(bundle);
                setResult(Constants.RESULT_CODE,intent);
                finishThis();
                break;
        }
    }
}
