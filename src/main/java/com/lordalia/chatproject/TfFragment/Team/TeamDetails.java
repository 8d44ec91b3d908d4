/*
 * Shows one team member's profile (avatar, nickname, ID and direct-referral count) above a nested
 * TeamBaseListFragment listing that member's own team. The member data arrives through the
 * constructor, is saved in onSaveInstanceState and read back in onCreate, so initView has it after
 * a restore as well. initView needs data set, and it adds the child list only if one is not
 * already in the container.
 */
package com.lordalia.chatproject.TfFragment.Team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmTeamDetailsBinding;
import com.lordalia.chatproject.entity.TeamListItemBean;
import com.lordalia.chatproject.util.LogUtil;

public class TeamDetails extends LazyLoadViewBindingFragment<FmTeamDetailsBinding> {
    /**
     * Set by the constructor or restored from saved state; initView dereferences it, so it must
     * not be null by then.
     */
    TeamListItemBean.Data data;

    public TeamDetails(TeamListItemBean.Data data) {
        this.data = data;
    }

    public TeamDetails() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system (rotation, process restart): the value comes back from the saved state.
        if (savedInstanceState != null) {
            data = savedInstanceState.getParcelable("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("data", data);
    }

    @Override
    protected FmTeamDetailsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmTeamDetailsBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView(View view) {
        LogUtil.d("teamDetails", data.toString());
        // Appends a fixed query string to the avatar URL, then center-crops the image and applies
        // a large corner radius so it shows rounded.
        Glide.with(binding.headImg)
                .load(data.getHeadimg() + "?imageView2/2/w/141/q/50/format/jpg")
                .transform(new CenterCrop(), new RoundedCorners(500))
                .into(binding.headImg);
        binding.nickname.setText(data.getNickname());
        binding.userid.setText("ID: " + data.getUserId());
        binding.zhituiCount.setText(String.format("直推人数:%d", data.getSub_user_num()));
        binding.navigationBar.setTitle(data.getNickname());
        // The child manager restores an already added list after a configuration change, so this
        // lookup stops a second copy from being added on top of it.
        if (getActivity() != null
                && getChildFragmentManager().findFragmentById(R.id.common_viewpager_container) == null) {
            FragmentContainerView view1 = getView().findViewById(R.id.common_viewpager_container);
            // Empty team, the member's id and details mode: the child list sends the id, keeps the
            // header off and uses adapter mode "1".
            TeamBaseListFragment fragToAdd = TeamBaseListFragment.newInstance("", data.getId(), true);
            //获取fragment管理者
            FragmentManager fragmentManager = getChildFragmentManager();
            //开启事务
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            //调用add方法，参数一：容器ID，参数二：要加载的Fragment
            beginTransaction.add(view1.getId(), fragToAdd);
            //提交事务
            beginTransaction.commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
