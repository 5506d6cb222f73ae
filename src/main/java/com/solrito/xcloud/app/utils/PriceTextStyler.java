/*
 * Renders amount strings into a TextView as "¥"-prefixed text, using AbsoluteSizeSpan to give the
 * symbol, the integer digits and the decimals their own pixel sizes. The three setAmount variants
 * differ only in where the sizes come from and which part gets which size. Null, empty or exactly
 * "0.00" input falls back to "¥0.00". It also offers plain string helpers for checking and
 * formatting amounts, and a per-character keyword highlighter.
 */
package com.solrito.xcloud.app.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

import java.text.DecimalFormat;

public class PriceTextStyler {


    /**
     * 判断金额是否有效（非空且不为0）
     */
    public static boolean isValidAmount(String amount) {
        // Only the literal "0" counts as zero here. Strings such as "0.00" or "0.0" are treated as
        // valid.
        return !TextUtils.isEmpty(amount) && !"0".equals(amount);
    }

    /**
     * 格式化金额（自动处理空值并保留两位小数）
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            double value = Double.parseDouble(amount);
            // "#0.00" always gives two decimals and at least one integer digit. For example,
            // "12.5" becomes "12.50" and ".5" becomes "0.50".
            return new DecimalFormat("#0.00").format(value);
        } catch (NumberFormatException e) {
            // Non-numeric input such as "abc" yields "0.00" instead of throwing.
            return "0.00";
        }
    }

    /**
     * 设置金额文本样式
     * - istuangou=true 时: 整数部分使用 16 号字体
     * - istuangou=false 时: 整数部分使用 12 号字体
     * 货币符号和小数部分使用 12 号字体
     */
    @SuppressLint("SetTextI18n")
    public static void setAmountText(String amount, TextView textView, boolean istuangou) {
        int bitSize;

        // Integer digits use font_size_16 when istuangou is true and font_size_12 otherwise. When
        // it is false, every part ends up at the same size.
        if (istuangou) {
            bitSize = textView.getContext().getResources().getDimensionPixelSize(R.dimen.font_size_16);
        } else {
            bitSize = textView.getContext().getResources().getDimensionPixelSize(R.dimen.font_size_12);
        }
        int mallSize = textView.getContext().getResources().getDimensionPixelSize(R.dimen.font_size_12);

        if (!TextUtils.isEmpty(amount) && !TextUtils.equals("0.00", amount)) {
            if (amount.contains(".")) {
                // The '.' is swapped for "a" before splitting, because split takes a regular
                // expression. For example, "12.50" becomes "12a50" and then ["12", "50"].
                String replace = amount.replace(".", "a");
                String[] substring = replace.split("a");


                String priceText = "¥" + substring[0] + "." + substring[1];
                SpannableString spannableString = new SpannableString(priceText);

                // 货币符号 "¥" 使用最小字体
                spannableString.setSpan(new AbsoluteSizeSpan(mallSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // 整数部分使用 bitSize
                spannableString.setSpan(new AbsoluteSizeSpan(bitSize, false), 1, substring[0].length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // 小数部分使用最小字体
                spannableString.setSpan(new AbsoluteSizeSpan(mallSize, false), substring[0].length() + 2, substring[0].length() + 2 + substring[1].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(spannableString);
            } else {
                // amount is always non-null here because the isEmpty check has passed. An amount
                // with no dot, such as "100", renders "¥100" entirely at bitSize.
                if (amount != null) {
                    String priceText = "¥" + amount;
                    SpannableString spannableString = new SpannableString(priceText);
                    // 整体使用 bitSize
                    spannableString.setSpan(new AbsoluteSizeSpan(bitSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } else {
                    SpannableString spannableString = new SpannableString("¥0.00");
                    spannableString.setSpan(new AbsoluteSizeSpan(bitSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            }
        } else {
            // Null, empty or exactly "0.00" input lands here. The input "0" does not; it takes the
            // no-dot branch and shows "¥0".
            SpannableString spannableString = new SpannableString("¥0.00");
            spannableString.setSpan(new AbsoluteSizeSpan(bitSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * 使用两个尺寸值设置金额文本样式（直接传入尺寸值）
     *
     * @param amount           金额字符串
     * @param textView         目标TextView
     * @param isyuanbiaoqianzu 为 false 时数字部分也使用 bigSize
     * @param bigSize          货币符号尺寸
     * @param xiaochengxuSize  数字部分尺寸
     */
    @SuppressLint("SetTextI18n")
    public static void setAmountTextWithSizes(String amount, TextView textView, boolean isyuanbiaoqianzu, int bigSize, int xiaochengxuSize) {
        // 如果不是原币标签组，则两者使用相同尺寸
        if (!isyuanbiaoqianzu) {
            // When the flag is false, both sizes are equal, so the whole string renders at one
            // size.
            xiaochengxuSize = bigSize;
        }
        if (!TextUtils.isEmpty(amount) && !TextUtils.equals("0.00", amount)) {
            if (amount != null) {
                String priceText = "¥" + amount;
                SpannableString spannableString = new SpannableString(priceText);
                // Here the amount is not split at the dot. "¥" gets bigSize, and everything from
                // index 1 onward gets xiaochengxuSize.
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // 从索引1(数字部分)开始使用 xiaochengxuSize
                spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString("¥0.00");
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        } else {
            SpannableString spannableString = new SpannableString("¥0.00");
            spannableString.setSpan(new AbsoluteSizeSpan(bigSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // 从索引1(数字部分)开始使用 xiaochengxuSize，与有数据时保持一致
            spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * 灵活的尺寸设置方法，支持两个尺寸参数
     *
     * @param amount               金额字符串
     * @param textView             目标TextView
     * @param isxiaochengxu        为 false 时 xiaochengxuSize 取 bigSize
     * @param decimalUsesSmallSize 小数部分是否使用 xiaochengxuSize
     * @param bigSize              货币符号尺寸
     * @param xiaochengxuSize      数字部分尺寸
     */
    @SuppressLint("SetTextI18n")
    public static void setAmountTextWithStyle(String amount, TextView textView, boolean isxiaochengxu, boolean decimalUsesSmallSize, int bigSize, int xiaochengxuSize) {
        // Same override as setAmountTextWithSizes: when isxiaochengxu is false, both sizes are
        // equal.
        if (!isxiaochengxu) {
            xiaochengxuSize = bigSize;
        }
        if (!TextUtils.isEmpty(amount) && !TextUtils.equals("0.00", amount)) {
            if (amount.contains(".")) {
                String replace = amount.replace(".", "a");
                String[] substring = replace.split("a");


                String priceText = "¥" + substring[0] + "." + substring[1];
                SpannableString spannableString = new SpannableString(priceText);

                // 货币符号 "¥" 使用 bigSize
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, false), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // 整数部分使用 xiaochengxuSize
                spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 1, substring[0].length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // 小数部分根据参数使用 xiaochengxuSize 或 bigSize
                if (decimalUsesSmallSize) {
                    spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), substring[0].length() + 2, substring[0].length() + 2 + substring[1].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableString.setSpan(new AbsoluteSizeSpan(bigSize, false), substring[0].length() + 2, substring[0].length() + 2 + substring[1].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                textView.setText(spannableString);
            } else {
                if (amount != null) {
                    String priceText = "¥" + amount;
                    SpannableString spannableString = new SpannableString(priceText);
                    // An amount with no dot renders entirely at xiaochengxuSize, including the
                    // "¥".
                    spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } else {
                    SpannableString spannableString = new SpannableString("¥0.00");
                    spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            }
        } else {
            SpannableString spannableString = new SpannableString("¥0.00");
            // Zero case: with the flag true, "¥" is at bigSize and the digits at xiaochengxuSize.
            // With the flag false, the whole string is at xiaochengxuSize.
            if (decimalUsesSmallSize) {
                spannableString.setSpan(new AbsoluteSizeSpan(bigSize, false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(xiaochengxuSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }

    /**
     * 高亮关键词颜色
     */
    public static void highlightKeyword(TextView textView, String search, String text) {
        // Each character of search is highlighted wherever it appears in text; the search is not
        // matched as a whole substring. For example, search "ab" in text "cab" colours positions 1
        // and 2. A character repeated in search adds duplicate spans at the same positions.
        SpannableString spannableString = new SpannableString(text);

        // 查找所有匹配的文本并设置颜色
        for (int i = 0; i < search.length(); i++) {
            String charAtInput = search.charAt(i) + "";
            // 使用 indexOf 查找输入值在 spannableString 中的位置，并设置高亮效果
            if (text.contains(charAtInput)) {
                int startIndex = text.indexOf(charAtInput);
                while (startIndex != -1) {
                    // 设置高亮效果
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#018CD7"));
                    spannableString.setSpan(colorSpan, startIndex, startIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // 继续查找下一个匹配位置
                    startIndex = text.indexOf(charAtInput, startIndex + 1);
                }
            }
        }

        // 将 SpannableString 设置到 TextView 中
        textView.setText(spannableString);
    }
}
