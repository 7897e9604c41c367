/*
 * Holds app-wide mutable statics. currency starts as a default that LoginActivity overwrites from
 * the dictionary entry whose number equals currencyCode.
 */
package org.nortetia.digfenrun;

import org.nortetia.digfenrun.bean.BalanceBean;

public class GlobalConstant {

  public static BalanceBean BALANCE;

  public static String currency = "ADAM";

  public static String currencyCode = "5000";

  public static String SHARE_URL = "http://203.0.113.10:8081/#/?invitationCode="; //邀请码

}
