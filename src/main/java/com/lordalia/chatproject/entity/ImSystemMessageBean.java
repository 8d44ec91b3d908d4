package com.lordalia.chatproject.entity;

/**
 * A system message sent over IM by user "administrator". type 9 = badge count in content,
 * 15 = reminder, 16 = 搭讪 badge JSON in content; status 101 = show on MainActivity.
 */
public class ImSystemMessageBean {
    private int type;
    private int status;
    private String content;
    private String r_id;//提醒 id, sent back to api remind
    private String cid;//房间号
    private int time;//seconds

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getR_id() {
        return r_id;
    }

    public String getCid() {
        return cid;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "ImSystemMessageBean{type=" + type + ", status=" + status + ", content='" + content
                + "', r_id='" + r_id + "', cid='" + cid + "', time=" + time + '}';
    }
}
