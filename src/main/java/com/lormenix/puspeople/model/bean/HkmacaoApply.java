/*
 * Holds one Hong Kong and Macao travel permit application as a mutable bean: the applicant's
 * identity, the travel choices for each region, a relative's details, the previous certificate,
 * delivery details and appointment data. An instance starts empty, with only its id, or with
 * nearly every field through the long constructor. It is then filled and read through getters and
 * setters that store and return values with no checks or conversion. Because it implements
 * Serializable, every non-transient field it holds, the PeopleCertification link included, must be
 * serializable for the object to be written out.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 港澳通行证申请信息实体类
 */
public class HkmacaoApply implements Serializable{
	    /**
	     * Neither constructor sets this field, so it stays null until setApplyType is called.
	     */
	    private String applyType;
		/**
		 * Also left out of the full constructor, so an object built that way carries null here
		 * until setHouseholdPlace is called.
		 */
		private String householdPlace;//户口所在地
		/**
		 * Only this field is filled by the one-argument constructor. Being a BigDecimal, equals is
		 * sensitive to scale: an id of 1 and one of 1.0 are not equal, while compareTo treats them
		 * as the same.
		 */
		private BigDecimal hkmacaoCertificateId; //港澳通行证申请编号
		/**
		 * Holds a reference to the linked PeopleCertification object rather than a copy, so
		 * changes made through either holder are visible to both.
		 */
		private PeopleCertification peopleCertification;//人口证件关联
		
		private String idCard;//身份证
		private String lastName;//姓
		private String firstname;//名
		private String pylastName;//姓（拼音）
		private String pyfirstName;//名（拼音）
		private String sex;//性别
		private String nation;//民族
		/**
		 * Kept as raw text and never parsed here, so its format is whatever the caller writes.
		 */
		private String dateOfBirth;//出生日期
		private String birthplace;//出生地
		private String contacttele;//联系电话
		private String urgentcontact;//紧急联系人
		private String urgentcontacttele;//紧急联系电话
		private String applyCertificate;//申请办证种类
		private String goHk;//是否前往香港
		private String hkApplyCause;//赴香港事由
		
		private String hkType;//往来香港的有效期限
		/**
		 * A count stored as BigDecimal with no range check, so zero, negative or fractional values
		 * and null are all accepted as given. The Macao count below behaves the same way.
		 */
		private BigDecimal hkTimes;//往来香港的次数
		private String goMacao;//是否前往澳门
		private String macaoApplyCause;//赴澳门事由
		private String macaoType;//往来澳门的有效期限
		private BigDecimal macaoTimes;//往来澳门的次数
		private String hkmacaoRelativeName;//港澳有亲属关系人姓名
		private String hkmacaoRelativeSex;//亲属性别
		/**
		 * Like the applicant's date of birth, this is plain text with no date validation.
		 */
		private String hkmacaoRelativeBirthday;//亲属出生日期
		private String relation;//亲属关系
		
		private String certificateNum;//港澳关系人证件号
		private String hkmacaoIdcard;//港澳关系人身份证
		private String timePlaceCause;//何年何月何地
		
		/**
		 * This field and the two below describe a previous certificate and are only stored;
		 * nothing here checks them against each other or against validTill.
		 */
		private String originalCertificateNum;//原证件号码
		
		private String originalCertificatePlace;//原证件签发地
		
		private String validTill;//有效期至
		
		private String getCertificateWay;//取证方式
		
		private String receieveAddr;//领取地点
		private String zipcode;// 邮编
		private String receieverName;//收件人
		private String receieveContactTele; // 收件人联系电话
		
		/**
		 * Kept as a BigDecimal rather than a boolean, so any number or null can be stored; this
		 * class gives no meaning to particular values.
		 */
		private BigDecimal isAppointApply; //是否预约
		private String applyCity;  // 申请地
		private String applyUnit;//申请单位
		/**
		 * The appointment date and time slot are separate free strings; nothing here checks that
		 * they fit together or that the slot belongs to the date.
		 */
		private String applyDate;     //预约日期
		private String applyStartStopTime;// 选择时间段
		private String submitTime; // 提交时间
		/**
		 * Boxed Double, so it may be null; unboxing it into a double without a null check throws
		 * NullPointerException. The same holds for latitude.
		 */
		private Double longitude;  //经度
		private Double latitude;   //纬度

		public String getApplyType() {
			return applyType;
		}

		/**
		 * Stores the value as given, including null or an empty string.
		 */
		public void setApplyType(String applyType) {
			this.applyType = applyType;
		}

		// Constructors

		/** default constructor */
		public HkmacaoApply() {
		}

		/**
		 * Sets only the id and leaves every other field null, so a caller using this form must
		 * fill the rest through setters.
		 */
		public HkmacaoApply(BigDecimal hkmacaoCertificateId) {
			this.hkmacaoCertificateId = hkmacaoCertificateId;
		}

		/** full constructor */
		public HkmacaoApply(BigDecimal hkmacaoCertificateId,
				PeopleCertification peopleCertification, String idCard,
				String lastName, String firstname, String pylastName,
				String pyfirstName, String sex, String nation,
				String dateOfBirth, String birthplace, String contacttele,
				String urgentcontact, String urgentcontacttele,
				String applyCertificate, String goHk, String hkApplyCause,
				String hkType, BigDecimal hkTimes, String goMacao,
				String macaoApplyCause, String macaoType, BigDecimal macaoTimes,
				String hkmacaoRelativeName, String hkmacaoRelativeSex,
				String hkmacaoRelativeBirthday, String relation,
				String certificateNum, String hkmacaoIdcard,
				String timePlaceCause, String originalCertificateNum,
				String originalCertificatePlace, String validTill,
				String getCertificateWay, String receieveAddr, String zipcode,
				String receieverName, String receieveContactTele,
				BigDecimal isAppointApply, String applyCity, String applyUnit,
				String applyDate, String applyStartStopTime, String submitTime,
				Double longitude, Double latitude) {
			// Copies each argument straight into the field of the same name, in parameter order.
			// Many parameters in a row are Strings, so passing two of them in the wrong order
			// still compiles and silently swaps the fields. applyType and householdPlace are not
			// among the parameters.
			this.hkmacaoCertificateId = hkmacaoCertificateId;
			this.peopleCertification = peopleCertification;
			this.idCard = idCard;
			this.lastName = lastName;
			this.firstname = firstname;
			this.pylastName = pylastName;
			this.pyfirstName = pyfirstName;
			this.sex = sex;
			this.nation = nation;
			this.dateOfBirth = dateOfBirth;
			this.birthplace = birthplace;
			this.contacttele = contacttele;
			this.urgentcontact = urgentcontact;
			this.urgentcontacttele = urgentcontacttele;
			this.applyCertificate = applyCertificate;
			this.goHk = goHk;
			this.hkApplyCause = hkApplyCause;
			this.hkType = hkType;
			this.hkTimes = hkTimes;
			this.goMacao = goMacao;
			this.macaoApplyCause = macaoApplyCause;
			this.macaoType = macaoType;
			this.macaoTimes = macaoTimes;
			this.hkmacaoRelativeName = hkmacaoRelativeName;
			this.hkmacaoRelativeSex = hkmacaoRelativeSex;
			this.hkmacaoRelativeBirthday = hkmacaoRelativeBirthday;
			this.relation = relation;
			this.certificateNum = certificateNum;
			this.hkmacaoIdcard = hkmacaoIdcard;
			this.timePlaceCause = timePlaceCause;
			this.originalCertificateNum = originalCertificateNum;
			this.originalCertificatePlace = originalCertificatePlace;
			this.validTill = validTill;
			this.getCertificateWay = getCertificateWay;
			this.receieveAddr = receieveAddr;
			this.zipcode = zipcode;
			this.receieverName = receieverName;
			this.receieveContactTele = receieveContactTele;
			this.isAppointApply = isAppointApply;
			this.applyCity = applyCity;
			this.applyUnit = applyUnit;
			this.applyDate = applyDate;
			this.applyStartStopTime = applyStartStopTime;
			this.submitTime = submitTime;
			this.longitude = longitude;
			this.latitude = latitude;
		}

		// Property accessors

		public BigDecimal getHkmacaoCertificateId() {
			// Returns the stored BigDecimal object itself; BigDecimal is immutable, so callers
			// cannot change the id through it.
			return this.hkmacaoCertificateId;
		}

		/**
		 * Replaces the id with any value, including null; nothing here guards against changing an
		 * id that is already set.
		 */
		public void setHkmacaoCertificateId(BigDecimal hkmacaoCertificateId) {
			this.hkmacaoCertificateId = hkmacaoCertificateId;
		}

		/**
		 * Returns the shared linked object, not a copy, so callers that mutate it change what this
		 * application sees.
		 */
		public PeopleCertification getPeopleCertification() {
			return this.peopleCertification;
		}

		/**
		 * Stores the caller's reference as is; passing null drops the link.
		 */
		public void setPeopleCertification(
				PeopleCertification peopleCertification) {
			this.peopleCertification = peopleCertification;
		}

		
		public String getHouseholdPlace() {
			return householdPlace;
		}

		public void setHouseholdPlace(String householdPlace) {
			this.householdPlace = householdPlace;
		}

		public String getIdCard() {
			return this.idCard;
		}

		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}

		public String getLastName() {
			return this.lastName;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public String getFirstname() {
			return this.firstname;
		}

		public void setFirstname(String firstname) {
			this.firstname = firstname;
		}

		public String getPylastName() {
			return this.pylastName;
		}

		public void setPylastName(String pylastName) {
			this.pylastName = pylastName;
		}

		public String getPyfirstName() {
			return this.pyfirstName;
		}

		public void setPyfirstName(String pyfirstName) {
			this.pyfirstName = pyfirstName;
		}

		public String getSex() {
			return this.sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getNation() {
			return this.nation;
		}

		public void setNation(String nation) {
			this.nation = nation;
		}

		public String getDateOfBirth() {
			return this.dateOfBirth;
		}

		public void setDateOfBirth(String dateOfBirth) {
			this.dateOfBirth = dateOfBirth;
		}

		public String getBirthplace() {
			return this.birthplace;
		}

		public void setBirthplace(String birthplace) {
			this.birthplace = birthplace;
		}

		public String getContacttele() {
			return this.contacttele;
		}

		public void setContacttele(String contacttele) {
			this.contacttele = contacttele;
		}

		public String getUrgentcontact() {
			return this.urgentcontact;
		}

		public void setUrgentcontact(String urgentcontact) {
			this.urgentcontact = urgentcontact;
		}

		public String getUrgentcontacttele() {
			return this.urgentcontacttele;
		}

		public void setUrgentcontacttele(String urgentcontacttele) {
			this.urgentcontacttele = urgentcontacttele;
		}

		public String getApplyCertificate() {
			return this.applyCertificate;
		}

		public void setApplyCertificate(String applyCertificate) {
			this.applyCertificate = applyCertificate;
		}

		public String getGoHk() {
			return this.goHk;
		}

		public void setGoHk(String goHk) {
			this.goHk = goHk;
		}

		public String getHkApplyCause() {
			return this.hkApplyCause;
		}

		public void setHkApplyCause(String hkApplyCause) {
			this.hkApplyCause = hkApplyCause;
		}

		public String getHkType() {
			return this.hkType;
		}

		public void setHkType(String hkType) {
			this.hkType = hkType;
		}

		public BigDecimal getHkTimes() {
			return this.hkTimes;
		}

		public void setHkTimes(BigDecimal hkTimes) {
			this.hkTimes = hkTimes;
		}

		public String getGoMacao() {
			return this.goMacao;
		}

		public void setGoMacao(String goMacao) {
			this.goMacao = goMacao;
		}

		public String getMacaoApplyCause() {
			return this.macaoApplyCause;
		}

		public void setMacaoApplyCause(String macaoApplyCause) {
			this.macaoApplyCause = macaoApplyCause;
		}

		public String getMacaoType() {
			return this.macaoType;
		}

		public void setMacaoType(String macaoType) {
			this.macaoType = macaoType;
		}

		public BigDecimal getMacaoTimes() {
			return this.macaoTimes;
		}

		public void setMacaoTimes(BigDecimal macaoTimes) {
			this.macaoTimes = macaoTimes;
		}

		public String getHkmacaoRelativeName() {
			return this.hkmacaoRelativeName;
		}

		public void setHkmacaoRelativeName(String hkmacaoRelativeName) {
			this.hkmacaoRelativeName = hkmacaoRelativeName;
		}

		public String getHkmacaoRelativeSex() {
			return this.hkmacaoRelativeSex;
		}

		public void setHkmacaoRelativeSex(String hkmacaoRelativeSex) {
			this.hkmacaoRelativeSex = hkmacaoRelativeSex;
		}

		public String getHkmacaoRelativeBirthday() {
			return this.hkmacaoRelativeBirthday;
		}

		public void setHkmacaoRelativeBirthday(String hkmacaoRelativeBirthday) {
			this.hkmacaoRelativeBirthday = hkmacaoRelativeBirthday;
		}

		public String getRelation() {
			return this.relation;
		}

		public void setRelation(String relation) {
			this.relation = relation;
		}

		public String getCertificateNum() {
			return this.certificateNum;
		}

		public void setCertificateNum(String certificateNum) {
			this.certificateNum = certificateNum;
		}

		public String getHkmacaoIdcard() {
			return this.hkmacaoIdcard;
		}

		public void setHkmacaoIdcard(String hkmacaoIdcard) {
			this.hkmacaoIdcard = hkmacaoIdcard;
		}

		public String getTimePlaceCause() {
			return this.timePlaceCause;
		}

		public void setTimePlaceCause(String timePlaceCause) {
			this.timePlaceCause = timePlaceCause;
		}

		public String getOriginalCertificateNum() {
			return this.originalCertificateNum;
		}

		public void setOriginalCertificateNum(String originalCertificateNum) {
			this.originalCertificateNum = originalCertificateNum;
		}

		public String getOriginalCertificatePlace() {
			return this.originalCertificatePlace;
		}

		public void setOriginalCertificatePlace(String originalCertificatePlace) {
			this.originalCertificatePlace = originalCertificatePlace;
		}

		public String getValidTill() {
			return this.validTill;
		}

		public void setValidTill(String validTill) {
			this.validTill = validTill;
		}

		/**
		 * Under the JavaBeans naming rule this accessor pair exposes a property named
		 * getCertificateWay, matching the field, so tools that bind by property name must use that
		 * name.
		 */
		public String getGetCertificateWay() {
			return this.getCertificateWay;
		}

		public void setGetCertificateWay(String getCertificateWay) {
			this.getCertificateWay = getCertificateWay;
		}

		public String getReceieveAddr() {
			return this.receieveAddr;
		}

		public void setReceieveAddr(String receieveAddr) {
			this.receieveAddr = receieveAddr;
		}

		public String getZipcode() {
			return this.zipcode;
		}

		public void setZipcode(String zipcode) {
			this.zipcode = zipcode;
		}

		public String getReceieverName() {
			return this.receieverName;
		}

		public void setReceieverName(String receieverName) {
			this.receieverName = receieverName;
		}

		public String getReceieveContactTele() {
			return this.receieveContactTele;
		}

		public void setReceieveContactTele(String receieveContactTele) {
			this.receieveContactTele = receieveContactTele;
		}

		/**
		 * The return type is BigDecimal, not boolean, so the JavaBeans "is" prefix rule does not
		 * apply; the property is named isAppointApply and is read through this get accessor.
		 */
		public BigDecimal getIsAppointApply() {
			return this.isAppointApply;
		}

		public void setIsAppointApply(BigDecimal isAppointApply) {
			this.isAppointApply = isAppointApply;
		}

		public String getApplyCity() {
			return this.applyCity;
		}

		public void setApplyCity(String applyCity) {
			this.applyCity = applyCity;
		}

		public String getApplyUnit() {
			return this.applyUnit;
		}

		public void setApplyUnit(String applyUnit) {
			this.applyUnit = applyUnit;
		}

		public String getApplyDate() {
			return this.applyDate;
		}

		public void setApplyDate(String applyDate) {
			this.applyDate = applyDate;
		}

		public String getApplyStartStopTime() {
			return this.applyStartStopTime;
		}

		public void setApplyStartStopTime(String applyStartStopTime) {
			this.applyStartStopTime = applyStartStopTime;
		}

		public String getSubmitTime() {
			return this.submitTime;
		}

		public void setSubmitTime(String submitTime) {
			this.submitTime = submitTime;
		}

		/**
		 * May return null when no position was stored.
		 */
		public Double getLongitude() {
			return this.longitude;
		}

		public void setLongitude(Double longitude) {
			this.longitude = longitude;
		}

		/**
		 * May return null; nothing here checks that the value lies between -90 and 90.
		 */
		public Double getLatitude() {
			return this.latitude;
		}

		public void setLatitude(Double latitude) {
			this.latitude = latitude;
		}

}
