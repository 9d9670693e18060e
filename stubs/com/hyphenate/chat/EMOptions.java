// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMOptions.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey = "";
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean includeSendMessageInMessageListener;
    private boolean autoLogin = true;
    private boolean dnsConfig = true;
    private String restServer;
    private String imServer;
    private int imPort;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getIncludeSendMessageInMessageListener() {
        return includeSendMessageInMessageListener;
    }

    public void setIncludeSendMessageInMessageListener(boolean include) {
        this.includeSendMessageInMessageListener = include;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void enableDNSConfig(boolean enable) {
        this.dnsConfig = enable;
    }

    public boolean getEnableDNSConfig() {
        return dnsConfig;
    }

    public String getRestServer() {
        return restServer;
    }

    public void setRestServer(String restServer) {
        this.restServer = restServer;
    }

    public String getImServer() {
        return imServer;
    }

    public void setIMServer(String imServer) {
        this.imServer = imServer;
    }

    public int getImPort() {
        return imPort;
    }

    public void setImPort(int imPort) {
        this.imPort = imPort;
    }
}
