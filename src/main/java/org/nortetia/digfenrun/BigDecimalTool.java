/*
 * Parses decimal strings into BigDecimal for exact arithmetic and comparison, without binary
 * floating-point rounding. The four arithmetic methods throw on null or unparsable input. The two
 * comparisons swallow such errors and return false. getInstance lazily creates one shared instance
 * with double-checked locking, and the volatile field makes that instance visible to all threads.
 */
package org.nortetia.digfenrun;

import java.math.BigDecimal;
import java.math.MathContext;

public class BigDecimalTool {


    private volatile static BigDecimalTool mInstance;

    public static BigDecimalTool getInstance() {
        if (mInstance == null) {
            synchronized (BigDecimalTool.class) {
                if (mInstance == null) {
                    mInstance = new BigDecimalTool();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加法
     */
    public static BigDecimal add(String money, String money1) {
        // Each operand must be a plain decimal string such as "12.50". Null throws
        // NullPointerException, and text like "abc" throws NumberFormatException.
        BigDecimal big1 = new BigDecimal(money);
        BigDecimal big2 = new BigDecimal(money1);
        // The scale follows the operands: "1.5" + "2.25" gives 3.75.
        return big1.add(big2);
    }

    /**
     * 减法
     */
    public static BigDecimal subtract(String money, String money1) {
        BigDecimal big1 = new BigDecimal(money);
        BigDecimal big2 = new BigDecimal(money1);
        return big1.subtract(big2);
    }

    /**
     * 乘法
     */
    public static BigDecimal multiply(String money, String money1) {
        BigDecimal big1 = new BigDecimal(money);
        BigDecimal big2 = new BigDecimal(money1);
        // Scales add, so "1.10" * "2" gives 2.20.
        return big1.multiply(big2);
    }

    /**
     * 除法
     */
    public static BigDecimal divide(String money, String money1) {
        BigDecimal big1 = new BigDecimal(money);
        BigDecimal big2 = new BigDecimal(money1);
        // A quotient that doesn't terminate, like "1" / "3", is rounded to 34 digits; an exact one
        // keeps its scale. A zero divisor throws ArithmeticException.
        return big1.divide(big2, MathContext.DECIMAL128);
    }

    //金额比较大小
    public static boolean BigNum(String Money,String Money1){
        try {
            BigDecimal big1 = new BigDecimal(Money);
            BigDecimal big2 = new BigDecimal(Money1);
            // Null or unparsable input returns false.
            if(big1.compareTo(big2) >= 0){
                return true;
            }
        }catch (Exception e){

        }

        return false;
    }

    //金额比较大小
    public static boolean BigNum1(String Money,String Money1){
        try {
            BigDecimal big1 = new BigDecimal(Money);
            BigDecimal big2 = new BigDecimal(Money1);
            // Strictly greater: "2.0" against "2" compares equal, so this returns false where
            // BigNum returns true.
            if(big1.compareTo(big2) > 0){
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }


}
