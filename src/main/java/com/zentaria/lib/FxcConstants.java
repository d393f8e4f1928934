/*
 * Holds only static final constants, mostly strings, that other classes share as keys, broadcast
 * or intent action names, status codes and settings names, so that both sides of an exchange spell
 * a value the same way. Nothing here runs or keeps state: the class is a plain holder, grouped by
 * blank lines and section comments.
 */
package com.zentaria.lib;

/**
 * Every field is a constant expression, so each class that uses one copies its value when it is
 * built; changing a value here means rebuilding those classes too.
 */
public class FxcConstants {

	/**
	 * Numeric codes are kept as strings, so they must be compared with equals rather than ==,
	 * since a "1" parsed from other data is a different object.
	 */
	public static final String CODE_1 = "1";
	public static final String CODE_1000 = "1000";
	/**
	 * The match is exact and case sensitive, so "success" would not equal Status_Success.
	 */
	public static final String Status_Success = "Success";

	public final static String FXC_DEVICETYPE = "FXC_DEVICETYPE";

	/**
	 * These keys differ from the VIDEO_ keys further down ("VID_LINK" against "link"), so a value
	 * stored under one set cannot be read back with the other.
	 */
	public final static String FXC_VID_LINK = "VID_LINK";
	public final static String FXC_VID_INDEX = "VID_INDEX";
	public final static String FXC_VID_SIZE = "VID_SIZE";
	public final static String KID_APPS = "kids_apps";

	/**
	 * DEVICE_INFO is a different key from the DEVICE_INFO_STATIC and DEVICE_INFO_DYNAMIC settings
	 * names near the end of the class, so the three never collide.
	 */
	public static final String DEVICE_INFO = "DEVICE_INFO";
	public static final String FXC_EPGINFO = "FXC_EPGINFO";
	public static final String FXC_LOGIN_STATUS = "FXC_LOGIN_STATUS";
	public static final String FXC_LOGIN_CALL = "FXC_LOGIN_CALL";
	public static final String FXC_LOGIN_DISMISS = "FXC_LOGIN_DISMISS";
	public static final String AccountUUID = "AccountUUID";
	public static final String ClientID = "ClientID";
	public static final String MyPushClientId = "MyPUSHClientId";
	public static final String DeviceUUID = "DeviceUUID";
	public static final String KIDS_APP_SHOW = "kids_app_show";

	/**
	 * The prefixes differ across this class (com.welrirel.intent, com.zentaria.msg,
	 * com.welrirel.fxc); an action only matches when the whole string is identical on both sides.
	 */
	public static final String NotificationUpdate = "com.welrirel.intent.NotificationUpdate";
	public static final String DOWNLOAD_TYPE_APP_STORE_DOWNLOAD = "AppStore";
	public static final String DOWNLOAD_TYPE_APP_STORE_UPGRADE = "AppStoreUpGrade";
	public static final String DOWNLOAD_TYPE_APP_STORE_NEW_UPDATE = "DownloadOnly";
	public static final String DOWNLOAD_TYPE_APP_STORE_NEW_UPDATE_2 = "DownloadOnly2";
	public static final String DOWNLOAD_TYPE_APP_STORE_AUTO_UPDATE = "AutoUpdate";
	public static final String APP_STORE_AUTO_UPGRADE = "APP_STORE_AUTO_UPGRADE";
	public static final String APP_STORE_INSTALL = "APP_STORE_INSTALL";
	public static final String DOWNLOAD_TYPE_MANAGER = "Manager";
	public static final String DOWNLOAD_TYPE_GAME_CENTER_DOWNLOAD = "GameCenter";

	/**
	 * Names and values are both spelled exactly as written here, and any change has to be made on
	 * every side that sends or listens for them.
	 */
	public static final String APP_STORE_CHECK_INSATLL = "com.zentaria.msg.APP_STORE_CHECK_INSATLL";
	public static final String APP_STORE_RESPONCE_CHECK_INSATLL = "com.zentaria.msg.APP_STORE_RESPONCE_CHECK_INSATLL";
	public static final String APP_STORE_REQUEST_ERROR = "com.zentaria.msg.APP_STORE_REQUEST_ERROR";
	public static final String APP_STORE_PERCENT_CHANGED = "com.zentaria.msg.APP_STORE_PERCENT_CHANGED";
	public static final String APP_STORE_NO_STORAGE = "com.zentaria.msg.APP_STORE_NO_STORAGE";

	public static final String APP_STORE_PAUSE_ALL_INSTALL_QUEUE = "com.zentaria.msg.APP_STORE_PAUSE_ALL_INSTALL_QUEUE";
	public static final String APP_STORE_RESUME_INSTALL_QUEUE = "com.zentaria.msg.APP_STORE_RESUME_INSTALL_QUEUE";
	public static final String APP_STORE_CANCEL_ALL_DOWNLOAD_APP = "com.zentaria.msg.APP_STORE_CANCEL_ALL_DOWNLOAD_APP";
	public static final String APP_STORE_CANCEL_DOWNLOAD_APP = "com.zentaria.msg.APP_STORE_CANCEL_DOWNLOAD_APP";
	public static final String APP_STORE_PAUSE_INSTALL_QUEUE = "com.zentaria.msg.APP_STORE_PAUSE_INSTALL_QUEUE";

	public static final String APP_INSTALL_QUEUE = "com.zentaria.msg.APP_INSTALL_QUEUE";

	public static final String APP_CHECK_MD5_PASS = "com.zentaria.msg.APP_CHECK_MD5_PASS";
	public static final String APP_CHECK_MD5_FAIL = "com.zentaria.msg.APP_CHECK_MD5_FAIL";

	public static final String APP_INSTALL = "com.zentaria.msg.APP_INSTALL";
	public static final String APP_INSTALLING = "com.zentaria.msg.APP_INSTALLING";
	public static final String APP_UNINSTALL = "com.zentaria.msg.APP_UNINSTALL";

	public static final String APP_INSTALL_FAIL = "com.zentaria.msg.APP_INSTALL_FAIL";

	/**
	 * NEED_ and NOT_NEED_ form a pair with distinct full strings, so one never matches a check for
	 * the other.
	 */
	public static final String NEED_PERCENT_CHANGED_INFO = "com.zentaria.msg.NEED_PERCENT_CHANGED_INFO";
    public static final String NOT_NEED_PERCENT_CHANGED_INFO = "com.zentaria.msg.NOT_NEED_PERCENT_CHANGED_INFO";

	public static final String REQUEST_APP_INSTALL_QUEUE = "com.zentaria.msg.REQUEST_APP_INSTALL_QUEUE";
	public static final String RESPONSE_APP_INSTALL_QUEUE = "com.zentaria.msg.RESPONSE_APP_INSTALL_QUEUE";

	/**
	 * The five process codes are the distinct negative strings "-1" to "-5".
	 */
	public static final String APP_STORE_RESPONSE_PROCESS_WATTING = "-1";
	public static final String APP_STORE_RESPONSE_PROCESS_lOADING = "-2";
	public static final String APP_STORE_RESPONSE_PROCESS_DOWNLOAD_ONLY_FINISH = "-3";
	public static final String APP_STORE_RESPONSE_PROCESS_DOWNLOAD_ONLY_FINISH_2 = "-4";
	public static final String APP_STORE_RESPONSE_PROCESS_INSTALLING = "-5";

	/**
	 * DOWNLOAD_STATE_DOWNLOADING and DOWNLOAD_STATE_RESUMING reuse "-1" and "-2" from the process
	 * codes above, so a received value alone does not say which set it came from.
	 */
	public static final String DOWNLOAD_STATE_DOWNLOADING = "-1";
	public static final String DOWNLOAD_STATE_RESUMING = "-2";

	public static final String DLG_LOGIN = "dlg_login";

	// INTENT_ACTION
	public static final String ACTION_ACTOR_INFO = "com.welrirel.fxc.intent.action.ActorInfo";
	public static final String ACTION_KIDS_SETTING = "com.welrirel.fxc.intent.action.KidsSetting";
	public static final String ACTION_KIDS_PAGE = "com.welrirel.fxc.intent.action.KidsLauncher";
	public static final String ACTION_VIDEO_PLAYER = "com.welrirel.fxc.intent.action.VideoPlayer";
	public static final String ACTION_SEARCH_PAGE = "com.welrirel.fxc.intent.action.SearchFrame";
	public static final String ACTION_APP_DETAIL = "com.welrirel.fxc.intent.action.AppsStoreDetail";
	public static final String ACTION_TOPIC = "com.welrirel.fxc.intent.action.TopicUI";

	// VIDEO_USED
	public static final String WINDOW = "WINDOW";
	public static final String FULL = "FULL";
	public static final String VIDEO_UUID = "uuid";
	public static final String VIDEO_LINK = "link";
	public static final String VIDEO_INDEX = "vidIndex";
	public static final String VIDEO_CAPTION = "caption";
	public static final String VIDEO_SIZE = "size";
	public static final String VIDEO_FROM = "from";

	// TOPIC_USED
	public static final String TOPIC_UUID = "uuid";
	public static final String TOPIC_TEMPLATE = "template";
	public static final String TOPIC_CAPTION = "caption";
	// FXC VIDEO TYPE
	public static final String LIVE = "1";
	public static final String PHONE = "2";
	public static final String RECORD = "3";
	public static final String VOICE = "4";
	public static final String NORMAL = "0";

	public static final String ACCOUNT_MANAGER_ACTION = "com.welrirel.intent.action.AccountManager";
	public static final String SEARCH_CMS_ACTION = "com.welrirel.fxc.intent.action.SearchCMS";
	public static final String PAYMENT_ACTION = "com.zentaria.intent.action.paymentbase";

	public static final String ACCOUNT_UPDATE_TOKEN = "com.welrirel.fxc.broadcast.bindsuccess";
	public static final String ACCOUNT_RECEIVER = "com.welrirel.fxc.intent.action.loginstatus";
	public static final String PROCESS_PROGRESS = "PROCESS_PROGRESS";
	/**
	 * NOTIFICATION_ID is the only non-string constant. Because it is one fixed id, two
	 * notifications posted with it and the same tag through Android's NotificationManager share
	 * one slot, and the later one replaces the earlier.
	 */
	public static final int NOTIFICATION_ID = 99999;
	public static final String ACTION_LOCATION_CHANGED = "com.welrirel.android.settings.LOCATION_CHANGED";

	public static final String INTENT_ACTION_UPDATEACCOUNT = "com.welrirel.fxc.broadcast.intent.action.UPDATEACCONT";

	// setting db
	public static final String SETTINGS_DEVICE_IP = "device_ip";
	public static final String SETTINGS_DEVICE_IP_GET_TIME = "device_ip_get_time";
	public static final String SETTINGS_KIDS_MODE = "sharp_kids_mode";
	public static final String SETTINGS_FLOAT_WINDOW_ENABLED = "float_window_enabled";
	public static final String SETTINGS_POWER_ON_KID_MODE = "power_on_kid_mode";
	public static final String SETTINGS_DEVICE_IP_GET_BOOTTIME = "device_ip_get_boottime";
	public static final String SETTINGS_DEVICE_STATIC_INFO = "DEVICE_INFO_STATIC";
	public static final String SETTINGS_DEVICE_DYNAMIC_INFO = "DEVICE_INFO_DYNAMIC";

}
