/*
 * Builds a task list in two boxes from two server responses: reward amounts per task
 * (`SettingsBean`) and completion state (`TaskBean`). `onCreateView` calls `initView`, which calls
 * `GetSetting`. On success `GetSetting` stores the settings and calls `GetTask`, whose success
 * stores the task state and calls `initData`. `initData` builds one map per task and passes each
 * list to `initItem`. `initItem` hides tasks whose reward is not positive, reads each task's
 * completion through a reflected `getTaskN` getter, and wires clicks for unfinished tasks.
 * Depending on the task, a click opens another fragment, posts event 11001 and closes this
 * fragment, or claims the daily VIP reward through `lingjinbi`. `onResume` refetches task state
 * once settings have loaded.
 */
package com.lordalia.chatproject.TfFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.MyRenZheng.ZhenRenFragment;
import com.lordalia.chatproject.TfFragment.Settings.EditUserInfo_Fragment;
import com.lordalia.chatproject.TfFragment.Settings.QianDaoFragment;
import com.lordalia.chatproject.base.BaseFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.entity.MemberMealBean;
import com.lordalia.chatproject.entity.SettingsBean;
import com.lordalia.chatproject.entity.TaskBean;
import com.lordalia.chatproject.fragment.personal.PublishDynamicFragment;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskFragment extends BaseFragment {
    /**
     * Kept so `initItem` can inflate rows later, from network callbacks.
     */
    private LayoutInflater inflater;
    /**
     * Root view kept so callbacks can rebuild the lists with `initData(view)`.
     */
    private View view;
    /**
     * Reward amounts per task. This is null until `GetSetting` succeeds, and `onResume` uses that
     * null as its "not loaded yet" check.
     */
    private SettingsBean infos;
    /**
     * Completion flags and meal data, set by `GetTask`; `initData` and `initItem` read it.
     */
    private TaskBean infos2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        view = inflater.inflate(R.layout.fm_task, container, false);
        // `initView` only starts the network chain; rows appear once both requests succeed.
        initView(view);
        initClick(view);
        return view;
    }

    private void initClick(View view) {
    }

    /**
     * Needs both `infos` and `infos2` to be non-null. Each map holds `id` (picks the `getTaskN`
     * getter and the click action), `btn_title`, `title`, `jiajinbi` (the reward, whose sign
     * decides whether the row is shown) and an `icon` resource.
     */
    private void initData(View view) {
        LogUtil.d("userInfo", ChatApp.getApp().getUser_2().toString());
        List<Map<String, Object>> mapList1 = new ArrayList<>();
        Map<String, Object> item1_1 = new HashMap<>();
        item1_1.put("id", "1");
        item1_1.put("btn_title", "去完成");
        item1_1.put("title", "完善个人资料");
        item1_1.put("jiajinbi", infos.getPersonal());
        item1_1.put("icon", R.drawable.rw_icon1);
        mapList1.add(item1_1);
        Map<String, Object> item1_2 = new HashMap<>();
        item1_2.put("id", "2");
        item1_2.put("btn_title", "去完成");
        item1_2.put("title", "上传照片");
        item1_2.put("jiajinbi", infos.getImg());
        item1_2.put("icon", R.drawable.rw_icon2);
        mapList1.add(item1_2);
        Map<String, Object> item1_3 = new HashMap<>();
        item1_3.put("id", "3");
        item1_3.put("btn_title", "去完成");
        item1_3.put("title", "真人认证");
        item1_3.put("jiajinbi", infos.getAuthentication());
        item1_3.put("icon", R.drawable.rw_icon3);
        mapList1.add(item1_3);
        Map<String, Object> item1_4 = new HashMap<>();
        item1_4.put("id", "4");
        item1_4.put("btn_title", "去完成");
        item1_4.put("title", "语音签名");
        item1_4.put("jiajinbi", infos.getVoice());
        item1_4.put("icon", R.drawable.rw_icon4);
        mapList1.add(item1_4);
        // The first box holds ids 1 to 4.
        initItem(view.findViewById(R.id.taskBox1), mapList1);

        // ############ 任务2
        List<Map<String, Object>> mapList12 = new ArrayList<>();
        // The id "11" must match `getTask11` and the click branch that calls `lingjinbi`.
        Map<String, Object> item1_5 = new HashMap<>();
        item1_5.put("id", "11");
        item1_5.put("btn_title", "领取");
        item1_5.put("title", "每日金币(VIP专享)");
        item1_5.put("jiajinbi", infos.getVipTask());
        // For meal type 0 the shown reward is the min~max range of `lingqu` across the meal list,
        // e.g. "5", "20", "10" give "5~20". Otherwise it is `meal_price`. `jiajinbiStr` only
        // changes the text; visibility still follows `jiajinbi`.
        if (infos2.getMeal_type() == 0) {
            int maxNumber = Integer.MIN_VALUE;
            int minNumber = Integer.MAX_VALUE;

            for (MemberMealBean bean : infos2.getMember_meal_list()) {
                // `lingqu` must be an integer string, or `parseInt` throws.
                int currentNumber = Integer.parseInt(bean.getLingqu());
                if (currentNumber > maxNumber) {
                    maxNumber = currentNumber;
                }
                if (currentNumber < minNumber) {
                    minNumber = currentNumber;
                }
            }
            item1_5.put("jiajinbiStr", minNumber + "~" + maxNumber);
        } else {
            item1_5.put("jiajinbiStr", infos2.getMeal_price() + "");
        }


        item1_5.put("icon", R.drawable.rw_icon5);
        mapList12.add(item1_5);
        Map<String, Object> item1_6 = new HashMap<>();
        item1_6.put("id", "5");
        item1_6.put("btn_title", "去签到");
        item1_6.put("title", "签到");
        item1_6.put("jiajinbi", infos.getSign());
        item1_6.put("icon", R.drawable.rw_icon6);
        mapList12.add(item1_6);
        Map<String, Object> item1_7 = new HashMap<>();
        item1_7.put("id", "6");
        item1_7.put("btn_title", "去完成");
        item1_7.put("title", "发布动态");
        item1_7.put("jiajinbi", infos.getDynamic());
        item1_7.put("icon", R.drawable.rw_icon7);
        mapList12.add(item1_7);
        Map<String, Object> item1_8 = new HashMap<>();
        item1_8.put("id", "7");
        item1_8.put("btn_title", "去完成");
        item1_8.put("title", "私信10名异性");
        item1_8.put("jiajinbi", infos.getLetter());
        item1_8.put("icon", R.drawable.rw_icon8);
        mapList12.add(item1_8);
        Map<String, Object> item1_9 = new HashMap<>();
        item1_9.put("id", "8");
        item1_9.put("btn_title", "去完成");
        item1_9.put("title", "与10名异性语音通话");
        item1_9.put("jiajinbi", infos.getConversation());
        item1_9.put("icon", R.drawable.rw_icon9);
        mapList12.add(item1_9);
        Map<String, Object> item1_10 = new HashMap<>();
        item1_10.put("id", "9");
        item1_10.put("btn_title", "去完成");
        item1_10.put("title", "与10名异性视频通话");
        item1_10.put("jiajinbi", infos.getVideo());
        item1_10.put("icon", R.drawable.rw_icon10);
        mapList12.add(item1_10);

        initItem(view.findViewById(R.id.taskBox2), mapList12);

    }

    /**
     * Clears the box, then adds one row per item with a positive `jiajinbi`. `i` counts every
     * item, including hidden ones, so the index captured for a click is the item's position in
     * `mapList`, not among the displayed rows.
     */
    private void initItem(LinearLayout taskBox1, List<Map<String, Object>> mapList) {
        LogUtil.d("tfgg", mapList.toString());
        taskBox1.removeAllViews();
        int i=0;
        for (Map<String, Object> item : mapList
        ) {
            // The reward is parsed as a double from its string form, so "0" or "0.00" hides the
            // row. A missing value throws from `requireNonNull`.
            if (Double.parseDouble(Objects.requireNonNull(item.get("jiajinbi")).toString()) > 0) {
                View itemView = inflater.inflate(R.layout.tf_task_item, taskBox1, false);
                LinearLayout ll_root = itemView.findViewById(R.id.ll_root);
                TextView title = itemView.findViewById(R.id.title);
                ImageView rw_icon = itemView.findViewById(R.id.rw_icon);
                TextView jiangli = itemView.findViewById(R.id.jiangli);
                TextView btn_click = itemView.findViewById(R.id.btn_click);
                title.setText((String) item.get("title"));
                int icon = Integer.parseInt(Objects.requireNonNull(item.get("icon")).toString());
                rw_icon.setImageResource(icon);
                // Only the id 11 item carries `jiajinbiStr`; every other row shows `jiajinbi`.
                if (item.get("jiajinbiStr") != null) {
                    jiangli.setText(String.format("+%s", item.get("jiajinbiStr")));
                } else {
                    jiangli.setText(String.format("+%s", item.get("jiajinbi")));
                }

                // Only task 1 gets the distinct row background.
                if ("1".equals(Objects.requireNonNull(item.get("id")))) {
                    ll_root.setBackgroundResource(R.drawable.bg_task_item);
                }
                try {
                    // Task state is read through the matching getTaskN getter
                    int zt = Integer.parseInt(infos2.getClass().getMethod("getTask" + item.get("id")).invoke(infos2).toString());
                    if (zt == 1) {
                        btn_click.setText("已完成");
                        btn_click.setBackgroundResource(R.drawable.orange_btn_disabled);
                        btn_click.setEnabled(false);
                    } else {
                        btn_click.setText((String) item.get("btn_title"));
                        btn_click.setEnabled(true);
                        int finalI = i;
                        itemView.setOnClickListener(v -> {
                            //去编辑
                            if ("1".equals(Objects.requireNonNull(item.get("id")))) {
                                presentFragment(new EditUserInfo_Fragment(), 1);
                            }
                            //上传图片
                            if ("2".equals(Objects.requireNonNull(item.get("id")))) {
                                presentFragment(new EditUserInfo_Fragment(), 1);
                            }
                            //真人认证
                            if ("3".equals(Objects.requireNonNull(item.get("id")))) {
                                presentFragment(new ZhenRenFragment(), 1);
                            }
                            //语音签名
                            if ("4".equals(Objects.requireNonNull(item.get("id")))) {
                                presentFragment(new EditUserInfo_Fragment(), 1);
                            }
                            //签到
                            if ("5".equals(Objects.requireNonNull(item.get("id")))) {
                                presentFragment(new QianDaoFragment(), 1);
                            }
                            //发布动态
                            if ("6".equals(Objects.requireNonNull(item.get("id")))) {
                                presentFragment(new PublishDynamicFragment(), 1);
                            }
                            //私信10个异性
                            if ("7".equals(Objects.requireNonNull(item.get("id"))) || "8".equals(Objects.requireNonNull(item.get("id"))) || "9".equals(Objects.requireNonNull(item.get("id")))) {
                                EventBusUtil.sendEvent(11001);
                                dismissFragment();
                            }
                            if ("11".equals(Objects.requireNonNull(item.get("id")))) {
                                lingjinbi(finalI);
                            }

                        });

                    }
                } catch (NoSuchMethodException | IllegalAccessException |
                         InvocationTargetException e) {
                    // Any reflection failure is rethrown unchecked, which stops the whole list
                    // build.
                    throw new RuntimeException(e);
                }
                taskBox1.addView(itemView);
            }i++;
        }
    }

    /**
     * Sends an empty request to `VipTask`. On success it marks task 11 done locally and rebuilds
     * both boxes, so the row shows as completed without refetching.
     */
    private void lingjinbi(int i) {
        JSONObject obj = new JSONObject();
        showDialog();
        ServerApi.getInstance(activity).VipTask(this, obj, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> infos, String title) {
                infos2.setTask11(1);
                initData(view);
                hiddenDialog();
                TfUtils.showModal(getContext(), "提示", "领取成功", "确定", new TfUtils.ShowModalListener() {
                    @Override
                    public void confirm() {

                    }
                });
            }

            @Override
            public void onFail(String title) {
                // On failure only the dialog is hidden; the row stays claimable.
                hiddenDialog();
            }
        });
    }

    private void initView(View view) {
        GetSetting();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("tfgg", "显示");
        if (infos != null) {
            GetTask();
        }

    }


    /**
     * The loading dialog shown here is hidden on both success and failure.
     */
    private void GetSetting() {
        showDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ServerApi.getInstance(getContext()).GetSetting(this, obj, new OnResponseListener<BasicResponse<SettingsBean>>() {
            @Override
            public void onSucceed(BasicResponse<SettingsBean> infos, String title) {
                // The qualified field name is needed because the callback parameter `infos`
                // shadows the field.
                TaskFragment.this.infos = infos.getData();
                // `GetTask` shows no dialog of its own, so the dialog is hidden right after
                // starting it.
                GetTask();
                hiddenDialog();
            }

            @Override
            public void onFail(String title) {
                hiddenDialog();
            }
        });

    }

    /**
     * A failure is ignored here, so the previously built rows stay as they were.
     */
    private void GetTask() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ServerApi.getInstance(getContext()).GetTask(this, obj, new OnResponseListener<BasicResponse<TaskBean>>() {
            @Override
            public void onSucceed(BasicResponse<TaskBean> infos, String title) {
                // `infos` here is the response parameter; its data replaces the `infos2` field
                // before the rebuild.
                TaskFragment.this.infos2 = infos.getData();
                LogUtil.d("tfgg", infos2.toString());
                initData(view);
            }

            @Override
            public void onFail(String title) {

            }
        });

    }


}
