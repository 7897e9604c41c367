/*
 * Holds a user record in a nested DataBean with plain getters and setters, and gives that DataBean
 * to BaseBean as its type argument. All five fields are Strings and stay null until a setter runs.
 */
package org.nortetia.digfenrun.bean;

public class UserInfo extends BaseBean<UserInfo.DataBean> {
    public static class DataBean {
        private String disUserId;
        private String disUserName;
        private String address;
        /**
         * A String rather than a boolean, so callers compare its text. It is null if the source
         * never set it, so a comparison must handle null.
         */
        private String isReal;
        private String invitationCode;

        public String getDisUserId() {
            return disUserId;
        }

        public void setDisUserId(String disUserId) {
            this.disUserId = disUserId;
        }

        public String getDisUserName() {
            return disUserName;
        }

        public void setDisUserName(String disUserName) {
            this.disUserName = disUserName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsReal() {
            return isReal;
        }

        public void setIsReal(String isReal) {
            this.isReal = isReal;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }
    }
}
