/*
 * Composite input that wraps an EditText with a delete icon and a press-and-hold reveal icon. It
 * is configured from XML attributes in init and from public setters afterwards. The view registers
 * itself as the field's focus listener and text watcher, as the delete icon's click listener, and
 * as the reveal icon's touch listener, so icon visibility follows focus and content. delEnable and
 * eyeEnable come only from attributes, so these callbacks never change icon visibility for a view
 * built without them. onSizeChanged then widens both icons to match the view's height.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用的输入框控件
 */
public class MEditText extends RelativeLayout implements View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener, TextWatcher {
    //根布局
    private RelativeLayout rlRoot;
    //删除内容
    private ImageView imgDel;
    //输入框
    private EditText etInput;
    //查看
    private ImageView imgEye;
    private ImageView imgLable;
    //是否显示删除图标
    private boolean delEnable;
    //是否显示查看图标
    private boolean eyeEnable;
    /**
     * Read from dimen resources and subtracted from the view height in onSizeChanged to size the
     * icons.
     */
    private int paddingTop;
    private int paddingBottom;

    public MEditText(Context context) {
        super(context);
        init(null, context);
    }

    public MEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public MEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        // Both paddings are loaded before inflation because the icon width computed later depends
        // on them.
        paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.medit_padding_top);
        paddingBottom = getContext().getResources().getDimensionPixelSize(R.dimen.medit_padding_bottom);
        //初始化布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_medit, this);
        //初始化控件
        rlRoot = (RelativeLayout) findViewById(R.id.medit_root);
        imgDel = (ImageView) findViewById(R.id.medit_del);
        imgEye = (ImageView) findViewById(R.id.medit_eye);
        etInput = (EditText) findViewById(R.id.medit_input);
        // A later call to this class's setOnFocusChangeListener replaces this listener on etInput;
        // after that, focus no longer toggles the icons.
        etInput.setOnFocusChangeListener(this);
        imgDel.setOnClickListener(this);
        imgEye.setOnTouchListener(this);
        // Other watchers added later through addTextChangedListener or setTextChangeListener run
        // alongside this one and do not replace it.
        etInput.addTextChangedListener(this);
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MEditText);
        int len = array.getIndexCount();
        for (int i = 0; i < len; i++) {
            // The numbers are positions in the MEditText styleable array; only attributes present
            // in XML are visited.
            int atr = array.getIndex(i);
            if (atr == 0) {
                //背景色
                rlRoot.setBackgroundColor(array.getInt(atr, 0));
            } else if (atr == 1) {
                // These flags change no visibility here; they only gate the focus and text
                // callbacks.
                delEnable = array.getBoolean(atr, false);
            } else if (atr == 3) {
                eyeEnable = array.getBoolean(atr, false);
            } else if (atr == 4) {
                setHint(array.getString(atr));
            } else if (atr == 5) {
                setHintColor(array.getInt(atr, 0));
            } else if (atr == 6) {
                // The value is matched against the INPUTTYPE_ constants below.
                setInputType(array.getInt(atr, 0));
            } else if (atr == 9) {
                //获取左右padding值,默认12sp
                int edtPadding = (int) array.getDimension(atr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                // The default is 12sp in pixels, for example 24 px at a scaled density of 2,
                // applied left and right. Top and bottom padding are set to 0.
                rlRoot.setPadding(edtPadding, 0, edtPadding, 0);
            } else if (atr == 8) {
                // -1 means no length was given, so no length filter is installed.
                int maxLength = array.getInt(atr, -1);
                if (maxLength != -1) {
                    setMaxLength(maxLength);
                }
            } else if (atr == 10) {
                //设置padding
                rlRoot.setPadding(0, 0, array.getInt(atr, 0), 0);
            }  else if (atr == 11) {
                //设置初始值
                setText(array.getString(atr));
            } else if (atr == 12) {
                //设置初始值颜色
                array.getColor(atr, 0);
                // A color that cannot be resolved falls back to 0, which is fully transparent.
                etInput.setTextColor(array.getColor(atr, 0));
            } else if (atr == 13) {
                //设置初始值大小
                etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(atr, context.getResources().getDimension(R.dimen.sp6)));
            }else if (atr==2){
                // Installs an extra watcher that filters the text after each change.
                this.setDigits(array.getString(atr));
            }

        }
        array.recycle();

       
    }
    /**
     * Every change is reduced to digits, x and X, then trimmed. For example, typing "a" after "12"
     * yields "12a", which is rewritten to "12".
     */
    private void setDigits(String numbers) {
        //只保留数字和x、X
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textString = etInput.getText().toString();
                String regEx = "[^xX0-9]";//需要注意的是 \d==[0-9](数字)

                Pattern p = Pattern.compile(regEx);

                Matcher m = p.matcher(textString);

                textString = m.replaceAll("").trim();
                if (!etInput.getText().toString().equals(textString)) {//只在内容变化时重新设置，避免死循环
                    etInput.setText(textString);
                    // Puts the cursor after the last kept character once the filtered text
                    // replaces the input.
                    etInput.setSelection(textString.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    private void setHintColor(int color) {
        etInput.setHintTextColor(color);
    }

    /**
     * Replaces any filters already on the field with one length filter; a second call overrides
     * the first.
     */
    public  void setMaxLength(int count ) {
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter (count)});
    }

    /**
     * The returned text is trimmed, so " 12 " comes back as "12" while the field keeps its spaces.
     */
    public String getText() {
        return etInput.getText().toString().trim();
    }

    /**
     * The argument is applied directly as a color value, so a resource id must first be resolved
     * to a color.
     */
    public void sethintColor(int resId) {
        etInput.setHintTextColor(resId);
    }

    //输入类型的方法,由调用者设置
    public static final int INPUTTYPE_NORMAL = 0;
    public static final int INPUTTYPE_PASSWARD = 1;
    public static final int INPUTTYPE_NUMBER = 2;
    public static final int INPUTTYPE_OTHER = 3;

    /**
     * A value outside 0 to 3 matches no case and leaves the current input type unchanged.
     */
    public void setInputType(int type) {
        switch (type) {
            case INPUTTYPE_NORMAL:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case INPUTTYPE_PASSWARD:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case INPUTTYPE_NUMBER:
                // Number mode accepts a decimal point but no sign.
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case INPUTTYPE_OTHER:
                etInput.setInputType( InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_NUMBER_FLAG_SIGNED| InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public void setText(String text) {
        etInput.setText(text);
    }

    public void setHint(String text) {
        etInput.setHint(text);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //获得焦点时，有背景色，失去焦点时，只要可以删除键就删除，查看键就置于不可见
        rlRoot.setSelected(hasFocus);
        if (delEnable && hasFocus) {
            // On focus, the delete icon is shown only if text exists. With an empty field, its
            // visibility is left as it was.
            if (etInput.getText().length() > 0) {
                imgDel.setVisibility(VISIBLE);

            }
        } else if (delEnable && !hasFocus) {
            imgDel.setVisibility(GONE);
        }
        if (eyeEnable && hasFocus) {
            imgEye.setVisibility(VISIBLE);
        } else if (eyeEnable) {
            imgEye.setVisibility(GONE);
        }
    }

    //手动设置删除和查看图标的宽度
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both icons get a width equal to the height minus the two dimen paddings. For example,
        // h=120 with paddings of 20 and 20 gives 80 px.
        super.onSizeChanged(w, h, oldw, oldh);
        int size = h - paddingTop - paddingBottom;
        ViewGroup.LayoutParams delLP = imgDel.getLayoutParams();
        // The layout params are changed in place; no requestLayout is issued here.
        delLP.width = size;
        ViewGroup.LayoutParams eyeLP = imgEye.getLayoutParams();
        eyeLP.width = size;
    }

    @Override
    public void onClick(View v) {
        // Clearing the text triggers afterTextChanged, which hides the delete icon when it is
        // enabled.
        etInput.getText().clear();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the reveal icon is held, the field shows plain text. Returning true consumes the
        // press so the gesture continues to reach this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Release or cancel always restores the text-password type, whatever type was set
            // before.
            etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including setText and clear, so the delete icon can appear even
        // while the field is unfocused.
        if (delEnable) {
            if (etInput.getText().length() > 0) {
                imgDel.setVisibility(VISIBLE);

            } else {
                imgDel.setVisibility(GONE);
            }
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        etInput.addTextChangedListener(watcher);
    }

    @Override
    public void setOnFocusChangeListener( OnFocusChangeListener onFocusChangeListener) {
        // Overrides the View method so the listener goes to the inner field, replacing the one set
        // in init.
        etInput.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setEnableInput(boolean isClickable) {
        if (isClickable) {
            etInput.setEnabled(true);
            //可以编辑
        } else {
            //不可编辑
            etInput.setEnabled(false);
        }
    }

    /**
     * 输入框右下方按钮的文字设置(搜索用)
     */
    public void setActionSearch() {
        // Changes only the IME action; the key press is handled by a listener passed to
        // setOnEditorActionListener.
        etInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * 给edittext 添加软键盘监听器
     * @param onEditorActionListener
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        etInput.setOnEditorActionListener(onEditorActionListener);
    }
    public void setTextChangeListener(TextWatcher textWatcher) {
        etInput.addTextChangedListener(textWatcher);
    }
}
