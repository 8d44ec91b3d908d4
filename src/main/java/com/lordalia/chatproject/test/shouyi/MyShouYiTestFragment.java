/*
 * Runs a withdrawal screen from a JSON record stored in MMKV under "testShouYiData" rather than
 * from the user's live data. getZfbList loads that record, or builds one from the embedded default
 * and saves it. It then sets the fee rates, amount options and account list, and redraws the
 * screen. It runs from initData and again on every onResume. The chosen amount (current), the
 * chosen account (zfbIndex) and its type (tixianType) are shared state: selectRadio and the
 * account radio listener both read them to work out the fee text. Every account add or delete
 * rebuilds the rows through initZfbRadio, which saves the record again.
 */
package com.lordalia.chatproject.test.shouyi;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmMyShouyiBinding;
import com.lordalia.chatproject.entity.BankWithdrawAmountBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.hjq.gson.factory.GsonFactory;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MyShouYiTestFragment extends LazyLoadViewBindingFragment<FmMyShouyiBinding> {

    /**
     * list is set once by initRadio and then makes later calls return early, so the amount options
     * are built only once per fragment instance; list1 is replaced on every load and is what the
     * fee code indexes with current.
     */
    private List<WithdrawalAmountBean.DataBean> list, list1;
    /**
     * Fee rates as fractions of the chosen price: shouxufei applies to type-1 accounts and
     * shouxufei_bank to all others, so 0.14 means 14%.
     */
    private double shouxufei = 0,shouxufei_bank=0;
    /**
     * current is the index of the chosen amount option in list1 and in tfRadioBox, set only by
     * selectRadio.
     */
    private int    current = 0,isBank=1, selectCardIndex = 0;
    List<String> mHobbyNameList = new ArrayList<>();
    private View                                  view;
    private LayoutInflater                        inflater;
    /**
     * Position of the checked account in both zfbList and zfbRadioBox; the delete and check
     * handlers call zfbList.get(zfbIndex), so it must stay in range while the list is non-empty.
     */
    private int                                   zfbIndex   = 0;
    /**
     * 1 selects the shouxufei rate; any other value selects shouxufei_bank.
     */
    private int                                   tixianType = 1;
    private List<WithdrawalAmountBean.RenzhengData> renzhengDataList;
    private List<WithdrawalAmountBean.ZfbData>      zfbList, zfbAndrBankCardList,bankCardList;
    private final String bankCloseMsg="银行卡提现暂时关闭";
    /**
     * The loaded record; saveData serializes this same object, so changes to it must be made
     * before saveData is called.
     */
    private ShouYiTestBean shouYiTestBean;

    @Override
    protected FmMyShouyiBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept for inflating the amount rows and account rows later.
        this.inflater = inflater;
        return FmMyShouyiBinding.inflate(inflater, container, false);
    }

    public void initView(View view) {

    }

    @Override
    public void initData() {
        if (zfbAndrBankCardList == null)
            zfbAndrBankCardList = new ArrayList<>();
        if (renzhengDataList == null) {
            renzhengDataList = new ArrayList<>();
            WithdrawalAmountBean.RenzhengData renzhengData = new WithdrawalAmountBean.RenzhengData();
            //用户实名认证的真实姓名
            renzhengData.setName(ChatApp.getApp().getUser_2().getName());
            renzhengDataList.add(renzhengData);
        }

        // These user values are overwritten by the stored test record once getZfbList runs below.
        UserInfoUserInfoBean userInfo = ChatApp.getApp().getUser_2();
        LogUtil.d("MyShouYi",userInfo.getWallet().toString());
        binding.balance.setText(String.valueOf(userInfo.getWallet().getIntegral()));
        binding.income.setText(String.valueOf(userInfo.getToday()));

        getZfbList();
    }


    /**
     * Default record used when nothing usable is stored: withdrawal and bank rates of 0.14, six
     * amount options and no accounts.
     */
    private String data2="  {\"bank_withdrawal\":0.14,\"data\":[{\"id\":13,\"price\":10,\"type\":2,\"integral\":105,\"create_time\":\"2023-01-04T16:26:00+08:00\"},{\"id\":11,\"price\":30,\"type\":2,\"integral\":310,\"create_time\":\"2023-01-04T16:26:30+08:00\"},{\"id\":10,\"price\":100,\"type\":2,\"integral\":1000,\"create_time\":\"2022-11-15T16:08:42+08:00\"},{\"id\":12,\"price\":200,\"type\":2,\"integral\":2000,\"create_time\":\"2022-11-15T16:09:07+08:00\"},{\"id\":14,\"price\":500,\"type\":2,\"integral\":5000,\"create_time\":\"2022-11-22T14:07:25+08:00\"},{\"id\":15,\"price\":1000,\"type\":2,\"integral\":10000,\"create_time\":\"2022-11-22T14:07:39+08:00\"}],\"is_bank\":1,\"renzheng\":[],\"withdrawal\":0.14,\"withdrawalData\":{\"id\":0,\"price\":0,\"account\":\"\",\"name\":\"\",\"status\":0,\"uid\":0,\"type\":\"\",\"bank\":\"\",\"shouxu\":0,\"integral\":0,\"out_biz_no\":\"\",\"update_time\":0,\"create_time\":0,\"phone\":\"\",\"user_name\":\"\",\"id_card\":\"\"},\"zfb\":[]}";

    private void getZfbList() {

            String shouYiStrData = MMKV.defaultMMKV().decodeString("testShouYiData","");

            WithdrawalAmountBean data;
            shouYiTestBean=GsonFactory.getSingletonGson().fromJson(shouYiStrData, ShouYiTestBean.class);
            // A null result means no record was read; a default is built from data2 with zero
            // balance and income and saved at once, so later loads take the else branch.
            if (shouYiTestBean==null){
                shouYiTestBean=new ShouYiTestBean();
                data=GsonFactory.getSingletonGson().fromJson(data2,WithdrawalAmountBean.class);
                shouYiTestBean.setShouYiJiFen("0.00");
                shouYiTestBean.setBalance("0.00");
                shouYiTestBean.setWithdrawalAmountBean(data);
                saveData();
            } else {
                data=shouYiTestBean.getWithdrawalAmountBean();
            }
            binding.balance.setText(String.valueOf(shouYiTestBean.getBalance()));
            binding.income.setText(String.valueOf(shouYiTestBean.getShouYiJiFen()));
            // Rates are stored as strings such as "0.14" and parsed here; a non-numeric string
            // makes Double.parseDouble throw NumberFormatException.
            shouxufei = Double.parseDouble(data.getWithdrawal());
            shouxufei_bank = Double.parseDouble(data.getBank_withdrawal());
            list1 = data.getData();
            zfbList = data.getZfb();
            zfbAndrBankCardList.addAll(zfbList);
            if (bankCardList==null){
                bankCardList=new ArrayList<>();
            }
            if (zfbList==null)
                zfbList=new ArrayList<>();
            // Both lists are non-null at this point, so each load sets tixianType to the type of
            // the selected account, or to 2 when no account is selected.
            if (zfbList!=null&&bankCardList!=null)
                tixianType=zfbIndex>=0&&zfbIndex<zfbList.size()?zfbList.get(zfbIndex).getType():2;

            // Must come after tixianType is set, because the selectRadio(0) that ends initRadio
            // picks its fee rate by tixianType.
            initRadio(data.getData());

            zfbList.addAll(bankCardList);
            initZfbRadio();
            // On later loads initRadio returns early, so this line is what refreshes the
            // percentage text for the current account type.
            initFuWenBen(tixianType==1?shouxufei:shouxufei_bank);
    }

    // 添加银行卡
    public void addBankCardAlert() {
        AddBankCardAlert addBankCardAlert = new AddBankCardAlert();
        addBankCardAlert.show(getChildFragmentManager(), "add_bank");
        // Of the dialog's values, only the account, name and phone are copied into the new type-2
        // entry.
        addBankCardAlert.setOnConfirmListener((bankName, account, name, phone, idCard) -> {
            WithdrawalAmountBean.ZfbData zfb = new WithdrawalAmountBean.ZfbData();
            zfb.setAccount(account);
            zfb.setType(2);
            zfb.setName(name);
            zfb.setPhone(phone);
            // initZfbRadio then redraws the rows and saves the list; zfbIndex is unchanged, so the
            // current selection stays put.
            zfbList.add(zfb);
            initZfbRadio();
        });
    }

    // 添加支付宝
    public void addZfb() {
        // The dialog receives the list holding the user's real name, built in initData.
        AddZfbAlert addZfbAlert = new AddZfbAlert(renzhengDataList);
        addZfbAlert.show(getChildFragmentManager(), "add_zfb");
        addZfbAlert.setOnConfirmListener((account, name, phone) -> {
            WithdrawalAmountBean.ZfbData zfb = new WithdrawalAmountBean.ZfbData();
            zfb.setAccount(account);
            zfb.setName(name);
            zfb.setPhone(phone);
            zfbList.add(zfb);
            initZfbRadio();
        });
    }

    // 初始化支付宝账号
    private void initZfbRadio() {
        // Both containers are cleared and refilled together, so the radio and the delete button at
        // position i both stand for zfbList.get(i).
        binding.zfbRadioBox.removeAllViews();
        binding.zfbDelBox.removeAllViews();
        for (int i = 0; i < zfbList.size(); i++) {
            WithdrawalAmountBean.ZfbData item = zfbList.get(i);
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.tf_item_shouyi_zfb_radio,
                    binding.zfbRadioBox, false);
            if (item.getType() == 1) {
                ViewUtils.setDrawableLeftAndRight(R.drawable.icon_zfb, R.drawable.tf_pay_type_icon_red, radioButton);
                radioButton.setText(String.format("%s-%s", item.getName(), item.getAccount()));
            } else {
                ViewUtils.setDrawableLeftAndRight(R.drawable.icon_bank, R.drawable.tf_pay_type_icon_red, radioButton);
                radioButton.setText(String.format("%s-%s", item.getName(), StringUtil.enCodeNo(item.getAccount())));
            }
            TextView textView = (TextView) inflater.inflate(R.layout.tf_item_souyi_zfb_del_btn, binding.zfbDelBox, false);

            // A fresh id lets the RadioGroup track the checked button and lets the change listener
            // map the id back to its position.
            radioButton.setId(View.generateViewId());
            binding.zfbRadioBox.addView(radioButton);
            binding.zfbDelBox.addView(textView);
            // finalI is fixed when the row is built; it stays correct because every change to
            // zfbList is followed by a full rebuild.
            int finalI = i;
            textView.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String txt = zfbList.get(finalI).getType() == 1 ? "是否删除该支付宝信息？" : "是否删除该银行卡信息？";
                    TfUtils.showModal(getContext(), "提示", txt, "确定", "取消", new TfUtils.ShowModalListener() {
                        @Override
                        public void confirm() {
                            LogUtil.d("delZfb", "finalI:" + finalI);
                            LogUtil.d("delZfb", "zfbIndex:" + zfbIndex);
                            // Removing by index shifts the later items down one place, so zfbIndex
                            // is moved to follow the selection.
                            zfbList.remove(finalI);
                            // Example with three accounts and zfbIndex 2: deleting index 0 gives
                            // zfbIndex 1, and deleting index 2 leaves a size of 2, so zfbIndex >=
                            // size and it also becomes 1.
                            if (finalI < zfbIndex || (zfbIndex > 0 && zfbIndex >= zfbList.size()))
                                zfbIndex--;
                            tixianType = zfbList.isEmpty() ? 2 : zfbList.get(zfbIndex).getType();
                            initZfbRadio();
                            // Recomputes the fee text for the possibly changed account type,
                            // keeping the same amount option.
                            selectRadio(current);
                        }
                    });

                }
            }));
            if (i == zfbIndex)
                radioButton.setChecked(true);
        }

        // Attached after the rows are built; each change of check recomputes the fee for the
        // current amount and shows the matching percentage.
        binding.zfbRadioBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                // The position in the group equals the position in zfbList, because the rows were
                // added in list order.
                zfbIndex = group.indexOfChild(group.findViewById(radioButtonId));
                tixianType = zfbList.get(zfbIndex).getType();
                LogUtil.d("onCheckedChanged", "zfbIndex" + zfbIndex);
                LogUtil.d("onCheckedChanged", "提现方式" + tixianType);
                if (tixianType==1) {
                    // The fee is price times rate, rounded half up to two places; for example, a
                    // price of 10 at 0.14 shows "1.40".
                    BigDecimal priceGetBigDecimal = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
                    BigDecimal shouxufeiBigDecimal = BigDecimal.valueOf(shouxufei);
                    BigDecimal zfbBigDecimal = priceGetBigDecimal.multiply(shouxufeiBigDecimal);
                    binding.tixian.setText(String.format("提现(手续费：%s元)", zfbBigDecimal.setScale(2, RoundingMode.HALF_UP)));
                    initFuWenBen(shouxufei);
                } else {
                    BigDecimal priceGetBigDecimal = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
                    BigDecimal shouxufeiBigDecimal = BigDecimal.valueOf(shouxufei_bank);
                    BigDecimal zfbBigDecimal = priceGetBigDecimal.multiply(shouxufeiBigDecimal);
                    binding.tixian.setText(String.format("提现(手续费：%s元)", zfbBigDecimal.setScale(2, RoundingMode.HALF_UP)));
                    initFuWenBen(shouxufei_bank);
                }
                if (tixianType==2&&isBank==2){//当是银行卡提现，并且银行卡被关闭提现  显示提示
                    ToastUtil.showToast(bankCloseMsg);
                }
            }
        });
        // Every rebuild writes the current list into the record and saves it, so adds and deletes
        // survive the reload in onResume.
        shouYiTestBean.getWithdrawalAmountBean().setZfb(zfbList);
        saveData();
    }

    // 初始化提现的RadioButton
    private void initRadio(List<WithdrawalAmountBean.DataBean> data) {
        if (list != null)
            return;
        list = data;
        binding.tfRadioBox.removeAllViews();
        int i = 0;
        for (WithdrawalAmountBean.DataBean item : data) {
            // The position captured for each row matches the option's index in list1, which
            // selectRadio uses for the price.
            View view = inflater.inflate(R.layout.tf_layout_shouyi_radio, binding.tfRadioBox, false);
            ((TextView) view.findViewById(R.id.price)).setText(String.format("%s元", item.getPrice()));
            ((TextView) view.findViewById(R.id.integral)).setText(String.format("%s积分", item.getIntegral()));
            binding.tfRadioBox.addView(view);
            int finalI = i;
            view.setOnClickListener(new ClickProxy(v -> {
                selectRadio(finalI);
            }));
            i++;
        }

        // Starts with the first option selected, which also fills the fee texts.
        selectRadio(0);
    }

    // 切换选择提现金额
    private void selectRadio(int index) {
        LogUtil.d("tfgg", String.valueOf(index));
        this.current = index;
        // Highlights only the row at current and resets all the others to the plain style.
        for (int i = 0; i < binding.tfRadioBox.getChildCount(); i++) {
            View v = binding.tfRadioBox.getChildAt(i);
            if (i == current) {
                v.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius_active);
                ((TextView) v.findViewById(R.id.price)).setTextColor(Color.parseColor("#6969FD"));
                ((TextView) v.findViewById(R.id.integral)).setTextColor(Color.parseColor("#6969FD"));
            } else {
                v.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius);
                ((TextView) v.findViewById(R.id.price)).setTextColor(Color.parseColor("#000000"));
                ((TextView) v.findViewById(R.id.integral)).setTextColor(Color.parseColor("#000000"));
            }
        }
        // Same calculation as the account listener; for example, a price of 30 at 0.14 gives a fee
        // of 4.20 and the text "(手续费14%)".
        if (tixianType==1) {
            BigDecimal priceGetBigDecimal = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
            BigDecimal shouxufeiBigDecimal = BigDecimal.valueOf(shouxufei);
            BigDecimal zfbBigDecimal = priceGetBigDecimal.multiply(shouxufeiBigDecimal);
            binding.tixian.setText(String.format("提现(手续费：%s元)", zfbBigDecimal.setScale(2, RoundingMode.HALF_UP)));
            initFuWenBen(shouxufei);
        }else {
            BigDecimal priceGetBigDecimal = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
            BigDecimal shouxufeiBigDecimal = BigDecimal.valueOf(shouxufei_bank);
            BigDecimal zfbBigDecimal = priceGetBigDecimal.multiply(shouxufeiBigDecimal);
            binding.tixian.setText(String.format("提现(手续费：%s元)", zfbBigDecimal.setScale(2, RoundingMode.HALF_UP)));
            initFuWenBen(shouxufei_bank);
        }
    }

    // 点击事件
    protected void initEvent() {
        //提现
        binding.tixian.setOnClickListener(new ClickProxy(v -> tixian()));
        // Opens the editing screen; the values it saves appear when onResume reloads the record.
        binding.navigationBar.setOnClickListener(() -> presentFragment(new ShouYiAddTestFragment(),1));
        binding.addZfbBtn.setOnClickListener(new ClickProxy(v -> addZfb()));
        binding.addBankCardBtn.setOnClickListener(new ClickProxy(v -> addBankCardAlert()));
    }

    //点击提现按钮  弹出提现
    private void tixian() {
        // The checks run in order and each returns early: authentication status 1, then a bank
        // account while bank withdrawal is closed, then no accounts at all.
        if (ChatApp.getApp().getUser_2().getAuthentication() == 1) {
            ToastUtil.showToast("请先完成实名认证");
            return;
        }
        if (tixianType==2&&isBank==2){//当是银行卡提现，并且银行卡被关闭提现  显示提示弹窗
            DialogUtil.showHintDialog(activity,bankCloseMsg);
            return ;
        }
        if (zfbList.size() == 0) {
            // With no accounts, confirming opens the Alipay dialog rather than the bank-card one.
            TfUtils.showModal(getContext(), "提示", "您暂未添加提现信息,是否添加？", "添加", "取消", new TfUtils.ShowModalListener() {
                @Override
                public void confirm() {
                    addZfb();
                }
            });
            return;
        }
    }

    //提现要显示的手续费用富文本
    private void initFuWenBen(double bank_withdrawal) {
        // The rate is shown as a whole percent, truncated to a whole number. For example, 0.14 gives
        // "14%".
        String string = "提现申请后将在一个工作日后进行审核打款(手续费" + BigDecimal.valueOf(bank_withdrawal).movePointRight(2).intValue() + "%)";
        SpannableString spannableString = new SpannableString(string);
        // The red span runs from "(" to the end of the text, covering the fee percentage.
        if (string.contains("(")) {
            int indexStart = string.indexOf("(");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), indexStart,
                    string.length(), 0);
        }
        binding.fuwenben.setText(spannableString);

    }

    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        style.setToolbarTintColor(Color.WHITE);
        style.setToolbarBackgroundColor(Color.TRANSPARENT);
        style.setStatusBarStyle(BarStyle.DarkContent);
        style.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Maps a bank record into the account-entry shape as type 2, taking card id as account, cert
     * id as id card, card name as name and tel as phone.
     */
    private WithdrawalAmountBean.ZfbData bankData2ZfbData(BankWithdrawAmountBean item) {
        WithdrawalAmountBean.ZfbData zfbData = new WithdrawalAmountBean.ZfbData();
        zfbData.setType(2);
        zfbData.setAccount(item.getCard_id());
        zfbData.setUid(item.getUid());
        zfbData.setId_card(item.getCert_id());
        zfbData.setName(item.getCard_name());
        zfbData.setPhone(item.getTel_no());
        return zfbData;
    }

    /**
     * Overwrites the "testShouYiData" key, which both getZfbList and the editing screen read.
     */
    private void saveData(){
        String testShouYiData = GsonFactory.getSingletonGson().toJson(shouYiTestBean);
        LogUtil.e("shouyiData2",testShouYiData);
        MMKV.defaultMMKV().encode("testShouYiData", testShouYiData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes values saved by the editing screen show up when this screen returns
        // to the front.
        getZfbList();
    }
}
