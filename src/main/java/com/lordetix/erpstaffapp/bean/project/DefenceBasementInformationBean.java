/*
 * Models a defence basement record together with per-item display state. The top level carries
 * ids, counts as ints, paired fields such as protectionRating and protectionRatingName, and lists
 * of fixed power stations, mobile power stations and protection units. Each station and protection
 * unit can hold a CommonAdapter in a transient field, and a protection unit also a TextView, so a
 * list screen can keep its view helper beside the data item it shows. Protection units hold
 * OralRoomListBean entries, and stations and oral rooms hold DrivepipeListBeanXX items. Java
 * serialization writes the data fields but skips every transient one, so after a round trip all
 * adapters and views are null and must be attached again.
 */
package com.lordetix.erpstaffapp.bean.project;

import android.widget.TextView;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.bean.DrivepipeListBeanXX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The nested classes here share names with those in DefenceBasementInformationAddBean but are
 * different types with different fields. Code that uses both must qualify the names and copy
 * values field by field.
 */
public class DefenceBasementInformationBean implements Serializable {

    /**
     * These lists start empty, so the getters return a non-null list until a setter replaces it;
     * the setters keep whatever reference they are given, null included.
     */
    private List<FixedPowerStationListBean> fixedPowerStationList=new ArrayList<>();
    private List<MobilePowerStationListBean> mobilePowerStationList=new ArrayList<>();
    private List<ProtectionUnitListBean> protectionUnitList=new ArrayList<>();
    /**
     * Counts are ints here while the add bean holds them as Strings, so moving values between the
     * two needs explicit conversion. For example, Integer.parseInt("3") gives 3, but it throws
     * NumberFormatException on empty or non-numeric text.
     */
    private int fixedPowerStationNum;
    private int mobilePowerStationNum;
    private String protectionRating;
    /**
     * An int here but a String in the add bean; an unset value reads as 0.
     */
    private int projectNodeId;
    private String protectionRatingName;
    private int protectionUnitNum;
    private int id;

    private String projectName;
    private String designCategoryName;

    private String designCategory;
    private int projectId;
    private String areaSize;

    public int getFixedPowerStationNum() {
        return fixedPowerStationNum;
    }

    public void setFixedPowerStationNum(int fixedPowerStationNum) {
        this.fixedPowerStationNum = fixedPowerStationNum;
    }

    public int getMobilePowerStationNum() {
        return mobilePowerStationNum;
    }

    public void setMobilePowerStationNum(int mobilePowerStationNum) {
        this.mobilePowerStationNum = mobilePowerStationNum;
    }

    public String getProtectionRatingName() {
        return protectionRatingName;
    }

    public void setProtectionRatingName(String protectionRatingName) {
        this.protectionRatingName = protectionRatingName;
    }

    public String getProtectionRating() {
        return protectionRating;
    }

    public void setProtectionRating(String protectionRating) {
        this.protectionRating = protectionRating;
    }

    public int getProtectionUnitNum() {
        return protectionUnitNum;
    }

    public void setProtectionUnitNum(int protectionUnitNum) {
        this.protectionUnitNum = protectionUnitNum;
    }

    public String getDesignCategoryName() {
        return designCategoryName;
    }

    public void setDesignCategoryName(String designCategoryName) {
        this.designCategoryName = designCategoryName;
    }

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDesignCategory() {
        return designCategory;
    }

    public void setDesignCategory(String designCategory) {
        this.designCategory = designCategory;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public List<FixedPowerStationListBean> getFixedPowerStationList() {
        return fixedPowerStationList;
    }

    public void setFixedPowerStationList(List<FixedPowerStationListBean> fixedPowerStationList) {
        this.fixedPowerStationList = fixedPowerStationList;
    }

    public List<MobilePowerStationListBean> getMobilePowerStationList() {
        return mobilePowerStationList;
    }

    public void setMobilePowerStationList(List<MobilePowerStationListBean> mobilePowerStationList) {
        this.mobilePowerStationList = mobilePowerStationList;
    }

    public List<ProtectionUnitListBean> getProtectionUnitList() {
        return protectionUnitList;
    }

    public void setProtectionUnitList(List<ProtectionUnitListBean> protectionUnitList) {
        this.protectionUnitList = protectionUnitList;
    }

    /**
     * Unlike the add bean's version, this one has only the implicit no-argument constructor and is
     * filled through setters. id, projectNodeId and basementId read 0 until they are set.
     */
    public static class FixedPowerStationListBean implements Serializable {
        private List<DrivepipeListBeanXX> drivepipeList=new ArrayList<>();
        private String name;
        private String basementFloors;
        /**
         * transient keeps the adapter out of Java serialization. On a restored item this field is
         * null, so code calling getDrivePipeListAdapter must check for null or create and set a
         * new adapter.
         */
        private transient CommonAdapter<DrivepipeListBeanXX> drivePipeListAdapter;
        private String locationName;
        private String roomTypeName;

        private String roomType;
        private int id;
        private int projectNodeId;
        private int basementId;

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public int  getBasementId() {
            return basementId;
        }

        public void setBasementId(int  basementId) {
            this.basementId = basementId;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public List<DrivepipeListBeanXX> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBeanXX> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        /**
         * Only stores the adapter; nothing here ties it to drivepipeList, so the caller decides
         * which list the adapter shows and must keep the two consistent when either is replaced.
         */
        public CommonAdapter<DrivepipeListBeanXX> getDrivePipeListAdapter() {
            return drivePipeListAdapter;
        }

        public void setDrivePipeListAdapter(CommonAdapter<DrivepipeListBeanXX> drivePipeListAdapter) {
            this.drivePipeListAdapter = drivePipeListAdapter;
        }
    }

    /**
     * Has the same fields and accessors as FixedPowerStationListBean, including the transient
     * adapter, so the two are filled and restored the same way.
     */
    public static class MobilePowerStationListBean implements Serializable {
        private List<DrivepipeListBeanXX> drivepipeList=new ArrayList<>();
        private String name;
        private String basementFloors;
        private String locationName;

        private transient CommonAdapter<DrivepipeListBeanXX> drivePipeListAdapter;
        private String roomTypeName;
       private String roomType;
        private int basementId;
        private int id;
        private int projectNodeId;

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public int  getBasementId() {
            return basementId;
        }

        public void setBasementId(int  basementId) {
            this.basementId = basementId;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public List<DrivepipeListBeanXX> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBeanXX> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        public CommonAdapter<DrivepipeListBeanXX> getDrivePipeListAdapter() {
            return drivePipeListAdapter;
        }

        public void setDrivePipeListAdapter(CommonAdapter<DrivepipeListBeanXX> drivePipeListAdapter) {
            this.drivePipeListAdapter = drivePipeListAdapter;
        }
    }

    /**
     * Besides its data fields, it keeps two transient display references: an adapter for its oral
     * rooms and a TextView. It also keeps roomTypePosition, which is not transient.
     */
    public static class ProtectionUnitListBean implements Serializable {

        private int id;
       private String roomTypeName;
       private String name;
       private int projectNodeId;
       private String roomType;
       private String locationName;
       private String basementFloors;
       private int basementId;

        /**
         * A plain int stored with the data, so unlike the view it survives serialization. It
         * starts at 0 and changes only through its setter.
         */
        private int roomTypePosition;
        /**
         * transient, so a restored bean has tvRoomType null even if a view was set before; code
         * calling getTvRoomType must handle null.
         */
        private transient TextView tvRoomType;


        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public int  getBasementId() {
            return basementId;
        }

        public void setBasementId(int  basementId) {
            this.basementId = basementId;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }
        /**
         * Declared after the accessors above but still initialised to an empty list when the bean
         * is created. The adapter below is typed over the same OralRoomListBean element.
         */
        private List<OralRoomListBean> oralRoomList=new ArrayList<>();

        public List<OralRoomListBean> getOralRoomList() {
            return oralRoomList;
        }

        public void setOralRoomList(List<OralRoomListBean> oralRoomList) {
            this.oralRoomList = oralRoomList;
        }

       /**
        * Like the other adapters, it is null before its setter runs and again after
        * deserialization.
        */
       private transient CommonAdapter<OralRoomListBean>  mouthRoomAdapter;

        public CommonAdapter<OralRoomListBean> getMouthRoomAdapter() {
            return mouthRoomAdapter;
        }

        public void setMouthRoomAdapter(CommonAdapter<OralRoomListBean> mouthRoomAdapter) {
            this.mouthRoomAdapter = mouthRoomAdapter;
        }

        public int getRoomTypePosition() {
            return roomTypePosition;
        }

        public void setRoomTypePosition(int roomTypePosition) {
            this.roomTypePosition = roomTypePosition;
        }

        public TextView getTvRoomType() {
            return tvRoomType;
        }

        public void setTvRoomType(TextView tvRoomType) {
            this.tvRoomType = tvRoomType;
        }

        /**
         * Unlike the other nested beans here, drivepipeList has no initialiser, and the only
         * constructor takes it as an argument. Its value is therefore exactly what the caller
         * passed, possibly null, and the class has no no-argument constructor.
         */
        public static class OralRoomListBean implements Serializable {

           /**
            * transient: not written by serialization and null after a restore, like the adapters
            * on the enclosing beans.
            */
           private transient CommonAdapter<DrivepipeListBeanXX> drivePipeListBeanCommonAdapter;
    private int basementLocationId;
    private String oralRoomName;
    private int projectNodeId;
    private int id;
    private String oralRoom;
    private List<DrivepipeListBeanXX> drivepipeList;
           /**
            * Sets only oralRoomName and the list. oralRoom stays null, and id, projectNodeId and
            * basementLocationId stay 0, until their setters run.
            */
           public OralRoomListBean(String oralRoomName, List<DrivepipeListBeanXX> drivepipeList) {
          this.oralRoomName = oralRoomName;
          this.drivepipeList = drivepipeList;
      }

           public int getBasementLocationId() {
            return basementLocationId;
        }

        public void setBasementLocationId(int basementLocationId) {
            this.basementLocationId = basementLocationId;
        }

        public String getOralRoomName() {
            return oralRoomName;
        }

        public void setOralRoomName(String oralRoomName) {
            this.oralRoomName = oralRoomName;
        }

        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOralRoom() {
            return oralRoom;
        }

        public void setOralRoom(String oralRoom) {
            this.oralRoom = oralRoom;
        }

        public List<DrivepipeListBeanXX> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBeanXX> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }
               /**
                * Only stores the adapter; keeping it in step with drivepipeList is left to the
                * caller.
                */
               public CommonAdapter<DrivepipeListBeanXX> getDrivePipeListBeanCommonAdapter() {
                   return drivePipeListBeanCommonAdapter;
               }

               public void setDrivePipeListBeanCommonAdapter(CommonAdapter<DrivepipeListBeanXX> drivePipeListBeanCommonAdapter) {
                   this.drivePipeListBeanCommonAdapter = drivePipeListBeanCommonAdapter;
               }
       }
    }
}
