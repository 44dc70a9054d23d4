/*
 * Holds the plan data of one project node as a tree of mutable records. At the top are project
 * ids, coded fields with their display names, an area string, three counts, and three lists: fixed
 * power stations, mobile power stations and protection units. Each power station holds a list of
 * drivepipe records, and each drivepipe holds a list of size records. A protection unit adds one
 * more level, a list of oralRoom records, each with its own drivepipe list. Every method only
 * reads or writes one field, so no values are checked, derived or kept consistent across levels.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * Has no explicit constructor, so a new instance starts with 0 in every int, null in every String,
 * Object and List, and is filled through setters in any order.
 */
public class PlansListBean {

    /**
     * projectNodeId is repeated at almost every level of the tree. Each copy is an independent
     * field, and nothing makes a child's value match its parent's.
     */
    private int id;
    private int projectId;
    private int projectNodeId;
    private String projectName;
    /**
     * designCategory and designCategoryName are stored separately, as are protectionRating and
     * protectionRatingName. Setting a code never updates its name, so both must be set together.
     */
    private String designCategory;
    private String designCategoryName;
    private String protectionRating;
    private String protectionRatingName;
    /**
     * Area is kept as a String and never parsed here, so any numeric use needs the caller to
     * convert it and to handle text that is not a number.
     */
    private String areaSize;
    /**
     * These counts are plain ints, not derived from the lists. For example, fixedPowerStationNum
     * can read 2 while fixedPowerStationList holds 3 entries or is null; each getter returns its
     * field exactly as stored.
     */
    private int fixedPowerStationNum;
    private int mobilePowerStationNum;
    private int protectionUnitNum;
    /**
     * Lists are held by reference, as passed to the setters. Changing a returned list changes this
     * bean, and an unset list reads null rather than empty.
     */
    private List<FixedPowerStationListBean> fixedPowerStationList;
    private List<MobilePowerStationListBean> mobilePowerStationList;
    private List<ProtectionUnitListBean> protectionUnitList;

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

    /**
     * Returns the stored list itself, possibly null; adding an entry to it does not change
     * fixedPowerStationNum.
     */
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
     * Static nested class for one fixed power station. It carries its location, basement floors
     * and basement id, an untyped room type pair, and a list of drivepipe records one level down.
     */
    public static class FixedPowerStationListBean {

        private int id;
        private String name;
        private String locationName;
        /**
         * basementFloors is a String, while basementId is a separate int. Neither is checked
         * against the other.
         */
        private String basementFloors;
        private int projectNodeId;
        private int basementId;
        /**
         * roomType and roomTypeName are typed Object, so the getters return whatever object was
         * set, or null. A caller has to check or cast the value before using it as text or a
         * number.
         */
        private Object roomType;
        private Object roomTypeName;
        /**
         * One level down from the station. Each entry is a DrivepipeListBean, which in turn holds
         * its own list of size records.
         */
        private List<DrivepipeListBean> drivepipeList;

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public int getBasementId() {
            return basementId;
        }

        public void setBasementId(int basementId) {
            this.basementId = basementId;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public Object getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(Object roomTypeName) {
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

        public Object getRoomType() {
            return roomType;
        }

        public void setRoomType(Object roomType) {
            this.roomType = roomType;
        }

        public List<DrivepipeListBean> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBean> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        /**
         * One drivepipe record under a fixed power station. Its fields match DrivepipeListBeanX
         * and DrivepipeListBeanXX, but the three are distinct Java types and lists of them are not
         * interchangeable.
         */
        public static class DrivepipeListBean {

            private int id;
            /**
             * drivepipe and drivepipeName form a code and name pair stored separately; no code
             * here derives one from the other.
             */
            private String drivepipe;
            private String drivepipeName;
            private int projectNodeId;
            /**
             * relationId is an int that nothing in this class checks against the id of the station
             * holding this record.
             */
            private int relationId;
            private String type;
            /**
             * The innermost list under a fixed station. It is null until set, and each entry
             * records a size type and a number.
             */
            private List<DrivepipeSizeListBean> drivepipeSizeList;

            public String getDrivepipeName() {
                return drivepipeName;
            }

            public void setDrivepipeName(String drivepipeName) {
                this.drivepipeName = drivepipeName;
            }

            public String getDrivepipe() {
                return drivepipe;
            }

            public void setDrivepipe(String drivepipe) {
                this.drivepipe = drivepipe;
            }

            public int getProjectNodeId() {
                return projectNodeId;
            }

            public void setProjectNodeId(int projectNodeId) {
                this.projectNodeId = projectNodeId;
            }

            public int getRelationId() {
                return relationId;
            }

            public void setRelationId(int relationId) {
                this.relationId = relationId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<DrivepipeSizeListBean> getDrivepipeSizeList() {
                return drivepipeSizeList;
            }

            public void setDrivepipeSizeList(List<DrivepipeSizeListBean> drivepipeSizeList) {
                this.drivepipeSizeList = drivepipeSizeList;
            }

            /**
             * One size line of a drivepipe. drivepipeId, number, sizeType and sizeTypeName are
             * independent fields with no validation.
             */
            public static class DrivepipeSizeListBean {
                private int id;
                /**
                 * drivepipeId is not compared with the id of the DrivepipeListBean whose list
                 * holds this record, so the two can differ.
                 */
                private int drivepipeId;
                /**
                 * number is a plain int with no range check, so 0 and negative values are stored
                 * as given. No method sums it: for sizes with number 3 and 5, a total of 8 has to
                 * be computed by walking drivepipeSizeList.
                 */
                private int number;
                private String sizeType;
                private String sizeTypeName;
                /**
                 * sizeName is an Object here, as in DrivepipeSizeListBeanX, but a String in
                 * DrivepipeSizeListBeanXX. Callers must not assume it is text.
                 */
                private Object sizeName;
                private int projectNodeId;

                public String getSizeType() {
                    return sizeType;
                }

                public void setSizeType(String sizeType) {
                    this.sizeType = sizeType;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getSizeTypeName() {
                    return sizeTypeName;
                }

                public void setSizeTypeName(String sizeTypeName) {
                    this.sizeTypeName = sizeTypeName;
                }

                public Object getSizeName() {
                    return sizeName;
                }

                public void setSizeName(Object sizeName) {
                    this.sizeName = sizeName;
                }

                public int getDrivepipeId() {
                    return drivepipeId;
                }

                public void setDrivepipeId(int drivepipeId) {
                    this.drivepipeId = drivepipeId;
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
            }
        }
    }

    /**
     * Has the same fields as FixedPowerStationListBean. Its drivepipe list, however, is typed to
     * DrivepipeListBeanX, so a list built for a fixed station cannot be passed to setDrivepipeList
     * here.
     */
    public static class MobilePowerStationListBean {

        private int id;
        private String name;
        private String locationName;
        private String basementFloors;
        private int projectNodeId;
        /**
         * As in the fixed station, basementId and basementFloors are separate and unchecked.
         */
        private int basementId;
        /**
         * Object-typed, like the fixed station's roomType, so values come back as whatever object
         * was set.
         */
        private Object roomType;
        private Object roomTypeName;
        /**
         * Holds DrivepipeListBeanX records, each with its own list of DrivepipeSizeListBeanX.
         */
        private List<DrivepipeListBeanX> drivepipeList;

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public int getBasementId() {
            return basementId;
        }

        public void setBasementId(int basementId) {
            this.basementId = basementId;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public Object getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(Object roomTypeName) {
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

        public Object getRoomType() {
            return roomType;
        }

        public void setRoomType(Object roomType) {
            this.roomType = roomType;
        }

        public List<DrivepipeListBeanX> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBeanX> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        /**
         * A drivepipe record under a mobile power station. Its fields and behaviour are the same
         * as DrivepipeListBean, under a separate type name.
         */
        public static class DrivepipeListBeanX {

            private int id;
            private String drivepipe;
            private String drivepipeName;
            private int projectNodeId;
            /**
             * relationId is an int with no check against the mobile station that holds this
             * record.
             */
            private int relationId;
            private String type;
            /**
             * Holds DrivepipeSizeListBeanX records. It reads null until set.
             */
            private List<DrivepipeSizeListBeanX> drivepipeSizeList;

            public String getDrivepipeName() {
                return drivepipeName;
            }

            public void setDrivepipeName(String drivepipeName) {
                this.drivepipeName = drivepipeName;
            }

            public String getDrivepipe() {
                return drivepipe;
            }

            public void setDrivepipe(String drivepipe) {
                this.drivepipe = drivepipe;
            }

            public int getProjectNodeId() {
                return projectNodeId;
            }

            public void setProjectNodeId(int projectNodeId) {
                this.projectNodeId = projectNodeId;
            }

            public int getRelationId() {
                return relationId;
            }

            public void setRelationId(int relationId) {
                this.relationId = relationId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<DrivepipeSizeListBeanX> getDrivepipeSizeList() {
                return drivepipeSizeList;
            }

            public void setDrivepipeSizeList(List<DrivepipeSizeListBeanX> drivepipeSizeList) {
                this.drivepipeSizeList = drivepipeSizeList;
            }

            /**
             * A size line under a mobile-station drivepipe. It has the same seven fields as
             * DrivepipeSizeListBean, and sizeName is again an Object.
             */
            public static class DrivepipeSizeListBeanX {
                private int id;
                private int drivepipeId;
                /**
                 * An int count stored as given, with no check for zero or negative values.
                 */
                private int number;
                private String sizeType;
                private String sizeTypeName;
                /**
                 * Object-typed, so a caller has to check or cast before treating it as a String.
                 */
                private Object sizeName;
                private int projectNodeId;

                public String getSizeType() {
                    return sizeType;
                }

                public void setSizeType(String sizeType) {
                    this.sizeType = sizeType;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getSizeTypeName() {
                    return sizeTypeName;
                }

                public void setSizeTypeName(String sizeTypeName) {
                    this.sizeTypeName = sizeTypeName;
                }

                public Object getSizeName() {
                    return sizeName;
                }

                public void setSizeName(Object sizeName) {
                    this.sizeName = sizeName;
                }

                public int getDrivepipeId() {
                    return drivepipeId;
                }

                public void setDrivepipeId(int drivepipeId) {
                    this.drivepipeId = drivepipeId;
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
            }
        }
    }

    /**
     * A protection unit record. Its types differ from the power stations: roomType and
     * roomTypeName are Strings here, locationName is an Object, and its child list holds oralRoom
     * records instead of drivepipes.
     */
    public static class ProtectionUnitListBean {

        private int id;
        /**
         * Unlike the station classes, this roomType and its name are Strings. They are stored
         * separately, and neither is derived from the other.
         */
        private String roomType;
        private String roomTypeName;
        private String name;
        /**
         * locationName is an Object here while it is a String in both station classes, so code
         * that handles all three must not assume it is text.
         */
        private Object locationName;
        private String basementFloors;
        private int projectNodeId;
        private int basementId;
        /**
         * Adds the extra level of the protection-unit branch. Each OralRoomListBean carries its
         * own drivepipe list, so drivepipes sit three lists below PlansListBean instead of two.
         */
        private List<OralRoomListBean> oralRoomList;

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        public int getBasementId() {
            return basementId;
        }

        public void setBasementId(int basementId) {
            this.basementId = basementId;
        }

        public Object getLocationName() {
            return locationName;
        }

        public void setLocationName(Object locationName) {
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

        public List<OralRoomListBean> getOralRoomList() {
            return oralRoomList;
        }

        public void setOralRoomList(List<OralRoomListBean> oralRoomList) {
            this.oralRoomList = oralRoomList;
        }

        /**
         * One oralRoom record under a protection unit. It pairs an oralRoom code with oralRoomName
         * and holds a list of DrivepipeListBeanXX.
         */
        public static class OralRoomListBean {

            private int id;
            /**
             * basementLocationId is an int. Nothing here checks it against the basementId of the
             * protection unit holding this record.
             */
            private int basementLocationId;
            /**
             * oralRoom and oralRoomName are stored separately, so setting one leaves the other
             * unchanged.
             */
            private String oralRoom;
            private String oralRoomName;
            private int projectNodeId;
            /**
             * Typed to DrivepipeListBeanXX, so lists of the station drivepipe types cannot be
             * assigned here.
             */
            private List<DrivepipeListBeanXX> drivepipeList;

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
             * The drivepipe record of the protection-unit branch. It has the same fields as the
             * other two drivepipe classes, with a size list typed to DrivepipeSizeListBeanXX.
             */
            public static class DrivepipeListBeanXX {

                private int id;

                private String drivepipe;
                private String drivepipeName;
                private int projectNodeId;
                /**
                 * relationId is not checked against the oralRoom record holding this drivepipe.
                 */
                private int relationId;
                private String type;
                /**
                 * Reads null until set. Entries are DrivepipeSizeListBeanXX, whose sizeName is a
                 * String.
                 */
                private List<DrivepipeSizeListBeanXX> drivepipeSizeList;


                public String getDrivepipeName() {
                    return drivepipeName;
                }

                public void setDrivepipeName(String drivepipeName) {
                    this.drivepipeName = drivepipeName;
                }

                public String getDrivepipe() {
                    return drivepipe;
                }

                public void setDrivepipe(String drivepipe) {
                    this.drivepipe = drivepipe;
                }

                public int getProjectNodeId() {
                    return projectNodeId;
                }

                public void setProjectNodeId(int projectNodeId) {
                    this.projectNodeId = projectNodeId;
                }

                public int getRelationId() {
                    return relationId;
                }

                public void setRelationId(int relationId) {
                    this.relationId = relationId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public List<DrivepipeSizeListBeanXX> getDrivepipeSizeList() {
                    return drivepipeSizeList;
                }

                public void setDrivepipeSizeList(List<DrivepipeSizeListBeanXX> drivepipeSizeList) {
                    this.drivepipeSizeList = drivepipeSizeList;
                }

                /**
                 * The size line of the protection-unit branch. It is the only size class whose
                 * sizeName is a String rather than an Object.
                 */
                public static class DrivepipeSizeListBeanXX {
                    private int id;
                    /**
                     * drivepipeId is stored as given, with no check against the enclosing
                     * DrivepipeListBeanXX id.
                     */
                    private int drivepipeId;
                    /**
                     * An int count with no range check. Any total across sizes has to be computed
                     * by the caller.
                     */
                    private int number;
                    private String sizeType;
                    private String sizeTypeName;
                    private int projectNodeId;
                    /**
                     * Typed String here, so getSizeName returns text or null. In the other two
                     * size classes the same field returns an Object.
                     */
                    private String sizeName;

                    public String getSizeType() {
                        return sizeType;
                    }

                    public void setSizeType(String sizeType) {
                        this.sizeType = sizeType;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }

                    public String getSizeTypeName() {
                        return sizeTypeName;
                    }

                    public void setSizeTypeName(String sizeTypeName) {
                        this.sizeTypeName = sizeTypeName;
                    }

                    public String getSizeName() {
                        return sizeName;
                    }

                    public void setSizeName(String sizeName) {
                        this.sizeName = sizeName;
                    }

                    public int getDrivepipeId() {
                        return drivepipeId;
                    }

                    public void setDrivepipeId(int drivepipeId) {
                        this.drivepipeId = drivepipeId;
                    }

                    public int getProjectNodeId() {
                        return projectNodeId;
                    }

                    public void setProjectNodeId(int projectNodeId) {
                        this.projectNodeId = projectNodeId;
                    }

                    /**
                     * Returns the stored int, which is 0 until setId runs; nothing here makes ids
                     * unique within a list.
                     */
                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }
                }
            }
        }
    }
}
