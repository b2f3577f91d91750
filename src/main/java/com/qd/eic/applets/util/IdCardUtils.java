/*
 * Checks an 18-character identity number and derives an age from it. isValidIdCard runs its checks
 * in order: length, that the first 17 characters are digits, the two-digit area prefix against
 * AREA_CODES, the eight-digit birth date at positions 6 to 13, and finally a check character
 * computed from a weighted digit sum. Any failed check returns false at once. getAge reads the
 * same birth date but validates nothing, so callers should run isValidIdCard first.
 */
package com.qd.eic.applets.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IdCardUtils {

    /**
     * Accepted first two characters of the number; isValidAreaCode looks for an exact string match
     * in this list.
     */
    private static String[] AREA_CODES = { "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34",
            "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91" };
    /**
     * Holds one weight per leading digit, 17 in all, and calculateWeightedSum multiplies digit i
     * by weight i.
     */
    private static int[] ID_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    /**
     * 验证是否有效地区码
     *
     * @param areaCode 地区码
     * @return true = 有效 否则 false
     */
    private static boolean isValidAreaCode(String areaCode) {
        for (String code : AREA_CODES) {
            if (code.equals(areaCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将字符数组转换成数字数组
     *
     * @param iIdCardArray 字符数组
     * @return int[] 数字数组
     */
    private static int[] toIntArray(final char[] iIdCardArray) {
        final int[] iIntArray = new int[iIdCardArray.length];

        int iPos = 0;
        for (final char c : iIdCardArray) {
            // Each character must be a decimal digit or parseInt throws; isValidIdCard only calls
            // this after isNumeric has confirmed the 17-character body.
            iIntArray[iPos] = Integer.parseInt(String.valueOf(c));
            iPos++;
        }

        return iIntArray;
    }

    /**
     * 获取年龄
     */
    public static int getAge(String idCard) {
        // Characters 6 through 13 hold the birth date as yyyyMMdd, so the string needs at least 14
        // characters or substring throws.
        String birthday = idCard.substring(6, 14);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date birthDate = null;
        try {
            birthDate = simpleDateFormat.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance(); // 获取当前时间
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH)+1;
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(birthDate);
        int yearBirth = calendar.get(Calendar.YEAR);
        int monthBirth = calendar.get(Calendar.MONTH)+1;
        int dayOfMonthBirth = calendar.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;
        int month = monthNow - monthBirth;
        int date = dayOfMonthNow - dayOfMonthBirth;

        // A birth year equal to or later than the current year yields 0 rather than a negative
        // age.
        if (age <= 0) {
            return 0;
        }
        // One year is taken off while this year's birthday is still ahead: someone born on the
        // 15th of a month and checked on the 14th of that month 24 years later gets 23, not 24.
        if (month < 0 || (month == 0 && date < 0)) {
            return age = age - 1;
        }
        return age;
    }

    /**
     * 获取验证码
     *
     * @param iSum 17位加权求和
     * @return String 校验码
     */
    private static String getCheckCode(final int iSum) {
        String sCheckCode = null;
        // Every remainder from 0 to 10 has a case, so any non-negative sum maps to a check
        // character. For example, a sum of 100 leaves remainder 1 and gives "0". Remainder 2 gives
        // a lowercase x, which the caller compares ignoring case.
        switch (iSum % 11) {
            case 10:
                sCheckCode = "2";
                break;
            case 9:
                sCheckCode = "3";
                break;
            case 8:
                sCheckCode = "4";
                break;
            case 7:
                sCheckCode = "5";
                break;
            case 6:
                sCheckCode = "6";
                break;
            case 5:
                sCheckCode = "7";
                break;
            case 4:
                sCheckCode = "8";
                break;
            case 3:
                sCheckCode = "9";
                break;
            case 2:
                sCheckCode = "x";
                break;
            case 1:
                sCheckCode = "0";
                break;
            case 0:
                sCheckCode = "1";
                break;
        }

        return sCheckCode;
    }

    /**
     * 将身份证的每位和对应位的加权因子相乘之后再求和
     *
     * @param iArray int[] 身份证号码的前17位
     * @return int 身份证号码1-17的加权求和
     */
    private static int calculateWeightedSum(final int[] iArray) {
        // An array that is not exactly 17 long yields a sum of 0 instead of an exception.
        if (ID_WEIGHTS.length != iArray.length) {
            return 0;
        }
        int iSum = 0;

        for (int i = 0; i < iArray.length; i++) {
            // Only the pass where j equals i adds anything, so the result is the plain
            // index-by-index sum of digit times weight.
            for (int j = 0; j < ID_WEIGHTS.length; j++) {
                if (i == j) {
                    iSum += iArray[i] * ID_WEIGHTS[j];
                }
            }
        }

        return iSum;
    }

    private static boolean isNumeric(String numberString) {
        // The pattern also accepts an empty string; here it only ever sees the 17-character body.
        return numberString.matches("^[0-9]*$");
    }

    public static boolean isValidIdCard(final String iIdCard) {
        if (iIdCard == null) {
            return false;
        }
        // 检查长度
        if (iIdCard.length() != 18) {
            Log.e("IdCardUtils", "身份证位数不正确!");
            return false;
        }

        // 确认所有身份证前17位都是数字
        String idCardBody = iIdCard.substring(0, 17);
        if (!isNumeric(idCardBody)) {
            return false;
        }

        // 验证地区码
        String areaCode = iIdCard.substring(0, 2);
        if (!isValidAreaCode(areaCode)) {
            return false;
        }

        // 验证日期是否有效
        String birthdayPart = iIdCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        boolean isValidBirthday;
        try {
            Date birthDate = format.parse(birthdayPart);
            // SimpleDateFormat parses leniently, so an impossible date such as month 02 day 30
            // rolls into the next month. Formatting the parsed date back and comparing it with the
            // original text rejects such inputs.
            isValidBirthday = format.format(birthDate).equals(birthdayPart);
        } catch (ParseException e) {
            isValidBirthday = false;
        }

        if (!isValidBirthday) {
            return false;
        }

        // 验证校验码
        char[] cArr = idCardBody.toCharArray();
        int[] iCard = toIntArray(cArr);
        int iSum = calculateWeightedSum(iCard);
        String checkCode = iIdCard.substring(17, 18);
        String calculatedCheckCode = getCheckCode(iSum);
        if (calculatedCheckCode == null) {
            return false;
        }
        // The 18th character is compared ignoring case, so both x and X pass when the computed
        // code is x.
        if (!checkCode.equalsIgnoreCase(calculatedCheckCode)) {
            return false;
        }

        return true;
    }
}
