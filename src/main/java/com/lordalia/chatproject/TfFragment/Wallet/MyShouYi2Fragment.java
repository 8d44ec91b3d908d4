/*
 * Shows the wallet balance and today's income, lets the user pick a withdrawal amount option and a
 * saved zfb account, and submits a withdrawal to the server. initData shows the cached user values
 * and refreshes them. It then calls getZfbList, which fetches the amount options, fee rates and
 * zfb accounts, waits for GetMemberAd to load the bank card, and then builds the amount row and
 * the account radio list. The chosen amount option is kept in current and the chosen account in
 * zfbIndex; tixian reads both to build the request body. When the server answers with an sms flag
 * of 1, signContract runs and, on success, the withdrawal is sent again with the same selections.
 */
package com.lordalia.chatproject.TfFragment.Wallet;

import android.graphics.Color;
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
import com.lordalia.chatproject.databinding.FmMyShouyi2Binding;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.entity.BankWithdrawAmountBean;
import com.lordalia.chatproject.entity.UserInfoUserInfoBean;
import com.lordalia.chatproject.entity.WithdrawalAmountBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ClickProxy;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.TfUtils;
import com.lordalia.chatproject.util.ToastUtil;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.Style;
import com.zzhoujay.richtext.RichText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShouYi2Fragment extends LazyLoadViewBindingFragment<FmMyShouyi2Binding> {

    /**
     * Kept from onCreateViewBinding so initRadio and initZfbRadio can inflate rows later, after
     * the view exists.
     */
    private LayoutInflater inflater;
    /**
     * Latest amount options from the server; selectRadio and tixian index it with current, so it
     * must be filled before either runs.
     */
    private List<WithdrawalAmountBean.DataBean> list1;
    private View view;
    /**
     * Fee rate, multiplied by the chosen option's price to get the fee shown on the withdraw
     * button, and turned into a percentage in initFuWenBen.
     */
    private double shouxufei = 0;
    private double shouxufei_bank = 0;
    /**
     * Position of the selected amount option in tfRadioBox and list1.
     */
    private int current = 0;
    private int selectCardIndex = 0;
    /**
     * Set on the first initRadio call and never cleared, so it acts as a guard that builds the
     * amount row only once per fragment instance.
     */
    private List<WithdrawalAmountBean.DataBean> list;
    List<String> mHobbyNameList = new ArrayList<>();
    /**
     * Accounts shown in zfbRadioBox; zfbIndex points into this list.
     */
    private List<WithdrawalAmountBean.ZfbData> zfbList;
    private List<WithdrawalAmountBean.ZfbData> bankCardList;
    private List<WithdrawalAmountBean.ZfbData> zfbAndrBankCardList;
    /**
     * Position of the checked account in zfbList and zfbRadioBox, starting at the first entry.
     */
    private int zfbIndex = 0;
    private int tixianType = 1;

    @Override
    protected FmMyShouyi2Binding onCreateViewBinding(final LayoutInflater inflater, final ViewGroup viewGroup) {
        // Stored for later inflation; the binding itself is inflated without attaching, so the
        // base class decides where the root view goes.
        this.inflater = inflater;
        return FmMyShouyi2Binding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(final View rootView) {
        // The bank card button starts visible only when LogUtil.isNeedLog is set; GetMemberAd
        // later makes it visible anyway once getZfbList runs.
        binding.addBankCardBtn.setVisibility(LogUtil.isNeedLog?View.VISIBLE:View.GONE);
    }


    @Override
    public void initData() {
        // Created lazily and reused, because initData runs again after an account or card is
        // added.
        if(zfbAndrBankCardList==null){
            zfbAndrBankCardList = new ArrayList<>();
        }
        // The loading dialog is hidden in getZfbList's callbacks, on both success and failure.
        showDialog();
        UserInfoUserInfoBean user = ChatApp.getApp().getUser_2();
        LogUtil.d("MyShouYi", user.getWallet().toString());
        // Cached user values are shown at once, then replaced when TfUtils.initUserInfo delivers
        // fresh data.
        binding.balance.setText(String.valueOf(user.getWallet().getIntegral()));
        binding.income.setText(String.valueOf(user.getToday()));
        TfUtils.initUserInfo(getActivity(), bean -> {
            binding.balance.setText(String.valueOf(bean.getWallet().getIntegral()));
            binding.income.setText(String.valueOf(bean.getToday()));
        });
        getZfbList();
    }

    private void getZfbList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for the withdrawal settings under the key the server expects for this screen.
            jsonObject.put("key", "rzqy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The amount options and zfb accounts are only applied after GetMemberAd finishes,
        // whatever its outcome, so the bank card list is refreshed first.
        ServerApi.getInstance(getContext()).GetWithdrawalAmount(this, jsonObject, new OnResponseListener<BasicResponse<WithdrawalAmountBean>>() {
            @Override
            public void onSucceed(BasicResponse<WithdrawalAmountBean> result, String msg) {
                // 获取银行卡
                GetMemberAd(new ResultCallBack<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        hiddenDialog();
                        // Rates arrive as strings; Double.parseDouble throws on null or
                        // non-numeric text, which would stop the rest of this block.
                        shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                        shouxufei_bank = Double.parseDouble(result.getData().getBank_withdrawal());
                        list1 = result.getData().getData();
                        // On a reload this call returns early because list is already set, while
                        // list1 still takes the new options.
                        initRadio(result.getData().getData());
                        zfbList = result.getData().getZfb();
                        zfbAndrBankCardList.clear();
                        // The combined list is rebuilt from scratch here, so reloads don't add
                        // duplicates.
                        zfbAndrBankCardList.addAll(zfbList);
                        initZfbRadio(zfbList);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Same steps as the success branch, except that shouxufei_bank keeps its
                        // previous value.
                        hiddenDialog();
                        shouxufei = Double.parseDouble(result.getData().getWithdrawal());
                        list1 = result.getData().getData();
                        initRadio(result.getData().getData());
                        zfbList = result.getData().getZfb();
                        zfbAndrBankCardList.clear();
                        zfbAndrBankCardList.addAll(zfbList);
                        initZfbRadio(zfbAndrBankCardList);
                    }
                });

            }

            @Override
            public void onFail(String msg) {
                // When the settings request fails, nothing is built and zfbList keeps its previous
                // value.
                hiddenDialog();
            }
        });
    }

    public void addBankCardAlert() {
        AddBankCardAlert addBankCardAlert = new AddBankCardAlert();
        addBankCardAlert.show(getChildFragmentManager(), "add_bank");
        // The listener is attached after show(); it is only called once the user confirms the
        // dialog.
        addBankCardAlert.setOnConfirmListener(new AddBankCardAlert.OnConfirmListener() {
            @Override
            public void onConfirm(String name, String card_id, String card_name, String tel_no, String cert_id) {
                addBankCardApi(name, card_id, card_name, tel_no, cert_id);
            }
        });
    }

    public void addZfb(){
        AddZfbAlert addZfbAlert = new AddZfbAlert();
        addZfbAlert.show(getChildFragmentManager(),"add_zfb");
        addZfbAlert.setOnConfirmListener(new AddZfbAlert.OnConfirmListener() {
            @Override
            public void onConfirm(String name, String zfbNo, String phone) {
                addZfbApi(name,zfbNo,phone);
            }
        });
    }

    public void addZfbApi(String name,String zfbNo,String phone){
        LogUtil.d("addZfbApi",zfbNo);
        LogUtil.d("addZfbApi",name);
        LogUtil.d("addZfbApi",phone);
        // On success the whole screen is reloaded through initData so the new account shows up in
        // the radio list; on failure nothing visible happens.
        ServerApi.getInstance(getContext()).AddZfb(zfbNo,name,phone, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                initData();
                TfUtils.showModalSuccess(getContext(), msg, new TfUtils.AlertListener() {
                    @Override
                    public void callBack(boolean type) {
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    public void addBankCardApi(String name, String card_id, String card_name, String tel_no, String cert_id) {
        LogUtil.d("name", name);
        LogUtil.d("card_id", card_id);
        LogUtil.d("card_name", card_name);
        LogUtil.d("cert_id", cert_id);
        LogUtil.d("tel_no", tel_no);

        // Same reload on success as addZfbApi; failures are silent.
        ServerApi.getInstance(getContext()).AddBankCard(this, name, card_id, card_name, tel_no, cert_id, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                initData();
                TfUtils.showModalSuccess(getContext(), msg, new TfUtils.AlertListener() {
                    @Override
                    public void callBack(boolean type) {
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void initZfbRadio(List<WithdrawalAmountBean.ZfbData> list) {
        // Both containers are cleared together because each radio button and its delete button sit
        // at the same position in their parallel boxes.
        binding.zfbRadioBox.removeAllViews();
        binding.zfbDelBox.removeAllViews();
        for(int i = 0;i < zfbList.size();i++){
            WithdrawalAmountBean.ZfbData zfbData = list.get(i);
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.tf_item_shouyi_zfb_radio, binding.zfbRadioBox, false);
            TextView delBtn = (TextView) inflater.inflate(R.layout.tf_item_souyi_zfb_del_btn, binding.zfbDelBox, false);
            rb.setText(String.format("%s-%s",zfbData.getName(),zfbData.getAccount()));
            // A fresh ID lets the RadioGroup track the checked button, which the change listener
            // below maps back to a position.
            rb.setId(View.generateViewId());
            binding.zfbRadioBox.addView(rb);
            binding.zfbDelBox.addView(delBtn);
            // Captured so the delete callback knows which position to remove, even though the list
            // is rebuilt after each delete.
            int finalI = i;
            delBtn.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TfUtils.showModal(getContext(), "提示", "是否删除该支付宝信息？", "确定", "取消", new TfUtils.ShowModalListener() {
                        @Override
                        public void confirm() {
                            LogUtil.d("delZfb","finalI:"+ finalI);
                            LogUtil.d("delZfb","zfbIndex:"+ zfbIndex);
                            ServerApi.getInstance(getContext()).DelZfb(getViewLifecycleOwner(), zfbData.getId(), new OnResponseListener<BasicResponse<JSONObject>>() {
                                @Override
                                public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                                    // Keeps zfbIndex on the same account after removal: deleting
                                    // position 1 while 3 is selected moves it to 2, and deleting
                                    // the selected position resets it to 0.
                                    if(finalI == zfbIndex){
                                        zfbIndex = 0;
                                    }else if(finalI < zfbIndex){
                                        zfbIndex--;
                                    }
                                    // The entry is removed locally and the list redrawn, with no
                                    // new fetch from the server.
                                    zfbList.remove(finalI);
                                    initZfbRadio(zfbList);
                                    TfUtils.showModalSuccess(getContext(), "操作成功", new TfUtils.AlertListener() {
                                        @Override
                                        public void callBack(boolean type) {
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

            // Restores the earlier selection when the list is rebuilt after a delete or a reload.
            if(i == zfbIndex){
                rb.setChecked(true);
            }
        }
        binding.zfbRadioBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 获取选中项的ID
                int selectedId = group.getCheckedRadioButtonId();
                // Converts the checked button's ID back into its position, so zfbIndex matches
                // zfbList's order.
                zfbIndex = group.indexOfChild(group.findViewById(selectedId));
                LogUtil.d("onCheckedChanged","zfbIndex"+zfbIndex);
            }
        });
    }

    private void initRadio(List<WithdrawalAmountBean.DataBean> list) {
        // A non-null list means the row was already built, so later reloads keep the existing
        // buttons and the current selection.
        if (this.list != null) return;
        this.list = list;
        binding.tfRadioBox.removeAllViews();
        int index = 0;
        for (WithdrawalAmountBean.DataBean dataBean : list) {
            View item = inflater.inflate(R.layout.tf_layout_shouyi_radio, binding.tfRadioBox, false);
            TextView price = item.findViewById(R.id.price);
            price.setText(String.format("%s元", dataBean.getPrice()));
            TextView integral = item.findViewById(R.id.integral);
            integral.setText(String.format("%s积分", dataBean.getIntegral()));

            binding.tfRadioBox.addView(item);

            // Copied into a local so each click lambda keeps its own position, because index keeps
            // changing.
            int i = index;
            item.setOnClickListener(new ClickProxy(v -> selectRadio(i)));
            index++;
        }
        // The first option starts selected, which also fills in the fee label and loads the rich
        // text.
        selectRadio(0);
    }

    private void selectRadio(int current) {
        LogUtil.d("tfgg", String.valueOf(current));
        this.current = current;
        // Every row is repainted so that only the selected one shows the active border and colour.
        for (int i = 0; i < binding.tfRadioBox.getChildCount(); i++) {
            View childAt = binding.tfRadioBox.getChildAt(i);
            if (i == this.current) {
                childAt.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius_active);
                ((TextView) childAt.findViewById(R.id.price)).setTextColor(Color.parseColor("#6969FD"));
                ((TextView) childAt.findViewById(R.id.integral)).setTextColor(Color.parseColor("#6969FD"));
            } else {
                childAt.findViewById(R.id.radio_view).setBackgroundResource(R.drawable.tf_tx_border_radius);
                ((TextView) childAt.findViewById(R.id.price)).setTextColor(Color.parseColor("#000000"));
                ((TextView) childAt.findViewById(R.id.integral)).setTextColor(Color.parseColor("#000000"));
            }
        }
        // BigDecimal.valueOf uses the decimal text of each double, so price 10 with rate 0.125
        // gives 1.25, and 1 with rate 0.125 gives 0.125, shown as 0.13 after HALF_UP rounding to
        // two places.
        BigDecimal decimal = BigDecimal.valueOf(Double.parseDouble(list1.get(current).getPrice())).multiply(BigDecimal.valueOf(shouxufei));
        binding.tixian.setText(String.format("提现(手续费：%s元)", decimal.setScale(2, RoundingMode.HALF_UP)));
        // The article is fetched again on every selection, with the current rate.
        initFuWenBen(shouxufei);
    }

    @Override
    protected void initEvent() {
        binding.tixian.setOnClickListener(new ClickProxy(view -> {
            tixian(0);
        }));

        // Opens the income and expense detail screen with request code 1.
        binding.navigationBar.setOnClickListener(() -> {
            presentFragment(new MingXiFragment("收支明细"), 1);
        });

        binding.addZfbBtn.setOnClickListener(new ClickProxy(view -> {
            addZfb();
        }));

        binding.addBankCardBtn.setOnClickListener(new ClickProxy(view -> {
            addBankCardAlert();
        }));
    }

    private void initSelect(List<String> options, int index, OnOptionsSelectListener listener) {
        // Passes the root view as the picker's anchor, with an empty title.
        TfUtils.selectPicker(getActivity(), binding.getRoot(), "", options, index, listener);
    }


    /**
     * index is passed straight through from callers; only the value 0 triggers the empty-account
     * prompt below.
     */
    private void tixian(int index) {
        // An authentication value of 1 stops the withdrawal with a toast, before any account
        // checks.
        if(ChatApp.getApp().getUser_2().getAuthentication() == 1){
            ToastUtil.showToast("请先完成实名认证");
            return;
        }
        // With no saved accounts, the user is offered the add dialog instead of sending a request.
        if((index == 0) && zfbList.size() == 0){
            TfUtils.showModal(getContext(), "提示", "您暂未添加支付宝,是否添加？", "添加", "取消", new TfUtils.ShowModalListener() {
                @Override
                public void confirm() {
                    addZfb();
                }
            });
            return;
        }
        JSONObject jsonObject = new JSONObject();
       // Any exception while filling the body is swallowed, and no request is sent.
       try {
           // The body combines the selected amount option, found through current, with the
           // selected account, found through zfbIndex.
           jsonObject.put("id", list1.get(current).getId());
           jsonObject.put("account", zfbList.get(zfbIndex).getAccount());
           jsonObject.put("user_name", zfbList.get(zfbIndex).getName());
           jsonObject.put("id_card", zfbList.get(zfbIndex).getId_card());
           jsonObject.put("name", zfbList.get(zfbIndex).getName());
           jsonObject.put("phone", zfbList.get(zfbIndex).getPhone());
           jsonObject.put("type", "1");
       }catch (Exception e){
           return;
       }
        showDialog();
        // The body is captured by the callback so that the sms branch can reuse its phone, name
        // and ID card values.
        ServerApi.getInstance(getContext()).SetWithdrawal(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                hiddenDialog();
                // An sms flag of 1 means a contract must be signed first; any other answer
                // refreshes the balance and shows the server's message.
                if (result.getData() != null && result.getData().optInt("sms") == 1) {
                    showVerificatioBox(jsonObject.optString("phone"), jsonObject.optString("user_name"), jsonObject.optString("id_card"), result.getData().optString("contractId"));
                } else {
                    TfUtils.initUserInfo(getActivity(), bean -> {
                        binding.balance.setText(String.valueOf(bean.getWallet().getIntegral()));
                        binding.income.setText(String.valueOf(bean.getToday()));
                    });
                    TfUtils.showModal(getContext(), "提示", result.getMsg(), "确定", () -> {
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
                TfUtils.showModal(getContext(), "提示", msg, "确定", () -> {
                });
            }
        });
    }

    private void showVerificatioBox(String phone, String user_name, String id_card, String contractId) {
        // Signs at once with an empty code and asks the user for nothing.
        signContract("", phone, user_name, id_card, contractId);
    }

    private void signContract(String code, String phone, String user_name, String id_card, String contractId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
            jsonObject.put("contractId", contractId);
            jsonObject.put("user_name", user_name);
            jsonObject.put("id_card", id_card);
        } catch (JSONException e) {
            // A JSON error here is rethrown unchecked and would crash, unlike tixian, which
            // returns quietly.
            throw new RuntimeException(e);
        }
        showDialog();
        ServerApi.getInstance(getContext()).signContract(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                hiddenDialog();
                // After signing, the withdrawal is sent again with the same current and zfbIndex,
                // so a changed selection in between changes what is withdrawn.
                tixian(0);
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
                TfUtils.showModal(getContext(), "提示", msg, "确定", () -> {
                });
            }
        });
    }

    private void initFuWenBen(double shouxufei) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Requests the article stored under this key, which holds the fee text shown below the
            // button.
            jsonObject.put("key", "sy");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ServerApi.getInstance(getContext()).GetArticleContent(this, jsonObject, new OnResponseListener<BasicResponse<ArticleBean>>() {
            @Override
            public void onSucceed(BasicResponse<ArticleBean> result, String msg) {
                String content = result.getData().getContent();
                LogUtil.e("获C取手续费", content);
                // Replaces the literal "8%" in the article with the live rate: for a rate of 0.05,
                // movePointRight(2) gives 5, so the text shows "5%".
                String replace = content.replace("8%", BigDecimal.valueOf(shouxufei).movePointRight(2).intValue() + "%");
                LogUtil.e("获取手续费2", replace);
                // Images in the rich text open in a full-screen preview starting at the tapped
                // image, with the download button hidden.
                RichText.from(replace).bind(binding.fuwenben).imageClick((urls, position) ->
                        ImagePreview.getInstance()
                                .setContext(MyShouYi2Fragment.this.getActivity())
                                .setIndex(position)
                                .setImageList(urls).setShowDownButton(false)
                                .start()
                ).into(binding.fuwenben);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }


    @Override
    protected void onCustomStyle(Style style) {
        // The parent style is applied first, then overridden with a transparent bar, white tint
        // and dark status-bar content.
        super.onCustomStyle(style);
        style.setToolbarTintColor(Color.WHITE);
        style.setToolbarBackgroundColor(Color.TRANSPARENT);
        style.setStatusBarStyle(BarStyle.DarkContent);
        style.setStatusBarColor(Color.TRANSPARENT);
    }

    private void GetMemberAd(ResultCallBack<String> callBack) {
        // Both bank views are shown before the request starts, whether it succeeds or not.
        binding.tixianBank.setVisibility(View.VISIBLE);
        binding.addBankCardBtn.setVisibility(View.VISIBLE);
        ServerApi.getInstance(activity).GetMemberAd(this, new OnResponseListener<BasicResponse<BankWithdrawAmountBean>>() {
            @Override
            public void onSucceed(BasicResponse<BankWithdrawAmountBean> response, String msg) {
                LogUtil.e("GetMemberAd", response.toString() + "");
                // The list is reused and cleared, so it holds exactly one entry after each
                // successful load.
                if(bankCardList == null){
                    bankCardList = new ArrayList<>();
                }else {
                    bankCardList.clear();
                }
                bankCardList.add(bankData2ZfbData(response.getData()));
                if (callBack != null) {
                    callBack.onSuccess("");
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure is still reported through the callback, so getZfbList goes on building
                // the lists without the bank card.
                if (callBack != null) {
                    callBack.onFailed("");
                }

            }
        });

    }

    private void tixianBank(int index,String id,String account,String userName,String idCard,String phone) {

        if(ChatApp.getApp().getUser_2().getAuthentication() == 1){
            ToastUtil.showToast("请先完成实名认证");
            return;
        }
        // Uses the same checks as tixian, including the check for an empty zfb account list.
        if((index == 0) && zfbList.size() == 0){
            TfUtils.showModal(getContext(), "提示", "您暂未添加支付宝,是否添加？", "添加", "取消", new TfUtils.ShowModalListener() {
                @Override
                public void confirm() {
                    addZfb();
                }
            });
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("account", account);
            jsonObject.put("user_name", userName);
            jsonObject.put("id_card", idCard);
            jsonObject.put("name", userName);
            jsonObject.put("phone", phone);
            // Type "2" matches the type that bankData2ZfbData sets on the converted bank entry.
            jsonObject.put("type", "2");
        } catch (Exception e) {

        }
        showDialog();
        ServerApi.getInstance(getContext()).SetWithdrawal(this, jsonObject, new OnResponseListener<BasicResponse<JSONObject>>() {
            @Override
            public void onSucceed(BasicResponse<JSONObject> result, String msg) {
                hiddenDialog();
                if (result.getData() != null && result.getData().optInt("sms") == 1) {
                    showVerificatioBox(jsonObject.optString("phone"), jsonObject.optString("user_name"), jsonObject.optString("id_card"), result.getData().optString("contractId"));
                } else {
                    TfUtils.initUserInfo(getActivity(), bean -> {
                        binding.balance.setText(String.valueOf(bean.getWallet().getIntegral()));
                        binding.income.setText(String.valueOf(bean.getToday()));
                    });
                    TfUtils.showModal(getContext(), "提示", result.getMsg(), "确定", () -> {
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                hiddenDialog();
                TfUtils.showModal(getContext(), "提示", msg, "确定", () -> {
                });
            }
        });
    }

    /**
     * Maps the bank card fields onto the account shape so bank cards and zfb accounts can share
     * one list; type 2 marks the bank entry.
     */
    private WithdrawalAmountBean.ZfbData bankData2ZfbData(BankWithdrawAmountBean data) {
        WithdrawalAmountBean.ZfbData zfbData = new WithdrawalAmountBean.ZfbData();
        zfbData.setType(2);
        zfbData.setAccount(data.getCard_id());
        zfbData.setUid(data.getUid());
        zfbData.setId_card(data.getCert_id());
        zfbData.setName(data.getCard_name());
        zfbData.setPhone(data.getTel_no());
        return zfbData;
    }
}
