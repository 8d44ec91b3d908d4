/*
 * Runs a withdrawal screen that shows the user's points balance and today's income. It loads the
 * withdrawal tiers, fee multipliers and saved payout accounts, lets the user pick one tier and one
 * account, and submits a withdrawal. initData starts a chain: GetWithdrawalAmount, then
 * GetMemberAd for the bank card, then initRadio and initZfbRadio build the two pickers from the
 * fetched lists. The selection lives in shared fields (current, zfbIndex, tixianType) that
 * selectRadio, the account radio listener and tixian all read, so tiers must be in list1 before
 * any selection runs. A withdrawal may first require a contract signature, after which tixian runs
 * again.
 */
package com.lordalia.chatproject.TfFragment.Wallet;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.TfFragment.DialogFragment.AddBankCardAlert;
import com.lordalia.chatproject.TfFragment.DialogFragment.AddZfbAlert;
import com.lordalia.chatproject.TfFragment.Mingxi.MingXiFragment;
import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmMyShouyiBinding;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.entity.BankWithdrawAmountBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.DialogUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.NavigationBar;
import com.lordalia.chatproject.web.WebXiaoZhuActivity;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.zzhoujay.richtext.RichText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type 1 entries are payout accounts the server lists under zfb, and type 2 is the bank card. The
 * bank card is converted into the same ZfbData shape, so one list and one radio group serve both
 * kinds.
 */
public class MyShouYiFragment extends LazyLoadViewBindingFragment<FmMyShouyiBinding> {
    private View view;
    /**
     * Tier list as first passed to initRadio; once it is non-null, initRadio skips rebuilding the
     * tier views on later loads.
     */
    private List<WithdrawalAmountBean.DataBean> list;
    /**
     * Latest tier list from the server; current indexes into it for the price and the id sent on
     * withdrawal.
     */
    private List<WithdrawalAmountBean.DataBean> list1;
    /**
     * Accounts shown in the account radio group, in the same order as its children: server entries
     * first, then the bank card when there is one. zfbIndex and the delete positions index into
     * this list.
     */
    private List<WithdrawalAmountBean.ZfbData> zfbList;
    private List<WithdrawalAmountBean.ZfbData> zfbAndrBankCardList;
    private List<WithdrawalAmountBean.ZfbData> bankCardList;
    /**
     * The first entry always holds the logged-in user's name, and server-provided entries follow
     * it; the whole list is handed to AddZfbAlert.
     */
    private List<WithdrawalAmountBean.RenzhengData> renzhengDataList;


    /**
     * Multiplier applied to the tier price for type 1 accounts. For example, price "100" with
     * 0.006 gives 0.600, which is shown as 0.60 after HALF_UP rounding to two places.
     */
    private double shouxufei=0;
    /**
     * Multiplier for bank card withdrawals. It is only set when the bank card lookup succeeds, so
     * otherwise it keeps its previous value, starting at 0.
     */
    private double shouxufei_bank=0;
    /**
     * Index of the selected tier, used both for list1 and for the child position in tfRadioBox.
     */
    private int current=0;
    /**
     * Server flag read from is_bank; the value 2 blocks bank card withdrawals with bankCloseMsg.
     */
    private int isBank=1;//是否开启 卡
    private int selectCardIndex = 0;
    List<String> mHobbyNameList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Position of the checked account radio, which is also the index of that account in zfbList.
     */
    private int zfbIndex = 0;
    /**
     * Set to 1 when the selected account is a type 1 entry and 2 for the bank card. It picks the
     * fee multiplier and is sent as the withdrawal type.
     */
    private int tixianType = 1;
    private final String bankCloseMsg = "银行卡提现暂时关闭";

    @Override
    protected FmMyShouyiBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflater is kept because initRadio and initZfbRadio inflate item views later, once
        // data arrives.
        this.inflater = inflater;
        return FmMyShouyiBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // RichText needs its cache directory set up before initFuWenBen renders the article.
        RichText.initCacheDir(getContext());
    }

    @Override
    public void initData() {
        // initData runs again after an account is added, so the lists are created only on the
        // first call and reused afterwards.
        if (zfbAndrBankCardList == null) {
            zfbAndrBankCardList = new ArrayList<>();
        }
        // The seed entry with the user's name is added only once; getZfbList later trims the list
        // back to this entry before appending server data.
        if (renzhengDataList == null) {
            renzhengDataList = new ArrayList<>();
            WithdrawalAmountBean.RenzhengData renzhengData = new WithdrawalAmountBean.RenzhengData();
            renzhengData.setName(ChatApp.getApp().getUser_2().getName());
            renzhengDataList.add(renzhengData);
        }
        // The loading dialog is hidden by getZfbList's callbacks, not here.
        showDialog();

        UserInfoUserInfoBean user_2 = ChatApp.getApp().getUser_2();

        LogUtil.d("MyShouYi", user_2.getWallet().toString());
        // Cached user values appear at once and are overwritten when initUserInfo returns fresh
        // data.
        binding.balance.setText(String.valueOf(user_2.getWallet().getIntegral()));
        binding.income.setText(String.valueOf(user_2.getToday()));
        TfUtils.initUserInfo(getActivity(), new TfUtils.UserInfoListener() {
            @Override
            public void success(UserInfoUserInfoBean body) {
                binding.balance.setText(String.valueOf(body.getWallet().getIntegral()));
                binding.income.setText(String.valueOf(body.getToday()));
            }
        });

        getZfbList();
    }

    /*** 采取付款宝提现 **/
    private void getZfbList(){
        // Loads withdrawal settings with key rzqy. It then waits for the bank card lookup before
        // building the pickers, because the bank card must be appended to the accounts and
        // tixianType may depend on it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key","rzqy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServerApi.getInstance(getContext()).GetWithdrawalAmount(this, jsonObject, new OnResponseListener<BasicResponse<WithdrawalAmountBean>>() {
            @Override
            public void onSucceed(BasicResponse<WithdrawalAmountBean> result, String msg) {
                // Drops everything after index 0, so a reload does not duplicate server entries
                // while the user's own name stays first.
                renzhengDataList.subList(1, renzhengDataList.size()).clear();
                if (result.getData().getRenzheng() != null) {
                    renzhengDataList.addAll(result.getData().getRenzheng());
                }

                isBank=result.getData().getIs_bank();

                // The bank lookup runs only after the settings arrive. Its success path relies on
                // GetMemberAd having filled bankCardList; its failure path means there is no card
                // or the request failed.
                GetMemberAd(new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String id) {
                        hiddenDialog();
                        shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                        shouxufei_bank = Double.parseDouble(result.getData().getBank_withdrawal());
                        // list1 must be assigned before initRadio, because selectRadio reads
                        // prices from list1, not from the list passed in.
                        list1 = result.getData().getData();

                        zfbList = result.getData().getZfb();

                        zfbAndrBankCardList.addAll(zfbList);
                        // With no type 1 accounts, the bank card becomes the only entry at index
                        // 0. tixianType therefore switches to 2 before initRadio computes the fee
                        // label; zfbIndex is not changed here.
                        if (zfbList.size() == 0 && bankCardList.size() != 0) {
                            tixianType = 2;
                        }
                        //展示
                        initRadio(result.getData().getData());

                        // The bank card is appended after the server entries, so it is always the
                        // last radio.
                        zfbList.addAll(bankCardList);
                        initZfbRadio();
                    }

                    @Override
                    public void onFailed(String msg) {
                        hiddenDialog();
                        // On this path only the type 1 multiplier is refreshed, and no bank card
                        // is added to zfbList.
                        shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                        list1 = result.getData().getData();
                        initRadio(result.getData().getData());

                        zfbList = result.getData().getZfb();

                        zfbAndrBankCardList.addAll(zfbList);
                        initZfbRadio();
                    }
                });



            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }

    /** 添加银行卡**/
    public void addBankCardAlert () {
        AddBankCardAlert addBankCardAlert = new AddBankCardAlert();
        addBankCardAlert.show(getChildFragmentManager(), "add_bank");
        addBankCardAlert.setOnConfirmListener(new AddBankCardAlert.OnConfirmListener() {
            @Override
            public void onConfirm(String name, String cardId, String cardName, String phone , String certId) {
                // The form values are passed through unchanged; the dialog's phone argument
                // becomes telNo, in the order AddBankCard expects.
                addBankCardApi(name,cardId,cardName,phone,certId);
            }
        });
    }

    /** 添加支付宝**/
    public void addZfb () {
        // The dialog receives renzhengDataList, whose first entry is the user's own name.
        AddZfbAlert addZfbAlert = new AddZfbAlert(renzhengDataList);
        addZfbAlert.show(getChildFragmentManager(), "add_zfb");
        addZfbAlert.setOnConfirmListener(new AddZfbAlert.OnConfirmListener() {
            @Override
            public void onConfirm(String name, String account, String id_card) {
                addZfbApi(name,account,id_card);
            }
        });
    }
    /** 添加支付宝**/
    public void addZfbApi (String name, String account, String id_card) {
        LogUtil.d("addZfbApi",account);

        LogUtil.d("addZfbApi",name);
        LogUtil.d("addZfbApi",id_card);
        // On success, initData reloads everything, which also rebuilds the account radios; a
        // failure does nothing here.
        ServerApi.getInstance(getContext()).AddZfb(account,name,id_card,new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                initData();
                TfUtils.showModalSuccess(getContext(),msg,new TfUtils.AlertListener() {
                    @Override
                    public void callBack(boolean confirm) {

                    }
                });
            }
            @Override
            public void onFail(String msg) {
            }
        });
    }
    /**
     * @param name     姓名
     * @param cardId   银行卡号
     * @param cardName 银行卡名称
     * @param certId   身份证号
     * @param telNo    预留手机号
     */
    public void addBankCardApi(String name, String cardId,
                               String cardName, String telNo, String certId) {
        LogUtil.d("name",name);
        LogUtil.d("card_id",cardId);
        LogUtil.d("card_name",cardName);
        LogUtil.d("cert_id",certId);
        LogUtil.d("tel_no",telNo);

        showDialog();
        ServerApi.getInstance(getContext()).AddBankCard(MyShouYiFragment.this,name, cardId, cardName, telNo, certId, new OnResponseListener<BasicResponse<JSONObject>>() {

            @Override
            public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                hiddenDialog();
                // Reloading through initData picks up the new card via GetMemberAd and appends it
                // as the last account.
                initData();
                TfUtils.showModalSuccess(getContext(), msg, new TfUtils.AlertListener() {
                    @Override
                    public void callBack(boolean confirm) {

                    }
                });
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }
    /** 初始化 支付宝选择 **/
    private void initZfbRadio(){
        // Both containers are cleared together because delete button i must line up with radio i.
        binding.zfbRadioBox.removeAllViews();
        binding.zfbDelBox.removeAllViews();
        for (int i = 0; i < zfbList.size(); i++) {
            WithdrawalAmountBean.ZfbData zfbData = zfbList.get(i);

            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.tf_item_shouyi_zfb_radio, binding.zfbRadioBox, false);
            // A type 1 account is shown as is; any other type is passed through
            // StringUtil.enCodeNo before display.
            if (zfbData.getType() == 1) {
                ViewUtils.setDrawableLeftAndRight(R.drawable.icon_zfb,R.drawable.tf_pay_type_icon_red,radioButton);
                radioButton.setText( String.format("%s-%s", zfbData.getName(), zfbData.getAccount()));
            } else {
                ViewUtils.setDrawableLeftAndRight(R.drawable.icon_bank, R.drawable.tf_pay_type_icon_red, radioButton);
                radioButton.setText( String.format("%s-%s", zfbData.getName(),
                        StringUtil.enCodeNo(zfbData.getAccount())));
            }


            TextView textView = (TextView) inflater.inflate(R.layout.tf_item_souyi_zfb_del_btn, binding.zfbDelBox, false);

            // A fresh unique id per button lets RadioGroup track which child is checked; the
            // listener maps that id back to a position.
            radioButton.setId(View.generateViewId());

            binding.zfbRadioBox.addView(radioButton);
            binding.zfbDelBox.addView(textView);
            // finalI captures this row's position for the delete callback. It stays valid because
            // the rows are rebuilt right after each delete.
            int finalI = i;
            textView.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = zfbList.get(finalI).getType();
                    String msg = "";
                    if (type == 1) {
                        msg = "是否删除该支付宝信息？";
                    } else {
                        msg = "是否删除该银行卡信息？";
                    }
                    TfUtils.showModal(getContext(),"提示",msg,"确定","取消",new TfUtils.ShowModalListener(){
                        @Override
                        public void confirm() {
                            // The confirmation may arrive after the fragment's view is gone, and
                            // getViewLifecycleOwner cannot be used then, so the delete is skipped.
                            if (getView() == null) {
                                return;
                            }
                            LogUtil.d("delZfb","finalI:" + finalI);
                            LogUtil.d("delZfb","zfbIndex:" + zfbIndex);
                            ServerApi.getInstance(getContext()).delZfbOrBankCard(getViewLifecycleOwner(),type,
                                    zfbData.getId(),new OnResponseListener<BasicResponse<JSONObject>>() {
                                @Override
                                public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                                    // Keeps zfbIndex on the same account. Deleting the selected
                                    // entry resets it to 0, and deleting one before it shifts it
                                    // down; for example, with 2 selected, deleting 1 gives 1.
                                    if (finalI == zfbIndex) {
                                        zfbIndex = 0;
                                    } else if (finalI < zfbIndex) {
                                        zfbIndex--;
                                    }

                                    // The removal is applied locally, and the rows are rebuilt
                                    // from the trimmed list without reloading from the server.
                                    zfbList.remove(finalI);

                                    initZfbRadio();
                                    TfUtils.showModalSuccess(getContext(),"操作成功",new TfUtils.AlertListener() {
                                        @Override
                                        public void callBack(boolean confirm) {

                                        }
                                    });
                                }
                                @Override
                                public void onFail(String error) {
                                }
                            });
                        }

                    });
                }
            }));

            // Only the remembered position is checked, and the group listener is attached after
            // the loop.
            if (i == zfbIndex) {
                radioButton.setChecked(true);
            }
        }

        binding.zfbRadioBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = radioGroup.findViewById(radioButtonId);
                // The child's position, not its generated id, is what indexes zfbList.
                zfbIndex = radioGroup.indexOfChild(rb);
                // A change of account type changes which multiplier applies, so the fee label and
                // article are recomputed for the current tier.
                tixianType = zfbList.get(zfbIndex).getType();
                LogUtil.d("onCheckedChanged","zfbIndex" + zfbIndex);
                LogUtil.d("onCheckedChanged","提现方式" + tixianType);
                if (tixianType == 1) {
                    BigDecimal bigPrice = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
                    BigDecimal bigShouxufei = BigDecimal.valueOf(shouxufei);
                    BigDecimal v = bigPrice.multiply(bigShouxufei);
                    binding.tixian.setText(String.format("提现(手续费：%s元)",v.setScale(2, RoundingMode.HALF_UP)));
                    initFuWenBen(shouxufei);
                } else {
                    BigDecimal bigPrice = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
                    BigDecimal bigShouxufei = BigDecimal.valueOf(shouxufei_bank);
                    BigDecimal v = bigPrice.multiply(bigShouxufei);
                    binding.tixian.setText(String.format("提现(手续费：%s元)",v.setScale(2, RoundingMode.HALF_UP)));
                    initFuWenBen(shouxufei_bank);
                }

                // A bank card stays selectable while bank withdrawals are closed; this only warns,
                // and tixian blocks the submit.
                if (tixianType == 2) {

                    if(isBank==2){ ToastUtil.showToast(bankCloseMsg);}

                }
            }
        });
    }

    /** 初始化综合 **/
    private void initRadio(List<WithdrawalAmountBean.DataBean> list){
        // Tier views are built once per fragment instance; later loads update list1 but keep these
        // views.
        if (this.list != null) {
            return;
        }
        this.list=list;
        binding.tfRadioBox.removeAllViews();
        int index = 0;
        for (WithdrawalAmountBean.DataBean i : list) {
          View view =  inflater.inflate(R.layout.tf_layout_shouyi_radio, binding.tfRadioBox, false);
            TextView priceView = view.findViewById(R.id.price);
            priceView.setText(String.format("%s元", i.getPrice()));

            TextView integralView = view.findViewById(R.id.integral);
            integralView.setText(String.format("%s积分", i.getIntegral()));

            binding.tfRadioBox.addView(view);

            // Each tier view captures its own position, so a tap selects that position.
            final int finalIndex = index;
            view.setOnClickListener(new ClickProxy(view1 -> {
                selectRadio(finalIndex);
            }));

            ++index;
        }

        // Selecting 0 requires list1 to hold at least one tier, because selectRadio reads
        // list1.get(0).
        selectRadio(0);
    }
    /** 选择 **/
    private void selectRadio(int i) {
        LogUtil.d("tfgg",String.valueOf(i));
        // Highlighting works by child position, so tfRadioBox children and list1 must stay in the
        // same order.
        current=i;
        for (int j = 0; j < binding.tfRadioBox.getChildCount(); j++) {
            View child = binding.tfRadioBox.getChildAt(j);

            if (j == current) {
                child.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius_active);
                ((TextView)child.findViewById(R.id.price)).setTextColor(Color.parseColor("#6969FD"));
                ((TextView)child.findViewById(R.id.integral)).setTextColor(Color.parseColor("#6969FD"));
            } else {
                child.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius);
                ((TextView)child.findViewById(R.id.price)).setTextColor(Color.parseColor("#000000"));
                ((TextView)child.findViewById(R.id.integral)).setTextColor(Color.parseColor("#000000"));
            }
        }

        // The fee label is the tier price times the multiplier for the current account type,
        // rounded HALF_UP to two decimals. For example, price "50" with 0.01 gives 0.500, shown as
        // 0.50.
        if (tixianType == 1) {
            BigDecimal bigPrice = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
            BigDecimal bigShouxufei = BigDecimal.valueOf(shouxufei);
            BigDecimal v = bigPrice.multiply(bigShouxufei);
            binding.tixian.setText(String.format("提现(手续费：%s元)",v.setScale(2, RoundingMode.HALF_UP)));
            // Every tier change also fetches the article again.
            initFuWenBen(shouxufei);
        } else {
            BigDecimal bigPrice = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
            BigDecimal bigShouxufei = BigDecimal.valueOf(shouxufei_bank);
            BigDecimal v = bigPrice.multiply(bigShouxufei);
            binding.tixian.setText(String.format("提现(手续费：%s元)",v.setScale(2, RoundingMode.HALF_UP)));
            initFuWenBen(shouxufei_bank);
        }

    }
    @Override
    protected void initEvent() {
       binding.tixian.setOnClickListener(new ClickProxy(view -> {
            // tixian repeats its own checks before sending anything, so this handler only forwards
            // the tap.
            tixian();
        }));
        binding.navigationBar.setOnClickListener(()->{
            // The navigation bar action opens MingXiFragment with its title, passing 1 as the
            // request code.
            presentFragment(new MingXiFragment("收支明细"),1);
        });

        //点击返回
        binding.navigationBar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                dismissFragment();
            }
        });


        binding.addZfbBtn.setOnClickListener(new ClickProxy(view -> {

            // An authentication value of 1 blocks adding accounts; tixian repeats the same check.
            if (ChatApp.getApp().getUser_2().getAuthentication() == 1){
                ToastUtil.showToast("请先完成实名认证");
                return;
            }
            addZfb();

        }));
        binding.addBankCardBtn.setOnClickListener(new ClickProxy(view -> {

            if (ChatApp.getApp().getUser_2().getAuthentication() == 1){
                ToastUtil.showToast("请先完成实名认证");
                return;
            }
            addBankCardAlert();
        }));
    }

    /**
     * 选择
     *
     */
    private void initSelect(List<String> list, int i, OnOptionsSelectListener onOptionsSelectListener) {
        TfUtils.selectPicker(getActivity(), binding.getRoot(), "",list,i,onOptionsSelectListener);
    }

    private void tixian() {
        // The checks run in order: authentication first, then closed bank withdrawals for type 2,
        // then an empty account list, which offers addZfb.
        if (ChatApp.getApp().getUser_2().getAuthentication() == 1){
            ToastUtil.showToast("请先完成实名认证");
            return;
        }

        if (tixianType == 2 && isBank == 2) {
            DialogUtil.showHintDialog(activity,bankCloseMsg);
            return;
        }
        if (zfbList == null || zfbList.isEmpty()) {
            TfUtils.showModal(getContext(),"提示","您暂未添加提现信息,是否添加？","添加","取消",new TfUtils.ShowModalListener() {
                @Override
                public void confirm() {
                    addZfb();
                }
            });
            return;
        }
        // The payload takes the tier id and the selected account's fields; name and user_name
        // carry the same value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", list1.get(current).getId());
            jsonObject.put("account", zfbList.get(zfbIndex).getAccount());
            jsonObject.put("user_name", zfbList.get(zfbIndex).getName());
            jsonObject.put("id_card", zfbList.get(zfbIndex).getId_card());
            jsonObject.put("name", zfbList.get(zfbIndex).getName());
            jsonObject.put("phone", zfbList.get(zfbIndex).getPhone());
            jsonObject.put("type", tixianType);
        } catch (Exception e) {
            // Any failure while building the payload, including an index outside list1 or zfbList,
            // ends the call quietly without a request.
            return;
        }

        showDialog();
        ServerApi.getInstance(getContext()).SetWithdrawal(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {


            @Override
            public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                hiddenDialog();
                if (object.getData() != null) {
                    // An sms value of 1 means a contract must be signed first. The phone, name and
                    // id card just sent are reused for signing, and tixian runs again once signing
                    // succeeds.
                    if (object.getData().optInt("sms") == 1) {
                        //签名合同
                        showVerificatioBox(jsonObject.optString("phone"),
                                jsonObject.optString("user_name"),
                                jsonObject.optString("id_card"),
                                object.getData().optString("contractId")
                        );
                        return;
                    }
                }
                // After a withdrawal, the fees, balance and income are reloaded; accounts and
                // tiers are not.
                refreshSXF();
                TfUtils.initUserInfo(getActivity(), new TfUtils.UserInfoListener() {
                    @Override
                    public void success(UserInfoUserInfoBean body) {
                        binding.balance.setText(String.valueOf(body.getWallet().getIntegral()));
                        binding.income.setText(String.valueOf(body.getToday()));
                    }
                });
                TfUtils.showModal(getContext(), "提示", object.getMsg(), "确定", () -> {

                });
            }

            @Override
            public void onFail(String error) {
                hiddenDialog();
                // code stays -1 when the error text is not JSON, so the raw text is shown and no
                // page opens.
                int code = -1;
                String url;
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    code = jsonObject.optInt("code");
                    error = jsonObject.optString("msg");
                    // A missing data object raises the NullPointerException caught below. In that
                    // case code and msg are already parsed, but url ends up empty.
                    url = Objects.requireNonNull(jsonObject.optJSONObject("data")).optString("url");
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    url = "";
                }

                final int finalCode = code;
                final String finalUrl = url;
                TfUtils.showModal(getContext(),"提示",error,"确定","取消",()->{
                    // The web page opens only for code 68 with a non-empty url, and only after the
                    // user confirms.
                    if (finalCode == 68 && !TextUtils.isEmpty(finalUrl)) {
                         activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(activity, WebXiaoZhuActivity.class);
                                intent.putExtra("url", finalUrl);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        });
    }

    private void showVerificatioBox(String phone,String name,String idCard,String contractId) {
        // No verification code is collected; signContract is called at once with an empty code.
        signContract("",phone, name, idCard, contractId);
    }

    private void signContract(String code,String phone,String name,String idCard,String contractId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
            jsonObject.put("contractId", contractId);
            jsonObject.put("user_name", name);
            jsonObject.put("id_card", idCard);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).signContract(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> object, String msg) {
                hiddenDialog();
                // A successful signature reruns the whole withdrawal with the current selection,
                // so every check in tixian applies again.
                tixian();
            }

            @Override
            public void onFail(String error) {
                hiddenDialog();
                // A failed signature only shows the server's error text; no withdrawal is retried.
                TfUtils.showModal(getContext(),"提示",error,"确定",()->{

                });
            }
        });
    }

    /**
     * 初始化富文本
     */
    private void initFuWenBen(double shouxufei){
        // Fetches the article with key sy and renders it with RichText into fuwenben. Tapping an
        // image opens a preview starting at that image, with the download button hidden.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key","sy");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServerApi.getInstance(getContext()).GetArticleContent(this, jsonObject, new OnResponseListener<BasicResponse<ArticleBean>>() {
            @Override
            public void onSucceed(BasicResponse<ArticleBean> object, String msg) {
                RichText.from(object.getData().getContent()).bind(binding.fuwenben).imageClick((imageUrls, position) -> {
                        ImagePreview.getInstance()
                                .setContext(getActivity())
                                .setIndex(position)
                                .setImageList(imageUrls)
                                .setShowDownButton(false)
                                .start();
                }).into(binding.fuwenben);
            }
            @Override
            public void onFail(String error) {
                // Errors while loading the article are shown as a toast.
                ToastUtil.showToast(error);
            }
        });
    }

    @Override
    protected void onCustomStyle(Style style) {
        // A transparent toolbar and status bar let the layout show behind them; the white tint and
        // dark status content set icon colors.
        super.onCustomStyle(style);
        style.setToolbarTintColor(Color.WHITE);
        style.setToolbarBackgroundColor(Color.TRANSPARENT);
        style.setStatusBarStyle(BarStyle.DarkContent);
        style.setStatusBarColor(Color.TRANSPARENT);
    }

    /** 获取银行卡信息 **/
    private void GetMemberAd(ResultCallBack<String> callBack) {
        // The add-card button is shown before the request, whatever its result.
        binding.addBankCardBtn.setVisibility(View.VISIBLE);
        ServerApi.getInstance(activity).GetMemberAd(MyShouYiFragment.this, new OnResponseListener<BasicResponse<BankWithdrawAmountBean>>() {
            @Override
            public void onSucceed(BasicResponse<BankWithdrawAmountBean> result, String msg) {
                LogUtil.e("GetMemberAd", "" + result.toString());

                // The list is reset on every lookup, so it holds at most the one card from this
                // response.
                if (bankCardList == null) {
                    bankCardList = new ArrayList<>();
                } else {
                    bankCardList.clear();
                }

                // An empty card id means there is no card. The failure path runs and bankCardList
                // stays empty.
                if (TextUtils.isEmpty(result.getData().getCard_id())) {
                    if (callBack != null) {
                        callBack.onFailed("");
                        return;
                    }
                }

                // 转为支付宝格式
                WithdrawalAmountBean.ZfbData zfbData = bankData2ZfbData(result.getData());
                // The card becomes a type 2 entry so it can be appended to zfbList.
                bankCardList.add(zfbData);

                if (callBack != null) {
                    callBack.onSuccess("");
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request also takes the failure path and leaves bankCardList untouched.
                if (callBack != null) {
                    callBack.onFailed("");
                }
            }
        });
    }

    private WithdrawalAmountBean.ZfbData bankData2ZfbData(BankWithdrawAmountBean bankCard) {
        // card_id becomes the account, card_name the display name, cert_id the id card and tel_no
        // the phone; no id is set on the entry.
        WithdrawalAmountBean.ZfbData zfbData = new WithdrawalAmountBean.ZfbData();
        zfbData.setType(2);
        zfbData.setAccount(bankCard.getCard_id());//银行卡
        zfbData.setUid(bankCard.getUid());//用户id
        zfbData.setId_card(bankCard.getCert_id());//身份证
        zfbData.setName(bankCard.getCard_name());//姓名
        zfbData.setPhone(bankCard.getTel_no());//预留手机

        return zfbData
                ;
    }

    private void refreshSXF(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key","rzqy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog();
        ServerApi.getInstance(getContext()).GetWithdrawalAmount(this, jsonObject, new OnResponseListener<BasicResponse<WithdrawalAmountBean>>() {
            @Override
            public void onSucceed(BasicResponse<WithdrawalAmountBean> result, String msg) {
                // Both multipliers are read again after a withdrawal, then applied to the current
                // tier.
                shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                shouxufei_bank = Double.parseDouble(result.getData().getBank_withdrawal());
                //展示
                selectRadio(current);
                initFuWenBen(tixianType == 1 ? shouxufei : shouxufei_bank);
                hiddenDialog();
            }
            @Override
            public void onFail(String msg) {
                hiddenDialog();
            }
        });
    }
}
