/*
 * Html tag handler that puts line breaks around ol and ul tags while tracking nesting. handleTag
 * records the output length on each opening tag and pops it on the closing tag, pairing start and
 * end offsets for handleCloseTag; listTypes records which list kind is open. The TextView is held
 * only through a SoftReference.
 */
package richtext;

import android.text.Editable;
import android.text.Html;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {

    private SoftReference<TextView> textViewRef;
    private int depth = 0;
    /**
     * One entry per opening tag of any name, not only lists, so each pop pairs with the innermost
     * open tag.
     */
    private Stack<Integer> startIndices = new Stack<>();
    private Stack<Boolean> listTypes = new Stack<>(); // 栈中存放的元素，是属于哪种类型的列表，比如有序列表，无序列表

    public ListTagHandler(TextView textView) {
        textViewRef = new SoftReference<>(textView);
    }

    // 什么时候html标签要被解析的时候，handleTag会被调用
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            handleOpenTag(tag, output, xmlReader); // 开标记（即html文本中包含该标签）
            // Pushed after handleOpenTag, so for a list the start offset falls after the newline
            // just appended.
            this.startIndices.push(output.length()); // 将整个SpannableStringBuilder 的长度压入栈中
        } else {
            int end = output.length();
            // An unmatched closing tag gets start 0 instead of failing on an empty stack.
            int start = this.startIndices.isEmpty() ? 0 : this.startIndices.pop();

            String tagName = tag.toLowerCase();
            handleCloseTag(start, end, tagName, output, xmlReader); // 闭标记
        }
    }

    private void handleOpenTag(String tag, Editable output, XMLReader xmlReader) {

        String tagName = tag.toLowerCase();

        switch (tagName) {
            case "ol":
                this.listTypes.push(Boolean.FALSE); // 有序列表
                output.append('\n');
                break;
            case "ul":
                this.listTypes.push(Boolean.TRUE); // 无序列表
                output.append('\n');
                break;
        }

    }

    private void handleCloseTag(int start, int end, String tag, Editable output, XMLReader xmlReader) {

        switch (tag) {
            case "ol":
            case "ul":
                output.append('\n');
                // The guarded pop keeps a stray closing list tag from throwing
                // EmptyStackException.
                if (!this.listTypes.isEmpty()) {
                    this.listTypes.pop();
                }
                break;
        }

    }
}
