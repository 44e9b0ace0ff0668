/*
 * Screen where the user writes a clue message for a clue collection item, attaches pictures,
 * videos or audio, and posts everything as one JSON record. onCreate binds the views, fills
 * userOfferClue with the user id, the clue collection id from the intent, the current time and a
 * stored location, and then wires the clicks. Media goes through startActivityForResult: a picker
 * is launched, onActivityResult turns its result into a bitmap or a file path, and an upload task
 * starts. Each successful upload appends the server's message to pathes. The commit button then
 * puts the message and pathes on userOfferClue and sends it with AsyOfferClueTask.
 */
package com.lormenix.puspeople.UI.activity;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.Interface.OnSheetMyItemClickListner;
import com.lormenix.puspeople.View.IosDialog;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.model.bean.OfferClue;
import com.lormenix.puspeople.model.bean.SheetItem;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.BitmapUtils;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.ToastUtils;
import com.lormenix.puspeople.util.UploadUtils;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyOfferClueTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClueDetailCommitActivity extends BaseActivity implements IActivity, BackArrow, View.OnClickListener {
	@InjectView(R.id.commit)
	TextView commit ;
	@InjectView(R.id.tv_media_count)
	TextView tv_media_count;
	@InjectView(R.id.offer)
	EditText offer;
	@InjectView(com.baoyz.swipemenulistview.R.id.title)
	TextView title;
	@InjectView(R.id.ll_pic_vedio_commit)
	LinearLayout ll_pic_vedio_commit;
	@InjectView(R.id.ll_music_commit)
	LinearLayout ll_music_commit;

	PopupWindow pwMyPopWindow;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult; they must
	 * stay distinct so each result reaches the right branch.
	 */
	private final int CHOOSE_PHOTO = 123;
	private final int CHOOSE_VIDEO = 125;
	private final int CHOOSE_AUDIO = 126;
	private final int GET_PHOTO = 124;
	private final int CROP_PHOTO = 128;
	private UploadUtils uploadUtils;
	private Bitmap pickedBmp;
	/**
	 * Set to true when an UploadTask is constructed and to false in its onPostExecute.
	 */
	private Boolean isUploadingBMP;
	/**
	 * The single record built up over the screen's lifetime: init fills identity, time and
	 * location, and the commit click fills the message and media paths.
	 */
	OfferClue userOfferClue=new OfferClue();;
	/**
	 * Receives only picture upload results, while pathes receives the results of every media type.
	 */
	public List<String> bitmapPathList = new ArrayList<String>();
	/**
	 * Copy-on-write because the video and audio tasks add to this list from doInBackground on
	 * worker threads, while the UI thread reads its size and hands it to userOfferClue.
	 */
	List<String> pathes = new CopyOnWriteArrayList<String>(); 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clue_detail_commit);
		// Must run after setContentView so the ids resolve, and before clickRegister and the title
		// line, which use the injected fields.
		ButterKnife.inject(this);
		init();
		clickRegister();
		title.setText(getIntent().getStringExtra("clueHeadline"));

	}
	/**
	 * Required by IActivity; this screen does nothing with the URL.
	 */
	@Override
	public void displayPic(String url) {
	}

	private void init(){
		userOfferClue.setUserId(UserManager.getUserInfo(this).getUserId());
		// The extra must be a BigDecimal; any other serializable type makes this cast throw
		// ClassCastException.
		userOfferClue.setClueCollectId((BigDecimal) getIntent().getSerializableExtra("clueCollectId"));
		// The offer time is captured when the screen opens, not when commit is pressed.
		userOfferClue.setOfferTime(DataUtil.DATE_FORMAT.format(new GregorianCalendar().getTime()));
		// Longitude and latitude are read from shared preferences under these keys as spelled,
		// defaulting to 0.0 when nothing is stored.
		userOfferClue.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", 0.0));
		userOfferClue.setLatitude(SharedPrefsUtil.getValue(this, "latitude", 0.0));
	}
	/**
	 * 注册点击事件监听器
	 */
	private void clickRegister() {
		// The picture and video area goes to the inner listener, which opens a sheet dialog;
		// commit and audio are handled by this activity's own onClick.
		OnSelectPicBtnCLickListener onSelectPicBtnCLickListener = new OnSelectPicBtnCLickListener();
		commit.setOnClickListener(this);
		ll_music_commit.setOnClickListener(this);
		ll_pic_vedio_commit.setOnClickListener(onSelectPicBtnCLickListener);
	}

	@Override
	public void backArrowClick(View v) {
		finish();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			// Only a non-empty message is submitted; text made only of spaces counts as non-empty
			// and is sent.
			if(offer.getText().toString()!=null&&!"".equals(offer.getText().toString())){
			userOfferClue.setOfferMsg(offer.getText().toString());
			userOfferClue.setPathes(pathes);
			// The JSON is serialized here, so uploads that finish after this click are not in the
			// posted body.
			String json = JSON.toJSONString(userOfferClue);
			AsyOfferClueTask nTask = new AsyOfferClueTask(this,json,userOfferClue);
			// The thread pool executor lets the post run alongside any uploads still in progress
			// instead of queueing on AsyncTask's serial default executor.
			nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,NetUtil.POST_ADD_CLUE);
			}else{
				DataUtil.toast(this, "请输入您想提供的线索。");
			}
			break;
		case R.id.ll_music_commit:

			try {
				Intent audioIntent = new Intent();
				audioIntent.setType("audio/*");
				audioIntent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(audioIntent, CHOOSE_AUDIO);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("exception", e.getMessage());
			}
			break;
		default:
			break;
		}
	}

	class OnSelectPicBtnCLickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ll_pic_vedio_commit:

				IosDialog iosDialog = new IosDialog(ClueDetailCommitActivity.this);
				ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
				// The numbers given here are the values OnImgvClickListener receives as which: 1
				// opens the video picker, 2 the photo gallery and 3 the camera.
				listSheetItems.add(new SheetItem("从手机中选择视频",1));
				listSheetItems.add(new SheetItem("从手机相册选择照片",2));
				listSheetItems.add(new SheetItem("拍照",3));
				iosDialog.setSheetItems(listSheetItems, new OnImgvClickListener());
				iosDialog.show();
				break;

			default:
				break;
			}
		}
	}

	class OnImgvClickListener implements OnSheetMyItemClickListner{

		@Override
		public void onClickItem(int which) {
			if(which==2){
				Intent photoIntent = new Intent(
						Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				photoIntent.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						"image/*");
				photoIntent.putExtra("return-data", true);
				startActivityForResult(photoIntent, CHOOSE_PHOTO);


			}else if(which==3){

				// The camera app writes into photoFile, so its directory is created first.
				if (!photoFile.getParentFile().exists()) {
					photoFile.getParentFile().mkdirs();
				}
				Intent cameraIntent = new Intent(

						MediaStore.ACTION_IMAGE_CAPTURE);
				// With EXTRA_OUTPUT the full-size image goes to photoFile, and the GET_PHOTO
				// branch reads it from there rather than from the result intent.
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(photoFile));
				startActivityForResult(cameraIntent, GET_PHOTO);


			}else if(which==1){

				Intent videoIntent = new Intent(
						Intent.ACTION_PICK,
						MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
				videoIntent.setDataAndType(
						MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
						"video/*");
				videoIntent.putExtra("return-data", true);
				startActivityForResult(videoIntent, CHOOSE_VIDEO);

			}
		}

	}
	private Uri imageUri = null;
	/**
	 * Fixed capture path under external storage; each new photo overwrites the previous one, which
	 * is uploaded as soon as it is taken.
	 */
	File photoFile = new File(Environment.getExternalStorageDirectory()
			+ "/my_camera/0.jpg");

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The camera branch does not look at data, because the image arrives through photoFile.
		if (requestCode == GET_PHOTO && resultCode == RESULT_OK) {
			imageUri = Uri.fromFile(new File(photoFile.getPath()));
			// A null bitmap from compression skips the upload without any message.
			pickedBmp = BitmapUtils.compressImageFromFile(photoFile.getPath());
			if (pickedBmp != null) {
				UploadTask uploadTask = new UploadTask(pickedBmp);
				uploadTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
			}

		} else if (requestCode == CHOOSE_PHOTO && resultCode == RESULT_OK) {
			// The gallery returns a content URI, which is mapped to a file path before
			// compression.
			imageUri = data.getData();
			pickedBmp = BitmapUtils.compressImageFromFile(DataUtil.uriToRealPath(this, imageUri));
			if (pickedBmp != null) {
				UploadTask uploadTask = new UploadTask(pickedBmp);
				uploadTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
			}
		} else if (resultCode == RESULT_OK && requestCode == CROP_PHOTO) {
			pickedBmp = decodeUriAsBitmap(imageUri);
			if (pickedBmp != null) {
				UploadTask uploadTask = new UploadTask(pickedBmp);
				uploadTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
			}
		} else if (data != null && requestCode == CHOOSE_VIDEO
				&& resultCode == RESULT_OK) {
			Uri uri = data.getData();
			// The DATA column is queried to turn the picked URI into a file path. When the
			// resolver returns no cursor, the URI's own path is used instead.
			Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA},null, null, null);
			String path;
			if (cursor == null) {
				path=uri.getPath();
			} else {
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				// The path is taken from the first row of the result.
				cursor.moveToFirst(); 
				path=cursor.getString(columnIndex);
			}
			if(path!=null){
				Log.e("path", path);
			}
			if (path != null) {
				UploadVedioTask uploadVedioTask = new UploadVedioTask(path);
				// Video and audio uploads run on AsyncTask's thread pool, while pictures use
				// NetWorkUtils' upload pool.
				uploadVedioTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}

		} else if (data != null && requestCode == CHOOSE_AUDIO
				&& resultCode == RESULT_OK) {
			Uri uri = data.getData();
			Log.e("hahahah", uri.toString());
			// Audio uses the images table's DATA constant; that column name is shared by all
			// MediaStore media tables.
			Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA},null, null, null);
			String path;
			if (cursor == null) {
				path=uri.getPath();
			} else {
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst(); 
				path=cursor.getString(columnIndex);
			}
			if(path!=null){
				Log.e("hahahaha", path);
			}
			if (path != null) {
				UploadAudeoTask uploadAudeoTask = new UploadAudeoTask(path);
				uploadAudeoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}}
	
	/* 加载文件 */
	private Bitmap decodeUriAsBitmap(Uri uri) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(uri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Builds a crop request that writes the cropped JPEG back to the same URI. When requestCode is
	 * CROP_PHOTO, onActivityResult decodes that URI and uploads the result.
	 */
	private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, requestCode);
	}
	/**
	 * Shows the committing dialog, uploads one bitmap on a worker thread, and treats the message
	 * of a successful Result as the stored media path.
	 */
	class UploadTask extends AsyncTask<Void, Void, String> {
		private Bitmap uploadBMP;

		public UploadTask(Bitmap uploadBMP) {
			isUploadingBMP = true;
			this.uploadBMP = uploadBMP;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showCommitingDialog();
		}

		@Override
		protected String doInBackground(Void... params) {
			String reply = uploadUtils.uploadPicture(NetUtil.POST_BITMAP_UPLOAD,
					uploadBMP);
			// A reply that parses to null, or a Result that is not successful, makes the task
			// return null, which is reported as a failure.
			Result uploadResult = JSON.parseObject(reply, Result.class);
			if (uploadResult != null && uploadResult.isSuccess()) {
				return uploadResult.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			hideCommitingDialog();
			isUploadingBMP = false;
			if (result != null) {
				ToastUtils.showMessage(ClueDetailCommitActivity.this , "图片上传完成");
				// Picture paths are added here on the UI thread, unlike the video and audio tasks,
				// which add theirs in doInBackground.
				pathes.add(result);
				bitmapPathList.add(result);
				Log.e("video", result);
				
			} else {
				ToastUtils.showMessage(ClueDetailCommitActivity.this , "图片上传失败");
			}
			// The count is refreshed after failures too, so it always shows the current size of
			// pathes.
			tv_media_count.setText("您当前以提交"+pathes.size()+"条多媒体信息");

		}
	}

	class UploadVedioTask extends AsyncTask<Void, Void, String> {
		private String path;

		public UploadVedioTask(String path) {
			this.path = path;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showCommitingDialog();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Each video or audio upload creates a fresh UploadUtils and stores it in the shared
			// field, which UploadTask later reads.
			uploadUtils = new UploadUtils();
			String res = uploadUtils.uploadVideoFile(path,NetUtil.POST_BITMAP_UPLOAD );
			Log.e("result_video", res);
			Result uploadResult = JSON.parseObject(res, Result.class);
			if (uploadResult != null && uploadResult.isSuccess()) {
				// This add happens on the worker thread; pathes tolerates it because it is a
				// CopyOnWriteArrayList.
				pathes.add(uploadResult.getMessage());
				return uploadResult.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			hideCommitingDialog();
			if (s != null) {
				ToastUtils.showMessage(ClueDetailCommitActivity.this , "视频上传完成");
			} else {
				ToastUtils.showMessage(ClueDetailCommitActivity.this , "视频上传失败");
			}
			tv_media_count.setText("您当前以提交"+pathes.size()+"条多媒体信息");
			super.onPostExecute(s);
		}
	}
	class UploadAudeoTask extends AsyncTask<Void, Void, String> {
		private String path;

		public UploadAudeoTask(String path) {
			this.path = path;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showCommitingDialog();
		}

		@Override
		protected String doInBackground(Void... params) {
			uploadUtils = new UploadUtils();
			String res = uploadUtils.uploadAudeoFile(path,NetUtil.POST_BITMAP_UPLOAD );
			Log.e("result_video", res);
			Result uploadResult = JSON.parseObject(res, Result.class);
			if (uploadResult != null && uploadResult.isSuccess()) {
				// As with video, the audio path is added before onPostExecute, so the count shown
				// afterwards already includes it.
				pathes.add(uploadResult.getMessage());
				return uploadResult.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			hideCommitingDialog();
			if (s != null) {
				ToastUtils.showMessage(ClueDetailCommitActivity.this , "音频上传成功");
			} else {
				ToastUtils.showMessage(ClueDetailCommitActivity.this , "音频上传失败");
			}
			tv_media_count.setText("您当前已提交"+pathes.size()+"条多媒体信息");
			super.onPostExecute(s);
		}
	}
}
