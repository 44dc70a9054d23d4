/*
 * Holds the data of one product or material record as plain fields with one getter and setter
 * each, and no method does more than read or write its field. Identity, stock, dimension, pricing,
 * cost, supplier, storage and file fields sit side by side with no link between them. Values are
 * never checked or derived, so related fields such as the cost parts and costTotal, or fileId and
 * fileList, agree only if the caller sets them that way.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so String and List fields start null, int fields
 * start 0 and double fields start 0.0.
 */
public class ProductInfo {
    private String standard;
    /**
     * costAccessories, costMaterial, costArtificial and costTotal are independent doubles; setting
     * costMaterial to 10.0 and costArtificial to 5.0 leaves costTotal at whatever was last set,
     * 0.0 on a new object, because nothing here adds them up.
     */
    private double costAccessories;
    private String earlyWarning;
    private String typeName;
    /**
     * The height, length and width fields are Strings, so units and number format are whatever the
     * caller stored, and nothing here parses them.
     */
    private String materialHigh;
    private int type;
    /**
     * Stock-related ints such as initialInventory and inventoryWarn default to 0, so an unset
     * value cannot be told apart from a real zero.
     */
    private int initialInventory;
    private String specifications;
    private String purchaseBatch;
    /**
     * balance, price and cost are Strings while suggestedPrice is a double, so comparing them
     * needs parsing by the caller, and a null or empty string is possible where the double is
     * never null.
     */
    private String balance;
    private String depositoryId;
    private String price;
    private String maintenanceCycle;
    private String modelCode;
    private int inventoryWarn;
    private String pinyinCode;
    private String productTypeName;
    private String alias;
    private String text;
    /**
     * isTax is an int, not a boolean, and its setter accepts any int without checking the range.
     */
    private int isTax;
    private double costMaterial;
    private String materialLong;
    /**
     * This String cost is separate from the double costTotal; neither setter updates the other.
     */
    private String cost;
    private String unitName;
    /**
     * dayOutput is a primitive int, so a missing value reads back as 0.
     */
    private int dayOutput;
    private String weight;
    private String assembling;
    private String ticketType;
    private String purchaseCycle;
    private String materialCode;
    private String materialName;
    private double suggestedPrice;
    private String suppliername;
    private String adviceBid;
    private double costArtificial;
    private double costTotal;
    private String depositoryName;
    private String packName;
    private String category;
    private String materialWide;
    private String remarks;
    /**
     * fileId and fileList are held independently; no method keeps the single id and the list
     * consistent.
     */
    private String fileId;
    private List<String> fileList;


    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public double getCostAccessories() {
        return costAccessories;
    }

    public void setCostAccessories(double costAccessories) {
        this.costAccessories = costAccessories;
    }

    public String getEarlyWarning() {
        return earlyWarning;
    }

    public void setEarlyWarning(String earlyWarning) {
        this.earlyWarning = earlyWarning;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMaterialHigh() {
        return materialHigh;
    }

    public void setMaterialHigh(String materialHigh) {
        this.materialHigh = materialHigh;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInitialInventory() {
        return initialInventory;
    }

    public void setInitialInventory(int initialInventory) {
        this.initialInventory = initialInventory;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getPurchaseBatch() {
        return purchaseBatch;
    }

    public void setPurchaseBatch(String purchaseBatch) {
        this.purchaseBatch = purchaseBatch;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDepositoryId() {
        return depositoryId;
    }

    public void setDepositoryId(String depositoryId) {
        this.depositoryId = depositoryId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaintenanceCycle() {
        return maintenanceCycle;
    }

    public void setMaintenanceCycle(String maintenanceCycle) {
        this.maintenanceCycle = maintenanceCycle;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public int getInventoryWarn() {
        return inventoryWarn;
    }

    public void setInventoryWarn(int inventoryWarn) {
        this.inventoryWarn = inventoryWarn;
    }

    public String getPinyinCode() {
        return pinyinCode;
    }

    public void setPinyinCode(String pinyinCode) {
        this.pinyinCode = pinyinCode;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }

    public double getCostMaterial() {
        return costMaterial;
    }

    public void setCostMaterial(double costMaterial) {
        this.costMaterial = costMaterial;
    }

    public String getMaterialLong() {
        return materialLong;
    }

    public void setMaterialLong(String materialLong) {
        this.materialLong = materialLong;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getDayOutput() {
        return dayOutput;
    }

    public void setDayOutput(int dayOutput) {
        this.dayOutput = dayOutput;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAssembling() {
        return assembling;
    }

    public void setAssembling(String assembling) {
        this.assembling = assembling;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getPurchaseCycle() {
        return purchaseCycle;
    }

    public void setPurchaseCycle(String purchaseCycle) {
        this.purchaseCycle = purchaseCycle;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public double getSuggestedPrice() {
        return suggestedPrice;
    }

    public void setSuggestedPrice(double suggestedPrice) {
        this.suggestedPrice = suggestedPrice;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    public String getAdviceBid() {
        return adviceBid;
    }

    public void setAdviceBid(String adviceBid) {
        this.adviceBid = adviceBid;
    }

    public double getCostArtificial() {
        return costArtificial;
    }

    public void setCostArtificial(double costArtificial) {
        this.costArtificial = costArtificial;
    }

    public double getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(double costTotal) {
        this.costTotal = costTotal;
    }

    public String getDepositoryName() {
        return depositoryName;
    }

    public void setDepositoryName(String depositoryName) {
        this.depositoryName = depositoryName;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMaterialWide() {
        return materialWide;
    }

    public void setMaterialWide(String materialWide) {
        this.materialWide = materialWide;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the stored list itself, null until setFileList is called, so changes made through
     * the result change this object.
     */
    public List<String> getFileList() {
        return fileList;
    }

    /**
     * Keeps the given reference without copying it, so later changes to the caller's list show up
     * here as well.
     */
    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }
}
