/*
 * Builds a MessageEvent carrying a count or JSON payload plus a code from EventCode, then sends it
 * with EventBusUtil. The system and dashan variants first store the count in a static field on
 * Constants, so that value is already set when the event goes out.
 */
package com.lordalia.chatproject.util;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.entity.MessageEvent;

import org.json.JSONObject;

/**
 * <p>Description: EventBus 工具</p>
 *
 *
 */
public class EventUtils {

    //消息角标-数量变化
    public static void bageviewNumChange(int i) {
        MessageEvent<Object> event = new MessageEvent<>();
        event.setData(i);
        event.setCode(EventCode.COED_BADGEVIEW_TAB_MESSAGE);
        EventBusUtil.sendEvent(event);
    }


    //系统角标-数量变化
    public static void systeomBageViewNumChange(int i) {
        MessageEvent<Object> event = new MessageEvent<>();
        Constants.systemBadgeNum = i;
        event.setData(i);
        event.setCode(EventCode.COED_BADGEVIEW_TAB_SYSTEM);
        EventBusUtil.sendEvent(event);
    }

    //搭讪角标-数量变化
    public static void daShanBageViewNumChange(JSONObject json) {
        MessageEvent<Object> event = new MessageEvent<>();
        // optInt gives 0 when "t_num" is missing or not numeric, but the event still carries the
        // whole JSON object rather than the extracted count.
        Constants.daShanBadgeNum = json.optInt("t_num");
        event.setData(json);
        event.setCode(EventCode.COED_BADGEVIEW_TAB_DASHAN);
        EventBusUtil.sendEvent(event);
    }
}
