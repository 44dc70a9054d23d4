/*
 * Holds one quality record as a tree of plain value objects: a top-level holder with two single
 * nested records and six lists, each typed with a nested static class. Nothing here computes or
 * validates anything. Each getter returns its stored field, and each setter replaces that field
 * with the argument as given. Lists are kept by reference, so a list handed to a setter and later
 * changed by its caller also changes inside the bean. With no constructor, each reference field
 * starts as null, so callers must null-check a list before iterating it.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * There is no required call order among the setters. Any getter may run before its setter and then
 * returns null for references, 0 for ints and false for booleans.
 */
public class ProductionQualityBean {

    /**
     * A single nested record, not a list. Calling setQualityReport again drops the previous
     * instance outright; no fields are merged.
     */
    private QualityReportBean qualityReport;
    private ReportBean report;
    /**
     * The element type is the top-level ProceduresListBean, not the same-named class nested in
     * QualityResultBean. The two are distinct classes, so a list of one cannot be assigned to a
     * field typed with the other.
     */
    private List<ProceduresListBean> proceduresList;
    private List<QualityResultBean> qualityResult;
    /**
     * FilesBean and ImageListBean declare the same four String fields but are separate types. An
     * element of files cannot go into imageList without copying its fields into a new
     * ImageListBean.
     */
    private List<FilesBean> files;
    private List<ReasonListBean> reasonList;
    private List<ImageListBean> imageList;
    /**
     * Declared with an unbounded wildcard. The setter accepts a list of any element type, for
     * example a List<String>. Code reading through getPdfUrlList sees each element as Object and
     * can add nothing but null.
     */
    private List<?> pdfUrlList;

    public QualityReportBean getQualityReport() {
        return qualityReport;
    }

    public void setQualityReport(QualityReportBean qualityReport) {
        this.qualityReport = qualityReport;
    }

    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<ProceduresListBean> getProceduresList() {
        return proceduresList;
    }

    /**
     * Stores the caller's reference directly. Passing null is accepted, and getProceduresList then
     * returns null.
     */
    public void setProceduresList(List<ProceduresListBean> proceduresList) {
        this.proceduresList = proceduresList;
    }

    public List<QualityResultBean> getQualityResult() {
        return qualityResult;
    }

    public void setQualityResult(List<QualityResultBean> qualityResult) {
        this.qualityResult = qualityResult;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public List<ReasonListBean> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonListBean> reasonList) {
        this.reasonList = reasonList;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public List<?> getPdfUrlList() {
        return pdfUrlList;
    }

    public void setPdfUrlList(List<?> pdfUrlList) {
        this.pdfUrlList = pdfUrlList;
    }

    /**
     * A flat record of counts, ids and names. count and finishCount are independent ints, and
     * nothing keeps one within the other: finishCount 12 with count 10 is stored exactly as given.
     */
    public static class QualityReportBean {

        private int count;
        private int orgId;
        private String materialName;
        private String outline;
        private String taskCode;
        /**
         * A single String, not a list. Nothing here splits it or matches it against the files list
         * of the outer holder.
         */
        private String fileIds;
        private String processName;
        private String qualityCode;
        private int finishCount;
        private String workbenchName;
        private String staffName;
        /**
         * Kept as text, with no parsing or time-zone handling, so the format is whatever string
         * the setter received.
         */
        private String startTime;
        /**
         * An unset id reads as 0, which cannot be told apart from an id explicitly set to 0.
         */
        private int staffId;
        private int productId;
        private int processId;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getQualityCode() {
            return qualityCode;
        }

        public void setQualityCode(String qualityCode) {
            this.qualityCode = qualityCode;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public String getWorkbenchName() {
            return workbenchName;
        }

        public void setWorkbenchName(String workbenchName) {
            this.workbenchName = workbenchName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getProcessId() {
            return processId;
        }

        public void setProcessId(int processId) {
            this.processId = processId;
        }
    }

    /**
     * Shares some field names with the other nested classes but not always their types.
     * qualityType is an int here and a String in QualityResultBean, and qualityNum is a String
     * here and an int in ProceduresListBean. Copying values between them needs explicit
     * conversion, e.g. Integer.toString(2) to turn the int 2 into "2".
     */
    public static class ReportBean {

        private int id;
        private String qualityNum;
        private String qualityMotif;
        private String taskCode;
        private int qualityType;
        private int productNum;
        private String createTime;
        private int createBy;
        /**
         * Exposed through isType and setType, so JavaBeans introspection names this boolean
         * property type.
         */
        private boolean type;
        private int version;
        /**
         * Only stored and returned; no method here filters or hides a record whose deleted flag is
         * true.
         */
        private boolean deleted;
        private int createOrgId;
        private int companyId;
        private String qualityReason;
        private int workNum;
        /**
         * Held as one String, separate from the imageList and files lists of the outer holder, and
         * never resolved against them here.
         */
        private String pictureId;
        private String people;
        private String workingName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQualityNum() {
            return qualityNum;
        }

        public void setQualityNum(String qualityNum) {
            this.qualityNum = qualityNum;
        }

        public String getQualityMotif() {
            return qualityMotif;
        }

        public void setQualityMotif(String qualityMotif) {
            this.qualityMotif = qualityMotif;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public int getQualityType() {
            return qualityType;
        }

        public void setQualityType(int qualityType) {
            this.qualityType = qualityType;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(int createOrgId) {
            this.createOrgId = createOrgId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getQualityReason() {
            return qualityReason;
        }

        public void setQualityReason(String qualityReason) {
            this.qualityReason = qualityReason;
        }

        public int getWorkNum() {
            return workNum;
        }

        public void setWorkNum(int workNum) {
            this.workNum = workNum;
        }

        public String getPictureId() {
            return pictureId;
        }

        public void setPictureId(String pictureId) {
            this.pictureId = pictureId;
        }

        public String getPeople() {
            return people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public String getWorkingName() {
            return workingName;
        }

        public void setWorkingName(String workingName) {
            this.workingName = workingName;
        }
    }

    /**
     * id and resultId are typed Object, so they can hold null or any boxed type. Callers must
     * check the runtime type before casting. For example, casting a Double holding 3.0 to Integer
     * throws ClassCastException.
     */
    public static class ProceduresListBean {

        private Object id;
        private String name;
        /**
         * A primitive int, so it reads as 0 when never set and can never be null.
         */
        private int qualityNum;
        private Object resultId;
        private int procedureId;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public int getQualityNum() {
            return qualityNum;
        }

        public void setQualityNum(int qualityNum) {
            this.qualityNum = qualityNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getResultId() {
            return resultId;
        }

        public void setResultId(Object resultId) {
            this.resultId = resultId;
        }

        public int getProcedureId() {
            return procedureId;
        }

        public void setProcedureId(int procedureId) {
            this.procedureId = procedureId;
        }
    }

    /**
     * Per-result counts and amounts, with its own procedure list. No method keeps qualifiedNum,
     * unqualifiedNum, reworkNum, scrapNum and compromiseNum consistent with each other. Values
     * such as 8 and 2 are stored without being checked against any total.
     */
    public static class QualityResultBean {

        private int id;
        private String qualityType;
        /**
         * reworkBili and scrapBili are Strings, while the matching money fields are ints. Any
         * arithmetic on these two needs parsing first, and text that is not a number throws
         * NumberFormatException when parsed.
         */
        private String reworkBili;
        private String scrapBili;  //报废百分比
        /**
         * compromiseLoss and compromiseili are Strings, whereas reworkLoss and compromiseoney are
         * ints. Combining them needs conversion in one direction or the other.
         */
        private String compromiseLoss;
        private String compromiseili;
        private int compromiseoney;
        private int unqualifiedNum; //不合格数量
        private int reasonId;
        private String reasonName;
        private String qualityPeople;
        /**
         * The money fields in this class are ints, so they hold whole units only. A fractional
         * amount cannot be stored without rounding or scaling by the caller.
         */
        private int reworkMoney;
        private int scrapMoney; //报废金额
        private int qualifiedNum; //合格数量
        private String qualityTime;  //质检时间
        private int compromiseNum;
        private int reworkNum;
        private int scrapNum;
        private int reworkLoss;
        private int scrapFine;
        /**
         * Stored as given and never computed from scrapFine or any other field. Setting scrapFine
         * to 30 leaves fineTotal at 0 until setFineTotal is called.
         */
        private int fineTotal;
        /**
         * Inside this class body, the simple name ProceduresListBean refers to the nested
         * QualityResultBean.ProceduresListBean, which shadows the outer class of the same name.
         * This list therefore cannot take elements of the outer type.
         */
        private List<ProceduresListBean> proceduresList;

        public List<ProceduresListBean> getProceduresList() {
            return proceduresList;
        }

        public void setProceduresList(List<ProceduresListBean> proceduresList) {
            this.proceduresList = proceduresList;
        }

        public int getScrapFine() {
            return scrapFine;
        }

        public void setScrapFine(int scrapFine) {
            this.scrapFine = scrapFine;
        }

        public int getReworkLoss() {
            return reworkLoss;
        }

        public void setReworkLoss(int reworkLoss) {
            this.reworkLoss = reworkLoss;
        }

        public int getScrapMoney() {
            return scrapMoney;
        }

        public void setScrapMoney(int scrapMoney) {
            this.scrapMoney = scrapMoney;
        }

        public int getCompromiseNum() {
            return compromiseNum;
        }

        public void setCompromiseNum(int compromiseNum) {
            this.compromiseNum = compromiseNum;
        }

        public String getCompromiseili() {
            return compromiseili;
        }

        public void setCompromiseili(String compromiseili) {
            this.compromiseili = compromiseili;
        }

        public String getQualityTime() {
            return qualityTime;
        }

        public void setQualityTime(String qualityTime) {
            this.qualityTime = qualityTime;
        }

        public int getUnqualifiedNum() {
            return unqualifiedNum;
        }

        public void setUnqualifiedNum(int unqualifiedNum) {
            this.unqualifiedNum = unqualifiedNum;
        }

        public int getReworkMoney() {
            return reworkMoney;
        }

        public void setReworkMoney(int reworkMoney) {
            this.reworkMoney = reworkMoney;
        }

        public int getQualifiedNum() {
            return qualifiedNum;
        }

        public void setQualifiedNum(int qualifiedNum) {
            this.qualifiedNum = qualifiedNum;
        }

        public int getFineTotal() {
            return fineTotal;
        }

        public void setFineTotal(int fineTotal) {
            this.fineTotal = fineTotal;
        }

        public String getQualityPeople() {
            return qualityPeople;
        }

        public void setQualityPeople(String qualityPeople) {
            this.qualityPeople = qualityPeople;
        }

        public int getReworkNum() {
            return reworkNum;
        }

        public void setReworkNum(int reworkNum) {
            this.reworkNum = reworkNum;
        }

        public int getReasonId() {
            return reasonId;
        }

        public void setReasonId(int reasonId) {
            this.reasonId = reasonId;
        }

        public int getScrapNum() {
            return scrapNum;
        }

        public void setScrapNum(int scrapNum) {
            this.scrapNum = scrapNum;
        }

        public String getReworkBili() {
            return reworkBili;
        }

        public void setReworkBili(String reworkBili) {
            this.reworkBili = reworkBili;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQualityType() {
            return qualityType;
        }

        public void setQualityType(String qualityType) {
            this.qualityType = qualityType;
        }

        public String getCompromiseLoss() {
            return compromiseLoss;
        }

        public void setCompromiseLoss(String compromiseLoss) {
            this.compromiseLoss = compromiseLoss;
        }

        public int getCompromiseoney() {
            return compromiseoney;
        }

        public void setCompromiseoney(int compromiseoney) {
            this.compromiseoney = compromiseoney;
        }

        public String getScrapBili() {
            return scrapBili;
        }

        public void setScrapBili(String scrapBili) {
            this.scrapBili = scrapBili;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        /**
         * Declares the same five fields as the outer ProceduresListBean, in a different order.
         * Because it is a separate class, converting between the two means copying each field one
         * by one.
         */
        public static class ProceduresListBean {

            private Object id;
            private int qualityNum;
            private String name;
            private Object resultId;
            private int procedureId;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public int getQualityNum() {
                return qualityNum;
            }

            public void setQualityNum(int qualityNum) {
                this.qualityNum = qualityNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getResultId() {
                return resultId;
            }

            public void setResultId(Object resultId) {
                this.resultId = resultId;
            }

            public int getProcedureId() {
                return procedureId;
            }

            public void setProcedureId(int procedureId) {
                this.procedureId = procedureId;
            }
        }
    }

    /**
     * All four fields are independent Strings. For instance, extension is not derived from
     * fileName, so a fileName ending in .pdf with extension never set still returns null.
     */
    public static class FilesBean {

        private String extension;
        private String fileName;
        private String filePath;
        private String fileId;

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }

    /**
     * Pairs a numeric id with its text. No uniqueness is enforced, so a list of these may hold two
     * entries with the same id.
     */
    public static class ReasonListBean {

        private String reason;
        private int id;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Same shape as FilesBean but a separate type. Code that handles both must either duplicate
     * its logic or copy fields between them.
     */
    public static class ImageListBean {

        private String extension;
        private String fileName;
        private String filePath;
        private String fileId;

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
