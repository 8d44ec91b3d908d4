/*
 * Holds typed references to the views of the fm_shoufei layout: three LinearLayout rows (chat,
 * video, voice), each paired with a price TextView, plus a NavigationBar. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves every required child by id and returns a
 * populated instance, or throws naming the first id it could not find. The instance holds only
 * these final references, so it is tied to the tree it was bound from.
 */
package com.lordalia.chatproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalia.chatproject.R;
import com.lordalia.chatproject.view.NavigationBar;

public final class FmShoufeiBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the incoming view to LinearLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chat;

    @NonNull
    public final TextView chatPrice;

    @NonNull
    public final NavigationBar navigationBar;

    /**
     * Not looked up as a child: bind stores the root view itself here, so tfPageBody and getRoot()
     * are the same object.
     */
    @NonNull
    public final LinearLayout tfPageBody;

    @NonNull
    public final LinearLayout video;

    @NonNull
    public final TextView videoPrice;

    @NonNull
    public final LinearLayout voice;

    @NonNull
    public final TextView voicePrice;

    private FmShoufeiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chat,
            @NonNull TextView chatPrice, @NonNull NavigationBar navigationBar,
            @NonNull LinearLayout tfPageBody, @NonNull LinearLayout video,
            @NonNull TextView videoPrice, @NonNull LinearLayout voice,
            @NonNull TextView voicePrice) {
        this.rootView = rootView;
        this.chat = chat;
        this.chatPrice = chatPrice;
        this.navigationBar = navigationBar;
        this.tfPageBody = tfPageBody;
        this.video = video;
        this.videoPrice = videoPrice;
        this.voice = voice;
        this.voicePrice = voicePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmShoufeiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmShoufeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root's layout params for
        // that parent while attachment stays under this method's control; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fm_shoufei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmShoufeiBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return, and id still
        // holds the identifier that was not found.
        missingId: {
            id = R.id.chat;
            LinearLayout chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.chat_price;
            TextView chatPrice = ViewBindings.findChildViewById(rootView, id);
            if (chatPrice == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // No lookup is needed because this is the root; a root that is not a LinearLayout
            // fails here with ClassCastException, not the missing-view error.
            LinearLayout tfPageBody = (LinearLayout) rootView;

            id = R.id.video;
            LinearLayout video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            id = R.id.video_price;
            TextView videoPrice = ViewBindings.findChildViewById(rootView, id);
            if (videoPrice == null) {
                break missingId;
            }

            id = R.id.voice;
            LinearLayout voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            id = R.id.voice_price;
            TextView voicePrice = ViewBindings.findChildViewById(rootView, id);
            if (voicePrice == null) {
                break missingId;
            }

            return new FmShoufeiBinding((LinearLayout) rootView, chat, chatPrice, navigationBar,
                    tfPageBody, video, videoPrice, voice, voicePrice);
        }
        // Converts the numeric id to its full resource name for the message; for example, with
        // chat present but chat_price absent, id is R.id.chat_price and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
