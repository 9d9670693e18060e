// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMFileMessageBody.
package com.hyphenate.chat;

import java.io.File;

public class EMFileMessageBody extends EMMessageBody {
    protected String fileName;
    protected String localUrl;
    protected String remoteUrl;
    protected long fileLength;

    public EMFileMessageBody(String localPath) {
        File f = new File(localPath == null ? "" : localPath);
        fileName = f.getName();
        localUrl = localPath;
        // remoteUrl starts as the local path; the SDK fills it only after the upload.
        remoteUrl = localPath;
        fileLength = f.length();
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

}
