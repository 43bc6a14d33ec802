/*
 * Stand-in for SimpleText (com.jaychang.st), which no registry serves: a Spannable that styles parts of
 * a text. range(from, to) selects characters from..to (to is the index of the last character, as the
 * app passes length() - 1). textColor, underline, bold and size style what is selected.
 * onClick(textView, listener) makes the selection clickable in that TextView. textColor takes a
 * colour resource id, which needs a Context. It is resolved with the TextView's context when
 * onClick binds the text to that TextView.
 */
package com.jaychang.st;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {

    /** The ranges that the next styling calls apply to. */
    private final List<Range> mSelected = new ArrayList<>();
    /** Colour resources waiting for a Context: {start, end, colorRes}. */
    private final List<int[]> mPendingColors = new ArrayList<>();

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text == null ? "" : text);
    }

    /** Selects the characters from index from to index to, both included, for the calls that follow. */
    public SimpleText range(int from, int to) {
        mSelected.clear();
        mSelected.add(new Range(from, to));
        return this;
    }

    /** Colours the selection with a colour resource (R.color.*), resolved when onClick binds a TextView. */
    public SimpleText textColor(int colorRes) {
        for (Range range : mSelected) {
            mPendingColors.add(new int[]{start(range), end(range), colorRes});
        }
        return this;
    }

    public SimpleText underline() {
        for (Range range : mSelected) {
            setSpan(new UnderlineSpan(), start(range), end(range), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText bold() {
        for (Range range : mSelected) {
            setSpan(new StyleSpan(Typeface.BOLD), start(range), end(range), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Text size of the selection, in dp. */
    public SimpleText size(int dp) {
        for (Range range : mSelected) {
            setSpan(new AbsoluteSizeSpan(dp, true), start(range), end(range), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Makes the selection clickable in this TextView: a tap calls the listener with the selected text
     * and its range. The caller then shows this text with textView.setText(simpleText).
     */
    public SimpleText onClick(TextView textView, final OnTextClickListener listener) {
        Context context = textView.getContext();
        for (int[] color : mPendingColors) {
            setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color[2])), color[0], color[1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mPendingColors.clear();
        for (final Range range : mSelected) {
            final int start = start(range);
            final int end = end(range);
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClicked(SimpleText.this.toString().substring(start, end), range, null);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The look comes from the other spans, not from the link colour.
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        return this;
    }

    private int start(Range range) {
        return Math.max(0, Math.min(range.from, length()));
    }

    private int end(Range range) {
        return Math.max(start(range), Math.min(range.to + 1, length()));
    }
}
