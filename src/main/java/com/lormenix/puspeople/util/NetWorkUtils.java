/*
 * Sends HTTP GET and form POST requests through one lazily built, connection-pooled Apache client,
 * and hands out a shared fixed pool of upload threads. getStrFromUrl and postFromToServer build
 * the request. execute then runs it on getHttpClient's client and reads the whole body as UTF-8. A
 * non-200 status, an empty body or an I/O error becomes null. A socket timeout is the one failure
 * passed up to the caller, so callers can tell a slow network from other errors.
 */
package com.lormenix.puspeople.util;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared HTTP client and the upload thread pool. The client pools its connections, so the
 * AsyncTasks may use it at the same time.
 */
@SuppressWarnings("deprecation")
public class NetWorkUtils {
    /**
     * Milliseconds: 10 s to open a connection, and 30 s of silence on an open socket before a read
     * throws SocketTimeoutException.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int SO_TIMEOUT = 30 * 1000;
    /**
     * Fixed size, so a fourth upload submitted while three are running waits in the executor's
     * queue.
     */
    private static final int UPLOAD_THREADS = 3;

    // 启动时赋值；为空时 getHttpClient 会新建
    public static HttpClient httpClient;
    private static Executor uploadThreadPool;

    /**
     * Synchronized so two threads can't build two clients at once. The manager allows 20 open
     * connections in total and at most 10 to one host. If httpClient was assigned beforehand, that
     * client is returned unchanged.
     */
    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            PoolingClientConnectionManager manager = new PoolingClientConnectionManager();
            manager.setMaxTotal(20);
            manager.setDefaultMaxPerRoute(10);
            DefaultHttpClient client = new DefaultHttpClient(manager);
            HttpParams params = client.getParams();
            HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
            httpClient = client;
        }
        return httpClient;
    }

    public static synchronized Executor getUploadThreadPool() {
        if (uploadThreadPool == null) {
            uploadThreadPool = Executors.newFixedThreadPool(UPLOAD_THREADS);
        }
        return uploadThreadPool;
    }

    /**
     * GET. Returns the whole reply body, or null on a non-200 status, an empty body or a failure.
     */
    public static String getStrFromUrl(String url) throws SocketTimeoutException {
        try {
            // new HttpGet throws IllegalArgumentException for a malformed URL, which the catch
            // below turns into null.
            return execute(new HttpGet(url));
        } catch (IllegalArgumentException e) {
            // 地址不合法
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts the map as a UTF-8 url-encoded form. Same return as getStrFromUrl.
     */
    public static String postFromToServer(String url, Map<String, String> form) throws SocketTimeoutException {
        try {
            HttpPost post = new HttpPost(url);
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            // A null map throws NullPointerException here, and none of the catches below handle
            // it.
            for (Map.Entry<String, String> entry : form.entrySet()) {
                pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
            post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
            return execute(post);
        } catch (SocketTimeoutException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 执行请求并读完整个响应体，连接随即归还连接池
    private static String execute(HttpUriRequest request) throws SocketTimeoutException {
        try {
            HttpResponse response = getHttpClient().execute(request);
            HttpEntity entity = response.getEntity();
            // Reading the entity to its end lets the pooled connection be reused, even when the
            // status is rejected on the next line.
            String body = entity == null ? null : EntityUtils.toString(entity, "UTF-8");
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK || body == null || body.length() == 0) {
                return null;
            }
            return body;
        } catch (SocketTimeoutException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            // Aborting releases the connection back to the manager after a failed read, so
            // failures don't use up the limit of 10 per route.
            request.abort();
            return null;
        }
    }
}
