/*
 * Collects the OA client's shared constants in one interface: server addresses and request paths,
 * command names, key strings for stored values and fields, connection-state values and integer
 * operation codes. Many commands appear twice, once as a bare name and once as the cmd= value
 * inside a path, and renaming one form leaves the other unchanged. Every field is implicitly
 * public, static and final and is set from a literal, so each is a compile-time constant. Java
 * inlines such constants into the classes that read them, so a changed value reaches those classes
 * only when they are recompiled too.
 */
package com.garterex.oa.interfaces;

public interface IOaInterface {

	/**
	 * As a compile-time constant false, any branch guarded by it is fixed when each reading class
	 * is compiled, so switching modes means rebuilding those classes, not only this interface.
	 */
	boolean TEST_MODE = false;
	
	/**
	 * Equal to READ_TIMEOUT at 20000; changing one leaves the other as it is, and the unit comes
	 * from whatever API receives the value.
	 */
	int CONNECT_TIMEOUT = 20000;
	
	int READ_TIMEOUT = 20000;

	/**
	 * Holds "uuid_old", the _O partner of UUID_N, whose value is "uuid"; the two keys differ only
	 * by that suffix, so they name separate entries.
	 */
	String UUID_O = "uuid_old";

	/**
	 * Same text as the cmd value inside LOAD_SUBORDINATE_DATAs, so the bare name and the full path
	 * carry one command in two forms.
	 */
	String FINDMYMEMBER = "findMyMember";
	String GETMYTEAMMEMBER = "getMyTeamMember";
	String GETSUBORDINATEDAILYPLANITEMSBYPERSON = "getSubordinateDailyPlanItemsByPerson";
	String GETPERSONALWORKITEMSCMD = "getPersonalWorkItemsCmd";
	/**
	 * ADDWORKITEM, REMOVEWORKITEM, FINISHWORKITEM and UPDATEWORKITEM match, letter for letter, the
	 * cmd values of LOAD_MYCALENDER_PLAN_DATAs, LOAD_UPDATE_REMOVEWORKs, LOAD_UPDATE_WORKITEM2s
	 * and LOAD_UPDATE_WORKITEMs.
	 */
	String ADDWORKITEM = "addWorkItem";
	String REMOVEWORKITEM = "removeWorkItem";
	String FINISHWORKITEM = "finishWorkItem";
	String UPDATEWORKITEM = "updateWorkItem";
	/**
	 * Integer codes sit among the string command names; by their names the zone codes group as
	 * creation at 100 and 101, loading at 120 to 127 and actions on a zone at 130 to 132.
	 */
	int LOADZONES = 120;
	int DELETEZONE = 110;
	String ADDCOMMENT = "addComment";
	int CREATEPSNZONE = 100;
	int CREATEGROUPZONE = 101;
	int DELETECOMMENTTOZONE = 132;
	int ADDCOMMENTTOZONE = 131;
	int ADDUPTOZONE = 130;
	int RECORD_REED_MARK = 110;
	int MESSAGE_VALID = 111;;
	int LOADUSERZONES = 121;
	int LOADGROUPZONES = 122;
	int LOADUSERZONESBYDAY = 123;
	int LOADGROUPZONESBYDAY = 124;
	int LOADZONEBYID = 125;
	int LOADZONEPHOTOBYUSERID = 126;
	int LOADZONEPHOTOBYGROUPID = 127;
	int CLIENT_OFFLINE_SHOWCOUNT = 1000;
	/**
	 * ADDWORKITEMFULL and UPDATEWORKITEMFULL match the cmd values of LOAD_MYCALENDER_PLAN_DATA2s
	 * and LOAD_UPDATE_WORKITEM3s.
	 */
	String ADDWORKITEMFULL = "addWorkItemFull";
	String UPDATEWORKITEMFULL = "updateWorkItemFull";
	/**
	 * Matches the cmd value of LOAD_MY_CALENDAR_DATAs.
	 */
	String GETDAILYPLAN = "getDailyPlan";
	String SUBMITDAILYPLAN = "submitDailyPlan";
	String SUBMITWORKDAILYPLAN = "submitWorkDailyPlan";

	/**
	 * The only login constant with its own scheme and host; the other login paths here are
	 * relative and start with a slash.
	 */
	String LOGIN_GET_ACCOUNTIDSTEP = "http://login.oaservice.example/login.ext";
	/**
	 * Ends with "token=" and no value, so the token text is appended directly and must already be
	 * URL-encoded to give a valid query; the parameter name equals TOKEN's value.
	 */
	String LOGIN_GET_AFFIRMSTEP = "/mobi/login/sso_login.ext?token=";

	String PERSONAL_SERVICE_DOMAIN = "personal";

	String TOKEN = "token";
	String USER_NAME = "userName";

	// oa server ip url
	String OA_SERVER_URL = "http://app.oaservice.example/";

	// new oa login
	String GET_OA_LOGIN = "/mobi/login/login.ext";

	// 登录成功后分配的唯一sessionid
	String SESSION_ID = "jsessionid";
	/**
	 * Uses the servlet path-parameter form, which belongs in the path before any "?" query, with
	 * the session ID value appended after the equals sign; SESSION_ID holds the same name without
	 * the leading semicolon.
	 */
	String APPEND_TOKEN = ";jsessionid=";
	// 帐号和秘密
	String SP_USER_INFO = "savepass";
	// 密码
	String PWD = "pwd";

	String LOGIN_NAME = "loginName";

	// oa request rpc command string
	String RPC_COMMAND_CUSTOMER_BINGCONTACT = "crmFindMyUnboundContact";

	String RPC_COMMAND_CUSTOMER = "searchUserContacts";

	/**
	 * RPC_COMMAND_INBOX_TASK, RPC_COMMAND_PRINCIPAL_TASK and RPC_COMMAND_SEND_TASK equal the cmd
	 * values of LOAD_INBOX_TASK, LOAD_PRINCIPAL_TASK and LOAD_SENDED_TASK.
	 */
	String RPC_COMMAND_INBOX_TASK = "getMyTaskWorks";

	String RPC_COMMAND_PRINCIPAL_TASK = "getMyTasks";

	String RPC_COMMAND_SEND_TASK = "getMySendTasks";
	
	String UNEXSIT_USERNAME = "unexsit_userName";
	/** 邮箱 */
	String EMAIL = "email";
	/** 手机号 */
	String PHONE_NUMBER = "phoneNumber";
	/** 最后登录手机印独一无二编号 */
	String UUID_N = "uuid";
	String RND_CODE = "rndCode";

	String TYPE = "type";

	/**
	 * The constant names here spell DAITY while the values say Daily, so a search by value will
	 * not turn up the names.
	 */
	String ALL_DAITY_PAPER = "getDailyWorkItems";
	String CREATE_DAITY_PAPER = "addDailyWorkItem";
	String UPDATE_DAITY_PAPER = "updateDailyWorkItem";
	String DEL_DAITY_PAPER = "deleteDailyWorkItem";
	String GETMY_DAITY_PAPER = "getDailyWorkWithComments";
	/**
	 * This and GETSUBDAILYITEMSBYPERSON differ only by the ByPerson suffix, the same pairing used
	 * for the subordinate week items and the subordinate daily plan items.
	 */
	String GET_SUB_DAILYPAPER = "getSubordinateDailyItems";
	String GETSUBDAILYITEMSBYPERSON = "getSubordinateDailyItemsByPerson";
	String WEEK_DAILY_PAPER = "getWeekDailyItems";
	String ALL_WEEKS = "getMyWeekReportList";
	/**
	 * Despite the GETMY prefix, the value is "addWeekItem".
	 */
	String GETMY_WEEKLY_ITEM_PAPER = "addWeekItem";
	String DET_WEEKLY_ITEM_PAPER = "deleteWeekItem";

	// 服务连接状态
	String SERVICE_CONNECTION_STATE = "service_connection_state";
	// 服务连接断开
	String SERVICE_CONNECTION_STATE_DISCONNECTED = "disconnected";
	// 帐号与密码丌匹配
	String SERVICE_CONNECTION_STATE_AUTH_FAILED = "auth_failed";
	//由于系统维护帐号登录失败
	String SERVICE_CONNECTION_STATE_AUTH_FAILED_MAINTENANCE = "auth_failed_maintenance";
	// 重复登陆
	String SERVICE_CONNECTION_STATE_DUPLICATE_LOGIN = "duplicate_login";
	// 不支持
	String SERVICE_CONNECTION_STATE_INCOMPATIBLE = "incompatible";
	//版本过低
	String SERVICE_CONNECTION_STATE_AUTH_VERSION_LOW = "auth_failed_version_low";

	// 通讯录加载完成广播
	String ON_ROSTER_FINISH_LOAD_BROADCAST = "onRosterFinishLoadBroadCast";

	/**
	 * These plan commands share the DailyPlanItem stem with FINISH_PLAN and UPDATE_PLAN further
	 * down; REMOVE_PLAN's value uses "delete", not "remove".
	 */
	String CANCEL_PLAN = "cancelDailyPlanItem";

	String RESCHEDULE_PLAN = "rescheduleDailyPlanItem";

	String REMOVE_PLAN = "deleteDailyPlanItem";

	String ADD_DAILYPLANITEM = "addDailyPlanItem";

	String GET_PLAN = "findDailyPlanItemsWithComments";
	String ALL_PLAN = "findDailyPlanItemsDayCount";
	// 成员日程列表
	String DEPART_ALL_PLAN = "getSubordinateDailyPlanItems";
	String FINDUSERDAILYPLANITEMS = "findUserDailyPlanItemsWithComments";
	// 下属签到签退
	String GET_SIGN_IN_OUT = "getSubordinatePersonSigns";
	String PERSONSIGNIN = "personSignIn";
	String PERSONSIGNOUT = "personSignOut";
	String SIGN_FINISH = "finishSign";
	String PLACE = "place";
	String TIME = "time";
	String X = "x";
	String Y = "y";
	String REMARK = "remark";

	/**
	 * The four BY_ constants that follow end their values with the same word as their names:
	 * Levels, Types, Status and Sales.
	 */
	String FIND_ALL_SUBORDINATE_CUSTOMERS = "crmFindAllSubordinateCustomers";
	String FIND_SUBORDINATE_SALES = "crmFindSubordinateSales";
	String FIND_SUBORDINATE_CUSTOMERS_BY_LEVELS = "crmFindSubordinateCustomersByLevels";
	String FIND_SUBORDINATE_CUSTOMERS_BY_TYPES = "crmFindSubordinateCustomersByTypes";
	String FIND_SUBORDINATE_CUSTOMERS_BY_STATUS = "crmFindSubordinateCustomersByStatus";
	String FIND_SUBORDINATE_CUSTOMERS_BY_SALES = "crmFindSubordinateCustomersBySales";
	String CRMGETCUSTOMEREDITITEMCONFIG = "crmGetCustomerEditItemConfig";
	String CRMFINDMEMBERCUSTOMER = "crmFindMemberCustomer";
	String CRMFINDMEMBERFOLLOWUP = "crmFindMemberFollowup";
	String CRMFINDMEMBERDAILYCUSTOMER = "crmFindMemberDailyCustomer";
	String CRMFINDMEMBERDAILYFOLLOWUP = "crmFindMemberDailyFollowup";
	// Begin:for web service
	String CRMFINDMYCUSTOMER = "crmFindMyCustomer";
	String CRMFINDMYTEACHER = "crmFindMyTeacher";
	String CRMFINDCONFICTCUSTOMERS = "crmFindConfictCustomers";
	String CRMGETCUSTOMERCOLUMNCONFIG = "crmGetCustomerColumnConfig";
	String CRMUNBINDCONTACT = "crmUnbindContact";
	/**
	 * CRMADDCUSTOMER, CRMUPDATECUSTOMER, CRMUPDATECUSTOMERLOCATION, CRMADDCONTACT and
	 * CRMUPDATECONTACT are the cmd values of LOAD_CLIENT_DATAs, UPDATE_CLIENT_DATAs,
	 * LOAD_CLIENT_LOCATION_DATAs, LOAD_CONTACT_DATAs and UPDATE_CONTACT_DATAs with "crm" put in
	 * front and the next letter raised to upper case.
	 */
	String CRMADDCUSTOMER = "crmAddCustomer";
	String CRMUPDATECUSTOMER = "crmUpdateCustomer";
	String CRMUPDATECUSTOMERLOCATION = "crmUpdateCustomerLocation";
	String CRMADDCONTACT = "crmAddContact";
	String CRMUPDATECONTACT = "crmUpdateContact";
	String CRMADDTEACHER = "crmAddTeacher";
	String CRMUPDATETEACHER = "crmUpdateTeacher";
	String CRMGETTEACHERATTACHMENTS = "crmGetTeacherAttachments";
	String CRMADDFOLLOWUP = "crmAddFollowup";
	String CRMADDFOLLOWUPPHOTO = "crmAddFollowupPhoto";
	/**
	 * Same text as the cmd value of GET_LOAD_FOLLOWUP_DATAs, while CRMADDFOLLOWUP above is that
	 * value with the crm prefix.
	 */
	String ADDFOLLOWUP = "addFollowup";
	String ALLFOLLOWUP = "crmFindMyFollowup";
	String ADDFOLLOWUPPLANITEM = "addFollowupPlanItem";
	String FINISHFOLLOWUPPLANITEM = "finishFollowupPlanItem";
	String FINDFOLLOWUPPLANITEMS = "findFollowupPlanItems";
	String FINDCUSTOMERFOLLOWUPPLANITEMS = "findCustomerFollowupPlanItems";
	String CRMFINDMYCUSTOMERFOLLOWUP = "crmFindMyCustomerFollowup";
	String CUSTOMERFOLLOWUP = "crmFindMyCustomerFollowup";
	String FINDCUSTOMERCONTACTBYCONTACTID = "findCustomerContactByContactId";
	String CONTACTFOLLOWUP = "crmFindMyContactFollowup";
	String FINDCONTACTFOLLOWUPS = "findContactFollowups";
	String CRMGETBASEDATA = "crmGetBaseData";
	String CRMGETTRAINBASEDATA = "crmGetTrainBaseData";
	String GETLASTLOGS = "getLastLogs";
	/**
	 * SIGNWITHOUTPHOTO, SIGNWITHOUTPHOTOOFFLINE and SIGNUPLOADPHOTO equal the cmd values of
	 * SIGN_SET_LOCATIONs, OFFLINE_SIGN_SET_LOCATIONs and UPLOAD_PHOTOs.
	 */
	String SIGNWITHOUTPHOTO = "signWithoutPhoto";
	String SIGNWITHOUTPHOTOOFFLINE = "signWithoutPhotoOffline";
	String GETGEOTRACEITEMS = "getGeoTraceItems";
	String GETGEOTRACESESSIONS = "getGeoTraceSessions";
	/**
	 * Equal to the cmd value of LOAD_MYCALENDER_TEST_SUBMITs.
	 */
	String TESTSUBMITLATE = "testSubmitLate";
	String SIGNUPLOADPHOTO = "signUploadPhoto";
	String FINDMYPERSONSIGNBYCURRENTDATE = "findMyPersonSignByCurrentDate";
	String FINDMYPERSONSIGN = "findMyPersonSign";
	String FINISH_PLAN = "finishDailyPlanItem";
	String UPDATE_PLAN = "updateDailyPlanItem";
	String GETUSERDAILYWORK = "getUserDailyWorkWithComments";
	/**
	 * Carries no query, unlike GET_EMERGENCT_CONTACTS on the same contact_mgr path, which fixes
	 * its cmd in the string.
	 */
	String GET_ALL_CONTACTS = "/mobi/contacts/contact_mgr.ext";
	String GET_USERCONTACTS = "getUserContacts";
	/**
	 * The value is GET_SUB_DAILYPAPER's value with the crm prefix added.
	 */
	String GET_BUSINESS_DAILYPAPER = "crmGetSubordinateDailyItems";
	String GET_USERCONTACTS_ROOT = "getUserContactsRoot";
	// End:for web service
	String ADD_CONTACT = ".addcontact_";
	String LOGTAG = "RIM_log";

	String SET_WEEKITEM_FINISHED = "setWeekItemFinished";
	String GET_WEEKLY_ABSENTUSERS = "getWeekAbsentUsers";
	String SP_GET_LOCATIOM = "sp_get_location";
	String SP_LAST_GEO_SESSIONID = "sp_last_geo_sessionid";
	// Begin:for web service
	String GET_BASE_DATAs = "/mobi/crm/customer_mgr.ext?cmd=getBaseData";
	String GET_CRM_CLIENTs = "/mobi/crm/customer_mgr.ext?cmd=findMyCustomer";
	String GET_CRM_LECTURERs = "/mobi/crm/train_teacher_mgr.ext?cmd=findMyTeacher";
	/**
	 * This, GET_CRM_LECTURER_UPDATEs and GET_CRM_LECTURER_ADDs sit under /crm/ rather than
	 * /mobi/crm/, and this one ends with "id=" so an id is appended.
	 */
	String GET_CRM_LECTURER_ACCESSORYs = "/crm/teacher_mgr.ext?cmd=getTeacherAttachments&id=";
	/**
	 * Has no leading slash and no manager path, so it resolves against whatever prefix it is
	 * joined to; the id goes after the trailing equals sign.
	 */
	String GET_CRM_LECTURER_SIMPLE_ACCESSORYs = "attachment.ext?cmd=getAttachment&id=";
	String GET_CRM_LECTURER_UPDATEs = "/crm/teacher_mgr.ext?cmd=update";
	String GET_CRM_LECTURER_ADDs = "/crm/teacher_mgr.ext?cmd=add";
	String GET_EMERGENCT_CONTACTS = "/mobi/contacts/contact_mgr.ext?cmd=getEmergencyContact";
	/**
	 * Unlike the sign paths after it, this one carries no cmd query.
	 */
	String GET_LAST_LOGSs = "/mobi/sign/sign_mgr.ext";
	String SIGN_SET_LOCATIONs = "/mobi/sign/sign_mgr.ext?cmd=signWithoutPhoto";
	String OFFLINE_SIGN_SET_LOCATIONs = "/mobi/sign/sign_mgr.ext?cmd=signWithoutPhotoOffline";
	String UPLOAD_PHOTOs = "/mobi/sign/sign_mgr.ext?cmd=signUploadPhoto";
	/**
	 * The cmd values submit and submitWork here differ from the texts of SUBMITDAILYPLAN and
	 * SUBMITWORKDAILYPLAN; of the three calendar submit paths, only the test-submit one has a bare
	 * twin, TESTSUBMITLATE.
	 */
	String LOAD_MYCALENDER_SUBMITs = "/mobi/psn/psnmgr.ext?cmd=submit";
	String LOAD_MYCALENDER_TEST_SUBMITs = "/mobi/psn/psnmgr.ext?cmd=testSubmitLate";
	String LOAD_MYCALENDER_SUBMIT_WORKs = "/mobi/psn/psnmgr.ext?cmd=submitWork";
	String LOAD_MYCALENDER_PLAN_DATAs = "/mobi/psn/psnmgr.ext?cmd=addWorkItem";
	String LOAD_MYCALENDER_PLAN_DATA2s = "/mobi/psn/psnmgr.ext?cmd=addWorkItemFull";
	String LOAD_MY_CALENDAR_DATAs = "/mobi/psn/psnmgr.ext?cmd=getDailyPlan";
	String LOAD_UPDATE_WORKITEMs = "/mobi/psn/psnmgr.ext?cmd=updateWorkItem";
	String LOAD_UPDATE_WORKITEM2s = "/mobi/psn/psnmgr.ext?cmd=finishWorkItem";
	String LOAD_UPDATE_WORKITEM3s = "/mobi/psn/psnmgr.ext?cmd=updateWorkItemFull";
	String LOAD_UPDATE_REMOVEWORKs = "/mobi/psn/psnmgr.ext?cmd=removeWorkItem";
	String GET_WEEKLY_DATA = "getWeekData";
	String GETUSERWEEKDATA = "getUserWeekDataWithComments";
	String SUBMIT_WEEK = "submitReport"; // 提交周报
	String LOAD_SUBORDINATE_CALENDAR_DATAs = "/mobi/psn/psnmgr.ext?cmd=getPersonalWorkItems";
	/**
	 * The findMember cmd values here, in the next two paths and in
	 * LOAD_SUBORDINATE_DAILYCUSTOMER_DATAs reappear with the crm prefix as CRMFINDMEMBERCUSTOMER,
	 * CRMFINDMEMBERFOLLOWUP, CRMFINDMEMBERDAILYFOLLOWUP and CRMFINDMEMBERDAILYCUSTOMER.
	 */
	String LOAD_SUBORDINATECLIENT_DATAs = "/mobi/crm/customer_mgr.ext?cmd=findMemberCustomer";
	String GET_SUBORDINATEFOLLOWUP_DATAs = "/mobi/crm/customer_mgr.ext?cmd=findMemberFollowup";
	String GET_SUBORD_DAILY_FOLLOWUP_DATAs = "/mobi/crm/customer_mgr.ext?cmd=findMemberDailyFollowup";
	String GET_FOLLOWUP_DATAs = "/mobi/crm/customer_mgr.ext?cmd=findMyFollowUp";
	String GET_HISTORY_FOLLOWUP_DATAs = "/mobi/crm/customer_mgr.ext?cmd=findCustomerFollowup";
	String UPDATE_FOLLOWUP_DATAs = "/mobi/crm/customer_mgr.ext?cmd=updateFollowup";
	String UPDATE_CONTACT_DATAs = "/mobi/crm/customer_mgr.ext?cmd=updateContact";
	String LOAD_CONTACT_DATAs = "/mobi/crm/customer_mgr.ext?cmd=addContact";
	String UPDATE_CLIENT_DATAs = "/mobi/crm/customer_mgr.ext?cmd=updateCustomer";
	String LOAD_CLIENT_DATAs = "/mobi/crm/customer_mgr.ext?cmd=addCustomer";
	String LOAD_CLIENT_LOCATION_DATAs = "/mobi/crm/customer_mgr.ext?cmd=updateCustomerLocation";
	String LOAD_CUSTOMER_SUNROR_MENULIST_SHOWs = "/mobi/crm/customize_mgr.ext?cmd=getColumnConfig&functionId=CRM_CUSTOMER";
	String LOAD_CUSTOMERMENULIST_SHOWs = "/mobi/crm/customize_mgr.ext?cmd=getColumnConfig&functionId=CRM_CUSTOMER";
	/**
	 * Its cmd value becomes CRMGETCUSTOMEREDITITEMCONFIG once "crm" and "Customer" are added, and
	 * the functionId parameter is fixed inside the string.
	 */
	String LOAD_CUSTOMERMENULISTs = "/mobi/crm/customize_mgr.ext?cmd=getEditItemConfig&functionId=CRM_CUSTOMER";
	/**
	 * The cmd value with the crm prefix gives CRMFINDCONFICTCUSTOMERS, spelled the same way.
	 */
	String COMPARE_CUSTOMERs = "/mobi/crm/customer_mgr.ext?cmd=findConfictCustomers";
	String LOAD_SUBORDINATE_DAILYCUSTOMER_DATAs = "/mobi/crm/customer_mgr.ext?cmd=findMemberDailyCustomer";
	String LOAD_SUBORDINATE_DATAs = "/mobi/psn/psnmgr.ext?cmd=findMyMember";
	String GET_LOAD_FOLLOWUP_DATAs = "/mobi/crm/customer_mgr.ext?cmd=addFollowup";// 快速跟进
	String UPDATE_FOLLOWUP_PHOTO_DATAs = "/mobi/crm/customer_mgr.ext?cmd=addFollowupPhoto";
	String DELETEUSER = "deleteUser";
	String ADDUSER = "addUser";
	String UPDATEUSER = "updateUser";
	String STOPUSER = "stopUser";
	String GETALLUSERS = "getAllUsers";
	String GET_SUB_WEEKLYWORK = "getSubordinateWeekItems";
	/**
	 * GET_USES_MENU on the next line is this path's cmd value.
	 */
	String GET_USES_PERMISSION = "/mobi/login/login.ext?cmd=getMenu";
	String GET_USES_MENU = "getMenu";
	String GETSUBORDINATEWEEKITEMSBYPERSON = "getSubordinateWeekItemsByPerson";
	/**
	 * Ends with "id=" so an id is appended; GET_SMALL_PHOTO has the same shape under
	 * get_small_photo.ext.
	 */
	String GET_FULL_PHOTO = "/mobi/contacts/get_full_photo.ext?cmd=getContactFullPhoto&id=";
	/**
	 * With GET_WEEKLY_ABSENTUSERS, these absent-user names differ only in their DailyPlan, Daily
	 * or Week part.
	 */
	String GET_PLAN_ABSENTUSERS = "getDailyPlanAbsentUsers";
	String GET_DAILY_ABSENTUSERS = "getDailyAbsentUsers";

	// 查询关门
	String LOAD_ASK_FORCLOSE = "/mobi/psn/psnmgr.ext?cmd=queryClose";
	// 关门
	String LOAD_CLOSE = "/mobi/psn/psnmgr.ext?cmd=finish";
	// 获取所有待办申请
	String LOAD_UNFINISH_TASK = "/mobi/psn/psnmgr.ext?cmd=getTaskSummary";
	// 获取所有待办申请
	String LOAD_TASKSUMMARY = "getTaskSummary";
	// 强制关门
	String LOAD_FORCE_CLOSE = "/mobi/psn/psnmgr.ext?cmd=terminate";
	// 授权关门
	String LOAD_PROMISE_TASK = "/mobi/psn/psnmgr.ext?cmd=promise";
	// 打回任务
	String LOAD_GO_BACK = "/mobi/psn/psnmgr.ext?cmd=returnBack";
	// 删除任务
	String LOAD_DELETE_TASK = "/mobi/psn/psnmgr.ext?cmd=deleteTask";
	// 收件任务
	String LOAD_INBOX_TASK = "/mobi/psn/psnmgr.ext?cmd=getMyTaskWorks";
	// 发出任务
	String LOAD_SENDED_TASK = "/mobi/psn/psnmgr.ext?cmd=getMySendTasks";
	// 申请关门任务
	String LOAD_PRINCIPAL_TASK = "/mobi/psn/psnmgr.ext?cmd=getMyTasks";
	// 转发
	String LOAD_ROLL_OUT = "/mobi/psn/psnmgr.ext?cmd=forward";
	// 改派
	String LOAD_TO_FOLLOW_TASK = "/mobi/psn/psnmgr.ext?cmd=reassign";
	// 设置默认备注
	String LOAD_DEFAULT_NOTIFY = "/mobi/psn/psnmgr.ext?cmd=defaultNotify";
	// 发表备注
	String LOAD_TO_ADDNOTIFY = "/mobi/psn/psnmgr.ext?cmd=addNotify";
	// 单人创建任务
	String LOAD_TASK = "/mobi/psn/psnmgr.ext?cmd=addTask";
	// 多人创建任务
	String LOAD_TASK_MULTI = "/mobi/psn/psnmgr.ext?cmd=addTaskMulti";
	// 任务更新
	String LOAD_UPDATE_TASK = "/mobi/psn/psnmgr.ext?cmd=updateTask";
	// 获取任务可执行的操作
	String LOAD_HANDLER_TASK = "/mobi/psn/psnmgr.ext?cmd=getTaskActions";
	// 流程任务
	String LOAD_WOLKFLOW_TASK = "/mobi/psn/psnmgr.ext?cmd=getTaskFormInfoMobile";
	String LOAD_WOLKFLOW_TASK_SUBMIT = "/mobi/psn/psnmgr.ext?cmd=executeActionForWorkflow";
	/**
	 * Neither this nor SUBMIT_WORKFLOW_TASK equals the cmd value of the two workflow paths above.
	 */
	String LOAD_WORKFLOW_TASK = "loadWorkflowTask";
	String SUBMIT_WORKFLOW_TASK = "submitWorkflowTask";
	// 通知
	String CREATE_NOTIFICATION = "createNotice";
	String GET_NOTIFICATION = "getNotice";
	String CLOSE_NOTICE = "closeNotice";
	String MARK_NOTICE_CONFIRMED = "markNoticeConfirmed";
	String RESEND_NOTICE = "resendNotice";
	String FINDREMINDS = "findReminds";
	String BINDING_OBJECT_EXTRA = "binding_object_extra";
	/** 服务器最后更新时间起点 */
	String UPDATED_AT = "updated_at";
	/**
	 * Held as text so its leading zeros survive; parsed as an int, "001" would become 1.
	 */
	String UPDATED_AT_END = "001";
	/** 联系人 start */
	String NAME = "name";
	String CHN_NAME = "chnName";
	String ENG_NAME = "engName";
	String SEX = "sex";
	String EMP_NUM = "empNum";
	String OFFICE_PHONE_NUM = "officePhoneNum";
	String MOBILE_PHONE_NUM = "mobilePhoneNum";
	/**
	 * Snake case, unlike the camelCase contact keys around it, so it and MOBILE_PHONE_NUM are
	 * distinct keys.
	 */
	String MOBILE_PHONE = "mobile_phone";
	String QQ_NUM = "qqNum";
	String ID = "id";
	String PARENT_ID = "parentId";
	String DEPT_ID = "deptId";
	String DEPTS = "depts";
	String EMPS = "emps";
	String ISCHECKED = "ischecked";
	String PHOTO = "photo";
	String IS_PHOTO_UPLOADED = "isPhotoUploaded";
	String ROSTER_ICON = "";
	/** 联系人 end. */
	String GETUSERCHATGROUP = "getUserChatGroup";
	String CREATECHATGROUP = "createChatGroup";
	String UPDATECHATGROUP = "updateChatGroup";
	String DELETECHATGROUP = "deleteChatGroup";
	String FINDCOMMENTS = "findComments";
	String PSN_GETPERSONAL_CONTACTS = "psnGetPersonalContacts";
	String REMOVE_PERSONAL_CONTACT = "psnDeletePersonalContact";
	String UPDATE_PERSONAL_CONTACT = "psnUpdatePersonalContact";

	String DOWNLOADATTACHMENT = "downloadAttachment";

	String TASK_MEMBER = "getTaskMember";

	String IS_LOCATION_ENABLED = "is_location_enabled";
	String GET_SMALL_PHOTO = "/mobi/contacts/get_small_photo.ext?cmd=getContactFullPhoto&id=";

	String RESULT = "result";
	String SUCCESS = "success";
	String ITEMS = "items";
	String MESSAGES = "messages";

	String PROCESS_COMPANY_INVITE = "processCompanyInvite";

	//lifetips
	String FINDFREETIPS="findFreeTips";
	String ADDFREETIPS="addFreeTips";
	String UPDATEFREETIPS="updateFreeTips";
	String DELETEFREETIPS="deleteFreeTips";

	//下载最新新版app
	String DOWNLOAD_NEW_APP = "https://app.shopvendor.example/download/android/";

	/**
	 * Despite the CRM prefix, the value has the psn prefix of the personal-contact commands such
	 * as PSN_GETPERSONAL_CONTACTS.
	 */
	String CRMADDPERSONLCONTACT = "psnAddPersonalContact";

	String ISLEADER = "isLeader";

	//签到、待办事项统计
	String CRM_SIGN_INFO = "getSubordinateSigns";
	/**
	 * Like CRM_SIGN_INFO, the value has no crm prefix despite the constant's name.
	 */
	String CRM_UNFINISHTASK_INFO = "getSubordinateTasks";

	String CRM_GETCUSTOMER_INFO = "crmGetCustomerInfo";
	String CRM_GETFOLLOWUP_INFO = "crmGetFollowupInfo";

	/**
	 * Ends with "sid=", so a value is appended to complete the query; it shares its host with
	 * DOWNLOAD_NEW_APP.
	 */
	String INDEX_SHARE = "https://app.shopvendor.example/download/apps.htm?sid=";
}
