/*
 * Shows the details of one civil-defence basement record: it reads an "nId" from the launching
 * intent, fetches the record over the network, then fills the summary text views and three lists
 * (protection units, mobile power stations and fixed power stations). The list rows nest further
 * RecyclerViews: a unit row holds its rooms, each room holds its drive pipes, and each drive pipe
 * holds its size rows; station rows go straight to drive pipes and then size rows. The inner
 * adapters are created lazily and stored on the data beans themselves, so a row rebinds to the
 * same adapter when it scrolls back into view. The three field lists are the shared state:
 * initRecycler hands them to the adapters, and getDetail refills them in place when the response
 * arrives.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.DrivepipeListBeanXX;
import com.lordetix.erpstaffapp.bean.project.DefenceBasementInformationBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDefenceBasementInformationDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemDefenceUnitListDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemDrivePipeListDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemFixationPowerListDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemMobilePowerListDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemMouthRoomListDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemPipeDataListDetailBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description:人防地下室相关信息
 */
public class DefenceBasementInformationDetailActivity extends BaseActivity<ActivityDefenceBasementInformationDetailBinding> {

    /**
     * Outer adapter for protection units, created in initRecycler over defenceUnitListBeanList;
     * getDetail calls notifyDataSetChanged on it after refilling that list.
     */
    private CommonAdapter<DefenceBasementInformationBean.ProtectionUnitListBean> defenceUnitListAdapter;
    /**
     * Never reassigned: getDetail clears and refills this same instance, which is the one passed
     * to the adapter's constructor.
     */
    private List<DefenceBasementInformationBean.ProtectionUnitListBean> defenceUnitListBeanList = new ArrayList<>();

    /**
     * Adapter for mobile power station rows, paired with mobilePowerList in the same way as the
     * unit adapter and its list.
     */
    private CommonAdapter<DefenceBasementInformationBean.MobilePowerStationListBean> mobilePowerAdapter;
    private List<DefenceBasementInformationBean.MobilePowerStationListBean> mobilePowerList = new ArrayList<>();

    /**
     * Adapter for fixed power station rows, paired with fixationPowerList; it is refreshed only
     * when the response has at least one fixed station.
     */
    private CommonAdapter<DefenceBasementInformationBean.FixedPowerStationListBean> fixationPowerAdapter;
    private List<DefenceBasementInformationBean.FixedPowerStationListBean> fixationPowerList = new ArrayList<>();

    /**
     * Record id taken from the intent extras and sent as the request parameter; it stays empty
     * when no id was passed, and then no request is made.
     */
    private String nId = "";

    /**
     * Sets up the header and lists, then loads data. initRecycler runs before getDetail so all
     * three adapters exist before any request can complete and notify them.
     */
    @Override
    protected void initViews() {
        super.fullScreen(this);
        bd.header.headTitle.setText("人防地下室相关信息");
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        // Launching without extras leaves the screen with only its title and empty lists, because
        // getDetail is never called.
        if (null != bundle) {
            nId = bundle.getString("nId", "");
            // A missing or empty id also skips the request, so only a non-empty id ever reaches
            // the server.
            if (!TextUtils.isEmpty(nId)) {
                getDetail();
            }
        }
        // Registers the back view for clicks; onClick below recognises it by its id.
        initClick(bd.header.headBack);
    }

    /**
     * Lets the base class handle the click first, then closes the screen only for the header back
     * button; other ids get no handling here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.head_back) {
            super.finishThis();
        }
    }

    /**
     * Builds the three outer adapters and gives each RecyclerView a vertical LinearLayoutManager.
     * Each bind callback fills the row's text views, then creates the bean's inner adapter if it
     * has none and attaches it to the row's inner RecyclerView.
     */
    private void initRecycler() {
        defenceUnitListAdapter = new CommonAdapter<DefenceBasementInformationBean.ProtectionUnitListBean>(this,defenceUnitListBeanList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                // The view argument is unused; the holder wraps a view binding inflated into the
                // parent with attachToRoot false, leaving the RecyclerView to attach the row
                // itself.
                return new SingleViewHolder(ItemDefenceUnitListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, DefenceBasementInformationBean.ProtectionUnitListBean protectionUnitListBean) {
                ItemDefenceUnitListDetailBinding binding = (ItemDefenceUnitListDetailBinding) holder.getBinding();
                // Appends the floor suffix to the floor value, so 2 is shown as "2层".
                binding.tvTier.setText(protectionUnitListBean.getBasementFloors() + "层");
                binding.tvRoomType.setText(protectionUnitListBean.getRoomTypeName());
                binding.tvName.setText(protectionUnitListBean.getName());
                // Each unit bean keeps its own room adapter, so it is built once per bean and
                // reused on later binds. The adapter is attached to rvMouthRoom on every bind, as a
                // recycled row may still hold another unit's rooms.
                if (protectionUnitListBean.getMouthRoomAdapter() == null) {
                    // The room adapter is given the unit bean's own room list, so every unit row
                    // lists only its own rooms.
                    protectionUnitListBean.setMouthRoomAdapter(new CommonAdapter<DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean>(mContext,protectionUnitListBean.getOralRoomList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                            return new SingleViewHolder(ItemMouthRoomListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int i, DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean oralRoomListBean) {
                            ItemMouthRoomListDetailBinding binding = (ItemMouthRoomListDetailBinding) holder.getBinding();
                            // Room rows show the room name, then delegate to a drive pipe list
                            // nested inside the room item layout.
                            binding.tvMouthRoom.setText(oralRoomListBean.getOralRoomName());
                            // Same once-per-bean rule one level down. The drive pipe adapter is
                            // cached on the room bean and attached to rvDrivePipe on every bind.
                            if (oralRoomListBean.getDrivePipeListBeanCommonAdapter() == null){
                                oralRoomListBean.setDrivePipeListBeanCommonAdapter(new CommonAdapter<DrivepipeListBeanXX>(mContext,oralRoomListBean.getDrivepipeList()) {
                                    @Override
                                    protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                                        return new SingleViewHolder(ItemDrivePipeListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                                    }

                                    @Override
                                    public void onBindItem(SingleViewHolder holder, int i, DrivepipeListBeanXX drivepipeListBeanXX) {
                                        ItemDrivePipeListDetailBinding binding = (ItemDrivePipeListDetailBinding) holder.getBinding();
                                        // Drive pipe rows show the pipe name, then list that
                                        // pipe's size entries underneath.
                                        binding.tvPipeType.setText(drivepipeListBeanXX.getDrivepipeName());
                                        // Third nesting level. Each drive pipe bean caches its own
                                        // size-list adapter, and rvPipeData is wired on every bind.
                                        if (drivepipeListBeanXX.getPipeDataAdapter() == null) {
                                            drivepipeListBeanXX.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext,drivepipeListBeanXX.getDrivepipeSizeList()) {
                                                @Override
                                                protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                                                    return new SingleViewHolder(ItemPipeDataListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                                                }

                                                @Override
                                                public void onBindItem(SingleViewHolder holder, int i, DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBeanXX) {
                                                    ItemPipeDataListDetailBinding binding = (ItemPipeDataListDetailBinding) holder.getBinding();
                                                    // getSizeType must not be null here, because equals
                                                    // is called on it. Entries typed "SpecialSize" show
                                                    // their own size name; any other type shows the name
                                                    // of its size type.
                                                    if (drivepipeSizeListBeanXX.getSizeType().equals("SpecialSize")){
                                                        binding.tvSize.setText(drivepipeSizeListBeanXX.getSizeName());
                                                    }else {
                                                        binding.tvSize.setText(drivepipeSizeListBeanXX.getSizeTypeName());
                                                    }
                                                    // String.valueOf turns the count into text before
                                                    // display.
                                                    binding.tvNum.setText(String.valueOf(drivepipeSizeListBeanXX.getNumber()));
                                                }
                                            });
                                        }
                                        // A fresh layout manager is set on every bind, together
                                        // with the cached adapter, so each recycled inner list is
                                        // laid out again for the bean now bound to it.
                                        binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                                        binding.rvPipeData.setAdapter(drivepipeListBeanXX.getPipeDataAdapter());
                                    }
                                });
                            }
                            binding.rvDrivePipe.setLayoutManager(new LinearLayoutManager(mContext));
                            // Attaches the room's cached drive pipe adapter; it was created above
                            // if this room bean had none.
                            binding.rvDrivePipe.setAdapter(oralRoomListBean.getDrivePipeListBeanCommonAdapter());
                        }
                    });
                }
                binding.rvMouthRoom.setLayoutManager(new LinearLayoutManager(mContext));
                // Attaches the unit's cached room adapter to the row; it was created above if this
                // unit bean had none.
                binding.rvMouthRoom.setAdapter(protectionUnitListBean.getMouthRoomAdapter());
            }
        };
        // Outer unit list laid out vertically with the activity as context.
        bd.rvDefenceUnit.setLayoutManager(new LinearLayoutManager(this));
        bd.rvDefenceUnit.setAdapter(defenceUnitListAdapter);
        // Mobile stations skip the room level: each station row lists its drive pipes directly,
        // and each pipe lists its size entries.
        mobilePowerAdapter = new CommonAdapter<DefenceBasementInformationBean.MobilePowerStationListBean>(this,mobilePowerList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemMobilePowerListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, DefenceBasementInformationBean.MobilePowerStationListBean mobilePowerStationListBean) {
                ItemMobilePowerListDetailBinding binding = (ItemMobilePowerListDetailBinding) holder.getBinding();
                binding.tvAddress.setText(mobilePowerStationListBean.getLocationName());
                // Floors are shown as returned, without the "层" suffix that unit rows add.
                binding.tvTier.setText(mobilePowerStationListBean.getBasementFloors());
                binding.tvName.setText(mobilePowerStationListBean.getName());
                // Mobile stations cache one drive pipe adapter per bean, as the unit rows do. The
                // inner list is wired on every bind.
                if (mobilePowerStationListBean.getDrivePipeListAdapter() == null) {
                    // The inner adapter is built over the station bean's own drive pipe list and
                    // stored on that bean.
                    mobilePowerStationListBean.setDrivePipeListAdapter(new CommonAdapter<DrivepipeListBeanXX>(mContext,mobilePowerStationListBean.getDrivepipeList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                            return new SingleViewHolder(ItemDrivePipeListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int i, DrivepipeListBeanXX drivepipeListBeanXX) {
                            ItemDrivePipeListDetailBinding binding = (ItemDrivePipeListDetailBinding) holder.getBinding();
                            binding.tvPipeType.setText(drivepipeListBeanXX.getDrivepipeName());
                            // Pipe beans here are the same DrivepipeListBeanXX type used under
                            // rooms, so they cache their size adapter in the same field under the
                            // same create-once rule.
                            if (drivepipeListBeanXX.getPipeDataAdapter() == null) {
                                drivepipeListBeanXX.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext,drivepipeListBeanXX.getDrivepipeSizeList()) {
                                    @Override
                                    protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                                        return new SingleViewHolder(ItemPipeDataListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                                    }

                                    @Override
                                    public void onBindItem(SingleViewHolder holder, int i, DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBeanXX) {
                                        ItemPipeDataListDetailBinding binding = (ItemPipeDataListDetailBinding) holder.getBinding();
                                        // Here the count is set before the size text; the order
                                        // has no effect, since the two go to different views.
                                        binding.tvNum.setText(String.valueOf(drivepipeSizeListBeanXX.getNumber()));
                                        // Same "SpecialSize" choice as in the room branch, with
                                        // the same non-null requirement on getSizeType.
                                        if (drivepipeSizeListBeanXX.getSizeType().equals("SpecialSize")){
                                            // Wrapping in String.valueOf means a null size name is
                                            // shown as the text "null", where the room branch
                                            // passes the value to setText directly.
                                            binding.tvSize.setText(String.valueOf(drivepipeSizeListBeanXX.getSizeName()));
                                        }else {
                                            binding.tvSize.setText(String.valueOf(drivepipeSizeListBeanXX.getSizeTypeName()));
                                        }
                                    }
                                });
                            }
                            binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                            // Binds the pipe's cached size adapter to the row's inner list with a
                            // fresh layout manager.
                            binding.rvPipeData.setAdapter(drivepipeListBeanXX.getPipeDataAdapter());
                        }
                    });
                }
                binding.rvDrivePipe.setLayoutManager(new LinearLayoutManager(mContext));
                // Attaches the station's cached drive pipe adapter; it was created above if this
                // station bean had none.
                binding.rvDrivePipe.setAdapter(mobilePowerStationListBean.getDrivePipeListAdapter());
            }
        };
        bd.rvMobilePower.setLayoutManager(new LinearLayoutManager(this));
        // Mobile station list attached; it stays empty until getDetail refills mobilePowerList.
        bd.rvMobilePower.setAdapter(mobilePowerAdapter);

        // Fixed stations mirror the mobile station rows: the same item fields, the same drive pipe
        // and size nesting, and the same size text rule.
        fixationPowerAdapter = new CommonAdapter<DefenceBasementInformationBean.FixedPowerStationListBean>(this,fixationPowerList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemFixationPowerListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, DefenceBasementInformationBean.FixedPowerStationListBean fixedPowerStationListBean) {
                ItemFixationPowerListDetailBinding binding = (ItemFixationPowerListDetailBinding) holder.getBinding();
                binding.tvAddress.setText(fixedPowerStationListBean.getLocationName());
                // Like the mobile rows, the floor value is shown without a suffix.
                binding.tvTier.setText(fixedPowerStationListBean.getBasementFloors());
                binding.tvName.setText(fixedPowerStationListBean.getName());
                // Fixed stations follow the same caching rule as mobile stations: one drive pipe
                // adapter per bean, attached on every bind.
                if (fixedPowerStationListBean.getDrivePipeListAdapter() == null) {
                    // The drive pipe adapter is built over this fixed station's own pipe list and
                    // kept on the bean.
                    fixedPowerStationListBean.setDrivePipeListAdapter(new CommonAdapter<DrivepipeListBeanXX>(mContext,fixedPowerStationListBean.getDrivepipeList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                            return new SingleViewHolder(ItemDrivePipeListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int i, DrivepipeListBeanXX drivepipeListBeanXX) {
                            ItemDrivePipeListDetailBinding binding = (ItemDrivePipeListDetailBinding) holder.getBinding();
                            binding.tvPipeType.setText(drivepipeListBeanXX.getDrivepipeName());
                            if (drivepipeListBeanXX.getPipeDataAdapter() == null) {
                                drivepipeListBeanXX.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext,drivepipeListBeanXX.getDrivepipeSizeList()) {
                                    @Override
                                    protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                                        return new SingleViewHolder(ItemPipeDataListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                                    }

                                    @Override
                                    public void onBindItem(SingleViewHolder holder, int i, DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBeanXX) {
                                        ItemPipeDataListDetailBinding binding = (ItemPipeDataListDetailBinding) holder.getBinding();
                                        binding.tvNum.setText(String.valueOf(drivepipeSizeListBeanXX.getNumber()));
                                        // Chooses the size text by type, as in the other two
                                        // branches; a null size type cannot pass this equals call.
                                        if (drivepipeSizeListBeanXX.getSizeType().equals("SpecialSize")){
                                            binding.tvSize.setText(String.valueOf(drivepipeSizeListBeanXX.getSizeName()));
                                        }else {
                                            binding.tvSize.setText(String.valueOf(drivepipeSizeListBeanXX.getSizeTypeName()));
                                        }
                                    }
                                });
                            }
                            binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                            // Size rows for this pipe are attached through the adapter cached on
                            // the pipe bean.
                            binding.rvPipeData.setAdapter(drivepipeListBeanXX.getPipeDataAdapter());
                        }
                    });
                }
                binding.rvDrivePipe.setLayoutManager(new LinearLayoutManager(mContext));
                // Attaches the fixed station's cached drive pipe adapter to the row's inner list.
                binding.rvDrivePipe.setAdapter(fixedPowerStationListBean.getDrivePipeListAdapter());
            }
        };
        bd.rvFixationPower.setLayoutManager(new LinearLayoutManager(mContext));
        // Fixed station list attached; it stays empty until getDetail refills fixationPowerList.
        bd.rvFixationPower.setAdapter(fixationPowerAdapter);
    }

    /**
     * Shows a loading indicator, requests the record for nId, and on success fills the summary
     * fields and refills any non-empty list. Both callbacks hide the indicator.
     */
    private void getDetail() {
        showLoading(R.string.show_loading);
        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so the callbacks below can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDefenceBasementDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DefenceBasementInformationBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DefenceBasementInformationBean> baseResponse) {
                        // A response with no result fills nothing; the loading indicator is still
                        // hidden below.
                        if (null != baseResponse.getResult()) {
                            DefenceBasementInformationBean result = baseResponse.getResult();
                            // Appends the unit for square metres, so an area of 120.5 is shown as
                            // "120.5平方米".
                            bd.tvAreaSize.setText(result.getAreaSize()+"平方米");
                            bd.tvDesignCategory.setText(result.getDesignCategoryName());
                            bd.tvProtectionRating.setText(result.getProtectionRatingName());
                            // The unit count comes from its own field rather than from the list
                            // size, so the number shown and the rows listed may differ.
                            bd.tvUnitNumber.setText(String.valueOf(result.getProtectionUnitNum()));
                            List<DefenceBasementInformationBean.ProtectionUnitListBean> protectionUnitList = result.getProtectionUnitList();
                            // Only a non-null, non-empty list makes the RecyclerView visible and
                            // replaces its rows; otherwise the view's visibility and previous
                            // contents are left as they were.
                            if (null != protectionUnitList && protectionUnitList.size() > 0) {
                                bd.rvDefenceUnit.setVisibility(View.VISIBLE);
                                // Clearing and then adding into the same list keeps the adapter's
                                // list reference unchanged, and notifyDataSetChanged then redraws
                                // every row.
                                defenceUnitListBeanList.clear();
                                defenceUnitListBeanList.addAll(protectionUnitList);
                                defenceUnitListAdapter.notifyDataSetChanged();
                            }
                            // Mobile station count shown as sent; it is not checked against the
                            // list that follows.
                            bd.tvMobileNumber.setText(String.valueOf(result.getMobilePowerStationNum()));
                            List<DefenceBasementInformationBean.MobilePowerStationListBean> mobilePowerStationList = result.getMobilePowerStationList();
                            // Same non-empty guard as the unit list: a null or empty station list
                            // leaves the mobile station section untouched.
                            if (null != mobilePowerStationList && mobilePowerStationList.size() > 0) {
                                bd.rvMobilePower.setVisibility(View.VISIBLE);
                                mobilePowerList.clear();
                                mobilePowerList.addAll(mobilePowerStationList);
                                mobilePowerAdapter.notifyDataSetChanged();
                            }
                            // Fixed station count, also set independently of the list.
                            bd.tvFixNumber.setText(String.valueOf(result.getFixedPowerStationNum()));
                            List<DefenceBasementInformationBean.FixedPowerStationListBean> fixedPowerStationList = result.getFixedPowerStationList();
                            // Same non-empty guard as the other two lists, this time for fixed
                            // power stations.
                            if (null != fixedPowerStationList && fixedPowerStationList.size() > 0) {
                                bd.rvFixationPower.setVisibility(View.VISIBLE);
                                fixationPowerList.clear();
                                fixationPowerList.addAll(fixedPowerStationList);
                                fixationPowerAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs whether or not a result was present, so the indicator never stays
                        // up after a success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }
}
