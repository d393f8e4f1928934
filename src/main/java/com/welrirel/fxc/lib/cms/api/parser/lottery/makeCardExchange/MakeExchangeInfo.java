/*
 * Exchange answer that carries only BaseResult's Status and Message.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.makeCardExchange;

import com.welrirel.fxc.lib.cms.api.parser.BaseResult;

public class MakeExchangeInfo extends BaseResult {
}
