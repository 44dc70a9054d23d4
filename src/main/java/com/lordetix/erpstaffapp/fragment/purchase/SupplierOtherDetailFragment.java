/*
 * Shows a supplier's extra details (follow-up, type, credit, purchaser, contacts, profile,
 * cooperation, bank and tax data, attached files) on one scrolling page and reports which section
 * is in view. initViews builds the file and contact lists first, then reads the supplier bean from
 * the hosting activity's intent extras and fills the views, then caches the status bar height. On
 * each scroll (API 23 and up), the on-screen positions of five section containers are compared
 * with the screen's middle to pick an index from 1 to 5. That index goes to the static
 * ScrollListener unless isSet is true.
 */
package com.lordetix.erpstaffapp.fragment.purchase;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.databinding.FragmentSupplierOtherDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemFileCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemSupplierMoreContactsBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierOtherDetailFragment extends BaseFragment<FragmentSupplierOtherDetailBinding> {
    private List<SupplierInfoBean.FileReosurceBean> fileBeans=new ArrayList<>();
    private CommonAdapter<SupplierInfoBean.FileReosurceBean> adapterFiles;
    private int statusHeight;
    /**
     * Last section index sent to the listener; a scroll that matches none of the rules leaves it
     * unchanged and resends it.
     */
    private int position;
    /**
     * While true, scroll events return at once, so no index is computed or reported; only code
     * outside this class sets it.
     */
    public boolean isSet;
    private List<SupplierInfoBean.CompanyContactsBean> contactsList=new ArrayList<>();
    private CommonAdapter<SupplierInfoBean.CompanyContactsBean> contactsAdapter;
    private SupplierInfoBean supplierInfoBean;
    /**
     * Static, so every instance shares it: each getInstance call replaces it, and it stays set
     * after the fragment is gone.
     */
    public static SupplierOtherDetailFragment.ScrollListener mScrollListener;
    /**
     * Puts the bean into the fragment arguments under "SupplierInfoBean", but initData reads the
     * bean from the hosting activity's intent under the same key, so the activity must carry it
     * there too.
     */
    public static SupplierOtherDetailFragment getInstance(ScrollListener scrollListener, SupplierInfoBean supplierInfoBean){
        SupplierOtherDetailFragment fragment=new SupplierOtherDetailFragment();
        mScrollListener=scrollListener;
        Bundle bundle=new Bundle();
        bundle.putSerializable("SupplierInfoBean",supplierInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initViews(View view) {
        // Adapters must exist before initData, because setValue calls notifyDataSetChanged on both
        // of them.
        initRecycler();
        initData();
        // The status bar height is used only by the first finance check in the scroll listener.
        statusHeight = getStatusBarHeight(getContext());
    }

    private void initRecycler() {
        adapterFiles=new CommonAdapter<SupplierInfoBean.FileReosurceBean>(getContext(),fileBeans){
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFileCommonBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierInfoBean.FileReosurceBean model) {
                ItemFileCommonBinding binding= (ItemFileCommonBinding) holder.getBinding();
                binding.itemName.setText(model.getFileName());
            }
        };
        // The position indexes fileBeans, the same list backing the adapter, and the row's file
        // path is opened in a browser.
        adapterFiles.setOnItemClickListener((position,view)->{
            OftenUtils.openBrowser(getActivity(),fileBeans.get(position).getFilePath());
        });
        bd.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvList.setAdapter(adapterFiles);
        // View.setOnScrollChangeListener needs API 23, so on older devices no section index is
        // ever reported.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            bd.nsvMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if(isSet){
                        return;
                    }
                    // Half of this height is the reference line that each section is tested
                    // against below.
                    int screenHeight = (int) OftenUtils.getHeight(getContext());
                    int[] financeLocation=new int[2];
                    int[] businessLocation=new int[2];
                    int[] connectPersonLocation=new int[2];
                    int[] purchasePersonLocation=new int[2];
                    int[] aboutLocation=new int[2];
                    // getLocationOnScreen fills [x, y] in absolute screen pixels; only the y
                    // value, index 1, is used in the checks.
                    bd.llFinance.getLocationOnScreen(financeLocation);//获取在整个屏幕内的绝对坐标，此处一般是财务信息
                    bd.llBusiness.getLocationOnScreen(businessLocation);
                    bd.llConnectPerson.getLocationOnScreen(connectPersonLocation);
                    bd.llPurchasePerson.getLocationOnScreen(purchasePersonLocation);
                    bd.llSupplierAbout.getLocationOnScreen(aboutLocation);
                    // At the very top the index is 1, whatever the layout.
                    if(scrollY==0){
                        position=1;
                    }else {
                        // Finance wins first if its bottom edge is above statusHeight plus
                        // screenHeight, i.e. the block has fully scrolled into view. For example,
                        // with status 60 and screen 2000, a finance block at y 1500 and height 400
                        // ends at 1900 < 2060, so the index is 5.
                        if(financeLocation[1]+ bd.llFinance.getHeight()<statusHeight+screenHeight){
                            position=5;
                        }else if(financeLocation[1]<(screenHeight/2) && financeLocation[1]+bd.llFinance.getHeight()>(screenHeight/2)){
                            position=5;
                        }else if(businessLocation[1]<(screenHeight/2) && businessLocation[1]+bd.llBusiness.getHeight()>(screenHeight/2)){
                            position=4;
                        }else if(connectPersonLocation[1]<(screenHeight/2) && connectPersonLocation[1]+bd.llConnectPerson.getHeight()>(screenHeight/2)){
                            position=3;
                        }else if(purchasePersonLocation[1]<(screenHeight/2) && purchasePersonLocation[1]+bd.llPurchasePerson.getHeight()>(screenHeight/2)){
                            position=2;
                        }else if(aboutLocation[1]<(screenHeight/2) && aboutLocation[1]+bd.llSupplierAbout.getHeight()>(screenHeight/2)){
                            position=1;
                        }
                    }
                    // Null when getInstance was given a null listener; the index is then only
                    // stored.
                    if(mScrollListener!=null){
                        mScrollListener.onScroll(position);
                    }
                }
            });
        }
        //联系人
        contactsAdapter=new CommonAdapter<SupplierInfoBean.CompanyContactsBean>(getContext(),contactsList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSupplierMoreContactsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierInfoBean.CompanyContactsBean model) {
                ItemSupplierMoreContactsBinding binding= (ItemSupplierMoreContactsBinding) holder.getBinding();
                binding.ttvName.setValue(OftenUtils.getValue(model.getContacts()));
                binding.ttvPhone.setValue(OftenUtils.getValue(model.getPhone()));
                // A sexId of 1 shows male; any other value, including 0, shows female.
                binding.ttvSex.setValue(model.getSexId()==1?"男":"女");
                // An age of 0 is treated as unknown and shows the "暂无" placeholder instead of a
                // number.
                binding.ttvAge.setValue(model.getAge()==0?"暂无":String.valueOf(model.getAge()));
                binding.ttvDepartment.setValue(OftenUtils.getValue(model.getDepartment()));
                binding.ttvJob.setValue(OftenUtils.getValue(model.getPost()));
                binding.ttvEmail.setValue(OftenUtils.getValue(model.getEmail()));

            }
        };
        bd.rvContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.rvContacts.setAdapter(contactsAdapter);

    }

    private void initData() {
        // If the intent has no extras or no bean under the key, setValue never runs and every
        // field stays as laid out.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            supplierInfoBean = (SupplierInfoBean) bundle.getSerializable("SupplierInfoBean");
            if(supplierInfoBean==null){
                return;
            }
            setValue();

        }
    }

    private void setValue() {
        bd.ttvFlowUp.setValue(OftenUtils.getValue(supplierInfoBean.getProgress()));
        bd.ttvSupplierType.setValue(OftenUtils.getValue(supplierInfoBean.getSupplierType()));
        bd.ttvCreditLevel.setValue(OftenUtils.getValue(supplierInfoBean.getSupplierCredit()));
        bd.ttvValueAssessment.setValue(OftenUtils.getValue(supplierInfoBean.getSupplierLevel()));
        bd.ttvPurchaseName.setValue(OftenUtils.getValue(supplierInfoBean.getPurchaser()));
        bd.ttvPurchasePhone.setValue(OftenUtils.getValue(supplierInfoBean.getPurchaserPhone()));
        List<SupplierInfoBean.CompanyContactsBean> moreContracts=supplierInfoBean.getCompanyContacts();
        // Contacts are cleared and refilled so only this bean's contacts show. With none, the
        // contact section and its divider are hidden; a GONE view has height 0, so the contacts
        // check in the scroll listener can never match and never yields 3.
        if(moreContracts!=null && moreContracts.size()>0){
            contactsList.clear();
            contactsList.addAll(moreContracts);
            contactsAdapter.notifyDataSetChanged();
        }else {
            bd.llConnectPerson.setVisibility(View.GONE);
            bd.llLine.setVisibility(View.GONE);
        }
        bd.ttvSupplierProfile.setValue(OftenUtils.getValue(supplierInfoBean.getSupplierProfile()));
        bd.ttvRemarks.setValue(OftenUtils.getValue(supplierInfoBean.getRemarks()));
        bd.ttvCooperationStatus.setValue(OftenUtils.getValue(supplierInfoBean.getCooperationSituation()));
        bd.ttvCooperationProspect.setValue(OftenUtils.getValue(supplierInfoBean.getCooperationProspect()));
        bd.ttvFollowUp.setValue(OftenUtils.getValue(supplierInfoBean.getFollowStrategy()));
        bd.ttvAccountBank.setValue(OftenUtils.getValue(supplierInfoBean.getAccountBank()));
        bd.ttvAccountName.setValue(OftenUtils.getValue(supplierInfoBean.getAccountName()));
        bd.ttvBankNumber.setValue(OftenUtils.getValue(supplierInfoBean.getBankNumber()));
        bd.ttvBankAccount.setValue(OftenUtils.getValue(supplierInfoBean.getAccount()));
        bd.ttvTaxNumber.setValue(OftenUtils.getValue(supplierInfoBean.getTaxNumber()));
        bd.ttvBankAddress.setValue(OftenUtils.getValue(supplierInfoBean.getBankAddress()));
        bd.ttvBankTel.setValue(OftenUtils.getValue(supplierInfoBean.getBankTel()));
        // Files are added to fileBeans only when the bean has at least one; the list is not
        // cleared first.
        if(supplierInfoBean.getFileReosurce()!=null && supplierInfoBean.getFileReosurce().size()>0){
            fileBeans.addAll(supplierInfoBean.getFileReosurce());
            adapterFiles.notifyDataSetChanged();
        }
    }
    /***
     * 获取到状态栏的高度
     * @param context
     * @return 状态栏高度的像素值。
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * The index passed is 1 for the top or about section, 2 purchaser, 3 contacts, 4 business, 5
     * finance.
     */
    public interface ScrollListener{
        void onScroll(int position);
    }
}
