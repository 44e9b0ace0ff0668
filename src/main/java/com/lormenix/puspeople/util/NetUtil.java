/*
 * Holds server endpoint strings, each built by joining a base address with a fixed path. The base
 * comes from the puspeople.server system property, with a built-in default when it is unset. Every
 * string is computed once at class load, so reassigning PUSPEOPLE later does not change the
 * others. Strings with %s or %d are templates for String.format; those ending in =, / or ? expect
 * the caller to append a value or query.
 */
package com.lormenix.puspeople.util;

public class NetUtil {

    /**
     * Read when the class loads, so the property must be set before any field here is first
     * touched.
     */
    public static String PUSPEOPLE = System.getProperty("puspeople.server", "http://203.0.113.1:7070");

    public static String ADD_PRIZEREPORT_URL = PUSPEOPLE + "/whpus_people/people/prizereport/addPrizeReport";

    /**
     * One argument, the notice kind.
     */
    public static String GET_POLICY_NOTIFY = PUSPEOPLE + "/whpus_people/police/policenotice/getPoliceNoticeByKind?noticeKind=%s";

    /**
     * Arguments in order: kind, limit, start.
     */
    public static String GET_POLICY_NOTIFY_LIMIT = PUSPEOPLE + "/whpus_people/police/policenotice/searchByPage?noticeKind=%s&limit=%s&start=%s";

    public static String GET_POLICY_NOTIFY_FIRSTPAGE = PUSPEOPLE + "/whpus_people/police/policenotice/getPoliceNoticeOnFirstPage";

    /**
     * Takes the notice id; GET_NOTICE_BY_ID has the same query but under /people.
     */
    public static String GET_POLICY_NOTICE_CONTENT = PUSPEOPLE + "/whpus_people/police/policenotice/getPoliceNotice?id=%s";

    public static String GET_ALL_NOTICE = PUSPEOPLE + "/whpus_people/people/policenotice/getAllNotice";

    public static String GET_ALL_NOTICE_LIMIT = PUSPEOPLE + "/whpus_people/police/policenotice/searchByPage?limit=%s&start=%s";

    public static String GET_CLUEITEM = PUSPEOPLE + "/whpus_people/people/clueOffer/getClueList";

    public static String POST_ADD_HEAD_IMAGE = PUSPEOPLE + "/whpus_people/common/uploadHeadMsg/addHeadMsg";

    public static String POST_DELETTE_PUSHNEWS = PUSPEOPLE + "/whpus_people/common/pushnews/deletePushNewsById?pushNewsId=%s";

    public static String ADD_COMMON_APPLY = PUSPEOPLE + "/whpus_people/people/eaecommon/addCommonApply";

    public static String ADD_HkmacaoApply_URL = PUSPEOPLE + "/whpus_people/people/eaehk/addHkmacaoApply";

    public static String ADD_TaiApply_URL = PUSPEOPLE + "/whpus_people/people/eaetaiwan/addTaiwanApply";

    public static String ADD_ForeignAPPLY_URL = PUSPEOPLE + "/whpus_people/people/eaeforeigndeclare/addForeignDeclare";

    public static String ADD_LiveApply_URL = PUSPEOPLE + "/whpus_people/people/residencepermit/addResidentPermitApply";

    public static String GET_NOTICE_BY_ID = PUSPEOPLE + "/whpus_people/people/policenotice/getPoliceNotice?id=%s";

    /**
     * Uses %d, so the user id must be an integer type; a String argument throws
     * IllegalFormatConversionException.
     */
    public static final String GET_ALL_PUSH_NEWS = PUSPEOPLE + "/whpus_people/common/pushnews/getAllPushNewsbyUserid?userId=%d";

    /**
     * Ends in ?, so query parameters are appended directly.
     */
    public static String POST_ADD_CLUE = PUSPEOPLE + "/whpus_people/people/clueOffer/addClueWithManyMedia?";

    /**
     * Takes the user id.
     */
    public static String GET_CERTIFICATION_INFO = PUSPEOPLE + "/whpus_people/people/certification/getCertificationByUserId?userId=%s";

    public static String GET_INDEX_IMAGE = PUSPEOPLE + "/whpus_people/common/api/indexPic";

    public static String ADD_TO_DECLARE_URL = PUSPEOPLE + "/whpus_people/people/mydeclareing/addMyDeclareing";

    public static String LOGIN = PUSPEOPLE + "/whpus_people/people/login";

    public static String REGISTER = PUSPEOPLE + "/whpus_people/people/register/addRegisterInfo";

    public static String CHANGE_PASSWORD = PUSPEOPLE + "/whpus_people/people/changePassword";

    public static String ADD_CERTIFICATION = PUSPEOPLE + "/whpus_people/people/certification/addCertification";

    public static String ADD_APPOINT = PUSPEOPLE + "/whpus_people/people/attentionappoint/addAttentionAppointInfo";

    public static String GET_POLICE_APPOINT = PUSPEOPLE + "/whpus_people/people/attentionappoint/getPoliceAppointList/";

    public static String GET_SELF_APPOINT = PUSPEOPLE + "/whpus_people/people/attentionappoint/getSelfAppointList/";

    public static String UPDATE_APPOINT_STATE = PUSPEOPLE + "/whpus_people/people/attentionappoint/updateState";

    /**
     * Two arguments: the user id, then the push channel id.
     */
    public static String UPDATE_PUSH_CHANNEL_ID = PUSPEOPLE + "/whpus_people/people/police/user/updatePushChannelId?userId=%s&pushChannelId=%s";

    public static String POST_SEND_CODE = PUSPEOPLE + "/whpus_people/common/api/sendCode";

    /**
     * Arguments: the mobile number, then the code.
     */
    public static String POST_VERIFY_CODE = PUSPEOPLE + "/whpus_people/people/common/api/verifyCode?mobile=%s&code=%s ";

    /**
     * The id card value is appended after the trailing =, not formatted in.
     */
    public static String GET_EXITANDENTRY_BASICINFO = PUSPEOPLE + "/whpus_people/people/eaebasic/getExitAndEntryBasicInfo?idCard=";

    public static String GET_VERSION_INFO = PUSPEOPLE + "/whpus_people/common/api/versionUpdate?type=1";

    public static String GET_FIFTEENS_DAYS = PUSPEOPLE + "/whpus_people/people/certificationappointcount/getNextFifteenDays";

    /**
     * The date value is appended after the trailing =.
     */
    public static String GET_HOURS = PUSPEOPLE + "/whpus_people/people/certificationappointcount/getCountOfOneDay?date=";

    public static String GET_PASSPORT_LINKINFO = PUSPEOPLE + "/whpus_people/system/passportdictionary/getDictChildByCode?dictCode=";


    /**
     * Shared prefix for the system dictionary endpoints; the two dictionary URLs below derive from
     * it.
     */
    public static String BOTH = PUSPEOPLE + "/whpus_people/system/";
    public static String GET_DICTIONARY = BOTH + "dictionary/getDictionary";

    public static String ADDRESS_DICTIONARY = BOTH + "pusaddr/getAddrDictionary";

    public static String FEEDBACK = PUSPEOPLE + "/whpus_people/people/feedback/addFeedback";

    public static final String POST_BITMAP_UPLOAD = PUSPEOPLE + "/whpus_people/common/upload/picUpload";

    /**
     * Same action as UPDATE_PUSH_CHANNEL_ID, but with no query template and no /people segment in
     * the path.
     */
    public static final String POST_BIND_CHANNELID = PUSPEOPLE + "/whpus_people/police/user/updatePushChannelId";


}
