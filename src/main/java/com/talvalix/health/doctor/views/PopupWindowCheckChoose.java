/*
 * Builds a bottom popup whose list is rebuilt by setAdapter each time the choice mode changes. In
 * mode 2 the item handler reads the checked states the list keeps itself. Each tap builds a new
 * index list and forwards it when a listener is set, while the bottom button only dismisses the
 * popup. The setters return the popup, so calls can be chained before showPop.
 */
package com.talvalix.health.doctor.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择弹框: a title (tag), the choices and a bottom button that closes it. Choice mode 1 picks
 * one: a tap hands [index] to the listener. Choice mode 2 picks several: every tap flips that
 * choice and hands all chosen indices, in list order, to the listener.
 */
public class PopupWindowCheckChoose extends PopupWindow {

    private final Activity activity;
    private final TextView tvTag;
    private final TextView tvButtom;
    private final ListView lvChoose;
    private final List<String> choices;

    /**
     * Any value other than 2 behaves as single choice, both in setAdapter and in the click
     * handler.
     */
    private int choiceMode = 1;

    private OnEventLisenter onEventLisenter;

    public PopupWindowCheckChoose(Activity activity, List<String> choices) {
        // The final true makes the popup focusable, so it takes input while it is shown. Its width
        // matches the parent.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_check_choose, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.choices = choices;
        View view = getContentView();
        tvTag = view.findViewById(R.id.tvTag);
        tvButtom = view.findViewById(R.id.tvButtom);
        lvChoose = view.findViewById(R.id.lvChoose);
        // This is an opaque white background. With outside-touchable set, a tap outside the
        // focusable popup closes it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        setAdapter();
        lvChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                List<Integer> selected = new ArrayList<>();
                if (choiceMode == 2) {
                    // The list has already toggled the tapped row before this callback runs, so
                    // the scan sees the new state. For example, with rows 0 and 2 checked, tapping
                    // 1 hands [0, 1, 2]; tapping 2 next hands [0, 1].
                    for (int i = 0; i < lvChoose.getCount(); i++) {
                        if (lvChoose.isItemChecked(i)) {
                            selected.add(i);
                        }
                    }
                } else {
                    // Single mode hands only the tapped position, even when that row was already
                    // chosen.
                    selected.add(position);
                }
                if (onEventLisenter != null) {
                    onEventLisenter.onEvent(selected);
                }
            }
        });
        tvButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setAdapter() {
        // The row layout and the list's choice mode are switched together, so radio or check marks
        // match how rows can be checked.
        int item = choiceMode == 2 ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice;
        lvChoose.setChoiceMode(choiceMode == 2 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        lvChoose.setAdapter(new ArrayAdapter<>(activity, item, choices));
    }

    public PopupWindowCheckChoose setTagTxt(String tag) {
        tvTag.setText(tag);
        return this;
    }

    /**
     * @param visibility View.VISIBLE, INVISIBLE or GONE for the title
     */
    public PopupWindowCheckChoose setTagVisable(int visibility) {
        tvTag.setVisibility(visibility);
        return this;
    }

    public PopupWindowCheckChoose setButtomTxt(String text) {
        tvButtom.setText(text);
        return this;
    }

    /**
     * @param choiceMode 1 one choice, 2 several
     */
    public PopupWindowCheckChoose setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        setAdapter();
        return this;
    }

    public void setOnEventLisenter(OnEventLisenter onEventLisenter) {
        this.onEventLisenter = onEventLisenter;
    }

    /**
     * Shows the popup at the bottom of the window the view belongs to.
     */
    public void showPop(View view) {
        // Offsets of 0, 0 place the popup flush with the bottom edge of that window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnEventLisenter {
        void onEvent(List<Integer> selected);
    }
}
