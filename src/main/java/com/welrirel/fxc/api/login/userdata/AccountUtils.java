/*
 * Stores and reads login sessions in Android's AccountManager. Each user is an Account of one
 * fixed type whose profile, tokens and VIP rights are string user data under the KEY_ constants.
 * Writers either create the account with addAccountExplicitly when no account of that name exists,
 * or rewrite its user data when one does. Readers treat an account whose ENABLE_STATUS is "1" as
 * logged in, and most take the first such account in the order AccountManager returns; logging out
 * turns every "1" into "0" and keeps the accounts. Most public methods catch Exception and report
 * status through LocalAccountData setters.
 */
package com.welrirel.fxc.api.login.userdata;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.api.Account.AccountPassword;
import com.welrirel.fxc.api.login.api.AccountDB;
import com.welrirel.fxc.api.login.api.FxcAccountAPI;
import com.welrirel.fxc.api.login.api.LocalAccountData;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.AccountRight;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.DeviceRight;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.GetLoginStatusV2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountUtils {

	/**
	 * User-data keys for AccountManager.setUserData/getUserData. Writers and readers in this class
	 * must use the same key, and every value is stored and read back as a String, including flags
	 * such as ENABLE_STATUS.
	 */
	public static final String KEY_ACCOUNT = "ACCOUNT";
	public static final String KEY_PASSWORD = "PASSWORD";
	public static final String KEY_HEADIMGURL = "HEADIMGURL";
	public static final String KEY_NICKNAME = "NICKNAME";
	public static final String KEY_OPENACCESSTOKEN = "OPENACCESSTOKEN";
	public static final String KEY_OPENID = "OPENID";
	public static final String KEY_APPID = "APPID";
	public static final String KEY_VUSESSION = "VUSESSION";
	public static final String KEY_VUSERID = "VUSERID";
	public static final String KEY_DEVICERIGHTS = "DEVICERIGHTS";
	public static final String KEY_VIPDEVICE_EXPIRE = "VIPDEVICE_EXPIRE";
	public static final String KEY_VIPDEVICE_START = "VIPDEVICE_START";
	public static final String KEY_VIPDEVICE_STATUS = "VIPDEVICE_STATUS";
	public static final String KEY_EMAIL = "EMAIL";
	public static final String KEY_VIPACCOUNT_EXPIRE = "VIPACCOUNT_EXPIRE";
	public static final String KEY_VIPACCOUNT_START = "VIPACCOUNT_START";
	public static final String KEY_VIPACCOUNT_STATUS = "VIPACCOUNT_STATUS";
	public static final String KEY_ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
	public static final String KEY_ACCOUNT_NAME = "ACCOUNT_NAME";
	public static final String KEY_LOGIN_STATUS = "LOGIN_STATUS";
	public static final String KEY_LOGIN_DATE_TIME = "LOGIN_DATE_TIME";
	public static final String KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME = "ACCESS_TOKEN_EXPIRE_DATE_TIME";
	public static final String KEY_ACCESS_TOKEN = "ACCESS_TOKEN";
	public static final String KEY_DEVICE_TYPE = "DEVICE_TYPE";
	public static final String KEY_RESOURCE_TYPE = "RESOURCE_TYPE";
	public static final String KEY_ACCOUNT_UUID = "ACCOUNT_UUID";
	public static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
	public static final String KEY_DEVICE_UUID = "DEVICE_UUID";
	public static final String KEY_DEVICE_ETHMAC = "DEVICE_ETHMAC";
	public static final String KEY_LAST_TIME_OF_LOGIN = "LAST_TIME_OF_LOGIN";
	public static final String KEY_NUMBER_OF_LOGIN = "NUMBER_OF_LOGIN";
	public static final String KEY_ENABLE_STATUS = "ENABLE_STATUS";
	public static final String KEY_PHONE_NUMBER= "PHONE_NUMBER";
	public static final String KEY_UID = "UID";
	public static final String KEY_EXPIRATION = "EXPIRATION";
	public static final String KEY_DISPLAY_NAME = "DISPLAY_NAME";
	public static final String KEY_CLIENT_ID = "CLIENT_ID";
	public static final String KEY_DEVICE2ACCOUNTUUID = "DEVICE2ACCOUNTUUID";
	public static final String KEY_IS_NEW_ACCOUNT = "IS_NEW_ACCOUNT";
	public static final String KEY_IS_NEW_STAR_ACCOUNT = "IS_NEW_STAR_ACCOUNT";
	public static final String KEY_DIAMONDVIPACCOUNT_START = "DIAMONDVIPACCOUNT_START";
	public static final String KEY_DIAMONDVIPACCOUNT_EXPIRE = "DIAMONDVIPACCOUNT_EXPIRE";

	/**
	 * Only accounts of this type are listed by getAccountsByType, so it scopes every lookup and
	 * insert in this class.
	 */
	public static final String ACCOUNT_TYPE = "com.welrirel.account";
	/**
	 * Token type under which setAuthToken stores the access token when an account is created or
	 * re-signed in; the same token is also copied into KEY_ACCESS_TOKEN user data for the readers
	 * here.
	 */
	public static final String AUTH_TOKEN_TYPE = "com.welrirel.account.authtoken";
	public static final String PARAM_USER_PASSWORD = "password";
	public static final String ARG_ACCOUNT_TYPE = "accountType";
	public static final String ARG_AUTH_TOKEN_TYPE = "authTokenType";
	public static final String ARG_IS_ADDING_NEW_ACCOUNT = "isAddingNewAccount";
	public static boolean USED_AM=false;
	public static IServerAuthenticator mServerAuthenticator = new MyServerAuthenticator();

	/**
	 * Finds the stored account whose name matches accountName, ignoring case, and returns the
	 * first match. An empty or null name returns null before AccountManager is queried, and
	 * callers use a null result to decide to create a new account.
	 */
	public static Account getAccount(Context context, String accountName) {

		if (TextUtils.isEmpty(accountName)) {
			return null;
		}

		AccountManager accountManager = AccountManager.get(context);
		Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);
		for (Account account : accountArray) {
			if (account.name.equalsIgnoreCase(accountName))
				return account;
		}
		return null;
	}

	/**
	 * Reports whether any stored account is enabled. The loop has no break and only ever sets
	 * success, so one enabled account is enough no matter where it sits in the array.
	 */
	public static LocalAccountData isLogin(Context context){
		LocalAccountData localAccountData=new LocalAccountData();

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);
			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {
					localAccountData.setLoginSuccess();
				}
			}
			// The isLogin flag, read after the loop, decides whether the result is marked
			// not-logged-in; with zero accounts the loop never runs and this branch is taken.
			if(!localAccountData.isLogin){
				localAccountData.setNotLogin();
			}
		}catch (Exception e){
			e.printStackTrace();
			localAccountData.setParserToDbFail();
		}
		return localAccountData;
	}

	/**
	 * Logs out by writing "0" to ENABLE_STATUS on every enabled account; the accounts, passwords
	 * and tokens stay stored for getRecordAccounts to list later.
	 */
	public static LocalAccountData setLogOut(Context context) {
		LocalAccountData localAccountData=new LocalAccountData();
		try{
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);
			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {
					accountManager.setUserData(account,KEY_ENABLE_STATUS,"0");
				}
			}
			// Success is reported even when no account was enabled, since the loop simply changes
			// nothing then.
			localAccountData.setLogOutSuccess();
		} catch (Exception e) {
			e.printStackTrace();
			localAccountData.setParserToDbFail();
		}
		return localAccountData;
	}

	/**
	 * Returns the KEY_ACCESS_TOKEN user data of an enabled account. With no break, if several
	 * accounts are enabled the last one in the array supplies the token.
	 */
	public static LocalAccountData getAccessToken(Context context){
		LocalAccountData localAccountData=new LocalAccountData();
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);
			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {
					localAccountData.setAccessToken(accountManager.getUserData(account,KEY_ACCESS_TOKEN));
				}
			}
			// Covers both no enabled account and an enabled account with no token stored, because
			// getUserData gives null for a missing key.
			if(TextUtils.isEmpty(localAccountData.AccessToken)){
				localAccountData.setValueIsEmpty();
			}

		}catch (Exception e){
			e.printStackTrace();
			localAccountData.setParserToDbFail();
		}
		return localAccountData;
	}

	/**
	 * Imports a login-status JSON response. It is parsed into an AccountDB first, then written to
	 * the account named by its account number, creating that account if needed. Any failure, such
	 * as malformed JSON or a missing nested object, is caught and printed, and the method returns
	 * without telling the caller.
	 */
	public static void saveGetLoginStatusV2Data(Context context, String webServiceCallReturn) {

		try {
			AccountDB accountDB = new AccountDB();
			// Parsing must finish before the lookup, because the account name comes from the
			// parsed data (setJsonDataToAccountDB copies the account number into it).
			accountDB =setJsonDataToAccountDB(accountDB,webServiceCallReturn);

			AccountManager accountManager = AccountManager.get(context);
			Account account = getAccount(context, accountDB.getAccount());

			// New-account branch: all values go in one Bundle so the account is created with its
			// user data in a single addAccountExplicitly call.
			if (account == null) {//只有在帳號登入時，才會新增入 AccountManager中

				account = new Account(accountDB.getAccount(), ACCOUNT_TYPE);
				Bundle accountBundle = new Bundle();
				// The new account is marked enabled at once, so every enabled-status reader here
				// treats it as logged in. Other accounts keep whatever enable status they already
				// had.
				accountBundle.putString(KEY_ENABLE_STATUS, "1");
				accountBundle.putString(KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
				accountBundle.putString(KEY_DEVICE_UUID, accountDB.getDeviceUUID());
				accountBundle.putString(KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
				accountBundle.putString(KEY_EMAIL, accountDB.getEmail());
				accountBundle.putString(KEY_ACCESS_TOKEN, accountDB.getAccessToken());
				accountBundle.putString(KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME, accountDB.getAccessTokenExpireDateTime());
				accountBundle.putString(KEY_LOGIN_DATE_TIME, accountDB.getLoginDateTime());
				accountBundle.putString(KEY_LOGIN_STATUS, accountDB.getLoginStatus());
				accountBundle.putString(KEY_ACCOUNT_NAME, accountDB.getAccountName());
				accountBundle.putString(KEY_DISPLAY_NAME, accountDB.getAccountName());
				accountBundle.putString(KEY_ACCOUNT_NUMBER, accountDB.getAccountNumber());
				accountBundle.putString(KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
				accountBundle.putString(KEY_VIPACCOUNT_START, accountDB.getVIPAccountStart());
				accountBundle.putString(KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
				accountBundle.putString(KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
				accountBundle.putString(KEY_VIPDEVICE_START, accountDB.getVIPDeviceStart());
				accountBundle.putString(KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
				accountBundle.putString(KEY_ACCOUNT, accountDB.getAccount());
				accountBundle.putString(KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
				// Device type, resource type and account type are fixed literals here, not taken
				// from the response. The update branch below does not rewrite these three keys.
				accountBundle.putString(KEY_DEVICE_TYPE, "TV");
				accountBundle.putString(KEY_RESOURCE_TYPE, "2");
				accountBundle.putString(KEY_ACCOUNT_TYPE, "Sharp");
				accountBundle.putString(KEY_DIAMONDVIPACCOUNT_START, accountDB.getDiamondVIPAccountStart());
				accountBundle.putString(KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
				// The block of third-party fields is written only when an app id was parsed, so an
				// account without them keeps no such keys at all.
				if(!TextUtils.isEmpty(accountDB.getAppid())) {
					accountBundle.putString(KEY_APPID, accountDB.getAppid());
					accountBundle.putString(KEY_VUSERID, accountDB.getVuserid());
					accountBundle.putString(KEY_VUSESSION, accountDB.getVusession());
					accountBundle.putString(KEY_OPENID, accountDB.getOpenid());
					accountBundle.putString(KEY_OPENACCESSTOKEN, accountDB.getOpenAccessToken());
					accountBundle.putString(KEY_NICKNAME, accountDB.getNickname());
					if(!TextUtils.isEmpty(accountDB.getHeadimgurl())){
						// The Java literal "\\\\" is two backslash characters, so each pair of
						// consecutive backslashes is removed from the URL. Empty or null URLs skip
						// the replace, which would fail on null, and are stored as they are.
						accountBundle.putString(KEY_HEADIMGURL,accountDB.getHeadimgurl().replace("\\\\",""));
					}else{
						accountBundle.putString(KEY_HEADIMGURL, accountDB.getHeadimgurl());
					}
				}
				// UID is stored only when non-empty, so an earlier stored UID is never overwritten
				// with an empty one.
				if(!TextUtils.isEmpty(accountDB.getUID()))
					accountBundle.putString(KEY_UID, accountDB.getUID());
				// The device-to-account UUID is stored only when the transviprights switch is on
				// and a value was parsed.
				if(FxcAccountAPI.transviprights()) {
					if(!TextUtils.isEmpty(accountDB.getDeviceToAccountUUID()))
						accountBundle.putString(KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
				}
				// The password comes from the AccountDB built by the parser, which sets no
				// password itself. The token is stored both as the auth token and, above, as user
				// data.
				accountManager.addAccountExplicitly(account, accountDB.getPassword(), accountBundle);
				accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());

			} else {
				// Update branch: rewrites the same user data as the creation branch key by key.
				// Password and auth token are left untouched, and since each call is separate, an
				// exception partway leaves the earlier keys already updated.
				accountManager.setUserData(account, KEY_ENABLE_STATUS, "1");
				accountManager.setUserData(account, KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
				accountManager.setUserData(account, KEY_DEVICE_UUID, accountDB.getDeviceUUID());
				accountManager.setUserData(account, KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
				accountManager.setUserData(account, KEY_EMAIL, accountDB.getEmail());
				accountManager.setUserData(account, KEY_ACCESS_TOKEN, accountDB.getAccessToken());
				accountManager.setUserData(account, KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME, accountDB.getAccessTokenExpireDateTime());
				accountManager.setUserData(account, KEY_LOGIN_DATE_TIME, accountDB.getLoginDateTime());
				accountManager.setUserData(account, KEY_LOGIN_STATUS, accountDB.getLoginStatus());
				accountManager.setUserData(account, KEY_ACCOUNT_NAME, accountDB.getAccountName());
				accountManager.setUserData(account, KEY_DISPLAY_NAME, accountDB.getAccountName());
				accountManager.setUserData(account, KEY_ACCOUNT_NUMBER, accountDB.getAccountNumber());
				accountManager.setUserData(account, KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
				accountManager.setUserData(account, KEY_VIPACCOUNT_START, accountDB.getVIPAccountStart());
				accountManager.setUserData(account, KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
				accountManager.setUserData(account, KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
				accountManager.setUserData(account, KEY_VIPDEVICE_START, accountDB.getVIPDeviceStart());
				accountManager.setUserData(account, KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
				accountManager.setUserData(account, KEY_ACCOUNT, accountDB.getAccount());
				accountManager.setUserData(account, KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
				accountManager.setUserData(account, KEY_DIAMONDVIPACCOUNT_START, accountDB.getDiamondVIPAccountStart());
				accountManager.setUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
				// The same conditional writes as the creation branch. Fields that are absent from
				// this response keep their previously stored values.
				if(!TextUtils.isEmpty(accountDB.getAppid())) {
					accountManager.setUserData(account, KEY_APPID, accountDB.getAppid());
					accountManager.setUserData(account, KEY_VUSERID, accountDB.getVuserid());
					accountManager.setUserData(account, KEY_VUSESSION, accountDB.getVusession());
					accountManager.setUserData(account, KEY_OPENID, accountDB.getOpenid());
					accountManager.setUserData(account, KEY_OPENACCESSTOKEN, accountDB.getOpenAccessToken());
					accountManager.setUserData(account, KEY_NICKNAME, accountDB.getNickname());
					if(!TextUtils.isEmpty(accountDB.getHeadimgurl())){
						accountManager.setUserData(account, KEY_HEADIMGURL,accountDB.getHeadimgurl().replace("\\\\",""));
					}else{
						accountManager.setUserData(account, KEY_HEADIMGURL,accountDB.getHeadimgurl());
					}
				}
				if(!TextUtils.isEmpty(accountDB.getUID()))
					accountManager.setUserData(account, KEY_UID, accountDB.getUID());
				if(FxcAccountAPI.transviprights()) {
					if(!TextUtils.isEmpty(accountDB.getDeviceToAccountUUID()))
						accountManager.setUserData(account, KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
				}
			}
			LogUtil.d("saveGetLoginStatusV2Data to AM");
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Builds the AccountDB from the response JSON. Identity and token fields are copied directly,
	 * then VIP status is derived from the device and account rights lists, then optional UID,
	 * device-to-account UUID and third-party profile fields are added. A null parse result or a
	 * missing return object throws, and the caller catches it.
	 */
	private static AccountDB setJsonDataToAccountDB(AccountDB accountDB,String webServiceCallReturn){
		GetLoginStatusV2 getLoginStatusSuccess = new Gson().fromJson(webServiceCallReturn, GetLoginStatusV2.class);

		accountDB.setDeviceUUID(getLoginStatusSuccess.getReturnObject().getDeviceUUID());
		accountDB.setAccountUUID(getLoginStatusSuccess.getReturnObject().getAccountUUID());
		accountDB.setEmail(getLoginStatusSuccess.getReturnObject().getEmail());
		accountDB.setAccessToken(getLoginStatusSuccess.getReturnObject().getAccessToken());
		accountDB.setAccessTokenExpireDateTime(getLoginStatusSuccess.getReturnObject().getAccessTokenExpireDateTime());
		accountDB.setLoginDateTime(getLoginStatusSuccess.getReturnObject().getLoginDateTime());
		accountDB.setLoginStatus(getLoginStatusSuccess.getReturnObject().getLoginStatus());
		accountDB.setAccountName(getLoginStatusSuccess.getReturnObject().getAccountName());
		accountDB.setAccountNumber(getLoginStatusSuccess.getReturnObject().getAccountNumber());

		// The account number is used both as the account name and as the phone number, so the
		// AccountManager account is keyed by account number.
		accountDB.setAccount(getLoginStatusSuccess.getReturnObject().getAccountNumber());
		accountDB.setPhoneNumber(getLoginStatusSuccess.getReturnObject().getAccountNumber());

		// Both statuses start at "0" so they are never left empty when the rights list is missing
		// or holds no VIP entry.
		accountDB.setVIPAccountStatus("0");
		accountDB.setVIPDeviceStatus("0");
		// Without a rights list, both VIP statuses stay "0" and no start or expiry dates are set.
		if (getLoginStatusSuccess.getReturnObject().getUserRightsList() == null) {
			LogUtil.d("getUserRightsList null");
		} else {

			//Device 權限資訊
			List<DeviceRight> deviceRightsArray = getLoginStatusSuccess.getReturnObject().getUserRightsList().getDeviceRights();
			// Only the first device right with package type 1 is used; the break at its end
			// ignores any later ones.
			if(deviceRightsArray!=null){
				for (int i = 0; i < getLoginStatusSuccess.getReturnObject().getUserRightsList().getDeviceRights().size(); i++) {
					DeviceRight loginRights = getLoginStatusSuccess.getReturnObject().getUserRightsList().getDeviceRights().get(i);
					// A null status falls back to "0", but the start and expiry times are
					// converted with toString without a null check, so a missing time throws and
					// aborts the whole import.
					if (loginRights.getPackageType() == 1) {//(1:VIP)
						if (loginRights.getVIPStatus() != null)
							accountDB.setVIPDeviceStatus(loginRights.getVIPStatus().toString());
						else
							accountDB.setVIPDeviceStatus("0");
						accountDB.setVIPDeviceStart(loginRights.getVIPStartTime().toString());
						accountDB.setVIPDeviceExpire(loginRights.getVIPExpireTime().toString());
						break;
					}
				}
			}

            //User 權限資訊

            List<AccountRight> accountRightsArray = getLoginStatusSuccess.getReturnObject().getUserRightsList().getAccountRights();
            if(accountRightsArray!=null) {
                // Every account right is visited, and a later matching entry overwrites the start
                // and expiry set by an earlier one of the same package type. Only entries whose
                // status is 1 are copied.
                for (int i = 0; i < getLoginStatusSuccess.getReturnObject().getUserRightsList().getAccountRights().size(); i++) {
                    AccountRight loginRights = getLoginStatusSuccess.getReturnObject().getUserRightsList().getAccountRights().get(i);
                    LogUtil.v("getPackageType() =" + loginRights.getPackageType());
                    if (loginRights.getPackageType() == 1) {// 1:VIP    6:智選
                        if (loginRights.getVIPStatus() == 1) {
                            accountDB.setVIPAccountStart(loginRights.getVIPStartTime().toString());
                            accountDB.setVIPAccountExpire(loginRights.getVIPExpireTime().toString());
                        }
                    } else if (loginRights.getPackageType() == 6) {//6:智選
                        if (loginRights.getVIPStatus() == 1) {
                            accountDB.setDiamondVIPAccountStart(loginRights.getVIPStartTime().toString());
                            accountDB.setDiamondVIPAccountExpire(loginRights.getVIPExpireTime().toString());
                        }
                    }
                    LogUtil.v("getDiamondVIPAccountExpire =" + accountDB.getDiamondVIPAccountExpire());
                    LogUtil.v("getVIPAccountExpire =" + accountDB.getVIPAccountExpire());
                    // The status is recomputed after each entry from whatever expiry dates have
                    // been collected so far. Diamond takes precedence: for rights [type 1 active,
                    // type 6 active], the status becomes "1" after the first entry and "2" after
                    // the second. With no active entry, it stays "0".
                    if (accountDB.getDiamondVIPAccountExpire() != null) {
                        accountDB.setVIPAccountStatus("2");
                    } else {
                        if (accountDB.getVIPAccountExpire() != null)
                            accountDB.setVIPAccountStatus("1");
                    }
                    LogUtil.v("VIPAccountStatus =" + accountDB.getVIPAccountStatus());
                }
            }
		}
		// The UID is read from the top level of the response, not from the return object.
		if(!TextUtils.isEmpty(getLoginStatusSuccess.getUID())) {
			accountDB.setUID(getLoginStatusSuccess.getUID());
		}

		// The switch check and the lookup have their own try, so a failure here is printed and the
		// rest of the parse continues.
		try {
			if(FxcAccountAPI.transviprights()) {
				if (!TextUtils.isEmpty(getLoginStatusSuccess.getReturnObject().getDeviceToAccountUUID()))
					accountDB.setDeviceToAccountUUID(getLoginStatusSuccess.getReturnObject().getDeviceToAccountUUID());
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		// Third-party profile fields are filled only when that object is present.
		// saveGetLoginStatusV2Data stores them only when the app id it produces is non-empty.
		if (getLoginStatusSuccess.getReturnObject().getQQTV() == null) {
			LogUtil.d("getQQTV null");
		} else {
			accountDB.setAppid(getLoginStatusSuccess.getReturnObject().getQQTV().getAppid());
			accountDB.setVuserid(getLoginStatusSuccess.getReturnObject().getQQTV().getVuserid());
			accountDB.setVusession(getLoginStatusSuccess.getReturnObject().getQQTV().getVusession());
			accountDB.setOpenid(getLoginStatusSuccess.getReturnObject().getQQTV().getOpenid());
			accountDB.setOpenAccessToken(getLoginStatusSuccess.getReturnObject().getQQTV().getOpenAccessToken());
			accountDB.setNickname(getLoginStatusSuccess.getReturnObject().getQQTV().getNickname());
			// Each "/132" in the image URL is rewritten to "/0" before storing; an empty URL is
			// left unset.
			if(!TextUtils.isEmpty(getLoginStatusSuccess.getReturnObject().getQQTV().getHeadimgurl()))
				accountDB.setHeadimgurl(getLoginStatusSuccess.getReturnObject().getQQTV().getHeadimgurl().replace("/132","/0"));
		}
		return accountDB;
	}

	/**
	 * Formats the current time as "yyyy-MM-dd HH:mm:ss" in the default time zone. isDateTwoBigger
	 * parses this same pattern, so LAST_TIME_OF_LOGIN values written here sort correctly in
	 * getRecordAccounts.
	 */
	private static String getCurrentTimeStamp() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String currentTimeStamp = dateFormat.format(new Date());
		return currentTimeStamp;
	}

	/**
	 * Copies the first enabled account's stored user data into a new AccountDB and returns it in
	 * LocalAccountData. Keys that were never written come back as null.
	 */
	public static LocalAccountData includeAccountDB(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {
				AccountDB accountDB = new AccountDB();
					accountDB.setAccountUUID(accountManager.getUserData(account, KEY_ACCOUNT_UUID));
					accountDB.setAccessTokenExpireDateTime(accountManager.getUserData(account, KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME));
					accountDB.setAccessToken(accountManager.getUserData(account, KEY_ACCESS_TOKEN));
					accountDB.setLoginDateTime(accountManager.getUserData(account, KEY_LOGIN_DATE_TIME));
					accountDB.setAccountNumber(accountManager.getUserData(account, KEY_ACCOUNT_NUMBER));
					accountDB.setLoginStatus(accountManager.getUserData(account, KEY_LOGIN_STATUS));
					accountDB.setAccountName(accountManager.getUserData(account, KEY_ACCOUNT_NAME));
					accountDB.setDeviceUUID(accountManager.getUserData(account, KEY_DEVICE_UUID));
					accountDB.setVIPAccountStatus(accountManager.getUserData(account, KEY_VIPACCOUNT_STATUS));
					accountDB.setVIPAccountStart(accountManager.getUserData(account,KEY_VIPACCOUNT_START));
					accountDB.setVIPAccountExpire(accountManager.getUserData(account,KEY_VIPACCOUNT_EXPIRE));
					accountDB.setVIPDeviceStatus(accountManager.getUserData(account,KEY_VIPDEVICE_STATUS));
					accountDB.setVIPDeviceStart(accountManager.getUserData(account,KEY_VIPDEVICE_START));
					accountDB.setVIPDeviceExpire(accountManager.getUserData(account,KEY_VIPDEVICE_EXPIRE));
					accountDB.setEmail(accountManager.getUserData(account,KEY_EMAIL));
					accountDB.setUID(accountManager.getUserData(account,KEY_UID));
					accountDB.setDeviceRights(accountManager.getUserData(account,KEY_DEVICERIGHTS));
					accountDB.setAccount(accountManager.getUserData(account, KEY_ACCOUNT));
					accountDB.setDeviceToAccountUUID(accountManager.getUserData(account, KEY_DEVICE2ACCOUNTUUID));
					accountDB.setIsNewAccount(accountManager.getUserData(account,KEY_IS_NEW_ACCOUNT));
					accountDB.setIsNewStarAccount(accountManager.getUserData(account,KEY_IS_NEW_STAR_ACCOUNT));
					accountDB.setAppid(accountManager.getUserData(account, KEY_APPID));
					accountDB.setVuserid(accountManager.getUserData(account, KEY_VUSERID));
					accountDB.setVusession(accountManager.getUserData(account, KEY_VUSESSION));
					accountDB.setOpenid(accountManager.getUserData(account, KEY_OPENID));
					accountDB.setOpenAccessToken(accountManager.getUserData(account, KEY_OPENACCESSTOKEN));
					accountDB.setNickname(accountManager.getUserData(account, KEY_NICKNAME));
					accountDB.setHeadimgurl(accountManager.getUserData(account, KEY_HEADIMGURL));
                    accountDB.setDiamondVIPAccountStart(accountManager.getUserData(account, KEY_DIAMONDVIPACCOUNT_START));
                    accountDB.setDiamondVIPAccountExpire(accountManager.getUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE));

					// Setting the AccountDB and marking success comes before the break, so exactly
					// one account, the first enabled one, is returned.
					localAccountData.setAccountDB(accountDB);
					localAccountData.setLoginSuccess();
					break;
				}
			}

			// The isGetDbData flag separates a found account from none. With no enabled account,
			// including zero stored accounts, the result carries a null AccountDB and is reported
			// as a parser failure, not as not-logged-in.
			if(!localAccountData.isGetDbData){
				localAccountData.setAccountDB(null);
				localAccountData.setParserToDbFail();
			}

			return localAccountData;
		}catch (Exception e){
			e.printStackTrace();
			localAccountData.setParserToDbFail();
		}
		return localAccountData;
	}


	/**
	 * Returns the ACCOUNT_UUID of the first enabled account.
	 */
	public static LocalAccountData getAccountUUID(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {

					localAccountData.setAccountUUID(accountManager.getUserData(account, KEY_ACCOUNT_UUID));
					break;
				}
			}
			// Flags empty both when no account is enabled and when the enabled account has no UUID
			// stored.
			if(TextUtils.isEmpty(localAccountData.AccountUUID))
				localAccountData.setValueIsEmpty();

			return localAccountData;
		}catch (Exception e){
			e.printStackTrace();
			localAccountData.setParserToDbFail();
		}
		return localAccountData;
	}

    /**
     * Applies refreshed rights to the account whose stored ACCOUNT_UUID equals accountUUID,
     * matched exactly and case-sensitively. DeviceRights is always written, and the other fields
     * are written only when their controlling value in accountDB is non-empty.
     */
    public static void UpdateDeviceRights(Context context, String accountUUID,String DeviceRights,AccountDB accountDB){

        try {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

            for (Account account : accountArray) {
                String accountID=accountManager.getUserData(account, KEY_ACCOUNT_UUID);
                if(!TextUtils.isEmpty(accountID)&&accountID.equals(accountUUID)) {
                    accountManager.setUserData(account, KEY_DEVICERIGHTS, DeviceRights);
					// The account status gates all three writes, so when it is non-empty the VIP
					// and diamond expiry values are written even if they are null. A null
					// accountDB throws here after DeviceRights is already saved.
					if(!TextUtils.isEmpty(accountDB.getVIPAccountStatus())) {
						accountManager.setUserData(account, KEY_VIPACCOUNT_STATUS, accountDB.getVIPAccountStatus());
						accountManager.setUserData(account, KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
                        accountManager.setUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
                    }

					if(!TextUtils.isEmpty(accountDB.getVIPDeviceStatus())){
						accountManager.setUserData(account, KEY_VIPDEVICE_STATUS, accountDB.getVIPDeviceStatus());
						accountManager.setUserData(account, KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
					}
					// This can replace the UUID the match was made on, so later calls must use the
					// new UUID to find the account again.
					if(!TextUtils.isEmpty(accountDB.getAccountUUID())){
						accountManager.setUserData(account, KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
					}
					if(!TextUtils.isEmpty(accountDB.getDeviceUUID())){
						accountManager.setUserData(account, KEY_DEVICE_UUID, accountDB.getDeviceUUID());
					}
					if(!TextUtils.isEmpty(accountDB.getDeviceToAccountUUID())){
						accountManager.setUserData(account, KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
					}
					if(!TextUtils.isEmpty(accountDB.getIsNewAccount())){
						accountManager.setUserData(account, KEY_IS_NEW_ACCOUNT, accountDB.getIsNewAccount());
					}
					if(!TextUtils.isEmpty(accountDB.getIsNewStarAccount())){
						accountManager.setUserData(account, KEY_IS_NEW_STAR_ACCOUNT, accountDB.getIsNewStarAccount());
					}
                    break;
                }
            }
			// Logged after the loop whether or not any account matched.
			LogUtil.d("Success Save DeviceRights to AM");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

	/**
	 * Saves a phone-number sign-in under the account named newAccountdb.getAccount(). It creates
	 * the account with setUserBundle or updates password, token and profile keys. Neither branch
	 * writes ENABLE_STATUS: a new account has none and is not counted as logged in by the readers
	 * here, and an existing one keeps its current status.
	 */
	public static void updateSignInWithPhoneNumberData(Context context,AccountDB newAccountdb) {

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account account = getAccount(context, newAccountdb.getAccount());

			// A new account gets its password and auth token here. Unlike the update branch, its
			// access token is not also copied into KEY_ACCESS_TOKEN user data.
			if (account == null) {

				account = new Account(newAccountdb.getAccount(), ACCOUNT_TYPE);
				Bundle accountBundle = setUserBundle(newAccountdb);

				accountManager.addAccountExplicitly(account, newAccountdb.getPassword(), accountBundle);
				accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, newAccountdb.getAccessToken());

			} else {
				// Both the account password and the auth token are replaced on every sign-in, and
				// the display name is copied into both name keys so getDisplayName and
				// UpdateUserInfo stay consistent.
				accountManager.setPassword(account,newAccountdb.getPassword());
				accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, newAccountdb.getAccessToken());
				accountManager.setUserData(account, KEY_ACCESS_TOKEN,newAccountdb.getAccessToken());
				accountManager.setUserData(account, KEY_ACCOUNT_UUID, newAccountdb.getAccountUUID());
				accountManager.setUserData(account, KEY_UID, newAccountdb.getUID());
				accountManager.setUserData(account, KEY_EXPIRATION, newAccountdb.getExpiration());
				accountManager.setUserData(account, KEY_PHONE_NUMBER, newAccountdb.getPhoneNumber());
				accountManager.setUserData(account, KEY_DISPLAY_NAME, newAccountdb.getDisplayName());
				accountManager.setUserData(account, KEY_ACCOUNT_NAME, newAccountdb.getDisplayName());
				accountManager.setUserData(account, KEY_CLIENT_ID, newAccountdb.getClientID());
				accountManager.setUserData(account, KEY_ACCOUNT_TYPE, newAccountdb.getAccountType());
				accountManager.setUserData(account, KEY_DEVICE_UUID, newAccountdb.getDeviceUUID());
				accountManager.setUserData(account, KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());
				// As in the other writers, the device-to-account UUID is written only when the
				// switch is on and the value is non-empty.
				if(FxcAccountAPI.transviprights()) {
					if (!TextUtils.isEmpty(newAccountdb.getDeviceToAccountUUID()))
						accountManager.setUserData(account, KEY_DEVICE2ACCOUNTUUID, newAccountdb.getDeviceToAccountUUID());
				}
			}
			LogUtil.d("Success Save SignInWithPhoneNumber to AM");
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Builds the initial user data for a phone-number sign-in account. Device and resource type
	 * are fixed literals, and the last-login time is stamped now so the account sorts as newest in
	 * getRecordAccounts.
	 */
	private static Bundle setUserBundle(AccountDB newAccountdb) {
		Bundle accountBundle = new Bundle();
		accountBundle.putString(KEY_ACCOUNT_UUID, newAccountdb.getAccountUUID());
		accountBundle.putString(KEY_UID, newAccountdb.getUID());
		accountBundle.putString(KEY_EXPIRATION, newAccountdb.getExpiration());
		accountBundle.putString(KEY_PHONE_NUMBER, newAccountdb.getPhoneNumber());
		accountBundle.putString(KEY_DISPLAY_NAME, newAccountdb.getDisplayName());
		accountBundle.putString(KEY_ACCOUNT_NAME, newAccountdb.getDisplayName());
		accountBundle.putString(KEY_CLIENT_ID, newAccountdb.getClientID());
		accountBundle.putString(KEY_ACCOUNT_TYPE, newAccountdb.getAccountType());
		accountBundle.putString(KEY_DEVICE_UUID, newAccountdb.getDeviceUUID());
		accountBundle.putString(KEY_DEVICE_TYPE, "TV");
		accountBundle.putString(KEY_RESOURCE_TYPE, "2");
		accountBundle.putString(KEY_LAST_TIME_OF_LOGIN, getCurrentTimeStamp());

		if(FxcAccountAPI.transviprights()) {
			if (!TextUtils.isEmpty(newAccountdb.getDeviceToAccountUUID()))
				accountBundle.putString(KEY_DEVICE2ACCOUNTUUID, newAccountdb.getDeviceToAccountUUID());
		}

		return accountBundle;
	}

	/**
	 * Renames the account whose stored ACCOUNT_UUID equals accountUUID, writing both name keys. No
	 * match means nothing changes.
	 */
	public static void UpdateUserInfo(Context context, String accountUUID,String displayName) {

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			for (Account account : accountArray) {
				String accountID=accountManager.getUserData(account, KEY_ACCOUNT_UUID);
				if(!TextUtils.isEmpty(accountID)&&accountID.equals(accountUUID)) {
					accountManager.setUserData(account, KEY_DISPLAY_NAME,displayName);
					accountManager.setUserData(account, KEY_ACCOUNT_NAME, displayName);
					break;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Returns the first enabled account's data as an AccountDB. If the account list is empty, or
	 * anything throws, it falls back to FxcLogin.includeLoginAccount(). When accounts exist but
	 * none is enabled, the fallback is not used and the returned AccountDB is the freshly
	 * constructed one with nothing set.
	 */
	public static AccountDB includeLoginAccount(Context context) {
		AccountDB accountDB = new AccountDB();
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			if(accountArray.length !=0) {

				for (Account account : accountArray) {
					String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
					if (!TextUtils.isEmpty(enableStatus) && enableStatus.equals("1")) {
						accountDB.setAccessToken(accountManager.getUserData(account, KEY_ACCESS_TOKEN));
						accountDB.setExpiration(accountManager.getUserData(account, KEY_EXPIRATION));
						accountDB.setUID(accountManager.getUserData(account, KEY_UID));
						accountDB.setAccount(accountManager.getUserData(account, KEY_ACCOUNT));
						accountDB.setPhoneNumber(accountManager.getUserData(account, KEY_PHONE_NUMBER));
						accountDB.setDisplayName(accountManager.getUserData(account, KEY_DISPLAY_NAME));
						accountDB.setClientID(accountManager.getUserData(account, KEY_CLIENT_ID));
						accountDB.setAccountType(accountManager.getUserData(account, KEY_ACCOUNT_TYPE));
						accountDB.setAccountUUID(accountManager.getUserData(account, KEY_ACCOUNT_UUID));
						accountDB.setDeviceUUID(accountManager.getUserData(account, KEY_DEVICE_UUID));
						accountDB.setDeviceType(accountManager.getUserData(account, KEY_DEVICE_TYPE));
						accountDB.setResourceType(accountManager.getUserData(account, KEY_RESOURCE_TYPE));
						accountDB.setAccessTokenExpireDateTime(accountManager.getUserData(account, KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME));
                        accountDB.setLoginDateTime(accountManager.getUserData(account, KEY_LOGIN_DATE_TIME));
                        accountDB.setLoginDateTime(accountManager.getUserData(account, KEY_LOGIN_DATE_TIME));
                        accountDB.setAccountNumber(accountManager.getUserData(account, KEY_ACCOUNT_NUMBER));
                        accountDB.setLoginStatus(accountManager.getUserData(account, KEY_LOGIN_STATUS));
                        accountDB.setAccountName(accountManager.getUserData(account, KEY_ACCOUNT_NAME));
                        accountDB.setVIPAccountStatus(accountManager.getUserData(account,KEY_VIPACCOUNT_STATUS));
                        accountDB.setVIPAccountStart(accountManager.getUserData(account,KEY_VIPACCOUNT_START));
                        accountDB.setVIPAccountExpire(accountManager.getUserData(account,KEY_VIPACCOUNT_EXPIRE));
                        accountDB.setEmail(accountManager.getUserData(account,KEY_EMAIL));
                        accountDB.setVIPDeviceStatus(accountManager.getUserData(account,KEY_VIPDEVICE_STATUS));
                        accountDB.setVIPDeviceStart(accountManager.getUserData(account,KEY_VIPDEVICE_START));
                        accountDB.setVIPDeviceExpire(accountManager.getUserData(account,KEY_VIPDEVICE_EXPIRE));
                        accountDB.setDeviceRights(accountManager.getUserData(account,KEY_DEVICERIGHTS));
						accountDB.setAppid(accountManager.getUserData(account, KEY_APPID));
						accountDB.setVuserid(accountManager.getUserData(account, KEY_VUSERID));
						accountDB.setVusession(accountManager.getUserData(account, KEY_VUSESSION));
						accountDB.setOpenid(accountManager.getUserData(account, KEY_OPENID));
						accountDB.setOpenAccessToken(accountManager.getUserData(account, KEY_OPENACCESSTOKEN));
						accountDB.setNickname(accountManager.getUserData(account, KEY_NICKNAME));
						accountDB.setHeadimgurl(accountManager.getUserData(account, KEY_HEADIMGURL));
                        accountDB.setDiamondVIPAccountStart(accountManager.getUserData(account, KEY_DIAMONDVIPACCOUNT_START));
                        accountDB.setDiamondVIPAccountExpire(accountManager.getUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE));
						// Returns at once, so later enabled accounts are ignored.
						return accountDB;
					}
				}

			}else{
				// Fallback path used only when no account of this type exists.
				FxcLogin fxcLogin = new FxcLogin(context);
				accountDB = fxcLogin.includeLoginAccount();
			}

		}catch (Exception e){
			e.printStackTrace();
			// The fallback has its own try, so an error there still returns the empty AccountDB
			// made at the start.
			try{
				FxcLogin fxcLogin = new FxcLogin(context);
				accountDB = fxcLogin.includeLoginAccount();
			}catch (Exception e1){
				e1.printStackTrace();
			}
		}
		return accountDB;
	}

	/**
	 * Stores the password on the first enabled account. It is written both as KEY_PASSWORD user
	 * data, which getRecordAccounts reads back, and as the account's AccountManager password.
	 * Without an enabled account nothing is written.
	 */
	public static void StoredUserPassword(Context context,String password){

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {
					accountManager.setUserData(account, KEY_PASSWORD, password);
					accountManager.setPassword(account,password);
					break;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Lists every stored account, enabled or not, with the fields needed to offer earlier logins.
	 * The list is ordered newest last-login first.
	 */
	public static LocalAccountData getRecordAccounts(Context context){
		//讀出所有儲存的帳號
		LocalAccountData localAccountData=new LocalAccountData();

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			ArrayList<AccountPassword> records = new ArrayList<>();

			for (Account account : accountArray) {

				AccountPassword accountPassword = new AccountPassword();
				accountPassword.setAccount(accountManager.getUserData(account, KEY_ACCOUNT));
				accountPassword.setPassword(accountManager.getUserData(account, KEY_PASSWORD));
				accountPassword.setAccessToken(accountManager.getUserData(account, KEY_ACCESS_TOKEN));
				accountPassword.setLastLoginTime(accountManager.getUserData(account, KEY_LAST_TIME_OF_LOGIN));
				accountPassword.setHeadImageUrl(accountManager.getUserData(account, KEY_HEADIMGURL));
				accountPassword.setVipExpire(accountManager.getUserData(account, KEY_VIPACCOUNT_EXPIRE));
                accountPassword.setDiamondExpire(accountManager.getUserData(account, KEY_DIAMONDVIPACCOUNT_EXPIRE));
				records.add(accountPassword);
			}

			// With zero accounts the result is flagged empty. An exception returns the result with
			// no flag set, since the catch only prints.
			if(records.isEmpty()){
				localAccountData.setValueIsEmpty();
			}else {

				// Sorting happens only for a non-empty list.
				records = SortRecord(records);
				localAccountData.setJsonArrayAccount(records);
			}

		}catch (Exception e){
			e.printStackTrace();
		}
		return localAccountData;
	}


	/**
	 * Bubble sort in place that returns the same list. Each pass moves the oldest remaining record
	 * to the end, giving newest first. For times t1<t2<t3 in order [t1,t3,t2], the first pass
	 * gives [t3,t2,t1] and the second pass swaps nothing.
	 */
	public static ArrayList<AccountPassword> SortRecord(ArrayList<AccountPassword> records){
		for(int i=records.size()-1;i>0;i--){
			for(int j=0;j<i;j++){

				String preTime = records.get(j).getLastLoginTime();
				// A swap happens when the earlier record's time is strictly older, so records with
				// equal times keep their relative order.
				if(isDateTwoBigger(preTime,records.get(j+1).getLastLoginTime())) {//比較最後登入時間，由新至舊排列

					Swap(records, j, j + 1);
				}
			}
		}
		return records;
	}

	/**
	 * Returns true only when str1 parses to a strictly earlier instant than str2, using the same
	 * pattern getCurrentTimeStamp writes. A parse failure, including a null string, is printed and
	 * leaves that side null.
	 */
	public static boolean isDateTwoBigger(String str1, String str2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dt1 = null;
		Date dt2 = null;
		try {
			dt1 = sdf.parse(str1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			dt2 = sdf.parse(str2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing or unreadable time counts as the oldest.
		if (dt1 == null || dt2 == null) {
			// Both missing gives false, so two undated records keep their order. An undated record
			// before a dated one gives true, so the sort moves the undated one toward the end.
			return dt1 == null && dt2 != null;
		}
		if (dt1.getTime() <= dt2.getTime() && dt1.getTime() < dt2.getTime()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Exchanges the elements at indices m and n in place; both indices must be within the list.
	 */
	private static void Swap(ArrayList<AccountPassword> a, int m, int n) {
		AccountPassword tp;
		tp = a.get(m);
		a.set(m, a.get(n));
		a.set(n, tp);
	}

	/**
	 * Reads account name, display name and account key of the first enabled account. The result is
	 * flagged empty only when both account name and account are empty; display name is not
	 * checked. With no enabled account, no flag is set at all.
	 */
	public static LocalAccountData getDisplayName(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();

		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {

					String accountName =accountManager.getUserData(account, KEY_ACCOUNT_NAME);
					String displayName=accountManager.getUserData(account, KEY_DISPLAY_NAME);
					String Account=accountManager.getUserData(account, KEY_ACCOUNT);

					if(TextUtils.isEmpty(accountName)&&TextUtils.isEmpty(Account)){
						localAccountData.setValueIsEmpty();
					}else{
						localAccountData.setDisplayName(accountName,displayName,Account);
					}


					break;
				}
			}

		}catch (Exception e){
			e.printStackTrace();
			localAccountData.setParserToDbFail();
		}
		return localAccountData;
	}

    /**
     * Returns ACCOUNT_UUID and DEVICE2ACCOUNTUUID of the first enabled account. The result is
     * flagged empty only when both are empty, and either may be null in the result.
     */
    public static LocalAccountData getAccountUUIDandDev2accountUUID(Context context) {
        LocalAccountData localAccountData = new LocalAccountData();

        try {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

            for (Account account : accountArray) {
                String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
                if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {

                    String accountUUID =accountManager.getUserData(account, KEY_ACCOUNT_UUID);
					String deviceToAccountUUID = null;
                    // The separate try means a failure reading this one key leaves it null and
                    // still returns the account UUID.
                    try {
						deviceToAccountUUID = accountManager.getUserData(account, KEY_DEVICE2ACCOUNTUUID);
					}catch (Exception e){
                    	e.printStackTrace();
					}
					if(TextUtils.isEmpty(accountUUID)&&TextUtils.isEmpty(deviceToAccountUUID)){
                        localAccountData.setValueIsEmpty();
                    }else{
                        localAccountData.setAccountUUIDandDev2AccountUUID(accountUUID,deviceToAccountUUID);
                    }


                    break;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            localAccountData.setParserToDbFail();
        }
        return localAccountData;
    }


	/**
	 * Bulk-adds stored accounts from a list, for example records moved over from another store. An
	 * account whose name already exists is skipped, not updated. Because the lookup runs per item,
	 * a later duplicate name in the same list is skipped once the first one is added. The first
	 * exception stops the remaining items.
	 */
	public static void saveDataToAccountManager(Context context,ArrayList<AccountDB> accountDBS){

		try {
			for(AccountDB accountDB:accountDBS){
				AccountManager accountManager = AccountManager.get(context);
				Account account = getAccount(context,accountDB.getAccount());
				if (account == null) {
					account = new Account(accountDB.getAccount(), ACCOUNT_TYPE);
					Bundle userBundle=setDBToBundle(accountDB);
					// Unlike the other creation paths, the enable status comes from the AccountDB,
					// so an imported account counts as logged in only if its record says so.
					accountManager.addAccountExplicitly(account, accountDB.getPassword(), userBundle);
					accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accountDB.getAccessToken());
				}

			}
			LogUtil.d("tester@test", "saveSharedPreference TransStoredToAM Success");
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Maps every AccountDB field to its user-data key for a new account. KEY_ACCOUNT_NAME reuses
	 * the display name, and the head image URL is stored unchanged, without the backslash removal
	 * done in saveGetLoginStatusV2Data.
	 */
	private static Bundle setDBToBundle(AccountDB accountDB){

		Bundle accountBundle = new Bundle();
		accountBundle.putString(KEY_ACCESS_TOKEN,accountDB.getAccessToken());
		accountBundle.putString(KEY_EXPIRATION, accountDB.getExpiration());
		accountBundle.putString(KEY_UID, accountDB.getUID());
		accountBundle.putString(KEY_ACCOUNT, accountDB.getAccount());
		accountBundle.putString(KEY_PHONE_NUMBER, accountDB.getPhoneNumber());
		accountBundle.putString(KEY_DISPLAY_NAME, accountDB.getDisplayName());
		accountBundle.putString(KEY_CLIENT_ID, accountDB.getClientID());
		accountBundle.putString(KEY_ACCOUNT_TYPE, accountDB.getAccountType());
		accountBundle.putString(KEY_ACCOUNT_UUID, accountDB.getAccountUUID());
		accountBundle.putString(KEY_DEVICE_UUID, accountDB.getDeviceUUID());
		accountBundle.putString(KEY_DEVICE_TYPE, accountDB.getDeviceType());
		accountBundle.putString(KEY_RESOURCE_TYPE, accountDB.getResourceType());
		accountBundle.putString(KEY_ACCESS_TOKEN_EXPIRE_DATE_TIME, accountDB.getAccessTokenExpireDateTime());
		accountBundle.putString(KEY_LOGIN_DATE_TIME, accountDB.getLoginDateTime());
		accountBundle.putString(KEY_ACCOUNT_NUMBER, accountDB.getAccountNumber());
		accountBundle.putString(KEY_LOGIN_STATUS, accountDB.getLoginStatus());
		accountBundle.putString(KEY_ACCOUNT_NAME, accountDB.getDisplayName());
		accountBundle.putString(KEY_LAST_TIME_OF_LOGIN, accountDB.getLastTimeOfLogin());
		// String.valueOf turns the stored status into text. A numeric 1 becomes "1", the only
		// value the readers here treat as enabled.
		accountBundle.putString(KEY_ENABLE_STATUS, String.valueOf(accountDB.getEnableStatus()));
		accountBundle.putString(KEY_VIPACCOUNT_STATUS,accountDB.getVIPAccountStatus());
		accountBundle.putString(KEY_VIPACCOUNT_START, accountDB.getVIPAccountStart());
		accountBundle.putString(KEY_VIPACCOUNT_EXPIRE, accountDB.getVIPAccountExpire());
		accountBundle.putString(KEY_EMAIL, accountDB.getEmail());
		accountBundle.putString(KEY_VIPDEVICE_STATUS,accountDB.getVIPDeviceStatus());
		accountBundle.putString(KEY_VIPDEVICE_START, accountDB.getVIPDeviceStart());
		accountBundle.putString(KEY_VIPDEVICE_EXPIRE, accountDB.getVIPDeviceExpire());
		accountBundle.putString(KEY_DEVICERIGHTS, accountDB.getDeviceRights());
		accountBundle.putString(KEY_DEVICE2ACCOUNTUUID, accountDB.getDeviceToAccountUUID());
		// The password is also kept as user data so getRecordAccounts can list it.
		accountBundle.putString(KEY_PASSWORD, accountDB.getPassword());
        accountBundle.putString(KEY_DIAMONDVIPACCOUNT_START, accountDB.getDiamondVIPAccountStart());
        accountBundle.putString(KEY_DIAMONDVIPACCOUNT_EXPIRE, accountDB.getDiamondVIPAccountExpire());
		// As in saveGetLoginStatusV2Data, the third-party fields are written only when an app id
		// exists.
		if(!TextUtils.isEmpty(accountDB.getAppid())) {
			accountBundle.putString(KEY_APPID, accountDB.getAppid());
			accountBundle.putString(KEY_VUSERID, accountDB.getVuserid());
			accountBundle.putString(KEY_VUSESSION, accountDB.getVusession());
			accountBundle.putString(KEY_OPENID, accountDB.getOpenid());
			accountBundle.putString(KEY_OPENACCESSTOKEN, accountDB.getOpenAccessToken());
			accountBundle.putString(KEY_NICKNAME, accountDB.getNickname());
			accountBundle.putString(KEY_HEADIMGURL, accountDB.getHeadimgurl());
		}
		return accountBundle;
	}

	/**
	 * Returns the UID of the first enabled account. It returns "" when none is enabled or an error
	 * occurs, and null when the enabled account has no UID key.
	 */
	public static String getSharpUID(Context context){
		String uid = "";
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);
			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				if(!TextUtils.isEmpty(enableStatus)&& enableStatus.equals("1")) {
					uid = accountManager.getUserData(account,KEY_UID);
					break;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return uid;
	}

	/**
	 * Boolean form of isLogin: true if any stored account is enabled.
	 */
	public static boolean isAccountLogin(Context context) {

		boolean isLogin=false;
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);

			// With zero accounts the answer comes from the Account singleton's isLogin instead.
			// When accounts exist but none is enabled, it returns false without that fallback.
			if(accountArray.length !=0) {
				for (Account account : accountArray) {
					String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
					if (!TextUtils.isEmpty(enableStatus) && enableStatus.equals("1")) {
						isLogin= true;
					}
				}

			}else{
				return com.welrirel.fxc.api.login.api.Account.getInstance().isLogin(context).isLogin;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// An exception also falls back to the singleton. If that fails too, the method returns
			// whatever isLogin held before the first exception.
			try{
				isLogin=com.welrirel.fxc.api.login.api.Account.getInstance().isLogin(context).isLogin;
			}catch (Exception e1){
				e1.printStackTrace();
			}
		}

		return isLogin;
	}

	/**
	 * Writes four third-party session values onto the first enabled account; with none enabled it
	 * changes nothing.
	 */
	public static void saveQQinfoToAM(Context context,String openAccessToken,String openID,String vuserid,String vusession){
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accountArray = accountManager.getAccountsByType(ACCOUNT_TYPE);
			for (Account account : accountArray) {
				String enableStatus = accountManager.getUserData(account, KEY_ENABLE_STATUS);
				// Other profile keys such as app id and nickname are left as stored.
				if (!TextUtils.isEmpty(enableStatus) && enableStatus.equals("1")) {
					accountManager.setUserData(account, KEY_OPENACCESSTOKEN, openAccessToken);
					accountManager.setUserData(account, KEY_OPENID, openID);
					accountManager.setUserData(account, KEY_VUSERID, vuserid);
					accountManager.setUserData(account, KEY_VUSESSION, vusession);
					break;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
