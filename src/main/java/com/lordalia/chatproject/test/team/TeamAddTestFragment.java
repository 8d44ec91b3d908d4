/*
 * Test screen that edits a locally stored TeamTestBean, either the user's own profile or a new
 * entry in one of two member lists, and persists it with MMKV. initListData loads the saved bean,
 * or builds empty ones. The radio groups set the mode fields, and initUI shows the matching
 * inputs. saveData reads and validates the form, then sends the work to saveUserData,
 * saveZhiTuiData or saveTeamData. Each of these writes the whole bean back through saveMMKVData,
 * which also closes the fragment.
 */
package com.lordalia.chatproject.test.team;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.cwsky.multiimagepicker.utils.GlideEngine;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FragTeamAddTestBinding;
import com.lordalia.chatproject.entity.TeamListItemBean;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DateTimeHelper;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class TeamAddTestFragment extends LazyLoadViewBindingFragment<FragTeamAddTestBinding> {

    /**
     * Chosen day as yyyy-MM-dd. It starts as today (initData) and is handed back to the picker on
     * the next open.
     */
    private String dateString = "";
    /**
     * Chosen day in epoch seconds. 0 means no day has been picked, which saveData rejects in add
     * mode.
     */
    private int selectTime = 0;
    private String headImgPath = "";
    /**
     * Member level 1 to 4, set by rgMemberType. initUI resets it to 1 on every mode switch.
     */
    private int member_type = 1;
    /**
     * 0 makes saveData update the user's own record. 1 makes it add a list entry.
     */
    private int ui_type = 0;
    /**
     * Only used when ui_type is 1: 0 appends to zhiTuiList, 1 appends to teamList.
     */
    private int team_add_type = 0;
    private String nickName, editChongzhi, editShejiao, editTuiGuang, editTeamNum, editZhiTuiNum,editZhituiyonghu_num;
    /**
     * These lists are the same objects held by the two list beans, so adding to them and
     * re-setting them keeps the bean in step.
     */
    private List<TeamListItemBean.Data> teamList, zhiTuiList;
    private TeamListItemBean teamListItemBean, zhiTuiListBean;

    private int teamNum, zhituiNum,zhituiyonghu_num;
    private double chongzhiNum, shejiaoNum, tuiguangNum;

    private TeamTestBean teamTestBean;

    /**
     * Must match the literal key written in saveMMKVData, or saved data will not be read back.
     */
    private String saveKey = "testTeamData";


    @Override
    protected FragTeamAddTestBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragTeamAddTestBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        binding.titleBar.setOnClickBackListener(() -> {
            dismissFragment();
        });
        // Tapping the title bar, not just its back button, opens the TeamTest viewer.
        binding.titleBar.setOnClickListener(() -> {
            presentFragment(new TeamTest(), 0);
        });
        // Gives teamTestBean and both lists a non-null value before any save; saveData reads
        // teamTestBean.getUserName() in add mode.
        initListData();
    }

    @Override
    public void initData() {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateString = dateFormat.format(instance.getTime());
    }

    @Override
    protected void initEvent() {
        binding.tvTeamAddTest.setOnClickListener(new ClickProxy(view -> {
            saveData();
        }));
        binding.imgHead.setOnClickListener(view -> {
            addImg();
        });
        binding.tvDate.setOnClickListener(view -> {
            selectDate();
        });

        // Ids outside the four buttons leave member_type unchanged. The check() call below fires
        // this listener so the field matches the UI.
        binding.rgMemberType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_member_type_1:
                        member_type = 1;
                        break;
                    case R.id.rb_member_type_2:
                        member_type = 2;
                        break;
                    case R.id.rb_member_type_3:
                        member_type = 3;
                        break;
                    case R.id.rb_member_type_4:
                        member_type = 4;
                        break;
                }
            }
        });
        binding.rgMemberType.check(R.id.rb_member_type_1);

        binding.rgEditType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_mine) {
                    ui_type = 0;
                } else {
                    ui_type = 1;
                }
                // Each mode change re-lays out the form, which also resets the member type to 1.
                initUI();
            }
        });
        binding.rgEditType.check(R.id.rb_mine);

        binding.rgAddType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zhitui) {
                    team_add_type = 0;
                } else {
                    team_add_type = 1;
                }
                initUI();
            }
        });
        binding.rgAddType.check(R.id.rb_zhitui);
    }

    private void addImg() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectText("提交");
        selectorStyle.setSelectMainStyle(mainStyle);
        // Single-image gallery pick. On cancel, headImgPath keeps its previous value.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .setMaxSelectNum(1)
                .setSelectorUIStyle(selectorStyle)
                .isWebp(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uses only the first result, which is the only possible one with a max of
                        // 1. The real path is what gets stored in the bean.
                        headImgPath = result.get(0).getRealPath();
                        Glide.with(activity).load(headImgPath).into(binding.imgHead);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectDate() {

        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.YEAR);
        // Moves a copy of now back one year; its formatted string goes to the picker with the
        // current dateString passed twice.
        instance.set(Calendar.YEAR, i - 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = dateFormat.format(instance.getTime());
        TfUtils.selectPickerDate(getActivity(), binding.fmRoot, "", format, dateString, dateString, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String year = DateTimeHelper.formatToString(date, "yyyy");
                String mouth = DateTimeHelper.formatToString(date, "MM");
                String day = DateTimeHelper.formatToString(date, "dd");
                dateString = year + "-" + mouth + "-" + day;
                // Milliseconds to seconds, cast to int: 1_700_000_000_000 ms becomes
                // 1_700_000_000.
                selectTime = (int) (date.getTime() / 1000);
                LogUtil.e("选中的日期", "" + selectTime);
                binding.tvDate.setText(year + "-" + mouth + "-" + day);
            }
        });

    }

    /**
     * Edit-self mode writes the profile fields onto teamTestBean. It copies the same chongzhiNum
     * and shejiaoNum totals onto both list beans, with shejiaoNum stored as a string, so both
     * lists report them.
     */
    private void saveUserData() {
        teamTestBean.setUserMemberType(member_type);
        teamTestBean.setUserHeadImg(headImgPath);
        teamTestBean.setUserName(nickName);
        teamTestBean.setZhiTuiNum(zhituiNum);
        teamTestBean.setTeamNum(teamNum);
        teamListItemBean.setChongzhis(chongzhiNum);
        teamListItemBean.setFenyongs(shejiaoNum + "");
        zhiTuiListBean.setChongzhis(chongzhiNum);
        zhiTuiListBean.setFenyongs(shejiaoNum + "");
        teamTestBean.setTeamData(teamListItemBean);
        teamTestBean.setZhiTuiData(zhiTuiListBean);
        saveMMKVData(teamTestBean);
    }

    /**
     * Appends a new entry to zhiTuiList. Here chat_income_total takes shejiaoNum, fencheng takes
     * tuiguangNum as a string and tuiguang takes chongzhiNum. saveTeamData maps these fields
     * differently.
     */
    private void saveZhiTuiData() {
        TeamListItemBean.Data data = new TeamListItemBean.Data();
        data.setMember_type(member_type);
        data.setHeadimg(headImgPath);
        data.setNickname(nickName);
        data.setCreate_time(selectTime);
        data.setChat_income_total(shejiaoNum);
        data.setFencheng_income_total(tuiguangNum+"");
        data.setSub_user_num(zhituiyonghu_num);
        data.setTuiguang_income_total(chongzhiNum);
        data.setUserId(getRandomNumber(10));
        zhiTuiList.add(data);
        zhiTuiListBean.setData(zhiTuiList);
        teamTestBean.setZhiTuiData(zhiTuiListBean);
        saveMMKVData(teamTestBean);
    }

    /**
     * Appends a new entry to teamList. Here chat_income_total takes chongzhiNum, fencheng takes
     * shejiaoNum as a string and tuiguang takes tuiguangNum.
     */
    private void saveTeamData() {
        TeamListItemBean.Data data = new TeamListItemBean.Data();
        data.setMember_type(member_type);
        data.setHeadimg(headImgPath);
        data.setNickname(nickName);
        data.setCreate_time(selectTime);
        data.setChat_income_total(chongzhiNum);
        data.setFencheng_income_total(shejiaoNum+"");
        data.setSub_user_num(zhituiyonghu_num);
        data.setTuiguang_income_total(tuiguangNum);
        data.setUserId(getRandomNumber(10));
        teamList.add(data);
        teamListItemBean.setData(teamList);
        teamTestBean.setTeamData(teamListItemBean);
        saveMMKVData(teamTestBean);
    }

    private void saveData() {
        nickName = binding.editName.getText().toString();
        editChongzhi = binding.editChongzhiNum.getText().toString();
        editShejiao = binding.editShejiaoNum.getText().toString();
        editTuiGuang = binding.editTuiguangNum.getText().toString();
        editTeamNum = binding.editTeamNum.getText().toString();
        editZhiTuiNum = binding.editZhituiNum.getText().toString();
        editZhituiyonghu_num = binding.editZhituiyonghuNum.getText().toString();

        // Empty fields count as 0. Any other non-numeric text makes parseInt and parseDouble throw
        // NumberFormatException before the validation below runs.
        teamNum = TextUtils.isEmpty(editTeamNum) ? 0 : Integer.parseInt(editTeamNum);
        zhituiNum = TextUtils.isEmpty(editZhiTuiNum) ? 0 : Integer.parseInt(editZhiTuiNum);
        zhituiyonghu_num = TextUtils.isEmpty(editZhituiyonghu_num) ? 0 : Integer.parseInt(editZhituiyonghu_num);

        chongzhiNum = TextUtils.isEmpty(editChongzhi) ? 0 : Double.parseDouble(editChongzhi);
        shejiaoNum = TextUtils.isEmpty(editShejiao) ? 0 : Double.parseDouble(editShejiao);
        tuiguangNum = TextUtils.isEmpty(editTuiGuang) ? 0 : Double.parseDouble(editTuiGuang);


        // Checks run in this order: name present, in add mode the name differs from the saved user
        // name, image chosen, and in add mode a date chosen. The first one that fails shows a
        // toast and stops the save.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (ui_type == 1 && nickName.equals(teamTestBean.getUserName())) {
            ToastUtil.showToast("不要与个人姓名相同");
            return;
        }
        if (TextUtils.isEmpty(headImgPath)) {
            ToastUtil.showToast("请上传头像");
            return;
        }
        if (ui_type != 0 && selectTime == 0) {
            ToastUtil.showToast("请选择注册日期");
            return;
        }

        if (ui_type == 0){
            saveUserData();
        }else if (team_add_type == 0){
            saveZhiTuiData();
        }else {
            saveTeamData();
        }


    }

    /**
     * Mode 0 shows the team-count row and the fourth member type, and hides the date, add-type and
     * zhitui rows. Mode 1 reverses this, and add type 1 also hides the zhitui row.
     */
    private void initUI() {
        if (ui_type == 0) {
            binding.titleBar.setTitle("修改个人信息");
            binding.llZhituiNum.setVisibility(View.GONE);
            binding.llAddTime.setVisibility(View.GONE);
            binding.llTeamAddType.setVisibility(View.GONE);
            binding.llTeamNum.setVisibility(View.VISIBLE);
            binding.rbMemberType4.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.setTitle("添加团队");
            binding.llZhituiNum.setVisibility(View.VISIBLE);
            binding.llAddTime.setVisibility(View.VISIBLE);
            binding.llTeamAddType.setVisibility(View.VISIBLE);
            binding.llTeamNum.setVisibility(View.GONE);
            binding.rbMemberType4.setVisibility(View.GONE);

            if (team_add_type == 1) {
                binding.llZhituiNum.setVisibility(View.GONE);
                binding.llTeamNum.setVisibility(View.GONE);
                binding.llTeamNum.setVisibility(View.GONE);
            }

        }
        binding.rgMemberType.check(R.id.rb_member_type_1);
    }

    /**
     * Loads the saved bean under saveKey. For each list bean and list, a missing value falls back
     * to a new empty one, so later adds never hit null.
     */
    private void initListData() {

        //读取已保存的数据
        teamTestBean = MMKV.defaultMMKV().decodeParcelable(saveKey, TeamTestBean.class, null);
        if (teamTestBean == null) {
            teamTestBean = new TeamTestBean();
            teamListItemBean = new TeamListItemBean();
            teamList = new ArrayList<>();
            zhiTuiListBean = new TeamListItemBean();
            zhiTuiList = new ArrayList<>();
        } else {
            // The name is prefilled only in mode 0. At this call ui_type still holds its field
            // default 0 unless a listener has already changed it.
            if (ui_type == 0){
                binding.editName.setText(teamTestBean.getUserName());
            }

            teamListItemBean = teamTestBean.getTeamData();
            if (teamListItemBean == null) {
                teamListItemBean = new TeamListItemBean();
            } else {
                teamList = teamListItemBean.getData();
            }
            if (teamList == null) {
                teamList = new ArrayList<>();
            }

            zhiTuiListBean = teamTestBean.getZhiTuiData();
            if (zhiTuiListBean == null) {
                zhiTuiListBean = new TeamListItemBean();
            } else {
                zhiTuiList = zhiTuiListBean.getData();
            }
            if (zhiTuiList == null) {
                zhiTuiList = new ArrayList<>();
            }

        }
    }

    /**
     * Writes the whole bean, replacing what was stored. Then it closes the screen, so every
     * successful save ends the fragment.
     */
    private void saveMMKVData(TeamTestBean saveData) {
        MMKV.defaultMMKV().encode("testTeamData", saveData);
        dismissFragment();
    }

    // 生成指定长度的随机数字串
    public static String getRandomNumber(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(10);
            sb.append(number);
        }

        return sb.toString();
    }
}
