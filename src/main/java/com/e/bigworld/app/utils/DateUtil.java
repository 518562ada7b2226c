/*
 * Static helpers that turn epoch milliseconds, Date objects and text such as yyyy-MM-dd HH:mm:ss
 * into display strings, midnights, offsets, ages and durations. All methods share the static
 * formatters declared below, and many methods chain through each other: getShowTime relies on
 * dateToStamp, getCurrentDayTime and dayForWeek, and getAge relies on stringToDate. Most methods
 * swallow parse failures and return a fallback such as "", 0, -1 or null instead of throwing. Only
 * SIMPLE_FORMAT and SEQUENCE_FORMAT are pinned to GMT+8; every other formatter and Calendar here
 * works in the device's default zone.
 */
package com.e.bigworld.app.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateUtil {

    /**
     * 简单的时间格式 年月日 时分
     */
    public static final SimpleDateFormat SIMPLE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    /**
     * 简单的时间格式 年月日
     */
    public static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd");
    /**
     * 时间戳
     */
    public static final SimpleDateFormat SEQUENCE_FORMAT = new SimpleDateFormat(
            "yyyyMMddHHmmss");
    /**
     * 简单的时间格式 年月日 时分秒
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * 默认时区
     */
    public static final TimeZone TZ = TimeZone.getTimeZone("GMT+8:00");
    /**
     * Milliseconds in 24 hours (24 × 60 × 60 × 1000), used for fixed-length day arithmetic rather
     * than calendar-aware day steps.
     */
    private static final long ONEDAY = 86400000L;
    public static final int SHOW_TYPE_ALL = 2;
    public static final int SHOW_TYPE_CALL_COMPLEX = 5;
    public static final int SHOW_TYPE_CALL_DETAIL = 4;
    public static final int SHOW_TYPE_CALL_LOG = 3;
    public static final int SHOW_TYPE_COMPLEX = 1;
    public static final int SHOW_TYPE_SIMPLE = 0;
    /**
     * Both time-of-day formatters keep the default zone and locale, so their output follows the
     * device clock.
     */
    private static final SimpleDateFormat SIMPLE_TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat SIMPLE_TIME_FORMAT_HH_MM = new SimpleDateFormat("HH:mm");

    static {
        // Only these two formatters are moved to TZ; YEAR_FORMAT, SIMPLE_DATE_FORMAT and the time
        // formatters stay in the default zone, so a value formatted here and reparsed elsewhere
        // can shift by the zone difference.
        SIMPLE_FORMAT.setTimeZone(TZ);
        SEQUENCE_FORMAT.setTimeZone(TZ);
    }

    /**
     * 获取当前日期时间戳
     *
     * @return long
     */
    public static long getCurrentDayTime() {
        // Same as the overload below, applied to the current instant: the result is today's local
        // midnight.
        return getCurrentDayTime(System.currentTimeMillis());
    }

    /**
     * 获取指定时间所在日期的时间戳
     *
     * @return long
     */
    public static long getCurrentDayTime(long milliseconds) {
        Date today = new Date(milliseconds);

        // Truncates to midnight by formatting to yyyy-MM-dd and parsing back in the same default
        // zone, e.g. an instant at 15:30 yields 00:00 of that day; the 0 fallback only applies if
        // the parse fails.
        String currentDate = YEAR_FORMAT.format(today);
        long ctime = 0;
        try {
            ctime = YEAR_FORMAT.parse(currentDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ctime;
    }

    /**
     * 用“年-月-日”，显示时间（格式化显示时间）
     *
     * @param datetime datetime
     * @return String
     */
    public static String getDateTime(long datetime) {
        String dateString = "";
        try {
            // Formats in the default zone; the Calendar round trip does not change the instant.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(datetime);
            dateString = YEAR_FORMAT.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }


    /**
     * 用“年-月-日”，显示时间（格式化显示时间）
     *
     * @param datetime datetime
     * @return String
     */
    public static String getDateLong(long datetime) {
        String dateString = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(datetime);
            dateString = YEAR_FORMAT.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 用“年-月-日”，显示时间（格式化显示时间）
     *
     * @param datetime datetime
     * @return String
     */
    public static String getDateTime(String datetime) {
        String dateString = "";
        try {
            Calendar c = Calendar.getInstance();
            // Normalises a date text through a parse and re-format, so a month or day written as a
            // single digit comes back zero-padded, e.g. month 1 day 5 becomes -01-05; trailing
            // text after the date is ignored by the parse, and any failure returns "".
            Date date = YEAR_FORMAT.parse(datetime);
            c.setTimeInMillis(date.getTime());
            dateString = YEAR_FORMAT.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 用“年-月-日”，显示时间（格式化显示时间）
     */
    public static String getDateTime(Date datetime) {
        String dateString = "";
        try {
            // A null or unformattable date ends in the catch and returns "".
            dateString = YEAR_FORMAT.format(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 用“年-月-日 时：分:秒”，显示时间（格式化显示时间）
     *
     * @param datetime datetime
     * @return String
     */
    public static String getFullDateTime(long datetime) {
        String dateString = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(datetime);
            dateString = SIMPLE_DATE_FORMAT.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 获取指定日的指定天数前的之间戳
     *
     * @param milliseconds milliseconds
     * @param backDays     backDays
     * @return long
     */
    public static long getSpecifiedDayBefore(long milliseconds, int backDays) {
        Calendar c = Calendar.getInstance();
        Date nowdate = new Date(milliseconds);
        c.setTime(nowdate);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient, so a negative or zero DATE rolls back across months: day 5 with
        // backDays 7 resolves to the third-to-last day of the previous month.
        c.set(Calendar.DATE, day - backDays);
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the result is local
        // midnight of the target day; a parse failure leaves 0.
        String dayBefore = YEAR_FORMAT.format(c.getTime());
        long ctime = 0;
        try {
            ctime = YEAR_FORMAT.parse(dayBefore).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ctime;
    }

    /**
     * 日期加上几天
     *
     * @param milliseconds ：原日期
     * @param preOrsuffix  ：天数
     * @return long
     */
    public static long getSpecifiedDay(long milliseconds, int preOrsuffix) {
        Date nowdate = new Date(milliseconds);
        return getSpecifiedDay(nowdate, preOrsuffix);
    }

    public static long getSpecifiedDay(Date nowdate, int preOrsuffix) {
        Calendar c = Calendar.getInstance();
        c.setTime(nowdate);
        // Unlike getSpecifiedDayBefore, the time of day is kept; preOrsuffix may be negative, and
        // overflow past month end rolls into the next month.
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + preOrsuffix);
        return c.getTimeInMillis();
    }


    /**
     * 日期加上几个月
     *
     * @param nowdate      ：原日期
     * @param preOrsuffixm ：个月数
     * @return long
     */
    public static long getTimeMillisByMonth(Date nowdate, int preOrsuffixm) {
        Calendar c = Calendar.getInstance();
        c.setTime(nowdate);
        int m = c.get(Calendar.MONTH);
        // set on MONTH keeps the day of month, so a day 31 moved into a 30-day month resolves to
        // the 1st of the following month; negative offsets roll back across years.
        c.set(Calendar.MONTH, m + preOrsuffixm);
        return c.getTimeInMillis();
    }

    /**
     * 日期加上几个月
     *
     * @param milliseconds ：原日期
     * @param preOrsuffixm ：个月数
     * @return long
     */
    public static long getTimeMillisByMonth(long milliseconds, int preOrsuffixm) {
        Date nowdate = new Date(milliseconds);
        return getTimeMillisByMonth(nowdate, preOrsuffixm);
    }

    /**
     * 日期加上几个月
     *
     * @param time         ：原日期
     * @param preOrsuffixm ：个月数
     * @return long
     */
    public static long getTimeMillisByMonth(String time, int preOrsuffixm) {

        // An unparseable text gives timestamp 0, so the month offset is then applied to the epoch.
        return getTimeMillisByMonth(getTimeToTimestamp(time), preOrsuffixm);

    }


    /**
     * 时间转时间戳
     *
     * @param time 格式 yyyy-MM-dd HH:mm:ss
     * @return 时间戳
     */
    public static long getTimeToTimestamp(String time) {

        long ctime = 0L;
        try {
            // Requires the full yyyy-MM-dd HH:mm:ss form in the default zone; on failure the stack
            // trace is printed and 0 is returned.
            ctime = SIMPLE_DATE_FORMAT.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ctime;

    }

    /**
     * 获得当天是周几
     */
    public static int getWhatDay() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); the lookup maps Sunday to 7 and Monday to
        // 1, giving an ISO-style 1–7 week.
        int wWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        int[] wListWeek = {7, 1, 2, 3, 4, 5, 6};
        return wListWeek[wWeek];
    }

    /**
     * 毫秒时间转化成yyyy-MM-dd时间格式
     */
    public static String getYearFormat(long timemillis) {
        return YEAR_FORMAT.format(new Date(timemillis));
    }


    public static String getTime(long date) {

        if (Long.valueOf(date) == null) {
            return null;
        }

        // Prints hours and minutes of the instant in the default zone, e.g. 15:30.
        return SIMPLE_TIME_FORMAT_HH_MM.format(Long.valueOf(date));
    }


    public static String getTime(String date) {


        try {

            // Needs the full yyyy-MM-dd HH:mm:ss text; any failure, including null, returns "".
            return SIMPLE_TIME_FORMAT_HH_MM.format(SIMPLE_DATE_FORMAT.parse(date));

        } catch (Exception e) {
            return "";
        }

    }

    public static String getDay(String datetime) {


        if (TextUtils.isEmpty(datetime)) {
            return "未知";
        }
        try {

            Date date = SIMPLE_DATE_FORMAT.parse(datetime);

            Calendar calendar = Calendar.getInstance();

            // Turns the calendar into today's local midnight; yesterday and tomorrow below are
            // derived from it by adding −1 and then +2 days.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Date today = calendar.getTime();

            calendar.add(Calendar.DATE, -1);
            Date yesterday = calendar.getTime();

            calendar.add(Calendar.DATE, 2);
            Date tomrrow = calendar.getTime();

            // Times at or after tomorrow's midnight plus a moment are returned unchanged, times
            // later today get "今天 HH:mm", and times after yesterday's midnight but before today's
            // get "昨天 HH:mm"; a time exactly at today's midnight matches none and falls through to
            // the raw text.
            if (date.after(tomrrow)) {
                return datetime;

            } else if (date.after(today)) {
                // The literal already ends in a space and another is added, so the output has two
                // spaces, e.g. "今天  09:05".
                return "今天 " + " " + SIMPLE_TIME_FORMAT_HH_MM.format(date);

            } else if (today.after(date) && yesterday.before(date)) {
                return "昨天 " + " " + SIMPLE_TIME_FORMAT_HH_MM.format(date);
            }


            return datetime;

        } catch (ParseException e) {
            e.printStackTrace();
            return "error";
        }

    }

    /**
     * 根据传入的小时，输出带上午/下午的12小时制小时
     */
    public static String get12Time(int hour) {
        // Hour 12 stays 12 with the afternoon prefix, hours 13–23 subtract 12 (15 gives 下午3), and
        // hour 0 gives 上午0.
        if (hour < 12) {
            return "上午" + hour;
        } else if (hour == 12) {
            return "下午" + hour;
        } else {
            return "下午" + (hour - 12);
        }
    }


    /**
     * 将欲转换的日期时间对象的long值转换为指阅读的GMT字符串
     *
     * @param milliSec 日期时间对象的long值
     */
    public static String toGMTString(long milliSec) {
        // Locale.US fixes English month abbreviations and the GMT zone makes the output
        // independent of the device; "d" and "y" print without padding, e.g. a day 5 gives "5 ..."
        // not "05".
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM y HH:mm:ss 'GMT'",
                Locale.US);
        TimeZone gmtZone = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(gmtZone);
        GregorianCalendar gc = new GregorianCalendar(gmtZone);
        gc.setTimeInMillis(milliSec);
        return sdf.format(new Date(milliSec));
    }

    /**
     * 功能:截取时间，去掉年份和秒，并在小时前加上时段
     */
    public static String getShortTime(String strTime) {
        String st = strTime;
        try {
            // Expects yyyy-MM-dd HH:mm:ss: cutting the first 5 characters removes the year and
            // dash, cutting the last 3 removes ":ss", leaving MM-dd HH:mm, whose hour sits at
            // positions 6–8; the period word is inserted before the hour, e.g. hour 14 gives MM-dd
            // 下午14:mm. Shorter text or a non-numeric hour returns "".
            st = st.substring(5, st.length());
            st = st.substring(0, st.length() - 3);
            String h = st.substring(6, 8);
            int hour = Integer.parseInt(h);

            st = st.substring(0, 6) + getDayPeriod(hour) + st.substring(6, st.length());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return st;
    }

    private static String getDayPeriod(int hour) {
        // Buckets: 0–3 深夜, 4–5 凌晨, 6–7 早, 8–11 上午, 12 中午, 13–17 下午, 18 傍晚, 19–23 晚; any hour
        // outside 0–23 gives "".
        if (hour > 3 && hour < 6)
            return "凌晨";
        else if (hour >= 6 && hour < 8)
            return "早";
        else if (hour >= 8 && hour < 12)
            return "上午";
        else if (hour >= 12 && hour < 13)
            return "中午";
        else if (hour >= 13 && hour < 18)
            return "下午";
        else if (hour >= 18 && hour < 19)
            return "傍晚";
        else if (hour >= 19 && hour <= 23)
            return "晚";
        else if (hour >= 0 && hour <= 3)
            return "深夜";
        else
            return "";
    }


    public static final String getTimeHHMMSS(long srcszTime) {
        String szRetTime = "";
        try {
            Date tNowDate = new Date(srcszTime);
            // Prints HH:mm:ss in the default zone.
            szRetTime = SIMPLE_TIME_FORMAT.format(tNowDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return szRetTime;
    }


    /**
     * 获取当周一和周日时间
     *
     * @return long[]
     */
    public static long[] getMonSunTimeMillis() {
        long[] calendars = new long[2];
        // n is 0 on Sunday and 1–6 for Monday to Saturday, so Monday is n−1 days back except on
        // Sunday, which is handled in the else branch.
        int n = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        if (n != 0) {
            Calendar c1 = Calendar.getInstance();
            // Worked example for Wednesday (n = 3): the start steps back 2 days to Monday and is
            // truncated to 00:00.
            c1.setTimeInMillis(System.currentTimeMillis() - (n - 1) * ONEDAY);
            c1.set(Calendar.HOUR_OF_DAY, 0);
            c1.set(Calendar.MINUTE, 0);
            c1.set(Calendar.SECOND, 0);
            c1.set(Calendar.MILLISECOND, 0);
            calendars[0] = c1.getTimeInMillis();
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(System.currentTimeMillis() + (7 - n) * ONEDAY);
            // The end steps forward 7−n days to Sunday; setting HOUR_OF_DAY to 24 on the lenient
            // calendar rolls to 00:00 of the next Monday, so the pair is a half-open [Monday
            // 00:00, next Monday 00:00) range.
            c2.set(Calendar.HOUR_OF_DAY, 24);
            c2.set(Calendar.MINUTE, 0);
            c2.set(Calendar.SECOND, 0);
            c2.set(Calendar.MILLISECOND, 0);
            calendars[1] = c2.getTimeInMillis();
            return calendars;
        } else {
            Calendar c1 = Calendar.getInstance();
            // 周日：往前推6天到周一
            c1.setTimeInMillis(System.currentTimeMillis() - 6 * ONEDAY);
            c1.set(Calendar.HOUR_OF_DAY, 0);
            c1.set(Calendar.MINUTE, 0);
            c1.set(Calendar.SECOND, 0);
            c1.set(Calendar.MILLISECOND, 0);
            calendars[0] = c1.getTimeInMillis();
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(System.currentTimeMillis());
            // Hour 24 again rolls to the next midnight, so on Sunday the end is Monday 00:00.
            c2.set(Calendar.HOUR_OF_DAY, 24);
            c2.set(Calendar.MINUTE, 0);
            c2.set(Calendar.SECOND, 0);
            c2.set(Calendar.MILLISECOND, 0);
            calendars[1] = c2.getTimeInMillis();
            return calendars;
        }

    }

    /**
     * 指定的日期转换格式成 "yyyy.MM.dd"
     *
     * @param adate 指定的日期格式为：yyyy-MM-dd
     * @return
     */
    public static String formatDate(String adate) {
        String mdate = "";
        try {
            // A fresh formatter per call; text that does not start with yyyy-MM-dd returns "", and
            // anything after the date is ignored by the parse.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(adate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            sdf = new SimpleDateFormat("yyyy.MM.dd");
            mdate = sdf.format(c.getTime());
            return mdate;
        } catch (ParseException pe) {
            return "";
        }
    }

    /**
     * 指定的日期转换格式成 "yyyy年MM月dd日" 格式
     *
     * @param adate：指定的日期格式为：yyyy-MM-dd
     * @return
     */
    public static String formatDate1(String adate) {
        String mdate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(adate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
            mdate = sdf.format(c.getTime());
            return mdate;
        } catch (ParseException pe) {
            return "";
        }
    }

    /**
     * 指定的日期转换格式成 "yyyy年MM月dd日HH时mm分" 格式
     *
     * @param adate：指定的日期格式为：yyyy-MM-dd HH:mm
     * @return
     */
    public static String formatDate2(String adate) {
        String mdate = "";
        try {
            // The input must include hours and minutes; a bare yyyy-MM-dd fails to parse and
            // returns "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = sdf.parse(adate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
            mdate = sdf.format(c.getTime());
            return mdate;
        } catch (ParseException pe) {
            return "";
        }
    }

    /**
     * 指定的日期转换格式成 "yyyy-MM-dd" 格式
     *
     * @param adate：指定的日期格式为：yyyy-MM-dd HH:mm
     * @return
     */
    public static String formatDate4(String adate) {
        String mdate = "";
        try {
            // Keeps only the date part of a yyyy-MM-dd HH:mm text; a date without a time fails and
            // returns "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = sdf.parse(adate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            mdate = sdf.format(c.getTime());
            return mdate;
        } catch (ParseException pe) {
            return "";
        }
    }

    /**
     * 功能：计算两个日期相差的天数
     * 计算规则为：用两个日期间的毫秒数差距除以一天的毫秒数
     *
     * @param smdate
     * @param bdate
     * @return
     * @throws ParseException
     */
    public static int daysBetween(String smdate, String bdate)
            throws ParseException {
        long between_days = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        // Both dates are parsed to local midnights, so the result counts whole days from smdate to
        // bdate, positive when bdate is later and negative when earlier; unparseable text throws
        // ParseException to the caller.
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        between_days = (time2 - time1) / (ONEDAY);
        return Integer.parseInt(String.valueOf(between_days));
    }


    /**
     * 获取当前时间：（格式为：yyyy-MM-dd HH:mm:ss）
     *
     * @return String
     */
    public static String getCurrentTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        return df.format(new Date());
    }

    public static String toDateString(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // MONTH is 0-based, hence +1. Month and day are zero-padded to two digits.
        String month = String.valueOf(1 + calendar.get(Calendar.MONTH));
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        if (month.length() < 2)
            month = "0" + month;
        if (day.length() < 2)
            day = "0" + day;
        return calendar.get(Calendar.YEAR) + "-" + month + "-" + day;
    }


    /**
     * 根据日期字符串[格式yyyy-MM-dd] 转换为日期对象
     *
     * @param strDate
     * @return
     */
    public static Date stringToDate(String strDate) {
        Date date = null;
        try {
            // Returns null when the text cannot be parsed; trailing text after the date is
            // ignored.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据日期字符串以及格式模式符转换为日期对象
     *
     * @param strDate
     * @param pattern
     * @return
     * @see SimpleDateFormat
     */
    public static Date stringToDate(String strDate, String pattern) {
        // Null for empty text or a parse failure; the pattern follows SimpleDateFormat rules.
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据传入的出生年月，计算周岁年龄
     *
     * @return
     */
    public static int getAge(String strDate) {

        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }

        // The text is read as yyyy-MM-dd; a birthday later than now throws
        // IllegalArgumentException.
        Date birthDay = stringToDate(strDate);

        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDay)) {    //出生日期晚于当前时间，无法计算

            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);    //当前年份
        int monthNow = cal.get(Calendar.MONTH);    //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);    //当前日期
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;    //计算整岁数

        // Counts completed years: with today in month 3 day 10 and a birthday in month 3 day 12,
        // the raw year difference is reduced by one; a later birth month also reduces it.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }

        return age;
    }

    /**
     * 按指定的格式模式符格式化日期
     *
     * @param date：指定的日期
     * @param pattern
     * @return
     */
    public static String formatDate3(Date date, String pattern) {
        String mdate = "";
        // A null date gives "" instead of an exception.
        if (date != null) {
            SimpleDateFormat df = new SimpleDateFormat(pattern);
            mdate = df.format(date);
        }
        return mdate;

    }

    public static String getMonthAfter() {
        Calendar now = Calendar.getInstance();
        // Adds 30 days, not one calendar month, and prints the result in yyyy-MM-dd HH:mm:ss.
        now.add(Calendar.DAY_OF_MONTH, 30);
        return SIMPLE_DATE_FORMAT.format(now.getTime());
    }

    public static String getHourAfterTime() {
        Calendar now = Calendar.getInstance();
        // One hour from now, in yyyy-MM-dd HH:mm:ss.
        now.add(Calendar.HOUR_OF_DAY, 1);
        return SIMPLE_DATE_FORMAT.format(now.getTime());
    }

    public static long getDurationSecond(String time) {
        long ret = 0;
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        long nowTimes = now.getTimeInMillis();
        try {
            // Seconds elapsed from the given time to now, positive for past times; empty text
            // gives −1 and a parse failure leaves 0.
            now.setTime(SIMPLE_DATE_FORMAT.parse(time));
            long beforeTimes = now.getTimeInMillis();
            ret = (nowTimes - beforeTimes) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static long getDurationSecond(Date time) {
        long ret = 0;
        Calendar now = Calendar.getInstance();
        long nowTimes = now.getTimeInMillis();
        try {
            // A null date throws inside the try and returns 0.
            long beforeTimes = time.getTime();
            ret = (nowTimes - beforeTimes) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static long getDurationMinute(String time) {
        long ret = 0;
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        long nowTimes = now.getTimeInMillis();
        try {
            now.setTime(SIMPLE_DATE_FORMAT.parse(time));
            long beforeTimes = now.getTimeInMillis();
            // Whole minutes elapsed, truncated toward zero, e.g. 125 seconds gives 2.
            ret = (nowTimes - beforeTimes) / 1000 / 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isQrCodeOutOfDate(String time) {

        if (TextUtils.isEmpty(time)) {
            return true;
        }
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        try {
            // Treated as expired when the text is empty or unparseable, or when now lies past the
            // issue time plus 30 days.
            Date dt = SIMPLE_DATE_FORMAT.parse(time);
            c.setTime(dt);
            //最大有效30天
            c.add(Calendar.DAY_OF_MONTH, 30);
            return (now.after(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String getWhatDay(Calendar c) {
        // EEEE gives the full weekday name in the default locale; the replacement only changes
        // Chinese names, e.g. 星期一 becomes 周一.
        SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
        return dateFm.format(c.getTime()).replace("星期", "周");

    }

    /**
     * 根据日期算星期几
     */
    public static String dayForWeek(String pTime) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current instant, so the weekday of today
            // is returned instead of an error.
            Date datet = format.parse(pTime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;  //指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }


    /**
     * 将时间转换为时间戳
     */
    public static long dateToStamp(String s) {
        long ts = 0;
        try {
            Timber.d("debug : " + s);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Reads only the leading yyyy-MM-dd of the text, so a full date-time gives that day's
            // local midnight; a parse failure returns 0.
            Date date = simpleDateFormat.parse(s);

            ts = date.getTime();

        } catch (ParseException e) {

        }
        return ts;
    }


    public static String getCreateDate(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Returns the text before the first space, or the whole text if it has none.
            return str.split(" ")[0];
        }
        return "";
    }

    /**
     * 带时区的时间转化为显示的时间
     */
    public static String getShowTime(String createTime) {
        String dateStr = "";
        try {
            Calendar localCalendar = Calendar.getInstance();
            Calendar c = Calendar.getInstance(TZ);
            // The time of day is read too where the text has one; a bare date gives its midnight.
            Date time = SIMPLE_FORMAT.parse(createTime, new ParsePosition(0));
            // A text that neither pattern can parse ends with the calendar at timestamp 0.
            c.setTimeInMillis(time != null ? time.getTime() : DateUtil.dateToStamp(createTime));
            long currentTime = System.currentTimeMillis();
            Calendar current_calendar = Calendar.getInstance();
            Calendar current_c = Calendar.getInstance(TZ);
            current_c.setTimeInMillis(currentTime);
            current_c.get(Calendar.YEAR);
            // These fields are read from the GMT+8 calendar, whereas the day comparisons below use
            // default-zone midnights.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day_of_month = c.get(Calendar.DAY_OF_MONTH);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int second = c.get(Calendar.SECOND);

            // Time since the parsed day's midnight, and time since today's midnight.
            long millisSinceDay = currentTime - dateToStamp(createTime);
            long millisSinceToday = currentTime - getCurrentDayTime();


            // Example with now at 15:00: a time today gives millisSinceDay equal to
            // millisSinceToday (15 hours) and shows HH:mm; yesterday gives 39 hours, within one
            // extra day, and shows 昨天; two to six days back show the weekday name; future or older
            // times show the date part.
            if (millisSinceDay <= millisSinceToday && millisSinceDay > 0) {
                dateStr = (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
            } else if (millisSinceDay <= ONEDAY + millisSinceToday && millisSinceDay > 0) {

                dateStr = "昨天";
            } else if (millisSinceDay <= ONEDAY * 6 + millisSinceToday && millisSinceDay > 0) {
                // dayForWeek parses the leading yyyy-MM-dd of the same text and returns a 星期 name.
                dateStr = dayForWeek(createTime);
            } else {

                // Falls back to the text before the first space, which is the date part for a full
                // date-time.
                String dateStrArray[] = createTime.split(" ");
                if (dateStrArray.length > 0) {
                    dateStr = dateStrArray[0];
                }

            }

            return dateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    /**
     * 从一串String中转换为等价Date;
     *
     * @param date 格式%Y-%m-%d %H:%M:%S
     * @return 如果用户传入的日期格式出错，则返回null
     */
    public static Date getDateByString(String date) {
        try {
            // Null on any failure, including null input.
            return SIMPLE_DATE_FORMAT.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date getLarger(List<Date> dates) {
        try {
            Date large = null;
            // The latest date wins; with equal times the later element in the list is kept; an
            // empty list returns null, and a null list ends in the catch and also returns null.
            for (Date date : dates) {
                if (large == null) {
                    large = date;
                    continue;
                }
                long cTime = date.getTime();
                long lTime = large.getTime();
                if (cTime >= lTime) {
                    large = date;
                }
            }
            return large;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getJishi(long millTime) {
        // Splits elapsed milliseconds into hours, minutes and seconds, e.g. 3725000 ms gives 3725
        // s, then 1 h, 2 min, 5 s, printed "01 : 02 : 05"; hours are not capped at 24.
        int second = (int) (millTime / 1000);
        int h = (int) Math.floor(second / 3600.0);
        int m = (int) Math.floor(second % 3600 / 60.0);
        int s = (int) Math.floor(second % 60);
        return String.format(Locale.getDefault(), "%s : %s : %s", formatTwoStr(h), formatTwoStr(m), formatTwoStr(s));
    }

    private static String formatTwoStr(int i) {
        // The "00" pattern pads to at least two digits: 5 gives "05", while 123 stays "123".
        DecimalFormat df = new DecimalFormat();
        String style = "00";
        df.applyPattern(style);// 将格式应用于格式化器
        return df.format(i);

    }


}
