/*
 * A profile editing screen that loads the signed-in user's profile, photo album, head image, voice
 * clip and selectable option lists, and lets the user change them. initData fires three
 * independent requests: the photo list (initPhoto), a user refresh followed by GetMemberHeadImg,
 * which builds formData and calls initUI, and GetSetting, which fills the occupation and
 * liked-type options. Each picker, text watcher and dialog writes into the shared formData and
 * calls initUI again, so initUI is the single place fields are drawn. Text fields are sent only
 * when saveData posts formData, while the head image, album photos and voice clip go to their own
 * endpoints at once. A MediaPlayer and a Timer play the voice clip and drive a progress bar.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.cwsky.multiimagepicker.utils.GlideEngine;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.DialogFragment.MultipleDialogFragment;
import com.lordalia.chatproject.TfFragment.DialogFragment.RecordDialogFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmEditUserInfoBinding;
import com.lordalia.chatproject.entity.MemberImageBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.permission.PermissionUtils;
import com.lordalia.chatproject.util.DateTimeHelper;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUserInfo_Fragment extends LazyLoadViewBindingFragment<FmEditUserInfoBinding> {
    /**
     * Holds a percentage from 0 to 100 for the progress bar, not milliseconds. The timer writes
     * it, and pause and completion reset it to 0.
     */
    private int currentPosition; //播放进度


    /**
     * A new player is made on each play. Pause, completion and onDestroy release it and set it
     * back to null, so null means nothing is playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Decides whether initMediaUI shows the play icon or the stop icon.
     */
    private boolean is_play = false;
    /**
     * Taken from ChatApp's cached user in initData and again when GetMemberHeadImg returns. initUI
     * reads the voice fields and the fallback head image from it.
     */
    private UserInfoUserInfoBean userInfo;
    /**
     * Remote URL of the voice clip, or "" when none is recorded. playVoice only builds a data
     * source when it is non-empty, and RecordDialogFragment receives it as the current clip.
     */
    private String voice;
    private int wx_status;
    private int voice_status;
    /**
     * Head image returned by GetMemberHeadImg or set after an upload. When non-empty, initUI shows
     * it in place of the profile head image.
     */
    private String MemberHeadImg;
    private String voice_time;
    private String headimg;
    /**
     * Signature returned by GetMemberHeadImg. When non-empty, initUI shows it in place of
     * formData's autograph.
     */
    private String MemberAutograph;
    /**
     * Initialised in initView with the activity. selectCity reconfigures it on every call before
     * showing it.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Comma-separated occupation options from GetSetting. It stays "" until that request succeeds.
     */
    private String zhiye = "";
    /**
     * Options for the liked-type dialog, split from GetSetting's comma-separated list. It stays
     * empty until that request succeeds.
     */
    private String[] oppositeArr = {};

    /**
     * The editable profile that saveData sends. It is null until GetMemberHeadImg succeeds, so
     * every handler that touches it checks for null first. Values set by pickers are strings,
     * while the initial ones keep the types of the user bean.
     */
    private JSONObject formData;
    /**
     * Album entries from GetUserImg. Index positions here are the indices captured by each
     * thumbnail's listeners, so the strip is rebuilt after every change.
     */
    private List<MemberImageBean> photos;

    /**
     * Fires every 50 ms while a clip plays. Pause, completion and onDestroy cancel it.
     */
    private Timer timer; //进度条的定时器


    @Override
    protected FmEditUserInfoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated root is returned without being added to container
        // here.
        return FmEditUserInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // Must run before selectCity calls showCityPicker, because the picker needs the activity
        // to build its view.
        mPicker.init(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled inside this branch, right after the player it polls is released.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

        }

    }

    /**
     * Starts the loading requests. Their replies can arrive in any order, so initPhotoUI returns
     * while photos is null and the option lists start empty.
     */
    @Override
    public void initData() {


        // Read before GetSetting is sent, because that request's callback reads userInfo.getSex()
        // and may return before the user refresh.
        userInfo = ChatApp.getApp().getUser_2();
        initPhoto();

        TfUtils.initUserInfo(getActivity(), new TfUtils.UserInfoListener() {
            @Override
            public void success(UserInfoUserInfoBean user_info) {

                // getViewLifecycleOwner throws when the fragment has no view, so the request is
                // skipped if the view was destroyed while the user refresh was in flight.
                if (getView() == null) return;

                ServerApi.getInstance(getContext()).GetMemberHeadImg(getViewLifecycleOwner(), new JSONObject(), new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> data, String text) {
                        // Reads the user from ChatApp again instead of using the user_info
                        // argument.
                        userInfo = ChatApp.getApp().getUser_2();
                        voice = userInfo.getMember_info().getVoice();
                        voice_time = userInfo.getMember_info().getVoice_time();
                        voice_status = userInfo.getMember_info().getVoice_status();
                        headimg = userInfo.getHeadimg();
                        // The head image and autograph here are kept apart from the profile's own
                        // values. initUI prefers them when they are non-empty.
                        MemberHeadImg = data.getData().optJSONObject("headimg").optString("headimg");
                        MemberAutograph = data.getData().optJSONObject("autograph").optString("autograph");

                        wx_status = userInfo.getWx_status();
                        LogUtil.d("userinfo", userInfo.toString());

                        try {
                            // Built fresh here. The keys are exactly what saveData posts, and
                            // later edits overwrite single keys.
                            formData = new JSONObject();
                            formData.put("nickname", userInfo.getNickname());
                            formData.put("wx", userInfo.getWx_account());
                            formData.put("year", userInfo.getYear());
                            formData.put("month", userInfo.getMonth());
                            formData.put("day", userInfo.getDay());
                            formData.put("height", userInfo.getMember_info().getHeight());//身高
                            formData.put("weight", userInfo.getMember_info().getWeight()); //体重
                            formData.put("province", userInfo.getProvince()); //籍贯
                            formData.put("city", userInfo.getCity()); //籍贯
                            formData.put("area", userInfo.getArea()); //籍贯
                            formData.put("education", userInfo.getMember_info().getEducation()); //教育程度
                            formData.put("occupation", userInfo.getMember_info().getOccupation());//职业

                            formData.put("income", userInfo.getMember_info().getIncome());//个人月收入

                            formData.put("emotion", userInfo.getMember_info().getEmotion()); //情感状态
                            formData.put("residentia", userInfo.getMember_info().getResidentia());//居住状态

                            formData.put("cohabitation", userInfo.getMember_info().getCohabitation());//同居意愿

                            formData.put("opposite", userInfo.getMember_info().getOpposite());//喜欢的异性

                            // Swaps the default placeholder signature for "", so the edit box
                            // starts empty and an untouched placeholder is not saved as the user's
                            // text.
                            formData.put("autograph", userInfo.getMember_info().getAutograph().equals("该用户很懒，还没有交友宣言") ? "" : userInfo.getMember_info().getAutograph());//个性签名


                        } catch (JSONException e) {
                        }

                        // Must run after formData is built, because initUI reads nearly every
                        // field from it.
                        initUI();


                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });

            }

        });


        // Runs alongside the user info request. Until it returns, zhiye is "" and oppositeArr is
        // empty. Sex 1 takes the nanlike list and any other value takes nvlike.
        ServerApi.getInstance(getContext()).GetSetting(this, new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> data, String text) {
                // Stored raw. The occupation picker splits it on commas when it opens.
                zhiye = data.getData().getZhiye();
                String likes = userInfo.getSex() == 1 ? data.getData().getNanlike() : data.getData().getNvlike();
                // For example, "a,b,c" becomes three options. A null list leaves oppositeArr
                // empty.
                if (likes != null)
                    oppositeArr = likes.split(",");

            }

            @Override
            public void onFail(String msg) {

            }
        });


    }


    /**
     * Redraws every field from formData, MemberHeadImg, MemberAutograph and userInfo, then
     * rebuilds the photo strip. Pickers call it after each change, so it must keep giving the same
     * result when run repeatedly.
     */
    private void initUI() {
        if (!MemberHeadImg.equals("")) {

            // The image URL gets the same resize query that the photo strip uses, with a fixed
            // width of 141. RoundedCorners(500) is large enough to draw a circle at this size.
            Glide.with(binding.getRoot())
                    .load(MemberHeadImg + "?imageView2/2/w/" + 141 + "/q/50/format/jpg")
                    .transform(new CenterCrop(), new RoundedCorners(500))
                    .into(binding.headImg);

            // headStatus is shown only when the head image from GetMemberHeadImg is the one on
            // screen. The profile fallback below hides it.
            binding.headStatus.setVisibility(View.VISIBLE);
        } else if (userInfo.getHeadimg() != null) {
            binding.headStatus.setVisibility(View.GONE);
            Glide.with(binding.getRoot())
                    .load(userInfo.getHeadimg() + "?imageView2/2/w/" + 141 + "/q/50/format/jpg")
                    .transform(new CenterCrop(), new RoundedCorners(500))
                    .into(binding.headImg);
        }


        // setText fires the nickname TextWatcher, which writes the same text back into formData.
        binding.nickname.setText(formData.optString("nickname"));


        if (userInfo.getMember_info().getVoice_status() == 1) {
            binding.voiceStatus.setVisibility(View.VISIBLE);
        } else {
            binding.voiceStatus.setVisibility(View.GONE);
        }


        // Checks for a recorded clip. With one, the button reads 重录 and the player box shows the
        // duration, so a voice_time of "12" displays as "12s". Without one, the button reads 录制
        // and the box is hidden.
        if (!userInfo.getMember_info().getVoice().equals("")) {
            binding.rerecord.setText("重录");
            binding.voiceTime.setText(String.format("%ss", userInfo.getMember_info().getVoice_time()));

            binding.voiceBox.setVisibility(View.VISIBLE);
        } else {
            binding.rerecord.setText("录制");
            binding.voiceBox.setVisibility(View.GONE);
        }


        // For example, year 1995, month "03" and day "07" show as 1995-03-07.
        binding.birthday.setText(String.format("%s-%s-%s", formData.optString("year"), formData.optString("month"), formData.optString("day")));
        // optInt returns 0 for a missing or non-numeric value and parses numeric strings, so both
        // the bean's int and a picker's "175" work. 0 shows the placeholder, and 175 shows
        // "175cm".
        if (formData.optInt("height") != 0) {
            binding.height.setText(String.format("%scm", formData.optInt("height")));
        } else {
            binding.height.setText("点击设置");
        }

        if (formData.optInt("weight") != 0) {
            binding.weight.setText(String.format("%skg", formData.optInt("weight")));
        } else {
            binding.weight.setText("点击设置");
        }


        // Only the city is shown, although province and area are stored as well.
        if (!formData.optString("city").equals("")) {
            binding.address.setText(formData.optString("city"));
        } else {
            binding.address.setText("点击设置");
        }


        if (!formData.optString("education").equals("")) {
            binding.education.setText(formData.optString("education"));
        } else {
            binding.education.setText("点击设置");
        }

        if (!formData.optString("occupation").equals("")) {
            binding.occupation.setText(formData.optString("occupation"));
        } else {
            binding.occupation.setText("点击设置");
        }


        if (!formData.optString("income").equals("")) {
            binding.income.setText(formData.optString("income"));
        } else {
            binding.income.setText("点击设置");
        }

        if (!formData.optString("emotion").equals("")) {
            binding.emotion.setText(formData.optString("emotion"));
        } else {
            binding.emotion.setText("点击设置");
        }

        if (!formData.optString("residentia").equals("")) {
            binding.residentia.setText(formData.optString("residentia"));
        } else {
            binding.residentia.setText("点击设置");
        }


        // 0 means unset. 1 shows 介意, and any other non-zero value, such as 2, shows 不介意.
        if (formData.optInt("cohabitation") != 0) {
            binding.cohabitation.setText(formData.optString("cohabitation").equals("1") ? "介意" : "不介意");
        } else {
            binding.cohabitation.setText("点击设置");
        }


        // A non-empty server signature wins and autographStatus is shown. Otherwise formData's
        // text is used.
        if (!MemberAutograph.equals("")) {
            binding.autograph.setText(MemberAutograph);
            binding.autographStatus.setVisibility(View.VISIBLE);
        } else {
            binding.autographStatus.setVisibility(View.GONE);
            if (!formData.optString("autograph").equals("")) {
                binding.autograph.setText(formData.optString("autograph"));
            } else {
                // Setting the text fires the autograph watcher, which stores the same value back
                // into formData.
                binding.autograph.setText("");
            }
        }


        if (!formData.optString("opposite").equals("")) {
            // For example, "a,b" becomes two labels. The label provider returns each string
            // unchanged as its text.
            List<String> arrayList = new ArrayList<>(Arrays.asList(formData.optString("opposite").split(",")));

            binding.sexlikeLabels.setLabels(arrayList, (label, position, data) -> data);


            binding.sexlikeLabels.setVisibility(View.VISIBLE);
        } else {
            binding.sexlikeLabels.setVisibility(View.GONE);
        }


        initPhotoUI();
    }


    /**
     * Redraws the album strip from photos. delImg and addImg call it after they change the list,
     * and it returns before touching the views while photos is still null.
     */
    private void initPhotoUI() {
        List<String> items = new ArrayList<>();
        items.add("重新上传");
        items.add("删除");

        if (photos == null) return;

        // Clears earlier thumbnails so repeated calls do not stack duplicates.
        binding.photoBox.removeAllViews();
        // The full URL list is captured, so the large-image viewer can page through every photo
        // starting at the tapped one.
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            imgUrls.add(photos.get(i).getImg());
        }


        for (int i = 0; i < photos.size(); i++) {

            MemberImageBean item = photos.get(i);

            ImageView image = new ImageView(getContext());
            // Each thumbnail is 80×120 dp with a 7 dp end margin, all converted to pixels.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(TfUtils.dp2px(getContext(), 80.0f), TfUtils.dp2px(getContext(), 120.0f));

            params1.setMarginEnd(TfUtils.dp2px(getContext(), 7.0f));

            image.setLayoutParams(params1);


            Glide.with(binding.photoBox)
                    .load(item.getImg() + "?imageView2/2/w/" + TfUtils.dp2px(getContext(), 80.0f) + "/q/50/format/jpg")
                    .transform(new CenterCrop(), new RoundedCorners(TfUtils.dp2px(getContext(), 5.0f)))
                    .into(image);

            binding.photoBox.addView(image);


            // This index is used for view, replace and delete. It stays valid only because every
            // change to photos is followed by a full rebuild.
            final int finalI = i;
            image.setOnClickListener(view -> {
                ImageUtils.getInstance().showLargeImage(getContext(), imgUrls, finalI, image);
            });

            image.setOnLongClickListener(view -> {
                // The DialogUtil instance's previous dialog is destroyed before the bottom list is
                // shown.
                DialogUtil.getInstance(activity).destroy();

                DialogUtil.getInstance(activity).showBottomListDialog(items, item1 -> {

                    if ("重新上传".equals(item1)) {
                        // Passes the index, so addImg replaces this entry instead of appending.
                        addImg(finalI);

                    } else if ("删除".equals(item1)) {

                        TfUtils.showModal(getContext(), "提示", "是否删除？", "确定", "取消", new TfUtils.ShowModalListener() {
                            @Override
                            public void confirm() {
                                // Runs only after the user confirms the modal.
                                delImg(finalI);
                            }

                        });
                    }
                });


                // Returning true consumes the long press, so the tap listener on the same image
                // does not run when the finger lifts.
                return true;
            });

        }

    }


    /**
     * Wires every control. Many of them can be tapped before formData exists, so the handlers that
     * use it return while it is null.
     */
    @Override
    protected void initEvent() {

        //上传头像
        binding.headImgBox.setOnClickListener(v -> PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于修改头像，并且开启后才能上传相册图片", new ResultCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                chooseImage();

            }

            @Override
            public void onFailed(String result) {

            }
        }));


        //昵称

        binding.nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This watcher also fires during initUI's setText, which can happen before
                // formData exists.
                if (formData == null) return;
                try {
                    formData.put("nickname", binding.nickname.getText());
                } catch (JSONException e) {
                    // JSONObject.put throws only for a null key or a non-finite number, so this
                    // path is not expected to run with a fixed key.
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //录制声音
        binding.rerecord.setOnClickListener((View view1) -> {

            // Opens with the current clip and duration. Saving goes through SaveFile, which
            // uploads if needed and then calls setAccost.
            RecordDialogFragment dialogFragment = new RecordDialogFragment(1, voice, voice_time);
            dialogFragment.show(getChildFragmentManager(), "voice_sign");
            dialogFragment.setOnSaveListener((s, time) -> SaveFile(s, time));

        });


        //播放录音
        binding.imgPlay.setOnClickListener(v -> {
            playVoice();
        });

        //暂停录音
        binding.imgStop.setOnClickListener(v -> {
            pause();
        });


        //身高
        binding.heightBox.setOnClickListener(v -> {

            List<String> heightArr = new ArrayList<>();

            // Covers heights 100 to 260 inclusive, which is 161 options.
            for (int i = 100; i < 261; i++) {
                heightArr.add(String.valueOf(i));
            }

            // Preselects the current height if it is in the list, otherwise the first entry.
            initSelect("height", heightArr);


        });


        //体重
        binding.weightBox.setOnClickListener(v -> {

            List<String> heightArr = new ArrayList<>();

            // Covers weights 30 to 120 inclusive, which is 91 options.
            for (int i = 30; i < 121; i++) {
                heightArr.add(String.valueOf(i));
            }

            initSelect("weight", heightArr);


        });

        //教育程度
        binding.educationBox.setOnClickListener((View v) -> {
            String[] strings = new String[]{"初中", "中专", "高中", "大专", "本科", "双学士", "硕士", "博士"};

            List<String> stringList = Arrays.asList(strings);


            initSelect("education", stringList);

        });


        //月收入
        binding.incomeBox.setOnClickListener(v -> {
            String[] strings = new String[]{"5千以下", "5千-1万", "1万-3万", "3万-5万", "5万-10万", "10万-20万", "20万-30万", "30万-50万", "50万-100万", "100万以上"};

            List<String> stringList = Arrays.asList(strings);
            initSelect("income", stringList);
        });

        //情感状态
        binding.emotionBox.setOnClickListener(v -> {
            String[] strings = new String[]{"单身", "恋爱中", "离异", "丧偶", "已婚", "保密"};

            List<String> stringList = Arrays.asList(strings);
            initSelect("emotion", stringList);
        });


        //居住状态
        binding.residentiaBox.setOnClickListener(v -> {
            String[] strings = new String[]{"跟家人住", "自己住", "跟朋友合租"};

            List<String> stringList = Arrays.asList(strings);
            initSelect("residentia", stringList);
        });


        //同居意愿
        binding.cohabitationBox.setOnClickListener(v -> {
            if (formData == null) return;
            String[] strings = new String[]{"介意", "不介意"};

            List<String> stringList = Arrays.asList(strings);
            // Turns the stored 1-based value into a wheel index. A stored 2 opens on index 1
            // (不介意), and unset (0) opens on index 0.
            initSelect(stringList, formData.optInt("cohabitation") != 0 ? formData.optInt("cohabitation") - 1 : 0, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    try {
                        // The choice is stored 1-based, so 介意 becomes 1 and 不介意 becomes 2. initUI
                        // maps "1" back to 介意 and any other non-zero value to 不介意.
                        formData.put("cohabitation", options1 + 1);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    initUI();
                }
            });
        });


        //个人介绍
        binding.autograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the nickname watcher, this one writes after the edit and ignores JSON
                // errors.
                if (formData == null) return;
                try {
                    formData.put("autograph", binding.autograph.getText());
                } catch (JSONException e) {

                }
            }
        });


        //职业
        binding.occupationBox.setOnClickListener(v -> {
            List<String> occupationArr = new ArrayList<>();

            // Before GetSetting returns, zhiye is "", and "".split(",") gives one empty entry, so
            // the picker shows a single blank option.
            initSelect("occupation", zhiye != null ? Arrays.asList(zhiye.split(",")) : occupationArr);
        });


        //保存资料

        binding.navigationBar.setOnClickListener(() -> {
            // The navigation bar's action posts the whole form.
            saveData();
        });


        //生日信息
        binding.birthdayBox.setOnClickListener((View v) -> {
            if (formData == null) return;

            // The picker allows birthdays from 61 years ago to 18 years ago, counted from today's
            // month and day. If the current year is Y, the range is Y−61 to Y−18.
            Calendar starDate = Calendar.getInstance();
            starDate.set(Calendar.YEAR, starDate.get(Calendar.YEAR) - 61);
            String startDate = new SimpleDateFormat("yyyy-MM-dd").format(starDate.getTime());
            Calendar lastCal = Calendar.getInstance();
            lastCal.set(Calendar.YEAR, lastCal.get(Calendar.YEAR) - 18);
            String endDate = new SimpleDateFormat("yyyy-MM-dd").format(lastCal.getTime());

            TfUtils.selectPickerDate(
                    getActivity(),
                    binding.tfPageBody,
                    "",
                    startDate,
                    endDate,
                    String.format("%s-%s-%s", formData.optString("year"), formData.optString("month"), formData.optString("day")),
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Two-digit month and day strings, such as "03" and "07", keep the
                            // birthday display zero-padded.
                            String year = DateTimeHelper.formatToString(date, "yyyy");
                            String month = DateTimeHelper.formatToString(date, "MM");
                            String day = DateTimeHelper.formatToString(date, "dd");
                            try {
                                formData.put("year", year);
                                formData.put("month", month);
                                formData.put("day", day);

                                initUI();

                            } catch (JSONException e) {

                            }


                        }
                    }
            );
        });

        //喜欢的异性
        binding.sexlikeBox.setOnClickListener(v -> {
            // Opens the multi-select for liked types. Tapping the labels opens it too.
            setResidentia();

        });

        binding.sexlikeLabels.setOnClickListener(v -> {
            setResidentia();

        });


        //地址
        binding.addressBox.setOnClickListener(v -> {
            // Opens the province, city and district picker, preset to the stored address.
            selectCity();

        });

        //上传照片
        binding.addImg.setOnClickListener(v -> PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于app内用户相册设置，并且开启后才能使用手机相册图片上传", new ResultCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // A null index makes addImg append a new photo instead of replacing one.
                addImg(null);

            }

            @Override
            public void onFailed(String result) {

            }
        }));


        binding.addImgBtn.setOnClickListener(v -> PermissionUtils.getSDCardPermission(activity, "需要访问您的相册开始后，用于app内用户相册设置，并且开启后才能使用手机相册图片上传", new ResultCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                addImg(null);

            }

            @Override
            public void onFailed(String result) {

            }
        }));


    }

    /**
     * The path from the chooser is uploaded first, then the uploaded URL is registered with
     * SetHeadimg. The dialog is hidden on every outcome, including when the view is gone after
     * upload.
     */
    private void chooseImage() {
        TfUtils.chooseImage(getContext(), 1, 100, true, new TfUtils.ChooseImageListener() {
            @Override
            public void success(String path) {

                // The upload needs getViewLifecycleOwner, which throws without a view.
                if (getView() == null) return;

                showDialog();
                ServerApi.getInstance(getContext()).ImageUpload(getContext(), getViewLifecycleOwner(), path, new OnImageUploadListener() {
                    @Override
                    public void onUploadSuccess(String uploadFileUrl) {
                        if (getView() == null) {
                            hiddenDialog();
                            return;
                        }

                        ServerApi.getInstance(activity).SetHeadimg(getViewLifecycleOwner(), uploadFileUrl, new OnResponseListener<BasicResponse<JSONObject>>() {
                            @Override
                            public void onSucceed(BasicResponse<JSONObject> data, String text) {
                                hiddenDialog();

                                // Storing the URL here makes initUI draw it through the
                                // MemberHeadImg branch, which also shows headStatus.
                                MemberHeadImg = uploadFileUrl;

                                initUI();
                            }

                            @Override
                            public void onFail(String msg) {
                                hiddenDialog();

                                ToastUtil.showToast(msg);
                            }
                        });
                    }

                    @Override
                    public void onUploadFail() {
                        hiddenDialog();

                        ToastUtil.showToast("上传失败");
                    }
                });

            }
        });
    }


    /**
     * Deletes the photo at the given index on the server, then drops it locally. The index must
     * still match photos, because the list is only changed inside the success callback.
     */
    private void delImg(int item) {
        ToastUtil.showToast(String.valueOf(item));
        JSONObject formDasta = new JSONObject();
        try {
            // photos.get throws IndexOutOfBoundsException if the index no longer exists.
            formDasta.put("id", photos.get(item).getId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        showDialog();
        ServerApi.getInstance(activity).DelUserImg(this, formDasta, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> data, String text) {
                hiddenDialog();
                ToastUtil.showToast(data.getMsg());

                // item is an int, so List.remove(int) removes by position, not by matching an
                // object.
                photos.remove(item);

                initPhotoUI();
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * item is null to append, or a boxed Integer index to replace that photo. It is typed Object
     * so null can stand for append. Picks one image, uploads it, registers it with SetUserImg, and
     * then updates photos.
     */
    private void addImg(Object item) {

        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectText("提交");

        selectorStyle.setSelectMainStyle(selectMainStyle);

        // Opens the gallery for a single image with the camera tile hidden and WebP disabled. The
        // confirm button reads 提交.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSelectorUIStyle(selectorStyle)
                .isWebp(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result does nothing, so no dialog is shown.
                        if (result != null && result.size() > 0) {
                            if (getView() == null) return;

                            showDialog();
                            ServerApi.getInstance(getContext()).ImageUpload(getContext(), getViewLifecycleOwner(), result.get(0).getRealPath(), new OnImageUploadListener() {
                                @Override
                                public void onUploadSuccess(String uploadFileUrl) {
                                    if (getView() == null) {
                                        hiddenDialog();
                                        return;
                                    }

                                    // This local formData shadows the profile field, so the image
                                    // request never changes the profile form.
                                    JSONObject formData = new JSONObject();
                                    try {
                                        formData.put("img", uploadFileUrl);
                                        // The id is sent only when replacing, which identifies the
                                        // entry to overwrite.
                                        if (item != null)
                                            formData.put("id", photos.get((int) item).getId());
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }

                                    ServerApi.getInstance(activity).SetUserImg(getViewLifecycleOwner(), formData, new OnResponseListener<BasicResponse<JSONObject>>() {
                                        @Override
                                        public void onSucceed(BasicResponse<JSONObject> data, String text) {
                                            hiddenDialog();
                                            // Falls back to 上传成功 when the server message is empty.
                                            ToastUtil.showToast(!data.getMsg().equals("") ? data.getMsg() : "上传成功");

                                            // Builds the local entry from the server's new id and
                                            // the uploaded URL, with a creation time in Unix
                                            // seconds, so the strip updates without reloading
                                            // GetUserImg.
                                            MemberImageBean itme1 = new MemberImageBean();

                                            itme1.setId(data.getData().optInt("id"));
                                            itme1.setImg(uploadFileUrl);
                                            itme1.setCreate_time(System.currentTimeMillis() / 1000);
                                            itme1.setStatus(2);
                                            itme1.setUid(ChatApp.getApp().getUser_2().getId());
                                            if (item != null) {
                                                // Replaces in place to keep the photo's position, or
                                                // appends at the end for a new one.
                                                photos.set((int) item, itme1);
                                            } else {
                                                photos.add(itme1);
                                            }

                                            initPhotoUI();

                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            hiddenDialog();
                                            ToastUtil.showToast(msg);

                                        }
                                    });

                                }

                                @Override
                                public void onUploadFail() {
                                    hiddenDialog();
                                    ToastUtil.showToast("上传失败");
                                }
                            });

                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("tfgg", "onCancel");
                    }
                });


    }


    /**
     * Builds a player for the voice URL, prepares it asynchronously, starts it once prepared, and
     * polls progress with a timer. is_play is set only if setDataSource does not throw.
     */
    private void playVoice() {
        LogUtil.d("tfgg", "播放录音");


        mediaPlayer = new MediaPlayer();


        if (!voice.equals("")) {
            try {
                // setDataSource accepts a remote URL. An IOException here is handled below by
                // releasing the player.
                mediaPlayer.setDataSource(voice);
                // The remote clip is prepared off the main thread; onPrepared starts it.
                mediaPlayer.prepareAsync();


                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();

                    }
                });

                // On completion the player, timer and progress are reset and the play icon comes
                // back, matching pause.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        is_play = false;

                        mp.release();
                        mediaPlayer = null;
                        currentPosition = 0;
                        timer.cancel();
                        timer = null;
                        initMediaUI();
                    }
                });

                timer = new Timer();
                // Runs on the Timer's own thread every 50 ms, starting at once. Progress is
                // position/duration×100 plus 5, capped at 100. For example, 3000 of 10000 ms gives
                // 35, and 9800 ms gives 103, which is capped to 100.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            if (mediaPlayer != null) {
                                double voicePosition = (double) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * 100;
                                int progress = Math.min((int) voicePosition + 5, 100);
                                currentPosition = progress;
                                LogUtil.d("tfgg", String.valueOf(currentPosition));
                                initMediaUI();
                            }

                        } catch (Exception e) {
                            // Errors while reading the player's position are logged and that tick
                            // is skipped, so the timer keeps running.
                            LogUtil.e("error", String.valueOf(e));
                        }
                    }
                }, 0, 50);

            } catch (IOException e) {
                // Returns before is_play is set, so the UI stays on the play icon.
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
        }


        is_play = true;

        initMediaUI();


    }


    /**
     * Shows exactly one of the play and stop icons according to is_play, and pushes
     * currentPosition to the progress bar.
     */
    private void initMediaUI() {

        if (is_play) {
            binding.imgPlay.setVisibility(View.GONE);
            binding.imgStop.setVisibility(View.VISIBLE);
        } else {
            binding.imgPlay.setVisibility(View.VISIBLE);
            binding.imgStop.setVisibility(View.GONE);
        }
        binding.ProgressBar.setProgress(currentPosition);
    }

    /**
     * Stops playback fully. The player is released and progress reset, so the next play starts
     * from the beginning.
     */
    private void pause() {


        // Any exception from a null player or timer is swallowed, so the fields below are always
        // reset.
        try {
            mediaPlayer.pause();
            mediaPlayer.release();
            timer.cancel();
            timer = null;
        } catch (Exception e) {

        }

        currentPosition = 0;
        mediaPlayer = null;
        is_play = false;

        initMediaUI();

    }

    /**
     * A path containing "http" is treated as already uploaded, such as the existing clip, and sent
     * straight to setAccost. Any other path is uploaded first. On a failed upload only the dialog
     * is hidden.
     */
    private void SaveFile(String path, int time) {

        if (path.contains("http")) {
            setAccost(path, time);
        } else {
            showDialog();
            ServerApi.getInstance(getContext()).ImageUpload(getContext(), this, path, new OnImageUploadListener() {
                @Override
                public void onUploadSuccess(String uploadFileUrl) {

                    hiddenDialog();
                    setAccost(uploadFileUrl, time);
                }

                @Override
                public void onUploadFail() {

                    hiddenDialog();

                }
            });

        }


    }


    //设置语音签名

    private void setAccost(String value, Object time) {

        // The duration is sent as a string, so 12 becomes "12".
        JSONObject voiceData = new JSONObject();

        try {
            voiceData.put("voice", value);
            voiceData.put("voice_time", time.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).SetVoice(this, voiceData, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> data, String text) {
                hiddenDialog();
                TfUtils.showModalSuccess(getContext(), text, t -> {


                });

                // Refreshes the cached user after the voice is saved.
                TfUtils.initUserInfo(getActivity());

                // Updates ChatApp's cached user, the local userInfo and the voice fields, so
                // initUI shows the new clip with voiceStatus visible, and the next play or
                // recording uses the new URL.
                ChatApp.getApp().getUser_2().getMember_info().setVoice(value);
                ChatApp.getApp().getUser_2().getMember_info().setVoice_time(time.toString());
                ChatApp.getApp().getUser_2().getMember_info().setVoice_status(1);

                userInfo.getMember_info().setVoice(value);
                userInfo.getMember_info().setVoice_time(time.toString());
                userInfo.getMember_info().setVoice_status(1);

                voice = value;
                voice_time = time.toString();

                initUI();
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();

            }
        });


    }


    /**
     * Loads the album. photos stays null on failure, so the strip is never drawn.
     */
    private void initPhoto() {
        showDialog();
        ServerApi.getInstance(getContext())
                .GetUserImg(this, new JSONObject(), new OnResponseListener<BasicResponse<List<MemberImageBean>>>() {
                    @Override
                    public void onSucceed(BasicResponse<List<MemberImageBean>> data, String text) {
                        hiddenDialog();

                        // Replaces the whole list. The strip is then rebuilt from it.
                        photos = data.getData();

                        initPhotoUI();


                    }

                    @Override
                    public void onFail(String msg) {
                        hiddenDialog();

                    }
                });
    }


    /**
     * Presets the wheels from the stored province, city and area, then writes the choice back into
     * formData and redraws.
     */
    private void selectCity() {
        if (formData == null) return;
        CityConfig cityConfig = new CityConfig.Builder()
                .province(formData.optString("province"))
                .city(formData.optString("city"))
                .district(formData.optString("area"))
                .setShowGAT(true)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCustomItemLayout(R.layout.tf_city_item)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .build();

        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                try {
                    formData.put("province", province.getName());
                    // A city named 市辖区 is stored as the province name instead. For example,
                    // province 北京市 with city 市辖区 stores 北京市 as the city, which is what initUI
                    // shows.
                    formData.put("city", "市辖区".equals(city.getName()) ? province.getName() : city.getName());
                    formData.put("area", district.getName());

                    initUI();


                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onCancel() {

            }
        });


        mPicker.showCityPicker();
    }


    /**
     * Posts the whole formData in a single request, then refreshes the cached user.
     */
    private void saveData() {
        if (formData == null) return;
        showDialog();
        LogUtil.d("saveData", formData.toString());

        ServerApi.getInstance(getContext()).SetUserInfo(this, formData, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> data, String text) {

                hiddenDialog();

                TfUtils.showModalSuccess(getContext(), text, t -> {


                });

                TfUtils.initUserInfo(getActivity());
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();

            }
        });
    }


    /**
     * Lower-level picker entry that takes its own start index and listener. The cohabitation
     * picker uses it to store a number instead of the label text.
     */
    private void initSelect(List<String> stringList, int index, OnOptionsSelectListener items) {

        TfUtils.selectPicker(
                getActivity(),
                binding.tfPageBody,
                "",
                stringList,
                index,
                items);
    }


    /**
     * Opens a single-column picker for the formData key. It preselects the stored value, or index
     * 0 if the value is missing or not in the list, and stores the chosen string under the same
     * key. For example, education 本科 opens on index 4.
     */
    private void initSelect(String name, List<String> strings) {
        if (formData == null) return;

        String item = formData.optString(name);
        int index = strings.contains(item) ? strings.indexOf(item) : 0;

        TfUtils.selectPicker(getActivity(), binding.tfPageBody, "", strings, index, (options1, option2, options3, v) -> {

            String key = strings.get(options1);

            try {
                formData.put(name, key);
                initUI();

            } catch (JSONException e) {

            }

        });


    }

    /**
     * Opens the multi-select of liked types, with the options from oppositeArr and the choices
     * already stored in formData's opposite value.
     */
    public void setResidentia() {
        if (formData == null) return;

        ArrayList<String> dataList = new ArrayList<>(Arrays.asList(oppositeArr));
        ArrayList<String> sexlikeArr = new ArrayList<>();
        // An empty value splits into one "" entry, so the preselection list is never empty.
        String[] sexlikeArr1 = formData.optString("opposite").split(",");

        for (String arr : sexlikeArr1) {
            sexlikeArr.add(arr);
        }

        MultipleDialogFragment dialogFragment = new MultipleDialogFragment("喜欢的异性", dataList, sexlikeArr);
        dialogFragment.show(getChildFragmentManager(), "multipleDialog");
        dialogFragment.setonConfirmListener(new MultipleDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(List<Integer> checkedItems) {
                ArrayList<String> sexlikeArr = new ArrayList<>();

                for (int item : checkedItems) {
                    // Indices outside the option list are skipped instead of throwing.
                    if (item >= 0 && item < dataList.size()) {
                        sexlikeArr.add(dataList.get(item));
                    }
                }

                try {
                    // The result goes back into opposite, which initUI and this method both split
                    // on commas.
                    formData.put("opposite", Utils.ArrayJoin(sexlikeArr));
                    initUI();
                } catch (JSONException e) {

                }

            }
        });
    }

}
