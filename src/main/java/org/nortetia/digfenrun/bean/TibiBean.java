/*
 * Response model for a page of rows under balance and address strings. Each row has createTime,
 * price and toAddress strings and an int status.
 */
package org.nortetia.digfenrun.bean;

public class TibiBean extends BaseBean<TibiBean.DataBean> {
    /**
     * balance and address sit beside the inherited list and listSize, so one response fills both
     * the header and the rows.
     */
    public static class DataBean extends PageBean<DataBean.ListBean> {
        private String balance;
        private String address;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public static class ListBean {
            /**
             * Times and amounts stay as the received strings; nothing here parses them.
             */
            private String createTime;
            private String price;
            private String toAddress;
            /**
             * Status codes are not defined in this class; a row without a status reads as 0.
             */
            private int status;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getToAddress() {
                return toAddress;
            }

            public void setToAddress(String toAddress) {
                this.toAddress = toAddress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
