/*
 * Shows a withdrawal screen with the balance, today's income, a row of selectable withdrawal
 * amounts and a radio list of saved payout accounts, then submits the chosen pair as a withdrawal.
 * initData shows the cached user values and calls getZfbList, which fetches amounts, fee rates and
 * accounts, then chains into GetMemberAd for the bank card before building the radios. Selection
 * state lives in current (amount index), zfbIndex (account index) and tixianType. selectRadio and
 * the account listener read these to choose shouxufei or shouxufei_bank and show price × rate
 * rounded to two places. tixian posts the request, and when the server asks for signing,
 * signContract runs and then calls tixian again.
 */
package com.lordalia.chatproject.TfFragment.Wallet;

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
import com.lordalia.chatproject.util.NetWorkUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.StringUtil;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.lordalia.chatproject.util.ViewUtils;
import com.lordalia.chatproject.view.NavigationBar;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.rich.oauth.util.MD5Utils;
import com.zzhoujay.richtext.RichText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShouYiFragmentNew extends LazyLoadViewBindingFragment<FmMyShouyiBinding> {
    private View view;
    private LayoutInflater inflater;
    /**
     * Fee rate for type 1 accounts, parsed from the server's withdrawal string and multiplied by
     * the selected amount's price to get the displayed fee.
     */
    private double shouxufei = 0;
    /**
     * Fee rate for type 2 (bank card) accounts; it is only updated on paths where a bank card was
     * found or refreshSXF runs.
     */
    private double shouxufei_bank = 0;
    /**
     * Index into list1 of the selected amount, set by selectRadio and read when computing the fee
     * and building the withdrawal request.
     */
    private int current = 0;
    /**
     * Server flag; the value 2 combined with tixianType 2 blocks bank withdrawals (a toast on
     * selection, a dialog on submit).
     */
    private int isBank = 1;
    private int selectCardIndex = 0;
    List<String> mHobbyNameList = new ArrayList<>();

    /**
     * Set only by initRadio; once non-null, later initRadio calls return early, so the amount
     * radios are built once per fragment instance.
     */
    private List<WithdrawalAmountBean.DataBean> list;
    /**
     * Accounts backing the account radios, in the same order as the radio children; on the
     * bank-card path it holds the type 1 entries followed by the bank card.
     */
    private List<WithdrawalAmountBean.ZfbData> zfbList;
    /**
     * Filled by GetMemberAd with at most one entry, converted by bankData2ZfbData.
     */
    private List<WithdrawalAmountBean.ZfbData> bankCardList;
    private List<WithdrawalAmountBean.ZfbData> zfbAndrBankCardList;

    /**
     * The first element is always the local user's own name, added once; server entries are kept
     * after it and the whole list is handed to AddZfbAlert.
     */
    private List<WithdrawalAmountBean.RenzhengData> renzhengDataList;
    /**
     * Position of the checked account in zfbList and in the radio group, used to build the
     * withdrawal request.
     */
    private int zfbIndex = 0;
    private int tixianType = 1;//1.支付宝 2.银行卡
    /**
     * Amount options from the latest load, read for the price when computing fees and for the id
     * sent in the withdrawal request.
     */
    private List<WithdrawalAmountBean.DataBean> list1;

    /**
     * Shown as a toast when a bank card is selected and as a dialog when a withdrawal is
     * attempted.
     */
    private final String bankCloseMsg = "银行卡提现暂时关闭";
    /**
     * The inflater is kept because initRadio and initZfbRadio inflate their rows later, after
     * network callbacks.
     */
    @Override
    protected FmMyShouyiBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        return FmMyShouyiBinding.inflate(inflater,container,false);
    }

    /**
     * RichText needs its cache directory before initFuWenBen renders article content into the
     * view.
     */
    @Override
    public void initView(View view) {
        RichText.initCacheDir(getContext());
    }

    /**
     * Also re-run after an account is added; the null checks keep both lists across reloads, so
     * the name entry at index 0 of renzhengDataList is created only once.
     */
    @Override
    public void initData() {
        if (zfbAndrBankCardList == null){
            zfbAndrBankCardList = new ArrayList<>();
        }
        if (renzhengDataList == null){
            renzhengDataList = new ArrayList<>();
            WithdrawalAmountBean.RenzhengData renzhengData = new WithdrawalAmountBean.RenzhengData();
            renzhengData.setName(ChatApp.getApp().getUser_2().getName());
            renzhengDataList.add(renzhengData);
        }
        // The loading dialog is hidden in each getZfbList callback path.
        showDialog();
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
        LogUtil.d("MyShouYi",user.getWallet().toString());
        // Shows cached user values at once; the initUserInfo callback below overwrites them with
        // fresh values.
        binding.balance.setText(String.valueOf(user.getWallet().getIntegral()));

        binding.income.setText(String.valueOf(user.getToday()));

        //获取余额和今日积分
        TfUtils.initUserInfo(getActivity(), userInfoUserInfoBean -> {
            binding.balance.setText(String.valueOf(userInfoUserInfoBean.getWallet().getIntegral()));

            binding.income.setText(String.valueOf(userInfoUserInfoBean.getToday()));
        });

        //获取支付宝列表
        getZfbList();
    }

    /**
     * Requests withdrawal settings with key "rzqy", then looks up the bank card before building
     * any radios so that bankCardList is ready to be appended.
     */
    private void getZfbList(){
        JSONObject param = new JSONObject();
        try {
            param.put("key","rzqy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServerApi.getInstance(getContext())
                .GetWithdrawalAmount(this, param, new OnResponseListener<BasicResponse<WithdrawalAmountBean>>() {
                    @Override
                    public void onSucceed(BasicResponse<WithdrawalAmountBean> result, String msg) {
                        // Drops every entry after index 0 so repeated loads don't pile up server
                        // entries while the user's own name stays first; for example, a size of 3
                        // clears indexes 1 and 2.
                        renzhengDataList.subList(1, renzhengDataList.size()).clear();
                        if (result.getData().getRenzheng() != null)
                            renzhengDataList.addAll(result.getData().getRenzheng());

                        isBank = result.getData().getIs_bank();

                        GetMemberAd(new ResultCallBack<String>() {
                            @Override
                            public void onSuccess(String value) {

                                hiddenDialog();
                                // Double.parseDouble throws on a null or non-numeric rate string.
                                shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                                shouxufei_bank = Double.parseDouble(result.getData().getBank_withdrawal());
                                list1 = result.getData().getData();


                                zfbList = result.getData().getZfb();

                                zfbAndrBankCardList.addAll(zfbList);
                                // If there are no type 1 entries but a bank card exists, default
                                // to type 2; this must happen before initRadio, because its
                                // selectRadio(0) reads tixianType to choose the rate.
                                if (zfbList.size() == 0 && bankCardList.size() != 0){
                                    tixianType = 2;
                                }

                                // Runs before the bank card is appended, so the first fee is
                                // computed from the rates just parsed.
                                initRadio(result.getData().getData());


                                // Appending after the type 1 entries puts the bank card's radio
                                // last, which keeps zfbIndex aligned with the radio order.
                                zfbList.addAll(bankCardList);

                                initZfbRadio();
                            }

                            @Override
                            public void onFailed(String value) {
                                hiddenDialog();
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
                        // Only the loading dialog is hidden; no radios are built, so tixian
                        // returns early while list1 is still null.
                        hiddenDialog();
                    }
                });
    }

    /**
     * Opens the bank card dialog; on confirm its five fields are forwarded unchanged to
     * addBankCardApi.
     */
    public void addBankCardAlert(){
        AddBankCardAlert addBankCardAlert = new AddBankCardAlert();
        addBankCardAlert.show(getChildFragmentManager(),"add_bank");
        addBankCardAlert.setOnConfirmListener(new AddBankCardAlert.OnConfirmListener() {
            @Override
            public void onConfirm(String name,String card_id,String card_name,String tel_no,String cert_id) {
                addBankCardApi(name, card_id,card_name,tel_no,cert_id);
            }
        });
    }

    /**
     * Passes renzhengDataList so the dialog can offer the user's name followed by the server
     * entries.
     */
    public void addZfb(){

        AddZfbAlert addZfbAlert = new AddZfbAlert(renzhengDataList);
        addZfbAlert.show(getChildFragmentManager(),"add_zfb");
        addZfbAlert.setOnConfirmListener(new AddZfbAlert.OnConfirmListener() {
            @Override
            public void onConfirm(String name,String account,String phone) {
                addZfbApi(name, account, phone);
            }
        });
    }

    /**
     * On success the whole screen reloads through initData, which rebuilds the account radios with
     * the new entry.
     */
    public void addZfbApi(String name,String account,String phone){
        LogUtil.d("addZfbApi",account);
        LogUtil.d("addZfbApi",name);
        LogUtil.d("addZfbApi",phone);
        ServerApi.getInstance(getContext())
                .AddZfb(account, name, phone, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                        initData();
                        TfUtils.showModalSuccess(getContext(), msg, new TfUtils.AlertListener() {
                            @Override
                            public void callBack(boolean is_confirm) {

                            }
                        });

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Same flow as addZfbApi but with a loading dialog; a failure only hides the dialog.
     */
    public void addBankCardApi(String name,String card_id,String card_name,String tel_no,String cert_id){
        LogUtil.d("name",name);
        LogUtil.d("card_id",card_id);
        LogUtil.d("card_name",card_name);
        LogUtil.d("cert_id",cert_id);
        LogUtil.d("tel_no",tel_no);
        showDialog();
        ServerApi.getInstance(getContext())
                .AddBankCard(this,name, card_id, card_name, tel_no, cert_id, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                        hiddenDialog();

                        initData();
                        TfUtils.showModalSuccess(getContext(), msg, new TfUtils.AlertListener() {
                            @Override
                            public void callBack(boolean is_confirm) {

                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        hiddenDialog();
                    }
                });
    }

    /**
     * Rebuilds two parallel containers, one radio and one delete button per zfbList entry at the
     * same position, then reattaches the selection listener.
     */
    private void initZfbRadio(){
        binding.zfbRadioBox.removeAllViews();
        binding.zfbDelBox.removeAllViews();
        for (int i = 0; i < zfbList.size(); i++) {
            WithdrawalAmountBean.ZfbData zfbData = zfbList.get(i);
            RadioButton v = (RadioButton) inflater.inflate(R.layout.tf_item_shouyi_zfb_radio, binding.zfbRadioBox, false);
            // Type 1 accounts show their full account text, while other types show it passed
            // through StringUtil.enCodeNo.
            if (zfbData.getType() == 1){
                ViewUtils.setDrawableLeftAndRight(R.drawable.icon_zfb,R.drawable.tf_pay_type_icon_red,v);
                v.setText(String.format("%s-%s",zfbData.getName(),zfbData.getAccount()));
            }else {
                ViewUtils.setDrawableLeftAndRight(R.drawable.icon_bank,R.drawable.tf_pay_type_icon_red,v);
                v.setText(String.format("%s-%s",zfbData.getName(), StringUtil.enCodeNo(zfbData.getAccount())));
            }
            TextView textView = (TextView) inflater.inflate(R.layout.tf_item_souyi_zfb_del_btn, binding.zfbDelBox, false);
            // A unique id per radio lets RadioGroup track the checked button and return it from
            // getCheckedRadioButtonId.
            v.setId(View.generateViewId());
            binding.zfbRadioBox.addView(v);
            binding.zfbDelBox.addView(textView);

            // The captured position stays valid because every delete rebuilds the whole list from
            // the shortened zfbList.
            final int finalI = i;
            textView.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int type = zfbList.get(finalI).getType();
                    String shopType = "";
                    if (type == 1){
                        shopType = "是否删除该支付宝信息？";
                    }else {
                        shopType = "是否删除该银行卡信息？";
                    }
                    TfUtils.showModal(getContext(), "提示", shopType, "确定", "取消", new TfUtils.ShowModalListener() {
                        @Override
                        public void confirm() {
                            // Stops the request if the fragment's view is already gone when the
                            // dialog is confirmed.
                            if (getView() == null)return;
                            LogUtil.d("delZfb","finalI:"+finalI);
                            LogUtil.d("delZfb","zfbIndex:"+zfbIndex);
                            ServerApi.getInstance(getContext())
                                    .delZfbOrBankCard(getViewLifecycleOwner(),type,zfbData.getId(),new OnResponseListener<BasicResponse<JSONObject>>() {
                                        @Override
                                        public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                                            // Deleting the selected entry moves the selection back
                                            // to the first entry.
                                            if (finalI == zfbIndex){
                                                zfbIndex = 0;
                                            }else if (finalI < zfbIndex){
                                                // keep the selection on the same entry after removal
                                                zfbIndex--;
                                            }
                                            // The entry is removed locally and the radios are
                                            // rebuilt without reloading from the server.
                                            zfbList.remove(finalI);
                                            initZfbRadio();
                                            TfUtils.showModalSuccess(getContext(), "操作成功", new TfUtils.AlertListener() {
                                                @Override
                                                public void callBack(boolean is_confirm) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail(String msg) {

                                        }
                                    });
                        }
                    });
                }
            }));


            // Restores the saved selection; on the first build this runs before the listener below
            // is attached, so no fee is recomputed here.
            if (i == zfbIndex){
                v.setChecked(true);

            }
        }

        binding.zfbRadioBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index comes from the radio's position in the group, which relies on the
                // radio order matching zfbList.
                RadioButton rb = group.findViewById(group.getCheckedRadioButtonId());
                zfbIndex = group.indexOfChild(rb);
                tixianType = zfbList.get(zfbIndex).getType();
                LogUtil.d("onCheckedChanged","zfbIndex"+zfbIndex);
                LogUtil.d("onCheckedChanged","提现方式"+tixianType);

                if (tixianType == 1){
                    // For example, price "100" with shouxufei 0.006 gives 0.600, which is shown as
                    // "0.60" after setScale(2, HALF_UP).
                    BigDecimal price = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
                    BigDecimal shouxufei_ = BigDecimal.valueOf(shouxufei);
                    BigDecimal multiply = price.multiply(shouxufei_);

                    binding.tixian.setText(String.format("提现(手续费：%s元)",multiply.setScale(2,RoundingMode.HALF_UP)));
                    initFuWenBen(shouxufei);
                }else {
                    BigDecimal price = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
                    BigDecimal shouxufei_ = BigDecimal.valueOf(shouxufei_bank);
                    BigDecimal multiply = price.multiply(shouxufei_);

                    binding.tixian.setText(String.format("提现(手续费：%s元)",multiply.setScale(2,RoundingMode.HALF_UP)));
                    initFuWenBen(shouxufei_bank);
                }

                // This is only a warning; the selection is kept and tixian blocks the submit.
                if (tixianType == 2 && isBank == 2){
                    ToastUtil.showToast(bankCloseMsg);
                }
            }
        });
    }

    /**
     * Builds one clickable box per amount, showing its price and integral, and selects the first
     * one.
     */
    private void initRadio(List<WithdrawalAmountBean.DataBean> list) {
        if (this.list != null)return;
        this.list = list;
        binding.tfRadioBox.removeAllViews();
        int i = 0;
        for (WithdrawalAmountBean.DataBean dataBean: list) {
            View v = inflater.inflate(R.layout.tf_layout_shouyi_radio, binding.tfRadioBox, false);

            ((TextView)v.findViewById(R.id.price)).setText(String.format("%s元",dataBean.getPrice()));
            ((TextView)v.findViewById(R.id.integral)).setText(String.format("%s积分",dataBean.getIntegral()));
            binding.tfRadioBox.addView(v);
            final int index = i;
            v.setOnClickListener(new ClickProxy((view) -> {
                selectRadio(index);
            }));
            i++;
        }
        // The list must be non-empty, because selectRadio reads list1.get(current).
        selectRadio(0);
    }

    /**
     * Highlights the chosen amount box, resets every other box to black, then recomputes the fee
     * with the rate for the current tixianType.
     */
    private void selectRadio(int i) {
        LogUtil.d("tfgg",String.valueOf(i));
        current = i;
        for (int j = 0; j < binding.tfRadioBox.getChildCount(); j++) {
            View radio_box = binding.tfRadioBox.getChildAt(j);

            if (j == current){
                radio_box.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius_active);
                ((TextView)radio_box.findViewById(R.id.price)).setTextColor(Color.parseColor("#6969FD"));
                ((TextView)radio_box.findViewById(R.id.integral)).setTextColor(Color.parseColor("#6969FD"));
            }else {
                radio_box.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius);
                ((TextView)radio_box.findViewById(R.id.price)).setTextColor(Color.parseColor("#000000"));
                ((TextView)radio_box.findViewById(R.id.integral)).setTextColor(Color.parseColor("#000000"));
            }
        }
        // Same fee formula as the account listener: price × rate, rounded half-up to two decimals,
        // then the article text is reloaded.
        if (tixianType == 1){
            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
            BigDecimal shouxufei_ = BigDecimal.valueOf(shouxufei);
            BigDecimal multiply = price.multiply(shouxufei_);

            binding.tixian.setText(String.format("提现(手续费：%s元)",multiply.setScale(2,RoundingMode.HALF_UP)));

            initFuWenBen(shouxufei);
        }else {
            BigDecimal price = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice()));
            BigDecimal shouxufei_ = BigDecimal.valueOf(shouxufei_bank);
            BigDecimal multiply = price.multiply(shouxufei_);

            binding.tixian.setText(String.format("提现(手续费：%s元)",multiply.setScale(2,RoundingMode.HALF_UP)));

            initFuWenBen(shouxufei_bank);
        }
    }

    @Override
    protected void initEvent() {
        binding.tixian.setOnClickListener(new ClickProxy(view -> {
            tixian();
        }));
        // The navigation bar's action opens the details list with request code 1.
        binding.navigationBar.setOnClickListener(()->{
            presentFragment(new MingXiFragment("收支明细"),1);
        });
        binding.navigationBar.setOnClickBackListener(new NavigationBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                dismissFragment();
            }
        });

        // An authentication value of 1 is treated as not yet verified and blocks adding an
        // account.
        binding.addZfbBtn.setOnClickListener(new ClickProxy(view -> {
            UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
            //判断实名认证
            if (user.getAuthentication() == 1){
                ToastUtil.showToast("请先完成实名认证");
                return;
            }
            addZfb();
        }));

        binding.addBankCardBtn.setOnClickListener(new ClickProxy(view -> {
            UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
            //判断实名认证
            if (user.getAuthentication() == 1){
                ToastUtil.showToast("请先完成实名认证");
                return;
            }
            addBankCardAlert();
        }));


    }


    private void initSelect(List<String> mUnitNameList, int current,
                            OnOptionsSelectListener onOptionsSelectListener) {
        TfUtils.selectPicker(getActivity(), binding.getRoot(),"",mUnitNameList,current, onOptionsSelectListener);
    }

    /**
     * Checks run in this order: verification, bank closure, data loaded, at least one account;
     * only then is the request built from the current amount and account.
     */
    private void tixian(){
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();

        //判断实名认证
        if (user.getAuthentication() == 1){
            ToastUtil.showToast("请先完成实名认证");
            return;
        }

        //银行卡提现暂停
        if (tixianType == 2 && isBank == 2){
            DialogUtil.showHintDialog(activity,bankCloseMsg);
            return;
        }


        // Both lists are null until the first successful settings load.
        if (zfbList == null || list1 == null){
            return;
        }

        if (zfbList.size() == 0){
            TfUtils.showModal(getContext(),"提示","您暂未添加提现信息,是否添加？","添加","取消", new TfUtils.ShowModalListener() {

                @Override
                public void confirm() {
                    addZfb();
                }
            });

            return;
        }

        // The one-element array lets the response callback read the submitted phone, name and id
        // card.
        final JSONObject[] param = {new JSONObject()};
        try {
            param[0].put("id",list1.get(current).getId());
            param[0].put("account",zfbList.get(zfbIndex).getAccount());
            param[0].put("user_name",zfbList.get(zfbIndex).getName());
            param[0].put("id_card",zfbList.get(zfbIndex).getId_card());
            // Both user_name and name are filled from the account's getName.
            param[0].put("name",zfbList.get(zfbIndex).getName());
            param[0].put("phone",zfbList.get(zfbIndex).getPhone());
            param[0].put("type",tixianType);
        } catch (Exception e) {
            return;
        }

        showDialog();
        ServerApi.getInstance(getContext())
                .SetWithdrawal(this, param[0], new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                        hiddenDialog();

                        // An sms flag of 1 means the server needs a signed contract first; signing
                        // then calls tixian again with the same selection.
                        if (result.getData() != null && result.getData().optInt("sms") == 1){
                            showVerificatioBox(param[0].optString("phone"),param[0].optString("user_name"),param[0].optString("id_card"),result.getData().optString("contractId"));
                        }else {
                            // After a completed withdrawal, the fee rates and the balance/income
                            // values are reloaded.
                            refreshSXF();

                            TfUtils.initUserInfo(getActivity(), userInfoUserInfoBean -> {
                                binding.balance.setText(String.valueOf(userInfoUserInfoBean.getWallet().getIntegral()));

                                binding.income.setText(String.valueOf(userInfoUserInfoBean.getToday()));
                            });

                            TfUtils.showModal(getContext(),"提示",result.getMsg(),"确定",()->{});
                        }
                    }


                    @Override
                    public void onFail(String msg) {
                        hiddenDialog();
                        TfUtils.showModal(getContext(),"提示",msg,"确定",()->{});
                    }
                });
    }


    /**
     * No code is collected here; signContract is called directly with an empty code.
     */
    private void showVerificatioBox(String phone,String user_name,String id_card,String contractId){
        signContract("",phone,user_name,id_card,contractId);
    }

    /**
     * Sends the signing parameters; success hides the dialog and resubmits through tixian, and a
     * failure shows the server message.
     */
    private void signContract(String code,String phone,String user_name,String id_card,String contractId){
        //签约
        JSONObject param = new JSONObject();
        try {
            param.put("phone", phone);
            param.put("code", code);
            param.put("contractId", contractId);
            param.put("user_name", user_name);
            param.put("id_card", id_card);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked instead of being swallowed.
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext())
                .signContract(this, param, new OnResponseListener<BasicResponse<JSONObject>>() {
                    @Override
                    public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                        hiddenDialog();
                        tixian();
                    }

                    @Override
                    public void onFail(String msg) {
                        hiddenDialog();
                        TfUtils.showModal(getContext(),"提示",msg,"确定",()->{});
                    }
                });
    }

    /**
     * Fetches the article for key "sy" and renders its rich text into fuwenben; tapping an image
     * opens a preview at the tapped index with the download button hidden.
     */
    private void initFuWenBen(double content){
        JSONObject param = new JSONObject();
        try {
            param.put("key", "sy");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ServerApi.getInstance(getContext())
                .GetArticleContent(this, param, new OnResponseListener<BasicResponse<ArticleBean>>() {
                    @Override
                    public void onSucceed(BasicResponse<ArticleBean> result, String msg) {
                        RichText.from(result.getData().getContent())
                                .bind(binding.fuwenben)
                                .imageClick((urlList, position) -> {
                                    ImagePreview.getInstance()
                                            .setContext(getActivity())
                                            .setIndex(position)
                                            .setImageList(urlList)
                                            .setShowDownButton(false)
                                            .start();
                                })
                                .into(binding.fuwenben);
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Transparent status bar and toolbar with a white tint and dark status icons.
     */
    @Override
    protected void onCustomStyle(Style style) {
        super.onCustomStyle(style);
        style.setToolbarTintColor(Color.WHITE);
        style.setToolbarBackgroundColor(Color.TRANSPARENT);
        style.setStatusBarStyle(BarStyle.DarkContent);
        style.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Shows the add-bank-card button, then turns the server's card data into bankCardList; an
     * empty card id reports onFailed, which sends getZfbList down its no-bank-card path.
     */
    private void GetMemberAd(ResultCallBack<String> resultCallBack) {
        binding.addBankCardBtn.setVisibility(View.VISIBLE);
        ServerApi.getInstance(activity)
                .GetMemberAd(this,new OnResponseListener<BasicResponse<BankWithdrawAmountBean>>() {
                    @Override
                    public void onSucceed(BasicResponse<BankWithdrawAmountBean> result, String msg) {
                        LogUtil.e("GetMemberAd",""+result.toString());
                        // The list is reused and cleared, so each lookup leaves at most one card.
                        if (bankCardList == null){
                            bankCardList = new ArrayList<>();
                        }else {
                            bankCardList.clear();
                        }
                        if (TextUtils.isEmpty(result.getData().getCard_id())){
                            if (resultCallBack!=null){
                                resultCallBack.onFailed("");
                                return;
                            }
                        }

                        bankCardList.add(bankData2ZfbData(result.getData()));

                        if (resultCallBack!=null){
                            resultCallBack.onSuccess("");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (resultCallBack!=null){
                            resultCallBack.onFailed("");
                        }
                    }
                });
    }

    /**
     * Maps bank card fields onto the shared account shape with type 2, so the radios and the
     * withdrawal request can treat it like any other entry.
     */
    private WithdrawalAmountBean.ZfbData bankData2ZfbData(BankWithdrawAmountBean data){
        WithdrawalAmountBean.ZfbData zfb = new WithdrawalAmountBean.ZfbData();
        zfb.setType(2);
        zfb.setAccount(data.getCard_id());
        zfb.setUid(data.getUid());
        zfb.setId_card(data.getCert_id());
        zfb.setName(data.getCard_name());
        zfb.setPhone(data.getTel_no());
        return zfb;
    }
    /**
     * Reloads only the fee rates and reapplies them to the current amount; the amount and account
     * radios are not rebuilt.
     */
    private void refreshSXF(){
        JSONObject param = new JSONObject();
        try {
            param.put("key","rzqy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog();
        ServerApi.getInstance(getContext())
                .GetWithdrawalAmount(this, param, new OnResponseListener<BasicResponse<WithdrawalAmountBean>>() {
                    @Override
                    public void onSucceed(BasicResponse<WithdrawalAmountBean> result, String msg) {

                        shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                        shouxufei_bank = Double.parseDouble(result.getData().getBank_withdrawal());
                        selectRadio(current);

                        initFuWenBen(tixianType==1?shouxufei:shouxufei_bank);
                        hiddenDialog();
                    }

                    @Override
                    public void onFail(String msg) {
                        hiddenDialog();
                    }
                });
    }

    String appKeyXiaoZhu = "YOUR_APP_KEY";
    /**
     * Posts an app key, charset, version and an MD5 digest of the app key as the signature, then
     * logs the reply or the failure.
     */
    private void getTaxFundList(){
        JSONObject param = new JSONObject();
        try {
            param.put("appKey",appKeyXiaoZhu);
            param.put("charset","utf-8");
            param.put("version","2.0");
            param.put("sign", MD5Utils.digest(appKeyXiaoZhu));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkUtil.asyncPostFromJSON("https://uat.xzsz.ltd/open/basics/getTaxFundList",param,new ResultCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                LogUtil.e("getTaxFundListS",""+value);
            }

            @Override
            public void onFailed(String value) {
                LogUtil.e("getTaxFundListF",""+value);
            }
        });
    }

    private void tixianXiaoZhu(){

    }
}
