/*
 * Lets the user pick one material from a list passed in by the caller, enter a stock-in quantity,
 * and return the chosen index and number as the activity result. initViews reads the serialized
 * material list and an optional preselected index, builds a matching list of names, and shows the
 * preselected entry's codes. Tapping the select row opens a centered scroll dialog over those
 * names; its callback stores the pick in mPosition and refreshes the three text fields. Save
 * checks, in order, that a pick was made and that a quantity was typed, then sets the result and
 * finishes.
 */
package com.lordetix.erpstaffapp.activity.universalAdd;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.task.ApplyPutStorageActivity;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.databinding.ActivityAddMaterialInfoBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectCauseBinding;
import com.lordetix.erpstaffapp.view.CustomScrollView;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.SingleScrollDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：添加物料
 */

public class AddMaterialInfoActivity extends BaseActivity<ActivityAddMaterialInfoBinding> {
    /**
     * Replaced by the intent extra in initViews, so it is null when the caller passes no list.
     */
    private List<TodayTaskInfo.MaterialsListBean> materialList=new ArrayList<>();
    /**
     * Names in the same order as materialList, so an index chosen in the dialog also indexes
     * materialList.
     */
    private List<String> dataList=new ArrayList<>();
    /**
     * Index picked through the dialog, -1 until a pick is made; only this value, not
     * selectPosition, lets Save proceed.
     */
    private int mPosition=-1;
    private int selectPosition=0;
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("添加物料信息");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("保存");
        bd.header.headSure.setTextSize(15);
        bd.header.headSure.setTextColor(ContextCompat.getColor(this,R.color.color333));
        materialList= (List<TodayTaskInfo.MaterialsListBean>) getIntent().getSerializableExtra("materialList");
        // Defaults to -1 when the caller passes no position. A preselected index only fills the
        // text fields and leaves mPosition at -1, so the user must still pick in the dialog before
        // saving.
        selectPosition=getIntent().getIntExtra("position",-1);
        if (materialList!=null&&materialList.size()!=0){
            for (int i = 0; i < materialList.size(); i++) {
                dataList.add(materialList.get(i).getMaterialName());
            }
            if (selectPosition!=-1){
                bd.tvModelCode.setText(materialList.get(selectPosition).getModelCode());
                bd.tvMaterialCode.setText(materialList.get(selectPosition).getMaterialCode());
                bd.tvMaterialName.setText(materialList.get(selectPosition).getMaterialName());
            }
        }
        initClick(bd.header.headBack,bd.header.headSure,bd.rlSelect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                if (mPosition==-1){
                    showToast("还没有选择物料");
                }else {
                    if (TextUtils.isEmpty(bd.etNumber.getText())){
                        showToast("还没有填写入库数量");
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("position",mPosition);
                        // The typed text is parsed as an int and sent under "number", with the
                        // list index under "position", using the result code that
                        // ApplyPutStorageActivity defines.
                        intent.putExtra("number",Integer.parseInt(bd.etNumber.getText().toString()));
                        setResult(ApplyPutStorageActivity.RESULT_CODE,intent);
                        finishThis();
                    }
                }
                break;
            case R.id.rl_select:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        SingleScrollDialogFragment.newInstance()
                .setLayout(DialogSelectCauseBinding.inflate(getLayoutInflater()))
                .setCallBack((view, text, position) -> {
                    mPosition=position;
                bd.tvModelCode.setText(materialList.get(position).getModelCode());
                bd.tvMaterialCode.setText(materialList.get(position).getMaterialCode());
                bd.tvMaterialName.setText(materialList.get(position).getMaterialName());
            })
            .setViewConvertListener(new ViewConvertListener() {
                @Override
                public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialog, ViewBinding binding) {
                    CustomScrollView csvList = holder.getView(R.id.csv_list);
                    csvList.setDataList(dataList);
                    // The list always opens with the first name highlighted, whatever was picked
                    // before.
                    csvList.setSelected(0);
                    TextView tvTitle = holder.getView(R.id.tv_title);
                    tvTitle.setText("物料名称");
                }
            })
            .setGravity(Gravity.CENTER)
            .setPercentSize(0.9f,0.5f)
            .setAnimStyle(R.style.CenterFragmentAnimation)
            .show(getSupportFragmentManager());
    }


}
