/*
 * Holds one sales-order approval record as a mutable JavaBean. It has a flat set of order, party,
 * contract and amount fields and a list of line items, and each line item carries its own list of
 * attached files. Every accessor only reads or assigns its own field, so nothing is validated,
 * converted or computed, and no call order is required. Nesting is by containment:
 * SalesOrderApprovalBean holds ProductDetailedBean items through productDetailed, and each item
 * holds FileBean entries through file. Fields left unset keep Java defaults: null for strings and
 * lists, 0 for int, 0.0 for double and false for boolean.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class SalesOrderApprovalBean {
    /**
     * Field names mix snake_case and camelCase. Each accessor pair follows JavaBeans naming, so
     * the property a reflection-based binder sees is spelled like the field; for example,
     * getSupplier_address and setSupplier_address give the property supplier_address. Renaming a
     * field's accessors renames that property.
     */
    private String supplier_address;
    private String shipping_status_value;
    private String contract_status;
    private String status_value;
    private String urgency_value;
    private String order_type_name;
    private String delivery_time;
    private String supplier_contact;
    private String number;
    /**
     * product_id, purchase_id, supplier_id, order_type_id and order_company_id are Strings, while
     * order_id, customer_id, contract_id and the other ids are int. Copying a value from one kind
     * to the other needs an explicit conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private String product_id;
    private String supplier_phone;
    private String supplier_company;
    /**
     * An int id stays 0 when its setter is never called, so a bean that was never filled reports 0
     * here rather than null, and a reader cannot tell an unset value from a stored 0.
     */
    private int invoice_id;
    /**
     * This boolean flag is exposed as isGenerate/setGenerate, the JavaBeans boolean form, so its
     * property name is generate; when unset it reads false.
     */
    private boolean generate;
    private String acceptance_criteria;
    private String consignee;
    private String customer_representative;
    private String order_type_id;
    private String payment_value;
    private String purchase_id;
    private String customer_phone;
    private String delivery_value;
    /**
     * version is a String on this class but an int on ProductDetailedBean, so the two cannot be
     * compared without a conversion.
     */
    private String version;
    private int user_id;
    /**
     * contractText, deliveryText and payText are plain Strings held apart from contract_status,
     * delivery_value and payment_value, and setting one does not update the other.
     */
    private String contractText;
    private String order_type_value;
    private int order_id;
    private String supplier_id;
    private String ticketName;
    private String sale_phone;
    private String note;
    private String order_company_address;
    private String consignee_phone;
    private int create_by;
    private String staffName;
    private String theme;
    private String address;
    private String deliveryText;
    private String payText;
    private String status_name;
    private String order_company;
    private String sale;
    /**
     * deleted starts false and changes only through setDeleted; the bean itself does not hide or
     * drop anything based on it.
     */
    private boolean deleted;
    private String payment_name;
    private int customer_id;
    /**
     * These are the order's line items. The field is null until setProductDetailed is called, so
     * code that iterates it should check for null first. Each element carries its own list of
     * attached files.
     */
    private List<ProductDetailedBean> productDetailed;
    /**
     * id identifies the approval itself and is held apart from order_id and contract_id; the bean
     * keeps no link between them.
     */
    private int id;//审批编号
    private int sale_id;//销售员id
    /**
     * project_sign is an int while sign is a String; they are stored separately and neither setter
     * touches the other.
     */
    private int project_sign;
    private String create_time;
    /**
     * The money fields (total_amount, tax_amount, tax_rate, other_expenses, freight,
     * total_before_tax and total_after_tax) are independent doubles, and no method here derives
     * one from another. For example, setting total_before_tax to 100 and tax_amount to 13 leaves
     * total_after_tax at whatever was last set, or 0.0 if it was never set.
     */
    private double total_amount;
    private double tax_amount;
    private String type_name;
    private int contract_id;
    private int create_org_id;
    private String urgency_name;
    private String sign;
    /**
     * tax_rate is kept exactly as set, and nothing here fixes whether it is a fraction or a
     * percentage, so callers must agree on the scale before multiplying it with a total.
     */
    private double tax_rate;
    private String order_company_id;
    private int representative_id;
    private double other_expenses;
    /**
     * Binary doubles cannot hold most decimal cents exactly: 0.1 + 0.2 yields 0.30000000000000004.
     * Sums of freight, other_expenses and totals therefore need rounding before display, or a
     * tolerance when compared.
     */
    private double freight;
    private double total_after_tax;
    private double total_before_tax;
    private int company_id;

    public int getSale_id() {
        return sale_id;
    }

    public void setSale_id(int sale_id) {
        this.sale_id = sale_id;
    }

    public double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getSupplier_address() {
        return supplier_address;
    }

    public void setSupplier_address(String supplier_address) {
        this.supplier_address = supplier_address;
    }

    public String getShipping_status_value() {
        return shipping_status_value;
    }

    public void setShipping_status_value(String shipping_status_value) {
        this.shipping_status_value = shipping_status_value;
    }

    public int getContract_id() {
        return contract_id;
    }

    public void setContract_id(int contract_id) {
        this.contract_id = contract_id;
    }

    public int getCreate_org_id() {
        return create_org_id;
    }

    public void setCreate_org_id(int create_org_id) {
        this.create_org_id = create_org_id;
    }

    public String getUrgency_name() {
        return urgency_name;
    }

    public void setUrgency_name(String urgency_name) {
        this.urgency_name = urgency_name;
    }

    public String getContract_status() {
        return contract_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    public String getStatus_value() {
        return status_value;
    }

    public void setStatus_value(String status_value) {
        this.status_value = status_value;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public void setOrder_type_name(String order_type_name) {
        this.order_type_name = order_type_name;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getSupplier_contact() {
        return supplier_contact;
    }

    public void setSupplier_contact(String supplier_contact) {
        this.supplier_contact = supplier_contact;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrder_company_id() {
        return order_company_id;
    }

    public void setOrder_company_id(String order_company_id) {
        this.order_company_id = order_company_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }

    public String getSupplier_company() {
        return supplier_company;
    }

    public void setSupplier_company(String supplier_company) {
        this.supplier_company = supplier_company;
    }

    public int getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(int invoice_id) {
        this.invoice_id = invoice_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isGenerate() {
        return generate;
    }

    public void setGenerate(boolean generate) {
        this.generate = generate;
    }

    public String getAcceptance_criteria() {
        return acceptance_criteria;
    }

    public void setAcceptance_criteria(String acceptance_criteria) {
        this.acceptance_criteria = acceptance_criteria;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public int getProject_sign() {
        return project_sign;
    }

    public void setProject_sign(int project_sign) {
        this.project_sign = project_sign;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCustomer_representative() {
        return customer_representative;
    }

    public void setCustomer_representative(String customer_representative) {
        this.customer_representative = customer_representative;
    }

    public String getOrder_type_id() {
        return order_type_id;
    }

    public void setOrder_type_id(String order_type_id) {
        this.order_type_id = order_type_id;
    }

    public String getPayment_value() {
        return payment_value;
    }

    public void setPayment_value(String payment_value) {
        this.payment_value = payment_value;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getDelivery_value() {
        return delivery_value;
    }

    public void setDelivery_value(String delivery_value) {
        this.delivery_value = delivery_value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    /**
     * setTotal_amount accepts any double, including negatives, NaN or infinities, because no
     * setter in this class checks its argument.
     */
    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public String getContractText() {
        return contractText;
    }

    public void setContractText(String contractText) {
        this.contractText = contractText;
    }

    public String getOrder_type_value() {
        return order_type_value;
    }

    public void setOrder_type_value(String order_type_value) {
        this.order_type_value = order_type_value;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public int getRepresentative_id() {
        return representative_id;
    }

    public void setRepresentative_id(int representative_id) {
        this.representative_id = representative_id;
    }

    public String getSale_phone() {
        return sale_phone;
    }

    public void setSale_phone(String sale_phone) {
        this.sale_phone = sale_phone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrder_company_address() {
        return order_company_address;
    }

    public void setOrder_company_address(String order_company_address) {
        this.order_company_address = order_company_address;
    }

    public double getOther_expenses() {
        return other_expenses;
    }

    public void setOther_expenses(double other_expenses) {
        this.other_expenses = other_expenses;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getTotal_after_tax() {
        return total_after_tax;
    }

    public void setTotal_after_tax(double total_after_tax) {
        this.total_after_tax = total_after_tax;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public void setConsignee_phone(String consignee_phone) {
        this.consignee_phone = consignee_phone;
    }

    public int getCreate_by() {
        return create_by;
    }

    public void setCreate_by(int create_by) {
        this.create_by = create_by;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public double getTotal_before_tax() {
        return total_before_tax;
    }

    public void setTotal_before_tax(double total_before_tax) {
        this.total_before_tax = total_before_tax;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getDeliveryText() {
        return deliveryText;
    }

    public void setDeliveryText(String deliveryText) {
        this.deliveryText = deliveryText;
    }

    public String getPayText() {
        return payText;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getOrder_company() {
        return order_company;
    }

    public void setOrder_company(String order_company) {
        this.order_company = order_company;
    }

    public String getUrgency_value() {
        return urgency_value;
    }

    public void setUrgency_value(String urgency_value) {
        this.urgency_value = urgency_value;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    /**
     * isDeleted only reports this flag; setDeleted does not touch productDetailed, whose items
     * carry their own deleted flags.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    /**
     * This reads customer_name, which is declared below the accessors; Java resolves fields
     * regardless of their textual order, so the placement has no effect.
     */
    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this bean; the result may be null.
     */
    public List<ProductDetailedBean> getProductDetailed() {
        return productDetailed;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up through getProductDetailed; passing null clears the items.
     */
    public void setProductDetailed(List<ProductDetailedBean> productDetailed) {
        this.productDetailed = productDetailed;
    }

    /**
     * customer_name is the only field declared after the accessors; it is an ordinary String
     * property like the others and starts as null.
     */
    private String customer_name;
    /**
     * This is a static nested class, so an item holds no reference to an enclosing
     * SalesOrderApprovalBean and can be created alone with new
     * SalesOrderApprovalBean.ProductDetailedBean(). Unlike the outer class, its fields use
     * camelCase, giving properties such as createTime and orderId.
     */
    public static class ProductDetailedBean {
        /**
         * The item id is independent of the enclosing bean's id; when unset it reads 0.
         */
        private int id;
        /**
         * createTime and updateTime are Strings, so their date format is whatever was set, and
         * comparing them as text orders them correctly only if that format sorts
         * lexicographically.
         */
        private String createTime;
        private int version;
        private boolean deleted;
        private int companyId;
        private int createBy;
        private int createOrgId;
        /**
         * orderId is an int separate from the outer order_id, and nothing in either class checks
         * that an item's orderId matches the order that holds it.
         */
        private int orderId;
        private String updateTime;
        private String number;
        private String name;
        private String figureNumber;
        private String productModel;
        private String specification;
        private String unitName;
        /**
         * count is an int, price a String and totalPrice a double, and no method relates them.
         * With count 3 and price "12.5", a caller must first parse the price, for example with
         * Double.parseDouble("12.5"), before 3 × 12.5 = 37.5 can be compared with totalPrice.
         */
        private int count;
        /**
         * price is text, so it may hold anything the producer sent; parsing it can throw
         * NumberFormatException, and an unset price is null rather than 0.
         */
        private String price;
        /**
         * offerTactics is a double with no stated scale and is not applied to price or totalPrice
         * anywhere in this class.
         */
        private double offerTactics;
        private double totalPrice;
        private int productId;
        private String deliveryTime;
        private String type;
        private String code;
        private String productTypeValue;
        private String productTypeName;
        /**
         * weight and size are Strings, so any unit or format inside them is kept verbatim and must
         * be parsed by whoever needs numbers.
         */
        private String weight;
        private String packName;
        private String size;
        /**
         * These are the item's attachments. The field is null until setFile is called, and an
         * empty list is stored as given.
         */
        private List<FileBean> file;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public int getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(int createOrgId) {
            this.createOrgId = createOrgId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFigureNumber() {
            return figureNumber;
        }

        public void setFigureNumber(String figureNumber) {
            this.figureNumber = figureNumber;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getOfferTactics() {
            return offerTactics;
        }

        public void setOfferTactics(double offerTactics) {
            this.offerTactics = offerTactics;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getProductTypeValue() {
            return productTypeValue;
        }

        public void setProductTypeValue(String productTypeValue) {
            this.productTypeValue = productTypeValue;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * Returns the held list itself, so changes made through it alter this item.
         */
        public List<FileBean> getFile() {
            return file;
        }

        /**
         * Keeps the caller's reference without copying, so passing one list instance to several
         * items makes them share it.
         */
        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        /**
         * Static nested holder for one attachment, made of two independent Strings; nothing checks
         * that fileName matches the last segment of filePath or that filePath is a valid URL.
         */
        public static class FileBean {

            /**
             * filePath : http://203.0.113.10:8093/image/png/20200523/2020052317070564168.png
             * fileName : 1590224824704.png
             */

            private String filePath;
            /**
             * fileName is stored apart from filePath, so changing one through its setter leaves
             * the other as it was.
             */
            private String fileName;

            public String getFilePath() {
                return filePath;
            }

            /**
             * Stores the path text verbatim; nothing trims, decodes or resolves it.
             */
            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}
