/*
 * Adds no fields or methods, so it carries only what BaseResult maps.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.signActivity;

import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

public class SignActivityInfo extends BaseResult {
}
