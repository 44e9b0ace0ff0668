/*
 * Runs the profile screen: login name and portrait, certification status, image cache size, and
 * entries to related screens, all routed through one onClick switch. onCreate injects views,
 * starts background tasks that measure the disk cache and check the version, and registers
 * listeners. onResume refetches certification info and sets labels and visibility from stored
 * login state. A portrait change goes from an album pick or a camera capture to a crop request
 * with code 200; the cropped bitmap is saved and compressed, UploadTask uploads it, and
 * UpLoadPortraitBmpTask posts the returned path. Logout posts a null push channel for the user,
 * clears stored login data and resets the views.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.OnSheetMyItemClickListner;
import com.lormenix.puspeople.View.CircularImage;
import com.lormenix.puspeople.View.IosDialog;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.Json.Data;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.model.bean.PeopleCertification;
import com.lormenix.puspeople.model.bean.SheetItem;
import com.lormenix.puspeople.model.bean.VersionInfo;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.BitmapUtils;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.ToastUtils;
import com.lormenix.puspeople.util.TotalFileSizeSequential;
import com.lormenix.puspeople.util.UploadUtils;
import com.lormenix.puspeople.util.UserManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * The activity is the click listener for every view registered in clickRegister, so a new
 * clickable view needs both a line there and a case in onClick.
 */
public class MeActivity extends Activity implements View.OnClickListener{
    @InjectView(R.id.back_main)
    ImageView backMain;
    @InjectView(R.id.my_head)
    CircularImage myHead;
    @InjectView(R.id.to_login)
    TextView toLogin;
    @InjectView(R.id.make_real_name)
    LinearLayout makeRealName;
    @InjectView(R.id.my_qr)
    LinearLayout myQR;
    @InjectView(R.id.order_care)
    LinearLayout orderCare;
    @InjectView(R.id.clean_storage)
    LinearLayout cleanStorage;
    @InjectView(R.id.suggestion_feedback)
    LinearLayout sugFeedback;
    @InjectView(R.id.my_notice)
    LinearLayout myNotice;
    @InjectView(R.id.ll_version)
    LinearLayout ll_version;
    @InjectView(R.id.exit)
    Button exit;
    @InjectView(R.id.state)
    TextView state;
    @InjectView(R.id.tv_amount_cache)
    TextView tv_amount_cache;
    /**
     * The camera writes its full-size photo to this path, and imageUri points at the same file.
     * The capture intent in OnHeadChangeClickListener builds the same path separately, so the two
     * must stay equal for the GET_PHOTO branch to crop the right file.
     */
    private static final String IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/temp.jpg";//temp file
    private Uri imageUri = Uri.fromFile(new File(IMAGE_FILE_LOCATION));//The Uri to store the big bitmap

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me);
        // Must follow setContentView, because the injector looks the ids up in the inflated
        // layout; every later use of the view fields depends on this call.
        ButterKnife.inject(this);
        getIntent().getStringExtra("push");
        // The size shown is that of the image loader's disk cache directory, the same cache that
        // the clean_storage action clears.
        File cacheDir= ImageLoader.getInstance().getDiskCache().getDirectory();
        GetCacheSizeTask getCacheSizeTask=new GetCacheSizeTask(cacheDir);
        // THREAD_POOL_EXECUTOR lets the size scan and the version check run in parallel instead of
        // one after another on AsyncTask's default serial executor.
        getCacheSizeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        NetCheckVersionTask netCheckVersionTask=new NetCheckVersionTask();
        netCheckVersionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        clickRegister();
    }

    //当前用户认证状态
    private void isCertification(){
        // Codes 101 to 104 map to labels, and 102 and 103 both show not certified. Any other code
        // leaves the label as it was. 103 is also what AsynGetInfoTask stores when its fetch
        // fails.
        if(!UserManager.isUser(this)){
            // With no logged-in user the label is blanked; logout relies on this when it calls
            // isCertification right after clearing the login data.
            state.setText("");
        }else{
            Log.e("isCertification",""+UserManager.isCertification(this));
            switch (UserManager.isCertification(this)){
                case DataUtil.CERTIFICATION_PASS:
                    state.setText("已认证");
                    break;
                case DataUtil.CERTIFICATION_FAILE:
                    state.setText("未认证");
                    break;
                case DataUtil.CERTIFICATION_NEVER:
                    state.setText("未认证");
                    break;
                case DataUtil.CERTIFICATION_CHECK:
                    state.setText("正在审核中");
                    break;
            }
        }
    }
    /**
     * Registers the activity for eleven views; state and tv_amount_cache are injected but get no
     * click listener.
     */
    private void clickRegister(){
        backMain.setOnClickListener(this);
        toLogin.setOnClickListener(this);
        myHead.setOnClickListener(this);
        myQR.setOnClickListener(this);
        orderCare.setOnClickListener(this);
        makeRealName.setOnClickListener(this);
        exit.setOnClickListener(this);
        sugFeedback.setOnClickListener(this);
        myNotice.setOnClickListener(this);
        ll_version.setOnClickListener(this);
        cleanStorage.setOnClickListener(this);
    }

    /**
     * The process of get img from native
     */
    private final int CHOOSE_PHOTO = 123;
    /**
     * GET_PHOTO marks the camera capture and CHOOSE_PHOTO the album pick in onActivityResult. Crop
     * results come back under the literal 200, so neither constant may be 200.
     */
    private final int GET_PHOTO = 124;
    @Override
    public void onClick(View v) {
        // Screens tied to a user check UserManager.isUser first and toast a login prompt
        // otherwise. back_main, order_care and ll_version act without that check.
        switch (v.getId()) {
            case R.id.back_main:
                finish();
                break;
            case R.id.my_head:
                // Without a login, tapping the portrait opens LoginActivity and closes this
                // screen, so onResume runs again on return.
                if(!UserManager.isUser(MeActivity.this)){
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }else {
                    // The item values 1 and 2 are the codes that
                    // OnHeadChangeClickListener.onClickItem tests: 1 opens the album and 2 the
                    // camera.
                    IosDialog iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("从手机相册选择", 1));
                    listSheetItems.add(new SheetItem("拍照", 2));
                    iosDialog.setSheetItems(listSheetItems, new OnHeadChangeClickListener());
                    iosDialog.show();
                }
                break;
            case R.id.to_login:
               // A logged-in user tapping the name gets no action here.
               if(!UserManager.isUser(MeActivity.this)){
                   startActivity(new Intent(this,LoginActivity.class));
                   finish();
                }
                break;
            case R.id.make_real_name:
                if(UserManager.isUser(MeActivity.this)) {
                    startActivity(new Intent(this, CertificationActivity.class));
                }else{
                    DataUtil.toast(this,"请先登录");
                }
                break;
            case R.id.my_qr:
                if(UserManager.isUser(MeActivity.this)) {
                    startActivity(new Intent(this, MeCardActivity.class));
                }else{
                    DataUtil.toast(this,"请先登录");
                }
                break;
            case R.id.my_notice:
                if(UserManager.isUser(MeActivity.this)) {
                    startActivity(new Intent(this, MyMessageActivity.class));
                }else{
                    DataUtil.toast(this,"请先登录");
                }
                break;
            case R.id.order_care:
                startActivity(new Intent(this, AppointActivity.class));
                break;
            case R.id.clean_storage:
                // This compares the label text exactly: the "0.0MB" set after a clear below, or the
                // two decimals GetCacheSizeTask writes for an empty cache, for example "0.00MB".
                if(tv_amount_cache.getText().equals("0.0MB")||tv_amount_cache.getText().equals(String.format("%.2f",0f)+"MB")){
                    ToastUtils.showMessage(MeActivity.this,"无需清除缓存");
                }else{
                    new AlertDialog.Builder(MeActivity.this)
                            .setTitle("提示")
                            .setMessage("是否清除缓存")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Clears the disk cache that GetCacheSizeTask
                                            // measured, then sets the exact label text that the
                                            // check above treats as empty, so a second tap reports
                                            // nothing to clear.
                                            ImageLoader.getInstance().clearDiskCache();
                                            tv_amount_cache.setText("0.0MB");
                                            ToastUtils.showMessage(MeActivity.this,"缓存清除完成");
                                        }
                                    })
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                }
                break;
            case R.id.suggestion_feedback:
                if(UserManager.isUser(MeActivity.this)) {
                    startActivity(new Intent(this, FeedBackActivity.class));
                }else{
                    DataUtil.toast(this,"请先登录");
                }
                break;
            case R.id.ll_version:
                startActivity(new Intent(this, AboutPusAndHelperActivity.class));
                break;
            case R.id.exit:
                AlertDialog.Builder confirmDialog= new AlertDialog.Builder(this);
                confirmDialog.setTitle("提示");
                confirmDialog.setMessage("确认退出登陆");
                // Cancelable, so tapping outside or pressing back closes the dialog with the user
                // still logged in.
                confirmDialog.setCancelable(true);
                confirmDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                confirmDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The post sends this user's id with a null channel id. The user is read
                        // here, before clearLoginUserInfo below removes the stored login, so this
                        // line has to stay first; the id is captured in the constructor, so the
                        // task does not read UserManager later.
                        NetBindUserAndChannel netBindUserAndChannel = new NetBindUserAndChannel(String.valueOf(UserManager.getPusUser(MeActivity.this).getUserId()), null);
                        netBindUserAndChannel.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.POST_BIND_CHANNELID);
                        //清除sharePrefence保存数据
                        UserManager.clearLoginUserInfo(MeActivity.this);
                        // Puts the views in the logged-out state: login prompt, exit and
                        // order_care hidden, blank certification label, default portrait.
                        toLogin.setText("点击登录");
                        exit.setVisibility(View.GONE);
                        orderCare.setVisibility(View.GONE);
                        isCertification();
                        myHead.setImageDrawable(getResources().getDrawable(R.mipmap.my_head));
                        PopUpIKnow.iniPopupWindowNoBack(MeActivity.this, "您已成功退出");
                        dialogInterface.dismiss();
                    }
                });
                confirmDialog.create().show();
                break;
        }
    }
    /**
     * bitmap holds the crop result that is shown in myHead; newPortraitBmp is the compressed copy
     * read back from the saved file, and that is what UploadTask sends.
     */
    private Bitmap bitmap, newPortraitBmp;
    /**
     * Receives the server path from UploadTask, or null when the upload fails. onResume declares
     * its own local of the same name and does not touch this field.
     */
    private String picPath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (200 == requestCode && resultCode == RESULT_OK) {
            // The crop result arrives in the "data" extra because startPhotoZoom sets return-data.
            bitmap = data.getParcelableExtra("data");
            String sdpath = Environment.getExternalStorageDirectory() + "/";
            String portraitSavePath = sdpath + "portrait";
            File saveDir = new File(portraitSavePath);
            if (!saveDir.exists())
                saveDir.mkdirs();
            // A random UUID name gives each crop its own file, so a new save never overwrites an
            // earlier portrait.
            String portraitSaveFilePath = portraitSavePath + "/" + UUID.randomUUID();
            try {
                File saveFile = new File(portraitSaveFilePath);
                saveFile.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(saveFile);
                // PNG is lossless and ignores the quality argument 100, so the file holds the
                // cropped bitmap unchanged.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showMessage(MeActivity.this,"头像保存失败");
            }
            Log.e("选择图片","图片路径"+portraitSaveFilePath);
            // The saved file is read back through BitmapUtils, and a null result skips both
            // display and upload. If saving threw above, the toast has already been shown and the
            // flow still reaches this line.
            newPortraitBmp= BitmapUtils.compressImageFromFile(portraitSaveFilePath);
            if(newPortraitBmp!=null){
                //显示图片
                myHead.setImageBitmap(bitmap);
                //上传到是服务器
               UploadTask uploadTask=new UploadTask(newPortraitBmp);
                // Uploads run on the pool from NetWorkUtils rather than on the shared AsyncTask
                // pool.
                uploadTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());


            }




        }
        if (requestCode == GET_PHOTO && resultCode == RESULT_OK) {
            // The camera wrote its photo to the file behind imageUri, so the crop starts from that
            // file and not from the result intent.
            startPhotoZoom(imageUri);

        } else if (data != null && requestCode == CHOOSE_PHOTO
                && resultCode == RESULT_OK) {
            getContentResolver();
            // 照片的原始资源地址
            Uri originalUri = data.getData();
            // 使用ContentProvider通过URI获取原始图片
            Cursor cursor = managedQuery(originalUri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    null);
            // The media DATA column gives the file path of the picked image; the crop itself works
            // from originalUri.
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);

            // Only starts the crop; its result returns through the 200 branch above on a later
            // call of this method.
            startPhotoZoom(originalUri);
            Bitmap bm = BitmapFactory.decodeFile(path);

            ImageView iv = new ImageView(this);
            iv.setImageBitmap(bm);
        }
    }
    /**
     * 裁剪原始的图片
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks the crop activity for a 1:1 selection scaled to 300 by 300 pixels. Through
        // return-data it also asks for the bitmap in the reply intent under "data", which the 200
        // branch of onActivityResult reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 200);
    }



    @Override
    protected void onResume() {
        // Each resume starts a fresh certification fetch. isCertification at the end first shows
        // the stored state, and the fetch redraws the label when it succeeds, so returning from
        // CertificationActivity picks up a new status.
        AsynGetInfoTask asynGetInfoTask=new AsynGetInfoTask();
        asynGetInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        //显示退出按钮
        if(!UserManager.isUser(MeActivity.this))
            exit.setVisibility(View.GONE);
        if(UserManager.isUser(MeActivity.this)){
            // The stored user name replaces the login prompt, with "未知" as the fallback when no
            // name is stored.
            toLogin.setText(SharedPrefsUtil.getValue(MeActivity.this,"userName","未知"));
           String picPath= SharedPrefsUtil.getValue(MeActivity.this,"headPic","");
            Log.e("MeActivity:",picPath);
            exit.setVisibility(View.VISIBLE);
            // An empty stored path leaves the portrait as it is; a path saved by UploadTask makes
            // the application load that head image into myHead.
            if(picPath!=null && !picPath.equals("")){
                MyApplication.getInstance().setHead(MeActivity.this, picPath, myHead);
            }
        }


        // Special users see order_care and the exit button, whether or not isUser holds. All other
        // users lose order_care, and the exit button keeps whatever the login checks above set.
        if (!UserManager.isSpecial(this)) {
            orderCare.setVisibility(View.GONE);
        } else {
            orderCare.setVisibility(View.VISIBLE);
            //显示退出按钮
            exit.setVisibility(View.VISIBLE);
        }
        isCertification();
        super.onResume();
    }

    class OnHeadChangeClickListener implements OnSheetMyItemClickListner {
        @Override
        public void onClickItem(int which) {
            // The album pick returns under CHOOSE_PHOTO with the chosen image's Uri as the result
            // data.
            if (which == 1) {
                //本地相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent,  CHOOSE_PHOTO);
            } else if (which == 2) {
                //拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                // With EXTRA_OUTPUT set, the photo goes to the same file as IMAGE_FILE_LOCATION,
                // and onActivityResult reads it through imageUri rather than from the result
                // intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), "temp.jpg")));
                startActivityForResult(intent, GET_PHOTO);
            }
        }
    }

    /**
     * Sends the compressed portrait to the upload endpoint. On success it chains
     * UpLoadPortraitBmpTask to record the returned path against the user.
     */
    class UploadTask extends AsyncTask<Void,Void,String>{
        private Bitmap uploadBMP;
        private UploadUtils uploadUtils;
        public UploadTask(Bitmap bitmap){
            this.uploadBMP=bitmap;
            uploadUtils=new UploadUtils();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
                String bmppath=uploadUtils.uploadPicture(NetUtil.POST_BITMAP_UPLOAD,uploadBMP);
            Log.e("bmppath",bmppath);
            // The reply is parsed as a Result; on success its message field is the stored picture
            // path, otherwise the task yields null.
            Result pictureReceive= JSON.parseObject(bmppath, Result.class) ;
            return pictureReceive!=null&&pictureReceive.isSuccess()?pictureReceive.getMessage():null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Set even when s is null, so a failed upload also clears any earlier path held in the
            // field.
            picPath=s;
            if(s!=null) {
                //保存到本地
                SharedPrefsUtil.putValue(MeActivity.this,"headPic",s);
                //提交到服务器
                UpLoadPortraitBmpTask upLoadtask = new UpLoadPortraitBmpTask(UserManager.getUserInfo(MeActivity.this).getUserId(), picPath);
                upLoadtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    /**
     * Fetches this user's certification record and stores its checkState, which isCertification
     * turns into the status label.
     */
    public class AsynGetInfoTask extends AsyncTask<String ,Integer,String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String ... params)
        {
            try {
                //get请求地址的方式
                Log.e("hah", String.format(NetUtil.GET_CERTIFICATION_INFO, UserManager.getUserInfo(MeActivity.this).getUserId()));
                // The user id is formatted into GET_CERTIFICATION_INFO, and a non-null response
                // passes through DataUtil.getDataFromJSON before onPostExecute parses it as
                // PeopleCertification.
                String res = NetWorkUtils.getStrFromUrl(String.format(NetUtil.GET_CERTIFICATION_INFO,UserManager.getUserInfo(MeActivity.this).getUserId()));
                if (res != null) {
                    //网络请求成功，使用fastjson解析数据
                    res= DataUtil.getDataFromJSON(res);
                    return res;
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            if (s!=null) {
                Log.e("hah",s);
                PeopleCertification peopleCertification=JSON.parseObject(s,PeopleCertification.class);
                // A record without checkState leaves the stored state and certification id
                // unchanged, and the label is redrawn from the old state.
                if(peopleCertification.getCheckState()!=null) {
                    UserManager.setCheckState(MeActivity.this, peopleCertification.getCheckState());
                    SharedPrefsUtil.putValue(MeActivity.this,"habitantCertificationId",peopleCertification.getHabitantCertificationId());
                }
                isCertification();
            }else{
                // On failure the stored state changes but the label is not redrawn here. The
                // change shows at the next isCertification call, such as the one in the next
                // onResume.
                UserManager.setCheckState(MeActivity.this,"103");
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Posts the uploaded picture path and the user id as form fields to POST_ADD_HEAD_IMAGE. The
     * form is built in the constructor, so userId must be non-null there or toString throws.
     */
    class UpLoadPortraitBmpTask extends AsyncTask<Void,Void,String> {
        String bmpIcon=null;
        BigDecimal userId;
        Map<String, String> postForm = new HashMap<>();

        public UpLoadPortraitBmpTask(BigDecimal userId, String bmpIcon) {
            this.userId = userId;
            this.bmpIcon = bmpIcon;
            postForm.put("path",bmpIcon);
            postForm.put("userId",userId.toString());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(Void... voids) {
            try {
                return NetWorkUtils.postFromToServer(NetUtil.POST_ADD_HEAD_IMAGE, postForm);

            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                Log.e("haha","exception");
                return null;
            }
        }

        @Override
        protected void onPostExecute(String reString) {
            super.onPostExecute(reString);
            // A null reply, as from the caught timeout, shows a network failure toast. A reply
            // whose success flag is false shows its data text, and a successful one shows nothing.
            if (reString == null) {
                Toast.makeText(getApplicationContext(),"网络连接失败",Toast.LENGTH_SHORT).show();
            } else {
                Log.e("haha",reString);
                Data netMessage = JSON.parseObject(reString,Data.class);
                if (!netMessage.isSuccess()) {
                    Toast.makeText(getApplicationContext(),netMessage.getData(),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Fetches the latest version info and stores the download URL, version name and update message
     * in static fields of DataUtil.
     */
    class NetCheckVersionTask extends AsyncTask<Void,Void,Data>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Data doInBackground(Void... params) {
           String res=null;
            try {
                //get请求地址的方式
                HttpGet httpget = new HttpGet(NetUtil.GET_VERSION_INFO);
                Log.e("login url:", NetUtil.GET_VERSION_INFO);
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpget);
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    //网络请求成功，使用fastjson解析数据
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is)
                    );
                    // Only the first line of the body is read, so the JSON reply must fit on one
                    // line.
                    res = reader.readLine();
                    Log.e("result", res + "");
                }
                // Consuming the entity releases the connection of the shared client from
                // MyApplication for reuse.
                EntityUtils.consume(response.getEntity());
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                // A timeout returns null at once; other failures are only printed, leave res null
                // and fall through to the parse below.
                return null;
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Data data = JSON.parseObject(res, Data.class);
            if (data == null) {
                Log.e("net", "null");
                data=null;
            }
            return data;
        }

        @Override
        protected void onPostExecute(Data result) {
            super.onPostExecute(result);
            if(result!=null){
                // The data field of the reply holds a second JSON document, which is parsed as
                // VersionInfo.
                VersionInfo versionInfo=JSON.parseObject(result.getData(),VersionInfo.class);
                if (versionInfo == null) return;
                Log.e("haha",versionInfo.getDownloadUrl());
                DataUtil.downloadUrl=versionInfo.getDownloadUrl();
                // The name is the version code with a "v" prefix, so a versionCode of 12 gives
                // "v12".
                DataUtil.newVersionName="v"+versionInfo.getVersionCode();
                DataUtil.newVersionMessage = versionInfo.getUpdateMessage();
            }
        }
    }
    /**
     * Posts userId and pushChannelId as a UTF-8 form to the URL passed as the first execute
     * argument, read from params[0]. Logout uses it with a null channel id.
     */
    public class NetBindUserAndChannel extends AsyncTask<String,Void,Result> {
        private String pushChannelId;
        private String userId;
        public NetBindUserAndChannel(String userId,String pushChannelId){
            this.pushChannelId=pushChannelId;
            this.userId=userId;
        }
        @Override
        public Result doInBackground(String... params) {
            String res=null;
            try {
                List<BasicNameValuePair> paramsList = new LinkedList<>();
                paramsList.add(new BasicNameValuePair("userId",userId));
                paramsList.add(new BasicNameValuePair("pushChannelId",pushChannelId));
                HttpPost httpPost=new HttpPost(params[0]);
                httpPost.setEntity(new UrlEncodedFormEntity(paramsList, "UTF-8"));
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpPost);
                // A non-200 code is only logged, and res stays null.
                int code=response.getStatusLine().getStatusCode();
                if (code == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is)
                    );
                    res = reader.readLine();
                }else {
                    Log.e("code", "" + code);
                }
                EntityUtils.consume(response.getEntity());
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return null;
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return JSON.parseObject(res, Result.class);
        }
    }

    /**
     * Shows a loading label, sums the file sizes under the cache directory on a background thread,
     * and writes the total in megabytes.
     */
    class GetCacheSizeTask extends AsyncTask<Void,Void,Long>{
        private File mCacheFile;
        public GetCacheSizeTask(File cacheFile){
             mCacheFile=cacheFile;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            tv_amount_cache.setText("正在获取...");
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            // Bytes are divided by 1,000,000, not 1,048,576, and shown with two decimals, so
            // 2,500,000 bytes gives "2.50MB" and an empty cache gives "0.00MB". The clean_storage
            // check formats zero the same way with the same default locale, so the texts match and
            // it reports nothing to clear.
            tv_amount_cache.setText(String.format("%.2f",aLong/1000000f)+"MB");
        }

        @Override
        protected Long doInBackground(Void... params) {
            TotalFileSizeSequential totalFileSizeSequential =new TotalFileSizeSequential();
            return totalFileSizeSequential.getTotalSizeOfFilesInDir(mCacheFile);
        }
    }
}
