package com.lormenix.puspeople.model.bean;

/**
 * The server's two reply envelopes. Both nested classes are public static with a no-arg
 * constructor, so fastjson can build them.
 */
public class Json {

    /**
     * {"success":bool,"message":String}. For uploads the message is the stored file's URL.
     */
    public static class Result {
        private boolean success;
        private String message;

        public Result() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * {"success":bool,"data":String}. data holds JSON text (an object or array in the reply is
     * read as its text).
     */
    public static class Data {
        private boolean success;
        private String data;

        public Data() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
