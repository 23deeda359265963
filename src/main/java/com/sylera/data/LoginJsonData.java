/*
 * Holds the customerId and categoryName that Gson fills from a login reply.
 */
package com.sylera.data;

public class LoginJsonData {

    private String customerId;
    private String categoryName;

    public String getCustomerId() {
        return customerId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
