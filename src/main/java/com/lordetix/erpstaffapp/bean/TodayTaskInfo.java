/*
 * Holds one work task. It gives what to make (material, model, count and finished count), who and
 * where (organisation, workbench, equipment, staff, procedure), prices and codes. It also carries
 * attached images and PDFs, the listed materials with their store locations, and the upProcess
 * step. Only MaterialsListBean.number can change after filling, through setNumber; everything else
 * is read-only.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with its nested classes, because it and its material rows are passed between the task screens in a Bundle.
 */
public class TodayTaskInfo implements Serializable {

    /**
     * auxiliaryPrice, unitPrice and totalPrice are strings. totalPrice is not computed from
     * unitPrice and count here, so they can disagree.
     */
    private String auxiliaryPrice;
    /**
     * count and finishCount are ints, so a missing value reads 0. For example, count 50 and
     * finishCount 20 leave 30 to do, a figure callers must work out since nothing here stores it.
     */
    private int count;
    private String equipmentName;
    private int finishCount;
    private int id;
    /**
     * imageList and pdfUrlList share ImageListBean, so both carry only a file name and a path.
     * Which list an entry sits in is the only thing that separates an image from a PDF.
     */
    private List<ImageListBean> imageList;
    private String materialCode;
    private String materialName;
    private List<MaterialsListBean> materialsList;
    private String modelCode;
    private String number;
    private String orderCode;
    /**
     * A string, while id, personnelId and processId are ints. A missing orgId therefore reads
     * null, but a missing personnelId reads 0.
     */
    private String orgId;
    private String orgName;
    private String outline;
    private String parentName;
    private List<ImageListBean> pdfUrlList;
    private int personnelId;
    private String procedureName;
    private int processId;
    private String qrCode;
    private String qualityCode;
    private String sign;
    private String staffName;
    private String startTime;
    private String taskCode;
    private String totalPrice;
    private String unitPrice;
    private UpProcess upProcess;
    private String workbenchName;

    public String getAuxiliaryPrice() {
        return auxiliaryPrice;
    }

    public int getCount() {
        return count;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getId() {
        return id;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public List<MaterialsListBean> getMaterialsList() {
        return materialsList;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOutline() {
        return outline;
    }

    public String getParentName() {
        return parentName;
    }

    public List<ImageListBean> getPdfUrlList() {
        return pdfUrlList;
    }

    public int getPersonnelId() {
        return personnelId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public int getProcessId() {
        return processId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public String getSign() {
        return sign;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public UpProcess getUpProcess() {
        return upProcess;
    }

    public String getWorkbenchName() {
        return workbenchName;
    }

    public static class ImageListBean implements Serializable {

        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * One material row of the task. needCount is a string as received. number is an int that
     * setNumber can overwrite, so it can change after filling and need not match needCount.
     */
    public static class MaterialsListBean implements Serializable {

        private List<DepositoryInfoBean> depositoryInfo;
        private String depositoryName;
        private int id;
        private String materialCode;
        /**
         * materialHigh, materialLong and materialWide are strings, and no unit is stored here.
         */
        private String materialHigh;
        private String materialLong;
        private String materialName;
        private String materialWide;
        private String modelCode;
        private String needCount;
        private int number;
        private String remarks;
        private String unitName;

        public List<DepositoryInfoBean> getDepositoryInfo() {
            return depositoryInfo;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public int getId() {
            return id;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialHigh() {
            return materialHigh;
        }

        public String getMaterialLong() {
            return materialLong;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialWide() {
            return materialWide;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getNeedCount() {
            return needCount;
        }

        public int getNumber() {
            return number;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUnitName() {
            return unitName;
        }

        /**
         * The only setter in TodayTaskInfo. It has no range check, so zero or negative values are
         * kept as given.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * One store location with the inventory held there, both strings. A material can list
         * several in depositoryInfo beside its single depositoryName.
         */
        public static class DepositoryInfoBean implements Serializable {

            private String depositoryLocation;
            private String inventory;

            public String getDepositoryLocation() {
                return depositoryLocation;
            }

            public String getInventory() {
                return inventory;
            }
        }
    }

    /**
     * The upProcess step: its executor, procedure and workbench, all as strings.
     */
    public static class UpProcess implements Serializable {

        private String executor;
        private String procedureName;
        private String workbenchName;

        public String getExecutor() {
            return executor;
        }

        public String getProcedureName() {
            return procedureName;
        }

        public String getWorkbenchName() {
            return workbenchName;
        }
    }
}
