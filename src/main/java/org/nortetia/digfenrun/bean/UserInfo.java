package org.nortetia.digfenrun.bean;

public class UserInfo {
    private boolean success;
    private String errorMessage;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String disUserId;
        private String disUserName;
        private String address;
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
