// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMContact.
package com.hyphenate.chat;

public class EMContact {
    private final String username;
    private String remark;

    public EMContact(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
