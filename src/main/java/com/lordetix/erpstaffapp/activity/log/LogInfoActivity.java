/*
 * Shows the detail page of one daily, weekly or monthly work report and lets the current staff
 * member comment on it or toggle a like. initViews builds the adapters, reads the "id" and "pos"
 * extras and calls initData, which fetches the report and fills in the author, body sections,
 * photos, attachments, read/unread tabs, like avatars and comments. Comments and likes go through
 * addComments and unlikes through deleteComments. On success both call initData again with isLoad
 * false, so only the people, like and comment parts are rebuilt while the report body stays. The
 * like button's selected flag is the shared state that decides between liking and unliking, and
 * every toggle posts a TestRead event carrying pos. moreList collects the read, unread and like
 * groups that the "look more" action stores for LogMoreActivity.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.FragmentAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.LogInfo;
import com.lordetix.erpstaffapp.bean.ReadingPeople;
import com.lordetix.erpstaffapp.bean.TestRead;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLogInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemLikePeopleBinding;
import com.lordetix.erpstaffapp.databinding.ItemLogCommentsBinding;
import com.lordetix.erpstaffapp.databinding.ItemXAttachmentBinding;
import com.lordetix.erpstaffapp.fragment.log.PersonLogFragment;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  日报、周报、月报的详情页
 */
public class LogInfoActivity extends BasePhotoShowActivity<ActivityLogInfoBinding> {
    /**
     * Holds one PersonLogFragment per ReadingPeople group; initIndicator clears and refills it on
     * every call, so it never keeps pages from an earlier response.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Backs the attachment adapter. It is filled in place rather than replaced because this
     * instance was handed to that adapter in initAdapter.
     */
    private List<LogInfo.AccessoryBean> listFj = new ArrayList<>();
    private CommonAdapter<LogInfo.AccessoryBean> adapter;
    /**
     * Shows a horizontal row of liker avatars, fed from listLike.
     */
    private CommonAdapter<String> adapterLike;
    private CommonAdapter<LogInfo.CommentBean> adapterComment;
    /**
     * Holds avatar paths of likers: at most three real paths, plus one extra image entry appended
     * when there are more than three likers.
     */
    private List<String> listLike = new ArrayList<>();
    /**
     * Backs adapterComment. It is cleared and refilled on every initData success.
     */
    private List<LogInfo.CommentBean> listComment = new ArrayList<>();
    /**
     * The report id taken from the intent extras. It stays "" if no extras arrive. It is sent as
     * reportId by both the comment and delete requests.
     */
    private String id = "";
    /**
     * The list position passed in by the caller. Here it is only forwarded inside TestRead events.
     */
    private int pos;
    /**
     * Holds the groups in a fixed order: read, unread, then like. They are rebuilt on each
     * initData success and serialized to JSON when the user taps look_more.
     */
    private ArrayList<ReadingPeople> moreList = new ArrayList<>();
    /**
     * Set only when the report type is day, week or month; for any other type it keeps its
     * previous value, which starts as null.
     */
    private String title;   //用于查看更多页的标题

    /**
     * Order matters: the adapters must exist before initView starts initData, because the response
     * handler fills and notifies them.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.like, bd.linerSend, bd.lookMore);
    }

    /**
     * Sets the header, reads the extras and starts the first full load. It also installs the
     * comment box's IME handler and the keyboard-visibility listener.
     */
    private void initView() {
        bd.header.headTitle.setText("日志详情");
        bd.edComments.clearFocus();

        bd.showPhotos.setDelegate(this);

        // Without extras no request is sent, and the page keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getString("id");
            pos = bundle.getInt("pos");
            // true requests the full load: a loading dialog plus binding of the report body,
            // photos and attachments.
            initData(id, true);
        }

        // Send, Done or an Enter key-down each submit the box as a comment (sign "1"). A box that
        // is blank after trimming only shows a toast. Returning false leaves the event unconsumed.
        bd.edComments.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (TextUtils.isEmpty(bd.edComments.getText().toString().trim())) {
                    showToast("请填写内容后再发送");
                } else {
                    addComments("1");
                }
            }
            return false;
        });
        //软键盘弹出时显示发送按钮，收起时显示点赞按钮
        bd.linerAll.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The root view height minus the content height approximates the keyboard height;
            // anything over 100 px counts as open. Example: root 2000 and linerAll 1300 give 700,
            // so the send button shows and the like button hides. This runs on every layout pass.
            int heightDiff = bd.linerAll.getRootView().getHeight() - bd.linerAll.getHeight();
            if (heightDiff > 100) {
                bd.like.setVisibility(View.GONE);
                bd.linerSend.setVisibility(View.VISIBLE);
            } else {
                bd.like.setVisibility(View.VISIBLE);
                bd.linerSend.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the three list adapters (attachments, liker avatars, comments). Each gets a
     * LinearLayoutManager whose canScrollVertically returns false, so these lists never scroll
     * vertically themselves.
     */
    private void initAdapter() {
        //文件
        adapter = new CommonAdapter<LogInfo.AccessoryBean>(this, listFj) {

            @Override
            protected SingleViewHolder setComViewHolder(View contentView, int viewType, ViewGroup
                    parent) {
                return new SingleViewHolder(ItemXAttachmentBinding.inflate(LayoutInflater.from
                        (parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LogInfo.AccessoryBean bean) {
                ItemXAttachmentBinding binding = (ItemXAttachmentBinding) holder.getBinding();
                binding.itemName.setText(bean.getFileName());
                // The look action hands the attachment's file path to OftenUtils.openBrowser, so
                // files are opened outside the app rather than downloaded here.
                binding.itemLook.setOnClickListener(v -> {
                    OftenUtils.openBrowser(LogInfoActivity.this, bean.getFilePath());
                });
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        bd.fileRecycle.setLayoutManager(layoutManager);
        bd.fileRecycle.setAdapter(adapter);

        //前三个点赞人头像
        adapterLike = new CommonAdapter<String>(this, listLike) {

            @Override
            protected SingleViewHolder setComViewHolder(View contentView, int viewType,
                                                        ViewGroup parent) {
                return new SingleViewHolder(ItemLikePeopleBinding.inflate(LayoutInflater.from
                        (parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String s) {
                ItemLikePeopleBinding binding = (ItemLikePeopleBinding) holder.getBinding();
                // An empty path shows the bundled default head. Otherwise the path is loaded with
                // that default passed alongside, and both branches use corner radius 3.
                if (TextUtils.isEmpty(s)) {
                    GlideUtils.intoRadius(LogInfoActivity.this, R.mipmap.default_f_head, binding.itemHead, 3);
                } else {
                    GlideUtils.intoRadius(LogInfoActivity.this, s, binding.itemHead, R.mipmap.default_f_head, 3);
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        // Horizontal orientation lays the avatars out in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        bd.likeRecycle.setLayoutManager(manager);
        bd.likeRecycle.setAdapter(adapterLike);

        //评论
        adapterComment = new CommonAdapter<LogInfo.CommentBean>(this, listComment) {

            @Override
            protected SingleViewHolder setComViewHolder(View contentView, int viewType,
                                                        ViewGroup parent) {
                return new SingleViewHolder(ItemLogCommentsBinding.inflate(LayoutInflater.from
                        (parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LogInfo.CommentBean bean) {
                ItemLogCommentsBinding binding = (ItemLogCommentsBinding) holder.getBinding();
                // getHeadPortrait() is dereferenced directly, so each comment bean is expected to
                // carry a head portrait object; only its file path may be empty.
                if (TextUtils.isEmpty(bean.getHeadPortrait().getFilePath())) {
                    GlideUtils.intoRadius(LogInfoActivity.this, R.mipmap.default_f_head, binding.itemHead, 3);
                } else {
                    GlideUtils.intoRadius(LogInfoActivity.this, bean.getHeadPortrait().getFilePath(),
                            binding.itemHead, R.mipmap.default_f_head, 3);
                }
                binding.itemName.setText(bean.getStaffName());
                binding.itemContent.setText(bean.getComment());
                binding.itemTime.setText(bean.getCreateTime());
            }
        };

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        bd.commentsRecycle.setLayoutManager(layoutManager1);
        bd.commentsRecycle.setAdapter(adapterComment);
    }

    /**
     * Dispatches the clicks for the views registered through initClick in initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The selected state means the server reported a like, so a tap unlikes through
            // deleteComments; otherwise it likes through addComments with sign "2".
            case R.id.like:
                if (bd.like.isSelected()) {
                    deleteComments();
                } else {
                    addComments("2");
                }
                break;
            case R.id.liner_send:
                if (TextUtils.isEmpty(bd.edComments.getText().toString().trim())) {
                    showToast("请填写内容后再发送");
                } else {
                    addComments("1");
                }
                break;
            // The groups travel through SpUtils under "personDataErp" instead of the Bundle; only
            // the title goes in the extras.
            case R.id.look_more:
                //查看更多已读、未读、点赞
                SpUtils.saveValue(JsonUtils.setJson(moreList), "personDataErp");
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                goToActivity(LogMoreActivity.class, bundle);
                break;
        }
    }

    /**
     * isLoad controls both the loading dialog and whether the report header, body, photos and
     * attachments are bound. The read/unread tabs, like state, likers and comments are rebuilt on
     * every success whatever the flag is.
     */
    private void initData(String id, boolean isLoad) {
        if (isLoad) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .getLogInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LogInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LogInfo> response) {
                        hideLoading();
                        // A missing result stops silently after the dialog is hidden, and the
                        // current screen contents stay as they are.
                        if (null == response.getResult()) {
                            return;
                        }

                        if (isLoad) {
                            LogInfo.StaffHeadPortraitBean imgBean = response.getResult().getStaffHeadPortrait();
                            // With no head portrait bean the avatar view is left unchanged; a bean
                            // with a null path gets the default image.
                            if (null != imgBean) {
                                if (imgBean.getFilePath() != null) {
                                    GlideUtils.into(LogInfoActivity.this, imgBean.getFilePath(), bd.userHead, R.mipmap.default_head_portrait);
                                } else {
                                    GlideUtils.into(LogInfoActivity.this, R.mipmap.default_head_portrait, bd.userHead);
                                }
                            }

                            LogInfo.StaffModalBean staff = response.getResult().getStaffModal();
                            if (null != staff) {
                                bd.userName.setText(staff.getStaffName());
                            }

                            LogInfo.ReportBean reportBean = response.getResult().getReport();
                            bd.logTime.setText(reportBean.getCreateTime());
                            // For the three known types this label is overwritten just below by a
                            // section heading; the report text itself is shown in finishWorkDesc.
                            bd.finishWork.setText(reportBean.getFinishWork());
                            //根据日报类型，动态标示日报信息
                            switch (reportBean.getTypeValue()) {
                                case "day":
                                    bd.finishWork.setText("本日完成工作");
                                    bd.tvWorkSummary.setText("本日工作总结");
                                    bd.tvWorkPlan.setText("明日工作计划");
                                    title = SpUtils.getValue("userNameErp", "") + "的日报";
                                    break;
                                case "week":
                                    bd.finishWork.setText("本周完成工作");
                                    bd.tvWorkSummary.setText("本周工作总结");
                                    bd.tvWorkPlan.setText("下周工作计划");
                                    title = SpUtils.getValue("userNameErp", "") + "的周报";
                                    break;
                                case "month":
                                    bd.finishWork.setText("本月完成工作");
                                    bd.tvWorkSummary.setText("本月工作总结");
                                    bd.tvWorkPlan.setText("下月工作计划");
                                    title = SpUtils.getValue("userNameErp", "") + "的月报";
                                    break;
                            }
                            bd.finishWorkDesc.setText(reportBean.getFinishWork());
                            // Each optional section falls back to the placeholder "暂无内容" when its
                            // value is null or empty.
                            if (TextUtils.isEmpty(reportBean.getTodayUnWork())) {
                                bd.unfinishedWork.setText("暂无内容");
                            } else {
                                bd.unfinishedWork.setText(reportBean.getTodayUnWork());
                            }
                            if (TextUtils.isEmpty(reportBean.getUnfinishedReason())) {
                                bd.unfinishedWorkReason.setText("暂无内容");
                            } else {
                                bd.unfinishedWorkReason.setText(reportBean.getUnfinishedReason());
                            }
                            if (TextUtils.isEmpty(reportBean.getWorkSummary())) {
                                bd.workSummary.setText("暂无内容");
                            } else {
                                bd.workSummary.setText(reportBean.getWorkSummary());
                            }
                            if (TextUtils.isEmpty(reportBean.getWorkPlan())) {
                                bd.workPlan.setText("暂无内容");
                            } else {
                                bd.workPlan.setText(reportBean.getWorkPlan());
                            }
                            if (TextUtils.isEmpty(reportBean.getNeedCoordinate())) {
                                bd.coordinateHelp.setText("暂无内容");
                            } else {
                                bd.coordinateHelp.setText(reportBean.getNeedCoordinate());
                            }
                            if (TextUtils.isEmpty(reportBean.getNote())) {
                                bd.note.setText("暂无内容");
                            } else {
                                bd.note.setText(reportBean.getNote());
                            }

                            //图片
                            if (response.getResult().getFiles() != null && response.getResult().getFiles().size() > 0) {
                                bd.showPhotos.setVisibility(View.VISIBLE);
                                bd.notPhoto.setVisibility(View.GONE);

                                ArrayList<String> listPhoto = new ArrayList<>();
                                listPhoto.clear();
                                for (int i = 0; i < response.getResult().getFiles().size(); i++) {
                                    listPhoto.add(response.getResult().getFiles().get(i).getFilePath());
                                }

                                bd.showPhotos.setData(listPhoto);
                            } else {
                                bd.showPhotos.setVisibility(View.GONE);
                                bd.notPhoto.setVisibility(View.VISIBLE);
                            }

                            //附件
                            if (response.getResult().getAccessory() != null && response.getResult().getAccessory().size() > 0) {
                                bd.relFile.setVisibility(View.VISIBLE);
                                bd.notFile.setVisibility(View.GONE);

                                listFj.clear();
                                listFj.addAll(response.getResult().getAccessory());
                                adapter.notifyDataSetChanged();
                            } else {
                                bd.relFile.setVisibility(View.GONE);
                                bd.notFile.setVisibility(View.VISIBLE);
                            }
                        }

                        //根据人名，进行 已读、未读分类
                        List<ReadingPeople> listPeople = new ArrayList<>();
                        List<ReadingPeople.StaffsBean> listRead = new ArrayList<>();
                        List<ReadingPeople.StaffsBean> listNotRead = new ArrayList<>();
                        if (response.getResult().getStaffs() != null && response.getResult().getStaffs().size() > 0) {
                            for (int i = 0; i < response.getResult().getStaffs().size(); i++) {
                                if (response.getResult().getStaffs().get(i).isReadWork()) {
                                    listRead.add(new ReadingPeople.StaffsBean(response.getResult().getStaffs().get(i).getStaffName(), response.getResult().getStaffs().get(i).getHead()));
                                } else {
                                    listNotRead.add(new ReadingPeople.StaffsBean(response.getResult().getStaffs().get(i).getStaffName(), response.getResult().getStaffs().get(i).getHead()));
                                }
                            }
                        }
                        listPeople.add(new ReadingPeople("已读 " + listRead.size(), listRead));
                        listPeople.add(new ReadingPeople("未读 " + listNotRead.size(), listNotRead));
                        // The tabs and pager are rebuilt on every success, including the refresh
                        // after a comment or like.
                        initIndicator(listPeople);
                        // moreList gets fresh copies of the two groups here, and the like group is
                        // appended further down.
                        moreList.clear();
                        moreList.add(new ReadingPeople("已读 " + listRead.size(), listRead));
                        moreList.add(new ReadingPeople("未读 " + listNotRead.size(), listNotRead));


                        // The like button is selected whenever the result carries a non-empty id.
                        // onClick reads this flag to choose between unliking and liking, so the
                        // server response overrides any local toggle.
                        if (!TextUtils.isEmpty(response.getResult().getId())) {
                            bd.like.setSelected(true);
                        } else {
                            bd.like.setSelected(false);
                        }

                        //点赞用户，最多取3个
                        List<ReadingPeople.StaffsBean> listAll = new ArrayList<>();
                        listLike.clear();
                        if (response.getResult().getEasyLike() != null && response.getResult().getEasyLike().size() > 0) {
                            for (int i = 0; i < response.getResult().getEasyLike().size(); i++) {
                                listLike.add(response.getResult().getEasyLike().get(i).getHeadPortrait().getFilePath());
                                listAll.add(new ReadingPeople.StaffsBean(response.getResult().getEasyLike().get(i).getStaffName(), response.getResult().getEasyLike().get(i).getHeadPortrait()));
                            }

                            // Example: 5 likers. The subList view clears entries 3 and 4, leaving
                            // three paths, and one extra image entry is then appended, so four
                            // avatars show. likeNum still reads "5人点赞" from the full list.
                            if (listLike.size() > 3) {
                                listLike.subList(3, listLike.size()).clear();
                                listLike.add("https://files.example/img/default-three-point.jpg");
                            }
                        } else {
                            // With no likers listLike stays empty, so the check below also hides
                            // linerLike.
                            bd.likeRecycle.setVisibility(View.GONE);
                            bd.line.setVisibility(View.GONE);
                        }
                        moreList.add(new ReadingPeople("点赞 " + listAll.size(), listAll));

                        if (listLike.size() > 0) {
                            bd.likeNum.setText(response.getResult().getEasyLike().size() + "人点赞");
                            bd.likeRecycle.setVisibility(View.VISIBLE);
                            bd.linerLike.setVisibility(View.VISIBLE);
                            bd.line.setVisibility(View.VISIBLE);
                            adapterLike.notifyDataSetChanged();
                        } else {
                            bd.linerLike.setVisibility(View.GONE);
                            bd.line.setVisibility(View.GONE);
                        }

                        // The comment list is cleared first so a refresh never keeps deleted
                        // comments. The count label is derived from the refilled list, e.g. 2
                        // comments give "评论 2".
                        listComment.clear();
                        if (response.getResult().getComment() != null && response.getResult().getComment().size() > 0) {
                            listComment.addAll(response.getResult().getComment());
                        } else {
                            bd.commentsNum.setText("评论 0");
                            bd.commentsRecycle.setVisibility(View.GONE);
                            bd.noComments.setVisibility(View.VISIBLE);
                        }

                        if (listComment.size() > 0) {
                            bd.commentsNum.setText("评论 " + listComment.size());
                            bd.commentsRecycle.setVisibility(View.VISIBLE);
                            bd.noComments.setVisibility(View.GONE);
                            adapterComment.notifyDataSetChanged();
                        } else {
                            bd.commentsNum.setText("评论 0");
                            bd.commentsRecycle.setVisibility(View.GONE);
                            bd.noComments.setVisibility(View.VISIBLE);
                        }
                    }

                    // Server-side error codes and transport failures both hide the dialog and show
                    // the supplied message; the screen keeps its previous contents.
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

    /**
     * Builds one PersonLogFragment per group, passing the group as Serializable under "data". A
     * new FragmentAdapter and CommonNavigator are created on each call. The navigator reads the
     * titles from the local listTitle. ViewPagerHelper.bind keeps the indicator in step with pager
     * scrolling, and tapping a title jumps to that page.
     */
    private void initIndicator(List<ReadingPeople> list) {
        fragments.clear();

        List<String> listTitle = new ArrayList<>();
        listTitle.clear();
        for (int i = 0; i < list.size(); i++) {
            listTitle.add(list.get(i).getTitle());

            PersonLogFragment fragment = new PersonLogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", list.get(i));
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        bd.logViewPager.setAdapter(adapter);
        bd.logIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color333));
                simplePagerTitleView.setText(listTitle.get(index));
                simplePagerTitleView.setOnClickListener(view -> bd.logViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorTheme));
                return indicator;
            }
        });
        bd.logIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bd.logIndicator, bd.logViewPager);
    }

    /**
     * On each ACTION_DOWN the focused view, the event and the comment box are passed to
     * EditTextUtils.isShouldHideInput, and its return value is ignored. The event then goes to the
     * window first and falls back to onTouchEvent only when nothing consumed it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.edComments);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Posts a comment (type "1") or a like (type "2") for the current report and staff member. A
     * comment sends the trimmed box text. For a like, JSONObject.put with null removes the key, so
     * "comment" is absent from the body. reportId is sent as a string here.
     */
    private void addComments(String type) {
        showLoading("评论中...");
        JSONObject object = new JSONObject();
        try {
            object.put("reportId", id);
            object.put("staffId", SpUtils.getValue("staffIdErp", ""));
            object.put("sign", type);    //1-评论，2-点赞
            if (type.equals("1")) {
                object.put("comment", bd.edComments.getText().toString().trim());
            } else {
                object.put("comment", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .addComment(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        // A comment success clears and unfocuses the box and shows "评论" plus the
                        // server message. A like success flips the button and posts TestRead with
                        // the new state, 3 and pos.
                        if (type.equals("1")) {
                            bd.edComments.setText("");
                            bd.edComments.clearFocus();
                            showToast("评论" + response.getMessage());
                        } else {
                            //点赞
                            if (bd.like.isSelected()) {
                                bd.like.setSelected(false);
                                //通知刷新点赞状态
                                EventBus.getDefault().post(new TestRead(false, 3, pos));
                            } else {
                                bd.like.setSelected(true);
                                //通知刷新点赞状态
                                EventBus.getDefault().post(new TestRead(true, 3, pos));
                            }
                        }
                        // A partial refresh pulls the updated likers, comments and like state from
                        // the server without rebinding the report body.
                        initData(id, false);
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

    /**
     * Removes the current user's like. id must be non-empty and a decimal integer: parseInt throws
     * NumberFormatException otherwise, and the JSONException handler does not catch it.
     */
    private void deleteComments() {
        if (TextUtils.isEmpty(id)) {
            showToast("获取点赞数据失败!");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("reportId", Integer.parseInt(id));
            object.put("sign", "2");
            object.put("staffId", SpUtils.getValue("staffIdErp", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .deleteComment(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        // The button is flipped and TestRead posted just as in addComments' like
                        // branch. The initData call that follows then sets the final state from
                        // the server.
                        if (bd.like.isSelected()) {
                            bd.like.setSelected(false);
                            //通知刷新点赞状态
                            EventBus.getDefault().post(new TestRead(false, 3, pos));
                        } else {
                            bd.like.setSelected(true);
                            //通知刷新点赞状态
                            EventBus.getDefault().post(new TestRead(true, 3, pos));
                        }
                        initData(id, false);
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

}
