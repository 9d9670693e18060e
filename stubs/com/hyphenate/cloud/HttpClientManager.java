// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: cloud.HttpClientManager, a plain HttpURLConnection request.
package com.hyphenate.cloud;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClientManager {
    public static final String Method_GET = "GET";
    public static final String Method_POST = "POST";
    public static final String Method_PUT = "PUT";
    public static final String Method_DELETE = "DELETE";

    public static HttpResponse httpExecute(String reqURL, Map<String, String> headers, String body, String method) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(reqURL).openConnection();
        try {
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (body != null && !Method_GET.equals(method)) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            HttpResponse response = new HttpResponse();
            response.code = conn.getResponseCode();
            InputStream in = response.code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream is = in) {
                    byte[] b = new byte[8192];
                    int n;
                    while ((n = is.read(b)) > 0) buf.write(b, 0, n);
                }
            }
            response.content = buf.toString("UTF-8");
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
