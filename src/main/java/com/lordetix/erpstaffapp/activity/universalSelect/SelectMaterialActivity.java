/*
 * Lets the user pick either one material stock record (when the isOut extra is true) or one
 * product, from a paged, searchable list with an optional category filter. The chosen bean is
 * posted on the default EventBus and the activity then finishes. initViews builds the adapter from
 * the intent extras, wires refresh, load-more and search to toLoadData, and calls initData, which
 * fetches the category tree and only then starts the first page load. page, searchContent and
 * productId are request state shared by both loaders, and requestCount lets each callback drop a
 * response once a newer request has been issued. The category picker is a three-pane drill-down
 * whose breadcrumb, parent list and child list share the same ProductClassify objects as the tree
 * kept in warehouseList.
 */
package com.lordetix.erpstaffapp.activity.universalSelect;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MaterialBeans;
import com.lordetix.erpstaffapp.bean.ProductClassify;
import com.lordetix.erpstaffapp.bean.ProductList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemChildWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemParentWarehouseBinding;
import com.lordetix.erpstaffapp.databinding.ItemProduct1Binding;
import com.lordetix.erpstaffapp.databinding.ItemSelectWarehouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @explain: 选择原料、成品
 */
public class SelectMaterialActivity extends BaseActivity<ActivitySelectMaterialBinding> {

    private ArrayList<Integer> listIds = new ArrayList<>();// 之前已选的产品productid集合
    private CommonAdapter<ProductList.MaterialListBean> adapterList;
    private CommonAdapter<MaterialBeans.RecordsBean> adapterMaterial;
    /**
     * Backing lists for the two item adapters. Only the one matching isOut is filled; the loaders
     * change it in place and then notify its adapter.
     */
    private List<ProductList.MaterialListBean> listProduct = new ArrayList<>();
    private List<MaterialBeans.RecordsBean> materialBeansList = new ArrayList<>();
    private boolean isOut = false;//物料扣减
    /**
     * The extras lookup also defaults to true, so stock is checked unless a caller passes false
     * explicitly.
     */
    private boolean isJudge = true;//是否进行校验

    /**
     * -1 means no category filter, so typeId is left out of the request. The synthetic root node
     * built in initData also has id -1, so confirming that root clears the filter.
     */
    private int productId = -1;//产品分类
    /**
     * 1-based page index sent as pageIndex. Every change to it is followed by a new request,
     * except the rollback in onCodeError.
     */
    private int page = 1;
    /**
     * Incremented once per request. A callback whose captured id no longer equals it belongs to a
     * superseded request and is ignored.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    private String searchContent = "";
    private View viewWarehouse;
    private TextView tvChildTip;
    private CommonAdapter<ProductClassify> selectWarehouseAdapter;
    private CommonAdapter<ProductClassify> parentWarehouseAdapter;
    private CommonAdapter<ProductClassify> childWarehouseAdapter;
    /**
     * Breadcrumb of the current drill-down path, from the root to the deepest chosen category. The
     * last entry is what the confirm button applies.
     */
    private List<ProductClassify> selectWarehouseList = new ArrayList<>();
    private List<ProductClassify> parentWarehouseList = new ArrayList<>();
    private List<ProductClassify> childWarehouseList = new ArrayList<>();
    /**
     * Holds one synthetic root node whose children are the fetched categories. It is the starting
     * point for every path walk in the picker.
     */
    private List<ProductClassify> warehouseList = new ArrayList<>();
    private String warehouseInId;

    /**
     * Index of each breadcrumb entry within its own sibling list. It is kept the same length as
     * selectWarehouseList so the path can be re-walked from warehouseList.
     */
    private List<Integer> selectPositionList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        refresh();
        initData();

        initClick(bd.head.headBack, bd.tvSelect, bd.head.headSure);
    }

    // 刷新加载更多
    private void refresh() {
        // Pull-to-refresh restarts from the first page and replaces the list contents.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            toLoadData(false);
        });
        // page is advanced before the request. If the request fails, onCodeError steps it back so
        // the next pull-up asks for the same page again.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            toLoadData(false);
        });
        // Each text change resets to page 1 and sends a request at once. For example, typing "a"
        // then "ab" issues requests 1 and 2, and if response 1 arrives last it is discarded by the
        // requestCount check.
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                searchContent = editable.toString().trim();
                page = 1;
                toLoadData(false);
            }
        });
    }

    private void initView() {
        bd.head.headTitle.setText("选择物料");
        bd.head.headSure.setText("选择分类");
        bd.head.headSure.setVisibility(View.VISIBLE);
        // Without extras, the defaults apply: product mode, stock checking on, and no warehouse
        // filter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isOut = bundle.getBoolean("isOut");
            listIds = bundle.getIntegerArrayList("listIds");
            warehouseInId = bundle.getString("warehouseInId");
            isJudge = bundle.getBoolean("isJudge", true);
        }
        bd.recycleKindInfo.setLayoutManager(new LinearLayoutManager(SelectMaterialActivity.this));
        // The mode is fixed for the activity's lifetime. It decides which adapter, backing list
        // and endpoint toLoadData uses.
        if (isOut) {
            adapterMaterial = new CommonAdapter<MaterialBeans.RecordsBean>(SelectMaterialActivity.this, materialBeansList) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parents) {
                    return new SingleViewHolder(ItemProduct1Binding.inflate(LayoutInflater.from(parents.getContext()), parents, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, MaterialBeans.RecordsBean item) {
                    ItemProduct1Binding itemBd = (ItemProduct1Binding) holder.getBinding();
                    // Uses the first attached file as the thumbnail and falls back to the
                    // placeholder when there are no files.
                    if (item.getFileMaps() != null && item.getFileMaps().size() > 0) {
                        GlideUtils.intoRadius(mContext, item.getFileMaps().get(0).getPath(), itemBd.itemImage, R.mipmap.no_image_product, 5);
                    } else {
                        GlideUtils.intoRadius(mContext, R.mipmap.no_image_product, itemBd.itemImage, 0);
                    }
                    itemBd.itemName.setText(item.getName());
                    itemBd.itemNumber.setText("编码 " + item.getCode());
                    // The stock count is formatted by OftenUtils.getZooValue. The click handler
                    // below parses that same formatted string as a number.
                    itemBd.itemInventory.setText("库存 " + OftenUtils.getZooValue(item.getCount()));
                    itemBd.itemWarehouse.setText("仓库 " + item.getDepositoryName());
                    itemBd.itemWarehouse.setVisibility(View.VISIBLE);
                }
            };
            bd.recycleKindInfo.setAdapter(adapterMaterial);
            adapterMaterial.setOnItemClickListener((position, v) -> {
                // Ids the caller has already chosen cannot be picked again; the user stays on the
                // list.
                if (listIds.contains(materialBeansList.get(position).getId())) {
                    showToast("不能选择相同产品，请重新选择");
                    return;
                }
                MaterialBeans.RecordsBean listBean = materialBeansList.get(position);
                // With checking on, a record whose formatted count parses to zero or less is
                // refused. For example, "0" becomes 0.0, the toast is shown, and nothing is
                // posted.
                if (isJudge && Double.parseDouble(OftenUtils.getZooValue(listBean.getCount())) <= 0) {
                    showToast("物料库存不足");
                    return;
                }
                // Records the current stock as the max count on the posted bean before posting it.
                listBean.setMaxCount(listBean.getCount());
                // The bean is delivered only to subscribers registered on the default bus at this
                // moment, and then the screen closes.
                EventBus.getDefault().post(listBean);
                finishThis();
            });
        } else {
            adapterList = new CommonAdapter<ProductList.MaterialListBean>(SelectMaterialActivity.this, listProduct) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parents) {
                    return new SingleViewHolder(ItemProduct1Binding.inflate(LayoutInflater.from(parents.getContext()), parents, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, ProductList.MaterialListBean item) {
                    ItemProduct1Binding itemBd = (ItemProduct1Binding) holder.getBinding();
                    if (item.getUrlList() != null && item.getUrlList().size() > 0) {
                        GlideUtils.intoRadius(mContext, item.getUrlList().get(0).getPath(), itemBd.itemImage, R.mipmap.no_image_product, 5);
                    } else {
                        GlideUtils.intoRadius(mContext, R.mipmap.no_image_product, itemBd.itemImage, 0);
                    }
                    itemBd.itemName.setText(item.getMaterialName());
                    itemBd.itemNumber.setText("编码 " + item.getMaterialCode());
                    itemBd.itemInventory.setText("库存 " + OftenUtils.getZooValue(item.getCurrentStock()));
                }
            };
            bd.recycleKindInfo.setAdapter(adapterList);
            // Product mode applies only the duplicate check; no stock check is made before
            // posting.
            adapterList.setOnItemClickListener((position, v) -> {
                if (listIds.contains(listProduct.get(position).getId())) {
                    showToast("不能选择相同产品，请重新选择");
                    return;
                }
                ProductList.MaterialListBean listBean = listProduct.get(position);
                EventBus.getDefault().post(listBean);
                finishThis();
            });
        }
    }

    /**
     * Routes every load to the endpoint for the current mode. isDialog is true only when the
     * category confirm button reloads.
     */
    private void toLoadData(boolean isDialog) {
        if (isOut)
            getMaterialsList(isDialog);
        else
            getProductList(isDialog);
    }

    /**
     * Loads the category tree once. The list itself is first loaded only after this call succeeds
     * with a non-empty tree.
     */
    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProductClassify()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ProductClassify>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProductClassify>> t) {
                        if (t.getResult() != null && t.getResult().size() > 0) {
                            warehouseList.clear();
                            // Wraps all top-level categories under one root labelled "全部" with id
                            // -1, so the picker always starts from a single node.
                            warehouseList.add(new ProductClassify("全部", -1, t.getResult()));
                            // The loading dialog shown above stays up until the list callback
                            // calls hideLoading.
                            toLoadData(false);
                        } else {
                            // With no categories, no list request is made here, so the list stays
                            // empty until a refresh, a load-more or a search triggers one.
                            hideLoading();
                        }

                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    // 物料库存接口
    private void getMaterialsList(boolean isDialog) {
        if (isDialog) {
            showLoading("加载中...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // The category filter is sent only when a real category has been confirmed.
        if (productId != -1) {
            map.put("typeId", String.valueOf(productId));
        }
        // The warehouse filter from the extras is sent only in material mode and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(warehouseInId)) {
            map.put("warehouseInId", warehouseInId);
        }
        // The search term is always sent, possibly as an empty string.
        map.put("search", searchContent);
        // Captures the page and the request id, so the callbacks can tell a superseded or
        // load-more response apart after the fields have moved on.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getMaterialsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MaterialBeans>(SelectMaterialActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<MaterialBeans> t) {
                        hideLoading();
                        // A superseded response is dropped without touching the list. Only its
                        // load-more footer is closed (marked as failed), because a newer request
                        // now owns the refresh state.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (t.getResult() != null) {
                            if (t.getResult().getRecords() != null && t.getResult().getRecords().size() > 0) {
                                // Reading page rather than requestPage is sound here: the request
                                // is the latest one, and each page change issues a new request, so
                                // the two values match.
                                if (page == 1) {
                                    materialBeansList.clear();
                                    materialBeansList.addAll(t.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    // A fresh first page (after a refresh, search or filter
                                    // change) scrolls back to the top.
                                    bd.recycleKindInfo.smoothScrollToPosition(0);
                                } else {
                                    materialBeansList.addAll(t.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                adapterMaterial.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page hides the list and shows the empty view. An
                                // empty later page only closes the footer, and the items already
                                // loaded stay visible.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A missing result hides the list and shows the empty view whatever
                            // the page.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view appears only if nothing has been loaded yet; a failed
                        // load-more keeps the existing items visible.
                        if (materialBeansList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        // For a failed load-more, the page is rolled back only when this is the
                        // latest request. This keeps page in step with what has actually been
                        // loaded. Example: a page 3 failure sets page back to 2, and the next
                        // pull-up requests 3 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        // Closes the refresh header in every failure case, even when the failure
                        // came from a load-more.
                        bd.baseRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Works like getMaterialsList but queries the product endpoint, reads getMaterialList from the
     * result, and never sends warehouseInId.
     */
    private void getProductList(boolean isDialog) {
        if (isDialog) {
            showLoading("加载中...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        if (productId != -1) {
            map.put("typeId", String.valueOf(productId));
        }
        map.put("search", searchContent);
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductList>(SelectMaterialActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ProductList> t) {
                        hideLoading();
                        // Same superseded-response rule as the material loader: only the footer of
                        // a stale load-more is closed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // The same branches as the material loader: replace on page 1, append on
                        // later pages, show the empty view for an empty first page or a missing
                        // result.
                        if (t.getResult() != null) {
                            if (t.getResult().getMaterialList() != null && t.getResult().getMaterialList().size() > 0) {
                                if (page == 1) {
                                    listProduct.clear();
                                    listProduct.addAll(t.getResult().getMaterialList());
                                    bd.baseRefresh.finishRefresh(true);
                                    bd.recycleKindInfo.smoothScrollToPosition(0);
                                } else {
                                    listProduct.addAll(t.getResult().getMaterialList());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                adapterList.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String msg) {
                        hideLoading();
                        showToast(msg);
                        if (listProduct.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Same rollback rule: step page back only for the latest failed load-more,
                        // so a retry asks for the same page.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        bd.baseRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Clears the select flag on every node in the list and, recursively, in all of its
     * descendants. The picker relies on this before showing a fresh level, because the flags live
     * on shared tree nodes.
     */
    private void resetSelect(List<ProductClassify> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                resetSelect(list.get(i).getChildren());
            }
        }
    }

    /**
     * Builds the picker view once. showCheckDialog reuses the cached viewWarehouse on later
     * openings, so the adapters and listeners created here persist along with their selections.
     */
    private View initViewWarehouse() {
        viewWarehouse = LayoutInflater.from(this).inflate(R.layout.view_warehouse, null);
        TextView tvReset = viewWarehouse.findViewById(R.id.tv_reset);
        TextView tvSure = viewWarehouse.findViewById(R.id.tv_sure);
        tvChildTip = viewWarehouse.findViewById(R.id.tv_child_tip);

        // Reset returns the picker to its opening state: no flags, an empty breadcrumb and path,
        // no child pane, and the root in the parent pane with the prompt tip shown.
        tvReset.setOnClickListener(v -> {
            resetSelect(warehouseList);
            selectWarehouseList.clear();
            selectPositionList.clear();
            selectWarehouseAdapter.notifyDataSetChanged();
            parentWarehouseList.clear();
            childWarehouseList.clear();
            childWarehouseAdapter.notifyDataSetChanged();
            parentWarehouseList.addAll(warehouseList);
            parentWarehouseAdapter.notifyDataSetChanged();

            tvChildTip.setVisibility(View.VISIBLE);
            tvChildTip.setText("请选择左侧分类");
        });
        // Confirm applies the deepest breadcrumb entry as the filter. With an empty breadcrumb,
        // productId and the label keep their previous values, yet the list still reloads from page
        // 1 with the loading dialog.
        tvSure.setOnClickListener(v -> {
            if (selectWarehouseList != null && selectWarehouseList.size() > 0) {
                productId = selectWarehouseList.get(selectWarehouseList.size() - 1).getId();
                bd.tvSelect.setText(selectWarehouseList.get(selectWarehouseList.size() - 1).getType_name());
            }
            bd.cdvDialog.endAnimation();
            bd.cdvDialog.setVisibility(View.GONE);
            page = 1;
            toLoadData(true);
        });

        RecyclerView rvSelect = viewWarehouse.findViewById(R.id.rv_select_warehouse);
        selectWarehouseAdapter = new CommonAdapter<ProductClassify>(this, selectWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductClassify item) {
                ItemSelectWarehouseBinding itemBd = (ItemSelectWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    itemBd.tvContent.setSelected(true);
                } else {
                    itemBd.tvContent.setSelected(false);
                }
                itemBd.tvContent.setText(item.getType_name());
            }
        };
        // Tapping a breadcrumb entry steps back to that level; tapping the last entry is ignored
        // because it is already the current level.
        selectWarehouseAdapter.setOnItemClickListener((position, v) -> {
            if (position == selectWarehouseList.size() - 1) {
                return;
            }
            // Truncates the path and the breadcrumb together, so the two lists stay the same
            // length.
            selectPositionList.subList(position + 1, selectPositionList.size()).clear();
            selectWarehouseList.subList(position + 1, selectWarehouseList.size()).clear();
            selectWarehouseList.get(position).setSelect(true);
            selectWarehouseAdapter.notifyDataSetChanged();

            // Walks from the root along every path index except the last, to reach the sibling
            // list that contains the tapped node. Example: path [0,2] gives
            // warehouseList.get(0).getChildren() as the parent pane, and that list's item 2
            // supplies the child pane.
            List<ProductClassify> parentList = new ArrayList<>(warehouseList);
            List<ProductClassify> childList;
            for (int i = 0; i < selectPositionList.size() - 1; i++) {
                parentList = parentList.get(selectPositionList.get(i)).getChildren();
            }
            childList = parentList.get(selectPositionList.get(selectPositionList.size() - 1)).getChildren();

            parentWarehouseList.clear();
            parentWarehouseList.addAll(parentList);
            parentWarehouseAdapter.notifyDataSetChanged();
            // The children are unselected before they are shown, since flags from an earlier,
            // deeper visit remain on the shared nodes.
            if (childList != null && childList.size() > 0) {
                resetSelect(childList);
                childWarehouseList.clear();
                childWarehouseList.addAll(childList);
                childWarehouseAdapter.notifyDataSetChanged();
                tvChildTip.setVisibility(View.GONE);
            } else {
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }
        });
        // The breadcrumb chips flow left to right and wrap onto new rows as the path gets longer.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSelect.setLayoutManager(flexboxLayoutManager);
        rvSelect.setAdapter(selectWarehouseAdapter);

        RecyclerView rvParent = viewWarehouse.findViewById(R.id.rv_parent_warehouse);
        parentWarehouseAdapter = new CommonAdapter<ProductClassify>(mContext, parentWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemParentWarehouseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductClassify item) {
                ItemParentWarehouseBinding itemBd = (ItemParentWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    itemBd.viewLine.setVisibility(View.VISIBLE);
                    itemBd.tvContent.setSelected(true);
                } else {
                    itemBd.viewLine.setVisibility(View.GONE);
                    itemBd.tvContent.setSelected(false);
                }
                itemBd.tvContent.setText(item.getType_name());
            }
        };
        // Choosing an item in the parent pane either starts the path (when the breadcrumb is
        // empty) or replaces the last path step with a sibling. Re-tapping the selected item
        // changes nothing.
        parentWarehouseAdapter.setOnItemClickListener((position, v) -> {
            ProductClassify bean = parentWarehouseList.get(position);
            boolean isAdd = false;
            if (selectWarehouseList.size() == 0) {
                isAdd = true; // 直接添加进列表(第一级的情况)
                bean.setSelect(true);
                selectWarehouseList.add(bean);
                selectPositionList.add(position);
                selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
                parentWarehouseAdapter.notifyItemChanged(position);
            } else {
                // Compares the tapped index with the last path index. The != comparison works for
                // small indices because of Integer caching, which covers values from -128 to 127.
                if (selectPositionList.get(selectPositionList.size() - 1) != position) {
                    isAdd = true;
                    // Deselects the first flagged sibling, the previous choice at this level,
                    // before flagging the new one.
                    for (int i = 0; i < parentWarehouseList.size(); i++) {
                        if (parentWarehouseList.get(i).isSelect()) {
                            parentWarehouseList.get(i).setSelect(false);
                            parentWarehouseAdapter.notifyItemChanged(i, "");
                            break;
                        }
                    }
                    bean.setSelect(true);
                    parentWarehouseAdapter.notifyItemChanged(position);
                    // Overwrites the last entry of both the path and the breadcrumb, so their
                    // lengths stay equal.
                    selectPositionList.set(selectWarehouseList.size() - 1, position);
                    selectWarehouseList.set(selectWarehouseList.size() - 1, bean);
                    selectWarehouseAdapter.notifyItemChanged(selectWarehouseList.size() - 1);
                }
            }

            // The child pane is rebuilt only when the selection actually changed. It shows the new
            // node's children, or the "last level" tip when there are none.
            if (isAdd) {
                childWarehouseList.clear();
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    tvChildTip.setVisibility(View.GONE);
                    childWarehouseList.addAll(bean.getChildren());
                } else {
                    tvChildTip.setVisibility(View.VISIBLE);
                    tvChildTip.setText("当前处于最后一级");
                }
                childWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rvParent.setLayoutManager(new LinearLayoutManager(mContext));
        rvParent.setAdapter(parentWarehouseAdapter);

        RecyclerView rvChild = viewWarehouse.findViewById(R.id.rv_child_warehouse);
        childWarehouseAdapter = new CommonAdapter<ProductClassify>(mContext, childWarehouseList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemChildWarehouseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductClassify item) {
                ItemChildWarehouseBinding itemBd = (ItemChildWarehouseBinding) holder.getBinding();
                if (item.isSelect()) {
                    itemBd.tvContent.setSelected(true);
                } else {
                    itemBd.tvContent.setSelected(false);
                }
                itemBd.tvContent.setText(item.getType_name());
            }
        };
        // Choosing a child goes one level deeper: the child is appended to the path and the
        // breadcrumb, its siblings move to the parent pane, and its own children fill the child
        // pane.
        childWarehouseAdapter.setOnItemClickListener((position, v) -> {
            ProductClassify bean = childWarehouseList.get(position);
            List<ProductClassify> list = bean.getChildren();
            // Moves the breadcrumb highlight off the earlier entry, since the new child becomes
            // the highlighted last entry.
            for (int i = 0; i < selectWarehouseList.size(); i++) {
                if (selectWarehouseList.get(i).isSelect()) {
                    selectWarehouseList.get(i).setSelect(false);
                    selectWarehouseAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // The child's index within childWarehouseList is exactly its index among its siblings,
            // and that is what the path walk in the breadcrumb handler needs.
            selectPositionList.add(position);
            bean.setSelect(true);
            selectWarehouseList.add(bean);
            selectWarehouseAdapter.notifyItemInserted(selectWarehouseList.size() - 1);
            // The sibling list is copied before childWarehouseList is cleared below; reversing
            // this order would leave the parent pane empty.
            parentWarehouseList.clear();
            parentWarehouseList.addAll(childWarehouseList);
            if (list != null && list.size() > 0) {
                tvChildTip.setVisibility(View.GONE);
                childWarehouseList.clear();
                childWarehouseList.addAll(list);
            } else {
                childWarehouseList.clear();
                tvChildTip.setVisibility(View.VISIBLE);
                tvChildTip.setText("当前处于最后一级");
            }
            parentWarehouseAdapter.notifyDataSetChanged();
            childWarehouseAdapter.notifyDataSetChanged();
        });
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        rvChild.setAdapter(childWarehouseAdapter);
        return viewWarehouse;
    }

    private void showCheckDialog() {
        // The view is built only on the first call and reused afterwards.
        bd.cdvDialog.mAddView(viewWarehouse == null ? initViewWarehouse() : viewWarehouse, "viewWarehouse1");
        // The parent pane is seeded with the root only when it is empty, which happens on the
        // first opening. Later openings keep the previous drill-down state.
        if (parentWarehouseList.size() <= 0) {
            parentWarehouseList.addAll(warehouseList);
            parentWarehouseAdapter.notifyDataSetChanged();
            tvChildTip.setText("请选择左侧分类");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow closes the picker screen without posting anything; both the category
        // label and the header button open the category picker.
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.tv_select || id == R.id.head_sure) {
            showCheckDialog();
        }
    }
}
