/*
 * Describes one pipe entry by name, code, type and numeric ids, and owns its list of size entries
 * plus an adapter for them. The adapter field is transient, so Java serialization writes the name,
 * ids and size list but not the adapter. Each nested size entry carries its own projectNodeId and
 * drivepipeId, and nothing here checks those against the outer bean's values.
 */
package com.lordetix.erpstaffapp.bean;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrivepipeListBeanXX implements Serializable {

    private String drivepipeName;
    private String drivepipe;
    private int projectNodeId;
    private int relationId;
    private int id;
    private String type;
    /**
     * Starts as an empty ArrayList, so getDrivepipeSizeList returns a usable list until
     * setDrivepipeSizeList replaces it, possibly with null; the getter hands back the live list,
     * not a copy.
     */
    private List<DrivepipeSizeListBeanXX> drivepipeSizeList = new ArrayList<>();

    /**
     * Transient, so after an instance is rebuilt by Java deserialization this is null and must be
     * set again before use; it is also null on a fresh instance.
     */
    private transient CommonAdapter<DrivepipeSizeListBeanXX> pipeDataAdapter;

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

    public CommonAdapter<DrivepipeSizeListBeanXX> getPipeDataAdapter() {
        return pipeDataAdapter;
    }

    public void setPipeDataAdapter(CommonAdapter<DrivepipeSizeListBeanXX> pipeDataAdapter) {
        this.pipeDataAdapter = pipeDataAdapter;
    }

    public static class DrivepipeSizeListBeanXX implements Serializable {

        /**
         * Unset ints here default to 0, so a size entry created without any setter calls reads as
         * number 0 with all ids 0.
         */
        private int number;
        private String sizeTypeName;
        private String sizeName;
        private int drivepipeId;
        private int projectNodeId;
        private int id;
        /**
         * Initialized to an empty string instead of null, so getSizeType returns a non-null String
         * unless setSizeType is given null; the other String fields start null.
         */
        private String sizeType = "";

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
