/*
 * Builds a screen where the user picks one mouth room and a list of drive pipe entries, each with
 * sized pipe rows and counts, and returns them as JSON to the calling screen. The room list
 * arrives with the rooms already used by the caller removed. One bottom dialog and one shared
 * string adapter serve three pickers, and the field flag tells the click listener which picker is
 * open. Each entry's bean keeps its own nested row adapter, built on first bind. On save,
 * incomplete entries and rows are pruned before serialization.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.DrivepipeListBeanXX;
import com.lordetix.erpstaffapp.databinding.ActivityAddMouthRoomBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommon2Binding;
import com.lordetix.erpstaffapp.databinding.ItemAddDrivePipeBinding;
import com.lordetix.erpstaffapp.databinding.ItemAddPipeDataBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.SoftHideKeyBoardUtil;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick a mouth room and its drive pipe entries, each with typed sizes and counts,
 * and returns them to the caller with DefenceBasementInformationActivity.RESULT_CODE.
 */
public class AddMouthRoomActivity extends BaseActivity<ActivityAddMouthRoomBinding> {
    /**
     * Backing list of singleAdapter, refilled before each dialog with the room, pipe type or size
     * options of the current picker.
     */
    private List<String> singleList = new ArrayList<>();
    private CommonAdapter<String> singleAdapter;
    private CommonAdapter<DrivepipeListBeanXX> drivePipeAdapter;
    private BaseDialogFragment mSingleDialog;

    /**
     * Entries shown by drivePipeAdapter; it is mutated in place, so any change must be followed by
     * a notify call on that adapter.
     */
    private List<DrivepipeListBeanXX> drivePipeList = new ArrayList<>();

    /**
     * Rooms offered in the room picker; initViews removes the rooms passed in roomList, so a room
     * is not chosen twice.
     */
    private List<String> mouthRoomList = new ArrayList<>(Arrays.asList("1-1", "1-2", "1-3", "1-4", "2-1", "2-2", "2-3", "2-4"));
    /**
     * Index into singleList of the last picked room, used only to highlight that row while flag is
     * 1.
     */
    private int mouthRoomPosition = -1;

    private int flag = 1;//1=选择房间；2=选择套管规格；3选择管道尺寸

    private List<String> drivePipeTypeList = new ArrayList<>(Arrays.asList("无套管", "一环", "二环", "三环"));
    private int drivePipeTypePosition = -1;//弹框列表选中position
    private int drivePipeTypeListPosition = -1;//套管列表选中position
    /**
     * Set when an entry is added; the next entry bind clears it and detaches the nested row
     * adapter of the recycled view.
     */
    private boolean isAddDrivePipe = false;

    private List<String> pipeSizeList = new ArrayList<>(Arrays.asList("特殊尺寸","DN15", "DN32", "DN50", "D250", "D315", "D400", "D441", "D500", "D560", "D664", "D800", "D870",
            "D900", "D1000"));
    private int pipeSizePosition = -1;//弹框列表选中position
    private int pipeSizeListPosition = -1;//数据列表选中position
    /**
     * Set when a blank size row is appended; the next size row bind clears it and empties the
     * count field, so a recycled view does not show an old count.
     */
    private boolean isAddPipeData = false;

    /**
     * Read from the intent and returned unchanged on save, so the caller can tell which of its
     * items the result belongs to.
     */
    private int unityPosition = -1;
    /**
     * Rooms the caller has already used; may be null if the extra is absent, which the loop below
     * checks.
     */
    private ArrayList<String> roomList = new ArrayList<>();//已选中的房间


    @Override
    protected void initViews() {
        fullScreen(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        bd.header.headTitle.setText("添加口部房间");

        initRecycler();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            unityPosition = b.getInt("unityPosition");
            roomList = b.getStringArrayList("roomList");

            if (roomList != null && roomList.size() > 0) {
                for (int i = 0; i < roomList.size(); i++) {
                    // indexOf returns -1 for a room not in the list, and that case is skipped.
                    int j = mouthRoomList.indexOf(roomList.get(i));
                    if (j != -1) {
                        mouthRoomList.remove(j);
                    }
                }
            }

        }

        initClick(bd.header.headBack, bd.llSelectMouthRoom, bd.tvAddDrivePipe, bd.tvSave);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.ll_select_mouth_room://选择口部房间
                singleList.clear();
                singleList.addAll(mouthRoomList);
                flag = 1;
                singleDialog("口部房间");
                break;
            case R.id.tv_add_drive_pipe:
                // The cap equals the number of pipe types, four, since each type can be used by
                // one entry only.
                if (drivePipeList.size() == drivePipeTypeList.size()) {
                    showToast("最多添加" + drivePipeTypeList.size() + "个管道规格");
                    return;
                }
                drivePipeList.add(new DrivepipeListBeanXX());
                isAddDrivePipe = true;

                // The first entry also reveals the scroll view, which starts hidden or was hidden
                // when the last entry was deleted.
                if (drivePipeList.size() == 1) {
                    drivePipeAdapter.notifyDataSetChanged();
                    bd.nsvDrivePipe.setVisibility(View.VISIBLE);
                } else {
                    drivePipeAdapter.notifyItemInserted(drivePipeList.size() - 1);
                }

                break;
            case R.id.tv_save:
                // With no room picked, no result is set, but the screen still closes below.
                if (!TextUtils.isEmpty(bd.tvMouthRoom.getText())) {
                    Bundle bundle = new Bundle();

                    // Drop incomplete entries; indexes step back after each removal
                    for (int i = 0; i < drivePipeList.size(); i++) {

                        // Detaches each entry's row adapter before the list goes to Gson; the next
                        // bind would build a fresh one.
                        drivePipeList.get(i).setPipeDataAdapter(null);

                        if (TextUtils.isEmpty(drivePipeList.get(i).getDrivepipeName())) {
                            drivePipeList.remove(i);
                            i--;
                        } else {
                            // Rows are kept only with a nonzero count and a size: special rows
                            // need a typed sizeName, others a picked sizeTypeName. Example: rows
                            // {DN15, 3} and {empty, 0} leave only {DN15, 3}.
                            for (int i1 = 0; i1 < drivePipeList.get(i).getDrivepipeSizeList().size(); i1++) {
                                DrivepipeListBeanXX.DrivepipeSizeListBeanXX drivepipeSizeListBeanXX = drivePipeList.get(i).getDrivepipeSizeList().get(i1);
                                if (drivepipeSizeListBeanXX.getNumber() == 0) {
                                    drivePipeList.get(i).getDrivepipeSizeList().remove(i1);
                                    i1--;
                                }else {
                                    // sizeType is written by the row bind, "SpecialSize" when the
                                    // picked size is 特殊尺寸 and empty otherwise.
                                    if (drivepipeSizeListBeanXX.getSizeType().equals("SpecialSize")){
                                        if (TextUtils.isEmpty(drivepipeSizeListBeanXX.getSizeName())){
                                            drivePipeList.get(i).getDrivepipeSizeList().remove(i1);
                                            i1--;
                                        }
                                    }else {
                                        if (TextUtils.isEmpty(drivepipeSizeListBeanXX.getSizeTypeName())) {
                                            drivePipeList.get(i).getDrivepipeSizeList().remove(i1);
                                            i1--;
                                        }
                                    }
                                }
                            }

                            // An entry left with no size rows is dropped as well, unless its type
                            // takes none.
                            if (drivePipeList.get(i).getDrivepipeSizeList().size() <= 0 && !drivePipeList.get(i).getDrivepipeName().contains("无")) {
                                drivePipeList.remove(i);
                                i--;
                            }
                        }
                    }

                    // The pruned list becomes the "value" extra; an entry of a 无 type is kept with
                    // no rows.
                    bundle.putString("value", new Gson().toJson(drivePipeList));
                    bundle.putInt("unityPosition", unityPosition);
                    bundle.putString("mouthRoom", bd.tvMouthRoom.getText().toString().trim());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(DefenceBasementInformationActivity.RESULT_CODE, intent);
                }

                finishThis();
                break;
            default:
                break;
        }

    }

    private void initRecycler() {
        (singleAdapter = new CommonAdapter<String>(this, singleList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int position, String data) {
                ItemCommon1Binding bdi = (ItemCommon1Binding) singleViewHolder.getBinding();

                bdi.tvTitle.setText(data);
                bdi.ivSelect.setVisibility(View.GONE);

                if (flag == 1 && position == mouthRoomPosition) {
                    bdi.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    bdi.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                } else if (flag == 2 && position == drivePipeTypePosition) {
                    bdi.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    bdi.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                } else if (flag == 3 && position == pipeSizePosition) {
                    bdi.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    bdi.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }

        }).setOnItemClickListener((position, v) -> {
            // The first room pick also creates one blank entry and shows the add button, so the
            // user has a first entry to fill; later picks only change the room text.
            if (flag == 1) {
                mouthRoomPosition = position;
                bd.tvMouthRoom.setText(singleList.get(position));
                if (drivePipeList.size() == 0) {
                    bd.tvAddDrivePipe.setVisibility(View.VISIBLE);
                    drivePipeList.add(new DrivepipeListBeanXX());
                    drivePipeList.get(0).setPipeDataAdapter(null);

                    bd.nsvDrivePipe.setVisibility(View.VISIBLE);
                    drivePipeAdapter.notifyDataSetChanged();
                }
            } else if (flag == 2) {
                drivePipeTypePosition = position;

                // drivePipeTypeListPosition was set by the entry's type click just before the
                // dialog opened.
                DrivepipeListBeanXX drivepipeListBeanXX = drivePipeList.get(drivePipeTypeListPosition);
                drivepipeListBeanXX.setDrivepipeName(singleList.get(position));

                // Changing the type of an entry that already has rows wipes them and drops the
                // adapter, so the next bind starts over with one blank row.
                if (drivepipeListBeanXX.getPipeDataAdapter() != null) {
                    drivepipeListBeanXX.getDrivepipeSizeList().clear();
                    drivepipeListBeanXX.getPipeDataAdapter().notifyDataSetChanged();
                    drivepipeListBeanXX.setPipeDataAdapter(null);
                }

                drivePipeAdapter.notifyItemChanged(drivePipeTypeListPosition);
            } else if (flag == 3) {
                pipeSizePosition = position;

                // Both indexes were set by the size row click that opened this dialog.
                drivePipeList.get(drivePipeTypeListPosition).getDrivepipeSizeList().get(pipeSizeListPosition).setSizeTypeName(singleList.get(position));

                drivePipeList.get(drivePipeTypeListPosition).getPipeDataAdapter().notifyItemChanged(pipeSizeListPosition);
            }

            // mSingleDialog is set when the dialog builds its view, so it refers to the dialog now
            // open.
            mSingleDialog.dismiss();
        });

        // Binds one entry: the type label, the nested size rows and the type, delete and add row
        // buttons.
        drivePipeAdapter = new CommonAdapter<DrivepipeListBeanXX>(this, drivePipeList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAddDrivePipeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int p, DrivepipeListBeanXX data) {
                ItemAddDrivePipeBinding bdi = (ItemAddDrivePipeBinding) singleViewHolder.getBinding();
                bdi.tvDrivePipe.setText(data.getDrivepipeName());


                // An entry with no type, or a type containing 无, takes no size rows, so the add
                // row button is hidden.
                if (TextUtils.isEmpty(data.getDrivepipeName())) {
                    bdi.tvAddPipeData.setVisibility(View.GONE);
                } else if (data.getDrivepipeName().contains("无")) {
                    bdi.tvAddPipeData.setVisibility(View.GONE);
                } else {
                    bdi.tvAddPipeData.setVisibility(View.VISIBLE);

                    List<DrivepipeListBeanXX.DrivepipeSizeListBeanXX> itemPipeList = data.getDrivepipeSizeList();

                    // The nested adapter is built once per entry with one blank row and kept on
                    // the bean, so rebinds reuse it and its rows.
                    if (data.getPipeDataAdapter() == null) {
                    itemPipeList.add(new DrivepipeListBeanXX.DrivepipeSizeListBeanXX());
                    isAddPipeData = true;
                    data.setPipeDataAdapter(new CommonAdapter<DrivepipeListBeanXX.DrivepipeSizeListBeanXX>(mContext, itemPipeList) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                            return new SingleViewHolder(ItemAddPipeDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder pipeHolder, int p1, DrivepipeListBeanXX.DrivepipeSizeListBeanXX pipeData) {
                            ItemAddPipeDataBinding bdi = (ItemAddPipeDataBinding) pipeHolder.getBinding();

                            bdi.tvPipeSzie.setText(pipeData.getSizeTypeName());


                            // Only 特殊尺寸 shows the special size input; sizeType is set here for the
                            // save pruning to read.
                            if (!TextUtils.isEmpty(pipeData.getSizeTypeName()) && pipeData.getSizeTypeName().equals("特殊尺寸")) {
                                bdi.llSpecial.setVisibility(View.VISIBLE);
                                pipeData.setSizeType("SpecialSize");
                            } else {
                                pipeData.setSizeType("");
                                bdi.llSpecial.setVisibility(View.GONE);
                            }

                            if (isAddPipeData) {
                                isAddPipeData = false;
                                bdi.etInput.setText("");
                            }

                            bdi.llSelectPipeSize.setOnClickListener(v -> {
                                // The adapter is kept across rebinds of the entry row, so the entry
                                // is found by its bean, not by the holder it was first bound to.
                                drivePipeTypeListPosition = drivePipeList.indexOf(data);
                                // The row index is taken at click time, as rows above it may have
                                // been removed since it was bound.
                                pipeSizeListPosition = pipeHolder.getAbsoluteAdapterPosition();

                                // The empty text is not written back by the count watcher, which
                                // ignores length 0, so the stored number is not reset here.
                                bdi.etInput.setText("");


                                // Sizes already picked in this entry, including this row's own,
                                // are removed from the offered list, so a size appears once per
                                // entry.
                                List<String> copyPipeSizeList = new ArrayList<>(pipeSizeList);

                                for (int i = 0; i < drivePipeList.get(drivePipeTypeListPosition).getDrivepipeSizeList().size(); i++) {

                                    int j = copyPipeSizeList.indexOf(drivePipeList.get(drivePipeTypeListPosition).getDrivepipeSizeList().get(i).getSizeTypeName());
                                    if (j != -1) {
                                        copyPipeSizeList.remove(j);
                                    }
                                }

                                singleList.clear();
                                singleList.addAll(copyPipeSizeList);

                                // flag and singleList must be set before the dialog opens, since
                                // the shared click listener reads them when a size is picked.
                                flag = 3;

                                singleDialog("选择尺寸");

                            });

                            bdi.tvDelete.setOnClickListener(v -> {
                                // The holder position is read again for the notify call; it still
                                // gives the removed index because the adapter has not been
                                // notified yet when it is read.
                                itemPipeList.remove(pipeHolder.getAbsoluteAdapterPosition());
                                data.getPipeDataAdapter().notifyItemRemoved(pipeHolder.getAbsoluteAdapterPosition());
                            });


                            // Each bind adds a new watcher; the count is written to the row at the
                            // holder's current position and parsed as a whole number.
                            bdi.etInput.addTextChangedListener(new MTextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (s != null) {
                                        if (s.length() > 0) {
                                            data.getDrivepipeSizeList().get(pipeHolder.getAbsoluteAdapterPosition()).setNumber(Integer.parseInt(s.toString()));
                                        }
                                    }
                                }
                            });


                            // Writes the typed special size name into sizeName, which save
                            // requires for special rows.
                            bdi.etSpecial.addTextChangedListener(new MTextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (s != null) {
                                        if (s.length() > 0) {
                                            data.getDrivepipeSizeList().get(pipeHolder.getAbsoluteAdapterPosition()).setSizeName(s.toString());

                                        }
                                    }
                                }
                            });

                        }
                    });
                    }

                    // Set on every bind, so a recycled view shows this entry's rows and not the
                    // last entry's.
                    bdi.rvPipeData.setLayoutManager(new LinearLayoutManager(mContext));
                    bdi.rvPipeData.setAdapter(data.getPipeDataAdapter());

                }


                // Runs on the first entry bind after an add; an entry without a type sets no
                // adapter above, so the nested list keeps whatever the recycled view held until it
                // is detached here.
                if (isAddDrivePipe) {
                    isAddDrivePipe = false;
                    bdi.rvPipeData.setAdapter(null);
                }

                bdi.llSelectDrivePipe.setOnClickListener(v -> {
                    // Types used by any entry, this one included, are left out, so each type is
                    // used by at most one entry.
                    List<String> copyPipeTypeList = new ArrayList<>(drivePipeTypeList);

                    for (int i = 0; i < drivePipeList.size(); i++) {

                        int j = copyPipeTypeList.indexOf(drivePipeList.get(i).getDrivepipeName());
                        if (j != -1) {
                            copyPipeTypeList.remove(j);
                        }
                    }

                    singleList.clear();
                    singleList.addAll(copyPipeTypeList);

                    flag = 2;
                    // Remembers which entry opened the type picker, for the flag 2 branch of the
                    // click listener.
                    drivePipeTypeListPosition = singleViewHolder.getAbsoluteAdapterPosition();

                    singleDialog("选择套管规格");
                });

                bdi.tvDeleteDrivePipe.setOnClickListener(v -> {
                    // Detaching the nested adapter first keeps the recycled view from showing the
                    // deleted entry's rows.
                    bdi.rvPipeData.setAdapter(null);
                    drivePipeList.remove(singleViewHolder.getAbsoluteAdapterPosition());
                    drivePipeAdapter.notifyItemRemoved(singleViewHolder.getAbsoluteAdapterPosition());

                    if (drivePipeList.size() == 0) {
                        // INVISIBLE rather than GONE, so the scroll view keeps its space in the
                        // layout.
                        bd.nsvDrivePipe.setVisibility(View.INVISIBLE);
                    }
                });

                bdi.tvAddPipeData.setOnClickListener(v -> {
                    List<DrivepipeListBeanXX.DrivepipeSizeListBeanXX> itemPipeList = data.getDrivepipeSizeList();
                    // The blank row makes the next row bind clear its count field through
                    // isAddPipeData.
                    itemPipeList.add(new DrivepipeListBeanXX.DrivepipeSizeListBeanXX());
                    isAddPipeData = true;

                    // The adapter exists for any entry whose button is visible, since the bind
                    // above builds it for every type that takes rows.
                    if (data.getPipeDataAdapter() != null) {
                        data.getPipeDataAdapter().notifyItemInserted(itemPipeList.size() - 1);
                    }
                });

            }

        };

        bd.rvDrivePipe.setLayoutManager(new LinearLayoutManager(this));
        bd.rvDrivePipe.setAdapter(drivePipeAdapter);
    }

    /**
     * Opens a bottom dialog at the given size percentages that lists singleList through the shared
     * singleAdapter under the given title.
     */
    private void singleDialog(String title) {
        CommonDialogFragment.newInstance()
                .setLayout(DialogSelectSingleCommon2Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        DialogSelectSingleCommon2Binding dssc2 = (DialogSelectSingleCommon2Binding) viewBinding;
                        // Kept so the shared item click listener can close the dialog after a
                        // pick.
                        mSingleDialog = dialogFragment;
                        dssc2.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        dssc2.rvList.setAdapter(singleAdapter);
                        dssc2.tvTitle.setText(title);

                        if (singleAdapter != null) {
                            // singleList was refilled before this call, so the adapter is told to
                            // redraw it in full.
                            singleAdapter.notifyDataSetChanged();
                        }

                        dssc2.ivClose.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0.f, 0.5f)
                .show(getSupportFragmentManager());
    }

}
