/*
 * Hosts the ban-list screen: once the view is built it fetches an article by key and renders its
 * rich-text content into binding.fuwenben. Tapped images in that content open a full-screen
 * preview. Only after that request succeeds does it attach a FengJinListFragment into the
 * container, so when the article request fails the user sees a toast and no list is shown.
 */
package com.lordalia.chatproject.TfFragment.FengList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import cc.shinichi.library.ImagePreview;

import com.lordalia.chatproject.base.LazyLoadViewBindingFragment;
import com.lordalia.chatproject.databinding.FmFengListNewBinding;
import com.lordalia.chatproject.entity.ArticleBean;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.network.ServerApi;
import com.lordalia.chatproject.network.model.BasicResponse;
import com.lordalia.chatproject.util.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class FengJinFragment extends LazyLoadViewBindingFragment<FmFengListNewBinding> {

    private boolean daodile = false;

    @Override
    protected FmFengListNewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FmFengListNewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {

        initFuWenBen();

    }

    /**
     * Sends the key "fjlb" to GetArticleContent, passing this fragment as the request owner; the
     * result drives both the rich text and, afterwards, the child list.
     */
    private void initFuWenBen() {
        JSONObject params = new JSONObject();
        try {
            params.put("key", "fjlb");

        } catch (JSONException e) {
            // JSONObject.put with a non-null key and a string value does not throw, so this
            // rethrow only satisfies the checked exception.
            throw new RuntimeException(e);

        }
        ServerApi.getInstance(getContext()).GetArticleContent(this, params, new OnResponseListener<BasicResponse<ArticleBean>>() {
            @Override
            public void onSucceed(BasicResponse<ArticleBean> response, String message) {
                // Image clicks pass the full URL list and the tapped index to ImagePreview, with
                // the download button hidden.
                RichText.from(response.getData().getContent())
                        .bind(binding.fuwenben)
                        .imageClick((imageUrls, position) -> ImagePreview.getInstance().setContext(getActivity()).setIndex(position).setImageList(imageUrls).setShowDownButton(false).start())
                        .into(binding.fuwenben);

                // Adding the list here, and not in initView, means the list waits for the article
                // and never appears if the request fails.
                initFragment();

            }

            @Override
            public void onFail(String message) {
                ToastUtil.showToast(message);
            }
        });


    }

    private void initFragment() {

        // Skips the add when the activity is gone or the container already holds a fragment, so a
        // repeated success cannot stack a second list on top of the first.
        if (getActivity() != null
                && getChildFragmentManager().findFragmentById(binding.commonViewpagerContainer.getId()) == null) {
            FragmentContainerView commonViewpagerContainer = binding.commonViewpagerContainer;
            FengJinListFragment fragment=new FengJinListFragment();

            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(commonViewpagerContainer.getId(), fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
