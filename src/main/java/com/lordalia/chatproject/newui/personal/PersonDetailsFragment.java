/*
 * Shows a user's profile page, built from one user-info request and one posts request. initData
 * calls getUserInfo. Its success fills the header, tags, gallery and voice intro through
 * setViewData and setLvType, and it also starts getDynamicList. isOwn is worked out in onCreate by
 * comparing the shown id with the logged-in user's id. On someone else's profile it turns on the
 * privacy checks, the more menu and the bottom menu. The title bar starts transparent and fades in
 * as the scroll view moves. Voice playback stops in onPause and onDestroyView.
 */
package com.lordalia.chatproject.newui.personal;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cwsky.multiimagepicker.utils.SizeUtils;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.adapter.CommunityListAdapter;
import com.lordalia.chatproject.adapter.GalleryAdapter;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.chatbrv.ChatMessageFragment;
import com.lordalia.chatproject.databinding.ActivityPersonalDetailsBinding;
import com.lordalia.chatproject.entity.CommunityListItemBean;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.MemberImageBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.UserInfoBean;
import com.lordalia.chatproject.fragment.personal.ReportFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.ImageUtils;
import com.lordalia.chatproject.util.MediaPlayerUtil;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.Utils;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>    个人资料详情页</p>
 */
public class PersonDetailsFragment extends LazyLoadViewBindingFragment<ActivityPersonalDetailsBinding>{

    /**
     * Created in initView and filled by getDynamicList's callback, so that callback relies on
     * initView having already run.
     */
    private CommunityListAdapter dynamicListAdapter;

    /**
     * Stores only the id, so onCreate reads "type" through getInt's default of 0.
     */
    public static PersonDetailsFragment newInstance(String id) {
        PersonDetailsFragment fragment=new PersonDetailsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any nonzero type hides tvSl in initView and is also passed on to CommunityListAdapter.
     */
    public static PersonDetailsFragment newInstance(String id,int type) {
        PersonDetailsFragment fragment=new PersonDetailsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Compared as a string with the logged-in user's id to set isOwn, and sent to the follow,
     * block, report and posts requests.
     */
    private String userId;
    /**
     * Set true when getUserInfo starts and false after its success, and only written in this
     * class.
     */
    private boolean isLoading=true;
    /**
     * Stays null until the user-info request succeeds, and toChatList returns early while it is
     * null.
     */
    private UserInfoBean currentUser=null;
    /**
     * Stays empty unless setViewData sees voice_status 2, and is played by the tvVoice click.
     */
    private String voiceUrl="";
    /**
     * Read from the "type" argument. Any nonzero value hides tvSl.
     */
    private int typeForm=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userId stays null and isOwn stays false.
        if (getArguments() != null) {
            userId=getArguments().getString("id");
            typeForm=getArguments().getInt("type");
            // With no logged-in user, isOwn stays false and the page follows the rules for someone
            // else's profile. When a user is logged in, the id argument is required because equals
            // is called on it.
            if(ChatApp.getApp().getUser_2() != null){
                isOwn=userId.equals(String.valueOf(ChatApp.getApp().getUser_2().getId()));
            }
        }
    }

    @Override
    protected ActivityPersonalDetailsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityPersonalDetailsBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView(View view) {
        initTitle(view);
        // Alpha 0 makes the title bar invisible at first. The scroll listener then raises it.
        titleRoot.setBackgroundColor(Color.argb(0,255,255,255));
        tvHeadTitle.setTextColor(Color.argb(0,51,51,51));
        ivHeadBack.setBackgroundResource(R.drawable.head_title_btn_bg_shpae);
        ivHeadBack.setImageResource(R.drawable.ic_back);
        // Picks one of four cases from isScollLimit and currentY against 1.5 times the title bar
        // bottom. With a bottom of 100 the threshold is 150. At y 75 without the flag, alpha is
        // 75/150*255 = 127. Above 150 without the flag, the bar is fully opaque with dark icons.
        // With the flag and above 150, nothing changes. With the flag and at or below 150, the bar
        // fades again with light icons.
        binding.scrollviewRoot.setOnScrollListener((oldY,currentY,isScollLimit)->{
            float titleHeight=titleRoot.getBottom()*1.5f;
            if(!isScollLimit&&currentY<=titleHeight){
                // The color is set opaque first because TitleAlphaChange scales the background
                // drawable's alpha, not its color.
                titleRoot.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                TitleAlphaChange(currentY,titleHeight);
                return;
            }
            if(!isScollLimit&&currentY>titleHeight){
                // Passing 1 and 1f yields alpha 255, the fully shown title.
                TitleAlphaChange(1,1f);
                ivHeadBack.setImageResource(R.drawable.ic_back_dark);
                ivHeadMore.setImageResource(R.drawable.ic_more_dark);
                tvHeadTitle.setTextColor(Color.parseColor("#333333"));
                return;
            }
            if(isScollLimit&&currentY>titleHeight){
                return;
            }
            if(isScollLimit&&currentY<=titleHeight){
                TitleAlphaChange(currentY,titleHeight);
                ivHeadBack.setImageResource(R.drawable.ic_back);
                ivHeadMore.setImageResource(R.drawable.ic_more);
            }
        });
        // Casts the right compound drawable (index 2) of tvVoice. It must be an AnimationDrawable,
        // and the later null checks cover the case where no right drawable exists.
        yuyinAnimDrawable = (AnimationDrawable) binding.tvVoice.getCompoundDrawables()[2];
        // The button is disabled in onStart so a tap during playback cannot restart it. onComplete
        // stops the animation, resets it to frame 0 and enables the button again.
        binding.tvVoice.setOnClickListener(new ClickProxy(v -> {
            MediaPlayerUtil.getInstance().playVoice(voiceUrl, new MediaPlayerUtil.OnMediaPlayListener() {
                @Override
                public void onStart() {
                    if(yuyinAnimDrawable != null){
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
        }));
        // Found on the root view rather than through binding. setViewData toggles it and later
        // reads its visibility to decide the name margin.
        manGroup = view.findViewById(R.id.group_personal_man);
        // Starts disabled, so its click listener does nothing until getUserInfo enables it for sex
        // 1.
        binding.includePersonalItem.tvTagLv.setEnabled(false);
        // Turning off vertical scrolling lets the list lay out inside the outer scroll view and
        // move with it.
        binding.listDynamic.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dynamicListAdapter=new CommunityListAdapter(false,getContext(),typeForm);
        binding.listDynamic.setAdapter(dynamicListAdapter);
        // On your own profile the bottom menu is hidden.
        binding.bottomMenu.setVisibility(isOwn ? View.GONE : View.VISIBLE);
        if(typeForm!=0){
            binding.tvSl.setVisibility(View.GONE);
        }
        // Fetches settings on every tap and shows getDengji as rich text. Failures are ignored.
        binding.includePersonalItem.tvTagLv.setOnClickListener(new ClickProxy(v -> {
            ServerApi.getInstance(activity).GetSetting(this, new JSONObject(), new OnResponseListener<BasicResponse<SettingsBean>>() {

                @Override
                public void onSucceed(BasicResponse<SettingsBean> response,String msg) {
                    DialogUtil.showRichTextDialog(activity,response.getData().getDengji(),null);
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }));
    }

    @Override
    public void initData() {
        // getDynamicList is chained from this request's success, not called here.
        getUserInfo(userId);
    }

    @Override
    protected void initEvent() {
        // On success the label is flipped locally instead of reloading the profile, and the
        // current text decides the next one. userId must be numeric for parseInt.
        binding.tvGz.setOnClickListener(new ClickProxy(v -> {
            ServerApi.getInstance(activity).setFollow(this, Integer.parseInt(userId), new OnResponseListener<BasicResponse<String>>() {

                @Override
                public void onSucceed(BasicResponse<String> response,String msg) {
                    if("关注".equals(binding.tvGz.getText().toString())){
                        binding.tvGz.setText("已关注");
                    }else{
                        binding.tvGz.setText("关注");
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }));

        // Passes currentUser, so a tap before the profile has loaded does nothing.
        binding.tvSl.setOnClickListener(new ClickProxy(v -> {
           toChatList(currentUser);
        }));
    }

    /**
     * Taken from tvVoice in initView and stopped in onDestroyView if it is still running.
     */
    private AnimationDrawable yuyinAnimDrawable;

    private void getUserInfo(String userId){
        isLoading=true;
        ServerApi.getInstance(activity).getUserInfo(this,userId, new OnResponseListener<BasicResponse<UserInfoBean>>() {

            @Override
            public void onSucceed(BasicResponse<UserInfoBean> response,String msg) {
                // The posts request goes out before any view is filled, so it runs while the
                // profile renders.
                getDynamicList(userId);
                currentUser=response.getData();
                // Only sex 1 enables the level tag, making its click open the settings dialog.
                if(currentUser.getSex()==1){
                    binding.includePersonalItem.tvTagLv.setEnabled(true);
                }
                if(currentUser.getIs_follow()==1){
                    binding.tvGz.setText("已关注");
                }else{
                    binding.tvGz.setText("关注");
                }
                setViewData(currentUser);

                List<String> galleryData=new ArrayList<>();
                // Each image URL is added to the gallery and preloaded so paging through shows it
                // sooner.
                for (MemberImageBean memberImageBean : currentUser.getMember_img()) {
                    galleryData.add(memberImageBean.getImg());
                    ImageUtils.getInstance().preLoad(activity,memberImageBean.getImg());
                }
                // With no member images, the avatar alone fills the pager so it is never empty.
                if(galleryData.size()==0){
                    galleryData.add(currentUser.getHeadimg());
                }
                GalleryAdapter galleryAdapter=new GalleryAdapter(getContext(),galleryData);
                binding.viewpagerGallery.setAdapter(galleryAdapter);
                isLoading=false;
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showToast(msg);
                dismissFragment();
            }
        });
    }

    /**
     * Asks for page 1 with 10 items, with every value sent as a string. An empty result shows the
     * empty-state layout and leaves the adapter's data as it was.
     */
    protected void getDynamicList(String id){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("page","1");
            jsonObject.put("limit","10");
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServerApi.getInstance(activity).getDynamicList(this,jsonObject, new OnResponseListener<BasicResponse<List<CommunityListItemBean>>>() {

            @Override
            public void onSucceed(BasicResponse<List<CommunityListItemBean>> response,String msg) {
                if(response.getData().size()!=0) {
                    dynamicListAdapter.setNewData(response.getData());
                }else{
                    binding.listDynamic.setStateView(R.layout.tf_layout_empty_data);
                }

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * True only when the shown id matches the logged-in user. Every privacy check below applies
     * only when this is false.
     */
    private boolean isOwn=false;
    private Group manGroup;
    /**
     * The title and the name line both show the remark when it is non-empty, otherwise the
     * nickname.
     */
    private void setViewData(UserInfoBean userInfoBeanView){
        setTile(TextUtils.isEmpty(userInfoBeanView.getRemark())?userInfoBeanView.getNickname():userInfoBeanView.getRemark());
        showHeadBackBtn();
        // The more menu for reporting and blocking is added only on someone else's profile.
        if(!isOwn){
            showHeadMoreBtn();
            initHeadMoreEvent(userInfoBeanView);
        }

        // Sex 2 gets the woman icon. Any other value gets the man icon plus the red-styled wealth
        // and title lines.
        if (userInfoBeanView.getSex() == 2) {
            binding.includePersonalItem.imgSex.setImageResource(R.drawable.icon_woman1);
        }else{
            binding.includePersonalItem.imgSex.setImageResource(R.drawable.icon_man1);
            String fName=userInfoBeanView.getWealth();
            String sName=userInfoBeanView.getWealthData().getName();
            if(!TextUtils.isEmpty(fName)){
                binding.includePersonalItem.tvContent.setText(StringUtil.setRedStyle("财富值："+fName));
            }
            if(!TextUtils.isEmpty(sName)){
                binding.includePersonalItem.tvRankTitle.setText(StringUtil.setRedStyle("称号："+sName));
            }
            // The wealth group hides when both lines are empty, or on others' profiles when the
            // privacy level flag is 1.
            if(TextUtils.isEmpty(fName)&&TextUtils.isEmpty(sName)){
                manGroup.setVisibility(View.GONE);
            }else{
                if(!isOwn && userInfoBeanView.getPrivacy().getLevel()==1){
                    manGroup.setVisibility(View.GONE);
                }else{
                    manGroup.setVisibility(View.VISIBLE);
                }

            }
        }
        // When the group is hidden, the name is moved up by setting its top margin to 10dp through
        // a cloned ConstraintSet. For sex 2 the group keeps whatever visibility it already had.
        if(manGroup.getVisibility()==View.GONE){
            ConstraintSet constraintSet=new ConstraintSet();
            constraintSet.clone(binding.includePersonalItem.fragPersonalRoot);
            constraintSet.setMargin(R.id.tv_name, ConstraintSet.TOP,SizeUtils.dp2px(10f));
            constraintSet.applyTo(binding.includePersonalItem.fragPersonalRoot);
        }
        // Only vip types 2, 3 and 5 have a badge. Every other value hides it.
        switch (userInfoBeanView.getVip_type()){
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
                binding.includePersonalItem.imgVip.setVisibility(View.GONE);
                break;
        }
        // An age of 0 hides the field with INVISIBLE, so the neighbouring fields keep their
        // positions.
        int age=Utils.age(String.valueOf(userInfoBeanView.getYear()), userInfoBeanView.getMonth(), userInfoBeanView.getDay());
        if(age!=0){
            binding.dtvAge.setBottomText(age+"岁");
            binding.dtvAge.setVisibility(View.VISIBLE);
        }else{
            binding.dtvAge.setVisibility(View.INVISIBLE);
        }
        // The real-person tag shows whenever merge is non-empty.
        binding.includePersonalItem.tvTagReal.setVisibility(TextUtils.isEmpty(userInfoBeanView.getMerge())?View.GONE:View.VISIBLE);
        // The online dot shows only when is_zaixian is 2 and, on others' profiles, the privacy
        // on_line flag is not 1.
        binding.includePersonalItem.imgOnline.setVisibility((!isOwn && userInfoBeanView.getPrivacy().getOn_line()==1)||userInfoBeanView.getIs_zaixian()!=2?View.GONE:View.VISIBLE);
        // City hides under the hometown privacy flag or when empty. When the city is the literal
        // "市辖区", the province is shown instead.
        if((!isOwn && userInfoBeanView.getPrivacy().getHometown()==1)||TextUtils.isEmpty(userInfoBeanView.getCity())){
            binding.dtvCity.setVisibility(View.INVISIBLE);
        }else{
            binding.dtvCity.setBottomText("市辖区".equals(userInfoBeanView.getCity())?userInfoBeanView.getProvince():userInfoBeanView.getCity());
            binding.dtvCity.setVisibility(View.VISIBLE);
        }

        // Distance hides under the position privacy flag, or when it is empty or "0". Otherwise it
        // shows with a "km" suffix.
        if((!isOwn && userInfoBeanView.getPrivacy().getPosition()==1)||TextUtils.isEmpty(userInfoBeanView.getDistance())||"0".equals(userInfoBeanView.getDistance())){
            binding.dtvDistance.setVisibility(View.INVISIBLE);
        }else{
            binding.dtvDistance.setBottomText(userInfoBeanView.getDistance()+"km");
            binding.dtvDistance.setVisibility(View.VISIBLE);
        }
        // A second check hides distances above 5000, for example "6200.5". Null or non-numeric
        // strings throw here and are caught, keeping the visibility set above.
        try {
            if(Double.parseDouble(userInfoBeanView.getDistance())>5000){
                binding.dtvDistance.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second argument is true only when is_vip is 1.
        binding.includePersonalItem.tvName.setText(TextUtils.isEmpty(userInfoBeanView.getRemark())?userInfoBeanView.getNickname():userInfoBeanView.getRemark(),userInfoBeanView.getIs_vip()==1);
        binding.includePersonalItem.tvUserId.setText("ID:"+userInfoBeanView.getUserId());
        binding.tvSignature.setText(userInfoBeanView.getMember_info().getAutograph());
        ImageUtils.getInstance().loadCircleImage(getContext(),userInfoBeanView.getHeadimg(),binding.includePersonalItem.imgHead);
        List<String> tempLabelList=new ArrayList<>();
        tempLabelList.add(userInfoBeanView.getMember_info().getOccupation());
        int height=userInfoBeanView.getMember_info().getHeight();
        if(height!=0){
            tempLabelList.add(height+"cm");
        }
        int weight=userInfoBeanView.getMember_info().getWeight();
        if(weight!=0){
            tempLabelList.add(weight+"kg");
        }
        tempLabelList.add(userInfoBeanView.getMember_info().getEducation());
        tempLabelList.add(userInfoBeanView.getMember_info().getIncome());
        tempLabelList.add(userInfoBeanView.getMember_info().getEmotion());
        tempLabelList.add(userInfoBeanView.getMember_info().getResidentia());
        tempLabelList.removeAll(Arrays.asList("",null));
        //可接受范围
        List<String> optList;
        // Splits on ASCII commas when any are present, otherwise on fullwidth commas. "A,B,,C"
        // becomes A, B, C once removeAll drops every empty entry. When opposite is empty, tagLike
        // is left unchanged.
        String opposite= userInfoBeanView.getMember_info().getOpposite();
        if(!TextUtils.isEmpty(opposite)){
            if(opposite.contains(",")){
                optList =new ArrayList<>(Arrays.asList(opposite.split(",")));
            }else if(opposite.contains("，")){
                optList=new ArrayList<>(Arrays.asList(opposite.split("，")));
            }else{
                optList=new ArrayList<>();
                optList.add(opposite);
            }
            optList.removeAll(Arrays.asList("",null));
            binding.tagLike.setLabels(optList);
        }

        // Status 2 shows the voice button with the duration followed by two apostrophes, and
        // stores the URL for the click handler.
        if(userInfoBeanView.getMember_info().getVoice_status()==2){
            binding.tvVoice.setVisibility(View.VISIBLE);
            binding.tvVoice.setText(userInfoBeanView.getMember_info().getVoice_time()+"''");
            voiceUrl=userInfoBeanView.getMember_info().getVoice();
        }else{
            binding.tvVoice.setVisibility(View.GONE);
        }

        setLvType(userInfoBeanView);
    }

    /**
     * Releasing the player here stops audio as soon as the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerUtil.getInstance().releaseMediaPlayer();
    }

    /**
     * Alpha is |currentY| / |titleHeight| * 255, truncated. For y 75 and height 150 that gives
     * 127. Title text and bar fade in by alpha while the back and more button backgrounds fade out
     * by 255 - alpha. Callers keep the ratio at or below 1.
     */
    private void TitleAlphaChange(int currentY,float titleHeight) {
        int alpha= (int) (Math.abs(currentY)/Math.abs(titleHeight)*255);
        tvHeadTitle.setTextColor(Color.argb(alpha,51,51,51));
        titleRoot.getBackground().setAlpha(alpha);
        ivHeadBack.getBackground().setAlpha(255-alpha);
        ivHeadMore.getBackground().setAlpha(255-alpha);
    }

    /**
     * Builds the level number by stripping every non-digit from the wealth level, so "LV12"
     * becomes 12, and a missing value gives 0. The color comes from sex and level. mutate() gives
     * this view its own copy of tag_bg_1, so alpha 30 and the color change do not alter other
     * views using that drawable.
     */
    private void setLvType(UserInfoBean userInfoBeanView){
        if(!isOwn && userInfoBeanView.getPrivacy().getLevel()==1){
            binding.includePersonalItem.tvTagLv.setVisibility(View.GONE);
        }else{
            binding.includePersonalItem.tvTagLv.setVisibility(View.VISIBLE);
            int level=0;
            if(!TextUtils.isEmpty(userInfoBeanView.getWealthData().getLevel())){
                level=Integer.parseInt(userInfoBeanView.getWealthData().getLevel().replaceAll("\\D", ""));
            }
            String lvColor=ViewUtils.getLevelColor(userInfoBeanView.getSex(),level);
            GradientDrawable gradientDrawable=(GradientDrawable) ContextCompat.getDrawable(activity,R.drawable.tag_bg_1);
            if(gradientDrawable!=null) {
                gradientDrawable=(GradientDrawable) gradientDrawable.mutate();
                gradientDrawable.setAlpha(30);
                gradientDrawable.setColor(Color.parseColor(lvColor));
                binding.includePersonalItem.tvTagLv.setBackground(gradientDrawable);
            }
            binding.includePersonalItem.tvTagLv.setTextColor(Color.parseColor(lvColor));
            binding.includePersonalItem.tvTagLv.setText("LV"+level);
            // This final assignment hides the tag by the privacy flag only on others' profiles.
            binding.includePersonalItem.tvTagLv.setVisibility(!isOwn && userInfoBeanView.getPrivacy().getLevel()==1?View.GONE:View.VISIBLE);
        }
    }

    /**
     * Copies profile fields into a MemberBean for the chat page. Both type and member_type take
     * getMember_type.
     */
    private void toChatList(UserInfoBean userInfoBean){
        if(currentUser==null) return;
        MemberBean memberBean=new MemberBean();
        memberBean.setNickname(userInfoBean.getNickname());
        memberBean.setHeadimg(userInfoBean.getHeadimg());
        memberBean.setRemark(userInfoBean.getRemark());
        memberBean.setId(userInfoBean.getId());
        memberBean.setUserId(userInfoBean.getUserId());
        memberBean.setMember_on_line(userInfoBean.getMember_on_line());
        memberBean.setMember_info(userInfoBean.getMember_info());
        memberBean.setYear(userInfoBean.getYear());
        memberBean.setMonth(userInfoBean.getMonth());
        memberBean.setDay(userInfoBean.getDay());
        memberBean.setArea(userInfoBean.getArea());
        memberBean.setType(userInfoBean.getMember_type());
        memberBean.setMember_type(userInfoBean.getMember_type());
        presentFragment(ChatMessageFragment.newInstance(memberBean),0);
    }

    /**
     * Builds the menu on each tap. Report always comes first, and the second item is "取消拉黑" when
     * black is 0, otherwise "拉黑". After a successful call the local flag flips and the toast
     * follows the flag's value before the call, so the next menu shows the other label. A null
     * binding means the view is gone, so no request is sent.
     */
    private void initHeadMoreEvent(UserInfoBean userInfoBean){
        ivHeadMore.setOnClickListener(new ClickProxy(v -> {
            List<String> titleList=new ArrayList<>();
            titleList.add("举报");
            if(userInfoBean.getBlack()==0){
                titleList.add("取消拉黑");
            }else{
                titleList.add("拉黑");
            }

            DialogUtil.showListDialog(activity, titleList, new OnItemClickListener<String>() {

                @Override
                public void onClick(String title) {
                    if("举报".equals(title)){
                        presentFragment(ReportFragment.newInstance(userId),1);
                    }else if("拉黑".equals(title)||"取消拉黑".equals(title)){
                        if(binding==null){
                            return;
                        }
                        ServerApi.getInstance(activity).SetBlack(getViewLifecycleOwner(), userId, new OnResponseListener<BasicResponse<JSONObject>>() {

                            @Override
                            public void onSucceed(BasicResponse<JSONObject> response, String msg) {
                                if(userInfoBean.getBlack()==1){
                                    showToast("已成功加入黑名单");
                                    userInfoBean.setBlack(0);
                                }else{
                                    showToast("已移除黑名单");
                                    userInfoBean.setBlack(1);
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

    /**
     * Stops a running voice animation before the view and its drawable are torn down.
     */
    @Override
    public void onDestroyView() {
        if (yuyinAnimDrawable != null && yuyinAnimDrawable.isRunning()) {
            yuyinAnimDrawable.stop();
        }
        super.onDestroyView();
    }
}
