/*
 * Holds one node of a material tree: a record that links to other records only through the int ids
 * parentId and topParentId, plus the text shown for it, such as name, code, unit name and
 * specification. Every member is a plain field behind a getter and a setter, and no method checks
 * or derives anything. Until a setter runs, ints read 0, booleans read false and Strings read
 * null. The open flag sits beside the record data as a separate mutable boolean.
 */
package com.lordetix.erpstaffapp.bean.matertialStructure;

public class MaterialStructure{

    /**
     * parentId : 0     父节点的Id
     * productionModeId : 1    生产模式id
     * productionModeName : 自制  //生产模式name
     * unit : 1   单位唯一id
     * unitName : 只   //单位
     * specification : 尺寸  //规格
     * code : 3.085.02.XH12007-1152  //图号
     * name : 外架外烘水箱    //名称
     * serialNum : 1.3 ** 2  //序号
     * id : 18  //节点id
     */
    private int parentId;
    /**
     * Kept as a String while unit, parentId and id are ints, so compare it with equals, not with
     * == or as a number.
     */
    private String productionModeId;
    private String productionModeName;
    /**
     * Numeric unit id; unitName holds the text for it, and nothing here keeps the two in
     * agreement.
     */
    private int unit;
    private String unitName;
    private String specification;
    private String code;
    /**
     * Free text, not a number, so sorting by it is string sorting: "1.10" comes before "1.3"
     * because '1' is less than '3'.
     */
    private String serialNum;
    /**
     * Exposed through isIsExistProcess and setIsExistProcess; the getter takes its doubled prefix
     * from this field name.
     */
    private boolean isExistProcess;//是否存在工序
    private String createTime;
    /**
     * Only stored; nothing here checks it against parentId or id, so any value is accepted.
     */
    private int topParentId;
    private String name;
    private String parentFigureNumber;
    /**
     * Other nodes name their parent by this value in their parentId, per the sample key block; an
     * unset id reads 0, the same value the sample gives a parentId.
     */
    private int id;
    /**
     * Text, so it must be parsed before any arithmetic, and it reads null until set.
     */
    private String desiredNumber;//期望数量
    /**
     * An int flag, not a boolean, so callers test it against a number; it reads 0 until set.
     */
    private int is_leaf;
    /**
     * Starts false, so each new node is closed until setOpen(true) is called.
     */
    private boolean open;   //组件打开与否

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getProductionModeId() {
        return productionModeId;
    }

    public void setProductionModeId(String productionModeId) {
        this.productionModeId = productionModeId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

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
     * Pairs with setIsExistProcess; the name follows the field isExistProcess with the is prefix
     * added again.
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

    public int getIs_leaf() {
        return is_leaf;
    }

    public void setIs_leaf(int is_leaf) {
        this.is_leaf = is_leaf;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
