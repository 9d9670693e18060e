// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: cloud.HttpResponse.
package com.hyphenate.cloud;

public class HttpResponse {
    public int code;
    public String content;
}
