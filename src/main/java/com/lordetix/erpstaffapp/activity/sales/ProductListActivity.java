/*
 * Shows product categories in one list and a paged, searchable product list in another, both
 * loaded from the server. Tapping a product either opens its detail screen or posts it back to the
 * caller as a selection. initViews wires the refresh and search listeners, builds both adapters
 * from the intent extras, then fetches the categories; a non-empty category result triggers the
 * first product page. Category, search text and page are shared fields that every getProductList
 * call reads to build its query. A request counter lets only the newest response change the list,
 * and a failed load-more request rolls the page back.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProductClassify;
import com.lordetix.erpstaffapp.bean.ProductList;
import com.lordetix.erpstaffapp.bean.UpdateProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProductListBinding;
import com.lordetix.erpstaffapp.databinding.ItemProductBinding;
import com.lordetix.erpstaffapp.databinding.ItemProductNameBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductListActivity extends BaseActivity<ActivityProductListBinding> {

    private List<ProductClassify> listClassify = new ArrayList<>();
    private CommonAdapter<ProductClassify> adapterClassify;

    /**
     * Rows shown in the product list, in page order; page 1 replaces the contents and later pages
     * append to them.
     */
    private List<ProductList.MaterialListBean> listProduct = new ArrayList<>();
    private CommonAdapter<ProductList.MaterialListBean> adapterList;

    /**
     * One-based page index sent as pageIndex. Refresh, search and category changes set it back to
     * 1, and load-more raises it before the request is sent.
     */
    private int page = 1;
    /**
     * Bumped once per product request. A response is acted on only if its captured id still equals
     * this value, so a slower reply to an older query cannot overwrite a newer one.
     */
    private int requestCount = 0;
    /**
     * Category filter. The value -1 leaves typeId out of the query, which is how the leading "all"
     * entry added in initData removes the filter.
     */
    private int productId = -1;
    private String searchContent = "";

    private int pos = -1; //pos -1 表示产品详情  ！-1 表示选择产品
    /**
     * Ids passed in by the caller; in selection mode, tapping a product whose id is listed shows a
     * toast instead of selecting it.
     */
    private ArrayList<Integer> listIds = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        // The listeners are attached before initData so that refresh and search gestures during
        // the first load already use the shared paging state.
        refresh();
        initView();
        initData();
        bd.headBack.setOnClickListener(v -> finishThis());
    }

    private void refresh() {
        // A pull-down starts over at page 1, so the response replaces the list instead of
        // appending to it.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getProductList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the call; if that request fails and is still the newest,
            // the error handlers lower it again. For example, a failing load of page 3 leaves page
            // at 2, so the next load-more asks for page 3 again.
            page++;
            getProductList(false);
        });

        bd.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new page-1 query with the trimmed text. Typing "ab" sends
                // two requests, and requestCount makes sure only the reply for "ab" fills the
                // list.
                searchContent = s.toString().trim();
                page = 1;
                getProductList(false);
            }
        });
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, pos keeps -1 and the screen stays in detail mode.
            pos = extras.getInt("pos");
            listIds = extras.getIntegerArrayList("listIds");
        }

        bd.edSearch.clearFocus();
        // Category column. The selected entry is drawn with its marker shown and a lighter
        // background; all others hide the marker.
        adapterClassify = new CommonAdapter<ProductClassify>(this, listClassify) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProductNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductClassify item) {
                ItemProductNameBinding binding = (ItemProductNameBinding) holder.getBinding();
                binding.itemName.setText(item.getType_name());
                if (item.isSelect()) {
                    binding.itemSelect.setVisibility(View.VISIBLE);
                    binding.itemName.setBackgroundColor(getResources().getColor(R.color.gray_fafafa));
                } else {
                    binding.itemSelect.setVisibility(View.GONE);
                    binding.itemName.setBackgroundColor(getResources().getColor(R.color.f0f0f0));
                }
            }
        };
        bd.recycleKind.setLayoutManager(new LinearLayoutManager(this));
        bd.recycleKind.setAdapter(adapterClassify);
        adapterClassify.setOnItemClickListener((position, view) -> {
            // Selection is exclusive: all flags are cleared before the tapped entry is marked.
            // Tapping the entry that is already selected skips this but still reloads page 1
            // below.
            if (!listClassify.get(position).isSelect()) {
                for (int i = 0; i < listClassify.size(); i++) {
                    listClassify.get(i).setSelect(false);
                }
                listClassify.get(position).setSelect(true);
            }
            adapterClassify.notifyDataSetChanged();
            productId = listClassify.get(position).getId();
            page = 1;
            // Passing true shows the loading dialog, because switching categories replaces the
            // whole list.
            getProductList(true);
        });

        adapterList = new CommonAdapter<ProductList.MaterialListBean>(this, listProduct) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProductList.MaterialListBean item) {
                ItemProductBinding binding = (ItemProductBinding) holder.getBinding();
                // The first URL in the list is used as the thumbnail, with the placeholder image
                // as fallback. A missing or empty list shows the placeholder directly.
                if (item.getUrlList() != null && item.getUrlList().size() > 0) {
                    GlideUtils.intoRadius(ProductListActivity.this, item.getUrlList().get(0).getPath(), binding.itemImage, R.mipmap.no_image_product, 5);
                } else {
                    GlideUtils.intoRadius(ProductListActivity.this, R.mipmap.no_image_product, binding.itemImage, 0);
                }

                binding.itemName.setText(item.getMaterialName());
                binding.itemNumber.setText("编码 " + item.getMaterialCode());
                // An empty or null stock value is displayed as 0, not as blank text.
                if (TextUtils.isEmpty(item.getCurrentStock())) {
                    binding.itemInventory.setText("库存 0");
                } else {
                    binding.itemInventory.setText("库存 " + item.getCurrentStock());
                }
            }
        };
        bd.recycleKindInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.recycleKindInfo.setAdapter(adapterList);
        adapterList.setOnItemClickListener((position, view) -> {
            if (pos == -1) {
                //产品详情
                Bundle bundle = new Bundle();
                bundle.putInt("productId", listProduct.get(position).getId());
                bundle.putInt("QR", 2);
                goToActivity(ProductInfoActivity.class, bundle);
            } else {
                if (listIds.contains(listProduct.get(position).getId())) {
                    showToast("不能选择相同产品，请重新选择");
                } else {
                    // Selection mode hands back the product's id, name, code and model together
                    // with pos, so the receiver knows which slot to fill. The screen then closes.
                    EventBus.getDefault().post(new UpdateProject(true, listProduct.get(position).getId(),
                            listProduct.get(position).getMaterialName(),
                            listProduct.get(position).getMaterialCode(),
                            listProduct.get(position).getProductModel(), pos));
                    finishThis();
                }
            }
        });
    }

    private void initData() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProductClassify()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ProductClassify>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProductClassify>> baseResponse) {
                        // The loading dialog opened above stays up through the first product
                        // request, which hides it. An empty category result hides it here and
                        // loads no products.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            listClassify.clear();
                            // A synthetic first entry with id -1, already selected, matches the
                            // initial productId of -1, so the first page is unfiltered.
                            listClassify.add(new ProductClassify("全部", -1, true));
                            listClassify.addAll(baseResponse.getResult());
                            adapterClassify.notifyDataSetChanged();
                            getProductList(false);
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void getProductList(boolean isLoad) {
        // Only category taps pass true. Refresh, load-more and search rely on the refresh layout's
        // own indicator instead.
        if (isLoad) {
            showLoading("加载中...");
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // The page size is fixed at 8 rows.
        map.put("pageSize", String.valueOf(8));
        if (productId != -1) {
            map.put("typeId", String.valueOf(productId));
        }
        // The search text is always sent, even when it is empty.
        map.put("search", searchContent);

        // The page and request id are captured at send time, because the fields may change before
        // the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ProductList> baseResponse) {
                        hideLoading();
                        // A newer request has been sent since this one. The result is dropped, and
                        // only a pending load-more spinner is closed as unsuccessful, since the
                        // newer request will finish its own indicator.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getMaterialList() != null && baseResponse.getResult().getMaterialList().size() > 0) {
                                // Reaching this point means requestId matched, so page still holds
                                // the value this request was sent with.
                                if (page == 1) {
                                    listProduct.clear();
                                    listProduct.addAll(baseResponse.getResult().getMaterialList());
                                    bd.baseRefresh.finishRefresh(true);
                                    // After a fresh first page, the view scrolls to the top so
                                    // that a new query does not leave it at an old position.
                                    bd.recycleKindInfo.smoothScrollToPosition(0);
                                } else {
                                    listProduct.addAll(baseResponse.getResult().getMaterialList());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                adapterList.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page switches to the no-data view. An empty later
                                // page only ends the load-more spinner, and the rows already shown
                                // stay.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the no-data view on any page and finishes the
                            // matching indicator.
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
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The no-data view appears only if nothing has been loaded yet. A failure
                        // after earlier success keeps the existing rows visible.
                        if (listProduct.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the newest request may undo its page increment. A stale failure
                            // must not lower a page that a later request now owns.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        // Same handling as onCodeError, for transport-level failures.
                        if (listProduct.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }
}
