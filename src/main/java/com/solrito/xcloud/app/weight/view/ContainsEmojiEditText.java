/*
 * An EditText that undoes any edit inserting two or more characters at once when the resulting
 * text has a character outside the allowed ranges. It shows a toast and restores the text saved
 * just before the edit. ignoreChange keeps the watcher from reacting to its own restore.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

public class ContainsEmojiEditText extends AppCompatEditText {
    private boolean ignoreChange;
    private String lastText;
    private int selectionPos;
    /**
     * Kept for the toast.
     */
    private Context context;

    /**
     * Scans the whole string, so a disallowed character typed earlier would cause a later
     * multi-character insert to be rejected as well.
     */
    public static boolean containsEmoji(String msg) {
        int len = msg.length();
        for (int i = 0; i < len; i++) {
            if (!isValidChar(msg.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        addEmojiFilter();
    }

    /**
     * Surrogate chars from 0xD800 to 0xDFFF fall outside every range, so any character stored as a
     * surrogate pair, as most emoji are, is rejected. Control characters other than 0, tab, LF and
     * CR are rejected too.
     */
    private static boolean isValidChar(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    private void addEmojiFilter() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The previous text is saved only for user edits, not during the restore.
                if (!ignoreChange) {
                    selectionPos = getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreChange) {
                    // A single typed character is never checked, because a surrogate pair adds two
                    // chars at once.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        if (containsEmoji(s.toString())) {
                            // Set before setText because setText fires this watcher again; that
                            // nested call clears the flag instead of checking.
                            ignoreChange = true;
                            Toast.makeText(context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            //重置输入的值为上一次输入的值
                            setText(lastText);
                            // After the restore, the cursor is moved to the end of the text.
                            Editable etable = getText();
                            if (etable instanceof Spannable) {
                                Selection.setSelection(etable, etable.length());
                            }
                        }
                    }
                } else {
                    ignoreChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addEmojiFilter();
    }
}
