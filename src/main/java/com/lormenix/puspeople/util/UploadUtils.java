/*
 * Builds a multipart body with a single part "file", holding either a JPEG of a bitmap or the
 * bytes of a file on disk. It posts the body with NetWorkUtils' shared client and returns the
 * reply text. failure turns every exception, a non-200 status and an empty reply into a
 * fastjson-serialized Result with success false and a message. Callers therefore always get JSON
 * text to parse.
 */
package com.lormenix.puspeople.util;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.model.bean.Json.Result;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Multipart uploads of pictures, videos and audio as the part "file". Every upload returns the
 * server's Json.Result text (message = the stored file's URL), or, when it fails, a Result text
 * with success false; never null.
 */
public class UploadUtils {
    private static final String PART_NAME = "file";

    /**
     * Public so callers can create an instance for the non-static video and audio methods.
     */
    public UploadUtils() {
    }

    // 上传图片，JPEG 格式
    public static String uploadPicture(String url, Bitmap bmp) {
        try {
            // A null bitmap throws inside Bitmap2Bytes and, like any other exception, is returned
            // as a failure Result.
            HttpEntity entity = MultipartEntityBuilder.create()
                    .addBinaryBody(PART_NAME, Bitmap2Bytes(bmp), ContentType.create("image/jpeg"),
                            System.currentTimeMillis() + ".jpg")
                    .build();
            return post(url, entity);
        } catch (Exception e) {
            e.printStackTrace();
            return failure("上传失败: " + e);
        }
    }

    // 上传视频文件，注意参数顺序：先路径后地址
    public String uploadVideoFile(String filePath, String url) {
        return uploadFile(filePath, url);
    }

    // 上传音频文件
    public String uploadAudeoFile(String filePath, String url) {
        return uploadFile(filePath, url);
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 80 out of 100.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    private static String uploadFile(String filePath, String url) {
        try {
            File file = new File(filePath);
            HttpEntity entity = MultipartEntityBuilder.create()
                    .addBinaryBody(PART_NAME, file, ContentType.APPLICATION_OCTET_STREAM, file.getName())
                    .build();
            return post(url, entity);
        } catch (Exception e) {
            e.printStackTrace();
            return failure("上传失败: " + e);
        }
    }

    /**
     * The body is read before the status is checked, so the pooled connection is released either
     * way. Exceptions propagate to the caller's catch, which wraps them with failure.
     */
    private static String post(String url, HttpEntity entity) throws Exception {
        HttpPost post = new HttpPost(url);
        post.setEntity(entity);
        HttpResponse response = NetWorkUtils.getHttpClient().execute(post);
        HttpEntity resEntity = response.getEntity();
        String body = resEntity == null ? null : EntityUtils.toString(resEntity, "UTF-8");
        int code = response.getStatusLine().getStatusCode();
        if (code != 200) {
            return failure("上传失败: HTTP " + code);
        }
        if (body == null || body.length() == 0) {
            return failure("上传失败: 服务器无返回");
        }
        return body;
    }

    /**
     * For example, failure("上传失败: HTTP 500") returns the JSON of a Result whose success is false
     * and whose message is that text.
     */
    private static String failure(String message) {
        Result result = new Result();
        result.setSuccess(false);
        result.setMessage(message);
        return JSON.toJSONString(result);
    }
}
