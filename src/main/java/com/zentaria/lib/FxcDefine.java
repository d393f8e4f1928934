/*
 * Collects device-wide configuration for the launcher: constants, a page table and static flags,
 * most filled from system properties and Android settings. getInstance builds the single instance
 * once and, on that first call, works out the manufacturer, chip vendor, chip power, content site
 * and feature flags, storing them in static fields that later getters such as isLowEndChip and
 * getBaseDomain read. The static settings helpers use mContext, which only the constructor sets,
 * so getInstance has to run before them. The class also holds a press-feedback scale animation for
 * views.
 */
package com.zentaria.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.zentaria.lib.db.HomeDBHelper;
import com.zentaria.lib.ipc.SysDataHelper;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.FxcTypeface;
import com.zentaria.lib.util.SystemPropUtil;

@SuppressWarnings("ALL")
public class FxcDefine {


    public static final String tag = "FxcDebug";
    public static String mMode = "normal";
    /**
     * Set by chkManufacturer and null until it runs; getManufacturer returns it and
     * getProductModelName uses it to pick a property.
     */
    protected static Manufacturer mManufacturer;

    /**
     * Chip names in the form that ro.board.chip.name holds; getChildPower and isMSD93J compare
     * against literal copies of several of these values rather than these fields.
     */
    public static final String V310_CVTE = "Hi3751ARBCV3100D00";
    public static final String V510_CVTE= "Hi3751ARBCV5100D00";
    public static final String V500 = "hi3751v500";
    public static final String V560 = "hi3751v560";
    public static final String V585 = "hi3751v551";
    public static final String V600 = "hi3751v600";
    public static final String V730 = "hi3751v620";
    public  static  final  String V811 = "hi3751v81x" ;
    //MSTAR chip name

    public static final String MSD95U = "msd95u";
    public static final String MSD96B = "msd96b";
    public static final String MSD648 ="msd648";

    public static final String MSD638_MTC = "msd635MTC";
    public static final String MSD338 = "msd338KTC";

    public static final String MSD358 = "msd358";


    public static final String MSD93J = "msd93j";

    /**
     * Set by chkVendor; getInstance reads it right after that call to choose the model-name
     * property.
     */
    protected static Vendor vendor;
    public static final int mDuration = 400;

    //----------------------------------------------------------------------------------------------------
    public static final String BASE_URL = "http://openapi.ctx.";
    public static final String API_URL = "/api3.0/";
    /**
     * One of the SITE_* codes, written by getSite, getProp and setSite; getBaseDomain fills it
     * when it is still empty.
     */
    protected static String site;

    //----------------------------------------------------------------------------------------------------
    public static final String NEWTV_URL = "sharp.ottcn.com";
    /**
     * Site codes "0" to "3" come from getProp, and getBaseDomain maps each to a domain: ALI to
     * CIBN_URL, BESTV to BESTV_URL, TENCENT to NEWTV_URL, and IQIYI or any other code to GITV_URL.
     */
    public static final String SITE_IQIYI = "0";
    public static final String CIBN_URL = "cp67.ott.cibntv.net";
    public static final String SITE_ALI = "1";
    public static final String BESTV_URL = "bestv.com.cn";
    public static final String SITE_BESTV = "2";
    public static final String SITE_TENCENT = "3";

    public static final String GITV_URL = "ptsharp.gitv.tv";
    public static final String TEST_URL = "http://test.vendor-ott.example";
    public static final boolean ENABLE_SWITCH_SDK = false;

    public static final String mStartCategory = "FxcStartCategory";
    /**
     * Each launcher tab pairs a page id with a fragment class name, a label and a one-way-grid
     * flag; the two negative ids have no fragment class, and one class can back several ids, such
     * as FxcPageMyData for 1050, 1200 and 9200.
     */
    public enum TOPITEM {
        TAB_INPUTSOURCE(-1, null, "InputSource", false),
        TAB_SEARCH(-2, null, "Search", false),
        TAB_MYDATA(1050, "com.welrirel.launcher3.category.page.FxcPageMyData", "MyData", false),
        TAB_VIDEO(1053, "com.welrirel.launcher3.category.page.FxcPageVideo", "Video", false),
        TAB_MOVIES(1, "com.welrirel.launcher3.category.page.FxcPageMovies", "Movies", false),
        TAB_SERIES(2, "com.welrirel.launcher3.category.page.FxcPageSeries", "Series", false),
        TAB_ENTERTAINMENT(4, "com.welrirel.launcher3.category.page.FxcPageEntertainment", "Entertainment", false),
        TAB_CHILDREN(8, "com.welrirel.launcher3.category.page.FxcPageChildren", "Children", false),
        TAB_APPLICATION(1054, "com.welrirel.launcher3.category.page.FxcPageApplication", "Application", false),
        TAB_VIP(412, "com.welrirel.launcher3.category.page.FxcPageVIP", "Vip", false),
        TAB_SPORTS(531, "com.welrirel.launcher3.category.page.FxcPagePPTVSports", "Sports", false),
        TAB_APPSTORE(9054, "com.welrirel.launcher3.category.page.FxcPageAppStore", "Application", false),
        TAB_SHOPPING(1048, "com.welrirel.launcher3.category.page.FxcPageShopping", "Shopping", false),
        TAB_GAMECENTER(1049, "com.welrirel.launcher3.category.page.FxcPageGameCenter", "Games", false),
        TAB_SEARCH_PAGE(1060, "com.welrirel.launcher3.category.page.FxcPageSearch", "Search", false),
        TAB_CLASSIFICATION(1056, "com.welrirel.launcher3.category.page.FxcPageClassification", "Classification", false),
        TAB_MYINFO(1200, "com.welrirel.launcher3.category.page.FxcPageMyData", "MyInfo", false),
        TAB_AI(9300, "com.welrirel.launcher3.category.page.AI", "AI", false),
        TAB_VIP2(4120, "com.welrirel.launcher3.category.page.FxcPageVIP", "Vip", false),
        TAB_MYINFO2(9200, "com.welrirel.launcher3.category.page.FxcPageMyData", "MyInfo", false);

        /**
         * These fields are public and not final, so any reassignment is seen everywhere the
         * constant is used.
         */
        public int PAGE_ID;
        public String FragmentClass;
        public String Extra;
        public boolean OneWayGrid = false;

        TOPITEM(int pageId, String sFragmentClass, String sExtra, boolean use_oneWayGrid) {
            PAGE_ID = pageId;
            FragmentClass = sFragmentClass;
            Extra = sExtra;
            OneWayGrid = use_oneWayGrid;
        }
    }
    /**
     * Loaded during class initialization, so the first use of FxcDefine for any reason triggers
     * the typeface lookup.
     */
    public static Typeface mTypeface= FxcTypeface.get("HappyZcool-2016");
    /**
     * Empty until getChildPower runs, which getInstance does on its first call.
     */
    public static String PUB_CHIP_NAME = "";
    public static boolean UpdateMainPageUI = false;
    /**
     * getInstance always turns on V16, V17 and V20 and turns on V18, V19, V22 and V23 from
     * properties; V24 and V25 start true, and V26 is not changed here.
     */
    public static boolean EnableV16 = false,EnableV17 = false,EnableV18 = false,EnableV19 = false,EnableV20 = false,
            EnableV22 = false,EnableV23 = false,EnableV24 = true,EnableV25 = true,EnableV26 = false;

    /**
     * The field is set once, in getInstance, while the method of the same name reads the property
     * again on every call.
     */
    public static boolean hasASSISTANT = false;
    public static boolean hasUserGuide = false;

    public static boolean isCertCIBN = false;
    public static boolean isEnableLauncherAdvert = true;
    public static boolean isEnableScreenSaverAdvert = false;
    public static boolean isEnableStepHints = true;

    /**
     * Only ever set to true, by getChildPower when the chip name is exactly "hi3751v500".
     */
    public static boolean isV500 = false;

    public static boolean isKidsMode = false;

    /**
     * This field and the ones below hold the last result of the matching check method and change
     * only when that method runs.
     */
    public static boolean isRootSmartRecommend;

    public static long lastModifyTimestamp = 0;


    public static boolean rootKidMod;
    public static boolean openVoiceRemind;
    public static boolean openInternetState;
    public static boolean autoAppUpgrade;
    /**
     * Set in getInstance from the same property chkVendor reads, and never reset.
     */
    public static boolean isHISI = false;
    /**
     * Holds ARM_POWER_LOW (0) or ARM_POWER_HIGHT (2), as set by getChildPower.
     */
    public static int chipPower = 0;
    public enum Vendor {
        mstar,
        hisi,
    }
    public enum Manufacturer{
        zentaria,
        serd,
        cvte,
        cultraview,
        infocus,
        sharp,
        mtc,
        ktc,
    }

    public static  final  int cellSize = 117, gapSize = 34;

    public static final int ARM_POWER_LOW = 0;
    public static final int ARM_POWER_HIGHT = 2;

    public static final int TaitumAhHiss = 15;
    public static final int TaitumPlus = 16;
    public static final int TaitumRenewal = 17;
    public static final int TaitumSDK = 16;

    /**
     * getProp sets this to true when the SDK property contains "TEST"; nothing here sets it back
     * to false.
     */
    public static boolean isTest = false;

    public static int FocusFrameMarginSize = 40; // default: 40

    /**
     * volatile so that the unlocked null check in getInstance sees a reference published by
     * another thread.
     */
    protected static volatile FxcDefine mInstance;
    /**
     * Static and written by the constructor, so a newly built instance replaces the context for
     * every static helper.
     */
    protected static Context mContext;

    /**
     * getInstance sets this from a property; getProductModelName reads it again lazily if it is
     * empty.
     */
    protected String productModelName;
    protected String ctsModelName;
    protected String useVersion;
    protected String useModelName = "default";
    protected HomeDBHelper mHomeDBHelper;
    protected boolean isLoadingData;
    private boolean isCopyNewDB;
    private boolean isMstarPlatform = false;


    /**
     * Stores the context in the static field instead of in the instance.
     */
    protected FxcDefine(Context mContext) {
        FxcDefine.mContext = mContext;
    }


    public boolean isMstarPlatform() {
        return isMstarPlatform;
    }

    /**
     * True only when the property is exactly "1"; a missing property falls back to "0", which
     * gives false.
     */
    public static boolean hasASSISTANT() {
        if (SystemPropUtil.getprop("persist.sys.fxc.assistant", "0").equals("1")) {
            return true;
        }
        return false;
    }
    public static boolean hasUserGuide() {
        if (SystemPropUtil.getprop("persist.sys.fxc.userguide", "0").equals("1")) {
            return true;
        }
        return false;
    }
    public Manufacturer getManufacturer() {
        return mManufacturer;
    }

    /**
     * Case-insensitive match of the board property against known makers, with the result also
     * stored in mManufacturer. For example "Sharp" gives sharp, while an empty or unrecognised
     * value gives zentaria.
     */
    public static Manufacturer chkManufacturer() {
        String board_manufacturer = SystemPropUtil.getprop("ro.board.manufacturer", "zentaria");

        if (!TextUtils.isEmpty(board_manufacturer)) {
            if (board_manufacturer.equalsIgnoreCase("serd")) {
                mManufacturer = Manufacturer.serd;
            } else if (board_manufacturer.equalsIgnoreCase("cvte")) {
                mManufacturer = Manufacturer.cvte;
            } else if (board_manufacturer.equalsIgnoreCase("cultraview")) {
                mManufacturer = Manufacturer.cultraview;
            } else if (board_manufacturer.equalsIgnoreCase("infocus")) {
                mManufacturer = Manufacturer.infocus;
            } else if (board_manufacturer.equalsIgnoreCase("SHARP")) {
                mManufacturer = Manufacturer.sharp;
            } else if (board_manufacturer.equalsIgnoreCase("MTC")) {
                mManufacturer = Manufacturer.mtc;
            } else if (board_manufacturer.equalsIgnoreCase("KTC")) {
                mManufacturer = Manufacturer.ktc;
            } else {
                mManufacturer = Manufacturer.zentaria;
            }
        } else {
            mManufacturer = Manufacturer.zentaria;
        }
        return mManufacturer;
    }
    public Vendor getVendor() {
        return vendor;
    }
    /**
     * Only "hisi", in any case, gives hisi; an empty or any other value gives mstar, which is also
     * the default when the property is missing.
     */
    public static Vendor chkVendor() {
        String chip_vendor = SystemPropUtil.getprop("ro.board.chip.vendor", "mstar");

        if (!TextUtils.isEmpty(chip_vendor)) {
            if (chip_vendor.equalsIgnoreCase("hisi")) {
                vendor = Vendor.hisi;
            } else {
                vendor = Vendor.mstar;
            }
        } else {
            vendor = Vendor.mstar;
        }
        return vendor;
    }

    /**
     * Exact, case-sensitive match on five chip names gives chipPower 2 (ARM_POWER_HIGHT); anything
     * else gives 0. For example "hi3751v500" gives 0 and sets isV500, while "HI3751V620" gives 0
     * because of its case.
     */
    public static void getChildPower(){
        PUB_CHIP_NAME = SystemPropUtil.getprop("ro.board.chip.name", "");
        if(PUB_CHIP_NAME.equals("msd95u") || PUB_CHIP_NAME.equals("msd96b")||
                PUB_CHIP_NAME.equals("hi3751v620") ||PUB_CHIP_NAME.equals("msd648") || PUB_CHIP_NAME.equals("hi3751v81x")){
            chipPower = 2;
        }else {
            chipPower = 0;
            if(PUB_CHIP_NAME.equals("hi3751v500")){
                isV500 = true;
            }
        }
        LogUtil.v("ro.board.chip.name=" + PUB_CHIP_NAME);
    }

    /**
     * True unless chipPower equals ARM_POWER_HIGHT, so it reports a low-end chip until
     * getChildPower has run, since chipPower starts at 0.
     */
    public static boolean isLowEndChip(){
        return  (! (chipPower == ARM_POWER_HIGHT));
    }

    /**
     * Linear scan over values() that returns the first tab with that id, or null, which callers
     * must check. For example 412 gives TAB_VIP and 4120 gives TAB_VIP2.
     */
    public static TOPITEM indexOf(final int pageId) {
        for (TOPITEM value : TOPITEM.values()){
            if (value.PAGE_ID == pageId){
                return value;
            }
        }
        return null;
    }



    /**
     * The context matters only on the call that creates the instance; later calls return the
     * existing one and ignore the argument. Property detection runs inside the lock, before the
     * instance is returned.
     */
    public static FxcDefine getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FxcDefine.class) {
                if (mInstance != null) {
                    return mInstance;
                }
                mInstance = new FxcDefine(context);

                // chkVendor has to run before the model-name choice below, because that choice
                // reads vendor.
                chkManufacturer();
                chkVendor();
                getChildPower();
                getSite();

                // Case is ignored, as in chkVendor, so isHISI and the vendor agree.
                if (SystemPropUtil.getprop("ro.board.chip.vendor", "").equalsIgnoreCase("hisi")) {
                    isHISI = true;
                    LogUtil.v("vendor is Hisi");
                }
                // An mstar vendor takes the model from persist.sys.fxc.model and hisi from
                // ro.productname; the lazy fallback in getProductModelName decides by manufacturer
                // instead.
                if (vendor == Vendor.mstar){
                    mInstance.setProductModelName(SystemPropUtil.getprop("persist.sys.fxc.model", "LCD-40SF466A"));
                }else {
                    mInstance.setProductModelName(SystemPropUtil.getprop("ro.productname", "LCD-40SF466A"));
                }
                mInstance.setCtsModelName(SystemPropUtil.getprop("ro.product.name", "LCD_xxsufoc6a"));

                EnableV16 = true;
                EnableV17 = true;

                // The property checks in this block switch flags on. Any value other than the
                // expected one leaves the field's default, except that isEnableLauncherAdvert,
                // true by default, is switched off when its property is "0".
                if (SystemPropUtil.getprop("persist.sys.fxc.voice.sdk", "XUNFEI").equalsIgnoreCase("MOR")) {
                    EnableV18 = true;  //MorVoice
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.shoppingmall", "0").equals("1")) {
                    EnableV19 = true;
                }

                EnableV20 = true;

                if (SystemPropUtil.getprop("persist.sys.fxc.tckaraoke", "0").equals("1")) {
                    EnableV22 = true; //TCKaraoke
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.musicstation", "0").equals("1")) {
                    EnableV23 = true;
                }


                if (SystemPropUtil.getprop("persist.sys.fxc.voice.sdk", "XUNFEI").equalsIgnoreCase("MOR")) {
                    EnableV18 = true;  //MorVoice
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.shoppingmall", "0").equals("1")) {
                    EnableV19 = true;
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.tckaraoke", "0").equals("1")) {
                    EnableV22 = true; //TCKaraoke
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.musicstation", "0").equals("1")) {
                    EnableV23 = true;
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.assistant", "0").equals("1")) {
                    hasASSISTANT = true;
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.userguide", "0").equals("1")) {
                    hasUserGuide = true;
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.advert.launcher", "0").equals("1")) {
                    isEnableLauncherAdvert = true;
                } else if (SystemPropUtil.getprop("persist.sys.fxc.advert.launcher", "").equals("0")) {
                    isEnableLauncherAdvert = false;
                }

                if (SystemPropUtil.getprop("persist.sys.fxc.ad.screensaver", "0").equals("1")) {
                    isEnableScreenSaverAdvert = true;
                }
            }
        }

        return mInstance;
    }

    /**
     * Recomputes the site from the property on every call, overwriting any value given to setSite.
     */
    public static String getSite() {
        site = getProp();
        return site;
    }

    /**
     * The property is checked for substrings in a fixed order and the first match wins, so
     * "ALI_TEST" gives SITE_ALI and sets isTest, while "IQIYI_ALI" gives SITE_IQIYI. An empty or
     * unmatched value gives SITE_IQIYI ("0").
     */
    protected static String getProp() {
        String prop = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
        String site = SITE_IQIYI;
        if (prop.contains("IQIYI")) {
            site = SITE_IQIYI;
        } else if (prop.contains("ALI")) {
            site = SITE_ALI;
        } else if (prop.contains("BESTV")) {
            site = SITE_BESTV;
        } else if (prop.contains("TENCENT")) {
            site = SITE_TENCENT;
        }
        if (prop.contains("TEST")) {
            isTest = true;
        }
        return site;
    }
    /**
     * Fills site lazily from the property when it is empty; since getProp never returns null, the
     * string switch is safe to enter. For example a site of "3" returns NEWTV_URL.
     */
    public static String getBaseDomain() {
        if(TextUtils.isEmpty(site)) {
            site = getProp();
        }
        switch (site) {
            case FxcDefine.SITE_ALI:
                return FxcDefine.CIBN_URL;
            case FxcDefine.SITE_BESTV:
                return FxcDefine.BESTV_URL;
            case FxcDefine.SITE_TENCENT:
                return FxcDefine.NEWTV_URL;
            case FxcDefine.SITE_IQIYI:
            default:
                return FxcDefine.GITV_URL;
        }
    }

    /**
     * Reads a property only when the cached name is null or empty: ro.productname for serd and
     * persist.sys.fxc.model otherwise, with the same default in both cases.
     */
    public String getProductModelName() {
        if (TextUtils.isEmpty(productModelName)) {
            if (mManufacturer == Manufacturer.serd) {
                productModelName = SystemPropUtil.getprop("ro.productname", "LCD-40SF466A");
            } else {
                productModelName = SystemPropUtil.getprop("persist.sys.fxc.model", "LCD-40SF466A");
            }
        }
        return productModelName;
    }

    public void setProductModelName(String modelname) {
        productModelName = modelname;
    }

    /**
     * Reads ro.product.name lazily with an empty default, so it can return "" when the property is
     * missing.
     */
    public String getCTSModelName() {
        if (TextUtils.isEmpty(ctsModelName)) {
            ctsModelName = SystemPropUtil.getprop("ro.product.name", "");
        }
        return ctsModelName;
    }

    public void setCtsModelName(String modelname) {
        ctsModelName = modelname;
    }

    public String getUseModelName() {
        return useModelName;
    }

    public void setUseModelName(String modelName) {
        useModelName = modelName;
    }

    public String getUseVersion() {
        return useVersion;
    }

    public void setUseVersion(String version) {
        useVersion = version;
    }

    public boolean isCopyNewDB() {
        return isCopyNewDB;
    }

    public void setCopyNewDB(boolean copyNewDB) {
        isCopyNewDB = copyNewDB;
    }

    public boolean isLoadingData() {
        return isLoadingData;
    }

    public void setLoadingData(boolean loadingData) {
        isLoadingData = loadingData;
    }

    /**
     * Created on first use with the static context and then reused until setHomeDBHelper replaces
     * it.
     */
    public HomeDBHelper getHomeDBHelper() {
        if (mHomeDBHelper == null) {
            LogUtil.v("mHomeDBHelper == null,isCopyNewDB" + isCopyNewDB);
            mHomeDBHelper = new HomeDBHelper(mContext);
        }
        return mHomeDBHelper;
    }

    public void setHomeDBHelper(HomeDBHelper homeDBHelper) {
        mHomeDBHelper = homeDBHelper;
    }


    /**
     * An instance method that writes the static site, so it changes getBaseDomain for every caller
     * until getSite next runs.
     */
    public void setSite(String site) {
        FxcDefine.site = site;
    }

    /**
     * Uses the default feedback: scale 1.1 down to 0.9 and back up to 1.1, over 200 ms in total.
     */
    public static void ViewPress(final View v) {
        aniScalePress(v, 1.1f, 0.9f, 1.1f, 200);
    }

    public static void ViewPress(final View v, float scale, float shrink) {
        aniScalePress(v, scale, shrink, scale, 200);
    }

    /**
     * Runs in two phases, each lasting duration / 2 under integer division (200 gives 100 ms
     * each): both axes go from big to shrink, then from shrink to bigger. The view is left at
     * bigger and is not reset to 1.
     */
    public static void aniScalePress(final View v, float big, float shrink, float bigger, final long duration) {
        final ObjectAnimator po, py, px, pz;
        po = ObjectAnimator.ofFloat(v, "scaleX", new float[]{big, shrink});
        py = ObjectAnimator.ofFloat(v, "scaleY", new float[]{big, shrink});
        px = ObjectAnimator.ofFloat(v, "scaleX", new float[]{shrink, bigger});
        pz = ObjectAnimator.ofFloat(v, "scaleY", new float[]{shrink, bigger});

        AnimatorSet anset = new AnimatorSet();
        anset.setDuration(duration / 2);
        anset.play(po).with(py);
        // after(po) starts the second pair only when the first phase has ended, which gives the
        // press-then-release order.
        anset.play(px).with(pz).after(po);
        anset.start();
    }

    /**
     * Only a stored value of 1 counts as kids mode; a missing setting reads as 0. The result is
     * also stored in isKidsMode.
     */
    public static boolean checkKidsMode() {
        isKidsMode = Settings.System.getInt(mContext.getContentResolver(), "sharp_kids_mode", 0) == 1;
        return isKidsMode;
    }
    /**
     * Returns the raw setting, 0 when it is missing, without updating isKidsMode.
     */
    public int checkKidsModeStatus() {
        return Settings.System.getInt(mContext.getContentResolver(), "sharp_kids_mode", 0);
    }

    /**
     * When the key is missing, defValue is written to system settings for later reads and
     * returned.
     */
    public int getSettingsIntegerValue(String key, int defValue) {
        // getInt without a default throws SettingNotFoundException when the key is absent, which
        // is how a missing key is detected here.
        try {
            return Settings.System.getInt(mContext.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            SysDataHelper.setSystem(mContext, key, defValue);
        }
        return defValue;
    }

    public static boolean isMSD93J() {
        // The default is the key name itself, so a missing property never matches; the comparison
        // is case-sensitive.
        if(SystemPropUtil.getprop("ro.board.chip.name", "ro.board.chip.name").equals("msd93j")) {
            return true;
            }
        return false;
    }

    /**
     * A SecurityException from the write is caught and printed, so the setting can stay unchanged,
     * and isVideoInfoRecording then reads it as 0.
     */
    public static void setVideoInfoRecording(int openStatus) {
        try {
            SysDataHelper.setGlobal(mContext, "VideoInfoRecording", openStatus);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static boolean isVideoInfoRecording() {
       // True only for a stored 1; a missing global setting reads as 0.
       return Settings.Global.getInt(mContext.getContentResolver(),
                "VideoInfoRecording", 0) == 1;
    }
    public static boolean isRootKidMod(){
        // Only a global value of 1 counts; the result is logged and stored in rootKidMod.
        rootKidMod = Settings.Global.getInt(mContext.getContentResolver(), "power_on_kid_mode", 0) == 1;
        LogUtil.v("isRootKidMod" + rootKidMod);
        return rootKidMod;
    }
    public static boolean isRootSmartRecommend(){
        // Reads the property again on every call; only "1" gives true.
        isRootSmartRecommend = SystemPropUtil.getprop("persist.sys.fxc.bootwelcomepage", "0").equals("1");
        return isRootSmartRecommend;
    }

    public static boolean isVoiceRemindTTS(){
        openVoiceRemind = SystemPropUtil.getprop("persist.sys.fxc.remind.tts", "0").equals("1");
        return openVoiceRemind;
    }

    public static boolean isIntentSpeedWindowOpen() {
        // Reads the global setting on every call; a missing value counts as off.
        openInternetState = Settings.Global.getInt(mContext.getContentResolver(), "float_window_enabled", 0) == 1;
        LogUtil.v("openInternetState=" + openInternetState);
        return openInternetState ;
    }
    /**
     * A missing setting makes getString return null, so equals throws; the catch then writes
     * "close" and returns false. Any stored value other than "open" returns false without writing
     * anything.
     */
    public static boolean isAppAutoUpgrade() {
        try {
            autoAppUpgrade = Settings.System.getString(mContext.getContentResolver(),
                    "APP_STORE_AUTO_UPGRADE").equals("open");
        }catch (Exception e) {
            e.printStackTrace();
            SysDataHelper.setSystem(mContext,
                    "APP_STORE_AUTO_UPGRADE", "close");
            autoAppUpgrade = false;
        }
        LogUtil.v("autoAppUpgrade=" + autoAppUpgrade);
        return autoAppUpgrade;
    }
}
