/*
 * Collects one inspection record (a pass, rectification or fail result, a text, a date, the
 * participants, copy recipients and photos) and submits it as JSON to one of two endpoints chosen
 * by the intent's type. Photos go from the picker through Luban compression to a multipart upload,
 * and the returned file ids are kept in imageList alongside the paths shown in the photo layout.
 * Copy recipients come from an address book fetched once and cached in personTotal; the confirmed
 * selection fills personList and copyStaffIds. A result button must be pressed before saving,
 * because isState is what sets testResult, which setJson reads. On success a refresh event is
 * posted on EventBus and the screen closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UploadImage;
import com.lordetix.erpstaffapp.bean.project.RefreshInspectionRecordsK;
import com.lordetix.erpstaffapp.bean.project.RefreshInspectionRecordsS;
import com.lordetix.erpstaffapp.bean.project.SelectPerson;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAddInspectionRecordsBinding;
import com.lordetix.erpstaffapp.databinding.ItemReadPersonBinding;
import com.lordetix.erpstaffapp.interfaces.OnLubanFinishListener;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.FileUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectPersonMultiDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as its own delegate for the sortable photo layout, so photo taps, deletes and reorders come
 * back to the callbacks at the end of this class.
 */
public class AddInspectionRecordsActivity extends BaseActivity<ActivityAddInspectionRecordsBinding> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Server file id and access URL for each uploaded photo. It is kept in the same order as the
     * photo layout's paths so that a deleted path can be matched back to its id.
     */
    private List<UploadImage> imageList = new ArrayList<>();
    /**
     * Cached full staff list with per-person select flags. It stays empty until the first address
     * book fetch, and later opens of the picker reuse it instead of fetching again.
     */
    private List<SelectPerson> personTotal = new ArrayList<>();
    /**
     * Only the confirmed copy recipients. It is the backing list of adapterPerson, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<SelectPerson> personList = new ArrayList<>();
    /**
     * "1", "2" or "3", as set by isState for qualified, rectification and unqualified. It stays
     * null until a result button is pressed.
     */
    private String testResult;
    private SelectDateUtils selectDateUtils;

    private PermissionDialog permissionDialog;
    /**
     * Comma-joined ids of the chosen recipients from OftenUtils.listToString. Every result type
     * needs it to be non-empty before saving.
     */
    private String copyStaffIds;

    private CommonAdapter<SelectPerson> adapterPerson;
    private SelectPersonMultiDialog selectPersonMultiDialog;
    private String copyNames;
    private String nId;
    private String id;
    private String pos;
    /**
     * Read from the intent extra "type". When it is 2, setJson builds the payload for
     * addInspectionRecordsS; any other value, including 0 when the extra is missing, goes to
     * addInspectionRecordsK.
     */
    private int type;


    /**
     * initAdapter runs before initView, so the recipient grid has its adapter before the extras
     * are read. initClick routes the eight listed views to onClick.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.qualified, bd.unqualified, bd.rectification, bd.selectTime, bd.upload, bd.addPerson, bd.save);
    }

    private void initView() {
        bd.header.headTitle.setText("添加检测记录");
        // The limit of 12 photos is also the total that openAlbum subtracts the current count
        // from.
        bd.addPhotos.setMaxItemCount(12);
        bd.addPhotos.setDelegate(this);
        selectDateUtils = SelectDateUtils.getInstance();
        // nId and id identify the project node and the production or record. pos is sent as
        // "sort". Without extras all of these stay null and type stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nId = extras.getString("nId");
            id = extras.getString("id");
            bd.name.setText(extras.getString("name"));
            bd.time.setText("记录时间：" + extras.getString("time"));
            pos = extras.getString("pos");
            type = extras.getInt("type");
        }
    }

    /**
     * Binds personList to a five-column grid of names and avatars that is refreshed by the
     * recipient dialog's confirm callback.
     */
    private void initAdapter() {
        adapterPerson = new CommonAdapter<SelectPerson>(AddInspectionRecordsActivity.this, personList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int itemType, ViewGroup parent) {
                return new SingleViewHolder(ItemReadPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectPerson personBean) {
                ItemReadPersonBinding itemBd = (ItemReadPersonBinding) holder.getBinding();
                itemBd.itemName.setText(personBean.getName());
                // A person without an avatar path gets the default head image, so no null path is
                // passed to Glide.
                if (personBean.getPath() != null){
                    GlideUtils.intoRadius(AddInspectionRecordsActivity.this, personBean.getPath(), itemBd.itemHead, R.mipmap.default_f_head, 4);
                }else {
                    GlideUtils.intoRadius(AddInspectionRecordsActivity.this, R.mipmap.default_f_head, itemBd.itemHead, 4);
                }
            }
        };
        // The grid disables its own vertical scrolling by returning false from
        // canScrollVertically.
        GridLayoutManager manager = new GridLayoutManager(AddInspectionRecordsActivity.this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setReverseLayout(false);
        bd.personRecycle.setLayoutManager(manager);
        bd.personRecycle.setAdapter(adapterPerson);

    }

    /**
     * Dispatches the clicks wired in initViews. The three result buttons map to states 1, 2 and 3
     * in isState.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.qualified:
                isState(1);
                break;
            case R.id.rectification:
                isState(2);
                break;
            case R.id.unqualified:
                isState(3);
                break;
            case R.id.select_time:
                // Only year, month and day are written into the field, so hour and minute from the
                // picker are dropped. This text is later sent as finishTime or nextTime.
                selectDateUtils.selectDate(AddInspectionRecordsActivity.this,
                        (year, month, day, hour, minute) ->
                                bd.selectTime.setText(year + "-" + month + "-" + day));
                break;
            case R.id.upload:
                // Photos are picked only after the storage permission check in CheckPermission
                // passes.
                CheckPermission();
                break;
            case R.id.save:
                setJson();
                break;
            case R.id.add_person:
                // Opens the recipient picker, fetching the staff list first if it has not been
                // loaded yet.
                getFeedbackList();
                break;
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. The order
     * is: a result is chosen, then the checks for that result, then both participant fields, then
     * at least one uploaded photo. After that it builds the JSON and sends it.
     */
    private void setJson() {
        String msg = bd.edContent.getText().toString().trim();
        String time = bd.selectTime.getText().toString();
        String depPersons = bd.selectPerson1.getText().toString().trim();
        String ourPersons = bd.selectPerson2.getText().toString().trim();

        // isState is the only code here that changes these selected flags, and it sets testResult
        // each time. Passing this check therefore means testResult is not null in the switch and
        // equals calls below.
        if (!bd.qualified.isSelected() && !bd.rectification.isSelected() && !bd.unqualified.isSelected()){
            showToast("请选择检测结果");
            return;
        }
        // A qualified result needs only copy recipients. The content area is hidden for this
        // result, and isState cleared it when the result was chosen.
        if (bd.qualified.isSelected()){
            if (TextUtils.isEmpty(copyStaffIds)){
                showToast("请选择抄送人");
                return;
            }
        }
        // Rectification needs its content, a completion time and recipients. Unqualified below
        // needs the same three fields, with the content being the reason and the time the next
        // test date.
        if (bd.rectification.isSelected()){
            if (TextUtils.isEmpty(msg)) {
                showToast("请填写整改内容");
                return;
            }
            if (TextUtils.isEmpty(time)) {
                showToast("请选择完成时间");
                return;
            }
            if (TextUtils.isEmpty(copyStaffIds)){
                showToast("请选择抄送人");
                return;
            }
        }
        if (bd.unqualified.isSelected()){
            if (TextUtils.isEmpty(msg)) {
                showToast("请填写不合格原因");
                return;
            }
            if (TextUtils.isEmpty(time)) {
                showToast("请选择预约下次检测时间");
                return;
            }
            if (TextUtils.isEmpty(copyStaffIds)){
                showToast("请选择抄送人");
                return;
            }
        }
        // These two participant checks apply to every result.
        if (TextUtils.isEmpty(depPersons)){
            showToast("请填写测试公司参与人员");
            return;
        }
        if (TextUtils.isEmpty(ourPersons)){
            showToast("请填写我司参与人员");
            return;
        }

        // The check uses imageList, the ids confirmed by the server, so photos still being
        // compressed or uploaded do not count.
        if (imageList.size() < 1) {
            showToast("请至上传一张图片");
            return;
        }

        // Each stored file id is parsed to an Integer and the list is joined by
        // OftenUtils.listToString. For example, ids "5" and "9" become the list [5, 9] before
        // joining.
        List<Integer> imgId = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            imgId.add(Integer.valueOf(imageList.get(i).getId()));
        }
        String imgIds = OftenUtils.listToString(imgId);

        JSONObject object = new JSONObject();
        try {
            // Type 2 maps the numeric result to a word. For example, testResult "3" becomes
            // "disqualification" plus nextTime. The same text is sent as both content and cause,
            // and the image ids go under "images".
            if (type == 2){
                object.put("projectNodeId", nId);
                object.put("productionId", id);
                object.put("content", msg);

                // The switch is on a String, so it relies on the null guarantee from the selection
                // check above.
                switch (testResult){
                    case "1":
                        object.put("testResult", "qualified");
                        break;
                    case "2":
                        object.put("testResult", "abarbeitung");
                        object.put("nextTime", time);
                        break;
                    case "3":
                        object.put("testResult", "disqualification");
                        object.put("nextTime", time);
                        break;
                }

                object.put("cause", msg);
                object.put("sort", pos);
                object.put("carbonCopy", copyStaffIds);
                object.put("detectionPeople", depPersons);
                object.put("ourStaffId", "");
                object.put("ourStaff", ourPersons);
                object.put("images", imgIds);

            }else {
                object.put("projectNodeId", nId);
                object.put("productionId", id);
                object.put("recordId", id);
                object.put("testResult", testResult);
                object.put("content", msg);

                if (testResult.equals("2")){
                    object.put("finishTime", time);
                }else if (testResult.equals("3")){
                    object.put("nextTime", time);
                }
                object.put("reason", msg);
                object.put("sort", pos);
                object.put("carbonCopy", copyStaffIds);
                object.put("detectionPeople", depPersons);
                object.put("ourStaffId", "");
                object.put("ourStaff", ourPersons);
                object.put("fileId", imgIds);
            }

        } catch (JSONException e) {
            // On a JSONException only the stack trace is printed, and the object is still sent
            // with whatever keys were added before the error.
            e.printStackTrace();
        }
        String json = object.toString();
        // The branch here must match the payload shape chosen above, so both use the same type
        // test.
        if (type == 2){
            addInspectionRecordsS(json);
        }else {
            addInspectionRecordsK(json);
        }
    }

    /**
     * Posts the record on the io scheduler and handles the reply on the main thread. On success it
     * broadcasts RefreshInspectionRecordsK so listening screens reload, then closes. Error codes
     * and failures only show the message and leave the form filled in for another try.
     */
    private void addInspectionRecordsK(String json) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addInspectionRecordsK(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshInspectionRecordsK(true));
                        finishThis();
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
     * Same flow as addInspectionRecordsK, but it uses the S endpoint and posts
     * RefreshInspectionRecordsS, which is what type 2 records use.
     */
    private void addInspectionRecordsS(String json) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .addInspectionRecordsS(BaseRequest.toJson(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new RefreshInspectionRecordsS(true));
                        finishThis();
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
     * Opens the multi-select recipient dialog. The first call fetches the whole address book;
     * later calls reuse personTotal, which holds the select flags from the last confirmation.
     */
    private void getFeedbackList() {
        // The dialog in the cached branch works on this copy of the list, and confirming writes
        // the dialog's list back into personTotal.
        List<SelectPerson> persons = new ArrayList<>(personTotal);
        if (persons.size() < 1) {
            showLoading("加载中...");
            JSONObject object = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            try {
                object.put("pageIndex", 1);
                // Asks for page 1 with a page size of 99999, so the whole staff list arrives in
                // one response and no paging is done.
                object.put("pageSize", 99999);
                jsonObject.put("staffMap", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseRequest.getInstance()
                    .getApiService(HttpUrl.BASE_URL)
                    .getAddressBook(BaseRequest.toJson(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AddressBook>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<AddressBook> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {

                                    // personTotal is rebuilt in response order. Each record is
                                    // marked selected when its id, turned into a String, equals
                                    // the id of someone already in personList. Since i counts up
                                    // from 0 on an emptied list, add(i, ...) appends.
                                    personTotal.clear();
                                    for (int i = 0; i < baseResponse.getResult().getRecords().size(); i++) {
                                        if (personList.size() > 0) {
                                            boolean selected = false;
                                            for (int j = 0; j < personList.size(); j++) {
                                                if (String.valueOf(baseResponse.getResult().getRecords().get(i).getId())
                                                        .equals(personList.get(j).getId())) {
                                                    selected = true;
                                                    break;
                                                }
                                            }
                                            if (selected) {
                                                personTotal.add(i, new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()),
                                                        baseResponse.getResult().getRecords().get(i).getFilePath(),
                                                        baseResponse.getResult().getRecords().get(i).getStaffName(),
                                                        baseResponse.getResult().getRecords().get(i).getRoleName(), true));
                                            } else {
                                                personTotal.add(i, new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()),
                                                        baseResponse.getResult().getRecords().get(i).getFilePath(),
                                                        baseResponse.getResult().getRecords().get(i).getStaffName(),
                                                        baseResponse.getResult().getRecords().get(i).getRoleName(), false));
                                            }
                                        } else {
                                            personTotal.add(i, new SelectPerson(String.valueOf(baseResponse.getResult().getRecords().get(i).getId()),
                                                    baseResponse.getResult().getRecords().get(i).getFilePath(),
                                                    baseResponse.getResult().getRecords().get(i).getStaffName(),
                                                    baseResponse.getResult().getRecords().get(i).getRoleName(), false));

                                        }
                                    }

                                    // The dialog is built only when the response has at least one
                                    // record. An empty or null result just hides the loading
                                    // indicator.
                                    selectPersonMultiDialog = new SelectPersonMultiDialog(AddInspectionRecordsActivity.this, "选择抄送人员", personTotal);
                                    selectPersonMultiDialog.setOnPublicClickListener(new SelectPersonMultiDialog.OnClickListener() {
                                        @Override
                                        public void clickSure(List<SelectPerson> allPerson) {

                                            // Copying the confirmed list first keeps the data when
                                            // allPerson is the same list object as personTotal,
                                            // which is cleared on the next line.
                                            List<SelectPerson> copy = new ArrayList<>(allPerson);

                                            personTotal.clear();
                                            personTotal.addAll(copy);
                                            personList.clear();

                                            List<String> personId = new ArrayList<>();
                                            List<String> personNames = new ArrayList<>();

                                            // personList, the ids and the names are rebuilt only
                                            // from entries flagged as selected, so removing a
                                            // person in the dialog also removes them here. For
                                            // example, if persons 3 and 7 are flagged, personList
                                            // holds both and copyStaffIds is the joined "3" and
                                            // "7".
                                            for (int i = 0; i < personTotal.size(); i++) {
                                                if (personTotal.get(i).isSelect()) {
                                                    personList.add(personTotal.get(i));
                                                    personId.add(personTotal.get(i).getId());
                                                    personNames.add(personTotal.get(i).getName());
                                                }
                                            }
                                            bd.personRecycle.setVisibility(View.VISIBLE);
                                            // personList is the adapter's own list, so the grid is
                                            // refreshed by notifying it rather than by setting a
                                            // new list.
                                            adapterPerson.notifyDataSetChanged();

                                            copyStaffIds = OftenUtils.listToString(personId);
                                            copyNames = OftenUtils.listToString(personNames);
                                            selectPersonMultiDialog.dismiss();

                                        }
                                    });
                                    selectPersonMultiDialog.show();
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            showToast(msg);
                            hideLoading();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) throws Exception {
                            showToast(errorMsg);
                            hideLoading();
                        }
                    });
        } else {
            // Uses the cached list, so no loading indicator or request is needed. The confirm
            // handler updates the same fields in the same way as the fetch branch.
            selectPersonMultiDialog = new SelectPersonMultiDialog(this, "选择抄送人员", persons);
            selectPersonMultiDialog.setOnPublicClickListener(new SelectPersonMultiDialog.OnClickListener() {
                @Override
                public void clickSure(List<SelectPerson> allPerson) {

                    List<SelectPerson> copy = new ArrayList<>(allPerson);
                    personTotal.clear();
                    personTotal.addAll(copy);
                    personList.clear();

                    List<String> personId = new ArrayList<>();
                    List<String> personNames = new ArrayList<>();

                    for (int i = 0; i < personTotal.size(); i++) {
                        if (personTotal.get(i).isSelect()) {
                            personList.add(personTotal.get(i));
                            personId.add(personTotal.get(i).getId());
                            personNames.add(personTotal.get(i).getName());
                        }
                    }
                    bd.personRecycle.setVisibility(View.VISIBLE);
                    adapterPerson.notifyDataSetChanged();

                    copyStaffIds = OftenUtils.listToString(personId);
                    copyNames = OftenUtils.listToString(personNames);
                    selectPersonMultiDialog.dismiss();

                }
            });
            selectPersonMultiDialog.show();
        }
    }

    /**
     * Sets testResult and makes the three result buttons act as a single choice. For example,
     * isState(2) stores "2", selects only rectification, shows the content area and labels it for
     * rectification content and completion time.
     */
    private void isState(int state) {
        // The content text is cleared on every switch, so text typed for one result is not sent
        // under another.
        bd.edContent.setText("");
        testResult = String.valueOf(state);
        switch (state) {
            case 1:
                bd.qualified.setSelected(true);
                bd.unqualified.setSelected(false);
                bd.rectification.setSelected(false);

                bd.linerContent.setVisibility(View.GONE);
                bd.linerCopy.setVisibility(View.VISIBLE);

                break;
            case 2:
                bd.qualified.setSelected(false);
                bd.unqualified.setSelected(false);
                bd.rectification.setSelected(true);

                bd.linerContent.setVisibility(View.VISIBLE);
                bd.tv1.setText("整改内容");
                bd.tv2.setText("完成时间");
                bd.linerCopy.setVisibility(View.VISIBLE);

                break;
            case 3:
                bd.qualified.setSelected(false);
                bd.unqualified.setSelected(true);
                bd.rectification.setSelected(false);

                bd.linerContent.setVisibility(View.VISIBLE);
                bd.tv1.setText("不合格原因");
                bd.tv2.setText("预约下次检测时间");
                bd.linerCopy.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is requested. The album opens only when all requested
     * permissions are granted, and a permanent denial shows PermissionDialog with the storage tip.
     */
    private void CheckPermission() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            permissionDialog = new PermissionDialog(AddInspectionRecordsActivity.this, getString(R.string.per_tips, getString(R.string.storage)), permissions);
                            permissionDialog.show();
                        }
                    }
                });

    }

    /**
     * Photos taken with the camera are saved under ErpTakePhoto in the app's external files
     * directory. The picker allows only the free slots: with the limit of 12 and 5 photos already
     * shown, it allows 7.
     */
    private void openAlbum() {
        File takePhotoDir = new File(getExternalFilesDir(null), "ErpTakePhoto");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(AddInspectionRecordsActivity.this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bd.addPhotos.getMaxItemCount() - bd.addPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // The request code 1 here is what onActivityResult checks for.
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading indicator shown here is hidden by uploadFile's callbacks or by a compression
        // error.
        if (resultCode == RESULT_OK && requestCode == 1 ) {
            //选择图片回调
            showLoading("上传中...");
            ArrayList<String> file = new ArrayList<>();
            file.clear();
            file.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The upload starts only after the whole batch has been compressed, which
            // compressImage signals through the listener.
            compressImage(file, files -> {
                uploadFile(files);
            });

        }
    }

    /**
     * Starts one Luban job per path. Each job adds its output to the shared listFile, and the
     * listener fires once, when the number of outputs equals the number of input paths. For
     * example, with 3 paths the call happens on the third onSuccess.
     */
    private void compressImage(List<String> file, OnLubanFinishListener listener) {
        List<File> listFile = new ArrayList<>();
        listFile.clear();

        for (int i = 0; i < file.size(); i++) {

            Luban.with(this)
                    .load(file.get(i))     //传入要压缩的图片
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and paths ending in .gif, in any case, are excluded from
                            // compression by this predicate.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File files) {
                            // 全部压缩完成后再回调
                            listFile.add(files);
                            if (file.size() == listFile.size()) {
                                listener.finish(listFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only hides the loading indicator. The listener is not
                            // called, because the output count can no longer reach the input
                            // count.
                            hideLoading();
                        }
                    }).launch();    //启动压缩
        }
    }

    /**
     * Uploads the compressed files as multipart parts named "file" to the upload base URL. The ids
     * and URLs that come back are merged in front of the photos already shown.
     */
    private void uploadFile(List<File> files) {
        List<MultipartBody.Part> uploadFileList = FileUtils.imagesToMultipartBodyParts("file", files);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.UPLOAD_FILE)
                .uploadFileMore(uploadFileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UploadFile>>(AddInspectionRecordsActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadFile>> baseResponse) {
                        hideLoading();

                        ArrayList<String> listPaths = new ArrayList<>();
                        List<UploadImage> photoList = new ArrayList<>();
                        listPaths.clear();
                        photoList.clear();

                        // Each returned file adds its access URL to the display list and its id
                        // with that URL to photoList, so both lists keep the same order.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                listPaths.add(baseResponse.getResult().get(i).getAccessUrl());
                                photoList.add(new UploadImage(baseResponse.getResult().get(i).getFileId(), baseResponse.getResult().get(i).getAccessUrl()));
                            }
                        }

                        // Existing paths go after the new ones. For example, 2 shown photos and 3
                        // new ones give 5 paths, with the new 3 first.
                        if (bd.addPhotos.getData() != null && bd.addPhotos.getData().size() > 0) {
                            listPaths.addAll(bd.addPhotos.getData());
                        }

                        // The old imageList entries are appended in the same place as their paths,
                        // so imageList stays in step with the layout's data.
                        if (imageList.size() > 0) {
                            photoList.addAll(imageList);
                        }

                        imageList.clear();
                        imageList.addAll(photoList);

                        // The layout is replaced with the merged list, and it is shown only when
                        // there is at least one path.
                        bd.addPhotos.setData(listPaths);
                        if (listPaths.size() > 0) {
                            bd.addPhotos.setVisibility(View.VISIBLE);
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


    /**
     * No action is needed here, because new photos are added through the upload button rather than
     * the layout's add cell.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * Removes the tile and then the first imageList entry whose access URL equals the deleted
     * path, so its id is no longer sent on save. The layout is hidden when no photos are left.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String deleteModel, ArrayList<String> models) {
        bd.addPhotos.removeItem(position);
        for (int i = 0; i < imageList.size(); i++) {
            if (deleteModel.equals(imageList.get(i).getPath())) {
                imageList.remove(i);
                break;
            }
        }
        if (models.size() == 0) {
            bd.addPhotos.setVisibility(View.GONE);
        }

    }

    /**
     * Opens a preview of all current photos, starting at the tapped one. Its result is not read,
     * so the preview does not change the selection here.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bd.addPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    /**
     * Reordering is not written back, so imageList keeps its own order after photos are dragged.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Both dialogs are dismissed, cancelled and released so that no dialog window stays open after
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        if (selectPersonMultiDialog != null) {
            selectPersonMultiDialog.dismiss();
            selectPersonMultiDialog.cancel();
            selectPersonMultiDialog = null;
        }

    }

}
