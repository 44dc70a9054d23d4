/*
 * Edits the defence basement record of one project node: its area, design category, protection
 * rating, a list of protection units with their mouth rooms and pipes, and lists of mobile and
 * fixed power stations with their pipes. When a non-empty "nId" extra is present, two requests
 * fill the form and set an upper area limit from the supervisor unit level. Each count field and
 * its button grows or shrinks one in-memory list, which a RecyclerView adapter shows. Rows write
 * their edits back into the list beans, and pipes or mouth rooms added on child screens come back
 * through onActivityResult. save() validates the lists, converts them into
 * DefenceBasementInformationAddBean, serializes it with Gson and posts it, while one bottom dialog
 * with one shared adapter serves three pickers told apart by the flag field.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.DrivepipeListBeanXX;
import com.lordetix.erpstaffapp.bean.project.DefenceBasementInformationAddBean;
import com.lordetix.erpstaffapp.bean.project.DefenceBasementInformationBean;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDefenceBasementInformationBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommon2Binding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemDefenceUnityBinding;
import com.lordetix.erpstaffapp.databinding.ItemDrivePipeListBinding;
import com.lordetix.erpstaffapp.databinding.ItemFixationPowerListBinding;
import com.lordetix.erpstaffapp.databinding.ItemMobilePowerListBinding;
import com.lordetix.erpstaffapp.databinding.ItemMouthRoomBinding;
import com.lordetix.erpstaffapp.databinding.ItemPipeDataListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 人防地下室相关信息
 */
public class DefenceBasementInformationActivity extends BaseActivity<ActivityDefenceBasementInformationBinding> {

    /**
     * 防护单元请求code
     */
    private static final int DEFENCE_UNIT_REQUEST = 555;
    // 返回结果标识
    public static final int RESULT_CODE = 558;
    /**
     * 移动电站请求code
     */
    private static final int MOBILE_POWER_REQUEST = 556;
    /**
     * 固定电站请求code
     */
    private static final int FIXATION_POWER_REQUEST = 557;
    /**
     * 防护单元集合
     */
    private List<DefenceBasementInformationBean.ProtectionUnitListBean> unitList = new ArrayList<>();
    /**
     * Adapter over unitList. Each row has an editable floors field, a room type picker and a
     * nested mouth room list whose adapter is kept on the unit bean, so it survives row recycling.
     */
    private CommonAdapter<DefenceBasementInformationBean.ProtectionUnitListBean> unitAdapter;
    /**
     * 口部房间
     */
    private ArrayList<String> roomList = new ArrayList<>();
    /**
     * 移动电站集合
     */
    private List<DefenceBasementInformationBean.MobilePowerStationListBean> mobilePowerList = new ArrayList<>();
    /**
     * Adapter over mobilePowerList. Each row also hosts a pipe list whose adapter initMobile
     * stores on the station bean.
     */
    private CommonAdapter<DefenceBasementInformationBean.MobilePowerStationListBean> mobilePowerAdapter;
    /**
     * 固定电站集合
     */
    private List<DefenceBasementInformationBean.FixedPowerStationListBean> fixationPowerList = new ArrayList<>();
    /**
     * Adapter over fixationPowerList. Its nested pipe lists are attached by initFixed with a
     * layout manager that does not scroll vertically.
     */
    private CommonAdapter<DefenceBasementInformationBean.FixedPowerStationListBean> fixationPowerAdapter;
    /**
     * dialog显示集合
     */
    private List<String> singleList = new ArrayList<>();
    /**
     * One adapter serves all three pickers. Its rows come from singleList, which is refilled
     * before each dialog opens, and its highlight and click handling both branch on flag.
     */
    private CommonAdapter<String> singleAdapter;
    /**
     * Assigned each time singleDialog builds its view, so the item click listener can dismiss
     * whichever picker is currently open.
     */
    private BaseDialogFragment mSingleDialog;
    /**
     * 控制dialog内容显示种类
     */
    private int flag = 1;
    /**
     * 防护单元位置
     */
    private int unityPosition;
    /**
     * 移动电站位置
     */
    private int mobilePosition;
    /**
     * 固定电站位置
     */
    private int fixationPosition;
    /**
     * 人防地下室设计类别
     */
    private List<String> defenceBasementDesignList = new ArrayList<>(Arrays.asList("甲类", "乙类", "兼顾人防"));
    /**
     * Parallel to defenceBasementDesignList. The label at index n is shown and the id at the same
     * index is saved, so picking index 1 stores "ClassB". The two lists must keep the same order
     * and length.
     */
    private List<String> defenceBasementDesignIdList = new ArrayList<>(Arrays.asList("ClassA", "ClassB", "AntiaircraftBasement"));

    /**
     * Server id of the chosen design category. It is filled from the detail response or from the
     * picker, and save() stops with a toast while it is empty.
     */
    private String defenceDesignId = "";
    /**
     * Index of the chosen design category in the picker, used only to highlight that row. -1 means
     * nothing has been picked in this session, and getDetail does not set it.
     */
    private int dbdPosition = -1;
    /**
     * 防化等级
     */
    private List<String> defenseRatingList = new ArrayList<>(Arrays.asList("甲级", "乙级", "丙级", "丁级"));
    /**
     * Rating id sent on save. The picker builds it with positionToClass from the picked index, and
     * getDetail copies it from the response.
     */
    private String defenseRatingId = "";
    /**
     * Highlight index for the rating picker. It stays at -1 until the user picks a rating, so a
     * loaded rating is not highlighted.
     */
    private int drPosition = -1;
    /**
     * 房间类型
     */
    private List<String> roomTypeList = new ArrayList<>(Arrays.asList("一等人员掩蔽所", "二等人员掩蔽所", "物资库", "专业队", "救护站"));
    /**
     * Ids matching roomTypeList index by index. When a room type is picked, the id at the same
     * index is stored on the unit bean and later sent by save().
     */
    private List<String> roomTypeIdList = new ArrayList<>(Arrays.asList("ClassA", "ClassB", "MaterialLibrary", "ProfessionalTeam", "AidStation"));
    /**
     * 控制房间类型集合的赋值
     */
    private int roomTypePosition;
    /**
     * 节点id
     */
    private String nId = "";
    /**
     * 判断面积最大值
     */
    private int maxSize = -1;


    /**
     * Sets up the screen. initRecycler runs before any request starts, so the adapters exist by
     * the time the detail callbacks notify them. The count fields get their over-30 warnings, and
     * the detail is loaded only when a non-empty "nId" extra is present.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Header title shown above the form.
        bd.header.headTitle.setText("人防地下室相关信息");
        initRecycler();
        // The title passed here is the prefix of the warning toast that initEdit shows when the
        // count is above 30.
        initEdit(bd.etDefenceUnitNum, "防护单元");
        initEdit(bd.etMobilePowerNum, "移动电站套管");
        initEdit(bd.etFixationPower, "固定电站套管");
        // Without extras, or with an empty "nId", no request runs and the form starts blank, with
        // maxSize left at -1 (no area limit).
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            if (!TextUtils.isEmpty(nId)) {
                // getDetail and getDetail2 are started back to back and neither waits for the
                // other. Only getDetail shows the loading indicator.
                getDetail();
                getDetail2();
            }
        }

        // These views send their clicks to onClick below.
        initClick(bd.header.headBack, bd.tvSave, bd.tvDefenceUnit, bd.tvMobilePower,
                bd.tvFixationPower, bd.llDefenceBasementDesign, bd.llDefenseRating);
    }

    /**
     * The three count buttons share one rule. Empty text toasts and hides the list. Zero clears
     * the list and hides it. A value above 30 only toasts and leaves the list as it is. Any other
     * value trims the list from the end, or pads it with blank beans, until it matches the entered
     * count.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_defence_unit:
                if (TextUtils.isEmpty(bd.etDefenceUnitNum.getText())) {
                    showToast("请先填写防护单元数量");
                    bd.rvDefenceUnit.setVisibility(View.GONE);
                    return;
                }
                // The field text is parsed as an int, and the result decides whether to clear,
                // refuse, shrink or grow the list.
                int unitNum = Integer.parseInt(bd.etDefenceUnitNum.getText().toString());
                if (unitNum == 0) {
                    // A count of zero drops every unit bean, together with the mouth rooms and
                    // pipes attached to it.
                    unitList.clear();
                    unitAdapter.notifyDataSetChanged();
                    bd.rvDefenceUnit.setVisibility(View.GONE);
                    return;
                }

                if (unitNum > 30) {
                    showToast("防护单元数量最多30个");
                    return;
                }
                bd.rvDefenceUnit.setVisibility(View.VISIBLE);
                // i1 is the current size minus the requested count, so a positive value means
                // shrink. With 5 units and 3 entered, i1 = 2 and the loop removes indices 4 and
                // then 3, working from the end so the first units keep their data.
                int i1 = unitList.size() - unitNum;
                if (i1 > 0) {// 小于
                    for (int i2 = unitList.size() - 1; i2 >= unitNum; i2--) {
                        unitList.remove(i2);
                    }
                    // After removal the size is 3, so the notified range starts at 3 with count 2,
                    // which covers the rows that used to sit at indices 3 and 4.
                    unitAdapter.notifyItemRangeRemoved(unitList.size(), i1);

                } else {// 大于
                    // A zero or negative i1 means grow. With 2 units and 5 entered, abs = 3, three
                    // blank beans are appended and inserts are notified at positions 2 to 4. When
                    // the counts are equal, abs is 0 and nothing changes.
                    int abs = Math.abs(i1);
                    for (int i = 0; i < abs; i++) {
                        unitList.add(new DefenceBasementInformationBean.ProtectionUnitListBean());
                    }

                    unitAdapter.notifyItemRangeInserted(unitList.size() - abs, abs);
                }
                break;
            case R.id.tv_mobile_power:
                if (TextUtils.isEmpty(bd.etMobilePowerNum.getText())) {
                    showToast("请先填写移动电站套管数量");
                    bd.rvMobilePower.setVisibility(View.GONE);
                    return;
                }

                int powerNum = Integer.parseInt(bd.etMobilePowerNum.getText().toString());
                if (powerNum == 0) {
                    mobilePowerList.clear();
                    mobilePowerAdapter.notifyDataSetChanged();
                    bd.rvMobilePower.setVisibility(View.GONE);
                    return;
                }

                if (powerNum > 30) {
                    showToast("移动电站套管数量最多30个");
                    return;
                }
                bd.rvMobilePower.setVisibility(View.VISIBLE);
                // Same difference rule as for units, but the adapter is refreshed as a whole
                // afterwards rather than by range.
                int i = mobilePowerList.size() - powerNum;
                if (i > 0) {// 小于
                    for (int i2 = mobilePowerList.size() - 1; i2 >= powerNum; i2--) {
                        mobilePowerList.remove(i2);
                    }
                } else {// 大于
                    int abs = Math.abs(i);
                    for (int j = 0; j < abs; j++) {
                        mobilePowerList.add(new DefenceBasementInformationBean.MobilePowerStationListBean());
                    }
                }
                // A full refresh rebinds every row, so initMobile runs again for each row as it
                // binds.
                mobilePowerAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_fixation_power:
                if (TextUtils.isEmpty(bd.etFixationPower.getText())) {
                    showToast("请先填写固定电站套管数量");
                    bd.rvFixationPower.setVisibility(View.GONE);
                    return;
                }
                int fpNum = Integer.parseInt(bd.etFixationPower.getText().toString());
                if (fpNum == 0) {
                    fixationPowerList.clear();
                    fixationPowerAdapter.notifyDataSetChanged();
                    bd.rvFixationPower.setVisibility(View.GONE);
                    return;
                }

                if (fpNum > 30) {
                    showToast("固定电站套管数量最多30个");
                    return;
                }
                bd.rvFixationPower.setVisibility(View.VISIBLE);
                // Same difference rule for fixed stations. Removing from the end keeps earlier
                // stations and their pipes.
                int i2 = fixationPowerList.size() - fpNum;
                if (i2 > 0) {// 小于
                    for (int i3 = fixationPowerList.size() - 1; i3 >= fpNum; i3--) {
                        fixationPowerList.remove(i3);
                    }
                } else {// 大于
                    int abs = Math.abs(i2);
                    for (int i4 = 0; i4 < abs; i4++) {
                        fixationPowerList.add(new DefenceBasementInformationBean.FixedPowerStationListBean());
                    }
                }
                // Full refresh of the fixed station list after it has been resized.
                fixationPowerAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_defence_basement_design:
                // singleList is refilled and flag is set before the dialog opens, because the
                // shared adapter reads both when it binds rows and when a row is clicked.
                singleList.clear();
                singleList.addAll(defenceBasementDesignList);
                flag = 1;
                singleDialog("人防地下室设计类别");
                break;
            case R.id.ll_defense_rating:
                // Rating picker: the rating labels are loaded and flag 2 routes the click to the
                // rating fields.
                singleList.clear();
                singleList.addAll(defenseRatingList);
                flag = 2;
                singleDialog("防化等级");
                break;
        }
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        /*dialog选择外部*/
        singleAdapter = new CommonAdapter<String>(this, singleList) {
            // Each picker row inflates the common item layout.
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item);
                // The select icon of the common row layout is hidden in every picker row.
                binding.ivSelect.setVisibility(View.GONE);
                if (flag == 1 && dbdPosition == position) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                } else if (flag == 2 && drPosition == position) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                } else if (flag == 3 && unitList.get(roomTypePosition).getRoomTypePosition() == position) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };

        // Writes the picked index to the fields that belong to the current flag, then dismisses
        // the dialog stored by singleDialog.
        singleAdapter.setOnItemClickListener((position, v) -> {
            if (flag == 1) {
                dbdPosition = position;
                bd.tvDefenceBasementDesign.setText(singleList.get(position));
                // The design id is taken from the parallel id list at the same index as the label.
                defenceDesignId = defenceBasementDesignIdList.get(position);
            } else if (flag == 2) {
                drPosition = position;
                // Rating ids are built from the index rather than from a list. For example, index
                // 2 gives "ClassC".
                defenseRatingId = positionToClass(position);
                bd.tvDefenseRating.setText(singleList.get(position));
            } else if (flag == 3) {
                // For flag 3 the unit bean at roomTypePosition gets the display name, the index
                // used for highlighting and the id from roomTypeIdList that save() sends.
                unitList.get(roomTypePosition).setRoomTypeName(singleList.get(position));
                unitList.get(roomTypePosition).setRoomTypePosition(position);
                unitList.get(roomTypePosition).setRoomType(roomTypeIdList.get(position));
                // The text is set straight on the TextView that the bean captured at its last
                // bind, so the row updates without an adapter notification.
                unitList.get(roomTypePosition).getTvRoomType().setText(singleList.get(position));
            }
            mSingleDialog.dismiss();
        });


        /*防护单元*/
        unitAdapter = new CommonAdapter<DefenceBasementInformationBean.ProtectionUnitListBean>(this, unitList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDefenceUnityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DefenceBasementInformationBean.ProtectionUnitListBean item) {
                ItemDefenceUnityBinding binding = (ItemDefenceUnityBinding) holder.getBinding();
                // The title is built from the 1-based position passed through
                // OftenUtils.numberToHanzi, so titles follow the current order.
                binding.tvTitle.setText("第" + OftenUtils.numberToHanzi(position + 1) + "防护单元");
                binding.tvRoomType.setText(item.getRoomTypeName());
                // The stored floors are shown first, then a watcher is added to write later edits
                // back.
                binding.etTier.setText(item.getBasementFloors());

                /*添加口部房间*/
                binding.tvAddMouthRoom.setOnClickListener(v -> {
                    // The child screen receives the unit's position and the names of the mouth
                    // rooms this unit already has.
                    Bundle b = new Bundle();
                    b.putInt("unityPosition", holder.getAbsoluteAdapterPosition());
                    // roomList is a shared field, so it is cleared first; otherwise room names
                    // from a unit opened earlier would be passed along.
                    roomList.clear();
                    for (int i = 0; i < unitList.get(holder.getAbsoluteAdapterPosition()).getOralRoomList().size(); i++) {
                        roomList.add(unitList.get(holder.getAbsoluteAdapterPosition()).getOralRoomList().get(i).getOralRoomName());
                    }
                    b.putStringArrayList("roomList", roomList);
                    // The result is matched by DEFENCE_UNIT_REQUEST in onActivityResult, which
                    // adds the returned room through initProtection.
                    goToActivity(AddMouthRoomActivity.class, b, DEFENCE_UNIT_REQUEST);
                });

                // Keeps a reference to this row's room type view on the bean. The picker's click
                // handler writes to it.
                item.setTvRoomType(binding.tvRoomType);
                /*房间类型*/
                binding.llRoomType.setOnClickListener(v -> {
                    singleList.clear();
                    singleList.addAll(roomTypeList);
                    flag = 3;
                    // Records which unit opened the picker. The shared adapter reads this index
                    // both to highlight and to store the choice.
                    roomTypePosition = holder.getAbsoluteAdapterPosition();
                    singleDialog("房间类型");
                });

                // The mouth room adapter is created on the first bind of a bean, and again when this
                // row last showed another unit. Other binds return early inside initProtection.
                initProtection(holder.getAbsoluteAdapterPosition(), binding, null, null, false);
                // Writes floors back to the unit at the holder's current position. Empty text is
                // ignored, so clearing the field keeps the last non-empty value on the bean.
                binding.etTier.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && s.length() > 0) {
                            unitList.get(holder.getAbsoluteAdapterPosition()).setBasementFloors(s.toString());
                        }
                    }
                });
            }
        };
        bd.rvDefenceUnit.setLayoutManager(new LinearLayoutManager(this));
        bd.rvDefenceUnit.setAdapter(unitAdapter);

        /*移动电站*/
        mobilePowerAdapter = new CommonAdapter<DefenceBasementInformationBean.MobilePowerStationListBean>(this, mobilePowerList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMobilePowerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DefenceBasementInformationBean.MobilePowerStationListBean item) {
                ItemMobilePowerListBinding binding = (ItemMobilePowerListBinding) holder.getBinding();
                // The location and floors fields are filled from the bean before the watchers
                // below are added.
                binding.etAddress.setText(item.getLocationName());
                binding.etTier.setText(item.getBasementFloors());
                // The title uses the 1-based position passed through numberToHanzi followed by the
                // mobile station suffix.
                binding.tvTitle.setText(OftenUtils.numberToHanzi(position + 1) + "号移动电站");

                /*添加移动电站管道*/
                binding.tvAddMobileDrivePipe.setOnClickListener(v -> {

                    // The child screen receives the station position and its current pipe list
                    // under "dataList".
                    Bundle b = new Bundle();
                    b.putInt("mobilePosition", holder.getAbsoluteAdapterPosition());
                    // The station's pipe list is cast to Serializable so it can travel in the
                    // Bundle.
                    b.putSerializable("dataList", (Serializable) mobilePowerList.get(holder.getAbsoluteAdapterPosition()).getDrivepipeList());
                    // The result is matched by MOBILE_POWER_REQUEST in onActivityResult, which
                    // appends the returned pipes through initMobile.
                    goToActivity(AddPipeActivity.class, b, MOBILE_POWER_REQUEST);
                });

                // On a normal bind this attaches the station's pipe adapter, building it first
                // when the bean has none or the row shows another station's adapter.
                initMobile(holder.getAbsoluteAdapterPosition(), binding, null, false);
                binding.etTier.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && s.length() > 0) {
                            // Floors are written to the station at the current holder position,
                            // and empty text is ignored.
                            mobilePowerList.get(holder.getAbsoluteAdapterPosition()).setBasementFloors(s.toString());
                        }
                    }
                });
                binding.etAddress.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && s.length() > 0) {
                            // The location name is written back the same way. save() requires both
                            // it and floors for every station.
                            mobilePowerList.get(holder.getAbsoluteAdapterPosition()).setLocationName(s.toString());
                        }
                    }
                });
            }
        };
        bd.rvMobilePower.setLayoutManager(new LinearLayoutManager(this));
        bd.rvMobilePower.setAdapter(mobilePowerAdapter);

        /*固定电站套管*/
        fixationPowerAdapter = new CommonAdapter<DefenceBasementInformationBean.FixedPowerStationListBean>(this, fixationPowerList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFixationPowerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DefenceBasementInformationBean.FixedPowerStationListBean item) {
                ItemFixationPowerListBinding binding = (ItemFixationPowerListBinding) holder.getBinding();
                // The title uses the same 1-based position rule as the mobile stations, with the
                // fixed station suffix.
                binding.tvTitle.setText(OftenUtils.numberToHanzi(position + 1) + "号固定电站");

                binding.etAddress.setText(item.getLocationName());
                binding.etTier.setText(item.getBasementFloors());


                /*添加固定电站套管*/
                binding.tvAddFixationDrivePipe.setOnClickListener(v -> {

                    Bundle b = new Bundle();
                    // The fixed station path also uses the key "mobilePosition", and
                    // onActivityResult reads that same key for FIXATION_POWER_REQUEST, so the two
                    // must change together.
                    b.putInt("mobilePosition", holder.getAbsoluteAdapterPosition());
                    b.putSerializable("dataList", (Serializable) fixationPowerList.get(holder.getAbsoluteAdapterPosition()).getDrivepipeList());
                    // The result is matched by FIXATION_POWER_REQUEST and handled through
                    // initFixed.
                    goToActivity(AddPipeActivity.class, b, FIXATION_POWER_REQUEST);
                });

                // On a normal bind this attaches the fixed station's pipe adapter, building it
                // when needed.
                initFixed(holder.getAbsoluteAdapterPosition(), binding, null, false);
                binding.etTier.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && s.length() > 0) {
                            // Floors are written to the fixed station at the holder's current
                            // position, and empty text is ignored.
                            fixationPowerList.get(holder.getAbsoluteAdapterPosition()).setBasementFloors(s.toString());
                        }
                    }
                });
                binding.etAddress.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && s.length() > 0) {
                            // The location name is written back, and empty input keeps the
                            // previous value.
                            fixationPowerList.get(holder.getAbsoluteAdapterPosition()).setLocationName(s.toString());
                        }
                    }
                });

            }
        };
        bd.rvFixationPower.setLayoutManager(new LinearLayoutManager(this));
        bd.rvFixationPower.setAdapter(fixationPowerAdapter);

    }

    /**
     * 获取详情
     */
    private void getDetail() {
        // The loading indicator is hidden in both callbacks. A successful response with a null
        // result still hides it and leaves the form unchanged.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getDefenceBasementDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DefenceBasementInformationBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DefenceBasementInformationBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            DefenceBasementInformationBean data = baseResponse.getResult();
                            /*人防地下室面积*/
                            bd.etAreaSize.setText(data.getAreaSize());
                            /*人防地下室设计类别*/
                            bd.tvDefenceBasementDesign.setText(data.getDesignCategoryName());
                            // The design id is copied, but dbdPosition is not, so the design
                            // picker opens with no row highlighted.
                            defenceDesignId = data.getDesignCategory();
                            /*防化等级*/
                            bd.tvDefenseRating.setText(data.getProtectionRatingName());
                            // The rating id is copied directly. drPosition stays at -1.
                            defenseRatingId = data.getProtectionRating();
                            /*防护单元数量*/
                            bd.etDefenceUnitNum.setText(String.valueOf(data.getProtectionUnitNum()));
                            List<DefenceBasementInformationBean.ProtectionUnitListBean> protectionUnitList = data.getProtectionUnitList();
                            // The server list replaces the local one only when it is non-empty. A
                            // null or empty list leaves the current rows, while the count field
                            // still shows the server number.
                            if (protectionUnitList != null && protectionUnitList.size() > 0) {
                                bd.rvDefenceUnit.setVisibility(View.VISIBLE);
                                unitList.clear();
                                unitList.addAll(protectionUnitList);
                                // A full refresh makes every unit row bind again and set up its
                                // mouth room adapter.
                                unitAdapter.notifyDataSetChanged();
                            }
                            /*移动电站*/
                            bd.etMobilePowerNum.setText(String.valueOf(data.getMobilePowerStationNum()));
                            List<DefenceBasementInformationBean.MobilePowerStationListBean> mobilePowerStationList = data.getMobilePowerStationList();
                            // Mobile stations follow the same replace-only-when-non-empty rule.
                            if (mobilePowerStationList != null && mobilePowerStationList.size() > 0) {
                                bd.rvMobilePower.setVisibility(View.VISIBLE);
                                mobilePowerList.clear();
                                mobilePowerList.addAll(mobilePowerStationList);
                                mobilePowerAdapter.notifyDataSetChanged();
                            }
                            /*固定电站*/
                            bd.etFixationPower.setText(String.valueOf(data.getFixedPowerStationNum()));
                            List<DefenceBasementInformationBean.FixedPowerStationListBean> fixedPowerStationList = data.getFixedPowerStationList();
                            // Fixed stations follow the same rule. save() sends each list's real
                            // size as the count.
                            if (fixedPowerStationList != null && fixedPowerStationList.size() > 0) {
                                bd.rvFixationPower.setVisibility(View.VISIBLE);
                                fixationPowerList.clear();
                                fixationPowerList.addAll(fixedPowerStationList);
                                fixationPowerAdapter.notifyDataSetChanged();
                            }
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
     * 获取参建单位详情
     */
    private void getDetail2() {
        // Only the supervisor unit level from this response is used here, and no loading indicator
        // is shown.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getParticipatingUnitsDetail(nId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ParticipatingUnitsBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ParticipatingUnitsBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            ParticipatingUnitsBean data = baseResponse.getResult();
                            // The level text is checked in order, and the first match wins. A
                            // level containing the first character sets no limit (-1), the second
                            // caps the area at 19999, and the third caps it at 9999. Any other
                            // text leaves maxSize unchanged.
                            if (data.getDefenceSupervisorUnitLevel().contains("甲")) {
                                maxSize = -1;
                            } else if (data.getDefenceSupervisorUnitLevel().contains("乙")) {
                                maxSize = 19999;
                            } else if (data.getDefenceSupervisorUnitLevel().contains("丙")) {
                                maxSize = 9999;
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On an error code the toast is shown and maxSize keeps its current value.
                        showToast(info);
                    }
                });
    }

    /**
     * 保存
     */
    private void save() {
        // Validation runs in screen order, and the first failure shows a toast and returns without
        // sending anything. The order is: area present, area within maxSize, design category,
        // rating, at least one unit, then each unit, each mobile station and each fixed station.
        double areaSize;
        if (TextUtils.isEmpty(bd.etAreaSize.getText())) {
            showToast("还没有填写人防地下室面积");
            return;
        }
        areaSize = Double.parseDouble(bd.etAreaSize.getText().toString());
        // 面积判断
        if (maxSize != -1 && areaSize > maxSize) {
            showToast("人防地下室面积需要小于" + (maxSize + 1));
            return;
        }
        DefenceBasementInformationAddBean addBean = new DefenceBasementInformationAddBean();
        addBean.setProjectNodeId(nId);
        // The area is sent as the trimmed text, not as the parsed double.
        addBean.setAreaSize(bd.etAreaSize.getText().toString().trim());
        if (TextUtils.isEmpty(defenceDesignId)) {
            showToast("还没有选择人防地下室设计类别");
            return;
        }
        addBean.setDesignCategory(defenceDesignId);

        if (TextUtils.isEmpty(defenseRatingId)) {
            showToast("还没有选择人防化等级");
            return;
        }
        addBean.setProtectionRating(defenseRatingId);
        // At least one protection unit is required. The two power station lists may be empty.
        if (unitList.size() <= 0) {
            showToast("至少一个防护单元");
            return;
        }
        // Each unit bean is converted into an add bean. This requires floors, a room type and at
        // least one mouth room.
        List<DefenceBasementInformationAddBean.ProtectionUnitListBean> unitListNew = new ArrayList<>();
        for (int i = 0; i < unitList.size(); i++) {
            if (TextUtils.isEmpty(unitList.get(i).getBasementFloors())) {
                showToast("第" + OftenUtils.numberToHanzi(i + 1) + "防护单元没有填写位置");
                return;
            }
            if (TextUtils.isEmpty(unitList.get(i).getRoomType())) {
                showToast("第" + OftenUtils.numberToHanzi(i + 1) + "防护单元没有选择房间类型");
                return;
            }
            if (unitList.get(i).getOralRoomList() == null || unitList.get(i).getOralRoomList().size() <= 0) {
                showToast("第" + OftenUtils.numberToHanzi(i + 1) + "防护单元至少要有一个口部房间");
                return;
            }

            // Each mouth room is rebuilt with its name and its converted pipes.
            List<DefenceBasementInformationAddBean.ProtectionUnitListBean.OralRoomListBean> oralRoomNew2 = new ArrayList<>();
            for (int j = 0; j < unitList.get(i).getOralRoomList().size(); j++) {
                DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean oralRoomListBean = unitList.get(i).getOralRoomList().get(j);
                List<DefenceBasementInformationAddBean.DrivepipeListBean> drivepipeListBeans2 = new ArrayList<>();
                // Each pipe's size entries are converted one by one into the add bean's size type.
                for (int k = 0; k < oralRoomListBean.getDrivepipeList().size(); k++) {
                    List<DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean> drivepipeSizeListBeans2 = new ArrayList<>();
                    for (int l = 0; l < oralRoomListBean.getDrivepipeList().get(k).getDrivepipeSizeList().size(); l++) {
                        DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBeanXX = oralRoomListBean.getDrivepipeList().get(k).getDrivepipeSizeList().get(l);
                        // A "SpecialSize" entry keeps that type and its custom size name. Any
                        // other entry puts its sizeTypeName in the type slot and an empty name,
                        // while the count is copied in both cases.
                        if (drivepipeSizeListBeanXX.getSizeType().equals("SpecialSize")) {
                            DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean drivepipeSizeListBean = new DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean("SpecialSize", drivepipeSizeListBeanXX.getSizeName(), drivepipeSizeListBeanXX.getNumber());
                            drivepipeSizeListBeans2.add(drivepipeSizeListBean);
                        } else {
                            DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean drivepipeSizeListBean = new DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean(drivepipeSizeListBeanXX.getSizeTypeName(), "", drivepipeSizeListBeanXX.getNumber());
                            drivepipeSizeListBeans2.add(drivepipeSizeListBean);
                        }
                    }
                    // The pipe's display name is mapped to a loop code by getDrivepipeLoop before
                    // it is sent.
                    DefenceBasementInformationAddBean.DrivepipeListBean drivepipeListBean = new DefenceBasementInformationAddBean.DrivepipeListBean(getDrivepipeLoop(oralRoomListBean.getDrivepipeList().get(k).getDrivepipeName()), drivepipeSizeListBeans2);
                    drivepipeListBeans2.add(drivepipeListBean);
                }
                DefenceBasementInformationAddBean.ProtectionUnitListBean.OralRoomListBean oralRoom = new DefenceBasementInformationAddBean.ProtectionUnitListBean.OralRoomListBean(oralRoomListBean.getOralRoomName(), drivepipeListBeans2);
                oralRoomNew2.add(oralRoom);
            }
            // The unit name is regenerated from its index i, so sent names follow the current
            // order rather than anything stored on the bean.
            DefenceBasementInformationAddBean.ProtectionUnitListBean protectionUnitListBean = new DefenceBasementInformationAddBean.ProtectionUnitListBean("第" + OftenUtils.numberToHanzi(i + 1) + "防护单元", unitList.get(i).getBasementFloors(), unitList.get(i).getRoomType(), oralRoomNew2);
            unitListNew.add(protectionUnitListBean);
        }
        // The count sent is the size of the converted list, not the value typed into the count
        // field.
        addBean.setProtectionUnitNum(String.valueOf(unitListNew.size()));
        addBean.setProtectionUnitList(unitListNew);

        List<DefenceBasementInformationAddBean.MobilePowerStationListBean> mobilePowerListNew = new ArrayList<>();
        // 移动电站
        for (int i = 0; i < mobilePowerList.size(); i++) {
            if (TextUtils.isEmpty(mobilePowerList.get(i).getBasementFloors())) {
                showToast(OftenUtils.numberToHanzi(i + 1) + "号移动电站没有填写位置");
                return;
            }
            if (TextUtils.isEmpty(mobilePowerList.get(i).getLocationName())) {
                showToast(OftenUtils.numberToHanzi(i + 1) + "号移动电站没有填写具体位置");
                return;
            }
            List<DefenceBasementInformationAddBean.DrivepipeListBean> drivepipeListBeansNew = new ArrayList<>();
            for (int j = 0; j < mobilePowerList.get(i).getDrivepipeList().size(); j++) {
                DrivepipeListBeanXX drivepipeListBeanXX = mobilePowerList.get(i).getDrivepipeList().get(j);
                List<DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean> drivepipeSizeListBeans2 = new ArrayList<>();
                // Mobile station sizes are converted with the same "SpecialSize" rule as mouth
                // room pipes.
                for (int k = 0; k < drivepipeListBeanXX.getDrivepipeSizeList().size(); k++) {
                    DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBean = drivepipeListBeanXX.getDrivepipeSizeList().get(k);
                    if (drivepipeSizeListBean.getSizeType().equals("SpecialSize")) {
                        DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean drivepipeSizeListBeanNew = new DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean("SpecialSize", drivepipeSizeListBean.getSizeName(), drivepipeSizeListBean.getNumber());
                        drivepipeSizeListBeans2.add(drivepipeSizeListBeanNew);
                    } else {
                        DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean drivepipeSizeListBeanNew = new DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean(drivepipeSizeListBean.getSizeTypeName(), "", drivepipeSizeListBean.getNumber());
                        drivepipeSizeListBeans2.add(drivepipeSizeListBeanNew);
                    }
                }
                DefenceBasementInformationAddBean.DrivepipeListBean drivepipeListBeanNew = new DefenceBasementInformationAddBean.DrivepipeListBean(getDrivepipeLoop(drivepipeListBeanXX.getDrivepipeName()), drivepipeSizeListBeans2);
                drivepipeListBeansNew.add(drivepipeListBeanNew);
            }
            // The station name is regenerated from its index with the mobile station suffix.
            DefenceBasementInformationAddBean.MobilePowerStationListBean mobilePowerStationListBean = new DefenceBasementInformationAddBean.MobilePowerStationListBean(OftenUtils.numberToHanzi(i + 1) + "号移动电站", mobilePowerList.get(i).getBasementFloors(), mobilePowerList.get(i).getLocationName(), drivepipeListBeansNew);
            mobilePowerListNew.add(mobilePowerStationListBean);
        }
        // The mobile station count is taken from the converted list.
        addBean.setMobilePowerStationNum(String.valueOf(mobilePowerListNew.size()));
        addBean.setMobilePowerStationList(mobilePowerListNew);

        // 固定电站
        List<DefenceBasementInformationAddBean.FixedPowerStationListBean> fixedPowerStationListNew = new ArrayList<>();
        // Fixed stations are validated and converted exactly like mobile stations.
        for (int i = 0; i < fixationPowerList.size(); i++) {
            if (TextUtils.isEmpty(fixationPowerList.get(i).getBasementFloors())) {
                showToast(OftenUtils.numberToHanzi(i + 1) + "号固定电站没有填写位置");
                return;
            }
            if (TextUtils.isEmpty(fixationPowerList.get(i).getLocationName())) {
                showToast(OftenUtils.numberToHanzi(i + 1) + "号固定电站没有填写具体位置");
                return;
            }
            List<DefenceBasementInformationAddBean.DrivepipeListBean> drivepipeListBeanNew2 = new ArrayList<>();
            for (int j = 0; j < fixationPowerList.get(i).getDrivepipeList().size(); j++) {
                DrivepipeListBeanXX drivepipeListBeanXX = fixationPowerList.get(i).getDrivepipeList().get(j);
                List<DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean> drivepipeSizeListBeanNew2 = new ArrayList<>();
                for (int k = 0; k < drivepipeListBeanXX.getDrivepipeSizeList().size(); k++) {
                    DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBeanXX = drivepipeListBeanXX.getDrivepipeSizeList().get(k);
                    if (drivepipeSizeListBeanXX.getSizeType().equals("SpecialSize")) {
                        DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean drivepipeSizeListBeanNew = new DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean("SpecialSize", drivepipeSizeListBeanXX.getSizeName(), drivepipeSizeListBeanXX.getNumber());
                        drivepipeSizeListBeanNew2.add(drivepipeSizeListBeanNew);
                    } else {
                        DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean drivepipeSizeListBeanNew = new DefenceBasementInformationAddBean.DrivepipeListBean.DrivepipeSizeListBean(drivepipeSizeListBeanXX.getSizeTypeName(), "", drivepipeSizeListBeanXX.getNumber());
                        drivepipeSizeListBeanNew2.add(drivepipeSizeListBeanNew);
                    }
                }
                DefenceBasementInformationAddBean.DrivepipeListBean drivepipeListBeanNew = new DefenceBasementInformationAddBean.DrivepipeListBean(getDrivepipeLoop(drivepipeListBeanXX.getDrivepipeName()), drivepipeSizeListBeanNew2);
                drivepipeListBeanNew2.add(drivepipeListBeanNew);
            }
            // The fixed station name is regenerated from its index with the fixed station suffix.
            DefenceBasementInformationAddBean.FixedPowerStationListBean fixedPowerStationListBean = new DefenceBasementInformationAddBean.FixedPowerStationListBean(OftenUtils.numberToHanzi(i + 1) + "号固定电站", fixationPowerList.get(i).getBasementFloors(), fixationPowerList.get(i).getLocationName(), drivepipeListBeanNew2);
            fixedPowerStationListNew.add(fixedPowerStationListBean);
        }
        // The fixed station count is also derived from the converted list size.
        addBean.setFixedPowerStationNum(String.valueOf(fixedPowerStationListNew.size()));
        addBean.setFixedPowerStationList(fixedPowerStationListNew);

        // The whole add bean is serialized with Gson and wrapped by BaseRequest.toJson as the
        // request body.
        String json = new Gson().toJson(addBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addOrUpdateDefenceBasement(BaseRequest.toJson(json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success the loading indicator is hidden and finishThis closes the
                        // screen.
                        hideLoading();
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On failure the screen stays open with all edits kept, so the user can
                        // save again.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 初始化input
     *
     * @param et    EditText
     * @param title
     */
    private void initEdit(TextView et, String title) {
        // Only warns when the typed count is above 30 and does not change the text. The count
        // buttons in onClick are what refuse such values.
        et.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (s != null && s.length() > 0) {

                    if (Integer.parseInt(s.toString()) > 30) {
                        showToast(title + "数量最多30个");
                    }

                }
            }
        });

    }

    /**
     * 防护单元
     *
     * @param mPosition     防护单元获取位置
     * @param viewHolder    item的父容器
     * @param drivePipeList 请求获取的数据
     * @param mouthRoom     房间名字
     * @param isAdd         是否需要添加数据
     */
    private void initProtection(int mPosition, ItemDefenceUnityBinding viewHolder, List<DrivepipeListBeanXX> drivePipeList,
                                String mouthRoom, boolean isAdd) {
        // An empty unit list means there is nothing to bind or add to.
        if (unitList.size() <= 0) {
            return;
        }
        // mPosition must be a valid index into unitList. It is either the holder position or the
        // position returned by the mouth room screen.
        DefenceBasementInformationBean.ProtectionUnitListBean bean = unitList.get(mPosition);
        List<DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean> data = bean.getOralRoomList();
        // On the add path the returned room name and pipes become a new last mouth room. With 2
        // rooms present, an existing adapter is told about an insert at index 2, and the method
        // stops there.
        if (isAdd) {
            data.add(new DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean(mouthRoom, drivePipeList));
            if (bean.getMouthRoomAdapter() != null) {
                bean.getMouthRoomAdapter().notifyItemInserted(data.size() - 1);
                return;
            }
        } else {
            // On a normal bind, an existing adapter already shown by this row means this bean is
            // already set up, and the method stops here.
            if (bean.getMouthRoomAdapter() != null && viewHolder.rvMouthRoom.getAdapter() == bean.getMouthRoomAdapter()) {
                return;
            }
        }

        // A new adapter over the unit's mouth room list is stored on the bean, so later binds and
        // additions reuse it. Its handlers read unitList through the mPosition captured here.
        bean.setMouthRoomAdapter(new CommonAdapter<DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean>(mContext, data) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMouthRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DefenceBasementInformationBean.ProtectionUnitListBean.OralRoomListBean item) {
                ItemMouthRoomBinding binding = (ItemMouthRoomBinding) holder.getBinding();
                // Each mouth room row shows its name, a delete action and its own nested pipe
                // list.
                binding.tvRoom.setText(item.getOralRoomName());

                binding.tvDeleteMouthRoom.setOnClickListener(v -> {
                    // Removes the room at the holder's current position, detaches the row's pipe
                    // list, and notifies the adapter stored on the unit at mPosition.
                    data.remove(holder.getAbsoluteAdapterPosition());
                    binding.rvDrivePipe.setAdapter(null);
                    unitList.get(mPosition).getMouthRoomAdapter().notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });

                // Each mouth room builds its pipe adapter once and keeps it on the bean. The pipe
                // list is attached to the row on every bind.
                if (item.getDrivePipeListBeanCommonAdapter() == null) {
                    item.setDrivePipeListBeanCommonAdapter(new CommonAdapter<DrivepipeListBeanXX>(mContext, item.getDrivepipeList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                            return new SingleViewHolder(ItemDrivePipeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder h, int pos, DrivepipeListBeanXX i) {
                            ItemDrivePipeListBinding binding = (ItemDrivePipeListBinding) h.getBinding();

                            // Pipes are read-only inside a mouth room: the delete button is
                            // hidden.
                            binding.tvPipeType.setText(i.getDrivepipeName());
                            binding.tvDelete.setVisibility(View.GONE);
                            // Each pipe bean builds its size adapter once and keeps it, so
                            // rebinding reuses the same adapter.
                            if (i.getPipeDataAdapter() == null) {
                                i.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext, i.getDrivepipeSizeList()) {
                                    @Override
                                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                                        return new SingleViewHolder(ItemPipeDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                                    }

                                    @Override
                                    public void onBindItem(SingleViewHolder holder, int position, DrivepipeListBeanXX.DrivepipeSizeListBeanXX item) {
                                        ItemPipeDataListBinding binding = (ItemPipeDataListBinding) holder.getBinding();
                                        binding.tvNum.setText(String.valueOf(item.getNumber()));
                                        // 管道
                                        if (item.getSizeType().equals("SpecialSize")) {
                                            binding.tvSize.setText(item.getSizeName());
                                        } else {
                                            binding.tvSize.setText(item.getSizeTypeName());
                                        }
                                    }
                                });
                            }
                            // The size list gets a new layout manager on every bind, along with
                            // the cached adapter.
                            binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.rvPipeData.setAdapter(i.getPipeDataAdapter());
                        }
                    });
                }
                binding.rvDrivePipe.setLayoutManager(new LinearLayoutManager(mContext));
                binding.rvDrivePipe.setAdapter(item.getDrivePipeListBeanCommonAdapter());
            }
        });

        // Attaches the unit's mouth room adapter to this row, replacing any adapter left from
        // another unit.
        viewHolder.rvMouthRoom.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.rvMouthRoom.setAdapter(bean.getMouthRoomAdapter());
    }

    /**
     * 移动电站
     *
     * @param mPosition     移动电站获取位置
     * @param viewHolder    item的父容器
     * @param drivePipeList 请求获取的数据
     * @param isAdd         是否需要添加数据
     */
    private void initMobile(int mPosition, ItemMobilePowerListBinding viewHolder, List<DrivepipeListBeanXX> drivePipeList,
                            boolean isAdd) {
        // An empty station list means there is nothing to bind or extend.
        if (mobilePowerList.size() <= 0) {
            return;
        }
        DefenceBasementInformationBean.MobilePowerStationListBean bean = mobilePowerList.get(mPosition);

        // On the add path the returned pipes are appended. With 2 pipes present and 3 returned,
        // the insert range starts at 5 - 3 = 2 and has count 3.
        if (isAdd) {
            bean.getDrivepipeList().addAll(drivePipeList);
            if (bean.getDrivePipeListAdapter() != null) {
                bean.getDrivePipeListAdapter().notifyItemRangeInserted(bean.getDrivepipeList().size() - drivePipeList.size(), drivePipeList.size());
                return;
            }
        } else {
            // A normal bind stops here when this row already shows the bean's own adapter.
            if (bean.getDrivePipeListAdapter() != null && viewHolder.rvMobileDrivePipe.getAdapter() == bean.getDrivePipeListAdapter()) {
                return;
            }
        }
        // A new pipe adapter over the station's pipe list is stored on the bean, and its handlers
        // look the station up through the captured mPosition.
        bean.setDrivePipeListAdapter(new CommonAdapter<DrivepipeListBeanXX>(mContext, bean.getDrivepipeList()) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDrivePipeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DrivepipeListBeanXX item) {
                ItemDrivePipeListBinding binding = (ItemDrivePipeListBinding) holder.getBinding();
                binding.tvPipeType.setText(item.getDrivepipeName());
                // 有数据时才显示删除键
                if (mobilePowerList.get(mPosition).getDrivepipeList() != null && mobilePowerList.get(mPosition).getDrivepipeList().size() > 0) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDelete.setVisibility(View.GONE);
                }

                binding.tvDelete.setOnClickListener(v -> {
                    // Removes the pipe at the holder's current position and notifies the adapter
                    // stored on the station.
                    mobilePowerList.get(mPosition).getDrivepipeList().remove(holder.getAbsoluteAdapterPosition());
                    mobilePowerList.get(mPosition).getDrivePipeListAdapter().notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                // The size adapter is created once per pipe bean and reused on later binds.
                if (item.getPipeDataAdapter() == null) {
                    item.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext, item.getDrivepipeSizeList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                            return new SingleViewHolder(ItemPipeDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int position, DrivepipeListBeanXX.DrivepipeSizeListBeanXX item) {
                            ItemPipeDataListBinding binding = (ItemPipeDataListBinding) holder.getBinding();
                            binding.tvNum.setText(String.valueOf(item.getNumber()));

                            // Size text follows the same "SpecialSize" rule as the mouth room
                            // pipes.
                            if (item.getSizeType().equals("SpecialSize")) {
                                binding.tvSize.setText(item.getSizeName());
                            } else {
                                binding.tvSize.setText(item.getSizeTypeName());
                            }

                        }
                    });
                }
                binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                binding.rvPipeData.setAdapter(item.getPipeDataAdapter());
            }
        });

        // Attaches the station's pipe adapter to this row with a standard vertical layout manager.
        viewHolder.rvMobileDrivePipe.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.rvMobileDrivePipe.setAdapter(bean.getDrivePipeListAdapter());
    }

    /**
     * 固定电站
     *
     * @param mPosition     固定电站获取位置
     * @param viewHolder    item的父容器
     * @param drivePipeList 请求获取的数据
     * @param isAdd         是否需要添加数据
     */
    private void initFixed(int mPosition, ItemFixationPowerListBinding viewHolder, ArrayList<DrivepipeListBeanXX> drivePipeList,
                           boolean isAdd) {
        // An empty fixed station list makes the method return at once.
        if (fixationPowerList.size() <= 0) {
            return;
        }
        DefenceBasementInformationBean.FixedPowerStationListBean bean = fixationPowerList.get(mPosition);

        // Append path: the returned pipes are added at the end, and an existing adapter is
        // notified of that range, computed the same way as in initMobile.
        if (isAdd) {
            bean.getDrivepipeList().addAll(drivePipeList);
            if (bean.getDrivePipeListAdapter() != null) {
                bean.getDrivePipeListAdapter().notifyItemRangeInserted(bean.getDrivepipeList().size() - drivePipeList.size(), drivePipeList.size());
                return;
            }
        } else {
            // A normal bind stops here when this row already shows the bean's adapter.
            if (bean.getDrivePipeListAdapter() != null && viewHolder.rvFixationDrivePipe.getAdapter() == bean.getDrivePipeListAdapter()) {
                return;
            }
        }
        // A new pipe adapter over the fixed station's pipe list is stored on the bean for reuse.
        bean.setDrivePipeListAdapter(new CommonAdapter<DrivepipeListBeanXX>(mContext, bean.getDrivepipeList()) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDrivePipeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DrivepipeListBeanXX item) {
                ItemDrivePipeListBinding binding = (ItemDrivePipeListBinding) holder.getBinding();
                binding.tvPipeType.setText(item.getDrivepipeName());
                // 有数据时才显示删除键
                if (fixationPowerList.get(mPosition).getDrivepipeList() != null && fixationPowerList.get(mPosition).getDrivepipeList().size() > 0) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDelete.setVisibility(View.GONE);
                }
                binding.tvDelete.setOnClickListener(v -> {
                    // Removes the pipe at the holder's current position from the fixed station's
                    // list.
                    fixationPowerList.get(mPosition).getDrivepipeList().remove(holder.getAbsoluteAdapterPosition());
                    // 指定位置移除
                    fixationPowerList.get(mPosition).getDrivePipeListAdapter().notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });

                // Each pipe's size adapter is built once and kept on the pipe bean.
                if (item.getPipeDataAdapter() == null) {
                    item.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext, item.getDrivepipeSizeList()) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                            return new SingleViewHolder(ItemPipeDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int position, DrivepipeListBeanXX.DrivepipeSizeListBeanXX item) {
                            ItemPipeDataListBinding binding = (ItemPipeDataListBinding) holder.getBinding();
                            binding.tvNum.setText(String.valueOf(item.getNumber()));
                            // Shows the custom size name for "SpecialSize" entries, otherwise the
                            // size type name.
                            if (item.getSizeType().equals("SpecialSize")) {
                                binding.tvSize.setText(item.getSizeName());
                            } else {
                                binding.tvSize.setText(item.getSizeTypeName());
                            }
                        }
                    });
                }
                binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                binding.rvPipeData.setAdapter(item.getPipeDataAdapter());
            }
        });


        // canScrollVertically returns false, so this nested pipe list never scrolls vertically on
        // its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        viewHolder.rvFixationDrivePipe.setLayoutManager(manager);
        viewHolder.rvFixationDrivePipe.setAdapter(bean.getDrivePipeListAdapter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_CODE (558) are handled. Any other result code, or a
        // null intent, is ignored.
        if (resultCode == RESULT_CODE) {

            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            switch (requestCode) {
                case DEFENCE_UNIT_REQUEST:// 防护单元
                    if (extras != null) {
                        String value = extras.getString("value");
                        // "value" carries the returned pipes as JSON, parsed into a list of
                        // DrivepipeListBeanXX.
                        List<DrivepipeListBeanXX> list = new Gson().fromJson(value, new TypeToken<List<DrivepipeListBeanXX>>() {
                        }.getType());
                        // 拿 口部房间
                        unityPosition = extras.getInt("unityPosition", -1);
                        // A missing "unityPosition" defaults to -1, and then nothing is added.
                        if (unityPosition == -1) {
                            return;
                        }
                        String mouthRoom = extras.getString("mouthRoom", "");
                        // No row binding is passed here: the add path uses the adapter already
                        // stored on the unit bean.
                        initProtection(unityPosition, null, list, mouthRoom, true);
                    }
                    break;
                case MOBILE_POWER_REQUEST:// 移动电站
                    if (extras != null) {
                        String value = extras.getString("value");
                        // The mobile station result uses the same JSON format for its pipe list.
                        List<DrivepipeListBeanXX> list = new Gson().fromJson(value, new TypeToken<List<DrivepipeListBeanXX>>() {
                        }.getType());
                        mobilePosition = extras.getInt("mobilePosition", -1);
                        if (mobilePosition == -1) {
                            return;
                        }
                        // The returned pipes are appended to the mobile station at mobilePosition
                        // through its stored adapter.
                        initMobile(mobilePosition, null, list, true);
                    }
                    break;
                case FIXATION_POWER_REQUEST:// 固定电站
                    if (extras != null) {
                        String value = extras.getString("value");
                        // The fixed station result is parsed into an ArrayList, the type initFixed
                        // accepts.
                        ArrayList<DrivepipeListBeanXX> list = new Gson().fromJson(value, new TypeToken<ArrayList<DrivepipeListBeanXX>>() {
                        }.getType());
                        // Read under the key "mobilePosition", the same key the fixed station row
                        // writes.
                        fixationPosition = extras.getInt("mobilePosition", -1);
                        if (fixationPosition == -1) {
                            return;
                        }
                        // The returned pipes are appended to the fixed station at
                        // fixationPosition.
                        initFixed(fixationPosition, null, list, true);
                    }
                    break;
            }
        }
    }

    /**
     * Opens a bottom dialog that shows singleAdapter under the given title. Callers must refill
     * singleList and set flag before calling.
     */
    private void singleDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        // Stored so the shared item click listener can dismiss this dialog.
                        mSingleDialog = dialogFragment;
                        RecyclerView recycler = holder.getView(R.id.rv_list);
                        recycler.setLayoutManager(new LinearLayoutManager(mContext));
                        // The same adapter instance is reused by every picker; only its list
                        // contents and flag differ.
                        recycler.setAdapter(singleAdapter);

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        ImageView iv = holder.getView(R.id.iv_close);
                        tvTitle.setText(title);

                        // Refreshes the rows because singleList was replaced just before the
                        // dialog opened.
                        if (singleAdapter != null) {
                            singleAdapter.notifyDataSetChanged();
                        }

                        // The close icon dismisses the dialog without changing any selection.
                        iv.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0, (float) 0.5)
                .show(getSupportFragmentManager());

    }

    /**
     * Maps a picker index to a rating id by letter: 0 + 65 is 'A', giving "ClassA", and 3 gives
     * "ClassD". -1 gives an empty string.
     */
    private String positionToClass(int position) {
        if (position == -1) {
            return "";
        }
        int index = position + 65;
        return "Class" + (char) index;
    }

    /**
     * Maps the three ring names to "1Loop", "2Loop" and "3Loop". Any other name leaves str empty,
     * so the result is just "Loop".
     */
    private String getDrivepipeLoop(String drivepipeName) {
        String str = "";
        switch (drivepipeName) {
            case "一环":
                str = "1";
                break;
            case "二环":
                str = "2";
                break;
            case "三环":
                str = "3";
                break;
        }
        return str + "Loop";
    }

}
