/*
 * Shows and edits the signed-in staff member's profile. The header (avatar, name, phone, role,
 * company, sex, birthday) is filled from the "userInfo" and "companyName" intent extras. The
 * specialty, hobby and self-evaluation text and the family, work and study lists come from
 * getMineInfo, keyed by the staff id stored in SpUtils. Sex and birthday edits each send one
 * changeUser request and update their label only on success. A new avatar goes through a chain:
 * storage permission, album pick, Luban compression, multipart upload, then changeHead to link the
 * returned file id to the user.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeHead;
import com.lordetix.erpstaffapp.bean.DiyFunction;
import com.lordetix.erpstaffapp.bean.LoginState;
import com.lordetix.erpstaffapp.bean.MineInfo;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UserInfo;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshMineInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMineInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemFamilyBinding;
import com.lordetix.erpstaffapp.databinding.ItemWorkBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.RadioDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineInfoActivity extends BaseActivity<ActivityMineInfoBinding> {

    /**
     * Request code that onActivityResult checks, so that only the album pick started in
     * getPicFromAlbum is handled there.
     */
    private final static int ALBUM_REQUEST_CODE = 1;
    /**
     * userId stays "" when the intent carries no UserInfo, and changeUser and changeHead then send
     * that empty id. headPath holds the uploaded image's access URL until changeHead succeeds and
     * shows it. sex and birthday stay null until the dialog or the picker sets them.
     */
    private String userId = "", headPath = "", sex, birthday;
    private PermissionDialog permissionDialog;
    private RadioDialog radioDialog;
    /**
     * Checked states for the two radio entries in changeSex. initView sets exactly one of them
     * from the stored sex, and a successful sex change swaps them.
     */
    private boolean isGg = false, isMm = false;
    /**
     * Starts as today. initView moves it to the stored birthdate, and the picker opens on it and
     * writes the confirmed date back.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    private CommonAdapter<MineInfo.HomeDataBean> adapterHome;
    private CommonAdapter<MineInfo.StudyExperienceBean> adapterStudy;
    private CommonAdapter<MineInfo.WorkExperienceBean> adapterWork;
    /**
     * The three lists are owned here and handed to the adapters once. getMineInfo clears and
     * refills these same instances, so the adapters see new rows without being replaced.
     */
    private final List<MineInfo.HomeDataBean> listHome = new ArrayList<>();
    private final List<MineInfo.StudyExperienceBean> listStudy = new ArrayList<>();
    private final List<MineInfo.WorkExperienceBean> listWork = new ArrayList<>();
    /**
     * Cached server text, sent as "content" when EditMineActivity is opened. Each stays "" until
     * getMineInfo succeeds.
     */
    private String personalAdvantage = "", hobby = "", selfEvaluation = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // The ten views passed here match the ten cases handled in onClick.
        initClick(bd.header.headBack, bd.changeHead, bd.linerSex, bd.linerBirthday, bd.linerPersonalAdvantage, bd.linerHobby, bd.addWork, bd.addStudy, bd.addHome, bd.linerSelfEvaluation);
        // initAdapter must run before getMineInfo, because the response callback calls
        // notifyDataSetChanged on all three adapters and they would otherwise still be null.
        initAdapter();
        getMineInfo();
    }

    private void initAdapter() {
        // Family rows show name, relationship, phone and address from each HomeDataBean.
        adapterHome = new CommonAdapter<MineInfo.HomeDataBean>(this, listHome) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemFamilyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MineInfo.HomeDataBean item) {
                ItemFamilyBinding binding = (ItemFamilyBinding) holder.getBinding();
                binding.itemName.setText(item.getName());
                binding.itemRelationship.setText(item.getRela());
                binding.itemPhone.setText(item.getPhone());
                binding.itemAddress.setText(item.getAddress());
            }
        };
        // Vertical scrolling is switched off, so this list never scrolls on its own. The work and
        // study lists below use the same override.
        LinearLayoutManager managerHome = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleHome.setLayoutManager(managerHome);
        bd.recycleHome.setAdapter(adapterHome);
        // Opens FamilySituationActivity in edit mode: isAdd false plus the clicked row's id and
        // fields. workUnit is passed even though the row does not show it. position indexes
        // listHome, the same list the adapter draws from.
        adapterHome.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", false);
            bundle.putString("id", String.valueOf(listHome.get(position).getId()));
            bundle.putString("name", listHome.get(position).getName());
            bundle.putString("relationship", listHome.get(position).getRela());
            bundle.putString("address", listHome.get(position).getAddress());
            bundle.putString("phone", listHome.get(position).getPhone());
            bundle.putString("workUnit", listHome.get(position).getWorkUnit());
            goToActivity(FamilySituationActivity.class, bundle);
        });

        adapterWork = new CommonAdapter<MineInfo.WorkExperienceBean>(this, listWork) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWorkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MineInfo.WorkExperienceBean item) {
                ItemWorkBinding binding = (ItemWorkBinding) holder.getBinding();
                binding.itemName.setText(item.getWorkPlace());
                binding.itemTime.setText(item.getTimeInterval());
                binding.itemPosition.setText(item.getPosition());
            }
        };
        LinearLayoutManager managerWork = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleWork.setLayoutManager(managerWork);
        bd.recycleWork.setAdapter(adapterWork);
        // Opens WorkExperienceActivity in edit mode. The workplace goes under the "name" key, and
        // the leave reason, which the row does not display, is passed as "reason".
        adapterWork.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", false);
            bundle.putString("id", String.valueOf(listWork.get(position).getId()));
            bundle.putString("name", listWork.get(position).getWorkPlace());
            bundle.putString("time", listWork.get(position).getTimeInterval());
            bundle.putString("position", listWork.get(position).getPosition());
            bundle.putString("reason", listWork.get(position).getLeaveReason());
            goToActivity(WorkExperienceActivity.class, bundle);
        });

        // Study rows reuse the work item layout. itemPosition is hidden, itemName shows the school
        // and itemTime shows the interval.
        adapterStudy = new CommonAdapter<MineInfo.StudyExperienceBean>(this, listStudy) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWorkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, MineInfo.StudyExperienceBean item) {
                ItemWorkBinding binding = (ItemWorkBinding) holder.getBinding();
                binding.itemPosition.setVisibility(View.GONE);
                binding.itemName.setText(item.getSchool());
                binding.itemTime.setText(item.getTimeInterval());
            }
        };
        LinearLayoutManager managerStudy = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycleStudy.setLayoutManager(managerStudy);
        bd.recycleStudy.setAdapter(adapterStudy);
        // Opens LearningExperienceActivity in edit mode. The certificate, which the row does not
        // show, is passed along with the school and time.
        adapterStudy.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", false);
            bundle.putString("id", String.valueOf(listStudy.get(position).getId()));
            bundle.putString("school", listStudy.get(position).getSchool());
            bundle.putString("time", listStudy.get(position).getTimeInterval());
            bundle.putString("certificate", listStudy.get(position).getCertificate());
            goToActivity(LearningExperienceActivity.class, bundle);
        });
    }

    /**
     * When the "userInfo" extra is missing, the method returns before touching userId or the
     * flags. changeSex then opens with neither option checked, and updates are sent with an empty
     * id.
     */
    private void initView() {
        bd.header.headTitle.setText("我的信息");
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            UserInfo userInfo = (UserInfo) bundle.get("userInfo");
            String companyName = bundle.getString("companyName");
            if (userInfo == null)
                return;
            userId = String.valueOf(userInfo.getId());
            // Loads the first head entry's file path, with the default portrait as fallback. With
            // no head entries, the default portrait is shown directly.
            if (userInfo.getHead() != null && userInfo.getHead().size() > 0) {
                GlideUtils.into(this, ((UserInfo.HeadBean) userInfo.getHead().get(0)).getFilePath(), bd.mineHead,
                        R.mipmap.default_head_portrait);
            } else {
                GlideUtils.into(this, R.mipmap.default_head_portrait, bd.mineHead);
            }
            bd.mineName.setText(userInfo.getStaffName());
            bd.minePhone.setText(userInfo.getStaffPhone());
            bd.minePosition.setText(userInfo.getRoleName());
            bd.mineCompany.setText(companyName);
            // Only staff sex 2 shows 女. Any other value, 1, 0 or anything else, shows 男 and checks
            // the first radio entry.
            if (userInfo.getStaffSex() == 2) {
                bd.mineSex.setText("女");
                isMm = true;
            } else {
                bd.mineSex.setText("男");
                isGg = true;
            }
            // A null birthdate shows the "please fill in" prompt. An empty string leaves the label
            // as the layout has it and keeps selectedDate at today.
            if (userInfo.getStaffBirthdate() == null) {
                bd.mineBirthday.setText("请填写");
            } else {
                if (!TextUtils.isEmpty(userInfo.getStaffBirthdate())) {
                    bd.mineBirthday.setText(DateUtils.getFormatDate(userInfo.getStaffBirthdate(), DateUtils.dateString3));
                    // Year, month and day are each extracted with DateUtils patterns and parsed as
                    // ints. The month is reduced by one because Calendar months are zero-based, so
                    // a stored March date (month 3) is set as month 2.
                    selectedDate.set(
                            Integer.parseInt(DateUtils.getFormatDate(userInfo.getStaffBirthdate(), DateUtils.dateString13, DateUtils.dateString3)),
                            Integer.parseInt(DateUtils.getFormatDate(userInfo.getStaffBirthdate(), DateUtils.dateString14, DateUtils.dateString3)) - 1,
                            Integer.parseInt(DateUtils.getFormatDate(userInfo.getStaffBirthdate(), DateUtils.dateString15, DateUtils.dateString3)));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click. Only the edit and add cases fill it before passing it on.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.change_head:
                applyPer();
                break;
            case R.id.liner_sex:
                changeSex();
                break;
            case R.id.liner_birthday:
                initTimePicker();
                break;
            // The three text cases open EditMineActivity with the cached text and a "type" key
            // that names which field is being edited.
            case R.id.liner_personal_advantage:
                bundle.putString("content", personalAdvantage);
                bundle.putString("type", "personalAdvantage");
                goToActivity(EditMineActivity.class, bundle);
                break;
            case R.id.liner_hobby:
                bundle.putString("content", hobby);
                bundle.putString("type", "hobby");
                goToActivity(EditMineActivity.class, bundle);
                break;
            case R.id.liner_self_evaluation:
                bundle.putString("content", selfEvaluation);
                bundle.putString("type", "selfEvaluation");
                goToActivity(EditMineActivity.class, bundle);
                break;
            // The add cases pass isAdd true and no id. Item clicks in initAdapter pass isAdd false
            // with the row's id.
            case R.id.add_home:
                bundle.putBoolean("isAdd", true);
                goToActivity(FamilySituationActivity.class, bundle);
                break;
            case R.id.add_work:
                bundle.putBoolean("isAdd", true);
                goToActivity(WorkExperienceActivity.class, bundle);
                break;
            case R.id.add_study:
                bundle.putBoolean("isAdd", true);
                goToActivity(LearningExperienceActivity.class, bundle);
                break;
        }
    }

    /**
     * 选择性别
     */
    private void changeSex() {
        // Two candidates, 男 then 女, checked according to isGg and isMm.
        List<DiyFunction.ElementListBean.CandidateListBean> listFilter = new ArrayList<>();
        listFilter.add(new DiyFunction.ElementListBean.CandidateListBean("男", isGg));
        listFilter.add(new DiyFunction.ElementListBean.CandidateListBean("女", isMm));
        radioDialog = new RadioDialog(this, "请选择性别", listFilter);
        // The dialog returns the chosen label. An empty string means nothing was picked, so a
        // toast is shown and the dialog stays open. Otherwise the dialog is dismissed right after
        // the request starts, not after it succeeds.
        radioDialog.setOnPublicClickListener(str -> {
            if (str.equals("")) {
                showToast("请选择后再确定");
            } else {
                sex = str;
                changeUser(true);
                radioDialog.dismiss();
            }
        });
        radioDialog.show();
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // The selectable range runs from 1 January 1940 to today. currentDate[1] is reduced by
        // one, so it is treated as a one-based month.
        Calendar startDate = Calendar.getInstance();
        int[] currentDate = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        endDate.set(currentDate[0], currentDate[1] - 1, currentDate[2]);

        // On confirm, selectedDate is updated before the request, so reopening the picker starts
        // on the chosen date even if saving fails. Only the year, month and day columns are shown,
        // and the date is formatted with the same dateString3 pattern initView displays.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int temYear = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            selectedDate.set(temYear, month, day);
            birthday = DateUtils.getFormatDate(date, DateUtils.dateString3);
            changeUser(false);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确认")
                .setTitleSize(18).setTitleText("请选择生日")
                .setOutSideCancelable(true).isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5).setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * 修改用户信息
     *
     * @param isSex true: 修改性别  false: 修改生日
     */
    private void changeUser(boolean isSex) {
        // Exactly one field carries a value; the other is sent as an empty string. For example,
        // choosing 女 sends sex 2 and staffBirthday "", while confirming a birthday sends that date
        // and sex "".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            if (isSex) {
                // 男 maps to 1 and anything else to 2, matching initView's check of 2 for 女.
                if (sex.equals("男")) {
                    jsonObject.put("sex", 1);
                } else {
                    jsonObject.put("sex", 2);
                }
                jsonObject.put("staffBirthday", "");
            } else {
                jsonObject.put("staffBirthday", birthday);
                jsonObject.put("sex", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each of the three callbacks below hides this loading indicator.
        showLoading("修改中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .changeUserInfo(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("修改" + baseResponse.getMessage());
                        // Labels change only after the server succeeds. The flags are swapped so
                        // the next dialog checks the new value.
                        if (isSex) {
                            bd.mineSex.setText(sex);
                            if (sex.equals("男")) {
                                isGg = true;
                                isMm = false;
                            } else {
                                isGg = false;
                                isMm = true;
                            }
                        } else {
                            bd.mineBirthday.setText(birthday);
                        }
                        // Posted after either kind of change, so other subscribers learn that user
                        // data changed.
                        EventBus.getDefault().post(new LoginState(true));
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
     * 申请权限
     */
    private void applyPer() {
        // Asks for external storage write permission. The album opens only when every requested
        // permission is granted.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getPicFromAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows PermissionDialog with the storage hint. An
                        // ordinary denial does nothing, so the user can tap again.
                        if (never) {
                            permissionDialog = new PermissionDialog(MineInfoActivity.this, getString(R.string.per_tips,
                                    getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 打开相册选择图片
     */
    private void getPicFromAlbum() {
        // Picks any image type from the gallery. The chosen item's Uri arrives in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. The Uri is turned into a file path
        // by FileUtils and handed to compressImage.
        if (requestCode == ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            String path = FileUtils.getRealPathFromURI(this, data.getData());
            compressImage(path);
        }
    }

    /**
     * 压缩图片
     *
     * @param filePath 图片路径
     */
    private void compressImage(String filePath) {
        // The loading indicator shown here stays up through compression and upload. It is hidden
        // on a compression error or in uploadFile's callbacks.
        showLoading("上传中...");
        Luban.with(this)
                .load(filePath)                                  // 传入要压缩的图片
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file's absolute path goes straight to the upload.
                        String imgPath = file.getAbsolutePath();
                        uploadFile(imgPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast("上传失败");
                    }
                }).launch();
    }

    /**
     * 上传文件
     *
     * @param path 文件路径
     */
    @SuppressWarnings("deprecation")
    private void uploadFile(String path) {
        // Sends the file as a multipart part named "file", keeping the file's own name.
        File file = new File(path);
        //创建文件请求体
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();
                        // Only the first result is used. Its access URL is kept in headPath for
                        // display, and its file id is what changeHead stores on the user.
                        headPath = baseResponse.getResult().get(0).getAccessUrl();
                        changeHead(String.valueOf(baseResponse.getResult().get(0).getFileId()));
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast("上传失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * 修改头像
     *
     * @param headId 头像ID
     */
    private void changeHead(String headId) {
        // Links the uploaded file to the user by sending the file id as staffHeadPortrait along
        // with the user id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("staffHeadPortrait", headId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.USER_INFO_URL)
                .updateHead(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The avatar is replaced on screen only after this call succeeds. A
                        // failure here leaves the old image even though the file was uploaded.
                        hideLoading();
                        showToast("上传成功");
                        GlideUtils.into(MineInfoActivity.this, headPath, bd.mineHead,
                                R.mipmap.default_head_portrait);
                        // Stores headPath with the "userHeadErp" key, then posts ChangeHead(true)
                        // so subscribers can refresh the avatar.
                        SpUtils.saveValue(headPath, "userHeadErp");
                        EventBus.getDefault().post(new ChangeHead(true));
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast("上传失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * 获取我的信息
     */
    private void getMineInfo() {
        // Uses the staff id stored under "staffIdErp", with "" as the default, not userId from the
        // intent.
        showLoading("加载中...");
        String staffId = SpUtils.getValue("staffIdErp", "");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getMineInfo(staffId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MineInfo> baseResponse) {
                        hideLoading();
                        // A null result leaves all fields and lists unchanged. Otherwise the three
                        // texts are cached for EditMineActivity, and their labels are shown
                        // through OftenUtils.getValue.
                        if (baseResponse.getResult() != null) {
                            MineInfo mineInfo = baseResponse.getResult();
                            personalAdvantage = mineInfo.getStaffSpecialty();
                            hobby = mineInfo.getStaffHobby();
                            selfEvaluation = mineInfo.getSelfEvaluation();
                            Log.e("11111", personalAdvantage + "-" + hobby);
                            bd.tvPersonalAdvantage.setText(OftenUtils.getValue(mineInfo.getStaffSpecialty()));
                            bd.tvHobby.setText(OftenUtils.getValue(mineInfo.getStaffHobby()));
                            bd.tvSelfEvaluation.setText(OftenUtils.getValue(mineInfo.getSelfEvaluation()));
                            // Each list is cleared and refilled in place, then its adapter is
                            // notified, so repeated refreshes never duplicate rows.
                            listHome.clear();
                            listHome.addAll(mineInfo.getHomeData());
                            adapterHome.notifyDataSetChanged();
                            listWork.clear();
                            listWork.addAll(mineInfo.getWorkExperience());
                            adapterWork.notifyDataSetChanged();
                            listStudy.clear();
                            listStudy.addAll(mineInfo.getStudyExperience());
                            adapterStudy.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    /**
     * Runs on the main thread and reloads everything through getMineInfo, but only when the
     * event's refresh flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(RefreshMineInfo refreshMineInfo) {
        if (refreshMineInfo.isRefresh()) {
            getMineInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and dropped so they do not outlive the activity's window.
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (radioDialog != null) {
            radioDialog.dismiss();
            radioDialog.cancel();
            radioDialog = null;
        }
    }
}
