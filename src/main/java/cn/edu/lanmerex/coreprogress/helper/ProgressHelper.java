/*
 * Wraps an OkHttp request body so that sending it also reports upload progress. The wrapper passes
 * the type and length through unchanged, and its writeTo sends the inner body's bytes through a
 * counting sink. After each write, that sink gives the listener the running total.
 */
package cn.edu.lanmerex.coreprogress.helper;

import cn.edu.lanmerex.coreprogress.listener.impl.UIProgressRequestListener;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressHelper {

    /**
     * The same body, with the same type and length, that reports to the listener each time bytes
     * of it are written.
     */
    public static RequestBody addProgressRequestListener(final RequestBody requestBody, final UIProgressRequestListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return requestBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Read once, before any bytes move, so every progress call compares against the
                // same total. An unknown length of -1 never equals the count, so done then stays
                // false.
                final long contentLength = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long bytesWrite = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        bytesWrite += byteCount;
                        // done is true only on an exact match. For example, a 1000-byte body
                        // written as 600 then 400 reports (600, 1000, false) and then (1000, 1000,
                        // true).
                        listener.onRequestProgress(bytesWrite, contentLength, bytesWrite == contentLength);
                    }
                });
                requestBody.writeTo(counting);
                // The buffered sink can hold the last bytes until flushed. Without this flush they
                // would not reach the counting sink or the listener.
                counting.flush();
            }
        };
    }
}
