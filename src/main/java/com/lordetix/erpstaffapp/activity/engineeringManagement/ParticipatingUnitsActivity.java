/*
 * Lets staff view and edit the participating units of one project node, identified by the nId
 * extra, and save them back to the server. initViews binds three contact lists to RecyclerViews,
 * then fires choose(), whose success calls getDetail() to lay out and fill the page, alongside
 * getDetail2(), which derives the level passed to the unit picker. Row edits flow through text
 * watchers straight into the backing lists, so save() validates and serialises those lists rather
 * than reading the item views. Three further units are picked on another screen and come back
 * through onActivityResult as an id plus a display name.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.DefenceBasementInformationBean;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsAddBean;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityParticipatingUnitsBinding;
import com.lordetix.erpstaffapp.databinding.ItemParticipatingUnitsAddUnitBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 参建单位信息
 */
public class ParticipatingUnitsActivity extends BaseActivity<ActivityParticipatingUnitsBinding> {
    /**
     * Adapter over contactsOneList; that list is what save() reads, and the adapter only mirrors
     * it.
     */
    private CommonAdapter<ParticipatingUnitsBean.BtContactListBean> contactsOneAdapter;//建设单位
    private List<ParticipatingUnitsBean.BtContactListBean> contactsOneList = new ArrayList<>();
    /**
     * Set from customerName in choose(); shown as read-only text for the construction and
     * main-contractor rows whenever the matching flag is false.
     */
    private String customer;//客户名称
    /**
     * True when choose() reports btUnitName. It switches the construction unit between an editable
     * name plus contact list and a read-only customer label, and makes save() require and send
     * that section.
     */
    private boolean isBtUnitName;//建设单位
    /**
     * Raised by any add-contact click and cleared by the first item bind of any of the three
     * adapters, which then blanks that item's fields before filling them from its model.
     */
    private boolean isAdd = false;//添加

    private CommonAdapter<ParticipatingUnitsBean.MainContactListBean> contactsTwoAdapter;//总包单位
    private List<ParticipatingUnitsBean.MainContactListBean> contactsTwoList = new ArrayList<>();
    /**
     * Same role as isBtUnitName for the main contractor: it decides the editable or read-only
     * layout in getDetail() and whether save() validates and sends the main-contractor section.
     */
    private boolean isMainContractorUnitName;//总包单位

    /**
     * Geological-survey contacts are always editable and always required by save(), unlike the
     * other two sections, which depend on flags.
     */
    private CommonAdapter<ParticipatingUnitsBean.GroundContactListBean> contactsThreeAdapter;//地勘单位
    private List<ParticipatingUnitsBean.GroundContactListBean> contactsThreeList = new ArrayList<>();

    /**
     * Request codes passed when launching the unit picker; onActivityResult switches on them to
     * decide which of the three units the returned id and name belong to.
     */
    private static final int ONE_REQUEST = 0x84;
    private static final int TWO_REQUEST = 0x85;
    private static final int THREE_REQUEST = 0x86;
    /**
     * Result code the picker must return for onActivityResult to accept its data; any other code
     * is ignored and the previous choice stays in place.
     */
    public static final int RESULT_CODE = 0x87;

    /**
     * Ids of the three picked units. They start empty, are overwritten by getDetail() from saved
     * data and by onActivityResult from the picker, and save() sends them as they are, so an
     * unpicked unit goes out as an empty string.
     */
    private String idOne = "";//人防监理单位id
    private String idTwo = "";//人防设计单位id
    private String idThree = "";//人防检测单位id

    /**
     * Project node id from the intent extras; it keys every request here and is sent back as
     * projectNodeId on save.
     */
    private String nId = "";
    /**
     * Derived from the basement area in getDetail2() and forwarded to the unit picker; it stays 0
     * until that request succeeds with a positive area, so a picker tap before then sends 0.
     */
    private int level;//监理类别

    @Override
    protected void initViews() {
        fullScreen(ParticipatingUnitsActivity.this);
        SoftHideKeyBoardUtil.assistActivity(ParticipatingUnitsActivity.this);
        bd.header.headTitle.setText("参建单位信息");

        // The adapters must exist before choose() can trigger getDetail(), which notifies them
        // when server contacts arrive.
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nId = bundle.getString("nId", "");
            // With no node id neither request is made, so none of the flag-dependent sections
            // become visible and level stays 0.
            if (!TextUtils.isEmpty(nId)) {
                // Both requests run at the same time and their callbacks reach the main thread in
                // either order; only choose() chains into getDetail(), because the layout depends
                // on the flags it returns.
                choose();//查询是否有预设数据
                getDetail2();//人防地下室查询

            }
        }
        // Only the views registered here reach onClick; the per-row delete buttons get their own
        // listeners in the adapters.
        initClick(bd.header.headBack, bd.llDefenceSupervisorUnity
                , bd.llDefenceDesignUnity, bd.llDefenceDetectionUnity, bd.tvSave
                , bd.tvDefenceDetectionUnityDetail, bd.tvDefenceSupervisorDetail
                , bd.tvAddContactOne, bd.tvAddContactTwo, bd.tvAddContactThree, bd.tvDefenceDesignUnityDetail);
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle is built for each click; only the branches that open another screen fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save://保存
                save();
                break;
            case R.id.ll_defence_supervisor_unity://监理单位
                // Each picker branch sends its own flag string plus the current level, together
                // with its own request code so the result is routed back to the right unit.
                bundle.putString("flag", "5");
                bundle.putInt("level", level);
                goToActivity(SelectUnitListActivity.class, bundle, ONE_REQUEST);
                break;
            case R.id.ll_defence_design_unity://设计单位
                bundle.putString("flag", "6");
                bundle.putInt("level", level);
                goToActivity(SelectUnitListActivity.class, bundle, TWO_REQUEST);
                break;
            case R.id.ll_defence_detection_unity://检测单位
                bundle.putString("flag", "7");
                bundle.putInt("level", level);
                goToActivity(SelectUnitListActivity.class, bundle, THREE_REQUEST);
                break;
            case R.id.tv_defence_supervisor_detail://监理>>
                // The detail screen gets the currently chosen id and an integer flag of 1, 2 or 3;
                // if nothing has been picked or loaded yet, the id is the empty default.
                bundle.putString("id", idOne);
                bundle.putInt("flag", 1);
                goToActivity(SelectUnitDetailActivity.class, bundle);
                break;
            case R.id.tv_defence_design_unity_detail://设计>>
                bundle.putString("id", idTwo);
                bundle.putInt("flag", 2);
                goToActivity(SelectUnitDetailActivity.class, bundle);
                break;
            case R.id.tv_defence_detection_unity_detail://检测>>
                bundle.putString("id", idThree);
                bundle.putInt("flag", 3);
                goToActivity(SelectUnitDetailActivity.class, bundle);
                break;
            case R.id.tv_add_contact_one://建设单位添加联系人
                // Adding appends an empty bean and notifies only the inserted position; isAdd asks
                // the next bind to clear any text left in a reused view before the empty model
                // values are applied.
                isAdd = true;
                contactsOneList.add(new ParticipatingUnitsBean.BtContactListBean());
                contactsOneAdapter.notifyItemInserted(contactsOneList.size() - 1);
                break;
            case R.id.tv_add_contact_two://总包单位添加联系人
                isAdd = true;
                contactsTwoList.add(new ParticipatingUnitsBean.MainContactListBean());
                contactsTwoAdapter.notifyItemInserted(contactsTwoList.size() - 1);
                break;
            case R.id.tv_add_contact_three://地勘单位添加联系人
                isAdd = true;
                contactsThreeList.add(new ParticipatingUnitsBean.GroundContactListBean());
                contactsThreeAdapter.notifyItemInserted(contactsThreeList.size() - 1);
                break;
        }
    }

    /**
     * Builds three nearly identical adapters over the same item layout; each binds name, duty and
     * phone fields to one contact list and lets a row be deleted in place.
     */
    private void initRecycler() {
        //建设单位
        contactsOneAdapter = new CommonAdapter<ParticipatingUnitsBean.BtContactListBean>(this, contactsOneList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParticipatingUnitsAddUnitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ParticipatingUnitsBean.BtContactListBean model) {
                ItemParticipatingUnitsAddUnitBinding b = (ItemParticipatingUnitsAddUnitBinding) holder.getBinding();
                // Clearing first means a reused view holder does not keep the previous row's text
                // when the new model fields are empty.
                if (isAdd) {
                    isAdd = false;
                    b.etContactName.setText("");
                    b.etContactDuty.setText("");
                    b.etContactTel.setText("");
                }
                b.etContactName.setText(model.getContactName());
                b.etContactDuty.setText(model.getContactDuty());
                b.etContactTel.setText(model.getContactTel());
                // The row is removed from the list before the adapter is notified, so both calls
                // read the same adapter position for this holder.
                b.tvDelete.setOnClickListener(v -> {
                    contactsOneList.remove(holder.getAbsoluteAdapterPosition());
                    contactsOneAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                //名称
                b.etContactName.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            // Each edit is stored into the bean at the holder's current position,
                            // which keeps the list in step with what the user typed without
                            // reading the views back at save time.
                            contactsOneList.get(holder.getAbsoluteAdapterPosition()).setContactName(s.toString());
                        }
                    }
                });
                //职务
                b.etContactDuty.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsOneList.get(holder.getAbsoluteAdapterPosition()).setContactDuty(s.toString());
                        }
                    }
                });
                //电话
                b.etContactTel.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsOneList.get(holder.getAbsoluteAdapterPosition()).setContactTel(s.toString());
                        }
                    }
                });
            }
        };
        // Vertical scrolling is turned off on this layout manager, so the RecyclerView does not
        // scroll its own contents.
        LinearLayoutManager oneManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        oneManager.setOrientation(LinearLayoutManager.VERTICAL);
        bd.rvConstructionUnity.setLayoutManager(oneManager);
        bd.rvConstructionUnity.setAdapter(contactsOneAdapter);

        //总包单位
        contactsTwoAdapter = new CommonAdapter<ParticipatingUnitsBean.MainContactListBean>(this, contactsTwoList) {
            // Main-contractor rows behave like construction rows but read and write
            // contactsTwoList, and they share the same isAdd flag.
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParticipatingUnitsAddUnitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ParticipatingUnitsBean.MainContactListBean model) {
                ItemParticipatingUnitsAddUnitBinding b = (ItemParticipatingUnitsAddUnitBinding) holder.getBinding();
                if (isAdd) {
                    isAdd = false;
                    b.etContactName.setText("");
                    b.etContactDuty.setText("");
                    b.etContactTel.setText("");
                }
                b.etContactName.setText(model.getContactName());
                b.etContactDuty.setText(model.getContactDuty());
                b.etContactTel.setText(model.getContactTel());
                b.tvDelete.setOnClickListener(v -> {
                    contactsTwoList.remove(holder.getAbsoluteAdapterPosition());
                    contactsTwoAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                //名称
                b.etContactName.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsTwoList.get(holder.getAbsoluteAdapterPosition()).setContactName(s.toString());
                        }
                    }
                });
                //职务
                b.etContactDuty.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsTwoList.get(holder.getAbsoluteAdapterPosition()).setContactDuty(s.toString());
                        }
                    }
                });
                //电话
                b.etContactTel.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsTwoList.get(holder.getAbsoluteAdapterPosition()).setContactTel(s.toString());
                        }
                    }
                });
            }
        };
        LinearLayoutManager twoManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // No orientation is set for this manager; LinearLayoutManager defaults to vertical, so it
        // lays out like the first list.
        bd.rvTurnkeyUnity.setLayoutManager(twoManager);
        bd.rvTurnkeyUnity.setAdapter(contactsTwoAdapter);

        //地勘单位
        contactsThreeAdapter = new CommonAdapter<ParticipatingUnitsBean.GroundContactListBean>(this, contactsThreeList) {
            // Geological-survey rows mirror the other two lists over contactsThreeList.
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemParticipatingUnitsAddUnitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ParticipatingUnitsBean.GroundContactListBean model) {
                ItemParticipatingUnitsAddUnitBinding b = (ItemParticipatingUnitsAddUnitBinding) holder.getBinding();
                if (isAdd) {
                    isAdd = false;
                    b.etContactName.setText("");
                    b.etContactDuty.setText("");
                    b.etContactTel.setText("");
                }
                b.etContactName.setText(model.getContactName());
                b.etContactDuty.setText(model.getContactDuty());
                b.etContactTel.setText(model.getContactTel());
                b.tvDelete.setOnClickListener(v -> {
                    contactsThreeList.remove(holder.getAbsoluteAdapterPosition());
                    contactsThreeAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                });
                //名称
                b.etContactName.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsThreeList.get(holder.getAbsoluteAdapterPosition()).setContactName(s.toString());
                        }
                    }
                });
                //职务
                b.etContactDuty.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsThreeList.get(holder.getAbsoluteAdapterPosition()).setContactDuty(s.toString());
                        }
                    }
                });
                //电话
                b.etContactTel.addTextChangedListener(new MTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            contactsThreeList.get(holder.getAbsoluteAdapterPosition()).setContactTel(s.toString());
                        }
                    }
                });
            }
        };
        LinearLayoutManager threeManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.rvGeologicalExplorationUnity.setLayoutManager(threeManager);
        bd.rvGeologicalExplorationUnity.setAdapter(contactsThreeAdapter);
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        // Loads the saved participating units for the node. It must run after choose(), because
        // every branch reads isBtUnitName, isMainContractorUnitName and customer, which are set
        // there.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getParticipatingUnitsDetail(nId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ParticipatingUnitsBean>(mContext) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(BaseResponse<ParticipatingUnitsBean> response) {
                        if (response.getResult() != null) {
                            // For each flagged section exactly one presentation is made visible:
                            // read-only customer text when the flag is false, otherwise the
                            // editable name field, add button and contact list filled from saved
                            // data.
                            ParticipatingUnitsBean data = response.getResult();
                            //======================建设单位======================
                            if (!isBtUnitName) {
                                //不是建设单位
                                bd.tvConstructionUnity.setVisibility(View.VISIBLE);
                                bd.tvConstructionUnity.setText(customer);//显示建设单位
                            } else {
                                bd.llConstructionUnity.setVisibility(View.VISIBLE);
                                bd.llConstructionUnityAdd.setVisibility(View.VISIBLE);
                                bd.etConstructionUnity.setVisibility(View.VISIBLE);
                                bd.rvConstructionUnity.setVisibility(View.VISIBLE);
                                bd.etConstructionUnity.setText(data.getBtUnitName());//建设单位名称
                                List<ParticipatingUnitsBean.BtContactListBean> contactOneList = data.getBtContactList();
                                // Local rows are replaced only when the server returns at least
                                // one contact; an empty or missing list leaves any rows already in
                                // the adapter as they are.
                                if (contactOneList != null && contactOneList.size() > 0) {
                                    contactsOneList.clear();
                                    contactsOneList.addAll(contactOneList);
                                    contactsOneAdapter.notifyDataSetChanged();
                                }
                            }

                            //=======================总包单位=======================
                            if (!isMainContractorUnitName) {
                                //不是总包单位
                                bd.tvTurnkeyUnity.setText(customer);
                                bd.tvTurnkeyUnity.setVisibility(View.VISIBLE);//显示总包单位
                            } else {
                                bd.llTurnkeyUnity.setVisibility(View.VISIBLE);
                                bd.llTurnkeyUnityAdd.setVisibility(View.VISIBLE);
                                bd.etTurnkeyUnity.setVisibility(View.VISIBLE);
                                bd.rvTurnkeyUnity.setVisibility(View.VISIBLE);
                                bd.etTurnkeyUnity.setText(data.getMainContractorUnitName());//总包单位名称
                                List<ParticipatingUnitsBean.MainContactListBean> contactTwoList = data.getMainContactList();
                                if (contactTwoList != null && contactTwoList.size() > 0) {
                                    contactsTwoList.clear();
                                    contactsTwoList.addAll(contactTwoList);
                                    contactsTwoAdapter.notifyDataSetChanged();
                                }
                            }

                            // The three picked units come back as names, which are only displayed,
                            // and ids, which are turned into strings with String.valueOf and kept
                            // for save(); an empty name becomes empty text.
                            bd.tvDefenceSupervisorUnity.setText(TextUtils.isEmpty(data.getDefenceSupervisorUnitName()) ? "" : data.getDefenceSupervisorUnitName());
                            idOne = String.valueOf(data.getDefenceSupervisorUnitId());
                            bd.tvDefenceDesignUnity.setText(TextUtils.isEmpty(data.getDefenceDesignUnitName()) ? "" : data.getDefenceDesignUnitName());
                            idTwo = String.valueOf(data.getDefenceDesignUnitId());
                            bd.tvDefenceDetectionUnity.setText(TextUtils.isEmpty(data.getDefenceDetectionUnitName()) ? "" : data.getDefenceDetectionUnitName());
                            idThree = String.valueOf(data.getDefenceDetectionUnitId());
                            bd.etGeologicalExplorationUnity.setText(TextUtils.isEmpty(data.getGroundInvestigationUnitName()) ? "" : data.getGroundInvestigationUnitName());
                            //=======================地勘单位=======================
                            List<ParticipatingUnitsBean.GroundContactListBean> contactThreeList = data.getGroundContactList();
                            // Same rule as the other lists: survey rows are replaced only when the
                            // server returns a non-empty contact list.
                            if (contactThreeList != null && contactThreeList.size() > 0) {
                                contactsThreeList.clear();
                                contactsThreeList.addAll(contactThreeList);
                                contactsThreeAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // With no saved record the same flag-driven layout is shown without
                            // data, so the user can enter everything from scratch.
                            if (isBtUnitName) {
                                //<是建设单位>没有预设值时,添加可修改的部分可操作
                                bd.llConstructionUnity.setVisibility(View.VISIBLE);
                                bd.llConstructionUnityAdd.setVisibility(View.VISIBLE);
                                bd.etConstructionUnity.setVisibility(View.VISIBLE);
                                bd.rvConstructionUnity.setVisibility(View.VISIBLE);
                            } else {
                                //<不是建设单位>
                                bd.tvConstructionUnity.setVisibility(View.VISIBLE);
                                bd.tvConstructionUnity.setText(customer);//显示建设单位
                            }
                            if (isMainContractorUnitName) {
                                //<是总包单位>没有预设值时,添加可修改的部分可操作
                                bd.llTurnkeyUnity.setVisibility(View.VISIBLE);
                                bd.llTurnkeyUnityAdd.setVisibility(View.VISIBLE);
                                bd.etTurnkeyUnity.setVisibility(View.VISIBLE);
                                bd.rvTurnkeyUnity.setVisibility(View.VISIBLE);
                            } else {
                                //<不是总包单位>
                                bd.tvTurnkeyUnity.setText(customer);
                                bd.tvTurnkeyUnity.setVisibility(View.VISIBLE);//显示总包单位
                            }
                        }
                        // Closes the indicator opened in choose(), whichever branch ran.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorType, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }


    /**
     * 获取人防地下室信息（用于确定监理类别）
     */
    private void getDetail2() {
        // Fetches the basement record only to turn its area into level; a failure just shows a
        // toast and leaves level unchanged.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDefenceBasementDetail(nId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DefenceBasementInformationBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<DefenceBasementInformationBean> response) {
                        if (response.getResult() != null) {
                            DefenceBasementInformationBean data = response.getResult();
                            // An empty area string leaves level unchanged.
                            if (!TextUtils.isEmpty(data.getAreaSize())) {
                                int num = Integer.parseInt(data.getAreaSize());
                                // Area bands map to level: 5000 gives 3, 15000 gives 2 and 25000
                                // gives 1; zero or a negative area matches no band and leaves
                                // level as it was.
                                if (num > 0 && num < 10000) {
                                    level = 3;
                                } else if (num >= 10000 && num < 20000) {
                                    level = 2;
                                } else if (num >= 20000) {
                                    level = 1;
                                }
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int errorType, String message) {
                        // This request shows no loading indicator, so there is nothing to hide
                        // here.
                        showToast(message);
                    }
                });
    }


    /**
     * 查询是否有预设数据
     */
    private void choose() {
        // The loading indicator shown here is hidden by either callback of getDetail(), or by
        // choose()'s own error callback or null-result branch.
        showLoading(R.string.show_loading);
        // Asks whether the node has preset construction and main-contractor units and what the
        // customer name is; the answer drives the whole layout.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getParticipatingChoose(nId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<JsonObject>(mContext) {

                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {
                        // A null or JSON-null result stops here without calling getDetail(), so
                        // none of the flag-dependent sections become visible.
                        if (response.getResult() == null || response.getResult().isJsonNull()) {
                            hideLoading();
                            return;
                        }
                        JsonObject data = response.getResult();
                        // All three values are assigned before getDetail() is called, since its
                        // callbacks read them.
                        isMainContractorUnitName = data.get("mainContractorUnitName").getAsBoolean();//是否有预设总包单位
                        isBtUnitName = data.get("btUnitName").getAsBoolean();//是否有预设建设单位
                        customer = data.get("customerName").getAsString();//项目客户名称

                        getDetail();

                    }

                    @Override
                    public void onCodeError(int errorType, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }


    /**
     * 保存
     */
    private void save() {
        // Checks the form section by section and stops at the first problem with a toast, sending
        // nothing; only a fully valid form is serialised and posted.
        ParticipatingUnitsAddBean unitsAddBean = new ParticipatingUnitsAddBean();

        unitsAddBean.setProjectNodeId(nId);

        // The construction section is checked and sent only when it is editable; otherwise its
        // name and contacts are left unset in the request.
        if (isBtUnitName) {
            if (!TextUtils.isEmpty(bd.etConstructionUnity.getText())) {
                unitsAddBean.setBtUnitName(bd.etConstructionUnity.getText().toString());
            } else {
                showToast("建设单位不能为空");
                return;
            }

            // At least one contact is required. Each row needs a name, a duty and a phone, then a
            // phone that passes OftenUtils.isPhoneNo; the reported row number is one-based, so a
            // blank field at i = 0 is reported as row 1.
            if (contactsOneList.size() > 0) {
                for (int i = 0; i < contactsOneList.size(); i++) {
                    if (TextUtils.isEmpty(contactsOneList.get(i).getContactName())) {
                        showToast("建设单位第" + (i + 1) + "条数据不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(contactsOneList.get(i).getContactDuty())) {
                        showToast("建设单位第" + (i + 1) + "条数据不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(contactsOneList.get(i).getContactTel())) {
                        showToast("建设单位第" + (i + 1) + "条数据不能为空");
                        return;
                    }

                    if (!OftenUtils.isPhoneNo(contactsOneList.get(i).getContactTel())) {
                        showToast("建设单位第" + (i + 1) + "条联系人电话格式错误");
                        return;
                    }

                }

                // Rows are copied into the request bean's own contact type, carrying only name,
                // duty and phone.
                List<ParticipatingUnitsAddBean.BtContactListBean> oneList = new ArrayList<>();
                for (int i = 0; i < contactsOneList.size(); i++) {
                    oneList.add(new ParticipatingUnitsAddBean.BtContactListBean(
                            contactsOneList.get(i).getContactName()
                            , contactsOneList.get(i).getContactDuty()
                            , contactsOneList.get(i).getContactTel()));
                }
                unitsAddBean.setBtContactList(oneList);
            } else {
                showToast("建设单位至少添加一个单位联系人");
                return;
            }
        }

        // Same rules as the construction section, applied only when the main contractor is
        // editable.
        if (isMainContractorUnitName) {
            if (!TextUtils.isEmpty(bd.etTurnkeyUnity.getText())) {
                unitsAddBean.setMainContractorUnitName(bd.etTurnkeyUnity.getText().toString());
            } else {
                showToast("总包单位不能为空");
                return;
            }

            if (contactsTwoList.size() > 0) {
                for (int i = 0; i < contactsTwoList.size(); i++) {

                    if (TextUtils.isEmpty(contactsTwoList.get(i).getContactName())) {
                        showToast("总包单位第" + (i + 1) + "条数据不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(contactsTwoList.get(i).getContactDuty())) {
                        showToast("总包单位第" + (i + 1) + "条数据不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(contactsTwoList.get(i).getContactTel())) {
                        showToast("总包单位第" + (i + 1) + "条数据不能为空");
                        return;
                    }

                    if (!OftenUtils.isPhoneNo(contactsTwoList.get(i).getContactTel())) {
                        showToast("总包单位第" + (i + 1) + "条联系人电话格式错误");
                        return;
                    }

                }

                List<ParticipatingUnitsAddBean.MainContactListBean> twoList = new ArrayList<>();
                for (int i = 0; i < contactsTwoList.size(); i++) {
                    twoList.add(new ParticipatingUnitsAddBean.MainContactListBean(
                            contactsTwoList.get(i).getContactName()
                            , contactsTwoList.get(i).getContactDuty()
                            , contactsTwoList.get(i).getContactTel()));
                }
                unitsAddBean.setMainContactList(twoList);
            } else {
                showToast("总包单位至少添加一个单位联系人");
                return;
            }
        }


        // The picked unit ids are sent as they stand, with no check that a unit was chosen.
        unitsAddBean.setDefenceSupervisorUnitId(idOne);
        unitsAddBean.setDefenceDesignUnitId(idTwo);
        unitsAddBean.setDefenceDetectionUnitId(idThree);


        // The geological-survey name and at least one complete contact are always required,
        // whatever the flags say.
        if (!TextUtils.isEmpty(bd.etGeologicalExplorationUnity.getText())) {
            unitsAddBean.setGroundInvestigationUnitName(bd.etGeologicalExplorationUnity.getText().toString());
        } else {
            showToast("地勘单位不能为空");
            return;
        }
        if (contactsThreeList.size() > 0) {

            for (int i = 0; i < contactsThreeList.size(); i++) {

                if (TextUtils.isEmpty(contactsThreeList.get(i).getContactName())) {
                    showToast("地勘单位第" + (i + 1) + "条数据不能为空");
                    return;
                }
                if (TextUtils.isEmpty(contactsThreeList.get(i).getContactDuty())) {
                    showToast("地勘单位第" + (i + 1) + "条数据不能为空");
                    return;
                }
                if (TextUtils.isEmpty(contactsThreeList.get(i).getContactTel())) {
                    showToast("地勘单位第" + (i + 1) + "条数据不能为空");
                    return;
                }


                if (!OftenUtils.isPhoneNo(contactsThreeList.get(i).getContactTel())) {
                    showToast("地勘单位第" + (i + 1) + "条联系人电话格式错误");
                    return;
                }


            }

            List<ParticipatingUnitsAddBean.GroundContactListBean> threeList = new ArrayList<>();
            for (int i = 0; i < contactsThreeList.size(); i++) {
                threeList.add(new ParticipatingUnitsAddBean.GroundContactListBean(
                        contactsThreeList.get(i).getContactName()
                        , contactsThreeList.get(i).getContactDuty()
                        , contactsThreeList.get(i).getContactTel()));
            }
            unitsAddBean.setGroundContactList(threeList);

        } else {
            showToast("地勘单位至少添加一个单位联系人");
            return;
        }


        // Serialises the assembled bean with Gson and hands the JSON text to BaseRequest.toJson to
        // build the request body.
        Gson gson = new Gson();
        String strOneString = gson.toJson(unitsAddBean);
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .addOrUpdateParticipatingUnits(BaseRequest.toJson(strOneString))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        // The page closes only after the server accepts the save; on error it
                        // stays open with the user's input intact.
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int errorType, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying RESULT_CODE are handled; a result with any other code changes
        // nothing.
        if (resultCode == RESULT_CODE) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                String company, id;
                // The request code picks which unit to update; a missing id or company extra
                // becomes an empty string, which then replaces the previous id and label.
                switch (requestCode) {
                    case ONE_REQUEST:
                        id = bundle.getString("id", "");
                        company = bundle.getString("company", "");
                        idOne = id;
                        bd.tvDefenceSupervisorUnity.setText(company);
                        break;
                    case TWO_REQUEST:
                        id = bundle.getString("id", "");
                        company = bundle.getString("company", "");
                        idTwo = id;
                        bd.tvDefenceDesignUnity.setText(company);
                        break;
                    case THREE_REQUEST:
                        id = bundle.getString("id", "");
                        company = bundle.getString("company", "");
                        idThree = id;
                        bd.tvDefenceDetectionUnity.setText(company);
                        break;
                }

            }
        }
    }
}
