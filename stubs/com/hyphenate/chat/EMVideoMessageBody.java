// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMVideoMessageBody.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private String thumbnailUrl;
    private int length;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int length, long fileLength) {
        super(videoFilePath);
        this.thumbnailUrl = thumbPath;
        this.length = length;
        this.fileLength = fileLength;
    }

    /**
     * Returns the local thumbnail path passed in, unlike the SDK's remote URL.
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getDuration() {
        return length;
    }

    @Override
    public String toString() {
        return "video:" + fileName + ",localurl:" + localUrl + ",remoteurl:" + remoteUrl + ",thumbnailurl:" + thumbnailUrl + ",length:" + length;
    }
}
