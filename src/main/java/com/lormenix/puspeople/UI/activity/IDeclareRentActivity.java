/*
 * Runs a rental-house declaration form: the landlord's address, identity, house details, a list of
 * tenants and four photos are collected, checked and sent as JSON. onCreate injects the views,
 * builds a DeclarePresenter, prefills owner fields from the stored user and wires the listeners.
 * Each photo button records a slot number in whichPhoto and then starts the gallery or the camera.
 * onActivityResult decodes the picked image and hands it to the presenter, which calls back
 * displayPic with the uploaded path for that slot. On submit, getData validates and fills
 * myDeclareing, and onClick posts it through AsyBorderTask.
 */
package com.lormenix.puspeople.UI.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.Interface.Choose;
import com.lormenix.puspeople.Interface.IActivity;
import com.lormenix.puspeople.Interface.OnSheetMyItemClickListner;
import com.lormenix.puspeople.UI.Presenter.DeclarePresenter;
import com.lormenix.puspeople.UI.adapter.IDeclareAdapter;
import com.lormenix.puspeople.View.IosDialog;
import com.lormenix.puspeople.View.ListViewForScrollView;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.View.PopUpSpinner;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.MyDeclareLessee;
import com.lormenix.puspeople.model.bean.MyDeclareing;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.model.bean.SheetItem;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.BitmapUtils;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.SharedPrefsUtil;
import com.lormenix.puspeople.util.UserManager;
import com.lormenix.puspeople.util.http.AsyBorderTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IDeclareRentActivity extends BaseActivity implements IActivity,BackArrow,View.OnClickListener ,Choose{

    	
	@InjectView(R.id.submit)Button submit;
	@InjectView(R.id.Place)TextView Place;
	@InjectView(R.id.street)TextView street;
	@InjectView(R.id.addr_detail)AutoCompleteTextView addrDetail;
	@InjectView(R.id.door)EditText door;
	@InjectView(R.id.house)EditText house;
	@InjectView(R.id.house_owner_name)EditText house_owner_name;
	@InjectView(R.id.house_owner_idcard)EditText house_owner_idcard;
	@InjectView(R.id.house_owner_tele)EditText house_owner_tele;
	@InjectView(R.id.house_rent_state)TextView house_rent_state;
	@InjectView(R.id.house_type)TextView house_type;
	@InjectView(R.id.house_area)EditText house_area;
	@InjectView(R.id.house_owner_address)EditText house_owner_address;
	@InjectView(R.id.people_list)ListViewForScrollView peopleListView;
	@InjectView(R.id.owner_idcard_picture)ImageButton image1;
	@InjectView(R.id.renter_contract)ImageButton image2;
	@InjectView(R.id.tenant_id_picture)ImageButton image3;
	@InjectView(R.id.owner_id_picture)ImageButton image4;
	@InjectView(R.id.if_backup)RadioGroup  if_backup;
	/**
	 * Each path is set only in displayPic, and getData refuses to submit while any of them is null
	 * or empty.
	 */
	private String picPath1,picPath2,picPath3,picPath4;
	private ArrayAdapter<String> arrayAdapter;
	private MyDeclareing myDeclareing;
	private OnSelectPicBtnClickListener onSelectPicBtnClickListener;
	
	private Bitmap newPhotoBmp;
	private Uri imageUri = null;
	
	/**
	 * Slot 1 to 4 of the photo being chosen. It is set on a button tap and read later, when
	 * displayPic runs after the upload.
	 */
	private int whichPhoto;
	private DeclarePresenter declarePresenter;
	/**
	 * Fixed camera output file. OnImgvClickListener passes it to the camera, and the GET_PHOTO
	 * branch of onActivityResult reads it back.
	 */
	File photoFile=new File(Environment.getExternalStorageDirectory()+"/my_camera/0.jpg");
	private final int CHOOSE_PHOTO = 123;
	private final int GET_PHOTO = 124;
	private final int CROP_PHOTO = 125;
	private DictionaryAddrDao addrDao;
	private DictionaryDao dao;
	private PeoplePusUserVM user;
	/**
	 * Starts at 1 and changes only when the radio group reports a checked button.
	 */
	private BigDecimal isBackup = new BigDecimal(1);
	IDeclareAdapter adapter;
	/**
	 * Always ends with one blank MyDeclareLessee that stands for the row not yet filled in;
	 * getData and onActivityResult rely on that last element.
	 */
	List<MyDeclareLessee>peopleList = new ArrayList<>();
	/**
	 * Kept between chooseClick calls, so an id outside its switch reuses the previous list.
	 */
	String[] strArray;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ideclare_format);
		// Must run before init and clickRegister, since both read the injected fields.
		ButterKnife.inject(this);
		
		declarePresenter= new DeclarePresenter(this);
		initDialogs();
		init(); 
		clickRegister();
	}
	
	private void init() { 
		addrDao =DictionaryAddrDao.getInstance(this); 
		dao=DictionaryDao.getInstance(this);
		//add user info automaticly;		
		user = UserManager.getUserInfo(this);
		// Owner fields are prefilled from the stored user only when the value is non-null and
		// non-empty; the login user name goes into the phone field.
		if (user.getIdCard()!=null&&!user.getIdCard().isEmpty()) {
			house_owner_idcard.setText(user.getIdCard());
		}
		if (user.getName()!=null&&!user.getName().isEmpty()) {
			house_owner_name.setText(user.getName());
		}
		if (user.getUserName()!=null&&!user.getUserName().isEmpty()) {
			house_owner_tele.setText(user.getUserName());
		}
		if (user.getAddrDetail()!=null&&!user.getAddrDetail().isEmpty()) {
			// The stored address has the same shape getData writes, code&door&house; for example
			// "C&12&301" splits into three parts. Any other part count leaves all three fields
			// empty.
			String[]strs=user.getAddrDetail().split("&");
			if (strs.length==3) {
				addrDetail.setText(addrDao.selectNameByCode(strs[0]));
				door.setText(strs[1]);
				house.setText(strs[2]);
			}
		}
        //判断user的address是否为空
		if(!user.getAddrStreet().isEmpty()){
			street.setText(addrDao.selectNameByCode(user.getAddrStreet()));
		}
		MyDeclareLessee info=new MyDeclareLessee();
		// Seeds the placeholder row, so a fresh form has a list of size 1.
		peopleList.add(info);
		adapter=new  IDeclareAdapter(this,peopleList);
		peopleListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Initial suggestions for the detail address. The street watcher replaces them whenever
		// the street text changes.
		String[] arr=DataUtil.getChooseAddrList(this, "街巷");
		arrayAdapter =   
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,arr);
		addrDetail.setAdapter(arrayAdapter);
		house_area.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// keep at most two decimal places
				 String text = s.toString();
	             // Trims to two decimals. For "12.345" the index is 2, and 2+3=5 < 6, so the text
	             // becomes "12.34". "12.3" is kept because 5 is not less than 4.
	             if(text.contains(".")){
	                 int index = text.indexOf(".");
	                 if(index + 3 < text.length()){
	                     text = text.substring(0, index + 3);
	                     // setText fires this watcher again; on the trimmed text index+3 equals
	                     // the length, so the second pass changes nothing. The cursor is then
	                     // moved to the end.
	                     house_area.setText(text);
	                     house_area.setSelection(text.length());
	                 }
	                
	             }  
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		//switch  listener;
		if_backup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only a checked button whose label is exactly "是" gives 1; any other label gives
                // 0.
                String str = ((RadioButton)findViewById(checkedId)).getText().toString();
                if(null != str) {
                	if (str.equals("是")) {
                		 isBackup = new BigDecimal(1);
                	} else {
						isBackup = new BigDecimal(0);
					}
                    
                }
                
            }

        });
	}
	
	@Override
	public void backArrowClick(View v) {

		this.finish();
	}
	private void clickRegister(){
		submit.setOnClickListener(this);
		this.onSelectPicBtnClickListener = new OnSelectPicBtnClickListener();
		image1.setOnClickListener(onSelectPicBtnClickListener);
		image2.setOnClickListener(onSelectPicBtnClickListener);
		image3.setOnClickListener(onSelectPicBtnClickListener);
		image4.setOnClickListener(onSelectPicBtnClickListener);
		// Listening on the street view's text means a street picked in the PopUpSpinner reloads
		// the detail-address suggestions.
		street.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The current street text is the key for the list, and a new adapter replaces the
				// old one.
				String[] arr=DataUtil.getChooseAddrList(IDeclareRentActivity.this, s.toString());
				arrayAdapter = new ArrayAdapter<String>(IDeclareRentActivity.this, android.R.layout.simple_list_item_1,arr);
				addrDetail.setAdapter(arrayAdapter);
				arrayAdapter.notifyDataSetChanged();
			}
		});
	}
	/**
	 * Missing coordinates fall back to 0.
	 */
	private void addLocation() { 
		myDeclareing.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", (double)0));
		myDeclareing.setLatitude(SharedPrefsUtil.getValue(this,"latitude", (double)0));
	}
	/**
	 * Returns 0 when myDeclareing is fully filled and -2 otherwise. Every path that returns -2
	 * leaves peopleList untouched, and only a 0 result drops the placeholder row.
	 */
	public int getData (){

    	int result=-2;
    	myDeclareing=new MyDeclareing();
    	// Checks stop at the first one that returns true, which leaves the result at -2; fields
    	// are checked in the order listed.
    	if (DataUtil.checkTextView(this,Place,"地址")){}
    	else if (DataUtil.checkTextView(this,street,"派出所")){}
    	else if (DataUtil.checkTextView(this,addrDetail,"详细地址")){}
    	else if (DataUtil.checkTextView(this,door,"门牌号")){}
    	else if (DataUtil.checkTextView(this,house_area,"房屋面积")){}
    	else if (DataUtil.checkTextView(this,house_type,"房屋类型")){}
    	else if (DataUtil.checkTextView(this,house_owner_tele,"房主电话")){}
    	else if (DataUtil.checkTextView(this,house_owner_idcard,"房主身份证")){}
    	else if (DataUtil.checkTextView(this,house_owner_name,"房主姓名")){}
    	else if (DataUtil.checkTextView(this,house,"房间号")){}
		else if(DataUtil.checkTel(this, house_owner_tele)){}
    	else if (peopleList.size()==1) {
    		DataUtil.toast(this, "请至少填写一个承租者信息");
    	}else {
			Log.e("haha",peopleList.size()+"   ");
			// Photos are checked in slot order 1 to 4, and only the first missing one is reported.
			if (picPath1==null||picPath1.equals("")) {
				DataUtil.toast(this, "请上传房主手持身份证照片");
			} else if (picPath2==null||picPath2.equals("")) {
				DataUtil.toast(this, "请上传租房者合同照片");
			}else if (picPath3==null||picPath3.equals("")) {
				DataUtil.toast(this, "请上传承租者证件照片");
			}else if (picPath4==null||picPath4.equals("")) {
				DataUtil.toast(this, "请上传房主证件照片");
			}else {
				// The detail address must map back to a dictionary code. Free text that does not
				// match a suggestion stops submission with a popup.
				String code=addrDao.selectCodeByName(addrDetail.getText().toString());
				if(code==null||code.equals("")){
					PopUpIKnow.iniPopupWindowNoBack(this,"请选择正确的街路巷地址");
				}
				else{
				myDeclareing.setIdcardPic(picPath1);
				myDeclareing.setRentcontractpict(picPath2);
				myDeclareing.setRenterPic(picPath3);
				myDeclareing.setHouseCertificatePic(picPath4);
				myDeclareing.setAddrStreet(addrDao.selectCodeByName(street.getText().toString())); 
				myDeclareing.setAddrZone("1000000");
				// Stored as code&door&house, the format init splits back into three parts.
				myDeclareing.setAddrDetail(
						code+
						"&"+door.getText().toString()
						+"&"+house.getText().toString());
				myDeclareing.setHouseholderName(house_owner_name.getText().toString());
				myDeclareing.setHouseholderidCard(house_owner_idcard.getText().toString());
				myDeclareing.setHouseholderTele(house_owner_tele.getText().toString());
				// Rent state and house type are sent as dictionary codes looked up from the chosen
				// labels.
				myDeclareing.setHouseRentCondition(dao.selectCodeByName(house_rent_state.getText().toString()));
				myDeclareing.setHouseType(dao.selectCodeByName(house_type.getText().toString()));
				myDeclareing.setHouseholderPresentAddr(house_owner_address.getText().toString());
				myDeclareing.setPeopleCertification(UserManager.getCertification(this));
				myDeclareing.setLongitude(SharedPrefsUtil.getValue(this, "longtitude", (double)0));
				myDeclareing.setLatitude(SharedPrefsUtil.getValue(this,"latitude", (double)0));
				// Drops the trailing placeholder so only real tenants are serialized; onClick adds
				// a new placeholder after posting.
				peopleList.remove(peopleList.size()-1);
				myDeclareing.setMyDeclareLessees(peopleList);
				myDeclareing.setIsBackup(isBackup);
				try {
					// A blank or unparsable area is sent as 0.0 rather than failing.
					myDeclareing.setHouseArea(Double.valueOf(house_area.getText().toString()));
				} catch (Exception e) {
					myDeclareing.setHouseArea(0.0);
				}
				

				result=0;
				}
			}
		}
    	return result;
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The photo is read from photoFile because the capture intent was given that file as
		// EXTRA_OUTPUT.
		if(requestCode==GET_PHOTO&&resultCode==RESULT_OK){
	        imageUri = Uri.fromFile(new File(photoFile.getPath()));
			newPhotoBmp = BitmapUtils.compressImageFromFile(photoFile.getPath());
			if (newPhotoBmp!=null) {
				declarePresenter.uploadBMP(newPhotoBmp);
			}
		}else if (requestCode==CHOOSE_PHOTO&&resultCode==RESULT_OK) { 

			// A gallery pick returns a content URI, which is converted to a file path before
			// decoding.
			imageUri = data.getData();
			newPhotoBmp = BitmapUtils.compressImageFromFile(DataUtil.uriToRealPath(this,data.getData()));
			if (newPhotoBmp!=null) {
				declarePresenter.uploadBMP(newPhotoBmp);
			}
		}else if (resultCode == RESULT_OK && requestCode == CROP_PHOTO) {
            // back from crop
            newPhotoBmp = decodeUriAsBitmap(imageUri);
            if (newPhotoBmp!=null) {
				declarePresenter.uploadBMP(newPhotoBmp);

			}

        }
	if (RESULT_OK == resultCode) {
		// A new tenant from request 101 replaces the trailing placeholder and a fresh placeholder
		// is appended: [A, blank] becomes [A, B, blank].
		if (101 == requestCode) {
			MyDeclareLessee info = (MyDeclareLessee) data.getSerializableExtra("info");
			peopleList.remove(peopleList.size() - 1);
			peopleList.add(info);
			MyDeclareLessee infoNew=new MyDeclareLessee();
			peopleList.add(infoNew);
			adapter.notifyDataSetChanged();
		} else if (100 == requestCode) {
			MyDeclareLessee info = (MyDeclareLessee) data.getSerializableExtra("info");
			int index = data.getIntExtra("position", -1);
			if (-1 != index) {
				peopleList.remove(index);
				peopleList.add(index, info);
				adapter.notifyDataSetChanged();
			}
		} 
	}
    }
	/**
	 * Returns null when the URI cannot be opened, so callers skip the upload.
	 */
	private Bitmap decodeUriAsBitmap(Uri uri){
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }
/**
 * 调用手机裁剪程序
 * 
 * @param uri
 * @param outputX
 *            裁剪图片宽度
 * @param outputY
 *            裁剪图片高度
 * @param requestCode
 */
	private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {

		// EXTRA_OUTPUT is the same URI, so the crop tool overwrites the source image; the result
		// arrives under the given requestCode.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true"); 
		intent.putExtra("outputX", outputX); 
		intent.putExtra("outputY", outputY); 
		intent.putExtra("scale", true); 
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); 
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, requestCode);
    }
	@Override
	public void chooseClick(View v) {
		// Street, rent state and house type each load their own choice list, and the popup then
		// writes the chosen entry into the tapped TextView.
		switch (v.getId()) {
		case R.id.street:
			strArray=DataUtil.getChooseAddrList(this, "派出所");
			break;
		case R.id.house_rent_state:
			strArray=DataUtil.getChooseList(this, "房屋出租情况");
			break;
		case R.id.house_type:
			strArray=DataUtil.getChooseList(this, "房屋类型");
			break;
		default:
			break;
		}
		PopUpSpinner.iniPopupWindow(this,(TextView)v,strArray);
	}
	/**
	 * Records the slot before launching the camera so that displayPic can later route the result.
	 */
	private void addPic(int i) {
		whichPhoto=i;
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		this.startActivityForResult(intent,GET_PHOTO);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			// Submission proceeds only when validation returned 0; on -2 the messages have already
			// been shown.
			if(-2!=getData()){
				addLocation();
				// addLocation runs before serialization so the stored coordinates are included in
				// the JSON.
				String str=JSON.toJSONString(myDeclareing);
			AsyBorderTask  nTask = new AsyBorderTask(this,str,"出租屋申报登记成功，感谢您为平安经区建设贡献了一份力量！请您耐心等候审核");
			// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks rather than
			// queuing behind them on the serial executor.
			nTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.ADD_TO_DECLARE_URL);
            // restore the empty placeholder row removed in getData
            MyDeclareLessee info=new MyDeclareLessee();
            peopleList.add(info);
			}
			break;	

		default:
			break;
		}
		
	}
	
	

	
		@Override
	public void displayPic(String path) { 
							Log.e("in", "succed");
		// whichPhoto picks the button and the path slot; newPhotoBmp is the bitmap last decoded in
		// onActivityResult. A value outside 1 to 4 stores nothing.
		switch (whichPhoto) {
		case 1:Log.e("image", ""+newPhotoBmp);
		image1.setImageBitmap(newPhotoBmp);
	picPath1=path;
			break;
		case 2:
			image2.setImageBitmap(newPhotoBmp);
			picPath2=path;
			break;
		case 3:
			image3.setImageBitmap(newPhotoBmp);
			picPath3=path;
			break;
		case 4:
			image4.setImageBitmap(newPhotoBmp);
			picPath4=path;
			break;

		default:
			break;
		}
		
	}
	
	@Override
	public void showErrorMsg(String error) {
		DataUtil.toast(this, error);
	}
		/**
		 * Handles the action sheet choice. Item 1 opens the gallery picker with CHOOSE_PHOTO, and
		 * item 2 opens the camera writing into photoFile with GET_PHOTO.
		 */
		class OnImgvClickListener implements OnSheetMyItemClickListner {

	        @Override
	        public void onClickItem(int which) {
	            // 1 and 2 match the SheetItem ids added in OnSelectPicBtnClickListener.
	            if (which == 1) {
	                //  从相册里面取照片
	                 Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	                     intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
	                  intent.putExtra("return-data", true);
	                  startActivityForResult(intent,CHOOSE_PHOTO);

	            } else if (which == 2) {
	                // The camera cannot write into a missing folder, so the parent directory of
	                // photoFile is created first.
	                if ( !photoFile.getParentFile().exists())
						photoFile.getParentFile().mkdirs();
					Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
					IDeclareRentActivity.this.startActivityForResult(intent, GET_PHOTO);
	               }
	        }
	    }
		
		/**
		 * One shared listener for all four photo buttons. It maps the tapped button to a slot and
		 * then shows the gallery or camera sheet.
		 */
		class OnSelectPicBtnClickListener implements View.OnClickListener{

	        public ImageView clickImgv;
		    @Override
		    public void onClick(View v) {
		        clickImgv = (ImageView) v;
		        // An unknown id leaves whichPhoto at its previous value.
		        switch (clickImgv.getId()) {
		        case R.id.owner_idcard_picture:
		        	whichPhoto=1;
		            break;

		        case R.id.renter_contract:
		        	whichPhoto=2;
		            break;
		        case R.id.tenant_id_picture:
		        	whichPhoto=3;
		            break;
		        case R.id.owner_id_picture:
		        	whichPhoto=4;
		            break;
		        default:
		            break;
		        }
		        // 弹出底部栏，让用户选择从相机还是图库选取图片
		        IosDialog iosDialog = new IosDialog(IDeclareRentActivity.this);
		        ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
		        listSheetItems.add(new SheetItem("从手机相册选择", 1));
		        listSheetItems.add(new SheetItem("拍照", 2));
		        iosDialog.setSheetItems(listSheetItems, new OnImgvClickListener());
		        iosDialog.show();

		    }
		}
	
}
