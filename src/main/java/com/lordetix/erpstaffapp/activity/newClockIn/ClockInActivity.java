/*
 * Runs the attendance punch screen: it fetches server time, checks it against the device clock,
 * then loads today's shifts and decides whether a normal or a field punch is allowed. A Handler
 * tick posted every 1000 ms updates the displayed clock and nowTime, and after limitStayTime ticks
 * it re-fetches server time and today's data. initData reads the attendance way (Wi-Fi, GPS or
 * both) into cardState and the allowed Wi-Fi and GPS lists, and stateSetView then routes to a
 * Wi-Fi MAC match or a one-shot location fix that is compared against each GPS point's range.
 * These checks set the shared flags isClock, isNormalClock and clockTips, and onClick reads them
 * to choose a normal punch, a field punch dialog or an explanatory toast. clockIn posts the punch
 * as JSON with the shift ids set by setNowShift and reloads today's data when the punch succeeds.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApplyOutWorkApprovalActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ClockInToday;
import com.lordetix.erpstaffapp.bean.TimeBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshClock;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClockInBinding;
import com.lordetix.erpstaffapp.databinding.ItemAllShiftBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GPS_Presenter;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.LocationHelper;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.utils.WIFI_Presenter;
import com.lordetix.erpstaffapp.view.dialog.ClockFieldDialog;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** 打卡页面 */
public class ClockInActivity extends BaseActivity<ActivityClockInBinding>
    implements LocationHelper.LocationCallBack, GPS_Presenter.GPS_Interface,
    WIFI_Presenter.WIFI_Interface {

  /** 所有班次列表数据集合 */
  private List<ClockInToday.TodayClockBean> clockList = new ArrayList<>();
  /**
   * Row adapter for clockList, built in initView; initData refills clockList in place and then
   * calls notifyDataSetChanged on this adapter.
   */
  private CommonAdapter<ClockInToday.TodayClockBean> adapterShift;
  /** 定位封装类 */
  private LocationHelper helper;
  /** gps&wifi */
  private GPS_Presenter gps_presenter;
  /**
   * Together with gps_presenter, reports Wi-Fi and GPS switch changes through wifiSwitchState and
   * gpsSwitchState so the punch state can be re-evaluated; both are released in onDestroy.
   */
  private WIFI_Presenter wifi_presenter;
  /** 权限申请弹窗 */
  private PermissionDialog permissionDialog;
  /** 外勤打卡dialog */
  private ClockFieldDialog clockFieldDialog;
  /** 是否获取网络时间 */
  private boolean isGet = true;
  /** 页面停留时间 */
  private int stayTime = 0;
  /** 页面时间停留限制 */
  private int limitStayTime = 30;
  /** 是否可以打卡 */
  private boolean isClock = false;
  /** 无法打卡tips */
  private String clockTips = "";
  /** 是否有外勤 */
  private boolean isField = false;
  /** 是否正常打卡 */
  private boolean isNormalClock = false;
  /** 当前连接的wifi名 */
  private String wifiName = "";
  /** true：gps打卡 */
  private boolean isGps = false;
  /** 考勤方式（1 wifi 2 gps 3 wifi和gps） */
  private int cardState = 0;
  /** 当前所在考勤点地址 */
  private String clockAddress = "";
  /** 提示声 */
  private MediaPlayer playTips;
  /** 可用wifi数据集合 */
  private List<ClockInToday.WifiBean> canListWifi = new ArrayList<>();
  /** 可用gps数据集合 */
  private List<ClockInToday.GpsBean> canListGps = new ArrayList<>();
  /** 班次Id */
  private String setId = "";
  /** 具体班次id */
  private String id = "";
  /** 员工当天班次集合 */
  private String classesId = "";
  /** 当前服务器时间 */
  private String nowTime = "";
  /** 外勤打卡参数 */
  private String address = "";
  /**
   * Image list from the field punch dialog, joined by OftenUtils.listToString, or "" when no image
   * was added; it is reset to "" after each successful punch.
   */
  private String imgs = "";
  /**
   * Remark typed into the field punch dialog, sent with the punch request as remarks.
   */
  private String remarks = "";
  /**
   * True when today's data reports legwork as "1"; while isPass is not "Pass", a field punch then
   * opens the approval hint instead of the field dialog.
   */
  private boolean isLegwork;
  /**
   * Audit status string from today's data, refreshed on every initData; "Pass" unlocks field
   * punching when approval is required, and "underReview" makes the hint dialog show a toast
   * instead of opening the application page.
   */
  private String isPass;

  /**
   * Created on the first call to showHintDialog and reused afterwards; cancelled and cleared in
   * onDestroy.
   */
  private PublicDialog hintDialog;

  /**
   * initView has to run before getNetTime, because the fetch callbacks fill adapterShift and the
   * views that initView sets up.
   */
  @Override
  protected void initViews() {
    fullScreen(this);
    initMedia();
    initView();
    // The initial fetch shows the loading dialog, and initData hides it; a successful fetch also
    // runs checkTime, which starts the one-second tick loop.
    getNetTime(true);

    initClick(bd.header.headBack,
        bd.punchClock, bd.openLocation,
        bd.attendanceSummary, bd.header.headSure);

  }

  /**
   * Prepares the punch sound once, so clockIn can play it with start() and no further setup.
   */
  private void initMedia() {
    playTips = new MediaPlayer();
    AssetManager assetManager = getAssets();
    AssetFileDescriptor fileDescriptor;
    try {
      // openFd works only on assets stored uncompressed in the package; otherwise it throws, and
      // the catch below leaves the player without a data source.
      fileDescriptor = assetManager.openFd("tips.wav");
      playTips.reset();
      // The descriptor points into the package file, so the start offset and length are needed to
      // select just this asset's bytes.
      playTips.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
          fileDescriptor.getLength());
      // Prepared synchronously here, so the sound plays at once when a punch succeeds.
      playTips.prepare();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void initView() {
    bd.header.headTitle.setText("考勤打卡");
    bd.header.headSure.setText("设置");

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      boolean isOpenSet = bundle.getBoolean("isOpenSet");
      if (isOpenSet) {
        bd.header.headSure.setVisibility(View.GONE);
      } else {
        bd.header.headSure.setVisibility(View.GONE);
      }
    }
    // Name, position and avatar come from values already stored in SpUtils, with "" as the
    // fallback for each.
    bd.userName.setText(SpUtils.getValue("userNameErp", ""));
    bd.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
    String uri = SpUtils.getValue("userHeadErp", "");
    // A stored avatar URI is loaded with the default portrait as placeholder; a null URI shows
    // only the default portrait.
    if (uri != null) {
      GlideUtils.into(this, uri, bd.head,
          R.mipmap.default_head_portrait);
    } else {
      GlideUtils.into(this, R.mipmap.default_head_portrait, bd.head);
    }

    // Each presenter gets this activity as both context and callback, so switch changes arrive in
    // wifiSwitchState and gpsSwitchState.
    gps_presenter = new GPS_Presenter(this, this);
    wifi_presenter = new WIFI_Presenter(this, this);

    // Renders every shift of the day; each item's clockDetails must hold at least two entries,
    // index 0 for the start-of-work punch and index 1 for the end-of-work punch.
    adapterShift = new CommonAdapter<ClockInToday.TodayClockBean>(this, clockList) {

      @Override protected SingleViewHolder setComViewHolder(View view, int viewType,
          ViewGroup parent) {
        return new SingleViewHolder(
            ItemAllShiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      @Override public void onBindItem(SingleViewHolder holder, int position,
          ClockInToday.TodayClockBean item) {
        ItemAllShiftBinding itemBd = (ItemAllShiftBinding) holder.getBinding();
        // The start-of-work row shows getWorkTime, while the end-of-work row below uses
        // getClosingTime; an empty create time blanks the punched-time label.
        itemBd.itemGoWorkTime.setText(
            "上班 " + item.getClockDetails().get(0).getWorkTime() + "");
        if (!TextUtils.isEmpty(item.getClockDetails().get(0).getCreateTime())) {
          itemBd.itemGoWorkCTime.setText(item.getClockDetails().get(0).getCreateTime() + "");
        } else {
          itemBd.itemGoWorkCTime.setText("");
        }

        // Maps the server card state to a badge colour, a label and the tag's selected state; a
        // state not listed here leaves the row's previous badge unchanged.
        switch (item.getClockDetails().get(0).getCardState()) {
          case "mendedCard":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("已补卡");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          // elastic is the only state that shows the elastic marker; it otherwise looks like
          // normal and reads as punched.
          case "elastic":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color._007AFF));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("已打卡");
            itemBd.itemGoWorkElastic.setVisibility(View.VISIBLE);
            break;
          case "seriousLate":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("严重迟到");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "outside":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_11cb6d);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color._11CB6D));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("外勤");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "normal":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color._007AFF));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("已打卡");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "seriousEarly":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("严重早退");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "lack":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("缺卡");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "late":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("迟到");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "early":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("早退");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "leave":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("请假");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "absenteeism":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_ee573f);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color._EE573F));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("旷工");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          case "abnormal":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemGoWorkTag.setSelected(true);
            itemBd.itemGoWorkState.setText("异常");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
          // notLack (not yet punched) is the only state that unselects the tag and uses the grey
          // style.
          case "notLack":
            itemBd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_b8b8b8);
            itemBd.itemGoWorkState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
            itemBd.itemGoWorkTag.setSelected(false);
            itemBd.itemGoWorkState.setText("未打卡");
            itemBd.itemGoWorkElastic.setVisibility(View.GONE);
            break;
        }

        itemBd.itemAfterWorkTime.setText(
            "下班 " + item.getClockDetails().get(1).getClosingTime() + "");
        if (!TextUtils.isEmpty(item.getClockDetails().get(1).getCreateTime())) {
          itemBd.itemAfterWorkCTime.setText(item.getClockDetails().get(1).getCreateTime() + "");
        } else {
          itemBd.itemAfterWorkCTime.setText("");
        }
        // The end-of-work badge uses the same state-to-style mapping as the start-of-work badge
        // above.
        switch (item.getClockDetails().get(1).getCardState()) {
          case "mendedCard":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("已补卡");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "elastic":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._007AFF));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("已打卡");
            itemBd.itemAfterWorkElastic.setVisibility(View.VISIBLE);
            break;
          case "seriousLate":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("严重迟到");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "outside":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_11cb6d);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._11CB6D));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("外勤");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "normal":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._007AFF));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("已打卡");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "seriousEarly":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("严重早退");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "lack":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("缺卡");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "late":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("迟到");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "early":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("早退");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "leave":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("请假");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "absenteeism":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_ee573f);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._EE573F));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("旷工");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "abnormal":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
            itemBd.itemAfterWorkTag.setSelected(true);
            itemBd.itemAfterWorkState.setText("异常");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
          case "notLack":
            itemBd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_b8b8b8);
            itemBd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
            itemBd.itemAfterWorkTag.setSelected(false);
            itemBd.itemAfterWorkState.setText("未打卡");
            itemBd.itemAfterWorkElastic.setVisibility(View.GONE);
            break;
        }
      }
    };
    // Vertical scrolling is turned off on the shift list's layout manager, so the list does not
    // scroll by itself.
    RecyclerView.LayoutManager toolLayoutManager = new LinearLayoutManager(this) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    bd.recycleShift.setLayoutManager(toolLayoutManager);
    bd.recycleShift.setAdapter(adapterShift);
  }

  /**
   * 获取网络时间
   */
  private void getNetTime(final boolean isLoad) {
    // isLoad is true only for the first fetch from initViews; refreshes from the tick loop pass
    // false, so they show no loading dialog and restart the loop themselves on failure.
    if (isLoad) showLoading("加载中...");
    BaseRequest.getInstance()
        .getApiService(HttpUrl.BASE_URL)
        .getNetTime()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<TimeBean>(this) {
              @Override
              public void onSuccess(BaseResponse<TimeBean> baseResponse) {

                // A null result runs neither checkTime nor initData, so the tick loop is not
                // restarted on this path.
                if (baseResponse.getResult() != null) {
                  // isGet is true on the first fetch and on each 30-tick refresh, so every
                  // successful fetch on those paths re-checks the clock drift before data reloads.
                  if (isGet) {
                    checkTime(baseResponse.getResult().getYy());
                  }
                  initData();
                }
              }

              @Override
              public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
                setNoNetView();
                // After a failed refresh the next tick is posted, so the clock keeps running and
                // retries after another limitStayTime ticks; after a failed first load nothing is
                // posted and the clock does not start.
                if (!isLoad) handler.sendMessageDelayed(Message.obtain(), 1000);
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
                setNoNetView();
                if (!isLoad) handler.sendMessageDelayed(Message.obtain(), 1000);
              }
            });
  }

  /**
   * Each message runs one tick; getSystemTime posts the next message, which forms a loop with a
   * 1000 ms period until onDestroy removes the pending messages.
   */
  private final Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      getSystemTime();
    }
  };

  /**
   * 检查系统与网络时间
   */
  private void checkTime(String netTime) {
    // Cleared first, so later successful fetches skip the drift check until getSystemTime sets
    // isGet again before its next refresh.
    isGet = false;
    String systemTime = DateUtils.getSystemTime(DateUtils.dateString1);
    // The difference between server time and device time, returned by DateUtils as a string and
    // parsed as an int; for example "0" or "-1" passes and starts the tick loop, while "2" or "-3"
    // opens TimeDifferentActivity and closes this page.
    String offset = DateUtils.getTimeDifference(netTime, systemTime);
    if (Integer.parseInt(offset) > 1 || Integer.parseInt(offset) < -1) {
      Bundle bundle = new Bundle();
      bundle.putString("nowTime", netTime);
      bundle.putString("systemTime", systemTime);
      // Both times are passed to the next page, and this page finishes, so no punch can be made
      // while the device clock is off.
      goToActivity(TimeDifferentActivity.class, bundle);
      finishThis();
    } else {
      // Starts the tick loop only when the clock passes the check.
      handler.sendMessageDelayed(android.os.Message.obtain(), 1000);
    }
    Log.e("差", offset);
  }

  private void getSystemTime() {
    // nowTime is the device time that clockIn sends as cardTime; checkTime has already compared
    // the device clock against the server.
    nowTime = DateUtils.getSystemTime(DateUtils.dateString1);
    bd.clock.setText(DateUtils.getSystemTime(DateUtils.dateString8));
    stayTime++;
    // With limitStayTime at 30 and one tick per 1000 ms, server time and attendance data reload
    // about every 30 seconds. On that tick nothing is posted. Ticking starts again when the fetch
    // succeeds and reaches checkTime with isGet set to true, or when the fetch fails.
    if (stayTime == limitStayTime) {
      isGet = true;
      getNetTime(false);
      Log.e("clock", "刷新数据");
      stayTime = 0;
    } else {
      // The network is checked on every tick except the refresh tick, so losing connection
      // disables punching within about a second.
      if (!OftenUtils.isNetworkAvailable(this)) {
        setNoNetView();
      }
      handler.sendMessageDelayed(Message.obtain(), 1000);
    }
  }

  /**
   * 设置无网络互斥界面
   */
  private void setNoNetView() {
    // Puts the page into its offline state, used after any failed fetch and on a tick that finds
    // no network.
    bd.punchClockTips.setText("当前弱网或网络异常");
    bd.openLocation.setVisibility(View.GONE);
    // Both flags go false here, so neither a normal punch nor a field punch is possible until a
    // later load sets them again.
    isClock = false;
    isField = false;
    clockTips = "当前弱网或网络异常";
    bd.punchClockTips.setSelected(false);
    bd.punchClock.setBackground(
        getResources().getDrawable(R.drawable.shape_no_clock));
    isNormalClock = false;
  }

  /**
   * 获取接口报数据
   */
  private void initData() {
    // Loads today's shifts, the punch rules and the allowed Wi-Fi and GPS points, then hands off
    // to setNowShift and stateSetView to work out the punch state.
    BaseRequest.getInstance()
        .getApiService(HttpUrl.BASE_URL)
        .getClockInToday()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<ClockInToday>(this) {
              @Override
              public void onSuccess(BaseResponse<ClockInToday> baseResponse) {
                // This closes the loading dialog opened by getNetTime(true).
                hideLoading();
                if (baseResponse.getResult() != null) {

                  // Cleared before refilling, so an empty or null todayClock leaves no stale rows
                  // and hides the whole shift section.
                  clockList.clear();
                  if (baseResponse.getResult().getTodayClock() != null && baseResponse.getResult()
                      .getTodayClock()
                      .size() > 0) {
                    clockList.addAll(baseResponse.getResult().getTodayClock());
                  }
                  if (clockList.size() > 0) {
                    adapterShift.notifyDataSetChanged();
                    bd.linerAllShift.setVisibility(View.VISIBLE);
                  } else {
                    bd.linerAllShift.setVisibility(View.GONE);
                  }

                  // Concatenated with "" into the string sent as classesId with each punch.
                  classesId = baseResponse.getResult().getClassIds() + "";

                  // isField is true only when outAllow equals "1", and it decides on every check
                  // whether a failed normal check still leaves the field punch open.
                  isField = baseResponse.getResult().getOutAllow().equals("1");
                  isLegwork = "1".equals(baseResponse.getResult().getLegwork());
                  isPass = baseResponse.getResult().getAuditStatus();

                  // Only the exact values "WIFI" and "GPS" give cardState 1 and 2; any other value
                  // gives 3 and loads both lists, for example "GPS_WIFI" becomes 3.
                  if (baseResponse.getResult().getAttendanceWay().equals("WIFI")) {
                    cardState = 1;
                    canListWifi.clear();
                    canListWifi.addAll(baseResponse.getResult().getWifi());
                  } else if (baseResponse.getResult().getAttendanceWay().equals("GPS")) {
                    cardState = 2;
                    canListGps.clear();
                    canListGps.addAll(baseResponse.getResult().getGps());
                  } else {
                    cardState = 3;
                    canListWifi.clear();
                    canListWifi.addAll(baseResponse.getResult().getWifi());
                    canListGps.clear();
                    canListGps.addAll(baseResponse.getResult().getGps());
                  }

                  if (baseResponse.getResult().getCurrentClock() != null && baseResponse.getResult()
                      .getCurrentClock()
                      .size() > 0) {
                    bd.linerNowShift.setVisibility(View.VISIBLE);
                    // setNowShift runs first because the Wi-Fi and location checks started by
                    // stateSetView read the punchClockDesc text it sets.
                    setNowShift(baseResponse.getResult().getCurrentClock());
                    stateSetView();
                  } else {
                    bd.linerNowShift.setVisibility(View.GONE);
                    bd.clockFiled.setVisibility(View.GONE);
                    bd.punchClock.setBackground(
                        getResources().getDrawable(R.drawable.shape_no_clock));
                    // An empty punchClockDesc is the "no shift" marker that onClick, callBack and
                    // isGpsOrWifi test before they allow a punch.
                    bd.punchClockDesc.setText("");
                    bd.punchClockTips.setText("暂无班次");
                    bd.punchClockTips.setSelected(false);
                    isClock = false;
                    isNormalClock = false;
                    clockTips = "没有班次打卡";
                  }
                }
              }

              @Override
              public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
                setNoNetView();
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
                setNoNetView();
              }
            });
  }

  /**
   * 设置班次信息
   */
  private void setNowShift(List<ClockInToday.CurrentClockBean> currentClock) {
    // Shows the current shift in the top card; currentClock must hold at least two entries, index
    // 0 for start of work and index 1 for end of work.
    bd.goWorkTime.setText("上班 " + currentClock.get(0).getWorkTime() + "");
    if (!TextUtils.isEmpty(currentClock.get(0).getCreateTime())) {
      bd.goWorkCTime.setText(currentClock.get(0).getCreateTime() + "");
    } else {
      bd.goWorkCTime.setText("");
    }

    // Same state-to-style mapping as the list rows, but without the tag view.
    switch (currentClock.get(0).getCardState()) {
      case "mendedCard":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("已补卡");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "elastic":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
        bd.goWorkState.setTextColor(getResources().getColor(R.color._007AFF));
        bd.goWorkState.setText("已打卡");
        bd.goWorkElastic.setVisibility(View.VISIBLE);
        break;
      case "seriousLate":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("严重迟到");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "outside":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_line_11cb6d);
        bd.goWorkState.setTextColor(getResources().getColor(R.color._11CB6D));
        bd.goWorkState.setText("外勤");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "normal":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
        bd.goWorkState.setTextColor(getResources().getColor(R.color._007AFF));
        bd.goWorkState.setText("已打卡");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "seriousEarly":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("严重早退");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "lack":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("缺卡");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "late":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("迟到");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "early":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("早退");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "leave":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("请假");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "absenteeism":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_line_ee573f);
        bd.goWorkState.setTextColor(getResources().getColor(R.color._EE573F));
        bd.goWorkState.setText("旷工");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "abnormal":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.goWorkState.setText("异常");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
      case "notLack":
        bd.goWorkState.setBackgroundResource(R.drawable.shape_line_b8b8b8);
        bd.goWorkState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
        bd.goWorkState.setText("未打卡");
        bd.goWorkElastic.setVisibility(View.GONE);
        break;
    }

    bd.afterWorkTime.setText(
        "下班 " + currentClock.get(1).getClosingTime() + "");
    if (!TextUtils.isEmpty(currentClock.get(1).getCreateTime())) {
      bd.afterWorkCTime.setText(currentClock.get(1).getCreateTime() + "");
    } else {
      bd.afterWorkCTime.setText("");
    }

    switch (currentClock.get(1).getCardState()) {
      case "mendedCard":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("已补卡");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "elastic":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color._007AFF));
        bd.afterWorkState.setText("已打卡");
        bd.afterWorkElastic.setVisibility(View.VISIBLE);
        break;
      case "seriousLate":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("严重迟到");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "outside":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_line_11cb6d);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color._11CB6D));
        bd.afterWorkState.setText("外勤");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "normal":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color._007AFF));
        bd.afterWorkState.setText("已打卡");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "seriousEarly":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("严重早退");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "lack":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("缺卡");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "late":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("迟到");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "early":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("早退");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "leave":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("请假");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "absenteeism":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_line_ee573f);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color._EE573F));
        bd.afterWorkState.setText("旷工");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "abnormal":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
        bd.afterWorkState.setText("异常");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
      case "notLack":
        bd.afterWorkState.setBackgroundResource(R.drawable.shape_line_b8b8b8);
        bd.afterWorkState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
        bd.afterWorkState.setText("未打卡");
        bd.afterWorkElastic.setVisibility(View.GONE);
        break;
    }

    // While the start-of-work punch is still notLack, the next punch targets entry 0; any other
    // state moves the next punch to entry 1, and setId and id follow that choice for clockIn.
    if (currentClock.get(0).getCardState().equals("notLack")) {
      bd.punchClockDesc.setText("上班打卡");
      setId = currentClock.get(0).getSetId() + "";
      id = currentClock.get(0).getId() + "";
    } else {
      bd.punchClockDesc.setText("下班打卡");
      setId = currentClock.get(1).getSetId() + "";
      id = currentClock.get(1).getId() + "";
    }
  }

  /**
   * Shown when field punching needs approval and the application has not passed.
   */
  private void showHintDialog() {
    if (null == hintDialog) {
      hintDialog = new PublicDialog(this, "外勤打卡需审批",
          "管理员设置了外勤打卡需审批，员工需要提交【外勤打卡】申请，审批通过后才能外勤打卡",
          "取消",
          "提交审批");
      hintDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
        @Override
        public void clickLeft() {
          hintDialog.dismiss();
        }

        @Override
        public void clickRight() {
          hintDialog.dismiss();

          // isPass is read when the button is tapped, so the toast or the application page
          // reflects the latest initData.
          if ("underReview".equals(isPass))
            showToast("申请审核中,请稍后再试");
          else
            goToActivity(ApplyOutWorkApprovalActivity.class);
        }
      });
    }
    hintDialog.show();
  }

  /**
   * 点击事件
   */
  @Override
  public void onClick(View view) {
    // Handles the header buttons, the location-settings link, the summary page and the punch
    // button.
    switch (view.getId()) {

      case R.id.head_back:
        finishThis();
        break;
      case R.id.head_sure:
        goToActivity(AttendanceSettingsActivity.class);
        break;

      case R.id.open_location:
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        break;
      case R.id.attendance_summary:
        goToActivity(AttendanceSummaryActivity.class);
        break;

      case R.id.punch_clock:
        // When field punching is allowed, the punch button can open the field dialog as well as
        // make a normal punch.
        if (isField) {
          // An empty description means there is no current shift, so no kind of punch is
          // attempted.
          if (bd.punchClockDesc.getText().equals("")) {
            showToast("没有班次打卡");
            return;
          }

          // Both flags true means the Wi-Fi or location check passed and a shift exists, so this
          // is a normal punch with no field data.
          if (isClock && isNormalClock) {
            clockIn(false);
          } else {
            LocationManager locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A field punch needs the GPS provider switched on, even though the normal check may
            // have failed for other reasons.
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gps) {
              showToast("打开定位服务后才能打外勤卡");
            } else {
              // Approval is enforced only when isLegwork is set; in that case any status other
              // than "Pass", including null, routes to the hint dialog.
              if (isLegwork && !"Pass".equals(isPass)) {
                showHintDialog();
              } else {
                // A new dialog is built on each tap and kept in the field, so onActivityResult can
                // forward results to it and clockIn can dismiss it after success.
                clockFieldDialog = new ClockFieldDialog(this);
                clockFieldDialog.show();
                clockFieldDialog.setDialogListener((address, reMark, mImgList) -> {
                  // The address is required; an empty one means the dialog got no location, so
                  // nothing is sent.
                  if (!TextUtils.isEmpty(address)) {
                    this.address = address;
                    remarks = reMark;
                    if (mImgList.size() > 0) {
                      imgs = OftenUtils.listToString(mImgList);
                    } else {
                      imgs = "";
                    }

                    clockIn(true);
                  } else {
                    showToast("获取定位失败，打卡失败");
                  }
                });
              }
            }
          }
        } else {
          // Without field permission, only a normal punch is possible, and otherwise the reason
          // stored in clockTips is shown.
          if (isClock && isNormalClock) {
            clockIn(false);
          } else {
            // clockTips is "" only when no check has yet set a reason, so a generic message is
            // shown instead.
            if (clockTips.equals("")) {
              showToast("未获取到班次");
            } else {
              showToast(clockTips);
            }
          }
        }
        break;
    }
  }

  /**
   * 开启定位
   */
  public void startLocation() {

    // Requests fine and coarse location and starts a new one-shot LocationHelper only when both
    // are granted.
    XXPermissions.with(this)
        .permission(Permission.ACCESS_FINE_LOCATION)
        .permission(Permission.ACCESS_COARSE_LOCATION)
        .request(new OnPermissionCallback() {

          @Override
          public void onGranted(List<String> permissions, boolean all) {
            // With a partial grant nothing starts, so the punch state stays as the last check left
            // it.
            if (!all) {
              return;
            }

            // callBack stops this helper after its first result, so each call gets a single
            // location fix.
            helper = new LocationHelper(ClockInActivity.this);
            helper.setCallBack(ClockInActivity.this);
            helper.start();
          }

          @Override
          public void onDenied(List<String> permissions, boolean never) {
            // A permanent denial opens the app's permission dialog; a temporary denial does
            // nothing.
            if (never) {
              permissionDialog =
                  new PermissionDialog(ClockInActivity.this, getString(R.string.per_tips,
                      getString(R.string.location)),
                      permissions);
              permissionDialog.show();
            }
          }
        });
  }

  /**
   * 根据不同状态赋值界面
   */
  private void stateSetView() {
    // Picks the Wi-Fi or location check for cardState from the current switches; it is reached
    // only after initData has set cardState.
    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean isWifi = OftenUtils.isWifiConnected(ClockInActivity.this);
    // Wi-Fi-only rules: a connected Wi-Fi records the network type and runs the MAC check; no
    // Wi-Fi disables the normal punch.
    if (cardState == 1) {
      if (isWifi) {
        //已连接wifi，记录网络类型
        SpUtils.saveValue("wifi", "networkTypeErp");
        isGpsOrWifi(false);
      } else {
        bd.openLocation.setVisibility(View.GONE);
        bd.punchClockTips.setText("请连接对应wifi打卡");
        bd.punchClockTips.setSelected(false);
        if (isField) {
          bd.clockFiled.setVisibility(View.VISIBLE);
          bd.punchClock.setBackgroundResource(R.drawable.shape_filed);
        } else {
          bd.punchClock.setBackgroundResource(R.drawable.shape_no_clock);
        }
        // The same pattern appears in every failure branch: isClock follows isField, so only a
        // field punch remains, and isNormalClock stays false.
        isClock = isField;
        clockTips = "请连接对应wifi打卡";
        isNormalClock = false;
      }
    } else if (cardState == 2) {
      // GPS-only rules: the location check runs only while the GPS provider is on.
      if (gps) {
        isGpsOrWifi(true);
      } else {
        bd.punchClockTips.setText("请打开定位服务");
        bd.openLocation.setVisibility(View.VISIBLE);
        bd.punchClockTips.setSelected(false);
        if (isField) {
          bd.clockFiled.setVisibility(View.VISIBLE);
          bd.punchClock.setBackgroundResource(R.drawable.shape_filed);
        } else {
          bd.punchClock.setBackgroundResource(R.drawable.shape_no_clock);
        }
        isClock = isField;
        clockTips = "请打开定位服务";
        isNormalClock = false;
      }
    } else {
      // For the combined rule with both switches on, a stored Wi-Fi type whose MAC matches a
      // configured Wi-Fi uses the Wi-Fi check, and any other case falls back to location.
      if (isWifi && gps) {
        String caseNetwork = SpUtils.getValue("networkTypeErp", "");
        String mac = OftenUtils.getWifiMac(ClockInActivity.this);
        if (caseNetwork.equals("wifi")) {
          // An empty Wi-Fi list on this path starts neither check and leaves the punch state as it
          // was.
          if (canListWifi.size() > 0) {
            boolean isGetWifi = false;
            // Compares the connected Wi-Fi MAC with each configured entry, ignoring case, and
            // stops at the first match.
            for (int i = 0; i < canListWifi.size(); i++) {
              if (mac.equalsIgnoreCase(canListWifi.get(i).getWifiIp())) {
                isGetWifi = true;
                break;
              } else {
                isGetWifi = false;
              }
            }
            if (isGetWifi) {
              isGpsOrWifi(false);
            } else {
              isGpsOrWifi(true);
            }
          }
        } else {
          isGpsOrWifi(true);
        }
      } else if (gps) {
        // With only one switch on, that switch alone decides which check runs.
        isGpsOrWifi(true);
      } else if (isWifi) {
        isGpsOrWifi(false);
      } else {
        // With neither Wi-Fi nor GPS on, the normal punch is off and the location-settings link is
        // shown.
        bd.punchClockTips.setText("请打开定位服务或wifi");
        bd.openLocation.setVisibility(View.VISIBLE);
        bd.punchClockTips.setSelected(false);
        if (isField) {
          bd.clockFiled.setVisibility(View.VISIBLE);
          bd.punchClock.setBackgroundResource(R.drawable.shape_filed);
        } else {
          bd.punchClock.setBackgroundResource(R.drawable.shape_no_clock);
        }
        isClock = isField;
        clockTips = "请打开定位服务或wifi";
        isNormalClock = false;
      }
    }
  }

  /**
   * Re-runs the punch check only once initData has filled the Wi-Fi list, which also guarantees
   * that cardState has been set.
   */
  @Override
  public void wifiSwitchState(boolean isOpen) {
    if (isOpen) {
      Log.e("wifi", "手机wifi 打开");
    } else {
      Log.e("wifi", "手机wifi 关闭");
    }
    if (canListWifi.size() > 0) {
      stateSetView();
    }
  }

  /**
   * Re-runs the punch check only once initData has filled the GPS list.
   */
  @Override
  public void gpsSwitchState(boolean isOpen) {
    if (isOpen) {
      Log.e("gps", "手机GPS 打开");
    } else {
      Log.e("gps", "手机GPS 关闭");
    }
    if (canListGps.size() > 0) {
      stateSetView();
    }
  }

  /**
   * 定位回调
   */
  @Override
  public void callBack(BDLocation bdLocation) {
    // Handles one location result: it compares the fix against each configured GPS point and then
    // stops the helper.
    if (bdLocation != null) {
      int errorId = bdLocation.getLocType();
      // Only GPS and network fixes are taken as a usable fix. Every other value goes to the failure
      // branch below, where the punch button is enabled only if field clock-in (isField) is
      // allowed.
      if (errorId == BDLocation.TypeGpsLocation || errorId == BDLocation.TypeNetWorkLocation) {
        bd.openLocation.setVisibility(View.GONE);
        double medStart = bdLocation.getLongitude();
        double latStart = bdLocation.getLatitude();
        // With an empty GPS list a good fix changes only the location link, and the punch state
        // stays as before.
        if (canListGps.size() > 0) {
          boolean isSwipe = false;
          for (int i = 0; i < canListGps.size(); i++) {
            // Stored coordinates are strings parsed as doubles; the distance comes back in whole
            // metres, for example 150.8 m becomes 150.
            int result = getDistance(medStart, latStart, Double.parseDouble(canListGps.get(i).getLongitude()),
                Double.parseDouble(canListGps.get(i).getLatitude()));
            // The first point whose range, parsed as an int of metres, covers the distance wins;
            // for example a distance of 150 against range "150" is inside, and its address is
            // shown.
            if (result <= Integer.parseInt(canListGps.get(i).getClockRange())) {
              isSwipe = true;
              clockAddress = canListGps.get(i).getAddress();
              break;
            }
          }
          if (isSwipe) {
            //允许打卡
            bd.clockFiled.setVisibility(View.GONE);
            bd.punchClock.setBackground(
                getResources().getDrawable(R.drawable.shape_gradients_y));
            bd.punchClockTips.setText(
                "已进入考勤范围：\n" + clockAddress);
            bd.punchClockTips.setSelected(true);
            // Being in range is not enough: with no current shift (empty description), isClock
            // stays false and the no-shift tip is stored.
            if (bd.punchClockDesc.getText().equals("")) {
              isClock = false;
              clockTips = "没有班次打卡";
            } else {
              isClock = true;
            }
            // isNormalClock is set even without a shift; onClick needs isClock as well, so no
            // punch is sent in that case.
            isNormalClock = true;
          } else {
            //不允许打卡
            if (isField) {
              bd.clockFiled.setVisibility(View.VISIBLE);
              bd.punchClock.setBackground(
                  getResources().getDrawable(R.drawable.shape_filed));
            } else {
              bd.punchClock.setBackground(
                  getResources().getDrawable(R.drawable.shape_no_clock));
            }
            bd.punchClockTips.setText("不在打卡范围内");
            bd.punchClockTips.setSelected(false);
            // Out of range leaves only the field punch, when isField allows one.
            isClock = isField;
            clockTips = "不在打卡范围内";
            isNormalClock = false;
          }
        }
        Log.e("经度", medStart + "");
        Log.e("维度", latStart + "");
      } else {
        Log.e("errorId", errorId + "");
        // TypeCriteriaException is shown as "location service off" and the open-location link is offered. All
        // other failures ask the user to re-enter the page.
        if (errorId == BDLocation.TypeCriteriaException) {
          bd.punchClockTips.setText("当前手机定位服务已关闭");
          bd.openLocation.setVisibility(View.VISIBLE);
          isClock = isField;
          clockTips = "当前手机定位服务已关闭";
        } else {
          bd.punchClockTips.setText("定位失败，请重新进入定位后打卡");
          bd.openLocation.setVisibility(View.GONE);
          isClock = isField;
          clockTips = "定位失败，请重新进入定位后打卡";
        }
        bd.punchClockTips.setSelected(false);
        if (isField) {
          bd.clockFiled.setVisibility(View.VISIBLE);
          bd.punchClock.setBackground(
              getResources().getDrawable(R.drawable.shape_filed));
        } else {
          bd.punchClock.setBackground(
              getResources().getDrawable(R.drawable.shape_no_clock));
        }
        isNormalClock = false;
      }
    } else {
      // A null result is handled like a failed fix.
      bd.openLocation.setVisibility(View.GONE);
      bd.punchClockTips.setText("定位失败，请重新进入定位后打卡");
      bd.punchClockTips.setSelected(false);
      isNormalClock = false;
      if (isField) {
        bd.clockFiled.setVisibility(View.VISIBLE);
        bd.punchClock.setBackground(
            getResources().getDrawable(R.drawable.shape_filed));
      } else {
        bd.punchClock.setBackground(
            getResources().getDrawable(R.drawable.shape_no_clock));
      }
      isClock = isField;
      clockTips = "定位失败，请重新进入定位后打卡";
    }
    // Stopping here makes every startLocation call a single-shot fix; helper was set in
    // startLocation before this callback could run.
    helper.stop();
  }

  /**
   * 获取两个经纬度之间的距离 单位：米
   *
   * @param medStart 起点经度
   * @param latStart 起点维度
   * @param medEnd 终点经度
   * @param latEnd 终点维度
   */
  private int getDistance(double medStart, double latStart, double medEnd,
      double latEnd) {

    // LatLng takes latitude first, so the longitude ("med") arguments go second; the cast drops
    // the fraction, for example 99.9 m returns 99.
    int distance = (int) (DistanceUtil.getDistance(new LatLng(latStart, medStart), new LatLng(latEnd, medEnd)));

    return distance;
  }

  /**
   * flag true starts the location check, and false runs the Wi-Fi MAC check; isGps is kept so
   * clockIn can send the matching cardMode.
   */
  private void isGpsOrWifi(boolean flag) {
    isGps = flag;
    if (isGps) {
      startLocation();
    } else {
      // The Wi-Fi MAC check runs only when the stored network type is "wifi"; otherwise the branch
      // further down checks the connection first.
      String caseNetwork = SpUtils.getValue("networkTypeErp", "");
      if (caseNetwork.equals("wifi")) {
        // On API 27 and above, the MAC check runs only while the GPS provider is enabled;
        // otherwise the user is asked to turn on location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
          LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
          boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
          if (gps) {
            String mac = OftenUtils.getWifiMac(ClockInActivity.this);
            bd.openLocation.setVisibility(View.GONE);
            // An empty Wi-Fi list skips the check and leaves the previous punch state in place.
            if (canListWifi.size() > 0) {
              boolean isGetWifi = false;
              for (int i = 0; i < canListWifi.size(); i++) {
                // The connected MAC is compared, ignoring case, with each entry's getWifiIp value;
                // the first match also supplies the Wi-Fi name shown in the tip.
                if (mac.equalsIgnoreCase(canListWifi.get(i).getWifiIp())) {
                  isGetWifi = true;
                  wifiName = canListWifi.get(i).getName();
                  break;
                } else {
                  isGetWifi = false;
                }
              }
              if (isGetWifi) {
                //允许打卡
                bd.clockFiled.setVisibility(View.GONE);
                isNormalClock = true;
                bd.punchClock.setBackgroundResource(
                    R.drawable.shape_gradients_y);
                bd.punchClockTips.setText("已连接wifi：" + wifiName);
                bd.punchClockTips.setSelected(true);
                // A matching Wi-Fi still blocks the punch when there is no current shift, the same
                // as in the location check.
                if (bd.punchClockDesc.getText().equals("")) {
                  isClock = false;
                  clockTips = "没有班次打卡";
                } else {
                  isClock = true;
                }
              } else {
                //不允许打卡
                if (isField) {
                  bd.clockFiled.setVisibility(View.VISIBLE);
                  bd.punchClock.setBackgroundResource(
                      R.drawable.shape_filed);
                } else {
                  bd.punchClock.setBackgroundResource(
                      R.drawable.shape_no_clock);
                }
                bd.punchClockTips.setText("请连接对应wifi打卡");
                bd.punchClockTips.setSelected(false);
                isClock = isField;
                clockTips = "请连接对应wifi打卡";
                isNormalClock = false;
              }
            }
          } else {
            bd.punchClockTips.setText("请打开定位服务");
            bd.openLocation.setVisibility(View.VISIBLE);
            bd.punchClockTips.setSelected(false);
            if (isField) {
              bd.clockFiled.setVisibility(View.VISIBLE);
              bd.punchClock.setBackgroundResource(R.drawable.shape_filed);
            } else {
              bd.punchClock.setBackgroundResource(
                  R.drawable.shape_no_clock);
            }
            isClock = isField;
            clockTips = "请打开定位服务";
            isNormalClock = false;
          }
        } else {
          // Below API 27, the same MAC check runs without requiring the GPS provider.
          String mac = OftenUtils.getWifiMac(ClockInActivity.this);
          if (canListWifi.size() > 0) {
            boolean isGetWifi = false;
            for (int i = 0; i < canListWifi.size(); i++) {
              if (mac.equalsIgnoreCase(canListWifi.get(i).getWifiIp())) {
                isGetWifi = true;
                wifiName = canListWifi.get(i).getName();
                break;
              } else {
                isGetWifi = false;
              }
            }
            if (isGetWifi) {
              //允许打卡
              bd.clockFiled.setVisibility(View.GONE);
              isNormalClock = true;
              bd.punchClock.setBackgroundResource(R.drawable.shape_gradients_y);
              bd.punchClockTips.setText("已连接wifi：" + wifiName);
              bd.punchClockTips.setSelected(true);
              if (bd.punchClockDesc.getText().equals("")) {
                isClock = false;
                clockTips = "没有班次打卡";
              } else {
                isClock = true;
              }
            } else {
              //不允许打卡
              if (isField) {
                bd.clockFiled.setVisibility(View.VISIBLE);
                bd.punchClock.setBackgroundResource(R.drawable.shape_filed);
              } else {
                bd.punchClock.setBackgroundResource(R.drawable.shape_no_clock);
              }
              bd.punchClockTips.setText("请连接对应wifi打卡");
              bd.punchClockTips.setSelected(false);
              isClock = isField;
              clockTips = "请连接对应wifi打卡";
              isNormalClock = false;
            }
          }
        }
      } else {
        // With no stored Wi-Fi type, a connected Wi-Fi records the type through SpUtils and
        // re-enters this method to run the check again.
        if (OftenUtils.isWifiConnected(ClockInActivity.this)) {
          //已连接wifi，记录网络类型
          SpUtils.saveValue("wifi", "networkTypeErp");
          isGpsOrWifi(false);
        } else {
          bd.openLocation.setVisibility(View.GONE);
          bd.punchClockTips.setText("请连接对应wifi打卡");
          bd.punchClockTips.setSelected(false);
          if (isField) {
            bd.clockFiled.setVisibility(View.VISIBLE);
            bd.punchClock.setBackgroundResource(R.drawable.shape_filed);
          } else {
            bd.punchClock.setBackgroundResource(R.drawable.shape_no_clock);
          }
          isClock = isField;
          clockTips = "请连接对应wifi打卡";
          isNormalClock = false;
        }
      }
    }
  }

  /**
   * 请求打卡
   */
  private void clockIn(boolean isFiled) {
    // Sends one punch; isFiled true marks it as a field punch, and otherwise isGps chooses between
    // the GPS and Wi-Fi modes.
    String attendanceWayStr;
    if (isFiled) {
      attendanceWayStr = "attendanceOutside";
    } else {
      if (isGps) {
        attendanceWayStr = "attendanceGps";
      } else {
        attendanceWayStr = "attendanceWifi";
      }
    }
    // attendanceWayStr always holds one of the three modes, so this check depends on the shift ids
    // from setNowShift and on nowTime, which stays "" until the first tick after checkTime.
    if (TextUtils.isEmpty(setId) || TextUtils.isEmpty(id) || TextUtils.isEmpty(classesId) || TextUtils.isEmpty(attendanceWayStr) || TextUtils.isEmpty(nowTime)) {
      showToast("打卡失败");
      return;
    }
    showLoading("打卡中...");
    // address, imgs and remarks are sent with every punch, and they hold values only after the
    // field dialog has supplied them.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("setId", setId);
      jsonObject.put("id", id);
      jsonObject.put("cardTime", nowTime);
      jsonObject.put("classesId", classesId);
      jsonObject.put("cardMode", attendanceWayStr);
      jsonObject.put("address", address);
      jsonObject.put("imgs", imgs);
      jsonObject.put("remarks", remarks);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    BaseRequest.getInstance()
        .getApiService(HttpUrl.BASE_URL)
        .clockIn(BaseRequest.toJson(jsonObject.toString()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<String>(this) {
          @Override public void onSuccess(BaseResponse<String> baseResponse) {
            hideLoading();
            showToast("打卡" + baseResponse.getMessage());
            // Only imgs is reset after success.
            imgs = "";
            // Reloads today's data so the shift states and the next punch target show the new
            // punch.
            initData();
            if (clockFieldDialog != null)
              clockFieldDialog.dismiss();
            // Vibration and sound run together, and only when the sound is not already playing, so
            // quick repeat punches do not restart it.
            if (playTips != null && (!playTips.isPlaying())) {
              Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
              // Zero delay and then 400 ms of vibration; the -1 repeat index plays the pattern
              // once.
              long[] pattern = {0, 400};
              vibrator.vibrate(pattern, -1);
              playTips.start();
            }
          }

          @Override public void onCodeError(int code, String msg) {
            hideLoading();
            showToast(msg);
          }

          @Override public void onFailure(Throwable e, String errorMsg) throws Exception {
            hideLoading();
            showToast(errorMsg);
          }
        });
  }

  /**
   * Forwards every activity result to the open field punch dialog, if there is one, so the dialog
   * can handle results of pages it started.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (clockFieldDialog != null) {
      clockFieldDialog.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Called through EventBus on the main thread, it reloads only today's data and leaves server
   * time and the tick loop untouched.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefresh(RefreshClock refreshClock) {
    if (refreshClock.isRefresh()) {
      initData();
    }
  }

  /**
   * Stops location and the presenters, ends the tick loop, closes the dialogs and releases the
   * sound player before the base class tears the activity down.
   */
  @Override
  protected void onDestroy() {
    if (helper != null) helper.stop();
    if (gps_presenter != null) gps_presenter.onDestroy();
    if (wifi_presenter != null) wifi_presenter.onDestroy();
    // Removing every pending message stops the tick loop, so getSystemTime cannot touch views
    // after destruction.
    handler.removeCallbacksAndMessages(null);
    if (permissionDialog != null) {
      permissionDialog.dismiss();
      permissionDialog.cancel();
      permissionDialog = null;
    }

    if (clockFieldDialog != null) {
      clockFieldDialog.dismiss();
      clockFieldDialog.cancel();
      clockFieldDialog = null;
    }
    if (playTips != null) {
      // The player is stopped and then released, after which playTips cannot be used again.
      playTips.stop();
      playTips.release();
    }


    if (hintDialog != null) {
      hintDialog.cancel();
      hintDialog = null;
    }

    super.onDestroy();
  }
}
