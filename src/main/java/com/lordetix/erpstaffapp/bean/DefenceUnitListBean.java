/*
 * Builds a two-level list: each entry holds a list of MouthRoomBean, and each MouthRoomBean holds
 * a list of DrivePipeListBean. Each level also keeps a CommonAdapter reference for its own
 * sublist, set separately from the list itself. Both classes implement Serializable, and because
 * the adapter fields are not transient, any adapter that is set is written along with the lists
 * when an instance is serialized.
 */
package com.lordetix.erpstaffapp.bean;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefenceUnitListBean implements Serializable {
    /**
     * Starts as an empty ArrayList, so getMouthRoomList returns null only if setMouthRoomList was
     * given null.
     */
    private List<MouthRoomBean> mouthRoomList = new ArrayList<>();
    private CommonAdapter<MouthRoomBean> mouthRoomAdapter;
    private String roomType;
    private String tier;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int roomTypePosition;

    public List<MouthRoomBean> getMouthRoomList() {
        return mouthRoomList;
    }

    public void setMouthRoomList(List<MouthRoomBean> mouthRoomList) {
        this.mouthRoomList = mouthRoomList;
    }

    public CommonAdapter<MouthRoomBean> getMouthRoomAdapter() {
        return mouthRoomAdapter;
    }

    public void setMouthRoomAdapter(CommonAdapter<MouthRoomBean> mouthRoomAdapter) {
        this.mouthRoomAdapter = mouthRoomAdapter;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public int getRoomTypePosition() {
        return roomTypePosition;
    }

    public void setRoomTypePosition(int roomTypePosition) {
        this.roomTypePosition = roomTypePosition;
    }

    public static class MouthRoomBean implements Serializable {
        /**
         * Also starts empty, but the two-argument constructor replaces it with the caller's list,
         * which may be null.
         */
        private List<DrivePipeListBean> drivePipeList = new ArrayList<>();
        private String mouthRoom;
        /**
         * Stays null until set, and no code here links it to drivePipeList, so updating one leaves
         * the other as it was.
         */
        private CommonAdapter<DrivePipeListBean> drivePipeListBeanCommonAdapter;

        public MouthRoomBean(List<DrivePipeListBean> drivePipeList, String mouthRoom) {
            this.drivePipeList = drivePipeList;
            this.mouthRoom = mouthRoom;
        }

        /**
         * Keeps the empty list from the field initialiser and leaves mouthRoom and the adapter
         * null.
         */
        public MouthRoomBean() {
        }

        public List<DrivePipeListBean> getDrivePipeList() {
            return drivePipeList;
        }

        public void setDrivePipeList(List<DrivePipeListBean> drivePipeList) {
            this.drivePipeList = drivePipeList;
        }

        public String getMouthRoom() {
            return mouthRoom;
        }

        public void setMouthRoom(String mouthRoom) {
            this.mouthRoom = mouthRoom;
        }

        public CommonAdapter<DrivePipeListBean> getDrivePipeListBeanCommonAdapter() {
            return drivePipeListBeanCommonAdapter;
        }

        public void setDrivePipeListBeanCommonAdapter(CommonAdapter<DrivePipeListBean> drivePipeListBeanCommonAdapter) {
            this.drivePipeListBeanCommonAdapter = drivePipeListBeanCommonAdapter;
        }
    }
}
