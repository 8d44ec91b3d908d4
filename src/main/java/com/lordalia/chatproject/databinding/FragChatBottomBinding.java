/*
 * Binds the frag_chat_bottom layout to typed fields so callers reach its child views without
 * repeated lookups. The inflate methods inflate the layout and hand its root to bind. bind looks
 * up each id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. The root must be a LinearLayout, and it is stored twice: once as the private
 * root returned by getRoot and once as the public llRoot field. All fields are final and are set
 * once by the private constructor.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.PressedView;

public final class FragChatBottomBinding implements ViewBinding {
    /**
     * Inflated root of the layout, returned by getRoot. bind casts it to LinearLayout, so a layout
     * whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so llRoot and getRoot() return
     * the same object.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView imgBq;

    @NonNull
    public final ImageView imgChatSwitch;

    @NonNull
    public final ImageView imgGetPic;

    @NonNull
    public final ImageView imgGetVideo;

    @NonNull
    public final ImageView imgGif;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final LabelsView labCommonExpression;

    @NonNull
    public final RecyclerView labCommonExpressionList;

    @NonNull
    public final LinearLayout llBq;

    @NonNull
    public final RelativeLayout llEditContent;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final PressedView pressVoice;

    @NonNull
    public final TextView tvCommonWord;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final ViewPager2 viewBottom;

    @NonNull
    public final TabLayout viewBqTab;

    /**
     * Only bind calls this, after every lookup has succeeded. Several parameters share the type
     * ImageView or LinearLayout, so the call in bind must list its arguments in exactly this
     * order. A swap would still compile but would store the wrong view in a field.
     */
    private FragChatBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
            @NonNull ImageView imgBq, @NonNull ImageView imgChatSwitch,
            @NonNull ImageView imgGetPic, @NonNull ImageView imgGetVideo,
            @NonNull ImageView imgGif, @NonNull ImageView imgVideo,
            @NonNull LabelsView labCommonExpression,
            @NonNull RecyclerView labCommonExpressionList, @NonNull LinearLayout llBq,
            @NonNull RelativeLayout llEditContent, @NonNull LinearLayout llFunction,
            @NonNull LinearLayout llRoot, @NonNull PressedView pressVoice,
            @NonNull TextView tvCommonWord, @NonNull TextView tvSubmit,
            @NonNull ViewPager2 viewBottom, @NonNull TabLayout viewBqTab) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.imgBq = imgBq;
        this.imgChatSwitch = imgChatSwitch;
        this.imgGetPic = imgGetPic;
        this.imgGetVideo = imgGetVideo;
        this.imgGif = imgGif;
        this.imgVideo = imgVideo;
        this.labCommonExpression = labCommonExpression;
        this.labCommonExpressionList = labCommonExpressionList;
        this.llBq = llBq;
        this.llEditContent = llEditContent;
        this.llFunction = llFunction;
        this.llRoot = llRoot;
        this.pressVoice = pressVoice;
        this.tvCommonWord = tvCommonWord;
        this.tvSubmit = tvSubmit;
        this.viewBottom = viewBottom;
        this.viewBqTab = viewBqTab;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, which is the same view the inflate
     * methods created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent. It also keeps the return value the inflated root rather than parent, and that
        // root is what bind needs.
        View root = inflater.inflate(R.layout.frag_chat_bottom, parent, false);
        // parent is dereferenced only here, so a null parent is accepted whenever attachToParent
        // is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view under rootView and throws NullPointerException if any is
     * absent, so a returned binding never holds a null child view. Calling bind again on the same
     * root repeats every lookup and returns a new binding over the same views.
     */
    @NonNull
    public static FragChatBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored in id before its lookup, so a break leaves the one that failed. If
        // both img_bq and tv_submit were missing, the message would name img_bq because it is
        // checked earlier.
        missingId: {
            id = R.id.edit_content;
            // findChildViewById returns null rather than throwing when no view under rootView
            // carries the id, and the null checks rely on that.
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.img_bq;
            ImageView imgBq = ViewBindings.findChildViewById(rootView, id);
            if (imgBq == null) {
                break missingId;
            }

            id = R.id.img_chat_switch;
            ImageView imgChatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imgChatSwitch == null) {
                break missingId;
            }

            id = R.id.img_get_pic;
            ImageView imgGetPic = ViewBindings.findChildViewById(rootView, id);
            if (imgGetPic == null) {
                break missingId;
            }

            id = R.id.img_get_video;
            ImageView imgGetVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgGetVideo == null) {
                break missingId;
            }

            id = R.id.img_gif;
            ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
            if (imgGif == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.lab_common_expression;
            LabelsView labCommonExpression = ViewBindings.findChildViewById(rootView, id);
            if (labCommonExpression == null) {
                break missingId;
            }

            id = R.id.lab_common_expression_list;
            RecyclerView labCommonExpressionList = ViewBindings.findChildViewById(rootView, id);
            if (labCommonExpressionList == null) {
                break missingId;
            }

            id = R.id.ll_bq;
            LinearLayout llBq = ViewBindings.findChildViewById(rootView, id);
            if (llBq == null) {
                break missingId;
            }

            id = R.id.ll_edit_content;
            RelativeLayout llEditContent = ViewBindings.findChildViewById(rootView, id);
            if (llEditContent == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            // No lookup is needed for the root. The cast throws ClassCastException, not the
            // missing-view exception, if the root is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.press_voice;
            PressedView pressVoice = ViewBindings.findChildViewById(rootView, id);
            if (pressVoice == null) {
                break missingId;
            }

            id = R.id.tv_common_word;
            TextView tvCommonWord = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonWord == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            ViewPager2 viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_bq_tab;
            TabLayout viewBqTab = ViewBindings.findChildViewById(rootView, id);
            if (viewBqTab == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. rootView is cast again here
            // and is also passed as llRoot.
            return new FragChatBottomBinding((LinearLayout) rootView, editContent, imgBq,
                    imgChatSwitch, imgGetPic, imgGetVideo, imgGif, imgVideo, labCommonExpression,
                    labCommonExpressionList, llBq, llEditContent, llFunction, llRoot, pressVoice,
                    tvCommonWord, tvSubmit, viewBottom, viewBqTab);
        }
        // getResourceName turns the numeric id into its package-qualified resource name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
