/*
 * Envelope whose data is a plain string, with an extra top-level msg string beside errorMessage.
 */
package org.nortetia.digfenrun.bean;

public class RegisterVerifyBean extends BaseBean<String> {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
