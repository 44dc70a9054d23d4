/*
 * Builds a full-width popup anchored to the bottom of the screen that shows one task's details
 * from the TaskNotice.TaskBean given to the constructor. The bean is only stored on construction
 * and is read when onCreate inflates the layout, so it must be non-null by the time the dialog is
 * shown.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.bean.TaskNotice;
import com.lordetix.erpstaffapp.databinding.DialogTaskNotificationBinding;

/**
 * 通知对话框
 */
public class TaskNotificationDialog extends Dialog {

    private TaskNotice.TaskBean todayTask;

    public TaskNotificationDialog(Activity context,TaskNotice.TaskBean todayTask) {
        super(context, R.style.MyDialogStyle);
        this.todayTask = todayTask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        DialogTaskNotificationBinding binding = DialogTaskNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.dialogName.setText(todayTask.getTaskName());
        // 无生产人员时显示班组
        if(todayTask.getProductStaffName() == null){
            binding.dialogPerson.setText(todayTask.getTaskName()+"班组");
        }else{
            binding.dialogPerson.setText(todayTask.getCurrentStaffName());
        }
        binding.dialogInformation.setText(todayTask.getWorkbenchName());
        // Appending an empty string turns the count into text whatever its type, so setText
        // receives a CharSequence.
        binding.dialogSum.setText(todayTask.getCount()+"");
        binding.dialogTime.setText(todayTask.getCreateTime());
        // 设置关闭按钮
        binding.close.setOnClickListener(view -> dismiss());
        // The window attributes are changed after setContentView: the dialog becomes a full-width
        // sheet whose height fits its content and which sits at the bottom of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
