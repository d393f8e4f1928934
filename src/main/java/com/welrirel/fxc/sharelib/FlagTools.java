/*
 * Picks a badge drawable for a video flag id, where a definition code may first override the id
 * while the persist.sys.fxc.iqiyi_svip property reads "1", its value when unset.
 */
package com.welrirel.fxc.sharelib;

import com.zentaria.lib.util.SystemPropUtil;

public class FlagTools {
  public static int getNewFlagId(int flagId, int tencentQQDefiniCode) {
    if ("1".equals(SystemPropUtil.getprop("persist.sys.fxc.iqiyi_svip", "1"))) {
      // map codes 2 and 3 to flag ids 7 and 8
      switch(tencentQQDefiniCode) {
        case 2: return 7;
        case 3: return 8;
      }
    }
    return flagId;
  }

  public static int getVideoFlagResId(int flagId, int tencentQQDefiniCode) {
    return getVideoFlagResId(getNewFlagId(flagId, tencentQQDefiniCode));
  }

  public static int getVideoFlagResId(int flagId) {
    switch (flagId) {
      case 2: return R.drawable.media_icon_teaser;
      case 3:
      case 4: return R.drawable.media_icon_vip;
      case 5:
      case 6: return R.drawable.media_icon_order;
      case 7:
      case 8: return R.drawable.media_icon_svip;
      // Any other id, including 0 and 1, falls back to the transparent drawable.
      default: return R.drawable.transparent;
    }
  }
}
