/*
 * Holds one set of application-wide settings as a mutable bean. Each private field has a public
 * getter and setter that store and return the value unchanged, with no validation, conversion or
 * defaults beyond Java's own: 0 for int and null for String. No constructor is declared, so the
 * implicit no-arg one creates an instance with every field at those defaults, and values arrive
 * only through the setters. Most fields are Strings even where their comments describe amounts,
 * keys or switches, so any parsing or comparison is left to whoever reads them. toString renders
 * every field in declaration order.
 */
package com.lordalia.chatproject.entity;

/**
 * The getter and setter pairs follow JavaBeans naming, so tools that map by property name see
 * names taken from the methods rather than the fields: is_wx_apppay, im_sdkappid and vipTask as
 * written, and secretId and secretKey with a lowercase first letter even though the fields start
 * with a capital.
 */
public class SettingsBean {

    /**
     * Stays 0 until setId is called, and setId accepts any int including 0 and negatives, so a
     * value of 0 alone cannot tell an unset bean from one explicitly given 0.
     */
    private int id;//自增id
    /**
     * An int rather than a boolean, so setIs_wx_apppay accepts any value (for example 2 or -1) and
     * the getter returns it exactly as given; which values count as on is decided by callers, not
     * here.
     */
    private int is_wx_apppay;//微信小程序是否屏蔽
    private String xiaochengxu;//小程序路径
    /**
     * The im_, authentication_, video, push and Secret fields are plain Strings kept exactly as
     * set, with no trimming or format check, and toString writes each of them out in full.
     */
    private String im_sdkappid;//腾讯聊天appid
    private String im_key;//腾讯聊天key
    private String im_identifier;//腾讯聊天identifier
    private String authentication_appid;//图片合法性验证id
    private String authentication_secret;//图片合法性验证密匙
    /**
     * Held as a String, not a number, so a value such as "10.5", an empty string or null is stored
     * unchanged; no numeric check or parsing happens in this class.
     */
    private String withdrawal;//提现最低额
    /**
     * The fields from personal through gift carry no logic of their own. Each defaults to null,
     * and toString prints a null one as the text null inside quotes, for example img='null'.
     */
    private String personal;
    private String img;
    private String authentication;
    private String voice;
    private String sign;
    private String dynamic;
    private String letter;
    private String conversation;
    private String video;
    private String gift;
    /**
     * These names are spelled as they stand (vide_sdkappid, video_sdkvide_sdkkey). A rename must
     * change the field, the getter, the setter and the toString label together, because nothing in
     * the code ties them to each other.
     */
    private String vide_sdkappid;// 腾讯视频链接id
    private String video_sdkvide_sdkkey;//腾讯视频链接key
    private String tuisong_appid;// 腾讯推送appid
    private String tuisong_key;//腾讯推送key
    private String tuisong_secret;//腾讯推送密钥
    private String mastersecret;//腾讯推送秘钥
    /**
     * The recharge, wuxian and gift Strings are independent of the plural up_recharges and
     * up_gifts fields further down. Setting up_recharge leaves up_recharges untouched, and the
     * reverse also holds.
     */
    private String up_recharge;//上报微信内充值人公告
    private String yunyin_recharge;
    private String hehuoren_recharge;// 上报合作人后台充值
    private String yunyin_wuxian;
    private String hehuoren_wuxian;
    /**
     * SecretId and SecretKey begin with a capital letter, unlike every other field. Their setters
     * take lowercase parameters, and the capital carries through to the toString labels SecretId
     * and SecretKey.
     */
    private String SecretId;
    private String SecretKey;
    private String up_gift;//    上报微信红包内充值人
    private String yunyin_gift;
    private String hehuoren_gift;
    private String yunyin_wx_gift;
    private String hehuoren_wx_gift;
    /**
     * The close_ fields are Strings, so "0", "1", "true" or an empty string are all kept as given;
     * nothing here maps them to on or off.
     */
    private String close_msg;
    private String close_gift;
    private String close_voice;
    private String close_video;
    private String close_day;
    /**
     * chat_price, voice_price and video_price are ints with no range check. Their setters accept 0
     * and negative numbers, and an unset bean reports 0 for all three, the same as one set to 0 on
     * purpose.
     */
    private int chat_price;
    private int voice_price;
    private int video_price;
    private String huiyuan;
    private String yunying;
    private String hehuoren;

    /**
     * An int, so only whole numbers can be held. A caller with a fractional value has to round or
     * scale it before calling setKoufei, since the setter takes an int and converts nothing.
     */
    private int koufei;// 扣费比例
    private String czts;// 充值提示
    private String up_recharges;
    private String up_gifts;
    private String chaoji_wx;
    private String chaoji_gift;
    /**
     * hehuoren_p and the later hehuoren_p_c are separate fields with separate accessors, so
     * writing one never changes the other.
     */
    private String hehuoren_p;
    private String nanlike;
    private String nvlike;
    private String poster;
    private String android;
    private String ios;
    /**
     * withdrawal_code is separate from withdrawal, and both are Strings stored as given.
     */
    private String withdrawal_code;

    private String dengji;
    private String tuiguangyu;//推广语展示
    /**
     * jinji and renzheng are ints that default to 0 and accept any int, with no range enforced.
     */
    private int jinji;
    private int renzheng;
    private String daozhang;
    private String hehuoren_p_c;

    private String bangding;
    private String vip;
    private String wx_pay;
    private String is_yaoqing;
    /**
     * day_num, zhuce_genggai and chaoguo are ints with no bounds check; a negative or 0 value is
     * stored and returned as is.
     */
    private int day_num;
    private int zhuce_genggai;
    private int chaoguo;
    /**
     * The only camelCase field. Its accessors are getVipTask and setVipTask, and its toString
     * label is vipTask, unlike the underscore style of its neighbours.
     */
    private String vipTask;
    /**
     * close is distinct from close_msg, close_gift, close_voice, close_video, close_day and
     * colse_up; each has its own accessors and setting one changes none of the others.
     */
    private String close;// 系统开闭
    private String fenxiang_url;// 分享地址
    private String zhuce_zeng;
    private String is_send;
    private String mingan;// 聊天敏感词设置
    /**
     * The name colse_up is spelled as it stands in the field, the accessors and the toString
     * label, so renaming any one of them alone breaks their match.
     */
    private String colse_up;
    private String whgg;
    private String norm;
    private String zhengze;
    private String zhiye;
    private String shezha;

    /**
     * Returns the stored int. Because the method uses the get prefix and returns an int rather
     * than a boolean, JavaBeans introspection reads it as a property named is_wx_apppay, not as a
     * boolean is-style flag.
     */
    public int getIs_wx_apppay() {
        return is_wx_apppay;
    }

    public void setIs_wx_apppay(int is_wx_apppay) {
        this.is_wx_apppay = is_wx_apppay;
    }

    public String getXiaochengxu() {
        return xiaochengxu;
    }

    public void setXiaochengxu(String xiaochengxu) {
        this.xiaochengxu = xiaochengxu;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIm_sdkappid(String im_sdkappid) {
        this.im_sdkappid = im_sdkappid;
    }

    public String getIm_sdkappid() {
        return im_sdkappid;
    }

    public void setIm_key(String im_key) {
        this.im_key = im_key;
    }

    public String getIm_key() {
        return im_key;
    }

    public void setIm_identifier(String im_identifier) {
        this.im_identifier = im_identifier;
    }

    public String getIm_identifier() {
        return im_identifier;
    }

    public void setAuthentication_appid(String authentication_appid) {
        this.authentication_appid = authentication_appid;
    }

    public String getAuthentication_appid() {
        return authentication_appid;
    }

    public void setAuthentication_secret(String authentication_secret) {
        this.authentication_secret = authentication_secret;
    }

    public String getAuthentication_secret() {
        return authentication_secret;
    }

    /**
     * Stores the text exactly as passed; a value like "abc" is accepted here just as "100" is.
     */
    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getPersonal() {
        return personal;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice() {
        return voice;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public String getConversation() {
        return conversation;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getGift() {
        return gift;
    }

    public void setVide_sdkappid(String vide_sdkappid) {
        this.vide_sdkappid = vide_sdkappid;
    }

    public String getVide_sdkappid() {
        return vide_sdkappid;
    }

    public void setVideo_sdkvide_sdkkey(String video_sdkvide_sdkkey) {
        this.video_sdkvide_sdkkey = video_sdkvide_sdkkey;
    }

    public String getVideo_sdkvide_sdkkey() {
        return video_sdkvide_sdkkey;
    }

    public void setTuisong_appid(String tuisong_appid) {
        this.tuisong_appid = tuisong_appid;
    }

    public String getTuisong_appid() {
        return tuisong_appid;
    }

    public void setTuisong_key(String tuisong_key) {
        this.tuisong_key = tuisong_key;
    }

    public String getTuisong_key() {
        return tuisong_key;
    }

    public void setTuisong_secret(String tuisong_secret) {
        this.tuisong_secret = tuisong_secret;
    }

    public String getTuisong_secret() {
        return tuisong_secret;
    }

    public void setMastersecret(String mastersecret) {
        this.mastersecret = mastersecret;
    }

    public String getMastersecret() {
        return mastersecret;
    }

    public void setUp_recharge(String up_recharge) {
        this.up_recharge = up_recharge;
    }

    public String getUp_recharge() {
        return up_recharge;
    }

    public void setYunyin_recharge(String yunyin_recharge) {
        this.yunyin_recharge = yunyin_recharge;
    }

    public String getYunyin_recharge() {
        return yunyin_recharge;
    }

    public void setHehuoren_recharge(String hehuoren_recharge) {
        this.hehuoren_recharge = hehuoren_recharge;
    }

    public String getHehuoren_recharge() {
        return hehuoren_recharge;
    }

    public void setYunyin_wuxian(String yunyin_wuxian) {
        this.yunyin_wuxian = yunyin_wuxian;
    }

    public String getYunyin_wuxian() {
        return yunyin_wuxian;
    }

    public void setHehuoren_wuxian(String hehuoren_wuxian) {
        this.hehuoren_wuxian = hehuoren_wuxian;
    }

    public String getHehuoren_wuxian() {
        return hehuoren_wuxian;
    }

    public void setSecretId(String secretId) {
        // The parameter secretId differs from the field SecretId only by case, and Java names are
        // case-sensitive, so this line writes the field. Renaming the parameter to SecretId would
        // make the line assign the parameter to itself and leave the field null.
        SecretId = secretId;
    }

    public String getSecretId() {
        return SecretId;
    }

    public void setSecretKey(String secretKey) {
        // Works like setSecretId: the lowercase parameter name is what lets the bare assignment
        // reach the capitalised field.
        SecretKey = secretKey;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setUp_gift(String up_gift) {
        this.up_gift = up_gift;
    }

    public String getUp_gift() {
        return up_gift;
    }

    public void setYunyin_gift(String yunyin_gift) {
        this.yunyin_gift = yunyin_gift;
    }

    public String getYunyin_gift() {
        return yunyin_gift;
    }

    public void setHehuoren_gift(String hehuoren_gift) {
        this.hehuoren_gift = hehuoren_gift;
    }

    public String getHehuoren_gift() {
        return hehuoren_gift;
    }

    public void setYunyin_wx_gift(String yunyin_wx_gift) {
        this.yunyin_wx_gift = yunyin_wx_gift;
    }

    public String getYunyin_wx_gift() {
        return yunyin_wx_gift;
    }

    public void setHehuoren_wx_gift(String hehuoren_wx_gift) {
        this.hehuoren_wx_gift = hehuoren_wx_gift;
    }

    public String getHehuoren_wx_gift() {
        return hehuoren_wx_gift;
    }

    public void setClose_msg(String close_msg) {
        this.close_msg = close_msg;
    }

    public String getClose_msg() {
        return close_msg;
    }

    public void setClose_gift(String close_gift) {
        this.close_gift = close_gift;
    }

    public String getClose_gift() {
        return close_gift;
    }

    public void setClose_voice(String close_voice) {
        this.close_voice = close_voice;
    }

    public String getClose_voice() {
        return close_voice;
    }

    public void setClose_video(String close_video) {
        this.close_video = close_video;
    }

    public String getClose_video() {
        return close_video;
    }

    public void setClose_day(String close_day) {
        this.close_day = close_day;
    }

    public String getClose_day() {
        return close_day;
    }

    /**
     * Accepts any int with no range check; for example, setChat_price(-5) followed by
     * getChat_price() returns -5.
     */
    public void setChat_price(int chat_price) {
        this.chat_price = chat_price;
    }

    public int getChat_price() {
        return chat_price;
    }

    public void setVoice_price(int voice_price) {
        this.voice_price = voice_price;
    }

    public int getVoice_price() {
        return voice_price;
    }

    public void setVideo_price(int video_price) {
        this.video_price = video_price;
    }

    public int getVideo_price() {
        return video_price;
    }

    public void setHuiyuan(String huiyuan) {
        this.huiyuan = huiyuan;
    }

    public String getHuiyuan() {
        return huiyuan;
    }

    public void setYunying(String yunying) {
        this.yunying = yunying;
    }

    public String getYunying() {
        return yunying;
    }

    public void setHehuoren(String hehuoren) {
        this.hehuoren = hehuoren;
    }

    public String getHehuoren() {
        return hehuoren;
    }

    public void setKoufei(int koufei) {
        this.koufei = koufei;
    }

    public int getKoufei() {
        return koufei;
    }

    public void setCzts(String czts) {
        this.czts = czts;
    }

    public String getCzts() {
        return czts;
    }

    public void setUp_recharges(String up_recharges) {
        this.up_recharges = up_recharges;
    }

    public String getUp_recharges() {
        return up_recharges;
    }

    public void setUp_gifts(String up_gifts) {
        this.up_gifts = up_gifts;
    }

    public String getUp_gifts() {
        return up_gifts;
    }

    public void setChaoji_wx(String chaoji_wx) {
        this.chaoji_wx = chaoji_wx;
    }

    public String getChaoji_wx() {
        return chaoji_wx;
    }

    public void setChaoji_gift(String chaoji_gift) {
        this.chaoji_gift = chaoji_gift;
    }

    public String getChaoji_gift() {
        return chaoji_gift;
    }

    public void setHehuoren_p(String hehuoren_p) {
        this.hehuoren_p = hehuoren_p;
    }

    public String getHehuoren_p() {
        return hehuoren_p;
    }

    public void setNanlike(String nanlike) {
        this.nanlike = nanlike;
    }

    public String getNanlike() {
        return nanlike;
    }

    public void setNvlike(String nvlike) {
        this.nvlike = nvlike;
    }

    public String getNvlike() {
        return nvlike;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPoster() {
        return poster;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getAndroid() {
        return android;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getIos() {
        return ios;
    }

    public void setWithdrawal_code(String withdrawal_code) {
        this.withdrawal_code = withdrawal_code;
    }

    public String getWithdrawal_code() {
        return withdrawal_code;
    }

    public void setDengji(String dengji) {
        this.dengji = dengji;
    }

    public String getDengji() {
        return dengji;
    }

    public void setTuiguangyu(String tuiguangyu) {
        this.tuiguangyu = tuiguangyu;
    }

    public String getTuiguangyu() {
        return tuiguangyu;
    }

    public void setJinji(int jinji) {
        this.jinji = jinji;
    }

    public int getJinji() {
        return jinji;
    }

    public void setRenzheng(int renzheng) {
        this.renzheng = renzheng;
    }

    public int getRenzheng() {
        return renzheng;
    }

    public void setDaozhang(String daozhang) {
        this.daozhang = daozhang;
    }

    public String getDaozhang() {
        return daozhang;
    }

    public void setHehuoren_p_c(String hehuoren_p_c) {
        this.hehuoren_p_c = hehuoren_p_c;
    }

    public String getHehuoren_p_c() {
        return hehuoren_p_c;
    }

    public void setBangding(String bangding) {
        this.bangding = bangding;
    }

    public String getBangding() {
        return bangding;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVip() {
        return vip;
    }

    public void setWx_pay(String wx_pay) {
        this.wx_pay = wx_pay;
    }

    public String getWx_pay() {
        return wx_pay;
    }

    /**
     * is_yaoqing is a String, while is_wx_apppay is an int. getIs_yaoqing therefore returns text,
     * and comparing it with an is_wx_apppay value needs a conversion on the caller's side.
     */
    public void setIs_yaoqing(String is_yaoqing) {
        this.is_yaoqing = is_yaoqing;
    }

    public String getIs_yaoqing() {
        return is_yaoqing;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public int getDay_num() {
        return day_num;
    }

    public void setZhuce_genggai(int zhuce_genggai) {
        this.zhuce_genggai = zhuce_genggai;
    }

    public int getZhuce_genggai() {
        return zhuce_genggai;
    }

    public void setChaoguo(int chaoguo) {
        this.chaoguo = chaoguo;
    }

    public int getChaoguo() {
        return chaoguo;
    }

    public void setVipTask(String vipTask) {
        this.vipTask = vipTask;
    }

    public String getVipTask() {
        return vipTask;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getClose() {
        return close;
    }

    public void setFenxiang_url(String fenxiang_url) {
        this.fenxiang_url = fenxiang_url;
    }

    public String getFenxiang_url() {
        return fenxiang_url;
    }

    public void setZhuce_zeng(String zhuce_zeng) {
        this.zhuce_zeng = zhuce_zeng;
    }

    public String getZhuce_zeng() {
        return zhuce_zeng;
    }

    /**
     * is_send is stored as text like is_yaoqing, so values such as "1" and "true" stay distinct
     * strings.
     */
    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public String getIs_send() {
        return is_send;
    }

    public void setMingan(String mingan) {
        this.mingan = mingan;
    }

    public String getMingan() {
        return mingan;
    }

    public void setColse_up(String colse_up) {
        this.colse_up = colse_up;
    }

    public String getColse_up() {
        return colse_up;
    }

    public void setWhgg(String whgg) {
        this.whgg = whgg;
    }

    public String getWhgg() {
        return whgg;
    }

    public void setNorm(String norm) {
        this.norm = norm;
    }

    public String getNorm() {
        return norm;
    }

    public void setZhengze(String zhengze) {
        this.zhengze = zhengze;
    }

    public String getZhengze() {
        return zhengze;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setShezha(String shezha) {
        this.shezha = shezha;
    }

    public String getShezha() {
        return shezha;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. Int fields appear bare, as in
        // chat_price=0, and String fields appear in single quotes, as in img='x'. A null img
        // prints img='null', the same text a String "null" would give, and an empty one prints
        // img=''. Key and secret fields are included verbatim, so the result carries their values
        // wherever it is written. A field added to the class appears here only if it is added to
        // this expression by hand.
        return "SettingsBean{" +
                "id=" + id +
                ", is_wx_apppay=" + is_wx_apppay +
                ", xiaochengxu='" + xiaochengxu + '\'' +
                ", im_sdkappid='" + im_sdkappid + '\'' +
                ", im_key='" + im_key + '\'' +
                ", im_identifier='" + im_identifier + '\'' +
                ", authentication_appid='" + authentication_appid + '\'' +
                ", authentication_secret='" + authentication_secret + '\'' +
                ", withdrawal='" + withdrawal + '\'' +
                ", personal='" + personal + '\'' +
                ", img='" + img + '\'' +
                ", authentication='" + authentication + '\'' +
                ", voice='" + voice + '\'' +
                ", sign='" + sign + '\'' +
                ", dynamic='" + dynamic + '\'' +
                ", letter='" + letter + '\'' +
                ", conversation='" + conversation + '\'' +
                ", video='" + video + '\'' +
                ", gift='" + gift + '\'' +
                ", vide_sdkappid='" + vide_sdkappid + '\'' +
                ", video_sdkvide_sdkkey='" + video_sdkvide_sdkkey + '\'' +
                ", tuisong_appid='" + tuisong_appid + '\'' +
                ", tuisong_key='" + tuisong_key + '\'' +
                ", tuisong_secret='" + tuisong_secret + '\'' +
                ", mastersecret='" + mastersecret + '\'' +
                ", up_recharge='" + up_recharge + '\'' +
                ", yunyin_recharge='" + yunyin_recharge + '\'' +
                ", hehuoren_recharge='" + hehuoren_recharge + '\'' +
                ", yunyin_wuxian='" + yunyin_wuxian + '\'' +
                ", hehuoren_wuxian='" + hehuoren_wuxian + '\'' +
                ", SecretId='" + SecretId + '\'' +
                ", SecretKey='" + SecretKey + '\'' +
                ", up_gift='" + up_gift + '\'' +
                ", yunyin_gift='" + yunyin_gift + '\'' +
                ", hehuoren_gift='" + hehuoren_gift + '\'' +
                ", yunyin_wx_gift='" + yunyin_wx_gift + '\'' +
                ", hehuoren_wx_gift='" + hehuoren_wx_gift + '\'' +
                ", close_msg='" + close_msg + '\'' +
                ", close_gift='" + close_gift + '\'' +
                ", close_voice='" + close_voice + '\'' +
                ", close_video='" + close_video + '\'' +
                ", close_day='" + close_day + '\'' +
                ", chat_price=" + chat_price +
                ", voice_price=" + voice_price +
                ", video_price=" + video_price +
                ", huiyuan='" + huiyuan + '\'' +
                ", yunying='" + yunying + '\'' +
                ", hehuoren='" + hehuoren + '\'' +
                ", koufei=" + koufei +
                ", czts='" + czts + '\'' +
                ", up_recharges='" + up_recharges + '\'' +
                ", up_gifts='" + up_gifts + '\'' +
                ", chaoji_wx='" + chaoji_wx + '\'' +
                ", chaoji_gift='" + chaoji_gift + '\'' +
                ", hehuoren_p='" + hehuoren_p + '\'' +
                ", nanlike='" + nanlike + '\'' +
                ", nvlike='" + nvlike + '\'' +
                ", poster='" + poster + '\'' +
                ", android='" + android + '\'' +
                ", ios='" + ios + '\'' +
                ", withdrawal_code='" + withdrawal_code + '\'' +
                ", dengji='" + dengji + '\'' +
                ", tuiguangyu='" + tuiguangyu + '\'' +
                ", jinji=" + jinji +
                ", renzheng=" + renzheng +
                ", daozhang='" + daozhang + '\'' +
                ", hehuoren_p_c='" + hehuoren_p_c + '\'' +
                ", bangding='" + bangding + '\'' +
                ", vip='" + vip + '\'' +
                ", wx_pay='" + wx_pay + '\'' +
                ", is_yaoqing='" + is_yaoqing + '\'' +
                ", day_num=" + day_num +
                ", zhuce_genggai=" + zhuce_genggai +
                ", chaoguo=" + chaoguo +
                ", vipTask='" + vipTask + '\'' +
                ", close='" + close + '\'' +
                ", fenxiang_url='" + fenxiang_url + '\'' +
                ", zhuce_zeng='" + zhuce_zeng + '\'' +
                ", is_send='" + is_send + '\'' +
                ", mingan='" + mingan + '\'' +
                ", colse_up='" + colse_up + '\'' +
                ", whgg='" + whgg + '\'' +
                ", norm='" + norm + '\'' +
                ", zhengze='" + zhengze + '\'' +
                ", zhiye='" + zhiye + '\'' +
                ", shezha='" + shezha + '\'' +
                '}';
    }
}
