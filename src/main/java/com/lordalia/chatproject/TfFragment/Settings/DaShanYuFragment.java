/*
 * Shows and edits two greeting entries against the server: a text one (type 1) and a voice one
 * (type 2). initData fetches them with GetAccost and copies each into the string fields, and
 * initUI redraws both rows from those fields. The click handlers in initEvent open an input or
 * record dialog. Saving goes through setAccost, with voice going first through SaveFile, which
 * uploads a local file; deleting goes through delAccost. Both setAccost and delAccost call
 * initData on success, so after a change the screen shows the refetched server state rather than a
 * local edit.
 */
package com.lordalia.chatproject.TfFragment.Settings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cwsky.multiimagepicker.callback.OnImageUploadListener;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.DialogFragment.InputAlertDialogFragment;
import com.lordalia.chatproject.TfFragment.DialogFragment.RecordDialogFragment;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmDaShanYuBinding;
import com.lordalia.chatproject.entity.GetAccostBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DaShanYuFragment extends LazyLoadViewBindingFragment<FmDaShanYuBinding> {
    /**
     * Cached copy of the last fetched entries, all as strings; each is set to "" when its entry is
     * missing, and the dialogs and delete handlers read them, so they only hold real values after
     * a successful initData.
     */
    private String text, voice, voice_time, text_id, voice_id,textStatus,voiceStatus;
    @Override
    protected FmDaShanYuBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FmDaShanYuBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // The request body is empty; the reply is a list, and the loop below picks one entry per
        // type from it.
        JSONObject jsonObject = new JSONObject();
        showDialog();
        ServerApi.getInstance(getContext()).GetAccost(this,jsonObject, new OnResponseListener<BasicResponse<List<GetAccostBean>>>() {
            @Override
            public void onSucceed(BasicResponse<List<GetAccostBean>> model, String msg) {
                hiddenDialog();
                GetAccostBean text_model = null;
                GetAccostBean voice_model = null;
                // If several entries share a type, the last one wins; entries whose type is
                // neither 1 nor 2 are ignored, and an empty list leaves both models null.
                for (GetAccostBean item: model.getData()) {
                    if (item.getType() == 1){
                        text_model = item;
                    }else if (item.getType() == 2){
                        voice_model = item;
                    }
                }
                // A missing entry turns every field for it into "", which initUI treats as not
                // set; ids and statuses are numbers turned into text, so status 2 becomes "2".
                text = text_model != null ? text_model.getContent() : "";
                text_id = text_model != null ? String.valueOf(text_model.getId()) : "";
                textStatus = text_model != null ? String.valueOf(text_model.getStatus()) : "";
                voice = voice_model != null ? voice_model.getContent() : "";
                voice_time = voice_model != null ? voice_model.getContent_time() : "";
                voice_id = voice_model != null ? String.valueOf(voice_model.getId()) : "";
                voiceStatus = voice_model != null ? String.valueOf(voice_model.getStatus()) : "";
                initUI();
            }

            @Override
            public void onFail(String msg) {
                // On failure the fields and both rows keep their previous values and no message is
                // shown.
                hiddenDialog();

            }
        });
    }

    /**
     * Each row has two looks: an empty value shows the red "点击设置" prompt, the arrow icon and the
     * label, while a set value shows dark text, the close icon that also acts as the delete
     * button, and a review tag.
     */
    private void initUI(){
        String text_status = "";
        if(text == null || text.isEmpty()){
            text_status = "点击设置";
            binding.textStatus.setTextColor(Color.parseColor("#FF1A30"));
            binding.textDel.setImageResource(R.drawable.icon_user_center_gay_right2);
            binding.textLabel.setVisibility(View.VISIBLE);
        }else{
            binding.textStatus.setTextColor(Color.parseColor("#333333"));
            binding.textDel.setImageResource(R.drawable.icon_close_gray);
            binding.textLabel.setVisibility(View.GONE);
            String status = "";
            // Status codes "1", "2" and "3" map to under-review, approved and failed tags, and any
            // other code gives no tag; for example text "hi" with status "2" is shown as
            // "[通过审核]hi".
            switch (textStatus){
                case "1":
                    status = "[审核中]";
                    break;
                case "2":
                    status = "[通过审核]";
                    break;
                case "3":
                    status = "[审核失败]";
                    break;

            }

            text_status = status + text;
        }
        binding.textStatus.setText(text_status);
        String voiceStatus_str = "";
        if(voice == null || voice.equals("")){
            voiceStatus_str = "点击设置";

            binding.voiceStatus.setTextColor(Color.parseColor("#FF1A30"));
            binding.voiceDel.setImageResource(R.drawable.icon_user_center_gay_right2);
            binding.voiceLabel.setVisibility(View.VISIBLE);
        }else{
            binding.voiceStatus.setTextColor(Color.parseColor("#333333"));
            binding.voiceDel.setImageResource(R.drawable.icon_close_gray);
            binding.voiceLabel.setVisibility(View.GONE);
            String status = "";
            LogUtil.d("dashanyu", voiceStatus);
            // The voice row never shows its content, which is a file address, only the tag before
            // a fixed phrase, so status "1" gives "[审核中]语音招呼已设置".
            if(voiceStatus.equals("1")){
                status = "[审核中]";
            }else if(voiceStatus.equals("2")){
                status = "[通过审核]";
            }else if(voiceStatus.equals("3")){
                status = "[审核失败]";
            }
            voiceStatus_str = status +"语音招呼已设置";
        }
        binding.voiceStatus.setText(voiceStatus_str);
    }

    @Override
    protected void initEvent() {
        binding.tfText.setOnClickListener(v->{
            // The dialog starts from the current text; confirming saves it as type 1 with an empty
            // duration.
            InputAlertDialogFragment inputAlertDialogFragment = new InputAlertDialogFragment("设置搭讪语",text,"请输入搭讪语","dashan");
            inputAlertDialogFragment.show(getChildFragmentManager(),"dashan_text");
            inputAlertDialogFragment.setOnConfirmListener((text1, bind) -> {
                setAccost(1,text1,"");
            });
        });
        binding.tfVoice.setOnClickListener(v->{
            // The record dialog gets the current voice address and duration; the path it saves
            // goes to SaveFile, which handles both remote and local paths.
            RecordDialogFragment recordDialogFragment = new RecordDialogFragment(0,voice,voice_time);
            recordDialogFragment.show(getChildFragmentManager(),"dashan_voice");
            recordDialogFragment.setOnSaveListener((path, time) -> {
                SaveFile(path, time);
            });
        });
        binding.textDel.setOnClickListener(v->{
            String _text = text;
            // With no entry the icon is only an arrow, so the tap does nothing; otherwise a
            // confirm dialog guards the delete, which uses the id cached by initData.
            if(_text == null || _text.isEmpty()){
                return;
            }
            TfUtils.showModal(getContext(),"提示","是否删除？","确定","取消",()->{
                delAccost(text_id);
            });
        });
        binding.voiceDel.setOnClickListener(v->{
            String _voice = voice;
            if(_voice == null || _voice.equals("")){
                return;
            }
            TfUtils.showModal(getContext(),"提示","是否删除？","确定","取消",()->{
                delAccost(voice_id);
            });
        });
    }

    /**
     * A path containing "http" is taken as already on the server and saved as is; any other path
     * is first uploaded through ImageUpload, and the returned string becomes the content. An
     * upload failure only hides the progress dialog, so nothing is saved.
     */
    private void SaveFile(String tempPath, int time) {
        LogUtil.d("tfgg",tempPath);
        if (tempPath.contains("http")){
            setAccost(2,tempPath,time);
        }else{
            showDialog();
            ServerApi.getInstance(getContext()).ImageUpload(getContext(),this, tempPath, new OnImageUploadListener() {
                @Override
                public void onUploadSuccess(String s) {
                    hiddenDialog();
                    setAccost(2,s,time);
                }

                @Override
                public void onUploadFail() {
                    hiddenDialog();
                }
            });
        }
    }

    /**
     * 删除搭话语
     */
    private void delAccost(String id){
        // The id comes from the cached text_id or voice_id; on success initData refetches both
        // rows, and on failure the server's message is shown in a modal.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).DelAccost(this,jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> model, String msg) {
                hiddenDialog();
                initData();
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
                TfUtils.showModal(getContext(),"提示",msg,"确定",()->{});
            }
        });
    }
    /**
     * 设置搭话语
     */
    private void setAccost(int type,String content,Object time){
        // type is 1 for text and 2 for voice; time is an Object so that both the empty string from
        // the text dialog and an int duration fit, and toString turns 15 into "15". On success the
        // server message is shown, then initData refetches both rows.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("content",content);
            jsonObject.put("content_time",time.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).HandleSetAccost(this,jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> model, String msg) {
                hiddenDialog();
                TfUtils.showModalSuccess(getContext(),msg,(t)->{});
                initData();
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }
}
