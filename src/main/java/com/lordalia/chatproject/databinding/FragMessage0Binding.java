/*
 * Wraps the frag_message_0 layout in typed references: a ViewPager2, an ImageView, a
 * RelativeLayout and five TextViews under a LinearLayout root. Both inflate overloads lead into
 * bind. bind looks up each of the eight children by id in declaration order and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it returns a
 * binding whose fields are all non-null and fixed for its lifetime.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalia.chatproject.R;

public final class FragMessage0Binding implements ViewBinding {
    /**
     * Holds the same object bind received. It is cast to LinearLayout only after every child is
     * found, so a wrong root type surfaces as ClassCastException, not as a missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 fragMessageContent;

    @NonNull
    public final ImageView headMore;

    @NonNull
    public final RelativeLayout titleRoot;

    /**
     * The tvMessaage spelling mirrors the ids tv_messaage_1 to tv_messaage_4 that bind looks up,
     * so field names and ids must change together.
     */
    @NonNull
    public final TextView tvMessaage1;

    @NonNull
    public final TextView tvMessaage2;

    @NonNull
    public final TextView tvMessaage3;

    @NonNull
    public final TextView tvMessaage4;

    @NonNull
    public final TextView tvTitle;

    private FragMessage0Binding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 fragMessageContent, @NonNull ImageView headMore,
            @NonNull RelativeLayout titleRoot, @NonNull TextView tvMessaage1,
            @NonNull TextView tvMessaage2, @NonNull TextView tvMessaage3,
            @NonNull TextView tvMessaage4, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragMessageContent = fragMessageContent;
        this.headMore = headMore;
        this.titleRoot = titleRoot;
        this.tvMessaage1 = tvMessaage1;
        this.tvMessaage2 = tvMessaage2;
        this.tvMessaage3 = tvMessaage3;
        this.tvMessaage4 = tvMessaage4;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMessage0Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment. Callers that need layout params fitted to a container
        // should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMessage0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent only supplies layout params, and the optional
        // add is done explicitly on the next lines.
        View root = inflater.inflate(R.layout.frag_message_0, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMessage0Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // The labeled block is a single exit for all eight checks. A break skips the constructor
        // call and falls through to the throw, with id still holding the id of the failed lookup.
        missingId: {
            id = R.id.frag_message_content;
            ViewPager2 fragMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (fragMessageContent == null) {
                break missingId;
            }

            id = R.id.head_more;
            ImageView headMore = ViewBindings.findChildViewById(rootView, id);
            if (headMore == null) {
                break missingId;
            }

            id = R.id.title_root;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tv_messaage_1;
            TextView tvMessaage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage1 == null) {
                break missingId;
            }

            id = R.id.tv_messaage_2;
            TextView tvMessaage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage2 == null) {
                break missingId;
            }

            id = R.id.tv_messaage_3;
            TextView tvMessaage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage3 == null) {
                break missingId;
            }

            id = R.id.tv_messaage_4;
            TextView tvMessaage4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessaage4 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is what the @NonNull
            // declarations on each field rely on.
            return new FragMessage0Binding((LinearLayout) rootView, fragMessageContent, headMore,
                    titleRoot, tvMessaage1, tvMessaage2, tvMessaage3, tvMessaage4, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
