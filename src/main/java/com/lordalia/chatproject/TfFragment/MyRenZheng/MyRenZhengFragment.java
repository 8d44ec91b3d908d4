/*
 * Shows the verification hub screen. Once the view is inflated it loads a rich-text tip article
 * from the server into the layout. On every resume it refreshes the user's profile and then sets
 * the two verification buttons from the cached user. The first button reflects getAuthentication
 * and opens ShiMingFragment, and the second reflects whether getMerge is non-empty and opens
 * ZhenRenFragment.
 */
package com.lordalia.chatproject.TfFragment.MyRenZheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.shinichi.library.ImagePreview;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.TfUtils;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRenZhengFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view is kept so that the network and profile callbacks can find child views after
     * onCreateView has returned.
     */
    private View view;
    private View to_attestation1,to_attestation2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fm_my_renzheng, container, false);
        initTipText();
        return view;
    }

    /**
     * Requests the article stored under the key "rzqy" and renders its content as rich text into
     * R.id.fuwenben. Tapping an embedded image opens a full-screen preview of all the article's
     * images, starting at the tapped position, with the download button hidden.
     */
    private void initTipText(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key","rzqy");
        } catch (JSONException e) {
            // put with a literal key and a string value does not throw here; rethrowing unchecked
            // only keeps the checked exception out of the signature.
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(getContext()).GetArticleContent(this,jsonObject,new OnResponseListener<BasicResponse<ArticleBean>>(){
            @Override
            public void onSucceed(BasicResponse<ArticleBean> data, String errMsg) {
                RichText.from(data.getData().getContent()).bind(view.findViewById(R.id.fuwenben)).imageClick((imageUrls, position) ->
                                ImagePreview.getInstance().setContext(MyRenZhengFragment.this.getActivity()).setIndex(position).setImageList(imageUrls).setShowDownButton(false).start()
                ).into((TextView) view.findViewById(R.id.fuwenben));
            }

            @Override
            public void onFail(String errMsg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so coming back from either verification
        // screen reloads the profile and the button states.
        initView(view);
    }

    private void initView(View view){
        // The userInfo_ar argument is ignored; initUI reads the user from ChatApp.getUser_2 after
        // this callback fires.
        TfUtils.initUserInfo(getActivity(), new TfUtils.SetAttestationListener() {
            @Override
            public void getAttestation(UserInfoUserInfoBean userInfo_ar) {
                initUI();
            }
        });
    }

    private void initUI(){
        to_attestation1 = view.findViewById(R.id.to_attestation1);
        TextView to_attestation1_text = to_attestation1.findViewById(R.id.tf_btn1);
        to_attestation2 = view.findViewById(R.id.to_attestation2);
        TextView to_attestation2_text = to_attestation2.findViewById(R.id.tf_btn2);

        UserInfoUserInfoBean userInfo = ChatApp.getApp().getUser_2();
        // Status 1 labels the button "去认证" and attaches the click handler. Anything above 1 counts
        // as done, and 0 or below leaves the label blank. For example, getAuthentication()
        // returning 2 shows "已认证" at half opacity.
        if (userInfo.getAuthentication()==1){ // 可以去实名认证
            to_attestation1_text.setText("去认证");
            to_attestation1.setOnClickListener(this);
        }else if (userInfo.getAuthentication()>1){ // 已经实名认证了
            to_attestation1_text.setText("已认证");
            // Only the label is dimmed here; this branch attaches no click listener.
            to_attestation1_text.setAlpha(0.5f);
        }else{ // 未知状态
            to_attestation1_text.setText("");
        }

        // Unlike the first button, this one also toggles setClickable, so a completed check stops
        // responding to taps.
        if (TextUtils.isEmpty(userInfo.getMerge())){ // 没认证
            to_attestation2_text.setText("去认证");
            to_attestation2.setOnClickListener(this);
            to_attestation2.setClickable(true);
        }else{ //认证了
            to_attestation2_text.setText("已认证");
            to_attestation2_text.setAlpha(0.5f);
            to_attestation2.setClickable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Each id matches only one button, so at most one screen is pushed per tap; both use
        // request code 1.
        if (view.getId()==R.id.to_attestation1){
            presentFragment(new ShiMingFragment(),1);
        }

        if (view.getId()==R.id.to_attestation2){
            presentFragment(new ZhenRenFragment(),1);
        }

    }

    @Override
    protected void onCustomStyle(@NonNull Style style) {
        super.onCustomStyle(style);
        // Light status-bar content (light icons and text) for this screen.
        style.setStatusBarStyle(BarStyle.LightContent);
    }
}
