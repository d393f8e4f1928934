/*
 * Holds the state of one logged-in account as nullable strings plus one int status, and lets
 * Android pass it between components as a Parcelable. Callers fill it through setters or the
 * public Password field. writeToParcel flattens every field into a Parcel in a fixed order.
 * CREATOR rebuilds a copy through the protected Parcel constructor, which reads the same fields
 * back in that same order. The only shared state is the fields, and the one ordering rule is that
 * the write and read sequences must stay aligned.
 */
package com.welrirel.fxc.api.login.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field starts as null, and EnableStatus starts as 0, so a freshly built instance parcels as
 * a run of null strings and one zero int.
 */
public class AccountDB implements Parcelable {

	// 授权给App对应的Token
	private String AccessToken = null;

	// Token过期时间
	private String Expiration = null;

	// 用户ID
	private String UID = null;

	// (登录账号)
	private String Account = null;

	// (为手机号码)
	private String PhoneNumber = null;

	private String DisplayName = null;

	// 设备ID
	private String ClientID = null;

	private String AccountType = null;

	// 该账号唯一的ID
	private String AccountUUID = null;

	private String DeviceUUID = null;

	/**
	 * Declared among the identifier fields, but in the parcel it sits at the very end, after
	 * DiamondVIPAccountExpire, so its stream position does not follow declaration order.
	 */
	private String DafuUUID = null;

	private String AccessTokenExpireDateTime = null;

	private String LoginDateTime = null;

	private String AccountNumber = null;

	private String LoginStatus = null;

	private String AccountName = null;

	private String SmsToken = null;

	private String Fingerprint = null;

	private String ChallengeToken = null;

	private String LocalCode = null;

	// 设备类型
	private String DeviceType = null;

	private String ResourceType = null;

	private String VIPDeviceStart = null;

	private String VIPAccountStart = null;

	private String VIPAccountStatus = null;

	private String Email = null;

	private String VIPDeviceStatus = null;

	private String VIPAccountExpire = null;

	private String VIPDeviceExpire = null;

	private String DeviceRights = null;

	// 服务返回的消息
	private String Msg = null;

	// 设备拥有者账号信息
	private String DeviceToAccountUUID = null;

	// 登录密码
	public String Password = null;

	// 上次登录的时间
	private String LastTimeOfLogin = null;

	// 标志登录账号是否有效
	private int EnableStatus = 0;

	// 用来标志该账号是否为第一次来注册
	private String IsNewAccount = null;
	
	// 用来标志该账号是否为第一次来Star用户注册
	private String IsNewStarAccount = null;
	
	/**
	 * Appid, Vuserid and Vusession are parcelled as a group right after IsNewStarAccount, at
	 * stream positions 37, 38 and 39.
	 */
	private String Appid = null;

	private String Vuserid = null;

	private String Vusession = null;

	//微信登录，微信的用户的id
	private String Openid = null;

	//微信登录，正常的AccessToken
	private String OpenAccessToken = null;
	
	// 微信登录，用户昵称
	private String Nickname = null;
	
	// 微信登录，返回头像路径
	private String Headimgurl = null;
	
	// VIP账号开始时间
	private String DiamondVIPAccountStart = null;
	
	// VIP账号结束时间
	private String DiamondVIPAccountExpire = null;
	

	/**
	 * No-arg constructor for callers that build the object field by field. The Parcel path uses
	 * the protected constructor below instead.
	 */
	public AccountDB() {
	}

	public String getDeviceToAccountUUID() {
		return DeviceToAccountUUID;
	}

	public void setDeviceToAccountUUID(String deviceToAccountUUID) {
		DeviceToAccountUUID = deviceToAccountUUID;
	}

	/**
	 * Password is also a public field, so it can be read or changed without these accessors.
	 * Neither accessor checks or transforms the value.
	 */
	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getAccessToken() {
		return AccessToken;
	}

	public void setAccessToken(String accessToken) {
		AccessToken = accessToken;
	}

	/**
	 * Expiration and AccessTokenExpireDateTime are separate fields set independently. Neither
	 * setter updates the other.
	 */
	public String getExpiration() {
		return Expiration;
	}

	public void setExpiration(String expiration) {
		Expiration = expiration;
	}

	public String getUID() {
		return UID;
	}

	public void setUID(String uID) {
		UID = uID;
	}

	public String getAccount() {
		return Account;
	}

	public void setAccount(String account) {
		Account = account;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	public String getDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(String displayName) {
		DisplayName = displayName;
	}

	public String getClientID() {
		return ClientID;
	}

	public void setClientID(String clientID) {
		ClientID = clientID;
	}

	public String getAccountType() {
		return AccountType;
	}

	public void setAccountType(String accountType) {
		AccountType = accountType;
	}

	public String getAccountUUID() {
		return AccountUUID;
	}

	public void setAccountUUID(String accountUUID) {
		AccountUUID = accountUUID;
	}

	public String getDeviceUUID() {
		return DeviceUUID;
	}

	public void setDeviceUUID(String deviceUUID) {
		DeviceUUID = deviceUUID;
	}

	public String getDafuUUID() {
		return DafuUUID;
	}

	public void setDafuUUID(String dafuUUID) {
		DafuUUID = dafuUUID;
	}

	public String getAccessTokenExpireDateTime() {
		return AccessTokenExpireDateTime;
	}

	public void setAccessTokenExpireDateTime(String accessTokenExpireDateTime) {
		AccessTokenExpireDateTime = accessTokenExpireDateTime;
	}

	public String getLoginDateTime() {
		return LoginDateTime;
	}

	public void setLoginDateTime(String loginDateTime) {
		LoginDateTime = loginDateTime;
	}

	public String getAccountNumber() {
		return AccountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		AccountNumber = accountNumber;
	}

	public String getLoginStatus() {
		return LoginStatus;
	}

	public void setLoginStatus(String loginStatus) {
		LoginStatus = loginStatus;
	}

	public String getAccountName() {
		return AccountName;
	}

	public void setAccountName(String accountName) {
		AccountName = accountName;
	}

	public String getSmsToken() {
		return SmsToken;
	}

	public void setSmsToken(String smsToken) {
		SmsToken = smsToken;
	}

	public String getFingerprint() {
		return Fingerprint;
	}

	public void setFingerprint(String fingerprint) {
		Fingerprint = fingerprint;
	}

	public String getChallengeToken() {
		return ChallengeToken;
	}

	public void setChallengeToken(String challengeToken) {
		ChallengeToken = challengeToken;
	}

	public String getLocalCode() {
		return LocalCode;
	}

	public void setLocalCode(String localCode) {
		LocalCode = localCode;
	}

	public String getDeviceType() {
		return DeviceType;
	}

	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}

	public String getResourceType() {
		return ResourceType;
	}

	public void setResourceType(String resourceType) {
		ResourceType = resourceType;
	}

	/**
	 * The VIP device and account start, status and expire values are independent strings. Setting
	 * one never touches another, and no date format or start-before-expire order is checked.
	 */
	public String getVIPDeviceStart() {
		return VIPDeviceStart;
	}

	public void setVIPDeviceStart(String vIPDeviceStart) {
		VIPDeviceStart = vIPDeviceStart;
	}

	public String getVIPAccountStart() {
		return VIPAccountStart;
	}

	public void setVIPAccountStart(String vIPAccountStart) {
		VIPAccountStart = vIPAccountStart;
	}

	public String getVIPAccountStatus() {
		return VIPAccountStatus;
	}

	public void setVIPAccountStatus(String vIPAccountStatus) {
		VIPAccountStatus = vIPAccountStatus;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getVIPDeviceStatus() {
		return VIPDeviceStatus;
	}

	public void setVIPDeviceStatus(String vIPDeviceStatus) {
		VIPDeviceStatus = vIPDeviceStatus;
	}

	public String getVIPAccountExpire() {
		return VIPAccountExpire;
	}

	public void setVIPAccountExpire(String vIPAccountExpire) {
		VIPAccountExpire = vIPAccountExpire;
	}

	public String getVIPDeviceExpire() {
		return VIPDeviceExpire;
	}

	public void setVIPDeviceExpire(String vIPDeviceExpire) {
		VIPDeviceExpire = vIPDeviceExpire;
	}

	public String getDeviceRights() {
		return DeviceRights;
	}

	public void setDeviceRights(String deviceRights) {
		DeviceRights = deviceRights;
	}

	/**
	 * The parameter has the same name as the field, so the this. prefix is what makes the
	 * assignment reach the field. Without it the parameter would be assigned to itself and Msg
	 * would stay unchanged.
	 */
	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public String getMsg() {
		return Msg;
	}

	/**
	 * Writes all 46 fields: 45 with writeString and EnableStatus with writeInt at position 34. The
	 * flags argument is ignored. This order is the wire format, and the Parcel constructor must
	 * read the same types in the same sequence. A new field has to be added at the same spot in
	 * both methods, or every later read picks up its neighbour's value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(AccessToken);
		dest.writeString(Expiration);
		dest.writeString(UID);
		dest.writeString(Account);
		dest.writeString(PhoneNumber);
		dest.writeString(DisplayName);
		dest.writeString(ClientID);
		dest.writeString(AccountType);
		dest.writeString(AccountUUID);
		dest.writeString(DeviceUUID);
		// AccessTokenExpireDateTime follows DeviceUUID directly here, because DafuUUID, declared
		// between them, is deferred to the end of the stream.
		dest.writeString(AccessTokenExpireDateTime);
		dest.writeString(LoginDateTime);
		dest.writeString(AccountNumber);
		dest.writeString(LoginStatus);
		dest.writeString(AccountName);
		dest.writeString(SmsToken);
		dest.writeString(Fingerprint);
		dest.writeString(ChallengeToken);
		dest.writeString(LocalCode);
		dest.writeString(DeviceType);
		dest.writeString(ResourceType);
		dest.writeString(VIPDeviceStart);
		dest.writeString(VIPAccountStart);
		dest.writeString(VIPAccountStatus);
		dest.writeString(Email);
		dest.writeString(VIPDeviceStatus);
		dest.writeString(VIPAccountExpire);
		dest.writeString(VIPDeviceExpire);
		dest.writeString(DeviceRights);
		dest.writeString(Msg);
		dest.writeString(DeviceToAccountUUID);
		dest.writeString(Password);
		dest.writeString(LastTimeOfLogin);
		// The only non-string value. It must be read back with readInt at the same position, or
		// all following fields shift.
		dest.writeInt(EnableStatus);
		dest.writeString(IsNewAccount);
		dest.writeString(IsNewStarAccount);
		dest.writeString(Appid);
		dest.writeString(Vuserid);
		dest.writeString(Vusession);
		dest.writeString(Openid);
		dest.writeString(OpenAccessToken);
		dest.writeString(Nickname);
		dest.writeString(Headimgurl);
		dest.writeString(DiamondVIPAccountStart);
		dest.writeString(DiamondVIPAccountExpire);
		// Written last, matching the final readString in the Parcel constructor.
		dest.writeString(DafuUUID);
	}

	/**
	 * Returns 0 because the object holds only strings and an int and carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them.
	 * For example, the 34th value is read with readInt into EnableStatus, and the 46th, DafuUUID,
	 * closes the sequence. Null strings written earlier come back as null. Being protected, it is
	 * reached from outside the package only through CREATOR or a subclass.
	 */
	protected AccountDB(Parcel in) {

		AccessToken = in.readString();
		Expiration = in.readString();
		UID = in.readString();
		Account = in.readString();
		PhoneNumber = in.readString();
		DisplayName = in.readString();
		ClientID = in.readString();
		AccountType = in.readString();
		AccountUUID = in.readString();
		DeviceUUID = in.readString();
		AccessTokenExpireDateTime = in.readString();
		LoginDateTime = in.readString();
		AccountNumber = in.readString();
		LoginStatus = in.readString();
		AccountName = in.readString();
		SmsToken = in.readString();
		Fingerprint = in.readString();
		ChallengeToken = in.readString();
		LocalCode = in.readString();
		DeviceType = in.readString();
		ResourceType = in.readString();
		VIPDeviceStart = in.readString();
		VIPAccountStart = in.readString();
		VIPAccountStatus = in.readString();
		Email = in.readString();
		VIPDeviceStatus = in.readString();
		VIPAccountExpire = in.readString();
		VIPDeviceExpire = in.readString();
		DeviceRights = in.readString();
		Msg = in.readString();
		DeviceToAccountUUID = in.readString();
		Password = in.readString();
		LastTimeOfLogin = in.readString();
		// Stays readInt to match the writeInt at position 34.
		EnableStatus = in.readInt();
		IsNewAccount = in.readString();
		IsNewStarAccount = in.readString();

		// These three reads must stay directly after IsNewStarAccount, mirroring the write side.
		Appid = in.readString();
		Vuserid = in.readString();
		Vusession = in.readString();
		Openid = in.readString();
		OpenAccessToken = in.readString();
		
		Nickname = in.readString();
		Headimgurl = in.readString();
		
		DiamondVIPAccountStart = in.readString();
		DiamondVIPAccountExpire = in.readString();
		// Last read, so a field added after DafuUUID on the write side must also be read after
		// this line.
		DafuUUID = in.readString();
	}

	/**
	 * The static CREATOR field that Android's Parcelable mechanism looks up to unmarshal
	 * instances. createFromParcel delegates to the Parcel constructor, and newArray allocates an
	 * array of the given size whose slots are all null.
	 */
	public static final Creator<AccountDB> CREATOR = new Creator<AccountDB>() {
		@Override
		public AccountDB createFromParcel(Parcel in) {
			return new AccountDB(in);
		}

		@Override
		public AccountDB[] newArray(int size) {
			return new AccountDB[size];
		}
	};

	public String getLastTimeOfLogin() {
		return LastTimeOfLogin;
	}

	public void setLastTimeOfLogin(String lastTimeOfLogin) {
		LastTimeOfLogin = lastTimeOfLogin;
	}

	/**
	 * Returns 0 until a value is set or read from a parcel, since the int field starts at 0.
	 */
	public int getEnableStatus() {
		return EnableStatus;
	}

	public void setEnableStatus(int enableStatus) {
		EnableStatus = enableStatus;
	}

	/**
	 * The flag is kept as a String, not a boolean, and this class neither parses nor checks its
	 * value. A null result only means it was never set or was parcelled as null.
	 */
	public String getIsNewAccount() {
		return IsNewAccount;
	}

	public void setIsNewAccount(String isNewAccount) {
		IsNewAccount = isNewAccount;
	}
	
	public String getIsNewStarAccount() {
		return IsNewStarAccount;
	}

	public void setIsNewStarAccount(String isNewStarAccount) {
		IsNewStarAccount = isNewStarAccount;
	}
	
	/**
	 * Appid, Vuserid and Vusession use the this. prefix, although the parameter names differ from
	 * the field names only in case, so the prefix changes nothing here.
	 */
	public void setAppid(String appid) {
		this.Appid = appid;
	}
	
	public String getAppid() {
		return this.Appid;
	}

	public void setVuserid(String vuserid) {
		this.Vuserid = vuserid;
	}
	
	public String getVuserid() {
		return this.Vuserid;
	}

	public void setVusession(String vusession) {
		this.Vusession = vusession;
	}
	
	public String getVusession() {
		return this.Vusession;
	}

	/**
	 * Openid, OpenAccessToken, Nickname and Headimgurl are stored as given. OpenAccessToken is a
	 * field of its own and is never copied to or from AccessToken.
	 */
	public void setOpenid(String openid) {
		this.Openid = openid;
	}
	
	public String getOpenid() {
		return this.Openid;
	}

	public void setOpenAccessToken(String openAccessToken) {
		this.OpenAccessToken = openAccessToken;
	}
	
	public String getOpenAccessToken() {
		return this.OpenAccessToken;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setHeadimgurl(String headimgurl) {
		Headimgurl = headimgurl;
	}

	public String getHeadimgurl() {
		return Headimgurl;
	}
	
	/**
	 * DiamondVIPAccountStart and DiamondVIPAccountExpire are parcelled next to each other, just
	 * before DafuUUID. As with the other VIP values, no order between start and expire is
	 * enforced.
	 */
	public void setDiamondVIPAccountExpire(String diamondVIPAccountExpire) {
		DiamondVIPAccountExpire = diamondVIPAccountExpire;
	}
	
	public String getDiamondVIPAccountExpire() {
		return DiamondVIPAccountExpire;
	}
	
	public String getDiamondVIPAccountStart() {
		return DiamondVIPAccountStart;
	}

	public void setDiamondVIPAccountStart(String diamondVIPAccountStart) {
		DiamondVIPAccountStart = diamondVIPAccountStart;
	}

}
