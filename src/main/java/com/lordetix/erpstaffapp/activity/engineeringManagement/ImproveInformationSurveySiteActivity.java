/*
 * Hub screen for completing the project information and site survey of one project node. Each row
 * opens a sub-screen for one topic and passes it the node id. A non-empty "flag" extra switches
 * the screen to view-only: the submit row is hidden, five rows open their Detail activities
 * instead of the editing ones, and two rows forward the flag to the screen they open. In edit mode
 * the submit button opens a confirmation dialog, and only its confirm button sends the node id to
 * the server. On success a RefreshProject event is posted over EventBus and the screen closes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityImproveInformationSurveySiteBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImproveInformationSurveySiteActivity extends BaseActivity<ActivityImproveInformationSurveySiteBinding> {
    private String nId = "";
    private String projectName = "";
    /**
     * Empty or null means edit mode, and any non-empty value means view-only; it stays null when
     * the intent has no extras.
     */
    private String flag;

    @Override
    protected void initViews() {
        bd.header.headTitle.setText("完善项目信息与勘察现场");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nId = extras.getString("nId", "");
            projectName = extras.getString("projectName", "");
            flag = extras.getString("flag", "");
            // In view-only mode the submit row is hidden, and onClick checks flag again before
            // opening the dialog.
            if (!TextUtils.isEmpty(flag)) {
                bd.llSubmit.setVisibility(View.GONE);
            }
            bd.tvProjectName.setText(projectName);
        }
        // onClick handles each of these views by its id.
        initClick(bd.header.headBack, bd.llProjectLocation, bd.llParticipatingUnits, bd.llApprovalOpinion
                , bd.llDoorframeEstimatedTime, bd.llLocaleInfo, bd.llDefenceBasementInformation
                , bd.llGatherBlueprint, bd.tvSubmit);
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is built on each click to carry the node id to whichever screen is
        // opened.
        Bundle bundle = new Bundle();
        bundle.putString("nId", nId);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_approval_opinion://审批意见
                goToActivity(TextUtils.isEmpty(flag) ? ApprovalOpinionActivity.class : ApprovalOpinionDetailActivity.class, bundle);
                break;
            case R.id.ll_defence_basement_information:
                goToActivity(TextUtils.isEmpty(flag) ? DefenceBasementInformationActivity.class : DefenceBasementInformationDetailActivity.class, bundle);
                break;
            case R.id.ll_doorframe_estimated_time:
                // These two rows open the same activity in both modes and pass the mode on as
                // "flag" or "".
                bundle.putString("flag", TextUtils.isEmpty(flag) ? "" : "flag");
                goToActivity(DoorframeEstimatedTimeActivity.class, bundle);
                break;
            case R.id.ll_gather_blueprint:
                goToActivity(TextUtils.isEmpty(flag) ? GatherBlueprintActivity.class : GatherBlueprintDetailActivity.class, bundle);
                break;
            case R.id.ll_locale_info:
                bundle.putString("flag", TextUtils.isEmpty(flag) ? "" : "flag");
                goToActivity(LocaleInformationInputActivity.class, bundle);
                break;
            case R.id.ll_participating_units:
                goToActivity(TextUtils.isEmpty(flag) ? ParticipatingUnitsActivity.class : ParticipatingUnitsDetailActivity.class, bundle);
                break;
            case R.id.ll_project_location:
                goToActivity(TextUtils.isEmpty(flag) ? ProjectLocationActivity.class : ProjectLocationDetailActivity.class, bundle);
                break;
            case R.id.tv_submit://提交
                // Repeats the view-only check, so a submit click does nothing while flag is set.
                if (TextUtils.isEmpty(flag)) {
                    comDialog();
                }
                break;

        }
    }

    private void submit() {
        // The request body has a single field, projectNodeId, set to the node id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectNodeId", nId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).submitImproveInformation(BaseRequest.toJson(jsonObject.toString()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseObserver<String>(mContext) {
                @Override
                public void onSuccess(BaseResponse<String> baseResponse) {
                    hideLoading();
                    showToast("提交成功");
                    // Posted on the default EventBus before the screen closes, so subscribers
                    // learn that the submit succeeded.
                    EventBus.getDefault().post(new RefreshProject(true));
                    finishThis();
                }

                @Override
                public void onCodeError(int status, String errorMsg) {
                    // On failure the screen stays open with the error shown, so the user can
                    // submit again.
                    hideLoading();
                    showToast(errorMsg);
                }
            });
    }

    private void comDialog() {
        // Builds a centered confirmation dialog; submit is called only from its confirm button,
        // after the dialog is dismissed.
        CommonDialogFragment.newInstance()
            .setLayout(DialogPublic2Binding.inflate(getLayoutInflater()))
            .setViewConvertListener(new ViewConvertListener() {

                @Override
                public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding vb) {

                    TextView tvTitle = holder.getView(R.id.tv_title);
                    tvTitle.setText("是否确认提交");
                    TextView tvLeft = holder.getView(R.id.tv_left);
                    TextView tvRight = holder.getView(R.id.tv_right);
                    tvLeft.setText("取消");
                    tvRight.setText("确认");
                    tvLeft.setOnClickListener(vv -> dialogFragment.dismiss());
                    tvRight.setOnClickListener(v -> {
                        dialogFragment.dismiss();
                        submit();
                    });
                }

            })
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.CenterFragmentAnimation)
            .setPercentSize(0.9f, 0)
            .show(getSupportFragmentManager());
    }
}
