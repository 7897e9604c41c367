/*
 * Holds one customer-service name in nested static classes, read and written through a plain
 * getter and setter.
 */
package com.minelio;

public class FriendGroupBean {
    public static class DataBean {
        public static class CustomerServiceBean {
            private String customerName;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }
        }
    }
}
