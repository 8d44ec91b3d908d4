/*
 * Shows one user's profile page, opened with that user's id and an optional source type in the
 * arguments. onCreate compares the id with the signed-in user to decide between the own-profile
 * view and a visitor's view, and that choice gates the bottom menu, the more menu and every
 * privacy check. initData requests the user info; its success handler starts the dynamic-list
 * request, stores the result in currentUser and fills the page through setViewData and setLvType.
 * The title bar fades in as the page scrolls, and the page offers follow, chat, report/block and a
 * level-rules dialog. The voice clip plays through the shared MediaPlayerUtil, which is released
 * in onPause.
 */
package com.lordalia.chatproject.fragment.personal;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.CommunityListAdapter;
import com.lordalia.chatproject.adapter.GalleryAdapter;
import com.lordalia.chatproject.adapter.PersonalTagAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.ActivityPersonalDetailsBinding;
import com.lordalia.chatproject.entity.CommunityListItemBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MemberImageBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.UserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.MediaPlayerUtil;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.view.OnItemClickListener;
import com.navigation.androidx.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class PersonDetailsFragment extends LazyLoadViewBindingFragment<ActivityPersonalDetailsBinding> {
    /**
     * Right-hand compound drawable of tvVoice, taken in initView and animated while the voice clip
     * plays.
     */
    private AnimationDrawable yuyinAnimDrawable;
    private CommunityListAdapter dynamicListAdapter;
    private String userId;
    private boolean isLoading = true;
    /**
     * Null until getUserInfo succeeds, so the chat button does nothing before the profile has
     * loaded.
     */
    private UserInfoBean currentUser = null;
    /**
     * Stays empty unless the profile's voice status is 2, when setViewData sets it before calling
     * playVoice.
     */
    private String voiceUrl = "";
    private Group manGroup;
    /**
     * Read from the "type" argument; the one-argument newInstance never sets it, so Bundle.getInt
     * gives 0 there.
     */
    private int typeForm = 0;

    /**
     * 是否为本人查看自己
     */
    private boolean isOwn = false;

    /**
     * Creates the fragment with only the target user id; typeForm then defaults to 0.
     */
    public static PersonDetailsFragment newInstance(String userId) {
        PersonDetailsFragment fragment = new PersonDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }




    /**
     * Same as the one-argument factory but also stores a source type, which is passed to the list
     * adapter and hides the chat button when non-zero.
     */
    public static PersonDetailsFragment newInstance(String userId, int type) {
        PersonDetailsFragment fragment = new PersonDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments before any view exists, because initView and setViewData depend on isOwn
     * and typeForm.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("id");
            typeForm = bundle.getInt("type");

            // isOwn is set only when a user is signed in, and only when the target id matches that
            // user's id written as a string.
            if (ChatApp.getApp().getUser_2() != null) {
                isOwn = userId.equals(String.valueOf(ChatApp.getApp().getUser_2().getId()));
            }
        }
    }

    @Override
    protected ActivityPersonalDetailsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityPersonalDetailsBinding.inflate(inflater, container, false);
    }

    /**
     * The title bar starts fully transparent (alpha 0) so the header image shows through until the
     * page is scrolled.
     */
    @Override
    public void initView(View view) {
        initTitle(view);
        titleRoot.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
        tvHeadTitle.setTextColor(Color.argb(0, 0x33, 0x33, 0x33));
        ivHeadBack.setImageResource(R.drawable.ic_back_dark);
        ivHeadMore.setImageResource(R.drawable.ic_more_dark);
        ivHeadMore.setBackgroundResource(R.color.transparent);

        // distance is 1.5 times the title bar's bottom edge. At or below it the bar's alpha
        // follows the scroll offset; past it the bar is fully opaque once the drag has ended.
        // While dragging past it nothing changes.
        binding.scrollviewRoot.setOnScrollListener((scrollX, scrollY, isDrag) -> {
            //Title滚动渐变
            float distance = titleRoot.getBottom() * 1.5f;

            if (!isDrag && scrollY <= distance) {
                // The background is first set to opaque white and then faded by TitleAlphaChange,
                // which changes the alpha of this background drawable.
                titleRoot.setBackgroundColor(Color.WHITE);
                //Title字渐变
                TitleAlphaChange(scrollY, distance);
            } else if (!isDrag && scrollY > distance) {
                // Passing 1 and 1 gives 1/1*255 = 255, so the bar becomes fully opaque.
                TitleAlphaChange(1, 1f);
                ivHeadBack.setImageResource(R.drawable.ic_back_dark);
                ivHeadMore.setImageResource(R.drawable.ic_more_dark);
                tvHeadTitle.setTextColor(Color.parseColor("#333333"));
            } else if (isDrag && scrollY > distance) {

            } else if (isDrag && scrollY <= distance) {
                //Title字渐变
                TitleAlphaChange(scrollY, distance);
                ivHeadBack.setImageResource(R.drawable.ic_back_dark);
                ivHeadMore.setImageResource(R.drawable.ic_more_dark);
            }
        });

        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
        // drawable; the cast needs the layout to set an AnimationDrawable there.
        yuyinAnimDrawable = (AnimationDrawable) binding.tvVoice.getCompoundDrawables()[2];
        binding.tvVoice.setOnClickListener(new ClickProxy(v -> {
            playVoice();
        }));
        manGroup = view.findViewById(R.id.group_personal_man);
        // The level tag starts disabled; getUserInfo enables it only for profiles whose sex is 1.
        binding.includePersonalItem.tvTagLv.setEnabled(false);

        // Vertical scrolling is turned off so the outer scroll view scrolls the whole page, this
        // list included.
        binding.listDynamic.setLayoutManager(new LinearLayoutManager(this.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        dynamicListAdapter = new CommunityListAdapter(false,this.getContext(),typeForm);
        binding.listDynamic.setAdapter(dynamicListAdapter);
        // Follow and chat are hidden when users view their own profile.
        binding.bottomMenu.setVisibility(isOwn?View.GONE:View.VISIBLE);
        if (typeForm!=0){
            binding.tvSl.setVisibility(View.GONE);
        }
        binding.includePersonalItem.tvTagLv.setOnClickListener(new ClickProxy(v -> {

            // Each tap fetches the settings again and shows their level rules text in a rich-text
            // dialog; a failed request shows nothing.
            ServerApi.getInstance(activity).GetSetting(this,new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {
                @Override
                public void onSucceed(BasicResponse<SettingsBean> response, String msg) {
                    DialogUtil.showRichTextDialog(activity,response.getData().getDengji(),null);
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }));
    }

    /**
     * onStart disables the button so a second tap cannot restart playback while the clip plays;
     * onComplete stops the animation, resets it to its first frame and enables the button again.
     */
    private void playVoice() {
        MediaPlayerUtil.getInstance().playVoice(voiceUrl, new MediaPlayerUtil.OnMediaPlayListener() {
            @Override
            public void onStart() {
                if (yuyinAnimDrawable != null) {
                    yuyinAnimDrawable.start();
                }
                binding.tvVoice.setEnabled(false);
            }

            @Override
            public void onComplete() {
                if (yuyinAnimDrawable != null) {
                    yuyinAnimDrawable.stop();
                    yuyinAnimDrawable.selectDrawable(0);
                    binding.tvVoice.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        getUserInfo(userId);
    }

    @Override
    protected void initEvent() {
        // userId must be numeric here because it is parsed with Integer.parseInt. On success the
        // label swaps based on its current text, not on anything in the response.
        binding.tvGz.setOnClickListener(new ClickProxy(v -> {
            ServerApi.getInstance(activity).setFollow(this,Integer.parseInt(userId), new OnResponseListener<BasicResponse<String>>() {
                @Override
                public void onSucceed(BasicResponse<String> response, String msg) {
                    if ("关注".equals(binding.tvGz.getText().toString())) {
                        binding.tvGz.setText("已关注");
                    } else {
                        binding.tvGz.setText("关注");
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }));

        binding.tvSl.setOnClickListener(new ClickProxy(v -> {
            // Teen mode blocks chat before any check of whether the profile has loaded.
            if (Constants.Is_TEEN_MODE) {
                ToastUtil.showToast("青少年模式下不提供此功能");
                return;
            }

            toChatList(currentUser);
        }));
    }

    // 获取用户信息
    private void getUserInfo(String userId) {
        isLoading = true;
        ServerApi.getInstance(activity).getUserInfo(this, userId, new OnResponseListener<BasicResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(BasicResponse<UserInfoBean> response, String msg) {
                getDynamicList(userId);
                currentUser = response.getData();
                // 添加点击事件
                if (currentUser.getSex() == 1)
                    binding.includePersonalItem.tvTagLv.setEnabled(true);

                if (currentUser.getIs_follow() == 1) {
                    binding.tvGz.setText("已关注");
                } else {
                    binding.tvGz.setText("关注");
                }

                setViewData(currentUser);

                List<String> imgs = new ArrayList<>();
                // Each photo URL is gathered for the gallery and preloaded so it is cached before
                // the gallery shows it.
                for (MemberImageBean bean : currentUser.getMember_img()) {
                    imgs.add(bean.getImg());
                    ImageUtils.getInstance().preLoad(activity, bean.getImg());
                }

                // The photo section is hidden when the profile has no images.
                binding.llUserPhotos.setVisibility(imgs.size() == 0 ? View.GONE : View.VISIBLE);
                GalleryAdapter galleryAdapter = new GalleryAdapter(getContext(), imgs);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // Adds 8dp of white spacing between the horizontal photos.
                SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(binding.rlUserPhotos.getContext(), 0, 0, 0)
                        .setParam(R.color.white, SizeUtils.dp2px(8), 0, 0);

                binding.rlUserPhotos.addItemDecoration(spacesItemDecoration);
                binding.rlUserPhotos.setLayoutManager(linearLayoutManager);
                binding.rlUserPhotos.setAdapter(galleryAdapter);

                isLoading = false;
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showToast(msg);
                dismissFragment();
            }
        });
    }

    /**
     * Requests only the first page of ten posts for the given user id; a JSONException while
     * building the parameters is only printed.
     */
    protected void getDynamicList(String id) {
        JSONObject param = new JSONObject();

        try {
            param.put("page", "1");
            param.put("limit", "10");
            param.put("id", id);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        ServerApi.getInstance(activity).getDynamicList(this, param, new OnResponseListener<BasicResponse<List<CommunityListItemBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<CommunityListItemBean>> response, String msg) {
                // An empty result shows the empty-data layout instead of list items.
                if (response.getData().size() != 0) {
                    dynamicListAdapter.setNewData(response.getData());
                } else {
                    binding.listDynamic.setStateView(R.layout.tf_layout_empty_data);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    // 设置页面数据
    private void setViewData(UserInfoBean userInfoBean) {
        // Prefers the remark over the nickname, the same rule used for tvName further down.
        setTile(TextUtils.isEmpty(userInfoBean.getRemark()) ? userInfoBean.getNickname() : userInfoBean.getRemark());
        showHeadBackBtn();

        // The more menu with report and block is only offered on other users' profiles.
        if (!isOwn) {
            showHeadMoreBtn();
            initHeadMoreEvent(userInfoBean);
        }

        // Sex 2 gets the woman icon. Every other value gets the man icon and the wealth and rank
        // block.
        if (userInfoBean.getSex() == 2) {
            binding.includePersonalItem.imgSex.setImageResource(R.drawable.icon_woman1);
        } else {
            binding.includePersonalItem.imgSex.setImageResource(R.drawable.icon_man1);

            String wealth = userInfoBean.getWealth(),
                    rank = userInfoBean.getWealthData().getName();

            LogUtil.e("称号是什么",""+rank);
            if (!TextUtils.isEmpty(wealth)) {
                binding.includePersonalItem.tvContent.setText(StringUtil.setRedStyle("财富值：" + wealth));
                binding.includePersonalItem.tvContent.setVisibility(View.VISIBLE);
            } else {
                binding.includePersonalItem.tvContent.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(rank)) {
                binding.includePersonalItem.tvRankTitle.setText(StringUtil.setRedStyle("称号：" + rank));
                binding.includePersonalItem.tvRankTitle.setVisibility(View.VISIBLE);
            } else {
                binding.includePersonalItem.tvRankTitle.setVisibility(View.GONE);
            }

            // Three cases for the block. With no wealth and no rank, the whole group is hidden.
            // With the level hidden by privacy on someone else's profile, the group, rank and
            // level tag are hidden. Otherwise the group and level tag show, and the rank shows
            // only when it is non-empty.
            if (TextUtils.isEmpty(wealth) && TextUtils.isEmpty(rank)) {
                manGroup.setVisibility(View.GONE);

                binding.includePersonalItem.tvContent.setVisibility(View.GONE);
                binding.includePersonalItem.tvRankTitle.setVisibility(View.GONE);
            } else if (!isOwn && userInfoBean.getPrivacy().getLevel() == 1) {
                manGroup.setVisibility(View.GONE);

                binding.includePersonalItem.tvRankTitle.setVisibility(View.GONE);
                binding.includePersonalItem.tvTagLv.setVisibility(View.GONE);
            } else {
                manGroup.setVisibility(View.VISIBLE);

                binding.includePersonalItem.tvRankTitle.setVisibility(TextUtils.isEmpty(rank) ? View.GONE : View.VISIBLE);
                binding.includePersonalItem.tvTagLv.setVisibility(View.VISIBLE);
            }
        }

        // VIP types 2, 3 and 5 get their own badge; any other value hides the badge.
        switch (userInfoBean.getVip_type()) {
            case 2:
                binding.includePersonalItem.imgVip.setImageResource(R.drawable.vip2);
                binding.includePersonalItem.imgVip.setVisibility(View.VISIBLE);
                break;

            case 3:
                binding.includePersonalItem.imgVip.setImageResource(R.drawable.vip3);
                binding.includePersonalItem.imgVip.setVisibility(View.VISIBLE);
                break;

            case 5:
                binding.includePersonalItem.imgVip.setImageResource(R.drawable.vip5);
                binding.includePersonalItem.imgVip.setVisibility(View.VISIBLE);
                break;

            default:
                binding.includePersonalItem.imgVip.setImageResource(R.drawable.icon_hybs);
                binding.includePersonalItem.imgVip.setVisibility(View.GONE);
        }

        // When Utils.age returns 0 the age cell is INVISIBLE rather than GONE, so it keeps its
        // space in the row.
        int age = Utils.age(String.valueOf(userInfoBean.getYear()), userInfoBean.getMonth(), userInfoBean.getDay());

        if (age != 0) {
            binding.dtvAge.setBottomText(age + "岁");
            binding.dtvAge.setVisibility(View.VISIBLE);
        } else {
            binding.dtvAge.setVisibility(View.INVISIBLE);
        }

        // 实名
        binding.includePersonalItem.tvTagReal.setVisibility(TextUtils.isEmpty(userInfoBean.getMerge()) ? View.GONE : View.VISIBLE);
        // Shows the online dot only when is_zaixian is 2, and either this is the own profile or
        // the on_line privacy flag is not 1.
        binding.includePersonalItem.imgOnline.setVisibility((isOwn || userInfoBean.getPrivacy().getOn_line() != 1) && userInfoBean.getIs_zaixian() == 2 ? View.VISIBLE : View.GONE);

        // && binds before ||, so the city is hidden when privacy hides the hometown on someone
        // else's profile, or when the city is empty.
        if (!isOwn && userInfoBean.getPrivacy().getHometown() == 1 || TextUtils.isEmpty(userInfoBean.getCity())) {
            binding.dtvCity.setVisibility(View.INVISIBLE);
        } else {
            // When the city is the literal "市辖区", the province is shown in its place.
            binding.dtvCity.setBottomText("市辖区".equals(userInfoBean.getCity()) ? userInfoBean.getProvince() : userInfoBean.getCity());
            binding.dtvCity.setVisibility(View.VISIBLE);
        }

        // Hidden on privacy, on an empty distance or on "0"; otherwise "12.5" is shown as
        // "12.5km".
        if (!isOwn && userInfoBean.getPrivacy().getPosition() == 1 || TextUtils.isEmpty(userInfoBean.getDistance()) || "0".equals(userInfoBean.getDistance())) {
            binding.dtvDistance.setVisibility(View.INVISIBLE);
        } else {
            binding.dtvDistance.setBottomText(userInfoBean.getDistance() + "km");
            binding.dtvDistance.setVisibility(View.VISIBLE);
        }
        // A second check hides any distance over 5000 km, so "6000" is first shown and then
        // hidden. A value that cannot be parsed, including null, throws, and the exception is
        // caught and printed, so the visibility set above stays.
        try {
            double distance = Double.parseDouble(userInfoBean.getDistance());
            if (distance > 5000){
                binding.dtvDistance.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        binding.includePersonalItem.tvName.setText(TextUtils.isEmpty(userInfoBean.getRemark()) ? userInfoBean.getNickname() : userInfoBean.getRemark(), userInfoBean.getIs_vip() == 1);
        binding.includePersonalItem.tvUserId.setText("ID:" + userInfoBean.getUserId());
        binding.tvSignature.setText(userInfoBean.getMember_info().getAutograph());
        ImageUtils.getInstance().loadCircleImage(getContext(), userInfoBean.getHeadimg(), binding.includePersonalItem.imgHead);

        // Tags are built in a fixed order. Height and weight are added only when non-zero, with
        // units. Empty strings and nulls are removed afterwards, so height 170, weight 0 and an
        // empty education give "170cm" and nothing for the other two.
        List<String> tags = new ArrayList<>();
        tags.add(userInfoBean.getMember_info().getOccupation());

        if (userInfoBean.getMember_info().getHeight() != 0)
            tags.add(userInfoBean.getMember_info().getHeight() + "cm");
        if (userInfoBean.getMember_info().getWeight() != 0)
            tags.add(userInfoBean.getMember_info().getWeight() + "kg");

        tags.add(userInfoBean.getMember_info().getEducation());
        tags.add(userInfoBean.getMember_info().getIncome());
        tags.add(userInfoBean.getMember_info().getEmotion());
        tags.add(userInfoBean.getMember_info().getResidentia());
        tags.removeAll(Arrays.asList("", null));

        // tagImpression gets the labels but is hidden; the visible tags come from flTagRoot, which
        // is hidden when no tag is left.
        binding.includePersonalItem.tagImpression.setLabels(tags);
        binding.includePersonalItem.tagImpression.setSelects(3);
        binding.includePersonalItem.tagImpression.setVisibility(View.GONE);

        PersonalTagAdapter personalTagAdapter = new PersonalTagAdapter(activity, tags);
        binding.includePersonalItem.flTagRoot.setAdapter(personalTagAdapter);
        binding.includePersonalItem.flTagRoot.setVisibility(tags.size() > 0 ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(userInfoBean.getMember_info().getOpposite())) {
            String opposite = userInfoBean.getMember_info().getOpposite();
            List<String> likes;

            // The ASCII comma is tried first, so "a,b,,c" gives a, b, c once empty parts are
            // removed. A string that also has full-width commas keeps them inside its items, as in
            // "a,b，c" giving "a" and "b，c".
            if (opposite.contains(",")) likes = new ArrayList<>(Arrays.asList(opposite.split(",")));
            else if (opposite.contains("，")) likes = new ArrayList<>(Arrays.asList(opposite.split("，")));
            else {
                likes = new ArrayList<>();
                likes.add(opposite);
            }

            likes.removeAll(Arrays.asList("", null));
            binding.tagLike.setLabels(likes);
        }

        // Status 2 loads the clip and starts playback as soon as the page data arrives.
        if (userInfoBean.getMember_info().getVoice_status() == 2) {
            binding.tvVoice.setVisibility(View.VISIBLE);
            // The label is the clip length followed by two apostrophes.
            binding.tvVoice.setText(userInfoBean.getMember_info().getVoice_time() + "''");
            voiceUrl = userInfoBean.getMember_info().getVoice();
            playVoice();
        } else {
            binding.tvVoice.setVisibility(View.GONE);
        }

        setLvType(userInfoBean);

        // Runs last so that, on others' profiles, the level, rank and wealth views end up hidden
        // whatever was chosen above.
        if (!isOwn) {
            binding.includePersonalItem.tvTagLv.setVisibility(View.GONE);
            binding.includePersonalItem.tvRankTitle.setVisibility(View.GONE);
            binding.includePersonalItem.tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Releasing the shared player stops any clip when the page goes into the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }

    /**
     * 顶部Title渐变
     */
    private void TitleAlphaChange(int mScrollY, float distance) {
        int alpha = (int) (Math.abs(mScrollY) / Math.abs(distance) * 255);
        tvHeadTitle.setTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
        titleRoot.getBackground().setAlpha(alpha);
    }

    private void setLvType(UserInfoBean currentUser) {
        if (!isOwn && currentUser.getPrivacy().getLevel() == 1) {
            binding.includePersonalItem.tvTagLv.setVisibility(View.GONE);
        } else {
            binding.includePersonalItem.tvTagLv.setVisibility(View.VISIBLE);
            // Non-digits are stripped from the level string, so "V12" becomes 12; an empty level
            // becomes 0.
            int level = TextUtils.isEmpty(currentUser.getWealthData().getLevel()) ? 0 : Integer.parseInt(currentUser.getWealthData().getLevel().replaceAll("\\D", ""));
            binding.includePersonalItem.tvTagLv.setText("Lv." + level);
            // The level privacy hides the tag only on others' profiles.
            binding.includePersonalItem.tvTagLv.setVisibility(!isOwn && currentUser.getPrivacy().getLevel() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /*
     * 前往聊天界面
     * */
    private void toChatList(UserInfoBean currentUser) {
        if (this.currentUser == null) return;
        MemberBean bean = new MemberBean();
        bean.setNickname(currentUser.getNickname());
        bean.setHeadimg(currentUser.getHeadimg());
        bean.setRemark(currentUser.getRemark());
        bean.setId(currentUser.getId());
        bean.setUserId(currentUser.getUserId());
        bean.setMember_on_line(currentUser.getMember_on_line());
        bean.setMember_info(currentUser.getMember_info());
        bean.setYear(currentUser.getYear());
        bean.setMonth(currentUser.getMonth());
        bean.setDay(currentUser.getDay());
        bean.setArea(currentUser.getArea());
        bean.setType(currentUser.getMember_type());
        bean.setMember_type(currentUser.getMember_type());
        presentFragment(ChatMessageFragment.newInstance(bean), 0);
    }

    /**
     * 设置头部点击事件
     */
    private void initHeadMoreEvent(UserInfoBean bean) {
        ivHeadMore.setOnClickListener(new ClickProxy(view -> {
            List<String> stringList = new ArrayList<>();
            stringList.add("举报");

            if (bean.getBlack() == 0) {
                stringList.add("取消拉黑");
            } else {
                stringList.add("拉黑");
            }

            DialogUtil.showListDialog(activity, stringList, new OnItemClickListener<String>() {
                @Override
                public void onClick(String str) {
                    if ("举报".equals(str)) {
                        presentFragment(ReportFragment.newInstance(userId), 1);
                    } else if ("拉黑".equals(str) || "取消拉黑".equals(str)) {
                        // Skips the request once the view binding is gone, since the callback is
                        // tied to the view lifecycle owner.
                        if (binding == null) return;
                        ServerApi.getInstance(activity).SetBlack(getViewLifecycleOwner(), userId, new OnResponseListener<BasicResponse<JSONObject>>() {
                            @Override
                            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                                // The toast is chosen from the flag before the flip: 1 reports the
                                // user as blocked and sets the flag to 0, and any other value
                                // reports removal and sets it to 1.
                                if (bean.getBlack() == 1) {
                                    showToast("已成功加入黑名单");
                                    bean.setBlack(0);
                                } else {
                                    showToast("已移除黑名单");
                                    bean.setBlack(1);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                hiddenDialog();
                            }
                        });
                    }
                }
            });
        }));
    }

    @Override
    public void onDestroyView() {
        // Stops the running voice animation before the view it draws on is destroyed.
        if (yuyinAnimDrawable != null && yuyinAnimDrawable.isRunning()) {
            yuyinAnimDrawable.stop();
        }
        super.onDestroyView();
    }

    @Override
    protected void onCustomStyle(@NonNull Style style) {
        super.onCustomStyle(style);
    }
}
