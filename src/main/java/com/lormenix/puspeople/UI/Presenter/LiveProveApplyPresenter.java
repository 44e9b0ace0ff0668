/*
 * Sends a picked bitmap to the upload endpoint off the main thread and passes the outcome to the
 * activity. It also blocks submission of the form while the upload is pending. uploadBMP sets
 * isUploadingBMP and launches UploadTask on the shared upload pool; commitPeopleMsg returns false
 * with a wait message while that flag is true. When the task finishes, it resets the flag, shows a
 * success or failure message, hands a successful path to displayPic and then hides the progress
 * dialog.
 */
package com.lormenix.puspeople.UI.Presenter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.Interface.ILiveProveApplyPresenter;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.UploadUtils;

public class LiveProveApplyPresenter implements ILiveProveApplyPresenter {
    private IActivity iLiveProveApplyActivity;
    private UploadUtils uploadUtils;
    public static String picPath;
    /**
     * True from the start of uploadBMP until the task's onPostExecute, whatever the result;
     * commitPeopleMsg reads it to decide whether to allow a commit.
     */
    public boolean isUploadingBMP = false;


    public LiveProveApplyPresenter(IActivity iLiveProveApplyActivity) {
        this.iLiveProveApplyActivity = iLiveProveApplyActivity;
        uploadUtils=new UploadUtils();
    }

    @Override
    public boolean commitPeopleMsg() {
        boolean isCommit = true;
        if (isUploadingBMP) {
            iLiveProveApplyActivity.showErrorMsg("正在上传图片，请等待");
            isCommit = false;
        }
            return isCommit;
    }

    @Override
    public void uploadBMP(Bitmap uploadBMP) {
        // Set before the task is queued, so a commit attempted while the task waits for a pool
        // thread is already refused.
        isUploadingBMP = true;
        UploadTask uploadTask=new UploadTask(uploadBMP);
        uploadTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
    }




    /******  上传的任务    ******/
    class UploadTask extends AsyncTask<Void, Void, String> {
        private Bitmap uploadBMP;

        public UploadTask(Bitmap uploadBMP) {
            this.uploadBMP = uploadBMP;
        }

        @Override
        protected void onPreExecute() {
            iLiveProveApplyActivity.showCommitingDialog();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            String reply =  UploadUtils.uploadPicture(NetUtil.POST_BITMAP_UPLOAD, uploadBMP);
            // The path comes back as the message of a successful Result. An unparsable reply or a
            // failed result yields null, which is treated as a failed upload.
            Result pictureReceive=   JSON.parseObject(reply,Result.class);
            if(pictureReceive!=null&&pictureReceive.isSuccess()){
                return pictureReceive.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            // Cleared before the result branches so that a failed upload does not leave commits
            // blocked.
            isUploadingBMP = false;
            if(path!=null){
                Log.e("haha",path);
                iLiveProveApplyActivity.showErrorMsg("图片上传完成");
                iLiveProveApplyActivity.displayPic(path);
            }else {
                iLiveProveApplyActivity.showErrorMsg("图片上传失败");

            }
            // The dialog is hidden only after the messages and displayPic have run, so it stays up
            // until the result has been handed over.
            iLiveProveApplyActivity.hideCommitingDialog();
        }
    }
}
