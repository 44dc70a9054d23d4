/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format the current time or a
 * given Date, convert strings between patterns, compare two time strings, compute differences in
 * minutes or hours, and turn an elapsed time into a Chinese "… ago" label. Each call creates its
 * own SimpleDateFormat in the default locale, so nothing is shared between threads. Most methods
 * swallow errors: on a bad pattern or input they return "", null, false or 0, depending on the
 * method. The nested scrollDate class builds numeric string lists for year, month, day, hour and
 * minute choices.
 */
package com.lordetix.erpstaffapp.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    /**
     * Pattern strings for SimpleDateFormat, numbered from the full date-time down to single
     * fields; other methods here use dateString1, dateString3 and dateString9.
     */
    public static String dateString1 = "yyyy-MM-dd HH:mm:ss";
    public static String dateString2 = "yyyy-MM-dd HH:mm";
    public static String dateString3 = "yyyy-MM-dd";
    public static String dateString4 = "yyyy-MM";
    public static String dateString5 = "MM-dd";
    public static String dateString6 = "MM-dd HH:mm:ss";
    public static String dateString7 = "MM-dd HH:mm";
    public static String dateString8 = "HH:mm:ss";
    public static String dateString9 = "HH:mm";
    public static String dateString10 = "mm:ss";
    public static String dateString11 = "HH";
    public static String dateString12 = "mm";
    public static String dateString13 = "yyyy";
    public static String dateString14 = "MM";
    public static String dateString15 = "dd";

    /**
     * 根据时间格式 获取  24H及当前时间
     * */
    public static String getFormatDate(String format){
        try {
            // An invalid pattern makes the constructor throw, and the catch then returns "".
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            String date = dateFormat.format(new Date());
            return date;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 根据时间格式 获取  24H及当前时间
     * */
    public static String getFormatDate(Date date,String format){
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            String dateTime = dateFormat.format(date);
            return dateTime;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 任一字符串指定的时间格式转为另外的时间格式
     *
     * @param time 日期
     * @param format       指定格式，如：yyyy-MM--dd HH:mm:ss SSS, yyyy/MM/dd
     * @return
     */
    public static String getFormatDate(String time, String format) {
        String result = null;
        SimpleDateFormat formatter = null;
        try {
            formatter = new SimpleDateFormat(format);
            // Parsing and reformatting with the same pattern normalizes the text. With "HH:mm",
            // the lenient parse reads "9:5" and the result is "09:05". Unlike the overloads above,
            // this one returns null on failure.
            result = formatter.format(formatter.parse(time));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  String 转 Date
     * */
    public static Date getFormatToDate(String time, String format){
        SimpleDateFormat simpleDateFormat = null;
        try {
            // Returns null when the text does not match the pattern, so callers must check before
            // using the Date.
            simpleDateFormat = new SimpleDateFormat(format);
            return  simpleDateFormat.parse(time);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 任一字符串指定的时间格式转为另外的时间格式
     *
     * @param time 日期
     * @param format       指定格式，如：yyyy-MM--dd HH:mm:ss SSS, yyyy/MM/dd
     * @return
     */
    public static String getFormatDate(String time, String format,String formatT) {
        SimpleDateFormat formatter = null;
        try {
            // Watch the argument order: the text is parsed with the third argument and printed
            // with the second. Only ParseException is caught, so an invalid pattern throws to the
            // caller.
            formatter = new SimpleDateFormat(formatT);
            Date date = formatter.parse(time);
            String sDateTime = new SimpleDateFormat(format).format(date);
            return sDateTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 任一字符串指定的时间格式转为另外的时间格式
     *
     * @param date 日期
     * @param format       指定格式，如：yyyy-MM--dd HH:mm:ss SSS, yyyy/MM/dd
     * @return
     */
    public static Date getFormatDateToDate(String date,String format) {
        // Same behavior as getFormatToDate: it parses with the given pattern and returns null on
        // any failure.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return  dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 比较日期
     * 默认参数:format : yyyy-MM-dd,例如比较2017-08-04与2018-09-09
     *
     * @param date1 date2 待比较的时间字符串
     * @param format 时间格式
     * @return 返回boolean date1在date2以后的时间返回true，否则返回false
     */
    public static boolean compareNowTime(String date1, String date2, String format) {
        // Returns true only when date1 is strictly later than date2. A parse failure also gives
        // false, so it looks the same as "not later".
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.getDefault());
        boolean temp = false;

        try {
            Date start = sdf.parse(date1);
            Date end = sdf.parse(date2);
            // date2 - date1 <0表示date2<date1
            if (end.getTime() - start.getTime() < 0) {
                temp = true;
            }
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return temp;

    }

    /**
     * Same as compareNowTime, except that equal times also return true.
     */
    public static boolean compareNowTime1(String date1, String date2, String format) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.getDefault());
        boolean temp = false;

        try {
            Date start = sdf.parse(date1);
            Date end = sdf.parse(date2);
            // date2 - date1 <=0表示date2<=date1
            if (end.getTime() - start.getTime() <= 0) {
                temp = true;
            }
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return temp;

    }

    /**
     * 获取时间间隔（分钟）
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public static String getTimeDifference(String startTime, String endTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils.dateString1);
        Date startDate;
        Date endDate;
        String time = "";
        try {
            startDate = simpleDateFormat.parse(startTime);
            endDate = simpleDateFormat.parse(endTime);
            // Integer division drops partial minutes, so 10:00:00 to 11:30:59 gives "90". An end
            // before the start gives a negative count, and a parse failure returns "".
            time = String.valueOf((endDate.getTime() - startDate.getTime()) / (1000 * 60));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取时间间隔（小时）
     *
     * @param startTime 开始时间（时分）
     * @param endTime 结束时间（时分）
     */
    public static String calculateTime(String startTime, String endTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils.dateString9);
        Date startDate;
        Date endDate;
        String time = "";
        try {
            startDate = simpleDateFormat.parse(startTime);
            endDate = simpleDateFormat.parse(endTime);
            // Both times fall on the same day, so a result of zero or less is treated as crossing
            // midnight and 24 is added. For 22:00 to 06:00, -16 becomes 8 hours; equal times give
            // 24.
            double hours = (double) (endDate.getTime() - startDate.getTime()) / (double) (1000 * 60 * 60);
            time = hours > 0 ? OftenUtils.double2(hours):OftenUtils.double2(24 + hours);
            Log.e("e",time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 得到系统时间根据不同的时间格式
     *
     * @param dateFormat 时间格式
     */
    public static String getSystemTime(String dateFormat) {
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateFormat);
            return dateFormat1.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Picks the coarsest unit that fits the time elapsed since date. Each branch rounds down and
     * shows at least 1, so 50 minutes gives "1小时前". From 24 to 48 hours the label is "昨天". Below
     * 30 days the label counts days, and below 336 days it counts 30-day months. A date in the
     * future gives a negative difference and lands in "1秒前".
     */
    public static String format(final Date date) {
        long dif = new Date().getTime() - date.getTime();
        if (dif < ONE_MINUTE) {
            long seconds = toSeconds(dif);
            return (seconds > 0 ? seconds : 1) + ONE_SECOND_AGO;
        }

        if (dif < 45 * ONE_MINUTE) {
            long minutes = toMinutes(dif);
            return (minutes > 0 ? minutes : 1) + ONE_MINUTE_AGO;
        }

        if (dif < ONE_DAY) {
            long hours = toHours(dif);
            return (hours > 0 ? hours : 1) + ONE_HOUR_AGO;
        }

        if (dif < 48 * ONE_HOUR) {
            return "昨天";
        } else {
            if (dif < 30 * ONE_DAY) {
                long days = toDays(dif);
                return (days > 0 ? days : 1) + ONE_DAY_AGO;
            }

            if (dif < 12 * 28 * ONE_DAY) {
                long months = toMonths(dif);
                return (months > 0 ? months : 1) + ONE_MONTH_AGO;
            } else {
                long years = toYears(dif);
                return (years > 0 ? years : 1) + ONE_YEAR_AGO;
            }
        }
    }

    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    /**
     * 一分钟总共毫秒数
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    /**
     * 一小时总共毫秒数
     */
    private static final long ONE_HOUR = 3600 * 1000L;
    /**
     * 一天总共毫秒数
     */
    private static final long ONE_DAY = 24 * ONE_HOUR;
    /**
     * 一周总共毫秒数
     */
    private static final long ONE_WEEK = 7 * ONE_DAY;

    /**
     * Each step divides the previous unit and drops the remainder, using 30-day months and
     * 12-month years.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

    /**
     * 比较两个时间字符串大小
     *
     * @param startTime1 时间字符串
     * @param endTime2 另一个时间字符串
     * @param dateTimeFormat 时间格式
     */
    public static int getTimeCompareSize(String startTime1, String endTime2, String dateTimeFormat) {
        // The result describes the second time relative to the first: 1 if earlier, 2 if equal, 3
        // if later. It is 0 only when parsing fails.
        int result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
        try {
            Date date1 = sdf.parse(startTime1);
            Date date2 = sdf.parse(endTime2);
            if (date2.getTime() < date1.getTime()) {
                result = 1;//小于
            } else if (date2.getTime() == date1.getTime()) {
                result = 2;//等于
            } else if (date2.getTime() > date1.getTime()) {
                result = 3;//大于
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Gives the number of days in the month of a yyyy-MM-dd string, for example 29 for a February
     * in a leap year. A string that fails to parse yields a null Date, which Calendar.setTime
     * rejects with an exception.
     */
    public static int getDayOfMonth(String dateStr) {
        Date date = getFormatToDate(dateStr, dateString3);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        return ca.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Builds lists of unpadded numeric strings for date and time choices, plus helpers for the
     * current date and time with zero padding.
     */
    public static class scrollDate {

        public final static int DEFAULT_START_YEAR = 1900;
        /**
         * A shared mutable list of the hours "0" to "23", without padding.
         */
        public static List<String> hourList = new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4",
                "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"));

        /**
         * 设置最小年份
         */
        public static List<String> setYear() {
            return setYear(DEFAULT_START_YEAR);
        }

        public static List<String> setYear(int start_year) {
            int now_year = Calendar.getInstance().get(Calendar.YEAR);
            return setYear(start_year, now_year);
        }

        public static List<String> setYear(int start_year, int end_year) {
            // Returns null, not an empty list, when the range is reversed or starts before 1900.
            // With no arguments the range runs from 1900 to the current year.
            if (start_year > end_year || start_year < DEFAULT_START_YEAR)
                return null;

            List<String> list = new ArrayList<>();
            for (int i = start_year; i <= end_year; i++) {
                list.add(String.valueOf(i));
            }

            return list;
        }

        public static List<String> setMonth() {
            return setMonth(1, 12);
        }

        public static List<String> setMonth(int s_month, int e_month) {
            // Returns null unless 1 ≤ s_month ≤ e_month ≤ 12.
            if (s_month > e_month || s_month < 1 || e_month > 12)
                return null;

            List<String> list = new ArrayList<>();
            for (int i = s_month; i <= e_month; i++) {
                list.add(String.valueOf(i));
            }

            return list;
        }

        public static List<String> setDay(int s_year, int s_month) {

            List<Integer> bigList = Arrays.asList(1, 3, 5, 7, 8, 10, 12);
            List<Integer> bigArray = new ArrayList<>(bigList);
            int dayCount = 30;

            // Months 1, 3, 5, 7, 8, 10 and 12 get 31 days. February follows the Gregorian leap
            // rule: divisible by 4 and not by 100, or divisible by 400. So 1900 has 28 days and
            // 2000 has 29. Any other value, including months outside 1–12, gets 30.
            if (bigArray.contains(s_month)) {
                dayCount = 31;
            } else if (s_month == 2) {
                boolean isLunarYear =
                        (s_year % 4 == 0 && s_year % 100 != 0) || (s_year % 400 == 0);
                dayCount = isLunarYear ? 29 : 28;
            }

            List<String> list = new ArrayList<>();

            for (int i = 1; i <= dayCount; i++) {
                list.add(String.valueOf(i));
            }

            return list;
        }

        public static List<String> setMinute() {
            List<String> list = new ArrayList<>();

            // Minutes "0" to "59", without padding.
            for (int i = 0; i <= 59; i++)
                list.add(String.valueOf(i));

            return list;
        }


        public static String getCurYMD() {
            StringBuilder date = new StringBuilder();

            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to get the month as people count it.
            int month = calendar.get(Calendar.MONTH) + 1;//0-11
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Produces the same layout as dateString3, for example month 3 and day 7 become
            // "…-03-07".
            date.append(year).append("-").append(add0(month)).append("-").append(add0(day));
            return date.toString();
        }

        public static String getCurHM() {
            StringBuilder date = new StringBuilder();

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            date.append(add0(hour)).append(":").append(add0(minute));
            return date.toString();
        }

        public static String add0(int value) {
            // Pads single-digit values to two characters: 7 becomes "07", and 12 is returned as it
            // is.
            if (value < 10)
                return "0" + value;

            return String.valueOf(value);
        }

    }
}
