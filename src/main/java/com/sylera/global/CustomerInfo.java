/*
 * Keeps a customer id and category name in static fields and derives the category id from the
 * build flavour.
 */
package com.sylera.global;

import com.zaltelix.categoryId_6.BuildConfig;

public class CustomerInfo {

    private static String customerId;
    private static String categoryName;

    public static int getCategoryId() {
        // A flavour named categoryId_6 leaves "6" and gives 6; a non-numeric remainder throws
        // NumberFormatException.
        return Integer.parseInt(BuildConfig.FLAVOR.replace("categoryId_", ""));
    }

    public static void setCustomerId(String customerId) {
        CustomerInfo.customerId = customerId;
    }

    public static String getCategoryName() {
        return categoryName;
    }

    public static void setCategoryName(String categoryName) {
        CustomerInfo.categoryName = categoryName;
    }
}
