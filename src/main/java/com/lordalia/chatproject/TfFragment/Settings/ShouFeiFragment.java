/*
 * Shows and edits the user's prices for messages, voice calls and video calls. onCreateView finds
 * the views, wires the three rows and requests the current prices, and initPrice writes the three
 * price fields into their text views. Tapping a row opens a picker with fixed price options, and
 * the choice is sent to the server. The matching field changes only when the server confirms.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.DialogFragment.ShouFeiDialogFragment;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.entity.MemberChargeDTO;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouFeiFragment extends BaseFragment implements View.OnClickListener {


    private View view;
    private LinearLayout tf_page_body;
    /**
     * The last prices known from the server. Each picker opens preselected at the matching value,
     * and they are written to the screen by initPrice.
     */
    private int chat_price;
    private int voice_price;
    private int video_price;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fm_shoufei, container, false);
        // The order matters: views and listeners are set up before the request, whose callback
        // writes into the view through initPrice.
        initView(view);
        initClick(view);
        initData();
        return view;
    }

    private void initClick(View view) {
        view.findViewById(R.id.chat).setOnClickListener(this);
        view.findViewById(R.id.voice).setOnClickListener(this);
        view.findViewById(R.id.video).setOnClickListener(this);
    }

    private void initView(View view) {
        tf_page_body = view.findViewById(R.id.tf_page_body);
        // The message row is shown only when the user's sex value is 2. Voice and video are always
        // shown.
        if (ChatApp.getApp().getUser_2().getSex() == 2) {
            view.findViewById(R.id.chat).setVisibility(View.VISIBLE);

        } else {
            view.findViewById(R.id.chat).setVisibility(View.GONE);
        }
    }

    private void initData() {
        // 获取资费设置
        JSONObject jsonObject = new JSONObject();

        showDialog();
        // The request is sent with an empty JSON object. On success the three prices replace the
        // fields and are shown. On failure the fields keep their default of 0.
        ServerApi.getInstance(getContext()).GetMemberCharge(this, jsonObject, new OnResponseListener<BasicResponse<MemberChargeDTO>>() {
            @Override
            public void onSucceed(BasicResponse<MemberChargeDTO> data, String msg) {
                hiddenDialog();
                chat_price = data.getData().getChat();
                voice_price = data.getData().getVoice();
                video_price = data.getData().getVideo();
                initPrice();
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    private void initPrice() {
        ((TextView) view.findViewById(R.id.chat_price)).setText(String.valueOf(chat_price));
        ((TextView) view.findViewById(R.id.voice_price)).setText(String.valueOf(voice_price));
        ((TextView) view.findViewById(R.id.video_price)).setText(String.valueOf(video_price));
    }

    @Override
    public void onClick(View v) {
        //文字
        if (v.getId() == R.id.chat) {
            // The picker returns an index into this list, and setPrice turns that index back into
            // a price. The list passed to both must be the same one.
            ArrayList<Integer> labelList = new ArrayList<>(Arrays.asList(1, 2, 3, 5));
            ShouFeiDialogFragment shouFeiDialogFragment = new ShouFeiDialogFragment("消息", labelList, chat_price);
            shouFeiDialogFragment.show(getChildFragmentManager(), "shoufeiDialog");
            setPrice(shouFeiDialogFragment, "chat", labelList);
        }

        //语音
        if (v.getId() == R.id.voice) {
            ArrayList<Integer> labelList = new ArrayList<>(Arrays.asList(20, 30, 40, 50, 100,150));

            ShouFeiDialogFragment shouFeiDialogFragment = new ShouFeiDialogFragment("语音", labelList, voice_price);
            shouFeiDialogFragment.show(getChildFragmentManager(), "shoufeiDialog");
            setPrice(shouFeiDialogFragment, "voice", labelList);

        }

        //视频
        if (v.getId() == R.id.video) {
            ArrayList<Integer> labelList = new ArrayList<>(Arrays.asList(30, 50, 90, 150,200));

            ShouFeiDialogFragment shouFeiDialogFragment = new ShouFeiDialogFragment("视频", labelList, video_price);
            shouFeiDialogFragment.show(getChildFragmentManager(), "shoufeiDialog");
            setPrice(shouFeiDialogFragment, "video", labelList);

        }
    }

    public void setPrice(ShouFeiDialogFragment shouFeiDialogFragment, String api_key, ArrayList<Integer> labelList) {
        // The listener sends one key with the chosen price, for example voice position 2 sends
        // {"voice": 40}. A JSONException while building it is ignored, and the request is still
        // sent.
        shouFeiDialogFragment.setonConfirmListener(position -> {
            LogUtil.d("tfgg", "api_key=" + api_key + ",选中的是第" + String.valueOf(position) + "个");

            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(api_key, labelList.get(position));
            } catch (JSONException e) {
            }


            showDialog();
            ServerApi.getInstance(getContext()).SetMemberCharge(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
                @Override
                public void onSucceed(BasicResponse<JSONObject> data, String msg) {
                    hiddenDialog();
                    // The api_key decides which field is updated, and only after the server
                    // succeeds, so a failed save leaves the shown price as it was. Either way, the
                    // server message appears in a dialog.
                    if (api_key.equals("chat")) {
                        chat_price = labelList.get(position);
                    }
                    if (api_key.equals("voice")) {
                        voice_price = labelList.get(position);
                    }
                    if (api_key.equals("video")) {
                        video_price = labelList.get(position);
                    }
                    initPrice();
                    TfUtils.showModal(activity, "提示", msg, "确定", () -> {
                    });
                }

                @Override
                public void onFail(String msg) {
                    hiddenDialog();
                    TfUtils.showModal(activity, "提示", msg, "确定", () -> {
                    });
                }
            });
        });
    }


}
