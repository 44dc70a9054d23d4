/*
 * Builds a list of casing entries and returns it to the calling screen as JSON. Each row of
 * drivePipeList holds a chosen type name. For types not containing "无" it also holds a nested size
 * list, shown through an adapter stored on the bean itself. One bottom dialog backed by
 * singleAdapter serves both the type picker and the size picker, and flag decides which one a tap
 * fills. The row and size click handlers set flag and the index fields before opening the dialog,
 * and the picker's item listener reads them, so that order must hold. On save, incomplete entries
 * are pruned and the rest go back with the caller's mobilePosition.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.DrivepipeListBeanXX;
import com.lordetix.erpstaffapp.databinding.ActivityAddPipeBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommon2Binding;
import com.lordetix.erpstaffapp.databinding.ItemAddPipeDataBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemPowerAddDrivePipeBinding;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddPipeActivity extends BaseActivity<ActivityAddPipeBinding> {
    /**
     * Rows of the outer list, each one casing. It starts with one empty bean added in
     * initRecycler, and drivePipeAdapter binds over this same list object.
     */
    private List<DrivepipeListBeanXX> drivePipeList = new ArrayList<>();
    private CommonAdapter<DrivepipeListBeanXX> drivePipeAdapter;
    /**
     * Backing list of the shared picker. It is cleared and refilled with the free choices each
     * time a picker opens, so its indices only mean something for the dialog currently shown.
     */
    private List<String> singleList = new ArrayList<>();
    private CommonAdapter<String> singleAdapter;
    //2：选择套管规格，3：选择尺寸
    private int flag = 2;
    /**
     * Set by singleDialog when the dialog view is built, so the picker's item listener can close
     * whichever dialog is open.
     */
    private BaseDialogFragment mSingleDialog;
    /**
     * Type choices. initViews removes names the caller already used, and the remaining size caps
     * how many rows can be added.
     */
    private List<String> drivePipeTypeList = new ArrayList<>(Arrays.asList("无套管", "一环", "二环", "三环"));
    //保存选择的管道类型索引
    private int drivePipeTypePosition = -1;
    /**
     * Row in drivePipeList that the next type or size pick writes into. Set by the row or size
     * click handler before the dialog opens.
     */
    private int drivePipeTypeListPosition = -1;
    /**
     * Raised when a row is added; the next outer bind detaches that row's size list adapter and
     * lowers it again.
     */
    private boolean isAddDrivePipe = false;

    /**
     * Size choices. "特殊尺寸" is the entry that makes a size row show the special-name input and be
     * tagged "SpecialSize".
     */
    private List<String> pipeSizeList = new ArrayList<>(Arrays.asList("特殊尺寸", "DN15", "DN32",
            "DN50", "D250", "D315", "D400",
            "D441", "D500", "D560", "D664", "D800", "D870", "D900", "D1000"));
    //保存选择的具体管道类型索引
    private int pipeSizePosition = -1;
    /**
     * Position of the size entry, inside the row's size list, that the next size pick fills.
     */
    private int pipeSizeListPosition = -1;
    //是否为管道尺寸列表添加新的item
    //在刷新adapter时，重置输入框
    private boolean isAddPipeData = false;

    /**
     * Casings the caller already has. Used only to drop their type names from drivePipeTypeList.
     */
    private List<DrivepipeListBeanXX> dataList;
    /**
     * Passed back unchanged in the result so the caller knows which of its items the data belongs
     * to; -1 when the extra is absent.
     */
    private int mobilePosition;

    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        bd.header.headTitle.setText("添加套管");
        initRecycler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //保存需要回调数据的位置
            mobilePosition = bundle.getInt("mobilePosition", -1);
            // Names are removed one by one by lookup. For example, if the caller sends one casing
            // named "一环", three types remain and at most three rows can be added.
            dataList = (List<DrivepipeListBeanXX>) bundle.getSerializable("dataList");
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    int position = drivePipeTypeList.indexOf(dataList.get(i).getDrivepipeName());
                    drivePipeTypeList.remove(position);
                }
            }
        }
        initClick(bd.header.headBack, bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_save:
                // The index only advances when the current element is kept. After a removal, the
                // next element shifts into slot i and is examined on the next pass.
                for (int i = 0; i < drivePipeList.size(); ) {
                    // The adapter reference is dropped from every bean before the JSON is built
                    // from these beans.
                    drivePipeList.get(i).setPipeDataAdapter(null);
                    if (TextUtils.isEmpty(drivePipeList.get(i).getDrivepipeName())) {
                        drivePipeList.remove(i);
                        continue;
                    }
                    // Same shifting-index loop as the outer one, applied to this pipe's sizes.
                    for (int p = 0; p < drivePipeList.get(i).getDrivepipeSizeList().size(); ) {
                        DrivepipeListBeanXX.DrivepipeSizeListBeanXX beanXX = drivePipeList.get(i).getDrivepipeSizeList().get(p);
                        // A size entry is dropped when its number is 0, when it is a special size
                        // with no typed name, or when it is a normal size with no chosen name. A
                        // pipe left with no sizes is then dropped too, unless its type takes none.
                        if (beanXX.getNumber() == 0) {
                            drivePipeList.get(i).getDrivepipeSizeList().remove(p);
                            continue;
                        }else if(beanXX.getSizeType().equals("SpecialSize")){
                            if(TextUtils.isEmpty(beanXX.getSizeName())){
                                drivePipeList.get(i).getDrivepipeSizeList().remove(p);
                                continue;
                            }
                        }else {
                            if(TextUtils.isEmpty(beanXX.getSizeTypeName())){
                                drivePipeList.get(i).getDrivepipeSizeList().remove(p);
                                continue;
                            }
                        }
                        p++;
                    }
                    // For example, a pipe named "无套管" with no sizes is kept, while "一环" with no
                    // sizes is removed.
                    if (drivePipeList.get(i).getDrivepipeSizeList().size() <= 0 && !drivePipeList.get(i).getDrivepipeName().contains("无")) {
                        drivePipeList.remove(i);
                        continue;
                    }
                    i++;
                }
                // The result is set only when at least one pipe survives; otherwise the screen
                // closes without RESULT_CODE and without data.
                if(drivePipeList.size()>0){
                    Bundle bd = new Bundle();
                    bd.putString("value",new Gson().toJson(drivePipeList));
                    bd.putInt("mobilePosition",mobilePosition);
                    Intent intent = new Intent();
                    intent.putExtras(bd);
                    // The caller receives RESULT_CODE with the pipes as JSON under "value" and the
                    // position it sent in.
                    setResult(DefenceBasementInformationActivity.RESULT_CODE,intent);
                }
                finishThis();
                break;
        }
    }

    private void initRecycler() {
        // Shared picker adapter. Only the row matching the stored pick index for the current flag
        // is tinted as selected; no other colour is set here.
        singleAdapter = new CommonAdapter<String>(this, singleList) {
            @Override
            protected SingleViewHolder setComViewHolder(View contentView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, String item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item);
                binding.ivSelect.setVisibility(View.GONE);
                if(flag == 2){
                    if(position == drivePipeTypePosition){
                        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._6283ec));
                        binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color._f8f9ff));
                    }
                }else if(flag == 3){
                    if(position == pipeSizePosition){
                        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._6283ec));
                        binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color._f8f9ff));
                    }
                }
            }
        };
        // The tapped position indexes the filtered singleList, so the chosen text is read from
        // there and written into the row the opener recorded.
        singleAdapter.setOnItemClickListener((position, view) -> {
            if (flag == 2) {
                //套管规格
                drivePipeTypePosition = position;
                DrivepipeListBeanXX beanXX = drivePipeList.get(drivePipeTypeListPosition);
                beanXX.setDrivepipeName(singleList.get(position));
                // Changing the type of a row that already had sizes wipes those sizes and drops
                // the adapter. The rebind triggered below then sees no adapter, so it starts the
                // row again with one empty size entry.
                if (beanXX.getPipeDataAdapter() != null) {
                    beanXX.getDrivepipeSizeList().clear();
                    beanXX.getPipeDataAdapter().notifyDataSetChanged();
                    beanXX.setPipeDataAdapter(null);
                }
                drivePipeAdapter.notifyItemChanged(drivePipeTypeListPosition);
            } else if (flag == 3) {
                //具体规格尺寸
                pipeSizePosition = position;
                // Only the name is set here; sizeType is derived from it on the rebind that
                // notifyItemChanged causes.
                DrivepipeListBeanXX.DrivepipeSizeListBeanXX beanXX = drivePipeList.get(drivePipeTypeListPosition).getDrivepipeSizeList().get(pipeSizeListPosition);
                beanXX.setSizeTypeName(singleList.get(position));
                drivePipeList.get(drivePipeTypeListPosition).getPipeDataAdapter().notifyItemChanged(pipeSizeListPosition);
            }
            mSingleDialog.dismiss();
        });
        // The screen opens with one blank row, which is bound at position 0 and so shows the add
        // button instead of delete.
        drivePipeList.add(new DrivepipeListBeanXX());
        drivePipeAdapter = new CommonAdapter<DrivepipeListBeanXX>(this, drivePipeList) {
            @Override
            protected SingleViewHolder setComViewHolder(View contentView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPowerAddDrivePipeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DrivepipeListBeanXX item) {
                ItemPowerAddDrivePipeBinding binding = (ItemPowerAddDrivePipeBinding) holder.getBinding();
                // Only the first row offers adding a casing; every other row offers deletion.
                if (position == 0) {
                    binding.tvAddDrivePipe.setVisibility(View.VISIBLE);
                    binding.tvDeleteDrivePipe.setVisibility(View.GONE);
                } else {
                    binding.tvAddDrivePipe.setVisibility(View.GONE);
                    binding.tvDeleteDrivePipe.setVisibility(View.VISIBLE);
                }
                binding.tvDrivePipe.setText(item.getDrivepipeName());
                if (TextUtils.isEmpty(item.getDrivepipeName())) {
                    binding.tvAddPipeData.setVisibility(View.GONE);
                } else {
                    // A type whose name contains "无" takes no sizes, so the add-size control stays
                    // hidden and no size adapter is built.
                    if (item.getDrivepipeName().contains("无")) {
                        binding.tvAddPipeData.setVisibility(View.GONE);
                    } else {
                        //显示添加尺寸按钮
                        binding.tvAddPipeData.setVisibility(View.VISIBLE);
                        List<DrivepipeListBeanXX.DrivepipeSizeListBeanXX> beanXXES = item.getDrivepipeSizeList();
                        // The first bind of a row with a chosen type, other than one containing
                        // "无", appends one empty size entry and builds the adapter over the size
                        // list. Later binds reuse that adapter.
                        if (item.getPipeDataAdapter() == null) {
                        beanXXES.add(new DrivepipeListBeanXX.DrivepipeSizeListBeanXX());
                        // Tells the next size bind to clear its count field. The flag is a single
                        // field for the whole screen, so it affects whichever size row binds
                        // first.
                        isAddPipeData = true;
                        item.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext, beanXXES) {
                            @Override
                            protected SingleViewHolder setComViewHolder(View contentView, int viewType, ViewGroup parent) {
                                return new SingleViewHolder(ItemAddPipeDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder holder1, int position, DrivepipeListBeanXX.DrivepipeSizeListBeanXX item1) {
                                ItemAddPipeDataBinding binding1 = (ItemAddPipeDataBinding) holder1.getBinding();
                                binding1.tvPipeSzie.setText(item1.getSizeTypeName());
                                // This is where sizeType gets its value. The save pruning depends
                                // on it to decide whether a special name is required.
                                if (!TextUtils.isEmpty(item1.getSizeTypeName()) && item1.getSizeTypeName().equals("特殊尺寸")) {
                                    binding1.llSpecial.setVisibility(View.VISIBLE);
                                    item1.setSizeType("SpecialSize");
                                } else {
                                    item1.setSizeType("");
                                    binding1.llSpecial.setVisibility(View.GONE);
                                }
                                // The flag is lowered on first use, so only one size row's count
                                // field is cleared per add.
                                if (isAddPipeData) {
                                    isAddPipeData = false;
                                    binding1.etInput.setText("");
                                }
                                binding1.llSelectPipeSize.setOnClickListener(v -> {
                                    // The adapter is kept across rebinds of the pipe row, so the
                                    // row is found by its bean, not by the holder it was first
                                    // bound to.
                                    drivePipeTypeListPosition = drivePipeList.indexOf(item);
                                    pipeSizeListPosition = holder1.getAbsoluteAdapterPosition();
                                    List<String> temp = new ArrayList<>(pipeSizeList);
                                    //遍历，移除其他已选择的数据
                                    for (int m = 0; m < drivePipeList.get(drivePipeTypeListPosition).getDrivepipeSizeList().size(); m++) {
                                        DrivepipeListBeanXX.DrivepipeSizeListBeanXX beanXX = drivePipeList.get(drivePipeTypeListPosition).getDrivepipeSizeList().get(m);
                                        int index = temp.indexOf(beanXX.getSizeTypeName());
                                        if (index != -1) {
                                            temp.remove(index);
                                        }
                                    }
                                    singleList.clear();
                                    singleList.addAll(temp);
                                    flag = 3;
                                    // The count watcher ignores empty text, so clearing the field
                                    // here leaves the stored number unchanged.
                                    binding1.etInput.setText("");
                                    singleDialog("选择尺寸");
                                });
                                binding1.tvDelete.setOnClickListener(v -> {
                                    // The position is read when the tap happens rather than when
                                    // the row was bound, so earlier deletions do not shift the
                                    // target.
                                    beanXXES.remove(holder1.getAbsoluteAdapterPosition());
                                    item.getPipeDataAdapter().notifyItemRemoved(holder1.getAbsoluteAdapterPosition());
                                });
                                binding1.etInput.addTextChangedListener(new MTextWatcher() {
                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Empty text is skipped, so deleting the typed count keeps
                                        // the last parsed number. Only a non-empty field updates
                                        // the entry at the holder's current position.
                                        if (s != null && s.length() > 0) {
                                            item.getDrivepipeSizeList().get(holder1.getAbsoluteAdapterPosition()).setNumber(Integer.parseInt(s.toString()));
                                        }
                                    }
                                });
                                binding1.etSpecial.addTextChangedListener(new MTextWatcher() {
                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Same rule for the special size name: an emptied field
                                        // leaves the previous name in place.
                                        if (s != null && s.length() > 0) {
                                            item.getDrivepipeSizeList().get(holder1.getAbsoluteAdapterPosition()).setSizeName(s.toString());
                                        }
                                    }
                                });
                            }
                        });
                        }
                        // The stored adapter is attached to this row's inner list on every bind,
                        // so a recycled row view shows the sizes of the bean it now represents.
                        binding.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.rvPipeData.setAdapter(item.getPipeDataAdapter());
                    }
                }
                //新增套管时清空尺寸列表的适配器
                if (isAddDrivePipe) {
                    isAddDrivePipe = false;
                    binding.rvPipeData.setAdapter(null);
                }
                binding.tvAddPipeData.setOnClickListener(v -> {
                    List<DrivepipeListBeanXX.DrivepipeSizeListBeanXX> beanXXES = item.getDrivepipeSizeList();
                    // For example, with two sizes present the new entry lands at index 2, and
                    // notifyItemInserted(2) is sent. With no adapter yet, the entry still waits in
                    // the list for the first bind.
                    beanXXES.add(new DrivepipeListBeanXX.DrivepipeSizeListBeanXX());
                    isAddPipeData = true;
                    if (item.getPipeDataAdapter() != null) {
                        item.getPipeDataAdapter().notifyItemInserted(beanXXES.size() - 1);
                    }
                });
                binding.tvDeleteDrivePipe.setOnClickListener(v -> {
                    binding.rvPipeData.setAdapter(null);
                    // The row is located by the holder's current position at tap time, so earlier
                    // insertions or deletions are accounted for.
                    drivePipeList.remove(holder.getAbsoluteAdapterPosition());
                    drivePipeAdapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    if (drivePipeList.size() == 0) {
                        bd.nsvDrivePipe.setVisibility(View.INVISIBLE);
                    }
                });
                binding.tvAddDrivePipe.setOnClickListener(v -> {
                    // The cap equals the number of type choices left after initViews. For example,
                    // with four types and none used, a fifth row is refused with a toast.
                    if (drivePipeList.size() == drivePipeTypeList.size()) {
                        showToast("最多添加" + drivePipeTypeList.size() + "个管道规格");
                        return;
                    }
                    drivePipeList.add(new DrivepipeListBeanXX());
                    isAddDrivePipe = true;
                    // A size of 1 here means the list had been emptied by deletions. In that case
                    // the whole list is refreshed and the hidden scroll view is shown again.
                    if (drivePipeList.size() == 1) {
                        drivePipeAdapter.notifyDataSetChanged();
                        bd.nsvDrivePipe.setVisibility(View.VISIBLE);
                    } else {
                        drivePipeAdapter.notifyItemInserted(drivePipeList.size() - 1);
                    }
                });
                binding.llSelectDrivePipe.setOnClickListener(v -> {
                    // Every type already named on any row, including this one, is taken out of the
                    // choices, so each type can be used by only one row.
                    List<String> temp = new ArrayList<>(drivePipeTypeList);
                    //遍历，移除其他已选择的数据
                    for (int m = 0; m < drivePipeList.size(); m++) {
                        DrivepipeListBeanXX beanXX = drivePipeList.get(m);
                        int position1 = temp.indexOf(beanXX.getDrivepipeName());
                        if (position1 != -1) {
                            temp.remove(position1);
                        }
                    }
                    singleList.clear();
                    singleList.addAll(temp);
                    flag = 2;
                    // Recorded before the dialog opens, because the picker's item listener writes
                    // the chosen name into this row.
                    drivePipeTypeListPosition = holder.getAbsoluteAdapterPosition();
                    singleDialog("选择套管规格");
                });
            }
        };
        bd.rvDrivePipe.setLayoutManager(new LinearLayoutManager(this));
        bd.rvDrivePipe.setAdapter(drivePipeAdapter);
    }

    //显示单个选择框
    private void singleDialog(String title) {
        // Builds a bottom-anchored dialog whose list reuses singleAdapter, so it always shows
        // whatever the opener just put into singleList.
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        // The reference is refreshed each time a dialog is built, so mSingleDialog
                        // always points at the latest one.
                        mSingleDialog = dialogFragment;
                        RecyclerView mRv = holder.getView(R.id.rv_list);
                        mRv.setLayoutManager(new LinearLayoutManager(mContext));
                        mRv.setAdapter(singleAdapter);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        ImageView iBClose = holder.getView(R.id.iv_close);
                        tvTitle.setText(title);
                        if (singleAdapter != null) {
                            // Needed because singleList was refilled before the dialog opened, and
                            // the adapter must show the new contents.
                            singleAdapter.notifyDataSetChanged();
                        }
                        iBClose.setOnClickListener(view -> dialogFragment.dismiss());
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize((float) 0, (float) 0.5)
                .show(getSupportFragmentManager());
    }

}
