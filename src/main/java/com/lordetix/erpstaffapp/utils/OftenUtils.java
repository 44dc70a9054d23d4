/*
 * Static helpers with no instance state, grouped by section: display of server values, number
 * formatting, text spans, images, screen metrics, app info, network checks, validation and system
 * intents. isBlank decides what counts as missing throughout the display helpers, so null,
 * whitespace and the text "null" are all treated alike. validateMac, validatePhoneNumber and
 * isEdit return true when the input fails, so read each one before you negate it. The network,
 * intent and parsing helpers catch their failures and fall back to empty text, 0, false, null or a
 * toast instead of throwing.
 */
package com.lordetix.erpstaffapp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.constants.SpConstants;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 类描述：常用工具（显示取值、格式化、校验、屏幕、网络、系统跳转）
 */
public class OftenUtils {

    /** Shown for a value that is missing (null, empty or "null"). */
    private static final String NO_VALUE = "暂无";
    /**
     * Indexed by digit value 0-9; numberToHanzi uses it for single digits and for each non-zero
     * digit of a longer number.
     */
    private static final String[] HANZI_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Monday first, matching getShiftWeekName's indexes 0 to 6.
     */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    // ---------------------------------------------------------------- 取值与显示

    private static boolean isBlank(Object value) {
        if (value == null) return true;
        // Any object is judged by its trimmed text: "  " and "null" count as blank, while 0 and
        // "0" do not.
        String s = String.valueOf(value).trim();
        return s.isEmpty() || "null".equals(s);
    }

    /**
     * The value as text; a missing value (null, empty, "null") gives "暂无".
     */
    public static String getValue(Object value) {
        // A present value is returned untrimmed; only the blank test trims.
        return isBlank(value) ? NO_VALUE : String.valueOf(value);
    }

    /**
     * The value, or defaultValue when it is missing (null, empty, "null").
     */
    public static String getValue(String value, String defaultValue) {
        return isBlank(value) ? defaultValue : value;
    }

    /**
     * The value as text; a missing value gives "0", so the result can be parsed as a number when
     * the value itself is numeric.
     */
    public static String getZooValue(Object value) {
        // Unlike getValue, a present value is trimmed here, so " 12 " gives "12".
        return isBlank(value) ? "0" : String.valueOf(value).trim();
    }

    /**
     * Money with two decimals, rounded half up: "12.5" gives "12.50". A missing or non-numeric
     * value gives "0.00".
     */
    public static String getPointString(Object value) {
        // Half up rounds away from zero: "12.345" gives "12.35" and "-0.005" gives "-0.01"; "abc"
        // gives "0.00".
        BigDecimal number = toBigDecimal(value);
        return (number == null ? BigDecimal.ZERO : number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Returns null instead of throwing for a missing or non-numeric value. A BigDecimal passes
     * through unchanged, and any other type is parsed from its text, so a Double 0.1 becomes
     * exactly 0.1, not its binary expansion.
     */
    private static BigDecimal toBigDecimal(Object value) {
        if (isBlank(value)) return null;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Sets the value on the view; a missing value leaves it empty, so the view's hint shows.
     */
    public static void setValue(Object value, TextView textView) {
        if (textView == null) return;
        // Empty rather than "暂无", unlike the overloads that take a prefix or a suffix.
        textView.setText(isBlank(value) ? "" : String.valueOf(value));
    }

    /**
     * Sets prefix + value (for example "¥" and an amount); a missing value shows "暂无" alone.
     */
    public static void setValue(String prefix, Object value, TextView textView) {
        if (textView == null) return;
        // A null prefix is dropped, so (null, 5) shows "5".
        textView.setText(isBlank(value) ? NO_VALUE : (prefix == null ? "" : prefix) + value);
    }

    /**
     * Sets value + suffix (for example a rate and "%"); a missing value shows "暂无" alone.
     */
    public static void setValue(String value, View view, String suffix) {
        // Any view that is not a TextView is ignored without error; EditText and Button are
        // TextViews and are accepted.
        if (!(view instanceof TextView)) return;
        ((TextView) view).setText(isBlank(value) ? NO_VALUE : value + (suffix == null ? "" : suffix));
    }

    /**
     * Sets a time as it is; a missing time leaves the view empty.
     */
    public static void setValueT(String value, TextView textView) {
        if (textView == null) return;
        textView.setText(isBlank(value) ? "" : value);
    }

    // ---------------------------------------------------------------- 数字格式

    /**
     * Two decimals, rounded half up: 3 gives "3.00".
     */
    public static String decimal(double value) {
        // A new DecimalFormat is built on every call. The pattern keeps one integer digit, so 0.5
        // gives "0.50".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * Two decimals of a number given as text or as a number; a missing or non-numeric value gives
     * "0.00".
     */
    public static String decimal(Object value) {
        // Same result as getPointString; a Double 3 goes through its text "3.0" to "3.00".
        return getPointString(value);
    }

    /**
     * Two decimals: 7.5 gives "7.50".
     */
    public static String double2(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * Two decimals; null gives "0.00".
     */
    public static String double2Str(Double value) {
        return value == null ? "0.00" : double2(value);
    }

    /**
     * The number as plain text, without exponent and without trailing zeros: 1.0E7 gives
     * "10000000", 12.50 gives "12.5". Null gives "0".
     */
    public static String doubleToString(Double value) {
        // NaN and the infinities have no BigDecimal form, so they are mapped to "0" before the
        // conversion could throw.
        if (value == null || value.isNaN() || value.isInfinite()) return "0";
        // Going through String.valueOf keeps the double's shortest text, so 0.1 stays 0.1.
        BigDecimal number = new BigDecimal(String.valueOf(value)).stripTrailingZeros();
        // Zero is returned as "0" directly, whatever scale stripTrailingZeros leaves.
        return number.signum() == 0 ? "0" : number.toPlainString();
    }

    /**
     * Chinese numeral of a whole number: 1 "一", 10 "十", 12 "十二", 20 "二十", 105 "一百零五".
     */
    public static String numberToHanzi(int number) {
        // A negative number gets the "负" prefix: -12 gives "负十二".
        if (number < 0) return "负" + numberToHanzi(-number);
        if (number < 10) return HANZI_DIGITS[number];
        // Numbers from 10 to 19 drop the leading "一": 15 gives "十五" and 10 gives "十".
        if (number < 20) return "十" + (number % 10 == 0 ? "" : HANZI_DIGITS[number % 10]);
        String[] units = {"", "十", "百", "千", "万"};
        String digits = String.valueOf(number);
        // Only numbers of up to five digits, through the 万 place, are spelled out; 123456 comes
        // back as the digits "123456".
        if (digits.length() > units.length) return digits;
        StringBuilder sb = new StringBuilder();
        // A zero is not written when it is met. It is remembered, and one "零" is written before
        // the next non-zero digit, so trailing zeros are never written. Trace of 1005: "一千", then
        // two pending zeros, then "零五", giving "一千零五".
        boolean pendingZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            // The digit's place counted from the right, used as an index into units: in "105" the
            // 1 has place 2 (百).
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                pendingZero = true;
            } else {
                if (pendingZero) sb.append(HANZI_DIGITS[0]);
                pendingZero = false;
                sb.append(HANZI_DIGITS[d]).append(units[unit]);
            }
        }
        return sb.toString();
    }

    /**
     * Chinese numeral of a whole number given as text or number; anything else is returned as it
     * is ("" for null).
     */
    public static String numberToHanzi(Object number) {
        // intValue truncates, so 3.9 gives "三".
        if (number instanceof Number) return numberToHanzi(((Number) number).intValue());
        if (isBlank(number)) return "";
        try {
            return numberToHanzi(Integer.parseInt(String.valueOf(number).trim()));
        } catch (NumberFormatException e) {
            // Text such as "3.9" or "abc" is not a whole number and is returned unchanged.
            return String.valueOf(number);
        }
    }

    /**
     * Ordinal for a zero-based index: 0 gives "一", 1 gives "二" (as in "第一次", "第二期").
     */
    public static String getShiftName(int index) {
        // Index 9 gives "十" and index 11 gives "十二".
        return numberToHanzi(index + 1);
    }

    /**
     * Weekday for a zero-based index: 0 "周一" to 6 "周日".
     */
    public static String getShiftWeekName(int index) {
        // Any index outside 0-6 gives "" instead of throwing.
        return index >= 0 && index < WEEK_NAMES.length ? WEEK_NAMES[index] : "";
    }

    /**
     * The items joined with commas, no trailing comma: [5, 9, 12] gives "5,9,12".
     */
    public static String listToString(List<?> list) {
        // An empty list also gives "", and null items are written as "null".
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Removes repeated entries from the list itself, keeping the first of each in order, and
     * returns the same list.
     */
    public static <T> List<T> removeDuplicate(List<T> list) {
        if (list == null) return null;
        // LinkedHashSet keeps first-seen order and compares with equals and hashCode. The list
        // must be modifiable, because it is cleared and refilled in place.
        LinkedHashSet<T> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Upper-case initials of the Chinese characters (letters and digits kept as they are):
     * "成都公司" gives "CDGS".
     */
    public static String getPinYinHead(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // ASCII punctuation and spaces are dropped, so "A-1 成都" gives "A1CD".
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) sb.append(Character.toUpperCase(c));
            } else {
                char initial = chineseInitial(c);
                // A non-ASCII character with no initial in the table is dropped, not kept.
                if (initial != 0) sb.append(initial);
            }
        }
        return sb.toString();
    }

    /** GB2312 code boundaries of the pinyin initials (first-level characters). */
    private static final int[] GB_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * GB_LETTERS[i] is the initial for codes from GB_BOUNDS[i] up to, but not including,
     * GB_BOUNDS[i + 1]. GB_BOUNDS has one more entry than GB_LETTERS; its last entry only closes
     * the final range.
     */
    private static final char[] GB_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static char chineseInitial(char c) {
        try {
            // A character that GB2312 cannot encode comes out as a single replacement byte, so the
            // length check returns 0 for it.
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length < 2) return 0;
            // The two bytes are masked to stay unsigned and joined high byte first, giving a code
            // in the same form as GB_BOUNDS.
            int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
            for (int i = 0; i < GB_LETTERS.length; i++) {
                // Linear scan. A code below the first bound, or at or above the last, matches
                // nothing and falls through to 0.
                if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) return GB_LETTERS[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // ---------------------------------------------------------------- 文本样式

    /**
     * Colours characters start..end of the text.
     */
    public static void setColorText(String text, String color, int start, int end, TextView textView) {
        if (textView == null) return;
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        // start and end are clamped to the text, and end is never below start. For "abc", 1 and 10
        // colour 1..3, while 5 and 2 give an empty span at 3.
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end, text.length()));
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge does not take the
        // colour.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Payment condition of a node: "node后day天内付款", with the node name and the day count in the
     * accent colour. A missing node or day shows "暂无".
     */
    public static void setColorText(Object nodeName, Object payDay, View view) {
        if (!(view instanceof TextView)) return;
        String node = getValue(nodeName);
        String day = getValue(payDay);
        // For "验收" and 30 the text is "验收后30天内付款"; the node span is 0..2 and the day span is 3..5.
        // A missing value shows "暂无", and that is coloured too.
        String text = node + "后" + day + "天内付款";
        SpannableString span = new SpannableString(text);
        int accent = Color.parseColor("#FF8A00");
        span.setSpan(new ForegroundColorSpan(accent), 0, node.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The +1 skips the single character "后" between the node and the day.
        int dayStart = node.length() + 1;
        span.setSpan(new ForegroundColorSpan(accent), dayStart, dayStart + day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) view).setText(span);
    }

    /**
     * Makes characters start..end of the text larger (1.5x), bold and of the given colour.
     */
    public static void setBigText(String text, String color, int start, int end, TextView textView) {
        if (textView == null) return;
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        // Clamped the same way as in setColorText, so indexes outside the text never make setSpan
        // throw.
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end, text.length()));
        span.setSpan(new RelativeSizeSpan(1.5f), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Puts the drawable (at its own size) to the left of the text.
     */
    public static void setDrawableLeft(Drawable drawable, TextView textView) {
        if (textView == null) return;
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
            // size is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // All four sides are replaced, so any top, right or bottom drawable is removed; a null
        // drawable clears the left one.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setViewLeftDrawable(TextView textView, int drawableId) {
        if (textView == null) return;
        // The drawable is loaded with the TextView's own context, so it is resolved against that
        // context's theme.
        setDrawableLeft(ContextCompat.getDrawable(textView.getContext(), drawableId), textView);
    }

    /**
     * Dark (true) or light (false) status-bar icons and text.
     */
    public static void setStatusBarTextColor(boolean dark, Window window) {
        if (window == null) return;
        View decor = window.getDecorView();
        // The current flags are read and only the light-status-bar bit is changed, so the other
        // system UI flags stay as they were.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Input filter by kind. 1: letters and digits only; 2: Chinese characters, letters and digits
     * only (for names; no symbols or emoji); any other kind: no emoji.
     */
    public static InputFilter getInputFilter(final int type) {
        final Pattern allowed;
        if (type == 1) {
            allowed = Pattern.compile("[a-zA-Z0-9]*");
        } else if (type == 2) {
            allowed = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]*");
        } else {
            allowed = null;
        }
        // Returning null accepts the typed or pasted text, and returning "" discards the whole
        // chunk. With type 1 or 2, one bad character rejects an entire paste.
        return (source, start, end, dest, dstart, dend) -> {
            CharSequence input = source.subSequence(start, end);
            if (allowed != null) {
                // Both patterns end in *, so an empty chunk, as a deletion produces, always
                // passes.
                return allowed.matcher(input).matches() ? null : "";
            }
            for (int i = 0; i < input.length(); i++) {
                int t = Character.getType(input.charAt(i));
                // Emoji outside the basic plane arrive as surrogate pairs, and many others are
                // OTHER_SYMBOL; either kind rejects the chunk. Non-emoji symbols of that category,
                // such as ©, are rejected too.
                if (t == Character.SURROGATE || t == Character.OTHER_SYMBOL) return "";
            }
            return null;
        };
    }

    // ---------------------------------------------------------------- 图片

    /**
     * Bitmap from base64 text (a "data:image/...;base64," prefix is allowed); null when the text
     * is missing or not an image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        try {
            int comma = base64.indexOf("base64,");
            // "base64," is 7 characters long, so the data starts right after the comma; text
            // without the marker is decoded whole.
            String data = comma >= 0 ? base64.substring(comma + 7) : base64;
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below turns into null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, so valid base64 of
            // other data also gives null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * PNG of the bitmap as base64 text on one line; null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    // ---------------------------------------------------------------- 屏幕

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 px, which gives 28.
        return Math.round(dpToPx(context, (float) dp));
    }

    public static float dpToPx(Context context, float dp) {
        // Scales by the display density: 16 dp at density 3.0 gives 48.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Screen width in px. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in px. */
    public static float getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen density in dpi. */
    public static int getScreenDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example 480 on a density-3.0 screen, since 160 dpi corresponds to 1.0.
        return metrics.densityDpi;
    }

    // ---------------------------------------------------------------- 应用信息

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns 0 when the package cannot be found.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can itself be null when the manifest sets none.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * SHA1 of the app's signing certificate, as upper-case hex pairs joined with ":" (the form the
     * map SDK consoles ask for); null when it can't be read.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String sHA1(Context context) {
        try {
            // GET_SIGNATURES lists the signing certificates; only the first one is hashed.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return null;
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) sb.append(":");
                // Each byte becomes two upper-case hex digits, and Locale.US keeps them ASCII
                // whatever the device language. A 20-byte SHA1 gives 20 pairs joined by 19 colons.
                sb.append(String.format(Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a missing SHA1 provider, makes the method return null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 退出登录: forgets the login (state, token and the user's ids and profile). The agreement
     * flags and the remembered phone number stay.
     */
    public static void loginOut() {
        // The login flag is set to false and each listed value is overwritten with empty text.
        // Keys not listed here keep their values.
        SpUtils.saveValue(false, SpConstants.LOGIN_STATE);
        SpUtils.saveValue("", SpConstants.TOKEN);
        SpUtils.saveValue("", SpConstants.USER_ID);
        SpUtils.saveValue("", SpConstants.STAFF_ID);
        SpUtils.saveValue("", SpConstants.USER_NAME);
        SpUtils.saveValue("", SpConstants.USER_HEAD);
        SpUtils.saveValue("", SpConstants.USER_POSITION);
        SpUtils.saveValue("", SpConstants.USER_ORG_NAME);
        SpUtils.saveValue("", SpConstants.COMPANY_ID);
        SpUtils.saveValue("", SpConstants.COMPANY_NAME);
    }

    // ---------------------------------------------------------------- 网络

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // getActiveNetwork is null when no default network is up.
        Network network = manager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that this
        // was validated, so a Wi-Fi behind a captive portal still counts as available.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        Network network = manager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // Only the active network counts; a connected Wi-Fi that is not the default network gives
        // false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * MAC address (BSSID) of the Wi-Fi access point the phone is connected to, lower case; "" when
     * not connected or not readable (location permission is needed for it).
     */
    @SuppressLint("MissingPermission")
    public static String getWifiMac(Context context) {
        // WIFI_SERVICE is taken from the application context, so the caller's context is not held.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return "";
        WifiInfo info = wifiManager.getConnectionInfo();
        String bssid = info == null ? null : info.getBSSID();
        // That fixed value is what Android returns in place of the real BSSID when it withholds
        // it, so it is reported as "", the same as no BSSID.
        if (bssid == null || "02:00:00:00:00:00".equals(bssid)) return "";
        // Lower-cased with Locale.US, so the result compares equal to other lower-case MAC text.
        return bssid.toLowerCase(Locale.US);
    }

    // ---------------------------------------------------------------- 校验

    /**
     * True when the text is NOT a MAC address (six hex pairs separated by ":" or "-").
     */
    public static boolean validateMac(String mac) {
        // The text is trimmed first, and the two separators may be mixed: "00:11-22:33:44:55"
        // counts as a MAC. Null counts as not a MAC.
        return mac == null || !Pattern.matches("^([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}$", mac.trim());
    }

    /**
     * True when the text is NOT a mainland mobile number (11 digits starting 13-19).
     */
    public static boolean validatePhoneNumber(String phone) {
        // A plain negation of isPhoneNo, so null gives true.
        return !isPhoneNo(phone);
    }

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isPhoneNo(String phone) {
        // The number is trimmed first; a +86 prefix or spaces inside it make it fail.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    /** Fixed-line number with area code, e.g. 028-12345678 or 02812345678. */
    public static boolean isPhoneNo2(String phone) {
        // The area code is 0 plus 2 or 3 digits, followed by an optional dash, then 7 or 8 digits.
        return phone != null && Pattern.matches("^0\\d{2,3}-?\\d{7,8}$", phone.trim());
    }

    /** Digits only. */
    public static boolean isNumber(String text) {
        // Java's \d matches only ASCII 0-9 by default. Signs, decimal points and empty text fail.
        return text != null && Pattern.matches("^\\d+$", text.trim());
    }

    public static boolean isEmail(String email) {
        // The local part allows letters, digits, underscore, dot, plus and minus. The domain needs
        // at least one dot, so a bare host name fails.
        return email != null && Pattern.matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$", email.trim());
    }

    /**
     * True when the field does NOT hold a positive whole number (empty, zero, decimals, signs or
     * too large are all rejected), so the caller can parse it as an int otherwise.
     */
    public static boolean isEdit(EditText editText) {
        // A null field counts as empty and gives true.
        String text = editText == null ? "" : editText.getText().toString().trim();
        // The pattern rejects 0, leading zeros such as "007", signs and decimals before any
        // parsing happens.
        if (!Pattern.matches("^[1-9]\\d*$", text)) return true;
        try {
            // This catches values past Integer.MAX_VALUE: "3000000000" passes the pattern but
            // fails here, which gives true.
            Integer.parseInt(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    // ---------------------------------------------------------------- 系统跳转

    /**
     * Opens the dialler with the number (direct = false), or calls it straight away (direct =
     * true, needs the CALL_PHONE permission).
     */
    @SuppressLint("MissingPermission")
    public static void callPhone(Activity activity, String phone, boolean direct) {
        // ACTION_DIAL needs no permission and only fills in the dialler; ACTION_CALL places the
        // call.
        Intent intent = new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // Failures, such as a missing CALL_PHONE grant, are only logged, and the user sees
            // nothing.
            e.printStackTrace();
        }
    }

    /**
     * Opens a link (a file to look at, for example) in the browser.
     */
    public static void openBrowser(Context context, Object url) {
        if (isBlank(url)) {
            ToastUtils.show("文件地址不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url)));
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开的浏览器");
        }
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            // A NameNotFoundException means the package is not installed; flags 0 asks for no
            // extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Route to the place in Baidu Map (isBD) or Amap. Coordinates are Baidu's BD09; for Amap they
     * are converted to GCJ-02.
     */
    public static void goMap(Activity activity, String lat, String lng, String name, boolean isBD) {
        String uri;
        // Only the name is URL-encoded; lat and lng go into the Baidu URI exactly as given.
        String dest = name == null ? "" : Uri.encode(name);
        if (isBD) {
            uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + dest
                    + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName();
        } else {
            // Amap takes GCJ-02 coordinates, so the BD09 values are converted first; text that
            // does not parse becomes 0.
            double[] gcj = bd09ToGcj02(parse(lat), parse(lng));
            uri = "amapuri://route/plan/?dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&dname=" + dest
                    + "&dev=0&t=0&sourceApplication=" + activity.getPackageName();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException here means no installed app handles the map URI scheme.
            ToastUtils.show("请先安装该软件再导航");
        }
    }

    /**
     * Any failure, including a null string, gives 0 instead of an exception.
     */
    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Subtracts a fixed offset from both axes, corrects the radius and the angle with small sine
     * and cosine terms, and converts back from polar form. Index 0 of the result is the latitude,
     * z·sin(theta), which goMap reads as dlat, and index 1 is the longitude.
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
