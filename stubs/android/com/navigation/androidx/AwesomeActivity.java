// Stand-in for AndroidNavigation (com.navigation.androidx, not served by any registry): only the members this app calls.
package com.navigation.androidx;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a stack of full-screen AwesomeFragments in android.R.id.content, over whatever content view the
 * activity set. The stack is read from the FragmentManager, so it survives recreation. Only the top
 * screen is shown and resumed; the ones below are hidden and paused until it is dismissed.
 */
public class AwesomeActivity extends AppCompatActivity {

    static final String ROOT_TAG = "awesome_root";

    /** Replaces the whole stack with this fragment; dismissing the root finishes the activity. */
    public void setActivityRootFragment(AwesomeFragment fragment) {
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        for (AwesomeFragment f : getFragmentStack()) {
            tx.remove(f);
        }
        tx.add(android.R.id.content, fragment, ROOT_TAG).commitNow();
    }

    /** Shows the fragment full screen on top of the stack. */
    public void presentFragment(AwesomeFragment fragment) {
        List<AwesomeFragment> stack = getFragmentStack();
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) {
            // The covered screen pauses; it resumes when shown again (screens refresh in onResume).
            tx.hide(stack.get(stack.size() - 1)).setMaxLifecycle(stack.get(stack.size() - 1), Lifecycle.State.STARTED);
        }
        tx.add(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    /** Removes the screen and every screen presented over it, and shows the one below. */
    void dismissFragment(AwesomeFragment fragment) {
        if (ROOT_TAG.equals(fragment.getTag())) {
            finish();
            return;
        }
        List<AwesomeFragment> stack = getFragmentStack();
        int index = stack.indexOf(fragment);
        if (index < 0) {
            return;
        }
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        for (int i = index; i < stack.size(); i++) {
            tx.remove(stack.get(i));
        }
        if (index > 0) {
            tx.show(stack.get(index - 1)).setMaxLifecycle(stack.get(index - 1), Lifecycle.State.RESUMED);
        }
        tx.commitAllowingStateLoss();
    }

    List<AwesomeFragment> getFragmentStack() {
        List<AwesomeFragment> stack = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof AwesomeFragment && f.getId() == android.R.id.content && !f.isRemoving()) {
                stack.add((AwesomeFragment) f);
            }
        }
        return stack;
    }

    /** Back goes to the top screen first; if it does not consume it, a presented screen is dismissed. */
    @Override
    public void onBackPressed() {
        List<AwesomeFragment> stack = getFragmentStack();
        if (!stack.isEmpty()) {
            AwesomeFragment top = stack.get(stack.size() - 1);
            if (top.onBackPressed()) {
                return;
            }
            if (!ROOT_TAG.equals(top.getTag())) {
                top.dismissFragment();
                return;
            }
        }
        super.onBackPressed();
    }
}
