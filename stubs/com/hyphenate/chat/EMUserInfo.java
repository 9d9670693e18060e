// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMUserInfo. Attributes a user never set read as "", as the SDK's.
package com.hyphenate.chat;

public class EMUserInfo {
    private String userId;
    private String nickname = "";
    private String avatarUrl = "";
    private String email = "";
    private String phoneNumber = "";
    private int gender;
    private String signature = "";
    private String birth = "";
    private String ext = "";

    public EMUserInfo() {
    }

    public EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
}
