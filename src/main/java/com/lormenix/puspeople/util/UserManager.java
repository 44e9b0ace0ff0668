/*
 * Keeps the logged-in user's profile in shared preferences under fixed string keys and rebuilds
 * model objects from them. setUserInfo writes the keys after login, the getters read them back
 * with defaults, and clearLoginUserInfo resets them to the defaults that mark "no user". isUser,
 * isCertification and isSpecial derive login, review and role status from the same keys. Every
 * method must use identical key spellings, because a key written under another name reads back
 * only as its default.
 */
package com.lormenix.puspeople.util;

import android.content.Context;

import com.lormenix.puspeople.model.bean.PeopleCertification;
import com.lormenix.puspeople.model.bean.PeoplePusUserVM;
import com.lormenix.puspeople.model.bean.PusUser;

import java.math.BigDecimal;

public class UserManager {
	//从本地读取用户模型
	public static PeoplePusUserVM getUserInfo(Context context) {
		String userName = SharedPrefsUtil.getValue(context,
				"userName", "-1");
		String picPath = SharedPrefsUtil.getValue(context, "headPic",
				"");
		int userId = SharedPrefsUtil.getValue(context, "userId", -1);

		
		String role = SharedPrefsUtil.getValue(context,
				"role", "");
		int habitantCertificationId = SharedPrefsUtil.getValue(context,
				"habitantCertificationId", -1);
		int specialPersonid = SharedPrefsUtil.getValue(context, "specialPersonid", -1);
		PeoplePusUserVM user = new PeoplePusUserVM();
		user.setUserName(userName);
		user.setHeadPicture(picPath);
		user.setUserId(new BigDecimal(userId));

		user.setRole(role);
		user.setHabitantCertificationId(new BigDecimal(habitantCertificationId));
		user.setIdCard(SharedPrefsUtil.getValue(context, "idCard",
				""));
		user.setSex(SharedPrefsUtil.getValue(context, "sex", ""));
		user.setNation(SharedPrefsUtil.getValue(context, "nation", ""));
		user.setName(SharedPrefsUtil.getValue(context, "name", ""));
		user.setAddrDetail(SharedPrefsUtil.getValue(context, "addrDetail",
				""));
		user.setAddrStreet(SharedPrefsUtil.getValue(context, "addrStreet",
				""));	
		user.setSpecialPersonid(new BigDecimal(specialPersonid));	
		
		return user;
	}


	/**
	 * Lighter reader that builds the model from only the name, picture and id keys, using the same
	 * defaults as getUserInfo.
	 */
	public static PusUser getPusUser(Context context) {
		String userName = SharedPrefsUtil.getValue(context,
				"userName", "-1");
		String picPath = SharedPrefsUtil.getValue(
				context, "headPic", "");

		int userId = SharedPrefsUtil.getValue(context,
				"userId", -1);

		PusUser user = new PusUser();
		user.setUserName(userName);
		user.setHeadPicture(picPath);
		user.setUserId(new BigDecimal(userId));
		return user;
	}
	
	/**
	 * Carries only the certification id, which is -1 when none has been stored.
	 */
	public static PeopleCertification getCertification(Context context) {
		int habitantCertificationId = SharedPrefsUtil.getValue(context, "habitantCertificationId", -1);
		PeopleCertification peopleCertification = new PeopleCertification();
		peopleCertification.setHabitantCertificationId(new BigDecimal(habitantCertificationId));
		return peopleCertification;
	}
	/**
	 * Logged in means the stored name differs from "-1", which is both the read default and the
	 * value clearLoginUserInfo writes.
	 */
	public static boolean isUser(Context context){
		String userName = SharedPrefsUtil.getValue(context,
				"userName", "-1");
		return userName.equals("-1") ? false : true;
	}
	
	/**
	 * The role check comes first, so a special role reports CERTIFICATION_PASS whatever checkState
	 * holds. A missing state ("-1") or a cleared one ("") matches no code and falls through to
	 * CERTIFICATION_NEVER.
	 */
	public static int isCertification(Context context) {
		String checkState = SharedPrefsUtil.getValue(context,
				"checkState", "-1");
		if(checkState.equals("8020200") || isSpecial(context))//特殊人员不审核
			return DataUtil.CERTIFICATION_PASS;
		else if(checkState.equals("8020100"))
			return DataUtil.CERTIFICATION_CHECK;
		else if(checkState.equals("8020300"))
			return DataUtil.CERTIFICATION_FAILE;
		else
			return DataUtil.CERTIFICATION_NEVER;
	}
	
	/**
	 * The default "-1" never equals the role code, so an absent role reports false.
	 */
	public static boolean isSpecial(Context context) {
		String role = SharedPrefsUtil.getValue(context,
				"role", "-1");
		if(role!=null && role.equals("1010300")){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Overwrites only the review state and always returns 0.
	 */
	public static int setCheckState(Context context, String checkState){
		SharedPrefsUtil.putValue(context, "checkState", checkState);
		return 0;
	}

	/**
	 * The three nullable fields are written only when present, so a user object without them
	 * leaves the previously stored values in place. The other fields are written unconditionally,
	 * and the method always returns 0.
	 */
	public static int setUserInfo(Context context, PeoplePusUserVM user) {
		SharedPrefsUtil.putValue(context, "userId", user.getUserId());
		SharedPrefsUtil.putValue(context, "userName", user.getUserName());
		SharedPrefsUtil.putValue(context, "headPic", user.getHeadPicture());
		SharedPrefsUtil.putValue(context, "role", user.getRole());
		SharedPrefsUtil.putValue(context, "idCard", user.getIdCard());
		SharedPrefsUtil.putValue(context, "sex", user.getSex());
		SharedPrefsUtil.putValue(context, "nation", user.getNation());
		SharedPrefsUtil.putValue(context, "name", user.getName());
		SharedPrefsUtil.putValue(context, "addrDetail", user.getAddrDetail());
		SharedPrefsUtil.putValue(context, "addrStreet", user.getAddrStreet());
		if(user.getHabitantCertificationId()!=null)
			SharedPrefsUtil.putValue(context, "habitantCertificationId", user.getHabitantCertificationId());
		if(user.getCheckState()!=null)
			SharedPrefsUtil.putValue(context, "checkState", user.getCheckState());
		if(user.getSpecialPersonid()!=null)
			SharedPrefsUtil.putValue(context, "specialPersonid", user.getSpecialPersonid());
		return 0;
	}
	
	/**
	 * Resets each key to the value its getter treats as empty. checkState becomes "" rather than
	 * "-1", and isCertification maps both to CERTIFICATION_NEVER.
	 */
	public static void clearLoginUserInfo(Context context){
		SharedPrefsUtil.putValue(context, "userId", -1);
		SharedPrefsUtil.putValue(context, "userName","-1");
		SharedPrefsUtil.putValue(context, "headPic", "");
		SharedPrefsUtil.putValue(context, "role", "");
		SharedPrefsUtil.putValue(context, "habitantCertificationId", -1);
		SharedPrefsUtil.putValue(context, "checkState", "");
		SharedPrefsUtil.putValue(context, "idCard", "");
		SharedPrefsUtil.putValue(context, "specialPersonid", -1);
		SharedPrefsUtil.putValue(context, "sex", "");
		SharedPrefsUtil.putValue(context, "nation", "");
		SharedPrefsUtil.putValue(context, "name", "");
		SharedPrefsUtil.putValue(context, "addrDetail", "");
		SharedPrefsUtil.putValue(context, "addrStreet", "");		
	}
}
