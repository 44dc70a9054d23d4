/*
 * Fixed names collected in one class: an int CODE of 0, a name SP_NAME and 27 further string
 * values; there is no logic.
 */
package com.lordetix.erpstaffapp.constants;

public class SpConstants {
    /**
     * This is a compile-time constant, so Java inlines 0 into the classes that use it, and
     * changing it only takes effect once those classes are recompiled.
     */
    public static final int CODE = 0;
    /**
     * String constants with literal initializers are inlined by the compiler in the same way as
     * CODE.
     */
    public static final String SP_NAME = "ERP_SP";
    /**
     * All 27 values below are distinct, case-sensitive, and mixed in style ("Erp" suffix or not,
     * PurchaseContractData capitalized, user_company_id_all with underscores), so any match
     * against them must be exact, character for character.
     */
    public static final String USER_CHECK_AGREEMENT = "userCheckAgreement";
    public static final String USER_PHONE = "userPhoneErp";
    public static final String USER_PASSWORD = "userPassword";
    public static final String LOGIN_STATE = "loginStateErp";
    public static final String CONTRACT_DATA = "contractData";
    public static final String PURCHASE_CONTRACT_DATA = "PurchaseContractData";
    public static final String WAGE_COMPILE_DATA = "wageCompileData";
    public static final String READ_LOG_STATE = "readLogStateErp";
    public static final String USER_ID = "userIdErp";
    public static final String USER_NAME = "userNameErp";
    public static final String COMPANY_ID = "companyIdErp";
    public static final String COMPANY_NAME = "companyName";
    public static final String USER_HEAD = "userHeadErp";
    public static final String STAFF_ID = "staffIdErp";
    public static final String TOKEN = "tokenErp";
    public static final String USER_POSITION = "userPositionErp";
    public static final String USER_ORG_NAME = "userOrgNameErp";
    public static final String SUB_MENU = "subMenuErp";
    public static final String IS_AGREE = "isAgreeErp";
    public static final String IS_BACK = "isBackErp";
    public static final String NETWORK_TYPE = "networkTypeErp";
    public static final String LOG_LOAD_TIMES = "logLoadTimesErp";
    public static final String SELECT_WARE_DATA = "selectWareData";
    public static final String SELECT_WARE_IDS = "selectWareIds";
    public static final String USER_ID_TWO = "userIdErpTwo";
    public static final String PERSON_DATA = "personDataErp";
    public static final String USER_COMPANY_ID_ALL = "user_company_id_all";

}
