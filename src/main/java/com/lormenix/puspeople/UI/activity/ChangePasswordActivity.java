/*
 * Screen where a user changes their password by entering an account name, the old password and a
 * new one. Tapping the confirm button runs check(), which validates the inputs and copies them
 * into userName, oldPsw and newPsw. It then starts AsynChangePSWTask, which MD5-hashes both
 * passwords, posts the three values as a UTF-8 form to NetUtil.CHANGE_PASSWORD and shows the
 * server's Result message in a popup. Separately, dispatchTouchEvent hides the soft keyboard when
 * a touch-down lands outside the focused EditText.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.PasswordUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ChangePasswordActivity extends Activity implements BackArrow, View.OnClickListener {
    @InjectView(R.id.old_password)
    EditText oldPassword;
    @InjectView(R.id.new_password)
    EditText newPassword;
    @InjectView(R.id.sure_modify)
    Button sureModify;
    @InjectView(R.id.user_account)
    EditText userAccount;
    /**
     * Written only by check() when validation passes, and read on the background thread.
     * doInBackground overwrites oldPsw and newPsw with their hashes, but check() reloads the plain
     * text before each run, so each request hashes once.
     */
    private String userName;
    private String oldPsw;
    private String newPsw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);
        // Must run before clickRegister(), because sureModify stays null until injection.
        ButterKnife.inject(this);
        clickRegister();

    }
    public void clickRegister(){
        sureModify.setOnClickListener(this);
    }

    @Override
    public void backArrowClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sure_modify:
                if(check()==0){
                    // Uses the thread pool executor, so this request does not wait behind other
                    // AsyncTasks on the serial executor.
                    new AsynChangePSWTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.CHANGE_PASSWORD);
                }

                break;
        }

    }
    /**
     * Returns 0 only when every input passes and the fields have been filled, otherwise -1. An
     * empty account or password shows a toast naming the first empty field. The password checks
     * run only when DataUtil.checkTel returns false for the account view. When it returns true, -1
     * comes back without a toast from this method.
     */
    private int check(){
       if(userAccount.getText().toString().equals("")){
           DataUtil.toast(this, "用户名");
       }else if(!DataUtil.checkTel(this,userAccount))
       {
           if(oldPassword.getText().toString().equals("")){
               DataUtil.toast(this, "旧密码");
           }else if(newPassword.getText().toString().equals("")){
               DataUtil.toast(this, "新密码");
           }else {
               // The text is copied here on the UI thread, so the background task reads plain
               // Strings instead of touching views.
               userName=userAccount.getText().toString();
               oldPsw=oldPassword.getText().toString();
               newPsw=newPassword.getText().toString();
               return 0;
           }
       }
        return -1;
    }
    /**
     * Produces a single String for onPostExecute. This is the first line of the body on HTTP 200,
     * the status code as text on any other status (for example "500"), or "error" when an
     * exception is thrown.
     */
    public class AsynChangePSWTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            String result;
            try {
                Log.e("ChangePswActivity:",params[0]);
                List<BasicNameValuePair> paramsList = new LinkedList<BasicNameValuePair>();
                oldPsw= PasswordUtils.encrypt_MD5(oldPsw);
                newPsw= PasswordUtils.encrypt_MD5(newPsw);
                paramsList.add(new BasicNameValuePair("userName", userName));
                paramsList.add(new BasicNameValuePair("oldPassword", oldPsw));
                paramsList.add(new BasicNameValuePair("newPassword", newPsw));

                HttpPost httpPost = new HttpPost(params[0]);
                httpPost.setEntity(new UrlEncodedFormEntity(paramsList, "UTF-8"));
                // Sent through the shared HttpClient held by MyApplication.
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpPost);
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode == HttpStatus.SC_OK){
                    HttpEntity entity = response.getEntity();
                    InputStream is  = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    // Only the first line of the body is read, so the reply is expected to fit on
                    // one line. readLine returns null for an empty body.
                    result = reader.readLine();
                }else{
                    result = "" + statusCode;
                }
                // Consuming the entity releases the connection so the shared client can reuse it.
                EntityUtils.consume(response.getEntity());
            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // s is null when the body was empty, so logging is skipped in that case.
            if(s != null){
                Log.e("change-return",s);
            }
            try {
                // Any failure lands in the catch and shows a network-error toast. This covers a
                // non-JSON reply such as "error" or "404" that the parser rejects, and a null
                // parse result that fails at isSuccess().
                Result result = JSON.parseObject(s, Result.class);
                // The server's message is shown either way; only the popup variant depends on
                // isSuccess().
                if(result.isSuccess()){
                    PopUpIKnow.iniPopupWindow(ChangePasswordActivity.this, result.getMessage());
                }else {
                    PopUpIKnow.iniPopupWindowNoBack(ChangePasswordActivity.this, result.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                DataUtil.toast(ChangePasswordActivity.this, "网络出错");
            }
        }
    }

    /**
     * On ACTION_DOWN, hides the keyboard if needed and then dispatches normally. Every other
     * action goes to the window first and falls back to onTouchEvent, the same path the default
     * Activity dispatch takes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds in window coordinates. For example, an EditText at (40,100) that is 200 by 60 gives
     * right 240 and bottom 160. A touch at (100,130) returns false, and one at (300,130) returns
     * true. The comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {

            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
