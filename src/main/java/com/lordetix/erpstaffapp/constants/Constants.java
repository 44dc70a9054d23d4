/*
 * Gathers fixed values used across screens: pages for the in-app web view, an app id, codes for
 * picker results and the file types offered when attaching documents. The String and int fields
 * are compile-time constants, so Java copies their values into the classes that use them, and
 * changing one requires those classes to be recompiled too.
 */
package com.lordetix.erpstaffapp.constants;

/**
 * App-wide constants that are not server endpoints (those are in HttpUrl) and not stored-setting
 * keys (those are in SpConstants).
 */
public class Constants {
    /**
     * Pages opened in the in-app web view from the login screen, the agreement dialog and the
     * settings screen. Placeholder addresses: the real pages are not part of this source.
     */
    public static final String USER_AGREEMENT_URL = "https://app.company.example/agreement/user.html";
    public static final String PRIVACY_POLICY_URL = "https://app.company.example/agreement/privacy.html";
    /**
     * User manual opened from the "mine" tab.
     */
    public static final String MANUAL_URL = "https://app.company.example/manual/index.html";

    /**
     * Tencent Bugly app id, passed to Bugly.init. Placeholder value.
     */
    public static final String BUGLY_ID = "0000000000";

    /**
     * Request codes for picker screens opened with startActivityForResult, and the result code
     * those pickers return. RESULT_CODE must differ from RESULT_OK (-1) and RESULT_CANCELED (0):
     * AddOtherPaymentActivity treats every RESULT_OK as a photo pick.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Differs from REQUEST_CODE, so a screen that starts two pickers can tell in onActivityResult
     * which one answered.
     */
    public static final int REQUEST_CODE2 = 1002;
    public static final int RESULT_CODE = 1003;

    /**
     * Type given to the system file picker (ACTION_GET_CONTENT). Any type is offered; the list
     * below narrows it through Intent.EXTRA_MIME_TYPES.
     */
    public static final String FILE_TYPE = "*/*";

    /**
     * MIME types of the documents that can be attached: Word, Excel, PowerPoint, PDF and plain
     * text. Passed as Intent.EXTRA_MIME_TYPES.
     */
    public static final String[] MIME_MapTable = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/plain"
    };
}
