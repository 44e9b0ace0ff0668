/*
 * Uploads a bitmap to the server in the background and reports the result to the activity, while
 * refusing commits until that upload has finished. uploadBMP raises the isUploadingBMP flag and
 * starts an UploadTask on the upload thread pool. While the flag is set, commitPeopleMsg shows a
 * wait message and returns false. The task shows a progress dialog before it runs. Afterwards, on
 * the main thread, it clears the flag, hides the dialog and either displays the returned picture
 * path or shows a failure message.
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

public class DeclarePresenter implements ILiveProveApplyPresenter{
    private IActivity iDeclareActivity;
    private UploadUtils uploadUtils;
    public static String picPath;
    /**
     * Raised before each task starts and lowered in onPostExecute on both success and failure, so
     * it stays true only while an upload is in flight.
     */
    public boolean isUploadingBMP = false;


    public DeclarePresenter(IActivity iDeclareActivity) {
        this.iDeclareActivity = iDeclareActivity;
        uploadUtils=new UploadUtils();
    }

    @Override
    public boolean commitPeopleMsg() {
        boolean isCommit = true;
        if (isUploadingBMP) {
            iDeclareActivity.showErrorMsg("正在上传图片，请等待");
            isCommit = false;
        }
        return isCommit;
    }

    @Override
    public void uploadBMP(Bitmap uploadBMP) {
        isUploadingBMP=true;
        UploadTask uploadTask=new UploadTask(uploadBMP);
        // Runs on the executor from NetWorkUtils rather than through execute(), so this upload is
        // scheduled by that pool.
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
            super.onPreExecute();
            iDeclareActivity.showCommitingDialog();
        }

        @Override
        protected String doInBackground(Void... params) {
            String reply =  UploadUtils.uploadPicture(NetUtil.POST_BITMAP_UPLOAD, uploadBMP);
            // On success the result's message field carries the picture path. A missing or
            // unsuccessful result returns null, which onPostExecute reports as a failed upload.
            Result pictureReceive=   JSON.parseObject(reply,Result.class);
            if(pictureReceive!=null&&pictureReceive.isSuccess()){
                return pictureReceive.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            // The flag is cleared before any branch, so a later commitPeopleMsg is allowed whether
            // the upload worked or not.
            isUploadingBMP=false;
            iDeclareActivity.hideCommitingDialog();
            if(path!=null){
                Log.e("displayPic",path);
                iDeclareActivity.showErrorMsg("图片上传完成");
                iDeclareActivity.displayPic(path);
            }else {
                iDeclareActivity.showErrorMsg("图片上传失败");

            }
        }
    }





}
