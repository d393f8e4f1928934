/*
 * Describes one top-level page or category tab: its layout spacing and margins, page ID, fragment
 * class name, extra name, display name, and page-level assets such as wallpaper, icons and
 * PageData. Several constructors fill different subsets of fields. Some take the ID, fragment name
 * and extra name from a FxcDefine.TOPITEM entry, others take them directly. Only the
 * launcherVersion, wallpaper, shortcutIcon, pageIcon and pageData fields carry SerializedName
 * keys. The Parcel format covers the enum, the spacing ints and the strings, but not
 * databaseUpdated, HasFragment, isExtraFragment or pagePosition, which go back to their declared
 * defaults after a round trip.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentaria.lib.FxcDefine;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopCategoryItem extends FxcPageItem implements Serializable, Cloneable, Parcelable {

    /**
     * Static counter shared by every instance; the constructor that takes both hasFragment and a
     * TOPITEM reads it as the next page position and then increments it.
     */
    public static int pageCount = 0;
    /**
     * Parcelled as its ordinal, with -1 standing for null.
     */
    private FxcDefine.TOPITEM mTopItem;
    /**
     * Starts true and is left out of the Parcel, so a copy rebuilt from a Parcel always reads true
     * here.
     */
    private boolean databaseUpdated = true;
    private boolean HasFragment = false;
    private boolean isExtraFragment = false;
    /**
     * Stays -1 except in the hasFragment-plus-TOPITEM constructor, which takes it from pageCount.
     */
    private int pagePosition = -1;
    private int spaceVertical;
    private int spaceHorizonal;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int pageID;
    private String fxcFragmentName;
    private String extraName;
    private String itemName;
    /**
     * Defaults to "default" in every constructor except the Parcel constructor, which overwrites
     * it with whatever string was parcelled, null included.
     */
    private String useModelName = "default";
    @SerializedName("launcherVersion")
    private String launcherVersion ;
    @SerializedName("wallpaper")
    private String wallpaper;
    @SerializedName("shortcutIcon")
    private String shortcutIcon;
    private String templateName ;
    @SerializedName("pageIcon")
    private String pageIcon;
    @SerializedName("pageData")
    private PageData pageData;

    /**
     * Sets pageID directly and leaves mTopItem, fxcFragmentName, extraName, shortcutIcon and
     * templateName null.
     */
    public TopCategoryItem(int pageID, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String useModelName, String launcherVersion, String wallpaper) {
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.pageID = pageID;
        this.useModelName = useModelName;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
    }

    protected TopCategoryItem(Parcel in) {
        // A value of -1 means the writer had a null mTopItem; any other value is an index into
        // TOPITEM.values().
        int tmpMTopItem = in.readInt();
        // For example, if ordinal 2 was written, values()[2] restores the same constant, provided
        // both sides see the enum constants in the same order.
        this.mTopItem = tmpMTopItem == -1 ? null : FxcDefine.TOPITEM.values()[tmpMTopItem];
        this.spaceVertical = in.readInt();
        this.spaceHorizonal = in.readInt();
        this.marginLeft = in.readInt();
        this.marginTop = in.readInt();
        this.pageID = in.readInt();
        this.fxcFragmentName = in.readString();
        this.extraName = in.readString();
        this.itemName = in.readString();
        this.useModelName = in.readString();
        this.launcherVersion = in.readString();
        this.wallpaper = in.readString();
        this.shortcutIcon = in.readString();
        this.templateName = in.readString();
        this.pageIcon = in.readString();
        this.pageData = in.readParcelable(PageData.class.getClassLoader());
    }

    /**
     * Stores mTopItem without deriving pageID from it, so pageID stays at the int default of 0.
     */
    public TopCategoryItem(FxcDefine.TOPITEM mTopItem, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String wallpaper, String shortcutIcon) {
        this.mTopItem = mTopItem;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
    }

    /**
     * Copies PAGE_ID, FragmentClass and Extra from the enum entry, so mTopItem must be non-null or
     * this constructor throws a NullPointerException.
     */
    public TopCategoryItem(FxcDefine.TOPITEM mTopItem, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String templateName, boolean hasFragment) {
        this.mTopItem = mTopItem;
        this.pageID = this.mTopItem.PAGE_ID;
        this.fxcFragmentName = this.mTopItem.FragmentClass;
        this.extraName = this.mTopItem.Extra;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.templateName = templateName;
    }

    /**
     * Takes pageID, fragment name and extra name directly and never touches mTopItem or
     * pagePosition.
     */
    public TopCategoryItem(boolean hasFragment, int pageID, String fxcFragmentName, String extraName, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String templateName) {
        this.pageID = pageID;
        this.fxcFragmentName = fxcFragmentName;
        this.extraName = extraName;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
        this.templateName = templateName;
    }

    /**
     * Same as the constructor above but also takes wallpaper and shortcutIcon as arguments;
     * mTopItem stays null.
     */
    public TopCategoryItem(boolean hasFragment, int pageID, String fxcFragmentName, String extraName, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String wallpaper, String shortcutIcon, String templateName) {
        this.pageID = pageID;
        this.fxcFragmentName = fxcFragmentName;
        this.extraName = extraName;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
        this.templateName = templateName;
    }

    /**
     * Gives each instance built here a position taken from the shared counter: the first call gets
     * pagePosition 0, the next 1, and so on until pageCount is changed elsewhere.
     */
    public TopCategoryItem(boolean hasFragment, FxcDefine.TOPITEM mTopItem, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String wallpaper, String shortcutIcon, String templateName) {
        this.HasFragment = hasFragment;
        this.pagePosition = pageCount;
        pageCount++;

        this.mTopItem = mTopItem;
        // The ID, fragment name and extra name come from the enum, so mTopItem must not be null
        // here.
        this.pageID = this.mTopItem.PAGE_ID;
        this.fxcFragmentName = this.mTopItem.FragmentClass;
        this.extraName = this.mTopItem.Extra;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
        this.templateName = templateName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public FxcDefine.TOPITEM getmTopItem() {
        return mTopItem;
    }

    public void setmTopItem(FxcDefine.TOPITEM mTopItem) {
        this.mTopItem = mTopItem;
    }

    public boolean isDatabaseUpdated() {
        return databaseUpdated;
    }

    public void setDatabaseUpdated(boolean databaseUpdated) {
        this.databaseUpdated = databaseUpdated;
    }

    public int getSpaceVertical() {
        return spaceVertical;
    }

    public void setSpaceVertical(int spaceVertical) {
        this.spaceVertical = spaceVertical;
    }

    /**
     * Overrides a getter declared in FxcPageItem so that callers holding the base type get this
     * page's value.
     */
    @Override
    public int getSpaceHorizonal() {
        return spaceHorizonal;
    }

    public void setSpaceHorizonal(int spaceHorizonal) {
        this.spaceHorizonal = spaceHorizonal;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    @Override
    public int getPageID() {
        return pageID;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFxcFragmentName() {
        return fxcFragmentName;
    }

    public void setFxcFragmentName(String fxcFragmentName) {
        this.fxcFragmentName = fxcFragmentName;
    }

    @Override
    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public String getUseModelName() {
        return useModelName;
    }

    public void setUseModelName(String useModelName) {
        this.useModelName = useModelName;
    }

    public String getLauncherVersion() {
        return launcherVersion;
    }

    public void setLauncherVersion(String launcherVersion) {
        this.launcherVersion = launcherVersion;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public String getShortcutIcon() {
        return shortcutIcon;
    }

    public void setShortcutIcon(String shortcutIcon) {
        this.shortcutIcon = shortcutIcon;
    }

    public String getTemplateName() { return templateName; }

    public void setTemplateName(String templateName) { this.templateName = templateName; }

    public String getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor line for line: first the enum ordinal, then
     * five ints, then nine strings, then PageData.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is only meaningful while the TOPITEM enum keeps the same constant order on
        // both the writing and the reading side.
        dest.writeInt(this.mTopItem == null ? -1 : this.mTopItem.ordinal());
        dest.writeInt(this.spaceVertical);
        dest.writeInt(this.spaceHorizonal);
        dest.writeInt(this.marginLeft);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.pageID);
        dest.writeString(this.fxcFragmentName);
        dest.writeString(this.extraName);
        dest.writeString(this.itemName);
        dest.writeString(this.useModelName);
        dest.writeString(this.launcherVersion);
        dest.writeString(this.wallpaper);
        dest.writeString(this.shortcutIcon);
        dest.writeString(this.templateName);
        dest.writeString(this.pageIcon);
        // A null pageData writes a null marker and is read back as null.
        dest.writeParcelable(this.pageData, flags);
    }

    /**
     * Android looks up this static field by name to rebuild TopCategoryItem instances; newArray
     * backs typed array creation from a Parcel.
     */
    public static final Parcelable.Creator<TopCategoryItem> CREATOR = new Parcelable.Creator<TopCategoryItem>() {
        @Override
        public TopCategoryItem createFromParcel(Parcel source) {
            return new TopCategoryItem(source);
        }

        @Override
        public TopCategoryItem[] newArray(int size) {
            return new TopCategoryItem[size];
        }
    };

    /**
     * Includes the flags and pagePosition that the Parcel format leaves out, so comparing a
     * toString output from before and after parcelling shows which values were reset.
     */
    @Override
    public String toString() {
        return "TopCategoryItem{" +
                "mTopItem=" + mTopItem +
                ", databaseUpdated=" + databaseUpdated +
                ", HasFragment=" + HasFragment +
                ", isExtraFragment=" + isExtraFragment +
                ", pagePosition=" + pagePosition +
                ", spaceVertical=" + spaceVertical +
                ", spaceHorizonal=" + spaceHorizonal +
                ", marginLeft=" + marginLeft +
                ", marginTop=" + marginTop +
                ", pageID=" + pageID +
                ", fxcFragmentName='" + fxcFragmentName + '\'' +
                ", extraName='" + extraName + '\'' +
                ", itemName='" + itemName + '\'' +
                ", useModelName='" + useModelName + '\'' +
                ", launcherVersion='" + launcherVersion + '\'' +
                ", wallpaper='" + wallpaper + '\'' +
                ", shortcutIcon='" + shortcutIcon + '\'' +
                ", templateName='" + templateName + '\'' +
                ", pageIcon='" + pageIcon + '\'' +
                ", pageData=" + pageData +
                '}';
    }
}
