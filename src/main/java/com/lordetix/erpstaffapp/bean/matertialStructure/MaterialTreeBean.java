/*
 * Holds material-structure data as plain beans shaped for Gson. A MaterialTreeBean root carries
 * one CurrentDetailsBean and a list of ListTreeBean nodes, and each node nests further
 * ListTreeBean children to any depth. Under every node and under the current details sit process
 * lists; each process holds team lists, each team holds staff lists, and each process also holds
 * material lists. No method holds logic: each one reads or replaces a single field, and lists are
 * stored and returned by reference. The two branches declare separate nested types with the same
 * simple names but different field types, so objects cannot move between branches without copying
 * their fields.
 */
package com.lordetix.erpstaffapp.bean.matertialStructure;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object of the structure. Its two fields are independent: nothing in this class ties
 * currentDetails to any entry of listTree, so any match between them (for example by id) is up to
 * the caller. With Gson's default settings, a JSON key that is absent leaves its field null.
 */
public class MaterialTreeBean {

    /**
     * Details of a single item, typed with the CurrentDetailsBean family of nested classes rather
     * than the ListTreeBean family. Its processList and nextChildList are therefore of different
     * Java types from the ones inside tree nodes.
     */
    private CurrentDetailsBean currentDetails;
    /**
     * Top level of the tree. Each element may carry its own children list, so the full tree is
     * reached by recursing through getChildren on every node. The list is null when the key is
     * missing from the JSON, so a caller must check before iterating.
     */
    private List<ListTreeBean> listTree;

    /**
     * Returns the stored list itself, not a copy, so adding, removing or reordering through the
     * result changes this bean for every other holder of it.
     */
    public List<ListTreeBean> getListTree() {
        return listTree;
    }

    /**
     * Keeps the passed reference as is; later changes to the caller's list show up here. Passing
     * null clears the tree.
     */
    public void setListTree(List<ListTreeBean> listTree) {
        this.listTree = listTree;
    }

    public CurrentDetailsBean getCurrentDetails() {
        return currentDetails;
    }

    /**
     * Replaces the details object by reference. Nothing here updates listTree to match.
     */
    public void setCurrentDetails(CurrentDetailsBean currentDetails) {
        this.currentDetails = currentDetails;
    }

    /**
     * One node of the recursive material tree. Gson fills it field by field from the JSON object,
     * matching keys to field names unless a naming policy is configured elsewhere. A missing int
     * or boolean key keeps its Java default of 0 or false, and a missing String, Object or List
     * key stays null.
     */
    public static class ListTreeBean {

        private String code;
        private String name;
        /**
         * Plain int copied from the JSON; nothing in this class sorts by it or keeps it unique
         * among siblings.
         */
        private int serialNum;
        /**
         * Depth value as sent in the JSON. Nothing here checks that a child's level is one more
         * than its parent's, and a missing key reads as 0.
         */
        private int level;
        private String specification;
        private String unitName;
        /**
         * Text form of a parent reference kept beside the int parentId; the two are filled
         * separately, and nothing here checks that they agree.
         */
        private String parentIdStr;
        /**
         * Mapped by field name, so the JSON key is "isExistProcess"; the accessor pair further
         * down uses the doubled name isIsExistProcess. Nothing here compares it with processList.
         */
        private boolean isExistProcess;
        /**
         * Typed as Object, so Gson accepts any JSON shape here. With default settings a JSON
         * number arrives as a Double: the value 3 becomes 3.0, and casting that to Integer throws
         * ClassCastException.
         */
        private Object productionModeId;
        private Object productionModeName;
        private int parentId;
        private int unit;
        /**
         * Binds the JSON key "QRCode" to the lower-case-first field qRCode. Without this
         * annotation Gson would look for a key named "qRCode", and the value would stay null.
         */
        @SerializedName("QRCode")
        private String qRCode;
        /**
         * Read straight from the JSON. No getter or list here filters out nodes marked deleted, so
         * callers that need to hide them must test this flag themselves.
         */
        private boolean deleted;
        /**
         * Int link value kept separately from parentId; nothing in this class resolves it to
         * another node.
         */
        private int parentKey;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here, so format checks are
         * the caller's job.
         */
        private String createTime;
        /**
         * Copied as sent. With parentId and parentKey it gives a node three int links that are
         * never cross-checked.
         */
        private int topParentId;
        /**
         * An int, so a JSON id above 2147483647 (for example 3000000000), or a fractional one such
         * as 2.5, makes Gson's number parsing fail for the whole response instead of storing a
         * wrong value.
         */
        private int id;
        private Object parentFigureNumber;
        /**
         * Quantity held as text, so a JSON number such as 4 is read as "4". Arithmetic needs an
         * explicit parse, which throws if the text is empty or not numeric.
         */
        private String desiredNumber;
        /**
         * JSON key "isOpen"; the accessors use the bean names isOpen/setOpen. Gson reads the field
         * directly, so renaming the accessors does not change the mapping, but renaming the field
         * does.
         */
        private boolean isOpen;
        /**
         * Accessed through isAddView/setAddView; the JSON key, if present, is "isAddView",
         * otherwise the flag starts false.
         */
        private boolean isAddView;
        private int key;
        /**
         * Stored as an int rather than a boolean, so callers compare it numerically; an absent key
         * reads as 0, the same as an explicit 0.
         */
        private int is_leaf;
        /**
         * Nested nodes of this same class, which is what makes the tree recursive. The list is
         * null, not empty, when the key is missing, and a leaf may come either way, so recursion
         * has to stop on both null and empty.
         */
        private List<ListTreeBean> children;
        /**
         * Process entries of this node, typed with ListTreeBean.ProcessListBean; those are not
         * interchangeable with CurrentDetailsBean.ProcessListBean.
         */
        private List<ProcessListBean> processList;

        /**
         * Bean-style getter for isAddView; the "is" prefix of the field is dropped in the accessor
         * names.
         */
        public boolean isAddView() {
            return isAddView;
        }

        public void setAddView(boolean addView) {
            isAddView = addView;
        }

        /**
         * Returns the live child list or null. Changes made through it reshape the tree that every
         * holder of this node sees.
         */
        public List<ListTreeBean> getChildren() {
            return children;
        }

        /**
         * Replaces the whole subtree below this node by reference; the new children's parent
         * fields are not updated to point at this node.
         */
        public void setChildren(List<ListTreeBean> children) {
            this.children = children;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(int serialNum) {
            this.serialNum = serialNum;
        }

        public List<ProcessListBean> getProcessList() {
            return processList;
        }

        public void setProcessList(List<ProcessListBean> processList) {
            this.processList = processList;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getParentIdStr() {
            return parentIdStr;
        }

        public void setParentIdStr(String parentIdStr) {
            this.parentIdStr = parentIdStr;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        /**
         * Named after the field with its underscore kept; returns the raw int, 0 when the key was
         * absent.
         */
        public int getIs_leaf() {
            return is_leaf;
        }

        public void setIs_leaf(int is_leaf) {
            this.is_leaf = is_leaf;
        }

        /**
         * Caller must test the runtime type before casting, because with Gson the value may be a
         * String, Double, Boolean, map, list or null depending on the JSON.
         */
        public Object getProductionModeId() {
            return productionModeId;
        }

        public void setProductionModeId(Object productionModeId) {
            this.productionModeId = productionModeId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

         public Object getProductionModeName() {
            return productionModeName;
        }

        public void setProductionModeName(Object productionModeName) {
            this.productionModeName = productionModeName;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        /**
         * Returns the value bound from the "QRCode" JSON key, or null if none was sent.
         */
        public String getQRCode() {
            return qRCode;
        }

        public void setQRCode(String qRCode) {
            this.qRCode = qRCode;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getParentKey() {
            return parentKey;
        }

        public void setParentKey(int parentKey) {
            this.parentKey = parentKey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTopParentId() {
            return topParentId;
        }

        public void setTopParentId(int topParentId) {
            this.topParentId = topParentId;
        }

        /**
         * The doubled "Is" comes from the field name isExistProcess; Gson ignores the accessors
         * either way.
         */
        public boolean isIsExistProcess() {
            return isExistProcess;
        }

        public void setIsExistProcess(boolean isExistProcess) {
            this.isExistProcess = isExistProcess;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getParentFigureNumber() {
            return parentFigureNumber;
        }

        public void setParentFigureNumber(Object parentFigureNumber) {
            this.parentFigureNumber = parentFigureNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDesiredNumber() {
            return desiredNumber;
        }

        public void setDesiredNumber(String desiredNumber) {
            this.desiredNumber = desiredNumber;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        /**
         * Returns the isOpen flag, false until set or sent in the JSON.
         */
        public boolean isOpen() {
            return isOpen;
        }

        /**
         * Only changes this object in memory; nothing here pushes the change to its children or
         * back to any server.
         */
        public void setOpen(boolean open) {
            isOpen = open;
        }


        /**
         * One process step attached to a tree node. It nests team assignments and material usage,
         * and keeps its prices and output as strings. Its remark is Object, which is where it
         * differs from the CurrentDetailsBean version.
         */
        public static class ProcessListBean {

            /**
             * Object so any JSON shape is accepted. Note that the CurrentDetailsBean counterpart
             * types this as String and would fail on a non-string JSON object.
             */
            private Object remark;
            /**
             * Price kept as text: the JSON number 12.5 is stored as "12.5". Parsing with
             * BigDecimal keeps the decimal digits exactly, whereas a double may not.
             */
            private String unitPrice;
            private String jobTypeName;
            /**
             * Plain int from the JSON; the list itself is kept in the order Gson read it, not
             * sorted by this value.
             */
            private int orderNum;
            private int id;
            private String auxiliaryPrice;
            /**
             * Numeric code stored alongside its display text jobTypeName; nothing here keeps the
             * two consistent.
             */
            private int jobType;
            private String processName;
            /**
             * String even though it reads like an identifier, so a JSON number arrives as its text
             * form.
             */
            private String workbenchId;
            private int processId;
            /**
             * Output figure as text; it needs parsing before any sum or comparison.
             */
            private String dailyOutput;
            /**
             * Int link value copied from the JSON; the MaterialsListBean entries below carry their
             * own productMixId, and nothing here checks that they match this one.
             */
            private int productMixId;
            /**
             * Teams working this process; null when absent from the JSON.
             */
            private List<ProcessTeamsListBean> processTeamsList;
            /**
             * Materials consumed by this process; null when absent from the JSON.
             */
            private List<MaterialsListBean> materialsList;

            /**
             * Returns the raw price text, which may be null or empty; callers must handle both
             * before parsing.
             */
            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            /**
             * Live list reference; edits through it change this process's material list.
             */
            public List<MaterialsListBean> getMaterialsList() {
                return materialsList;
            }

            public void setMaterialsList(List<MaterialsListBean> materialsList) {
                this.materialsList = materialsList;
            }

            public String getJobTypeName() {
                return jobTypeName;
            }

            public void setJobTypeName(String jobTypeName) {
                this.jobTypeName = jobTypeName;
            }

            public List<ProcessTeamsListBean> getProcessTeamsList() {
                return processTeamsList;
            }

            public void setProcessTeamsList(List<ProcessTeamsListBean> processTeamsList) {
                this.processTeamsList = processTeamsList;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getWorkbenchId() {
                return workbenchId;
            }

            public void setWorkbenchId(String workbenchId) {
                this.workbenchId = workbenchId;
            }

            public int getProcessId() {
                return processId;
            }

            public void setProcessId(int processId) {
                this.processId = processId;
            }

            public String getProcessName() {
                return processName;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public String getDailyOutput() {
                return dailyOutput;
            }

            public void setDailyOutput(String dailyOutput) {
                this.dailyOutput = dailyOutput;
            }

            public String getAuxiliaryPrice() {
                return auxiliaryPrice;
            }

            public void setAuxiliaryPrice(String auxiliaryPrice) {
                this.auxiliaryPrice = auxiliaryPrice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJobType() {
                return jobType;
            }

            public void setJobType(int jobType) {
                this.jobType = jobType;
            }

            public int getProductMixId() {
                return productMixId;
            }

            public void setProductMixId(int productMixId) {
                this.productMixId = productMixId;
            }

            /**
             * Team assigned to a process, with its staff list nested inside. Its fields mirror the
             * JSON keys one to one, so adding a key means adding a matching field here and in the
             * CurrentDetailsBean copy of this class.
             */
            public static class ProcessTeamsListBean {

                private String teamName;
                private int id;
                /**
                 * JSON key "isTeam"; accessors use the doubled name isIsTeam/setIsTeam.
                 */
                private boolean isTeam;
                /**
                 * Count kept as text, so "10" and 10 in the JSON both end up as "10".
                 */
                private String dailyOutputNum;
                /**
                 * Int as sent; the list order is not changed by it.
                 */
                private int teamSerialNum;
                /**
                 * Also present on each staff entry; nothing in these classes checks that a staff
                 * entry's teamCode equals its team's.
                 */
                private String teamCode;
                /**
                 * Staff of this team; null when the JSON omits it. The name is kept exactly as it
                 * stands to match the JSON key.
                 */
                private List<SteamStaffListBean> steamStaffList;

                public String getTeamName() {
                    return teamName;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }

                public int getTeamSerialNum() {
                    return teamSerialNum;
                }

                public void setTeamSerialNum(int teamSerialNum) {
                    this.teamSerialNum = teamSerialNum;
                }

                /**
                 * Returns the stored list by reference; callers iterating it must handle null.
                 */
                public List<SteamStaffListBean> getSteamStaffList() {
                    return steamStaffList;
                }

                public void setSteamStaffList(List<SteamStaffListBean> steamStaffList) {
                    this.steamStaffList = steamStaffList;
                }

                public String getTeamCode() {
                    return teamCode;
                }

                public void setTeamCode(String teamCode) {
                    this.teamCode = teamCode;
                }

                public String getDailyOutputNum() {
                    return dailyOutputNum;
                }

                public void setDailyOutputNum(String dailyOutputNum) {
                    this.dailyOutputNum = dailyOutputNum;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Returns the isTeam flag, false when the key was missing.
                 */
                public boolean isIsTeam() {
                    return isTeam;
                }

                public void setIsTeam(boolean isTeam) {
                    this.isTeam = isTeam;
                }

                /**
                 * One staff member within a team. Every field is a direct copy of the JSON value;
                 * names and org details sit beside their numeric ids with no lookup done here.
                 */
                public static class SteamStaffListBean {

                    /**
                     * Int id paired with the display text staffOrgName; the two are filled
                     * independently.
                     */
                    private int staffOrgId;
                    private String staffName;
                    /**
                     * Rate held as text, for example "0.85"; convert it before using it in a
                     * calculation.
                     */
                    private String wageRate;
                    private int id;
                    private String staffOrgName;
                    private int staffId;
                    /**
                     * Same value set as the enclosing team's teamCode, if the source sends it; it
                     * is stored separately and not validated.
                     */
                    private String teamCode;

                    public int getStaffOrgId() {
                        return staffOrgId;
                    }

                    public void setStaffOrgId(int staffOrgId) {
                        this.staffOrgId = staffOrgId;
                    }

                    public String getStaffName() {
                        return staffName;
                    }

                    public void setStaffName(String staffName) {
                        this.staffName = staffName;
                    }

                    public String getTeamCode() {
                        return teamCode;
                    }

                    public void setTeamCode(String teamCode) {
                        this.teamCode = teamCode;
                    }

                    /**
                     * Raw wage-rate text, possibly null; parsing and rounding are left to the
                     * caller.
                     */
                    public String getWageRate() {
                        return wageRate;
                    }

                    public void setWageRate(String wageRate) {
                        this.wageRate = wageRate;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getStaffOrgName() {
                        return staffOrgName;
                    }

                    public void setStaffOrgName(String staffOrgName) {
                        this.staffOrgName = staffOrgName;
                    }

                    public int getStaffId() {
                        return staffId;
                    }

                    public void setStaffId(int staffId) {
                        this.staffId = staffId;
                    }

                }
            }

            /**
             * Material line used by a process. Several size and ratio values are Object because
             * the JSON may send numbers, strings or null; cost and weight are strings. The
             * CurrentDetailsBean copy differs only in typing remark as String.
             */
            public static class MaterialsListBean {

                /**
                 * Object here, unlike the String code on tree nodes; under Gson defaults a numeric
                 * code comes back as a Double, so 100 reads as 100.0.
                 */
                private Object code;
                /**
                 * Cost as text; summing over materialsList needs each entry parsed, and a null
                 * entry has to be skipped or treated as zero by the caller.
                 */
                private String cost;
                /**
                 * Object-typed, so callers must check the runtime type; a JSON 0.5 arrives as the
                 * Double 0.5 under Gson defaults.
                 */
                private Object proportion;
                private Object useRatio;
                private String unitName;
                /**
                 * Dimension kept as Object; with materialLong and materialWide it can hold a
                 * Double, a String or null depending on what was sent.
                 */
                private Object materialHigh;
                /**
                 * Weight as text, so it needs a parse before any arithmetic.
                 */
                private String weight;
                private String materialCode;
                private Object remark;
                /**
                 * String here; NextChildListBean carries a field with the same name.
                 */
                private String materialsType;
                private Object specifications;
                private Object materialLong;
                private String materialName;
                private Object materialWide;
                /**
                 * Id of this material line, separate from materialsId, which names the material it
                 * refers to. Mixing the two up links the wrong records.
                 */
                private int id;
                private int materialsId;
                /**
                 * String, while tree nodes hold their unit as an int, so comparing the two needs a
                 * conversion.
                 */
                private String unitId;
                /**
                 * Int link to the owning process's productMixId; nothing here keeps the two in
                 * sync.
                 */
                private int productMixId;
                /**
                 * Quantity as text, same handling as desiredNumber on the tree nodes.
                 */
                private String desiredNumber;

                /**
                 * Returns the raw Object; test its type before casting, for example with
                 * instanceof Number followed by doubleValue().
                 */
                public Object getMaterialLong() {
                    return materialLong;
                }

                public void setMaterialLong(Object materialLong) {
                    this.materialLong = materialLong;
                }

                public Object getCode() {
                    return code;
                }

                public void setCode(Object code) {
                    this.code = code;
                }

                /**
                 * Returns the cost text unchanged; null or empty when the JSON gave none.
                 */
                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public Object getProportion() {
                    return proportion;
                }

                public void setProportion(Object proportion) {
                    this.proportion = proportion;
                }

                public Object getUseRatio() {
                    return useRatio;
                }

                public void setUseRatio(Object useRatio) {
                    this.useRatio = useRatio;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                public Object getMaterialHigh() {
                    return materialHigh;
                }

                public void setMaterialHigh(Object materialHigh) {
                    this.materialHigh = materialHigh;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getMaterialCode() {
                    return materialCode;
                }

                public void setMaterialCode(String materialCode) {
                    this.materialCode = materialCode;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getMaterialsType() {
                    return materialsType;
                }

                public void setMaterialsType(String materialsType) {
                    this.materialsType = materialsType;
                }

                public Object getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(Object specifications) {
                    this.specifications = specifications;
                }

                public int getMaterialsId() {
                    return materialsId;
                }

                public void setMaterialsId(int materialsId) {
                    this.materialsId = materialsId;
                }

                public String getMaterialName() {
                    return materialName;
                }

                public void setMaterialName(String materialName) {
                    this.materialName = materialName;
                }

                public String getUnitId() {
                    return unitId;
                }

                public void setUnitId(String unitId) {
                    this.unitId = unitId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getMaterialWide() {
                    return materialWide;
                }

                public void setMaterialWide(Object materialWide) {
                    this.materialWide = materialWide;
                }

                public int getProductMixId() {
                    return productMixId;
                }

                public void setProductMixId(int productMixId) {
                    this.productMixId = productMixId;
                }

                public String getDesiredNumber() {
                    return desiredNumber;
                }

                public void setDesiredNumber(String desiredNumber) {
                    this.desiredNumber = desiredNumber;
                }
            }
        }
    }

    /**
     * Flat detail record for one item. It carries most of ListTreeBean's fields but has no level,
     * is_leaf, isOpen, isAddView or children; it types productionModeName and parentFigureNumber
     * as String, and it adds nextChildList. Its nested types are distinct from the tree's despite
     * sharing simple names, so imports must name the enclosing class.
     */
    public static class CurrentDetailsBean {

        private String code;
        private String name;
        private int serialNum;
        private String specification;
        private String unitName;
        private boolean isExistProcess;
        private Object productionModeId;
        private String parentIdStr;
        /**
         * String here but Object on ListTreeBean; a non-string JSON value that the tree type would
         * accept makes Gson fail when parsing this field.
         */
        private String productionModeName;
        private int parentId;
        private int unit;
        /**
         * Same key binding as on tree nodes: the JSON key "QRCode" fills the qRCode field.
         */
        @SerializedName("QRCode")
        private String qRCode;
        private boolean deleted;
        private int parentKey;
        private String createTime;
        private int topParentId;
        private int id;
        /**
         * String here, unlike the Object field of the same name on ListTreeBean.
         */
        private String parentFigureNumber;
        private String desiredNumber;
        private int key;
        /**
         * Processes of this item, typed with CurrentDetailsBean.ProcessListBean, whose remark
         * fields are String.
         */
        private List<ProcessListBean> processList;
        /**
         * Direct children of this item, kept only one level deep: NextChildListBean has no
         * children field of its own, so deeper levels are not reachable from here.
         */
        private List<NextChildListBean> nextChildList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(int serialNum) {
            this.serialNum = serialNum;
        }

        public List<ProcessListBean> getProcessList() {
            return processList;
        }

        public void setProcessList(List<ProcessListBean> processList) {
            this.processList = processList;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Returns the stored child list or null; the items are summaries, not full tree nodes.
         */
        public List<NextChildListBean> getNextChildList() {
            return nextChildList;
        }

        /**
         * Replaces the child list by reference; nothing here keeps it in step with listTree on the
         * root.
         */
        public void setNextChildList(List<NextChildListBean> nextChildList) {
            this.nextChildList = nextChildList;
        }

        public String getParentIdStr() {
            return parentIdStr;
        }

        public void setParentIdStr(String parentIdStr) {
            this.parentIdStr = parentIdStr;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public Object getProductionModeId() {
            return productionModeId;
        }

        public void setProductionModeId(Object productionModeId) {
            this.productionModeId = productionModeId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Returns text, so callers need no cast here, unlike the Object getter of the same name on
         * tree nodes.
         */
        public String getProductionModeName() {
            return productionModeName;
        }

        public void setProductionModeName(String productionModeName) {
            this.productionModeName = productionModeName;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getQRCode() {
            return qRCode;
        }

        public void setQRCode(String qRCode) {
            this.qRCode = qRCode;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getParentKey() {
            return parentKey;
        }

        public void setParentKey(int parentKey) {
            this.parentKey = parentKey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTopParentId() {
            return topParentId;
        }

        public void setTopParentId(int topParentId) {
            this.topParentId = topParentId;
        }

        public boolean isIsExistProcess() {
            return isExistProcess;
        }

        public void setIsExistProcess(boolean isExistProcess) {
            this.isExistProcess = isExistProcess;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * String getter; ListTreeBean's getter of the same name returns Object.
         */
        public String getParentFigureNumber() {
            return parentFigureNumber;
        }

        public void setParentFigureNumber(String parentFigureNumber) {
            this.parentFigureNumber = parentFigureNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDesiredNumber() {
            return desiredNumber;
        }

        public void setDesiredNumber(String desiredNumber) {
            this.desiredNumber = desiredNumber;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }


        /**
         * Summary of one child item: the parent, key and serial fields plus materialsType. It has
         * no QRCode, processList or children, so a child's processes and deeper levels are not
         * reachable through this type.
         */
        public static class NextChildListBean {

            private String code;
            private String name;
            private int serialNum;
            private String specification;
            private String unitName;
            private boolean isExistProcess;
            private Object productionModeId;
            private String parentIdStr;
            /**
             * Object here even though the enclosing CurrentDetailsBean types the same-named field
             * as String.
             */
            private Object productionModeName;
            private int parentId;
            private int unit;
            private boolean deleted;
            private int parentKey;
            private String createTime;
            private int topParentId;
            private int id;
            private String parentFigureNumber;
            private String desiredNumber;
            private int key;
            /**
             * The only field this class adds beyond the shared item fields; stored as sent.
             */
            private String materialsType;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getSerialNum() {
                return serialNum;
            }

            public void setSerialNum(int serialNum) {
                this.serialNum = serialNum;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getParentIdStr() {
                return parentIdStr;
            }

            public void setParentIdStr(String parentIdStr) {
                this.parentIdStr = parentIdStr;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public Object getProductionModeId() {
                return productionModeId;
            }

            public void setProductionModeId(Object productionModeId) {
                this.productionModeId = productionModeId;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public Object getProductionModeName() {
                return productionModeName;
            }

            public void setProductionModeName(Object productionModeName) {
                this.productionModeName = productionModeName;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public int getParentKey() {
                return parentKey;
            }

            public void setParentKey(int parentKey) {
                this.parentKey = parentKey;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getTopParentId() {
                return topParentId;
            }

            public void setTopParentId(int topParentId) {
                this.topParentId = topParentId;
            }

            public boolean isIsExistProcess() {
                return isExistProcess;
            }

            public void setIsExistProcess(boolean isExistProcess) {
                this.isExistProcess = isExistProcess;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentFigureNumber() {
                return parentFigureNumber;
            }

            public void setParentFigureNumber(String parentFigureNumber) {
                this.parentFigureNumber = parentFigureNumber;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDesiredNumber() {
                return desiredNumber;
            }

            public void setDesiredNumber(String desiredNumber) {
                this.desiredNumber = desiredNumber;
            }

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            /**
             * Returns the materialsType text from the JSON, or null when absent.
             */
            public String getMaterialsType() {
                return materialsType;
            }

            public void setMaterialsType(String materialsType) {
                this.materialsType = materialsType;
            }
        }

        /**
         * Process entry for the current-details branch; its fields match
         * ListTreeBean.ProcessListBean except that remark is a String. Code that handles both must
         * be written against each type separately.
         */
        public static class ProcessListBean {

            /**
             * String-typed: a JSON number here is read as its text, but a JSON object or array
             * would make parsing fail.
             */
            private String remark;
            /**
             * Text price; parse it before doing any arithmetic, as in the tree-branch copy.
             */
            private String unitPrice;
            private String jobTypeName;
            private int orderNum;
            private int id;
            private String auxiliaryPrice;
            private int jobType;
            private String processName;
            private String workbenchId;
            private int processId;
            private String dailyOutput;
            /**
             * Int link shared with the materials entries below; nothing here checks it.
             */
            private int productMixId;
            private List<ProcessTeamsListBean> processTeamsList;
            private List<MaterialsListBean> materialsList;

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public List<MaterialsListBean> getMaterialsList() {
                return materialsList;
            }

            public void setMaterialsList(List<MaterialsListBean> materialsList) {
                this.materialsList = materialsList;
            }

            public String getJobTypeName() {
                return jobTypeName;
            }

            public void setJobTypeName(String jobTypeName) {
                this.jobTypeName = jobTypeName;
            }

            public List<ProcessTeamsListBean> getProcessTeamsList() {
                return processTeamsList;
            }

            public void setProcessTeamsList(List<ProcessTeamsListBean> processTeamsList) {
                this.processTeamsList = processTeamsList;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            /**
             * Returns remark directly as a String; the tree-branch getter returns Object.
             */
            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getWorkbenchId() {
                return workbenchId;
            }

            public void setWorkbenchId(String workbenchId) {
                this.workbenchId = workbenchId;
            }

            public int getProcessId() {
                return processId;
            }

            public void setProcessId(int processId) {
                this.processId = processId;
            }

            public String getProcessName() {
                return processName;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public String getDailyOutput() {
                return dailyOutput;
            }

            public void setDailyOutput(String dailyOutput) {
                this.dailyOutput = dailyOutput;
            }

            public String getAuxiliaryPrice() {
                return auxiliaryPrice;
            }

            public void setAuxiliaryPrice(String auxiliaryPrice) {
                this.auxiliaryPrice = auxiliaryPrice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJobType() {
                return jobType;
            }

            public void setJobType(int jobType) {
                this.jobType = jobType;
            }

            public int getProductMixId() {
                return productMixId;
            }

            public void setProductMixId(int productMixId) {
                this.productMixId = productMixId;
            }

            /**
             * Team entry for the current-details branch, with the same fields and JSON keys as the
             * tree-branch team class but a distinct type.
             */
            public static class ProcessTeamsListBean {

                private String teamName;
                private int id;
                /**
                 * JSON key "isTeam"; read through isIsTeam.
                 */
                private boolean isTeam;
                /**
                 * Count held as text, same as in the tree-branch team.
                 */
                private String dailyOutputNum;
                private int teamSerialNum;
                private String teamCode;
                /**
                 * Staff list; null when absent from the JSON.
                 */
                private List<SteamStaffListBean> steamStaffList;

                public String getTeamName() {
                    return teamName;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }

                public int getTeamSerialNum() {
                    return teamSerialNum;
                }

                public void setTeamSerialNum(int teamSerialNum) {
                    this.teamSerialNum = teamSerialNum;
                }

                /**
                 * Live list reference or null.
                 */
                public List<SteamStaffListBean> getSteamStaffList() {
                    return steamStaffList;
                }

                public void setSteamStaffList(List<SteamStaffListBean> steamStaffList) {
                    this.steamStaffList = steamStaffList;
                }

                public String getTeamCode() {
                    return teamCode;
                }

                public void setTeamCode(String teamCode) {
                    this.teamCode = teamCode;
                }

                public String getDailyOutputNum() {
                    return dailyOutputNum;
                }

                public void setDailyOutputNum(String dailyOutputNum) {
                    this.dailyOutputNum = dailyOutputNum;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public boolean isIsTeam() {
                    return isTeam;
                }

                public void setIsTeam(boolean isTeam) {
                    this.isTeam = isTeam;
                }


                /**
                 * Staff entry for the current-details branch; same fields as the tree-branch staff
                 * class, but a separate type.
                 */
                public static class SteamStaffListBean {

                    private int staffOrgId;
                    private String staffName;
                    /**
                     * Rate as text, for example "0.85"; parse it before calculating.
                     */
                    private String wageRate;
                    private int id;
                    private String staffOrgName;
                    private int staffId;
                    /**
                     * Stored independently of the enclosing team's teamCode; no match is enforced.
                     */
                    private String teamCode;

                    public int getStaffOrgId() {
                        return staffOrgId;
                    }

                    public void setStaffOrgId(int staffOrgId) {
                        this.staffOrgId = staffOrgId;
                    }

                    public String getStaffName() {
                        return staffName;
                    }

                    public void setStaffName(String staffName) {
                        this.staffName = staffName;
                    }

                    public String getTeamCode() {
                        return teamCode;
                    }

                    public void setTeamCode(String teamCode) {
                        this.teamCode = teamCode;
                    }

                    /**
                     * Raw rate text, possibly null.
                     */
                    public String getWageRate() {
                        return wageRate;
                    }

                    public void setWageRate(String wageRate) {
                        this.wageRate = wageRate;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getStaffOrgName() {
                        return staffOrgName;
                    }

                    public void setStaffOrgName(String staffOrgName) {
                        this.staffOrgName = staffOrgName;
                    }

                    public int getStaffId() {
                        return staffId;
                    }

                    public void setStaffId(int staffId) {
                        this.staffId = staffId;
                    }

                }
            }

            /**
             * Material line for the current-details branch. It matches the tree-branch material
             * class except that remark is a String, so a non-string JSON remark parses there but
             * fails here.
             */
            public static class MaterialsListBean {

                /**
                 * Object-typed code; with Gson defaults a numeric JSON value becomes a Double, so
                 * 7 reads as 7.0.
                 */
                private Object code;
                /**
                 * Cost text; sums need each value parsed.
                 */
                private String cost;
                private Object proportion;
                private Object useRatio;
                private String unitName;
                private Object materialHigh;
                private String weight;
                private String materialCode;
                /**
                 * String here; Object in the tree-branch copy.
                 */
                private String remark;
                private String materialsType;
                private Object specifications;
                private Object materialLong;
                private String materialName;
                private Object materialWide;
                /**
                 * Id of this material line, separate from materialsId, which refers to the
                 * material itself.
                 */
                private int id;
                private int materialsId;
                /**
                 * String unit id, unlike the int unit fields on item records.
                 */
                private String unitId;
                private int productMixId;
                private String desiredNumber;

                /**
                 * Raw Object; check its runtime type before converting it to a number.
                 */
                public Object getMaterialLong() {
                    return materialLong;
                }

                public void setMaterialLong(Object materialLong) {
                    this.materialLong = materialLong;
                }

                public Object getCode() {
                    return code;
                }

                public void setCode(Object code) {
                    this.code = code;
                }

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public Object getProportion() {
                    return proportion;
                }

                public void setProportion(Object proportion) {
                    this.proportion = proportion;
                }

                public Object getUseRatio() {
                    return useRatio;
                }

                public void setUseRatio(Object useRatio) {
                    this.useRatio = useRatio;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                public Object getMaterialHigh() {
                    return materialHigh;
                }

                public void setMaterialHigh(Object materialHigh) {
                    this.materialHigh = materialHigh;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getMaterialCode() {
                    return materialCode;
                }

                public void setMaterialCode(String materialCode) {
                    this.materialCode = materialCode;
                }

                /**
                 * Returns remark as a String, null when the JSON omits it.
                 */
                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getMaterialsType() {
                    return materialsType;
                }

                public void setMaterialsType(String materialsType) {
                    this.materialsType = materialsType;
                }

                public Object getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(Object specifications) {
                    this.specifications = specifications;
                }

                public int getMaterialsId() {
                    return materialsId;
                }

                public void setMaterialsId(int materialsId) {
                    this.materialsId = materialsId;
                }

                public String getMaterialName() {
                    return materialName;
                }

                public void setMaterialName(String materialName) {
                    this.materialName = materialName;
                }

                public String getUnitId() {
                    return unitId;
                }

                public void setUnitId(String unitId) {
                    this.unitId = unitId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getMaterialWide() {
                    return materialWide;
                }

                public void setMaterialWide(Object materialWide) {
                    this.materialWide = materialWide;
                }

                public int getProductMixId() {
                    return productMixId;
                }

                public void setProductMixId(int productMixId) {
                    this.productMixId = productMixId;
                }

                public String getDesiredNumber() {
                    return desiredNumber;
                }

                public void setDesiredNumber(String desiredNumber) {
                    this.desiredNumber = desiredNumber;
                }
            }
        }
    }
}
