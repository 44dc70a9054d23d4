/*
 * Holds the input for adding a defence basement record as a tree of plain serializable beans. The
 * top level keeps its identifying and count fields as Strings, plus three lists: protection units,
 * mobile power stations and fixed power stations. Each protection unit holds OralRoomListBean
 * entries. Each oral room and each power station holds DrivepipeListBean entries, and each
 * drivepipe holds DrivepipeSizeListBean rows. Nothing is computed; callers build the tree
 * bottom-up through the nested constructors and attach it with the list setters. Every level
 * implements Serializable, so the tree serializes together as long as the List implementations
 * placed in it are serializable.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefenceBasementInformationAddBean implements Serializable {
    private String projectNodeId;//项目节点ID
    private String areaSize;//区域大小
    private String designCategory;//设计类别
    private String protectionRating;//防护单元防护等级
    /**
     * The count fields are free-form Strings kept apart from the sizes of the matching lists
     * below. Nothing here derives one from the other, so a caller that changes a list must also
     * set its count.
     */
    private String protectionUnitNum;//防护单元个数
    private String mobilePowerStationNum;//移动电站个数
    private String fixedPowerStationNum;//固定电站个数

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * contents.
     */
    public List<ProtectionUnitListBean> getProtectionUnitList() {
        return protectionUnitList;
    }

    /**
     * Replaces the reference outright; passing null makes the getter return null instead of the
     * default empty list.
     */
    public void setProtectionUnitList(List<ProtectionUnitListBean> protectionUnitList) {
        this.protectionUnitList = protectionUnitList;
    }

    public List<MobilePowerStationListBean> getMobilePowerStationList() {
        return mobilePowerStationList;
    }

    public void setMobilePowerStationList(List<MobilePowerStationListBean> mobilePowerStationList) {
        this.mobilePowerStationList = mobilePowerStationList;
    }

    public List<FixedPowerStationListBean> getFixedPowerStationList() {
        return fixedPowerStationList;
    }

    public void setFixedPowerStationList(List<FixedPowerStationListBean> fixedPowerStationList) {
        this.fixedPowerStationList = fixedPowerStationList;
    }

    /**
     * These lists start empty, so a new bean can be filled through the getters without null
     * checks. The initialisers run at construction even though the declarations sit below the
     * accessors.
     */
    private List<ProtectionUnitListBean> protectionUnitList=new ArrayList<>();//防护单元集合
    private List<MobilePowerStationListBean> mobilePowerStationList=new ArrayList<>();//移动电站集合
    private List<FixedPowerStationListBean> fixedPowerStationList=new ArrayList<>();//固定电站集合

    public String getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(String projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public String getDesignCategory() {
        return designCategory;
    }

    public void setDesignCategory(String designCategory) {
        this.designCategory = designCategory;
    }

    public String getProtectionRating() {
        return protectionRating;
    }

    public void setProtectionRating(String protectionRating) {
        this.protectionRating = protectionRating;
    }

    public String getProtectionUnitNum() {
        return protectionUnitNum;
    }

    public void setProtectionUnitNum(String protectionUnitNum) {
        this.protectionUnitNum = protectionUnitNum;
    }

    public String getMobilePowerStationNum() {
        return mobilePowerStationNum;
    }

    public void setMobilePowerStationNum(String mobilePowerStationNum) {
        this.mobilePowerStationNum = mobilePowerStationNum;
    }

    public String getFixedPowerStationNum() {
        return fixedPowerStationNum;
    }

    public void setFixedPowerStationNum(String fixedPowerStationNum) {
        this.fixedPowerStationNum = fixedPowerStationNum;
    }

    /**
     * Describes one protection unit and the OralRoomListBean entries under it. Its only
     * constructor takes four arguments, so there is no no-argument constructor and every field
     * must be supplied when the object is created.
     */
    public static class ProtectionUnitListBean implements Serializable {
           /**
            * The sole constructor always overwrites this initial empty list with its argument, so
            * the stored list is whatever the caller passed, null included.
            */
           private List<OralRoomListBean> oralRoomList=new ArrayList<>();//破口间集合
        private String name;//名称
        private String basementFloors;//所在楼层
        private String roomType;//房间类型

        /**
         * Stores the given list by reference, so later changes the caller makes to that list show
         * up in this bean.
         */
        public ProtectionUnitListBean(String name, String basementFloors, String roomType, List<OralRoomListBean> oralRoomList) {

            this.name = name;
            this.basementFloors = basementFloors;
            this.roomType = roomType;
            this.oralRoomList = oralRoomList;
        }

        public List<OralRoomListBean> getOralRoomList() {
            return oralRoomList;
        }

        public void setOralRoomList(List<OralRoomListBean> oralRoomList) {
            this.oralRoomList = oralRoomList;
        }

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Nested inside ProtectionUnitListBean. The unqualified DrivepipeListBean used here
         * resolves to the outer class's nested type declared further down, the same type the power
         * station beans use.
         */
        public static class OralRoomListBean implements Serializable {

            private List<DrivepipeListBean> drivepipeList=new ArrayList<>();//穿墙管集合
            private String oralRoom;//破口间名称

            /**
             * As in the enclosing class, the argument replaces the initial empty list, so passing
             * null makes getDrivepipeList return null.
             */
            public OralRoomListBean(String oralRoom, List<DrivepipeListBean> drivepipeList) {
                this.oralRoom = oralRoom;
                this.drivepipeList = drivepipeList;
            }

            public String getOralRoom() {
                return oralRoom;
            }

            public void setOralRoom(String oralRoom) {
                this.oralRoom = oralRoom;
            }

            public List<DrivepipeListBean> getDrivepipeList() {
                return drivepipeList;
            }

            public void setDrivepipeList(List<DrivepipeListBean> drivepipeList) {
                this.drivepipeList = drivepipeList;
            }

        }
    }
    /**
     * Shared by oral rooms and both kinds of power station, and each instance owns its own list of
     * size rows. For example, a unit with one oral room whose single pipe has two size rows is
     * built as a DrivepipeListBean holding those two rows. That pipe goes, inside a one-element
     * list, into an OralRoomListBean, which in turn goes into the ProtectionUnitListBean
     * constructor.
     */
    public static  class DrivepipeListBean implements Serializable {
        private List<DrivepipeSizeListBean> drivepipeSizeList=new ArrayList<>();//穿墙管尺寸集合
        private String drivepipe;//穿墙管名称

        /**
         * The passed list replaces the initial empty one, so a null argument leaves
         * getDrivepipeSizeList returning null.
         */
        public DrivepipeListBean(String drivepipe, List<DrivepipeSizeListBean> drivepipeSizeList) {
            this.drivepipe = drivepipe;
            this.drivepipeSizeList = drivepipeSizeList;
        }

        public String getDrivepipe() {
            return drivepipe;
        }

        public void setDrivepipe(String drivepipe) {
            this.drivepipe = drivepipe;
        }
        public List<DrivepipeSizeListBean> getDrivepipeSizeList() {
            return drivepipeSizeList;
        }

        public void setDrivepipeSizeList(List<DrivepipeSizeListBean> drivepipeSizeList) {
            this.drivepipeSizeList = drivepipeSizeList;
        }
        /**
         * Leaf of the tree, set entirely through the three-argument constructor. Unlike the String
         * counts on the outer bean, number is a primitive int, so it always holds a value and
         * needs no parsing.
         */
        public static class DrivepipeSizeListBean implements Serializable {
            private String sizeType;//尺寸项名称
            private String sizeName;//尺寸类名称
            private int number;//数量

            public String getSizeType() {
                return sizeType;
            }

            public void setSizeType(String sizeType) {
                this.sizeType = sizeType;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public DrivepipeSizeListBean(String sizeType, String sizeName, int number) {
                this.sizeType = sizeType;
                this.sizeName = sizeName;
                this.number = number;
            }
        }
    }

    /**
     * Mobile and fixed power station beans take the same constructor arguments. The class an
     * instance has is what decides whether it belongs in mobilePowerStationList or
     * fixedPowerStationList.
     */
    public static class MobilePowerStationListBean implements Serializable {
     /**
      * Overwritten by the constructor argument, as in the other nested beans.
      */
     private List<DrivepipeListBean> drivepipeList=new ArrayList<>();
        private String name;//名称
        private String basementFloors;//所在楼层
        private String locationName;//位置名称

        public MobilePowerStationListBean(String name, String basementFloors, String locationName, List<DrivepipeListBean> drivepipeList) {
            this.name = name;
            this.basementFloors = basementFloors;
            this.locationName = locationName;
            this.drivepipeList = drivepipeList;
        }

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public List<DrivepipeListBean> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBean> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Unlike MobilePowerStationListBean, this class has no getName or setName, so name is set only
     * through the constructor and cannot be read back through an accessor.
     */
    public static class FixedPowerStationListBean implements Serializable {
        private List<DrivepipeListBean> drivepipeList=new ArrayList<>();
        private String name;//名称
        private String basementFloors;//所在楼层
        private String locationName;//位置名称

        public FixedPowerStationListBean(String name, String basementFloors, String locationName, List<DrivepipeListBean> drivepipeList) {
            this.name = name;
            this.basementFloors = basementFloors;
            this.locationName = locationName;
            this.drivepipeList = drivepipeList;
        }

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public List<DrivepipeListBean> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBean> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

    }




}
