/*
 * Holds one installation selection as a tree of plain mutable values. The top level carries
 * project and node identifiers, three counts and three lists, and each list nests further beans
 * down to size entries. Fixed and mobile power station entries have the same shape: a location, a
 * room type and a list of drivepipes, each with a list of sizes. They still use separate nested
 * classes, so code written for one branch cannot take the other's objects. Protection unit entries
 * add one more level, a list of oral rooms, between the location and its drivepipes. Every method
 * only reads or writes one field, so nothing keeps the counts, lists and repeated identifiers
 * consistent.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-argument one, and the bean is filled field by
 * field through the setters.
 */
public class InstallationSelectBean {

    /**
     * Stored separately from fixedPowerStationList and never derived from its size, so a count of
     * 3 can sit beside a list of 2 entries or a null list.
     */
    private int fixedPowerStationNum;
    /**
     * Like the fixed count, it is set independently of mobilePowerStationList and never checked
     * against that list's size.
     */
    private int mobilePowerStationNum;
    /**
     * Paired with protectionRating; both are free strings set on their own, and nothing ties one
     * to the other.
     */
    private String protectionRatingName;
    private String protectionRating;
    /**
     * Independent of protectionUnitList; an unset int reads as 0, which cannot be told apart from
     * a real zero.
     */
    private int protectionUnitNum;
    /**
     * Paired with designCategory; both are strings and stay null until set.
     */
    private String designCategoryName;
    /**
     * A projectNodeId field also appears in every nested bean below; each copy is set on its own,
     * and nothing copies this top-level value downward.
     */
    private int projectNodeId;
    /**
     * Unset int identifiers read as 0, so a 0 here may be a real value or a field that was never
     * set.
     */
    private int id;
    private String projectName;
    private String designCategory;
    private int projectId;
    /**
     * Held as a String rather than a number, so any parsing or arithmetic is up to the caller, who
     * may meet null or non-numeric text.
     */
    private String areaSize;
    /**
     * Null until set, not an empty list, so code that iterates it must check for null first.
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
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<FixedPowerStationListBean> getFixedPowerStationList() {
        return fixedPowerStationList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this bean;
     * passing null clears it.
     */
    public void setFixedPowerStationList(List<FixedPowerStationListBean> fixedPowerStationList) {
        this.fixedPowerStationList = fixedPowerStationList;
    }

    public List<MobilePowerStationListBean> getMobilePowerStationList() {
        return mobilePowerStationList;
    }

    /**
     * Stores the given reference as is, and null is accepted.
     */
    public void setMobilePowerStationList(List<MobilePowerStationListBean> mobilePowerStationList) {
        this.mobilePowerStationList = mobilePowerStationList;
    }

    /**
     * Like the other list getters, it hands out the live list.
     */
    public List<ProtectionUnitListBean> getProtectionUnitList() {
        return protectionUnitList;
    }

    public void setProtectionUnitList(List<ProtectionUnitListBean> protectionUnitList) {
        this.protectionUnitList = protectionUnitList;
    }

    /**
     * One fixed power station entry: where it sits and which drivepipes it has. Its fields match
     * MobilePowerStationListBean member for member, but the two types are unrelated, so values
     * must be copied field by field to move between them.
     */
    public static class FixedPowerStationListBean {

        /**
         * basementFloors is a String while basementId is an int, and the pair is never
         * cross-checked.
         */
        private String basementFloors;
        private int basementId;
        private String locationName;
        /**
         * Typed as Object, unlike the String roomTypeName in ProtectionUnitListBean, so it can
         * hold any value, and a reader must check its type before treating it as text.
         */
        private Object roomTypeName;
        private int projectNodeId;
        private int id;
        /**
         * Also Object; roomType and roomTypeName are independent here and may both be null.
         */
        private Object roomType;
        /**
         * Null until set; each drivepipe entry carries its own size list one level further down.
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

        /**
         * Returns Object, so a caller wanting text needs a cast or toString and must handle null
         * first.
         */
        public Object getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(Object roomTypeName) {
            this.roomTypeName = roomTypeName;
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

        /**
         * Returns the live list, so edits made through it change this entry.
         */
        public List<DrivepipeListBean> getDrivepipeList() {
            return drivepipeList;
        }

        public void setDrivepipeList(List<DrivepipeListBean> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        /**
         * One drivepipe attached to a fixed station entry, with its size breakdown. Its fields are
         * the same as DrivepipeListBeanX and DrivepipeListBeanXX, but it is a distinct type.
         */
        public static class DrivepipeListBean {

            /**
             * Paired with drivepipeName; both strings are set independently and may differ or be
             * null.
             */
            private String drivepipe;
            private String drivepipeName;
            private int projectNodeId;
            /**
             * A plain int; nothing here links it to the id of any enclosing entry.
             */
            private int relationId;
            private int id;
            /**
             * A free-form string; no set of allowed values is checked.
             */
            private String type;
            /**
             * Null until set; it holds the sizes for this one drivepipe only.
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
             * One size line for a drivepipe, holding a size type, a size and a count.
             */
            public static class DrivepipeSizeListBean {

                private String sizeType;
                /**
                 * A plain int count with no bounds check, so 0 and negative values are stored as
                 * given.
                 */
                private int number;
                private String sizeTypeName;
                private String sizeName;
                /**
                 * Stored as its own value; nothing here sets it from the enclosing
                 * DrivepipeListBean's id or compares it with that id.
                 */
                private int drivepipeId;
                private int projectNodeId;
                private int id;

                public String getSizeType() {
                    return sizeType;
                }

                public void setSizeType(String sizeType) {
                    this.sizeType = sizeType;
                }

                /**
                 * Returns 0 if the count was never set.
                 */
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
     * Mobile counterpart of FixedPowerStationListBean, with the same fields and types, including
     * the Object-typed room fields. Its drivepipe list uses the X-suffixed classes, so instances
     * of the two cannot be swapped.
     */
    public static class MobilePowerStationListBean {

        private String basementFloors;
        private int basementId;
        private String locationName;
        /**
         * Object-typed, as in the fixed entry, so check its type before using it as text.
         */
        private Object roomTypeName;
        private int projectNodeId;
        private int id;
        private Object roomType;
        /**
         * Typed with DrivepipeListBeanX, so a List<DrivepipeListBean> taken from a fixed entry
         * cannot be passed to the setter below.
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

        /**
         * Stores the reference given, and null is accepted.
         */
        public void setDrivepipeList(List<DrivepipeListBeanX> drivepipeList) {
            this.drivepipeList = drivepipeList;
        }

        /**
         * Same fields as DrivepipeListBean, but its sizes use DrivepipeSizeListBeanX.
         */
        public static class DrivepipeListBeanX {

            private String drivepipe;
            private String drivepipeName;
            private int projectNodeId;
            /**
             * Not checked against the enclosing mobile entry's id.
             */
            private int relationId;
            private int id;
            private String type;
            /**
             * Null until set.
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
             * Size line under a mobile station drivepipe, with the same fields as
             * DrivepipeSizeListBean.
             */
            public static class DrivepipeSizeListBeanX {

                private String sizeType;
                /**
                 * Stored as given, with no range check.
                 */
                private int number;
                private String sizeTypeName;
                private String sizeName;
                /**
                 * Not derived from the enclosing DrivepipeListBeanX's id.
                 */
                private int drivepipeId;
                private int projectNodeId;
                private int id;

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
     * One protection unit entry. Unlike the power station entries, its room fields are Strings,
     * and its drivepipes sit one level deeper, under each oral room in oralRoomList.
     */
    public static class ProtectionUnitListBean {

        private String basementFloors;

        public String getBasementFloors() {
            return basementFloors;
        }

        public void setBasementFloors(String basementFloors) {
            this.basementFloors = basementFloors;
        }

        /**
         * These accessors come before basementId is declared further down; Java resolves fields
         * wherever they are declared in the class, so the order has no effect.
         */
        public int getBasementId() {
            return basementId;
        }

        public void setBasementId(int basementId) {
            this.basementId = basementId;
        }

        /**
         * Declared after the methods that use it, and the remaining fields follow here.
         */
        private int basementId;
        private String locationName;
        /**
         * A String here, whereas the matching fields in the power station entries are Object.
         */
        private String roomTypeName;
        private int projectNodeId;
        private int id;
        private String roomType;
        /**
         * Null until set; each oral room carries its own drivepipe list.
         */
        private List<OralRoomListBean> oralRoomList;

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
         * Returns the live list, so changes made through it alter this entry.
         */
        public List<OralRoomListBean> getOralRoomList() {
            return oralRoomList;
        }

        public void setOralRoomList(List<OralRoomListBean> oralRoomList) {
            this.oralRoomList = oralRoomList;
        }

        /**
         * One oral room inside a protection unit, holding the drivepipes for that room.
         */
        public static class OralRoomListBean {

            /**
             * A plain int; nothing here links it to the enclosing ProtectionUnitListBean's id or
             * basementId.
             */
            private int basementLocationId;
            private String oralRoomName;
            private int projectNodeId;
            private int id;
            /**
             * Paired with oralRoomName; both are set independently.
             */
            private String oralRoom;
            /**
             * Null until set; it uses the XX-suffixed classes, which are distinct from the fixed
             * and mobile drivepipe types.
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
             * Drivepipe under an oral room, with the same fields as DrivepipeListBean but a
             * separate type.
             */
            public static class DrivepipeListBeanXX {

                private String drivepipe;
                private String drivepipeName;
                private int projectNodeId;
                /**
                 * Not checked against the enclosing oral room's id.
                 */
                private int relationId;
                private int id;
                private String type;
                /**
                 * Null until set.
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
                 * Size line for a drivepipe under an oral room, with the same fields as the other
                 * two size beans.
                 */
                public static class DrivepipeSizeListBeanXX {

                    private String sizeType;
                    /**
                     * Stored as given, including negative values.
                     */
                    private int number;
                    private String sizeTypeName;
                    private String sizeName;
                    /**
                     * Set on its own and not tied to the enclosing DrivepipeListBeanXX's id.
                     */
                    private int drivepipeId;
                    private int projectNodeId;
                    private int id;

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
                     * Returns 0 if the id was never set.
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
