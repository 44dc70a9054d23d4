/*
 * Shows a warehouse-keeper dashboard: four alarm-level counters on top and a paged list of
 * materials below. On start and on pull-to-refresh, getWarning fills the counters and then calls
 * getLibraryTube for the list. Load-more raises page and calls getLibraryTube directly. A filter
 * dialog edits the search text, material type and warehouse, which are kept in fields that every
 * list request reads, and Save reloads from page 1. The pickers opened from that dialog write
 * their choice back into its views through the shared aaListener.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.board.LibrayTubeBoard.WarehouseAlarmMaterialListActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProductClassify;
import com.lordetix.erpstaffapp.bean.board.BeanWarehouseAlarmMaterial;
import com.lordetix.erpstaffapp.bean.board.LibraryTubeWarning;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLibraryTubeBoardBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic4Binding;
import com.lordetix.erpstaffapp.databinding.DialogWarehouseAlarmFilterBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemWaehouseAlarmMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemWarehouseSelectBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectWarehouseDialog;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LibraryTubeBoardActivity extends BaseActivity<ActivityLibraryTubeBoardBinding> {
    /**
     * One-based page index sent as pageIndex. Load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Raised once per getLibraryTube call. A response whose captured id no longer equals this
     * value is stale and is not applied to the list.
     */
    private int requestCount = 0;
    private List<BeanWarehouseAlarmMaterial.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<BeanWarehouseAlarmMaterial.RecordsBean> adapter;

    private CommonAdapter<String> warehouseAdapter;
    private List<String> warehouseList = new ArrayList<>();

    /**
     * A value of -1 means no filter, so getLibraryTube leaves depositoryId or typeId out of the
     * query.
     */
    private int selectWareIds = -1, typeId = -1;

    private List<ProductClassify> productClassifyList = new ArrayList<>();
    /**
     * Replaced each time a warehouse row in the filter dialog is bound, so it always points at the
     * views of the latest bound row and its dialog. The material-type picker and the warehouse
     * picker both push their chosen name through it.
     */
    private AAListener aaListener;
    private String searchName = "";
    private SelectWarehouseDialog warehouseDialog;
    /**
     * Warehouses fetched from the server for the picker. While it is empty, a row click loads it
     * first.
     */
    private List<MWarehouseListBean> showWarehouseList = new ArrayList<>();
    private String selectWareName;
    private String selectTypeName;


    /**
     * The adapter must exist before getWarning runs, because its success path calls
     * getLibraryTube, which notifies the adapter. Passing true shows the blocking loading dialog
     * only on this first load.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        refresh();
        initView();
        initAdapter();
        getWarning(true);
        initClick(bd.headBack, bd.tvFilter, bd.llBlueAlarm, bd.llRedAlarm, bd.llOrangeAlarm, bd.llYellowAlarm);
    }

    @Override
    public void onClick(View v) {
        // A single bundle serves all four alarm rows. Each row opens the same list activity and
        // differs only in the colorFlag value it passes.
        Bundle bundle = new Bundle();
        if (v == bd.headBack) {
            finishThis();
        } else if (v == bd.tvFilter) {
            filter();
        } else if (v == bd.llBlueAlarm) {
            bundle.putString("colorFlag", "blue");
            goToActivity(WarehouseAlarmMaterialListActivity.class, bundle);
        } else if (v == bd.llRedAlarm) {
            bundle.putString("colorFlag", "red");
            goToActivity(WarehouseAlarmMaterialListActivity.class, bundle);
        } else if (v == bd.llOrangeAlarm) {
            bundle.putString("colorFlag", "orange");
            goToActivity(WarehouseAlarmMaterialListActivity.class, bundle);
        } else if (v == bd.llYellowAlarm) {
            bundle.putString("colorFlag", "yellow");
            goToActivity(WarehouseAlarmMaterialListActivity.class, bundle);
        }
    }

    /**
     * Pull-to-refresh reloads the counters as well as the list, because getWarning chains into
     * getLibraryTube. Load-more skips the counters and requests the next page only.
     */
    private void refresh() {
        bd.refresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            page = 1;
            getWarning(false);
        });

        bd.refresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getLibraryTube();
        });
    }

    private void initView() {
        bd.headTitle.setText("库管看板");
    }

    private void initAdapter() {
        // Backed directly by dataList, so the list is changed in place and then
        // notifyDataSetChanged is called.
        adapter = new CommonAdapter<BeanWarehouseAlarmMaterial.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWaehouseAlarmMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanWarehouseAlarmMaterial.RecordsBean item) {
                ItemWaehouseAlarmMaterialBinding binding = (ItemWaehouseAlarmMaterialBinding) holder.getBinding();
                binding.tvMaterialName.setText(OftenUtils.getValue(item.getMaterialName()));
                binding.tvInventoryWarn.setText(String.valueOf(item.getInventoryWarn()));
                binding.tvCurrentNum.setText(String.valueOf(item.getCurrentNum()));
                binding.tvMaterialCode.setText(OftenUtils.getValue(item.getMaterialCode()));
                binding.tvModelCode.setText(OftenUtils.getValue(item.getModelCode()));
                binding.tvTypeName.setText(OftenUtils.getValue(item.getTypeName()));
                binding.tvDepositoryName.setText(OftenUtils.getValue(item.getDepositoryName()));
                binding.tvUnit.setText(OftenUtils.getValue(item.getUnit()));

                // When a record has no file, a fixed placeholder is shown instead. A record with a
                // file uses its path, with a different placeholder while loading or on error.
                if (item.getFile() != null) {
                    GlideUtils.intoRadiusNormal(mContext,
                            item.getFile().getFilePath(),
                            binding.itemImage,
                            R.mipmap.defauult_img, 5);
                } else {
                    GlideUtils.intoRadiusNormal(mContext, R.mipmap.no_image,
                            binding.itemImage, 5);
                }
            }
        };

        bd.recycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.setAdapter(adapter);
    }

    /**
     * Builds the query only from active filters. For example, searchName "bolt", selectWareIds 3,
     * typeId -1 and page 2 give {search: bolt, depositoryId: 3, pageIndex: 2, pageSize: 8}.
     */
    private void getLibraryTube() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchName)) {
            map.put("search", searchName);
        }
        if (selectWareIds != -1) {
            map.put("depositoryId", selectWareIds);
        }
        if (typeId != -1) {
            map.put("typeId", typeId);
        }
        map.put("pageIndex", page);
        map.put("pageSize", 8);
        // The page and id are captured now because the fields may change before the response
        // arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPageCurrentMaterial(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BeanWarehouseAlarmMaterial>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanWarehouseAlarmMaterial> baseResponse) {
                        // Drops stale responses. For example, a load-more for page 2 gets id 1,
                        // then a refresh sends id 2. When the page-2 reply arrives, 1 != 2, so it
                        // only closes the load-more indicator and leaves the list alone.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.refresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // With records, page 1 replaces the list and later pages append to it. The
                        // result object must hold a non-null records list, because size() is
                        // called on it directly.
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords().size() > 0) {
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(baseResponse.getResult().getRecords());
                                bd.refresh.finishRefresh(true);
                            } else {
                                dataList.addAll(baseResponse.getResult().getRecords());
                                bd.refresh.finishLoadMore(true);
                            }

                            adapter.notifyDataSetChanged();
                            bd.linerList.setVisibility(View.VISIBLE);
                        } else {
                            // An empty page 1 clears the list and hides its container. An empty
                            // later page only closes the load-more indicator and keeps page at the
                            // raised value.
                            if (page == 1) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                                bd.linerList.setVisibility(View.GONE);
                                bd.refresh.finishRefresh(true);
                            } else {
                                bd.refresh.finishLoadMore(true);
                            }

                        }
                        // Closes the loading dialog opened by getWarning(true) when the list
                        // arrives. This is a no-op path for refresh and load-more, which show no
                        // dialog.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        // On a first-page failure the list container is hidden. On a later-page
                        // failure page is lowered only if this is still the latest request. For
                        // example, a failed page 3 puts page back to 2, so the next load-more asks
                        // for page 3 again.
                        if (requestPage == 1) {
                            bd.refresh.finishRefresh(false);
                            bd.linerList.setVisibility(View.GONE);
                        } else {
                            if (requestId == requestCount) {
                                page -= 1;
                            }
                            bd.refresh.finishLoadMore(false);
                        }
                        showToast(info);
                    }
                });
    }

    /**
     * The show flag is true only at startup. Refresh relies on the pull-down header instead of the
     * loading dialog.
     */
    private void getWarning(boolean show) {
        if (show) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getLibraryTubeWarning()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<LibraryTubeWarning>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<LibraryTubeWarning>> baseResponse) {
                        // A non-null result, even an empty one, updates the counters and then
                        // loads the list. A null result stops here without loading the list and
                        // ends the refresh as failed.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().size() > 0) {
                                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                    // Counters are matched by the four warning category names. Any
                                    // other name is ignored, and a counter whose name is absent
                                    // keeps its previous text.
                                    switch (baseResponse.getResult().get(i).getName()) {
                                        case "蓝色预警":
                                            bd.blueMaterial.setText(String.valueOf(baseResponse.getResult().get(i).getTotal()));
                                            break;
                                        case "黄色预警":
                                            bd.yellowMaterial.setText(String.valueOf(baseResponse.getResult().get(i).getTotal()));
                                            break;
                                        case "橙色预警":
                                            bd.orangeMaterial.setText(String.valueOf(baseResponse.getResult().get(i).getTotal()));
                                            break;
                                        case "红色预警":
                                            bd.redMaterial.setText(String.valueOf(baseResponse.getResult().get(i).getTotal()));
                                            break;
                                    }
                                }
                            }
                            getLibraryTube();
                        } else {
                            hideLoading();
                            bd.refresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        bd.refresh.finishRefresh(false);
                        showToast(info);
                    }
                });
    }

    /**
     * The dialog and its adapter are rebuilt on every open and prefilled from the current filter
     * fields, so earlier choices reappear.
     */
    private void filter() {
        CommonDialogFragment.newInstance().setLayout(DialogWarehouseAlarmFilterBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        DialogWarehouseAlarmFilterBinding vb = (DialogWarehouseAlarmFilterBinding) viewBinding;
                        vb.etSearch.setText(searchName);
                        vb.tvMaterialName.setText(selectTypeName);
                        // single placeholder row for the warehouse selector
                        if (warehouseList.isEmpty()) {
                            warehouseList.add("");
                        }
                        // The row text is built with OftenUtils.getValue from the selected
                        // warehouse name and the row item.
                        warehouseAdapter = new CommonAdapter<String>(mContext, warehouseList) {
                            @Override
                            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                                return new SingleViewHolder(ItemWarehouseSelectBinding.inflate(mInflater, parent, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder holder, int position, String item) {
                                ItemWarehouseSelectBinding binding = (ItemWarehouseSelectBinding) holder.getBinding();
                                // Only the first row shows the label and divider, so extra rows,
                                // if any, read as a continuation of the same field.
                                if (holder.getAbsoluteAdapterPosition() == 0) {
                                    binding.tvLabel.setVisibility(View.VISIBLE);
                                    binding.viewLine.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvLabel.setVisibility(View.GONE);
                                    binding.viewLine.setVisibility(View.GONE);
                                }
                                binding.tvValue.setText(OftenUtils.getValue(selectWareName, item));
                                // Binding a row registers the listener that later picks write
                                // into. result sets the material-type text of this dialog, and
                                // result2 sets this row's value text.
                                setAaListener(new AAListener() {
                                    @Override
                                    public void result(String name) {
                                        vb.tvMaterialName.setText(name);
                                    }

                                    @Override
                                    public void result2(String name) {
                                        binding.tvValue.setText(name);
                                    }
                                });
                            }
                        };
                        // When the warehouse cache is empty, it is fetched first and the picker
                        // opens after the load. Otherwise the picker opens at once.
                        warehouseAdapter.setOnItemClickListener((position, view) -> {
                            if (showWarehouseList.size() <= 0) {
                                loadWarehouseList(true);
                            } else {
                                showSelectWareDialog();
                            }

                        });


                        vb.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        vb.rvList.setHasFixedSize(true);
                        vb.rvList.setAdapter(warehouseAdapter);

                        vb.llMaterialType.setOnClickListener(v -> {
                            getMaterialType();
                        });

                        vb.ivClose.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });

                        // The filter fields are already up to date at this point: the watcher
                        // keeps searchName current and the pickers set typeId and selectWareIds.
                        // So Save only resets to page 1 and reloads the list; the counters are not
                        // reloaded.
                        vb.tvSave.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            page = 1;
                            getLibraryTube();
                        });

                        // Each edit writes searchName immediately, so text typed before closing
                        // with the close button is still used by the next refresh or load-more.
                        vb.etSearch.addTextChangedListener(new MTextWatcher() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                searchName = s.toString();
                            }
                        });


                    }
                }).setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.8f, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * The type list is fetched only once. After that the picker opens from the cached list.
     */
    private void getMaterialType() {
        if (productClassifyList != null && productClassifyList.size() > 0) {
            materialDialog();
        } else {
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getProductClassify()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<ProductClassify>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<ProductClassify>> baseResponse) {
                            // A null result shows nothing. A non-null but empty result clears the
                            // cache and shows a toast, so the next tap fetches again.
                            if (baseResponse.getResult() != null) {
                                List<ProductClassify> list = baseResponse.getResult();
                                productClassifyList.clear();
                                if (list != null && list.size() > 0) {
                                    productClassifyList.addAll(list);
                                    materialDialog();
                                } else {
                                    showToast("暂无物料类型数据");
                                }
                            }
                        }

                        @Override
                        public void onCodeError(int state, String info) {
                            showToast(info);
                        }
                    });
        }
    }

    private void materialDialog() {
        CommonDialogFragment.newInstance().setLayout(DialogPublic4Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        DialogPublic4Binding binding = (DialogPublic4Binding) viewBinding;
                        // Lists type names only; the selection icon is always hidden.
                        CommonAdapter adapter = new CommonAdapter<ProductClassify>(mContext, productClassifyList) {
                            @Override
                            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                                return new SingleViewHolder(ItemCommon1Binding.inflate(mInflater, parent, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder holder, int position, ProductClassify item) {
                                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                                binding.tvTitle.setText(item.getType_name());
                                binding.ivSelect.setVisibility(View.GONE);
                            }
                        };

                        // A pick updates the open filter dialog through aaListener and stores the
                        // id for the next query and the name for prefilling the next dialog.
                        adapter.setOnItemClickListener((position, view) -> {
                            aaListener.result(productClassifyList.get(position).getType_name());
                            typeId = productClassifyList.get(position).getId();
                            selectTypeName = productClassifyList.get(position).getType_name();
                            dialogFragment.dismiss();
                        });

                        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.rvList.setHasFixedSize(true);
                        binding.rvList.setAdapter(adapter);


                    }
                }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(1, 0)
                .show(getSupportFragmentManager());
    }

    /**
     * The picker is created once and reused. It receives the showWarehouseList object itself,
     * which loadWarehouseList fills.
     */
    private void showSelectWareDialog() {
        if (warehouseDialog == null) {
            warehouseDialog = new SelectWarehouseDialog(this, showWarehouseList);
            // The chosen name and id become the warehouse filter, and result2 shows the name in
            // the currently bound warehouse row.
            warehouseDialog.setOnPublicClickListener(new SelectWarehouseDialog.OnClickListener() { @Override public void clickSure(String name, int id) {
                selectWareName = name;
                selectWareIds = id;
                warehouseDialog.dismiss();
                aaListener.result2(name);
            }});
        }
        warehouseDialog.show();
    }

    /**
     * The show flag controls both the loading dialog and whether the picker opens after a
     * successful load.
     */
    private void loadWarehouseList(boolean show) {
        if (show) showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getWarehouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MWarehouseListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<MWarehouseListBean>> baseResponse) {
                        // Results are appended to the cache. The only shown caller runs this while
                        // the cache is empty.
                        List<MWarehouseListBean> list = baseResponse.getResult();
                        if (list != null && list.size() > 0) {
                            showWarehouseList.addAll(list);
                        }
                        hideLoading();
                        // The picker opens even when the server returned no warehouses, in which
                        // case it shows an empty list.
                        if (show) showSelectWareDialog();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }


    /**
     * Overwrites any earlier listener, so only the most recently bound row and its dialog receive
     * picks.
     */
    private void setAaListener(AAListener aaListener) {
        this.aaListener = aaListener;
    }


    /**
     * Bridge from the picker dialogs back to the filter dialog's views. result carries a
     * material-type name and result2 carries a warehouse name.
     */
    interface AAListener {
        void result(String name);

        void result2(String name);
    }
}
