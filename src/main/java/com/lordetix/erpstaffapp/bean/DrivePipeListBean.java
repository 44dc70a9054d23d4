/*
 * Groups a list of size entries under one type label and keeps an adapter reference for those
 * entries alongside them. The list starts as an empty ArrayList, while the type label and adapter
 * start null. The nested entry class holds a size text, a count, a special flag and a separate
 * input text.
 */
package com.lordetix.erpstaffapp.bean;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrivePipeListBean implements Serializable {

    private String drivePipeType;
    private List<PipeData> pipeDataList = new ArrayList<>(); //导管或线管的尺寸集合

    /**
     * Null until setPipeDataAdapter is called; the bean only stores the reference and never calls
     * it, so keeping it in step with pipeDataList happens outside this class.
     */
    private CommonAdapter<PipeData> pipeDataAdapter;

    public List<PipeData> getPipeDataList() {
        return pipeDataList;
    }

    public void setPipeDataList(List<PipeData> pipeDataList) {
        this.pipeDataList = pipeDataList;
    }

    public CommonAdapter<PipeData> getPipeDataAdapter() {
        return pipeDataAdapter;
    }

    public void setPipeDataAdapter(CommonAdapter<PipeData> pipeDataAdapter) {
        this.pipeDataAdapter = pipeDataAdapter;
    }

    public String getDrivePipeType() {
        return drivePipeType;
    }

    public void setDrivePipeType(String drivePipeType) {
        this.drivePipeType = drivePipeType;
    }

    public static class PipeData implements Serializable {
        private String pageSize; //尺寸
        private int num;
        /**
         * The explicit false matches the default; its accessors are isSpecial and setSpecial, so
         * bean tools see the property as special.
         */
        private boolean isSpecial = false;
        private String inputPageSize;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        public void setSpecial(boolean special) {
            this.isSpecial = special;
        }

        public String getInputPageSize() {
            return inputPageSize;
        }

        public void setInputPageSize(String inputPageSize) {
            this.inputPageSize = inputPageSize;
        }
    }
}
