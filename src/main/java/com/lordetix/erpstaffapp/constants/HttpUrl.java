/*
 * Builds server addresses from one base that is chosen once, at class initialization: the
 * erp.server system property if set, otherwise a host picked by IS_DEV. Endpoint strings append
 * path segments to BASE_URL, while UPLOAD_FILE applies the same choice to a separate file host.
 */
package com.lordetix.erpstaffapp.constants;

public class HttpUrl {
    /**
     * Only the initializers below read this, and they run once when the class is first used, so a
     * value written later leaves the URLs already built unchanged.
     */
    public static boolean IS_DEV;
    /**
     * Setting "erp.server" (a system property, e.g. http://127.0.0.1:PORT/): when set, the ERP server and the
     * file server are both at that address; when not, the addresses below are used.
     */
    private static final String SERVER = System.getProperty("erp.server");
    /**
     * SERVER is joined directly to "api/", so it needs a trailing slash; a value ending in
     * ":8080/" yields a BASE_URL ending in ":8080/api/".
     */
    public static String BASE_URL = SERVER != null ? SERVER + "api/" : IS_DEV ? "http://erp.devcompany.example/api/" : "https://app.company.example/api/";
    /**
     * These non-final strings copy BASE_URL during initialization, so reassigning BASE_URL later
     * does not update them.
     */
    public static String LOGIN_URL = BASE_URL + "sys/";
    public static String USER_ID_URL = BASE_URL + "user/";
    public static String USER_INFO_URL = BASE_URL + "mobile/";

    public static final String UPLOAD_FILE = SERVER != null ? SERVER + "file/upload/" : IS_DEV ? "http://fl.company.example/file/upload/" : "https://file.company.example/file/upload/";
    public static final String APPLY_APPROVAL = BASE_URL + "flow/apply/";
    public static final String ALL_FUNCTION = BASE_URL + "flow/type/";
    public static final String APPLY_TYPE = BASE_URL + "flow/setting/";

    public static final String MESSAGE_URL = BASE_URL + "message/";
    public static final String APP_INFO_URL = BASE_URL + "mi/app/";
    public static final String MANAGE_URL = BASE_URL + "manage/";
    public static final String QUALITY_URL = BASE_URL + "qualityReport/";
    //客户管理
    public static final String CUSTOMER_URL = BASE_URL + "customer/";
    public static final String SUPPLIER_URL = BASE_URL + "app/supplier/";
    public static final String PROJECT_URL = BASE_URL + "project/";


    public static final String NO_IMAGE_PRODUCT_INFO = "https://file.company.example/img/erp-default-not-cover.jpg";
    public static final String MORE_LOG_LIKE_PEOPLE = "https://file.company.example/img/errp-default-three-point.jpg";
    public static final String DEFAULT_HEAD = "https://file.company.example/img/erp-default-cover.jpg";
}
