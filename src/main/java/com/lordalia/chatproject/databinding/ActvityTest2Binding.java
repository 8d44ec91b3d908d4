/*
 * Binds the views of the actvity_test_2 layout to typed final fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id and casts the root itself to RelativeLayout. It builds
 * the binding only when every lookup succeeds. Fields are set once in the private constructor, so
 * a binding stays tied to the view tree it was built from.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.FloatOnKeyboardLayout;
import com.lordalia.chatproject.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActvityTest2Binding implements ViewBinding
{
    /**
     * Holds the same object as rlRoot, since bind passes the cast root view for both.
     */
    private final RelativeLayout rootView;

    public final EditText editText;

    public final RecyclerView listTest;

    public final NavigationBar nvTitle;

    public final FloatOnKeyboardLayout rklRoot;

    public final RelativeLayout rlRoot;

    public final SmartRefreshLayout swipTest;

    public final MaterialTextView tvGetTaxFundList;

    public final MaterialTextView tvTixianXiaozhu;

    public final MaterialTextView tvWeb;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActvityTest2Binding(
            @NonNull
            RelativeLayout rootView,
            @NonNull
            EditText editText,
            @NonNull
            RecyclerView listTest,
            @NonNull
            NavigationBar nvTitle,
            @NonNull
            FloatOnKeyboardLayout rklRoot,
            @NonNull
            RelativeLayout rlRoot,
            @NonNull
            SmartRefreshLayout swipTest,
            @NonNull
            MaterialTextView tvGetTaxFundList,
            @NonNull
            MaterialTextView tvTixianXiaozhu,
            @NonNull
            MaterialTextView tvWeb
    )
    {
        this.rootView = rootView;
        this.editText = editText;
        this.listTest = listTest;
        this.nvTitle = nvTitle;
        this.rklRoot = rklRoot;
        this.rlRoot = rlRoot;
        this.swipTest = swipTest;
        this.tvGetTaxFundList = tvGetTaxFundList;
        this.tvTixianXiaozhu = tvTixianXiaozhu;
        this.tvWeb = tvWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outer RelativeLayout of the layout, the view a caller places on screen.
        return rootView;
    }

    @NonNull
    public static ActvityTest2Binding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the root is left detached and its XML layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActvityTest2Binding inflate(
            @NonNull
            LayoutInflater inflater, @Nullable
            ViewGroup parent, boolean attachToParent
    )
    {
        // Always inflates without attaching; attachment is done separately below. When a parent is
        // given, it still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.actvity_test_2, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and adds root as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActvityTest2Binding bind(@NonNull View rootView)
    {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. That skips the constructor call and falls through to the exception below.
        missingId:
        {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null)
            {
                break missingId;
            }

            id = R.id.list_test;
            RecyclerView listTest = ViewBindings.findChildViewById(rootView, id);
            if (listTest == null)
            {
                break missingId;
            }

            id = R.id.nv_title;
            NavigationBar nvTitle = ViewBindings.findChildViewById(rootView, id);
            if (nvTitle == null)
            {
                break missingId;
            }

            id = R.id.rkl_root;
            FloatOnKeyboardLayout rklRoot = ViewBindings.findChildViewById(rootView, id);
            if (rklRoot == null)
            {
                break missingId;
            }

            // The root view is itself rl_root, so no lookup is needed here. The cast throws
            // ClassCastException if the bound view is not a RelativeLayout.
            RelativeLayout rlRoot = (RelativeLayout)rootView;

            id = R.id.swip_test;
            SmartRefreshLayout swipTest = ViewBindings.findChildViewById(rootView, id);
            if (swipTest == null)
            {
                break missingId;
            }

            id = R.id.tv_getTaxFundList;
            MaterialTextView tvGetTaxFundList = ViewBindings.findChildViewById(rootView, id);
            if (tvGetTaxFundList == null)
            {
                break missingId;
            }

            id = R.id.tv_tixian_xiaozhu;
            MaterialTextView tvTixianXiaozhu = ViewBindings.findChildViewById(rootView, id);
            if (tvTixianXiaozhu == null)
            {
                break missingId;
            }

            id = R.id.tv_web;
            MaterialTextView tvWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvWeb == null)
            {
                break missingId;
            }

            // rlRoot is passed twice, once as the root view and once as the rlRoot field.
            return new ActvityTest2Binding(rlRoot, editText, listTest, nvTitle, rklRoot, rlRoot, swipTest, tvGetTaxFundList, tvTixianXiaozhu, tvWeb);
        }
        // Turns the numeric id into its full resource name, such as
        // com.lordalia.chatproject:id/tv_web, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so the message names only that one even if later
        // views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
